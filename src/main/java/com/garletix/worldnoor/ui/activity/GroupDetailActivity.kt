/*
 * Shows and edits one group conversation that the launching intent passes in: its name, image,
 * member list, mute state and the current user's leaving of it. Name, image and mute changes go to
 * the server through APIHelper, and name and image changes are then broadcast with
 * SocketManager.emitGroupDataUpdated. Membership changes go through SocketManager.leaveGroup with
 * a reason string. The activity registers itself with SocketManager in init and reacts to group
 * updates and to members leaving. Child screens for adding members, choosing a new admin and
 * picking an image report back through onActivityResult, keyed by the request codes below.
 */
package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch

import androidx.recyclerview.widget.LinearLayoutManager

import com.lassi.presentation.cropper.CropImageView
import androidx.databinding.DataBindingUtil
import com.garletix.worldnoor.utils.getMultipartOfFile
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.listener.UserHasLeftConversationListener
import com.garletix.worldnoor.listener.RemoveGroupConvoMemberListener
import com.garletix.worldnoor.listener.GroupConversationDataListener
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.databinding.ActivityGroupDetailBinding
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.model.GroupNameUpdateResponse
import com.garletix.worldnoor.ui.adapter.GroupDetailAdapter
import okhttp3.RequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import okhttp3.RequestBody.Companion.toRequestBody
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.GenericResponse
import com.garletix.worldnoor.model.GroupChatUpdateTokenBody
import com.garletix.worldnoor.model.GroupDataConversationUpdatedModel
import com.garletix.worldnoor.model.GroupImageUploadModel
import com.garletix.worldnoor.model.LeaveGroupRequestBody
import com.garletix.worldnoor.model.Members
import com.garletix.worldnoor.model.MuteGroupTokenBody
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.model.UserHasLeftConversationModel
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity
import com.garletix.worldnoor.utils.BaseActivity

import java.util.ArrayList
import java.util.HashMap

class GroupDetailActivity : BaseActivity(), RemoveGroupConvoMemberListener, UserHasLeftConversationListener, GroupConversationDataListener {

    /**
     * Maps a view id to its view, filled lazily by getCachedView; a view is stored only once it
     * has been found.
     */
    private val viewCache = mutableMapOf<Int, View?>()
    lateinit var binding: ActivityGroupDetailBinding
    /**
     * Read by almost every method, so onCreate must set it before init runs. When the name changes
     * it is replaced by a copy, but its group_image is never updated here.
     */
    lateinit var conversationData: ConversationListData
    private lateinit var viewAdapter: GroupDetailAdapter
    /**
     * After init this is the same list object as conversationData.members, so adding or removing
     * here also changes conversationData.members. The adapter is built from it and notified after
     * each change.
     */
    private lateinit var allMemberList: ArrayList<Members>
    /**
     * Gets its own Members object for each user picked in the add-participants screen, apart from
     * the objects appended to allMemberList.
     */
    private lateinit var newMembersList: ArrayList<Members>
    lateinit var selectedMemberList: ArrayList<UserFriendData>
    /**
     * Holds the candidates for the new admin: every member except the current user, built when an
     * admin taps leave.
     */
    private lateinit var chooseAdminList: ArrayList<UserFriendData>

    /**
     * Matched in onActivityResult; REQUEST_CROP_IMAGE and REQUEST_PICK_MEDIA_IMAGE results are
     * handled the same way.
     */
    private val REQUEST_ADD_PARTICIPANTS = 1
    private val REQUEST_LEAVE_GROUP = 2
    private val REQUEST_CROP_IMAGE = 123
    private val REQUEST_PICK_MEDIA_IMAGE = 1225
    val debugTag = "GroupDetailActivityDebug"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Checks whether the stored user id is in admin_ids, and throws if admin_ids is null.
     */
    fun isCurrentUserAdmin(): Boolean {
        return conversationData.admin_ids!!.contains(sharedPrefsHelper.getUserId())
    }

    /**
     * status is 1 to mute and 0 to unmute, as sent by the switch listener set up in init; a
     * successful response is only logged.
     */
    fun muteGroupNotifications(status: Int) {
        APIHelper.instance.muteGroupChatNotifications(
            sharedPrefsHelper.getToken()!!,
            conversationData.conversation_id, status
        ).enqueue(object :
            Callback<GenericResponse?> {
            override fun onFailure(call: Call<GenericResponse?>, t: Throwable) {

                D.d("chat_failure", t.message.toString())
                // A failure whose message is exactly this certificate-path text is only logged;
                // any other failure message opens an alert.
                if (t.message != "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.")
                    Globals.showAlertMessage(this@GroupDetailActivity, t.message!!)
            }

            override fun onResponse(call: Call<GenericResponse?>, response: Response<GenericResponse?>) {

                D.d("checkURLLLLL", response.toString())
            }

        })

    }

    /**
     * Called through removeMemberListener when an admin removes the member at position. The
     * removal is sent over the socket with reason "remove_someone_as_admin", using the
     * "conversation_id" intent extra (default 0) rather than conversationData.
     */
    override fun onGroupMemberRemoved(user: Members, position: Int) {
        SocketManager.leaveGroup(
            LeaveGroupRequestBody(
                intent.getIntExtra("conversation_id", 0), user.id, "remove_someone_as_admin",
                null
            ),
            object : com.garletix.worldnoor.listener.LeaveGroupListener {
            override fun onGroupLeaveFailed(error: String) {
                runOnUiThread(Runnable { Globals.toast(this@GroupDetailActivity, error!!) })
            }

            override fun onGroupLeaveSuccess() {
                // The row is removed only after the server confirms, and runOnUiThread keeps the
                // list, the adapter and the count label changes on the main thread.
                runOnUiThread {
                    allMemberList.removeAt(position)
                    viewAdapter.notifyItemRemoved(position)
                    // For example, removing one member from a group of 5 shows "4 members".
                    binding.tvMembersCount.text = "${allMemberList.size} members"
                }
            }
        })
    }

    /**
     * Sends conversation_id as a text/plain part and the image as a part built by getMultipartOfFile. On
     * success, the new image URL is passed on through SocketManager.emitGroupDataUpdated.
     */
    fun uploadGroupImage(userGalleryData: String) {
        val requestText = HashMap<String?, RequestBody>()
        requestText["conversation_id"] =
            conversationData.conversation_id.toString().toRequestBody("text/plain;charset=utf-8".toMediaType())
        val type: MultipartBody.Part = getMultipartOfFile(userGalleryData, "image")
        APIHelper.instance.updateGroupImage(sharedPrefsHelper.getToken().toString(), requestText, type).enqueue(object :
            Callback<GroupImageUploadModel?> {
            override fun onFailure(call: Call<GroupImageUploadModel?>, t: Throwable) {

                Globals.toast(this@GroupDetailActivity, "failed: ${t.message}")
            }

            override fun onResponse(call: Call<GroupImageUploadModel?>, response: Response<GroupImageUploadModel?>) {
                // This is null if the body or its data is missing, and the emit below still goes
                // out with that value.
                var type = response.body()?.data?.group_image
                D.d(debugTag, "uploadFileAndEmitMessage type: $type")



                // An empty name and a new image make groupConversationDataUpdated treat this as an
                // image change, because it checks for a non-empty image before it looks at the
                // name.
                SocketManager.emitGroupDataUpdated(
                    GroupDataConversationUpdatedModel(
                        "",
                        type,
                        conversationData.conversation_id
                    )
                )
            }

        })
    }

    /**
     * Called once from onCreate, after binding and conversationData are set. It registers for
     * socket events, fills the header and member list, shows the edit-name button only to admins
     * and binds the mute switch.
     */
    fun init() {
        SocketManager.registerListener(this)
        SocketManager.registerGroupListener(this)

        binding.tvGroupName.text = conversationData.name
        binding.etGroupName.setText(conversationData.name)
        // For example, three members show "3 members"; later changes recompute the label from
        // allMemberList.size.
        binding.tvMembersCount.text = "${conversationData.members?.size} members"

        Globals.setImageRound(
            this@GroupDetailActivity,
            conversationData.group_image,
            binding.ivGroupImage
        )

        newMembersList = ArrayList()
        allMemberList = ArrayList()
        // use a linear layout / manager
        val viewLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        // Replaces the empty list created above with the conversation's own member list, and
        // throws if members is null.
        allMemberList = conversationData.members!!
        // specify the viewAdapter
        viewAdapter = GroupDetailAdapter(allMemberList, this@GroupDetailActivity, isCurrentUserAdmin()).also {
            it.removeMemberListener = this
        }
        binding.rvGroupMembers.apply {
            layoutManager = viewLayoutManager
            adapter = viewAdapter
        }
        if (isCurrentUserAdmin())
            binding.btnEditGroupName.visibility = View.VISIBLE


        selectedMemberList = ArrayList()
        chooseAdminList = ArrayList()

        (getCachedView(R.id.swMuteNotifications) as Switch).apply {
            // is_mute equal to 1 means muted. isChecked is set before the listener is attached, so
            // filling in the starting state sends no mute request.
            isChecked = conversationData.is_mute == 1
            this.setOnCheckedChangeListener { _, isChecked -> muteGroupNotifications(if (isChecked) 1 else 0) }
        }

    }

    /**
     * If the user who left is the current user, the screen closes; otherwise the adapter drops
     * that user's row. user_who_left is turned into an Int, so it must hold a number.
     */
    override fun userHasLeftGroup(userdata: UserHasLeftConversationModel) {


        if (sharedPrefsHelper.getUserId() == userdata!!.user_who_left
                .toString().toInt()
        ) {

            finish()
        } else {
            (binding.rvGroupMembers.adapter as GroupDetailAdapter).deleteGroupChat(
                userdata.user_who_left.toInt()
            )
        }


    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_PARTICIPANTS) {
                // Throws if data or the "key_selected_members" extra is missing.
                selectedMemberList = data?.getParcelableArrayListExtra(
                    "key_selected_members"
                )!!

                for (i in 0 until selectedMemberList.size) {
                    newMembersList.add(
                        Members(
                            selectedMemberList[i].getId()!!,
                            selectedMemberList[i].getFirstname(),
                            selectedMemberList[i].getLastname(),
                            selectedMemberList[i].getUsername(),
                            selectedMemberList[i].getProfile_image(),
                            false, false
                        )
                    )
                }

                // The new Members have both flags false. For example, adding 2 users to a group of
                // 3 makes the label "5 members".
                for (i in 0 until selectedMemberList.size) {
                    allMemberList.add(
                        Members(
                            selectedMemberList[i].getId()!!,
                            selectedMemberList[i].getFirstname(),
                            selectedMemberList[i].getLastname(),
                            selectedMemberList[i].getUsername(),
                            selectedMemberList[i].getProfile_image(),
                            false, false
                        )
                    )
                }

                (binding.rvGroupMembers.adapter as GroupDetailAdapter).notifyDataSetChanged()
                binding.tvMembersCount.text = "${allMemberList.size} members"

            }

            if (requestCode == REQUEST_LEAVE_GROUP) {
                // Holds the id of the member chosen as the new admin, or -1 if the extra is
                // absent; the leave is sent as "leave_group_as_admin" with that id.
                val userId = data?.getIntExtra("key_selected_members", -1)
                SocketManager.leaveGroup(
                    LeaveGroupRequestBody(
                        intent.getIntExtra("conversation_id", 0),
                        sharedPrefsHelper.getUserId(),
                        "leave_group_as_admin",
                        userId
                    ),
                    object : com.garletix.worldnoor.listener.LeaveGroupListener {
                        override fun onGroupLeaveFailed(error: String) {
                            Globals.showAlertMessage(
                                this@GroupDetailActivity,
                                error!!
                            )
                        }

                        // Returns shouldActivityClose=true to the activity that started this one
                        // and then closes this screen.
                        override fun onGroupLeaveSuccess() {

                            val returnIntent = Intent()
                            returnIntent.putExtra("shouldActivityClose", true)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    })
            }

            if (requestCode == REQUEST_CROP_IMAGE) {
                // Only the first item of the returned "selected_media" list is used. It is shown
                // right away from its local path and then uploaded, and a null path becomes an
                // empty string.
                val returnValue = data?.getSerializableExtra("selected_media")

                val mediaList = returnValue as ArrayList<com.lassi.data.media.MiMedia>
                if (mediaList.size > 0) {
                    Globals.setImage(
                        this@GroupDetailActivity,
                        mediaList[0].path ?: "",
                        binding.ivGroupImage
                    )
                    uploadGroupImage(mediaList[0].path ?: "")
                }
            }

            if (requestCode == REQUEST_PICK_MEDIA_IMAGE) {
                val returnValue = data?.getSerializableExtra("selected_media")

                val mediaList = returnValue as ArrayList<com.lassi.data.media.MiMedia>
                if (mediaList.size > 0) {
                    Globals.setImage(
                        this@GroupDetailActivity,
                        mediaList[0].path ?: "",
                        binding.ivGroupImage
                    )

                    uploadGroupImage(mediaList[0].path ?: "")
                }
            }

        }

    }

    /**
     * Handles every clickable control, dispatching on the view id.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                onBackPressed()
            }
            // Switches the header into edit mode; a successful save in saveGroupName switches it
            // back.
            R.id.btnEditGroupName -> {
                binding.tvGroupName.visibility = View.GONE
                binding.etGroupName.visibility = View.VISIBLE
                binding.btnEditGroupName.visibility = View.GONE
                binding.saveGroupName.visibility = View.VISIBLE
                binding.etGroupName.requestFocus()
                Globals.showSoftKeyboard(this@GroupDetailActivity, binding.etGroupName)

            }
            R.id.lvAddParticipants -> {
                // Passes the current members and the conversation id; the chosen users come back
                // in onActivityResult under REQUEST_ADD_PARTICIPANTS.
                val intent = Intent(this, SelectGroupConvoMembersActivity::class.java)
                intent.putExtra("key_is_open_for_group_convo", true)
                intent.putExtra("conversation_id", conversationData.conversation_id)
                intent.putExtra("groupMembersList", allMemberList)
                intent.putExtra("key_window_title", getString(R.string.add_participants))
                startActivityForResult(intent, REQUEST_ADD_PARTICIPANTS)
            }
            R.id.saveGroupName -> {
                binding.progressBar.visibility = View.VISIBLE
                APIHelper.instance.updateGroupChatName(
                        sharedPrefsHelper.getToken().toString(),
                    conversationData.conversation_id,
                        binding.etGroupName.text.toString()
                ).enqueue(object : Callback<GroupNameUpdateResponse?> {
                    override fun onFailure(call: Call<GroupNameUpdateResponse?>, t: Throwable) {
                        binding.progressBar.visibility = View.GONE
                        Globals.toast(this@GroupDetailActivity, t.message)
                    }

                    override fun onResponse(call: Call<GroupNameUpdateResponse?>, response: Response<GroupNameUpdateResponse?>) {
                        binding.progressBar.visibility = View.GONE
                        // Any response without meta code 200, including a null body, counts as
                        // failure. It returns early and leaves the edit field open, so the user
                        // can try again.
                        if (response.body()?.meta?.code != 200) return Globals.toast(this@GroupDetailActivity, getString(R.string.group_name_not_updated))
                        val name = binding.etGroupName.text.toString()
                        // Saves the name locally before broadcasting. The emitted model has an
                        // empty image, so receivers take the name branch in
                        // groupConversationDataUpdated.
                        conversationData = conversationData.copy(name = name)
                        binding.tvGroupName.text = name
                        binding.tvGroupName.visibility = View.VISIBLE
                        binding.etGroupName.visibility = View.GONE
                        binding.saveGroupName.visibility = View.GONE
                        binding.btnEditGroupName.visibility = View.VISIBLE
                        Globals.hideSoftKeyboard(this@GroupDetailActivity, binding.etGroupName)
                        SocketManager.emitGroupDataUpdated(GroupDataConversationUpdatedModel(name, "", conversationData.conversation_id))
                    }
                })
            }

            R.id.ivEditGroupImage -> {
                // Sets up the picker for images from the camera or gallery, with a 1:1 oval crop.
                // Up to 5 items may be chosen, but onActivityResult uses only the first.
                val cropImageView = com.lassi.presentation.builder.Lassi(this@GroupDetailActivity)
                cropImageView.setMaxCount(5)
                cropImageView.with(com.lassi.domain.media.LassiOption.CAMERA_AND_GALLERY)
                cropImageView.setPlaceHolder(R.drawable.ic_image_placeholder)
                cropImageView.setErrorDrawable(R.drawable.ic_image_placeholder)
                cropImageView.setStatusBarColor(android.R.color.black)
                cropImageView.setToolbarColor(android.R.color.black)
                cropImageView.setProgressBarColor(android.R.color.white)
                cropImageView.setToolbarResourceColor(android.R.color.white)
                cropImageView.setMediaType(com.lassi.domain.media.MediaType.IMAGE)
                cropImageView.enableActualCircleCrop()
                cropImageView.setCropAspectRatio(1, 1)
                cropImageView.setCropType(CropImageView.CropShape.OVAL)
                cropImageView.setSupportedFileTypes("jpg", "jpeg", "png", "webp")
                cropImageView.enableFlip()
                cropImageView.enableRotate()
                startActivityForResult(cropImageView.build(), REQUEST_CROP_IMAGE)
            }

            // An admin cannot leave at once: a successor must be picked in
            // MakeSomeOneAdminActivity, and the leave is sent from onActivityResult. Any other
            // member leaves straight away with "leave_group_as_member".
            R.id.leaveGroupBtn -> {
                if (isCurrentUserAdmin()) {
                    for (i in 0 until conversationData.members!!.size) {
                        // For example, members with ids 4, 7 and 9 and a current user of 7 give
                        // candidates 4 and 9.
                        if (conversationData.members!![i].id != sharedPrefsHelper.getUserId()) {
                            chooseAdminList.add(
                                UserFriendData(
                                    conversationData.members!![i].id,
                                    conversationData.members!![i].firstname,
                                    conversationData.members!![i].lastname,
                                    conversationData.members!![i].profile_image,
                                    "",
                                    conversationData.members!![i].username,
                                    "",
                                    conversationData.conversation_id,
                                    false
                                )
                            )
                        }
                    }
                    val intent = Intent(this, MakeSomeOneAdminActivity::class.java)
                    intent.putExtra("choose_admin_list", chooseAdminList)
                    startActivityForResult(intent, REQUEST_LEAVE_GROUP)
                    Globals.toast(this,this.getString(R.string.make_someone_admin))
                    // A new list (the started screen keeps the old one), so the next tap rebuilds
                    // it instead of adding duplicate candidates.
                    chooseAdminList = ArrayList()
                } else
                    SocketManager.leaveGroup(
                        LeaveGroupRequestBody(
                            intent.getIntExtra("conversation_id", 0),
                            sharedPrefsHelper.getUserId(), "leave_group_as_member", null
                        ),
                        object : com.garletix.worldnoor.listener.LeaveGroupListener {
                            override fun onGroupLeaveFailed(error: String) {
                                Globals.showAlertMessage(
                                    this@GroupDetailActivity,
                                    error!!
                                )
                            }

                            // On the UI thread it shows a toast, returns shouldActivityClose=true
                            // to the caller and closes this screen.
                            override fun onGroupLeaveSuccess() {
                                runOnUiThread {
                                Globals.toast(this@GroupDetailActivity,"left")
                                val returnIntent = Intent()
                                returnIntent.putExtra("shouldActivityClose", true)
                                setResult(RESULT_OK, returnIntent)
                                finish()
                                }
                            }
                        })
            }
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before init, which writes to its views. conversationData comes
        // from the "key_conversation_object" extra and throws if that extra is missing.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_detail)
        conversationData =
            intent.getParcelableExtra("key_conversation_object")!!
        init()
    }

    /**
     * Handles group changes received over the socket. When new_group_image is non-empty, only the
     * image is shown; otherwise a name other than "" is stored in conversationData and shown.
     */
    override fun groupConversationDataUpdated(userData: GroupDataConversationUpdatedModel) {
        D.d("GroupActivityData", userData.toString())
        if (!userData.new_group_image.isNullOrEmpty()) {
            Globals.setImage(
                this@GroupDetailActivity,
                userData.new_group_image!!,
                binding.ivGroupImage
            )
        } else if (!userData.new_group_name.equals("")) {
            conversationData = conversationData.copy(
                name = userData.new_group_name!!
            )
            binding.tvGroupName.text = userData.new_group_name.toString()


        }

    }

    /**
     * Returns the cached view if there is one; otherwise it looks the id up, caches a view it
     * finds and returns it, or returns null when the layout has no such view.
     */
    fun getCachedView(id: Int): View? {
        return when {
            viewCache.get(id) != null -> viewCache.get(id)
            findViewById<View>(id) != null -> {
                viewCache.put(id, findViewById(id)!!)
                viewCache.get(id)
            }
            else -> null
        }
    }

}
