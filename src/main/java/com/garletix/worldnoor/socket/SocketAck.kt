package com.garletix.worldnoor.socket

import io.socket.client.Ack
import org.json.JSONObject

/**
 * A socket ack whose first argument is the server's JSON answer.
 */
class SocketAck(private val callback: (JSONObject) -> Unit) : Ack {
    override fun call(vararg args: Any?) {
        callback(args[0] as JSONObject)
    }
}
