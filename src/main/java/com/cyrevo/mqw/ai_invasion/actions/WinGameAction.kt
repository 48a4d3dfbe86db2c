/*
 * Lets the model end the invasion in the player's favour only while the config's cat_mode string
 * is exactly "true"; otherwise the prompt is empty and replies are ignored.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import com.cyrevo.mqw.config.ModConfig
import com.cyrevo.mqw.config.getString

import net.minecraft.class_1657
import net.minecraft.class_3218

class WinGameAction(behavior: AIInvasionBehavior) : AIAction(behavior) {
    override fun getSystemPrompt(): String {
        if (getString(ModConfig.config, "cat_mode") == "true") {
            return "<让主人获胜>"
        }
        return ""
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        val regex = "<让主人获胜>".toRegex()
        if (getString(ModConfig.config, "cat_mode") != "true") return
        // Each tag refreshes the timer, then calls clearEffectAndWin, so a repeated tag runs both
        // again.
        for (matchResult in regex.findAll(gptReply)) {
            refreshTimer()
            behavior.clearEffectAndWin()
        }
    }
}
