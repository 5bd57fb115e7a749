/*
 * Holds one author's profile as immutable values: identity, contact details, images, birth date,
 * location ids, online flag, username and status id.
 */
package com.garletix.worldnoor.model

/**
 * Only city, about_me, api_token, website and the postal code, county and language ids may be
 * null; every other property must be supplied.
 */
data class AuthorDetail (

    val id : Int,
    val email_verified_at : String,
    val profile_image : String,
    val cover_image : String,
    val dob : String,
    val city : String?,
    val about_me :  String?,
    val gender : String,
    val created_at : String,
    val updated_at : String,
    val api_token :  String?,
    val firstname : String,
    val lastname : String,
    val email : String,
    val phone : String,
    val country_id : Int,
    val state_id : Int,
    val city_id : Int,
    val postal_code_id :  Int?,
    val county_id :  Int?,
    val language_id :  Int?,
    val fr_accepted_notifications_count : Int,
    val website :  String?,
    val is_online : Int,
    val username : String,
    val status_id : Int
)
