// Stand-in for Minecraft's SnowballItem: throws a snowball.
package net.minecraft;

public class SnowballItem extends class_1792 implements class_9463 {
    public SnowballItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Unlike Minecraft, there is no throw sound or use statistic here.
        class_1799 stack = user.method_5998(hand);
        if (!world.field_9236) {
            class_1680 snowball = new class_1680(world, user);
            snowball.method_24919(user, user.method_36455(), user.method_36454(), 0, 1.5f, 1);
            world.method_8649(snowball);
        }
        stack.method_57008(1, user);
        return class_1271.method_29237(stack, world.field_9236);
    }

    @Override
    public class_1676 method_58648(class_1937 world, class_243 pos, class_1799 stack, class_2350 direction) {
        class_1680 snowball = new class_1680(class_1299.SNOWBALL, world);
        snowball.method_33574(pos);
        return snowball;
    }
}
