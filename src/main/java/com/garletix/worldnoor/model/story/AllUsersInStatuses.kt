/*
 * Maps one author and their stories from snake_case JSON keys, via Gson, into a Serializable
 * Kotlin object.
 */
package com.garletix.worldnoor.model.story

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class AllUsersInStatuses(
    @b("author_id")
    var authorId: Int? = null,
    @b("author_name")
    var authorName: String? = null,
    @b("profile_image")
    var profileImage: String? = null,
    @b("username")
    var username: String? = null,
    @b("author_gender")
    var authorGender: String? = null,
    @b("stories")
    var stories: ArrayList<Stories> = ArrayList(),
    var post_type: String? = null
) : Serializable
