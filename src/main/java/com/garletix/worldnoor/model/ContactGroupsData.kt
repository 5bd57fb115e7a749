/*
 * Maps the JSON keys "id" and "title", and title stays mutable after parsing.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class ContactGroupsData(
    @b("id")
    val id: Int,
    @b("title")
    var title: String
)
