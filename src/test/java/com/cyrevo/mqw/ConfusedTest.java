/*
 * Tests the Confused effect. With it, breaking a log with an axe is cancelled and the damaged axe
 * is dropped, and breaking with stone hurts the player. Flint and steel sets the player alight
 * instead of placing fire, shears knock the helmet off instead of shearing, and a thrown snowball
 * turns back. The second test runs the same actions without the effect as a control.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.jupiter.api.Test;

class ConfusedTest extends GameTestSupport {
    @Test
    void aConfusedPlayerIsPunished() {
        // A duration of -1 gives the endless effect, as the "(endless)" output in
        // FoodAndPotionTest shows.
        run("effect miuxue_quirky_workshop:confused -1 1", "setblock 2 0 0 minecraft:oak_log");
        String out = run("give minecraft:iron_axe", "break 2 0 0", "status");
        // The axe is not kept: it drops as an item with 10 of 250 damage, leaving both hands
        // empty.
        assertTrue(out.contains("was cancelled") && out.contains("carrying 1 minecraft:iron_axe damage 10/250"), out);
        assertTrue(out.contains("hands: empty"));
        // With stone in hand, the same break costs the player 2 health instead.
        assertTrue(run("give minecraft:stone", "break 2 0 0").contains("takes 2.0 damage (generic)"));

        // The 20 ticks wait out what the first action left behind before the next confused action.
        out = run("tick 20", "give minecraft:flint_and_steel", "use", "useblock 0 -1 3", "status");
        // The player is set on fire for 80 and the flint and steel takes 2 damage, but no fire
        // block is placed.
        assertTrue(out.contains("fire 80") && out.contains("damage 2/64"), out);
        assertFalse(out.contains("minecraft:fire"));

        int sheep = summon("minecraft:sheep 2 0 2");
        out = run("give minecraft:iron_helmet", "wear", "give minecraft:shears", "useon " + sheep, "status");
        assertTrue(out.contains("carrying 1 minecraft:iron_helmet") && out.contains("[empty, empty, empty, empty]"), out);
        assertFalse(out.contains("white_wool"));
        // After 20 ticks, using the shears again hits the sheep for 1 player damage.
        assertTrue(run("tick 20", "useon " + sheep).contains("takes 1.0 damage (player)"));

        run("look 0 -30", "give minecraft:snowball", "use", "tick 10");
        // The control test shows this throw moves toward +z, so a negative z velocity means the
        // snowball has turned around.
        assertTrue(velocityZ(run("status")) < 0, "the snowball turns back toward the thrower");
    }

    @Test
    void withoutConfusionAllGoesAsUsual() {
        String out = run("setblock 2 0 0 minecraft:oak_log", "give minecraft:iron_axe", "break 2 0 0");
        assertTrue(out.contains("broke minecraft:oak_log"), out);
        assertTrue(run("give minecraft:flint_and_steel", "useblock 0 -1 3").contains("0 0 3 is now minecraft:fire"));
        int sheep = summon("minecraft:sheep 2 0 2");
        assertTrue(run("give minecraft:shears", "useon " + sheep).contains("minecraft:white_wool"));
        run("look 0 -30", "give minecraft:snowball", "use", "tick 10");
        assertTrue(velocityZ(run("status")) > 0, "the snowball flies on");
    }

    private static double velocityZ(String status) {
        // The greedy groups take the last of the three comma-separated values, so group 1 is the z
        // velocity.
        Matcher m = Pattern.compile("minecraft:snowball .* moving \\(.*, .*, (.*)\\)").matcher(status);
        assertTrue(m.find(), status);
        return Double.parseDouble(m.group(1));
    }
}
