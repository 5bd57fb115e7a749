package com.garletix.worldnoor.listener

import org.json.JSONArray

/**
 * Callback that receives a JSONArray of member data.
 */
interface MembersCallback {
    fun onMembersCallback(jsonArray: JSONArray)
}
