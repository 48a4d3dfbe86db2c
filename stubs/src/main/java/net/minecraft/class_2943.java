// Stand-in for Minecraft's TrackedDataHandlerRegistry (intermediary class_2943): the value types
// the mod tracks.
package net.minecraft;

public final class class_2943 {
    /**
     * Handlers here carry only a name; the game's also serialize values for clients.
     */
    public static final TrackedDataHandler<Boolean> field_13323 = new TrackedDataHandler<>("boolean");
    public static final TrackedDataHandler<Integer> field_13327 = new TrackedDataHandler<>("int");
    public static final TrackedDataHandler<Float> field_13320 = new TrackedDataHandler<>("float");
    public static final TrackedDataHandler<class_1799> field_13322 = new TrackedDataHandler<>("item_stack");
    public static final TrackedDataHandler<class_2487> field_13318 = new TrackedDataHandler<>("nbt_compound");

    private class_2943() {
    }
}
