/*
 * Holds a text label, an integer code and an integer temperature.
 */
package com.garletix.worldnoor.model

data class Condition(
    val text: String,
    val code: Int,
    val temperature: Int
)
