/*
 * Tests the pottery jar saddle on a pig. A saddled pig takes one decorated pot while the player
 * sneaks, then stores one kind of stackable item at a time, refusing bricks, unstackables and
 * items with other components. The stored count survives a reload and draws two pots. The release
 * key is sent over the network only while riding; it gives the pig a speed burst that fades, and
 * the items left inside drop when the pig dies.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class PotteryJarSaddleTest extends GameTestSupport {
    @Test
    void aJarredPigStoresReleasesAndDropsItems() {
        int pig = summon("minecraft:pig 2 0 0");
        run("give minecraft:saddle", "useon " + pig, "sneak on");
        // Only one of the two pots is used, so the pig takes a single jar.
        assertTrue(run("give miuxue_quirky_workshop:double_decorated_pot 2", "useon " + pig)
                .contains("main hand: 1 miuxue_quirky_workshop:double_decorated_pot"));
        assertTrue(run("give minecraft:brick 3", "useon " + pig).contains("PASS"), "the tag the code names is refused");
        assertTrue(run("give minecraft:iron_axe", "useon " + pig).contains("PASS"), "unstackable items are refused");
        // Each use stores one diamond, so three uses leave three stored.
        run("give minecraft:diamond 5", "useon " + pig, "useon " + pig, "useon " + pig);
        assertTrue(run("give minecraft:stone 3", "useon " + pig).contains("PASS"), "one kind at a time");
        assertTrue(run("give minecraft:diamond", "enchant miuxue_quirky_workshop:deflecting_evasion 1", "useon " + pig).contains("PASS"),
                "a diamond with other components is another kind");
        // Pressing the key while not riding the pig sends no packet.
        assertFalse(run("press com.cyrevo.mqw.release_items").contains("[network]"), "nothing is sent when not riding");

        // Using the pig with an empty hand and without sneaking mounts it, and the reload then
        // checks that the stored data is saved.
        run("sneak off", "give minecraft:air 0", "useon " + pig, "reload");
        String out = run("nbt " + pig);
        assertTrue(out.contains("HasPotteryJarSaddle:true") && out.contains("PotteryJarSaddleItemCount:3"), out);
        assertEquals(2, count(run("render"), "draws 1 minecraft:decorated_pot"));

        out = run("press com.cyrevo.mqw.release_items", "tick", "status");
        assertTrue(out.contains("[network] client sends miuxue_quirky_workshop:release_items"), out);
        assertEquals(2, count(out, "[spawn]"));
        assertTrue(out.contains("minecraft:pig at (2.00, 0.00, 0.00) health 10.0 speed 2.25"), out);
        assertTrue(run("tick 40", "status").contains("speed 0.25"));

        out = run("damage " + pig + " 20");
        // Killing the pig drops exactly one diamond.
        assertEquals(1, count(out, "carrying 1 minecraft:diamond"), out);
    }
}
