/*
 * Shows one user's posts as a paged, scrolling feed and carries out every action its rows report
 * back: reactions, text, audio, image and video comments and replies, paging through replies, and
 * listening to a post. Each action calls a hit* method that sends a request through
 * ProfileViewModel. The LiveData observers set up in onViewCreated pass each answer to a consume*
 * method, which updates newsFeedArray and the ProfileFeedAdapter. Gallery, camera and audio
 * pickers record the row in requestedLocation and the reply mode in postForCommentReply before
 * they open, because onActivityResult reads both back when the result arrives. Listening uses the
 * TextToSpeech engine when the user's language has a Locale; otherwise it plays an audio file
 * fetched from the server and cached in shared preferences.
 */
@file:Suppress("DEPRECATION_ERROR")

package com.garletix.worldnoor.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentProfileBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ProfileFeedInterractionListener
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.adapter.ProfileFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getCurrentTime
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.tbruyelle.rxpermissions2.RxPermissions
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import okhttp3.MediaType
import okhttp3.RequestBody


/**
 * Holds the same text as the "userId" key that newInstance writes and onCreate reads; both of
 * those spell the key out instead of using this constant.
 */
private const val USER_ID = "userId"

/**
 * Builds a comment row from the names the comment placeholders below are written with; the
 * model keeps the files, language, replies and reply id, and the other flags take its defaults.
 */
private fun CommentFileData(id: Int, body: String, original_body: String, audio_file_url: String?, audio_path: String?,
    user_id: Int, post_type_id: Int, post_id: Int, created_at: String, updated_at: String, identifier: String?,
    author: Author, is_simple_delete: Boolean, file: ArrayList<CommentFiles>, editable: Boolean,
    comment_language: LanguageData?, comment_id: Int, in_reply_to_id: Int, loadingMoreComments: Boolean,
    showLoadCommentsOptions: Boolean, isLoadingRepliesView: Boolean, replies: ArrayList<CommentFileData>,
    isPostDeletionAble: Boolean, lang_name: String, is_post_tagged: Boolean, post_tag: String) =
    com.garletix.worldnoor.model.CommentFileData(id, body, original_body, audio_file_url ?: "", audio_path ?: "", user_id,
        post_type_id, post_id, created_at, updated_at, identifier, author, comment_files = file,
        comment_language = comment_language, replies = replies, showLoadCommentsOptions = showLoadCommentsOptions,
        in_reply_to_id = in_reply_to_id)



/**
 * The fragment passes itself to ProfileFeedAdapter several times and sets itself as the adapter's
 * textToSpeechListener and profileFeedFragmentListener, so taps inside the feed rows come back
 * here through the interface overrides below.
 */
class ProfileFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener, ProfileFeedInterractionListener {
    // Opens the gallery for a single picture or video to attach to a top-level comment on the post
    // at position. The result arrives in onActivityResult under GALLERY_RESPONSE.
    override fun onGalleryIconClicked(position: Int) {
        val intent = Intent(context!!, GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key", true)
        // Both fields must be set before the picker starts. onActivityResult sees only the request
        // code, and it uses these fields to find the row and to decide between a comment and a
        // reply.
        requestedLocation = position
        postForCommentReply = false
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    // Works like onGalleryIconClicked, but the picked picture is posted as a reply to nReplyToId
    // and appended to the replies of the post's first comment.
    override fun onGalleryIconClickedForCommentReply(position: Int, nReplyToId:Int) {
        val intent = Intent(context!!, GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key", true)
        requestedLocation = position
        inReplyToId = nReplyToId
        postForCommentReply = true
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    // Asks for camera, storage and audio permissions and opens the camera once they are granted.
    // The chosen media comes back through onActivityResult under SandriosCamera.RESULT_CODE.
    override fun onCameraClicked(position: Int) {
        requestedLocation = position
        // The camera branch of onActivityResult acts only while this flag is true, and it clears
        // the flag again, so a camera result that this fragment did not ask for is ignored.
        isRequestedCameraIntent = true
        postForCommentReply = false
        // RxPermissions emits true only when every permission in the list is granted, so a single
        // refusal leads to the toast below.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe { granted ->
                if (granted) {
                    // The camera is launched against the activity, so its result reaches this
                    // class's onActivityResult only when it is passed along, as
                    // ProfileParentFragment.onActivityResult does.
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)

                } else { // Oups permission denied
                    Globals.toast(context!!, getString(R.string.permission_required_to_use_camera))
                }
            }
    }

    // Camera counterpart of onGalleryIconClickedForCommentReply. In reply mode onActivityResult
    // posts only a photo result; a video is ignored there.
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
            .subscribe { granted ->
                if (granted) {
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else { // Oups permission denied
                    Globals.toast(context!!, getString(R.string.permission_required_to_use_camera))
                }
            }
    }

    // Posts the video already picked for the row at requestedLocation, once the user has chosen
    // its language; position is not read. The GALLERY_RESPONSE video branch of onActivityResult
    // must run first, because it fills savedMediaList and requestedLocation.
    override fun onPostVideoComment(position: Int, langId: String) {
        val comments = newsFeedArray[requestedLocation].comments
        // The placeholder comment goes in at index 0 before the request is sent, so the row shows
        // it at once. Its files point at the local media path, and its language carries only the
        // user's ISO code.
        comments!!.add(
            0,
            CommentFileData(
                0,
                "",
                "",
                "",
                "",
                (activity as BaseActivity).sharedPrefsHelper.userId,
                0,
                0,
                getCurrentTime(),
                getCurrentTime(),
                null,
                getAuthor(),
                is_simple_delete = false,
                file = getListOfFiles(savedMediaList),
                editable = false,
                comment_language = getTempLanguageObject(),
                comment_id = 0,
                in_reply_to_id = 0,
                loadingMoreComments = false,
                showLoadCommentsOptions = false,
                isLoadingRepliesView = false,
                replies = arrayListOf(),
                isPostDeletionAble = false,
                lang_name = "",
                is_post_tagged = false,
                post_tag = ""
            )
        )

        // langId goes out as file_language_id. The request carries the identifier field as it
        // stands at this moment, because nothing here sets it.
        hitAddCommentWithMedia(
            requestedLocation,
            "",
            savedMediaList[0].url,
            langId
        )

        // Clearing isCommentVideoSelected and redrawing the row ends the selected-video state that
        // onActivityResult set.
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)

    }
    // Posts the audio chosen through onSelectAudioClicked for the row at requestedLocation. The
    // file path comes from commentVideoPath, where the GALLERY_RESPONSE_AUDIO branch of
    // onActivityResult stored it.
    override fun onPostAudioComment(position: Int, langId: String) {
        // A timestamp string serves as the identifier. It is stored on the placeholder comment and
        // in the identifier field, so both the local copy and the request carry the same value.
        val identifier = System.currentTimeMillis().toString()
        val comments = newsFeedArray[requestedLocation].comments
        comments!!.add(
            0,
            CommentFileData(
                0,
                "",
                "",
                newsFeedArray[requestedLocation].commentVideoPath,
                newsFeedArray[requestedLocation].commentVideoPath,
                (activity as BaseActivity).sharedPrefsHelper.userId,
                0,
                0,
                getCurrentTime(),
                getCurrentTime(),
                identifier,
                getAuthor(),
                is_simple_delete = false,
                file = arrayListOf(),
                editable = false,
                comment_language = getTempLanguageObject(),
                comment_id = 0,
                in_reply_to_id = 0,
                loadingMoreComments = false,
                showLoadCommentsOptions = false,
                isLoadingRepliesView = false,
                replies = arrayListOf(),
                isPostDeletionAble = false,
                lang_name = "",
                is_post_tagged = false,
                post_tag = ""
            )
        )
        // Clearing the flag before the redraw ends the selected-audio state on the row.
        newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = false
        binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)
        // This must be set before hitAddComment, which reads the identifier field instead of
        // taking it as a parameter.
        this@ProfileFragment.identifier = identifier
        // The file goes as the "audio_recording" part. The default inReplyToId of -1 keeps
        // in_reply_to_id out of the request.
        hitAddComment(requestedLocation, "", newsFeedArray[requestedLocation].commentVideoPath!!)
    }

    // Remembers which row asked for more replies. consumeGetCommentsResponse receives only the
    // response and uses this index to place the replies.
    override fun onLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId: Int, newsfeedListIndex: Int) {
        requestedLoadCommentsIndex = newsfeedListIndex
        hitGetComments(postId, startingPointId, inReplyToId)
    }

    // Opens the gallery in audio mode for a single file. onActivityResult only marks the chosen
    // audio on the row, and onPostAudioComment sends it later.
    override fun onSelectAudioClicked(position: Int) {
            requestedLocation = position
            val intent = Intent(context, GalleryPostActivity::class.java)
            intent.putExtra("key_gallery_type_audios", true)
            intent.putExtra("allow_single_image_key", true)
            startActivityForResult(intent, GALLERY_RESPONSE_AUDIO)
    }




    // Used by every hit* method. It is built in onViewCreated after injection, so no request may
    // go out before then.
    private lateinit var viewModel: ProfileViewModel

    private val TAG = this.javaClass.simpleName

    // Filled by the app component in onViewCreated and used straight after to create viewModel.
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    private var param1: String? = null
    private var param2: String? = null

    // Posts in the order they are shown, so a row's adapter position is its index here. Pages are
    // appended, refreshProfileFeed clears the list, and each page's posts are also handed to the
    // adapter's own list.
    private var newsFeedArray = ArrayList<NewsFeedData>()
    // Becomes true when a page is empty, has fewer than 10 posts, or fails. After that the scroll
    // listener requests nothing more until refreshProfileFeed resets it.
    var isLastPageReached: Boolean = false
    // True from the moment a page is requested or reported LOADING until it succeeds, fails or
    // finds no network. The scroll listener does not ask for another page while it is true.
    private var loading: Boolean = false

    // Row whose add-comment result renderAddCommentSuccessResponse updates. Only postCommentClick
    // and reactClick set it.
    private var tappedPosition = 0
    // The latest list returned by the gallery. onPostVideoComment posts its first element.
    private var savedMediaList = ArrayList<PreviewPostModel>()
    // User whose feed is shown, read from the "userId" argument. The value 0 leaves user_id out of
    // the request. It is read with !!, so the fragment must be created with arguments, as
    // newInstance does.
    private var otherUserID: Int? = null


    // Request codes that tell the gallery results apart in onActivityResult: audio picks use 1205,
    // and picture and video picks use 1222.
    private val GALLERY_RESPONSE_AUDIO = 1205
    private val GALLERY_RESPONSE = 1222
    // True only between opening the camera from this fragment and handling its result.
    private var isRequestedCameraIntent = false
    // Index in newsFeedArray of the row that opened a picker, or -1 when none did. The gallery
    // posting branches of onActivityResult set it back to -1 after sending.
    private var requestedLocation = -1
    // Row that is waiting for a page of replies, or -1 between requests.
    private var requestedLoadCommentsIndex = -1


    private lateinit var binding: FragmentProfileBinding
    private var listener: OnFragmentInteractionListener? = null

    // Created in onCreate and shut down in onDestroy. SpeakRunnable1 and SpeakRunnable2 also read
    // isSpeaking from it.
    lateinit var textToSpeech: TextToSpeech
    // Becomes true inside the engine's init callback, which runs some time after onCreate. Until
    // then the one-argument speak only shows a toast and the three-argument speak does nothing.
    private var isTextToSpeechReady = false
    // This field and the next two hold a listen request while its audio file is fetched.
    // consumeGetAudioAsFileResponse needs the row, the post and the language to cache the link and
    // play it.
    private var requestedItemPosition = -1
    private var requestedPostId = -1
    private var requestedListenLanguage: String? = null
    // Holds at most one player: playAudio releases the old player before creating a new one, and
    // stopSpeaking releases it and clears the field.
    var mp: MediaPlayer? = null

    // Every file of every loaded post, flattened in load order. The visibility calculator is built
    // over this list object, which is filled and cleared in place and never reassigned.
    private var feedList = ArrayList<PostFileData>()
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var bottomSheetLinearLayout: LinearLayout
    // Decides how onActivityResult posts a gallery or camera pick: false posts a top-level
    // comment, true posts a reply to inReplyToId.
    private var postForCommentReply = false
    // Comment that a picked media reply answers. It goes out as in_reply_to_id.
    private var inReplyToId = -1
    // Sent with every added or edited comment. Callers set it just before the hit* call that reads
    // it.
    var identifier: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments otherUserID stays null, and the !! reads in onViewCreated and
        // refreshProfileFeed would then throw.
        arguments?.let {
            otherUserID = it.getInt("userId")
        }
        // The engine starts in US English once its init callback reports a status other than
        // ERROR; each speak call then switches the language for its own request.
        textToSpeech = TextToSpeech(context?.applicationContext,
            TextToSpeech.OnInitListener { i ->
                if (i != TextToSpeech.ERROR) {
                    textToSpeech.language = Locale.US
                    isTextToSpeechReady = true
                }
            })
    }

    // Releases the player and shuts down the speech engine, both of which exist for the fragment's
    // whole life rather than for its view.
    override fun onDestroy() {
        mp?.release()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_profile through data binding. binding.viewTimeline holds rvFeed,
        // shimmerMain and the other views that the methods below look up by id.
        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutResID(),
            container,
            false
        )
        return binding.root
    }

    // Order matters here. Injection must come before the view model is fetched. The visibility
    // calculator is built over feedList, which later pages fill in place. setScrolling must run
    // before the position getter is built, because the getter reads the LinearLayoutManager that
    // setScrolling installs.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(ProfileViewModel::class.java)
        mVideoVisibilityCalculator =
            SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback(), feedList)
        // Requests the first page for otherUserID. Its answer is handled through the
        // newsFeedResponse observer registered just below.
        hitProfileFeed(false, otherUserID!!)

        // Each observer is bound to viewLifecycleOwner, so answers stop arriving once the view is
        // destroyed.
        viewModel.newsFeedResponse().observe(viewLifecycleOwner,
            Observer { apiResponse ->
                consumeNewsFeedResponse(apiResponse)
            })
        viewModel.addCommentResponse().observe(viewLifecycleOwner,
            Observer { apiResponse ->
                consumeAddCommentResponse(apiResponse)
            })
        viewModel.reactResponse().observe(viewLifecycleOwner,
            Observer { apiResponse ->
                consumeReactResponse(apiResponse)
            })
        viewModel.postListenAsFileResponse().observe(viewLifecycleOwner,
            Observer { apiResponse ->
                consumeGetAudioAsFileResponse(apiResponse)
            })
        viewModel.editCommentResponse().observe(viewLifecycleOwner,
            Observer { apiResponse ->
                consumeEditCommentResponse(apiResponse)
            })
        viewModel.getCommentsResponse().observe(viewLifecycleOwner,
            Observer { apiResponse ->
                consumeGetCommentsResponse(apiResponse)
            })
        setScrolling()
        // Built from the same RecyclerView and layout manager that setScrolling configured, for
        // the calculator calls in the scroll listener.
        mItemsPositionGetter =
            RecyclerViewItemPositionGetter(
                binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).layoutManager as LinearLayoutManager?,
                binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed)
            )
    }

    // Installs a LinearLayoutManager and a single scroll listener. That listener pages the feed,
    // tells the adapter when the active player reaches the edge of the screen, and passes scroll
    // events to the visibility calculator.
    private fun setScrolling() {
        binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).layoutManager = LinearLayoutManager(activity)
        val layoutManager = binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).layoutManager as LinearLayoutManager

        binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).addOnScrollListener(object :
            PaginationScrollListener(binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // Called from onScrolled below. It sends a request only when posts are already held,
            // because later pages are keyed by the last post's id; while newsFeedArray is empty,
            // loading still becomes true here.
            override fun loadMoreItems() {
                if (!isLastPageReached) {
                    loading = true
                    if (newsFeedArray.isNotEmpty())
                        hitProfileFeed(true, otherUserID!!)
                }
            }

            // This override does not call super, so this class's own end-of-list test at the
            // bottom of the method is the only paging check that runs on scroll.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstPos = layoutManager.findFirstVisibleItemPosition()
                val lastPos = layoutManager.findLastVisibleItemPosition()

                // When the row of the adapter's last player is the first or the last visible row,
                // the adapter is told that the player is gone.
                val lastPlayerPos = (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).getLastPlayerPosition()
                if (lastPlayerPos == firstPos || lastPlayerPos == lastPos) {
                    (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).playerGone()
                }
                // The calculator runs only once post files exist, and any exception it throws is
                // dropped so that scrolling goes on. The visible count is last minus first plus
                // one; for example, rows 3 to 6 give 4.
                if (feedList.isNotEmpty())
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScroll(
                            mItemsPositionGetter, layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState
                        )
                    } catch (e: Exception) {
                    }

                // Loads more when the end of the list is on screen. For example, 5 visible rows
                // starting at position 15 of 20 items give 5 + 15 >= 20, which requests the next
                // page. With no rows, findFirstVisibleItemPosition returns -1, and the >= 0 test
                // rules that case out.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisiblesItems = layoutManager.findFirstVisibleItemPosition()

                if (!this.isLoading()) {
                    if (visibleItemCount + pastVisiblesItems >= totalItemCount) {
                        if (pastVisiblesItems >= 0) {
                            loadMoreItems()
                        }
                    }
                }
            }

            // Stores the new state for the onScroll call above. When scrolling stops, it lets the
            // calculator choose the active item among the visible rows; errors are only logged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mScrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (feedList.isNotEmpty()) {
                            (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScrollStateIdle(
                                mItemsPositionGetter,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition()
                            )
                        }
                    } catch (e: Exception) {
                        D.e(TAG, "e: " + e)
                    }

                }
            }
        })

    }

    // Built at the end of onViewCreated and null until then.
    private var mItemsPositionGetter: ItemsPositionGetter? = null

    // Latest scroll state reported by the RecyclerView, passed to the calculator's onScroll.
    private var mScrollState: Int = 0

    // This is a helper object to calculate the visibility of every item inside the list (if, for example,
    // it's displayed at all or if it's displayed at least on 50%)
    // NOTE: in order to make it work you have to pass scrolling events from the View/Activity/Fragment that
    // holds the list
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null

    // Passes uri to listener when one is set and does nothing otherwise.
    fun onButtonPressed(uri: Uri) {
        listener?.onFragmentInteraction(uri)
    }

    companion object {

        /**
         * Creates the fragment for a user id. onCreate reads the id back from the "userId"
         * argument.
         */
        @JvmStatic
        fun newInstance(userId: Int) =
            ProfileFragment().apply {
                arguments = Bundle().apply {
                    putInt("userId", userId)
                }
            }
    }

    // Requests one page of the feed. The first page carries the token and, unless otherUserID is
    // 0, user_id. Later pages add starting_point_id, the post_id of the last post held; for
    // example, if the last loaded post is 512, the next page starts from 512. Without a network it
    // only clears loading.
    private fun hitProfileFeed(isLoadMore: Boolean, otherUserID: Int) {
        D.d("check_profile_feed", "hitProfileFeed with isLoadMore: $isLoadMore")
        if (Globals.isNetworkAvailable(activity!!)) {
            D.d("check_profile_feed", "IF hitProfileFeed")
            val queryMap = HashMap<String, String>()
            if (otherUserID != 0) {
                queryMap["user_id"] = otherUserID.toString()
            }
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // isListRefreshing always returns false, so this test holds exactly when more posts
            // are wanted and some are already held.
            if (isLoadMore && !isListRefreshing() && newsFeedArray.isNotEmpty()) {
                D.d("check_profile_feed", "IF IF hitProfileFeed")
                queryMap["starting_point_id"] = newsFeedArray.last().post_id.toString()
            }
            viewModel.hitNewsFeedApi(queryMap)
        } else {
            D.d("check_profile_feed", "ELSE hitProfileFeed")
            loading = false
            stopListRefreshing()
        }
    }

    // Calls hitProfileAboutApi with only the token; no user_id is sent.
    private fun hitInfoApi() {
        val queryMap = HashMap<String, String>()
        queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        viewModel.hitProfileAboutApi(queryMap)
    }

    // Sends a text or audio comment for the post at position as multipart text parts. An empty
    // audioFile sends no file; any other path goes as the "audio_recording" part. in_reply_to_id
    // is added only for a reply id other than -1.
    private fun hitAddComment(
        position: Int,
        body: String,
        audioFile: String,
        inReplyToId: Int = -1
    ) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {

            val params = HashMap<String, RequestBody>()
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
            if (inReplyToId != -1)
                params["in_reply_to_id"] = RequestBody.create(MediaType.parse("text/plain"), inReplyToId.toString())
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(params, null)
            } else {
                viewModel.hitAddCommentApi(params, Globals.getFileBody(audioFile, "audio_recording"))
            }
        } else {
            // With no network nothing is sent and only a snackbar appears. A placeholder comment
            // that was already added to the row stays in place.
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Sends an edited body. The comment_id is that of the first comment in the post's comments
    // list, and consumeEditCommentResponse only logs the answer.
    private fun hitEditComment(position: Int, body: String, identifier: String) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val params = HashMap<String, RequestBody>()
            params["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            params["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            params["comment_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].comments[0].id.toString()
            )
            params["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            params["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)
            viewModel.hitEditCommentApi(params, null)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Requests replies to inReplyToId on postId from startingPointId. consumeGetCommentsResponse
    // places them using requestedLoadCommentsIndex.
    private fun hitGetComments(postId: Int, startingPointId: Int, inReplyToId: Int) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val queryMap = HashMap<String, String>()
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["post_id"] = postId.toString()
            queryMap["starting_point_id"] = startingPointId.toString()
            queryMap["in_reply_to_id"] = inReplyToId.toString()

            viewModel.hitGetCommentsApi(queryMap)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // type is "like_simple_like" or "dislike_simple_dislike", as mapped in reactClick.
    // consumeReactResponse turns a success into a matching socket event.
    private fun hitReact(type: String, position: Int) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val queryMap = HashMap<String, String>()
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["post_id"] = newsFeedArray[position].post_id.toString()
            queryMap["type"] = type
            viewModel.hitReactApi(queryMap)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Reacts to a single comment, passing on the type the adapter supplied.
    private fun hitReactComment(type: String, commentId: Int) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)
        if (Globals.isNetworkAvailable(activity!!)) {
            val queryMap = HashMap<String, String>()
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["comment_id"] = commentId.toString()
            queryMap["type"] = type
            viewModel.hitReactCommentApi(queryMap)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Asks the server for the post as an audio file. listen_translated is "1" when called from the
    // one-argument speak, which uses the user's language, and "0" when called from the
    // three-argument speak with a named language.
    private fun hitGetPostAsFile(postId: Int, listenTranslated: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val queryMap = HashMap<String, String>()
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["listen_translated"] = if (listenTranslated) "1" else "0"
            queryMap["post_id"] = postId.toString()
            viewModel.hitGetPostAsFile(queryMap)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // A null response or an unknown status only logs. LOADING with no posts held swaps the list
    // for the shimmer; LOADING on a later page shows the footer spinner instead. SUCCESS and ERROR
    // both undo these views and clear loading.
    private fun consumeNewsFeedResponse(apiResponse: ApiResponse<NewsFeedResponse>?) {
        when (apiResponse?.status) {
            Status.LOADING -> {
                D.d("check_profile_feed", "news feed LOADING")
                loading = true
                if (newsFeedArray.isEmpty() && !isListRefreshing()) {
                    D.d("check_profile_feed", "news feed LOADING IF ")
                    binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).visibility = View.GONE
                    binding.viewTimeline.findViewById<ShimmerFrameLayout>(R.id.shimmerMain).visibility = View.VISIBLE
                    binding.viewTimeline.findViewById<ShimmerFrameLayout>(R.id.shimmerMain).startShimmerAnimation()
                } else if (newsFeedArray.isNotEmpty()) {
                    D.d("check_profile_feed", "news feed LOADING ELSE ")
                    requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.VISIBLE
                }
            }
            Status.SUCCESS -> {
                D.d("check_profile_feed", "news feed SUCCESS")
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                binding.viewTimeline.findViewById<ShimmerFrameLayout>(R.id.shimmerMain).stopShimmerAnimation()
                binding.viewTimeline.findViewById<ShimmerFrameLayout>(R.id.shimmerMain).visibility = View.GONE
                binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).visibility = View.VISIBLE
                // The adapter is built or extended only after the shimmer is gone and the list is
                // visible again.
                renderNewsFeedSuccessResponse(apiResponse.data!!)
            }
            Status.ERROR -> {
                D.d("check_profile_feed", "news feed ERROR -- " + apiResponse.error)
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                binding.viewTimeline.findViewById<ShimmerFrameLayout>(R.id.shimmerMain).stopShimmerAnimation()
                binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).visibility = View.VISIBLE
                binding.viewTimeline.findViewById<ShimmerFrameLayout>(R.id.shimmerMain).visibility = View.GONE
                // An error ends paging until refreshProfileFeed resets the flag.
                isLastPageReached = true
                renderEmptyProfileFeedResponse()
            }
            else -> {
                D.d("check_profile_feed", "inside else")
            }
        }

    }

    // On success the new comment is placed into its row, and a "new_comment_NOTIFICATION" socket
    // event is sent for its post. LOADING is ignored and errors are only logged.
    private fun consumeAddCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                renderAddCommentSuccessResponse(apiResponse.data!!)
                SocketIO.emitGenericNotification("new_comment_NOTIFICATION", apiResponse.data!!.data!!.post_id)
            }
            Status.ERROR -> {
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    // After renderReactSuccessResponse, a like or a dislike sends its own socket event for the
    // post; any other type sends none.
    private fun consumeReactResponse(apiResponse: ApiResponse<ReactResponse>?) {
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderReactSuccessResponse(apiResponse.data!!)
                if (apiResponse.data!!.data!!.type == "like_simple_like")
                    SocketIO.emitGenericNotification("new_like_NOTIFICATION", apiResponse.data!!.data!!.post_id)
                else if (apiResponse.data!!.data!!.type == "dislike_simple_dislike")
                    SocketIO.emitGenericNotification("new_dislike_NOTIFICATION", apiResponse.data!!.data!!.post_id)
            }
            Status.ERROR -> {
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    // Logs each state and leaves the feed unchanged.
    private fun consumeEditCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                D.d(TAG, "editComment: loading")
            }
            Status.SUCCESS -> {
                D.d(TAG, "editComment SUCCESS response= " + apiResponse.data)
            }
            Status.ERROR -> {
                D.d(TAG, "editComment ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }


    // LOADING shows a progress dialog, which SUCCESS and ERROR hide. On success the link is cached
    // under "<language>-<post id>", for example "de-42", which is the key speak looks up. It is
    // then played for requestedItemPosition.
    private fun consumeGetAudioAsFileResponse(apiResponse: ApiResponse<PostListenAsFileResponse>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                (activity as BaseActivity).sharedPrefsHelper.savePostListenFileLink(
                    "${requestedListenLanguage}-${requestedPostId}",
                    apiResponse.data!!.data.file_url
                )
                playAudio(apiResponse.data!!.data.file_url, requestedItemPosition)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    // Adds a page of replies to the first comment of the row at requestedLoadCommentsIndex, then
    // redraws that row.
    private fun consumeGetCommentsResponse(apiResponse: ApiResponse<GetCommentsResponse>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                D.d(TAG, "getComments: loading")
            }
            Status.SUCCESS -> {
                D.d(TAG, "getComments SUCCESS response= " + apiResponse.data)
                // A page of fewer than 10 replies is taken as the end, so that comment's load-more
                // option is turned off.
                if (apiResponse.data?.data!!.size < 10) {
                    newsFeedArray[requestedLoadCommentsIndex].comments!![0].showLoadCommentsOptions =
                        false
                }

                // Reversing the page and then inserting each reply at index 0 keeps the page's own
                // order at the front. For example, [a, b, c] becomes [c, b, a], and inserting c, b
                // and a in turn gives [a, b, c, older replies].
                apiResponse.data!!.data.reverse()
                for (comment in apiResponse.data!!.data) {
                    newsFeedArray[requestedLoadCommentsIndex].comments!![0].replies!!.add(0, comment)
                }
                binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLoadCommentsIndex)
                // Set back to -1 until onLoadMoreCommentReplies sets it for the next request.
                requestedLoadCommentsIndex = -1
            }
            Status.ERROR -> {
                D.d(TAG, "getComments ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    // For a host that wants the uri passed to onButtonPressed.
    interface OnFragmentInteractionListener {
        fun onFragmentInteraction(uri: Uri)
    }

    // Gives the list a fresh adapter with no posts. Unlike the success path, it sets only
    // profileFeedFragmentListener and not textToSpeechListener.
    private fun renderEmptyProfileFeedResponse() {
        D.d("check_profile_feed", "renderEmptyProfileFeedResponse")
        val adapter = ProfileFeedAdapter(activity!!, this, this, arrayListOf(), this, binding.viewTimeline.findViewById(R.id.rvFeed))
        adapter.profileFeedFragmentListener = this
        binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter = adapter
    }


    // A meta code other than 200 only shows the server's message. An empty page ends paging with a
    // toast. A page with fewer than 10 posts is still shown, but it also ends paging.
    private fun renderNewsFeedSuccessResponse(response: NewsFeedResponse) {
        D.d("check_profile_feed", "renderNewsFeedSuccessResponse")

        if (response.meta.code == 200) {
            if (response.data!!.isEmpty()) {
                Globals.toast(context!!, getString(R.string.no_feed))
                isLastPageReached = true
            } else {
                if (response.data.size < 10) {
                    isLastPageReached = true
                }
                // Flattens the files of each post into feedList; for example, two posts with 2
                // files and 1 file add 3 entries.
                for (i in 0 until response.data.size) {
                    feedList.addAll(response.data[i].post_files)
                }

                // On the first page a new adapter is built and handed response.data, which must be
                // an ArrayList at run time for the cast to succeed. newsFeedArray receives the
                // same post objects through addAll, so the two lists share posts, and a removal
                // has to be made in both, as onActivityResult does.
                if (newsFeedArray.isEmpty()) {
                    newsFeedArray.addAll(response.data)
                    val adapter = ProfileFeedAdapter(
                        activity!!,
                        this,
                        this,
                        response.data as ArrayList<NewsFeedData>,
                        this,
                        binding.viewTimeline.findViewById(R.id.rvFeed)
                    )
                    adapter.textToSpeechListener = this
                    adapter.profileFeedFragmentListener = this
                    binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter = adapter

                } else {
                    // Later pages go to both lists: to newsFeedArray here and to the adapter
                    // through newFeedLoadMore.
                    newsFeedArray.addAll(response.data)
                    (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).newFeedLoadMore(response.data)
                }
            }
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    // Applies the saved comment to the row at tappedPosition, which is the last position recorded
    // by postCommentClick or reactClick.
    private fun renderAddCommentSuccessResponse(response: AddCommentResponse) {
        if (response.meta.code == 200) {
            (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).newFeedUpdateComment(
                response.data!!,
                tappedPosition,
                true
            )
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    // A success needs no work here; only a failure code shows the server's message.
    private fun renderReactSuccessResponse(response: ReactResponse) {
        if (response.meta.code != 200) {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    // Every call records position for renderAddCommentSuccessResponse, but only a tap on ivPost
    // sends a comment.
    override fun postCommentClick(
        view: View?,
        position: Int,
        body: String,
        audioFile: String,
        identifier: String
    ) {
        tappedPosition = position
        when (view?.id) {
            R.id.ivPost -> {
                // Must be set before hitAddComment runs, because that method reads the field.
                this.identifier = identifier
                hitAddComment(position, body, audioFile)
            }
        }
    }

    // Sends a text or audio reply. identifier is stored first for hitAddComment to read, and
    // tappedPosition keeps its previous value.
    override fun postCommentReply(
        view: View,
        position: Int,
        body: String,
        audioFile: String,
        identifier: String,
        inReplyToId: Int
    ) {
        this.identifier = identifier
        hitAddComment(position, body, audioFile, inReplyToId)
    }

    override fun editComment(position: Int, body: String, identifier: String) {
        hitEditComment(position, body, identifier)
    }


    // Records the row and turns the dislike or like button id into a reaction type; any other view
    // does nothing.
    override fun reactClick(view: View, position: Int) {
        tappedPosition = position
        when (view.id) {
            R.id.tbDisLike -> {
                hitReact("dislike_simple_dislike", position)
            }
            R.id.tbLike -> {
                hitReact("like_simple_like", position)
            }
        }
    }

    // position is not used; the comment id alone identifies what is reacted to.
    override fun onReactComment(position: Int, commentId: Int, type: String) {
        hitReactComment(type, commentId)
    }

    // Acts only when resultCode is RESULT_OK, and handles four request codes: 12, which returns a
    // post that was either deleted or changed, GALLERY_RESPONSE, the camera's
    // SandriosCamera.RESULT_CODE, and GALLERY_RESPONSE_AUDIO.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                if (data!!.getBooleanExtra("isPostDeleted", false)) {
                    val pos = data.getIntExtra("position", 0)
                    // The deleted post is removed at pos both from newsFeedArray and from the
                    // adapter's data, since the two are separate lists.
                    newsFeedArray.removeAt(pos)
                    (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).data.removeAt(pos)
                    (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).notifyItemRemoved(pos)
                    // The rows after pos are bound again, so their taps hand over their new positions.
                    (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).notifyItemRangeChanged(pos, newsFeedArray.size - pos)

                } else {
                    // The post screen hands back the post itself (a NewsFeedData) under "commentDetailIntent".
                    val post = data.getSerializableExtra("commentDetailIntent") as NewsFeedData?
                    val pos = data.getIntExtra("position", 0)
                    val adapter = binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter
                    // The returned post replaces the adapter's entry only when it is present and
                    // pos lies inside the adapter's list, and the whole list is then redrawn.
                    if (post != null && pos in adapter.data.indices) {
                        adapter.data[pos] = post
                        adapter.notifyDataSetChanged()
                    }
                }
            } else if (requestCode == GALLERY_RESPONSE) {
                // The gallery returns its picks under "temp_list_key"; only the first pick is used
                // below.
                val savedMediaList: ArrayList<PreviewPostModel>? =
                    data?.getParcelableArrayListExtra<PreviewPostModel>(
                        "temp_list_key"
                    )
                if (!postForCommentReply) {
                    if (savedMediaList != null && savedMediaList.size > 0) {
                        this@ProfileFragment.savedMediaList = savedMediaList
                        // A picked video is not sent yet. The row is marked and the path kept
                        // until onPostVideoComment supplies the language.
                        if (savedMediaList[0].type == "post_camera_video") {
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                savedMediaList[0].url
                            binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)

                        }
                        else {
                            // A picked picture becomes a placeholder comment at the top of the row
                            // and is sent at once with file_language_id "0". After that
                            // requestedLocation goes back to -1.
                            val comments = newsFeedArray[requestedLocation].comments
                            comments!!.add(
                                0,
                                CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    (activity as BaseActivity).sharedPrefsHelper.userId,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    is_simple_delete = false,
                                    file = getListOfFiles(savedMediaList),
                                    editable = false,
                                    comment_language = getTempLanguageObject(),
                                    comment_id = 0,
                                    in_reply_to_id = 0,
                                    loadingMoreComments = false,
                                    showLoadCommentsOptions = false,
                                    isLoadingRepliesView = false,
                                    replies = arrayListOf(),
                                    isPostDeletionAble = false,
                                    lang_name = "",
                                    is_post_tagged = false,
                                    post_tag = ""
                                )
                            )
                            binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)

                            hitAddCommentWithMedia(
                                requestedLocation,
                                "",
                                savedMediaList[0].url,
                                "0"
                            )
                            requestedLocation = -1
                        }
                    }
                } else {
                    if (savedMediaList != null && savedMediaList.size > 0) {
                        this@ProfileFragment.savedMediaList = savedMediaList
                        // In reply mode only non-video picks are posted; a video pick leaves the
                        // row as it was.
                        if (savedMediaList[0].type != "post_camera_video") {
                            // The reply is appended to the end of the first comment's replies. The
                            // request carries inReplyToId as in_reply_to_id, while the local copy
                            // has 0 there.
                            val comments = newsFeedArray[requestedLocation].comments[0].replies
                            comments!!.add(
                                CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    (activity as BaseActivity).sharedPrefsHelper.userId,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    is_simple_delete = false,
                                    file = getListOfFiles(savedMediaList),
                                    editable = false,
                                    comment_language = getTempLanguageObject(),
                                    comment_id = 0,
                                    in_reply_to_id = 0,
                                    loadingMoreComments = false,
                                    showLoadCommentsOptions = false,
                                    isLoadingRepliesView = false,
                                    replies = arrayListOf(),
                                    isPostDeletionAble = false,
                                    lang_name = "",
                                    is_post_tagged = false,
                                    post_tag = ""
                                )
                            )
                            binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)

                            hitAddCommentWithMedia(
                                requestedLocation,
                                "",
                                savedMediaList[0].url,
                                "0",
                                inReplyToId
                            )
                            requestedLocation = -1
                        }
                    }
                }
            } else if (requestCode == SandriosCamera.RESULT_CODE) {
                // Acts only on a Media result while isRequestedCameraIntent is true; any other
                // result is ignored. The flag is cleared either way once this branch ends.
                val media = data?.getSerializableExtra(SandriosCamera.MEDIA)
                if (isRequestedCameraIntent && media is Media) {
                    val castedMedia: Media =
                        data?.getSerializableExtra(SandriosCamera.MEDIA) as Media
                    if (!postForCommentReply) {
                        // A top-level comment accepts either a photo or a video;
                        // getListOfFiles(Media) sets the local file kind from the media type.
                        val comments = newsFeedArray[requestedLocation].comments
                        comments!!.add(
                            0,
                            CommentFileData(
                                0,
                                "",
                                "",
                                "",
                                "",
                                (activity as BaseActivity).sharedPrefsHelper.userId,
                                0,
                                0,
                                getCurrentTime(),
                                getCurrentTime(),
                                null,
                                getAuthor(),
                                is_simple_delete = false,
                                file = getListOfFiles(castedMedia),
                                editable = false,
                                comment_language = getTempLanguageObject(),
                                comment_id = 0,
                                in_reply_to_id = 0,
                                loadingMoreComments = false,
                                showLoadCommentsOptions = false,
                                isLoadingRepliesView = false,
                                replies = arrayListOf(),
                                isPostDeletionAble = false,
                                lang_name = "",
                                is_post_tagged = false,
                                post_tag = ""
                            )
                        )
                        binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)
                        // The camera's local path goes up as "comment_file" with file_language_id
                        // "0".
                        hitAddCommentWithMedia(
                            requestedLocation,
                            "",
                            castedMedia.path,
                            "0"
                        )
                    } else {
                        // type 0 is a photo
                        if (castedMedia.type == 0) {
                            // As with gallery replies, the photo is appended to the first
                            // comment's replies, and the request carries inReplyToId.
                            val comments = newsFeedArray[requestedLocation].comments[0].replies
                            comments!!.add(
                                CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    (activity as BaseActivity).sharedPrefsHelper.userId,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    is_simple_delete = false,
                                    file = getListOfFiles(castedMedia),
                                    editable = false,
                                    comment_language = getTempLanguageObject(),
                                    comment_id = 0,
                                    in_reply_to_id = 0,
                                    loadingMoreComments = false,
                                    showLoadCommentsOptions = false,
                                    isLoadingRepliesView = false,
                                    replies = arrayListOf(),
                                    isPostDeletionAble = false,
                                    lang_name = "",
                                    is_post_tagged = false,
                                    post_tag = ""
                                )
                            )

                            binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)
                            hitAddCommentWithMedia(
                                requestedLocation,
                                "",
                                castedMedia.path,
                                "0",
                                inReplyToId
                            )
                        }

                    }
                }
                isRequestedCameraIntent = false
            } else if (requestCode == GALLERY_RESPONSE_AUDIO) { // Audios Response
                // An audio pick is only marked on the row, with its path kept in commentVideoPath;
                // onPostAudioComment sends it later.
                val savedMediaList: ArrayList<PreviewPostModel>? =
                    data?.getParcelableArrayListExtra<PreviewPostModel>(
                        "temp_list_key"
                    )
                // A result without the list throws a NullPointerException here.
                if (savedMediaList == null) {
                    throw NullPointerException()
                }
                this.savedMediaList = savedMediaList
                if (this.savedMediaList.size > 0) {
                    newsFeedArray[requestedLocation].isCommentGalleryAudioSelected =
                        true
                    newsFeedArray[requestedLocation].commentVideoPath = savedMediaList[0].url
                    binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter?.notifyItemChanged(requestedLocation)
                    D.d(
                        "jkjkjkj",
                        "setting gallery view for position: $requestedLocation value is ${newsFeedArray[requestedLocation].isCommentGalleryAudioSelected}"
                    )
                }
            }
        }

    }

    // Builds the local author for placeholder comments from the saved user id, profile image and
    // user name. The image and the name must both be saved, because each is read with !!.
    private fun getAuthor(): Author {
        return Author(
            (activity as BaseActivity).sharedPrefsHelper.userId, "", (activity as BaseActivity).sharedPrefsHelper.profileImage!!, "", "",
            "", "", "", "", "", "", (activity as BaseActivity).sharedPrefsHelper.userName!!, "", "", "", 0, 0, 0, 0, "", 1, ""
        )

    }

    // Media type 0 becomes "image" and any other type becomes "video". The local path is passed
    // three times, so every file location on the placeholder points at the device file.
    private fun getListOfFiles(media: Media): ArrayList<CommentFiles> {
        return arrayListOf(
            CommentFiles(
                0,
                if (media.type == 0) "image" else "video",
                media.path,
                0,
                getCurrentTime(),
                getCurrentTime(),
                0,
                media.path,
                media.path,
                null
            )
        )
    }

    // Only the first pick is used. "post_camera_video" becomes "video", and anything else becomes
    // "image".
    private fun getListOfFiles(list: ArrayList<PreviewPostModel>): ArrayList<CommentFiles> {
        return arrayListOf(
            CommentFiles(
                0,
                if (list[0].type == "post_camera_video") "video" else "image",
                list[0].url,
                0,
                getCurrentTime(),
                getCurrentTime(),
                0,
                list[0].url,
                list[0].url,
                null
            )
        )
    }

    // Works like hitAddComment, but the file goes as "comment_file" through getMediaFileBody, and
    // file_language_id is always sent: "0" from the picker branches, or the chosen language from
    // onPostVideoComment.
    private fun hitAddCommentWithMedia(position: Int, body: String, mediaFile: String, langId: String, inReplyToId: Int = -1) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {

            val params = HashMap<String, RequestBody>()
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
            params["file_language_id"] = RequestBody.create(MediaType.parse("text/plain"), langId)
            if (inReplyToId != -1)
                params["in_reply_to_id"] = RequestBody.create(MediaType.parse("text/plain"), inReplyToId.toString())
            D.d("fileTypeMedia", "mediaFile::: " + mediaFile)
            // An empty path sends the comment without a file part.
            if (mediaFile.isEmpty()) {
                viewModel.hitAddCommentApi(params, null)
            } else {
                viewModel.hitAddCommentApi(
                    params,
                    Globals.getMediaFileBody(mediaFile, "comment_file")
                )
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById<View>(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun getLayoutResID(): Int {
        return R.layout.fragment_profile
    }

    // Always returns false, so the refresh checks in hitProfileFeed and consumeNewsFeedResponse
    // come down to whether any posts are held.
    private fun isListRefreshing(): Boolean {
        return false
    }

    // Does nothing, although the success, error and offline paths of the feed all call it.
    private fun stopListRefreshing() {

    }

    // Builds a placeholder language that carries only the user's ISO code from shared preferences.
    // The fragment's context is the host activity, cast here to BaseActivity.
    private fun getTempLanguageObject(): LanguageData {
        val selectedISOCode = (context as BaseActivity).sharedPrefsHelper.userLangCode
        return LanguageData(0, "", "", "", "", "", selectedISOCode, "", "", "")
    }

    // Reads a post in the user's own language. When that language has no Locale, it plays a server
    // audio file instead, but only for posts that have listen_post_as_file. When a Locale exists,
    // it uses the speech engine. While the engine is not ready, only a toast appears.
    override fun speak(messageToSpeak: String, itemPosition: Int) {
        if (isTextToSpeechReady) {
            if (LanguageHelper.getLocaleOfLanguage((activity as BaseActivity).sharedPrefsHelper.userLangCode) == null) {
                // The cache key is "<language>-<post id>", for example "de-42". An empty or
                // missing link fetches the file, and the three request fields let
                // consumeGetAudioAsFileResponse cache it and play it.
                if (newsFeedArray[itemPosition].listen_post_as_file != null) {
                    val link =
                        (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(
                            "${((activity as BaseActivity).sharedPrefsHelper.userLangCode)}-${newsFeedArray[itemPosition].post_id}"
                        )
                    if (link == null || link == "") {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        requestedListenLanguage = (activity as BaseActivity).sharedPrefsHelper.userLangCode
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id, true)
                    } else {
                        playAudio(link, itemPosition)
                    }
                }
            } else {

                // The engine takes the Locale for the user's language, and every other row is told
                // to stop speaking first.
                textToSpeech.language =
                    LanguageHelper.getLocaleOfLanguage((activity as BaseActivity).sharedPrefsHelper.userLangCode)
                (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).stopSpeakingForAllItems()
                // QUEUE_FLUSH drops anything the engine still had queued before this message.
                textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null)
                // marks the item as speaking once, a second after speech has started
                val handler =
                    Handler()
                var flag = false
                val mRunnable = {
                    if (!flag) {
                        flag = true
                        (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).speak(
                            itemPosition
                        )
                    }
                    handler.removeCallbacksAndMessages(null)
                }
                Handler().postDelayed(mRunnable, 1000)
            }
        } else {
            Globals.toast(context!!, getString(R.string.text_to_speech_not_ready))
        }
    }

    // Works like the one-argument speak, but for a named language and with listen_translated "0".
    // When the engine is not ready, it does nothing and shows no toast.
    override fun speak(msg: String, language: String, itemPosition: Int) {
        if (isTextToSpeechReady) {
            if (LanguageHelper.getLocaleOfLanguage(language) == null) {
                if (newsFeedArray[itemPosition].listen_post_as_file != null) {
                    val link =
                        (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(
                            "${language}-${newsFeedArray[itemPosition].post_id}"
                        )
                    // The cache key uses the named language, for example "fr-42", so each language
                    // is cached separately for a post.
                    if (link == null || link == "") {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        requestedListenLanguage = language
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id, false)
                    } else {
                        playAudio(link, itemPosition)
                    }
                }
            } else {
                textToSpeech.language = LanguageHelper.getLocaleOfLanguage(language)
                (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)
                // marks the item as speaking once, a second after speech has started
                val handler =
                    Handler()
                var flag = false
                val mRunnable = {
                    if (!flag) {
                        flag = true
                        (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).speak(
                            itemPosition
                        )
                    }
                    handler.removeCallbacksAndMessages(null)
                }
                Handler().postDelayed(mRunnable, 1000)
            }
        }
    }

    // Ends any listening: it releases the player, resets the row in the adapter and stops the
    // engine. playAudio's completion listener and the SpeakRunnable classes also call it.
    override fun stopSpeaking(itemPosition: Int) {
        this.mp?.release()
        this.mp = null
        (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).stopSpeaking(itemPosition)
        textToSpeech.stop()
    }

    // Speech stops whenever the fragment pauses. Videos pause only once an adapter exists, which
    // the first feed response sets up.
    override fun onPause() {
        super.onPause()
        textToSpeech.stop()
        if (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter != null)
            (binding.viewTimeline.findViewById<RecyclerView>(R.id.rvFeed).adapter as ProfileFeedAdapter).pauseAllVideos()
    }

    // Plays path, which is a link from the cache or from the server, and replaces any player still
    // open.
    private fun playAudio(path: String, itemPosition: Int) {
        this.mp?.release()
        this.mp = MediaPlayer()
        this.mp?.setDataSource(path)
        // prepareAsync() returns at once, and playback starts when the source is ready to play.
        this.mp?.setOnPreparedListener { it.start() }
        this.mp?.prepareAsync()
        // Registering this after prepareAsync is still in time, because playback begins only in
        // the prepared callback. When the audio ends, stopSpeaking resets the row.
        this.mp?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
            override fun onCompletion(mp: MediaPlayer?) {
                stopSpeaking(itemPosition)
            }
        })
    }

    // Starts over from the first page. With newsFeedArray empty, consumeNewsFeedResponse shows the
    // shimmer while loading, and renderNewsFeedSuccessResponse builds a new adapter.
    fun refreshProfileFeed() {
        newsFeedArray.clear()
        feedList.clear()
        isLastPageReached = false
        hitProfileFeed(false, otherUserID!!)
    }

}
