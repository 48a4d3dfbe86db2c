// Stand-in for Minecraft's Items (intermediary class_1802): the items the mod and the stand-in
// game use. Where the mod's constant does not make its item plain, the id is chosen here.
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8557 = register("fermented_spider_eye", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8077 = register("stone", new class_1747(class_2246.field_10340, new class_1792.class_1793()));
    public static final class_1792 OBSIDIAN = register("obsidian", new class_1747(class_2246.OBSIDIAN, new class_1792.class_1793()));
    public static final class_1792 field_8542 = register("bedrock", new class_1747(class_2246.BEDROCK, new class_1792.class_1793()));
    public static final class_1792 field_8626 = register("tnt", new class_1747(class_2246.TNT, new class_1792.class_1793()));
    public static final class_1792 OAK_LOG = register("oak_log", new class_1747(class_2246.OAK_LOG, new class_1792.class_1793()));
    public static final class_1792 BRICK = register("brick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 DIAMOND = register("diamond", new class_1792(new class_1792.class_1793()));
    public static final class_1792 EMERALD = register("emerald", new class_1792(new class_1792.class_1793()));
    /**
     * White wool and the carved pumpkin are plain items here with no block to place, unlike the
     * game, where both are block items.
     */
    public static final class_1792 WHITE_WOOL = register("white_wool", new class_1792(new class_1792.class_1793()));
    public static final class_1792 CARVED_PUMPKIN = register("carved_pumpkin", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_42699 = register("decorated_pot", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 POTION = register("potion", new PotionItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Built as a plain item here, not the thrown potion item class the game uses.
     */
    public static final class_1792 field_8436 = register("splash_potion", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 GLASS_BOTTLE = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8267 = register("leather_helmet", new class_1792(new class_1792.class_1793().maxDamage(55)));
    public static final class_1792 field_8862 = register("iron_helmet", new class_1792(new class_1792.class_1793().maxDamage(165)));
    public static final class_1792 field_8283 = register("chainmail_helmet", new class_1792(new class_1792.class_1793().maxDamage(165)));
    public static final class_1792 field_8743 = register("golden_helmet", new class_1792(new class_1792.class_1793().maxDamage(77)));
    public static final class_1792 field_8868 = register("shears", new class_1792(new class_1792.class_1793().maxDamage(238)));
    public static final class_1792 IRON_AXE = register("iron_axe", new class_1792(new class_1792.class_1793().maxDamage(250)));
    public static final class_1792 FLINT_AND_STEEL = register("flint_and_steel", new class_1786(new class_1792.class_1793().maxDamage(64)));
    public static final class_1792 SADDLE = register("saddle", new SaddleItem(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 SNOWBALL = register("snowball", new SnowballItem(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 ARROW = register("arrow", new ArrowItem(new class_1792.class_1793()));
    public static final class_1792 WIND_CHARGE = register("wind_charge", new class_9239(new class_1792.class_1793()));

    private class_1802() {
    }

    private static class_1792 register(String id, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.parse(id), item);
    }
}
