/*
 * Shows a group chat's details and lets the user rename it, change its image, mute it, add or
 * remove members, and leave it. Everything is read from the activity-scoped ChatViewModel's
 * conversation, and each change of it redraws the screen through udpateGroupDetailsGroupInfo. Taps
 * go through onClick, which starts a picker activity, an API call or a socket call. Replies come
 * back through onActivityResult, Retrofit callbacks and LeaveGroupListener objects, and these
 * update the view model rather than the views directly. The socket's user-left and group-data
 * events are wired to this fragment in onViewCreated and unwired in onDestroyView.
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

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lassi.presentation.cropper.CropImageView
import com.garletix.worldnoor.ui.adapter.GroupDetailAdapter
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import com.garletix.worldnoor.base.GroupNameUpdateCallback
import com.garletix.worldnoor.base.LeaveGroupAsMemberListener
import com.garletix.worldnoor.databinding.FragmentGroupDetailBinding
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.di.ViewModelFactory
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import com.garletix.worldnoor.listener.GroupConversationDataListener
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.listener.RemoveGroupConvoMemberListener
import com.garletix.worldnoor.listener.UserHasLeftConversationListener
import com.garletix.worldnoor.api.APIHelper
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import androidx.navigation.fragment.NavHostFragment
import com.garletix.worldnoor.utils.D
import com.google.gson.JsonObject
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.utils.DateUtils
import com.garletix.worldnoor.utils.getMultipartOfFile
import com.garletix.worldnoor.utils.NetworkUtils
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.GroupChatUpdateTokenBody
import com.garletix.worldnoor.model.GroupDataConversationUpdatedModel
import com.garletix.worldnoor.model.GroupImageUploadModel
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.Members
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.model.UserHasLeftConversationModel
import com.garletix.worldnoor.ui.activity.MakeSomeOneAdminActivity
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes socket events for users leaving and for group name or image changes, and takes
 * member-removal taps from the list adapter.
 */
class GroupDetailFragment : BaseChatFragment(), UserHasLeftConversationListener, GroupConversationDataListener,
    RemoveGroupConvoMemberListener, View.OnClickListener {
    private lateinit var binding: FragmentGroupDetailBinding
    private lateinit var viewModel: ChatViewModel
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewAdapter: GroupDetailAdapter

    /**
     * Set once in onViewCreated from the conversation's admin_ids. It decides whether leaving
     * needs a successor admin and whether the adapter offers removal.
     */
    private var isAdmin = false
    /**
     * Starts as the conversation's own member list and is replaced by it on each redraw, so it
     * usually points at the view model's list and is not a copy of it.
     */
    var members = ArrayList<Members>()
    private val requestCodeAdmin = 2
    /**
     * Filled just before the admin picker opens and emptied right after it, so a second tap does
     * not add the same members twice.
     */
    private val adminCandidates = arrayListOf<UserFriendData>()
    private val requestCodeEditImage = 123
    private val requestCodeGroupMedia = 1225


    /**
     * Registered while the field is initialized, because a result launcher must be registered
     * before the fragment is started. The result code is ignored: the current conversation is
     * posted again so its observers redraw.
     */
    private val addParticipantsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(StartActivityForResult()) {
            viewModel.updateConversation(viewModel.conversation.value)
        }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same fragment instance takes both the user-left events and the group-data events.
        SocketManager.registerListener(this)

        SocketManager.registerGroupListener(this)
        binding.run {

            // Keeps the fragment field unchanged when the conversation or its member list is still
            // null.
            viewModel.conversation.value?.members?.let { members = it }
            // For example, admin_ids [4, 9] and a user id of 9 give true. A missing conversation
            // or a missing list gives false.
            isAdmin = viewModel.conversation.value?.admin_ids?.contains(getSharedPrefsHelper().getUserId()) ?: false
            viewAdapter = GroupDetailAdapter(members, requireContext(), isAdmin)
            viewAdapter.removeMemberListener = this@GroupDetailFragment
            val viewManager = LinearLayoutManager(requireContext())
            binding.rvGroupMembers.apply {
                layoutManager = viewManager
                adapter = viewAdapter
            }
            viewAdapter.notifyDataSetChanged()
            binding.backBtn.setOnClickListener(this@GroupDetailFragment)
            binding.leaveGroupBtn.setOnClickListener(this@GroupDetailFragment)
            binding.ivEditGroupImage.setOnClickListener(this@GroupDetailFragment)
            binding.lvAddParticipants.setOnClickListener(this@GroupDetailFragment)
            binding.btnEditGroupName.setOnClickListener(this@GroupDetailFragment)
            binding.saveGroupName.setOnClickListener(this@GroupDetailFragment)
            // Android also calls this listener when udpateGroupDetailsGroupInfo sets isChecked and
            // the state actually changes, so a change that only mirrors the conversation's mute state
            // does not call toggleMute.
            binding.switchMute.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked == viewModel.conversation.value?.let { it.is_mute != 0 }) return@setOnCheckedChangeListener
                if (isChecked)
                    toggleMute(1)
                else
                    toggleMute(0)
            }
        }

        // Tied to the view lifecycle, so redraws stop once the view is destroyed. A null
        // conversation is skipped.
        viewModel.conversation.observe(viewLifecycleOwner) { conversation ->
            conversation?.run {
                udpateGroupDetailsGroupInfo(conversation)
            }
        }
    }

    /**
     * Draws the image, name, participant count, member list, edit field and mute switch from one
     * conversation snapshot.
     */
    private fun udpateGroupDetailsGroupInfo(conversation: ConversationListData) {
        binding.run {
            // With no image URL, the image view keeps whatever it showed before, such as a local
            // preview set after picking.
            if (!conversation.group_image.isNullOrEmpty()) {
                NetworkUtils.loadImage(requireContext(), conversation.group_image!!, ivGroup)
            }
            // Only the first character is titlecased, so "friends" becomes "Friends".
            tvGroupNameDetail.text =
                conversation.name.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() }

            // Groups of up to 19 show their count, for example 5 gives "5 " followed by the
            // participants string. Groups of 20 or more show "Group " and that string with no
            // number.
            val memberCount = conversation.members?.size ?: 0
            if (memberCount < 20) {
                tvGroupParticipants.text = "$memberCount ${getString(R.string.participants)}"
            } else {
                tvGroupParticipants.text = "Group " + getString(R.string.participants)
            }

            // Both the field and the adapter take the conversation's list, or a new empty list
            // when it has none.
            members = conversation.members ?: arrayListOf()
            viewAdapter.list = conversation.members ?: arrayListOf()
            viewAdapter.notifyDataSetChanged()
            etGroupName.setText(conversation.name)
            // Any non-zero is_mute counts as muted. This matches the check in the switch listener,
            // so the assignment here does not trigger toggleMute.
            if (conversation.is_mute == 0) {
                switchMute.isChecked = false
            } else {
                switchMute.isChecked = true
            }
        }
    }


    override fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                NavHostFragment.findNavController(this).popBackStack()
                return
            }
            R.id.lvAddParticipants -> {
                // run returns the launch result, which is Unit, so the toast shows only when there
                // is no conversation.
                viewModel.conversation.value?.run {
                    val intent = Intent(requireActivity(), SelectGroupConvoMembersActivity::class.java).also {
                        it.putExtra("key_is_open_for_group_convo", true)
                        it.putExtra("conversation_id", conversation_id)
                        // Inside run, members and conversation_id are the conversation's own
                        // properties. The !! throws when the conversation has no member list.
                        it.putExtra("groupMembersList", members!!)
                        it.putExtra("key_window_title", getString(R.string.add_participants))
                    }
                    addParticipantsLauncher.launch(intent)
                } ?: Toast.makeText(
                    requireContext(), resources.getString(R.string.something_went_wrong_pls_try_again),
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
            // An admin must hand the role to someone else before leaving, so only a non-admin
            // leaves straight away.
            R.id.leaveGroupBtn -> {
                if (isAdmin) {
                    viewModel.conversation.value?.members?.let { members ->
                        for (i in 0 until members.size) {
                            // Leaves out the current user. For example, members 3, 7 and 9 with
                            // user 7 give candidates 3 and 9.
                            if (members[i].id != getSharedPrefsHelper().getUserId()) {
                                adminCandidates.add(
                                    UserFriendData(
                                        members[i].id,
                                        members[i].firstname,
                                        members[i].lastname,
                                        members[i].profile_image,
                                        "",
                                        members[i].username,
                                        "",
                                        viewModel.conversation.value?.conversation_id,
                                        false
                                    )
                                )
                            }

                        }
                        val intent = Intent(requireActivity(), MakeSomeOneAdminActivity::class.java).also {
                            it.putExtra("choose_admin_list", adminCandidates)
                        }
                        // The pick comes back in onActivityResult under requestCodeAdmin, and the
                        // leave request is sent there.
                        startActivityForResult(intent, requestCodeAdmin)
                        NetworkUtils.showToast(requireContext(), getString(R.string.make_someone_admin))
                        adminCandidates.clear()
                    }

                } else {
                    // Sent with no new admin. A missing conversation sends id 0. Success and
                    // failure are handled by LeaveGroupAsMemberListener, which is given this
                    // fragment.
                    SocketManager.leaveGroup(
                        LeaveGroupRequestBody(
                            viewModel.conversation.value?.conversation_id ?: 0,
                            getSharedPrefsHelper().getUserId(),
                            "leave_group_as_member",
                            null
                        ), LeaveGroupAsMemberListener(this)
                    )
                }
                return
            }

            R.id.saveGroupName -> {
                // Only an empty field is refused, so a name made only of spaces is still sent. The
                // progress bar is shown here, and the name is applied by GroupNameUpdateCallback,
                // which is given this fragment.
                if (binding.etGroupName.text.toString().isNotEmpty()) {
                    binding.progressBar.visibility = View.VISIBLE
                    APIHelper.instance.updateGroupChatName(
                        getSharedPrefsHelper().getToken().toString(),
                        viewModel.conversation.value?.conversation_id ?: 0,
                        binding.etGroupName.text.toString()
                    ).enqueue(GroupNameUpdateCallback(this))
                } else {
                    NetworkUtils.showToast(requireContext(), "Please provide a valid group name")
                }
                return
            }
            R.id.ivEditGroupImage -> {
                // Image picker limited to a single square image cropped to an oval
                val builder = com.lassi.presentation.builder.Lassi(requireContext())
                builder.setMaxCount(5)
                builder.with(com.lassi.domain.media.LassiOption.CAMERA_AND_GALLERY)
                builder.setPlaceHolder(R.drawable.ic_image_placeholder)
                builder.setErrorDrawable(R.drawable.ic_image_placeholder)
                builder.setStatusBarColor(android.R.color.black)
                builder.setToolbarColor(android.R.color.black)
                builder.setProgressBarColor(android.R.color.white)
                builder.setToolbarResourceColor(android.R.color.white)
                builder.setMediaType(com.lassi.domain.media.MediaType.IMAGE)
                builder.enableActualCircleCrop()
                builder.setCropAspectRatio(1, 1)
                builder.setCropType(CropImageView.CropShape.OVAL)
                builder.setSupportedFileTypes("jpg", "jpeg", "png", "webp")
                builder.enableFlip()
                builder.enableRotate()
                // The picked media comes back in onActivityResult under requestCodeEditImage.
                startActivityForResult(builder.build(), requestCodeEditImage)
                return
            }
            R.id.btnEditGroupName -> {
                // Swaps the name label and edit button for the text field and the layout that
                // holds the save button.
                binding.tvGroupNameDetail.visibility = View.GONE
                binding.etGroupName.visibility = View.VISIBLE
                binding.btnEditGroupName.visibility = View.GONE
                binding.editGroupNameLayout.visibility = View.VISIBLE
                binding.etGroupName.requestFocus()
                NetworkUtils.showKeyboard(requireContext(), binding.etGroupName)
                return
            }

        }
    }

    /** The socket's group events reach this screen only while it shows. */
    override fun onDestroyView() {
        super.onDestroyView()
        SocketManager.registerListener(null)
        SocketManager.registerGroupListener(null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentGroupDetailBinding.inflate(inflater, container, false)
        (MyApplication.getAppComponent(activity as Context) as AppComponent).run {
            // The factory comes from the application's dependency graph and is also stored on the
            // public field.
            viewModeFactory = this.getViewModelFactory()
            // Scoped to the activity, so this fragment shares the same ChatViewModel and
            // conversation with the rest of that activity.
            viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)
        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed result is ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == requestCodeAdmin) {
                // Falls back to -1 when the extra is missing, and to null when there is no result
                // intent. Either value is sent as new_admin_id.
                val userId = data?.getIntExtra("key_selected_members", -1)
                SocketManager.leaveGroup(
                    LeaveGroupRequestBody(
                        conversation_id = viewModel.conversation.value?.conversation_id ?: 0,
                        member_id = getSharedPrefsHelper().getUserId(),
                        action = "leave_group_as_admin",
                        new_admin_id = userId
                    ), object : LeaveGroupListener {
                        // Takes the user out of the shared conversation first, then calls
                        // updateGroupInfo with 1 and 8, and only then leaves the screen.
                        override fun onGroupLeaveSuccess() {
                            viewModel.removeMember(getSharedPrefsHelper().getUserId())
                            viewModel.updateGroupInfo(1, 8)
                            // Navigation is moved onto the main thread, and the isAdded check
                            // skips it once the fragment is detached. Popping inclusively removes
                            // the group detail destination itself.
                            CoroutineScope(Dispatchers.Main).launch {
                                if (isAdded) NavHostFragment.findNavController(this@GroupDetailFragment).popBackStack(R.id.groupDetailFragment, true)
                            }
                        }

                        override fun onGroupLeaveFailed(error: String) {
                            NetworkUtils.showCustomToast(requireContext(), error)
                        }
                    })
            } else if (requestCode == requestCodeEditImage) {
                val mediaList = data?.getSerializableExtra("selected_media") as ArrayList<com.lassi.data.media.MiMedia>
                // Only the first picked item is used. It is shown locally at once, then uploaded.
                if (mediaList.size > 0) {
                    NetworkUtils.loadImage(requireContext(), mediaList[0].path ?: "", binding.ivGroup)
                    uploadGroupImage(mediaList[0].path ?: "")
                }
            } else if (requestCode == requestCodeGroupMedia) {
                // Handled the same way as the edit-image result.
                val mediaList = data?.getSerializableExtra("selected_media") as ArrayList<com.lassi.data.media.MiMedia>
                if (mediaList.size > 0) {
                    NetworkUtils.loadImage(requireContext(), mediaList[0].path ?: "", binding.ivGroup)
                    uploadGroupImage(mediaList[0].path ?: "")
                }
            }
        }
    }


    /**
     * user_who_left is parsed to an Int. When it is the current user, the screen closes. Otherwise
     * only that member is dropped from the adapter.
     */
    override fun userHasLeftGroup(model: UserHasLeftConversationModel) {
        if (getSharedPrefsHelper().getUserId() == model.user_who_left.toInt()) {
            if (isAdded) NavHostFragment.findNavController(this).popBackStack(R.id.groupDetailFragment, true)
        } else {
            (binding.rvGroupMembers.adapter as GroupDetailAdapter).deleteGroupChat(model.user_who_left.toInt())
        }
    }

    /**
     * Receives group changes made by any member, including the image broadcast that
     * uploadGroupImage sends after its own upload.
     */
    override fun groupConversationDataUpdated(model: GroupDataConversationUpdatedModel) {
        D.d("GroupActivityData", model.toString())
        // When an update carries an image, it is treated as an image change only; the name branch
        // runs only when the image is null or an empty string.
        if (!model.new_group_image.isNullOrEmpty()) {
            // Only the image view changes here. The view model is not updated in this branch.
            NetworkUtils.loadImage(requireContext(), model.new_group_image!!, binding.ivGroup)
        } else if (!model.new_group_name.equals("", false)) {
            // Passes -1, 4 and the new name to the view model, then sets the label directly.
            viewModel.updateGroupInfo(-1, 4, model.new_group_name!!)
            binding.tvGroupNameDetail.text = model.new_group_name.toString()
        }
    }

    /**
     * value 1 mutes and 0 unmutes. The token goes in a header, and the body carries the mute flag,
     * the conversation id, a matching notification type string and the current time formatted by
     * DateUtils. The view model sends it and stores the result.
     */
    private fun toggleMute(value: Int) {
        viewModel.conversation.value?.run {
            val headers = HashMap<String, String>()
            headers["token"] = getSharedPrefsHelper().getToken().toString()
            val rq = JsonObject().apply {
                addProperty("mute", value)
                addProperty("convo_id", this@run.conversation_id)
                addProperty("muteNotificationType", if (value == 1) "mute_msg" else "un_mute_msg")
                addProperty(
                    "muteNotificationTime",
                    DateUtils.formatTime(System.currentTimeMillis())
                )
            }
            // A missing conversation sends nothing and shows the generic error toast instead.
            viewModel.updateMuteStatus(rq, headers, conversation_id, value)
        } ?: NetworkUtils.showCustomToast(
            requireContext(), resources.getString(
                R.string.something_went_wrong_pls_try_again
            )
        )
    }

    /**
     * Sends the conversation id as a text part with no media type, and the file as a multipart
     * part named image.
     */
    private fun uploadGroupImage(filepath: String) {
        val headers = HashMap<String?, RequestBody>()
        headers["conversation_id"] = (viewModel.conversation.value?.conversation_id ?: 0).toString().toRequestBody(null)
        val file = getMultipartOfFile(filepath, "image")

        APIHelper.instance.updateGroupImage(getSharedPrefsHelper().getToken().toString(), headers, file).enqueue(object :
            Callback<GroupImageUploadModel?> {
            override fun onResponse(call: Call<GroupImageUploadModel?>, response: Response<GroupImageUploadModel?>) {
                // Null when the response has no body or no image, and then nothing is broadcast
                // or stored.
                val type = response.body()?.data?.group_image
                if (!response.isSuccessful || type.isNullOrEmpty()) {
                    NetworkUtils.showToast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                    return
                }
                D.d("BundleUtil", "uploadFileAndEmitMessage type: $type")
                viewModel.conversation.value?.let {
                    // The name is left empty so that receivers' groupConversationDataUpdated takes
                    // the image branch.
                    SocketManager.emitGroupDataUpdated(
                        GroupDataConversationUpdatedModel("", type, it.conversation_id)
                    )
                }
                // Stores the returned image URL in the shared conversation, passing -1 and 5 with
                // it.
                viewModel.updateGroupInfo(-1, 5, newGroupImage = type)
            }

            override fun onFailure(call: Call<GroupImageUploadModel?>, t: Throwable) {
                // Shows the exception message, which may be null and then appears as "failed:
                // null".
                NetworkUtils.showToast(requireContext(), "failed: ${t.message}")
            }
        })
    }

    /**
     * Called by the adapter when an admin removes a member. position is the adapter row and is
     * expected to match the member's index in the conversation's list.
     */
    override fun onGroupMemberRemoved(member: Members, position: Int) {

        // Removing a member goes through the same leaveGroup socket call. The removed member's id
        // goes in member_id and new_admin_id is left null.
        SocketManager.leaveGroup(LeaveGroupRequestBody(
            conversation_id = viewModel.conversation.value?.conversation_id ?: 0,
            member_id = member.id,
            action = "remove_someone_as_admin",
            new_admin_id = null
        ), object : LeaveGroupListener {
            override fun onGroupLeaveSuccess() {
                // The listener may be called off the main thread, so list and view model changes
                // are moved onto it.
                CoroutineScope(Dispatchers.Main).launch {
                    // A position of -1 skips the local removal, but the success toast is still
                    // shown.
                    if (position > -1) {
                        val value = viewModel.conversation.value
                        value?.members?.removeAt(position)
                        // Posting the same conversation again makes its observer redraw the list
                        // and the count, and saveConversation then stores it.
                        viewModel.updateConversation(viewModel.conversation.value)
                        viewModel.saveConversation()
                    }
                    NetworkUtils.showCustomToast(
                        requireContext(),
                        getString(R.string.member_removed)
                    )
                }
            }

            override fun onGroupLeaveFailed(error: String) {
                // The failure toast is shown on the UI thread, because this callback may come from
                // another thread.
                requireActivity().runOnUiThread {
                    NetworkUtils.showCustomToast(requireContext(), error)
                }

            }

        })

    }
}
