/*
 * Tests the item projectile a snow golem throws when it holds an item. The damage it deals follows
 * the thrown item's block: diamond does 1, obsidian 10 and bedrock 3600000 to the zombie, and the
 * blaze target takes 3 from a diamond. TNT explodes, credited to the golem, and a log hitting a
 * stone wall breaks with sound, status and particles and is then removed.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ItemProjectileTest extends GameTestSupport {
    /**
     * Set by the test before shoot uses it.
     */
    private int golem;

    private String shoot(String item) {
        // Twenty ticks give the golem time to throw the item and let it land.
        return run("give " + item, "useon " + golem, "tick 20");
    }

    @Test
    void itHurtsByTheBlastResistanceOfItsBlock() {
        golem = summon("minecraft:snow_golem 0.5 0 4");
        summon("minecraft:zombie 0.5 0 6");
        assertTrue(shoot("minecraft:diamond").contains("takes 1.0 damage (thrown)"));
        String out = shoot("minecraft:obsidian");
        assertTrue(out.contains("takes 10.0 damage (thrown)") && out.contains("minecraft:block.stone.break"), out);
        assertTrue(shoot("minecraft:bedrock").contains("takes 3600000.0 damage"));
        summon("minecraft:blaze 0.5 0 6");
        assertTrue(shoot("minecraft:diamond").contains("takes 3.0 damage (thrown)"));
        out = shoot("minecraft:tnt");
        assertTrue(out.contains("[explosion] power 1.0 at (") && out.contains("by #" + golem), out);
        // The two stone blocks at x 0, z 5 stand between the golem and its target, so the next
        // shot hits them.
        run("tick 20", "setblock 0 0 5 minecraft:stone", "setblock 0 1 5 minecraft:stone");
        assertTrue(run("give minecraft:oak_log", "useon " + golem, "tick", "render").contains("[render]   draws 1 minecraft:oak_log"));
        out = run("tick 19");
        // The log strikes the stone wall on its north face.
        assertTrue(out.contains("hits minecraft:stone at 0 ") && out.contains(" 5 on its north face") && out.contains("minecraft:block.wood.break"), out);
        assertTrue(out.contains("sends status 3") && out.contains("[particle] minecraft:item of minecraft:oak_log"));
        assertFalse(run("status").contains("item_projectile"), "it is removed");
    }
}
