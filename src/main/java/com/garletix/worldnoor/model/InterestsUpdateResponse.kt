/*
 * Wraps a response as an action string, Meta, and an ArrayList of Interests.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class InterestsUpdateResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Interests>
)
