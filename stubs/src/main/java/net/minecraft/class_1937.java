// Stand-in for Minecraft's World (intermediary class_1937): blocks over a flat stone ground,
// the entity list, ticking, ray casts and the sounds, particles, events and explosions that happen,
// which are printed. The mod changes the world from its own threads, so the lists are concurrent.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 {
    public final boolean field_9236;
    private final class_5819 random = class_5819.method_43047();
    private final Map<class_2338, class_2680> blocks = new ConcurrentHashMap<>();
    private final List<class_1297> entities = new CopyOnWriteArrayList<>();
    private long time = 1000;

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    public abstract MinecraftServer method_8503();

    public abstract DynamicRegistryManager method_30349();

    public abstract DamageSources method_48963();

    public boolean method_8608() {
        return field_9236;
    }

    public class_5819 method_8409() {
        return random;
    }

    public void tick() {
        time++;
        for (class_1297 entity : entities) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
        entities.removeIf(class_1297::method_31481);
    }

    public boolean method_8530() {
        // Day here is the first half of each 24000-tick cycle, so time 1000 counts as day, while
        // the game goes by sky darkness.
        return time % 24000 < 12000;
    }

    public class_1267 method_8407() {
        return class_1267.field_5802;
    }

    public class_1266 method_8404(class_2338 pos) {
        return new class_1266(method_8407(), time);
    }

    public class_2874 method_8597() {
        return new class_2874(class_2960.parse("overworld"));
    }

    public class_6880<class_1959> method_23753(class_2338 pos) {
        return class_1972.PLAINS;
    }

    public int method_31605() {
        return 320;
    }

    /** The block at a position: what was set there, else stone below height 0 and air above. */
    public class_2680 method_8320(class_2338 pos) {
        class_2680 state = blocks.get(pos);
        if (state != null) {
            return state;
        }
        return pos.method_10264() < 0 && pos.method_10264() >= -64 ? class_2246.field_10340.method_9564() : class_2246.field_10124.method_9564();
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        // Unlike the game, this never refuses a position or an unchanged state and sends no block
        // updates.
        blocks.put(pos, state);
        MinecraftServer.log("[block] " + pos + " is now " + state);
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // Always air, where the game leaves any fluid there.
        return method_8501(pos, class_2246.field_10124.method_9564());
    }

    /** True when no block that collides stands anywhere in the box. */
    public boolean method_18026(Box box) {
        for (int x = (int) Math.floor(box.field_1323); x < box.field_1320; x++) {
            for (int y = (int) Math.floor(box.field_1322); y < box.field_1325; y++) {
                for (int z = (int) Math.floor(box.field_1321); z < box.field_1324; z++) {
                    if (method_8320(new class_2338(x, y, z)).collides()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Walks the segment in small steps and reports the first colliding block and the face entered. */
    public class_3965 method_17742(class_3959 context) {
        class_243 from = context.start();
        class_243 to = context.end();
        // The segment is sampled every 0.01 blocks, so a 5-block ray takes 500 steps, unlike the
        // game's exact block walk over collision shapes.
        int steps = Math.max(1, (int) Math.ceil(from.method_1022(to) / 0.01));
        class_2338 previous = class_2338.ofFloored(from.field_1352, from.field_1351, from.field_1350);
        for (int i = 1; i <= steps; i++) {
            class_243 point = from.method_1019(to.method_1020(from).method_1021((double) i / steps));
            class_2338 pos = class_2338.ofFloored(point.field_1352, point.field_1351, point.field_1350);
            if (!pos.equals(previous) && method_8320(pos).collides()) {
                class_2350 face;
                if (pos.method_10263() != previous.method_10263()) {
                    face = pos.method_10263() > previous.method_10263() ? class_2350.field_11039 : class_2350.field_11034;
                } else if (pos.method_10264() != previous.method_10264()) {
                    face = pos.method_10264() > previous.method_10264() ? class_2350.field_11033 : class_2350.field_11036;
                } else {
                    face = pos.method_10260() > previous.method_10260() ? class_2350.field_11043 : class_2350.field_11035;
                }
                return new class_3965(point, face, pos);
            }
            previous = pos;
        }
        // A miss reports up and the last block passed, unlike the game, which names the block at
        // the end point.
        return class_3965.method_17778(to, class_2350.field_11036, previous);
    }

    public boolean method_8649(class_1297 entity) {
        entities.add(entity);
        class_243 v = entity.method_18798();
        MinecraftServer.log("[spawn] " + entity + (v.method_1033() > 0 ? " moving " + v : ""));
        return true;
    }

    public List<class_1297> getEntities() {
        return entities;
    }

    public class_1297 method_8469(int id) {
        return entities.stream().filter(e -> e.method_5628() == id).findFirst().orElse(null);
    }

    public class_1297 getEntity(UUID uuid) {
        return entities.stream().filter(e -> e.method_5667().equals(uuid)).findFirst().orElse(null);
    }

    public void method_8421(class_1297 entity, byte status) {
        MinecraftServer.log("[status] " + entity + " sends status " + status);
        // The entity handles the status here at once, while the game's server only sends it to
        // nearby clients.
        entity.method_5711(status);
    }

    public void method_8406(class_2394 particle, double x, double y, double z, double vx, double vy, double vz) {
        MinecraftServer.log(String.format(java.util.Locale.ROOT, "[particle] %s at (%.2f, %.2f, %.2f)", particle, x, y, z));
    }

    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        MinecraftServer.log(String.format(java.util.Locale.ROOT, "[sound] %s (%s) at (%.2f, %.2f, %.2f) volume %.2f pitch %.2f",
                sound, category, x, y, z, volume, pitch));
    }

    public void method_60511(class_1297 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(null, x, y, z, sound, category, volume, pitch);
    }

    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, sound, category, volume, pitch);
    }

    public void method_43129(class_1657 except, class_1297 source, class_3414 sound, class_3419 category, float volume, float pitch) {
        method_43128(except, source.method_23317(), source.method_23318(), source.method_23321(), sound, category, volume, pitch);
    }

    public void method_20290(int event, class_2338 pos, int data) {
        MinecraftServer.log("[world event] " + event + " at " + pos);
    }

    public void method_33596(class_1297 entity, class_5712 event, class_2338 pos) {
        MinecraftServer.log("[game event] " + event + " by " + entity + " at " + pos);
    }

    public void method_8437(class_1297 source, double x, double y, double z, float power, class_7867 type) {
        method_8537(source, x, y, z, power, false, type);
    }

    /** Prints the explosion and damages the living entities within twice its power. */
    public void method_8537(class_1297 source, double x, double y, double z, float power, boolean fire, class_7867 type) {
        MinecraftServer.log(String.format(java.util.Locale.ROOT, "[explosion] power %.1f at (%.2f, %.2f, %.2f) by %s (%s)", power, x, y, z, source, type));
        if (type == class_7867.field_47475) {
            return;
        }
        class_243 center = new class_243(x, y, z);
        double radius = power * 2;
        for (class_1297 entity : entities) {
            double distance = entity.method_19538().method_1022(center) / radius;
            if (entity instanceof class_1309 living && distance <= 1) {
                double impact = 1 - distance;
                // Full exposure is assumed and blocks are left alone: with power 4 an entity 4
                // blocks away gets impact 0.5 and (0.25 + 0.5) / 2 * 7 * 8 + 1 = 22 damage.
                living.method_5643(method_48963().explosion(source), (float) ((impact * impact + impact) / 2 * 7 * radius + 1));
            }
        }
    }

    /** Where explosions come from; TRIGGER bursts (wind charges) push and do no damage. */
    public enum class_7867 {
        field_40888, field_40889, field_40890, field_40891, field_47475
    }
}
