/*
 * Wraps a messages reply; data is nullable, unlike action and meta.
 */
package com.garletix.worldnoor.model

data class ConversationMessagesResponse (
	val action : String,
	val meta : Meta,
	val data : ArrayList<Messages>?
)
