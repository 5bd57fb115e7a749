/*
 * Shows a paged list of saved posts, loading each page through SavedPostFeedViewModel and drawing
 * it when the view model's LiveData emits. onCreateView resets the lists and requests the first
 * page. consumeNewsFeedResponse then switches the shimmer, footer spinner and swipe-refresh
 * indicator, and hands successful pages to renderNewsFeedSuccessResponse. That method builds the
 * adapter on the first page and appends on later ones. The scroll listener drives paging through
 * the shared loading and isLastPageReached flags. Adapter callbacks for reactions and comment
 * edits send the stored token through the view model. The speech recognizer and TextToSpeech
 * objects are created in onCreate and released in onDestroy.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentSavedPostFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.SavedPostFragmentBackListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.SavedPostFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.SavedPostFeedViewModel
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SavedPostFeedFragment : Fragment(), ReactClick, PostCommentClick {

    /**
     * Invoked by the back button's click handler; nothing happens if it is left null.
     */
    var backListener: SavedPostFragmentBackListener? = null

    private val TAG = javaClass.simpleName

    /**
     * Holds the post_files of every loaded post, flattened into one list in load order; the video
     * visibility calculator is built with this list.
     */
    private var feedList = ArrayList<PostFileData>()

    /**
     * Holds the loaded posts in the order received. Adapter positions index into it in reactClick
     * and editComment, and its last post_id becomes the paging cursor.
     */
    private var newsFeedArray = ArrayList<NewsFeedData>()

    /**
     * Set only by postCommentClick, and only when the tapped view is ivPost.
     */
    var identifier = ""

    val VOICE_PERMISSION_REQUEST_CODE = 1

    private val GALLERY_RESPONSE = 1222

    private var requestedLocation = -1

    private var requestedPostId = -1

    private var requestedLoadCommentsIndex = -1

    private var requestedItemPosition = -1

    private var inReplyToId = -1

    private var savedMediaList = ArrayList<PreviewPostModel>()

    private var requestType = ""

    private var postForCommentReply: Boolean = false

    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null

    private var mItemsPositionGetter: ItemsPositionGetter? = null

    private lateinit var speech: SpeechRecognizer

    /**
     * Holds the last state reported to onScrollStateChanged; it is passed along with every
     * onScroll call to the visibility calculator.
     */
    private var mScrollState = 0

    /* Voice input and recognition */
    private lateinit var recognizerIntent: Intent

    private var isRequestedCameraIntent = false

    /**
     * Flipped to true by the TextToSpeech init callback once it reports any status other than
     * ERROR.
     */
    private var isTextToSpeechReady = false

    lateinit var textToSpeech: TextToSpeech

    /**
     * True while a page request is in flight. PaginationScrollListener reads it through
     * isLoading() to avoid asking twice. SUCCESS, ERROR and the offline branch of hitNewsFeed
     * reset it.
     */
    private var loading = false

    /**
     * Set by an empty page, a short page or an error response; only a refresh or a new view clears
     * it, so paging stays stopped until then.
     */
    var isLastPageReached = false

    private lateinit var viewModel: SavedPostFeedViewModel

    /**
     * Filled by the inject call in onCreateView, which must run before ViewModelProviders reads
     * it.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    /**
     * Records the position of the last reaction or comment tap.
     */
    private var tappedPosition = 0

    lateinit var savedMedia: Media
    lateinit var spinnerAdapter: ArrayAdapter<String>

    var cachedLanguages: ArrayList<MetaLanguageData>? = null

    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>

    lateinit var bottomSheetLinearLayout: LinearLayout

    private lateinit var binding: FragmentSavedPostFeedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Uses context!!, so this needs the fragment to be attached, which holds during onCreate.
        speech = SpeechRecognizer.createSpeechRecognizer(context!!)

        recognizerIntent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en")
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                context!!.packageName)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_WEB_SEARCH)
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE,
                context!!.packageName)
        // Asks the recognizer for up to 3 candidate transcriptions.
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3)

        // TextToSpeech starts up asynchronously, so isTextToSpeechReady stays false until the
        // listener below runs.
        textToSpeech = TextToSpeech(context?.applicationContext, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                isTextToSpeechReady = true
            }
        })
    }

    override fun onDestroy() {
        // Releases both speech engines created in onCreate; calling these before onCreate has run
        // would hit uninitialized lateinit fields.
        speech.destroy()
        textToSpeech.shutdown()
        super.onDestroy()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved_post_feed, container, false)
        // Injection has to come first because the next line reads the injected factory.
        MyApplication.getAppComponent(activity!!).inject(this)
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(SavedPostFeedViewModel::class.java)
        // The fragment instance can outlive its view, so the lists and the last-page flag are
        // reset before the first page is requested again.
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        // Passes false, so no starting_point_id is sent and the server returns the first page.
        hitNewsFeed(false)
        val applicationLang = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage
        // For right-to-left languages the back arrow is flipped by rotating it 180 degrees.
        if (Globals.isLanguageRightToLeft(applicationLang.toString())) binding.backBtn.rotation = 180f
        // Bound to viewLifecycleOwner so updates stop when this view is destroyed, even though the
        // fragment may remain.
        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer<ApiResponse<NewsFeedResponse>> { response -> consumeNewsFeedResponse(response) })
        val callback: SingleListViewItemActiveCalculator.Callback = DefaultSingleItemCalculatorCallback()
        // Tracks which item in feedList is the single active one as the list scrolls.
        this.mVideoVisibilityCalculator = SingleListViewItemActiveCalculator(callback, this.feedList)
        // Pull-to-refresh clears everything and passes true. Because the refresh indicator is
        // showing, hitNewsFeed still leaves out the cursor and reloads from the first page.
        binding.srList.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            feedList.clear()
            newsFeedArray.clear()
            isLastPageReached = false
            hitNewsFeed(true)
        })
        binding.rvFeed.layoutManager = LinearLayoutManager(activity)
        val layoutManager = binding.rvFeed.layoutManager as LinearLayoutManager
        binding.rvFeed.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // Only requests a page when some posts are already loaded; the first page comes from
            // onCreateView or a refresh.
            override fun loadMoreItems() {
                if (!isLastPageReached) {
                    loading = true
                    if (!newsFeedArray.isNullOrEmpty()) hitNewsFeed(true)
                }
            }

            // Tells the adapter to hide its player when the player's position equals the first or
            // last visible position.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val mViewLastPosition = layoutManager.findFirstVisibleItemPosition()
                val mViewFirstPosition = layoutManager.findLastVisibleItemPosition()
                if ((binding.rvFeed.adapter as SavedPostFeedAdapter).getLastPlayerPosition() == mViewLastPosition || (binding.rvFeed.adapter as SavedPostFeedAdapter).getLastPlayerPosition() == mViewFirstPosition) (binding.rvFeed.adapter as SavedPostFeedAdapter).playerGone()
                try {
                    // The item count is last minus first plus one; for example, first 3 and last 6
                    // gives 4 visible items.
                    if (!feedList.isNullOrEmpty()) (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScroll(mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1, mScrollState)
                } catch (e: java.lang.Exception) {
                    D.e(TAG, "Exception: ${e.message}")
                }
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Triggers a page load once the visible window reaches the end. For example, 5
                // children from position 15 with 20 items gives 20 >= 20. The >= 0 check skips the
                // -1 position that is reported when nothing is visible.
                if (!isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount) {
                    if (firstVisibleItemPosition >= 0) {
                        this.loadMoreItems()
                    }
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                mScrollState = newState
                // The AbsListView idle constant is 0, the same value RecyclerView uses for its
                // idle state.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE)
                    try {
                        if (!feedList.isNullOrEmpty())
                            (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScrollStateIdle(mItemsPositionGetter,
                                    layoutManager.findFirstVisibleItemPosition(), layoutManager.findLastVisibleItemPosition())
                    } catch (e: java.lang.Exception) {
                        D.e(TAG, "e: $e")
                    }
            }
        })
        // Built after the scroll listener is registered; the listener reads this field on each
        // event.
        mItemsPositionGetter = RecyclerViewItemPositionGetter(binding.rvFeed.layoutManager as LinearLayoutManager, binding.rvFeed)
        binding.backBtn.setOnClickListener { backListener?.onSavedPostFragmentBackPressed() }
        return binding.root
    }

    private fun hitNewsFeed(isLoadMore: Boolean) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val parameterMap: MutableMap<String, String> = HashMap()
            // The saved token is sent as a plain string on every feed request.
            parameterMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            // continue paging after the last loaded post
            if (isLoadMore && !isListRefreshing() && !newsFeedArray.isNullOrEmpty()) parameterMap["starting_point_id"] = newsFeedArray.last().post_id.toString()
            // With posts loaded and no refresh showing, the cursor is the last post's id; for
            // example, a last post_id of 500 sends starting_point_id=500. A refresh or empty list
            // sends no cursor.
            viewModel.hitNewsFeedApi(parameterMap)
        } else {
            // Offline, the refresh indicator and loading flag are cleared so a later scroll or
            // pull can retry.
            stopListRefreshing()
            loading = false
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    private fun consumeNewsFeedResponse(response: ApiResponse<NewsFeedResponse>) {
        D.d(TAG, "consumeNewsFeedResponse: ${response.data}")
        when (response.status) {
            // A full-screen shimmer shows only for a first load with no pull-refresh. A footer
            // spinner shows when appending. A pull-refresh over a cleared list shows neither,
            // because the swipe indicator is already visible.
            Status.LOADING -> {
                loading = true
                if (newsFeedArray.isNullOrEmpty() && !isListRefreshing()) {
                    binding.rvFeed.visibility = View.GONE
                    binding.shimmerMain.visibility = View.VISIBLE
                    binding.shimmerMain.startShimmerAnimation()
                } else if (!newsFeedArray.isNullOrEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.VISIBLE
                }
            }
            // Spinners are cleared before rendering, and the list is made visible after the
            // adapter has been set or extended.
            Status.SUCCESS -> {
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                D.d(TAG, "renderNewsFeedSuccessResponse")
                renderNewsFeedSuccessResponse(response.data as NewsFeedResponse)
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
            }
            // Any error ends paging until the next refresh and swaps in an empty adapter, while
            // newsFeedArray keeps its posts.
            Status.ERROR -> {
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                isLastPageReached = true
                D.d(TAG, "renderEmptyNewsFeedResponse")
                renderEmptyNewsFeedResponse()
            }
            else -> {
            }
        }
    }

    private fun renderNewsFeedSuccessResponse(response: NewsFeedResponse) {
        D.d(TAG, "response: $response")
        // Only meta.code 200 is treated as a feed; any other code shows the server's message in an
        // alert.
        if (response.meta.code == 200) {
            when {
                response.data!!.isEmpty() -> {
                    Globals.toast(context!!, getString(R.string.no_feed))
                    isLastPageReached = true
                }
                else -> {
                    // A page with fewer than 10 posts is taken as the last one; for example, 7
                    // posts sets isLastPageReached.
                    if (response.data!!.size < 10) isLastPageReached = true
                    for (i in response.data!!.indices)
                        // Each post's files are appended in order, so feedList grows in step with
                        // the posts.
                        feedList.addAll(response.data!![i].post_files)
                    // An empty newsFeedArray means this is the first page since a reset. A new
                    // adapter is created in that case; otherwise the page is appended to the
                    // existing adapter.
                    if (newsFeedArray.isNullOrEmpty()) {
                        newsFeedArray.addAll(response.data!!)
                        binding.rvFeed.adapter = SavedPostFeedAdapter(activity!!, this, this, response.data as ArrayList<NewsFeedData>, this, binding.rvFeed)
                        binding.rvFeed.visibility = View.VISIBLE
                        D.d(TAG, "setting adapter in renderSuccess Adapter size is: ${(binding.rvFeed.adapter as SavedPostFeedAdapter).itemCount} isRVisible? ${binding.rvFeed.visibility == View.VISIBLE}")
                    } else {
                        newsFeedArray.addAll(response.data!!)
                        (binding.rvFeed.adapter as SavedPostFeedAdapter).newFeedLoadMore(response.data!!)
                    }
                }
            }
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

    /**
     * Sets an adapter with an empty list, so the RecyclerView shows no rows.
     */
    private fun renderEmptyNewsFeedResponse() { binding.rvFeed.adapter = SavedPostFeedAdapter(activity!!, this, this, ArrayList(), this, binding.rvFeed) }

    /**
     * Reports whether the swipe-refresh spinner is showing; hitNewsFeed reads this to decide
     * whether to send a cursor.
     */
    private fun isListRefreshing() = binding.srList.isRefreshing

    private fun stopListRefreshing() { binding.srList.isRefreshing = false }

    override fun reactClick(view: View, position: Int) {
        tappedPosition = position
        when (view.id) {
            // Position indexes newsFeedArray, so the adapter's row order must match it. A like
            // sends type like_simple_like and a dislike sends dislike_simple_dislike.
            R.id.tbLike -> hitReact(hashMapOf("post_id" to newsFeedArray[position].post_id.toString(), "type" to "like_simple_like"), viewModel::hitReactApi)
            R.id.tbDisLike -> hitReact(hashMapOf("post_id" to newsFeedArray[position].post_id.toString(), "type" to "dislike_simple_dislike"), viewModel::hitReactApi)
        }
    }

    override fun onReactComment(position: Int, commentId: Int, type: String) {
        // The comment reaction passes the adapter's type string through unchanged.
        hitReact(hashMapOf("comment_id" to commentId.toString(), "type" to type), viewModel::hitReactCommentApi)
    }

    /** Sends a post or comment reaction with the user's token, as the other feed screens do. */
    private fun hitReact(params: HashMap<String, String>, call: (Map<String, String>) -> Unit) {
        if (Globals.isNetworkAvailable(requireActivity())) {
            // The token is added into the caller's map before it is passed to the view-model
            // function given as call.
            params["token"] = (requireActivity() as BaseActivity).sharedPrefsHelper.getToken().toString()
            call(params)
        } else {
            Globals.showSnackBarMsg(requireActivity().findViewById(android.R.id.content), getString(R.string.noInternet))
        }
    }

    override fun postCommentClick(view: View?, position: Int, body: String, audioFile: String, identifier: String) {
        tappedPosition = position
        // Records the tapped position, and keeps the identifier only when the tap came from the
        // ivPost view.
        if (view?.id == R.id.ivPost) this.identifier = identifier
    }

    /**
     * Every field is sent as a text/plain part. The comment_id is taken from the first comment of
     * the post at position, so that post must have at least one comment.
     */
    override fun editComment(position: Int, body: String, identifier: String) {
        if (Globals.isNetworkAvailable(requireActivity())) {
            val text = "text/plain".toMediaTypeOrNull()
            val params: MutableMap<String, RequestBody> = HashMap()
            params["token"] = RequestBody.create(text, (requireActivity() as BaseActivity).sharedPrefsHelper.getToken().toString())
            params["post_id"] = RequestBody.create(text, newsFeedArray[position].post_id.toString())
            params["comment_id"] = RequestBody.create(text, newsFeedArray[position].comments[0].id.toString())
            params["body"] = RequestBody.create(text, body)
            params["identifier"] = RequestBody.create(text, identifier)
            viewModel.hitEditCommentApi(params, null)
        } else {
            Globals.showSnackBarMsg(requireActivity().findViewById(android.R.id.content), getString(R.string.noInternet))
        }
    }

    /**
     * With both lists cleared and no swipe refresh showing, hitNewsFeed finds no posts to page
     * from. It therefore sends no cursor and reloads from the first page.
     */
    fun refreshNewsFeed() {
        feedList.clear()
        newsFeedArray.clear()
        isLastPageReached = false
        hitNewsFeed(true)
    }

}
