/*
 * Draws two copies of the class_1802.field_42699 stack on any entity that implements
 * EquippablePotteryJarSaddle and whose hasPotteryJarSaddle() returns true. Any other entity gets
 * nothing from this renderer. Each copy sits in its own method_22903/method_22909 pair and goes
 * through the same calls: method_22905(1,1,1), method_46416 with 0.8 and 0.3 on the second and
 * third axes, a 90 degree rotationDegrees about class_7833.field_40714, then itemRenderer with the
 * given light.
 */
package com.cyrevo.mqw.client.renderer

import com.cyrevo.mqw.interfaces.EquippablePotteryJarSaddle
import net.minecraft.class_1297
import net.minecraft.class_1802
import net.minecraft.class_3883
import net.minecraft.class_3887
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_4608
import net.minecraft.class_583
import net.minecraft.class_7833
import net.minecraft.class_811
import net.minecraft.class_918

class DecoratedPotLivingEntityFeatureRenderer<T : class_1297, M : class_583<T>>(
    context: class_3883<T, M>,
    val itemRenderer: class_918
) : class_3887<T, M>(context) {

    override fun method_4199(matrices: class_4587, vertexConsumers: class_4597, light: Int, entity: T, limbAngle: Float, limbDistance: Float, tickDelta: Float, animationProgress: Float, headYaw: Float, headPitch: Float) {
        if (entity is EquippablePotteryJarSaddle && entity.hasPotteryJarSaddle()) {
            matrices.method_22903()
            matrices.method_22905(1f,1f,1f)
            matrices.method_46416(0.5f, 0.8f, 0.3f)
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f))
            itemRenderer.method_23178(class_1802.field_42699.method_7854(), class_811.field_4319, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628())
            matrices.method_22909()

            matrices.method_22903()
            matrices.method_22905(1f,1f,1f)
            // Same as the first copy except that X is -0.5 instead of 0.5, so the two copies
            // mirror each other across X.
            matrices.method_46416(-0.5f, 0.8f, 0.3f)
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90f))
            itemRenderer.method_23178(class_1802.field_42699.method_7854(), class_811.field_4319, light, class_4608.field_21444, matrices, vertexConsumers, entity.method_37908(), entity.method_5628())
            matrices.method_22909()
        }
    }
}
