/*
 * Replaces the entity's effect-clearing method so that AI_INVASION survives it. On the client side
 * the call is cancelled with false and nothing changes. On the server every other effect in the
 * shadowed field_6280 map is passed to method_6129 and then removed. The original method body
 * never runs, because both branches set a return value on the cancellable callback.
 */
package com.cyrevo.mqw.mixin.AIInvasion;

import com.cyrevo.mqw.effect.ModStatusEffects;

import java.util.Iterator;
import java.util.Map;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_8149;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1309.class)
public abstract class LivingEntityMixin extends class_1297 implements class_8149 {
    @Shadow
    @Final
    private Map<class_6880<class_1291>, class_1293> field_6280;

    public LivingEntityMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    protected abstract void method_6129(class_1293 effect);

    /**
     * 修改清除所有状态效果的方法
     *
     * @param cir true 意味着成功
     */
    @Inject(method = "clearStatusEffects", at = @At("HEAD"), cancellable = true)
    private void onClearStatusEffects(CallbackInfoReturnable<Boolean> cir) {
        if (this.method_37908().field_9236) {
            cir.setReturnValue(false);
        } else {
            // Removal goes through the iterator, not the map, so the loop can delete entries while
            // walking the values without a ConcurrentModificationException.
            Iterator<class_1293> iterator = field_6280.values().iterator();
            while (iterator.hasNext()) {
                class_1293 value = iterator.next();
                if (value.method_5579() != ModStatusEffects.INSTANCE.getAI_INVASION()) {
                    this.method_6129(value);
                    iterator.remove();
                }
            }
            // True is returned even when the map held only AI_INVASION or was empty.
            cir.setReturnValue(true);
        }
    }
}
