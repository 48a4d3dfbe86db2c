/*
 * For each tag pair that wraps a number, summons a model-chosen count of its entity type.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_3218

class SummonCreeperAction(behavior: AIInvasionBehavior) : SummoningAction(behavior, class_1299.field_6046) {
    override fun getSystemPrompt(): String {
        return "<召唤自爆怪>数量<结束>"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        // \d+ accepts only unsigned digits, so a minus sign or words between the tags leave that
        // pair unmatched and nothing spawns.
        val pattern = Regex("""<召唤自爆怪>(\d+)<结束>""")
        for (match in pattern.findAll(gptReply)) {
            // 提取标签中的数字
            val quantity = summonCount(match.groupValues[1])  // 将匹配到的字符串转换为整数
            summonEntity(quantity)
            refreshTimer()
        }
    }
}
