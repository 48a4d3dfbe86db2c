/*
 * At the end of each client tick, polls the RELEASE_ITEMS binding and sends a ReleaseItemPayload
 * to the server while the player's method_5854() result implements EquippablePotteryJarSaddle.
 */
package com.cyrevo.mqw.client.future

import com.cyrevo.mqw.client.hotkey.ModHotKeys
import com.cyrevo.mqw.interfaces.EquippablePotteryJarSaddle
import com.cyrevo.mqw.networking.ReleaseItemPayload
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking
import net.minecraft.class_310

object PotteryJarSaddleClientEvents {

    fun init() {
        ClientTickEvents.END_CLIENT_TICK.register(ClientTickEvents.EndTick { client: class_310 ->
            while (ModHotKeys.RELEASE_ITEMS.method_1436()) {
                val entity = client.field_1724?.method_5854()
                if (entity is EquippablePotteryJarSaddle) {
                    val payload = ReleaseItemPayload().apply {
                        // The UUID is the player's own from method_5667, not the saddled entity's.
                        // The !! holds because the is-check above passes only if field_1724 was
                        // non-null.
                        entityUuid = client.field_1724!!.method_5667()
                    }
                    ClientPlayNetworking.send(payload)
                }
            }
        })
    }
}
