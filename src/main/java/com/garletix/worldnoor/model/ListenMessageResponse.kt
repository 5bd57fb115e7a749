/*
 * Wraps a response made of an action string, a Meta block and one non-null datum.
 */
package com.garletix.worldnoor.model

data class ListenMessageResponse(
    val action: String,
    val meta: Meta,
    val data: ListenMessageResponseDatum
)
