/*
 * Forwards a reaction event to ReactionArrived in the view model's scope when the reaction's id
 * equals the open conversation's id. updateEmptyState runs in every case, and it may run before
 * the launched update finishes.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import androidx.lifecycle.viewModelScope
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ReactionArrived
import com.garletix.worldnoor.model.ReactedBy
import kotlinx.coroutines.launch

internal class ReactionArrivedCoroutine(
    private val reactedBy: ReactedBy,
    private val fragment: ConversationDetailFragment
) {
    suspend fun run() {
        if (reactedBy.id == fragment.conversationId) {
            val vm = fragment.conversationDetailViewModel
            vm.viewModelScope.launch {
                ReactionArrived(vm, reactedBy).run()
            }
        }
        fragment.updateEmptyState()
    }
}
