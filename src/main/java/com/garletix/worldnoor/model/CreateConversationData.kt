/*
 * The create-conversation payload, holding only the integer conversation_id.
 */
package com.garletix.worldnoor.model

data class CreateConversationData(
	val conversation_id: Int
)
