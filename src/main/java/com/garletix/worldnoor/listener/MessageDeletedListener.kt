package com.garletix.worldnoor.listener

/**
 * Reports a deleted message by its conversation id and message id.
 */
interface MessageDeletedListener {
    fun onMessageDeleted(conversationId:Int,messageId:Int)
}
