/*
 * Response with an action, meta and a LikedPages value as its data.
 */
package com.garletix.worldnoor.model

data class GetPageVisibilityResponse(
    val action: String,
    val meta: Meta,
    val data: LikedPages
)
