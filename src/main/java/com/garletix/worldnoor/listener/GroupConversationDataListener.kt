package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.GroupDataConversationUpdatedModel

/**
 * Delivers a GroupDataConversationUpdatedModel to the implementer whenever this callback is
 * invoked.
 */
interface GroupConversationDataListener {
    fun groupConversationDataUpdated(data: GroupDataConversationUpdatedModel)
}
