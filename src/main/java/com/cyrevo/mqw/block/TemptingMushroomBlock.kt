/*
 * Overrides method_9576 of class_2420. When world.method_8608() is false it first calls
 * method_9577 with a stack made from the block's own item. On either result it returns the
 * parent's state.
 */
package com.cyrevo.mqw.block

import net.minecraft.class_1657
import net.minecraft.class_1747
import net.minecraft.class_1937
import net.minecraft.class_2338
import net.minecraft.class_2420
import net.minecraft.class_2680
import net.minecraft.class_2975
import net.minecraft.class_4970
import net.minecraft.class_5321

class TemptingMushroomBlock(
    featureKey: class_5321<class_2975<*, *>>?,
    settings: class_4970.class_2251?
) : class_2420(featureKey, settings) {
    override fun method_9576(world: class_1937, pos: class_2338, state: class_2680, player: class_1657): class_2680 {
        if (!world.method_8608()) {
            method_9577(world, pos, class_1747.method_7867(state.method_26204()).method_7854())
        }
        return super.method_9576(world, pos, state, player)
    }
}
