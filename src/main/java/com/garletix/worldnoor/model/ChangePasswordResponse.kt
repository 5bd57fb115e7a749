/*
 * Gson model for a response with an action string, a required Meta and data that may be null.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName as b

data class ChangePasswordResponse(
        @b("action")
        val action: String,
        @b("meta")
        val meta: Meta,
        @b("data")
        val data: ChangeData?
)
