/*
 * Delivers a socket JSON response tagged with a type string.
 */
package com.garletix.worldnoor.listener

import org.json.JSONObject

interface SocketCallback {
    fun socketResponse(json: JSONObject, type:String)
}
