// Stand-in for Minecraft's ConfiguredFeature (intermediary class_2975): only named by keys here.
package net.minecraft;

public final class class_2975<FC, F> {
    private class_2975() {
    }
}
