/*
 * Tests two enchantments through projectiles. Deflecting evasion on a worn helmet lets a still
 * head be hit, but after the head turns it swings snowballs, wither skulls and small fireballs
 * aside without speeding them up. A dodged skull still explodes on the next thing it hits, and
 * with no helmet it explodes on the player. Rebound makes a wind charge bounce back from a stone
 * wall at about half speed instead of bursting, but a wall behind the player does not turn it.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class EnchantmentTest extends GameTestSupport {
    @Test
    void deflectingEvasionTurnsProjectilesAsideWhileTheHeadTurns() {
        run("give minecraft:iron_helmet", "enchant miuxue_quirky_workshop:deflecting_evasion 5", "wear");
        assertTrue(run("summon minecraft:snowball 0.5 1.5 4 0 0 -1", "tick 6").contains("hits #"), "a still head is hit");
        // The tick after look lets the head turn take effect before the projectiles arrive.
        run("look 30 0", "tick");
        String out = run("summon minecraft:snowball 0.5 1.5 4 0 0 -1", "summon minecraft:wither_skull 0.5 1 4 0 0 -1",
                "summon minecraft:small_fireball 0.5 1.2 4 0 0 -1", "tick 5");
        assertFalse(out.contains("hits #") || out.contains("[explosion]"), out);
        out = run("status");
        // All three projectiles are still moving, so none of them hit or burst.
        assertEquals(3, count(out, "moving"), out);
        Matcher m = Pattern.compile("minecraft:snowball at \\((.*?), .*?, (.*?)\\)").matcher(out);
        // The snowball ends up more than one block sideways of x 0.5 and past z 0, so it slipped
        // by the player.
        assertTrue(m.find() && Math.abs(Double.parseDouble(m.group(1)) - 0.5) > 1 && Double.parseDouble(m.group(2)) < 0, out);
        // The skull was launched at speed 1 (0, 0, -1), so any speed above 1.01 would mean it was
        // pushed rather than turned.
        assertTrue(speed(out, "wither_skull") < 1.01, "turned, not sped up: " + out);

        // The zombie stands to the side where the deflected skull is carried.
        int zombie = summon("minecraft:zombie -0.8 0 0.45");
        int skull = summon("minecraft:wither_skull 0.5 1 4 0 0 -1");
        out = run("tick 5");
        assertTrue(out.contains("hits #" + zombie) && out.contains("[explosion]"), "a dodged skull still bursts on its next hit: " + out);
        assertFalse(run("status").contains("#" + skull + " "), "and is gone");

        // Wearing an empty stack takes the helmet off the head slot.
        out = run("give minecraft:air 0", "wear", "summon minecraft:wither_skull 0.5 1 4 0 0 -1", "tick 5");
        assertTrue(out.contains("(witherSkull)") && out.contains("[explosion]"), "no helmet, no dodge: " + out);
    }

    @Test
    void reboundWindChargesBounceOffWallsInsteadOfBursting() {
        // This builds a stone wall 6 wide and 4 high at z 4, in front of the player.
        for (int x = -2; x <= 3; x++) {
            for (int y = 0; y <= 3; y++) {
                run("setblock " + x + " " + y + " 4 minecraft:stone");
            }
        }
        assertTrue(run("give minecraft:wind_charge 2", "use", "tick 10").contains("[explosion]"), "a plain charge bursts");
        String out = run("enchant miuxue_quirky_workshop:rebound 1", "use");
        assertTrue(speed(out, "wind_charge") < 1.05 && speed(out, "wind_charge") > 0.95, out);
        out = run("tick 6", "status");
        assertFalse(out.contains("[explosion]"), out);
        // After the bounce the speed is at most about half of the launch speed near 1, and z is
        // negative, so the charge flies back toward the player.
        assertTrue(speed(out, "wind_charge") <= 0.51 && out.matches("(?s).*wind_charge .* moving \\(.*, .*, -.*"), out);

        // A second wall goes at z -1, behind the player.
        for (int x = -1; x <= 2; x++) {
            for (int y = 0; y <= 2; y++) {
                run("setblock " + x + " " + y + " -1 minecraft:stone");
            }
        }
        // Ten ticks let the earlier charge clear; a z above 1 after 3 ticks shows the new charge
        // kept going away from the back wall.
        run("tick 10", "give minecraft:wind_charge", "enchant miuxue_quirky_workshop:rebound 1", "use", "tick 3");
        Matcher m = Pattern.compile("wind_charge at \\(\\S+, \\S+, (\\S+)\\)").matcher(out = run("status"));
        assertTrue(m.find() && Double.parseDouble(m.group(1)) > 1, "a wall at its back does not turn it: " + out);
    }

    /**
     * Returns the length of the printed velocity of the first entity of the type; for example
     * (0.6, 0, 0.8) gives 1.0.
     */
    private static double speed(String out, String type) {
        Matcher m = Pattern.compile(type + " .* moving \\((.*?), (.*?), (.*?)\\)").matcher(out);
        assertTrue(m.find(), out);
        double x = Double.parseDouble(m.group(1)), y = Double.parseDouble(m.group(2)), z = Double.parseDouble(m.group(3));
        return Math.sqrt(x * x + y * y + z * z);
    }
}
