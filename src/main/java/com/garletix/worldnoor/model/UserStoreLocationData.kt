/*
 * A latitude and longitude pair, carried as the store location response's data.
 */
package com.garletix.worldnoor.model

data class UserStoreLocationData(
    val lat: Double,
    val long: Double
)
