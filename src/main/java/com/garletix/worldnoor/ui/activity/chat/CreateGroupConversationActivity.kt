/*
 * Collects a group name and an optional picked image for a group conversation whose members come
 * in through the launching intent, then sends a create request. A tap reaches validateData, which
 * either uploads the image first through uploadChatImage or calls createConvoRequest directly. The
 * upload callback stores the returned url in imageUrl before calling createConvoRequest, which
 * reads that field, so the upload must finish first. onActivityResult fills selectedImagePath from
 * the picker that pickImage opens. A successful creation sets the conversation-list refresh flag
 * and closes the screen.
 */
package com.garletix.worldnoor.ui.activity.chat

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.lassi.presentation.cropper.CropImageView
import androidx.databinding.DataBindingUtil
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.api.ApiHelperMediaServer
import com.garletix.worldnoor.model.UploadThumbnailResponse
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.databinding.ActivityCreateGroupConversationBinding
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.RemoveGroupMemberAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.Callback
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File
import java.util.ArrayList

class CreateGroupConversationActivity : BaseActivity() {
    val TAG = "CreateGroupConvo"
    lateinit var binding: ActivityCreateGroupConversationBinding
    lateinit var viewModeFactory: ViewModelFactory
    /**
     * Assigned in init from the intent extra; getSelectedMemberIdsList reads it when the request
     * is built, so it must not run before init.
     */
    lateinit var selectedMembersList: ArrayList<UserFriendData>
    /**
     * Local file path of the chosen image; null means no image was picked, and validateData then
     * skips the upload.
     */
    var selectedImagePath: String? = null
    /**
     * Stays null unless an upload succeeds; it is passed to createConversation as it stands, null
     * included.
     */
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_create_group_conversation
        )
        // Dependency injection from the application component
        MyApplication.getAppComponent(this).inject(this)
        val factory: ViewModelFactory = viewModeFactory
        val conversationViewModel = ViewModelProvider(viewModelStore, factory).get(
            com.garletix.worldnoor.viewmodel.CreateGroupConversationViewModel::class.java
        )
        init()
    }

    fun init() {
        // The !! throws if the launching intent lacks the "key_selected_members" list, so every
        // caller must supply it.
        selectedMembersList =
            intent.getParcelableArrayListExtra<UserFriendData>("key_selected_members")!!

        // The placeholder stays until onActivityResult replaces it with the picked image.
        Globals.setImage(this, R.drawable.ic_image_placeholder, binding.ivGroupImage)

        // BOOKMARK SHOWING SELECTED CHAT MEMBERS
        val chatMemberHorizontalAdapter =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSelectedMembers.layoutManager = chatMemberHorizontalAdapter
        // The adapter gets this same list instance, so the ids sent are whatever the list holds
        // when the request is built.
        val chatHorizontalMemberAdapter = RemoveGroupMemberAdapter(this, selectedMembersList)
        binding.rvSelectedMembers.adapter = chatHorizontalMemberAdapter
    }

    fun createConvoRequest() {
        // Paired with Globals.hideProgressDialog() at the start of both callbacks, so each outcome undoes it before
        // showing a message.
        Globals.showProgressDialog(this)

        // The token !! throws when no token is stored; the ids are copied into a new
        // ArrayList<Int?> to match the call's parameter type.
        val call = APIHelper.instance.createConversation(
            sharedPrefsHelper.token!!, ArrayList<Int?>(getSelectedMemberIdsList()), "group",
            binding.etGroupName.text.toString(), imageUrl
        )
        call.enqueue(object : Callback<CreateConversationResponse?> {
            override fun onFailure(
                call: Call<CreateConversationResponse?>,
                t: Throwable
            ) {
                Globals.hideProgressDialog()
                Globals.toast(this@CreateGroupConversationActivity, t.message.toString())
            }

            override fun onResponse(
                call: Call<CreateConversationResponse?>,
                response: Response<CreateConversationResponse?>
            ) {
                Globals.hideProgressDialog()
                // A missing body, which includes HTTP errors, or any meta code other than 200
                // counts as failure; the toast's Unit result is returned to end the callback.
                if (response.body()?.meta?.code != 200) return Globals.toast(this@CreateGroupConversationActivity, getString(R.string.group_conversation_not_created))
                Globals.toast(this@CreateGroupConversationActivity, getString(R.string.group_conversation_created))
                // Set before finish so the conversation list knows to reload when it shows again.
                sharedPrefsHelper.saveShouldRefreshConversationList(true)
                finish()
                D.d("testconvo", response.body()?.meta?.message.toString())
            }


        })

        // These logs run right after enqueue, before any response arrives.
        D.d("parammmm", "token: <hidden>")
        D.d("parammmm", "member ids: ${getSelectedMemberIdsList()}")
        D.d("parammmm", "type: group")
        D.d("parammmm", "conversation_name: ${binding.etGroupName.text}")
        D.d("parammmm", "image_url: $imageUrl")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 matches the one pickImage passes to startActivityForResult.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val selectedMedia =
                data?.getSerializableExtra("selected_media") as ArrayList<com.lassi.data.media.MiMedia>
            // Only the first picked item is used, even though the picker allows up to 5.
            if (selectedMedia.size > 0) {
                val path = selectedMedia[0].path ?: ""
                Globals.setImage(this, path, binding.ivGroupImage)
                selectedImagePath = selectedMedia[0].path ?: ""
            }
        }
    }

    /**
     * Maps each member to its id in list order; an empty member list gives an empty id list.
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
            // saveBtn and ivNext lead to the same validation and submit path.
            R.id.backBtn -> onBackPressed()
            R.id.saveBtn -> validateData()
            R.id.ivGroupImage -> pickImage()
            R.id.ivNext -> validateData()
        }
    }

    // Opens the image picker with an oval crop for the group image
    private fun pickImage() {
        val imagePicker = com.lassi.presentation.builder.Lassi(this)
        imagePicker.setMaxCount(5)
        imagePicker.with(com.lassi.domain.media.LassiOption.CAMERA_AND_GALLERY)
        val pickerConfig = imagePicker
        pickerConfig.setPlaceHolder(R.drawable.ic_image_placeholder)
        pickerConfig.setErrorDrawable(R.drawable.ic_image_placeholder)
        imagePicker.setStatusBarColor(android.R.color.black)
        imagePicker.setToolbarColor(android.R.color.black)
        imagePicker.setProgressBarColor(android.R.color.white)
        imagePicker.setToolbarResourceColor(android.R.color.white)
        imagePicker.setMediaType(com.lassi.domain.media.MediaType.IMAGE)
        pickerConfig.enableActualCircleCrop()
        // A 1:1 ratio with an oval crop gives a round group image.
        imagePicker.setCropAspectRatio(1, 1)
        pickerConfig.setCropType(CropImageView.CropShape.OVAL)
        imagePicker.setSupportedFileTypes("jpg", "jpeg", "png", "webp")
        pickerConfig.enableFlip()
        pickerConfig.enableRotate()
        startActivityForResult(imagePicker.build(), 1)

    }

    /**
     * An empty name shows an alert and stops here, so no upload or request is made.
     */
    fun validateData() {
        if (TextUtils.isEmpty(binding.etGroupName.text)) {
            Globals.showAlertMessage(this, getString(R.string.enter_name_of_group_conversation))
            return
        }
        Globals.hideSoftKeyboard(this, binding.etGroupName)
        if (selectedImagePath != null) { // UPLOADING IMAGE
            // Shown here and hidden in both upload callbacks; createConvoRequest then shows its
            // own dialog for the second call.
            Globals.showProgressDialog(this)
            val imageFile = File(selectedImagePath!!)
            val requestBody = imageFile.asRequestBody("multipart/form-data".toMediaType())
            val multipart =
                MultipartBody.Part.createFormData("filesArr[0][file]", "upload.jpg", requestBody)

            uploadChatImage(multipart)
        } else {
            createConvoRequest()
        }
    }


    private fun uploadChatImage(multipart: MultipartBody.Part) {
        val call = ApiHelperMediaServer.instance.uploadLiveStreamThumbnail(
            sharedPrefsHelper.token!!,
            multipart
        )
        // The uploaded image's url goes into the conversation request.
        call.enqueue(object : Callback<UploadThumbnailResponse> {
            override fun onFailure(call: Call<UploadThumbnailResponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(this@CreateGroupConversationActivity, t.message.toString())
            }

            override fun onResponse(call: Call<UploadThumbnailResponse>, response: Response<UploadThumbnailResponse>) {
                Globals.hideProgressDialog()
                // Takes the url of the first returned item; an empty or missing data list gives
                // null.
                val uploadedUrl = response.body()?.data?.firstOrNull()?.url
                // A non-2xx response or a missing url shows the not-created message, and the
                // conversation request is never sent.
                if (!response.isSuccessful || uploadedUrl == null) return Globals.toast(this@CreateGroupConversationActivity, getString(R.string.group_conversation_not_created))
                imageUrl = uploadedUrl
                createConvoRequest()
            }
        })
    }

}
