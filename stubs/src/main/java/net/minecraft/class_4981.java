// Stand-in for Minecraft's ItemSteerable (intermediary class_4981): a mount steered with an item (a type only here).
package net.minecraft;

public interface class_4981 {
}
