/*
 * Registers three items under the miuxue_quirky_workshop namespace and lists them in two creative
 * groups. Registration happens during object initialisation, the first time ModItems is accessed.
 * registerItems only adds the group entries.
 */
package com.cyrevo.mqw.item

import com.cyrevo.mqw.block.ModBlocks
import com.cyrevo.mqw.effect.ModStatusEffects
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents
import net.minecraft.class_1293
import net.minecraft.class_1747
import net.minecraft.class_1792
import net.minecraft.class_2378
import net.minecraft.class_2960
import net.minecraft.class_4174
import net.minecraft.class_7706
import net.minecraft.class_7923

object ModItems {
    /**
     * The food builders must stay declared above the items, because vals initialise top to bottom.
     */
    private val COW_BUCKET_FOOD_COMPONENTS = class_4174.class_4175().method_19238(8).method_19237(0.8f).method_19240().method_19242()
    /**
     * One class_1293 with arguments -1 and 1 is built here and attached with the 100.0f value, so
     * every mushroom shares it.
     */
    private val TEMPTING_MUSHROOM_FOOD_COMPONENTS = class_4174.class_4175().method_19238(2).method_19237(0.8f).method_19240()
        .method_19239(class_1293(ModStatusEffects.CONFUSED, -1, 1), 100.0f).method_19242()

    val COW_BUCKET: class_1792 = register(
        "cow_bucket",
        CowBucket(class_1792.class_1793().method_19265(COW_BUCKET_FOOD_COMPONENTS).method_7889(1))
    )

    /**
     * Reading ModBlocks.CONFUSED_MUSHROOM here initialises ModBlocks if that has not happened yet.
     */
    val TEMPTING_MUSHROOM: class_1792 = register(
        "tempting_mushroom",
        class_1747(
            ModBlocks.CONFUSED_MUSHROOM,
            class_1792.class_1793().method_19265(TEMPTING_MUSHROOM_FOOD_COMPONENTS)
        )
    )

    val DOUBLE_DECORATED_POT: class_1792 = register(
        "double_decorated_pot",
        DoubleDecoratedPotItem(class_1792.class_1793().method_7889(1))
    )

    /**
     * This returns the registered item, so each val holds the instance stored in
     * class_7923.field_41178.
     */
    private fun register(name: String, item: class_1792): class_1792 =
        class_2378.method_10230(
            class_7923.field_41178, class_2960.method_60655("miuxue_quirky_workshop", name), item
        )

    fun registerItems() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061)
            .register { entries: FabricItemGroupEntries ->
                entries.method_45421(COW_BUCKET)
                entries.method_45421(TEMPTING_MUSHROOM)
            }
        // The pot goes into a different group from the two foods.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register {
            entries: FabricItemGroupEntries ->
            entries.method_45421(DOUBLE_DECORATED_POT)
        }
    }
}
