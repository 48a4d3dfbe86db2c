// Stand-in for Minecraft's EntityModel (intermediary class_583): a model made of parts.
package net.minecraft;

public abstract class class_583<T extends class_1297> {
}
