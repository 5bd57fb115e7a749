/*
 * Gson model of one author's name, profile image, username and gender together with that author's
 * stories, each field read from the snake_case JSON key given by the aliased annotation.
 */
package com.garletix.worldnoor.database.entity

import com.google.gson.annotations.SerializedName as b
import com.garletix.worldnoor.model.story.Stories

data class UserStories(
    @field:b("author_id")
    var authorId: Int?,
    @field:b("author_name")
    var authorName: String?,
    @field:b("profile_image")
    var profileImage: String?,
    @field:b("username")
    var username: String?,
    @field:b("author_gender")
    var authorGender:String?,
    @field:b("stories")
    var stories: ArrayList<Stories> = arrayListOf(),
    @field:b("post_type")
    var post_type: String? = null
)
