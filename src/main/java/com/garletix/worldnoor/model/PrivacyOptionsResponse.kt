package com.garletix.worldnoor.model

/**
 * The user's privacy settings, one row per setting_type.
 */
data class PrivacyOptionsResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<PrivacyOptionsResponseDatum>
)
