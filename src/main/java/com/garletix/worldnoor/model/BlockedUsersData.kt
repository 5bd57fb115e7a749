package com.garletix.worldnoor.model

data class BlockedUsersData(

    @com.microsoft.clarity.fg.b("id")
    val id: Int,

    @com.microsoft.clarity.fg.b("user_id")
    val user_id: Int,

    @com.microsoft.clarity.fg.b("firstname")
    val firstname: String?,

    @com.microsoft.clarity.fg.b("lastname")
    val lastname: String?,

    @com.microsoft.clarity.fg.b("profile_image")
    val profile_image: String?,

    var name: String? = null
) {
    /**
     * Runs after the constructor and overwrites any name passed in; a null part becomes "null",
     * e.g. "Ann null".
     */
    init {
        name = "$firstname $lastname"
    }
}
