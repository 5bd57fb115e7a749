/*
 * Sets whether a message shows its translated text, saves the message through the view model, and
 * then reports the change with its list position so that row can be redrawn.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import com.garletix.worldnoor.feature_chat.domain.model.MessageChanged
import com.garletix.worldnoor.model.Messages

internal class TranslateMessageSaveCoroutine(
    private val messages: Messages,
    private val showTranslated: Boolean,
    private val fragment: ConversationDetailFragment,
    private val position: Int
) {
    suspend fun run() {
        messages.is_showing_translated = showTranslated
        fragment.conversationDetailViewModel.updateMessage(messages)
        fragment.conversationDetailViewModel.messageChanged(MessageChanged(messages, position))
    }
}
