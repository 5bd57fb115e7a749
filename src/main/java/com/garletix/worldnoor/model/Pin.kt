/*
 * Immutable wrapper around one pin string, compared by value as a data class.
 */
package com.garletix.worldnoor.model

data class Pin(
    val pin: String
)
