/*
 * Registers one block under the namespace "miuxue_quirky_workshop" while this object initializes,
 * and registerBlocks adds that block to BlockRenderLayerMap.
 */
package com.cyrevo.mqw.block

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap
import net.minecraft.class_1921
import net.minecraft.class_2246
import net.minecraft.class_2248
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_4970
import net.minecraft.class_6808
import net.minecraft.class_7923

object ModBlocks {
    private fun registerBlock(name: String, block: class_2248): class_2248 {
        return class_2378.method_10230(class_7923.field_41175, class_2960.method_60655("miuxue_quirky_workshop", name), block)
    }

    /**
     * The registry id is "tempting_mushroom", not the field name, and the settings come from
     * method_9630 applied to class_2246.field_10251.
     */
    val CONFUSED_MUSHROOM: class_2248 = registerBlock("tempting_mushroom", TemptingMushroomBlock(class_6808.field_35903, class_4970.class_2251.method_9630(class_2246.field_10251)))

    fun registerBlocks() {
        // Reading CONFUSED_MUSHROOM here runs the object's initializer, so the block is registered
        // before it is added to the map.
        BlockRenderLayerMap.INSTANCE.putBlock(CONFUSED_MUSHROOM, class_1921.method_23581())
    }
}
