/*
 * Carries an event name and a camera-off flag that defaults to false.
 */
package com.garletix.worldnoor.model

data class ClickEvents(val event :String, val isCameraOff : Boolean = false)
