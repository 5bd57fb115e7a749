/*
 * Carries an action and a Meta plus one required TownHallData that cannot be null.
 */
package com.garletix.worldnoor.model

data class TownHallApiResponse(
    val action: String,
    val meta: Meta,
    val data: TownHallData

)
