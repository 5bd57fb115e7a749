/*
 * Asks the message adapter to redraw one row, so index must be a valid position.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

internal class RefreshMessageItemCoroutine(
    private val fragment: ConversationDetailFragment,
    private val index: Int
) {
    suspend fun run() {
        fragment.getMessageAdapter().notifyItemChanged(index)
    }
}
