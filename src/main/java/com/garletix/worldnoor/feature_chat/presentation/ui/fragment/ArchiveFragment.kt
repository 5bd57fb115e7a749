/*
 * Shows archived conversations from the activity-scoped chat view model and keeps its friend list
 * in step with socket events. The list is rebuilt whenever searchQuery emits or
 * conversationChanged fires. Tapping a row stores that conversation in the view model and opens
 * it. From onViewCreated until onDestroyView, the fragment is the socket manager's friend
 * listener, and it only clears that slot if it still holds it.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.lifecycle.switchMap
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.garletix.worldnoor.listener.OnNewFriendListener
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.databinding.FragmentArchiveBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.feature_chat.presentation.ui.adapter.ConversationListAdapter
import com.garletix.worldnoor.utils.Globals
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.UserFriendData
import org.json.JSONObject

/**
 * Lists archived conversations and takes user add or remove events through onFriendAddedOrRemoved, which updates the
 * shared list viewModel.r.
 */
class ArchiveFragment : BaseChatFragment(), View.OnClickListener, OnNewFriendListener {
    private lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ChatViewModel

    private lateinit var binding: FragmentArchiveBinding
    /**
     * Emptied by clearViewCache, which onDestroyView calls.
     */
    private val cache = mutableMapOf<String, Any?>()

    private lateinit var conversationAdapter: ConversationListAdapter
    /**
     * A copy of viewModel.friends, replaced on the UI thread after each add or remove, so later
     * edits to the shared list do not show up in it.
     */
    private var userFriends: ArrayList<UserFriendData>? = null

    /**
     * Set when a row is tapped. sendMuteRequest reads it, so calling that before any tap throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentListItem: ConversationListData

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentArchiveBinding.inflate(inflater, container, false)
        viewModeFactory = MyApplication.getAppComponent(activity as Context).getViewModelFactory()
        // Scoped to the activity, so this fragment shares one o instance, with its friends, query and changes
        // data, with other fragments of the same activity.
        viewModel =
            ViewModelProvider(requireActivity(), viewModeFactory).get(
                ChatViewModel::class.java
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On a row click, the item is kept for mute requests and published as the shared
        // conversation that other screens, such as the block dialog, read. The chat is then opened
        // through ChatListingFragment's helper.
        conversationAdapter = ConversationListAdapter { currentListItem = it; viewModel.conversation.value = it; ChatListingFragment.openChat(this, it) }
        val linearLayoutManager =
            LinearLayoutManager(requireContext())
        binding.archiveRv.apply {
            layoutManager = linearLayoutManager
            adapter =
                conversationAdapter
        }
        binding.imgBack.setOnClickListener(this)

        // Archived conversations derived from the view model's source data
        val conversations = viewModel.searchQuery.switchMap { viewModel.conversations(it, 1) }
        conversations.observe(viewLifecycleOwner) { conversationAdapter.submitList(it) }
        // Setting searchQuery to its own value still emits, because LiveData does not skip equal
        // values. This reruns the switchMap above with the same query, which is how a conversation
        // change refreshes the list.
        viewModel.conversationChanged.observe(viewLifecycleOwner) { viewModel.searchQuery.value = viewModel.searchQuery.value }
        // Registered only once the view and adapter exist. onDestroyView clears it only if no
        // other fragment has taken the slot since.
        SocketManager.friendListener = this
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0

        /**
         * Builds the mute body from the mute flag, the tapped conversation's id, the notification
         * type and the current time formatted as yyyy-MM-dd HH:mm:ss. The time uses the device's
         * default time zone, and Locale.US fixes only the digits and symbols. The body is sent
         * with the stored token header.
         */
        private fun ArchiveFragment.sendMuteRequest(
            mute: Int,
            muteType: String?
        ) {
            val headers: HashMap<String, String?> = HashMap()
            headers["token"] = getSharedPrefsHelper().getToken().toString()
            val jsonObject = JsonObject()
            jsonObject.addProperty("mute", mute)
            jsonObject.addProperty("convo_id", currentListItem.conversation_id)
            jsonObject.addProperty("muteNotificationType", muteType)
            jsonObject.addProperty(
                "muteNotificationTime",
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date(System.currentTimeMillis()))
            )
            viewModel.updateMuteStatus(
                jsonObject,
                headers,
                currentListItem.conversation_id,
                mute
            )
        }

    }

    /**
     * A failure is posted to the UI thread. If the fragment is detached, activity is null
     * and the message is dropped. A success does nothing.
     */
    fun leaveGroup(integer: Int?, data: ConversationListData, muteType: String) {
        // Sends the conversation id, the user id from prefs, muteType and the possibly null
        // integer as one request body, and the outcome arrives on the listener below.
        SocketManager.leaveGroup(
            LeaveGroupRequestBody(
                data.conversation_id,
                getSharedPrefsHelper().getUserId(),
                muteType, integer
            ),
            object : LeaveGroupListener {
                override fun onGroupLeaveFailed(s: String) {
                    activity?.runOnUiThread(
                        { Globals.toast(context, s) }
                    )
                }

                override fun onGroupLeaveSuccess() {

                }
            })
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.imgBack) {
            // Goes through the dispatcher so any registered back callbacks run, just as with the
            // system back button.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Reads only the first element of the payload's data array, so a missing or empty array throws
     * JSONException. A check of true adds the friend and false removes it.
     */
    override fun onFriendAddedOrRemoved(ja: JSONObject, check: Boolean) {
        val data = ja.getJSONArray("data")
        val jObject = data.getJSONObject(0)

        val userData =
            Gson().fromJson(
                jObject.toString(),
                UserFriendData::class.java
            ) as UserFriendData
        // Matched by id, so a friend who is already present is not added twice, and removal only
        // happens when that id is present.
        val user = viewModel.friends.filter { it.id == userData.id }

        if (check) {
            if (user.isEmpty()) {
                viewModel.friends.add(userData)
                // The copy is made on the UI thread, and it is skipped when the fragment has no
                // activity.
                activity?.runOnUiThread { userFriends = ArrayList(viewModel.friends) }
            }
        } else {
            if (!user.isEmpty()) {
                viewModel.friends.remove(userData)
                activity?.runOnUiThread { userFriends = ArrayList(viewModel.friends) }
            }
        }
    }


    override fun clearViewCache() {
        cache.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        if (SocketManager.friendListener === this) SocketManager.friendListener = null
    }
}
