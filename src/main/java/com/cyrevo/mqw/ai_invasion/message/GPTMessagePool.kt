/*
 * Keeps a bounded, ordered history of chat messages as JSON objects, each with a "role" of "user"
 * or "assistant" and a "content" string; both push methods go through addMessage.
 */
package com.cyrevo.mqw.ai_invasion.message

import com.google.gson.JsonObject

class GPTMessagePool(private val size: Int) {
    private val messages: MutableList<JsonObject> = ArrayList()

    fun pushUser(message: String) {
        val json: JsonObject = JsonObject().apply {
            addProperty("role", "user")
            addProperty("content", message)
        }
        addMessage(json)
    }

    fun pushAi(message: String) {
        val json: JsonObject = JsonObject().apply {
            addProperty("role", "assistant")
            addProperty("content", message)
        }
        addMessage(json)
    }

    // Drops the oldest message once the pool is full
    private fun addMessage(message: JsonObject) {
        // Example: with size 3 and three messages stored, a fourth push first removes index 0,
        // which leaves the newest three.
        if (this.messages.size >= this.size) {
            this.messages.removeAt(0)
        }
        this.messages.add(message)
    }

    fun getMessages(): MutableList<JsonObject> {
        // Returns the backing list itself, not a copy, so any change a caller makes alters the
        // pool.
        return this.messages
    }

    fun clear() {
        this.messages.clear()
    }
}
