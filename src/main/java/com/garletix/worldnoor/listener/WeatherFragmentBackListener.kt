/*
 * Single callback reporting a back press on the weather screen.
 */
package com.garletix.worldnoor.listener

interface WeatherFragmentBackListener {
    fun onWeatherFragmentBackPressed()
}
