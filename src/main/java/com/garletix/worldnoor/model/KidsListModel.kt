/*
 * Holds one profile record as an immutable data class. Every property is nullable and defaults to
 * null, so an instance can be built from any subset of fields.
 */
package com.garletix.worldnoor.model

/**
 * Properties typed Any? accept values of any type, so callers must check or cast before use.
 * Generated equals, hashCode, copy and toString cover all thirty constructor properties.
 */
data class KidsListModel(
        val about_me: Any? = null,
        val api_token: Any? = null,
        val city: Any? = null,
        val city_id: Any? = null,
        val country_code: Any? = null,
        val country_id: Int? = null,
        val county_id: Any? = null,
        val cover_image: String? = null,
        val created_at: String? = null,
        val dob: String? = null,
        val email: String? = null,
        val email_verified_at: String? = null,
        val firstname: String? = null,
        val fr_accepted_notifications_count: Int? = null,
        val gender: Any? = null,
        val id: Int? = null,
        val is_online: Int? = null,
        val language_id: Any? = null,
        val lastname: String? = null,
        val mobile_banner_flag: Int? = null,
        val parent_id: Int? = null,
        val phone: Any? = null,
        val postal_code_id: Any? = null,
        val profile_image: String? = null,
        val state_id: Any? = null,
        val status_id: Int? = null,
        val ui_language_id: Any? = null,
        val updated_at: String? = null,
        val username: String? = null,
        val website: Any? = null
)
