/*
 * One privacy setting of a user, named by setting_type, with its value.
 */
package com.garletix.worldnoor.model

data class PrivacyOptionsResponseDatum(
    val id: Long,
    val user_id: Long,
    val setting_type: String,
    val setting_value: String?,
    val values: String?,
    val created_at: String?,
    val updated_at: String?
)
