package com.garletix.worldnoor.listener

import org.json.JSONArray

/**
 * Delivers a JSONArray together with a boolean status flag.
 */
interface JSONArrayCallBack {
    fun onArrayCallback(array: JSONArray, statusResponse: Boolean)
}
