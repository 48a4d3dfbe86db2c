// Stand-in for Minecraft's Biome (intermediary class_1959): a biome's temperature.
package net.minecraft;

public record class_1959(float temperature) {
}
