/*
 * Tests the mod's food and potions: the cow bucket clears effects and then kills by overeating,
 * and the tempting mushroom confuses when eaten and drops itself when broken. The mod's weakness
 * potion is brewed from vanilla weakness with a fermented spider eye. While under its effect, a
 * second equal hit still lands on the player.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class FoodAndPotionTest extends GameTestSupport {
    @Test
    void cowBucketClearsEffectsAndKillsWithOvereating() {
        run("effect minecraft:poison 100", "give miuxue_quirky_workshop:cow_bucket");
        String out = run("use");
        assertTrue(out.contains("loses Poison 1"), out);
        // The overeating hit of 200 is far above full health, so the player always dies here.
        assertTrue(out.contains("takes 200.0 damage (overeating), health 0.0"));
        assertTrue(out.contains("[death] Player ate too much"));
        // Drinking takes 32 ticks and leaves an empty bucket in the main hand.
        assertTrue(out.contains("used for 32 ticks; main hand: 1 minecraft:bucket"));
    }

    @Test
    void temptingMushroomConfusesWhenEatenAndDropsItselfWhenBroken() {
        String out = run("give miuxue_quirky_workshop:tempting_mushroom", "use");
        assertTrue(out.contains("gains Confused 2 (endless)"), out);
        out = run("setblock 2 0 0 miuxue_quirky_workshop:tempting_mushroom", "break 2 0 0");
        // Breaking the mushroom block drops exactly one mushroom item.
        assertEquals(1, count(out, "carrying 1 miuxue_quirky_workshop:tempting_mushroom"), out);
        assertTrue(out.contains("broke miuxue_quirky_workshop:tempting_mushroom"));
    }

    @Test
    void weaknessIsBrewedAndLetsEqualHitsLand() {
        String out = run("give minecraft:potion 1 minecraft:weakness", "brew minecraft:fermented_spider_eye", "use");
        assertTrue(out.contains("brewed: 1 minecraft:potion {miuxue_quirky_workshop:weakness}"), out);
        // The plain brew gives 1800 ticks and the long one 4800 ticks.
        assertTrue(out.contains("gains Weakness 1 (1800 ticks)"));
        out = run("give minecraft:potion 1 minecraft:long_weakness", "brew minecraft:fermented_spider_eye", "use");
        assertTrue(out.contains("gains Weakness 1 (4800 ticks)"), out);
        assertEquals(2, count(run("damage me 3", "damage me 3"), "takes 3.0 damage"));
        int zombie = summon("minecraft:zombie 3 0 0");
        out = run("damage " + zombie + " 3", "damage " + zombie + " 3");
        assertEquals(1, count(out, "takes 3.0 damage"), out);
        // Poison does not brew into anything with a fermented spider eye.
        assertFalse(run("give minecraft:potion 1 minecraft:poison", "brew minecraft:fermented_spider_eye").contains("brewed"));
    }
}
