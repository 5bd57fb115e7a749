package com.garletix.worldnoor.ui.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lassi.presentation.cropper.CropImageView
import com.microsoft.clarity.bk.p2
import com.microsoft.clarity.c1.e
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.mj.y
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.jb
import com.microsoft.clarity.rs.b0
import com.microsoft.clarity.rs.t
import com.microsoft.clarity.rs.u
import com.microsoft.clarity.zt.b
import com.microsoft.clarity.zt.c0
import com.microsoft.clarity.zt.d
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File
import java.util.ArrayList

class CreateGroupConversationActivity : BaseActivity() {
    val TAG = "CreateGroupConvo"
    lateinit var binding: y
    lateinit var selectedMembersList: ArrayList<UserFriendData>
    var selectedImagePath: String? = null
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = e.d(
            this, R.layout.activity_create_group_conversation
        )
        // Dependency injection from the application component
        val appComponent = MyApplication.getAppComponent(this) as s
        sharedPrefsHelper = o.a(appComponent.a_4)
        injectedDependency = appComponent.d.get()
        val database: AppDatabase = appComponent.e.get()
        val factory: f0 = appComponent.a()
        val conversationViewModel = ViewModelProvider(viewModelStore, factory).get(
            com.microsoft.clarity.il.f0::class.java
        )
        init()
    }

    fun init() {
        // Throws if the launching intent lacks "key_selected_members"; the list must be set before
        // any member ids are built.
        selectedMembersList =
            intent.getParcelableArrayListExtra<UserFriendData>("key_selected_members")!!

        r.I(this, R.drawable.ic_image_placeholder, binding.N)

        // BOOKMARK SHOWING SELECTED CHAT MEMBERS
        val chatMemberHorizontalAdapter =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        // The selected members are shown in a single horizontal row.
        binding.P.layoutManager = chatMemberHorizontalAdapter
        val chatHorizontalMemberAdapter = jb(this, selectedMembersList)
        binding.P.adapter = chatHorizontalMemberAdapter
    }

    fun createConvoRequest() {
        // Paired with r.t() at the start of both callbacks, so each outcome undoes it before
        // showing a message.
        r.R(this)

        val call = com.microsoft.clarity.hj.a.b.a(
            sharedPrefsHelper.i()!!, getSelectedMemberIdsList(), "group",
            binding.Q.text.toString(), imageUrl
        )
        call.v(object : d<CreateConversationResponse?> {
            override fun a(
                call: b<CreateConversationResponse?>,
                t: Throwable
            ) {
                r.t()
                r.V(this@CreateGroupConversationActivity, t.message.toString())
            }

            override fun b(
                call: b<CreateConversationResponse?>,
                response: c0<CreateConversationResponse?>
            ) {
                r.t()
                r.V(this@CreateGroupConversationActivity, getString(R.string.group_conversation_created))
                // This flag is set only on success, before the activity closes.
                sharedPrefsHelper.o(sharedPrefsHelper.p, true)
                finish()
                com.microsoft.clarity.e2.a.d("testconvo", response.b?.meta?.message.toString())
            }


        })

        // These logs run after the call is queued and leave the token out.
        com.microsoft.clarity.e2.a.d("parammmm", "token: <hidden>")
        com.microsoft.clarity.e2.a.d("parammmm", "member ids: ${getSelectedMemberIdsList()}")
        com.microsoft.clarity.e2.a.d("parammmm", "type: group")
        com.microsoft.clarity.e2.a.d("parammmm", "conversation_name: ${binding.Q.text}")
        com.microsoft.clarity.e2.a.d("parammmm", "image_url: $imageUrl")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code 1 must match the one passed to startActivityForResult in pickImage.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val selectedMedia =
                data?.getSerializableExtra("selected_media") as ArrayList<com.lassi.data.media.MiMedia>
            // Only the first picked item is used; an empty result keeps the earlier image choice.
            if (selectedMedia.size > 0) {
                val path = selectedMedia[0].path ?: ""
                r.J(this, path, binding.N)
                // A non-null path here makes validateData upload the image before anything else.
                selectedImagePath = selectedMedia[0].path ?: ""
            }
        }
    }

    /**
     * Ids keep the order of selectedMembersList, duplicates included; an empty list gives an empty
     * result.
     */
    fun getSelectedMemberIdsList(): ArrayList<Int> {
        val memberIdsList = arrayListOf<Int>()
        selectedMembersList.forEach {
            memberIdsList.add(it.id)
        }
        return memberIdsList
    }

    fun onClick(v: View) {
        when (v.id) {
            R.id.backBtn -> onBackPressed()
            R.id.saveBtn -> validateData()
            R.id.ivGroupImage -> pickImage()
            // Both buttons run the same validation.
            R.id.ivNext -> validateData()
        }
    }

    // Opens the image picker with an oval crop for the group image
    private fun pickImage() {
        val imagePicker = com.microsoft.clarity.uh.a(this)
        imagePicker.e(5)
        imagePicker.d()
        val pickerConfig = imagePicker.b
        pickerConfig.y_2 = R.drawable.ic_image_placeholder
        pickerConfig.z = R.drawable.ic_image_placeholder
        imagePicker.g()
        imagePicker.i()
        imagePicker.j()
        imagePicker.f()
        imagePicker.b()
        pickerConfig.N = true
        imagePicker.c(1, 1)
        pickerConfig.I = CropImageView.CropShape.OVAL
        imagePicker.h("jpg", "jpeg", "png", "webp")
        pickerConfig.L = true
        pickerConfig.M = true
        // The result comes back through onActivityResult with request code 1.
        startActivityForResult(imagePicker.a(), 1)
    }

    fun validateData() {
        // An empty group name stops both the image upload and the conversation request.
        if (TextUtils.isEmpty(binding.Q.text)) {
            r.P(this, getString(R.string.enter_name_of_group_conversation))
            return
        }
        r.u(this, binding.O)
        // Picking an image sends the upload here; without one, the conversation is created
        // directly with the current imageUrl.
        if (selectedImagePath != null) { // UPLOADING IMAGE
            r.R(this)
            val imageFile = File(selectedImagePath!!)
            val requestBody = p2.e(t.f, "multipart/form-data", b0.a_4, imageFile)
            val multipart =
                u.c.c.b("filesArr[0][file]", "upload.jpg", requestBody)

            uploadChatImage(multipart)
        } else {
            createConvoRequest()
        }
    }


    private fun uploadChatImage(multipart: u.c) {
        val call = com.microsoft.clarity.hj.d.b.a(
            sharedPrefsHelper.i()!!,
            multipart
        )
        call.v(com.microsoft.clarity.nk.a(this))
    }

}
