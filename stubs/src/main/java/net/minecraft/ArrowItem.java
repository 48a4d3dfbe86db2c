// Stand-in for Minecraft's ArrowItem: an arrow that a dispenser or a snow golem can shoot.
package net.minecraft;

public class ArrowItem extends class_1792 implements class_9463 {
    public ArrowItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1676 method_58648(class_1937 world, class_243 pos, class_1799 stack, class_2350 direction) {
        ArrowEntity arrow = new ArrowEntity(class_1299.ARROW, world);
        arrow.method_33574(pos);
        class_1799 one = stack.method_7972();
        one.method_7939(1);
        arrow.field_46970 = one;
        return arrow;
    }
}
