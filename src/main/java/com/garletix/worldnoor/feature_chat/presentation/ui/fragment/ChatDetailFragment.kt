/*
 * Shows the settings screen of one chat and turns taps into actions: opening the other user's
 * profile or the group member picker, muting, leaving, blocking, and moving to member lists. The
 * conversation comes from a ChatViewModel shared through the hosting activity. It is copied into
 * the conversation field while the fragment is resumed, and most click handlers read that field,
 * so a tap before any value arrives shows an error toast, does nothing or takes the group path. An
 * admin leaving a group goes through MakeSomeOneAdminActivity, the adminLauncher result and then
 * LeaveGroupHelper. Other outcomes come back from the view model's message and error streams as
 * toasts.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.JsonObject
import com.garletix.worldnoor.databinding.FragmentChatDetailBinding
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.helper.LeaveGroupHelper
import com.garletix.worldnoor.utils.DateUtils
import com.garletix.worldnoor.utils.NetworkUtils
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.TokenBody
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.ui.activity.MakeSomeOneAdminActivity
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity

class ChatDetailFragment : BaseChatFragment(), View.OnClickListener {

    lateinit var viewModel: ChatViewModel
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var binding: FragmentChatDetailBinding
    /**
     * Holds the last conversation delivered while the fragment was resumed, and stays null until
     * the view model has delivered one.
     */
    var conversation: ConversationListData? = null

    /**
     * Registered as a property initializer because the Activity Result API needs registration
     * before the fragment is started. RESULT_OK carries the new admin the user picked: the user
     * leaves the group handing it over, and this screen is closed.
     */
    val adminLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) conversation?.let {
                // If the picker returns no data, newAdmin is null; if the data lacks the key,
                // getIntExtra yields -1.
                val newAdmin = result.data?.getIntExtra("key_selected_members", -1)
                // The request names the current user as the admin who is leaving and newAdmin as
                // the successor. The screen is popped only inside the callback that
                // LeaveGroupHelper runs.
                LeaveGroupHelper.leave(LeaveGroupRequestBody(it.conversation_id, getSharedPrefsHelper().getUserId(), "leave_group_as_admin", newAdmin)) {
                    findNavController().popBackStack()
                }
            }
        }

    /**
     * Serves the group member picker opened from the profile row. RESULT_OK closes this screen,
     * and any other result keeps it open.
     */
    val membersLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                findNavController().popBackStack()
            }
        }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatDetailBinding.inflate(layoutInflater, container, false)
        // Fetches the factory from the application's AppComponent. The activity is cast to
        // Context, so this works only while the fragment is attached.
        viewModeFactory =
            ((MyApplication.getAppComponent(activity as Context) as AppComponent).getViewModelFactory())
        // Keyed on the activity, not the fragment, so this screen gets the same ChatViewModel
        // instance, and the conversation it holds, as any other fragment that asks the activity's
        // provider for it.
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModeFactory
        )[ChatViewModel::class.java]
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume: while paused, the conversation field stops following the LiveData
        // but keeps its last value.
        viewModel.conversation.removeObservers(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // A new observer receives the current LiveData value, so conversation is refreshed each
        // time the screen returns to the foreground.
        viewModel.conversation.observe(viewLifecycleOwner) {
            conversation = it
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imgBack.setOnClickListener(this)
        binding.llProfile.setOnClickListener(this)
        binding.llMute.setOnClickListener(this)
        binding.leaveGroup.setOnClickListener(this)
        binding.llChatMembers.setOnClickListener(this)
        binding.blockMember.setOnClickListener(this)
        // Null or empty messages are dropped. Errors below always toast, using a generic string
        // when the error is empty.
        viewModel.message.observe(viewLifecycleOwner) { message ->
            if (!message.isNullOrEmpty()) {
                NetworkUtils.showToast(requireContext(), message)
            }
        }
        viewModel.error.observe(viewLifecycleOwner) { error ->
            NetworkUtils.showToast(
                requireContext(),
                if (error.isNullOrEmpty()) getString(R.string.something_went_wrong_pls_try_again) else error
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the cached views so findBlockView cannot hand back a view from a destroyed layout.
        clearViewCache()
    }

    override fun onClick(v: View?) {
        // A null view or an unlisted id falls through with no action.
        when (v?.id) {
            R.id.imgBack -> findNavController().popBackStack()
            // Types are compared after uppercasing, so SINGLE opens the other member's profile.
            // Any other type opens the picker for adding participants.
            R.id.llProfile -> conversation?.let {
                when (it.conversation_type.uppercase()) {
                    "SINGLE" -> startActivity(
                        Intent(
                            requireContext(),
                            OtherUserProfileActivity::class.java
                        ).apply {
                            // The profile opens with the friend and friend-request flags off and
                            // the friend layout hidden.
                            putExtra("otherUserId", it.member_id)
                            putExtra("friends", false)
                            putExtra("friend_request", false)
                            putExtra("should_hide_friend_layout", true)
                        })
                    else -> conversation?.let { conversation ->
                        membersLauncher.launch(
                            Intent(
                                requireActivity(),
                                SelectGroupConvoMembersActivity::class.java
                            ).apply {
                                this.putExtra("key_is_open_for_group_convo", true)
                                this.putExtra("conversation_id", conversation.conversation_id)
                                // members must be non-null for group conversations, and the list
                                // is passed to the picker as the current members.
                                this.putExtra("groupMembersList", conversation.members!!)
                                this.putExtra(
                                    "key_window_title",
                                    getString(R.string.add_participants)
                                )
                            })
                    } ?: Toast.makeText(
                        requireContext(),
                        resources.getString(R.string.something_went_wrong_pls_try_again),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            R.id.llMute -> {
                // The token travels in a separate map, while the JSON body carries the mute
                // settings.
                val map = HashMap<String, String>().apply {
                    put("token", getSharedPrefsHelper().getToken().toString())
                }
                val rp = JsonObject().apply {
                    // A conversation that is not muted yet gets muted, otherwise unmuted
                    addProperty("mute", if (conversation?.is_mute == 0) 1 else 0)
                    addProperty("convo_id", conversation?.conversation_id)
                    addProperty(
                        "muteNotificationType",
                        if (conversation?.is_mute == 0) "mute_msg" else "un_mute_msg"
                    )
                    // Stamped with the device clock at tap time and formatted by DateUtils.
                    addProperty("muteNotificationTime", DateUtils.formatDate(System.currentTimeMillis()))
                }
                // The state passed here repeats the flip used in the body. For example, is_mute 0
                // sends mute 1 with "mute_msg", and is_mute 1 sends mute 0 with "un_mute_msg". A
                // null conversation only shows the error toast.
                conversation?.let {
                    viewModel.updateMuteStatus(
                        rp,
                        map,
                        it.conversation_id,
                        if (it.is_mute == 0) 1 else 0
                    )
                } ?: NetworkUtils.showToast(
                    requireContext(),
                    resources.getString(R.string.something_went_wrong_pls_try_again)
                )
            }
            R.id.leaveGroup -> {
                // Single chats leave through the view model with just the token. A null
                // conversation makes this comparison false, so it takes the group branch, where
                // the let below skips everything.
                if (conversation?.conversation_type.equals("Single", ignoreCase = true)) {
                    conversation?.let {
                        viewModel.leaveGroup(
                            TokenBody(getSharedPrefsHelper().getToken().toString()),
                            it.conversation_id
                        )
                    } ?: NetworkUtils.showToast(
                        requireContext(),
                        resources.getString(R.string.something_went_wrong_pls_try_again)
                    )
                } else {
                    conversation?.let {
                        // admin_ids must be non-null here. The user counts as an admin when their
                        // id is in that list.
                        if (it.admin_ids!!.contains(getSharedPrefsHelper().getUserId())) {
                            // An admin has to hand the group over before leaving it
                            val chooseList = arrayListOf<UserFriendData>()
                            // return@pp skips the current user, so members [me, B, C] give a
                            // choose list of [B, C]. Fields the picker is not given are filled
                            // with empty strings and false.
                            repeat(it.members!!.size) pp@{ pos ->
                                if (it.members!![pos].id == getSharedPrefsHelper().getUserId()) {
                                    return@pp
                                }
                                chooseList.add(
                                    UserFriendData(
                                        it.members!![pos].id,
                                        it.members!![pos].firstname,
                                        it.members!![pos].lastname,
                                        it.members!![pos].profile_image,
                                        "",
                                        it.members!![pos].username,
                                        "",
                                        it.conversation_id,
                                        false
                                    )
                                )
                            }
                            adminLauncher.launch(
                                Intent(
                                    requireContext(),
                                    MakeSomeOneAdminActivity::class.java
                                ).apply {
                                    putExtra("choose_admin_list", chooseList)
                                })
                            // Shown right after the picker is launched, as a prompt to choose a
                            // successor.
                            NetworkUtils.showMessage(
                                requireContext(),
                                getString(R.string.make_someone_admin)
                            )
                        } else {
                            // Plain members leave with no successor, and the screen closes in the
                            // helper's callback.
                            LeaveGroupHelper.leave(
                                LeaveGroupRequestBody(
                                    it.conversation_id,
                                    getSharedPrefsHelper().getUserId(),
                                    "leave_group_as_member",
                                    null
                                )
                            ) {
                                findNavController().popBackStack()
                            }
                        }
                    }
                }
            }
            R.id.blockMember -> {
                // Single chats go to the block options screen. Every other case, including a null
                // conversation, goes to the block-user screen.
                if (conversation?.conversation_type.equals(
                        "Single",
                        ignoreCase = true
                    )
                ) findNavController().navigate(R.id.action_chatDetailFragment_to_blockOptionFragment) else findNavController().navigate(
                    R.id.action_chatDetailFragment_to_blockUserFragment
                )
            }
            R.id.llChatMembers -> findNavController().navigate(R.id.action_chatDetailFragment_to_chatMemberFragment)

        }
    }

    /**
     * Holds views found in the current layout, keyed by id, and is emptied in onDestroyView
     * through clearViewCache.
     */
    val viewCache = mutableMapOf<Int, View>()
    override fun clearViewCache() {
        viewCache.clear()
    }

    // Every lookup resolves the block label, whatever id is passed
    fun findBlockView(viewId: Int): View? {
        // A miss is not cached, so a call made while there is no view returns null and the lookup
        // is tried again on the next call.
        var view = viewCache[R.id.tvBlock]
        if (view == null) {
            view = getView()?.findViewById(R.id.tvBlock)
            if (view != null) {
                viewCache[R.id.tvBlock] = view
            }
        }
        return view
    }

}
