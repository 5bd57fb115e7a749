/*
 * Holds day and text strings plus integer date, low, high and code values.
 */
package com.garletix.worldnoor.model

data class Forecasts(
        val day: String,
        val date: Int,
        val low: Int,
        val high: Int,
        val text: String,
        val code: Int
)
