// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): the player on the server,
// with the network handler that takes the packets sent to him and his client options.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);
    private final class_8791 clientOptions;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile, class_8791 clientOptions) {
        super(world, new class_2338(0, 0, 0), 0, profile);
        this.clientOptions = clientOptions;
    }

    public class_8791 method_53823() {
        return clientOptions;
    }
}
