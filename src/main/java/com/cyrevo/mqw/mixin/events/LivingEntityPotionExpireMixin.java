/*
 * Mixin into class_1309 that runs at the start of each tick call to report effects that are about
 * to end. It copies each current effect's duration from method_6026 into a per-instance map kept
 * across ticks. It then checks every tracked key against method_6112 and fires
 * PotionExpireCallback when the stored and current durations both equal 1, removing those keys
 * afterward.
 */
package com.cyrevo.mqw.mixin.events;

import com.cyrevo.mqw.events.PotionExpireCallback;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_6880;
import net.minecraft.class_8149;

import org.jetbrains.annotations.Nullable;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public abstract class LivingEntityPotionExpireMixin extends class_1297 implements class_8149 {

    public LivingEntityPotionExpireMixin(class_1299<?> type, class_1937 world) {
        super(type, world);
    }

    @Shadow
    public abstract Collection<class_1293> method_6026();

    @Shadow
    public abstract @Nullable class_1293 method_6112(class_6880<class_1291> effect);

    /**
     * Keys persist across ticks; a key whose method_6112 lookup returns null is skipped, not
     * removed, so it stays in the map.
     */
    @Unique
    private final Map<class_6880<class_1291>, Integer> effects = new HashMap<>();

    @Inject(method = "tick", at = @At("HEAD"))
    private void injectedTick(CallbackInfo ci) {
        // When method_8608 on the world returns true, nothing is recorded or fired.
        if (method_37908().method_8608()) {
            return;
        }
        for (class_1293 effect : method_6026()) {
            effects.put(effect.method_5579(), effect.method_5584());
        }

        // Track which effects have expired this tick
        Set<class_6880<class_1291>> expiredEffects = new HashSet<>();

        for (class_6880<class_1291> effect : effects.keySet()) {
            Integer oldDuration = effects.get(effect);
            if (oldDuration == null)
                continue;
            class_1293 newEffect = method_6112(effect);

            // effect is no longer active on the entity, skip it
            if (newEffect == null)
                continue;

            int newDuration = newEffect.method_5584();
            // Example: an effect at duration 1 stores 1 and reads back 1, so the event fires and
            // its key is dropped; at duration 5 nothing fires and 5 is stored.
            if (oldDuration == 1 && newDuration == 1) {
                // effect will expire at next tick
                PotionExpireCallback.Companion.getEVENT().invoker().onPotionExpire((class_1309) (Object) this, effect);
                expiredEffects.add(effect);
            }
            // Replacing the value of an existing key is not a structural change, so it is allowed
            // while iterating keySet, unlike removal, which is deferred to the loop below.
            effects.put(effect, newDuration);
        }

        // Remove the expired ones
        for (class_6880<class_1291> expiredEffect : expiredEffects) {
            effects.remove(expiredEffect);
        }
    }
}
