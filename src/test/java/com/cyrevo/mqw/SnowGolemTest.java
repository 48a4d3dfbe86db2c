/*
 * Tests a snow golem's item store. Items are given while not sneaking, one kind at a time, with
 * stackables up to 64 and an unstackable only once. Sneaking with an empty hand takes the stack
 * back, and the count survives a reload and is drawn. A stored item is thrown in place of
 * snowballs, as an item projectile or, for an arrow, as a real arrow. With nothing stored, the
 * golem throws snowballs, and the whole stack drops when it dies.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class SnowGolemTest extends GameTestSupport {
    @Test
    void aSnowGolemStoresShootsAndDropsItems() {
        int golem = summon("minecraft:snow_golem 0 0 4");
        // Two uses store two stone from the stack of three.
        run("give minecraft:stone 3", "useon " + golem, "useon " + golem);
        assertTrue(run("give minecraft:obsidian", "useon " + golem).contains("PASS"), "one kind at a time");
        assertTrue(run("give minecraft:stone", "enchant miuxue_quirky_workshop:deflecting_evasion 1", "useon " + golem).contains("PASS"),
                "stone with other components is another kind");
        assertTrue(run("give minecraft:shears", "useon " + golem).contains("PASS"), "shears are not stored");
        run("reload");
        assertTrue(run("nbt " + golem).contains("EmbedItemCount:2"));
        assertEquals(2, count(run("render"), "draws 1 minecraft:stone"));
        // Sneaking with an empty hand hands back both stored stone.
        assertTrue(run("sneak on", "give minecraft:air 0", "useon " + golem, "sneak off").contains("carrying 2 minecraft:stone"));

        int zombie = summon("minecraft:zombie 0 0 6");
        String out = run("give minecraft:obsidian", "useon " + golem, "tick 20");
        assertTrue(out.contains("miuxue_quirky_workshop:item_projectile") && out.contains("hits #" + zombie), out);
        out = run("give minecraft:arrow", "useon " + golem, "tick 20");
        // A stored arrow is shot as a vanilla arrow, which then lies on the ground as an item.
        assertTrue(out.contains("minecraft:arrow at") && out.contains("carrying 1 minecraft:arrow"), out);
        out = run("tick 20");
        assertTrue(out.contains("minecraft:snowball"), "with nothing stored it throws snowballs: " + out);
        run("give minecraft:iron_axe", "useon " + golem);
        // The second axe is refused because an unstackable item is stored only once.
        assertTrue(run("give minecraft:iron_axe", "useon " + golem).contains("PASS"), "an unstackable item is stored once");
        run("sneak on", "give minecraft:air 0", "useon " + golem, "sneak off");

        // Seventy diamonds are more than the 64 the store holds, so the 65th use is refused.
        run("give minecraft:diamond 70");
        for (int i = 0; i < 64; i++) {
            run("useon " + golem);
        }
        assertTrue(run("useon " + golem).contains("PASS"), "the store holds 64");
        assertTrue(run("damage " + golem + " 10").contains("carrying 64 minecraft:diamond"));
    }
}
