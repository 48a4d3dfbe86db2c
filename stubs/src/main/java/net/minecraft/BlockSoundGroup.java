// Stand-in for Minecraft's BlockSoundGroup: the sounds of a kind of block.
package net.minecraft;

public record BlockSoundGroup(class_3414 breakSound) {
    public static final BlockSoundGroup STONE = new BlockSoundGroup(new class_3414("minecraft:block.stone.break"));
    public static final BlockSoundGroup WOOD = new BlockSoundGroup(new class_3414("minecraft:block.wood.break"));
    public static final BlockSoundGroup GRASS = new BlockSoundGroup(new class_3414("minecraft:block.grass.break"));

    public class_3414 method_10595() {
        return breakSound;
    }
}
