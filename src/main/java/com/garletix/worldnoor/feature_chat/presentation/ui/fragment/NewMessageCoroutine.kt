/*
 * Handles one incoming chat message event, skipping events from other conversations and events
 * sent by the current user. A new message is prepared, given its waveform on the IO dispatcher,
 * and then handed to NewMessageArrived in the view model's scope. An edit loads the stored copy by
 * editedId, copies in the new body and updated_at, saves it, and then redraws the matching adapter
 * row on the main thread.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.StoredMessage
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.NewMessageArrived
import com.garletix.worldnoor.feature_chat.domain.model.MessageItem
import com.garletix.worldnoor.model.Messages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class NewMessageCoroutine(
    private val messages: Messages,
    private val fragment: ConversationDetailFragment,
    private val editedId: Long?
) {
    suspend fun run() {
        if (messages.conversation_id != fragment.conversationId) return
        if (messages.author_id == fragment.currentUser.id) return

        Log.e("MESSAGING", "onNewMessage: $messages")

        if (messages.mode != "edit") {
            Log.e("Received", "created_at: ${messages.created_at}")
            fragment.inputEnabled = true
            // Copies message_id into id so the message also carries that identifier under id.
            messages.id = messages.message_id
            messages.received = true
            messages.translatedString = ""

            // The waveform is filled in before the hand-off, so the message passed on already has
            // it.
            withContext(Dispatchers.IO) {
                AudioWaveformCoroutine(messages).run()
            }

            val vm = fragment.conversationDetailViewModel
            // This is launched but not awaited, so run returns before NewMessageArrived finishes.
            vm.viewModelScope.launch {
                NewMessageArrived(vm, messages).run()
            }
            return
        }

        // Edit mode
        if (!messages.mode.equals("edit", ignoreCase = true)) return
        // Without an edited id there is nothing to look up, so the edit stops here.
        val eid = editedId ?: return
        val vm = fragment.conversationDetailViewModel
        val details = withContext(Dispatchers.IO) {
            StoredMessage(vm, eid).run()
        }
        if (details != null) {
            details.body = messages.body
            details.updated_at = messages.updated_at
            fragment.conversationDetailViewModel.updateMessage(details)
        }

        val list = fragment.getMessageAdapter().items
        val item = list.firstOrNull {
            val q = (it as? MessageItem)?.message
            // A row matches on either id field, because a row may hold the message under id or
            // under message_id.
            q?.id == messages.message_id || q?.message_id == messages.message_id
        }
        if (item != null) {
            val position = fragment.getMessageAdapter().items.indexOf(item)
            // indexOf gives -1 when the entry is not in the list, and then no refresh happens.
            if (position > -1) {
                withContext(Dispatchers.Main) {
                    RefreshMessageItemCoroutine(fragment, position).run()
                }
            }
        }
    }
}
