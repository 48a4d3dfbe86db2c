// Stand-in for Minecraft's EntityAttribute: a named attribute of living entities.
package net.minecraft;

public record EntityAttribute(String name) {
}
