/*
 * Carries updated profile data with action and meta, and converts to and from JSON through klaxon.
 */
package com.garletix.worldnoor.model

data class ProfileUpdateResponse (
    val action: String,
    val meta: Meta,
    val data: ProfileData
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: String) = klaxon.parse<ProfileUpdateResponse>(json)
    }
}
