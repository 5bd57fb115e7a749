/*
 * Serializable record of one blocked contact with phone, country and profile-picture settings.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class BlockContact(
    val block_id: Int,
    val name: String,
    val country: String,
    val country_code: Int,
    val phone: String,
    val profile_image: String,
    val hide_profile_picture: Int,
    val formatted_phone: String
) : Serializable
