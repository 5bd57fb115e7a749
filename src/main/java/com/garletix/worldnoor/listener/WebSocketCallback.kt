/*
 * Hands raw web socket JSON payloads to a listener.
 */
package com.garletix.worldnoor.listener

import org.json.JSONObject

interface WebSocketCallback {
    fun webSocketCallback(json: JSONObject)
}
