/*
 * Pairs an action string and Meta with a Conversation that may be null.
 */
package com.garletix.worldnoor.model

data class DeleteConversationResponse(
    val action: String,
    val meta: Meta,
    val data: Conversation?
)
