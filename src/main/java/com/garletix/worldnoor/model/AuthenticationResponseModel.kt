/*
 * Gson fills each property from the JSON key named in its annotation.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class AuthenticationResponseModel(
    @b("action") val action: String,
    @b("meta") val meta: Meta,
    @b("data") val data: AuthData
)
