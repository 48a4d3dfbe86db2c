// Stand-in for Minecraft's StatusEffect (intermediary class_1291): a kind of effect with its
// category and colour; its name comes from its registry id.
package net.minecraft;

public class class_1291 {
    private final class_4081 category;
    private final int color;

    protected class_1291(class_4081 category, int color) {
        this.category = category;
        this.color = color;
    }
}
