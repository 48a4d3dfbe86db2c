// Stand-in for Minecraft's ItemRenderer (intermediary class_918): prints each item it draws and
// where in the world it lands.
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import org.joml.Vector3f;

public class class_918 {
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices,
                             class_4597 vertexConsumers, class_1937 world, int seed) {
        Vector3f at = matrices.origin();
        MinecraftServer.log(String.format(java.util.Locale.ROOT, "[render]   draws %s at (%.2f, %.2f, %.2f)", stack, at.x, at.y, at.z));
    }
}
