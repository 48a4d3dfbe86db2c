/*
 * Keeps registered actions and passes each model reply to every one of them, in registration
 * order.
 */
package com.cyrevo.mqw.ai_invasion.actions

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import net.minecraft.class_3218

class ActionManager(val behavior: AIInvasionBehavior){
    val actions = mutableListOf<AIAction>()

    fun registerAction(action: AIAction){
        actions.add(action)
    }

    fun resetAllActions(){
        for(action in actions){
            action.reset()
        }
    }

    fun triggerAllActions(gptReply: String){
        for(action in actions){
            // The player's world is cast to class_3218, so this throws ClassCastException if that
            // world is any other type.
            action.onAction(gptReply, behavior.player.method_37908() as class_3218, behavior.player)
        }
    }
}
