// Stand-in for Minecraft's BlockState (intermediary class_2680): the one state of a block.
package net.minecraft;

public class class_2680 {
    private final class_2248 block;

    class_2680(class_2248 block) {
        this.block = block;
    }

    public class_2248 method_26204() {
        return block;
    }

    public boolean method_26215() {
        // Only field_10124 counts here; the game's isAir also holds for cave air and void air.
        return block == class_2246.field_10124;
    }

    public boolean method_27852(class_2248 other) {
        return block == other;
    }

    public boolean method_26164(TagKey<class_2248> tag) {
        return tag.contains(block);
    }

    public BlockSoundGroup method_26231() {
        return block.sounds();
    }

    public boolean collides() {
        return !method_26215() && block.collides();
    }

    @Override
    public String toString() {
        return block.toString();
    }
}
