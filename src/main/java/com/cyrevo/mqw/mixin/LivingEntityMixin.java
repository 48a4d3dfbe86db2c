/*
 * While the server-side entity has the mod's WEAKNESS effect, each damage call first resets
 * field_6008 to 0. The injection runs at the head and never cancels, so the damage method itself
 * still runs, with that field already cleared; client-side calls leave it alone.
 */
package com.cyrevo.mqw.mixin;

import com.cyrevo.mqw.effect.ModStatusEffects;

import net.minecraft.class_1282;
import net.minecraft.class_1291;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 {
    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract boolean method_6059(class_6880<class_1291> effect);

    @Inject(method = "damage", at = @At("HEAD"))
    public void damage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> cir) {
        if (!this.method_37908().field_9236 && method_6059(ModStatusEffects.INSTANCE.getWEAKNESS())) {
            field_6008 = 0;
        }
    }
}
