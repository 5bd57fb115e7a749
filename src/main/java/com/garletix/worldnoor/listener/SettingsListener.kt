/*
 * Delivers a settings JSON result tagged with a type string.
 */
package com.garletix.worldnoor.listener

import org.json.JSONObject

interface SettingsListener {
    fun onSettingsListener(json:JSONObject,type:String)
}
