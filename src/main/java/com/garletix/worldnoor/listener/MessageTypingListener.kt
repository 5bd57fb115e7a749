package com.garletix.worldnoor.listener

import org.json.JSONObject

/**
 * Passes a JSON typing payload and whether the typing is directed at you.
 */
interface MessageTypingListener {
    fun typingResponse(jsonResponse: JSONObject, isTypingForYou: Boolean)
}
