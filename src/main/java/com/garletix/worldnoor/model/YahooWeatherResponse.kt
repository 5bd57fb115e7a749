/*
 * Groups a location, its current observation and a list of forecasts.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class YahooWeatherResponse(
    val location: Location,
    val current_observation: CurrentObservation,
    val forecasts: ArrayList<Forecasts>
)
