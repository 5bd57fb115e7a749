/*
 * Blocked-users reply with action, meta and a list, each mapped to its JSON key.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class BlockedUsersResponse(

    @com.google.gson.annotations.SerializedName("action")
    val action: String,

    @com.google.gson.annotations.SerializedName("meta")
    val meta: com.garletix.worldnoor.model.Meta,

    @com.google.gson.annotations.SerializedName("data")
    val data: ArrayList<com.garletix.worldnoor.model.BlockedUsersData>?
)
