/*
 * Shows stories in a vertical list that snaps one page at a time, and appends further pages
 * fetched from the stories API. Stories passed in the intent fill the shared stories list first.
 * loadStories starts a request whose result returns through the view model's storiesResponse, and
 * the observer appends it to the same list the adapter draws. Playback and the progress animation
 * pause and resume with the lifecycle and with scrolling. A reaction marks the activity as
 * reacted, so back press returns the reacted story to the caller.
 */
package com.garletix.worldnoor.ui.activity.stories

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import com.garletix.worldnoor.adapters.StoriesAdapter
import com.garletix.worldnoor.databinding.ActivityStoriesBinding
import com.garletix.worldnoor.dialogs.ReactionsDialog
import com.garletix.worldnoor.listeners.NextVideoListener
import com.garletix.worldnoor.listeners.ReactionsDialogListener
import com.garletix.worldnoor.listeners.StoryReactionListener
import com.garletix.worldnoor.listeners.StoryResumeListener
import com.garletix.worldnoor.logging.LogHelper
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.stories.StoriesViewModel
import com.garletix.worldnoor.utils.NetworkUtils
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.ApiStatus
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.utils.BaseActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@Suppress("DEPRECATION")
class StoriesActivity : BaseActivity(), StoryReactionListener, NextVideoListener, StoryResumeListener,
    ReactionsDialogListener {

    /**
     * Assigned in onCreate before the pagination listener is built, which is why that listener can
     * unwrap it with !!.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * True while a page request is in flight; the pagination listener reads it through isLoading,
     * and the storiesResponse observer clears it on SUCCESS or ERROR.
     */
    private var loadingMore: Boolean = false
    /**
     * Reported to the pagination listener as the last-page flag; while it is false, reaching the
     * end of the list asks for another page.
     */
    private var endReached: Boolean = false
    lateinit var viewModel: StoriesViewModel
    lateinit var binding: ActivityStoriesBinding
    private var adapter: StoriesAdapter? = null
    private val tag = StoriesActivity::class.java.simpleName

    /**
     * Set by the first reaction click; onBackPressed builds a result only when this is true.
     */
    var isReacted: Boolean = false
    /**
     * Index into stories of the story last reacted to or whose reactions were shown; -1 means
     * none, and back press then returns RESULT_OK without story extras.
     */
    var selectedPosition: Int = -1
    /**
     * The adapter receives this same list instance, so entries added here appear after
     * notifyDataSetChanged.
     */
    private val stories = ArrayList<StoriesList>()
    /**
     * Read from the intent; when it is non-zero, onCreate fetches from this id, and it is the
     * starting point whenever stories is empty.
     */
    var lastStoryId: Int = 0

    /**
     * Builds the request parameters and starts an asynchronous fetch; when offline nothing is
     * sent. With loadMore true the page continues after the last loaded story: if that story has
     * id 57, starting_point_id is 57. Otherwise lastStoryId is sent.
     */
    fun loadStories(loadMore: Boolean) {
        LogHelper.error("hitGetStories", "hitGetStories_1", true)

        if (NetworkUtils.isNetworkConnected(this)) {
            val map = HashMap<String, String>()
            map["token"] = sharedPrefsHelper.getToken().toString()


            if (loadMore && stories.isNotEmpty()) {
                map["starting_point_id"] = stories.last().id.toString()
                LogHelper.debug("isDataLoading", stories.last().id.toString())
            } else {
                map["starting_point_id"] = lastStoryId.toString()
            }
            // The call runs on the io scheduler and its callbacks on the main thread, so the view
            // model's loading, loaded and error callbacks run on the main thread.
            val storiesViewModel = viewModel
            val request = storiesViewModel.repository.apiService
                .getStories("application/json", "Bearer YOUR_API_TOKEN", map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            val disposable = request
                .doOnSubscribe { storiesViewModel.onStoriesLoading() }
                .subscribe(
                    { storiesViewModel.onStoriesLoaded(it) },
                    { storiesViewModel.onStoriesError(it) }
                )
            storiesViewModel.compositeDisposable.add(disposable)
            LogHelper.debug("isDataLoading", "Api Hit")

        }

    }

    companion object {

        const val DEFAULT_POSITION: Int = 0
    }

    /**
     * Scrolls to the story after the given one, e.g. position 2 scrolls to 3, and the
     * PagerSnapHelper settles it as a full page.
     */
    override fun playNextVideo(position: Int) {

        Log.e("onPlayNextVideo", position.toString())

        val nextVideoPosition: Int = (position + 1)

        Log.e("nextVideoPosition", nextVideoPosition.toString())

        binding.rvStories.smoothScrollToPosition(nextVideoPosition)

    }

    /**
     * Playback and animation are paused before RESULT_OK is set and the activity finishes, so the
     * caller receives the reacted story.
     */
    override fun onBackPressed() {

        if (isReacted) {

            val intent = Intent()

            if (selectedPosition != -1) {

                intent.putExtra("is_reaction", isReacted)

                intent.putExtra(
                    "update_story_data_of_news_feed",
                    stories[selectedPosition]
                )

            }

            adapter?.pausePlayer()
            adapter?.pauseAnimation()

            setResult(RESULT_OK, intent)
        }

        super.onBackPressed()

    }

    override fun onPause() {

        super.onPause()

        adapter?.pausePlayer()
        adapter?.pauseAnimation()

    }

    override fun onResume() {

        super.onResume()
        adapter?.resumePlayer()

        adapter?.progressAnimator?.resume()

    }

    override fun onReactionUpdated(position: Int, reaction: String) {


    }

    /**
     * The scroll listener below calls this on every scroll event, so the player and progress
     * animator resume after each scroll.
     */
    override fun resumeStory() {

        adapter?.resumePlayer()
        adapter?.progressAnimator?.resume()

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // KEEPS THE DEVICE SCREEN ON FOR THIS ACTIVITY ONLY
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stories)

        MyApplication.AppHelper.getAppComponent(this).also {

                it.inject(this)

                // The view model must exist before loadStories below, because the request is built
                // from viewModel.repository.
                viewModel =
                    ViewModelProvider(
                        this,
                        it.getViewModelFactory()
                    )[StoriesViewModel::class.java]

                var dataFromIntent: ArrayList<StoriesList> = ArrayList()
                intent?.let { storiesIntent ->
                    dataFromIntent =
                        storiesIntent.getSerializableExtra("key_stories_list") as ArrayList<StoriesList>
                }


                lastStoryId = intent.getIntExtra("last_story_id", 0)


                // This fetch passes loadMore false, so it starts at lastStoryId whatever stories
                // are added next; its result arrives later through the observer and is appended
                // after the intent's stories.
                if(lastStoryId!= 0) {
                    loadStories(false)
                }


               stories.addAll(dataFromIntent)



                adapter =
                    StoriesAdapter(
                        this,
                        stories,
                        this,
                        this

                    )
                layoutManager = LinearLayoutManager(
                    this,
                    LinearLayoutManager.VERTICAL,
                    false
                )

                binding.rvStories.setAdapter(adapter)
                binding.rvStories.setLayoutManager(layoutManager)

                adapter?.notifyDataSetChanged()
                adapter?.listener = this

                com.bumptech.glide
                    .Glide
                    .with(this)
                    .load(sharedPrefsHelper.getProfileImage())
                    .placeholder(R.drawable.ic_user_image_placeholder)
                    .circleCrop()
                    .into(binding.ivUserImage)


                // Each fling stops on exactly one story, so the vertical list pages story by
                // story.
                val snapHelper: SnapHelper = PagerSnapHelper()
                snapHelper.attachToRecyclerView(binding.rvStories)

                // Only SUCCESS changes the list: the stories of the first body element are
                // appended. An empty body or null stories adds nothing, but the adapter is still
                // refreshed and loadingMore cleared.
                viewModel.storiesResponse.observe(
                    this
                ) {
                    if (it != null) {
                        when (it.apiStatus) {
                            ApiStatus.LOADING -> {

                            }
                            ApiStatus.SUCCESS -> {

                                    it.data?.body()?.firstOrNull()?.stories?.let { it ->
                                        stories.addAll(
                                            it
                                        )
                                    }

                                adapter?.notifyDataSetChanged()
                                loadingMore = false
                            }
                            ApiStatus.ERROR -> {
                                loadingMore = false
                            }
                        }
                    }
                }

                // Of the successful reaction responses, only those with reactionType "post" go to
                // updateReactionFeedUpdate; LOADING and ERROR are ignored.
                viewModel.reactionResponse.observe(
                    this
                ) {
                    if (it != null) {
                        when (it.status) {
                            ApiStatus.LOADING -> {

                            }
                            ApiStatus.SUCCESS -> {
                                when (it.reactionType) {

                                    "post" -> {

                                        viewModel.updateReactionFeedUpdate(it)

                                    }

                                }
                            }
                            ApiStatus.ERROR -> {

                            }
                        }
                    }
                }

                binding.rvStories.addOnScrollListener(
                    object : RecyclerView.OnScrollListener() {
                        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                            super.onScrolled(recyclerView, dx, dy)
                            runOnUiThread { resumeStory() }
                        }
                    }
                )

                binding.rvStories.setLayoutManager(layoutManager)
                // A next page is requested only while endReached is false. loadingMore blocks a
                // second request until a SUCCESS or ERROR clears it.
                binding.rvStories.addOnScrollListener(
                    object : PaginationScrollListener(layoutManager!!) {
                        // loadingMore takes the connection state. Offline it stays false and
                        // loadStories sends nothing, so the next scroll to the end can try again.
                        override fun loadMoreItems() {
                            if (!endReached) {

                                loadingMore = NetworkUtils.isNetworkConnected(this@StoriesActivity)

                                loadStories(true)

                            }
                        }
                        override fun isLastPage() = endReached
                        override fun isLoading() = loadingMore
                    }
                )


                binding.ivBack.setOnClickListener {
                    onBackPressed()
                }


            }

    }

    /**
     * The local reaction and isReacted are updated before the connectivity check, so back press
     * returns the updated story even when the request could not be sent.
     */
    override fun onReactionClick(view: View, position: Int, reaction: String) {

        selectedPosition = position

        isReacted = true

        stories[position].setReaction(reaction = reaction)

        NetworkUtils.hideKeyboard(this, binding.llStory)

        val root: View = binding.root

        // Sends the reaction only when a connection is available
        val sendReaction = {
            viewModel.sendReaction(stories[position].id, reaction)
        }

        if (NetworkUtils.isNetworkConnected(this)) {
            sendReaction.invoke()
        } else {
            NetworkUtils.showSnackbar(root, getString(R.string.noInternet))
        }


    }


    /**
     * The dialog needs the story's id and reactionCount to be non-null, as both are unwrapped with
     * !!.
     */
    override fun showReactions(position: Int) {
        selectedPosition = position
        ReactionsDialog(
            stories[position].reactionsTypes,
            stories[position].id!!,
        stories[position].reactionCount!!,
            this
        ).show(supportFragmentManager, "reactions")
    }


}
