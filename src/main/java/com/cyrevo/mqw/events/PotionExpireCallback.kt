/*
 * Fabric array-backed event whose invoker passes the entity and effect to each registered listener
 * in turn.
 */
package com.cyrevo.mqw.events

import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.class_1291
import net.minecraft.class_1309
import net.minecraft.class_6880

/**
 * <p>
 * 药水过期事件回调。
 */
fun interface PotionExpireCallback {
    fun onPotionExpire(entity: class_1309, effect: class_6880<class_1291>)

    companion object {
        /**
         * return: 实现过期回调事件
         */
        val EVENT = EventFactory.createArrayBacked(PotionExpireCallback::class.java) { listeners ->
            object : PotionExpireCallback {
                override fun onPotionExpire(entity: class_1309, effect: class_6880<class_1291>) {
                    // With no listeners nothing runs; every listener is called, and none can stop
                    // the rest.
                    for (listener in listeners) {
                        listener.onPotionExpire(entity, effect)
                    }
                }
            }
        }
    }
}
