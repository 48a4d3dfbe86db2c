// Stand-in for Fabric API's ClientPlayNetworking: encodes a payload with its registered codec and
// hands the bytes to the server, which decodes them and calls the receiver with the sending player.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.server.MinecraftServer;

public final class ClientPlayNetworking {
    private ClientPlayNetworking() {
    }

    public static void send(class_8710 payload) {
        sendTyped(payload.method_56479(), payload);
    }

    @SuppressWarnings("unchecked")
    private static <T extends class_8710> void sendTyped(class_8710.class_9154<T> id, class_8710 payload) {
        class_9139<? super class_9129, T> codec = PayloadTypeRegistry.playC2S().get(id);
        class_9129 buf = new class_9129();
        codec.encode(buf, (T) payload);
        MinecraftServer.log("[network] client sends " + id.comp_2242());
        buf.flip();
        class_3222 player = (class_3222) class_310.method_1551().field_1724;
        ServerPlayNetworking.receive(id, codec.decode(buf), new ServerPlayNetworking.Context(player.method_37908().method_8503(), player));
    }
}
