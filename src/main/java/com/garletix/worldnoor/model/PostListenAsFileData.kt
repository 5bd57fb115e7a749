/*
 * Payload carrying one file URL, nested in PostListenAsFileResponse's data field.
 */
package com.garletix.worldnoor.model

data class PostListenAsFileData(
    val file_url: String
)
