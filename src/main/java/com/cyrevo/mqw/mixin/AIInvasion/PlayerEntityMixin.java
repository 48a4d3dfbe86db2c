/*
 * Keeps per-player state for the AI invasion feature. A counter, a trigger threshold and a start
 * position live in the data tracker. A FIFO queue of item stacks lives in a plain field; it is
 * copied into a tracked compound when the player is saved and rebuilt from NBT on load. On the
 * server the constructor creates an AIInvasionBehavior, which is ticked every tick and also gets
 * its gameTick step while the player has AI_INVASION. The HasAIBehavior methods expose all of this
 * state to other code.
 */
package com.cyrevo.mqw.mixin.AIInvasion;

import com.mojang.authlib.GameProfile;
import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior;
import com.cyrevo.mqw.ai_invasion.HasAIBehavior;
import com.cyrevo.mqw.effect.ModStatusEffects;

import java.util.LinkedList;
import java.util.Queue;

import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 implements HasAIBehavior {
    /**
     * Each key is registered against this class and gets its default in initDataTracker. Counter
     * and threshold are Integer, the pool is a compound, and the start position is three Float
     * coordinates.
     */
    @Unique
    private static final class_2940<Integer> counter = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13327);
    @Unique
    private static final class_2940<Integer> triggerThreshold = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13327);
    @Unique
    private static final class_2940<class_2487> itemPool = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13318);
    @Unique
    private static final class_2940<Float> startPosX = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13320);
    @Unique
    private static final class_2940<Float> startPosY = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13320);
    @Unique
    private static final class_2940<Float> startPosZ = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13320);
    /**
     * The live pool, which is not tracked itself. The itemPool entry is refreshed from it only
     * when the player is saved, so between saves that entry can lag behind this queue.
     */
    @Unique
    private final Queue<class_1799> realItemPool = new LinkedList<>();
    /**
     * Stays null on the client side, because onInit builds it only when the world's field_9236
     * flag is false.
     */
    @Unique
    @Nullable
    private AIInvasionBehavior behavior;

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * 在服务端构造时初始化 {@link #behavior}
     */
    @Inject(method = "<init>", at = @At("TAIL"))
    private void onInit(class_1937 world, class_2338 pos, float yaw, GameProfile gameProfile, CallbackInfo ci) {
        if (!world.field_9236) behavior = new AIInvasionBehavior((class_1657) (Object) this, this);
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void onTick(CallbackInfo ci) {
        // Runs on the server only, matching where behavior is set. tick runs first; gameTick
        // follows only while method_6059 finds AI_INVASION.
        if (!this.method_37908().field_9236) {
            assert behavior != null;
            behavior.tick();
            if (this.method_6059(ModStatusEffects.INSTANCE.getAI_INVASION())) behavior.gameTick();
        }
    }

    @Inject(method = "initDataTracker", at = @At("HEAD"))
    private void initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(counter, 0);
        builder.method_56912(triggerThreshold, 0);
        builder.method_56912(itemPool, new class_2487());
        builder.method_56912(startPosX, 0.0f);
        builder.method_56912(startPosY, 0.0f);
        builder.method_56912(startPosZ, 0.0f);
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10569("counter", this.method_5841().method_12789(counter));
        nbt.method_10569("triggerThreshold", this.method_5841().method_12789(triggerThreshold));
        // The queue is encoded as a list under "pool" in a fresh compound. That compound is stored
        // in the itemPool tracker entry, and the entry is then written to the player's NBT as
        // "itemPool".
        class_2487 rootNbt = new class_2487();
        class_2499 items = new class_2499();
        LinkedList<class_1799> copiedItems = new LinkedList<>(realItemPool);
        for (class_1799 item : copiedItems) {
            // Each stack is encoded with the registry lookup from method_56673.
            items.add(item.method_57358(this.method_56673()));
        }
        rootNbt.method_10566("pool", items);
        this.field_6011.method_12778(itemPool, rootNbt);
        nbt.method_10566("itemPool", this.method_5841().method_12789(itemPool));
        nbt.method_10548("startPosX", this.method_5841().method_12789(startPosX));
        nbt.method_10548("startPosY", this.method_5841().method_12789(startPosY));
        nbt.method_10548("startPosZ", this.method_5841().method_12789(startPosZ));
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("HEAD"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        this.method_5841().method_12778(counter, nbt.method_10550("counter"));
        this.method_5841().method_12778(triggerThreshold, nbt.method_10550("triggerThreshold"));
        this.method_5841().method_12778(itemPool, nbt.method_10562("itemPool"));
        // Clearing first makes a load replace the pool instead of appending to stacks already
        // queued.
        realItemPool.clear();
        // List type 10 asks for compound entries. A stack that fails to decode gives an empty
        // Optional and is skipped, so the queue keeps the saved order minus those entries.
        class_2499 list = nbt.method_10562("itemPool").method_10554("pool", 10);
        for (class_2520 itemNbt : list) {
            class_1799.method_57360(this.method_56673(), itemNbt).ifPresent(realItemPool::add);
        }
        this.method_5841().method_12778(startPosX, nbt.method_10583("startPosX"));
        this.method_5841().method_12778(startPosY, nbt.method_10583("startPosY"));
        this.method_5841().method_12778(startPosZ, nbt.method_10583("startPosZ"));
    }

    @NotNull
    @Override
    public AIInvasionBehavior miuxuE_sQuirkyWorkshop$getAIBehavior() {
        // Valid only on the server side, where onInit created the behavior.
        assert behavior != null;
        return behavior;
    }

    @Override
    public int miuxuE_sQuirkyWorkshop$getCounter() {
        return this.method_5841().method_12789(counter);
    }

    @Override
    public void miuxuE_sQuirkyWorkshop$setCounter(int counter) {
        this.method_5841().method_12778(PlayerEntityMixin.counter, counter);
    }

    @Override
    public int miuxuE_sQuirkyWorkshop$getTriggerThreshold() {
        return this.method_5841().method_12789(triggerThreshold);
    }

    @Override
    public void miuxuE_sQuirkyWorkshop$setTriggerThreshold(int triggerThreshold) {
        this.method_5841().method_12778(PlayerEntityMixin.triggerThreshold, triggerThreshold);
    }

    @Nullable
    @Override
    public class_1799 miuxuE_sQuirkyWorkshop$getItem() {
        // Returns and removes the oldest added stack, or null when the pool is empty.
        return realItemPool.poll();
    }

    @Override
    public void miuxuE_sQuirkyWorkshop$addItemToPool(@NotNull class_1799 item) {
        realItemPool.add(item);
    }

    @Override
    public void miuxuE_sQuirkyWorkshop$setStartPos(class_243 pos) {
        // Coordinates are narrowed to float for the tracker, so a round trip loses precision: an X
        // of 1.1 comes back from getStartPos as about 1.100000023841858.
        this.method_5841().method_12778(startPosX, (float) pos.field_1352);
        this.method_5841().method_12778(startPosY, (float) pos.field_1351);
        this.method_5841().method_12778(startPosZ, (float) pos.field_1350);
    }

    @NotNull
    @Override
    public class_243 miuxuE_sQuirkyWorkshop$getStartPos() {
        return new class_243(this.method_5841().method_12789(startPosX), this.method_5841().method_12789(startPosY), this.method_5841().method_12789(startPosZ));
    }

    @Override
    public void miuxuE_sQuirkyWorkshop$emitStatusEffectUpdate(@NotNull class_1293 instance) {
        // Gives callers that hold only the HasAIBehavior interface access to the entity's
        // protected method_6129.
        method_6129(instance);
    }
}
