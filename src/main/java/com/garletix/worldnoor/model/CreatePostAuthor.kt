/*
 * Author profile with every field mutable and nullable; Serializable, as CreatePostData embeds it.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * All fields but gender must be passed explicitly, even when null.
 */
data class CreatePostAuthor(

    var id: Long?,

    var firstname: String?,

    var lastname: String?,

    var email: String?,

    var profile_image: String?,

    var cover_image: String?,

    var dob: String?,

    var about_me: String?,

    var phone: String?,

    var gender: String? = null

): Serializable
