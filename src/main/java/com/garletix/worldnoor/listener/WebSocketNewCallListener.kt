/*
 * Passes the socket data that announces a new incoming call.
 */
package com.garletix.worldnoor.listener

import org.json.JSONObject

interface WebSocketNewCallListener {
    fun newCallListener(socketData:JSONObject)
}
