// Stand-in for Minecraft's WindChargeItem (intermediary class_9239): throws a wind charge.
package net.minecraft;

public class class_9239 extends class_1792 implements class_9463 {
    public class_9239(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            class_8956 charge = new class_8956(user, world, user.method_23317(), user.method_23320(), user.method_23321());
            charge.method_24919(user, user.method_36455(), user.method_36454(), 0, 1.5f, 1);
            world.method_8649(charge);
        }
        // No throw sound or use statistic here, as Minecraft has.
        user.method_7357().method_7906(this, 10);
        stack.method_57008(1, user);
        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public class_1676 method_58648(class_1937 world, class_243 pos, class_1799 stack, class_2350 direction) {
        // Direction ignored; Minecraft's charge moves along it.
        class_8956 charge = new class_8956(class_1299.WIND_CHARGE, world);
        charge.method_33574(pos);
        return charge;
    }
}
