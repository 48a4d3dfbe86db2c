/*
 * Gives the pig a pottery-jar saddle that stores a count of one stackable item type and can shoot
 * those items out backward for a burst of speed. Five synced data-tracker entries hold the state:
 * whether the jar is on, the stored item, how many are held, a speed multiplier and a hold timer.
 * They are registered in initDataTracker and saved and loaded through NBT. A player's interaction
 * fills the jar, popPotteryJarSaddleItem fires one or two items and raises the multiplier, and the
 * tick override turns the multiplier into movement speed and lets it decay; clearing the jar with
 * false, which death does, spills the stored items.
 */
package com.cyrevo.mqw.mixin.EquippablePotteryJarSaddleEntity;

import com.cyrevo.mqw.interfaces.EquippablePotteryJarSaddle;

import java.util.Objects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1429;
import net.minecraft.class_1452;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3489;
import net.minecraft.class_4981;
import net.minecraft.class_5134;
import net.minecraft.class_5146;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1452.class)
public abstract class PigEntityMixin extends class_1429 implements class_4981, class_5146, EquippablePotteryJarSaddle {

    /**
     * These keys are registered against PigEntityMixin, so their defaults must be added in
     * initDataTracker before any get or set on them.
     */
    @Unique private static final class_2940<Boolean> HasPotteryJarSaddle = class_2945.method_12791(PigEntityMixin.class, class_2943.field_13323);
    @Unique private static final class_2940<class_1799> PotteryJarSaddleItem = class_2945.method_12791(PigEntityMixin.class, class_2943.field_13322);
    /**
     * This is the real number held; the stored stack's own count is not used as the amount.
     */
    @Unique private static final class_2940<Integer> PotteryJarSaddleItemCount = class_2945.method_12791(PigEntityMixin.class, class_2943.field_13327);
    /**
     * Extra speed added on top of the 0.25 base, capped at 4 by setMovementSpeedMultiplier and
     * decayed in the tick.
     */
    @Unique private static final class_2940<Float> MovementSpeedMultiplier = class_2945.method_12791(PigEntityMixin.class, class_2943.field_13320);
    /**
     * Ticks during which the multiplier is held before decay resumes; each capped boost adds 2.
     */
    @Unique private static final class_2940<Integer> UseReleaseItemOutTick = class_2945.method_12791(PigEntityMixin.class, class_2943.field_13327);

    protected PigEntityMixin(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    @Shadow public abstract boolean method_6725();

    @Override
    public void method_6078(class_1282 source) {
        super.method_6078(source);
        // Spills the jar contents where the pig died and clears the jar, after the parent death
        // logic has run.
        if (hasPotteryJarSaddle()) {
            setPotteryJarSaddle(false);
        }
    }

    private double getBaseMovementSpeed(){
        return 0.25;
    }

    // 重写移动速度
    @Override
    public void method_5773() {
        super.method_5773();
        Float movementMultiplier = this.field_6011.method_12789(MovementSpeedMultiplier);
        // With a positive multiplier the speed base becomes 0.25 plus it, so 2 gives 2.25; the
        // hold timer is spent first.
        if (movementMultiplier > 0) {
            Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(getBaseMovementSpeed() + movementMultiplier);
            Integer useReleaseItemOutTick = this.field_6011.method_12789(UseReleaseItemOutTick);
            if (useReleaseItemOutTick > 0) {
                useReleaseItemOutTick--;
                this.field_6011.method_12778(UseReleaseItemOutTick, useReleaseItemOutTick);
            } else {
                // Decay runs only when the hold timer is 0, at 0.05 per tick, so 2 fades in about
                // 40 ticks; Math.max keeps float rounding from storing a negative value.
                movementMultiplier -= 0.05f;
                setMovementSpeedMultiplier(Math.max(movementMultiplier, 0));
            }
        } else {
            // Without a boost the base is reset every tick, which undoes the last boosted value.
            Objects.requireNonNull(this.method_5996(class_5134.field_23719)).method_6192(getBaseMovementSpeed());
        }
    }

    @Inject(method = "initDataTracker", at = @At("HEAD"))
    private void initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        // Defaults describe an empty jar: no jar, an empty stack, count 0, no boost and no hold.
        builder.method_56912(HasPotteryJarSaddle, false);
        builder.method_56912(PotteryJarSaddleItem, class_1802.field_8162.method_7854());
        builder.method_56912(PotteryJarSaddleItemCount, 0);
        builder.method_56912(MovementSpeedMultiplier, 0f);
        builder.method_56912(UseReleaseItemOutTick, 0);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("HasPotteryJarSaddle", this.field_6011.method_12789(HasPotteryJarSaddle));
        // An empty stack is not written; on load the key is then missing and the tracker keeps its
        // empty default.
        if (!this.field_6011.method_12789(PotteryJarSaddleItem).method_7960()) {
            nbt.method_10566("PotteryJarSaddleItem", this.field_6011.method_12789(PotteryJarSaddleItem).method_57358(this.method_56673()));
        }
        nbt.method_10569("PotteryJarSaddleItemCount", this.field_6011.method_12789(PotteryJarSaddleItemCount));
        nbt.method_10548("MovementSpeedMultiplier", this.field_6011.method_12789(MovementSpeedMultiplier));
        nbt.method_10569("UseReleaseItemOutTick", this.field_6011.method_12789(UseReleaseItemOutTick));
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        this.field_6011.method_12778(HasPotteryJarSaddle, nbt.method_10577("HasPotteryJarSaddle"));
        // When the key exists but the stack cannot be parsed, the jar falls back to an empty
        // stack.
        if (nbt.method_10580("PotteryJarSaddleItem") != null) {
            class_1799.method_57360(this.method_56673(), nbt.method_10580("PotteryJarSaddleItem")).ifPresentOrElse(
                    item -> this.field_6011.method_12778(PotteryJarSaddleItem, item),
                    () -> this.field_6011.method_12778(PotteryJarSaddleItem, class_1802.field_8162.method_7854())
            );
        }
        // Missing numeric keys read as 0, so saves without these keys load with count 0 and no
        // boost.
        this.field_6011.method_12778(PotteryJarSaddleItemCount, nbt.method_10550("PotteryJarSaddleItemCount"));
        this.field_6011.method_12778(MovementSpeedMultiplier, nbt.method_10583("MovementSpeedMultiplier"));
        this.field_6011.method_12778(UseReleaseItemOutTick, nbt.method_10550("UseReleaseItemOutTick"));
    }

    public boolean hasPotteryJarSaddle() {
        return this.field_6011.method_12789(HasPotteryJarSaddle);
    }

    /**
     * Empty stacks are reported as null, so callers test for null rather than emptiness.
     */
    public @Nullable class_1799 getPotteryJarSaddleItem() {
        class_1799 stack = this.field_6011.method_12789(PotteryJarSaddleItem);
        if (stack.method_7960()) return null;
        return stack;
    }

    public int getPotteryJarSaddleItems() {
        return this.field_6011.method_12789(PotteryJarSaddleItemCount);
    }

    public void setPotteryJarSaddle(boolean hasPotteryJarSaddle) {
        // Only clearing drops items: the stored stack is set to count 1 and one copy is spawned
        // per counted item, so count 3 gives three single-item entities at the pig, each with
        // horizontal speed between -0.1 and 0.1 and 0.2 upward.
        if (!hasPotteryJarSaddle) {
            var item = getPotteryJarSaddleItem();
            if (item != null) {
                item.method_7939(1);
                for (int i = 0; i < getPotteryJarSaddleItems(); i++) {
                    class_1542 itemEntity = new class_1542(this.method_37908(), this.method_23317(), this.method_23318(), this.method_23321(), item.method_7972());
                    double randomValue1 = (Math.random() * 2 - 1) * 0.1;
                    double randomValue2 = (Math.random() * 2 - 1) * 0.1;
                    itemEntity.method_18800(randomValue1, 0.2, randomValue2); // 设置物品的初始速度
                    this.method_37908().method_8649(itemEntity);
                }
            }
        }
        // In both cases the item and count are reset, so putting a jar on also starts it empty.
        this.field_6011.method_12778(PotteryJarSaddleItem, class_1802.field_8162.method_7854());
        this.field_6011.method_12778(PotteryJarSaddleItemCount, 0);
        this.field_6011.method_12778(HasPotteryJarSaddle, hasPotteryJarSaddle);
    }

    public boolean popPotteryJarSaddleItem(){
        var count = getPotteryJarSaddleItems();
        var saddleItem = getPotteryJarSaddleItem();
        // With nothing stored it returns false and leaves speed and motion unchanged.
        if (saddleItem == null || count == 0) {
            return false;
        }
        // 复制物品
        var item = saddleItem.method_7972();
        item.method_7939(1);

        // Only the current vertical speed is kept and applied at the end, so each pop cancels the
        // pig's horizontal motion.
        var velocity = new class_243(0, method_18798().field_1351, 0); // 限制竖直方向上的速度



        float speed = 0.7f;
        // Two or more held fires one item from each side and adds 2 to the multiplier, so count 5
        // leaves 3 and raises 0 to 2; a single item fires from a random side and adds 1.
        if (count >= 2) {
            this.field_6011.method_12778(PotteryJarSaddleItemCount,count - 2);
            popItem(item, speed, true);
            popItem(item, speed, false);
            setMovementSpeedMultiplier(this.field_6011.method_12789(MovementSpeedMultiplier) + 2);
        } else {
            this.field_6011.method_12778(PotteryJarSaddleItemCount,0);
            popItem(item, speed, this.field_5974.method_43056());
            setMovementSpeedMultiplier(this.field_6011.method_12789(MovementSpeedMultiplier) + 1);
        }
        // When the last item leaves, the stored stack is emptied so the getter returns null and
        // the jar can accept a different item.
        if (getPotteryJarSaddleItems() == 0) {
            this.field_6011.method_12778(PotteryJarSaddleItem, class_1802.field_8162.method_7854());
        }
        method_18799(velocity);
        return true;
    }


    @Unique
    void setMovementSpeedMultiplier(float multiplier){
        // The stored value is capped at 4, and a request of 4 or more adds 2 hold ticks: raising 3
        // by 2 stores 4 and extends the hold by 2. The tick's decay step always passes less than
        // 4, so it never extends the hold.
        this.field_6011.method_12778(MovementSpeedMultiplier, Math.min(multiplier, 4f));
        if (multiplier >= 4) {
            this.field_6011.method_12778(UseReleaseItemOutTick, this.field_6011.method_12789(UseReleaseItemOutTick) + 2);
        }
    }

    @Unique
    private void popItem(class_1799 item, double speed, boolean left) {
        var pos = this.method_19538();
        double x = pos.method_10216();
        double y = pos.method_10214() + 0.1;
        double z = pos.method_10215();



        // 调整x和z坐标
        double offsetX = left ? -0.5 : 0.5; // 猪的左右位置
        double offsetZ = -0.1; // 猪后方位置
        // From the yaw in field_6283, (dx, dz) is the facing direction and (dz, -dx) its sideways
        // axis; the item starts 0.5 to one side and 0.1 behind, so at yaw 0 a left pop lands at
        // x-0.5, z-0.1.
        double dx = -Math.sin(Math.toRadians(this.field_6283));
        double dz = Math.cos(Math.toRadians(this.field_6283));
        double sideOffsetX = dz * offsetX;
        double sideOffsetZ = -dx * offsetX;
        x += sideOffsetX;
        z += sideOffsetZ;
        x += dx * offsetZ;
        z += dz * offsetZ;


        // Velocity is the reverse of the facing direction times speed, so at yaw 0 and speed 0.7
        // the item flies out at (0, 0.4, -0.7), and the sound pitch is 0.7+0.35 = 1.05.
        double dxSpeed = Math.sin(Math.toRadians(this.field_6283)) * speed;
        double dzSpeed = -Math.cos(Math.toRadians(this.field_6283)) * speed;

        // 播放声音
        this.method_37908().method_8396(null, this.method_24515(), class_3417.field_46649, class_3419.field_15245, 1.0f, 0.7f + (float) (0.5 * speed));

        // 生成破碎粒子
        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Particles are spawned only through the server world: seven at the spawn point with
            // no spread.
            serverWorld.method_14199(class_2398.field_46763, x, y, z, 7, 0.0, 0.0, 0.0, 0.0);
        }

        // 生成物品
        class_1542 itemEntity = new class_1542(this.method_37908(), x, y, z, item.method_7972());
        itemEntity.method_6976();
        itemEntity.method_6982(60);
        itemEntity.method_18800(dxSpeed, 0.4, dzSpeed);
        this.method_37908().method_8649(itemEntity);
    }

    @Inject(method = "interactMob", at = @At("HEAD"), cancellable = true)
    private void onInteractMob(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // Only a pig for which method_6725 holds and that carries the jar accepts items; otherwise
        // no result is set and vanilla handling runs.
        if (this.method_6725() && hasPotteryJarSaddle()) {
            var item = player.method_5998(hand);
            var saddleItem = getPotteryJarSaddleItem();
            // Adding to a filled jar needs the held stack to match the stored one in item and
            // components and to be stackable; one item leaves the hand and the count rises by one.
            if (!item.method_7960() && saddleItem != null && class_1799.method_31577(saddleItem, item) && item.method_7914() != 1) { //当前鞍上已经放了物品
                item.method_7934(1);
                this.field_6011.method_12778(PotteryJarSaddleItemCount, getPotteryJarSaddleItems() + 1);
                this.method_37908().method_8396(null, this.method_24515(), class_3417.field_46649, class_3419.field_15245, 1.0f, 0.7f);
                cir.setReturnValue(class_1269.field_5812);
            } else if (!item.method_7960() && !item.method_31573(class_3489.field_49950) && (saddleItem == null) && item.method_7914() != 1) { //当前鞍上无物品
                this.field_6011.method_12778(PotteryJarSaddleItemCount, getPotteryJarSaddleItems() + 1);
                // The copy is taken before the hand is shrunk: with a single item in hand,
                // shrinking first would store an empty stack and the jar would still read as
                // empty.
                this.field_6011.method_12778(PotteryJarSaddleItem, item.method_7972());
                // 缩小物品数量
                item.method_7934(1);
                this.method_37908().method_8396(null, this.method_24515(), class_3417.field_46649, class_3419.field_15245, 1.0f, 0.7f);
                cir.setReturnValue(class_1269.field_5812);
            }
        }
    }
}
