// Stand-in for Minecraft's DimensionType (intermediary class_2874): which dimension a world is.
package net.minecraft;

public record class_2874(class_2960 comp_655) {
}
