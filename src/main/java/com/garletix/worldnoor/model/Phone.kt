/*
 * Immutable wrapper around one phone string, compared by value as a data class.
 */
package com.garletix.worldnoor.model

data class Phone(
    val phone: String
)
