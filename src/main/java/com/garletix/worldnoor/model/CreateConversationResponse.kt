/*
 * A create-conversation reply that wraps CreateConversationData with action and meta.
 */
package com.garletix.worldnoor.model

data class CreateConversationResponse(
	val action: String,
	val meta: Meta,
	val data: CreateConversationData
) {
    /**
     * Writes out the same format a data class generates by default.
     */
    override fun toString(): String {
        return "CreateConversationResponse(action=$action, meta=$meta, data=$data)"
    }
}
