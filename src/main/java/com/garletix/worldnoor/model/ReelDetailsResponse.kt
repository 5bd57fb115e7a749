/*
 * Wraps reel details in an action, meta and data envelope; data may be null.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class ReelDetailsResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("data")
    val data: RealDetails?
)
