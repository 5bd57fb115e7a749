/*
 * Gson maps the JSON keys link, title and url onto these mutable properties.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class Image(
    @SerializedName("link")
    var link: String,
    @SerializedName("title")
    var title: String,
    @SerializedName("url")
    var url: String
)
