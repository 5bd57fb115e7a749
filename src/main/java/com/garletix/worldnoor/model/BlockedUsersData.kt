/*
 * Blocked user entry, mapped field by field to JSON keys, whose name is derived from first and
 * last name.
 */
package com.garletix.worldnoor.model

data class BlockedUsersData(

    @com.google.gson.annotations.SerializedName("id")
    val id: Int,

    @com.google.gson.annotations.SerializedName("user_id")
    val user_id: Int,

    @com.google.gson.annotations.SerializedName("firstname")
    val firstname: String?,

    @com.google.gson.annotations.SerializedName("lastname")
    val lastname: String?,

    @com.google.gson.annotations.SerializedName("profile_image")
    val profile_image: String?,

    var name: String? = null
) {
    init {
        // Overwrites any name passed in; a null first or last name becomes the text null.
        name = "$firstname $lastname"
    }
}
