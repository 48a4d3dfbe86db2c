// Stand-in for Minecraft's thrown projectile (intermediary class_1682): thrown from its owner's
// eyes, it falls as it flies, and its tracked data holds the item it shows.
package net.minecraft;

public abstract class class_1682 extends class_1676 {
    protected static final class_2940<class_1799> ITEM = class_2945.method_12791(class_1682.class, class_2943.field_13322);

    protected class_1682(class_1299<? extends class_1682> type, class_1937 world) {
        super(type, world);
    }

    protected class_1682(class_1299<? extends class_1682> type, class_1309 owner, class_1937 world) {
        this(type, world);
        method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321());
        method_7432(owner);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(ITEM, new class_1799(method_16942()));
    }

    /** The item this projectile shows when it carries none of its own. */
    protected abstract class_1792 method_16942();
}
