/*
 * Builds the entity type for ItemProjectileEntity and registers it in class_7923.field_41177 under
 * the "miuxue_quirky_workshop" namespace when the object is first accessed.
 */
package com.cyrevo.mqw.entity

import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1311
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_7923

/**
 * <p>
 * 实体注册类。
 */
object ModEntityTypes {
    val ITEM_PROJECTILE: class_1299<ItemProjectileEntity>

    init {
        // The factory uses the (type, world) constructor; the size is 0.25 by 0.25.
        val type = class_1299.class_1300.method_5903(::ItemProjectileEntity, class_1311.field_17715).method_17687(0.25f, 0.25f)
        ITEM_PROJECTILE = register("item_projectile", type)
    }

    private fun <T : class_1297> register(name: String, type: class_1299.class_1300<T>): class_1299<T> {
        // method_5905 receives the same name that forms the id path.
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("miuxue_quirky_workshop", name),
            type.method_5905(name))
    }
}
