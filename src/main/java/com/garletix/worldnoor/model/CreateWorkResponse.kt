/*
 * Models a create-work reply and converts it to and from JSON text through the shared klaxon
 * instance.
 */
package com.garletix.worldnoor.model

import com.beust.klaxon.Klaxon
import java.io.StringReader


data class CreateWorkResponse (
    val action: String,
    val meta: Meta,
    val data: WorkDatum
) {
    public fun toJson() = klaxon.toJsonString(this)

    companion object {
        // Klaxon's parse returns a nullable result, so callers must handle a null
        // CreateWorkResponse.
        public fun fromJson(json: String) = klaxon.parse<CreateWorkResponse>(StringReader(json))
    }
}
