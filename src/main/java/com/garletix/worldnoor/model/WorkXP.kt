/*
 * Work entry like WorkDatum, but Serializable, and city and address may be null.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The annotation makes Gson read and write startDate under the JSON key start_date.
 */
data class WorkXP(
    val id: Long,
    val title: String,
    val description: String,
    val company: String,
    @SerializedName("start_date")
    val startDate: String?,
    val end_date: String?,
    val city: String?,
    val country_id: Long,
    val address: String?,
    val employment_status: Long
) : Serializable
