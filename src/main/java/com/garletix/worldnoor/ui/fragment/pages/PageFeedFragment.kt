/*
 * Shows one page's post feed in a RecyclerView and handles commenting, reacting, liking the page,
 * reading posts aloud and picking media for comments, with the page's own row at adapter position
 * 0 and feed rows notified at their feed index plus one. Each hit* method builds a map with the
 * saved token and hands it to PageFeedFragmentViewModel. The LiveData observers attached in
 * onCreateView pass most replies to consume* methods, which update newsFeedArray, pageInfo and the
 * adapter. Picker and camera flows store their target in fields such as requestedLocation,
 * postForCommentReply and inReplyToId before launching, and onActivityResult reads them back, so
 * those fields must be set before each launch. Paging keys on the last loaded post id and stops
 * once a page of fewer than ten posts, an empty page or an error arrives.
 */
@file:Suppress("DEPRECATION_ERROR")
package com.garletix.worldnoor.ui.fragment.pages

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
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedFragmentBackListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PageLikesResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import javax.inject.Inject
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import okhttp3.MediaType
import okhttp3.RequestBody
import com.garletix.worldnoor.model.CommentFileData
import java.util.ArrayList
import java.util.HashMap
import android.widget.ProgressBar
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.ui.adapter.PageFeedAdapter
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.socketio.SocketIO
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.SandriosCamera
import java.io.Serializable
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.LanguageData
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import kotlin.jvm.JvmStatic
import android.Manifest
import android.os.Handler
import android.widget.ListPopupWindow
import android.widget.Spinner
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.jvm.internal.Ref
import android.view.MenuItem
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment


private const val PAGE_ID = "page_id"
private const val PAGE_INFO = "page_info"

private const val TAG = "PageFeedDebug"

/**
 * The fragment is the listener for every adapter callback interface it implements. Each
 * PageFeedAdapter built here gets this instance on its listener properties, so taps in the list
 * arrive in the override methods near the end of the class.
 */
class PageFeedFragment : Fragment() , ReactClick, PostCommentClick, PopupMenu.OnMenuItemClickListener,
        TextToSpeechListener, FeedBottomSheetListener,
        NewsFeedFragmentInterractionListener, PageLikeListener
    , PageFeedInteractionListener
{
    // Public and lateinit. It is set in onCreateView and also read by TranslationBarClickListener,
    // so any access before the view is created throws.
    lateinit var binding: FragmentPageFeedBinding

    // Filled by the injection call in onCreateView. That call must run before the ViewModel
    // lookup, because the lookup reads this factory.
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: PageFeedFragmentViewModel
    lateinit var spinnerAdapter: ArrayAdapter<String>
    // Stays -1 unless onCreate finds arguments. It is sent as page_id by the feed, like, unlike
    // and page-likes requests, and as key_page_id to the create-post screen.
    private var pageId = -1
    // Read from arguments in onCreate. The like and unlike replies change has_liked and
    // total_likes on this same object, and every adapter built here receives it.
    private lateinit var pageInfo: Page
    // Parsed from stored JSON in init. setLanguagesSpinner fills the spinner in this list's order,
    // so a spinner index and a list index name the same language; TranslationBarClickListener also
    // reads it.
    var cachedLanguages: ArrayList<MetaLanguageData>? = null
    private var bottomSheetLinearLayout:LinearLayout? = null
    // In onActivityResult this decides whether picked or captured media becomes a new comment on
    // the post or a reply under the post's first comment.
    private var postForCommentReply: Boolean = false
    // True from a LOADING state or a load-more trigger until SUCCESS, ERROR or a no-network
    // failure. The scroll listener asks for no further page while it is set.
    private var loading = false
    var backListener: PageFeedFragmentBackListener? = null
    // Set when a page comes back empty or with fewer than ten posts, or on any feed error. Only
    // the three refresh paths in this class clear it.
    var isLastPageReached = false
    // Feed index whose audio file was requested. consumeGetAudioAsFileResponse passes it to
    // playAudio when the link arrives.
    private var requestedItemPosition = -1
    // The latest page-likes reply, kept so that each adapter built later starts with its data.
    private var cachedPageLikesResponse: PageLikesResponse?= null
    // Index of the post last reacted to or commented on from the adapter.
    // renderAddCommentSuccessResponse writes the new comment at this index.
    private var tappedPosition = 0
    // These three flags are set by initializeBottomSheet as it adds each tab. They are not cleared
    // there, and they decide shareTabPosition.
    var isLikeTabAdded = false
    var isDislikeTabAdded = false
    var isShareTabAdded = false
    // Tab index of the share tab: 0, 1 or 2, depending on how many of the like and dislike tabs
    // come before it.
    var shareTabPosition = 2
    var viewPagerAdapter: LikeDislikePagerAdapter? = null
    // Sent as the identifier part of add-comment requests. Callers store it here just before
    // hitAddComment reads the field.
    var identifier: String = ""
    lateinit var textToSpeech: TextToSpeech
    // Set from the engine's init callback. Both speak overloads check it before they use
    // textToSpeech.
    private var isTextToSpeechReady = false
    // The last camera result. onPostVideoComment reads it when requestType is not the gallery
    // type, and reading it before any capture throws.
    lateinit var savedMedia: Media
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    // Set only by the two camera launchers. onActivityResult handles a camera result only while
    // this is true, and clears it afterwards.
    private var isRequestedCameraIntent = false
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    // The last scroll state from onScrollStateChanged, passed to the calculator's onScroll.
    private var mScrollState = 0
    // Built in initFeedRecyclerSettings over feedList. The scroll listener drives it together with
    // mItemsPositionGetter.
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null
    // The single player for post audio. playAudio releases any previous player before creating a
    // new one, and stopSpeaking and onDestroy also release it.
    private var mp: MediaPlayer? = null
    // A flat list of the post files from every loaded page, given to the visibility calculator. It
    // is cleared together with newsFeedArray on each refresh.
    private var feedList = ArrayList<PostFileData>()
    // The fragment's own list of loaded posts, in feed order. Request builders index into it by
    // feed position, and load-more uses the post_id of its last post as the starting point.
    var newsFeedArray = ArrayList<NewsFeedData>()
    // Request code for the single-item gallery picker. GALLERY_RESPONSE_AUDIO is the audio
    // picker's code, and onActivityResult matches both.
    private val GALLERY_RESPONSE = 1222
    // Feed index of the post that a media pick or capture is for. It is set before each launch and
    // read by onActivityResult and the post-comment callbacks.
    private var requestedLocation = -1
    // Feed index waiting on a replies reply. consumeGetCommentsResponse adds the replies there and
    // resets this to -1, so only one replies load is tracked at a time.
    private var requestedLoadCommentsIndex = -1
    // This post id and requestedListenLanguage belong to a pending listen-file request. They form
    // the cache key when the link comes back.
    private var requestedPostId = -1
    private var requestedListenLanguage: String? = null
    // Items from the last gallery result. Only the first item is used when comment files are
    // built.
    private var savedMediaList = ArrayList<PreviewPostModel>()
    // Holds "REQUEST_TYPE_GALLERY" or "REQUEST_TYPE_CAMERA" once a result arrives.
    // onPostVideoComment uses it to choose between savedMediaList and savedMedia.
    private var requestType = ""
    // The comment id that the next camera reply answers. onCameraClickedForCommentReply sets it.
    private var inReplyToId = -1
    private val GALLERY_RESPONSE_AUDIO = 1205

    companion object {
        @JvmStatic
        fun newInstance(pageId:Int, pageInfo:Page) = PageFeedFragment().apply {
            val bundle = Bundle()
            bundle.putInt("page_id", pageId)
            bundle.putParcelable("page_info", pageInfo)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, pageId stays -1 and pageInfo is never set, so its first read would
        // throw.
        arguments?.let {
            pageId = it.getInt("page_id")
            pageInfo = it.getParcelable<Page>("page_info")!!
        }
        // The engine starts asynchronously. Until the callback reports a status other than ERROR,
        // the speak overloads do not use it.
        textToSpeech = TextToSpeech(context?.applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                isTextToSpeechReady = true
            }
        }
    }

    override fun onDestroy() {
        // Releases the shared player and shuts the speech engine down before the fragment goes
        // away.
        mp?.release()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_feed, container , false)
        // Injection must come before the ViewModel lookup on the next line, because the lookup
        // reads viewModeFactory.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(PageFeedFragmentViewModel::class.java)
        binding.incTranslationBar.parant.visibility = View.VISIBLE
        // The like, dislike and share sheet starts hidden; initializeBottomSheet half-expands it.
        sheetBehavior = BottomSheetBehavior.from(binding.incBottomSheet.bottomSheet)
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        // init fills the language spinner and translation bar. initFeedRecyclerSettings sets the
        // layout manager and scroll listener before the first page can arrive and install an
        // adapter.
        init()
        initFeedRecyclerSettings()
        D.d("PageFeedDebug" , "pageId is "+ pageId)
        // First page: isLoadMore is false, so no starting_point_id is sent. The page-likes request
        // runs alongside it, and whichever reply lands first decides whether the adapter gets the
        // likes at build time or through setLikesList.
        hitNewsFeed(false)
        hitGetPageLikesApi()
        // The requests above go out before these observers attach. LiveData hands an observer the
        // latest value once it becomes active, so a reply that arrives first is still consumed,
        // but an earlier state that it replaced is not.
        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer { consumeNewsFeedResponse(it) })
        viewModel.postListenAsFileResponse().observe(viewLifecycleOwner, Observer { consumeGetAudioAsFileResponse(it) })
        viewModel.addCommentResponse().observe(viewLifecycleOwner, Observer { consumeAddCommentResponse(it) })
        viewModel.likePageResponse().observe(viewLifecycleOwner, Observer { consumeLikePageResponse(it) })
        viewModel.unlikePageResponse().observe(viewLifecycleOwner, Observer { consumeUnlikePageResponse(it) })
        viewModel.pageLikesResponse().observe(viewLifecycleOwner, Observer { consumePageLikesResponse(it) })
        viewModel.editCommentResponse().observe(viewLifecycleOwner, Observer { consumeEditCommentResponse(it) })
        viewModel.getCommentsResponse().observe(viewLifecycleOwner, Observer { consumeGetCommentsResponse(it) })
        viewModel.reactResponse().observe(viewLifecycleOwner, Observer { consumeReactResponse(it) })


        return binding.root
    }



    // Builds the feed request for this page. Without a network the swipe spinner and the loading
    // flag are cleared, so the list can be pulled or scrolled again.
    fun hitNewsFeed(isLoadMore: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()
            // starting_point_id is added only for load-more, outside a swipe refresh and with
            // posts loaded. If the last post's id is 5120, the map gets "5120". refreshNewsFeed
            // passes true right after clearing the list, so it still sends no starting point.
            if (isLoadMore && !isListRefreshing() && newsFeedArray.isNotEmpty()) {
                map["starting_point_id"] = newsFeedArray.last().post_id.toString()
            }

            viewModel.hitNewsFeedApi(map)
        } else {
            stopListRefreshing()
            loading = false
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Sends a like or dislike for the post at the feed index. The reply goes to
    // consumeReactResponse, which emits a socket notification and does not touch newsFeedArray.
    private fun hitReact(
        type: String,
        position: Int
    ) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["post_id"] = newsFeedArray[position].post_id.toString()
            map["type"] = type
            viewModel.hitReactApi(map)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Sends a text or audio comment as multipart text parts. The reply is rendered by
    // renderAddCommentSuccessResponse at tappedPosition, not at this position.
    private fun hitAddComment(
        position: Int,
        body: String,
        audioFile: String,
        inReplyToId: Int = -1
    ) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, RequestBody>()

            map["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            map["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            map["body"] = RequestBody.create(
                MediaType.parse("text/plain"),
                body
            )
            // Taken from the field, which the calling callbacks set just before this call.
            map["identifier"] = RequestBody.create(
                MediaType.parse("text/plain"),
                identifier
            )

            // The default, -1, marks a top-level comment. Any other value is sent as
            // in_reply_to_id, which makes the comment a reply.
            if (inReplyToId != -1) {
                map["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    inReplyToId.toString()
                )
            }

            // An empty path sends the text parts alone. Any other path is attached as the
            // audio_recording file part.
            if (audioFile == "") {
                viewModel.hitAddCommentApi(map, null)
            } else {
                viewModel.hitAddCommentApi(map, Globals.getFileBody(audioFile, "audio_recording"))
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Asks for an audio file of the post. listen_translated is "1" from the one-argument speak and
    // "0" from the language-specific one, and the returned link plays through
    // consumeGetAudioAsFileResponse.
    private fun hitGetPostAsFile(post_id: Int, listenTranslated: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["listen_translated"] = if (listenTranslated) "1" else "0"
            map["post_id"] = post_id.toString()

            viewModel.hitGetPostAsFile(map)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Sends the same parts as hitAddComment plus file_language_id, with the media going out as the
    // comment_file part. The image paths in onActivityResult pass "0" as langId, while video
    // comments pass the id handed to the post-comment callbacks.
    private fun hitAddCommentWithMedia(
        position: Int,
        body: String,
        mediaFile: String,
        langId: String,
        inReplyToId: Int = -1
    ) {

        D.d("PageFeedDebug", "hitAddCommentWithMedia")
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, RequestBody>()

            map["token"] = RequestBody.create(
                MediaType.parse("text/plain"),
                (activity as BaseActivity).sharedPrefsHelper.token.toString()
            )
            map["post_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                newsFeedArray[position].post_id.toString()
            )
            map["body"] = RequestBody.create(
                MediaType.parse("text/plain"),
                body
            )
            map["identifier"] = RequestBody.create(
                MediaType.parse("text/plain"),
                identifier
            )

            map["file_language_id"] = RequestBody.create(
                MediaType.parse("text/plain"),
                langId
            )

            if (inReplyToId != -1) {
                map["in_reply_to_id"] = RequestBody.create(
                    MediaType.parse("text/plain"),
                    inReplyToId.toString()
                )
            }

            D.d("fileTypeMedia", "mediaFile::: $mediaFile")

            // For a non-null String only "" passes this check, so an empty path sends the text
            // parts alone.
            if (mediaFile.isNullOrEmpty()) {
                viewModel.hitAddCommentApi(map, null)
            } else {
                viewModel.hitAddCommentApi(map, Globals.getMediaFileBody(mediaFile, "comment_file"))
            }
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    // Likes this page. The local count changes only after SUCCESS in consumeLikePageResponse, so a
    // failed request leaves the header as it was.
    private fun hitLikePageApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()

            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()

            viewModel.hitLikePageApi(map)
        } else {
            Globals.showSnackBarMsg(
                activity!!.findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }



    // The mirror of hitLikePageApi; the count drops only on a SUCCESS reply.
    private fun hitUnlikePageApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()
            viewModel.hitUnlikePageApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    // The reply is cached in renderPageLikesSuccessResponse and handed to the current or next
    // adapter.
    private fun hitGetPageLikesApi() {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["page_id"] = pageId.toString()
            viewModel.hitGetPageLikesApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    // Reacts to a comment by its id rather than by feed index.
    private fun hitReactComment(type: String, commentId: Int) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["comment_id"] = commentId.toString()
            map["type"] = type

            viewModel.hitReactCommentApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    // Always edits the first comment of the post at position, so that post must have at least one
    // comment. The identifier parameter shadows the field, which this call leaves unchanged.
    private fun hitEditComment(position: Int, body: String, identifier: String) {
        Globals.hideSoftKeyboard(activity!!, binding.llMain)

        if (Globals.isNetworkAvailable(activity!!)) {
            // Multipart text fields for the edit request
            val map = HashMap<String, RequestBody>()
            map["token"] = RequestBody.create(MediaType.parse("text/plain"), (activity as BaseActivity).sharedPrefsHelper.token.toString())
            map["post_id"] = RequestBody.create(MediaType.parse("text/plain"), newsFeedArray[position].post_id.toString())
            map["comment_id"] = RequestBody.create(MediaType.parse("text/plain"), (newsFeedArray[position].comments[0] as CommentFileData).id.toString())
            map["body"] = RequestBody.create(MediaType.parse("text/plain"), body)
            map["identifier"] = RequestBody.create(MediaType.parse("text/plain"), identifier)

            viewModel.hitEditCommentApi(map, null)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    // Loads replies to inReplyToId, starting at startingPointId. onLoadMoreCommentReplies stores
    // the target feed index first, because the reply does not carry one.
    private fun hitGetComments(postId: Int, startingPointId: Int, inReplyToId: Int) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val map = HashMap<String, String>()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["post_id"] = postId.toString()
            map["starting_point_id"] = startingPointId.toString()
            map["in_reply_to_id"] = inReplyToId.toString()

            viewModel.hitGetCommentsApi(map)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }



    // Drives three views from one reply stream: the shimmer for a first load, the footer progress
    // bar for later pages, and the list itself. A null reply throws at the first line.
    private fun consumeNewsFeedResponse(apiResponse: ApiResponse<NewsFeedResponse>?) {
        D.d("PageFeedDebug", "consumeNewsFeedResponse: ${apiResponse!!.data}")

        when (apiResponse.status) {

            Status.LOADING -> {
                loading = true
                // A first load with no swipe spinner shows the shimmer. With posts already shown,
                // only the footer bar appears. A swipe refresh clears the list first, so it shows
                // neither and leaves the swipe spinner visible.
                if (newsFeedArray.isEmpty() && !isListRefreshing()) {
                    binding.rvFeed.visibility = View.GONE
                    binding.tvNoGroupFeed.visibility = View.GONE
                    binding.shimmerMain.visibility = View.VISIBLE
                    binding.shimmerMain.startShimmerAnimation()
                } else if (newsFeedArray.isNotEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.VISIBLE
                }
            }

            Status.SUCCESS -> {
                loading = false
                // Clears any empty-state view the adapter shows before the new posts render.
                if (binding.rvFeed.adapter != null)
                    (binding.rvFeed.adapter as PageFeedAdapter).showEmptyFeedView(false)
                stopListRefreshing()

                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE

                renderNewsFeedSuccessResponse(apiResponse.data as NewsFeedResponse)

                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                binding.tvNoGroupFeed.visibility = View.GONE
            }

            Status.ERROR -> {
                D.d("PageFeedDebug", "error: ${apiResponse.error}")
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE

                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE

                // Any error ends paging until a refresh clears this flag.
                isLastPageReached = true
                if (newsFeedArray.isNotEmpty()) return // a failed next page leaves the loaded posts shown
                // With nothing loaded, an empty adapter is installed first, so that the
                // showEmptyFeedView cast below has a PageFeedAdapter to work on.
                renderEmptyNewsFeedResponse()

                binding.tvNoGroupFeed.visibility = View.VISIBLE
                (binding.rvFeed.adapter as PageFeedAdapter).showEmptyFeedView(true)

            }
            else -> {}
        }
    }

    private fun consumeGetAudioAsFileResponse(apiResponse: ApiResponse<PostListenAsFileResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            Status.LOADING -> {
                // A blocking progress dialog covers the file fetch until SUCCESS or ERROR hides
                // it.
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d("PageFeedDebug", "consumeResponse SUCCESS")
                Globals.hideProgressDialog()

                (activity as BaseActivity).sharedPrefsHelper.savePostListenFileLink(("$requestedListenLanguage-$requestedPostId"), apiResponse.data!!.data.file_url)
                // Before playing, the link is cached under "<requested language>-<requestedPostId>", so
                // the same post in another language gets its own entry.
                playAudio(apiResponse.data!!.data.file_url, requestedItemPosition)
            }
            // On error the dialog closes and nothing plays. The requested post and language keep
            // their values until the next request.
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun consumeAddCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        // LOADING falls to the else branch, so sending a comment shows no progress here, and
        // errors are only logged.
        when (apiResponse?.status) {

            Status.SUCCESS -> {
                D.d("PageFeedDebug", "consumeResponse SUCCESS")

                renderAddCommentSuccessResponse(apiResponse.data as AddCommentResponse)
            }
            Status.ERROR -> {
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun consumeLikePageResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // The page object is updated only after the server confirms. For example,
                // total_likes 41 with has_liked 0 becomes 42 with has_liked 1, and row 0 is bound
                // again from the same pageInfo.
                pageInfo.has_liked = 1
                pageInfo.total_likes++
                (binding.rvFeed.adapter as PageFeedAdapter).notifyItemChanged(0)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }

    private fun consumeUnlikePageResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Reverses the like locally: has_liked 1 with 42 likes becomes has_liked 0 with
                // 41, then row 0 is bound again.
                pageInfo.has_liked = 0
                pageInfo.total_likes--
                (binding.rvFeed.adapter as PageFeedAdapter).notifyItemChanged(0)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
            else -> {}
        }
    }


    /**
     * Consumes and processes the PageLikes response.
     *
     * This method handles the SUCCESS and ERROR states of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing PageLikesResponse or an error message (nullable).
     */
    private fun consumePageLikesResponse(apiResponse: ApiResponse<PageLikesResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        // On success the likes are stored through renderPageLikesSuccessResponse. On error two
        // toasts appear, first the raw error text and then the generic message.
        when (apiResponse?.status) {
            Status.SUCCESS -> renderPageLikesSuccessResponse(apiResponse.data!!) // Process success response
            Status.ERROR -> {
                // Show a toast message to the user with the error message
                Globals.toast(requireContext(), apiResponse.error.toString())
                Globals.toast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}") // Log error message
            }

            else -> {}
        }
    }


    /**
     * Consumes and processes the AddCommentResponse of a comment edit.
     *
     * This method handles different states (LOADING, SUCCESS, ERROR) of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing AddCommentResponse or an error message (nullable).
     */
    private fun consumeEditCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        // All three states are only logged. The edited text is not written back into newsFeedArray
        // here.
        when (apiResponse?.status) {
            Status.LOADING -> D.d("PageFeedDebug", "editComment: loading") // Handle loading state
            Status.SUCCESS -> D.d("PageFeedDebug", "editComment SUCCESS response= ${apiResponse.data}") // Process success response
            Status.ERROR -> D.d("PageFeedDebug", "editComment ERROR: ${apiResponse.error}") // Log error message
            else -> {}
        }
    }

    /**
     * Consumes and processes the GetCommentsResponse.
     *
     * This method handles different states (LOADING, SUCCESS, ERROR) of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing GetCommentsResponse or an error message (nullable).
     */
    private fun consumeGetCommentsResponse(apiResponse: ApiResponse<GetCommentsResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> D.d("PageFeedDebug", "getComments: loading") // Handle loading state
            Status.SUCCESS -> {
                D.d(
                    "PageFeedDebug",
                    "getComments SUCCESS response= ${apiResponse.data}"
                ) // Log success response
                // Check if there are less than 10 comments
                if (apiResponse.data?.data!!.size < 10) {
                    // A batch of fewer than ten replies is taken as the end, so load-more is
                    // switched off on that post's first comment.
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].showLoadCommentsOptions =
                        false
                }
                // reverse order and insert at  0 of the replies
                apiResponse.data.data.reverse()
                // Inserting each reply at 0 after the reverse keeps the server's order ahead of
                // the existing replies. For example, [a, b, c] becomes [c, b, a], and the front
                // inserts then give [a, b, c, old…].
                for (x in apiResponse.data.data) {
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].replies.add(0, x)
                }
                binding.rvFeed.adapter?.notifyItemChanged(
                    requestedLoadCommentsIndex
                )
                // Reset so that the next load must set a fresh index through
                // onLoadMoreCommentReplies.
                requestedLoadCommentsIndex = -1
            }

            Status.ERROR -> D.d("PageFeedDebug","getComments ERROR: ${apiResponse.error}") // Log error message

            else -> {}
        }
    }

    /**
     * Consumes and processes the ReactResponse.
     *
     * This method handles the SUCCESS and ERROR states of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing ReactResponse or an error message (nullable).
     */
    private fun consumeReactResponse(apiResponse: ApiResponse<ReactResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        // Only like_simple_like and dislike_simple_dislike replies emit a socket notification
        // carrying the post id. Other types, and the LOADING state, do nothing.
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                if (apiResponse.data?.data!!.type == "like_simple_like") {
                    SocketIO.emitGenericNotification(
                        "new_like_NOTIFICATION",
                        apiResponse.data.data!!.post_id
                    )
                } else if (apiResponse.data.data!!.type == "dislike_simple_dislike") {
                    SocketIO.emitGenericNotification(
                        "new_dislike_NOTIFICATION",
                        apiResponse.data.data!!.post_id
                    )
                }
            }
            Status.ERROR -> D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}") // Log error message
            else -> {}
        }
    }

    private fun renderNewsFeedSuccessResponse(response: NewsFeedResponse) {
        D.d("PageFeedDebug", "render newsFeed response: $response")
        // Appends one page. A meta code other than 200 only shows the server message. An empty
        // page shows a toast and ends paging, a page of 7 posts also ends paging, and a page of 10
        // leaves paging open.
        if (response.meta.code == 200) {
            if (response.data!!.isEmpty()) {
                Globals.toast(requireContext(), getString(R.string.no_feed))
                isLastPageReached = true
            } else {
                if (response.data!!.size < 10) {
                    isLastPageReached = true
                }

                // Each post's files go into feedList, so the visibility calculator covers the
                // files of every loaded post. post_files must be non-null on every post.
                for (i in 0 until response.data!!.size){
                    feedList.addAll(response.data!![i].post_files!!)
                }
                // The first page, including the first page after a refresh, builds a new adapter
                // from response.data. newsFeedArray gets the posts through addAll, so it is a
                // different list that shares the same post objects. Later pages are appended to
                // newsFeedArray and passed to newFeedLoadMore.
                if (newsFeedArray.isEmpty()) {
                    newsFeedArray.addAll(response.data!!)
                    binding.rvFeed.adapter = PageFeedAdapter(
                        requireActivity(),
                        this,
                        this,
                        response.data as ArrayList<NewsFeedData>,
                        pageInfo,
                        cachedPageLikesResponse?.data,
                        this,
                        recyclerView = binding.rvFeed,

                        ).apply {
                            setBottomSheetListener(this@PageFeedFragment)
                            textToSpeechListener = this@PageFeedFragment
                            newsfeedFragmentListener = this@PageFeedFragment
                            pageLikeListener = this@PageFeedFragment
                            pageFeedFragmentListener = this@PageFeedFragment
                        }
                } else {
                    newsFeedArray.addAll(response.data!!)

                    (binding.rvFeed.adapter as PageFeedAdapter).newFeedLoadMore(response.data!!)
                }
            }
        } else {
            Globals.showAlertMessage(requireActivity(), response.meta.message)
        }
    }

    private fun renderAddCommentSuccessResponse(response: AddCommentResponse) {
        D.e("PageFeedDebug", "response: $response")
        // The comment is written into the current adapter at tappedPosition before the adapter is
        // replaced with one showing the same posts.
        if (response.meta.code == 200) {
            (binding.rvFeed.adapter as PageFeedAdapter).newFeedUpdateComment(
                response.data!!, tappedPosition, true
            )/** update new comment on tapped position*/

            // The replacement adapter takes the old adapter's data list and the cached page likes,
            // and gets the same listener wiring as the first-page adapter.
            binding.rvFeed.adapter =
                PageFeedAdapter(requireActivity(), this, this, (binding.rvFeed.adapter as PageFeedAdapter).data, pageInfo, cachedPageLikesResponse?.data, this, recyclerView = binding.rvFeed).apply {
                    setBottomSheetListener(this@PageFeedFragment)
                    textToSpeechListener = this@PageFeedFragment
                    newsfeedFragmentListener = this@PageFeedFragment
                    pageLikeListener = this@PageFeedFragment
                    pageFeedFragmentListener = this@PageFeedFragment
                }

        } else {
            Globals.showAlertMessage(requireActivity(), response.meta.message)
        }
    }

    private fun renderEmptyNewsFeedResponse() {
        // Installs an adapter over an empty list, still given pageInfo and any cached likes, so
        // that the error path can call showEmptyFeedView on it.
        binding.rvFeed.adapter =
            PageFeedAdapter(requireActivity(), this, this, ArrayList(), pageInfo, cachedPageLikesResponse?.data, this, recyclerView = binding.rvFeed).apply {
                setBottomSheetListener(this@PageFeedFragment)
                textToSpeechListener = this@PageFeedFragment
                newsfeedFragmentListener = this@PageFeedFragment
                pageLikeListener = this@PageFeedFragment
                pageFeedFragmentListener = this@PageFeedFragment
            }
        binding.tvNoGroupFeed.visibility = View.VISIBLE
    }


    private fun renderPageLikesSuccessResponse(response: PageLikesResponse) {
        // A meta code other than 200 shows the server message and keeps the old cached likes.
        if (response.meta.code == 200) {

            cachedPageLikesResponse = response

            // No adapter before the first feed page: the one built then takes the cached list.
            binding.rvFeed.let {
                (it.adapter as? PageFeedAdapter)?.setLikesList(response.data)
            }

        } else Globals.showAlertMessage(activity!!, response.meta.message)
    }

    private fun init() {
        // The back button forwards to backListener, if one is set. With none set, the tap does
        // nothing.
        binding.backBtn.setOnClickListener {

            backListener?.onPageFeedFragmentBackPressed()
        }

        // Inside run the cast gives access to sharedPrefsHelper, and a host that is not a
        // BaseActivity throws here. The stored profile and language list are parsed with Gson.
        activity.run {
            this as BaseActivity
            val data = Gson().fromJson(
                sharedPrefsHelper.basicProfileData,
                ProfileBasicData::class.java
            )

            cachedLanguages = Gson().fromJson(
                sharedPrefsHelper.listOfLanguages,
                MetaLanguagesResponse::class.java
            ).data

            // The spinner is filled before setupTranslationBar, so that its setSelection index
            // points into a populated adapter. The !! needs the stored language list to have
            // parsed to non-null data.
            setLanguagesSpinner(cachedLanguages!!)
            setupTranslationBar(data)

        }
    }


    // Rebuilds the like, dislike and share tabs for one post. Tabs are added in that order and
    // only for counts above zero, each with a custom view showing its count and icon. The pager
    // gets one fragment per added tab in the same order, so a tab index and a page index match.
    private fun initializeBottomSheet(item: NewsFeedData) {
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        binding.incBottomSheet.tabLayout.removeAllTabs()
        viewPagerAdapter =
            LikeDislikePagerAdapter(
                context!!,
                childFragmentManager
            )

        // Keeps up to three pages on each side alive, which covers all three possible tabs.
        binding.incBottomSheet.viewPager3.offscreenPageLimit = 3

        if (item.simple_like_count > 0) {
            D.d("ccccheck", "adding Like Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab)

            val cutsomTabLayout = binding.incBottomSheet.tabLayout.getTabAt(0)?.customView
            cutsomTabLayout?.findViewById<TextView>(R.id.text1)
                ?.let { it.text = item.simple_like_count.toString() }
            Globals.setImage(context!!, R.drawable.ic_like_2, cutsomTabLayout?.findViewById(R.id.icon)!!)

            binding.incBottomSheet.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_like_2)
            binding.incBottomSheet.tabLayout.getTabAt(0)
                ?.setText(item.simple_like_count.toString())
            PostLikeFragment.setStaticPostId(item.post_id)
            PostLikeFragment.setAuthorId(item.author_id)

            viewPagerAdapter?.addFragment(
                PostLikeFragment.newInstance(
                    item.post_id,
                    item.author_id
                )
            )
            isLikeTabAdded = true

        }

        if (item.simple_dislike_count > 0) {

            D.d("ccccheck", "adding dislike Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // The dislike tab sits at 0 when it is the only tab so far, and otherwise at 1 behind
            // the like tab.
            val dislikeTabPosition =
                if (binding.incBottomSheet.tabLayout.tabCount == 1) 0
                else {
                    1
                }

            binding.incBottomSheet.tabLayout.getTabAt(dislikeTabPosition)?.setCustomView(R.layout.custom_tab)

            val dislikeTabLayout = binding.incBottomSheet.tabLayout.getTabAt(dislikeTabPosition)?.customView
            dislikeTabLayout?.findViewById<TextView>(R.id.text1)
                ?.let { it.text = item.simple_dislike_count.toString() }
            Globals.setImage(
                context!!,
                R.drawable.ic_dislike_2,
                dislikeTabLayout?.findViewById(R.id.icon)!!
            )
            PostDislikeFragment.setStaticPostId(item.post_id)
            viewPagerAdapter?.addFragment(
                PostDislikeFragment.newInstance(
                    item.post_id
                )
            )
            isDislikeTabAdded = true
        }

        if (item.shares_count > 0) {
            D.d("ccccheck", "adding share Fragment")

            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // Example on a fresh fragment: likes 3, dislikes 0 and shares 2 set only
            // isLikeTabAdded, so the share tab goes to 1. With both flags set it goes to 2, and
            // with neither it goes to 0.
            shareTabPosition =
                if (isLikeTabAdded || isDislikeTabAdded)
                    if (isLikeTabAdded && isDislikeTabAdded) 2 else 1
                else 0

            binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)
                ?.setCustomView(R.layout.custom_tab)
            val shareTabLayout =
                binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)?.customView
            shareTabLayout?.findViewById<TextView>(R.id.text1)
                ?.let { it.text = item.shares_count.toString() }

            Globals.setImage(
                context!!,
                R.drawable.ic_share_2,
                shareTabLayout?.findViewById(R.id.icon)!!
            )

            PostShareFragment.setStaticPostId(item.post_id)
            PostShareFragment.setAuthorId(item.author_id)

            viewPagerAdapter?.addFragment(
                PostShareFragment.newInstance(
                    item.post_id,
                    item.author_id
                )
            )
            isShareTabAdded = true

        }


        binding.incBottomSheet.viewPager3.adapter = viewPagerAdapter
        // Tab taps move the pager, and the page listener below selects the tab on a swipe, keeping
        // the two in step both ways.
        binding.incBottomSheet.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.incBottomSheet.viewPager3.currentItem = tab!!.position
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



    //region Camera Stuff
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // Results are routed by request code. Code 12 carries delete, refresh or updated-comment
        // extras; GALLERY_RESPONSE and the camera code add media comments or replies;
        // GALLERY_RESPONSE_AUDIO stages a picked audio file. Every branch except the create-post
        // refresh needs RESULT_OK.
        super.onActivityResult(requestCode, resultCode, data)
        D.d("PageFeedDebug", "onActivityResult")
        // A post made from the header's create-post row shows once the feed is loaded again.
        if (requestCode == NewsFeedFragment.CREATE_POST && resultCode == Activity.RESULT_OK) refreshFeed()
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 12) {
                // A deleted post is removed at the position extra, which is 0 when missing.
                // shouldRefresh reloads the first page. Otherwise the commentDetailIntent JSON is
                // written back into the post at that position.
                if (data!!.getBooleanExtra("isPostDeleted", false)) {
                    val position = data.getIntExtra("position", 0)
                    (binding.rvFeed.adapter as NewsFeedAdapter).data.removeAt(position)

                    (binding.rvFeed.adapter as NewsFeedAdapter).notifyItemRemoved(position)
                }
                else if(data.getBooleanExtra("shouldRefresh",false)){
                    refreshFeed()
                }
                else {
                    val commentFileData: CommentFileData? = Gson().fromJson(
                        data.getStringExtra("commentDetailIntent"),
                        CommentFileData::class.java
                    )
                    // get position from extra
                    val position = data.getIntExtra("position", 0)

                    // get list and set data in index
                    (binding.rvFeed.adapter as NewsFeedAdapter).newFeedUpdateComment(
                        commentFileData!!,
                        position,
                        isPosting = false
                    )
                }
            } else if (requestCode == GALLERY_RESPONSE) { //GALLERY RESPONSE
                var resultList: ArrayList<PreviewPostModel>? = null
                D.d("PageFeedDebug", "Gallery Response")
                requestType = "REQUEST_TYPE_GALLERY"
                if (data != null)
                    resultList = data.getParcelableArrayListExtra(
                        "temp_list_key"
                    )
                // Only the first picked item decides the branch and is uploaded.
                if (resultList != null && resultList.size > 0) {
                    savedMediaList = resultList
                    if (!postForCommentReply) {
                        // Image types are posted at once. A local comment made of the user, the
                        // author, the current times and the local file goes to the front of the
                        // post's comments, so it shows before the upload ends; the upload then
                        // starts with language "0".
                        if (resultList[0].type == "post_camera_image" || resultList[0].type == "post_gallery_image" || resultList[0].type == "post_background") {
                            val list = newsFeedArray[requestedLocation].comments
                            val userID = (activity as BaseActivity).sharedPrefsHelper.userId
                            val alFiles = getListOfFiles(resultList)
                            val list2 = ArrayList<CommentFileData>()
                            list.add(
                                0, CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    userID,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    false,
                                    alFiles,
                                    false,
                                    getTempLanguageObject(),
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    list2,
                                    false,
                                    "",false,""
                                )
                            )
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            hitAddCommentWithMedia(
                                requestedLocation, "",
                                resultList[0].url, "0"
                            )
                        } else if (resultList[0].type == "post_camera_video") {
                            // A video is not uploaded yet. The row is flagged to show the chosen
                            // video, and the upload waits for onPostVideoComment, which receives
                            // the language id.
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                resultList[0].url
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                        } else if (resultList[0].type == "post_recorded_audio") {
                            // A recorded audio only marks the row and stores its path in
                            // commentVideoPath.
                            newsFeedArray[requestedLocation].isCommentAudioSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                resultList[0].url
                        }
                    } else {
                        // For replies, only image types are handled. The local reply goes to the
                        // end of the first comment's replies, and the upload carries inReplyToId.
                        if (resultList[0].type == "post_camera_image" || resultList[0].type == "post_gallery_image" || resultList[0].type == "post_background") {
                            val replyList =
                                newsFeedArray[requestedLocation]
                                    .comments[0].replies
                            val userID = (activity as BaseActivity).sharedPrefsHelper.userId
                            val alFiles = getListOfFiles(resultList)
                            val list2 = ArrayList<CommentFileData>()
                            replyList.add(
                                CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    userID,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    false,
                                    alFiles,
                                    false,
                                    getTempLanguageObject(),
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    list2,
                                    false,
                                    "",false,""
                                )
                            )

                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            hitAddCommentWithMedia(
                                requestedLocation, "",
                                resultList[0].url, "0", inReplyToId
                            )
                        }
                    }
                }

            } else if (requestCode == SandriosCamera.RESULT_CODE) {//CAMERA RESPONSE
                // Handled only when this fragment launched the camera, and the flag is cleared
                // after the branch either way.
                if (isRequestedCameraIntent) {
                    requestType = "REQUEST_TYPE_CAMERA"
                    var media: Serializable? = null
                    if (data != null)
                        media = data.getSerializableExtra(com.sandrios.sandriosCamera.internal.SandriosCamera.MEDIA)
                    if (media is Media) {
                        savedMedia =
                            data!!.getSerializableExtra(SandriosCamera.MEDIA) as Media
                        // Type 0 is treated as an image, as in getListOfFiles(media). It is added
                        // at once and uploaded, with inReplyToId only for a reply. Any other type
                        // flags the row as a video, which onPostVideoComment uploads later.
                        if (savedMedia.type == 0) {
                            // A reply capture goes at the end of the first comment's replies.
                            val list = if (postForCommentReply) newsFeedArray[requestedLocation].comments[0].replies else newsFeedArray[requestedLocation].comments
                            val userID = (activity as BaseActivity).sharedPrefsHelper.userId
                            val alFiles = getListOfFiles(savedMedia)
                            val list2 = ArrayList<CommentFileData>()
                            list.add(
                                if (postForCommentReply) list.size else 0, CommentFileData(
                                    0,
                                    "",
                                    "",
                                    "",
                                    "",
                                    userID,
                                    0,
                                    0,
                                    getCurrentTime(),
                                    getCurrentTime(),
                                    null,
                                    getAuthor(),
                                    false,
                                    alFiles,
                                    false,
                                    getTempLanguageObject(),
                                    0,
                                    0,
                                    false,
                                    false,
                                    false,
                                    list2,
                                    false,
                                    "",false,""
                                )
                            )
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                            hitAddCommentWithMedia(
                                requestedLocation, "",
                                savedMedia.path, "0", if (postForCommentReply) inReplyToId else -1
                            )
                        } else {
                            newsFeedArray[requestedLocation].isCommentVideoSelected = true
                            newsFeedArray[requestedLocation].commentVideoPath =
                                savedMedia.path
                            binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
                        }
                    }
                }
                // Cleared whether or not a Media came back, so another camera result is ignored
                // until the next launch.
                isRequestedCameraIntent = false
            } else if (requestCode == GALLERY_RESPONSE_AUDIO) {
            var resultList: ArrayList<PreviewPostModel>? = null
            if (data != null)
                resultList = data.getParcelableArrayListExtra(
                    "temp_list_key"
                )
            // The picked audio is only staged on the row. onPageFeedPostAudioComment later reads
            // commentVideoPath and uploads it.
            savedMediaList = resultList!!
            if (resultList.size > 0) {
                newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = true
                newsFeedArray[requestedLocation].commentVideoPath = resultList[0].url
                binding.rvFeed.adapter?.notifyItemChanged(requestedLocation +1)
                D.d("jkjkjkj","setting gallery view for position: $requestedLocation value is ${newsFeedArray[requestedLocation].isCommentGalleryAudioSelected}")
            }
        }
        }
    }

    // The swipe spinner doubles as the refresh-in-progress flag that hitNewsFeed and the LOADING
    // branch read.
    private fun isListRefreshing() : Boolean {
        return binding.srList.isRefreshing
    }

    private fun stopListRefreshing() {
        binding.srList.isRefreshing = false
    }


    private fun initFeedRecyclerSettings() {

        // The calculator is built once over feedList, and the scroll callbacks below use it only
        // while feedList has entries.
        mVideoVisibilityCalculator = SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback(), feedList)
        // A pull clears both lists and the last-page flag. hitNewsFeed(true) then sends no
        // starting point, because the spinner is showing and the list is empty.
        binding.srList.setOnRefreshListener {
            feedList.clear()
            newsFeedArray.clear()
            isLastPageReached = false
            hitNewsFeed(true)
        }
        binding.rvFeed.layoutManager = LinearLayoutManager(activity)
        val layoutManager = binding.rvFeed.layoutManager as LinearLayoutManager
        // PaginationScrollListener reads isLastPage and isLoading through these overrides.
        // onScrolled is overridden without calling super, so the load-more check at its end is the
        // one that runs on scroll.
        binding.rvFeed.addOnScrollListener(object : PaginationScrollListener(binding.rvFeed.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun loadMoreItems() {
                // Sets loading before the request, so repeated scroll events do not fire a second
                // one. With no posts loaded, nothing is sent from here.
                if (!isLastPageReached) {
                    loading = true
                    if (!newsFeedArray.isEmpty()) {
                        hitNewsFeed(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Hide the player once its item reaches the edge of the visible range
                if ((binding.rvFeed.adapter as PageFeedAdapter).getLastPlayerPosition() == firstVisiblePosition
                    || (binding.rvFeed.adapter as PageFeedAdapter).getLastPlayerPosition() == lastVisiblePosition
                ) {
                    (binding.rvFeed.adapter as PageFeedAdapter).playerGone()
                }
                // The calculator gets the first visible index and a count of last minus first plus
                // one; for example, rows 3 to 6 give 4. Its exceptions are logged and dropped.
                if (feedList.isEmpty().not()) {
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScroll(
                            mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition() -
                                    layoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState
                        )
                    } catch (e: Exception) {
                        D.d("PageFeedDebug", "Exception: ${e.message}")
                    }
                }
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Example: 5 children, first visible row 20 and 25 items give 20 + 5 >= 25, which
                // triggers loadMoreItems. A first position of -1, meaning nothing is visible,
                // never does.
                if (!isLoading()
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    loadMoreItems()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Stored for onScroll. When scrolling goes idle, the calculator is asked again
                // over the visible range.
                mScrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    try {
                        if (feedList.isEmpty().not()) {
                            (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScrollStateIdle(
                                mItemsPositionGetter,
                                layoutManager.findFirstVisibleItemPosition(),
                                layoutManager.findLastVisibleItemPosition()
                            )
                        }
                    } catch (e: Exception) {
                        D.d("PageFeedDebug", "e: $e")
                    }
                }
            }
        })
        // Built after the listener is registered. The listener reads this field only at scroll
        // time, by which point it is set.
        mItemsPositionGetter = RecyclerViewItemPositionGetter(
            binding.rvFeed.layoutManager as LinearLayoutManager?,
            binding.rvFeed
        )
    }


    // Clears posts, files and the last-page flag, then reloads; the translation bar's save button
    // calls this. Passing true adds no starting point here, because the list was just cleared.
    fun refreshNewsFeed() {
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        hitNewsFeed(true)
    }

    /**
     * Unlike refreshNewsFeed, this passes false.
     */
    private fun refreshFeed() {
        // Used after a new post and after a shouldRefresh result.
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        hitNewsFeed(false)
    }

    // Wraps only the first picked item as one comment file, using its url as the path and for two
    // more fields. "post_camera_video" becomes "video", and every other type becomes "image".
    private fun getListOfFiles(list: ArrayList<PreviewPostModel>): ArrayList<CommentFiles> {
        val files = ArrayList<CommentFiles>()
        val fileModel = CommentFiles(
            0,
            if (list[0].type == "post_camera_video") "video" else "image",
            list[0].url, 0,
            getCurrentTime(),
            getCurrentTime(),
            0,
            list[0].url,
            list[0].url,
            null
        )
        files.add(fileModel)
        return files
    }

    // The same shape built from a camera Media: type 0 becomes "image", and any other type becomes
    // "video".
    private fun getListOfFiles(media: Media): ArrayList<CommentFiles> {
        val files = ArrayList<CommentFiles>()
        val fileModel = CommentFiles(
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
        files.add(fileModel)
        return files
    }

    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0, "", "", "", "", "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "", "", ""
        )
    }

    // The author for locally shown comments, built from the saved user id, profile image and name.
    // The !! operators need the image and the name to be stored.
    private fun getAuthor(): Author {
        return Author(
            (activity as BaseActivity).sharedPrefsHelper.userId,
            "",
            (activity as BaseActivity).sharedPrefsHelper.profileImage!!,
            "", "", "", "", "", "", "", "",
            (activity as BaseActivity).sharedPrefsHelper.userName!!,
            "", "", "",
            0, 0, 0, 0,
            "",
            1,
            ""
        )
    }

    private fun setupTranslationBar(data: ProfileBasicData) {

        // Writes the profile back to preferences, sets the switch from auto_translate (any
        // non-zero value means on), saves the profile language's code and selects that language in
        // the spinner. For example, language_id 7 matching the fourth cached language saves its
        // code and selects index 3. A cached language with that id must exist.
        val json = Gson().toJson(data)
        (activity as BaseActivity).sharedPrefsHelper.saveBasicProfileData(json)

        with(binding.incTranslationBar) {
            switchButton.isChecked = (data.auto_translate != 0)
            if (cachedLanguages != null) {
                val filteredList = cachedLanguages!!.filter { it.id == data.language_id }
                println("filteredList: $filteredList")
                (activity as BaseActivity).sharedPrefsHelper.saveUserLangCode(filteredList[0].code)
                languageSpinner.setSelection(cachedLanguages!!.indexOf(filteredList[0]))
                parant.visibility = View.VISIBLE
            } else {
                Globals.toast(context!!, getString(R.string.cached_null))
            }
            // Save reloads the feed from the first page.
            saveButton.setOnClickListener {
                refreshNewsFeed()
            }
        }
    }


    override fun reactClick(view: View, position: Int) {
        // Records tappedPosition, then maps the like and dislike buttons to their react types.
        // Other view ids are ignored.
        tappedPosition = position
        when(view.id) {
            R.id.tbDisLike -> {
                hitReact("dislike_simple_dislike", position)
            }
            R.id.tbLike -> {
                hitReact("like_simple_like",position)
            }
        }
    }

    override fun onReactComment(position: Int,commentId:Int,type: String) {
        // The comment is addressed by its id, so the feed position is not needed for the request.
        hitReactComment(type,commentId)
    }

    override fun stopSpeaking(itemPosition: Int) {
        D.d("PageFeedDebug","stop speaking for position: $itemPosition")
        // The player is released before being cleared (stop() would throw while it is still
        // preparing), so a later call finds null and skips this block.
        if (mp != null) {
            mp!!.release()
            mp = null
        }
        // Then the adapter is told about this item and the engine is stopped, so both file
        // playback and device speech end. An adapter must be set.
        val adapter :PageFeedAdapter = binding.rvFeed.adapter!! as PageFeedAdapter
        adapter.stopSpeaking(itemPosition)
        textToSpeech.stop()
    }

    override fun showBottomSheetForPost(position: Int) {
        // Opens the like and dislike sheet for the post at that feed index. The host must be a
        // MainActivity.
        val post =newsFeedArray[position]
        val like_unlikeBottomSheet = LikeUnlikeBottomSheet(post)
        val fm = (context as MainActivity).supportFragmentManager
        like_unlikeBottomSheet.show(fm, "dialog")
    }

    private fun setLanguagesSpinner(data: ArrayList<MetaLanguageData>?) {
        // The spinner entries are the language names in list order, so a selection index maps
        // straight back into cachedLanguages. Null data leaves the spinner without an adapter.
        if (data == null) return
        val dropdownList = ArrayList<String>()
        for (item in data) {
            dropdownList.add(item.name)
        }
        spinnerAdapter= ArrayAdapter(context!!,android.R.layout.simple_spinner_dropdown_item,dropdownList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.incTranslationBar.languageSpinner.setAdapter(spinnerAdapter)

        // Set popupWindow height to 500px
        val popup = Spinner::class.java.getDeclaredField("mPopup")
        popup.isAccessible = true
        // Get private mPopup member variable and try cast to ListPopupWindow
        val popupWindow:ListPopupWindow = popup.get(binding.incTranslationBar.languageSpinner) as ListPopupWindow
        popupWindow.height = 500
    }

    override fun speak(messageToSpeak: String,itemPosition:Int) {
        // Reads a post aloud in the user's saved language. If the language has a device locale,
        // the engine speaks. Otherwise, for a post with listen_post_as_file, a link cached under
        // "<code>-<post id>", such as "de-42", plays at once, and a missing link is fetched with
        // listen_translated set. With no locale and no file, nothing happens.
        D.d("PageFeedDebug","speaking (speak1) for position: $itemPosition")
        if (isTextToSpeechReady) {
            var requestedLocale = LanguageHelper.getLocaleOfLanguage((activity as BaseActivity).sharedPrefsHelper.userLangCode)
            if (requestedLocale == null) {
                //here we will get file from server
                if(newsFeedArray[itemPosition].listen_post_as_file!=null) {
                    val language_code = (activity as BaseActivity).sharedPrefsHelper.userLangCode
                    val translatedUrl = (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(language_code + "-"+newsFeedArray[itemPosition].post_id)
                    if(translatedUrl!=null && translatedUrl!=""){
                        playAudio(translatedUrl,itemPosition)
                    }
                    else {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        requestedListenLanguage = language_code

                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id,true)
                    }
                }
            } else {
                // QUEUE_FLUSH drops anything still queued, and every item's speaking state is
                // stopped first, so only one item speaks at a time.
                textToSpeech.setLanguage(requestedLocale)
                (binding.rvFeed.adapter as PageFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null)
                // A watcher first runs after 1000 ms, waits a further 700 ms once, then reposts
                // itself until the engine stops speaking. At that point it calls stopSpeaking for
                // the item and removes its own pending callbacks.
                val speakStartListener = Handler()
                val hasTextToSpeechStarted = Ref.BooleanRef()
                hasTextToSpeechStarted.element = false
                object : Runnable {
                    override fun run() {
                        D.d("PageFeedDebug","speaking (speak1) callback for position: $itemPosition")
                        if (!textToSpeech.isSpeaking()) {
                            stopSpeaking(itemPosition)
                            speakStartListener.removeCallbacksAndMessages(null)
                            return
                        }
                        if (!hasTextToSpeechStarted.element) {
                            try {
                                Thread.sleep(700)
                            } catch (e: InterruptedException) {
                            }
                            hasTextToSpeechStarted.element = true
                        }
                        speakStartListener.postDelayed(this, 1)
                    }
                }.also {
                    Handler().postDelayed(it, 1000)
                }
            }
        } else {
            Globals.toast(context!!, getString(R.string.text_to_speech_not_ready))
        }
    }

    override fun speak(msg: String,language: String,itemPosition:Int) {
        // Works like the other overload, but with an explicit language and listen_translated "0"
        // for fetched files. Nothing is shown when the engine is not ready.
        D.d("PageFeedDebug","speaking (speak2) for position: $itemPosition")
        if (isTextToSpeechReady) {
            var requestedLocale = LanguageHelper.getLocaleOfLanguage(language)
            if (requestedLocale == null) {
                //here we will get file from server
                if(newsFeedArray[itemPosition].listen_post_as_file!=null){
                    val translatedUrl =(activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(language + "-"+newsFeedArray[itemPosition].post_id)
                    if(translatedUrl!=null && translatedUrl!=""){
                        playAudio(translatedUrl,itemPosition)
                    }
                    else {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        requestedListenLanguage = language
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id,false)
                    }
                }
            } else {
                textToSpeech.setLanguage(requestedLocale)
                (binding.rvFeed.adapter as PageFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)
                val speakStartListener = Handler()
                val hasTextToSpeechStarted = Ref.BooleanRef()
                hasTextToSpeechStarted.element = false
                object : Runnable {
                    override fun run() {
                        D.d("PageFeedDebug","speaking (speak2) callback for position: $itemPosition")
                        if (!textToSpeech.isSpeaking()) {
                            stopSpeaking(itemPosition)
                            speakStartListener.removeCallbacksAndMessages(null)
                            return
                        }
                        if (!hasTextToSpeechStarted.element) {
                            try {
                                Thread.sleep(700)
                            } catch (e: InterruptedException) {
                            }
                            hasTextToSpeechStarted.element = true
                        }
                        speakStartListener.postDelayed(this, 1)
                    }
                }.also {
                    Handler().postDelayed(it, 1000)
                }
            }
        }
    }

    override fun onGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("not implemented")
    }

    override fun onGalleryIconClicked(position: Int) {
        // requestedLocation and postForCommentReply are set before the launch, because
        // onActivityResult reads them when the pick returns. The picker is asked for a single
        // item.
        var intent =Intent(context!!,GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key",true)
        requestedLocation = position
        postForCommentReply = false
        D.d("emememhhsgghd","setting requestedLocation to "+position)
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    override fun onCameraClicked(position: Int) {
        // Marks the camera request and clears the reply flag, then launches the camera only if all
        // three permissions are granted.
        requestedLocation = position
        D.d("emememhhsgghd","setting requestedLocation to "+position)
        isRequestedCameraIntent = true
        postForCommentReply = false
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                if (granted) { // Always true pre-M
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(context!!, getString(R.string.permission_required_to_use_camera))
                }
            }
    }

    override fun onCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        // Works like onCameraClicked, but the capture becomes a reply to nReplyToId under the
        // post's first comment.
        requestedLocation = position
        isRequestedCameraIntent = true
        postForCommentReply = true
        inReplyToId = nReplyToId
        val rxPermissions = RxPermissions(this)
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                if (granted) { // Always true pre-M
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(context!!, getString(R.string.permission_required_to_use_camera))
                }
            }
    }


    override fun onPostVideoComment(position: Int, langId: String) {
        // Posts the staged video for requestedLocation. The file comes from savedMediaList after a
        // gallery pick and from savedMedia after a capture, as requestType says. The local comment
        // goes to the front, the upload carries langId, and the row's video flag is cleared.
        val comments: ArrayList<CommentFileData> = newsFeedArray[requestedLocation].comments
        val commentVideoPath =""
        val commentVideoFile=""

        val userId: Int = (activity as BaseActivity).sharedPrefsHelper.userId
        val createdTime = getCurrentTime()
        val updatedTime = getCurrentTime()
        val author=getAuthor()
        val commentFiles= if(requestType== "REQUEST_TYPE_GALLERY") {
            getListOfFiles(savedMediaList!!)
        } else{
            getListOfFiles(savedMedia)
        }
        val languageObj=getTempLanguageObject()
        comments.add( 0, CommentFileData(0,
            "","", commentVideoPath, commentVideoFile, userId, 0, 0,
            createdTime, updatedTime,null,author,false, commentFiles,false,languageObj,0,0,false,false,false,
            arrayListOf<CommentFileData>(),false,"",false,""))
        if(requestType== "REQUEST_TYPE_GALLERY") {
            hitAddCommentWithMedia(requestedLocation, "", savedMediaList!!.get(0).url, langId)
        } else{
            hitAddCommentWithMedia(requestedLocation, "", savedMedia.path, langId)
        }
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
    }

    override fun onLoadMoreCommentReplies(postId: Int, startingPointId: Int,inReplyToId:Int,newsfeedListIndex:Int) {
        // Stores the feed index for consumeGetCommentsResponse before the request. A second call
        // before the reply arrives overwrites it.
        requestedLoadCommentsIndex=newsfeedListIndex
        hitGetComments(postId,startingPointId,inReplyToId)
    }

    override fun onPageLiked() {
        // The header's like and unlike taps reach the page requests through these two callbacks.
        hitLikePageApi()
    }

    override fun onPageUnliked() {
        hitUnlikePageApi()
    }

    override fun postCommentClick(view: View?, position: Int, body: String, audioFile: String, identifier: String) {
        // Only the post button sends. tappedPosition is set for every view id, so the add-comment
        // reply lands on this row, and the identifier is stored before hitAddComment reads the
        // field.
        tappedPosition = position
        when (view?.id) {
            R.id.ivPost -> {
                this.identifier = identifier
                hitAddComment(position, body, audioFile)
            }
        }
    }
    override fun editComment(position: Int, body: String, identifier: String){
        hitEditComment(position, body, identifier)
    }

    override fun postCommentReply(view: View, position: Int, body: String, audioFile: String, identifier: String, inReplyToId:Int) {
        // Works like postCommentClick, but passes inReplyToId, which makes the comment a reply.
        this.identifier = identifier
        hitAddComment(position, body, audioFile,inReplyToId)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Each known item opens create-post for this page with one mode flag, while uploadAudio
        // only shows a toast. Unknown ids return false, reporting the click as unhandled.
        var result = true
        when (item?.itemId) {
            R.id.takePicture -> setCaptureImageViews()
            R.id.uploadPicture -> setUploadImageViews()
            R.id.recordVideo -> setCaptureVideoViews()
            R.id.uploadVideo -> setUploadVideoViews()
            R.id.browseGif -> setBrowseGifViews()
            R.id.uploadGif -> setUploadGifViews()
            R.id.uploadAudio -> Globals.toast(context!!, getString(R.string.upload_audio))
            R.id.recordAudio -> setRecordAudioViews()
            else -> result = false
        }
        return result
    }
    private fun setUploadImageViews() {
        // The set* launchers differ only in their mode extra. They use startActivity, so no result
        // comes back to onActivityResult from them.
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_IMAGE_UPLOAD", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setUploadGifViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_GIF_UPLOAD", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setBrowseGifViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_GIF_BROWSE", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setUploadVideoViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_VIDEO_UPLOAD", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setCaptureImageViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_IMAGE_CAPTURE", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setCaptureVideoViews() {
        val intent=Intent(context,CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_VIDEO_CAPTURE", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    private fun setRecordAudioViews() {
        val intent= Intent(context, CreatePostActivity::class.java)
        intent.putExtra("create_post_key", "create_post")
        intent.putExtra("OPEN_GALLERY_FOR_AUDIO_RECORDING", true)
        intent.putExtra("key_page_id", pageId)
        startActivity(intent)
    }
    fun getMp(): MediaPlayer? {
        // Accessors for the shared player. A player set here is the one that stopSpeaking,
        // playAudio and onDestroy release.
        return mp
    }

    fun setMp(mp: MediaPlayer?) {
        this.mp = mp
    }
    /**
     * prepareAsync() returns at once, and playback starts when the source is ready. When playback
     * ends, or the source fails, the completion listener calls stopSpeaking for the same item.
     */
    private fun playAudio(path: String, itemPosition: Int) {
        // Releasing first keeps a single player alive at a time.
        mp?.release()
        mp = MediaPlayer()
        mp?.setDataSource(path)
        mp?.setOnPreparedListener { it.start() }
        mp?.prepareAsync()
        mp?.setOnCompletionListener { stopSpeaking(itemPosition) }
    }

    override fun onPause() {
        super.onPause()
        // isInitialized guards the lateinit field, which onCreate sets.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }
    override fun onPageFeedSelectAudioClicked(position: Int) {
        // Opens the gallery in audio mode for a single item. The result stages that item on the
        // row at requestedLocation.
        requestedLocation=position
        val intent = Intent(context, GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_audios", true)
        intent.putExtra("allow_single_image_key", true)
        startActivityForResult(intent, GALLERY_RESPONSE_AUDIO)
    }

    override fun onPageFeedGalleryIconClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    override fun onSelectAudioClicked(position: Int) {
    }

    override fun onPageFeedCameraClicked(position: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        TODO("Not yet implemented")
    }

    override fun onPageFeedPostVideoComment(position: Int, langId: String) {
        // Posts the gallery-staged video for requestedLocation using savedMediaList. Unlike
        // onPostVideoComment, it never uses a camera capture.
        val comments: ArrayList<CommentFileData> = newsFeedArray[requestedLocation].comments
        val commentVideoPath =""
        val commentVideoFile=""

        val userId: Int = (activity as BaseActivity).sharedPrefsHelper.userId
        val createdTime = getCurrentTime()
        val updatedTime = getCurrentTime()
        val author=getAuthor()
        val commentFiles= getListOfFiles(savedMediaList!!)
        val languageObj=getTempLanguageObject()
        comments.add( 0, CommentFileData(0,
            "","", commentVideoPath, commentVideoFile, userId, 0, 0,
            createdTime, updatedTime,null,author,false, commentFiles,false,languageObj,0,0,false,false,false,
            arrayListOf<CommentFileData>(),false,"",false,""))
        hitAddCommentWithMedia(requestedLocation, "", savedMediaList!!.get(0).url, langId)
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation + 1)
    }

    override fun onPageFeedPostAudioComment(position: Int, langId: String) {
        // Posts the staged audio. The timestamp fills a field of the local comment and is also the
        // identifier sent with the request, and commentVideoPath must already be set by the audio
        // picker result.
        val timestamp = System.currentTimeMillis().toString()
        val comments: ArrayList<CommentFileData> = newsFeedArray[requestedLocation].comments
        val commentVideoPath =newsFeedArray[requestedLocation].commentVideoPath!!
        val commentVideoFile=newsFeedArray[requestedLocation].commentVideoPath!!

        val userId: Int = (activity as BaseActivity).sharedPrefsHelper.userId
        val createdTime = getCurrentTime()
        val updatedTime = getCurrentTime()
        val author=getAuthor()
        val commentFiles= arrayListOf<CommentFiles>()
        val languageObj=getTempLanguageObject()
        comments.add( 0, CommentFileData(0,
            "","", commentVideoPath, commentVideoFile, userId, 0, 0,
            createdTime, updatedTime,timestamp,author,false, commentFiles,false,languageObj,0,0,false,false,false,
            arrayListOf<CommentFileData>(),false,"",false,""))
        newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
        // hitAddComment reads the identifier field, so it is set before the call.
        identifier=timestamp
        hitAddComment(requestedLocation, "", newsFeedArray[requestedLocation].commentVideoPath!!)
    }

    override fun onPageFeedLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId: Int, newsfeedListIndex: Int) {
        TODO("Not yet implemented")
    }

    override fun onPostAudioComment(position: Int, langId: String) {
    }

}
