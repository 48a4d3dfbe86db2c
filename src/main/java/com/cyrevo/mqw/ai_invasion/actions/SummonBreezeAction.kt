/*
 * For each occurrence of its tag, summons one to three entities of its type. The prompt text
 * limits the tag to when the player provokes the model.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import java.util.concurrent.ThreadLocalRandom
import net.minecraft.class_1299
import net.minecraft.class_1657
import net.minecraft.class_3218

class SummonBreezeAction(behavior: AIInvasionBehavior) : SummoningAction(behavior, class_1299.field_47244) {
    override fun getSystemPrompt(): String {
        return "<召唤旋风人> (玩家激怒你时使用)"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        val pattern = Regex("<召唤旋风人>")
        for (match in pattern.findAll(gptReply)) {
            // nextInt(1, 4) excludes 4, so each tag yields 1, 2 or 3.
            summonEntity(ThreadLocalRandom.current().nextInt(1, 4))
            refreshTimer()
        }
    }
}
