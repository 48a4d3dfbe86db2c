// Stand-in for Minecraft's ItemEntity (intermediary class_1542): a stack lying in the world, with
// a pickup delay.
package net.minecraft;

/**
 * A dropped stack held in tracked data, with a pickup delay counted down each tick and saved with
 * the stack.
 */
public class class_1542 extends class_1297 {
    private static final class_2940<class_1799> STACK = class_2945.method_12791(class_1542.class, class_2943.field_13322);
    private int pickupDelay;

    public class_1542(class_1299<? extends class_1542> type, class_1937 world) {
        super(type, world);
    }

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        this(class_1299.ITEM, world);
        method_5814(x, y, z);
        method_18800(field_5974.method_43058() * 0.2 - 0.1, 0.2, field_5974.method_43058() * 0.2 - 0.1);
        field_6011.method_12778(STACK, stack);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(STACK, class_1799.field_8037);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Minecraft never counts down 32767, its endless delay; this stub does.
        if (pickupDelay > 0) {
            pickupDelay--;
        }
    }

    public class_1799 method_6983() {
        return field_6011.method_12789(STACK);
    }

    public void method_6976() {
        pickupDelay = 10;
    }

    public void method_6982(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        nbt.method_10566("Item", method_6983().method_57358(method_56673()));
        nbt.method_10569("PickupDelay", pickupDelay);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        field_6011.method_12778(STACK, class_1799.method_57359(method_56673(), nbt.method_10562("Item")));
        pickupDelay = nbt.method_10550("PickupDelay");
    }

    @Override
    public String toString() {
        return super.toString() + " carrying " + method_6983();
    }
}
