package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Switch

import androidx.recyclerview.widget.LinearLayoutManager

import com.lassi.presentation.cropper.CropImageView
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.fl.j0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.gk.b2
import com.microsoft.clarity.gk.o1
import com.microsoft.clarity.gk.q
import com.microsoft.clarity.lk.u0
import com.microsoft.clarity.mj.a1
import com.microsoft.clarity.mk.a4
import com.microsoft.clarity.mk.b4
import com.microsoft.clarity.mk.d4
import com.microsoft.clarity.rk.g5
import com.microsoft.clarity.rs.b0
import com.microsoft.clarity.rs.t
import com.microsoft.clarity.rs.u
import com.microsoft.clarity.zt.b
import com.microsoft.clarity.zt.c0
import com.microsoft.clarity.zt.d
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

/**
 * Details screen for one group conversation. It needs the "key_conversation_object" extra in its
 * launch intent, because onCreate reads it with !! and init() reads it right after.
 */
class GroupDetailActivity : BaseActivity(), o1, b2, q {

    private val viewCache = mutableMapOf<Int, View?>()
    lateinit var binding: a1
    lateinit var conversationData: ConversationListData
    private lateinit var viewAdapter: g5
    private lateinit var allMemberList: ArrayList<Members>
    private lateinit var newMembersList: ArrayList<Members>
    lateinit var selectedMemberList: ArrayList<UserFriendData>
    private lateinit var chooseAdminList: ArrayList<UserFriendData>

    private val REQUEST_ADD_PARTICIPANTS = 1
    private val REQUEST_LEAVE_GROUP = 2
    private val REQUEST_CROP_IMAGE = 123
    private val REQUEST_PICK_MEDIA_IMAGE = 1225
    val debugTag = "GroupDetailActivityDebug"

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Throws if admin_ids is null. The current user is the id from sharedPrefsHelper.j(), the same
     * id used in n1 and when building admin candidates.
     */
    fun isCurrentUserAdmin(): Boolean {
        return conversationData.admin_ids!!.contains(sharedPrefsHelper.j())
    }

    fun muteGroupNotifications(status: Int) {
        com.microsoft.clarity.hj.a.b.a.B0(
            MuteGroupTokenBody(sharedPrefsHelper.i()!!, status),
            conversationData.conversation_id
        ).v(object :
            d<GenericResponse> {
            override fun a(call: b<GenericResponse?>, t: Throwable) {

                com.microsoft.clarity.e2.a.d("chat_failure", t.message.toString())
                // Only this exact certificate-path message is kept from the user; it is still
                // logged above. Any other wording, even a close one, is shown.
                if (t.message != "java.security.cert.CertPathValidatorException: Trust anchor for certification path not found.")
                    r.P(this@GroupDetailActivity, t.message!!,null,false, 28)
            }

            override fun b(call: b<GenericResponse?>, response: c0<GenericResponse?>) {

                com.microsoft.clarity.e2.a.d("checkURLLLLL", response.toString())
            }

        })

    }

    /**
     * The conversation id here comes from the launch intent's "conversation_id" extra, not from
     * conversationData. It is 0 when that extra is absent.
     */
    override fun y1(user: Members, position: Int) {
        u0.f(
            LeaveGroupRequestBody(
                intent.getIntExtra("conversation_id", 0), user.getId()!!, "remove_someone_as_admin",
                null
            ),
            leaveGroupRequestListener = object : com.microsoft.clarity.gk.u {
            override fun a(error: String?) {
                // Posted to the UI thread so the toast runs there whatever thread calls back.
                runOnUiThread(Runnable { r.V(this@GroupDetailActivity, error!!) })
            }

            override fun b() {
                runOnUiThread(b4(this@GroupDetailActivity, position))
            }
        })
    }

    /**
     * Sends conversation_id as a text/plain part and the image as a part built by j0.n. On
     * success, the new image URL is passed on through u0.e.
     */
    fun uploadGroupImage(userGalleryData: String) {
        val requestText = HashMap<String, b0>()
        requestText["conversation_id"] =
            b0.a.b(conversationData.conversation_id.toString(), t.f.a("text/plain;charset=utf-8"))
        val type: u.c = j0.n(userGalleryData)
        com.microsoft.clarity.hj.a.b.c(sharedPrefsHelper.i().toString(), requestText, type).v(object :
            d<GroupImageUploadModel> {
            override fun a(call: b<GroupImageUploadModel?>, t: Throwable) {

                r.V(this@GroupDetailActivity, "failed: ${t.message}")
            }

            override fun b(call: b<GroupImageUploadModel?>, response: c0<GroupImageUploadModel?>) {
                // Null when the response has no body or data. That null is passed on unchanged.
                var type = response.b?.getData()?.getGroup_image()
                com.microsoft.clarity.e2.a.d(debugTag, "uploadFileAndEmitMessage type: $type")



                // The empty name makes v0 take its image branch, since v0 checks the image first.
                // Example: ("", url, 42) only updates the picture.
                u0.e(
                    GroupDataConversationUpdatedModel(
                        "",
                        type,
                        conversationData.conversation_id
                    )
                )
            }

        })
    }

    fun init() {
        // Listeners are registered before the views are filled, so updates that arrive during
        // setup still reach this screen.
        u0.p(this)
        u0.n(this)

        binding.V.text = conversationData.name
        binding.P.setText(conversationData.name)
        binding.U.text = "${conversationData.members?.size} members"

        r.H(
            this@GroupDetailActivity,
            conversationData.group_image,
            binding.Q
        )

        newMembersList = ArrayList()
        allMemberList = ArrayList()
        // use a linear layout / manager
        val viewLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        // allMemberList is the same list object as conversationData.members. Members added in
        // onActivityResult also land in conversationData.members, and lvAddParticipants passes
        // that grown list on.
        allMemberList = conversationData.members!!
        // specify the viewAdapter
        viewAdapter = g5(this@GroupDetailActivity, allMemberList, isCurrentUserAdmin()).also {
            it.w = this
        }
        binding.T.apply {
            layoutManager = viewLayoutManager
            adapter = viewAdapter
        }
        // Only admins see binding.N, the button that starts editing the name.
        if (isCurrentUserAdmin())
            binding.N.visibility = View.VISIBLE


        selectedMemberList = ArrayList()
        chooseAdminList = ArrayList()

        (getCachedView(R.id.swMuteNotifications) as Switch).apply {
            // Only is_mute == 1 shows as muted; any other value shows unmuted. The state is set
            // before the listener is attached, so setting it does not fire a mute request.
            isChecked = conversationData.is_mute == 1
            this.setOnCheckedChangeListener(a4(this@GroupDetailActivity))
        }

    }

    override fun n1(userdata: UserHasLeftConversationModel?) {


        // Throws if userdata is null or the id is not numeric. When the user who left is the
        // current user, the screen closes; otherwise the adapter is updated.
        if (sharedPrefsHelper.j() == userdata!!.getUser_who_left()
                .toString().toInt()
        ) {

            finish()
        } else {
            (binding.T.adapter as g5).G(
                userdata.getConversation_id()
            )
        }


    }

    @Override
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled picker or admin choice changes
        // nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_ADD_PARTICIPANTS) {
                // Throws if data is null or the extra is missing.
                selectedMemberList = data?.getParcelableArrayListExtra(
                    "key_selected_members"
                )!!

                // newMembersList is never cleared, so repeated adds pile up across results. Each
                // list gets its own Members objects, with both flags false.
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

                (binding.T.adapter as g5).notifyDataSetChanged()

            }

            if (requestCode == REQUEST_LEAVE_GROUP) {
                // Under this key, the leave flow returns the chosen successor's id as an Int. It
                // is -1 when the extra is missing and null when data is null.
                val userId = data?.getIntExtra("key_selected_members", -1)
                u0.f(
                    LeaveGroupRequestBody(
                        intent.getIntExtra("conversation_id", 0),
                        sharedPrefsHelper.j(),
                        "leave_group_as_admin",
                        userId
                    ),
                    object : com.microsoft.clarity.gk.u {
                        override fun a(error: String?) {
                            r.P(
                                this@GroupDetailActivity,
                                error!!,
                                null,
                                false, 28
                            )
                        }

                        override fun b() {
                            val returnIntent = Intent()
                            // Tells the caller to close as well, since the user is no longer in
                            // this group.
                            returnIntent.putExtra("shouldActivityClose", true)
                            setResult(RESULT_OK, returnIntent)
                            finish()
                        }
                    })
            }

            if (requestCode == REQUEST_CROP_IMAGE) {
                // The cast throws if "selected_media" is missing. Only the first item is used; an
                // empty list does nothing.
                val returnValue = data?.getSerializableExtra("selected_media")

                val mediaList = returnValue as ArrayList<com.lassi.data.media.MiMedia>
                if (mediaList.size > 0) {
                    r.J(
                        this@GroupDetailActivity,
                        mediaList[0].path ?: "",
                        binding.Q
                    )
                    // The preview is shown locally before the upload finishes. A null path becomes
                    // "".
                    uploadGroupImage(mediaList[0].path ?: "")
                }
            }

            if (requestCode == REQUEST_PICK_MEDIA_IMAGE) {
                val returnValue = data?.getSerializableExtra("selected_media")

                val mediaList = returnValue as ArrayList<com.lassi.data.media.MiMedia>
                if (mediaList.size > 0) {
                    r.J(
                        this@GroupDetailActivity,
                        mediaList[0].path ?: "",
                        binding.Q
                    )

                    uploadGroupImage(mediaList[0].path ?: "")
                }
            }

        }

    }

    fun onClick(view: View) {
        when (view.id) {
            R.id.backBtn -> {
                onBackPressed()
            }
            R.id.btnEditGroupName -> {
                // Switches to edit mode: the name label is swapped for the editable field, and the
                // edit button for the save button.
                binding.V.visibility = View.GONE
                binding.P.visibility = View.VISIBLE
                binding.N.visibility = View.GONE
                binding.O.visibility = View.VISIBLE
                binding.P.requestFocus()
                r.T(this@GroupDetailActivity, binding.P)

            }
            R.id.lvAddParticipants -> {
                val intent = Intent(this, SelectGroupConvoMembersActivity::class.java)
                intent.putExtra("key_is_open_for_group_convo", true)
                intent.putExtra("conversation_id", conversationData.conversation_id)
                intent.putExtra("groupMembersList", allMemberList)
                intent.putExtra("key_window_title", getString(R.string.add_participants))
                startActivityForResult(intent, REQUEST_ADD_PARTICIPANTS)
            }
            R.id.saveGroupName -> {
                // binding.S is shown while the rename request runs; d4 handles the reply.
                binding.S.visibility = View.VISIBLE
                com.microsoft.clarity.hj.a.b.a.R2(
                    GroupChatUpdateTokenBody(
                        sharedPrefsHelper.i().toString(),
                        binding.P.text.toString()
                    ),
                    conversationData.conversation_id
                ).v(
                    d4(this)
                )
            }

            R.id.ivEditGroupImage -> {
                val cropImageView = com.microsoft.clarity.uh.a(this@GroupDetailActivity)
                cropImageView.e(5)
                cropImageView.d()
                cropImageView.b.y_2 = R.drawable.ic_image_placeholder
                cropImageView.b.z = R.drawable.ic_image_placeholder
                cropImageView.g()
                cropImageView.i()
                cropImageView.j()
                cropImageView.f()
                cropImageView.b()
                cropImageView.b.N = true
                // A 1:1 ratio with an oval crop guide, for a round group picture.
                cropImageView.c(1, 1)
                cropImageView.b.I = CropImageView.CropShape.OVAL
                cropImageView.h("jpg", "jpeg", "png", "webp")
                cropImageView.b.L = true
                cropImageView.b.M = true
                startActivityForResult(cropImageView.a(), REQUEST_CROP_IMAGE)
            }

            R.id.leaveGroupBtn -> {
                // An admin must pick a new admin before leaving. Candidates are every member
                // except the current user.
                if (isCurrentUserAdmin()) {
                    for (i in 0 until conversationData.members!!.size) {
                        if (conversationData.members!![i].getId()!! != sharedPrefsHelper.j()) {
                            chooseAdminList.add(
                                UserFriendData(
                                    id = conversationData.members!![i].getId()!!,
                                    firstname = conversationData.members!![i].getFirstname(),
                                    lastname = conversationData.members!![i].getLastname(),
                                    profile_image = conversationData.members!![i].getProfile_image(),
                                    status = "",
                                    username = conversationData.members!![i].getUsername(),
                                    bio = "",
                                    conversation_id = conversationData.conversation_id,
                                    is_friend = false
                                )
                            )
                        }
                    }
                    val intent = Intent(this, MakeSomeOneAdminActivity::class.java)
                    intent.putExtra("choose_admin_list", chooseAdminList)
                    startActivityForResult(intent, REQUEST_LEAVE_GROUP)
                    r.V(activity =this,this.getString(R.string.make_someone_admin))
                    // Cleared so the next tap rebuilds the list instead of adding duplicate
                    // candidates.
                    chooseAdminList.clear()
                } else
                    u0.f(
                        LeaveGroupRequestBody(
                            intent.getIntExtra("conversation_id", 0),
                            sharedPrefsHelper.j(), "leave_group_as_member", null
                        ),
                        object : com.microsoft.clarity.gk.u {
                            override fun a(error: String?) {
                                r.P(
                                    this@GroupDetailActivity,
                                    error!!,
                                    null,
                                    false, 28
                                )
                            }

                            override fun b() {
                                r.V(activity = this@GroupDetailActivity,"left")
                                val returnIntent = Intent()
                                returnIntent.putExtra("shouldActivityClose", true)
                                setResult(RESULT_OK, returnIntent)
                                finish()
                            }
                        })
            }
        }
    }

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = e.d(this, R.layout.activity_group_detail)
        // Must be set before init(), which reads conversationData throughout.
        conversationData =
            intent.getParcelableExtra("key_conversation_object")!!
        init()
    }

    override fun v0(userData: GroupDataConversationUpdatedModel) {
        com.microsoft.clarity.e2.a.d("GroupActivityData", userData.toString())
        // The image takes precedence: when both image and name are non-empty, only the image is
        // applied.
        if (!userData.getNew_group_image().equals("")) {
            r.J(
                this@GroupDetailActivity,
                userData.getNew_group_image()!!,
                binding.Q
            )
        } else if (!userData.getNew_group_name().equals("")) {
            // The copy keeps conversationData's name in step with the header text.
            conversationData = conversationData.copy(
                name = userData.getNew_group_name()!!
            )
            binding.V.text = userData.getNew_group_name().toString()

        }

    }

    /**
     * Only views that are found get cached. A missing id is looked up again on every call.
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
