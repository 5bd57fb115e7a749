/*
 * Holds the user record carried by a verification reply. It is a data class whose property names
 * serve as the JSON keys, except jwtToken, which is mapped explicitly through the aliased
 * SerializedName import. The last six properties are nullable and have defaults, so Kotlin callers
 * may leave them out.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

/**
 * As a data class, its equality, hashCode and copy() cover every constructor property, including
 * both token fields.
 */
data class VerificationData(
    val id: Int,
    var email_verified_at: String?,
    var profile_image: String,
    var cover_image: String,
    var dob: String,
    var city: String,
    var about_me: String,
    var gender: String,
    var pronoun: String?,
    var created_at: String,
    var updated_at: String,
    var api_token: String,
    var firstname: String,
    var lastname: String,
    var email: String,
    var phone: String,
    var country_id: Int,
    var state_id: Int,
    var language_id: Int,
    var fr_accepted_notifications_count: Int,
    var website: String,
    var is_online: Int,
    var username: String,
    var token: String,
    val is_google_account : Boolean? = false,
    val is_profile_completed : Boolean? = false,
    val screen_pin : Boolean? = false,
    val otp_id : Int? = null,
    @b("jwtToken") val jwtToken : String? = "",
    val posh_id : String? = ""
)
