/*
 * Accessor contract that gives an object its own AIInvasionBehavior plus a counter, a trigger
 * threshold, an item pool with a getter, a start position, and a way to emit status effect
 * updates.
 */
package com.cyrevo.mqw.ai_invasion

import net.minecraft.class_1293
import net.minecraft.class_1799
import net.minecraft.class_243

interface HasAIBehavior {
    fun `miuxuE_sQuirkyWorkshop$getAIBehavior`(): AIInvasionBehavior
    fun `miuxuE_sQuirkyWorkshop$getCounter`(): Int
    fun `miuxuE_sQuirkyWorkshop$setCounter`(counter: Int)
    fun `miuxuE_sQuirkyWorkshop$getTriggerThreshold`(): Int
    fun `miuxuE_sQuirkyWorkshop$setTriggerThreshold`(triggerThreshold: Int)
    fun `miuxuE_sQuirkyWorkshop$getItem`(): class_1799?
    fun `miuxuE_sQuirkyWorkshop$addItemToPool`(itemStack: class_1799)
    fun `miuxuE_sQuirkyWorkshop$setStartPos`(pos: class_243)
    fun `miuxuE_sQuirkyWorkshop$getStartPos`(): class_243
    fun `miuxuE_sQuirkyWorkshop$emitStatusEffectUpdate`(effect: class_1293)
}
