/*
 * Delivers a newly received Messages object to its listener.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.Messages

interface SocketNewMessage {
    fun onNewMessage(newMessage: Messages)
}
