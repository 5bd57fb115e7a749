/*
 * Mutable record of one file attached to a post, Serializable so it can go through Java
 * serialization.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

data class PostFiles(
    var id: Int,
    var file_type: String,
    var post_id: Int,
    var file_path: String,
    var created_at: String?,
    var updated_at: String,
    var speech_to_text: String? =null,
    var language_id: Int,
    var has_correct_file_path: Int,
    var processing_status: String,
    var order_id: Int
) : Serializable
