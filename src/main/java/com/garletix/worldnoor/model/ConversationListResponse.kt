/*
 * Wraps a conversation-list reply: an action string, a Meta object, and the conversations.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ConversationListResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<ConversationListData>
)
