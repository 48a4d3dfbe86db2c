// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): a game profile, hunger, an
// inventory beside the hands and armour, stats, item cooldowns, dropping items and attacking.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A player built from a profile and centred on its block; it ticks item cooldowns and saves food
 * level and score.
 */
public abstract class class_1657 extends class_1309 {
    private static final class_2940<Integer> SCORE = class_2945.method_12791(class_1657.class, class_2943.field_13327);

    private final GameProfile profile;
    private final List<class_1799> inventory = new ArrayList<>();
    private final Map<class_3445<?>, Integer> stats = new HashMap<>();
    private final class_1796 itemCooldownManager = new class_1796();
    private int foodLevel = 20;

    public class_1657(class_1937 world, class_2338 pos, float yaw, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
        method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(SCORE, 0);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.tick();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("foodLevel", foodLevel);
        nbt.method_10569("Score", field_6011.method_12789(SCORE));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        foodLevel = nbt.method_10550("foodLevel");
        field_6011.method_12778(SCORE, nbt.method_10550("Score"));
    }

    public GameProfile method_7334() {
        return profile;
    }

    @Override
    public class_2561 method_5477() {
        return class_2561.method_43470(profile.getName());
    }

    @Override
    public class_3419 method_5634() {
        return class_3419.field_15248;
    }

    @Override
    public float getEyeHeight() {
        // Minecraft's player eyes sit lower while sneaking; here 1.62 holds for every pose.
        return 1.62f;
    }

    public List<class_1799> getInventory() {
        return inventory;
    }

    public void giveItemStack(class_1799 stack) {
        // Appends without merging or a slot limit, unlike Minecraft's inventory.
        inventory.add(stack);
    }

    public int getFoodLevel() {
        return foodLevel;
    }

    /** Whether the player may eat: when hungry, or always for food that says so. */
    public boolean method_7332(boolean ignoreHunger) {
        // Minecraft also lets creative players eat when full.
        return ignoreHunger || foodLevel < 20;
    }

    public void eat(class_4174 food) {
        // Only food level; Minecraft also adds saturation.
        foodLevel = Math.min(20, foodLevel + food.nutrition());
    }

    public void method_7259(class_3445<?> stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public class_1796 method_7357() {
        return itemCooldownManager;
    }

    /** Throws the stack out ahead of the player, or in a random direction. */
    public class_1542 method_7328(class_1799 stack, boolean throwRandomly) {
        class_1542 item = new class_1542(method_37908(), method_23317(), method_23320() - 0.3, method_23321(), stack);
        item.method_6982(40);
        if (!throwRandomly) {
            item.method_18799(method_5720().method_1021(0.3));
        }
        method_37908().method_8649(item);
        return item;
    }

    /** Hits the target with a bare hand. */
    public void method_7324(class_1297 target) {
        target.method_5643(method_48923().playerAttack(this), 1.0f);
    }
}
