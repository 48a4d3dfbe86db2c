/*
 * Keeps a per-player noddingHead flag that is true while the player has recently been turning;
 * BaseProjectileEvasionMixin requires it before a player can turn aside or dodge a projectile. The
 * flag lives in tracked data and is saved to and loaded from NBT under "noddingHead". It is
 * recomputed each tick from changes in method_36454 and method_36455, stored as lastYaw and
 * lastPitch.
 */
package com.cyrevo.mqw.mixin.ProjectileEvasionMixins;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    @Unique
    private static final class_2940<Boolean> noddingHead = class_2945.method_12791(PlayerEntityMixin.class, class_2943.field_13323);

    // 用于跟踪转头和低头的状态
    @Unique
    private long movedTime = 0;
    @Unique
    private float lastYaw = 0;
    @Unique
    private float lastPitch = 0;

    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "initDataTracker", at = @At("HEAD"))
    protected void initDataTracker(class_2945.class_9222 builder, CallbackInfo ci) {
        builder.method_56912(noddingHead, false);
    }

    @Inject(method = "readCustomDataFromNbt", at = @At("RETURN"))
    private void readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        this.field_6011.method_12778(noddingHead, nbt.method_10577("noddingHead"));
    }

    @Inject(method = "writeCustomDataToNbt", at = @At("RETURN"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        nbt.method_10556("noddingHead", this.field_6011.method_12789(noddingHead));
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        // movedTime is a decaying score. Each unchanged tick subtracts 1 and caps it at 30, and
        // each changed tick adds the summed absolute change, truncated. After a turn of 100, the
        // next still tick drops it to 30, and ten more bring it to 20, where the flag turns false.
        if (!this.method_37908().field_9236) {
            if (this.method_36454() == lastYaw && this.method_36455() == lastPitch) {
                movedTime -= 1;
                movedTime = Math.min(movedTime, 30);
            } else {
                movedTime += (long) (Math.abs(this.method_36454() - lastYaw) + Math.abs(this.method_36455() - lastPitch));
            }
            lastPitch = this.method_36455();
            lastYaw = this.method_36454();
            if (movedTime < 0) movedTime = 0;
            this.field_6011.method_12778(noddingHead, movedTime > 20);
        }
    }
}
