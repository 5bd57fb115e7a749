/*
 * Holds the fields of one chat message, with Serializable on the class. The secondary constructor
 * accepts Number ids, narrows each with toInt(), and sets created_at to an empty string.
 */
package com.garletix.worldnoor.model

import java.io.Serializable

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
   ) : Serializable {
    /** The chat screen's positional form; ids may come as Int or Long. */
    constructor(
        body: String, conversation_id: Number?, audio_msg_url: String?, uploads: List<EmitMessageModelFiles>?,
        identifierString: String, to_id: Number? = null, message_to_be_edited: message_to_be_edited? = null,
        mode: String = "", replied_to_message_id: Number? = null
    ) : this(
        body = body, conversation_id = conversation_id?.toInt(), audio_msg_url = audio_msg_url, uploads = uploads,
        identifierString = identifierString, created_at = "", to_id = to_id?.toInt(),
        message_to_be_edited = message_to_be_edited, mode = mode, replied_to_message_id = replied_to_message_id?.toInt()
    )
}
