// Stand-in for Minecraft's ParticleType (intermediary class_2396): a kind of particle by its id; a
// simple kind is its own particle effect.
package net.minecraft;

public class class_2396<T extends class_2394> implements class_2394 {
    private final String id;

    public class_2396(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
