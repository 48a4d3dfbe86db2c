// Stand-in for Minecraft's DamageType (intermediary class_8110), read from a damage_type data file.
package net.minecraft;

import com.google.gson.JsonObject;

public record class_8110(String comp_1242, float comp_1243) {
    static class_8110 fromJson(JsonObject json) {
        return new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
    }
}
