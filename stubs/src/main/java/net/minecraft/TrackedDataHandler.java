// Stand-in for Minecraft's TrackedDataHandler: the type of a tracked value.
package net.minecraft;

public final class TrackedDataHandler<T> {
    private final String name;

    TrackedDataHandler(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
