package com.garletix.worldnoor.model

/**
 * A state or province of a country, as listed in the state picker.
 */
data class StatesDatum(
    val id: Long,
    val name: String,
    val country_id: Long
)
