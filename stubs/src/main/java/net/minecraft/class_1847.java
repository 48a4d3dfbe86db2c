// Stand-in for Minecraft's Potions (intermediary class_1847): the game's potions the mod names.
// Where the mod's constant does not make its potion plain, the id is chosen here.
package net.minecraft;

public final class class_1847 {
    public static final class_6880<class_1842> field_8975 = register("weakness", new class_1842(new class_1293(StatusEffects.WEAKNESS, 1800)));
    public static final class_6880<class_1842> field_8970 = register("long_weakness", new class_1842("weakness", new class_1293(StatusEffects.WEAKNESS, 4800)));
    public static final class_6880<class_1842> field_8982 = register("poison", new class_1842(new class_1293(StatusEffects.POISON, 900)));
    public static final class_6880<class_1842> field_8996 = register("slowness", new class_1842(new class_1293(StatusEffects.SLOWNESS, 1800)));
    public static final class_6880<class_1842> field_50155 = register("oozing", new class_1842(new class_1293(StatusEffects.OOZING, 3600)));
    public static final class_6880<class_1842> field_50156 = register("weaving", new class_1842(new class_1293(StatusEffects.WEAVING, 3600)));

    private class_1847() {
    }

    private static class_6880<class_1842> register(String id, class_1842 potion) {
        return class_2378.method_47985(class_7923.field_41179, class_2960.parse(id), potion);
    }
}
