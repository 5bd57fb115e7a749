/*
 * Pairs an action string and Meta with a mutable ArrayList of Users.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ResponseSearchViewAllPeoples(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Users>
)
