// Stand-in for Minecraft's ItemTags (intermediary class_3489).
package net.minecraft;

public final class class_3489 {
    public static final TagKey<class_1792> field_42612 = TagKey.of("minecraft:axes", class_1802.IRON_AXE);
    public static final TagKey<class_1792> field_49950 = TagKey.of("minecraft:decorated_pot_ingredients", class_1802.BRICK);

    private class_3489() {
    }
}
