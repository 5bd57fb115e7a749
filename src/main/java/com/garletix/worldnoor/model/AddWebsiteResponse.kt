/*
 * Response value pairing an action string and Meta with a non-null list of Website entries.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class AddWebsiteResponse(

    val action: String,
    val meta: Meta,
    val data: ArrayList<Website>

)
