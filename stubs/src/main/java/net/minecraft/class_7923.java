// Stand-in for Minecraft's Registries (intermediary class_7923): the static registries.
package net.minecraft;

public final class class_7923 {
    public static final class_2378<class_1291> field_41174 = new class_2378<>(class_5321.method_29180(class_2960.parse("mob_effect")));
    public static final class_2378<class_1842> field_41179 = new class_2378<>(class_5321.method_29180(class_2960.parse("potion")));
    public static final class_2378<class_2248> field_41175 = new class_2378<>(class_5321.method_29180(class_2960.parse("block")));
    public static final class_2378<class_1792> field_41178 = new class_2378<>(class_5321.method_29180(class_2960.parse("item")));
    public static final class_2378<class_1299<?>> field_41177 = new class_2378<>(class_5321.method_29180(class_2960.parse("entity_type")));
    public static final class_2378<class_1761> ITEM_GROUP = new class_2378<>(class_5321.method_29180(class_2960.parse("item_group")));

    private class_7923() {
    }
}
