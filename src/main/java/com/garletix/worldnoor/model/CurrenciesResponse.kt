/*
 * Models a currencies reply carrying the action, its Meta and a list of Currency entries.
 */
package com.garletix.worldnoor.model

import java.util.ArrayList

data class CurrenciesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<Currency>
)
