package com.garletix.worldnoor.model

import java.util.ArrayList

/**
 * Response pairing an action and Meta with a list of GroupMember records.
 */
data class GroupMembersResponse(
    val action:String,
    val meta:Meta,
    val data:ArrayList<GroupMember>
)
