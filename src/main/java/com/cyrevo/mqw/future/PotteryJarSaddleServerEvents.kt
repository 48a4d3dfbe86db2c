package com.cyrevo.mqw.future

import com.cyrevo.mqw.interfaces.EquippablePotteryJarSaddle
import com.cyrevo.mqw.networking.ReleaseItemPayload
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking

object PotteryJarSaddleServerEvents {
    fun initServer() {
        // Mounts without the interface or without a fitted saddle are ignored, and the pop result
        // is discarded, so an empty jar does nothing.
        ServerPlayNetworking.registerGlobalReceiver(ReleaseItemPayload.ID) { payload, context ->
            // Drops one item from the pottery jar saddle of the mount the player is riding
            context.player()?.method_5854()?.let {
                if (it is EquippablePotteryJarSaddle) {
                    if (it.hasPotteryJarSaddle()) {
                        it.popPotteryJarSaddleItem()
                    }
                }
            }
        }
    }
}
