package com.garletix.worldnoor.model

/**
 * Response holding only an action string and Meta, with no data list.
 */
data class GroupNameUpdateResponse(
    val action:String,
    val meta:Meta
)
