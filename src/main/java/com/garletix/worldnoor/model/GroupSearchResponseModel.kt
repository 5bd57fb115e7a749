package com.garletix.worldnoor.model

import java.util.ArrayList

/**
 * Response pairing an action and Meta with a list of Group results.
 */
data class GroupSearchResponseModel(
    val action:String,
    val meta:Meta,
    val data:ArrayList<Group>
)
