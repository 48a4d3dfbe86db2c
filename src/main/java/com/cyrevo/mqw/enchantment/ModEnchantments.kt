/*
 * Holds registry keys for two enchantments in the mod's namespace. @JvmStatic exposes them as
 * static getters for Java callers, and nothing is registered here.
 */
package com.cyrevo.mqw.enchantment

import net.minecraft.class_1887
import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7924

object ModEnchantments {
    @JvmStatic
    val REBOUND = of("rebound")

    @JvmStatic
    val DEFLECTING_EVASION = of("deflecting_evasion")

    private fun of(id: String): class_5321<class_1887> {
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60655("miuxue_quirky_workshop", id))
    }
}
