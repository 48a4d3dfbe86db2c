// Stand-in for Minecraft's RegistryByteBuf (intermediary class_9129): the buffer play packets use.
package net.minecraft;

public class class_9129 extends PacketByteBuf {
}
