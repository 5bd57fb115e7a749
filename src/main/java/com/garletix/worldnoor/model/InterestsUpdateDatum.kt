/*
 * Holds an interest's id and name without any selection flag.
 */
package com.garletix.worldnoor.model

data class InterestsUpdateDatum(
    val id: Long,
    val name: String
)
