// Stand-in for Minecraft's LootContextParameterSet (intermediary class_8567): the world and the
// named values a loot table is rolled with.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_8567 {
    private final class_3218 world;
    private final Map<LootContextParameter<?>, Object> values;
    private final LootContextType type;

    private class_8567(class_3218 world, Map<LootContextParameter<?>, Object> values, LootContextType type) {
        this.world = world;
        this.values = values;
        this.type = type;
    }

    public class_3218 world() {
        return world;
    }

    public LootContextType type() {
        return type;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(LootContextParameter<T> parameter) {
        return (T) values.get(parameter);
    }

    public static class class_8568 {
        private final class_3218 world;
        private final Map<LootContextParameter<?>, Object> values = new HashMap<>();

        public class_8568(class_3218 world) {
            this.world = world;
        }

        public <T> class_8568 method_51877(LootContextParameter<T> parameter, T value) {
            values.put(parameter, value);
            return this;
        }

        public <T> class_8568 method_51874(LootContextParameter<T> parameter, T value) {
            // A null leaves any earlier value in place here; Minecraft removes it.
            if (value != null) {
                values.put(parameter, value);
            }
            return this;
        }

        public class_8567 method_51875(LootContextType type) {
            // Unchecked here; Minecraft throws on a missing required or disallowed parameter.
            return new class_8567(world, values, type);
        }
    }
}
