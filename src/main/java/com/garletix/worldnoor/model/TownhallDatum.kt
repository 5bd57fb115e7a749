/*
 * Immutable record for one townhall entry, holding location, designation, page, contact and count
 * fields. Only state, county, city, area, phone and email may be null; every other field is
 * required and non-null.
 */
package com.garletix.worldnoor.model

data class TownhallDatum(
    val id:Int,
    val state_id: Int,
    val user_state: Int,
    val user_city: String,
    val state: String?,
    val county: String?,
    val city: String?,
    val area: String?,
    val designation: String,
    val username: String,
    val designation_id: Int,
    val designation_level: Int,
    val page_id: Int,
    val page_title: String,
    val page_profile_image: String,
    val page_cover_image: String,
    val page_description: String,
    val url_slug: String,
    val phone:String?,
    val email:String?,
    val country_name: String,
    val elected_in: String,
    val page_like_count: Int,
    val page_follower_counts: Int,
    val image: Int,
    val video: Int
)
