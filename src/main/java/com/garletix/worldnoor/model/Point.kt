/*
 * Mutable latitude and longitude pair of doubles, and both can be reassigned after creation.
 */
package com.garletix.worldnoor.model

data class Point(
    var lat: Double,
    var long:Double
)
