/*
 * Maps an author's id, names and profile image from snake_case JSON keys via Gson; each field is
 * nullable and defaults to null.
 */
package com.garletix.worldnoor.model.story

import com.google.gson.annotations.SerializedName as b
import java.io.Serializable

data class Author(
    @b("id")
    var id: Int? = null,
    @b("profile_image")
    var profileImage: String? = null,
    @b("username")
    var username: String? = null,
    @b("author_name")
    var authorName: String? = null
) : Serializable
