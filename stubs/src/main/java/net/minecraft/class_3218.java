// Stand-in for Minecraft's ServerWorld (intermediary class_3218): the server's world.
package net.minecraft;

import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 {
    private final MinecraftServer server;
    private final DamageSources damageSources;

    public class_3218(MinecraftServer server) {
        super(false);
        this.server = server;
        this.damageSources = new DamageSources(server.getRegistryManager());
    }

    @Override
    public MinecraftServer method_8503() {
        return server;
    }

    @Override
    public DynamicRegistryManager method_30349() {
        return server.getRegistryManager();
    }

    @Override
    public DamageSources method_48963() {
        return damageSources;
    }

    public boolean method_30736(class_1297 entity) {
        return entity != null && method_8649(entity);
    }

    /**
     * Only logs and returns count, unlike Minecraft, which sends the particles to nearby players
     * and returns how many got them.
     */
    public int method_14199(class_2394 particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        MinecraftServer.log(String.format(java.util.Locale.ROOT, "[particles] %s x%d at (%.2f, %.2f, %.2f)", particle, count, x, y, z));
        return count;
    }
}
