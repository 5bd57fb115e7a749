package com.garletix.worldnoor.model

import java.io.Serializable

/**
 * Being Serializable, any nested values it carries must serialize too; uploads has no default, so
 * callers must pass it.
 */
data class EmitMessageModel(
    var body: String,
    var conversation_id : Int? = null,
    var audio_msg_url: String? = null,
    var time_duration: String? = null,
    var uploadsInfo: List<UploadsInfo>? = null,
    var uploads: List<EmitMessageModelFiles>?,
    var identifierString: String,
    var created_at: String,
    var to_id : Int? = null,
    var message_to_be_edited: message_to_be_edited? = null,
    var mode: String = "",
    var replied_to_message_id: Int? = null,
    var type: String? = null,
    var author_id: Int? = null
   ) : Serializable
