// Stand-in for Minecraft's Entity (intermediary class_1297): position, motion, rotation, the data
// tracker, NBT, riding, fire and the plain per-tick work of every entity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    private int id = NEXT_ID.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private class_243 velocity = class_243.field_1353;
    private float yaw;
    private float pitch;
    public float field_5982;
    public float field_6004;
    public double field_5971;
    public int field_6008;
    public boolean field_6037;
    public int age;
    protected final class_5819 field_5974 = class_5819.method_43047();
    protected final class_2945 field_6011;
    private boolean removed;
    private boolean noGravity;
    private boolean sneaking;
    private int fireTicks;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        class_2945.class_9222 builder = new class_2945.class_9222(this);
        method_5693(builder);
        this.field_6011 = builder.method_56914();
    }

    /** Adds this entity's own tracked values; a plain entity has none. */
    protected void method_5693(class_2945.class_9222 builder) {
    }

    /** Reads this entity's own data; a plain entity has none. */
    protected void method_5749(class_2487 nbt) {
    }

    /** Writes this entity's own data; a plain entity has none. */
    protected void method_5652(class_2487 nbt) {
    }

    /**
     * The per-tick work stops here. Unlike Minecraft's baseTick, burning never damages (fireTicks
     * only counts down), and there is no water, lava, portal or fall handling. A passenger is
     * snapped to the top of its vehicle's box, not to the game's passenger attachment point.
     */
    public void method_5773() {
        age++;
        field_5982 = yaw;
        field_6004 = pitch;
        field_5971 = y;
        if (fireTicks > 0) {
            fireTicks--;
        }
        if (vehicle != null) {
            method_5814(vehicle.x, vehicle.y + vehicle.type.height(), vehicle.z);
        }
    }

    public int method_5628() {
        return id;
    }

    public void method_5838(int id) {
        this.id = id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public class_1299<?> method_5864() {
        return type;
    }

    public class_1937 method_37908() {
        return world;
    }

    public DynamicRegistryManager method_56673() {
        return world.method_30349();
    }

    public class_2945 method_5841() {
        return field_6011;
    }

    public class_5819 method_59922() {
        return field_5974;
    }

    public DamageSources method_48923() {
        return world.method_48963();
    }

    public class_2561 method_5477() {
        return type.method_5897();
    }

    public class_3419 method_5634() {
        return class_3419.field_15254;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    public float getEyeHeight() {
        return type.height() * 0.85f;
    }

    public double method_23320() {
        return y + getEyeHeight();
    }

    public class_243 method_33571() {
        return new class_243(x, method_23320(), z);
    }

    public Box method_5829() {
        double half = type.width() / 2;
        return new Box(x - half, y, z - half, x + half, y + type.height(), z + half);
    }

    public void method_23327(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5814(double x, double y, double z) {
        method_23327(x, y, z);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_36456(yaw);
        method_36457(pitch);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public void method_18800(double x, double y, double z) {
        method_18799(new class_243(x, y, z));
    }

    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1019(new class_243(x, y, z)));
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    /** The unit vector this entity faces, from its pitch and yaw. */
    public class_243 method_5720() {
        double p = Math.toRadians(pitch);
        double w = Math.toRadians(-yaw);
        return new class_243(Math.sin(w) * Math.cos(p), -Math.sin(p), Math.cos(w) * Math.cos(p));
    }

    /** Turns the entity from the anchor (feet or eyes) toward the target. */
    public void method_5702(class_2183.class_2184 anchor, class_243 target) {
        class_243 from = anchor == class_2183.class_2184.field_9851 ? method_33571() : method_19538();
        double dx = target.field_1352 - from.field_1352;
        double dy = target.field_1351 - from.field_1351;
        double dz = target.field_1350 - from.field_1350;
        method_36457((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
        // Yaw is left unwrapped, somewhere above -270 and up to 90, while Minecraft's lookAt wraps
        // both angles into -180 to 180. A target at dx -1, dz -1 gives -225 here and 135 in the
        // game.
        method_36456((float) Math.toDegrees(Math.atan2(dz, dx)) - 90f);
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public void method_20803(int fireTicks) {
        this.fireTicks = fireTicks;
    }

    public int method_20802() {
        return fireTicks;
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public boolean method_5782() {
        return !passengers.isEmpty();
    }

    public boolean method_5804(class_1297 vehicle) {
        // Refuses when already riding, where Minecraft's startRiding dismounts first and then
        // mounts. It also never checks the vehicle's capacity, or that the vehicle is not itself
        // riding this entity.
        if (vehicle == this || this.vehicle != null) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        method_5814(vehicle.x, vehicle.y + vehicle.type.height(), vehicle.z);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public Iterable<class_1799> method_5661() {
        return List.of();
    }

    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        // Plays even for a silent entity, unlike Minecraft's playSound, which skips silent ones.
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    public void method_32875(class_5712 event, class_1297 entity) {
        world.method_33596(entity, event, method_24515());
    }

    /** Reacts to a status the world sent; 3 is the poof of a projectile's end. */
    public void method_5711(byte status) {
        if (status == 3) {
            world.method_8406(class_2398.POOF, x, y, z, 0, 0, 0);
        }
    }

    public void method_43496(class_2561 message) {
        // Minecraft's Entity.sendMessage does nothing for a non-player, but this stub logs every
        // message.
        net.minecraft.server.MinecraftServer.log("[to " + method_5477().getString() + "] " + message.getString());
    }

    public void method_31472() {
        removed = true;
        method_5848();
        new ArrayList<>(passengers).forEach(class_1297::method_5848);
    }

    public boolean method_31481() {
        return removed;
    }

    public boolean method_5805() {
        return !removed;
    }

    /** Writes the whole entity: its type, place, motion, facing and its own data. */
    public class_2487 method_5647(class_2487 nbt) {
        // These keys are the stub's own: Minecraft stores place, motion and rotation as the lists
        // Pos, Motion and Rotation and writes id separately. This NBT therefore only reads back
        // through method_5651.
        nbt.method_10582("id", class_7923.field_41177.method_10221(type).toString());
        nbt.method_25927("UUID", uuid);
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10549("MotionX", velocity.field_1352);
        nbt.method_10549("MotionY", velocity.field_1351);
        nbt.method_10549("MotionZ", velocity.field_1350);
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10569("Fire", fireTicks);
        nbt.method_10556("NoGravity", noGravity);
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        uuid = nbt.method_25926("UUID");
        method_5808(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"), nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        method_18800(nbt.method_10574("MotionX"), nbt.method_10574("MotionY"), nbt.method_10574("MotionZ"));
        fireTicks = nbt.method_10550("Fire");
        noGravity = nbt.method_10577("NoGravity");
        method_5749(nbt);
    }

    @Override
    public String toString() {
        return "#" + id + " " + class_7923.field_41177.method_10221(type) + " at " + method_19538();
    }
}
