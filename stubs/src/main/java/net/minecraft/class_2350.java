// Stand-in for Minecraft's Direction (intermediary class_2350): the six block faces.
package net.minecraft;

import org.joml.Vector3f;

public enum class_2350 {
    field_11033("down", 0, -1, 0),
    field_11036("up", 0, 1, 0),
    field_11043("north", 0, 0, -1),
    field_11035("south", 0, 0, 1),
    field_11039("west", -1, 0, 0),
    field_11034("east", 1, 0, 0);

    private final String name;
    private final Vec3i vector;

    class_2350(String name, int x, int y, int z) {
        this.name = name;
        this.vector = new Vec3i(x, y, z);
    }

    public Vec3i method_10163() {
        return vector;
    }

    public Vector3f method_23955() {
        return new Vector3f(vector.method_10263(), vector.method_10264(), vector.method_10260());
    }

    public String method_10151() {
        return name;
    }

    public static class_2350 byName(String name) {
        for (class_2350 d : values()) {
            if (d.name.equals(name)) {
                return d;
            }
        }
        // An unknown name throws here, where the game's Direction.byName gives null.
        throw new IllegalArgumentException("No direction " + name);
    }
}
