/*
 * A countries reply whose list of CountriesDatum converts to and from JSON through klaxon.
 */
package com.garletix.worldnoor.model

import com.beust.klaxon.Klaxon

data class CountriesResponse (
    val action: String,
    val meta: Meta,
    val data: ArrayList<CountriesDatum>
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // The result is nullable, matching the return type of Klaxon's parse.
        public fun fromJson(json: String) = klaxon.parse<CountriesResponse>(json)
    }
}
