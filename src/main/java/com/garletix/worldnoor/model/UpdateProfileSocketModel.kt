/*
 * Holds a user profile record as a flat set of nullable properties named in snake_case, with no
 * logic of its own.
 */
package com.garletix.worldnoor.model

/**
 * Every property has a default, so an instance can be built with no arguments, but the defaults
 * differ: some text fields default to null and others to an empty string, while numeric fields
 * default to 0.
 */
data class UpdateProfileSocketModel(
    val about_me: String? = null,
    val api_token: String? = null,
    val city: String? = null,
    val city_id: String? = null,
    val country_code: String? = null,
    val country_id: Int? = 0,
    val county_id: String? = null,
    val cover_image: String? = null,
    val created_at: String? = "",
    val dob: String? = "",
    val email: String? = "",
    val email_verified_at: String? = "",
    val firstname: String? = "",
    val fr_accepted_notifications_count: Int? = 0,
    val gender: String? = null,
    val hide_status: Int? = 0,
    val id: Int? = 0,
    val is_online: Int? = 0,
    val language_id: String? = null,
    val lastname: String? = "",
    val mobile_banner_flag: Int? = 0,
    val parent_id: String? = null,
    val phone: String? = null,
    val postal_code_id: String? = null,
    val profile_image: String? = "",
    val profile_original_name: String? = null,
    val state_id: String? = null,
    val status_id: Int? = 0,
    val ui_language_id: Int? = 0,
    val updated_at: String? = "",
    val username: String? = "",
    val website: String? = null
)
