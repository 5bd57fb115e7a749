/*
 * Carries one file record, linked to a post through post_id, with mostly nullable text fields.
 */
package com.garletix.worldnoor.model

/**
 * Only id, post_id, views_count and has_correct_file_path are non-null Int; every other field may
 * be null.
 */
data class PagePostFiles(
    val id: Int,
    val file_type: String?,
    val post_id: Int,
    val file_path: String?,
    val created_at: String?,
    val updated_at: String?,
    val speech_to_text: String?,
    val speech_to_text_words: String?,
    val deleted_at: String?,
    val original_name: String?,
    val size: String?,
    val thumbnail_path: String?,
    val views_count: Int,
    val narrator_gender: String?,
    val language_id: String?,
    val has_correct_file_path: Int,
    val processing_status: String?,
    val file_translation_link: String?
)
