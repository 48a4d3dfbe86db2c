// Stand-in for Minecraft's TrackedData (intermediary class_2940): the key of one tracked value.
package net.minecraft;

public final class class_2940<T> {
    private final int id;
    private final TrackedDataHandler<T> handler;

    class_2940(int id, TrackedDataHandler<T> handler) {
        this.id = id;
        this.handler = handler;
    }

    @Override
    public String toString() {
        return "TrackedData[" + id + " " + handler + "]";
    }
}
