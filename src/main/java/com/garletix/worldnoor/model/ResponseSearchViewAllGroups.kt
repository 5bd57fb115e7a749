/*
 * Pairs an action string and Meta with a mutable ArrayList of Group.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ResponseSearchViewAllGroups(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Group>
)
