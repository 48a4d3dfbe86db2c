package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import net.minecraft.class_3218

class ActionManager(val bevahior: AIInvasionBehavior){
    val actions = mutableListOf<AIAction>()

    fun registerAction(action: AIAction){
        actions.add(action)
    }

    fun resetAllActions(){
        for(action in actions){
            action.reset()
        }
    }

    fun tiggerAllActions(gptReply: String){
        for(action in actions){
            action.onAction(gptReply, bevahior.player.method_37908() as class_3218, bevahior.player)
        }
    }
}
