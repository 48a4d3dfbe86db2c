// Stand-in for Minecraft's WindChargeEntity (intermediary class_8956): the wind charge a player
// throws.
package net.minecraft;

public class class_8956 extends class_9236 {
    public class_8956(class_1299<? extends class_8956> type, class_1937 world) {
        super(type, world);
    }

    public class_8956(class_1657 user, class_1937 world, double x, double y, double z) {
        this(class_1299.WIND_CHARGE, world);
        method_5814(x, y, z);
        method_7432(user);
    }

    @Override
    public void method_5773() {
        super.method_5773();
    }
}
