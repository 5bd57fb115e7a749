/*
 * Wind values: chill and direction as integers, speed as a double.
 */
package com.garletix.worldnoor.model

data class Wind(
    val chill: Int,
    val direction: Int,
    val speed: Double
)
