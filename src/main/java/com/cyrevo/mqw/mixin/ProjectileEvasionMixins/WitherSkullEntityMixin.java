/*
 * Replaces the wither skull's onCollision so that a hit flagged as dodged by
 * BaseProjectileEvasionMixin leaves the skull in the world.
 */
package com.cyrevo.mqw.mixin.ProjectileEvasionMixins;

import net.minecraft.class_1299;
import net.minecraft.class_1668;
import net.minecraft.class_1687;
import net.minecraft.class_1937;
import net.minecraft.class_239;
import net.minecraft.class_2487;
import net.minecraft.class_3966;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1687.class)
public abstract class WitherSkullEntityMixin extends class_1668 {

    protected WitherSkullEntityMixin(class_1299<? extends class_1668> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * Replaces onCollision. Both paths run on the server only. A dodged entity hit neither explodes
     * nor discards.
     */
    @Inject(method = "onCollision", at = @At("HEAD"), cancellable = true)
    private void onCollision(class_239 hitResult, CallbackInfo ci) {
        // Runs the parent collision handling before the compound is read, so the dodged flag
        // reflects this hit.
        super.method_7488(hitResult);
        if (hitResult instanceof class_3966 && !this.method_37908().field_9236) {
            class_2487 nbt = new class_2487();
            this.method_5652(nbt);
            if (!nbt.method_10577("dodged")) {
                // Same explosion as the non-entity path: strength 1.0f at the skull's own
                // position, with false and class_7867.field_40890, followed by discard.
                this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.0f, false, class_1937.class_7867.field_40890);
                this.method_31472();
            }
        } else if (!this.method_37908().field_9236) {
            this.method_37908().method_8537(this, this.method_23317(), this.method_23318(), this.method_23321(), 1.0f, false, class_1937.class_7867.field_40890);
            this.method_31472();
        }
        ci.cancel();
    }
}
