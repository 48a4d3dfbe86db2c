/*
 * Projectile entity that carries an item stack in tracked data, saves and loads it under the
 * "Item" key, and picks its impact behavior from that stack. On an entity hit, a
 * class_1802.field_8626 stack with a non-null method_24921() triggers method_8437 at the hit
 * point. Any other stack deals damage taken from the first matching class_1747.field_8003 block.
 * method_7488 runs the block-hit effect or plays a matching block's sound, then, where field_9236
 * is false, sends status 3 and removes the entity. method_5711 answers status 3 with particles
 * built from the same stack.
 */
package com.cyrevo.mqw.entity

import net.minecraft.class_1299
import net.minecraft.class_1309
import net.minecraft.class_1545
import net.minecraft.class_1682
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_1799
import net.minecraft.class_1802
import net.minecraft.class_1937
import net.minecraft.class_239
import net.minecraft.class_2392
import net.minecraft.class_2394
import net.minecraft.class_2398
import net.minecraft.class_2487
import net.minecraft.class_2943
import net.minecraft.class_2945
import net.minecraft.class_3965
import net.minecraft.class_3966

/**
 * <p>
 * 物品投射物实体类。
 */
class ItemProjectileEntity : class_1682 {
    companion object {
        /**
         * Key for the tracked stack; the itemStack property, save, load and the particle choice
         * all go through it.
         */
        private val ITEM = class_2945.method_12791(ItemProjectileEntity::class.java, class_2943.field_13322)
    }

    /**
     * Reads ModEntityTypes.ITEM_PROJECTILE, so that object's init runs on the first use of this
     * constructor.
     */
    constructor(world: class_1937, owner: class_1309) : super(ModEntityTypes.ITEM_PROJECTILE, owner, world)

    /**
     * Its signature matches the ::ItemProjectileEntity factory passed in ModEntityTypes.
     */
    constructor(entityType: class_1299<ItemProjectileEntity>, world: class_1937) : super(entityType, world)

    /**
     * return: 默认物品
     */
    override fun method_16942(): class_1792 {
        return class_1802.field_8162
    }

    override fun method_5693(builder: class_2945.class_9222) {
        super.method_5693(builder)
        // This default stays until load or the itemStack setter replaces it.
        builder.method_56912(ITEM, class_1799(class_1802.field_8077))
    }

    @Suppress("DEPRECATION")
    override fun method_5652(nbt: class_2487) {
        super.method_5652(nbt)
        val itemstack = this.field_6011.method_12789(ITEM)

        // Saved under "Item", the same key method_5749 reads back.
        nbt.method_10566("Item", itemstack.method_57358(method_56673()))
    }

    /**
     * 将保存的物品实体的nbt赋值给当前投射物实体
     * param nbt: 物品实体的保存graph
     */
    @Suppress("DEPRECATION")
    override fun method_5749(nbt: class_2487) {
        super.method_5749(nbt)
        val itemNbt = nbt.method_10580("Item")
        if (itemNbt != null) {
            // If parsing yields an empty Optional, itemStack keeps its current value and is not
            // reset to the default.
            class_1799.method_57360(method_56673(), itemNbt).ifPresent { itemStack = it }
        } else {
            this.itemStack = class_1799(class_1802.field_8077)
        }
    }

    /**
     * 为物品投射物和物品实体引入数据追踪器来追踪物品实体持有物品的状态
     */
    var itemStack: class_1799
        get() = this.field_6011.method_12789(ITEM)
        set(value) {
            this.field_6011.method_12778(ITEM, value)
        }

    override fun method_7454(entityHitResult: class_3966) {
        super.method_7454(entityHitResult)
        val entity = entityHitResult.method_17782()
        val itemStack = this.itemStack
        // This branch needs a non-null method_24921(); without it, this stack falls through to the
        // damage branch.
        if (itemStack.method_31574(class_1802.field_8626) && this.method_24921() != null) {
            method_37908().method_8437(
                this.method_24921(),
                entityHitResult.method_17784().field_1352,
                entityHitResult.method_17784().field_1351,
                entityHitResult.method_17784().field_1350,
                1.0f,
                class_1937.class_7867.field_40891
            )
        } else {
            // Base damage is 1, or 3 against a class_1545, and it is used only when no block
            // matches.
            var damage = 1.0f
            if (entity is class_1545) {
                damage = 3.0f
            }
            // the first block whose item matches decides the damage
            for ((block, item) in class_1747.field_8003.entries)
                if (itemStack.method_31574(item)) {
                    damage = block.method_9520()
                    // Cap at 10 except for class_1802.field_8542; e.g. a block whose method_9520
                    // gives 12 yields 10, or 12 for field_8542.
                    if (!itemStack.method_31574(class_1802.field_8542) && damage > 10f) damage = 10f
                    break
                }
            entity.method_5643(method_48923().method_48811(this, this.method_24921()), damage)
        }
    }

    override fun method_7488(hitResult: class_239?) {
        super.method_7488(hitResult)
        val itemStack = this.itemStack
        // Only class_3965 results take this branch, so an entity hit with this stack goes to the
        // sound loop instead.
        if (hitResult is class_3965 && itemStack.method_31574(class_1802.field_8626)) {
            method_37908().method_8437(
                this.method_24921(),
                hitResult.method_17784().field_1352,
                hitResult.method_17784().field_1351,
                hitResult.method_17784().field_1350,
                1.0f,
                class_1937.class_7867.field_40891
            )
        } else {
            for ((block, item) in class_1747.field_8003.entries)
                if (itemStack.method_31574(item)) {
                    this.method_5783(block.method_9564().method_26231().method_10595(), 1.0f, 1.0f)
                    break
                }
        }
        // Status 3 is the value method_5711 checks; it is sent before method_31472 removes the
        // entity.
        if (!this.method_37908().field_9236) {
            this.method_37908().method_8421(this, 3.toByte())
            this.method_31472()
        }
    }

    private fun getParticleParameters(): class_2394 {
        val itemStack = this.itemStack
        // An empty stack falls back to field_22247, since class_2392 is built from the stack
        // itself.
        return if (itemStack.method_7960()) class_2398.field_22247 else class_2392(class_2398.field_11218, itemStack)
    }

    override fun method_5711(status: Byte) {
        if (status.toInt() == 3) {
            val particleEffect = this.getParticleParameters()
            // The range 0..7 is inclusive, giving eight particles at the entity position with zero
            // velocity.
            for (i in 0..7) {
                this.method_37908().method_8406(particleEffect, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0)
            }
        }
    }
}
