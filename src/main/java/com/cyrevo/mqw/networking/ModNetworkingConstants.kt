/*
 * Gives the release-items payload its identifier and registers its ID and codec for
 * client-to-server play traffic through init.
 */
package com.cyrevo.mqw.networking

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry
import net.minecraft.class_2960

object ModNetworkingConstants
{
    val RELEASE_ITEMS = class_2960.method_60655("miuxue_quirky_workshop", "release_items")

    fun init()
    {
        PayloadTypeRegistry.playC2S().register(ReleaseItemPayload.ID, ReleaseItemPayload.CODEC)
    }
}
