// Stand-in for Minecraft's ParticleS2CPacket (intermediary class_2675): particles shown to clients.
package net.minecraft;

public record class_2675(class_2394 particle, boolean longDistance, double x, double y, double z,
                         float offsetX, float offsetY, float offsetZ, float speed, int count) implements class_2596 {
    @Override
    public String toString() {
        return String.format(java.util.Locale.ROOT, "particles: %s x%d at (%.2f, %.2f, %.2f)", particle, count, x, y, z);
    }
}
