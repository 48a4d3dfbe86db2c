/*
 * Base for actions triggered by a model reply. Subclasses supply a prompt tag and parse the reply
 * in onAction. The shared timer and counter feed getLastUsed, and broadcast sends one message to
 * behavior.player and another to everyone else.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import java.time.Duration
import java.time.Instant
import net.minecraft.class_1657
import net.minecraft.class_2561
import net.minecraft.class_3218

abstract class AIAction(val behavior: AIInvasionBehavior){
    var lastUsed: Instant = Instant.now()//上次使用时
    var usedCount = 0//使用次数

    fun refreshTimer(){
        lastUsed = Instant.now()
        usedCount++
    }

    fun reset(){
        lastUsed = Instant.now()
        usedCount = 0
    }

    abstract fun getSystemPrompt() : String

    fun getLastUsed():String{
        // Elapsed seconds use integer division, so 2500 ms reads as 2. reset also restarts
        // lastUsed, so the text reads as never used until refreshTimer runs.
        return if(usedCount == 0) "从未使用过" else "上次使用于" + Duration.between(lastUsed, Instant.now()).toMillis()/1000 + "秒前, 使用了" + usedCount + "次"
    }

    abstract fun onAction(gptReply: String, world: class_3218, player: class_1657)

    fun broadcast(toPlayer : class_2561, toOtherPlayers: class_2561){
        val server = behavior.player.method_37908().method_8503()!!
        val list = server.method_3760().method_14571()

        for (player in list){
            if(player != behavior.player){
                player.method_43496(toOtherPlayers)
            }
        }
        behavior.player.method_43496(toPlayer)
    }
}
