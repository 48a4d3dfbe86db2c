/*
 * Mod Menu integration: the factory builds a ModOptionsScreen and hands it the screen that was
 * open before.
 */
package com.cyrevo.mqw

import com.cyrevo.mqw.gui.ModOptionsScreen
import com.terraformersmc.modmenu.api.ConfigScreenFactory
import com.terraformersmc.modmenu.api.ModMenuApi

class ModMenu : ModMenuApi {
    override fun getModConfigScreenFactory(): ConfigScreenFactory<ModOptionsScreen> {
        return ConfigScreenFactory { prev -> ModOptionsScreen(prev) }
    }
}
