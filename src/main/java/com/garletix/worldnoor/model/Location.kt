/*
 * Stores a place by city, region and country, with an integer woeid, coordinates and a timezone
 * string.
 */
package com.garletix.worldnoor.model

data class Location(
    val city: String,
    val region: String,
    val woeid: Int,
    val country: String,
    val lat: Double,
    val long: Double,
    val timezone: String
)
