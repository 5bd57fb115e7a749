/*
 * Shows a top-anchored dialog with two block actions for the conversation stored in the shared
 * chat view model. One blocks the conversation over the chat socket, and the other blocks or
 * unblocks the member through the API service. The labels are filled from the conversation's name
 * and block flags when the view is created. Each action then closes the dialog by navigating up,
 * and the results come back through view model callbacks.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import io.socket.client.Ack
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.databinding.FragmentBlockOptionBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.di.AppComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import org.json.JSONException
import org.json.JSONObject

class BlockOptionFragment : DialogFragment(), View.OnClickListener {

    private lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ChatViewModel
    private lateinit var binding: FragmentBlockOptionBinding
    private val cache = mutableMapOf<String, Any?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it belongs in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        viewModeFactory = (MyApplication.getAppComponent(activity as Context) as AppComponent).getViewModelFactory()
        viewModel =
            ViewModelProvider(requireActivity(), viewModeFactory).get(
                ChatViewModel::class.java
            )
        // dialog exists here only when this fragment is shown as a dialog, since onCreateDialog
        // runs before onCreateView. If it is embedded as a plain fragment, the !! throws.
        dialog!!.window!!.attributes.gravity = 48

        // The offset and wrap-content height are written into this params object and applied to
        // the window when it is reassigned below.
        val params: WindowManager.LayoutParams = dialog!!.window!!.attributes
        // Moves the dialog away from its anchored edge by the _20sdp dimension, in pixels.
        params.y = resources.getDimensionPixelOffset(R.dimen._20sdp)
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window!!.attributes = params

        binding =
            FragmentBlockOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        cache.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no stored conversation, no labels are filled and no click listeners are attached,
        // so none of the controls, including close, respond.
        val data = viewModel.conversation.value
        if (data != null) {
            val name = data.name

            binding.tvTitle.text = resources.getString(
                R.string.block_title_heading,
                name
            )
            binding.blockConversationText1.text = resources.getString(
                R.string.block_conversation_1,
                name
            )
            binding.blockConversationText2.text = resources.getString(
                R.string.block_conversation_2,
                name
            )
            // This string takes the name twice.
            binding.blockChatText.text =
                resources.getString(R.string.block_chat_2, name, name)
            // An is_blocked_conversation of 1 shows the unblock label, and any other value,
            // including 0, shows the block label.
            binding.conversationBlockText.text =
                if (data.is_blocked_conversation == 1)
                    resources.getString(R.string.unblock_messages_and_calls)
                else
                    resources.getString(R.string.block_messages_and_calls)
            // The same rule is applied to the member-level is_blocked flag.
            binding.worldnoorBlockText.text =
                if (data.is_blocked == 1) resources.getString(R.string.unblock_on_worldnoor)
                else resources.getString(R.string.block_on_worldnoor)

            binding.conversationBlockImage.setOnClickListener(this)
            binding.chatBlockImage.setOnClickListener(this)
            binding.close.setOnClickListener(this)
            binding.blockOptionsParent.setOnClickListener(this)
        }
    }


    /**
     * Each branch reads the conversation at click time, not the one used to fill the labels.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.conversation_block_image -> {
                if (viewModel.conversation.value != null) {
                    val data = viewModel.conversation.value
                    if (data != null) {
                        val memberId = data.member_id
                        // Without member_id nothing is sent, but the call after this block still
                        // runs. If SocketManager.socket is null, the request is skipped silently.
                        if (memberId != null) {
                            val meId = viewModel.prefs.getUserId()
                            val conversationId = data.conversation_id
                            // The ack can arrive after navigateUp below has closed the dialog, so
                            // it only calls into the view model.
                            val callback = Ack { viewModel.conversationBlocked(it) }
                            // Ask the chat socket to block this conversation
                            try {
                                val jsonObject = JSONObject()
                                jsonObject.put("me_id", meId)
                                jsonObject.put("member_id", memberId)
                                jsonObject.put("conversation_id", conversationId)
                                SocketManager.socket?.emit("blockThisConversation", jsonObject, callback)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                android.util.Log.d("socket_debug", "error: " + e.message)
                            }
                        }
                    }
                    // Navigates up right after emitting, without waiting for the ack.
                    NavHostFragment.findNavController(this).navigateUp()
                } else
                    Globals.toast(
                        requireContext(), resources.getString(
                            R.string.something_went_wrong_pls_try_again
                        )
                    )
            }
            R.id.chat_block_image -> {
                val data = viewModel.conversation.value
                if (data != null) {
                    // is_blocked equal to 1 takes the unblock path. Anything else sends the
                    // block request.
                    if (data.is_blocked == 1) {
                        viewModel.unblockMember(null)
                    } else {
                        // Both header values are strings. When member_id is null, user_id falls
                        // back to -1, so the header reads "-1".
                        val headers = HashMap<String, String>()
                        headers["token"] = viewModel.prefs.getToken().toString()
                        headers["user_id"] = (viewModel.conversation.value?.member_id ?: -1).toString()
                        // The request runs on the io scheduler, and both handlers run on the main
                        // thread.
                        val request = viewModel.repository.apiService.blockUser(
                            "application/json",
                            "Bearer YOUR_API_TOKEN",
                            headers
                        ).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        // loading turns true when the subscription starts, and the error handler
                        // turns it back to false.
                        val single = request.doOnSubscribe { viewModel.loading.value = true }
                        // The application context is captured because the error toast may run
                        // after navigateUp has removed this fragment.
                        val appContext = requireContext().applicationContext
                        val observer = single.subscribe({ viewModel.memberBlocked(it) }, {
                            viewModel.loading.value = false
                            Globals.toast(appContext, appContext.getString(R.string.something_went_wrong_pls_try_again))
                        })
                        // The subscription is held by the view model rather than this dialog, and
                        // nothing here disposes it when the dialog closes.
                        viewModel.disposables.add(observer)
                    }
                    NavHostFragment.findNavController(this).navigateUp()
                } else
                    Globals.toast(
                        requireContext(), resources.getString(
                            R.string.something_went_wrong_pls_try_again
                        )
                    )
            }

            // Tapping the backdrop or the close icon dismisses the dialog without sending any
            // request.
            R.id.blockOptionsParent, R.id.close -> {
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }
}
