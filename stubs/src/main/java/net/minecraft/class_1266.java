// Stand-in for Minecraft's LocalDifficulty (intermediary class_1266): the difficulty at a place
// and time.
package net.minecraft;

public record class_1266(class_1267 difficulty, long timeOfDay) {
}
