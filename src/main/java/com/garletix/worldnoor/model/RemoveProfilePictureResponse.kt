/*
 * Envelope of action, meta and profile fields, with data defaulting to an empty Data.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class RemoveProfilePictureResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("meta")
    val meta: Meta,
    val data: Data? = Data()
) {

    /**
     * All parameters default to empty strings, so Kotlin also generates a no-argument constructor.
     */
    data class Data(
        val cover_image: String? = "",
        val email: String? = "",
        val firstname: String? = "",
        val lastname: String? = "",
        val profile_image: String? = "",
        val profile_image_thumbnail: String? = "",
        val username: String? = ""
    )

}
