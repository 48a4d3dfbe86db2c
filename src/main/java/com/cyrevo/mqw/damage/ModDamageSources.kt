/*
 * Defines one registry key in the mod's namespace with the path overeating; it only names an entry
 * and registers nothing.
 */
package com.cyrevo.mqw.damage

import net.minecraft.class_2960
import net.minecraft.class_5321
import net.minecraft.class_7924
import net.minecraft.class_8110

object ModDamageSources {
    val OVER_EATING: class_5321<class_8110> =
        class_5321.method_29179(class_7924.field_42534, class_2960.method_60655("miuxue_quirky_workshop", "overeating"))
}
