package com.garletix.worldnoor.listener

import org.json.JSONObject

/** A friend was added to or removed from the user's friends (the chat listing's row of friends). */
interface OnNewFriendListener {
    fun onFriendAddedOrRemoved(response: JSONObject, isAdding: Boolean)
}
