/*
 * Turns a model reply into summons of the entity type handed to the base class: the system prompt
 * shows the tag format, and each tag found spawns the count its digits ask for.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior

import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_3218

class SummonSkeletonAction(behavior: AIInvasionBehavior) : SummoningAction(behavior, class_1299.field_6137) {
    override fun getSystemPrompt(): String {
        return "<召唤骷髅>数量<结束>"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        val regex = "<召唤骷髅>(\\d+)<结束>".toRegex() // 使用Kotlin的正则表达式

        // Each tag is handled on its own, so a reply asking 3 and then 5 spawns two batches and
        // refreshes the timer twice.
        for (matchResult in regex.findAll(gptReply)) {
            val count = summonCount(matchResult.groupValues[1]) // 获取数量

            summonEntity(count)
            refreshTimer()
        }
    }
}
