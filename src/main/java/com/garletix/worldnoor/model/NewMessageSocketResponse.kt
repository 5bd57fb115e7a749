/*
 * Carries the fields of one new chat message: body, uploads, audio link, author and sender ids,
 * conversation identity and type, and timestamps.
 */
package com.garletix.worldnoor.model

/**
 * The nullable String fields may be absent, while the Int, Boolean, List and lu fields must always
 * hold a value.
 */
data class NewMessageSocketResponse(
    val body: String?,
    val conversation_id: Int,
    val identifierString: Int,
    val mode: String?,
    val uploads: List<String>,
    val audio_msg_url: String?,
    val author_id: Int,
    val auto_translate: Boolean,
    val post_type: String?,
    val language_code: String?,
    val l: Int,
    val created_at: String?,
    val updated_at: String?,
    val processing_status: String?,
    val sender_id: Int,
    val new_message_id: Int,
    val message_id: Int,
    val profile_image: String?,
    val name: String?,
    val full_name: String?,
    val conversation_type: String?,
    val conversation_name: String?,
    val lu: String
)
