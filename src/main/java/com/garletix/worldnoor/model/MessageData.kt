/*
 * Carries the content and options of one chat message for a conversation: text, file or audio
 * details, uploads, reply and edit targets, and an identifier. Only conversationId, postType,
 * messageReplyTo and identifier have no defaults.
 */
package com.garletix.worldnoor.model

data class MessageData(
    val conversationId: Int,
    val text: String? = null,
    val postType: String,
    val filePath: String? = null,
    val audio_msg_url: String? = null,
    val time_duration: String? = null,
    val uploadsInfo: List<UploadsInfo>? = null,
    val docName: String? = null,
    val messageReplyTo: String,
    val identifier: String,
    val mode:String="",
    val shouldEmitFileUpload:Boolean=false,
    val fileSize:Long?=null,
    val mediaFiles:ArrayList<MessageFiles>? = ArrayList(),
    var message_to_be_edited: message_to_be_edited?=null,
    var replied_to: RepliedTo?=null
)
