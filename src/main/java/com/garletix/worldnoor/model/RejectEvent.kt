/*
 * Holds one raw org.json JSONObject, left unparsed, as its only value.
 */
package com.garletix.worldnoor.model

import org.json.JSONObject

data class RejectEvent(
    val jsonObject: JSONObject
)
