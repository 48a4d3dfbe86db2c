/*
 * Summons a model-chosen count of its entity type for each tagged number, then passes
 * behavior.player to each new entity through method_5980. The prompt limits the tag to when the
 * player is in the Nether.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import net.minecraft.class_1297
import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_3218
import net.minecraft.class_4836

class SummonPiglinAction(behavior: AIInvasionBehavior) : SummoningAction(behavior, class_1299.field_22281) {
    override fun getSystemPrompt(): String {
        return "<召唤猪灵>数量<结束> (玩家在地狱世界时才使用)"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        // Only unsigned digits between the tags match; anything else is skipped.
        val pattern = Regex("""<召唤猪灵>(\d+)<结束>""")
        for (match in pattern.findAll(gptReply)) {
            // 提取标签中的数字
            val quantity = summonCount(match.groupValues[1])  // 将匹配到的字符串转换为整数
            summonEntity(quantity)
            refreshTimer()
        }
    }

    /**
     * The cast has no type test, so this throws if the created entity is not a class_4836; it
     * depends on the entity type given to SummoningAction.
     */
    override fun onCreateEntity(entity: class_1297) {
        (entity as class_4836).method_5980(behavior.player)
    }
}
