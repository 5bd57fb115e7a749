/*
 * Mutable record of a conversation's new group name and image; either may be null.
 */
package com.garletix.worldnoor.model

data class GroupDataConversationUpdatedModel(
    var new_group_name: String?,
    var new_group_image: String?,
    var conversation_id: Int
)
