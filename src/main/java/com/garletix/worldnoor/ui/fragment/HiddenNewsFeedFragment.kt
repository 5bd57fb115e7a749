/*
 * Runs a paged feed screen that asks the view model for posts, observes its LiveData responses and
 * shows them in a RecyclerView through a HiddenFeedAdapter, which calls back into this fragment
 * for reactions, comments, audio selection and text to speech. Paging state is held in
 * isLastPageReached, loading and newsFeedArray, and the last post_id in newsFeedArray is the
 * cursor for the next page. Pull to refresh and refreshNewsFeed clear the list and the last-page
 * flag before asking again. Comments go out as multipart bodies, and a successful reply updates
 * the row stored in tappedPosition. A translation bar reads cached profile and language JSON from
 * shared preferences and writes the chosen language code back.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.ProgressBar
import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentHiddenNewsFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.listener.HiddenFeedInteractionListener
import com.garletix.worldnoor.listener.HiddenNewsFeedFragmentBackListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.adapter.GroupFeedAdapter
import com.garletix.worldnoor.ui.adapter.HiddenFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getCurrentTime
import com.garletix.worldnoor.viewmodel.HiddenNewsFeedFragmentViewModel
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * Acts as the listener for its adapter (reactions, comments, text to speech and page-feed media
 * actions), so every adapter position it receives is used as an index into newsFeedArray.
 */
class HiddenNewsFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener,
    HiddenFeedInteractionListener {
    lateinit var binding: FragmentHiddenNewsFeedBinding

    /**
     * Dagger fills this in onCreateView, so the view model can only be built after the inject call
     * there.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: HiddenNewsFeedFragmentViewModel
    /**
     * Holds the post_files of every loaded post in one flat list. The visibility calculator is
     * built on this same list object, which is why refreshes clear it in place and do not replace
     * it.
     */
    private var feedList = arrayListOf<PostFileData>()
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null
    /**
     * Updated in onScrollStateChanged and passed to the calculator's onScroll so the calculator
     * knows whether the list is idle, dragging or settling.
     */
    private var mScrollState = RecyclerView.SCROLL_STATE_IDLE
    /**
     * Set once a page returns fewer than 10 posts, an empty page or an error. The pagination
     * listener then stops asking for more until a refresh resets it.
     */
    var isLastPageReached = false
    /**
     * Guards against overlapping page requests. It is set by loadMoreItems and by the LOADING
     * state, and cleared on success, on error, or when there is no network.
     */
    private var loading = false
    /**
     * Keeps every post loaded so far in request order. Its last post_id is the load-more cursor,
     * and adapter positions index into it, so it has to grow in step with the adapter's list.
     */
    var newsFeedArray: ArrayList<NewsFeedData> = arrayListOf()
    /**
     * Remembers the row of the last react or comment click, so that
     * renderAddCommentSuccessResponse knows which row to update when the async reply comes back.
     */
    private var tappedPosition = 0
    /**
     * Set by the comment callbacks just before hitAddComment runs, because that method reads the
     * field and does not take it as a parameter.
     */
    var identifier = ""
    lateinit var textToSpeech: TextToSpeech
    /**
     * Becomes true only after the engine's init callback reports a status other than -1, which is
     * TextToSpeech.ERROR.
     */
    private var isTextToSpeechReady = false
    var mp: MediaPlayer? = null
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var spinnerAdapter: ArrayAdapter<String>
    lateinit var bottomSheetLinearLayout: LinearLayout

    private var cachedGroupMembersResponse: GroupMembersResponse? = null
    var cachedLanguages: ArrayList<MetaLanguageData>? = null
    /**
     * Request codes for startActivityForResult. onActivityResult only handles
     * GALLERY_RESPONSE_AUDIO.
     */
    private val GALLERY_RESPONSE = 1222
    private val GALLERY_RESPONSE_AUDIO = 1205
    lateinit var savedMedia: Media
    private var isRequestedCameraIntent = false
    /**
     * Row that asked for a gallery audio pick. It stays -1 until onPageFeedSelectAudioClicked
     * stores a position, and the later result and post-comment handlers read it.
     */
    private var requestedLocation = -1
    private var requestedPostId = -1
    private var requestedItemPosition = -1
    /**
     * Holds the list returned by the gallery picker. The video-comment path reads element 0 of
     * this list both for the placeholder file and for the upload path.
     */
    private  var savedMediaList: ArrayList<PreviewPostModel> = arrayListOf()
    private var requestType: String = ""
    var backListener: HiddenNewsFeedFragmentBackListener? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The application context is used so the engine does not keep a reference to the activity.
        // It is shut down in onDestroy.
        textToSpeech =
            TextToSpeech(context?.applicationContext, TextToSpeech.OnInitListener { status ->
                if (status != -1) {
                    isTextToSpeechReady = true
                }
            })
    }

    override fun onDestroy() {
        // Frees the native player and the speech engine. super is called last so both are released
        // while the fragment is still in place.
        mp?.release()
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This must run before the next lines, because viewModeFactory is lateinit and building
        // the view model without it would throw.
        MyApplication.getAppComponent(requireActivity()).inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hidden_news_feed, container, false)
        // For right-to-left languages the back arrow is turned 180 degrees so it points the way
        // the layout reads.
        val langId = (context as? BaseActivity)?.getSharedPrefsHelper()?.getApplicationLanguage().toString()
        if (Globals.isLanguageRightToLeft(langId)) {
            binding.backBtn.rotation = 180f
        }
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(HiddenNewsFeedFragmentViewModel::class.java)
        binding.incTranslationBar.parant.visibility = View.VISIBLE
        // init runs before the observers are registered and before refreshNewsFeed, because it
        // fills the spinner and translation bar from cached preferences.
        init()
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // even if the fragment itself stays alive.
        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer {
            consumeNewsFeedResponse(it)
        })
        viewModel.addCommentResponse().observe(viewLifecycleOwner, Observer {
            consumeAddCommentResponse(it)
        })

        viewModel.postListenAsFileResponse().observe(viewLifecycleOwner, Observer {
            consumeGetAudioAsFileResponse(it)
        })

        // The first page request goes out here. The RecyclerView's layout manager and scroll
        // listener are attached right after, in initFeedRecyclerSettings.
        refreshNewsFeed()
        initFeedRecyclerSettings()
        return binding.root
    }

    /**
     * Wires the back button to the listener, then parses the profile and language list that were
     * stored as JSON in shared preferences.
     */
    private fun init() {
        binding.backBtn.setOnClickListener { backListener?.onHiddenNewsFeedBackPressed() }
        val gson = Gson()
        val basicProfileString = (requireActivity() as BaseActivity).getSharedPrefsHelper().getBasicProfileData()
        val data = gson.fromJson<ProfileBasicData>(basicProfileString, ProfileBasicData::class.java)
        val cachedLanguagesString =
            (requireActivity() as BaseActivity).getSharedPrefsHelper().getListOfLanguages()
        cachedLanguages = gson.fromJson<MetaLanguagesResponse>(
            cachedLanguagesString,
            MetaLanguagesResponse::class.java
        ).data
        // The spinner adapter has to exist before setupTranslationBar calls setSelection on it, so
        // this order matters.
        setLanguagesSpinner(cachedLanguages)
        setupTranslationBar(data)
    }


    /**
     * Sends a page request with the token. On load-more it also sends the last post's id as the
     * cursor. For example, if the loaded posts end with post_id 41, the next request sends
     * starting_point_id=41.
     */
    internal fun hitNewsFeed(isLoadMore: Boolean) {
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = (requireActivity() as BaseActivity).getSharedPrefsHelper().getToken().toString()
            // A pull-to-refresh or a first load leaves out the cursor, so the server returns the
            // first page.
            if (isLoadMore && !isListRefreshing() && newsFeedArray.isNotEmpty()) {
                map["starting_point_id"] = newsFeedArray[newsFeedArray.lastIndex].post_id.toString()
            }
            viewModel.hitNewsFeedApi(map)
        } else {
            // With no network the spinner and loading flag are reset, so a later scroll or pull
            // can try again.
            stopListRefreshing()
            loading = false
            val v = requireActivity().findViewById<View>(android.R.id.content)
            Globals.showSnackBarMsg(v, (requireActivity() as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Sends a reaction type string for the post at position. Nothing in this fragment observes the
     * reply.
     */
    private fun hitReact(type: String, position: Int) {
        Globals.hideSoftKeyboard(requireActivity(), binding.llMain)
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = (requireActivity() as BaseActivity).getSharedPrefsHelper().getToken().toString()
            map["post_id"] = newsFeedArray[position].post_id.toString()
            map["type"] = type
            viewModel.hitReactApi(map)
        } else {
            val v = requireActivity().findViewById<View>(android.R.id.content)
            Globals.showSnackBarMsg(v, (requireActivity() as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Builds the multipart fields for a text or audio comment. in_reply_to_id is sent only when it
     * is not -1, which is the default that marks a top-level comment.
     */
    private fun hitAddComment(position: Int, cmnt: String, audioFile: String, inReplyToID: Int = -1) {
        Globals.hideSoftKeyboard(requireActivity(), binding.llMain)
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, RequestBody> = HashMap()
            map["token"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (requireActivity() as BaseActivity).getSharedPrefsHelper().getToken().toString()
            )
            map["post_id"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                newsFeedArray[position].post_id.toString()
            )
            map["body"] = RequestBody.create("text/plain".toMediaTypeOrNull(), cmnt)
            map["identifier"] = RequestBody.create("text/plain".toMediaTypeOrNull(), identifier)
            if (inReplyToID != -1) {
                map["in_reply_to_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), inReplyToID.toString())
            }
            // An empty path sends no file part. Any other path is attached under the part name
            // "audio_recording".
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(map, null)
            } else {
                viewModel.hitAddCommentApi(
                    map,
                    Globals.getFileBody(audioFile, "audio_recording")
                )
            }
        } else {
            val v = requireActivity().findViewById<View>(android.R.id.content)
            Globals.showSnackBarMsg(v, (requireActivity() as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Asks the server for a post as an audio file. listen_translated is sent as "1" or "0".
     */
    private fun hitGetPostAsFile(postID: Int, listenTranslated: Boolean) {
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = (requireActivity() as BaseActivity).getSharedPrefsHelper().getToken().toString()
            map["listen_translated"] = if (listenTranslated) "1" else "0"
            map["post_id"] = postID.toString()
            viewModel.hitGetPostAsFile(map)
        } else {
            val v = requireActivity().findViewById<View>(android.R.id.content)
            Globals.showSnackBarMsg(v, (requireActivity() as BaseActivity).getString(R.string.noInternet))
        }
    }


    /**
     * Shows different loading UI depending on state. Shimmer is used for a first load with an
     * empty list, the footer spinner for load-more, and nothing extra during pull-to-refresh,
     * because the swipe spinner is already showing and the list was just cleared.
     */
    private fun consumeNewsFeedResponse(it: ApiResponse<NewsFeedResponse>?) {
        when (it?.status) {
            Status.LOADING -> {
                D.d("HiddenFeedDebug", "loading newsfeed")
                loading = true
                // A refresh clears newsFeedArray first, but isListRefreshing() is true, so neither
                // branch runs and only the swipe indicator is visible.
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
                D.d("HiddenFeedDebug", "success newsfeed")
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                // Rendering happens before the views are shown, so the adapter is already in place
                // when rvFeed becomes visible.
                renderNewsFeedSuccessResponse(it.data!!)
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                binding.tvNoGroupFeed.visibility = View.GONE
            }
            Status.ERROR -> {
                D.d("HiddenFeedDebug", "error newsfeed")
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                // An error stops further paging, puts an empty adapter on the list and shows the
                // no-feed text. Only a refresh sets isLastPageReached back to false.
                isLastPageReached = true
                renderEmptyNewsFeedResponse()
                binding.tvNoGroupFeed.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Only SUCCESS changes the UI here. LOADING and ERROR are left silent.
     */
    private fun consumeAddCommentResponse(it: ApiResponse<AddCommentResponse>?) {
        D.d("HiddenFeedDebug", "consumeResponse: " + it?.data)
        when (it?.status) {
            Status.LOADING -> {

            }
            Status.SUCCESS -> {
                D.d("HiddenFeedDebug", "consumeResponse SUCCESS")

                renderAddCommentSuccessResponse(it.data!!)


            }
            Status.ERROR -> {
                D.d("HiddenFeedDebug", "consumeResponse ERROR: " + it.error)
            }
            else -> {}
        }
    }

    /**
     * Shows a progress dialog while the file is fetched. On success it caches the returned URL in
     * preferences under a key made from the user's language code and requestedPostId, then plays
     * the audio for requestedItemPosition.
     */
    private fun consumeGetAudioAsFileResponse(it: ApiResponse<PostListenAsFileResponse>?) {
        D.d("HiddenFeedDebug", "consumeResponse: " + it?.data)
        when (it?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d("HiddenFeedDebug", "consumeResponse SUCCESS")
                // The dialog is hidden on both success and error, so it never stays on screen
                // after a reply.
                Globals.hideProgressDialog()
                val data = it.data!!
                val langId = (requireActivity() as BaseActivity).getSharedPrefsHelper().getUserLangCode()
                (requireActivity() as BaseActivity).getSharedPrefsHelper()
                    .savePostListenFileLink("$langId-$requestedPostId", data.data.file_url)
                playAudio(data.data.file_url, requestedItemPosition)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("HiddenFeedDebug", "consumeResponse ERROR: " + it.error)
            }
            else -> {}
        }
    }

    /**
     * A meta code other than 200 only shows the server message. The lists and the adapter are left
     * unchanged.
     */
    private fun renderNewsFeedSuccessResponse(it: NewsFeedResponse) {
        D.d("HiddenFeedDebug", "render newsFeed response: $it")
        if (it.meta.code == 200) {
            if (it.data!!.isEmpty()) {
                Globals.toast(requireContext(), getString(R.string.no_feed))
                isLastPageReached = true
                // a first page that comes back empty (a reload after unhide all) clears the rows shown
                if (newsFeedArray.isEmpty()) renderEmptyNewsFeedResponse()
            } else {
                // Pages hold at most 10 posts, so a shorter page is the last one. For example, 7
                // posts sets isLastPageReached and no further loads follow.
                if (it.data!!.size < 10) {
                    isLastPageReached = true
                }
                // Collects the files of each new post in the flat list that the visibility
                // calculator scans.
                for (i in 0 until it.data!!.size) {
                    feedList.addAll(it.data!![i].post_files)
                }

                // The first page creates the adapter. The adapter is given the response list
                // itself, while newsFeedArray gets its own copy of the same items.
                if (newsFeedArray.isEmpty()) {
                    newsFeedArray.addAll(it.data!!)
                    val adapter = HiddenFeedAdapter(
                        requireActivity(),
                        this,
                        this,
                        it.data as ArrayList<NewsFeedData>,
                        this,
                        binding.rvFeed
                    )
                    adapter.setTextToSpeechListener(this)
                    adapter.setHiddenFeedListeners(this)
                    binding.rvFeed.adapter = adapter
                } else {
                    // Later pages are added to both newsFeedArray and the adapter, which keeps
                    // positions in the two lists aligned.
                    newsFeedArray.addAll(it.data!!)
                    (binding.rvFeed.adapter as HiddenFeedAdapter).newFeedLoadMore(it.data)
                }
            }
        } else {
            Globals.showAlertMessage(requireActivity(), it.meta.message)
        }

    }

    /**
     * Puts an adapter with a new empty list on the RecyclerView. This local list hides the
     * newsFeedArray field within this method, so the field keeps its contents until a refresh
     * clears it.
     */
    private fun renderEmptyNewsFeedResponse() {
        val newsFeedArray = arrayListOf<NewsFeedData>()
        val adapter =
            HiddenFeedAdapter(requireActivity(), this, this, newsFeedArray, this, binding.rvFeed)
        adapter.setHiddenFeedListeners(this)
        binding.rvFeed.adapter = adapter
        binding.tvNoGroupFeed.visibility = View.VISIBLE
        adapter.setTextToSpeechListener(this)
    }

    /**
     * Hands the new comment to the adapter for the row saved in tappedPosition when the comment
     * was sent.
     */
    private fun renderAddCommentSuccessResponse(it: AddCommentResponse) {
        D.e("HiddenFeedDebug", "response: $it")
        if (it.meta.code == 200) {
            (binding.rvFeed.adapter as HiddenFeedAdapter).newFeedUpdateComment(it.data!!, tappedPosition, true)
        } else {
            Globals.showAlertMessage(requireActivity(), it.meta.message)
        }

    }

    private fun isListRefreshing(): Boolean {
        return binding.srList.isRefreshing
    }

    private fun stopListRefreshing() {
        binding.srList.isRefreshing = false
    }

    /**
     * This public entry point matches the pull-to-refresh handler: it clears both lists and the
     * last-page flag, then asks for the first page.
     */
    fun refreshNewsFeed() {
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        hitNewsFeed(isLoadMore = false)
    }

    /**
     * Sets up the video visibility calculator, the refresh handler, the layout manager, the scroll
     * listener and the position getter. The getter is created last, so onScroll can receive null
     * until this method finishes.
     */
    private fun initFeedRecyclerSettings() {
        val callback: SingleListViewItemActiveCalculator.Callback =
            DefaultSingleItemCalculatorCallback()
        mVideoVisibilityCalculator =
            SingleListViewItemActiveCalculator(
                callback,
                feedList
            )
        // pull to refresh reloads the feed from the first page
        binding.srList.setOnRefreshListener {
            feedList.clear()
            newsFeedArray.clear()
            isLastPageReached = false
            hitNewsFeed(isLoadMore = false)
        }
        binding.rvFeed.layoutManager = LinearLayoutManager(requireActivity())
        // The scroll callbacks capture this same layout manager to read the visible range.
        val layoutManager = binding.rvFeed.layoutManager as LinearLayoutManager

        binding.rvFeed.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                // The base pagination listener reads these two callbacks to decide whether it may
                // load more.
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun loadMoreItems() {
                // loading is set before the request, so repeated scroll events do not start a
                // second page while one is pending.
                if (!isLastPageReached) {
                    loading = true
                    if (newsFeedArray.isNotEmpty()) {
                        hitNewsFeed(isLoadMore = true)
                    }
                }
            }

            override fun onScrolled(
                recyclerView: RecyclerView,
                dx: Int,
                dy: Int
            ) {
                val first = layoutManager.findFirstVisibleItemPosition()
                val last = layoutManager.findLastVisibleItemPosition()

                // When the row with the last active player reaches the top or bottom visible edge,
                // the adapter is told to hide that player.
                val lastPlayer = (binding.rvFeed.adapter as HiddenFeedAdapter).getLastPlayerPosition()

                if (lastPlayer == first || lastPlayer == last) {
                    (binding.rvFeed.adapter as HiddenFeedAdapter).playerGone()
                }

                if (feedList.isNotEmpty()) {
                    // The calculator gets the first visible position and the count of visible
                    // rows. For example, first=3 and last=5 gives a count of 3. Any exception is
                    // logged so that scrolling keeps going.
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScroll(
                            mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState
                        )
                    } catch (e: Exception) {
                        D.e("HiddenFeedDebug", "Exception: ${e.message}")
                    }
                }
                // This is a second load trigger next to the base listener. If childCount is 4, the
                // first visible is 6 and itemCount is 10, then 4+6 is at least 10 and the next
                // page is requested. The check on pastVisibleItems >= 0 skips the -1 that is
                // returned when nothing is laid out.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val pastVisibleItems = layoutManager.findFirstVisibleItemPosition()

                if (!isLoading())
                    if (visibleItemCount + pastVisibleItems >= totalItemCount && pastVisibleItems >= 0)
                        loadMoreItems()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {

                // The latest state is stored for the onScroll calls that follow.
                mScrollState = newState

                // Once scrolling stops, the calculator picks the active item again from the rows
                // that are visible at rest.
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
                        D.e("HiddenFeedDebug", "e: $e")
                    }
                }
            }
        })
        mItemsPositionGetter = RecyclerViewItemPositionGetter(
            binding.rvFeed.layoutManager as LinearLayoutManager,
            binding.rvFeed
        )
    }

    /**
     * tappedPosition is set even for other view ids, which are ignored. Like and dislike each send
     * their own fixed type string to hitReact.
     */
    override fun reactClick(v: View, position: Int) {
        tappedPosition = position
        when (v.id) {
            R.id.tbLike -> {
                hitReact("like_simple_like", position)
            }
            R.id.tbDisLike -> {
                hitReact("dislike_simple_dislike", position)
            }

        }
    }


    /**
     * Sets the shared identifier before sending a reply. The reply id goes to hitAddComment, which
     * adds it only when it is not -1.
     */
    override fun postCommentReply(
        v: View,
        position: Int,
        comment: String,
        audioFile: String,
        identifier: String,
        inReplyToId: Int
    ) {
        this.identifier = identifier
        hitAddComment(position, comment, audioFile, inReplyToId)
    }

    /**
     * Only a click on ivPost sends the comment. tappedPosition is recorded first, so the success
     * handler updates this row.
     */
    override fun postCommentClick(
        v: View?,
        position: Int,
        cmnt: String,
        audioFile: String,
        identifier: String
    ) {
        tappedPosition = position

        when (v?.id) {
            R.id.ivPost -> {

                this.identifier = identifier
                hitAddComment(position, cmnt, audioFile)
            }
        }
    }


    /**
     * Any previous player is released before a new one is created, so only one stream plays at a
     * time. When playback ends, stopSpeaking is called with the row position.
     */
    private fun playAudio(path: String, location: Int) {
        // prepareAsync() returns at once, and playback starts when the source is ready.
        mp?.release()
        mp = MediaPlayer()
        mp?.setDataSource(path)
        mp?.setOnPreparedListener { it.start() }
        mp?.prepareAsync()
        mp?.setOnCompletionListener { stopSpeaking(location) }
    }

    /**
     * Returns without building an adapter when no cached languages exist. In that case
     * spinnerAdapter stays uninitialised.
     */
    private fun setLanguagesSpinner(items: ArrayList<MetaLanguageData>?) {
        if (items == null)
            return
        val arrayList = arrayListOf<String>()
        for (item in items) {
            arrayList.add(item.name)
        }
        spinnerAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, arrayList)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.incTranslationBar.languageSpinner.adapter = spinnerAdapter
        // limit the dropdown height through the spinner's private popup
        val popup = Spinner::class.java.getDeclaredField("mPopup")
        popup.isAccessible = true
        val popupWindow = popup.get(binding.incTranslationBar.languageSpinner) as ListPopupWindow
        // ListPopupWindow.height is set in pixels, so the dropdown keeps the same pixel height on
        // every screen density.
        popupWindow.height = 500
    }

    /**
     * Writes the profile back to preferences, sets the auto-translate switch from auto_translate
     * and selects the user's language in the spinner. The save button later stores the code of
     * whatever language is selected.
     */
    private fun setupTranslationBar(data: ProfileBasicData) {
        val basicDataString = Gson().toJson(data)
        (requireActivity() as BaseActivity).getSharedPrefsHelper().saveBasicProfileData(basicDataString)
        binding.incTranslationBar.switchButton.isChecked = data.auto_translate != 0

        if (cachedLanguages != null) {
            // Finds the cached language whose id matches the profile's language_id, then uses the
            // first match both for the saved code and for the spinner index. For example, a match
            // at index 2 selects spinner row 2.
            val filteredList =
                cachedLanguages?.filterTo(ArrayList(), { it.id == data.language_id })

            println("filteredList: $filteredList")
            (requireActivity() as BaseActivity).getSharedPrefsHelper().saveUserLangCode(filteredList!![0].code)
            val index = cachedLanguages?.indexOf(filteredList[0])
            binding.incTranslationBar.languageSpinner.setSelection(index!!)
            binding.incTranslationBar.parant.visibility = View.VISIBLE
        } else {
            Globals.toast(requireContext(), getString(R.string.cached_null))
        }

        binding.incTranslationBar.saveButton.setOnClickListener {
            // getOrNull turns the spinner's -1 "no selection" value, or any out-of-range index,
            // into null, so nothing is saved in that case.
            val selected = cachedLanguages?.getOrNull(binding.incTranslationBar.languageSpinner.selectedItemPosition)
            if (selected != null) {
                (requireActivity() as BaseActivity).getSharedPrefsHelper().saveUserLangCode(selected.code)
            }
        }
    }

    override fun speak(messageToSpeak: String, itemPosition: Int) {

    }

    override fun speak(messageToSpeak: String, requestedLang: String, itemPosition: Int) {

    }

    override fun stopSpeaking(position: Int) {


    }

    //Page feed start
    override fun onPageFeedSelectAudioClicked(position: Int) {
        requestedLocation = position
        val intent = Intent(context, GalleryPostActivity::class.java)
        intent.putExtra("key_gallery_type_audios", true)
        intent.putExtra("allow_single_image_key", true)
        startActivityForResult(intent, GALLERY_RESPONSE_AUDIO)
    }

    /**
     * Does the same as hitAddComment, but adds file_language_id and attaches any file under the
     * part name "comment_file" through getMediaFileBody.
     */
    private fun hitAddCommentWithMedia(position: Int, cmnt: String, audioFile: String, file_language_id: String, inReplyToID: Int = -1) {
        Globals.hideSoftKeyboard(requireActivity(), binding.llMain)
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, RequestBody> = HashMap()
            map["token"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                (requireActivity() as BaseActivity).getSharedPrefsHelper().getToken().toString()
            )
            map["post_id"] = RequestBody.create(
                "text/plain".toMediaTypeOrNull(),
                newsFeedArray[position].post_id.toString()
            )
            map["body"] = RequestBody.create("text/plain".toMediaTypeOrNull(), cmnt)
            map["identifier"] = RequestBody.create("text/plain".toMediaTypeOrNull(), identifier)
            map["file_language_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), file_language_id)

            if (inReplyToID != -1) {
                map["in_reply_to_id"] = RequestBody.create("text/plain".toMediaTypeOrNull(), inReplyToID.toString())
            }
            D.d("fileTypeMedia", "mediaFile::: " + audioFile)
            if (audioFile.isEmpty()) {
                viewModel.hitAddCommentApi(map, null)
            } else {
                viewModel.hitAddCommentApi(
                    map,
                    Globals.getMediaFileBody(audioFile, "comment_file")
                )
            }
        } else {
            val v = requireActivity().findViewById<View>(android.R.id.content)
            Globals.showSnackBarMsg(v, (requireActivity() as BaseActivity).getString(R.string.noInternet))
        }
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
     * Reads the row from requestedLocation and the file from savedMediaList, so a gallery pick
     * must have filled both first. A local placeholder comment is inserted at the top before the
     * upload starts.
     */
    override fun onPageFeedPostVideoComment(position: Int, file_language_id: String) {
        val groupFeedDataCommentData = newsFeedArray[requestedLocation].comments

        groupFeedDataCommentData.add(
            0, CommentFileData(
                0,
                "",
                "",
                "",
                "",
                (requireActivity() as BaseActivity).getSharedPrefsHelper().getUserId(),

                0,
                0,
                getCurrentTime(),
                getCurrentTime(),
                null,
                getAuthor(),
                false,
                getListOfFiles(savedMediaList),
                false,
                getTempLanguageObject(),
                0,
                0,
                false,
                false,
                false,
                arrayListOf(),//comment reply
                false,
                "",
                false,
                ""
            )
        )

        // After sending, the selection flag is cleared and the row is redrawn so the media preview
        // disappears.
        hitAddCommentWithMedia(requestedLocation, "", savedMediaList[0].url, file_language_id)
        newsFeedArray[requestedLocation].isCommentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)

    }

    /**
     * A time-based identifier is put both into the placeholder comment and into the identifier
     * part of the request, so the two carry the same value.
     */
    override fun onPageFeedPostAudioComment(position: Int, file_language_id: String) {
        identifier = System.currentTimeMillis().toString()
        // The placeholder uses the picked audio path from onActivityResult for two of its string
        // fields. It is inserted at index 0 so it shows first.
        val comments = newsFeedArray[requestedLocation].comments
        comments.add(
            0, CommentFileData(
                0,
                "",
                "",
                newsFeedArray[requestedLocation].commentVideoPath ?: "",
                newsFeedArray[requestedLocation].commentVideoPath ?: "",
                (requireActivity() as BaseActivity).getSharedPrefsHelper().getUserId(),

                0,
                0,
                getCurrentTime(),
                getCurrentTime(),
                identifier,
                getAuthor(),
                false,
                arrayListOf(),
                false,
                getTempLanguageObject(),
                0,
                0,
                false,
                false,
                false,
                arrayListOf(),//comment reply
                false,
                "",
                false,
                ""
            )
        )

        // The row is redrawn with the selection cleared before the upload is sent with the same
        // path. An empty path sends no file part.
        newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
        hitAddComment(requestedLocation, "",newsFeedArray[requestedLocation].commentVideoPath ?: "")
    }

    override fun editComment(position: Int, cmnt: String, identifier: String) {
    }

    override fun onReactComment(position: Int, commentId: Int, type: String) {
    }

    /**
     * Builds one placeholder file entry from the first picked item only. The type
     * "post_camera_video" becomes "video" and anything else becomes "image", and its url fills all
     * three path fields.
     */
    private fun getListOfFiles(list: ArrayList<PreviewPostModel>): ArrayList<CommentFiles> {
        val fList: ArrayList<CommentFiles> = arrayListOf()
        fList.add(
            CommentFiles(
                0,
                if (list[0].type.equals("post_camera_video")) "video" else "image",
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
        return fList
    }

    /**
     * Does the same for a camera Media item, where type 0 maps to "image" and any other value maps
     * to "video".
     */
    private fun getListOfFiles(media: Media): ArrayList<CommentFiles> {
        val fList: ArrayList<CommentFiles> = arrayListOf()
        fList.add(
            CommentFiles(
                0,
                if (media.type == 0) "image" else "video",
                media.getPath(),
                0,
                getCurrentTime(),
                getCurrentTime(),
                0,
                media.getPath(),
                media.getPath(),
                null
            )
        )
        return fList
    }

    /**
     * Only the user's language code is filled in. Every other field is a zero or empty value for
     * the placeholder comment.
     */
    private fun getTempLanguageObject(): LanguageData {
        //Language data for comment
        val userLangCode = (requireContext() as BaseActivity).getSharedPrefsHelper().getUserLangCode()
        //Language object for comment

        val languageData = LanguageData(0, "", "", "", "", "", userLangCode, "", "", "")

        return languageData
    }

    /**
     * Builds the placeholder author from the stored user id, profile image and user name. The !!
     * on both means either one missing throws.
     */
    private fun getAuthor(): Author {
        return Author(
            (requireActivity() as BaseActivity).getSharedPrefsHelper().getUserId(),
            "",
            (requireActivity() as BaseActivity).getSharedPrefsHelper().getProfileImage()!!,
            "", "", "", "", "", "", "", "", (requireActivity() as BaseActivity).getSharedPrefsHelper().getUserName()!!, "", "", "", 0, 0, 0, 0, "", 1, ""
        )
    }

    override fun onPageFeedLoadMoreCommentReplies(
        postID: Int,
        startingPointID: Int,
        parent_comment_id: Int,
        newsfeedListIndex: Int
    ) {
        TODO("Not yet implemented")
    }


    /**
     * Only a successful audio pick is handled. The picker's list extra must be present, because
     * the !! throws when it is absent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == GALLERY_RESPONSE_AUDIO) {
                val resultMediaList: ArrayList<PreviewPostModel> =
                    data?.getParcelableArrayListExtra("temp_list_key")!!
                savedMediaList = resultMediaList
                // An empty pick leaves the row as it was. Otherwise the row is marked as having
                // selected audio, the first item's url is stored as commentVideoPath, and the row
                // is redrawn to show it.
                if (resultMediaList.size > 0) {
                    newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = true
                    newsFeedArray[requestedLocation].commentVideoPath = resultMediaList[0].url
                    binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
                    D.d("jkjkjkj", "setting gallery view for position: $requestedLocation value is ${newsFeedArray[requestedLocation].isCommentGalleryAudioSelected}")
                }
            }
        }
    }
}
