// Stand-in for Minecraft's ServerPlayNetworkHandler (intermediary class_3244): prints the packets
// the server sends to its player.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3244 {
    private final class_3222 player;

    public class_3244(class_3222 player) {
        this.player = player;
    }

    public void method_14364(class_2596 packet) {
        MinecraftServer.log("[to " + player.method_5477().getString() + "] " + packet);
    }
}
