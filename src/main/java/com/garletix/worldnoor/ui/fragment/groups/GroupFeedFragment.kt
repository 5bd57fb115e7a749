/*
 * Shows one group's feed and handles everything done on it: pages of posts, reactions, comments
 * with text, audio or media, joining and leaving the group, and listening to posts. Requests go
 * out through the hit* methods, which put the saved token and ids into maps and pass them to the
 * view model. Replies come back through LiveData observers set up in onCreateView and are handled
 * by the consume* methods, which update newsFeedArray, feedList and the adapter. Many UI callbacks
 * leave their context in fields such as requestedLocation, requestedLoadCommentsIndex,
 * tappedPosition and identifier, and a later reply or activity result reads those fields. Paging
 * depends on the loading and isLastPageReached flags, which the scroll listener and the feed reply
 * handler share. Post i of newsFeedArray sits at adapter row i + 1, which is why the
 * notifyItemChanged calls add 1.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.garletix.worldnoor.ui.fragment.groups

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedFragmentBackListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import java.util.ArrayList
import javax.inject.Inject
import android.widget.ListPopupWindow
import android.widget.Spinner
import com.google.gson.Gson
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.utils.Globals
import okhttp3.MediaType
import okhttp3.RequestBody
import android.widget.ProgressBar
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.adapter.GroupFeedAdapter
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.ReactResponse
import android.app.Activity.RESULT_OK
import android.content.Intent
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.SandriosCamera
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import kotlin.jvm.JvmStatic
import android.Manifest
import android.os.Handler
import android.view.MenuItem
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.util.Locale
import com.garletix.worldnoor.ui.activity.CreatePostActivity


/**
 * Argument keys. newInstance and onCreate write the same strings out in full, so renaming a key
 * means changing both places.
 */
private const val GROUP_ID = "group_id"
private const val GROUP_INFO = "group_info"
private const val TAG = "GroupFeedDebug"

/**
 * The fragment implements every listener the adapter and sheets call, so `this` is handed to
 * GroupFeedAdapter in several roles, and most row events end up in the methods below.
 */
class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, NewsFeedFragmentInterractionListener, 
    PopupMenu.OnMenuItemClickListener, TextToSpeechListener, GroupFeedInteractionListener, GroupJoinListener, FeedBottomSheetListener {
    /**
     * Assigned in onCreateView. TranslationBarListener reads the spinner and the switch through
     * it, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentGroupFeedBinding

    /**
     * Stays -1 until onCreate reads the arguments. It is sent as group_id in the feed, members,
     * join and leave requests.
     */
    private var groupId = -1
    /**
     * A flat list of the post_files of every loaded post. The visibility calculator holds this
     * same list object, so clear and addAll here change what the calculator sees.
     */
    private var feedList = ArrayList<PostFileData>()
    /**
     * True while a feed page request is in flight. The LOADING reply and loadMoreItems set it.
     * Success, error and the offline branch of hitNewsFeed clear it.
     */
    private var loading: Boolean = false
    /**
     * Set when a page brings fewer than 10 posts, when a page is empty, or when the request fails.
     * The three refresh paths reset it before reloading.
     */
    var isLastPageReached: Boolean = false
    /**
     * The pager adapter for the likes/dislikes/shares sheet. A new one is built on each call to
     * initializeBottomSheet.
     */
    private var viewPagerAdapter: LikeDislikePagerAdapter? = null
    private var isLikeTabAdded: Boolean = false
    private var isDislikeTabAdded: Boolean = false
    private var isShareTabAdded: Boolean = false
    /**
     * Posts in server order. Index i here is the post shown at adapter row i + 1, and most
     * callbacks take this index as their position.
     */
    private var newsFeedArray = ArrayList<NewsFeedData>()
    /**
     * The post index of the last reaction or comment tap. renderAddCommentSuccessResponse uses it
     * when the add-comment reply arrives.
     */
    private var tappedPosition: Int = 0
    /**
     * Sent as the identifier part of add-comment requests. Callers set it before calling
     * hitAddComment, because hitAddComment reads this field and has no parameter for it.
     */
    var identifier: String = ""
    /**
     * Request codes for the image/video gallery picker and the audio picker, matched in
     * onActivityResult.
     */
    private val GALLERY_RESPONSE = 1222
    private val GALLERY_RESPONSE_AUDIO = 1205
    /**
     * The post index that a pending picker, camera or audio result belongs to. It is set before
     * the activity is launched and read when the result or the later post callback arrives.
     */
    private var requestedLocation = -1
    /**
     * The post whose replies are being paged in. consumeGetCommentsResponse uses it and then sets
     * it back to -1.
     */
    private var requestedLoadCommentsIndex = -1
    /**
     * The context of a pending listen-as-file request. The reply uses these fields to build the
     * cache key and to choose the row whose audio plays.
     */
    private var requestedPostId = -1
    private var requestedItemPosition = -1
    private var requestedListenLanguage: String? = null
    /**
     * The comment id used as in_reply_to_id when a picked image or photo is posted as a reply.
     */
    private var inReplyToId = -1
    /**
     * Holds "REQUEST_TYPE_GALLERY" or "REQUEST_TYPE_CAMERA". onPostVideoComment uses it to choose
     * savedMediaList or savedMedia as the file source.
     */
    private var requestType = ""

    /**
     * Created in onCreate and shut down in onDestroy. It is public so that TextToSpeechProperty
     * and the poll runnables can read it.
     */
    lateinit var textToSpeech: TextToSpeech
    /**
     * Set by the engine's asynchronous init callback when the status is not ERROR. Both speak
     * overloads check it first.
     */
    private var isTextToSpeechReady = false

    /**
     * Parsed from saved preferences in init(). The spinner lists these names in the same order, so
     * a spinner index equals an index into this list.
     */
    var cachedLanguages: ArrayList<MetaLanguageData>? = null

    lateinit var spinnerAdapter: ArrayAdapter<String>

    /**
     * Read from the arguments. is_member is changed on join and leave replies before the feed is
     * reloaded, so the rebuilt adapter gets the new state.
     */
    lateinit var groupInfo: Group

    /**
     * Injected in onCreateView, which must happen before ViewModelProviders reads it.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    /**
     * The last list returned by a gallery or audio picker. Only its first element is used.
     */
    private var savedMediaList = ArrayList<PreviewPostModel>()
    /**
     * The tab index of the shares tab, worked out in initializeBottomSheet from which of the other
     * two tabs were added.
     */
    private var shareTabPosition = 2
    private lateinit var viewModel: GroupFeedFragmentViewModel

    /**
     * Set just before the camera is launched. onActivityResult handles a SandriosCamera result
     * only while this is true, and then clears it.
     */
    private var isRequestedCameraIntent = false
    /**
     * Filled by a camera result. onPostVideoComment reads it whenever requestType is not the
     * gallery type, so a camera result must have arrived before that.
     */
    lateinit var savedMedia: Media
    /**
     * The bottom sheet starts hidden (onCreateView) and is opened half-expanded by
     * initializeBottomSheet.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var bottomSheetLinearLayout: LinearLayout
    /**
     * The last members reply with code 200. Adapters built later, on a first page or an empty
     * feed, receive its data.
     */
    private var cachedGroupMembersResponse: GroupMembersResponse? = null
    /**
     * Set by the host. While it is null, the back button does nothing.
     */
    var backListener: GroupFeedFragmentBackListener? = null
    /**
     * The MediaPlayer for file playback. It is released before a new one is made, in stopSpeaking
     * and in onDestroy.
     */
    private var mp: MediaPlayer? = null
    /**
     * Decides whether a pending picker or camera result becomes a new first comment or a reply to
     * comments[0].
     */
    private var postForCommentReply: Boolean = false

    /**
     * The last RecyclerView scroll state, passed to the visibility calculator's onScroll.
     */
    private var mScrollState: Int = 0
    /**
     * Built at the end of initFeedRecyclerSettings and passed to every calculator call.
     */
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    /**
     * Works out the active item among feedList's files as the list scrolls, through onScroll and
     * onScrollStateIdle.
     */
    private lateinit var mVideoVisibilityCalculator: ListItemsVisibilityCalculator

    /**
     * Builds the fragment with the group id and the Group parcelable in its arguments, which
     * onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(groupId: Int, groupInfo: Group) =
            GroupFeedFragment().apply {
                arguments = Bundle().apply {
                    putInt("group_id", groupId)
                    putParcelable("group_info", groupInfo)
                }
            }
    }

    /**
     * Reads the arguments and starts the text-to-speech engine. Without arguments, groupInfo stays
     * uninitialised, and any later read of it throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupId = it.getInt("group_id")
            // The non-null assertion throws if group_info is missing from the arguments.
            groupInfo = it.getParcelable<Group>("group_info")!!
        }
        // Engine init is asynchronous. A speak call made before the callback runs finds
        // isTextToSpeechReady false.
        textToSpeech = TextToSpeech(context?.applicationContext, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                isTextToSpeechReady = true
            }
        })
    }

    /**
     * Frees the player and the engine before the fragment goes away. The engine cannot be used
     * after shutdown.
     */
    override fun onDestroy() {
        mp?.release()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    /**
     * The order matters. Inflate the binding, inject, build the view model, hide the sheet, run
     * init() for the translation bar, ask for the first page, attach the observers, ask for
     * members, then set up the list. The observers use viewLifecycleOwner, so they stop when the
     * view is destroyed.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_feed, container, false)
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(GroupFeedFragmentViewModel::class.java)
        binding.incTranslationBar.parant.visibility = View.VISIBLE

        // The sheet starts hidden. Only initializeBottomSheet opens it.
        sheetBehavior = BottomSheetBehavior.from(binding.incBottomSheet.bottomSheet)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        // Runs before the first feed request, so the language spinner and the translation bar are
        // set up first.
        init()
        hitNewsFeed(false)

        viewModel.groupMembersResponse().observe(viewLifecycleOwner, Observer {
            consumeGroupMembersResponse(it)
        })

        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer {
            consumeNewsFeedResponse(it)
        })

        viewModel.postListenAsFileResponse().observe(viewLifecycleOwner, Observer {
            consumeGetAudioAsFileResponse(it)
        })

        viewModel.addCommentResponse().observe(viewLifecycleOwner, Observer {
            consumeAddCommentResponse(it)
        })

        viewModel.joinGroupResponse().observe(viewLifecycleOwner, Observer {
            consumeJoinGroupResponse(it)
        })

        viewModel.leaveGroupResponse().observe(viewLifecycleOwner, Observer {
            consumeLeaveGroupResponse(it)
        })

        viewModel.editCommentResponse().observe(viewLifecycleOwner, Observer {
            consumeEditCommentResponse(it)
        })

        viewModel.getCommentsResponse().observe(viewLifecycleOwner, Observer {
            consumeGetCommentsResponse(it)
        })

        viewModel.reactResponse().observe(viewLifecycleOwner, Observer {
            consumeReactResponse(it)
        })
        // The members request goes out after the first feed request. If its reply comes before any
        // adapter exists, the data waits in cachedGroupMembersResponse.
        hitGroupMembersApi()
        initFeedRecyclerSettings()
        D.d("GroupFeedDebug", "Group ID: ".plus(groupId))
        // Every (activity as BaseActivity) cast in this class requires the host activity to be a
        // BaseActivity.
        D.d("GroupFeedDebug", "User ID: ".plus((activity as BaseActivity).getSharedPrefsHelper().userId))
        return binding.root
    }


    /**
     * Shows the user's translation settings. The switch is on for any non-zero auto_translate, and
     * the spinner selects the language whose id matches language_id.
     */
    private fun setupTranslationBar(profileData: ProfileBasicData) {
        // The profile is serialised and saved back, so preferences hold the data this fragment
        // just read from them.
        val jsonString = Gson().toJson(profileData)

        (activity as BaseActivity).sharedPrefsHelper.saveBasicProfileData(jsonString!!)

        binding.apply {
            incTranslationBar.switchButton.isChecked = profileData.auto_translate != 0
            // Example: with cachedLanguages [A(id 1), B(id 7)] and language_id 7, filteredList is
            // [B] and the spinner selects index 1. filteredList[0] needs at least one match. When
            // cachedLanguages is null, only the toast on the elvis branch runs.
            cachedLanguages?.let {
                val filteredList = it.filter {
                    it.id == profileData.language_id
                }
                println("filteredList: $filteredList")
                (activity as BaseActivity).sharedPrefsHelper.saveUserLangCode(filteredList[0].code)
                incTranslationBar.languageSpinner.setSelection(cachedLanguages!!.indexOf(filteredList[0]))
                incTranslationBar.parant.visibility = View.VISIBLE
            } ?: Globals.toast(context!!, getString(R.string.cached_null))

            // The save button reads the spinner and the switch when it is clicked, not now, so
            // later changes by the user are sent.
            binding.incTranslationBar.saveButton.setOnClickListener(TranslationBarListener(this@GroupFeedFragment))
        }

    }

    /**
     * Null data leaves the spinner without an adapter. Names are mapped in list order, so spinner
     * position i is cachedLanguages[i].
     */
    private fun setLanguagesSpinner(data: ArrayList<MetaLanguageData>?) {
        if (data != null) {
            var lang = data.map { data -> data.name } as ArrayList<String>
            spinnerAdapter = ArrayAdapter(context!!, android.R.layout.simple_spinner_dropdown_item, lang)
            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            binding.incTranslationBar.languageSpinner.adapter = spinnerAdapter
            // Limit the dropdown height through the spinner's private popup window
            val popupField = Spinner::class.java.getDeclaredField("mPopup")
            popupField.isAccessible = true
            // ListPopupWindow.setHeight takes pixels, so the dropdown is capped at 500 pixels
            // whatever the screen density.
            val popupWindow = popupField.get(binding.incTranslationBar.languageSpinner)
            (popupWindow as ListPopupWindow).height = 500
        }
    }

    /**
     * position is a post index into newsFeedArray. Only the like and dislike buttons send a
     * reaction, each with a fixed type string. Other views are ignored, though tappedPosition is
     * still updated.
     */
    override fun reactClick(view: View, position: Int) {
        this.tappedPosition = position
        when (view.id) {
            R.id.tbDisLike -> {
                this.hitReact("dislike_simple_dislike", position)
            }

            R.id.tbLike -> {
                this.hitReact("like_simple_like", position)
            }

            else -> {

            }
        }
    }

    /**
     * Only the comment id and the type reach the server.
     */
    override fun onReactComment(position: Int, commentId: Int, type: String) {
        this.hitReactComment(type, commentId)
    }

    /**
     * Only taps on ivPost send a comment. The identifier is stored first because hitAddComment
     * reads the field.
     */
    override fun postCommentClick(view: View?, position: Int, body: String, audioFile: String, identifier: String) {
        this.tappedPosition = position
        when (view?.id) {
            R.id.ivPost -> {
                this.identifier = identifier
                this.hitAddComment(position, body, audioFile)
            }

        }
    }

    /**
     * Edits are sent with the identifier passed in. Nothing here touches tappedPosition.
     */
    override fun editComment(position: Int, body: String, identifier: String) {
        this.hitEditComment(position, body, identifier)
    }

    /**
     * The reply id goes on to hitAddComment, which adds in_reply_to_id because it differs from -1.
     */
    override fun postCommentReply(view: View, position: Int, body: String, audioFile: String, identifier: String, inReplyToId: Int) {
        this.identifier = identifier

        this.hitAddComment(position, body, audioFile, inReplyToId)
    }

    /**
     * Offline, a snackbar is shown and nothing is retried. The cached members stay as they were.
     */
    private fun hitGroupMembersApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["group_id"] = groupId.toString()
            viewModel.hitGroupMembersApi(hashMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * The keyboard is hidden before the network check, so it closes even when offline. position
     * must be a valid newsFeedArray index.
     */
    private fun hitReact(type: String, position: Int) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["post_id"] = newsFeedArray[position].post_id.toString()
            hashMap["type"] = type
            viewModel.hitReactApi(hashMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Same shape as hitReact, but it is keyed by comment_id and needs no post index.
     */
    private fun hitReactComment(type: String, commentId: Int) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["comment_id"] = commentId.toString()
            hashMap["type"] = type
            viewModel.hitReactCommentApi(hashMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Asks for a page of group posts. A cursor (starting_point_id) is added only when loading
     * more, while no pull-to-refresh is running, and with posts already loaded.
     */
    private fun hitNewsFeed(isLoadMore: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val hashMap = HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
            hashMap["group_id"] = groupId.toString()
            // An empty branch: the first page and a pull-to-refresh leave starting_point_id out,
            // so the server starts from the top.
            if (!isLoadMore || isListRefreshing()) {
            } else if (!newsFeedArray.isEmpty()) {
                // Example: when the last loaded post has post_id 88, the next page is requested
                // with starting_point_id=88.
                hashMap["starting_point_id"] = newsFeedArray[newsFeedArray.size - 1].post_id.toString()
            }
            viewModel.hitNewsFeedApi(hashMap)
        } else {
            // Clears the refresh spinner and loading when offline, so that a later scroll or pull
            // can try again.
            stopListRefreshing()
            loading = false
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }



    /**
     * Builds a multipart comment from text/plain parts. commentReplyId -1 means a top-level
     * comment. An empty audioFile sends no file. Otherwise the file goes in a part named
     * "audio_recording".
     */
    private fun hitAddComment(
        position: Int,
        body: String,
        audioFile: String,
        commentReplyId: Int = -1
    ) {
        Globals.hideSoftKeyboard(activity!! as Context, binding.llMain)
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            // Each value is wrapped as a RequestBody, so the view model can send the map as
            // multipart fields.
            val params: MutableMap<String, RequestBody> =
                HashMap()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            // The default argument -1 leaves in_reply_to_id out entirely.
            if (commentReplyId != -1) {
                params["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    commentReplyId.toString()
                )
            }
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(params, null)
            } else {
                viewModel.hitAddCommentApi(
                    params,
                    Globals.getFileBody(audioFile, "audio_recording")
                )
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * Same as hitAddComment, plus file_language_id set from fileType. Callers pass "0" or a
     * language id chosen by the user. The file goes through getMediaFileBody in a part named
     * "comment_file".
     */
    private fun hitAddCommentWithMedia(
        position: Int,
        body: String,
        audioFile: String,
        fileType: String,
        commentReplyId: Int = -1
    ) {
        D.d("GroupFeedDebug", "hitAddCommentWithMedia")
        Globals.hideSoftKeyboard(activity!! as Context, binding.llMain)
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, RequestBody> =
                HashMap()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            // Despite its name, fileType carries the language id here, for example "0" from the
            // image paths or langId from the video callbacks.
            params["file_language_id"] =
                RequestBody.create(MediaType.parse("text/plain"), fileType)
            if (commentReplyId != -1) {
                params["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    commentReplyId.toString()
                )
            }
            D.d("fileTypeMedia", "mediaFile::: $audioFile")
            // Every caller of this method passes a local file path, so the non-empty branch is the
            // one normally taken.
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(params, null)
            } else {
                viewModel.hitAddCommentApi(
                    params,
                    Globals.getMediaFileBody(audioFile, "comment_file")
                )
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * Asks the server for an audio file of a post. The position argument carries a post id: both
     * speak overloads pass newsFeedArray[i].post_id.
     */
    private fun hitGetPostAsFile(position: Int, isTranslated: Boolean) {
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, String> =
                HashMap()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // "1" asks for the translated audio, used by speak(String, Int). "0" is used by the
            // overload that names a language.
            params["listen_translated"] = if (isTranslated) "1" else "0"
            params["post_id"] = position.toString()
            viewModel.hitGetPostAsFile(params)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * Sends the group id and the saved user id. The reply goes to consumeJoinGroupResponse.
     */
    private fun hitJoinGroupApi() {
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, String> =
                HashMap()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            params["group_id"] = groupId.toString()
            params["user_id"] = (activity as BaseActivity).sharedPrefsHelper.userId.toString()
            viewModel.hitJoinGroupApi(params)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * The mirror of hitJoinGroupApi. The reply goes to consumeLeaveGroupResponse.
     */
    private fun hitLeaveGroupApi() {
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, String> =
                HashMap()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            params["group_id"] = groupId.toString()
            params["user_id"] = (activity as BaseActivity).sharedPrefsHelper.userId.toString()
            viewModel.hitLeaveGroupApi(params)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * Sends an edit for the first comment of the post at position. An empty comments list makes
     * comments[0] throw.
     */
    private fun hitEditComment(position: Int, body: String, identifier: String) {
        Globals.hideSoftKeyboard(activity!! as Context, binding.llMain)
        if (Globals.isNetworkAvailable(activity!! as Context)) {
            val params: MutableMap<String, RequestBody> =
                HashMap()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            // The comment id always comes from comments[0], whatever comment the user edited.
            params["comment_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].comments[0].id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            // Edits never carry a file, so null is passed as the file part.
            viewModel.hitEditCommentApi(params, null)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }


    private var lastFeedId = 0
    private var refreshFeed = false
    private var bottomSheetFor = 0

    /**
     * Asks for a page of replies to inReplyToId, older than startingPointId. requireActivity
     * throws when the fragment is detached.
     */
    private fun hitGetComments(
        postId: Int,
        startingPointId: Int,
        inReplyToId: Int
    ) {
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["post_id"] = postId.toString()
            map["starting_point_id"] = startingPointId.toString()
            map["in_reply_to_id"] = inReplyToId.toString()
            //hit server api
            viewModel.hitGetCommentsApi(map)
        } else {
            Globals.showSnackBarMsg(
                requireActivity().findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    /**
     * The state machine for feed pages. LOADING shows shimmer or a footer. SUCCESS renders and
     * hides progress. ERROR ends paging and, when nothing is loaded yet, shows the empty view.
     */
    private fun consumeNewsFeedResponse(apiResponse: ApiResponse<NewsFeedResponse>?) {
        // The non-null assertion on apiResponse throws if the LiveData ever emits null.
        D.d("GroupFeedDebug", "consumeNewsFeedResponse: " + apiResponse!!.data)
        when (apiResponse.status) {
            // Marks a request in flight, so the scroll listener's isLoading check stops more page
            // requests.
            Status.LOADING -> {
                loading = true
                // Shimmer replaces the list only on a first load that is not a pull-to-refresh. A
                // pull keeps its own spinner.
                if (newsFeedArray.isEmpty() && !isListRefreshing()) {
                    binding.rvFeed.visibility = View.GONE
                    binding.tvNoGroupFeed.visibility = View.GONE
                    binding.shimmerMain.visibility = View.VISIBLE
                    binding.shimmerMain.startShimmerAnimation()
                } else {
                    // While loading more, only the footer progress bar shows and the list stays
                    // visible.
                    if (newsFeedArray.isNotEmpty()) {
                        requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility =
                            View.VISIBLE
                    }
                }
            }
            // The adapter's empty view is turned off before rendering. Without an adapter (first
            // page), this step is skipped and the render builds one.
            Status.SUCCESS -> {
                loading = false
                if (binding.rvFeed.adapter != null) {
                    (binding.rvFeed.adapter as GroupFeedAdapter).showEmptyFeedView(false)
                }
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility =
                    View.GONE
                // The render decides isLastPageReached and either builds the adapter or appends to
                // it.
                renderNewsFeedSuccessResponse(apiResponse.data as NewsFeedResponse)
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                binding.tvNoGroupFeed.visibility = View.GONE
            }
            // A failed request of either kind sets isLastPageReached, so scrolling stops asking
            // for more. A later refresh resets the flag.
            Status.ERROR -> {
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility =
                    View.GONE
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                isLastPageReached = true
                if (newsFeedArray.isNotEmpty()) return // a failed next page leaves the loaded posts shown
                renderEmptyNewsFeedRespose()

                binding.tvNoGroupFeed.visibility = View.VISIBLE
                (binding.rvFeed.adapter as GroupFeedAdapter).showEmptyFeedView(true)
            }

            else -> {}
        }
    }

    /**
     * Only SUCCESS is handled. Members keep their old value on LOADING, ERROR or a null response.
     */
    private fun consumeGroupMembersResponse(apiResponse: ApiResponse<GroupMembersResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderGroupMembersSuccessResponse(apiResponse.data as GroupMembersResponse)
            }
            else -> {}
        }
    }

    /**
     * Fetches the audio of a post that has no text-to-speech locale. A progress dialog covers the
     * request. On success the link is cached and played. On error only the dialog is dismissed.
     */
    private fun consumeGetAudioAsFileResponse(apiResponse: ApiResponse<PostListenAsFileResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            // The link is both cached and played. Later speak calls for the same language and post
            // use the cache and send no new request.
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                (activity as BaseActivity).sharedPrefsHelper.savePostListenFileLink(
                    requestedListenLanguage + "-" + requestedPostId,
                    apiResponse.data!!.data.file_url
                )
                // The link was saved above under the requested language, a dash and requestedPostId, e.g.
                // "<code>-42" for post 42. Playback uses requestedItemPosition from the time of
                // the request, so a second request started before this reply would swap in its own
                // post and position.
                playAudio(apiResponse.data!!.data.file_url, requestedItemPosition)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("GroupFeedDebug", "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    /**
     * On success the comment is rendered, then a socket notification carrying the post id is
     * emitted.
     */
    private fun consumeAddCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "consumeResponse SUCCESS")
                renderAddCommentSuccessResponse(apiResponse.data as AddCommentResponse)
                // This runs for every SUCCESS status, including when
                // renderAddCommentSuccessResponse found a non-200 meta code. A null data throws
                // here.
                SocketIO.emitGenericNotification(
                    "new_comment_NOTIFICATION",
                    apiResponse.data!!.data!!.post_id
                )
            }
            Status.ERROR -> {
                D.d("GroupFeedDebug", "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    /**
     * Joining the group. On code 200, is_member becomes 1 and the feed reloads, so the adapter is
     * rebuilt with the updated groupInfo.
     */
    private fun consumeJoinGroupResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d("GroupFeedDebug", "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Only meta code 200 counts as joined. Any other code shows the server's message,
                // which must not be null.
                if (apiResponse.data?.meta?.code == 200) {
                    Globals.showAlertMessage(
                        requireContext(),
                        getString(R.string.group_joined_successfully)
                    )
                    groupInfo.is_member = 1
                    // refreshFeed empties newsFeedArray, so the next successful page goes down the
                    // first-page branch and builds a new adapter.
                    refreshFeed()
                } else {
                    Globals.showAlertMessage(
                        requireContext(),
                        apiResponse.data!!.meta!!.message!!
                    )
                }
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(requireContext(), apiResponse.error.toString())
                D.d("GroupFeedDebug", "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }


    /**
     * The mirror of consumeJoinGroupResponse: code 200 sets is_member to 0 and reloads. The
     * LOADING branch comes last here, but that changes nothing in a when.
     */
    private fun consumeLeaveGroupResponse(response: ApiResponse<BasicResponseModel>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                if (response.data?.meta?.code == 200) {
                    Globals.showAlertMessage(context!!, getString(R.string.group_left_successfully))
                    groupInfo.is_member = 0
                    refreshFeed()
                } else {
                    // Shows the server's message on any other meta code.
                    Globals.showAlertMessage(context!!, response.data!!.meta.message)
                }
            }

            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(context!!, response.error.toString())
                D.d("GroupFeedDebug", "consumeResponse ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            else -> {}
        }
    }

    /**
     * No branch changes newsFeedArray or the adapter, so the shown comment keeps whatever the row
     * set when the edit was made.
     */
    private fun consumeEditCommentResponse(response: ApiResponse<AddCommentResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "editComment SUCCESS response= ${response.data}")
            }

            Status.ERROR -> {
                D.d("GroupFeedDebug", "editComment ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {
                D.d("GroupFeedDebug", "editComment: loading")
            }
            else -> {}
        }
    }

    /**
     * Puts a page of older replies in front of the replies of comments[0] for the post at
     * requestedLoadCommentsIndex, then redraws that post's row.
     */
    private fun consumeGetCommentsResponse(response: ApiResponse<GetCommentsResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "getComments SUCCESS response= ${response.data}")
                val data = response.data?.data
                // This uses the same page size of 10 as the feed. A full page keeps the load-more
                // option, so another page may be asked for.
                if (data!!.size < 10) {//fewer than 10 comments returned means there are no older ones left to load
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].showLoadCommentsOptions = false
                }
                // The page is reversed and then each reply is inserted at index 0. Example: data
                // [a, b, c] is reversed to [c, b, a]. Inserting c, then b, then a at the front
                // leaves [a, b, c, ...old replies], so the block keeps its server order.
                response.data!!.data.reverse()
                for (replyItem in response.data!!.data) {
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].replies.add(0, replyItem)
                }
                // The + 1 skips the header row to reach this post's row.
                binding.rvFeed.adapter?.notifyItemChanged(requestedLoadCommentsIndex+1)
                // The reset means a success reply that comes without a fresh
                // onLoadMoreCommentReplies would index -1.
                requestedLoadCommentsIndex = -1
                D.d("GroupFeedDebug", "refreshing $requestedLoadCommentsIndex")
            }

            Status.ERROR -> {
                D.d("GroupFeedDebug", "getComments ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {
                D.d("GroupFeedDebug", "getComments: loading")
            }
            else -> {}
        }
    }

    /**
     * Only ERROR does anything. The counts shown stay as the adapter set them when the user
     * tapped.
     */
    private fun consumeReactResponse(response: ApiResponse<ReactResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {

            }

            Status.ERROR -> {
                D.d("GroupFeedDebug", "consumeResponse ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {

            }
            else -> {}
        }
    }

    /**
     * Handles a code-200 page. It ends paging on short or empty pages, collects post files for the
     * visibility calculator, and then either builds the adapter (first page) or appends (later
     * pages).
     */
    private fun renderNewsFeedSuccessResponse(response: NewsFeedResponse?) {
        D.d("GroupFeedDebug", "render newsFeed response: $response")
        if (response?.meta?.code == 200) {

            // data must not be null. An empty page shows a toast and ends paging without touching
            // the adapter.
            if (response.data!!.isNullOrEmpty()) {
                Globals.toast(context!!, getString(R.string.no_feed))
                isLastPageReached = true
            } else {
                // Example: a page of 7 posts sets the flag, so scrolling stops asking. A page of
                // 10 leaves it false, so one more page is requested.
                if (response.data.size < 10) {
                    isLastPageReached = true
                }
                // Every post's files are flattened into feedList, the list the visibility
                // calculator is watching.
                for (i in response.data.indices) {
                    feedList.addAll(response.data.get(i).post_files)
                }
                // An empty newsFeedArray marks the first page, after a start or any of the refresh
                // paths, which all clear it.
                if (newsFeedArray.isNullOrEmpty()) {
                    newsFeedArray.addAll(response.data)
                    // The adapter gets response.data itself, a list separate from newsFeedArray.
                    // Later pages are appended to each list one after the other, and index-based
                    // lookups rely on both staying in step.
                    val groupFeedAdapter = GroupFeedAdapter(
                        activity!!,
                        this,
                        this,
                        response.data as ArrayList<NewsFeedData>,
                        groupInfo,
                        cachedGroupMembersResponse?.data,
                        this,
                        binding.rvFeed
                    )
                    // Listeners are set after construction. Until this runs, the adapter has no
                    // route back to the fragment for these roles.
                    groupFeedAdapter.setBottomSheetListener(this)
                    groupFeedAdapter.textToSpeechListener = this
                    groupFeedAdapter.newsfeedFragmentListener = this
                    groupFeedAdapter.groupJoinListener = this
                    groupFeedAdapter.groupFeedListeners = this
                    binding.rvFeed.adapter = groupFeedAdapter
                } else {
                    // Later pages go to both lists. newFeedLoadMore is given only the new posts.
                    newsFeedArray.addAll(response.data)
                    (binding.rvFeed.adapter as GroupFeedAdapter).newFeedLoadMore(response.data)
                }
            }
        } else {
            // Shows the server's message for any code other than 200. A null response throws at
            // meta!!.
            Globals.showAlertMessage(activity!!, response?.meta!!.message)
        }
    }

    private fun renderEmptyNewsFeedRespose() {
        /**
         * in [GroupFeedAdapter], item 0 is group info
         * if [newsFeedArray] is empty create Adapter with Empty Array list
         **/
        val newsFeedAdapter = GroupFeedAdapter(
            activity!!,
            this,
            this,
            arrayListOf(),
            groupInfo,
            cachedGroupMembersResponse?.data,
            this,
            binding.rvFeed
        )
        // The adapter is set before its listeners, and no rows are bound until layout. The
        // empty-feed text is shown here too.
        binding.rvFeed.adapter = newsFeedAdapter
        binding.tvNoGroupFeed.visibility = View.VISIBLE
        newsFeedAdapter.setBottomSheetListener(this)
        newsFeedAdapter.textToSpeechListener = this
        newsFeedAdapter.newsfeedFragmentListener = this
        newsFeedAdapter.groupJoinListener = this
        newsFeedAdapter.groupFeedListeners = this
    }

    private fun renderGroupMembersSuccessResponse(data: GroupMembersResponse) {
        // Only code 200 replaces the cache. Other codes show the server's message, and the earlier
        // cache stays.
        if (data.meta.code == 200) {
            cachedGroupMembersResponse = data
            // No adapter before the first feed page: the one built then takes the cached list.
            val groupFeedAdapter = binding.rvFeed.adapter as? GroupFeedAdapter ?: return
            groupFeedAdapter.setGroupMembersList(data.data)
        } else {
            Globals.showAlertMessage(activity!!, data.meta.message)
        }
    }

    /**
     * On code 200, the new comment is put into the adapter's data at tappedPosition, and then a
     * fresh adapter over that same list replaces the old one, so every row is bound again.
     */
    private fun renderAddCommentSuccessResponse(response: AddCommentResponse?) {
        D.e("GroupFeedDebug", "response: $response")
        if (response!!.meta.code == 200) {
            // The cast throws if no adapter has been set yet.
            val groupFeedAdapter = binding.rvFeed.adapter as (GroupFeedAdapter)
            // tappedPosition is the index of the last tapped post, not of the post named in the
            // reply.
            groupFeedAdapter.newFeedUpdateComment(response.data!!, tappedPosition, true)
            // The new adapter shares groupFeedAdapter.data, so the comment just inserted is kept.
            val newsFeedAdapter =
                GroupFeedAdapter(
                    activity!!, this@GroupFeedFragment, this@GroupFeedFragment, groupFeedAdapter.data,
                    groupInfo, cachedGroupMembersResponse?.data, this, binding.rvFeed
                )
            newsFeedAdapter.setBottomSheetListener(this)
            newsFeedAdapter.textToSpeechListener = this
            newsFeedAdapter.newsfeedFragmentListener = this
            newsFeedAdapter.groupJoinListener = this
            newsFeedAdapter.groupFeedListeners = this
            binding.rvFeed.adapter = newsFeedAdapter
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }




    /**
     * Sends each activity result to its handler by request code. A create-post result reloads the
     * feed. The other handlers run only on RESULT_OK and use requestedLocation,
     * postForCommentReply and the camera flag, which the launching callback set.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        D.d("GroupFeedDebug", "onActivityResult")
        // A post made from the header's create-post row shows once the feed is loaded again.
        if (requestCode == NewsFeedFragment.CREATE_POST && resultCode == RESULT_OK) refreshFeed()
        // Every branch below needs RESULT_OK. A cancelled pick changes nothing, and for the camera
        // it also leaves isRequestedCameraIntent set.
        if(resultCode == RESULT_OK){
            // Request code 12 returns from a screen that can delete the post, ask for a full
            // refresh, or send back an updated comment as JSON at a position.
            if(requestCode == 12) {
                // data must be non-null for this request code. isPostDeleted removes the row at
                // the returned position.
                if (data!!.getBooleanExtra("isPostDeleted", false)) {
                    val position = data.getIntExtra("position", 0)
                    (binding.rvFeed.adapter as NewsFeedAdapter).data.removeAt(position)
                    (binding.rvFeed.adapter as NewsFeedAdapter).notifyItemRemoved(position)
                } else {
                    if (data.getBooleanExtra("shouldRefresh", false))
                        refreshFeed()
                    else {
                        // The comment comes back as a JSON string and is parsed with Gson into
                        // CommentFileData.
                        val commentDetail = Gson().fromJson(data.getStringExtra("commentDetailIntent"), CommentFileData::class.java)
                        val position = data.getIntExtra("position", 0)
                        (binding.rvFeed.adapter as NewsFeedAdapter).newFeedUpdateComment(commentDetail, position, false)
                    }
                }
            }

            else if (requestCode == GALLERY_RESPONSE) {
                // Handles a gallery pick. requestType records the source for onPostVideoComment.
                D.d("GroupFeedDebug", "Gallery Response")
                requestType = "REQUEST_TYPE_GALLERY"
                val temp = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
                // Not a reply: images are posted at once as a new first comment. A video or an
                // audio pick only marks the post, so its row can show a chooser before the post
                // callback uploads it.
                if(!postForCommentReply) {
                    if (temp != null && temp.size > 0) {
                        savedMediaList = temp
                        // Camera photos, gallery images and backgrounds all count as images and
                        // upload straight away.
                        if ((temp[0]?.type == "post_camera_image"
                                        || temp[0]?.type == "post_gallery_image"
                                        || temp[0]?.type == "post_background")
                        ) {
                            val commentList = newsFeedArray[requestedLocation].comments
                            // Shows the comment right away: id 0, the current user, now as the
                            // times, and the local file from getListOfFiles. The server copy comes
                            // in the add-comment reply.
                            commentList.add(0, CommentFileData(0, "", "", "", "",
                                    (activity as BaseActivity).sharedPrefsHelper.userId, 0, 0,
                                    getCurrentTime(), getCurrentTime(), null,
                                    getAuthor(), false, getListOfFiles(temp), false, getTempLanguageObject(), 0, 0,
                                    false, false, false, arrayListOf(), false, "",
                                    false, ""))
                            // Redraws the post's row, which is at adapter position index + 1.
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            // Images are sent with file_language_id "0".
                            hitAddCommentWithMedia(requestedLocation, "", temp[0].url, "0")
                        } else if (temp!![0]?.type == "post_camera_video") {
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath = temp!![0]?.url
                            binding?.rvFeed?.adapter?.notifyItemChanged(requestedLocation + 1)
                        }else if (temp!![0]?.type == "post_recorded_audio") {
                            newsFeedArray[requestedLocation].isCommentAudioSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath = temp!![0]?.url
                        }


                    }
                }
                else{
                    // In reply mode the list must be non-null, and only image types are handled.
                    // Other types only replace savedMediaList.
                    savedMediaList = temp!!
                    if ((temp!![0]?.type == "post_camera_image"
                                    || temp[0]?.type == "post_gallery_image"
                                    || temp[0]?.type == "post_background")
                    ) {
                        // Replies are appended to the end of comments[0].replies, while new
                        // comments go to the front of comments.
                        val commentReplyList = newsFeedArray[requestedLocation].comments[0].replies
                        commentReplyList.add(CommentFileData(0, "", "", "", "",
                                (activity as BaseActivity).sharedPrefsHelper.userId, 0, 0,
                                getCurrentTime(), getCurrentTime(), null,
                                getAuthor(), false, getListOfFiles(temp), false, getTempLanguageObject(), 0, 0,
                                false, false, false, arrayListOf(), false, "", false,
                                ""))
                        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                        // inReplyToId is the one set by onGalleryIconClickedForCommentReply.
                        hitAddCommentWithMedia(requestedLocation, "", temp[0].url, "0", inReplyToId)
                    }
                }


            } else if (requestCode == SandriosCamera.RESULT_CODE) {
                // A camera result is acted on only when this fragment launched the camera.
                D.d("GroupFeedDebug", "inside sandrios result code")
                if(isRequestedCameraIntent) {
                    requestType = "REQUEST_TYPE_CAMERA"
                    // The extra is read twice. The first read only checks the type, so a missing
                    // extra or one of another type is skipped.
                    val temp = data?.getSerializableExtra(SandriosCamera.MEDIA)
                    if (temp is Media) {
                        savedMedia = data!!.getSerializableExtra(SandriosCamera.MEDIA) as Media

                        // As with the gallery, a photo uploads at once, while a video marks the
                        // post for the later video-post callback.
                        if (!postForCommentReply) {
                            D.d("GroupFeedDebug", "inside !postForCommentReply reqyestedLocation = $requestedLocation")
                            // Type 0 is a photo; any other type is handled as a video
                            if (savedMedia!!.type == 0) {
                                val commentList = newsFeedArray[requestedLocation].comments
                                commentList.add(0, CommentFileData(0, "", "", "", "",
                                        (activity as BaseActivity).sharedPrefsHelper.userId,
                                        0, 0, getCurrentTime(), getCurrentTime(),
                                        null, getAuthor(), false, getListOfFiles(savedMedia!!), false, getTempLanguageObject(), 0, 0,
                                        false, false, false, arrayListOf(), false, "", false, ""))
                                binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                                hitAddCommentWithMedia(requestedLocation, "", savedMedia!!.path, "0")
                            } else {
                                // Video from the camera goes through the same flags as a gallery
                                // video, and savedMedia stays as the source.
                                newsFeedArray[requestedLocation].isCommentVideoSelected = true
                                newsFeedArray[requestedLocation].commentVideoPath = savedMedia!!.path
                                binding?.rvFeed?.adapter?.notifyItemChanged(requestedLocation + 1)
                            }
                        } else {

                            D.d("GroupFeedDebug", "inside postForCommentReply else")
                            // In reply mode only photos are handled. A video result changes
                            // nothing beyond savedMedia.
                            if (savedMedia!!.type == 0) {
                                val commentReplyList = newsFeedArray[requestedLocation].comments[0].replies
                                commentReplyList.add(CommentFileData(0, "", "", "", "",
                                        (activity as BaseActivity).sharedPrefsHelper.userId,
                                        0, 0, getCurrentTime(), getCurrentTime(),
                                        null, getAuthor(), false, getListOfFiles(savedMedia!!), false, getTempLanguageObject(), 0, 0,
                                        false, false, false, arrayListOf(), false, "", false, ""))
                                binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                                hitAddCommentWithMedia(requestedLocation, "", savedMedia!!.path, "0", inReplyToId)
                            }
                        }
                    }
                }
                // Cleared after any OK camera result, so a later result from a camera started
                // elsewhere is ignored.
                isRequestedCameraIntent = false
            }
                            else if (requestCode == GALLERY_RESPONSE_AUDIO) {
                // The audio picker must return a list. The first entry's url becomes
                // commentVideoPath, which onPageFeedPostAudioComment later uploads.
                val temp = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")
                savedMediaList=temp!!
                if ( temp!!.size>0){
                    newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = true
                    newsFeedArray[requestedLocation].commentVideoPath = temp!![0]?.url
                    binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                    D.d("jkjkjkj", "setting gallery view for position: $requestedLocation value is ${newsFeedArray[requestedLocation].isCommentGalleryAudioSelected}")
                }
            }
        }

    }

    /**
     * The pull-to-refresh state doubles as a signal: hitNewsFeed leaves out the cursor and the
     * LOADING branch skips the shimmer while it is true.
     */
    private fun isListRefreshing(): Boolean {
        return binding.srList.isRefreshing
    }

    private fun stopListRefreshing() {
        binding.srList.isRefreshing = false
    }
    /**
     * Reloads from the top. isLoadMore is true, but newsFeedArray is empty by then, so no cursor
     * is sent.
     */
    fun refreshNewsFeed() {
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        hitNewsFeed(true)
    }






    /**
     * Sets up pull-to-refresh, the layout manager, the paging and visibility scroll listener and
     * the position getter. The adapter itself is set later, by the first feed reply.
     */
    private fun initFeedRecyclerSettings() {
        // The calculator keeps the feedList reference, so later clear and addAll calls reach it
        // without building a new one.
        mVideoVisibilityCalculator =
                SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback(), feedList)
        // The same steps as refreshNewsFeed. The running refresh makes hitNewsFeed leave out the
        // cursor.
        binding.srList.setOnRefreshListener {
            feedList.clear()
            newsFeedArray.clear()
            isLastPageReached = false
            hitNewsFeed(true)

        }
        binding.rvFeed.layoutManager = LinearLayoutManager(activity)
        val layoutManager = binding.rvFeed.layoutManager as LinearLayoutManager
        // This onScrolled override does not call super, so paging is started by the check at the
        // end of the override.
        binding.rvFeed.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // It asks only once some posts are loaded. The first page comes from onCreateView or a
            // refresh.
            override fun loadMoreItems() {
                if (!isLastPageReached) {
                    loading = true
                    if (newsFeedArray.isNotEmpty()) {
                        hitNewsFeed(true)
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // Despite the names, lastVisible holds the first visible position and
                // lastCompleteVisible the last. When the adapter's last player row is at either
                // edge, playerGone is called.
                val lastVisible = layoutManager.findFirstVisibleItemPosition()
                val lastCompleteVisible = layoutManager.findLastVisibleItemPosition()
                // The cast needs a GroupFeedAdapter already set. If a scroll event comes before
                // the first page, it throws.
                val recent = (binding.rvFeed.adapter as GroupFeedAdapter).getLastPlayerPosition()
                if (recent == lastVisible || recent == lastCompleteVisible) {
                    (binding.rvFeed.adapter as GroupFeedAdapter).playerGone()
                }

                // The calculator runs only when there are files. Its exceptions are caught, so a
                // failure there does not stop the paging check below.
                if (feedList.isNotEmpty()) {
                    // The item count passed in is last - first + 1. Example: rows 3 to 5 visible
                    // gives 3.
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScroll(
                            mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState
                        )
                    } catch (e: java.lang.Exception) {
                        D.e("GroupFeedDebug", "Exception: " + e.message)
                    }
                }
                // Example: 4 children, first visible row 7, 11 items. 4 + 7 = 11 >= 11, so another
                // page is loaded. firstVisibleItemPosition >= 0 rules out -1, which is what an
                // empty list reports.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                if (!isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadMoreItems()
                }
            }
            // The state is stored for onScroll. On idle, the calculator settles on the active item
            // for the visible range.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mScrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE && feedList.isNotEmpty()) {
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScrollStateIdle(
                            mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                    } catch (e: Exception) {
                        D.e("GroupFeedDebug", "e: $e")
                    }
                }
            }
        })
        // Built after the listener is added. Scroll callbacks that run before this pass a null
        // getter.
        mItemsPositionGetter = RecyclerViewItemPositionGetter(
            binding.rvFeed.layoutManager as LinearLayoutManager,
            binding.rvFeed
        )
    }
    /**
     * Wires the back button and fills the translation bar from saved preferences. The spinner must
     * be filled before setupTranslationBar selects an index in it.
     */
    private fun init() {
        // The listener is read on each click, so a backListener set after init still works.
        binding.backBtn.setOnClickListener { backListener?.onGroupFeedFragmentBackPressed() }



        // The profile is stored as Gson JSON and parsed back into ProfileBasicData.
        val profileData = (activity as BaseActivity)
            .sharedPrefsHelper.getBasicProfileData()
        val data = Gson().fromJson(profileData, ProfileBasicData::class.java)

        val stringData =
            (activity as BaseActivity).sharedPrefsHelper.getListOfLanguages()
        // The language list is read from a saved MetaLanguagesResponse JSON. The non-null
        // assertion on the next line needs its data to be present.
        cachedLanguages =
            Gson().fromJson(stringData, MetaLanguagesResponse::class.java).data
        cachedLanguages!!.let { setLanguagesSpinner(it) }

        setupTranslationBar(data)


    }
    /**
     * Opens the reactions sheet for the post at position. The context must be a MainActivity to
     * supply its fragment manager.
     */
    override fun showBottomSheetForPost(position: Int) {
        val instance = LikeUnlikeBottomSheet(newsFeedArray[position])
        instance.show((context as MainActivity).supportFragmentManager,"dialog")
    }

    /**
     * Unlike pull to refresh, this loads with isLoadMore set to false.
     */
    private fun refreshFeed() {
        // Same clearing as refreshNewsFeed. Sending isLoadMore false leaves out the cursor even
        // without a pull-to-refresh.
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        hitNewsFeed(isLoadMore = false)

    }


    /**
     * Initialise the bottom sheet with tabs for likes, dislikes and shares
     * */
    private fun initializeBottomSheet(item: NewsFeedData) {
        // Adds a tab and a pager page only for counts above zero, in the order likes, dislikes,
        // shares. Pages are added in the same order as tabs, so tab i shows page i.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        binding.incBottomSheet.tabLayout.removeAllTabs()
        viewPagerAdapter = LikeDislikePagerAdapter(context!!, childFragmentManager)
        // With at most three pages and a limit of 3, ViewPager keeps all of them alive when
        // switching tabs.
        binding.incBottomSheet.viewPager3.offscreenPageLimit = 3
        if (item.simple_like_count > 0) {
            D.d("ccccheck", "adding Like Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab)
            val layout = binding.incBottomSheet.tabLayout.getTabAt(0)?.customView
            layout?.findViewById<TextView>(android.R.id.text1)?.text =
                item.simple_like_count.toString()
            // The custom_tab layout must contain android.R.id.icon, or the non-null assertion
            // throws.
            Globals.setImage(context!!, R.drawable.ic_like_2, layout?.findViewById<ImageView>(android.R.id.icon)!!)
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_like_2)
            binding.incBottomSheet.tabLayout.getTabAt(0)?.text =
                "" + item.simple_like_count
            PostLikeFragment.setStaticPostId(item.post_id)
            PostLikeFragment.setAuthorId(item.author_id)
            viewPagerAdapter?.addFragment(PostLikeFragment.newInstance(item.post_id,item.author_id))
            isLikeTabAdded = true
        }
        if (item.simple_dislike_count > 0) {
            D.d("ccccheck", "adding dislike Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // The dislike tab is at index 0 when it is the only tab so far, and at 1 when a likes
            // tab is ahead of it.
            val pos: Int = if (binding.incBottomSheet.tabLayout.tabCount == 1) {
                0
            } else {
                1
            }

            binding.incBottomSheet.tabLayout.getTabAt(pos)
                ?.setCustomView(R.layout.custom_tab)
            val layout = binding.incBottomSheet.tabLayout.getTabAt(pos)
                ?.customView
            layout?.findViewById<TextView>(android.R.id.text1)?.text =
                item.simple_dislike_count.toString()
            Globals.setImage(context!!, R.drawable.ic_dislike_2, layout?.findViewById<ImageView>(android.R.id.icon)!!)
            PostDislikeFragment.setStaticPostId(item.post_id)
            viewPagerAdapter?.addFragment(PostDislikeFragment.newInstance(item.post_id))
            isDislikeTabAdded = true
        }
        // The share tab index follows the two flags. Both true gives 2, one gives 1, neither gives
        // 0.
        if (item.shares_count > 0) {
            D.d("ccccheck", "adding share Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            shareTabPosition = if (isLikeTabAdded || isDislikeTabAdded) {
                if (isLikeTabAdded && isDislikeTabAdded) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
            binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)
                ?.setCustomView(R.layout.custom_tab)
            val layout = binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)
                ?.customView
            layout?.findViewById<TextView>(android.R.id.text1)?.text =
                item.shares_count.toString()
            Globals.setImage(context!!, R.drawable.ic_share_2, layout?.findViewById<ImageView>(android.R.id.icon)!!)
            PostShareFragment.setStaticPostId(item.post_id)
            PostShareFragment.setAuthorId(item.author_id)
            viewPagerAdapter?.addFragment(PostShareFragment.newInstance(item.post_id,item.author_id))
            isShareTabAdded = true
        }
        // The pager adapter is set only after all pages are added, so it starts with every page.
        binding.incBottomSheet.viewPager3.adapter = viewPagerAdapter
        binding.incBottomSheet.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                binding.incBottomSheet.viewPager3.currentItem = selectedTab!!.position
            }
        })
        binding.incBottomSheet.viewPager3.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.incBottomSheet.tabLayout.getTabAt(position)?.select()
            }
        })
    }

    /**
     * Makes a one-element file list from the first picked item only. post_camera_video becomes
     * "video" and anything else "image". The local url fills every path field.
     */
    private fun getListOfFiles(list: ArrayList<PreviewPostModel>): ArrayList<CommentFiles> {
        val listFiles = ArrayList<CommentFiles>()
        val commentFiles = CommentFiles(
            0, if (list[0].type == "post_camera_video") {
                "video"
            } else {
                "image"
            }, list[0].url, 0, getCurrentTime(),
            getCurrentTime(), 0, list[0].url, list[0].url, null
        )
        listFiles.add(commentFiles)
        return listFiles
    }

    /**
     * The camera version. Media type 0 becomes "image" and any other type "video", which matches
     * the photo/video split in onActivityResult.
     */
    private fun getListOfFiles(media: Media): ArrayList<CommentFiles> {
        val listFiles = ArrayList<CommentFiles>()
        listFiles.add(
            CommentFiles(
                0, if (media.type == 0) {
                    "image"
                } else {
                    "video"
                }, media.path, 0, getCurrentTime(),
                getCurrentTime(), 0, media.path, media.path, null
            )
        )
        return listFiles
    }

    /**
     * Language data for comments added locally. Only the user's language code is filled; the other
     * fields are empty or 0.
     */
    private fun getTempLanguageObject(): LanguageData {
        val languageData = LanguageData(
            0, "", "", "", "", "", (context as BaseActivity).sharedPrefsHelper.userLangCode, "",
            "", ""
        )
        return languageData
    }

    /**
     * The current user as an Author built from preferences. profileImage and userName must be
     * saved, or the assertions throw.
     */
    private fun getAuthor(): Author {
        val author = Author(
            (activity as BaseActivity).sharedPrefsHelper.userId, "",
            (activity as BaseActivity).sharedPrefsHelper.profileImage!!,
            "", "", "", "", "", "", "", "",
            (activity as BaseActivity).sharedPrefsHelper.userName!!, "", "", "", 0, 0, 0,
            0, "", 1, ""
        )
        return author
    }


    /**
     * Speaks a post in the user's language.
     * * If text-to-speech is not ready, a toast is shown.
     * * If there is no text-to-speech locale for the user's language, the cached audio file of the post is played,
     *   or it is requested from the API when none is cached.
     * * Otherwise the text is spoken with the text-to-speech engine, and speaking at that position is stopped once it ends.
     * @param messageToSpeak text to speak
     * @param itemPosition item position on which user clicked to start the speaking. */
    override fun speak(messageToSpeak: String, itemPosition: Int) {
        D.d("GroupFeedDebug", "speaking (speak1) for position: " + itemPosition)
        // While the engine is not ready, the user sees a toast and nothing else happens.
        if (isTextToSpeechReady) {
            val tmpLocale: Locale? = LanguageHelper.getLocaleOfLanguage((activity as BaseActivity).sharedPrefsHelper.userLangCode)
            if (tmpLocale == null) {// NO TEXT TO SPEECH ENGINE AVAILABLE FOR SELECTED LANG
                // A post without listen_post_as_file has no audio fallback, so nothing happens for
                // it.
                if (newsFeedArray[itemPosition].listen_post_as_file != null) {
                    // The cache key is the language code, a dash, and the post id, the same key
                    // consumeGetAudioAsFileResponse saves under.
                    val cachedLink = (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(((activity as BaseActivity).sharedPrefsHelper.userLangCode
                            + "-" + newsFeedArray[itemPosition].post_id))
                    if (cachedLink == null || cachedLink == "") {
                        // These fields are stored before the request so the reply can build the
                        // cache key and play at the right row.
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        requestedListenLanguage = (activity as BaseActivity).sharedPrefsHelper.userLangCode
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id, true)
                    } else
                        playAudio(cachedLink, itemPosition)
                }

            } else {
                // Every item's speaking state is reset, and QUEUE_FLUSH drops any speech already
                // queued, so only one post is spoken at a time.
                textToSpeech.language = tmpLocale
                (binding.rvFeed.adapter as GroupFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null)

                // Checks every 1000 ms whether speech has ended, then calls
                // stopSpeaking(itemPosition) to reset the row. Example: for 2.5 s of speech, the
                // checks at 1 s and 2 s see it speaking, and the check at 3 s stops it.
                val handler = Handler()
                var utterance = false
                val speakRunnable = object : Runnable
                {
                    override fun run() {
                        if (!textToSpeech.isSpeaking) {
                            stopSpeaking(itemPosition)
                            handler.removeCallbacks(this)
                        } else {
                            utterance = true
                            handler.postDelayed(this, 1000)
                        }
                    }
                }
                // The first check is posted on a second Handler, and later checks repost on
                // handler. Both are made on the calling thread's looper.
                Handler().postDelayed(speakRunnable, 1000)
            }
        } else {
            Globals.toast(context!!, getString(R.string.text_to_speech_not_ready))
        }
    }

    /**
     * This overload names the language, asks for untranslated audio ("0"), and shows no toast when
     * the engine is not ready.
     */
    override fun speak(msg: String, language: String, itemPosition: Int) {
        D.d("GroupFeedDebug", "speaking (speak2) for position: " + itemPosition)
        if (isTextToSpeechReady) {
            // The language argument picks the locale and also forms the cache key.
            val tmpLocale: Locale? = LanguageHelper.getLocaleOfLanguage(language)
            if (tmpLocale == null) {// NO TEXT TO SPEECH ENGINE AVAILABLE FOR SELECTED LANG
                if (newsFeedArray[itemPosition].listen_post_as_file != null) {
                    val cachedLink = (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(language
                            + "-" + newsFeedArray[itemPosition].post_id)
                    if (cachedLink == null || cachedLink == "") {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        requestedListenLanguage = language
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id, false)
                    } else
                        playAudio(cachedLink, itemPosition)
                }

            } else {
                textToSpeech.setLanguage(tmpLocale)
                (binding.rvFeed.getAdapter() as NewsFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)

                val handler = Handler()
                var utterance = false
                val speakRunnable = object : Runnable {
                    override fun run() {
                        if (!textToSpeech.isSpeaking()) {
                            stopSpeaking(itemPosition)
                            handler.removeCallbacks(this)
                        } else {
                            utterance = true
                            handler.postDelayed(this, 1000)
                        }
                    }
                }
                Handler().postDelayed(speakRunnable, 1000)
            }
        }
    }

    /**
     * Releases any file playback, resets the row, and stops the engine. Polling, player completion
     * and the SpeakPoll runnables all end up here.
     */
    override fun stopSpeaking(itemPosition: Int) {
        D.d("GroupFeedDebug", "stop speaking for position: " + itemPosition)
        if (mp != null) {
            mp!!.release()
        }
        mp = null

        (binding.rvFeed.getAdapter()!! as GroupFeedAdapter).stopSpeaking(itemPosition)
        // stop() halts any speech in progress. The engine stays usable until onDestroy shuts it
        // down.
        textToSpeech.stop()
    }

    /**
     * prepareAsync() returns at once, and start() runs when the source is ready. On completion, or
     * when the source fails, the player is released through stopSpeaking.
     */
    private fun playAudio(path: String, itemPosition: Int) {
        // The previous player is released first, so only one file plays. path may be a remote url
        // or a cached link.
        mp?.release()
        mp = MediaPlayer()
        mp!!.setDataSource(path)

        if (mp != null) {
            mp!!.setOnPreparedListener { it.start() }
        }
        if (mp != null) {
            mp!!.prepareAsync()
        }
        if (mp != null) {
            mp!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    stopSpeaking(itemPosition)
                }
            })
        }
    }

    /**
     * Stops speech when the fragment pauses. The media player is released only through
     * stopSpeaking or onDestroy.
     */
    override fun onPause() {
        super.onPause()
        if (this::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }

    /**
     * Opens the single-item gallery for a new comment on this post. The result comes back under
     * GALLERY_RESPONSE.
     */
    override fun onGalleryIconClicked(position: Int) {
        val intent = Intent(context!!, GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key", true)
        requestedLocation = position
        postForCommentReply = false
        D.d("emememhhsgghd", "setting requestedLocation to " + position)
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    /**
     * Same as onGalleryIconClicked, but it also records the reply target and turns on reply mode.
     */
    override fun onGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        val intent = Intent(context!!, GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key", true)
        requestedLocation = position
        inReplyToId = nReplyToId
        postForCommentReply = true
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    /**
     * The state is recorded before asking permissions. If permission is denied,
     * isRequestedCameraIntent stays true.
     */
    override fun onCameraClicked(position: Int) {
        requestedLocation = position
        postForCommentReply = false
        D.d("emememhhsgghd", "setting requestedLocation to " + position)
        isRequestedCameraIntent = true
        // RxPermissions emits true only when all three permissions are granted. Then the camera
        // library is launched for a photo or video, and its result returns through
        // SandriosCamera.RESULT_CODE.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe(Consumer<Boolean> { aBoolean ->
                if (aBoolean!!) {
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(
                        context!!,
                        getString(R.string.permission_required_to_use_camera)
                    )
                }
            })

    }

    /**
     * The reply version of onCameraClicked. It sets inReplyToId and reply mode before the
     * permission request.
     */
    override fun onCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        requestedLocation = position
        inReplyToId = nReplyToId
        isRequestedCameraIntent = true
        postForCommentReply = true
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe(Consumer<Boolean> { aBoolean ->
                if (aBoolean!!) {
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(
                        context!!,
                        getString(R.string.permission_required_to_use_camera)
                    )
                }
            })

    }

    /**
     * Posts the video picked earlier as a new first comment with the chosen language. It uses
     * requestedLocation, not position.
     */
    override fun onPostVideoComment(position: Int, langId: String) {
        val commentList = newsFeedArray[requestedLocation].comments
        val authorId = (activity as BaseActivity).sharedPrefsHelper.userId
        val editedAt: String = getCurrentTime()
        val created_at: String = getCurrentTime()
        val author: Author = getAuthor()
        var files: ArrayList<CommentFiles>
        // requestType decides the source: gallery results use savedMediaList, and anything else
        // uses savedMedia from the camera.
        if (requestType == "REQUEST_TYPE_GALLERY") {
            files = getListOfFiles(savedMediaList)
        } else {
            files = getListOfFiles(savedMedia)
        }
        val commentLanguage: LanguageData = getTempLanguageObject()
        val commentsFileDataList = ArrayList<CommentFileData>()
        val commentData = CommentFileData(0, "", "", "", "",
            authorId, 0, 0, editedAt, created_at,
            null, author, false, files, false, commentLanguage, 0, 0, false,
            false, false, commentsFileDataList, false, "", false, ""
        )
        // The local comment goes at the front before the upload, matching the image paths.
        commentList.add(0, commentData)

        var videoUrl = ""
        if (requestType == "REQUEST_TYPE_GALLERY") {
            videoUrl = savedMediaList[0].url
        } else {
            videoUrl = savedMedia.path
        }

        // langId is sent as file_language_id.
        hitAddCommentWithMedia(requestedLocation, "", videoUrl, langId)
        // Clearing the flag and redrawing row index + 1 removes the video chooser from the post.
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
    }

    /**
     * Each item except uploadAudio opens CreatePostActivity in a matching mode for this group.
     * uploadAudio only shows a toast.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val id = item?.itemId
        when (id) {
            R.id.takePicture -> {
                setCaptureImageViews()
                return true
            }
            R.id.uploadPicture -> {
                setUploadImageViews()
                return true
            }
            R.id.recordVideo -> {
                setCaptureVideoViews()
                return true
            }
            R.id.uploadVideo -> {
                setUploadVideoViews()
                return true
            }
            R.id.uploadGif -> {
                setUploadGifViews()
                return true
            }
            R.id.browseGif -> {
                setBrowseGifViews()
                return true
            }
            R.id.uploadAudio -> {
                Globals.toast(context!!, getString(R.string.upload_audio))
                return true
            }
            R.id.recordAudio -> {
                setRecordAudioViews()
                return true
            }
            else -> return false

        }

    }



    /**
     * These builders differ only in the mode extra. Each one passes key_group_id so the new post
     * goes to this group, and starts the screen without a result.
     */
    private fun setUploadImageViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_IMAGE_UPLOAD", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setUploadGifViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_GIF_UPLOAD", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setBrowseGifViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_GIF_BROWSE", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setUploadVideoViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_VIDEO_UPLOAD", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setCaptureImageViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_IMAGE_CAPTURE", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setCaptureVideoViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_VIDEO_CAPTURE", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    private fun setRecordAudioViews() {
        val main = Intent(context, CreatePostActivity::class.java)
        main.putExtra("create_post_key", "create_post")
        main.putExtra("OPEN_GALLERY_FOR_AUDIO_RECORDING", true)
        main.putExtra("key_group_id", groupId)
        startActivity(main)
    }

    /**
     * Opens the picker in single-audio mode. The result comes back under GALLERY_RESPONSE_AUDIO
     * and marks this post.
     */
    override fun onPageFeedSelectAudioClicked(position: Int) {
        requestedLocation = position
        val optionsIntent = Intent(
            context,
            GalleryPostActivity::class.java
        )
        optionsIntent.putExtra("key_gallery_type_audios", true)
        optionsIntent.putExtra("allow_single_image_key", true)
        startActivityForResult(optionsIntent, GALLERY_RESPONSE_AUDIO)
    }

    override fun onPageFeedGalleryIconClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedCameraClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    /**
     * The page-feed video post. It always uses the gallery pick in savedMediaList, whatever
     * requestType holds.
     */
    override fun onPageFeedPostVideoComment(position: Int, langId: String) {
        val comments: ArrayList<CommentFileData> =
            newsFeedArray[requestedLocation].comments
        comments.add(
            0, CommentFileData(
                0,
                "", "",
                "", "",
                (activity as BaseActivity).sharedPrefsHelper.userId,
                0, 0,
                getCurrentTime(),
                getCurrentTime(),
                null,
                getAuthor(), false, getListOfFiles(savedMediaList), false,
                getTempLanguageObject(),
                0, 0, false, false, false, ArrayList<CommentFileData>(), false, "", false, ""
            )
        )
        hitAddCommentWithMedia(requestedLocation, "", savedMediaList[0].url,langId)
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
    }

    override fun onPageFeedPostAudioComment(position: Int, langId: String) {
        // One timestamp is stored in the local comment and also sent as the request's identifier.
        val timeStamp = System.currentTimeMillis().toString()
        val comments: ArrayList<CommentFileData> =
            newsFeedArray[requestedLocation].comments
        // commentVideoPath holds the audio path set by the audio-picker result, and it must be
        // non-null.
        val commentVideoPath: String = newsFeedArray[requestedLocation].commentVideoPath!!
        val commentVideoFile: String = newsFeedArray[requestedLocation].commentVideoPath!!

        comments.add(
            0, CommentFileData(
                0,
                "", "",
                commentVideoPath, commentVideoFile,
                (activity as BaseActivity).sharedPrefsHelper.userId,
                0, 0,
                getCurrentTime(),
                getCurrentTime(),
                timeStamp,
                getAuthor(), false, ArrayList<CommentFiles>(), false,
                getTempLanguageObject(),
                0, 0, false, false, false, ArrayList<CommentFileData>(), false, "", false, ""
            )
        )

        // The audio chooser is cleared before the upload. This notify uses requestedLocation
        // without the + 1 used elsewhere.
        newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
        identifier = timeStamp
        // The audio goes through hitAddComment, so it is sent as "audio_recording", and no
        // language id is sent.
        hitAddComment(requestedLocation, "", newsFeedArray[requestedLocation].commentVideoPath!!)
    }

    override fun onSelectAudioClicked(position: Int) {

    }

    override fun onPostAudioComment(position: Int, langId: String) {

    }
    override fun onPageFeedLoadMoreCommentReplies(
        postId: Int,
        startingPointId: Int,
        inReplyToId: Int,
        newsfeedListIndex: Int
    ) {
        TODO("Not yet implemented")
    }

    override fun onGroupJoinClicked() {
        hitJoinGroupApi()
    }

    override fun onGroupLeaveClicked() {
        hitLeaveGroupApi()
    }

    override fun onLoadMoreCommentReplies(
        postId: Int,
        startingPointId: Int,
        inReplyToId: Int,
        newsfeedListIndex: Int
    ) {
        // The post index is saved before the request because the reply carries no index.
        // consumeGetCommentsResponse reads it.
        requestedLoadCommentsIndex = newsfeedListIndex
        hitGetComments(postId, startingPointId, inReplyToId)
    }
}
