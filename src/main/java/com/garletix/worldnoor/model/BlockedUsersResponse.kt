package com.garletix.worldnoor.model

import java.util.ArrayList

/**
 * data may be null, which differs from an empty list.
 */
data class BlockedUsersResponse(

    @com.microsoft.clarity.fg.b("action")
    val action: String,

    @com.microsoft.clarity.fg.b("meta")
    val meta: com.garletix.worldnoor.model.Meta,

    @com.microsoft.clarity.fg.b("data")
    val data: ArrayList<com.garletix.worldnoor.model.BlockedUsersData>?
)
