// Stand-in for Minecraft's ThrownItemEntity (intermediary class_3857): a thrown projectile that
// carries an item stack.
package net.minecraft;

public abstract class class_3857 extends class_1682 {
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) {
        super(type, world);
    }

    protected class_3857(class_1299<? extends class_3857> type, class_1309 owner, class_1937 world) {
        super(type, owner, world);
    }

    public void method_16940(class_1799 stack) {
        field_6011.method_12778(ITEM, stack);
    }

    public class_1799 method_7495() {
        return field_6011.method_12789(ITEM);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("Item", method_7495().method_57358(method_56673()));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Reads Item with no presence check; Minecraft falls back to the default item when it is
        // absent.
        method_16940(class_1799.method_57359(method_56673(), nbt.method_10562("Item")));
    }
}
