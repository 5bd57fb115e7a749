/*
 * Carries only an action and a Meta, with no data payload.
 */
package com.garletix.worldnoor.model

data class TownHallAddWebResponse(
    val action: String,
    val meta: Meta
)
