// Stand-in for Minecraft's AbstractWindChargeEntity (intermediary class_9236): bursts on whatever
// it hits, with a blast that pushes and does no damage.
package net.minecraft;

public abstract class class_9236 extends class_1668 {
    protected class_9236(class_1299<? extends class_9236> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        entityHitResult.method_17782().method_5643(method_48923().windCharge(this, method_24921()), 1);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_37908().field_9236) {
            method_37908().method_8437(this, method_23317(), method_23318(), method_23321(), 1.2f, class_1937.class_7867.field_47475);
            method_31472();
        }
    }
}
