// Stand-in for Minecraft's LootContextTypes (intermediary class_173).
package net.minecraft;

public final class class_173 {
    public static final LootContextType field_16235 = new LootContextType("gift");

    private class_173() {
    }
}
