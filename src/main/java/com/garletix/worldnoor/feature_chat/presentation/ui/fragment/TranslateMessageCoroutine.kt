/*
 * Runs the translation toggle save on the main dispatcher, whatever dispatcher the caller is on,
 * and suspends until the save has finished.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import com.garletix.worldnoor.model.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TranslateMessageCoroutine(
    private val messages: Messages,
    private val showTranslated: Boolean,
    private val fragment: ConversationDetailFragment,
    private val position: Int
) {
    suspend fun run() {
        withContext(Dispatchers.Main) {
            TranslateMessageSaveCoroutine(messages, showTranslated, fragment, position).run()
        }
    }
}
