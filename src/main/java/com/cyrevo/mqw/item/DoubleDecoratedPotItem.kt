/*
 * When used on an entity, this item fits it with a pottery jar saddle and consumes one item.
 */
package com.cyrevo.mqw.item

import com.cyrevo.mqw.interfaces.EquippablePotteryJarSaddle
import net.minecraft.class_1268
import net.minecraft.class_1269
import net.minecraft.class_1309
import net.minecraft.class_1657
import net.minecraft.class_1792
import net.minecraft.class_1799

class DoubleDecoratedPotItem(settings: class_1792.class_1793?) : class_1792(settings) {
    override fun method_7847(stack: class_1799, user: class_1657, entity: class_1309, hand: class_1268): class_1269 {
        if (entity is EquippablePotteryJarSaddle) {
            // It equips only a saddle-less entity for which method_6725() is true; otherwise
            // field_5811 is returned and the stack is untouched.
            if (!entity.hasPotteryJarSaddle() && entity.method_6725()) {
                entity.setPotteryJarSaddle(true)
                stack.method_7934(1)
                return class_1269.field_5812
            }
        }
        return class_1269.field_5811
    }
}
