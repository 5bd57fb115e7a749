/*
 * Pairs a type string with an org.json JSONObject payload in one value.
 */
package com.garletix.worldnoor.model

import org.json.JSONObject

data class SFUEventBus(
    val type: String,
    val data: JSONObject
)
