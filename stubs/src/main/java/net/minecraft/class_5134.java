// Stand-in for Minecraft's EntityAttributes (intermediary class_5134).
package net.minecraft;

public final class class_5134 {
    public static final class_6880<EntityAttribute> field_23716 = entry("generic.max_health");
    public static final class_6880<EntityAttribute> field_23719 = entry("generic.movement_speed");

    private class_5134() {
    }

    private static class_6880<EntityAttribute> entry(String id) {
        return new class_6880.class_6883<>(class_5321.method_29179(class_5321.method_29180(class_2960.parse("attribute")), class_2960.parse(id)), new EntityAttribute(id));
    }
}
