package com.garletix.worldnoor.model

import com.microsoft.clarity.fg.b

/**
 * All three fields are non-nullable, so constructing this requires action, meta and data.
 */
data class AuthenticationResponseModel(
    @b("action") val action: String,
    @b("meta") val meta: Meta,
    @b("data") val data: AuthData
)
