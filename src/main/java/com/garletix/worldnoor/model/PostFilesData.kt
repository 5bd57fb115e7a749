/*
 * File record for a post with a fixed id and a nullable thumbnail path; unlike PostFiles, it is
 * not Serializable.
 */
package com.garletix.worldnoor.model

data class PostFilesData(
    val id: Int,
    var file_type: String,
    var post_id: Int,
    var file_path: String,
    var thumbnail_path: String?,
    var created_at: String,
    var updated_at: String
)
