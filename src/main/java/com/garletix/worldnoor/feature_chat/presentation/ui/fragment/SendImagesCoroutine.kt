/*
 * Turns each selected image preview into its own image MessageData and sends the whole batch
 * through sendMessageList in one call. An empty preview list sends an empty list.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import com.garletix.worldnoor.model.MessageData
import com.garletix.worldnoor.model.MessageFiles
import com.garletix.worldnoor.model.PreviewPostModel

internal class SendImagesCoroutine(
    private val previewList: ArrayList<PreviewPostModel>,
    private val fragment: ConversationDetailFragment
) {
    suspend fun run() {
        // Each identifier is baseTime plus the index, so three images at baseTime 5000 get 5000,
        // 5001 and 5002, which keeps them distinct within the batch.
        val baseTime = System.currentTimeMillis()
        val messages = previewList.mapIndexedTo(ArrayList()) { index, item ->
            val convId = fragment.conversationId
            // Every image repeats the same typed text and the same reply target.
            val body = fragment.binding.messageInput.text.toString().trim()
            val replyTo = fragment.replyPreview
            // The image path fills both filePath and the single file entry.
            MessageData(
                conversationId = convId,
                text = body,
                postType = "image",
                filePath = item.url,
                replied_to = replyTo,
                identifier = (baseTime + index).toString(),
                messageReplyTo = replyTo?.body.orEmpty(),
                shouldEmitFileUpload = true,
                mediaFiles = arrayListOf(
                    MessageFiles(0, item.url, "image", null, null, 0)
                )
            )
        }
        fragment.sendMessageList(messages)
    }
}
