package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.garletix.worldnoor.ui.activity.chat.ChatActivity

/**
 * The conversation of the chat graph, where a new-message notification lands (start destination when
 * NewChatActivity is opened from another screen). The conversation itself is shown by ChatActivity,
 * the conversation screen of this build: it gets the extras NewChatActivity was opened with.
 */
class ConversationDetailFragment : BaseChatFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(requireContext(), ChatActivity::class.java).putExtras(requireActivity().intent))
        requireActivity().finish()
    }
}
