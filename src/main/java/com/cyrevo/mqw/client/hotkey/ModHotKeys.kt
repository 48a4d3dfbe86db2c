/*
 * Registers one key binding through KeyBindingHelper, with GLFW left Alt as the default key and
 * "category.mqw.root" as its category, when this object is first accessed.
 */
package com.cyrevo.mqw.client.hotkey

import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper
import net.minecraft.class_304
import net.minecraft.class_3675
import org.lwjgl.glfw.GLFW

object ModHotKeys {
    val RELEASE_ITEMS: class_304 = KeyBindingHelper.registerKeyBinding(
            class_304("com.cyrevo.mqw.release_items",
                    class_3675.class_307.field_1668,
                    GLFW.GLFW_KEY_LEFT_ALT,
                    "category.mqw.root"))
}
