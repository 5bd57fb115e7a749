/*
 * User is Serializable. Of its string fields, only profile_image may be null.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class User(
    val id: Int,
    val firstname: String,
    val lastname:String,
    val email: String,
    val profile_image: String?,
    val profile_image_thumbnail:String,
    val cover_image:String,
    val username: String
) : Serializable
