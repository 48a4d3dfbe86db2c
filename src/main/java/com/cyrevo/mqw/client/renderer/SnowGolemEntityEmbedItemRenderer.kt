/*
 * Draws copies of a stored item stuck into a class_1473's model. method_4199 reads the stack and
 * the count, splits the count over the "head", "upper_body" and "lower_body" parts, and sends each
 * copy through renderOfPart to place it and then renderObject to spin and draw it. One class_5819
 * per call feeds every random choice in a fixed order.
 */
package com.cyrevo.mqw.client.renderer

import net.minecraft.class_1473
import net.minecraft.class_1799
import net.minecraft.class_2487
import net.minecraft.class_3532
import net.minecraft.class_3883
import net.minecraft.class_3887
import net.minecraft.class_4587
import net.minecraft.class_4597
import net.minecraft.class_4608
import net.minecraft.class_5819
import net.minecraft.class_608
import net.minecraft.class_630
import net.minecraft.class_7833
import net.minecraft.class_811
import net.minecraft.class_918
import kotlin.math.ceil

class SnowGolemEntityEmbedItemRenderer(
    context: class_3883<class_1473, class_608<class_1473>>?,
    private val itemRenderer: class_918
) : class_3887<class_1473, class_608<class_1473>>(context){
    override fun method_4199(
        matrices: class_4587,
        vertexConsumers: class_4597,
        light: Int,
        entity: class_1473,
        limbAngle: Float,
        limbDistance: Float,
        tickDelta: Float,
        animationProgress: Float,
        headYaw: Float,
        headPitch: Float
    ) {
        // getEmbedItem and getEmbedItemCount each fill a fresh class_2487 through method_5652, so
        // each frame does that twice.
        val embedItem = getEmbedItem(entity)
        if (embedItem != null) {
            val count = getEmbedItemCount(entity)
            // 20% of the items go into the head, the rest is split between upper and lower body
            val headCount = ceil(count * 0.2).toInt()
            // Example: a count of 7 gives a head of ceil(1.4) = 2 and leaves 5, split 2 upper and
            // 3 lower. Any odd remainder goes to the lower body, and a count of 0 or below leaves
            // all three loops empty.
            val remaining = count - headCount
            val upperBodyCount = remaining / 2
            val lowerBodyCount = remaining - upperBodyCount
            // The seed comes from method_5845()'s hash. As long as that value stays the same and
            // the draw order (head, upper, lower) does not change, every frame gets the same
            // random placements.
            val random = class_5819.method_43049(entity.method_5845().hashCode().toLong())
            for (i in 0..<headCount) {
                matrices.method_22903()
                val part = method_17165().method_32008().method_32086("head")
                renderOfPart(matrices, vertexConsumers, light, part, embedItem, random, entity)
                matrices.method_22909()
            }
            for (i in 0..<upperBodyCount) {
                matrices.method_22903()
                val part = method_17165().method_32008().method_32086("upper_body")
                renderOfPart(matrices, vertexConsumers, light, part, embedItem, random, entity)
                matrices.method_22909()
            }
            for (i in 0..<lowerBodyCount) {
                matrices.method_22903()
                val part = method_17165().method_32008().method_32086("lower_body")
                renderOfPart(matrices, vertexConsumers, light, part, embedItem, random, entity)
                matrices.method_22909()
            }
        }
    }

    fun renderOfPart(
        matrices: class_4587,
        vertexConsumers: class_4597,
        light: Int,
        modelPart: class_630,
        item: class_1799,
        random: class_5819,
        entity: class_1473
    ) {
        // The cuboid is chosen from the same random before the three position values and
        // renderObject's three angles. Adding or removing a draw shifts every later copy.
        val cuboid: class_630.class_628 = modelPart.method_22700(random)
        matrices.method_22905(0.7f, 0.7f, 0.7f)
        modelPart.method_22703(matrices)
        val randomX = random.method_43057()
        val randomY = random.method_43057()
        val randomZ = random.method_43057()
        // X uses field_3645/field_3648, Y uses field_3644/field_3647 and Z uses
        // field_3643/field_3646, each combined with its random value and divided by 16.0f. Keep
        // these pairs together if the axes change.
        val offsetX: Float = class_3532.method_16439(randomX, cuboid.field_3645, cuboid.field_3648) / 16.0f
        val offsetY: Float = class_3532.method_16439(randomY, cuboid.field_3644, cuboid.field_3647) / 16.0f
        val offsetZ: Float = class_3532.method_16439(randomZ, cuboid.field_3643, cuboid.field_3646) / 16.0f
        matrices.method_46416(offsetX, offsetY, offsetZ)
        renderObject(matrices, vertexConsumers, light, item, entity, random)
    }

    fun renderObject(
        matrices: class_4587,
        vertexConsumers: class_4597,
        light: Int,
        item: class_1799,
        entity: class_1473,
        random: class_5819
    ) {
        // Each value times 360 becomes an angle in degrees. The angles are applied about X, then
        // Y, then Z, and a different order gives a different final pose.
        val randomRotationX: Float = (random.method_43057() * 360f)
        val randomRotationY: Float = (random.method_43057() * 360f)
        val randomRotationZ: Float = (random.method_43057() * 360f)
        matrices.method_22907(class_7833.field_40714.rotationDegrees(randomRotationX))
        matrices.method_22907(class_7833.field_40716.rotationDegrees(randomRotationY))
        matrices.method_22907(class_7833.field_40718.rotationDegrees(randomRotationZ))
        itemRenderer.method_23178(
            item,
            class_811.field_4319,
            light,
            class_4608.field_21444,
            matrices,
            vertexConsumers,
            entity.method_37908(),
            entity.method_5628()
        )
    }

    private fun getEmbedItem(entity: class_1473): class_1799? {
        val nbt = class_2487()
        entity.method_5652(nbt)
        // A missing "EmbedItem" entry, or one that is not a class_2487, returns null. The
        // empty-stack check below also returns null, and method_4199 then draws nothing.
        val embedNBT: class_2487 = nbt.method_10580("EmbedItem") as? class_2487 ?: return null
        // get stack
        val itemStack = class_1799.method_57359(entity.method_56673(), embedNBT)
        if (itemStack.method_7960()) {
            return null
        }
        return itemStack
    }

    private fun getEmbedItemCount(entity: class_1473): Int {
        val nbt = class_2487()
        entity.method_5652(nbt)
        // The "EmbedItemCount" value is used unchecked. A value of zero or below makes method_4199
        // draw no copies.
        return nbt.method_10550("EmbedItemCount")
    }
}
