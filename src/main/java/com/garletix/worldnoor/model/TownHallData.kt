/*
 * Groups country, state, city and county values, each required and non-null.
 */
package com.garletix.worldnoor.model

data class TownHallData(
    val country: country,
    val state: state,
    val city: city,
    val county: county
)
