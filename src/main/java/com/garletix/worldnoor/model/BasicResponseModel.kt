/*
 * Maps a response's action string and meta object from named JSON keys.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class BasicResponseModel(
    @b("action") val action: String,
    @b("meta") val meta: Meta
)
