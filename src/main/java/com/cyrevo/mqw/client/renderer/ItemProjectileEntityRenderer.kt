/*
 * Draws an ItemProjectileEntity by passing its itemStack to itemRenderer instead of using a
 * texture.
 */
package com.cyrevo.mqw.client.renderer

import com.cyrevo.mqw.entity.ItemProjectileEntity
import net.minecraft.class_2960
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_4608
import net.minecraft.class_5617
import net.minecraft.class_811
import net.minecraft.class_897
import net.minecraft.class_918

class ItemProjectileEntityRenderer(ctx: class_5617.class_5618,
    private val itemRenderer: class_918): class_897<ItemProjectileEntity>(ctx) {
    override fun method_3936(
        entity: ItemProjectileEntity,
        yaw: Float,
        tickDelta: Float,
        matrices: class_4587,
        vertexConsumers: class_4597,
        light: Int
    ) {
        val stack = entity.itemStack
        // An empty stack returns here, before the matrix pair is opened, so nothing is drawn.
        if (stack.method_7960()) {
            return
        }
        matrices.method_22903()
        // Half scale on every axis, then method_46416 with 0.25 on the second axis, all inside the
        // pair that method_22909 closes below.
        matrices.method_22905(0.5f, 0.5f, 0.5f)
        matrices.method_46416(0f, 0.25f, 0f)
        itemRenderer.method_23178(
            stack,
            class_811.field_4319,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            entity.method_5628()
        )
        matrices.method_22909()
    }

    /**
     * method_3936 above never calls this, so returning null does not affect drawing.
     */
    override fun method_3931(entity: ItemProjectileEntity): class_2960? {
        return null
    }
}
