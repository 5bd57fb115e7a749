/*
 * Builds an EmitMessageModel from the stored message and emits it through SocketManager. mode is
 * "edit" only when a message to edit is given, else empty.
 */
package com.garletix.worldnoor.feature_chat.domain.workmanager

import androidx.work.ListenableWorker
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.EmitMessageModelFiles
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.model.message_to_be_edited
import com.garletix.worldnoor.socket.SocketManager

/** Sends one stored message of MessageSendWorker over the chat socket, with its files; a message that is not stored fails. */
fun sendMessageBlock(conversationId: Int, worker: MessageSendWorker, message: Messages?, messageToBeEdited: message_to_be_edited?, token: String): ListenableWorker.Result {
    // A null message fails before anything is emitted.
    message ?: return ListenableWorker.Result.failure()
    // A null body goes out as empty text, and each file's url fills both of its url fields.
    SocketManager.emitNewMessage(EmitMessageModel(message.body.orEmpty(), conversationId, message.audio_msg_url,
        message.message_files.orEmpty().map { EmitMessageModelFiles(it.url.toString(), it.url.toString(), false) }, message.identifierString,
        message_to_be_edited = messageToBeEdited, mode = if (messageToBeEdited != null) "edit" else ""))
    return ListenableWorker.Result.success()
}
