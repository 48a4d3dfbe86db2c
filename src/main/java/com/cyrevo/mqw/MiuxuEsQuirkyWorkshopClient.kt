/*
 * Client entry point: it touches ModHotKeys so its key bindings register, starts the pottery-jar
 * saddle client events, and binds the item projectile entity type to ItemProjectileEntityRenderer.
 */
package com.cyrevo.mqw

import com.cyrevo.mqw.client.future.PotteryJarSaddleClientEvents
import com.cyrevo.mqw.client.hotkey.ModHotKeys
import com.cyrevo.mqw.client.renderer.ItemProjectileEntityRenderer
import com.cyrevo.mqw.entity.ModEntityTypes

import net.fabricmc.api.ClientModInitializer
import net.fabricmc.fabric.impl.client.rendering.EntityRendererRegistryImpl

object MiuxuEsQuirkyWorkshopClient : ClientModInitializer {
    override fun onInitializeClient() {
        // Referencing the object forces key binding registration
        ModHotKeys
        PotteryJarSaddleClientEvents.init()
        // The factory runs with a renderer context and passes that context, plus a value taken
        // from it, to the renderer constructor.
        EntityRendererRegistryImpl.register(ModEntityTypes.ITEM_PROJECTILE) { ctx ->
            ItemProjectileEntityRenderer(ctx, ctx.method_32168())
        }
    }
}
