/*
 * Wraps the store location reply: an action string, the shared Meta, and the coordinates.
 */
package com.garletix.worldnoor.model

data class UserStoreLocationResponseModel(
    val action: String,
    val meta: Meta,
    val data: UserStoreLocationData
)
