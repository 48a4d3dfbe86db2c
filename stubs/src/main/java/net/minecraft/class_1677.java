// Stand-in for Minecraft's SmallFireballEntity (intermediary class_1677): sets what it hits on
// fire and is used up.
package net.minecraft;

public class class_1677 extends class_3855 {
    public class_1677(class_1299<? extends class_1677> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        entity.method_20803(100);
        entity.method_5643(method_48923().fireball(this, method_24921()), 5);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_37908().field_9236) {
            this.method_31472();
        }
    }
}
