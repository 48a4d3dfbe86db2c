/*
 * Turns projectiles fired by a living owner with the confused effect back toward that owner. At
 * the head of each tick a counter runs for the first few ticks, after which the projectile loses
 * gravity, faces the owner and has its velocity blended toward the owner's eye position. The
 * collision hook sets a hit flag when the projectile strikes an entity or a non-air block, and the
 * tick hook stops steering once that flag is set.
 */
package com.cyrevo.mqw.mixin.ConfusedEffectMixins;

import com.cyrevo.mqw.effect.ModStatusEffects;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1676;
import net.minecraft.class_1937;
import net.minecraft.class_2183;
import net.minecraft.class_239;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_3966;
import net.minecraft.class_8046;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public abstract class ProjectileEntityMixin extends class_1297 implements class_8046 {
    @Unique
    private boolean hasHit;
    @Unique
    private int shootTime;

    public ProjectileEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract @Nullable class_1297 method_24921();

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        if (this.method_24921() instanceof class_1309 livingEntity) {
            if (livingEntity.method_6059(ModStatusEffects.INSTANCE.getCONFUSED()) && !hasHit) {
                if (shootTime > 5) {
                    this.method_5875(true);
                    this.method_5702(class_2183.class_2184.field_9853, livingEntity.method_19538());
                    // Vector from the projectile to the owner's eye position; its Y part nudges
                    // the position directly and its normalized form steers the velocity.
                    var vec3d = livingEntity.method_33571().method_1020(this.method_19538());
                    // Y moves by 0.12 of the vertical gap each tick: with the eyes 5 blocks above,
                    // the projectile rises 0.6.
                    this.method_23327(this.method_23317(), this.method_23318() + vec3d.field_1351 * 0.015 * 8, this.method_23321());
                    // On the client field_5971 is set to the new Y so it matches the jump just
                    // applied.
                    if (this.method_37908().field_9236) {
                        this.field_5971 = this.method_23318();
                    }
                    double speed = 0.4; // 可以根据需要调整速度值
                    // Old velocity keeps 95% and gains 0.4 along the direction to the owner:
                    // moving at (1,0,0) with the owner straight behind gives (0.95-0.4,0,0) =
                    // (0.55,0,0), so a few ticks reverse it.
                    this.method_18799(this.method_18798().method_1021(0.95).method_1019(vec3d.method_1029().method_1021(speed)));
                } else {
                    shootTime++;
                }
            }
        }
    }


    @Inject(method = "onCollision", at = @At("HEAD"))
    private void onCollision(class_239 hitResult, CallbackInfo ci) {
        // Misses leave the flag unchanged; it is only written for block or entity results.
        if (hitResult.method_17783() != class_239.class_240.field_1333) {
            if (hitResult instanceof class_3965 blockHit) {
                class_2680 block = this.method_37908().method_8320(blockHit.method_17777());
                hasHit = !block.method_26215();
            } else if (hitResult instanceof class_3966) {
                hasHit = true;
            }
        }
    }
}
