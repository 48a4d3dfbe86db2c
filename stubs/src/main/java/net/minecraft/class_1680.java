// Stand-in for Minecraft's SnowballEntity (intermediary class_1680): hurts only blazes, and breaks
// on whatever it hits.
package net.minecraft;

/**
 * A thrown snowball that does 3 damage to blazes, 0 to others, and breaks on any hit.
 */
public class class_1680 extends class_3857 {
    public class_1680(class_1299<? extends class_1680> type, class_1937 world) {
        super(type, world);
    }

    public class_1680(class_1937 world, class_1309 owner) {
        super(class_1299.SNOWBALL, owner, world);
    }

    @Override
    protected class_1792 method_16942() {
        return class_1802.SNOWBALL;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        class_1297 entity = entityHitResult.method_17782();
        entity.method_5643(method_48923().method_48811(this, method_24921()), entity instanceof class_1545 ? 3 : 0);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_37908().field_9236) {
            method_37908().method_8421(this, (byte) 3);
            method_31472();
        }
    }
}
