/*
 * Shows a user's profile header, made up of the cover and profile images, the name, the job title
 * and the friend and message buttons, above five tabs in a ViewPager filled by
 * ProfileParentViewPagerAdapter. initialize reads the arguments, connects the view models and
 * listeners, and requests the profile; the answer fills profileInfo and the header through
 * renderProfileInformationResponse and setDataToViews. Edits go out through ProfileViewModel: a
 * new name from a dialog, or a cover or profile image picked in GalleryPostActivity, and both
 * kinds of answer meet in consumeProfileUpdateInformationResponse. The friend button cycles
 * through three states kept in btnSendRequestNewState, and the message buttons open a chat after a
 * direct conversation call. Every activity result is also passed on to the timeline fragment that
 * the pager adapter holds.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.NavigationClickListener
import com.garletix.worldnoor.listener.OnCountryClickListener
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.model.ProfileInformationResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.model.SendFriendRequestResponse
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.adapter.ProfileParentViewPagerAdapter
import com.garletix.worldnoor.ui.dialogs.ProfileOptionsBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import com.garletix.worldnoor.viewmodel.SendFriendRequestViewModel
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Log tag; the methods below write the same text out instead of using this constant.
 */
private const val TAG = "ProfileParentFragmentLOG"










/**
 * The Fragment constructor inflates fragment_profile_parent, so no onCreateView is needed and all
 * setup happens in onViewCreated.
 */
class ProfileParentFragment : Fragment(R.layout.fragment_profile_parent), View.OnClickListener,
    OnCountryClickListener, ProfileOptionsBottomSheet.ProfileOptionsBottomSheetListener {
    /**
     * Request codes for the two image pickers. onActivityResult uploads the pick as
     * "profile_image" or "cover_image" depending on which code comes back.
     */
    private var GALLERY_PROFILE_IMAGE = 111
    private var GALLERY_COVER_IMAGE = 222
    /**
     * Both dialogs are built anew each time they open.
     */
    lateinit var dialog: Dialog
    lateinit var imageDisplayDialog: Dialog
    /**
     * Profile of the shown user. It is null until the first successful answer, and onClick ignores
     * the options button until then.
     */
    private var profileInfo: ProfileData? = null
    private var conversationId: Int = 0
    lateinit var profileViewPagerAdapter: ProfileParentViewPagerAdapter
    /**
     * The same view as btnSendMessage, looked up once in initialize.
     */
    private lateinit var sendMesage: AppCompatButton
    // The views of fragment_profile_parent, looked up by id.
    private val tabs: TabLayout get() = requireView().findViewById(R.id.tabs)
    /**
     * Each read of these properties calls findViewById again, and requireView throws when no view
     * exists, so they may be used only while the view is alive.
     */
    private val viewpager: ViewPager get() = requireView().findViewById(R.id.viewpager)
    private val btnSendMessage: AppCompatButton get() = requireView().findViewById(R.id.btnSendMessage)
    private val btnSendMessageNew: ImageView get() = requireView().findViewById(R.id.btnSendMessageNew)
    private val ivEditProfile: ImageView get() = requireView().findViewById(R.id.ivEditProfile)
    private val ivEditBanner: ImageView get() = requireView().findViewById(R.id.ivEditBanner)
    private val options: ImageView get() = requireView().findViewById(R.id.options)
    private val ivProfileImage: ImageView get() = requireView().findViewById(R.id.ivProfileImage)
    private val ivHeader: ImageView get() = requireView().findViewById(R.id.ivHeader)
    private val otherUserProfileLayout: View get() = requireView().findViewById(R.id.otherUserProfileLayout)
    private val profileImageProgress: View get() = requireView().findViewById(R.id.profileImageProgress)
    private val tvUsername: TextView get() = requireView().findViewById(R.id.tvUsername)
    private val tvJobDescription: TextView get() = requireView().findViewById(R.id.tvJobDescription)
    private val parent: View get() = requireView().findViewById(R.id.parent)

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    /**
     * Must be assigned by whoever creates this fragment before a profile image update succeeds,
     * because setProfileImages calls it and an unset lateinit throws.
     */
    lateinit var refreshNewsfeedListener: RefreshNewsfeedListener

    /**
     * Holds which STATE_ value the request button is in, and onClick acts on it. It starts at 1,
     * which is STATE_SEND_REQUEST.
     */
    private var btnSendRequestNewState: Int = 1
    private lateinit var requestViewModel: SendFriendRequestViewModel
    /**
     * Told when tab 0 or tab 1 is selected; while it is null, nothing is told.
     */
    var navigationClickListener: NavigationClickListener? = null

    val STATE_SEND_REQUEST = 1
    val STATE_REQUEST_PENDING = 2
    val STATE_ALREADY_FRIEND = 3

    lateinit var btnSendRequestNew: ImageView

    /**
     * This class never shows btnSendMessage: it is hidden here after setup, and btnSendMessageNew
     * is the message button that may appear.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        btnSendMessage.visibility = View.GONE
    }

    /**
     * The same ViewPager as viewpager, kept for onMyPageClicked and onProfileClicked.
     */
    lateinit var mainViewPager: ViewPager

    /**
     * True when another user's profile is shown. Once that profile loads,
     * renderProfileInformationResponse hides otherUserProfileLayout because of it.
     */
    var shouldShowFriendLayoutWhenLoaded = false

    /**
     * 0 means the signed-in user's profile, requested without user_id. After the profile loads, it
     * holds response.data.id, which friend requests and the chat then use.
     */
    private var otherUserId = 0
    /**
     * This flag and the next one come from the arguments and set the request button before the
     * profile loads; setDataToViews later sets the button again from the answer.
     */
    private var friendRequest: Boolean = false
    private var friends: Boolean = false
    /**
     * Runs once per view. It reads the arguments, hides the edit buttons on another user's
     * profile, connects the view models, requests the profile, builds the tabs and sets the first
     * button state.
     */
    private fun initialize(view: View) {
        mainViewPager = view.findViewById(R.id.viewpager)
        btnSendRequestNew = view.findViewById(R.id.btnSendRequestNew)
        val bundle = arguments
        if (bundle != null) {
            otherUserId = bundle.getInt("otherUserId", android.R.attr.defaultValue)
            friendRequest = bundle.getBoolean("friend_request")
            friends = bundle.getBoolean("friends")
        }
        if (otherUserId != 0) {
            shouldShowFriendLayoutWhenLoaded = true
            ivEditProfile.visibility = View.GONE
            ivEditBanner.visibility = View.GONE

            options.visibility = View.VISIBLE
        }

        if (bundle != null && bundle.getBoolean("should_hide_friend_layout", false)) {
            otherUserProfileLayout.visibility = View.GONE
        }


        // Injection must come before both view model lookups, because they need viewModeFactory.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(ProfileViewModel::class.java)

        viewModel.profileAboutResponse().observe(viewLifecycleOwner, Observer { response ->
            consumeProfileInformationResponse(response)
        })

        // Name updates and image updates share one handler, since both return a
        // ProfileUpdateResponse.
        viewModel.profileUpdateResponse().observe(viewLifecycleOwner, Observer { response ->
            consumeProfileUpdateInformationResponse(response)
        })
        viewModel.profileUpdateImageResponse().observe(viewLifecycleOwner, Observer { response ->
            consumeProfileUpdateInformationResponse(response)
        })
        requestViewModel =
            ViewModelProviders.of(this, viewModeFactory).get(SendFriendRequestViewModel::class.java)
        requestViewModel.sendFriendRequestViewModel().observe(viewLifecycleOwner, Observer {

            consumeFriendRequestResponse(it)
        })

        // The request goes out before the pager is built, and its answer arrives through the
        // observer above.
        hitInfoApi(otherUserId)

        // The pager adapter receives otherUserId as it stands now, which is 0 for the signed-in
        // user.
        profileViewPagerAdapter = ProfileParentViewPagerAdapter(
            activity as Context,
            childFragmentManager,
            this,
            otherUserId
        )


        viewpager.adapter = profileViewPagerAdapter
        tabs.layoutDirection = View.LAYOUT_DIRECTION_LTR
        // Tab indexes 0 to 4 follow this order and match the pager pages by index; onMyPageClicked
        // and onProfileClicked rely on pages 0 and 1.
        tabs.addTab(tabs.newTab().setText(resources.getString(R.string.timeline)))
        tabs.addTab(tabs.newTab().setText(resources.getString(R.string.about_me)))
        tabs.addTab(tabs.newTab().setText(resources.getString(R.string.photos)))
        tabs.addTab(tabs.newTab().setText(resources.getString(R.string.videos)))
        tabs.addTab(tabs.newTab().setText(resources.getString(R.string.contacts)))

        tabs.setSelectedTabIndicatorColor(resources.getColor(R.color.bg_unselected))
        tabs.setTabTextColors(
            resources.getColor(R.color.colorBlack),
            resources.getColor(R.color.bg_unselected)
        )


        tvUsername.setOnClickListener(this)
        tvJobDescription.setOnClickListener(this)
        ivEditProfile.setOnClickListener(this)
        ivEditBanner.setOnClickListener(this)
        options.setOnClickListener(this)
        ivProfileImage.setOnClickListener(this)
        ivHeader.setOnClickListener(this)
        btnSendMessageNew.setOnClickListener(this)
        btnSendRequestNew.setOnClickListener(this)
        sendMesage = view.findViewById(R.id.btnSendMessage)
        // Sets the first button state from the arguments: a pending request takes precedence over
        // friendship.
        if (friendRequest) {
            Globals.setImage(requireContext(), R.drawable.ic_added_contact_new, btnSendRequestNew)
            btnSendRequestNewState = STATE_REQUEST_PENDING
        } else {
            if (friends) {
                      btnSendMessageNew.visibility = View.VISIBLE
              Globals.setImage(
                requireContext(),
                R.drawable.more_friends,
                btnSendRequestNew
            )
           btnSendRequestNewState = STATE_ALREADY_FRIEND
        }else{
            if(!friends) {
                // Reached only when friends is false, so both message buttons are hidden, and
                // btnSendRequestNewState keeps STATE_SEND_REQUEST until setDataToViews runs.
                btnSendMessage.visibility = View.GONE
                btnSendMessageNew.visibility = View.GONE
            }
            else{
                Globals.setImage(
                    requireContext(),
                    R.drawable.ic_add_contact_new,
                    btnSendRequestNew
                )
                btnSendRequestNewState = STATE_SEND_REQUEST
            }
            
        }
        }
        sendMesage.setOnClickListener(this)


        // Selecting a tab moves the pager to the same index, and tabs 0 and 1 also call
        // navigationClickListener.
        tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.let {
                    viewpager.setCurrentItem(it.position)
                    if (it.position == 0) {
                        navigationClickListener?.onMyPageClicked()
                    }
                    if (it.position == 1) {
                        navigationClickListener?.onProfileClicked()
                    }
                }

            }

            override fun onTabReselected(p0: TabLayout.Tab?) {

            }

            override fun onTabUnselected(p0: TabLayout.Tab?) {

            }

        })

        // Swiping selects the matching tab. The two listeners call each other, but selecting the
        // tab that is already selected reaches onTabReselected rather than onTabSelected, so the
        // exchange ends after one round.
        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {
            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {
            }

            override fun onPageSelected(position: Int) {
                tabs.getTabAt(position)?.let { tabLayout ->
                    tabLayout.select()
                }
            }

        })

        // With five pages, a limit of 5 keeps every created page alive while another one is shown.
        viewpager.offscreenPageLimit = 5


    }

    /**
     * LOADING shows profileImageProgress for either kind of update. SUCCESS and ERROR hide it
     * again, and an error only shows a toast.
     */
    private fun consumeProfileUpdateInformationResponse(apiResponse: ApiResponse<ProfileUpdateResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                profileImageProgress.visibility = View.GONE
                D.d("ProfileParentFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                renderProfileUpdateResponse(apiResponse.data as ProfileUpdateResponse)

            }

            Status.ERROR -> {
                profileImageProgress.visibility = View.GONE
                D.d("ProfileParentFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                Globals.toast(context, "Profile update failed")
            }

            Status.LOADING -> {
                profileImageProgress.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * user_id is left out for the signed-in user, whose id here is 0.
     */
    private fun hitInfoApi(otherUserId: Int) {
        val map = HashMap<String, String>()
        if (otherUserId != 0) {
            map["user_id"] = otherUserId.toString()
        }

        map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        viewModel.hitProfileAboutApi(map)
    }


    private fun consumeProfileInformationResponse(apiResponse: ApiResponse<ProfileInformationResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                D.d("ProfileParentFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                renderProfileInformationResponse(apiResponse.data as ProfileInformationResponse)

            }

            Status.ERROR -> {

                D.d("ProfileParentFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * The steps run in order, so when can_i_send_fr is false, btnSendMessageNew is hidden even if
     * is_friend showed it just before. A meta code other than 200 only shows the server's message.
     */
    private fun renderProfileInformationResponse(response: ProfileInformationResponse) {
        if (response.meta.code == 200) {
            profileInfo = response.data
            // From now on otherUserId holds the loaded id, including on the signed-in user's own
            // profile.
            otherUserId = response.data.id
            setDataToViews()

            if (response.data.is_friend) {
                btnSendMessageNew.visibility = View.VISIBLE
            }

            if (shouldShowFriendLayoutWhenLoaded) {
                otherUserProfileLayout.visibility = View.GONE

            }

            if (response.data.can_i_send_fr) {
                btnSendRequestNew.visibility = View.VISIBLE
            } else {
                otherUserProfileLayout.visibility = View.GONE
                btnSendMessage.visibility = View.GONE
                btnSendMessageNew.visibility = View.GONE
            }


        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }

    }

    private fun renderProfileUpdateResponse(response: ProfileUpdateResponse) {
        if (response.meta.code == 200) {
            setProfileImages(response)

        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    /**
     * Puts the updated name into the header and into profileInfo, and applies a cover or profile
     * image only when the update includes one. A new profile image is also saved to shared
     * preferences, reloads the timeline tab and calls refreshNewsfeedListener.
     */
    private fun setProfileImages(response: ProfileUpdateResponse) {
        tvUsername.text = "${response.data.firstname} ${response.data.lastname}"
        profileInfo?.firstname = response.data.firstname
        profileInfo?.lastname = response.data.lastname

        if (response.data.coverImage != null) {
            Glide.with(this).load(response.data.coverImage).centerCrop().into(ivHeader)
            profileInfo?.coverImage = response.data.coverImage
        }
        if (response.data.profileImage != null) {
            Globals.setImage(context!!, response.data.profileImage, ivProfileImage)
            (activity as BaseActivity).sharedPrefsHelper.saveProfileImage(response.data.profileImage!!)
            refreshProfileFeed()
            refreshNewsfeedListener.onNewsfeedRefresh()
            profileInfo?.profileImage = response.data.profileImage

        }
    }

    /**
     * Fills the header from profileInfo; Glide shows a placeholder only for the profile image. The
     * job line takes the first work experience's title and keeps its old text when there is none.
     * profileInfo must be set, since is_friend is read with !!.
     */
    private fun setDataToViews() {
        Glide.with(this).load(profileInfo?.coverImage).centerCrop().into(ivHeader)
        Glide.with(this).load(profileInfo?.profileImage).placeholder(R.drawable.profile_placeholder)
            .centerCrop().into(ivProfileImage)
        tvUsername.text = "${profileInfo?.firstname} ${profileInfo?.lastname}"

        val workXPs = profileInfo?.workExperiences
        if (workXPs != null && workXPs.size > 0) {
            tvJobDescription.text = workXPs[0].title
        }

        // The request button shows friendship first, then a sent request, and otherwise the add
        // option.
        if(profileInfo!!.is_friend){
            Globals.setImage(requireContext(), R.drawable.more_friends, btnSendRequestNew)
            btnSendRequestNewState = STATE_ALREADY_FRIEND
        }else{
            if (profileInfo!!.has_sent_req) {
                Globals.setImage(
                    requireContext(),
                    R.drawable.ic_added_contact_new,
                    btnSendRequestNew
                )
                btnSendRequestNewState = STATE_REQUEST_PENDING
            } else {
                Globals.setImage(requireContext(), R.drawable.ic_add_contact_new, btnSendRequestNew)
                btnSendRequestNewState = STATE_SEND_REQUEST

            }
        }

    }

    override fun onClick(v: View?) {

        when (v?.id) {
            R.id.options -> {
                // The options sheet needs posts_are_hidden, so it opens only after the profile has
                // loaded.
                val info = profileInfo ?: return
                ProfileOptionsBottomSheet(
                    requireContext(),
                    otherUserId, info.posts_are_hidden, this
                ).show(fragmentManager!!, "report")
            }
            R.id.ivEditBanner -> {
                editCoverImage()
            }
            R.id.ivEditProfile -> {
                editProfileImage()
            }
            R.id.tvUsername -> {
                showEditBasicInfoDialog()
            }
            R.id.ivProfileImage -> {
                // When no profile is loaded, toString produces the text "null", and that text is
                // passed on as the image address.
                showImageDisplayDialog(profileInfo?.profileImage.toString())
            }
            R.id.ivHeader -> {
                showImageDisplayDialog(
                    profileInfo?.coverImage.toString(),
                    R.drawable.display_profile_cover_placeholder
                )
            }
            // Only STATE_SEND_REQUEST sends a request; the other two states show a message
            // instead.
            R.id.btnSendRequestNew -> {
                if (btnSendRequestNewState == STATE_SEND_REQUEST) {
                    hitSendFriendApi(otherUserId.toString())

                } else if (btnSendRequestNewState == STATE_REQUEST_PENDING) {

                    Globals.showAlertMessage(requireContext(), getString(R.string.request_pending))

                } else if(btnSendRequestNewState == STATE_ALREADY_FRIEND){
                    Globals.showAlertMessage(requireContext(), getString(R.string.you_are_already_friends))

                }
            }

            // Both message buttons start the same chat flow.
            R.id.btnSendMessageNew,R.id.btnSendMessage -> {

                hitCreateConversationApi()
            }
        }
    }

    /**
     * Asks the server for a "single" conversation with otherUserId through a direct Retrofit call
     * rather than a view model, then starts ChatActivity with the conversation id it returns.
     */
    private fun hitCreateConversationApi() {
        val list = ArrayList<Int?>()
        list.add(otherUserId)

        Globals.showProgressDialog(context!!)
        APIHelper.getInstance().createConversation(
            (activity as BaseActivity).sharedPrefsHelper.token.toString(),
            list,
            "single"
        ).let { it as Call<CreateConversationResponse> }.enqueue(object : Callback<CreateConversationResponse> {
            override fun onResponse(
                call: Call<CreateConversationResponse>,
                response: Response<CreateConversationResponse>
            ) {
                // The progress dialog is hidden on every outcome, on success and on failure alike.
                Globals.hideProgressDialog()
                var response = response.body()

                // With no conversation id this returns, so ChatActivity never starts without one.
                conversationId = response?.data?.conversation_id ?: return

                // ChatActivity receives the conversation id and type, along with the shown user's
                // first name and profile image.
                val chatIntent = Intent(context, ChatActivity::class.java)
                chatIntent.putExtra("conversation_id", conversationId)
                chatIntent.putExtra("conversation_type_key", "single")
                chatIntent.putExtra("name", profileInfo?.firstname)
                chatIntent.putExtra("image_url", profileInfo?.profileImage)
                startActivity(chatIntent)


            }

            // A network failure shows the throwable's message, or its text when the message is
            // null.
            override fun onFailure(call: Call<CreateConversationResponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(context!!, t.message ?: t.toString())
                D.d("conversationID", t.message.toString())
            }

        })

    }

    /**
     * Opens the gallery for a single image; onActivityResult uploads it as "profile_image".
     */
    private fun editProfileImage() {
        val intent = Intent(requireContext(), GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_images", true)
        intent.putExtra("allow_single_image_key", true)
        startActivityForResult(intent, GALLERY_PROFILE_IMAGE)
    }

    /**
     * Opens the gallery for a single image; onActivityResult uploads it as "cover_image".
     */
    private fun editCoverImage() {
        val intent = Intent(requireContext(), GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_images", true)
        intent.putExtra("allow_single_image_key", true)
        startActivityForResult(intent, GALLERY_COVER_IMAGE)
    }

    /**
     * Set in initialize and used for the profile, name and image requests.
     */
    private lateinit var viewModel: ProfileViewModel

    /**
     * Prefills the names from profileInfo; if the profile is still null, both fields read "null".
     * Submit sends the new names and closes the dialog, and the answer updates the header through
     * setProfileImages.
     */
    private fun showEditBasicInfoDialog() {
        dialog = Dialog(activity as Context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_edit_basic_profile_info)
        val etFirstname: AppCompatEditText = dialog.findViewById(R.id.etFirstname)
        val etLastName: AppCompatEditText = dialog.findViewById(R.id.etLastName)
        val btnSubmit: AppCompatButton = dialog.findViewById(R.id.btnSubmit)

        etFirstname.setText("${profileInfo?.firstname}")
        etLastName.setText("${profileInfo?.lastname}")
        if (profileInfo?.workExperiences != null && profileInfo?.workExperiences!!.size > 0) {

        }
        btnSubmit.setOnClickListener {
            Globals.hideSoftKeyboard(context!!, parent)
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["firstname"] = "${etFirstname.text}"
            map["lastname"] = "${etLastName.text}"

            viewModel.hitProfileUpdateApi(map)
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Shows imageUrl centred in a bare dialog; the default placeHolder of -1 is passed on to
     * Globals.setImageCentered unchanged.
     */
    private fun showImageDisplayDialog(imageUrl: String, placeHolder: Int = -1) {
        imageDisplayDialog = Dialog(activity as Context)
        imageDisplayDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        imageDisplayDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        imageDisplayDialog.setContentView(R.layout.dialog_display_profile_image)
        val ivDisplayImage: AppCompatImageView = imageDisplayDialog.findViewById(R.id.ivDisplayImage)
        Globals.setImageCentered(
            requireContext(),
            imageUrl,
            ivDisplayImage, placeHolder
        )
        imageDisplayDialog.show()
    }


    override fun onOpenCountryBottomSheetListener(list: ArrayList<CountriesDatum>) {
        // Nothing
    }

    /**
     * Every result is first passed to the timeline fragment, whatever its request code. The two
     * image codes upload only when the result carries a non-empty list under "temp_list_key".
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        profileViewPagerAdapter.profileFragment?.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GALLERY_COVER_IMAGE) {
            val selectedList = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
            if (selectedList != null && selectedList.size > 0) {

                // The first pick's url is read as a local file path and sent as multipart form
                // data, with the token as a text part.
                val file = File(selectedList[0].url)
                val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val coverImagePart =
                    MultipartBody.Part.createFormData("cover_image", file.name, requestFile)

                val map = HashMap<String, RequestBody>()
                map["token"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    (activity as BaseActivity).sharedPrefsHelper.token.toString()
                )


                viewModel.hitUpdateProfileImageApi(map, coverImagePart)
            }

        } else if (requestCode == GALLERY_PROFILE_IMAGE) {
            val selectedList = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
            if (selectedList != null && selectedList.size > 0) {

                val file = File(selectedList[0].url)
                val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file)
                val coverImagePart =
                    MultipartBody.Part.createFormData("profile_image", file.name, requestFile)

                val map = HashMap<String, RequestBody>()
                map["token"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    (activity as BaseActivity).sharedPrefsHelper.token.toString()
                )


                viewModel.hitUpdateProfileImageApi(map, coverImagePart)

            }
        }
    }

    /**
     * Passes the reload on to the pager adapter, which holds the timeline fragment.
     */
    fun refreshProfileFeed() {
        profileViewPagerAdapter.refreshProfileFeed()
    }

    /**
     * Sends a friend request to userId; the answer goes to consumeFriendRequestResponse.
     */
    private fun hitSendFriendApi(userId: String) {
        val map = HashMap<String, String>()
        map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        map["user_id"] = userId
        requestViewModel.hitSendFriendRequestApi(map)
    }

    /**
     * On success the button switches to the pending state and the server's message is shown. An
     * error only hides the progress dialog.
     */
    private fun consumeFriendRequestResponse(apiResponse: ApiResponse<SendFriendRequestResponse>?) {
        D.d("ProfileParentFragmentLOG", "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                D.d("ProfileParentFragmentLOG", "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                // result is read with !!, so a successful answer must carry data.
                apiResponse.data!!.data!!.result
                Globals.setImage(requireContext(), R.drawable.ic_added_contact_new, btnSendRequestNew)
                btnSendRequestNewState = STATE_REQUEST_PENDING

                Globals.showAlertMessage(context!!, apiResponse.data!!.meta!!.message)

            }

            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("ProfileParentFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    /**
     * Shows page 0, and the page listener selects the matching tab.
     */
    fun onMyPageClicked() {
        mainViewPager.setCurrentItem(0)
    }

    /**
     * Shows page 1, and the page listener selects the matching tab.
     */
    fun onProfileClicked() {
        mainViewPager.setCurrentItem(1)
    }

    /**
     * Flips the local flag, so the next options sheet opens with the new value. The sheet opens
     * only once profileInfo is set, so the !! holds here.
     */
    override fun onHideUnHideOptionClicked() {
        profileInfo!!.posts_are_hidden = !profileInfo!!.posts_are_hidden
    }

    /**
     * Closes the host activity after a block.
     */
    override fun onBlockOptionClicked() {
        activity?.finish()
    }

}
