package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.feature_chat.presentation.ui.adapter.ConversationMessagesAdapter
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ConversationDetailViewModel
import com.garletix.worldnoor.helper.MyNewAudioRecorder
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.model.EmitMessageModelFiles
import com.garletix.worldnoor.model.MessageData
import com.garletix.worldnoor.model.RepliedTo
import com.garletix.worldnoor.model.UploadChatMediaResponse
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.utils.getMultipartOfFile
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The conversation of the chat graph, where a new-message notification lands (start destination when
 * NewChatActivity is opened from another screen). The conversation itself is shown by ChatActivity,
 * the conversation screen of this build: it gets the extras NewChatActivity was opened with.
 * The members below are the ones its coroutine pieces (NewMessageCoroutine, SendImagesCoroutine ...) use.
 */
class ConversationDetailFragment : BaseChatFragment() {
    class SignedInUser(val id: Int)
    /** The screen's input row. */
    class Views(val messageInput: EditText)

    var conversationId = 0
    val currentUser get() = SignedInUser(getSharedPrefsHelper().getUserId())
    lateinit var binding: Views
    /** Off while a message is on its way; a message that arrives turns it on again. */
    var inputEnabled = true
        set(value) { field = value; if (::binding.isInitialized) binding.messageInput.isEnabled = value }
    val conversationDetailViewModel by lazy { ViewModelProvider(this)[ConversationDetailViewModel::class.java] }
    /** The message being answered, quoted above the input. */
    var replyPreview: RepliedTo? = null
    lateinit var audioRecorder: MyNewAudioRecorder
    /** The bars of the recorded voice note. */
    var waveformSamples: ArrayList<Int>? = null
    private val messageAdapter = ConversationMessagesAdapter()
    /** Whether the conversation has no messages yet. */
    var isEmpty = true

    fun getMessageAdapter() = messageAdapter

    fun updateEmptyState() {
        isEmpty = messageAdapter.itemCount == 0
    }

    /** Uploads each message's file to the conversation and sends the message with the uploaded file. */
    fun sendMessageList(list: ArrayList<MessageData>) = list.forEach { m ->
        APIHelper.getInstance().uploadChatMedia(getSharedPrefsHelper().getToken().toString(), conversationId, getMultipartOfFile(m.filePath.toString(), "post_gallery_image"))
            .let { it as Call<UploadChatMediaResponse> }.enqueue(object : Callback<UploadChatMediaResponse> {
                override fun onResponse(call: Call<UploadChatMediaResponse>, response: Response<UploadChatMediaResponse>) {
                    val url = response.body()?.data?.file?.url ?: return
                    SocketIO.emitNewMessage(EmitMessageModel(m.text.orEmpty(), conversationId, null, arrayListOf(EmitMessageModelFiles(url, url, false)),
                        m.identifier, null, null, "", m.replied_to?.id))
                }
                override fun onFailure(call: Call<UploadChatMediaResponse>, t: Throwable) {}
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(requireContext(), ChatActivity::class.java).putExtras(requireActivity().intent))
        requireActivity().finish()
    }
}
