// Stand-in for Minecraft's GameEvent (intermediary class_5712): a named game event.
package net.minecraft;

public record class_5712(String name) {
    public static final class_5712 field_28738 = new class_5712("entity_place");
    public static final class_5712 field_28730 = new class_5712("shear");

    @Override
    public String toString() {
        return name;
    }
}
