/*
 * Gives projectiles a chance to be turned aside or pass through when they hit a living entity
 * whose item in the class_1304.field_6169 slot carries the deflecting evasion enchantment.
 * onCollision runs before the vanilla handler. It first turns the flight direction, once per
 * struck entity, then rolls a level-based chance. On success it cancels the collision and sets the
 * dodged flag. That flag is written to the projectile's NBT under "dodged", where the snowball,
 * small fireball and wither skull mixins look it up. Players must also have the "noddingHead" flag
 * from PlayerEntityMixin set.
 */
package com.cyrevo.mqw.mixin.ProjectileEvasionMixins;

import com.cyrevo.mqw.enchantment.ModEnchantments;
import com.cyrevo.mqw.extensions.ItemStackExtensionsKt;

import java.util.HashSet;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1676;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_3966;
import net.minecraft.class_5819;
import net.minecraft.class_8046;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1676.class)
public abstract class BaseProjectileEvasionMixin extends class_1297 implements class_8046 {

    @Inject(method = "writeCustomDataToNbt", at = @At("HEAD"))
    private void writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        // The other projectile mixins only learn of a dodge by reading this key from a compound
        // filled by method_5652.
        nbt.method_10556("dodged", dodged);
    }

    /**
     * Entities this projectile has already been deflected by; each one bends its course only once,
     * so repeated collisions with the same target do not keep turning it.
     */
    @Unique
    private final HashSet<class_1297> deflectingEntities = new HashSet<>();
    /**
     * Reset at the start of every onCollision, so it only stays true after a cancelled hit; a
     * later hit that is not dodged clears it.
     */
    @Unique
    private boolean dodged;

    public BaseProjectileEvasionMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Unique
    private static float rotateYaw(float yaw, float delta) {
        // Wraps the sum into (-180, 180]: 170 + 30 = 200 becomes -160, and -170 + -10 = -180
        // becomes 180.
        float newYaw = yaw + delta;
        while (newYaw > 180f) {
            newYaw -= 360f;
        }
        while (newYaw <= -180f) {
            newYaw += 360f;
        }
        return newYaw;
    }

    @Inject(method = "onCollision", at = @At("HEAD"), cancellable = true)
    private void onCollision(class_239 hitResult, CallbackInfo ci) {
        dodged = false;
        // 如果命中实体且实体头部装备带有偏斜闪避附魔，则以 35 度到 45 度偏斜速度方向
        if (hitResult instanceof class_3966 entityHitResult) {
            if (entityHitResult.method_17782() instanceof class_1309 livingEntity) {
                class_1799 head = livingEntity.method_6118(class_1304.field_6169);
                if (ItemStackExtensionsKt.hasEnchantment(head, ModEnchantments.getDEFLECTING_EVASION())) {
                    // 只有根据 nbt 数据判断玩家正处于转头或低头状态时，才会尝试偏斜投射物
                    if (livingEntity instanceof class_1657 player) {
                        class_2487 nbt = new class_2487();
                        player.method_5652(nbt);
                        // A player with noddingHead false returns before any turn or roll, so the
                        // vanilla collision runs untouched; non-player living entities skip this
                        // check.
                        if (!nbt.method_10577("noddingHead")) return;
                    }
                    // Only the first contact with a given entity turns the velocity. The turn
                    // happens whether or not the roll below cancels the hit.
                    if (!deflectingEntities.contains(livingEntity)) {
                        adjustVelocity(this.method_59922().method_39332(35, 45));
                    }
                    deflectingEntities.add(livingEntity);
                    boolean shouldCancel = calculateProbability(ItemStackExtensionsKt.getEnchantmentLevel(head, ModEnchantments.getDEFLECTING_EVASION()));
                    if (shouldCancel) {
                        dodged = true;
                        ci.cancel();
                    }
                }
            }
        }
    }

    /**
     * Rotates the velocity by angleDegrees in the x–z plane, keeping y and the horizontal speed;
     * (1, 0, 0) turned by 45 gives about (0.707, 0, -0.707).
     */
    @Unique
    private void adjustVelocity(double angleDegrees) {
        class_243 velocity = this.method_18798();

        // 计算旋转向量
        double angleRad = Math.toRadians(angleDegrees);
        double cosAngle = Math.cos(angleRad);
        double sinAngle = Math.sin(angleRad);
        class_243 rotatedVelocity = new class_243(
                velocity.field_1352 * cosAngle + velocity.field_1350 * sinAngle,
                velocity.field_1351,
                -velocity.field_1352 * sinAngle + velocity.field_1350 * cosAngle
        );

        // 设置新的速度向量
        this.method_18800(rotatedVelocity.field_1352, rotatedVelocity.field_1351, rotatedVelocity.field_1350);
    }

    /**
     * Level 0 never dodges, and levels 1 to 4 dodge with chance 0.3, 0.47, 0.6 and 0.8. Level 5
     * and any other value, negative ones included, always dodge. For level 2, a draw of 0.5
     * exceeds 0.47, so the hit is not dodged.
     */
    @Unique
    private boolean calculateProbability(int level) {
        class_5819 random = this.method_59922();

        // 定义概率映射
        double probability;

        // 根据附魔等级定义概率
        if (level == 5) return true;
        else {
            switch (level) {
                case 0 -> {
                    return false;
                }
                case 1 -> probability = 0.3;
                case 2 -> probability = 0.47;
                case 3 -> probability = 0.6;
                case 4 -> probability = 0.8;
                default -> {
                    return true;
                }
            }
        }

        double randomValue = random.method_43058();
        return randomValue <= probability;
    }
}
