/*
 * Holds the registry key for the ai_invasion loot table, built from the mod namespace and that
 * path.
 */
package com.cyrevo.mqw

import net.minecraft.class_2960
import net.minecraft.class_52
import net.minecraft.class_5321
import net.minecraft.class_7924

object ModLootTables {
    val AI_INVASION: class_5321<class_52> = class_5321.method_29179(
        class_7924.field_50079,
        class_2960.method_60655(MiuxuEsQuirkyWorkshop.MOD_ID, "ai_invasion")
    )
}
