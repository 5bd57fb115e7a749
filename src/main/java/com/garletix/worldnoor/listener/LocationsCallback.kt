package com.garletix.worldnoor.listener

import org.json.JSONObject

/**
 * Callback that receives a single JSONObject holding location data.
 */
interface LocationsCallback {
    fun onLocationCallback(jsonObject: JSONObject)
}
