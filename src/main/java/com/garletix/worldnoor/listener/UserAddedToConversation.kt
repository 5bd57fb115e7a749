/*
 * Notifies its listener that a conversation was joined, passing its data.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.ConversationListData

interface UserAddedToConversation {
    fun userAddedToConversation(convoData: ConversationListData)
}
