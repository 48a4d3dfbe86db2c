/*
 * Builds a client-side options screen with two text fields and a YES/NO toggle, all backed by
 * ModConfig. The method_60329 override stacks a spacer, a label and a widget for each setting into
 * one vertical layout, fills each from the stored config string or a fallback, and hands the
 * layout to field_49503. The toggle writes to the config on each click. The text fields are copied
 * in only on close, after which ModConfig.save() runs.
 */
package com.cyrevo.mqw.gui

import com.cyrevo.mqw.config.ModConfig
import com.cyrevo.mqw.config.getString
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.minecraft.class_2561
import net.minecraft.class_310
import net.minecraft.class_342
import net.minecraft.class_4185
import net.minecraft.class_437
import net.minecraft.class_4667
import net.minecraft.class_7842
import net.minecraft.class_7852
import net.minecraft.class_8667

@Environment(EnvType.CLIENT)
class ModOptionsScreen(parent: class_437) : class_4667(parent, class_310.method_1551().field_1690, class_2561.method_43471("miuxue_quirky_workshop.options")) {

    /**
     * These are nullable because they are only created in method_60329, and the close handler
     * dereferences them with !!, so it relies on that method having run.
     */
    private var apiUrlFieldWidget: class_342? = null
    private var apiKeyFieldWidget: class_342? = null
    private var catModeButtonWidget: class_4185? = null

    /**
     * This one layout is created per screen instance, filled once in method_60329 and recomputed
     * by method_48640.
     */
    private val optionLayout: class_8667 = class_8667.method_52741().method_52735(5)

    override fun method_60329() {
        super.method_60329()

        // API URL
        optionLayout.method_52736(class_7852(400, 20))
        optionLayout.method_52736(class_7842(class_2561.method_43470("ChatGPT_API_URL"), field_22793))
        apiUrlFieldWidget = optionLayout.method_52736(class_342(field_22793, 400, 20, class_2561.method_43470("https://api.openai.com/v1/chat/completions")))
        apiUrlFieldWidget!!.method_1880(9999)
        // If getString returns null, the field falls back to the same URL used as the field's
        // message on the line above.
        val chatGptApiUrl = getString(ModConfig.config, "chat_gpt_api_url") ?: "https://api.openai.com/v1/chat/completions"
        apiUrlFieldWidget!!.method_1852(chatGptApiUrl)

        // API KEY
        optionLayout.method_52736(class_7852(400, 20))
        optionLayout.method_52736(class_7842(class_2561.method_43470("ChatGPT_API_KEY"), field_22793))
        apiKeyFieldWidget = optionLayout.method_52736(class_342(field_22793, 400, 20, class_2561.method_43470("sk-")))
        apiKeyFieldWidget!!.method_1880(9999)
        // A missing key leaves the field empty, and an empty field is not written back on close.
        val chatGptApiKey = getString(ModConfig.config, "chat_gpt_api_key") ?: ""
        apiKeyFieldWidget!!.method_1852(chatGptApiKey)


        // CAT_MODE
        optionLayout.method_52736(class_7852(120, 20))
        optionLayout.method_52736(class_7842(class_2561.method_43471("options.cat_girl"), field_22793))
        catModeButtonWidget = optionLayout.method_52736(
            class_4185.method_46430(
                class_2561.method_43470("NO")
            ) { buttonWidget: class_4185 ->
                if (getString(ModConfig.config, "cat_mode") == "true") {
                    // The handler reads the stored value, not the button label, so label and
                    // config stay in step; anything but the exact string "true" counts as off, and
                    // the next click turns it on.
                    catModeButtonWidget!!.method_25355(class_2561.method_43470("NO"))
                    ModConfig.config.addProperty("cat_mode", "false")
                } else {
                    catModeButtonWidget!!.method_25355(class_2561.method_43470("YES"))
                    ModConfig.config.addProperty("cat_mode", "true")
                }
            }
                .method_46434(0, 0, 120, 20)
                .method_46431()
        )
        // The button is always built labelled "NO", so here its label is corrected to match the
        // stored value.
        if (getString(ModConfig.config, "cat_mode") == "true") {
            catModeButtonWidget!!.method_25355(class_2561.method_43470("YES"))
        } else {
            catModeButtonWidget!!.method_25355(class_2561.method_43470("NO"))
        }

        field_49503.method_48999(optionLayout)
    }

    override fun method_60325() {}
    override fun method_48640() {
        super.method_48640()
        optionLayout.method_48222()
    }

    override fun method_25419() {
        super.method_25419()
        // 检测输入文字
        val apiUrlText = apiUrlFieldWidget!!.method_1882()
        // Clearing a field keeps the previously stored value rather than saving an empty one.
        if (apiUrlText.isNotEmpty()) {
            ModConfig.config.addProperty("chat_gpt_api_url", apiUrlText)
        }

        val apiKeyText = apiKeyFieldWidget!!.method_1882()
        if (apiKeyText.isNotEmpty()) {
            ModConfig.config.addProperty("chat_gpt_api_key", apiKeyText)
        }

        // This runs on every close, which also persists any cat_mode change made by the toggle.
        ModConfig.save()
    }
}
