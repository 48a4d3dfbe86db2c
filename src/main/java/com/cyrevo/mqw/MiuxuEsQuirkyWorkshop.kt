/*
 * Server entry point: onInitialize first loads ModConfig and then runs each feature's setup in a
 * fixed order. That order is status effects, potions and their recipes, blocks, items, the
 * invasion behaviour, networking constants, pottery-jar saddle server events, and finally entity
 * types.
 */
package com.cyrevo.mqw

import com.cyrevo.mqw.ai_invasion.AIInvasionBehavior
import com.cyrevo.mqw.block.ModBlocks
import com.cyrevo.mqw.config.ModConfig
import com.cyrevo.mqw.effect.ModPotions
import com.cyrevo.mqw.effect.ModStatusEffects
import com.cyrevo.mqw.entity.ModEntityTypes
import com.cyrevo.mqw.future.PotteryJarSaddleServerEvents
import com.cyrevo.mqw.item.ModItems
import com.cyrevo.mqw.networking.ModNetworkingConstants

import net.fabricmc.api.ModInitializer

import org.slf4j.Logger
import org.slf4j.LoggerFactory

object MiuxuEsQuirkyWorkshop : ModInitializer {
    /**
     * Namespace used both as the logger name and in identifiers such as the loot table key in
     * ModLootTables.
     */
    const val MOD_ID = "miuxue_quirky_workshop"
    val logger: Logger = LoggerFactory.getLogger(MOD_ID)


    override fun onInitialize() {
        logger.info("BiliBili: https://profile.example/1234567890")
        ModConfig.init()
        // Referencing these objects forces their static registration
        ModStatusEffects
        // The bare reference runs ModPotions' initialisation before registerPotionRecipes is
        // called on it.
        ModPotions
        ModPotions.registerPotionRecipes()
        ModBlocks.registerBlocks()
        ModItems.registerItems()
        AIInvasionBehavior.init()
        ModNetworkingConstants.init()
        PotteryJarSaddleServerEvents.initServer()
        // Entity types are touched last, after blocks and items have been registered.
        ModEntityTypes
    }
}
