// Stand-in for Minecraft's AbstractBlock (intermediary class_4970) and its Settings: blast
// resistance, collision and sounds.
package net.minecraft;

public abstract class class_4970 {
    protected final class_2251 settings;

    protected class_4970(class_2251 settings) {
        this.settings = settings;
    }

    public static class class_2251 {
        float resistance;
        boolean collidable = true;
        BlockSoundGroup sounds = BlockSoundGroup.STONE;

        public static class_2251 create() {
            return new class_2251();
        }

        /**
         * Copies only these three settings; Minecraft's copy also takes hardness, luminance and
         * the rest.
         */
        public static class_2251 method_9630(class_4970 block) {
            class_2251 copy = new class_2251();
            copy.resistance = block.settings.resistance;
            copy.collidable = block.settings.collidable;
            copy.sounds = block.settings.sounds;
            return copy;
        }

        public class_2251 resistance(float resistance) {
            this.resistance = resistance;
            return this;
        }

        public class_2251 noCollision() {
            this.collidable = false;
            return this;
        }

        public class_2251 sounds(BlockSoundGroup sounds) {
            this.sounds = sounds;
            return this;
        }
    }
}
