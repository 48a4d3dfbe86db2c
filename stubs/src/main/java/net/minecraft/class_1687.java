// Stand-in for Minecraft's WitherSkullEntity (intermediary class_1687): hurts what it hits and
// explodes.
package net.minecraft;

/**
 * Damages what it hits by 8, then explodes.
 */
public class class_1687 extends class_1668 {
    public class_1687(class_1299<? extends class_1687> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Minecraft also withers the target.
        entityHitResult.method_17782().method_5643(method_48923().witherSkull(this, method_24921()), 8);
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        super.method_7488(hitResult);
        if (!method_37908().field_9236) {
            method_37908().method_8537(this, method_23317(), method_23318(), method_23321(), 1.0f, false, class_1937.class_7867.field_40890);
            method_31472();
        }
    }
}
