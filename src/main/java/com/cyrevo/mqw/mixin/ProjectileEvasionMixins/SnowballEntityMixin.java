/*
 * Replaces the snowball's onCollision so that an entity hit flagged as dodged does not consume the
 * snowball.
 */
package com.cyrevo.mqw.mixin.ProjectileEvasionMixins;

import net.minecraft.class_1299;
import net.minecraft.class_1680;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_3857;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1680.class)
public abstract class SnowballEntityMixin extends class_3857 {
    public SnowballEntityMixin(class_1299<? extends class_3857> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Inject(method = "onCollision", at = @At("HEAD"), cancellable = true)
    private void onCollision(class_239 hitResult, CallbackInfo ci) {
        // The parent handler runs first, so any dodged flag it sets for this hit is already in
        // place when the compound is read below.
        super.method_7488(hitResult);
        if (!this.method_37908().field_9236) {
            if (hitResult instanceof class_3966) {
                class_2487 nbt = new class_2487();
                this.method_5652(nbt);
                if (!nbt.method_10577("dodged")) {
                    this.method_37908().method_8421(this, (byte) 3);
                    this.method_31472();
                }
            } else {
                // Non-entity hits are never checked for a dodge and always send status byte 3,
                // then discard.
                this.method_37908().method_8421(this, (byte) 3);
                this.method_31472();
            }
        }
        // Always cancelled, so the original body never runs, even when field_9236 is true and
        // nothing above was done.
        ci.cancel();
    }
}
