/*
 * Holds mutable content and domain strings, which Gson maps to the same-named JSON keys.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class ItemCategory(
    @b("content")
    var content: String,
    @b("domain")
    var domain: String

) {
}
