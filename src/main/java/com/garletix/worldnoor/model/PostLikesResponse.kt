/*
 * Wraps a post's likes; data is nullable, so the list may be absent.
 */
package com.garletix.worldnoor.model

data class PostLikesResponse(
    val action: String,
    val meta: Meta,
    val data: List<PostLikesData>?
)
