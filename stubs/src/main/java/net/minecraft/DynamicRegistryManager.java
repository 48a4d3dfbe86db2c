// Stand-in for Minecraft's DynamicRegistryManager: the registries read from data files (damage
// types, enchantments, loot tables), the game's own and the mods'.
package net.minecraft;

import java.util.Map;

public class DynamicRegistryManager {
    private final Map<class_5321<?>, class_2378<?>> registries = Map.of(
            class_7924.field_42534, new class_2378<>(class_7924.field_42534, class_8110::fromJson),
            class_7924.field_41265, new class_2378<>(class_7924.field_41265, class_1887::fromJson),
            class_7924.field_50079, new class_2378<>(class_7924.field_50079, class_52::fromJson));

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        class_2378<E> registry = (class_2378<E>) registries.get(key);
        if (registry == null) {
            throw new IllegalStateException("Missing registry " + key);
        }
        return registry;
    }

    /** The loot table of a key; one with no data file is empty, as in the game. */
    public class_52 method_58295(class_5321<class_52> key) {
        class_52 table = method_30530(class_7924.field_50079).method_10223(key.method_29177());
        return table == null ? class_52.EMPTY : table;
    }
}
