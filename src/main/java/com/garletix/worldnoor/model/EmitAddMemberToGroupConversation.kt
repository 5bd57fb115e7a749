/*
 * Holds a nullable conversation id and a nullable list of member ids.
 */
package com.garletix.worldnoor.model

data class EmitAddMemberToGroupConversation(
    var conversation_id : Int? = null,
    var member_ids: ArrayList<Int>?
)
