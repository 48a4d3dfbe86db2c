// Stand-in for Minecraft's StatusEffects: the game's own effects that its potions give.
package net.minecraft;

public final class StatusEffects {
    public static final class_6880<class_1291> WEAKNESS = register("weakness", class_4081.field_18272, 0x484D48);
    public static final class_6880<class_1291> POISON = register("poison", class_4081.field_18272, 0x87A363);
    public static final class_6880<class_1291> SLOWNESS = register("slowness", class_4081.field_18272, 0x8BAFE0);
    public static final class_6880<class_1291> OOZING = register("oozing", class_4081.field_18272, 0x99FFA3);
    public static final class_6880<class_1291> WEAVING = register("weaving", class_4081.field_18272, 0x78695A);

    private StatusEffects() {
    }

    /**
     * There are no attribute modifiers here, while in Minecraft Weakness cuts attack damage and
     * Slowness cuts movement speed.
     */
    private static class_6880<class_1291> register(String id, class_4081 category, int color) {
        return class_2378.method_47985(class_7923.field_41174, class_2960.parse(id), new class_1291(category, color));
    }
}
