// Stand-in for Minecraft's Attackable (intermediary class_8149): an entity that can be attacked (a type only here).
package net.minecraft;

public interface class_8149 {
}
