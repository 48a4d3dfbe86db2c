// Stand-in for Minecraft's Enchantment (intermediary class_1887), read from an enchantment data
// file: its description and highest level.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public record class_1887(class_2561 description, int maxLevel) {
    static class_1887 fromJson(JsonObject json) {
        JsonElement description = json.get("description");
        class_2561 text = description.isJsonObject()
                ? class_2561.method_43471(description.getAsJsonObject().get("translate").getAsString())
                : class_2561.method_43470(description.getAsString());
        return new class_1887(text, json.get("max_level").getAsInt());
    }
}
