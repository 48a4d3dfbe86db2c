// Stand-in for Minecraft's BiomeKeys (intermediary class_1972): the void's key, and the plains that
// the stand-in world is made of.
package net.minecraft;

public final class class_1972 {
    private static final class_5321<class_2378<class_1959>> BIOME = class_5321.method_29180(class_2960.parse("worldgen/biome"));
    public static final class_5321<class_1959> field_9473 = class_5321.method_29179(BIOME, class_2960.parse("the_void"));
    public static final class_6880<class_1959> PLAINS = new class_6880.class_6883<>(class_5321.method_29179(BIOME, class_2960.parse("plains")), new class_1959(0.8f));

    private class_1972() {
    }
}
