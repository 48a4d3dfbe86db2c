// Stand-in for Minecraft's LootContextParameter: the name of one value a loot table is given.
package net.minecraft;

public record LootContextParameter<T>(String name) {
}
