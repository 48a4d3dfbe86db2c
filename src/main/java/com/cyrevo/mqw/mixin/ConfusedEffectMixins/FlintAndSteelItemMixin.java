/*
 * Makes flint and steel backfire for a user who has the mod's confused effect: using it in the air
 * or on a block damages the item by one and sets the user burning for 80 ticks instead of lighting
 * anything. The air use is overridden directly and falls back to the parent behaviour when the
 * effect is absent. The block use is intercepted at its start and cancelled with a success result
 * only when the effect is present.
 */
package com.cyrevo.mqw.mixin.ConfusedEffectMixins;

import com.cyrevo.mqw.effect.ModStatusEffects;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1786;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1786.class)
public abstract class FlintAndSteelItemMixin extends class_1792 {
    public FlintAndSteelItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server side takes the backfire path; on the client the call always goes to the
        // parent, so the damage and ignite steps are not run there.
        if (!world.field_9236 && user.method_6059(ModStatusEffects.INSTANCE.getCONFUSED())) {
            class_1799 item = user.method_5998(hand);
            item.method_7970(1, user, class_1309.method_56079(hand));
            user.method_20803(80);
            return class_1271.method_22427(item);
        } else {
            return super.method_7836(world, user, hand);
        }
    }

    @Inject(method = "useOnBlock", at = @At("HEAD"), cancellable = true)
    private void onUseOnBlock(class_1838 context, CallbackInfoReturnable<class_1269> cir) {
        class_1657 user = context.method_8036();
        // method_8036 can give null when no player is behind the context, and then the normal
        // block use is kept; without the effect the injection sets no value and the vanilla code
        // runs.
        if (user != null && user.method_6059(ModStatusEffects.INSTANCE.getCONFUSED())) {
            class_1799 item = user.method_5998(context.method_20287());
            item.method_7970(1, user, class_1309.method_56079(context.method_20287()));
            user.method_20803(80);
            cir.setReturnValue(class_1269.field_5812);
        }
    }
}
