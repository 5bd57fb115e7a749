/*
 * Work entry with title, company, place and status, where only the start and end dates may be
 * null.
 */
package com.garletix.worldnoor.model

data class WorkDatum(
    val id: Long,
    val title: String,
    val description: String,
    val company: String,
    val start_date: String?,
    val end_date: String?,
    val city: String,
    val country_id: Long,
    val address: String,
    val employment_status: Long
)
