// Stand-in for Minecraft's ItemGroups (intermediary class_7706): the tabs the mod adds to. Where
// the mod's constant does not make its tab plain, the id is chosen here.
package net.minecraft;

public final class class_7706 {
    public static final class_5321<class_1761> field_41061 = register("food_and_drinks");
    public static final class_5321<class_1761> field_41060 = register("functional_blocks");

    private class_7706() {
    }

    private static class_5321<class_1761> register(String id) {
        class_2378.method_10230(class_7923.ITEM_GROUP, class_2960.parse(id), new class_1761());
        return class_5321.method_29179(class_5321.method_29180(class_2960.parse("item_group")), class_2960.parse(id));
    }
}
