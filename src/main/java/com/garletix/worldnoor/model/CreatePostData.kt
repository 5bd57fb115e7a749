/*
 * Mutable post record with its body, location, attached file list and author, made Serializable.
 */
package com.garletix.worldnoor.model

import java.io.Serializable
import java.util.ArrayList

/**
 * The seven trailing fields default to empty strings but stay nullable, so callers may omit them
 * yet must still handle null.
 */
data class CreatePostData(

    val post_id: Int,

    var posted_on: String,

    var post_type: String?,

    var post_type_color_code: String,

    var body: String,

    var location: String,

    var post_files: ArrayList<PostFileData>,

    var author: CreatePostAuthor,

    var str_id: String? = "",

    val posted_time_ago: String? = "",

    val privacy_type: String? = "",

    var link: String? = "",

    var link_title: String? = "",

    var link_meta: String? = "",

    var link_image: String? = ""

): Serializable
