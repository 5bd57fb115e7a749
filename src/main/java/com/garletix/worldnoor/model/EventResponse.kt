/*
 * Wraps one EventData record with an action string and Meta as a single response body.
 */
package com.garletix.worldnoor.model

data class EventResponse(
    val action: String,
    val meta: Meta,
    val data: EventData
)
