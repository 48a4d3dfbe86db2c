// Stand-in for Minecraft's Blocks (intermediary class_2246): the blocks the mod and the stand-in
// game use. The three blocks of the AI invasion pattern have ids chosen here.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", class_4970.class_2251.create().noCollision());
    public static final class_2248 field_10340 = register("stone", class_4970.class_2251.create().resistance(6));
    public static final class_2248 OBSIDIAN = register("obsidian", class_4970.class_2251.create().resistance(1200));
    public static final class_2248 BEDROCK = register("bedrock", class_4970.class_2251.create().resistance(3600000));
    public static final class_2248 TNT = register("tnt", class_4970.class_2251.create().sounds(BlockSoundGroup.GRASS));
    public static final class_2248 OAK_LOG = register("oak_log", class_4970.class_2251.create().resistance(2).sounds(BlockSoundGroup.WOOD));
    public static final class_2248 field_10251 = register("brown_mushroom", class_4970.class_2251.create().noCollision().sounds(BlockSoundGroup.GRASS));
    /**
     * Lava is a plain block with no fluid here, unlike the game's fluid block.
     */
    public static final class_2248 field_10164 = register("lava", class_4970.class_2251.create().resistance(100).noCollision());
    public static final class_2248 FIRE = register("fire", class_4970.class_2251.create().noCollision());
    public static final class_2248 field_49830 = register("heavy_core", class_4970.class_2251.create().resistance(1200));
    public static final class_2248 field_27171 = register("lightning_rod", class_4970.class_2251.create().resistance(6));
    public static final class_2248 field_10524 = register("dispenser", class_4970.class_2251.create().resistance(3.5f));

    private class_2246() {
    }

    private static class_2248 register(String id, class_4970.class_2251 settings) {
        return class_2378.method_10230(class_7923.field_41175, class_2960.parse(id), new class_2248(settings));
    }
}
