// Stand-in for Minecraft's Packet (intermediary class_2596): something the server sends a client.
package net.minecraft;

public interface class_2596 {
}
