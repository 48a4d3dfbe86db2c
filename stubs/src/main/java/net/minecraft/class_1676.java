// Stand-in for Minecraft's ProjectileEntity (intermediary class_1676): an owned projectile that
// moves each tick, hits the first block or entity on its way and hands the hit to onCollision.
package net.minecraft;

import java.util.UUID;
import net.minecraft.server.MinecraftServer;

/**
 * Each tick a projectile raycasts blocks along its velocity, swaps in the nearest entity struck on
 * that segment, hands the hit to method_7488, then moves unless removed and applies drag and
 * gravity. The owner is kept as a UUID and looked up again after loading.
 */
public abstract class class_1676 extends class_1297 implements class_8046 {
    private UUID ownerUuid;
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 owner) {
        this.owner = owner;
        this.ownerUuid = owner == null ? null : owner.method_5667();
    }

    @Override
    public class_1297 method_24921() {
        if (owner == null && ownerUuid != null) {
            owner = method_37908().getEntity(ownerUuid);
        }
        return owner;
    }

    protected double gravity() {
        return 0.03;
    }

    protected double drag() {
        return 0.99;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        class_1297 shooter = method_24921();
        if (!leftOwner) {
            leftOwner = shooter == null || !shooter.method_5829().method_1014(1).method_994(method_5829());
        }
        class_243 from = method_19538();
        class_243 to = from.method_1019(method_18798());
        class_239 hit = method_37908().method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
        class_3966 entityHit = findEntityHit(from, hit.method_17783() == class_239.class_240.field_1333 ? to : hit.method_17784());
        if (entityHit != null) {
            hit = entityHit;
        }
        if (hit.method_17783() != class_239.class_240.field_1333) {
            method_7488(hit);
        }
        if (method_31481()) {
            return;
        }
        class_243 velocity = method_18798();
        method_23327(method_23317() + velocity.field_1352, method_23318() + velocity.field_1351, method_23321() + velocity.field_1350);
        velocity = velocity.method_1021(drag());
        // Minecraft's thrown projectiles drag at 0.8 in water; this stub always uses drag().
        method_18799(method_5740() ? velocity : velocity.method_1020(new class_243(0, gravity(), 0)));
        updateRotation();
    }

    private class_3966 findEntityHit(class_243 from, class_243 to) {
        class_3966 nearest = null;
        double nearestDistance = Double.MAX_VALUE;
        for (class_1297 entity : method_37908().getEntities()) {
            if (entity == this || !entity.method_5805() || entity instanceof class_1676 || entity instanceof class_1542
                    || (entity == owner && !leftOwner)) {
                continue;
            }
            var point = entity.method_5829().method_1014(0.3).method_992(from, to);
            if (point.isPresent() && point.get().method_1022(from) < nearestDistance) {
                nearestDistance = point.get().method_1022(from);
                nearest = new class_3966(entity, point.get());
            }
        }
        return nearest;
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult instanceof class_3966 entityHit) {
            method_7454(entityHit);
        } else if (hitResult instanceof class_3965 blockHit) {
            method_24920(blockHit);
        }
    }

    protected void method_7454(class_3966 entityHitResult) {
        MinecraftServer.log("[hit] " + this + " hits " + entityHitResult.method_17782());
    }

    protected void method_24920(class_3965 blockHitResult) {
        MinecraftServer.log("[hit] " + this + " hits " + method_37908().method_8320(blockHitResult.method_17777())
                + " at " + blockHitResult.method_17777() + " on its " + blockHitResult.method_17780().method_10151() + " face");
    }

    /** Sends the projectile along (x, y, z) at the speed, spread by the divergence. */
    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 direction = new class_243(x, y, z).method_1029();
        class_243 spread = new class_243(field_5974.method_43059(), field_5974.method_43059(), field_5974.method_43059()).method_1021(0.0075 * divergence);
        method_18799(direction.method_1019(spread).method_1021(speed));
        updateRotation();
    }

    /** Sends the projectile the way the shooter faces. */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(yaw);
        method_7485(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(pitch + roll)), Math.cos(w) * Math.cos(p), speed, divergence);
    }

    /** Faces the way it moves, with the game's projectile angles. */
    private void updateRotation() {
        class_243 v = method_18798();
        // Set outright; Minecraft eases toward the new angles.
        method_36456((float) Math.toDegrees(Math.atan2(v.field_1352, v.field_1350)));
        method_36457((float) Math.toDegrees(Math.atan2(v.field_1351, Math.sqrt(v.field_1352 * v.field_1352 + v.field_1350 * v.field_1350))));
    }

    @Override
    public void method_5652(class_2487 nbt) {
        if (ownerUuid != null) {
            nbt.method_25927("Owner", ownerUuid);
        }
        nbt.method_10556("LeftOwner", leftOwner);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        ownerUuid = nbt.method_25928("Owner") ? nbt.method_25926("Owner") : null;
        owner = null;
        leftOwner = nbt.method_10577("LeftOwner");
    }
}
