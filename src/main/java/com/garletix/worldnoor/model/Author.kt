/*
 * Holds one user's profile and account fields as a plain serializable value; every property
 * defaults to an empty string or zero, and only id stays fixed after construction.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Because every parameter has a default, Author() builds with no arguments, and data-class
 * equality and copy() cover all the listed properties, including api_token.
 */
data class Author(
    val id: Int = 0,
    var email_verified_at: String = "",
    var profile_image: String = "",
    var cover_image: String = "",
    var dob: String = "",
    var city: String = "",
    var about_me: String = "",
    var gender: String = "",
    var created_at: String = "",
    var updated_at: String = "",
    var api_token: String = "",
    var firstname: String = "",
    var lastname: String = "",
    var email: String = "",
    var phone: String = "",
    var country_id: Int = 0,
    var state_id: Int = 0,
    var language_id: Int = 0,
    var fr_accepted_notifications_count: Int = 0,
    var website: String = "",
    var is_online: Int  = 0,
    var username: String = ""
):Serializable
