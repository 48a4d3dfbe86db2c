/*
 * Calls behavior.forgivePlayer when the reply holds the forgive tag; the prompt text tells the
 * model when it may use that tag.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import net.minecraft.class_1657
import net.minecraft.class_3218

class StopGameAction(behavior: AIInvasionBehavior) : AIAction(behavior){
    override fun getSystemPrompt(): String {
        return "<饶过玩家> (请根据聊天记录(多次求饶),决定是否饶过玩家,如果玩家态度嚣张,就永远都不要饶过玩家!!)"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        val pattern = Regex("<饶过玩家>")
        // Each occurrence refreshes the timer and calls forgivePlayer again, so a repeated tag
        // calls it repeatedly.
        for (match in pattern.findAll(gptReply)) {
            refreshTimer()
            behavior.forgivePlayer()
        }
    }
}
