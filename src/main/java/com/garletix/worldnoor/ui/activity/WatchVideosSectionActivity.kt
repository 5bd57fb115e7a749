/*
 * Shows a vertical list of full-screen video rows and plays whichever row is most in view. Each
 * video file of a feed post becomes its own row, which holds only that file. Pages of the feed are
 * requested through NewsFeedViewModel as the user scrolls, and its LiveData results are added to
 * newsFeedItems, the list handed to the adapter; each change to that list is followed by an
 * adapter notify call. Players live in PlayerCache keyed by row position, and currentPlayerIndex
 * records the one playing, which the scroll-idle handler, onResume and onDestroy all work from.
 * Reactions, post reloads and the comment-detail and video-preview screens report back through
 * listener callbacks and onActivityResult, which patch, remove or rebuild rows.
 */
package com.garletix.worldnoor.ui.activity

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.NetworkUtils
import com.garletix.worldnoor.utils.PlayerCache
import com.garletix.worldnoor.listener.AudioPlaybackListener
import com.garletix.worldnoor.listener.PostActionListener
import com.garletix.worldnoor.listener.ReactionListener
import com.garletix.worldnoor.listener.ScrollListener
import com.garletix.worldnoor.listener.VideoPreviewListener
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel
import com.garletix.worldnoor.databinding.ActivityWatchVideosSectionBinding
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.adapter.AdapterForWatchVideoFullScreen
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.google.gson.Gson
import com.garletix.worldnoor.model.PreviewVideoModel
import com.garletix.worldnoor.utils.BaseActivity

class WatchVideosSectionActivity : BaseActivity(),
    AudioPlaybackListener,
    PostActionListener,
    AdapterForWatchVideoFullScreen.Listener, ScrollListener, VideoPreviewListener, ReactionListener {

    private val logTag = "ad_debug"
    fun logDebug(message: String) {
        D.d(logTag, message)
    }

    /**
     * The list handed to the adapter in onCreate. Rows are one per video file, so several rows can
     * share a post_id.
     */
    private val newsFeedItems = ArrayList<NewsFeedData>()
    /**
     * Set from whether the last successful page was non-empty; the pagination listener stops
     * asking for pages once it is false.
     */
    private var canLoadMore: Boolean = true
    /**
     * Next page to request. loadNewsFeed sends the current value and then increments it, so the
     * first call asks for page 1 and the next for page 2. A refresh sets it back to 1.
     */
    private var pageNumber: Int = 1
    /**
     * Only read in loadNewsFeed, where true adds fetch_public_posts_only to the request.
     */
    private var fetchPublicPostsOnly: Boolean = false
    /**
     * True only while the feed response is LOADING; the pagination listener reports it as
     * isLoading so a second page is not requested meanwhile.
     */
    private var isRefreshing: Boolean = false
    private var adapter: AdapterForWatchVideoFullScreen? = null
    private var firstVisibleItem: Int = -1
    private var lastVisibleItem: Int = -1
    /**
     * Row targeted by the last reaction or post action; the react and single-item observers read
     * it when their responses arrive later.
     */
    private var clickedPosition: Int = 0
    /**
     * -1 means no row is playing; onNewsFeed starts playback only in that state.
     */
    private var currentPlayerIndex = -1
    /**
     * Playback position returned by the preview screen under request code 9800, applied in
     * onResume.
     */
    private var currentPlayerPosition = 0L

    /**
     * Compared with each video file's id in onCreate to find the row to scroll to.
     */
    private var selectedPostId: Int = 0

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var binding: ActivityWatchVideosSectionBinding
    private lateinit var viewModel: NewsFeedViewModel
    private lateinit var textToSpeech: TextToSpeech
    private var isActive: Boolean = false
    override fun onTtsFailed(i: Int, messageToSpeak: String) {
        NetworkUtils.showToast(applicationContext, getString(R.string.text_to_speech_not_ready))
    }

    /**
     * Re-fetches one post. The single-item observer in onCreate then replaces the row at
     * clickedPosition. It also runs after every successful reaction.
     */
    override fun onPostAction(position: Int) {
        clickedPosition = position
        viewModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), newsFeedItems[position].post_id)
    }

    override fun scrollToPosition(position: Int) {
        // Scrolls to one row past position.
        binding.recyclerView.smoothScrollToPosition(position+1)
    }

    /**
     * Without network nothing is sent and pageNumber is not advanced. The result arrives through
     * the newsFeedResponse observer, which calls onNewsFeed.
     */
    fun loadNewsFeed(isRefresh: Boolean) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            val params = HashMap<String, String>()
            params["token"] = sharedPrefsHelper.getToken().toString()
            if (fetchPublicPostsOnly) {
                params["fetch_public_posts_only"] = "true"
            }
            params["page"] = (pageNumber++).toString()
            // The token is left out of the logged parameters
            Log.e("NewsFeedParams", (params - "token").toString())
            viewModel.hitNewsFeedApi(params)
        }
    }

    fun reactToPost(position: Int, reaction: String) {
        NetworkUtils.hideKeyboard(this, binding.root)
        // Kept as a lambda so the request is built only when the network check passes; post_id is
        // read from the row at that moment.
        val reactToPostTask = { viewModel.hitReactApi(mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_id" to newsFeedItems[position].post_id.toString(), "type" to reaction)) }
        if (NetworkUtils.isNetworkAvailable(this)) {
            reactToPostTask()
        } else {
            NetworkUtils.showSnackbar(binding.root, getString(R.string.noInternet))
        }
    }
    /**
     * A like uses the reaction passed in, or the simple like when it is null; a dislike always
     * sends the simple dislike. Other view ids do nothing.
     */
    override fun onReactionClick(view: View, position: Int, reaction: String?) {
        this.clickedPosition = position
        when (view.id) {
            R.id.llLike -> {
                reactToPost(position, reaction ?: "like_simple_like")
            }
            R.id.tbDisLike -> {
                reactToPost(position, "dislike_simple_dislike")
            }
        }
    }

    override fun onLanguageChecked(position: Int, msg: String, language: String) {}
    override fun onAudioCompleted(position: Int, messageToSpeak: String) {}

    /**
     * Releases every player in PlayerCache and then empties the map, so no row position still
     * points to a released player.
     */
    fun clearCachedPosts() {
        PlayerCache.players.values.forEach { it.release() }
        PlayerCache.players.clear()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Request code sent by openVideoPreview.
                9800 -> {
                    currentPlayerPosition = data!!.getLongExtra("current_player_position", 0)
                }
                // Request code sent by the row click handler that opens CommentDetailActivity.
                121311 -> {
                    val isPostDeleted = data!!.getBooleanExtra("isPostDeleted", false)
                    if (isPostDeleted){
                        // The deleted post's row is removed with notifyItemRemoved, so later rows
                        // shift up by one; the return skips the refresh and update handling below.
                        val postPosition = data.getIntExtra("position", 0)
                        (binding.recyclerView.adapter as AdapterForWatchVideoFullScreen).items.removeAt(postPosition)
                        (binding.recyclerView.adapter as AdapterForWatchVideoFullScreen).notifyItemRemoved(postPosition)
                        return
                    }

                    val isRefresh = data.getBooleanExtra("shouldRefresh", false)

                    if (isRefresh) {
                        // The rows' players go with the rows; the feed starts again at page 1.
                        clearCachedPosts()
                        newsFeedItems.clear()
                        adapter?.notifyDataSetChanged()
                        // With -1, onNewsFeed starts the first visible row once page 1 arrives.
                        currentPlayerIndex = -1
                        pageNumber = 1
                        loadNewsFeed(false)
                    } else {
                        val commentDetailIntent =
                            data.getSerializableExtra("commentDetailIntent") as NewsFeedData?
                        val position = data.getIntExtra("position", 0)

                        Log.e("NewsFeedData", commentDetailIntent.toString())
                        Log.e("NewsFeedDataPosition", position.toString())

                        // The returned post replaces the whole row at the position the detail
                        // screen was opened with.
                        if (commentDetailIntent != null) {
                            newsFeedItems[position] = commentDetailIntent
                            binding.recyclerView.adapter?.notifyItemChanged(position)
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_videos_section)

        val viewModelFactory: ViewModelFactory = MyApplication.getAppComponent(this).getViewModelFactory()
        viewModel = ViewModelProvider(this, viewModelFactory)[NewsFeedViewModel::class.java]


        selectedPostId = intent.getIntExtra("selected_post_id_key", 0)
        // All observers are registered before the first page request below.
        viewModel.newsFeedResponse().observe(this) { onNewsFeed(it) }
        viewModel.reactResponse().observe(this) { if (it.status == Status.SUCCESS) onPostAction(clickedPosition) }
        viewModel.createGetSingleFeedItem().observe(this) { response ->
            val post = response.data?.data
            // The bounds check skips responses for rows that no longer exist. For example, if a
            // refresh left 2 rows and clickedPosition is 5, the response is dropped.
            if (response.status == Status.SUCCESS && post != null && clickedPosition < newsFeedItems.size) {
                // The row keeps its one video; the rest of the post is the server's.
                newsFeedItems[clickedPosition] = post.copy(post_files = newsFeedItems[clickedPosition].post_files)
                adapter?.notifyItemChanged(clickedPosition)
            }
        }
        // Like counts from elsewhere are applied to every row with that post_id, since one post
        // can fill several rows.
        MainActivity.likeCountLiveData.observe(this) { update ->
            newsFeedItems.forEachIndexed { i, item ->
                if (item.post_id == update.post_id) {
                    item.simple_like_count = update.likesCount
                    adapter?.notifyItemChanged(i)
                }
            }
        }

        val upArrow = resources.getDrawable(R.drawable.jc_back, null)
        binding.toolbar.navigationIcon = upArrow

        binding.toolbar.title = resources.getString(R.string.labelWatchMore)
        binding.toolbar.titleMarginStart = 0
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        // A row click sends that row's post as JSON with its position, under request code 121311.
        adapter = AdapterForWatchVideoFullScreen(
            this,
            newsFeedItems,
            this,
            this,
            this,
            this,
            itemClickHandler = { position ->
                startActivityForResult(Intent(this, CommentDetailActivity::class.java)
                    .putExtra("newsFeedDataObject", Gson().toJson(newsFeedItems[position])).putExtra("position", position), 121311)
            }
        )
        adapter?.callback = this
        binding.recyclerView.adapter = adapter

        val linearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager
        // Triggers the next page near the end of the list, unless paging has ended or a load is in
        // progress.
        binding.recyclerView.addOnScrollListener(object : PaginationScrollListener(linearLayoutManager) {
            override fun loadMoreItems() = loadNewsFeed(false)
            override fun isLastPage() = !canLoadMore
            override fun isLoading() = isRefreshing
        })
        // Playback switches only when scrolling settles.
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) playVideoInView(linearLayoutManager)
                }
            }
        )

        // Page 1 is requested first; the intent's post is then split into rows in the same list
        // that page results are added to.
        loadNewsFeed(false)
        if (intent.getBooleanExtra("is_from_new_feed", false)) {
            val newsFeedDataIntent = intent.getSerializableExtra("news_feed_item") as NewsFeedData

            var selectedPosition=-1
            // Each video file becomes its own feed item holding only that file
            if (intent.getBooleanExtra("is_a_shared_feed",false)){
                // For a shared feed the video files come from shared_post, but each row is a copy
                // of the outer post with post_files replaced. For example, shared files [image,
                // video id 5, video id 7] with selected_post_id 7 give two rows, and
                // selectedPosition becomes the second.
                newsFeedDataIntent.shared_post?.post_files?.forEachIndexed { _, postFileData ->
                    if (postFileData.file_type == "video") {
                        newsFeedItems.add(newsFeedDataIntent.copy(post_files = arrayListOf(postFileData)))
                        if (postFileData.id == selectedPostId) {
                            selectedPosition = newsFeedItems.size - 1
                        }
                    }
                }
            }else {
                newsFeedDataIntent.post_files.forEachIndexed { _, postFileData ->
                    if (postFileData.file_type == "video") {
                        newsFeedItems.add(newsFeedDataIntent.copy(post_files = arrayListOf(postFileData)))
                        if (postFileData.id == selectedPostId) {
                            selectedPosition = newsFeedItems.size - 1
                        }
                    }
                }
            }
            // Stays -1 when no video file's id matches, and then no scroll happens.
            if (selectedPosition!=-1) {
                binding.recyclerView.scrollToPosition(selectedPosition)
            }
        }
    }

    /**
     * A page of the feed: each video file of a post becomes its own row, as for the post handed in
     * by the intent. An empty page ends the paging.
     */
    private fun onNewsFeed(response: ApiResponse<NewsFeedResponse>) {
        // Any status other than LOADING clears the flag, so an error also lets paging resume.
        isRefreshing = response.status == Status.LOADING
        when (response.status) {
            Status.SUCCESS -> {
                val posts = response.data?.data.orEmpty()
                // Only an empty page ends paging. A page with posts but no videos still counts as
                // non-empty and adds no rows.
                canLoadMore = posts.isNotEmpty()
                posts.forEach { post ->
                    post.post_files.filter { it.file_type == "video" }.forEach { newsFeedItems.add(post.copy(post_files = arrayListOf(it))) }
                }
                adapter?.notifyDataSetChanged()
                // Posted so the new rows are laid out before visible positions are read, and only
                // while nothing is playing yet.
                if (currentPlayerIndex == -1) binding.recyclerView.post { playVideoInView(binding.recyclerView.layoutManager as LinearLayoutManager) }
            }
            Status.ERROR -> NetworkUtils.showToast(this, response.error?.message ?: getString(R.string.internet_error_msg))
            else -> {}
        }
    }

    /** Plays the row most in view and stops the one played before. */
    private fun playVideoInView(layoutManager: LinearLayoutManager) {
        firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        lastVisibleItem = layoutManager.findLastVisibleItemPosition()
        // Prefers the first fully visible row and falls back to the first partly visible one. For
        // example, with row 3 partly shown and row 4 fully shown, the index is 4.
        val index = layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != RecyclerView.NO_POSITION } ?: firstVisibleItem
        if (index == currentPlayerIndex) return
        // With currentPlayerIndex at -1 the lookup finds no player, so the first call only starts
        // a player.
        PlayerCache.players[currentPlayerIndex]?.playWhenReady = false
        currentPlayerIndex = index
        PlayerCache.players[index]?.playWhenReady = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the players of the rows this screen listed.
        clearCachedPosts()
    }

    override fun showReactions(position: Int) {
        val bottomSheet = LikeUnlikeBottomSheet(newsFeedItems[position])
        bottomSheet.show(supportFragmentManager, "reactions")

    }

    override fun onPause() {
        super.onPause()
        PlayerCache.tracker.release()
    }

    override fun onResume() {
        super.onResume()
        // Restart the current player at the stored position if it is not playing
        val player = PlayerCache.players[currentPlayerIndex]
        if (player != null && !player.isPlaying) {
            // Uses the position stored from the preview screen. With no preview result yet, that
            // position is 0 and the player restarts from the beginning.
            PlayerCache.players[currentPlayerIndex]?.playWhenReady = true
            PlayerCache.players[currentPlayerIndex]?.seekTo(currentPlayerPosition)
        }
    }

    /**
     * Sends the first file of the row; rows built here hold exactly one file. The current position
     * of that row's cached player is passed on, or 0 when it has none.
     */
    override fun openVideoPreview(position: Int, item: NewsFeedData) {
        val postDataFileNames = ArrayList<PreviewVideoModel>()
        postDataFileNames.add(
            PreviewVideoModel(
                item.author_name.toString(), item.profile_image.toString(), item.post_files?.get(0)?.file_path.toString(), item.posted_time_ago.toString()
            )
        )
        val intent = Intent(this, VideoPlayActivity::class.java)
        intent.putExtra("video_link_preview", postDataFileNames)
        intent.putExtra("is_from_watch_video", true)
        intent.putExtra("current_player_position", PlayerCache.players[position]?.currentPosition ?: 0L)
        startActivityForResult(intent, 9800)
    }

    /**
     * Stops and frees the MediaPlayer, then clears the audio flags on the row and its comments so
     * the row redraws as not playing. textToSpeech is lateinit, so it is stopped only after it has
     * been set.
     */
    override fun stopAudioPlayback(position: Int) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null

        val old = adapter

        if (old != null) {
            old.items[position].isAudioPlaying = false
            old.items[position].isSharePostAudioPlaying = false
            old.items[position].comments.forEach {
                it.is_audio_playing = false
            }
            old.notifyItemChanged(position)
        }
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }
}
