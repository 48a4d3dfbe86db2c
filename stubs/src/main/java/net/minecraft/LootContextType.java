// Stand-in for Minecraft's LootContextType: what kind of roll a loot table is used for.
package net.minecraft;

public record LootContextType(String name) {
}
