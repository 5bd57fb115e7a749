/*
 * Callback that receives a JSON result together with a type string.
 */
package com.garletix.worldnoor.listener

import org.json.JSONObject

interface BlockOrUnblockContactCallback {
    fun onBlockOrUnblockCallback(jsonObject: JSONObject, type: String)
}
