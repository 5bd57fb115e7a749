/*
 * Passes data about a user who has left a group conversation.
 */
package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.UserHasLeftConversationModel

interface UserHasLeftConversationListener {
    fun userHasLeftGroup(userLeftData: UserHasLeftConversationModel)
}
