/*
 * Response with a required Meta, plus an optional action and a PoshData list that defaults to
 * empty.
 */
package com.garletix.worldnoor.model

data class PoshNotificationsResponse(
    val action: String? = "",
    val meta: Meta,
    val data: List<PoshData>? = emptyList()
)
