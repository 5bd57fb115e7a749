/*
 * Holds the code read from the verification_code JSON key as an Int, so leading zeros are not
 * kept.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class AuthData(
    @SerializedName("verification_code")
    val verification_code: Int
)
