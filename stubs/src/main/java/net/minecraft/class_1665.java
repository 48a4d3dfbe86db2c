// Stand-in for Minecraft's PersistentProjectileEntity (intermediary class_1665): an arrow-like
// projectile carrying its item stack; it hurts by its speed and sticks where it hits a block.
package net.minecraft;

/**
 * Carries its item, does damage by speed, is removed on hitting an entity and rests where it hits
 * a block.
 */
public abstract class class_1665 extends class_1676 {
    private static final class_2940<Boolean> IN_GROUND = class_2945.method_12791(class_1665.class, class_2943.field_13323);

    protected class_1799 field_46970 = new class_1799(class_1802.ARROW);

    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(IN_GROUND, false);
    }

    @Override
    protected double gravity() {
        return 0.05;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        super.method_7454(entityHitResult);
        // Speed 1.6 gives ceil(3.2) = 4; Minecraft adds a random critical bonus.
        float damage = (float) Math.ceil(method_18798().method_1033() * 2.0);
        entityHitResult.method_17782().method_5643(method_48923().arrow(this, method_24921()), damage);
        method_31472();
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        method_33574(blockHitResult.method_17784());
        method_18799(class_243.field_1353);
        method_5875(true);
        field_6011.method_12778(IN_GROUND, true);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10566("item", field_46970.method_57358(method_56673()));
        nbt.method_10556("inGround", field_6011.method_12789(IN_GROUND));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        field_46970 = class_1799.method_57359(method_56673(), nbt.method_10562("item"));
        field_6011.method_12778(IN_GROUND, nbt.method_10577("inGround"));
    }

    @Override
    public String toString() {
        return super.toString() + " carrying " + field_46970;
    }
}
