// Stand-in for Minecraft's BlockTags (intermediary class_3481).
package net.minecraft;

public final class class_3481 {
    public static final TagKey<class_2248> field_15475 = TagKey.of("minecraft:logs", class_2246.OAK_LOG);

    private class_3481() {
    }
}
