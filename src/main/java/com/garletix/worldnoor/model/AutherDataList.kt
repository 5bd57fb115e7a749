/*
 * Carries one user's account and profile fields, every one nullable, in a Serializable value so it
 * can travel through Java object serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Only id is read-only; every other property is a var and can change after construction.
 */
data class AutherDataList(
    val id: Int?,
    var email_verified_at: String?,
    var profile_image: String?,
    var cover_image : String?,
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
