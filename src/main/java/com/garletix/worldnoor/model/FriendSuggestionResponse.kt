/*
 * Wraps an action, meta and friend suggestions; the list may be null, so callers must check.
 */
package com.garletix.worldnoor.model

data class FriendSuggestionResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<FriendSuggestionModel>?
)
