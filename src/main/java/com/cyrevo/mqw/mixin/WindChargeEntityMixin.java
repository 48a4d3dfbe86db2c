/*
 * Gives the wind charge a tracked, saved Rebound flag that defaults to false and is set from
 * outside through NBT. While the flag is set, each tick first probes for nearby block faces.
 * Velocity is reflected off those faces, given a little random jitter and capped in speed, and the
 * entity is then turned to face its motion. The collision override drops block hits for such a
 * charge, so the bounce replaces the usual block impact while other hit results still reach the
 * original handler.
 */
package com.cyrevo.mqw.mixin;

import java.util.EnumSet;
import java.util.Set;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2350;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3959;
import net.minecraft.class_3965;
import net.minecraft.class_5819;
import net.minecraft.class_8956;
import net.minecraft.class_9236;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_8956.class)
public abstract class WindChargeEntityMixin extends class_9236 {
    @Unique
    private final static class_2940<Boolean> rebound = class_2945.method_12791(WindChargeEntityMixin.class, class_2943.field_13323);
    /**
     * MAX_SPEED caps the speed after a bounce; RAY_LENGTH is the margin added to the current speed
     * to get each probe's length.
     */
    @Unique
    private final static double MAX_SPEED = 0.5;
    @Unique
    private final static float RAY_LENGTH = 0.1f;

    public WindChargeEntityMixin(class_1299<? extends class_9236> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(rebound, false);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Rebound", this.field_6011.method_12789(rebound));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.field_6011.method_12778(rebound, nbt.method_10577("Rebound"));
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void tick(CallbackInfo ci) {
        if (this.field_6011.method_12789(rebound)) {
            // Bounce off every block face that this tick's movement would reach
            class_243 currentPosition = this.method_19538();
            Set<class_2350> hitDirections = EnumSet.noneOf(class_2350.class);
            for (class_2350 direction : class_2350.values()) {
                // Each probe runs from the current position along the direction's vector for
                // RAY_LENGTH plus the current speed, so at speed 0.4 it reaches 0.5 blocks. Faces
                // go into an EnumSet, so a face reported by two probes counts once.
                class_243 rayEnd = currentPosition.method_1019(class_243.method_24954(direction.method_10163()).method_1021(RAY_LENGTH + method_18798().method_1033()));
                class_3965 blockHitResult = this.method_37908().method_17742(new class_3959(currentPosition, rayEnd, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, this));
                if (blockHitResult.method_17783() == class_239.class_240.field_1332) {
                    hitDirections.add(blockHitResult.method_17780());
                }
            }
            if (!hitDirections.isEmpty()) {
                class_243 currentVelocity = this.method_18798();
                // Faces are reflected one after another. A charge moving (0.3, -0.4, 0.2) into a
                // floor (normal 0, 1, 0) and a wall (normal -1, 0, 0) leaves at (-0.3, 0.4, 0.2)
                // before jitter.
                for (class_2350 direction : hitDirections) {
                    currentVelocity = reflect(currentVelocity, direction);
                }
                // Jitter and the cap apply only on ticks that found a face, so this code leaves
                // velocity alone in free flight.
                currentVelocity = addRandomAcceleration(currentVelocity, 0.1);
                currentVelocity = limitVelocity(currentVelocity);
                this.method_18799(currentVelocity);
            }
            class_243 velocity = method_18798();
            if (!velocity.equals(class_243.field_1353)) {
                // Angles come from velocity in degrees: (0, 0, 1) gives yaw 0 and (1, 0, 0) gives
                // yaw -90. Straight up, (0, 1, 0), gives a pitch of 90, which is stored negated as
                // -90.
                double velocityYaw = Math.atan2(velocity.field_1350, velocity.field_1352) * (180.0 / Math.PI) - 90.0;
                double velocityPitch = Math.atan2(velocity.field_1351, Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350)) * (180.0 / Math.PI);
                this.method_36456((float) velocityYaw);
                this.method_36457((float) -velocityPitch);
                this.field_5982 = (float) velocityYaw;
                this.field_6004 = (float) -velocityPitch;
            }
        }
    }

    @Override
    protected void method_7488(class_239 hitResult) {
        // With the flag off the original handling always runs; with it on, only block hits are
        // dropped.
        if (!this.field_6011.method_12789(rebound)) {
            super.method_7488(hitResult);
        } else if (hitResult.method_17783() != class_239.class_240.field_1332) {
            super.method_7488(hitResult);
        }
    }

    @Unique
    private class_243 reflect(class_243 velocity, class_2350 direction) {
        // v - 2(v·n)n with the face's unit normal; (0.3, -0.4, 0) against normal (0, 1, 0) becomes
        // (0.3, 0.4, 0). A charge already moving away from the face keeps its velocity.
        class_243 normal = new class_243(direction.method_23955());
        return velocity.method_1020(normal.method_1021(2 * Math.min(0, velocity.method_1026(normal))));
    }

    @Unique
    private class_243 addRandomAcceleration(class_243 velocity, double baseAcceleration) {
        double speed = velocity.method_1033();
        // The jitter grows with speed up to baseAcceleration: with base 0.1, a speed of 0.5 gives
        // a magnitude of 0.05, and any speed of 1 or more is capped at 0.1.
        double accelerationMagnitude = Math.min(baseAcceleration, speed * baseAcceleration);
        class_5819 random = this.method_59922();
        // Each axis gets its own draw. A draw of 0.75 yields (0.75*2-1)*0.1 = 0.05, which times a
        // magnitude of 0.05 adds 0.0025 to that component.
        double randomX = (random.method_43058() * 2.0 - 1.0) * 0.1;
        double randomY = (random.method_43058() * 2.0 - 1.0) * 0.1;
        double randomZ = (random.method_43058() * 2.0 - 1.0) * 0.1;
        class_243 acceleration = new class_243(randomX * accelerationMagnitude, randomY * accelerationMagnitude, randomZ * accelerationMagnitude);
        return velocity.method_1019(acceleration);
    }

    @Unique
    private class_243 limitVelocity(class_243 velocity) {
        double speed = velocity.method_1033();
        if (speed > MAX_SPEED) {
            // Scaling keeps the direction and sets the length to MAX_SPEED: a speed of 0.8 gives a
            // scale of 0.625 and a result of 0.5. Speeds at or below 0.5 pass through unchanged.
            double scale = MAX_SPEED / speed;
            return velocity.method_1021(scale);
        }
        return velocity;
    }
}
