package com.garletix.worldnoor.listener

import org.json.JSONObject

/**
 * Callback that receives a JSON result plus a type string.
 */
interface GetBlockContactsCallback {
    fun getBlockContactsCallback(jsonObject: JSONObject, type: String)
}
