// Stand-in for Minecraft's TreeConfiguredFeatures (intermediary class_6808): the key of the huge
// brown mushroom.
package net.minecraft;

public final class class_6808 {
    public static final class_5321<class_2975<?, ?>> field_35903 = class_5321.method_29179(
            class_5321.method_29180(class_2960.parse("worldgen/configured_feature")), class_2960.parse("huge_brown_mushroom"));

    private class_6808() {
    }
}
