// Stand-in for Minecraft's MobEntity (intermediary class_1308): interaction, spawn setup and a
// target.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private class_1309 target;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
    }

    /** A mob answers a player's use with its own interaction. */
    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** Sets a new mob up; these mobs need nothing more, so the entity data goes back unchanged. */
    public Object method_5943(class_3218 world, class_1266 difficulty, class_3730 spawnReason, Object entityData) {
        return entityData;
    }

    public void method_5990() {
        method_37908().method_8406(class_2398.POOF, method_23317(), method_23318(), method_23321(), 0, 0, 0);
    }

    public void method_5980(class_1309 target) {
        this.target = target;
    }

    @Override
    public String toString() {
        return super.toString() + (target == null ? "" : " targeting #" + target.method_5628());
    }
}
