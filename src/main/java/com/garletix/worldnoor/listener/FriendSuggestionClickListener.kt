package com.garletix.worldnoor.listener

/** The actions on a friend-suggestion row. */
interface FriendSuggestionClickListener {
    fun sendFriendRequest(uId: Int, position: Int)
    fun removeSuggestion(uId: Int)
    fun cancelFriendRequest(uId: Int, position: Int)
}
