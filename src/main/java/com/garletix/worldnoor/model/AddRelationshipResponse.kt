/*
 * Response value pairing an action string and Meta with a non-null list of Relationship entries.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class AddRelationshipResponse(

    val action: String,
    val meta: Meta,
    val data: ArrayList<Relationship>

)
