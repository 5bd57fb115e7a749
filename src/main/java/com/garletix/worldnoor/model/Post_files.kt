/*
 * Describes one file attached to a post, linked to the post through post_id.
 */
package com.garletix.worldnoor.model

data class Post_files(
	val id: Int,
	val file_type: String?,
	val post_id: Int,
	val file_path: String?,
	val created_at: String?,
	val updated_at: String?,
	val speech_to_text: String?,
	val deleted_at: String?,
	val original_name: String?,
	val size: Int,
	val thumbnail_path: String?,
	val views_count: Int,
	val narrator_gender: String?,
	val language_id: String?,
	val has_correct_file_path: Int,
	val processing_status: String?,
	val nudity: Int,
	val sent_ml: String?,
	val ml_message_id: String?,
	val violence: Int,
	val language_name_readable: String?,
	val has_speech_to_text: Int,
	val file_translation_link: String?
)
