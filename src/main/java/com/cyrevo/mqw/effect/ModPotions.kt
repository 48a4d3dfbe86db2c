/*
 * Registers a short and a long potion of the mod's weakness effect, and adds brewing recipes that
 * make them from two base potions. The potions are registered when this object is first accessed.
 * registerPotionRecipes only queues a callback that runs when the brewing registry is built.
 */
package com.cyrevo.mqw.effect

import net.fabricmc.fabric.api.registry.FabricBrewingRecipeRegistryBuilder
import net.minecraft.class_1293
import net.minecraft.class_1802
import net.minecraft.class_1842
import net.minecraft.class_1847
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_6880
import net.minecraft.class_7923

object ModPotions {
    private fun register(name: String, potion: class_1842): class_6880<class_1842> = class_2378.method_47985(
        class_7923.field_41179,
        class_2960.method_60655("miuxue_quirky_workshop", name),
        potion
    )

    /**
     * 600 * 3 = 1800 ticks, which is 90 seconds at 20 ticks per second.
     */
    val WEAKNESS_POTION = register(
        "weakness",
        class_1842(
            class_1293(ModStatusEffects.WEAKNESS, 600 * 3)
        )
    )

    /**
     * 2400 * 2 = 4800 ticks, or 4 minutes.
     */
    val LONG_WEAKNESS_POTION = register(
        "long_weakness",
        class_1842(
            "weakness",
            class_1293(ModStatusEffects.WEAKNESS, 2400 * 2)
        )
    )

    fun registerPotionRecipes() {
        // Both recipes use the same ingredient, so the base potion alone decides which result is
        // brewed.
        FabricBrewingRecipeRegistryBuilder.BUILD.register {
            it.method_59705(
                class_1847.field_8975,
                class_1802.field_8557,
                WEAKNESS_POTION
            )
            it.method_59705(
                class_1847.field_8970,
                class_1802.field_8557,
                LONG_WEAKNESS_POTION
            )
        }
    }
}
