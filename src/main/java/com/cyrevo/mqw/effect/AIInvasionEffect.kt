/*
 * Declares a status effect that adds no behaviour beyond its base-class constructor arguments.
 */
package com.cyrevo.mqw.effect

import net.minecraft.class_1291
import net.minecraft.class_4081

class AIInvasionEffect :
    class_1291(class_4081.field_18272, 0x78DCE8) {
}
