/*
 * Creates a chat conversation from the members already chosen in the shared ChatViewModel, with an
 * optional cropped group picture. The view model comes from the activity, so its selected list
 * carries over from earlier screens. Save or next calls validateAndSubmit. If a picture was
 * picked, it is uploaded first, and the upload callback stores the returned url and calls
 * createGroupConversation; otherwise that method runs at once. Going back and a successful create
 * both reset the view model's selected, contacts and contactsLoaded before navigating up.
 */
package com.garletix.worldnoor.feature_chat.presentation.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.lassi.presentation.cropper.CropImageView
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BaseChatFragment
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.MediaType.Companion.toMediaType
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.api.ApiHelperMediaServer
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.databinding.FragmentCreateGroupBinding
import com.garletix.worldnoor.di.ViewModelFactory
import androidx.navigation.fragment.NavHostFragment
import com.lassi.data.media.MiMedia
import com.garletix.worldnoor.ui.adapter.RemoveGroupMemberAdapter
import androidx.lifecycle.MutableLiveData
import com.garletix.worldnoor.model.UploadThumbnailResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ConversationBody
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.utils.BaseActivity

import java.io.File
import java.util.ArrayList
import java.util.LinkedHashMap

class CreateGroupFragment : BaseChatFragment(), View.OnClickListener {

    /**
     * Set only in onActivityResult; while it is non-null, validateAndSubmit uploads the picture
     * before creating the conversation.
     */
    var selectedImagePath: String? = null
    /**
     * Emptied by clearViewCache when the view is destroyed.
     */
    private val selectedContacts = LinkedHashMap<Any, Any>()
    private val pageIndex = 1
    private val pageSize = 10

    lateinit var viewModel: ChatViewModel
    lateinit var binding: FragmentCreateGroupBinding
    lateinit var viewModeFactory: ViewModelFactory
    var groupDescription: String? = null
    /**
     * The url from the upload response, sent as groupChatImage; it stays null when no picture was
     * picked or the response lists no file.
     */
    var imageUrl: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            com.garletix.worldnoor.R.layout.fragment_create_group,
            container,
            false
        )
        viewModeFactory =
            MyApplication.getAppComponent(activity as Context).getViewModelFactory()

        // Scoping to requireActivity() gives every fragment of the activity the same
        // ChatViewModel, so selected still holds the members chosen before this screen.
        viewModel = ViewModelProvider(requireActivity(), viewModeFactory).get(ChatViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Globals.setImage(
            requireContext(),
            R.drawable.ic_image_placeholder,
            binding.ivGroupImage
        )
        binding.backBtn.setOnClickListener(this)
        binding.ivGroupImage.setOnClickListener(this)
        binding.saveBtn.setOnClickListener(this)
        binding.ivNext.setOnClickListener(this)
        binding.rvSelectedMembers.apply {
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // Lists the view model's selected members in a horizontal row.
            adapter = RemoveGroupMemberAdapter(requireContext(), viewModel.selected)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.backBtn -> {
                // Clears the shared selection so the next visit starts empty; the fresh
                // contactsLoaded drops the old value, and observers of the old instance stop
                // getting updates.
                viewModel.contacts = arrayListOf()
                viewModel.selected = arrayListOf()
                viewModel.contactsLoaded = MutableLiveData()
                NavHostFragment.findNavController(this).navigateUp()
            }
            R.id.ivGroupImage -> {
                // Configure the media picker for a single, oval-cropped group image
                val builder = com.lassi.presentation.builder.Lassi(requireContext())
                // Only one picture may be chosen, so the result list has at most one item that
                // counts.
                builder.setMaxCount(1)
                builder.with(com.lassi.domain.media.LassiOption.CAMERA_AND_GALLERY)
                val config = builder
                config.setPlaceHolder(com.garletix.worldnoor.R.drawable.ic_image_placeholder)
                config.setErrorDrawable(com.garletix.worldnoor.R.drawable.ic_image_placeholder)
                builder.setStatusBarColor(android.R.color.black)
                builder.setToolbarColor(android.R.color.black)
                builder.setProgressBarColor(android.R.color.white)
                builder.setToolbarResourceColor(android.R.color.white)
                builder.setMediaType(com.lassi.domain.media.MediaType.IMAGE)
                config.enableActualCircleCrop()
                builder.setCropAspectRatio(1, 1)
                config.setCropType(CropImageView.CropShape.OVAL)
                builder.setSupportedFileTypes(
                    "jpg",
                    "jpeg",
                    "png",
                    "webp"
                )
                config.enableFlip()
                config.enableRotate()
                // Request code 1 is the value onActivityResult checks for.
                startActivityForResult(builder.build(), 1)
            }

            R.id.saveBtn, R.id.ivNext -> {
                validateAndSubmit()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or any other request code, leaves the current picture and
        // selectedImagePath unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val selectedMedia: ArrayList<MiMedia> =
                data?.getSerializableExtra("selected_media") as ArrayList<MiMedia>
            // An empty list changes nothing.
            if (selectedMedia.size > 0) {
                Globals.setImage(
                    requireContext(),
                    selectedMedia[0].path ?: "",
                    binding.ivGroupImage
                )
                // Only the first item is used; a null path is stored as "".
                selectedImagePath = selectedMedia[0].path ?: ""
            }
        }
    }

    fun validateAndSubmit() {
        // With no members selected, submit does nothing and shows no message.
        if (viewModel.selected.isEmpty()) return
        // A name is needed only for more than one member. For example, one member and a blank name
        // goes ahead, and the conversation is named after that member.
        if (viewModel.selected.size > 1 && TextUtils.isEmpty(binding.etGroupName.text)) {
            Globals.showAlertMessage(
                requireContext(),
                getString(com.garletix.worldnoor.R.string.enter_name_of_group_conversation)
            )
            return
        }
        // Hides the keyboard before the progress dialog or the network call begins.
        Globals.hideSoftKeyboard(requireContext(), binding.etGroupName)
        selectedImagePath?.let {
            Globals.showProgressDialog(requireContext())
            val file = File(it)
            val fileBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaType())
            val filePart: MultipartBody.Part =
                MultipartBody.Part.createFormData("filesArr[0][file]", "upload.jpg", fileBody)
            // Upload the group image first; the callback continues with the conversation
            ApiHelperMediaServer.instance.uploadLiveStreamThumbnail(token = getSharedPrefsHelper().getToken()!!, file = filePart)
                .enqueue(object : retrofit2.Callback<UploadThumbnailResponse> {
                    override fun onFailure(call: retrofit2.Call<UploadThumbnailResponse>, t: Throwable) {
                        Globals.hideProgressDialog()
                        // On a network failure, the conversation is not created and the user stays
                        // on this screen.
                        Globals.toast(requireContext(), t.message.toString())
                    }

                    // The uploaded image's url goes into the conversation request.
                    override fun onResponse(call: retrofit2.Call<UploadThumbnailResponse>, response: Response<UploadThumbnailResponse>) {
                        Globals.hideProgressDialog()
                        if (!response.isSuccessful) {
                            Globals.toast(requireContext(), response.message())
                            return
                        }
                        // Uses the url of the first uploaded entry. A missing body or empty data
                        // gives null, and the conversation is still created without a picture.
                        imageUrl = response.body()?.data?.firstOrNull()?.url
                        createGroupConversation()
                    }
                })
        } ?: run {
            // No picture was picked, so the conversation is created without groupChatImage.
            createGroupConversation()
        }
    }

    fun createGroupConversation() {
        // The dialog shown here is hidden in both callbacks below.
        Globals.showProgressDialog(requireContext())
        // Member ids come from the selected list. The type and name follow its size: three members
        // give "group" named from etGroupName, and one member gives "single" named with that
        // member's firstname.
        APIHelper.instance.createConversation(token = getSharedPrefsHelper().getToken()!!,
            memberList = ArrayList<Int?>(viewModel.selected.map { it.id }),
            conversationType = if (viewModel.selected.size == 1) "single" else "group",
            conversationName = if (viewModel.selected.size > 1) binding.etGroupName.text.toString() else viewModel.selected[0].firstname,
            groupChatImage = imageUrl
        )
            .enqueue(object : retrofit2.Callback<CreateConversationResponse?> {
                override fun onFailure(
                    call: retrofit2.Call<CreateConversationResponse?>,
                    t: Throwable
                ) {
                    Globals.hideProgressDialog()
                    // The failure message is shown, and the selection is kept so the user can try
                    // again.
                    Globals.toast(requireContext(), t.message.toString())
                }

                override fun onResponse(
                    call: retrofit2.Call<CreateConversationResponse?>,
                    response: Response<CreateConversationResponse?>
                ) {
                    Globals.hideProgressDialog()
                    if (!response.isSuccessful) {
                        // A non-success HTTP response shows its message and keeps the screen and
                        // selection as they are.
                        Globals.toast(requireContext(), response.message())
                        return
                    }
                    Globals.toast(
                        requireContext(),
                        getString(R.string.group_conversation_created)
                    )
                    // The conversation list is requested again on this change
                    response.body()?.data?.let { viewModel.conversationChanged.value = it.conversation_id }
                    // Same reset as the back button, so the next create flow starts with no
                    // members or contacts.
                    viewModel.selected = arrayListOf()
                    viewModel.contacts = arrayListOf()
                    viewModel.contactsLoaded = MutableLiveData()
                    // The fragment is passed explicitly because this inside the callback would
                    // mean the anonymous object.
                    NavHostFragment.findNavController(this@CreateGroupFragment).navigateUp()
                }

            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs the fragment's clearViewCache each time its view is destroyed.
        clearViewCache()
    }

    /**
     * Empties selectedContacts.
     */
    override fun clearViewCache() {
        selectedContacts.clear()
    }
}
