package com.garletix.worldnoor.listener

import org.json.JSONObject

/**
 * Delivers the JSONObject produced once a post has been processed.
 */
interface OnPostProcessedListener {
    fun onPostProcessed(jsonObject: JSONObject)
}
