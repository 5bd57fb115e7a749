/*
 * Pairs an action string and Meta with a list of LikesData entries.
 */
package com.garletix.worldnoor.model

data class PageLikesResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<LikesData>
)
