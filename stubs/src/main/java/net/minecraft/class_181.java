// Stand-in for Minecraft's LootContextParameters (intermediary class_181).
package net.minecraft;

/**
 * Holds only two of the game's many loot context parameters.
 */
public final class class_181 {
    public static final LootContextParameter<class_1297> field_1226 = new LootContextParameter<>("this_entity");
    public static final LootContextParameter<class_243> field_24424 = new LootContextParameter<>("origin");

    private class_181() {
    }
}
