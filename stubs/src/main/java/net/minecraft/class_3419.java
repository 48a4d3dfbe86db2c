// Stand-in for Minecraft's SoundCategory (intermediary class_3419).
package net.minecraft;

public enum class_3419 {
    /**
     * Only four of Minecraft's categories.
     */
    field_15254("neutral"), field_15248("players"), field_15245("blocks"), field_15251("hostile");

    private final String name;

    class_3419(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
