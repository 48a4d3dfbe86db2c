/*
 * Registers three status effects under the mod's namespace and keeps the handles they return. The
 * potions and the confused-break listener use these handles to refer to the effects.
 */
package com.cyrevo.mqw.effect

import net.minecraft.class_1291
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_6880
import net.minecraft.class_7923

object ModStatusEffects {
    fun register(id: String, statusEffect: class_1291): class_6880<class_1291> {
        return class_2378.method_47985(
            class_7923.field_41174,
            class_2960.method_60655("miuxue_quirky_workshop", id),
            statusEffect,
        )
    }

    /**
     * These run on first access to this object, so WEAKNESS exists before ModPotions builds its
     * potions from it.
     */
    val WEAKNESS = register("weakness", WeaknessEffect())
    val CONFUSED = register("confused", ConfusedEffect())
    val AI_INVASION = register("ai_invasion", AIInvasionEffect())
}
