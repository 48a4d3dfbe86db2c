// Stand-in for Minecraft's PigEntityModel (intermediary class_587); its parts are not needed here.
package net.minecraft;

public class class_587<T extends class_1297> extends class_583<T> {
}
