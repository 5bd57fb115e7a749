package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import com.garletix.worldnoor.model.MessageData
import com.garletix.worldnoor.model.MessageFiles
import com.garletix.worldnoor.model.PreviewPostModel

internal class SendImagesCoroutine(
    private val previewList: ArrayList<PreviewPostModel>,
    private val fragment: ConversationDetailFragment
) {
    suspend fun run() {
        // One message is built per preview, in list order. Each one repeats the current input text
        // and reply target, so the caption goes with every image. An empty list still reaches
        // sendMessageList.
        val messages = previewList.mapTo(ArrayList()) { item ->
            val convId = fragment.conversationId
            val body = fragment.binding.messageInput.text.toString().trim()
            val replyTo = fragment.replyPreview
            // The image URL fills both text and the single file entry. isSending starts true.
            MessageData(
                conversation_id = convId,
                body = body,
                post_type = "image",
                text = item.url,
                reply_to = replyTo,
                created_at = System.currentTimeMillis().toString(),
                updated_at = "",
                isSending = true,
                message_files = arrayListOf(
                    MessageFiles(url = item.url, post_type = "image")
                )
            )
        }
        fragment.sendMessageList(messages)
    }
}
