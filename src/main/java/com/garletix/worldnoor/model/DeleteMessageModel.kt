/*
 * Names one message by its id and its conversation's id, both Int.
 */
package com.garletix.worldnoor.model

data class DeleteMessageModel(
    val message_id: Int,
    val conversation_id: Int
)
