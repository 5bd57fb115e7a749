/*
 * Contacts reply holding a Datum list, converted to and from JSON through the shared klaxon
 * instance.
 */
package com.garletix.worldnoor.model

data class ProfileContactsResponse (
    val action: String,
    val meta: Meta,
    val data: ArrayList<Datum>
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The result is nullable, because Klaxon's parse returns a nullable value.
        public fun fromJson(json: String) = klaxon.parse<ProfileContactsResponse>(json)
    }
}
