package com.garletix.worldnoor.model

/**
 * Answer to a privacy update: the user's settings as they stand afterwards.
 */
data class PrivacyUpdateSettingsResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<PrivacyOptionsResponseDatum>?
)
