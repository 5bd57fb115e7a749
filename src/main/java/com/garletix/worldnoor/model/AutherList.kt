/*
 * Holds one user's record as a flat set of nullable fields and implements Serializable so Java
 * serialization can write and read it whole.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Every property may be null, so readers must check for missing values; only id is read-only, and
 * equals and hashCode compare all listed properties.
 */
data class AutherList(
    val id: Int?,
    var email_verified_at: String?,
    var profile_image: String?,
    var cover_image: String?,
    var dob: String?,
    var city: String?,
    var about_me: String?,
    var gender: String?,
    var password: String?,
    var remember_token: String?,
    var created_at: String?,
    var updated_at: String?,
    var api_token: String?,
    var firstname: String?,
    var lastname: String?,
    var email: String?,
    var phone: String?,
    var country_id: Int?,
    var state_id: Int?,
    var language_id: Int?,
    var fr_accepted_notifications_count: Int?,
    var website: String?,
    var is_online: Int?,
    var username: String?,
    var author_name: String?
) : Serializable
