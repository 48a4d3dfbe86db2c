/*
 * Relays text the model wraps between the reply tags to the players through broadcast.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import net.minecraft.class_1657
import net.minecraft.class_2561
import net.minecraft.class_3218

class MessageAction(behavior: AIInvasionBehavior) : AIAction(behavior){
    override fun getSystemPrompt(): String {
        return "<回复>消息<结束>"
    }

    override fun onAction(gptReply: String, world: class_3218, player: class_1657) {
        // (?s) lets a message span lines, and the lazy group keeps tagged replies apart, so two
        // pairs give two messages and two timer refreshes.
        val pattern = Regex("""(?s)<回复>(.*?)<结束>""")
        for (match in pattern.findAll(gptReply)) {
            // 提取标签中的消息
            val message = match.groupValues[1]

            refreshTimer()

            val toPlayer = class_2561.method_43469("ai_invasion.say", message)
            // The other players' text also gets the player's name, from method_5477, as its first
            // argument.
            val toOtherPlayers = class_2561.method_43469("ai_invasion.order.say", player.method_5477(), message)

            broadcast(toPlayer, toOtherPlayers)
        }
    }
}
