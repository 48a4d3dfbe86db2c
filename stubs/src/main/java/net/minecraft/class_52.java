// Stand-in for Minecraft's LootTable (intermediary class_52), read from a loot_table data file:
// pools of weighted item entries, rolled a whole or uniform number of times, with set_count.
package net.minecraft;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;

public class class_52 {
    public static final class_52 EMPTY = new class_52(new JsonArray());

    private final JsonArray pools;

    private class_52(JsonArray pools) {
        this.pools = pools;
    }

    static class_52 fromJson(JsonObject json) {
        return new class_52(json.has("pools") ? json.getAsJsonArray("pools") : new JsonArray());
    }

    /**
     * Conditions, bonus_rolls and entry quality are ignored here, whereas Minecraft checks
     * conditions, adds bonus rolls with luck and raises weights by quality times luck.
     */
    public List<class_1799> method_51878(class_8567 parameters) {
        class_5819 random = parameters.world().method_8409();
        List<class_1799> loot = new ArrayList<>();
        for (JsonElement element : pools) {
            JsonObject pool = element.getAsJsonObject();
            JsonArray entries = pool.getAsJsonArray("entries");
            int totalWeight = 0;
            for (JsonElement entry : entries) {
                totalWeight += weight(entry.getAsJsonObject());
            }
            for (int roll = number(pool.get("rolls"), random); roll > 0 && totalWeight > 0; roll--) {
                int pick = random.method_43048(totalWeight);
                for (JsonElement e : entries) {
                    JsonObject entry = e.getAsJsonObject();
                    pick -= weight(entry);
                    if (pick < 0) {
                        loot.add(stack(entry, random));
                        break;
                    }
                }
            }
        }
        return loot;
    }

    private static int weight(JsonObject entry) {
        return entry.has("weight") ? entry.get("weight").getAsInt() : 1;
    }

    private static class_1799 stack(JsonObject entry, class_5819 random) {
        // Every entry is read as an item named by name, with set_count as the only function
        // applied; Minecraft also has tag, loot table and empty entries.
        class_1799 stack = new class_1799(class_7923.field_41178.method_10223(class_2960.parse(entry.get("name").getAsString())));
        if (entry.has("functions")) {
            for (JsonElement f : entry.getAsJsonArray("functions")) {
                JsonObject function = f.getAsJsonObject();
                if (function.get("function").getAsString().endsWith("set_count")) {
                    stack.method_7939(number(function.get("count"), random));
                }
            }
        }
        return stack;
    }

    /** A whole number, or a uniform pick between "min" and "max". */
    private static int number(JsonElement value, class_5819 random) {
        if (value.isJsonPrimitive()) {
            return value.getAsInt();
        }
        JsonObject range = value.getAsJsonObject();
        int min = range.get("min").getAsInt();
        return min + random.method_43048(range.get("max").getAsInt() - min + 1);
    }
}
