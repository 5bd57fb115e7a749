/*
 * Response with an action, meta and a non-null list of CommentFileData entries.
 */
package com.garletix.worldnoor.model

data class GetCommentsResponse(
    val action: String,
    val meta: Meta,
    val data: ArrayList<CommentFileData>
)
