/*
 * Replaces the wind charge item's use action. When method_8608 is false, it spawns a charge at the
 * user's x, eye-height y and z. The charge is launched at speed 1.0 with the Rebound flag set if
 * the stack carries the REBOUND enchantment, or at 1.5 otherwise. The sound, the 10-tick cooldown,
 * the statistic and the stack decrement then run on both sides, and the original method is
 * cancelled through the return value.
 */
package com.cyrevo.mqw.mixin;

import com.cyrevo.mqw.enchantment.ModEnchantments;

import java.util.Set;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3468;
import net.minecraft.class_6880;
import net.minecraft.class_8956;
import net.minecraft.class_9239;
import net.minecraft.class_9463;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_9239.class)
public abstract class WindChargeItemMixin extends class_1792 implements class_9463 {
    public WindChargeItemMixin(class_1792.class_1793 settings) {
        super(settings);
    }

    @Inject(method = "use", at = @At("HEAD"), cancellable = true)
    private void use(class_1937 world, class_1657 user, class_1268 hand, CallbackInfoReturnable<class_1271<class_1799>> cir) {
        class_1799 itemStack = user.method_5998(hand);
        if (!world.method_8608()) {
            class_8956 windChargeEntity = new class_8956(user, world, user.method_19538().method_10216(), user.method_33571().method_10214(), user.method_19538().method_10215());
            Set<class_6880<class_1887>> enchantments = class_1890.method_57532(itemStack).method_57534();
            // Matches by comparing each enchantment's registry key with REBOUND by reference.
            if (enchantments.stream().anyMatch(enchantment -> enchantment.method_40224(key -> key == ModEnchantments.getREBOUND()))) {
                windChargeEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.f, 1.f);
                // The flag's tracker key is private to the entity mixin, so the flag is set by
                // writing the entity to NBT, adding "Rebound" true and reading that NBT back into
                // the same entity.
                class_2487 nbt = new class_2487();
                windChargeEntity.method_5652(nbt);
                nbt.method_10556("Rebound", true);
                windChargeEntity.method_5749(nbt);
            } else windChargeEntity.method_24919(user, user.method_36455(), user.method_36454(), 0.0f, 1.5f, 1.0f);
            world.method_8649(windChargeEntity);
        }
        // Pitch is 0.4 divided by (r*0.4+0.8); a draw r of 0.5 gives 0.4/1.0 = 0.4.
        world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(), class_3417.field_49045, class_3419.field_15254, 0.5f, 0.4f / (world.method_8409().method_43057() * 0.4f + 0.8f));
        user.method_7357().method_7906(this, 10);
        user.method_7259(class_3468.field_15372.method_14956(this));
        itemStack.method_57008(1, user);
        cir.setReturnValue(class_1271.method_29237(itemStack, world.method_8608()));
    }
}
