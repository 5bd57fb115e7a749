/*
 * Holds one post from a profile's image list, with author details, text, counts and attached
 * files.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class ProfileImagesData (
    val post_id: Int,
    val author_name: String?,
    val profile_image: String?,
    val username: String?,
    val author_id: String?,
    val posted_on: String?,
    val post_type: String?,
    val post_type_color_code: String?,
    val body: String?,
    val location: String?,
    val simple_like_count: Int,
    val simple_dislike_count: Int?,
    val comments_count: Int?,
    val post_files: ArrayList<PostFilesData>?)
