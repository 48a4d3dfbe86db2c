// Stand-in for Minecraft's Block (intermediary class_2248): its single state, blast resistance,
// breaking and dropping a stack.
package net.minecraft;

public class class_2248 extends class_4970 {
    private final class_2680 defaultState = new class_2680(this);

    public class_2248(class_4970.class_2251 settings) {
        super(settings);
    }

    public class_2680 method_9564() {
        return defaultState;
    }

    public float method_9520() {
        return settings.resistance;
    }

    boolean collides() {
        return settings.collidable;
    }

    BlockSoundGroup sounds() {
        return settings.sounds;
    }

    /** The player starts breaking the block: its break particles show. */
    public class_2680 method_9576(class_1937 world, class_2338 pos, class_2680 state, class_1657 player) {
        world.method_20290(2001, pos, 0);
        return state;
    }

    /** Drops the stack as an item entity near the middle of the block. */
    public static void method_9577(class_1937 world, class_2338 pos, class_1799 stack) {
        if (world.field_9236 || stack.method_7960()) {
            return;
        }
        class_5819 random = world.method_8409();
        class_1542 item = new class_1542(world, pos.method_10263() + 0.25 + random.method_43058() * 0.5,
                pos.method_10264() + 0.25 + random.method_43058() * 0.5, pos.method_10260() + 0.25 + random.method_43058() * 0.5, stack);
        item.method_6976();
        world.method_8649(item);
    }

    @Override
    public String toString() {
        return String.valueOf(class_7923.field_41175.method_10221(this));
    }
}
