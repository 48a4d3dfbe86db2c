/*
 * Checks what loading the mod registers: its effects, potions, block, items, entity type,
 * item-group entries, key binding and renderer, all read from the log. It also checks that the
 * default config file written on first load holds just the API key and URL.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Set;
import org.junit.jupiter.api.Test;

class LoadTest extends GameTestSupport {
    @Test
    void loadsTheModAndWritesTheDefaultConfig() throws IOException {
        // No run has been made yet, so printed still holds everything Game.start logged in
        // newWorld.
        String loaded = printed.toString(java.nio.charset.StandardCharsets.UTF_8);
        String id = "miuxue_quirky_workshop:";
        assertTrue(loaded.contains("[registry] effect: [" + id + "weakness, " + id + "confused, " + id + "ai_invasion]"), loaded);
        assertTrue(loaded.contains("[registry] potion: [" + id + "weakness, " + id + "long_weakness]"));
        assertTrue(loaded.contains("[registry] block: [" + id + "tempting_mushroom]"));
        assertTrue(loaded.contains("[registry] item: [" + id + "cow_bucket, " + id + "tempting_mushroom, " + id + "double_decorated_pot]"));
        assertTrue(loaded.contains("[registry] entity type: [" + id + "item_projectile]"));
        assertTrue(loaded.contains("[item group] minecraft:food_and_drinks: [1 " + id + "cow_bucket, 1 " + id + "tempting_mushroom]"));
        assertTrue(loaded.contains("[item group] minecraft:functional_blocks: [1 " + id + "double_decorated_pot]"));
        assertTrue(loaded.contains("[key binding] com.cyrevo.mqw.release_items (field_1668 342"));
        assertTrue(loaded.contains("[entity renderer] " + id + "item_projectile"));
        var config = JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
        // Only the two API keys are written by default, with no cat_mode entry.
        assertEquals(Set.of("chat_gpt_api_key", "chat_gpt_api_url"), config.keySet());
    }
}
