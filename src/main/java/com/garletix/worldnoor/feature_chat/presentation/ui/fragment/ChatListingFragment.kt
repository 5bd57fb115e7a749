/*
 * Shows the chat home screen: a horizontal strip of the user's friends and a vertical list of
 * conversations filtered by a search box, both fed from a ChatViewModel scoped to the host
 * activity and shared with other chat fragments. Typing writes the query into
 * viewModel.searchQuery, and a switchMap turns each query into a new conversations LiveData whose
 * results go to the conversation adapter. Tapping a conversation stores it in
 * viewModel.conversation before ChatActivity opens, and muteConversation later reads that stored
 * value. Friend additions and removals arrive through SocketManager, but only while the fragment
 * is resumed.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.os.Parcelable
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.google.gson.JsonObject
import com.garletix.worldnoor.listener.OnNewFriendListener
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.databinding.FragmentChatListingBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.feature_chat.presentation.ui.adapter.ConversationListAdapter
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.utils.Globals
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.UserFriendData
import org.json.JSONObject

class ChatListingFragment : BaseChatFragment(), View.OnClickListener, OnNewFriendListener {

    companion object {
        const val defaultCode = 0

        /** Opens the conversation in ChatActivity, as the chat tab does. */
        @JvmStatic
        fun openChat(fragment: androidx.fragment.app.Fragment, c: ConversationListData) = fragment.startActivity(Intent(fragment.requireContext(), ChatActivity::class.java)
            .putExtra("key_conversation_object", c as Parcelable).putExtra("conversation_object", c as Parcelable)
            .putExtra("conversation_id", c.conversation_id).putExtra("conversation_type_key", c.conversation_type).putExtra("name", c.name)
            .putExtra("image_url", if (c.conversation_type == "single") c.profile_image else c.group_image))

        /**
         * Builds a token header and a JSON body, then hands them to viewModel.updateMuteStatus
         * together with the conversation id and the unchanged mute value. The fragment's view must
         * already have been created, because viewModel is lateinit and is set in onCreateView;
         * calling earlier throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun muteConversation(fragment: ChatListingFragment, mute: Int, notificationType: String) {
            // The mute request depends on the conversation currently held in viewModel.conversation. If none
            // is set, nothing is sent and an error dialog is shown.
            val conversation = fragment.viewModel.conversation.value
            if (conversation != null) {
                val header: HashMap<String, String> =
                    HashMap<String, String>().apply {
                        put(
                            "token",
                            fragment.getSharedPrefsHelper().getToken().toString()
                        )
                    }


                val body = JsonObject().apply {
                    addProperty("mute", mute)
                    addProperty("convo_id", conversation.conversation_id)
                    addProperty("muteNotificationType", notificationType)
                    addProperty(
                        "muteNotificationTime",
                        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis()))
                    )
                }

                fragment.viewModel.updateMuteStatus(
                    body,
                    header,
                    conversation.conversation_id,
                    mute
                )
            } else {
                val context = fragment.requireContext()
                val title: String? = fragment.resources.getString(R.string.error_title)
                val message = fragment.resources.getString(R.string.something_went_wrong_pls_try_again)
                val builder = AlertDialog.Builder(context)
                if (title != null) {
                    builder.setTitle(title)
                }
                builder.setMessage(message)
                builder.setPositiveButton(context.getString(R.string.ok)) { d, _ -> d.dismiss() }
                // The context of an attached fragment is its host activity, so the cast holds. The
                // check avoids showing a dialog on an activity that is closing, which can fail
                // with a window token error.
                if (!(context as Activity).isFinishing) {
                    builder.create().show()
                }
            }
        }
    }

    lateinit var binding: FragmentChatListingBinding
    lateinit var convoLayoutManager: LinearLayoutManager
    lateinit var conversationAdapter: ConversationListAdapter
    var conversation: ConversationListData? = null
    /**
     * Created in onViewCreated. It is nullable and used with ?. so that socket callbacks arriving
     * before the view exists do nothing.
     */
    var friendsAdapter: com.garletix.worldnoor.feature_chat.presentation.ui.adapter.OnlineFriendsAdapter? = null
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Taken from the activity's ViewModelProvider, so friends, conversation and searchQuery are
     * the same instances seen by other fragments in that activity.
     */
    lateinit var viewModel: ChatViewModel
    var pendingUpdate: Boolean = false
    var userFriends: ArrayList<UserFriendData>? = null
    /**
     * Sends the leave request over the socket for the current user id. On success, that user is
     * removed from the view model's members and updateGroupInfo is called.
     */
    fun leaveGroup(selectedValue: Int?, conversation: ConversationListData, message: String) {
        SocketManager.leaveGroup(
            LeaveGroupRequestBody(conversation.conversation_id, getSharedPrefsHelper().getUserId(), message,selectedValue),
            object : LeaveGroupListener {
                override fun onGroupLeaveSuccess() {
                    viewModel.removeMember(getSharedPrefsHelper().getUserId())
                    viewModel.updateGroupInfo(1, 8)
                }

                override fun onGroupLeaveFailed(errorMessage: String) {
                    // The toast is posted through runOnUiThread so it runs on the main thread
                    // whatever thread the listener fires on. If the fragment is detached, activity
                    // is null and nothing is shown.
                    activity?.runOnUiThread(
                        { Globals.toast(context, errorMessage) }
                    )
                }
            }
        )
    }

    /**
     * Parses only the first element of the response's "data" array; a missing or empty array makes
     * org.json throw JSONException. Presence in the cached list is checked by matching id.
     */
    override fun onFriendAddedOrRemoved(response: JSONObject, isAdding: Boolean) {
        val friend = com.google.gson.Gson().fromJson(
            response.getJSONArray("data").getJSONObject(0)
                .toString(),
            UserFriendData::class.java
        ) as UserFriendData
        val existingFriends = viewModel.friends
            .filter { f -> f.id == friend.id }
        if (isAdding) {
            if (existingFriends.isEmpty()) {
                // On an add, the whole friend list is reloaded instead of inserting the parsed
                // friend. The coroutine runs in viewModelScope, so it outlives this fragment's
                // view.
                viewModel.viewModelScope.launch { viewModel.loadFriends() }
            }
        } else {
            if (existingFriends.isNotEmpty()) {
                viewModel.friends.remove(friend)
                // A fresh ArrayList copy is submitted, so the adapter gets a list instance
                // separate from the mutable viewModel.friends.
                activity?.runOnUiThread { friendsAdapter?.submitList(ArrayList(viewModel.friends)) }
            }
        }
    }

    /**
     * A null view gives a null id, which matches no branch, so nothing happens.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            R.id.imgBack -> {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            R.id.createChatIv -> NavHostFragment.findNavController(this).navigate(R.id.action_chatListingFragment_to_createConverationFragment, null)
            R.id.settingsIv -> NavHostFragment.findNavController(this).navigate(R.id.action_chatListingFragment_to_chatSettingsFragment, null)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_chat_listing, container, false)
        viewModeFactory = MyApplication.getAppComponent(activity as Context).getViewModelFactory()
        // The view model is obtained here, before onViewCreated, so every later step and the
        // companion's muteConversation can rely on it.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeds searchQuery with the field's current text, which is empty on a freshly inflated
        // layout. This way the switchMap below has a value and produces a list before the user
        // types anything.
        var query = binding.searchEt.text.toString()
        viewModel.searchQuery.value = query

        friendsAdapter = com.garletix.worldnoor.feature_chat.presentation.ui.adapter.OnlineFriendsAdapter { openChat(it) }
        // The conversation is stored before navigating. muteConversation and the member screen
        // read it from viewModel.conversation.
        conversationAdapter = ConversationListAdapter { viewModel.conversation.value = it; openChat(it) }
        convoLayoutManager = LinearLayoutManager(requireContext())
        binding.chatRv.apply {
            isNestedScrollingEnabled = false
            layoutManager = convoLayoutManager
            adapter = conversationAdapter
        }

        binding.imgBack.setOnClickListener(this@ChatListingFragment)
        binding.createChatIv.setOnClickListener(this@ChatListingFragment)
        binding.settingsIv.setOnClickListener(this@ChatListingFragment)

        binding.rvFriends.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            adapter=friendsAdapter
        }

        // The friend list is cached in the activity-scoped view model, so returning to this screen
        // reuses it. Only an empty list triggers a load, which means a user with no friends
        // reloads every time.
        if (viewModel.friends.isEmpty()) {
            viewModel.viewModelScope.launch { viewModel.loadFriends() }
        } else {
            friendsAdapter?.submitList(ArrayList(viewModel.friends))
        }

        binding.searchEt.doAfterTextChanged { viewModel.searchQuery.value = it.toString() }

        // The merged list follows every change of the search query
        val searchQuery = viewModel.searchQuery
        // switchMap drops the previous source whenever the query changes, so late results for an
        // old query no longer reach the adapter.
        val liveData = searchQuery.switchMap { viewModel.conversations(it, 0) }

        liveData.observe(viewLifecycleOwner) { conversationAdapter.submitList(it) }
        // Setting a MutableLiveData to its own value still dispatches. For the query "ann", this
        // makes switchMap call conversations("ann", 0) again and refresh the list without the
        // query changing.
        viewModel.conversationChanged.observe(viewLifecycleOwner) { searchQuery.value = searchQuery.value }
        viewModel.friendsUpdated.observe(viewLifecycleOwner) { friendsAdapter?.submitList(it) }

        // Set here and in onResume, and cleared in onPause, so SocketManager.friendListener does not keep pointing at this fragment
        // once it pauses.
        SocketManager.friendListener = (this)


    }

    private fun openChat(c: ConversationListData) = openChat(this, c)

    /**
     * A friend opens as a "single" chat using latest_coversation_id and the friend's id, with the
     * display name built as "firstname lastname". Unlike the conversation path, nothing is stored
     * in viewModel.conversation.
     */
    private fun openChat(f: UserFriendData) = startActivity(Intent(requireContext(), ChatActivity::class.java)
        .putExtra("conversation_id", f.latest_coversation_id).putExtra("member_id", f.id).putExtra("conversation_type_key", "single")
        .putExtra("name", f.firstname + " " + f.lastname).putExtra("image_url", f.profile_image))

    override fun onResume() {
        super.onResume()
        SocketManager.friendListener = (this)
    }

    override fun onPause() {
        super.onPause()
        SocketManager.friendListener = null
    }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
