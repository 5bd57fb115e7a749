/*
 * Carries a single conversation id and nothing else.
 */
package com.garletix.worldnoor.model

data class Conversation (
    val conversation_id:Int
)
