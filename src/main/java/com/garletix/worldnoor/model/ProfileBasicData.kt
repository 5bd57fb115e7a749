/*
 * Profile names, email and image fields, plus two reassignable language settings, language_id and
 * auto_translate.
 */
package com.garletix.worldnoor.model

data class ProfileBasicData (
    val firstname: String,
    val lastname: String,
    val email: String,
    val profile_image: String,
    val cover_image: String,
    var language_id: Int,
    var auto_translate: Int
)
