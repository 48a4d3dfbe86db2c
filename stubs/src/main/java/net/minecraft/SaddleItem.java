// Stand-in for Minecraft's SaddleItem: saddles a mount that can take a saddle.
package net.minecraft;

public class SaddleItem extends class_1792 {
    public SaddleItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        if (entity instanceof class_5146 mount && entity.method_5805() && !mount.method_6725()) {
            mount.saddle();
            stack.method_7934(1);
            return class_1269.field_5812;
        }
        return class_1269.field_5811;
    }
}
