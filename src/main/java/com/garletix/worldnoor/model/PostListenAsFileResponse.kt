/*
 * Envelope of action and meta around a non-null PostListenAsFileData payload.
 */
package com.garletix.worldnoor.model

data class PostListenAsFileResponse(
    val action: String,
    val meta: Meta,
    val data: PostListenAsFileData
)
