/*
 * Describes one file attached to a comment; every field has a default, so it can be built with no
 * arguments, and Serializable lets Java serialization copy it whole.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class CommentFiles(
    val id: Int = 0,
    val file_type: String = "",
    val file_path: String = "",
    val comment_id: Int = 0,
    val created_at: String = "",
    val updated_at: String = "",
    val is_snapshot: Int = 0,
    val url: String = "",
    val original_url: String = "",
    var thumbnail_url: String? = null,
    val size: String? = "",
    val original_name: String? = ""

) : Serializable
