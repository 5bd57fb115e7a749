/*
 * Gson-mapped reply with an action string, Meta and CommentFileData; data is nullable, so readers
 * must handle its absence.
 */
package com.garletix.worldnoor.model

import com.google.gson.annotations.SerializedName

data class AddCommentResponse(
    @SerializedName("action")
    val action: String,
    @SerializedName("meta")
    val meta: Meta,
    @SerializedName("data")
    val data: CommentFileData?
)
