/*
 * Runs one player's "AI invasion": chat prompts go to GPTClient, and the replies it returns are
 * turned into in-game actions. The companion's init registers four server events. A matched
 * three-block pattern starts the invasion. Chat, death and potion expiry then route into say,
 * death and onWin. Once started, gameTick counts calls up to a random threshold and then fires
 * trigger. Each request runs in a GlobalScope coroutine that logs the prompt, sends it with
 * messagePool as history, stores the reply and passes it to actionManager.triggerAllActions. The
 * per-player counter, threshold, start position and item pool are kept on the HasAIBehavior
 * object.
 */
package com.cyrevo.mqw.ai_invasion

import com.cyrevo.mqw.MiuxuEsQuirkyWorkshop
import com.cyrevo.mqw.ModLootTables
import com.cyrevo.mqw.ai_invasion.actions.ActionManager
import com.cyrevo.mqw.ai_invasion.actions.LightningAction
import com.cyrevo.mqw.ai_invasion.actions.MessageAction
import com.cyrevo.mqw.ai_invasion.actions.StopGameAction
import com.cyrevo.mqw.ai_invasion.actions.StrongPoisonAction
import com.cyrevo.mqw.ai_invasion.actions.SummonBreezeAction
import com.cyrevo.mqw.ai_invasion.actions.SummonCreeperAction
import com.cyrevo.mqw.ai_invasion.actions.SummonPiglinAction
import com.cyrevo.mqw.ai_invasion.actions.SummonSkeletonAction
import com.cyrevo.mqw.ai_invasion.actions.SummonZombieAction
import com.cyrevo.mqw.ai_invasion.actions.WinGameAction
import com.cyrevo.mqw.ai_invasion.message.GPTMessagePool
import com.cyrevo.mqw.config.ModConfig
import com.cyrevo.mqw.config.getString
import com.cyrevo.mqw.effect.ModStatusEffects
import com.cyrevo.mqw.events.PotionExpireCallback
import java.util.concurrent.ThreadLocalRandom
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents
import net.fabricmc.fabric.api.event.player.UseBlockCallback
import net.fabricmc.fabric.api.message.v1.ServerMessageEvents
import net.minecraft.class_1269
import net.minecraft.class_1293
import net.minecraft.class_1299
import net.minecraft.class_1542
import net.minecraft.class_1657
import net.minecraft.class_173
import net.minecraft.class_181
import net.minecraft.class_2246
import net.minecraft.class_239
import net.minecraft.class_243
import net.minecraft.class_2561
import net.minecraft.class_2694
import net.minecraft.class_2697
import net.minecraft.class_2700
import net.minecraft.class_2715
import net.minecraft.class_3218
import net.minecraft.class_3222
import net.minecraft.class_3417
import net.minecraft.class_5904
import net.minecraft.class_8567

/**
 * One instance is bound to one player and that player's HasAIBehavior. The coroutines, the event
 * handlers and the tick methods share its atomic flags.
 */
class AIInvasionBehavior(val player: class_1657,val behavior: HasAIBehavior) {

    /**
     * Conversation history sent with every GPTClient request; it is built with the argument 10.
     * death, onWin and forget clear it.
     */
    internal val messagePool = GPTMessagePool(10)
    internal val actionManager = ActionManager(this)
    /**
     * Set by death so that the later potion-expire handler does not also call onWin for the same
     * invasion.
     */
    private val overByDeath = AtomicBoolean(false)
    /**
     * When true, onWin skips the farewell prompt and the loot step and only plays the closing
     * feedback.
     */
    internal val overByForgive = AtomicBoolean(false)
    /**
     * True from start until the first threshold hit in gameTick, so the lightning-style spawn at
     * the start position happens once per invasion.
     */
    private var firstLoad = true
    /**
     * Set before trigger launches its coroutine and cleared in finally, so gameTick neither counts
     * nor fires while a request is in flight.
     */
    internal val isTriggering = AtomicBoolean(false)

    init {
        actionManager.registerAction(MessageAction(this))

        actionManager.registerAction(SummonZombieAction(this))
        actionManager.registerAction(SummonCreeperAction(this))
        actionManager.registerAction(SummonSkeletonAction(this))

        actionManager.registerAction(LightningAction(this))
        actionManager.registerAction(StrongPoisonAction(this))
        actionManager.registerAction(SummonBreezeAction(this))
        actionManager.registerAction(SummonPiglinAction(this))

        actionManager.registerAction(StopGameAction(this))
        actionManager.registerAction(WinGameAction(this))
    }



    /**
     * Wipes the action state and the chat history so the next invasion begins with an empty
     * conversation. It is called after the final reply in death and onWin.
     */
    internal fun forget(){
        actionManager.resetAllActions()
        messagePool.clear()
    }

    /**
     * Resets this object for a new invasion, and must run before gameTick is relied on. The first
     * threshold is drawn from 40 to 79 (nextInt excludes the upper bound), so the first trigger
     * comes much sooner than later ones, which use 600 to 2399.
     */
    private fun start(startPos:class_243){
        overByDeath.set(false)
        overByForgive.set(false)
        firstLoad = true
        behavior.`miuxuE_sQuirkyWorkshop$setCounter`(0)
        behavior.`miuxuE_sQuirkyWorkshop$setTriggerThreshold`(ThreadLocalRandom.current().nextInt(40,80))
        behavior.`miuxuE_sQuirkyWorkshop$setStartPos`(startPos)
    }

    /**
     * Ends the invasion as a loss. It marks overByDeath, asks the model for a taunt that quotes
     * killMessage, runs any actions in the reply, clears history, and sends the fail title only
     * when player is a class_3222.
     */
    fun death(killMessage: String){
        overByDeath.set(true)
        // The request blocks on the network, so it runs off the calling thread. isTriggering is
        // only reset here, in finally, not set at the start.
        GlobalScope.launch {
            try {
                val totalMessage:String = buildString {
                    if(getString(ModConfig.config,"cat_mode")=="true"){
                        append("你是一个Minecraft敌对系统机器人,你的目标是提供一些怪物让主人攻击")
                        appendLine()
                    }else{
                        append("你是一个Minecraft敌对系统机器人,你的目标是阻止玩家通关游戏")
                        appendLine()
                    }
                    append("玩家已经死亡,您已经胜利了,现在请根据聊天记录来生成对玩家的回复,请将你要回复的回复包裹在<回复><结束>之中,不然玩家无法看到你的回复,尽管此时使用中文,但你应该根据玩家当地语言回复消息")
                    appendLine()
                    append("死亡消息: $killMessage (请生成与死因有关的嘲讽)")
                    appendLine()
                    append("语言: ${(player as? class_3222)?.method_53823()?.comp_1951()?:"zh_cn"} (如果你要发送消息给玩家,请使用当地语言)")
                    appendLine()
                    appendLine()
                    append("(请严格按照以上格式发送命令,请注意这不是XML标签)")
                    appendLine()
                    append("注意: 为确保响应时间,请直接输出指令结果")
                    appendLine()
                }
                MiuxuEsQuirkyWorkshop.logger.info("[ToGPT] $totalMessage")
                val result = GPTClient.getResponse(totalMessage,messagePool)
                MiuxuEsQuirkyWorkshop.logger.info("[FromGPT] $result")
                // A null response is stored and parsed as empty text, so the actions simply find
                // nothing to run.
                messagePool.pushAi(result?:"")
                actionManager.triggerAllActions(result?:"")
                forget()
                (player as? class_3222)?.let {
                    it.field_13987.method_14364(
                        class_5904(
                        class_2561.method_43471("ai_invasion.fail").method_54663(-2142128)
                    )
                    )
                    it.method_37908().method_43128(null,it.method_23317(),it.method_23318(),it.method_23321(), class_3417.field_15008, it.method_5634(),1.0f,0.4f)
                }
            } catch (e: Exception) {
                MiuxuEsQuirkyWorkshop.logger.error("Error in trigger: ", e)
                player.method_43496(class_2561.method_43469("ai_invasion.error",e.toString()))
            } finally {
                isTriggering.set(false)
            }
        }
    }

    /**
     * Removes the invasion effect and ends without the farewell prompt or loot, because
     * overByForgive is set before onWin reads it.
     */
    fun forgivePlayer(){
        overByDeath.set(false)
        overByForgive.set(true)
        // Precondition: the player must currently hold an AI_INVASION instance, since first throws
        // NoSuchElementException when nothing matches. The update is emitted before the instance
        // is removed from the collection.
        val statusEffectInstance = player.method_6026().first { it.method_5579()== ModStatusEffects.AI_INVASION }
        behavior.`miuxuE_sQuirkyWorkshop$emitStatusEffectUpdate`(statusEffectInstance)
        player.method_6026().remove(statusEffectInstance)
        onWin()
    }

    /**
     * Same removal as forgivePlayer, but with overByForgive false. onWin therefore sends the
     * farewell prompt and generates loot.
     */
    fun clearEffectAndWin(){
        overByDeath.set(false)
        overByForgive.set(false)
        val statusEffectInstance = player.method_6026().first { it.method_5579()== ModStatusEffects.AI_INVASION }
        behavior.`miuxuE_sQuirkyWorkshop$emitStatusEffectUpdate`(statusEffectInstance)
        player.method_6026().remove(statusEffectInstance)
        onWin()
    }

    /**
     * Shared end of a won invasion, reached from forgivePlayer, clearEffectAndWin or effect
     * expiry. It runs asynchronously, clears history through forget in every path that does not
     * throw, and shows the success title only to a class_3222.
     */
    fun onWin(){
        GlobalScope.launch {
            try {
                // On a forgiven win, no request is sent and nothing is appended to messagePool
                // before forget clears it.
                if(!overByForgive.get()) {
                    val totalMessage: String = buildString {
                        if(getString(ModConfig.config,"cat_mode")=="true"){
                            append("你是一个Minecraft敌对系统机器人,你的目标是提供一些怪物让主人攻击")
                            appendLine()
                        }else{
                            append("你是一个Minecraft敌对系统机器人,你的目标是阻止玩家通关游戏")
                            appendLine()
                        }
                        append("玩家成功通关了游戏,作为敌对系统你失败了,现在你有一次和玩家对话的机会,请放一些狠话,请将你要回复的回复包裹在<回复><结束>之中,不然玩家无法看到你的回复,尽管此时使用中文,但你应该根据玩家当地语言回复消息")
                        appendLine()
                        append("语言: ${(player as? class_3222)?.method_53823()?.comp_1951() ?: "zh_cn"} (如果你要发送消息给玩家,请使用当地语言)")
                        appendLine()
                        appendLine()
                        append("(请严格按照以上格式发送命令,请注意这不是XML标签)")
                        appendLine()
                        append("注意: 为确保响应时间,请直接输出指令结果")
                        appendLine()
                        append("注意: 请角色扮演带入角色,这并不代表你真的输了")
                        appendLine()
                    }
                    MiuxuEsQuirkyWorkshop.logger.info("[ToGPT] $totalMessage")
                    val result = GPTClient.getResponse(totalMessage, messagePool)
                    MiuxuEsQuirkyWorkshop.logger.info("[FromGPT] $result")
                    messagePool.pushAi(result ?: "")
                    actionManager.triggerAllActions(result ?: "")
                }
                forget()
                (player as? class_3222)?.let {
                    it.field_13987.method_14364(
                        class_5904(
                            class_2561.method_43471("ai_invasion.success").method_54663(-16711936)
                        )
                    )
                    player.method_37908().method_43128(null,player.method_23317(),player.method_23318(),player.method_23321(), class_3417.field_15195, player.method_5634(),2.0f,1.0f)
                    // Loot is produced only on an unforgiven win, and only for a class_3222,
                    // because this is nested inside the cast-and-let.
                    if(!overByForgive.get()) {
                        // The context carries the player under field_1226 and the player's
                        // position under field_24424, and is built with field_16235;
                        // ModLootTables.AI_INVASION is then generated against it.
                        val lootContextParameterSet = class_8567.class_8568(player.method_37908() as class_3218)
                            .method_51877(
                                class_181.field_1226,
                                player
                            )
                            .method_51874(class_181.field_24424, player.method_19538())
                            .method_51875(class_173.field_16235)
                        val lootTable =
                            player.method_37908().method_8503()!!.method_58576().method_58295(ModLootTables.AI_INVASION)
                        // Loot generation and addItemToPool are handed to execute on the
                        // method_8503 object instead of running on the coroutine thread. The !!
                        // throws if that object is null, and the catch below reports it.
                        player.method_37908().method_8503()!!.execute {
                            lootTable.method_51878(lootContextParameterSet)
                                .forEach {
                                    behavior.`miuxuE_sQuirkyWorkshop$addItemToPool`(it)
                                }
                        }
                    }
                }
            } catch (e: Exception) {
                MiuxuEsQuirkyWorkshop.logger.error("Error in trigger: ", e)
                player.method_43496(class_2561.method_43469("ai_invasion.error",e.toString()))
            } finally {
                isTriggering.set(false)
            }
        }
    }

    /**
     * One periodic attack round. It describes every registered action and the player's state to
     * the model, then executes whatever actions the reply names. isTriggering stays true until the
     * reply has been handled.
     */
    fun trigger(){
        val level = player.method_37908() as class_3218
        // 设置为触发中状态
        isTriggering.set(true)
        GlobalScope.launch {
            try {
                val totalMessage:String = buildString {
                    if(getString(ModConfig.config,"cat_mode")=="true"){
                        append("你是一个Minecraft敌对系统机器人,你的目标是提供一些怪物让主人攻击")
                        appendLine()
                        append("主人目前正在游戏中")
                        appendLine()
                    }else{
                        append("你是一个Minecraft敌对系统机器人,你的目标是阻止玩家通关游戏")
                        appendLine()
                        append("你正在阻挡途中,玩家目前正在游戏")
                        appendLine()
                    }
                    append("你该如何回复?,请将回复内容包裹到<回复><结束>之中,不然玩家无法看到你的回复,尽管此时使用中文,但你应该根据玩家当地语言回复消息")
                    appendLine()
                    append("可以选择以下操作,当你觉得这个操作合适的时候,就请附带以下操作文本,系统触发操作文本后会执行对应指令,可选操作(你可以执行多次,请根据玩家设置的难度来)")
                    appendLine()
                    // The difficulty, language, dimension and HP are interpolated here so the
                    // model can scale its choice of actions to the player's situation.
                    append("玩家世界难度: ${level.method_8407()}")
                    appendLine()
                    append("语言: ${(player as? class_3222)?.method_53823()?.comp_1951() ?: "zh_cn"} (如果你要发送消息给玩家,请使用当地语言)")
                    appendLine()
                    appendLine()
                    append("可选操作:")
                    // Lists each registered action's prompt on its own line. The order follows
                    // actionManager.actions, which the init block fills in registration order.
                    for(action in actionManager.actions){
                        appendLine()
                        append(action.getSystemPrompt())
                    }
                    append("(请严格按照以上格式发送命令,请注意这不是XML标签)")
                    appendLine()
                    append("目前玩家信息:")
                    append("玩家所在世界: ${level.method_8597().comp_655().method_12832()}")
                    appendLine()
                    append("HP: ${player.method_6032()}/${player.method_6063()}")
                    appendLine()
                    append("以下是一些操作执行时间(请根据以下时间决定是否调用操作,必须尽可能避免多次触发相同招式):")
                    appendLine()
                    // Pairs each action prompt with its getLastUsed value so the model can avoid
                    // repeating recent moves.
                    for(action in actionManager.actions){
                        append("${action.getSystemPrompt()} ${action.getLastUsed()}")
                        appendLine()
                    }
                    append("请直接给出指令,可以多个多行,系统会自动分析")
                    appendLine()
                    append("注意: 为确保响应时间,请直接输出指令结果,在进行任何操作时,都应该回复玩家")
                    appendLine()
                }
                MiuxuEsQuirkyWorkshop.logger.info("[ToGPT] $totalMessage")
                // trigger pushes no user entry into messagePool, so the history records only the
                // model's reply for this round.
                val result = GPTClient.getResponse(totalMessage,messagePool)
                MiuxuEsQuirkyWorkshop.logger.info("[FromGPT] $result")
                messagePool.pushAi(result?:"")
                actionManager.triggerAllActions(result?:"")
                // The follow-up effect at the player's position is queued through execute after
                // the actions have been dispatched.
                player.method_37908().method_8503()!!.execute {
                    player.method_37908().method_60511(
                        null,
                        player.method_23317(),
                        player.method_23318(),
                        player.method_23321(),
                        class_3417.field_17266,
                        player.method_5634(),
                        5.0f,
                        1.0f
                    )
                }

            } catch (e: Exception) {
                MiuxuEsQuirkyWorkshop.logger.error("Error in trigger: ", e)
                player.method_43496(class_2561.method_43469("ai_invasion.error",e.toString()))
            } finally {
                // 恢复触发状态
                isTriggering.set(false)
            }
        }
    }

    /**
     * Expected to be called repeatedly after start. For example, with threshold 50 the counter
     * climbs from 0 to 50 over 50 calls, and the 51st call resets it, draws a new threshold from
     * 600 to 2399, and calls trigger.
     */
    fun gameTick(){
        val level = player.method_37908() as class_3218
        // While a request is in flight the counter is frozen rather than advanced, so rounds never
        // overlap.
        if(!isTriggering.get()) {
            if (behavior.`miuxuE_sQuirkyWorkshop$getCounter`() >= behavior.`miuxuE_sQuirkyWorkshop$getTriggerThreshold`()) {
                behavior.`miuxuE_sQuirkyWorkshop$setCounter`(0)
                // The threshold is redrawn before trigger is called, so each later wait has a
                // fresh random length.
                behavior.`miuxuE_sQuirkyWorkshop$setTriggerThreshold`(ThreadLocalRandom.current().nextInt(600,2400))
                trigger()
                // Only on the first round after start, the class_1299.field_6112 entity is created
                // at the stored start position.
                if(firstLoad) {
                    val firstLoadPos = behavior.`miuxuE_sQuirkyWorkshop$getStartPos`()
                    //打雷
                    val lightningEntity = class_1299.field_6112.method_5883(level)!!
                    lightningEntity.method_33574(firstLoadPos)
                    // It is placed at the start position with y lowered by 0.4 and both angles set
                    // to zero. The !! on method_5883 means a null entity would throw out of
                    // gameTick.
                    lightningEntity.method_5808(firstLoadPos.field_1352,firstLoadPos.field_1351-0.4f,firstLoadPos.field_1350,0.0f,0.0f)
                    level.method_30736(lightningEntity)
                    firstLoad = false
                }
            } else {
                behavior.`miuxuE_sQuirkyWorkshop$setCounter`(behavior.`miuxuE_sQuirkyWorkshop$getCounter`() + 1)
            }
        }
    }

    /**
     * Runs only when getItem on behavior returns a non-null stack. The class_1542 entity is
     * created at the start position with that stack, so the position set by start is required.
     */
    fun tick(){
        val level = player.method_37908() as class_3218
        behavior.`miuxuE_sQuirkyWorkshop$getItem`()?.let {
            val entity = class_1542(level, behavior.`miuxuE_sQuirkyWorkshop$getStartPos`().field_1352, behavior.`miuxuE_sQuirkyWorkshop$getStartPos`().field_1351, behavior.`miuxuE_sQuirkyWorkshop$getStartPos`().field_1350, it)
            // Each horizontal component is (nextDouble*2-1)*0.1, which falls in [-0.1, 0.1); a
            // draw of 0.75 gives 0.05. The vertical component is fixed at 1.0.
            entity.method_18800(
                (ThreadLocalRandom.current().nextDouble() * 2 - 1) * 0.1, // X 轴速度
                1.0,   // Y 轴速度 (向上)
                (ThreadLocalRandom.current().nextDouble() * 2 - 1) * 0.1  // Z 轴速度
            )
            level.method_8649(entity)
            // The last argument is 1.0 plus nextFloat, which falls in [1.0, 2.0) and varies with
            // each spawned item.
            player.method_37908().method_43128(null,behavior.`miuxuE_sQuirkyWorkshop$getStartPos`().field_1352,behavior.`miuxuE_sQuirkyWorkshop$getStartPos`().field_1351,behavior.`miuxuE_sQuirkyWorkshop$getStartPos`().field_1350, class_3417.field_14627, player.method_5634(),1.0f,1.0f+ThreadLocalRandom.current().nextFloat())
        }
    }

    /**
     * Handles one chat line from an affected player. The cat_mode setting switches the role text,
     * and the non-cat branch adds instructions about punishment and pleas. It does not read or set
     * isTriggering, so it can overlap a round started by trigger.
     */
    fun say(message: String){
        val level = player.method_37908() as class_3218
        GlobalScope.launch {
            try {
                val totalMessage:String = buildString {
                    if(getString(ModConfig.config,"cat_mode")=="true"){
                        append("你是一个Minecraft敌对系统机器人,你的目标是提供一些怪物让主人攻击")
                        appendLine()
                        append("主人目前正在游戏中,这时主人发言:\"$message\"")
                        appendLine()
                    }else{
                        append("你是一个Minecraft敌对系统机器人,你的目标是阻止玩家通关游戏")
                        appendLine()
                        append("你正在阻挡途中,这时玩家发言:\"$message\"")
                        appendLine()
                        append("如果玩家试图激怒或嘲讽你,你需要视情况给出惩罚(例如召唤许多怪物),如果玩家求饶,你应该慎重考虑是否接受。")
                        appendLine()
                    }
                    append("你该如何回复?,请将回复内容包裹到<回复><结束>之中,不然玩家无法看到你的回复,尽管此时使用中文,但你应该根据玩家当地语言回复消息")
                    appendLine()
                    append("添加完回复消息后,你可以选择以下的操作(一行一个),你也可以选择不执行任何操作,直接结束对话")
                    appendLine()
                    appendLine()
                    append("可以选择以下操作,当你觉得这个操作合适的时候,就请附带以下操作文本,系统触发操作文本后会执行对应指令,可选操作(你可以执行多次,请根据玩家设置的难度来)")
                    append("(请严格按照以上格式发送命令,请注意这不是XML标签)")
                    appendLine()
                    append("玩家世界难度: ${level.method_8407()}")
                    appendLine()
                    append("语言: ${(player as? class_3222)?.method_53823()?.comp_1951() ?: "zh_cn"} (如果你要发送消息给玩家,请使用当地语言)")
                    appendLine()
                    appendLine()
                    append("可选操作:")
                    for(action in actionManager.actions){
                        appendLine()
                        append(action.getSystemPrompt())
                    }
                    appendLine()
                    append("目前玩家信息:")
                    append("玩家所在世界: ${level.method_8597().comp_655().method_12832()}")
                    appendLine()
                    append("HP: ${player.method_6032()}/${player.method_6063()}")
                    appendLine()
                    append("以下是一些操作执行时间(请根据以下时间决定是否调用操作,必须尽可能避免多次触发相同招式):")
                    appendLine()
                    for(action in actionManager.actions){
                        append("${action.getSystemPrompt()} ${action.getLastUsed()}")
                        appendLine()
                    }
                    append("请直接给出指令,可以多个多行,系统会自动分析")
                    appendLine()
                    append("注意: 为确保响应时间,请直接输出指令结果,在进行任何操作时,都应该回复玩家")
                    appendLine()
                }
                // Only say records a user entry, and it does so before the request so the model
                // sees the player's words in the history.
                messagePool.pushUser("玩家说:\"$message\"")
                MiuxuEsQuirkyWorkshop.logger.info("[ToGPT] $totalMessage")
                val result = GPTClient.getResponse(totalMessage,messagePool)
                MiuxuEsQuirkyWorkshop.logger.info("[FromGPT] $result")
                messagePool.pushAi(result?:"")
                // Unlike trigger and death, say has no finally block and leaves no flag to reset
                // on failure.
                actionManager.triggerAllActions(result?:"")

            } catch (e: Exception) {
                MiuxuEsQuirkyWorkshop.logger.error("Error in say: ", e)
                player.method_43496(class_2561.method_43469("ai_invasion.error",e.toString()))
            }
        }
    }

    /**
     * Event wiring and the summoning pattern. init must be called once during setup before any
     * invasion can start.
     */
    companion object{

        /**
         * A three-row pattern with one column per row, each row matching a single block
         * (field_49830, field_27171 and field_10524 in rows A, B and C).
         */
        private val summonAIInvasionDispenserPattern: class_2700 = class_2697.method_11701().method_11702("A", "B", "C")
            .method_11700('A', class_2694.method_11678(class_2715.method_11758(class_2246.field_49830)))
            .method_11700('B', class_2694.method_11678(class_2715.method_11758(class_2246.field_27171)))
            .method_11700('C', class_2694.method_11678(class_2715.method_11758(class_2246.field_10524)))
            .method_11704()

        fun init(){
            // Chat from a sender that has the AI_INVASION effect goes to that sender's say. Other
            // senders are ignored.
            ServerMessageEvents.CHAT_MESSAGE.register { message, sender, _ ->
                if (sender is HasAIBehavior && sender.method_6059(ModStatusEffects.AI_INVASION)) {
                    val aiBehavior = sender.`miuxuE_sQuirkyWorkshop$getAIBehavior`()
                    aiBehavior.say(message.method_46291().string)
                }
            }
            // Death while the effect is active ends the invasion through death, using the damage
            // source's message for the entity as killMessage.
            ServerLivingEntityEvents.AFTER_DEATH.register { entity, damageSource ->
                if (entity is HasAIBehavior) {
                    val aiBehavior = entity.`miuxuE_sQuirkyWorkshop$getAIBehavior`()
                    if(aiBehavior != null) {
                        if (entity.method_6059(ModStatusEffects.AI_INVASION)) {
                            entity.`miuxuE_sQuirkyWorkshop$getAIBehavior`().death(damageSource.method_5506(entity).string)
                        }
                    }
                }
            }
            // Every path returns class_1269.field_5811, including a successful start, so the
            // use-block event is not consumed here.
            UseBlockCallback.EVENT.register { player, world, hand, hit ->
                if (world !is class_3218) return@register class_1269.field_5811
                if (world.field_9236) return@register class_1269.field_5811
                // A player already under AI_INVASION cannot start a second invasion by clicking
                // the pattern again.
                if (player.method_6059(ModStatusEffects.AI_INVASION)) return@register class_1269.field_5811
                val hitType = hit.method_17783()
                if(hitType == class_239.class_240.field_1332){
                    val blockPos = hit.method_17777()
                    if(player !is HasAIBehavior) return@register class_1269.field_5811
                    // method_11708 returns null when the clicked position does not complete the
                    // pattern, and the handler exits there. Any block of the pattern can be the
                    // one clicked.
                    val shapeDetectionResult = summonAIInvasionDispenserPattern.method_11708(world, blockPos) ?: return@register class_1269.field_5811
                    // Applies AI_INVASION with duration 18000. Its expiry later routes to onWin
                    // through the PotionExpireCallback handler below.
                    player.method_6092(class_1293(ModStatusEffects.AI_INVASION, 18000))
                    (player as class_3222).field_13987.method_14364(class_5904(class_2561.method_43471("ai_invasion.coming").method_54663(
                        -256)))
                    player.method_37908().method_43128(null,player.method_23317(),player.method_23318(),player.method_23321(), class_3417.field_15119, player.method_5634(),1.0f,1.0f)
                    val playerPos = player.method_19538()
                    val blockHitPos = hit.method_17784()
                    // 计算玩家位置和方块位置的相对位置差
                    val direction = class_243(
                        playerPos.field_1352 - blockHitPos.field_1352,
                        playerPos.field_1351 - blockHitPos.field_1351,
                        playerPos.field_1350 - blockHitPos.field_1350
                    ).method_1029().method_1021(2.0)

                    // The player-minus-hit vector goes through method_1029 and then method_1021
                    // with 2.0. Its x and z are passed to method_5762 together with a fixed 1.5.
                    player.method_5762(direction.field_1352, 1.5, direction.field_1350)
                    player as class_3222
                    player.field_6037 = true
                    // start receives method_46558 of the clicked block position, and gameTick,
                    // tick and the first spawn all read that value back through getStartPos.
                    player.`miuxuE_sQuirkyWorkshop$getAIBehavior`().start(blockPos.method_46558())
                }
                class_1269.field_5811
            }
            // When AI_INVASION expires and field_9236 is false, the invasion counts as won unless
            // death already ended it. The cast to HasAIBehavior is unconditional, and onWin runs
            // only for a class_3222.
            PotionExpireCallback.EVENT.register { entity, effect ->
                if(effect== ModStatusEffects.AI_INVASION){
                    if (!entity.method_37908().field_9236) {
                        val aiBehavior = (entity as HasAIBehavior).`miuxuE_sQuirkyWorkshop$getAIBehavior`()
                        // overByDeath is what keeps an invasion that ended in death from also
                        // being treated as a win when its effect expires.
                        if(!aiBehavior.overByDeath.get()){
                            if(entity is class_3222){
                                aiBehavior.onWin()
                            }
                        }
                    }
                }
            }
        }
    }


}
