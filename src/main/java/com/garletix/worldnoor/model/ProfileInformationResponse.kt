/*
 * Carries a profile's data with action and meta, and converts itself to and from JSON through
 * klaxon.
 */
package com.garletix.worldnoor.model

data class ProfileInformationResponse (
    val action: String,
    val meta: Meta,
    val data: ProfileData
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        public fun fromJson(json: String) = klaxon.parse<ProfileInformationResponse>(json)
    }
}
