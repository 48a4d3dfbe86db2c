/*
 * Replaces the discard call inside the small fireball's onCollision, so a dodged hit does not
 * remove the fireball.
 */
package com.cyrevo.mqw.mixin.ProjectileEvasionMixins;

import net.minecraft.class_1299;
import net.minecraft.class_1677;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3855;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

@Mixin(class_1677.class)
public abstract class SmallFireballEntityMixin extends class_3855 {
    public SmallFireballEntityMixin(class_1299<? extends class_3855> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Redirect(
            method = "onCollision",
            at = @At(value = "INVOKE", target = "Lnet/minecraft/entity/projectile/SmallFireballEntity;discard()V")
    )
    private void onDiscard(class_1677 instance) {
        // Reads the dodged flag from a fresh compound filled by method_5652; when the flag is set,
        // method_31472 is not called at all.
        class_2487 nbt = new class_2487();
        this.method_5652(nbt);
        if (!nbt.method_10577("dodged")) {
            this.method_31472();
        }
    }
}
