/*
 * Tests the mod's options screen against a pre-made config. It checks that the URL and key fields
 * show the saved values and that cat mode shows as NO. Typing into the fields and toggling the
 * button, then closing, writes the new values back while keeping the unknown "extra" key. A second
 * pass shows the saved YES and that the save happens on button 7.
 */
package com.cyrevo.mqw;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OptionsScreenTest extends GameTestSupport {
    @BeforeAll
    static void existingConfig() throws IOException {
        useGameDir("{\"chat_gpt_api_url\":\"http://old.invalid/v1\",\"chat_gpt_api_key\":\"sk-old\",\"extra\":\"kept\"}");
    }

    @Test
    void showsTheConfigAndWritesWhatWasTypedOnClose() throws IOException {
        String shown = run("options");
        assertTrue(shown.contains("screen: Quirky Workshop Options"), shown);
        assertTrue(shown.contains("2: text field \"http://old.invalid/v1\""));
        assertTrue(shown.contains("4: text field \"sk-old\""));
        assertTrue(shown.contains("5: text \"Cat mode\"") && shown.contains("6: button \"NO\""));
        // The numbers are widget indexes from the printed screen: 2 is the URL field, 4 the key
        // field and 6 the cat mode button.
        run("type 2 http://new.invalid/v1", "type 4 sk-new", "click 6", "close");
        JsonObject saved = JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
        assertEquals("http://new.invalid/v1", saved.get("chat_gpt_api_url").getAsString());
        assertEquals("sk-new", saved.get("chat_gpt_api_key").getAsString());
        // cat_mode is stored as the string "true", not a JSON boolean.
        assertEquals("true", saved.get("cat_mode").getAsString());
        assertEquals("kept", saved.get("extra").getAsString());

        assertTrue(run("options").contains("6: button \"YES\""));
        // "type 4" with no text leaves the saved key as sk-new, and clicking button 7 saves
        // without a close.
        run("type 4", "click 6", "click 7");
        saved = JsonParser.parseString(Files.readString(configFile())).getAsJsonObject();
        assertEquals("sk-new", saved.get("chat_gpt_api_key").getAsString());
        assertEquals("false", saved.get("cat_mode").getAsString());
    }
}
