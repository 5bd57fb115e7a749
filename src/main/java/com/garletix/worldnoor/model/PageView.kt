/*
 * Holds one page's profile and cover paths, contact fields, like and follow counts, review figures
 * and categories as a Gson-mapped record. Every property is a val except is_reviewd, which can be
 * reassigned after parsing.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson matches the unannotated properties by their exact snake_case names. The SerializedName
 * annotations only restate the camelCase names. Serializable lets an instance be written with Java
 * serialization.
 */
data class PageView(
    val id: Int,
    val searchSuggestionType: String,
    val title: String,
    val description: String?,
    val profile_picture_path: String,
    val cover_file_path: String,
    val url_slug: String,
    val start_date: String?,
    val start_type: String?,
    val impressum: String?,
    val mission: String?,
    val is_suitable_for_kids: Int?,
    val privacy_policy_url: String?,
    val contact_email: String?,
    val contact_phone: String?,
    val contact_website: String?,
    val created_at: String,
    val has_liked: Int?,
    val has_followed: Int?,
    val is_admin: Int?,
    val total_likes: Int?,
    val total_follows: Int?,
    @SerializedName("negativeReviews")
    val negativeReviews: String?,
    @SerializedName("positiveReviews")
    val positiveReviews: String?,
    @SerializedName("recommendationReviews")
    val recommendationReviews: String?,
    @SerializedName("reviewRating")
    val reviewRating: String?,
    val rating: Int?,
    @SerializedName("totalReviews")
    val totalReviews: Int?,
    val categories: ArrayList<String>,
    var is_reviewd: String?
) : Serializable
