/*
 * Groups wind, atmosphere, astronomy and condition readings with an integer pubDate into one
 * weather observation.
 */
package com.garletix.worldnoor.model

data class CurrentObservation (
    val wind:Wind,
    val atmosphere:Atmosphere,
    val astronomy:Astronomy,
    val condition:Condition,
    val pubDate:Int
    )
