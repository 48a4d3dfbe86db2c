/*
 * Loads a JSON config from a subfolder of the Fabric config directory into one shared JsonObject,
 * creating the folder and a default file on first run. Call init before reading config; save
 * writes the current object back to the same path and recreates the folder if needed. getString
 * reads one primitive value by key.
 */
package com.cyrevo.mqw.config

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.cyrevo.mqw.MiuxuEsQuirkyWorkshop
import java.nio.file.Path
import kotlin.io.path.createDirectory
import kotlin.io.path.createFile
import kotlin.io.path.exists
import kotlin.io.path.readText
import kotlin.io.path.writeText
import net.fabricmc.loader.api.FabricLoader

object ModConfig {

    private val gson = Gson()

    /**
     * init replaces this whole object when a file exists, so callers should read it after init and
     * not keep an earlier reference.
     */
    var config = JsonObject()

    private fun createDir(): Path {
        val dir = FabricLoader.getInstance().configDir.resolve("miuxue_quirky_workshop")
        if (!dir.exists()) {
            dir.createDirectory()
        }

        return dir
    }

    fun init() {
        val dir = createDir()
        MiuxuEsQuirkyWorkshop.logger.info("Config dir: $dir")
        val configPath = dir.resolve("config.json")

        // On first run the defaults go into the in-memory object and are then written out;
        // otherwise the file's contents replace that object entirely.
        if (!configPath.exists()) {
            config.addProperty(
                "chat_gpt_api_key",
                "sk-xxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxxx"
            )
            config.addProperty(
                "chat_gpt_api_url",
                "https://api.chatgpt.com/v1/chat/completions"
            )
            configPath.createFile()
            configPath.writeText(gson.toJson(config))
        } else {
            config = gson.fromJson(configPath.readText(), JsonObject::class.java)
        }
    }

    fun save() {
        val dir = createDir()
        val configPath = dir.resolve("config.json")
        configPath.writeText(gson.toJson(config))
    }
}

/**
 * The string stored under key, or null when there is none.
 */
fun getString(json: JsonObject, key: String): String? {
    val value = json.get(key)
    // Objects, arrays and JSON null all give null, while a number or boolean comes back in its
    // string form.
    return if (value != null && value.isJsonPrimitive) value.asString else null
}
