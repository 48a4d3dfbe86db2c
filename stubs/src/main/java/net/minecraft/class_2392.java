// Stand-in for Minecraft's ItemStackParticleEffect (intermediary class_2392): particles of an item.
package net.minecraft;

public record class_2392(class_2396<class_2392> type, class_1799 stack) implements class_2394 {
    @Override
    public String toString() {
        return type + " of " + stack.method_7909();
    }
}
