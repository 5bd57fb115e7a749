/*
 * The server's list of a country's states, each one a StatesDatum.
 */
package com.garletix.worldnoor.model

data class StatesOfCountryResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<StatesDatum>
)
