/*
 * Shows the stories of several users in a ViewPager, one page per user, with a cube transform. The
 * PageViewListener callbacks nextPageView and backPageView move the pager with an animated fake
 * drag. Setting up the pager downloads video stories into the media cache one at a time on a
 * background coroutine, and preloads the other stories' thumbnails with Glide. Past the last page,
 * the activity either closes or asks the view model for more stories, and addStatusUsers turns the
 * response into new pages. onDestroy stops whatever pre-cache step is running.
 */
package com.garletix.worldnoor.ui.activity.stories

import android.animation.Animator
import android.animation.ValueAnimator
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.util.Log
import android.util.SparseIntArray
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import androidx.databinding.DataBindingUtil
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.Observer
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.ActivityOpenStatusesBinding
import com.garletix.worldnoor.listener.PageViewListener
import com.garletix.worldnoor.model.story.Stories
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.CacheWriter
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.story.AllUsersInStatuses
import com.garletix.worldnoor.utils.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class OpenStatusesActivity : BaseActivity(), PageViewListener {

    companion object {
        /**
         * Held in the companion, so every instance of this activity shares it; onCreate clears it
         * each time one is created.
         */
        val pageStates = SparseIntArray()
        const val TAG = "OpenStatusesActivity"
    }

    lateinit var httpDataSourceFactory: DefaultHttpDataSource.Factory
    /**
     * A single CacheDataSource, not a factory: reads come from the media cache, misses go to HTTP,
     * and downloaded bytes are written back through a CacheDataSink; flags are 0 and there is no
     * event listener.
     */
    lateinit var cacheDataSourceFactory: CacheDataSource
    /**
     * Each call of preCacheVideos overwrites this and preCacheWriter, from the IO coroutine for
     * every step after the first.
     */
    var preCacheJob: Job? = null
    private var preCacheWriter: CacheWriter? = null
    /**
     * Read from the intent; when true, onCreate does not build the pager.
     */
    var seeMoreStories:Boolean = false
    lateinit var viewModel: NewsFeedViewModel
    /**
     * When true, asking past the last page closes the activity instead of requesting more stories.
     */
    var finishOnEnd: Boolean = false
    lateinit var binding: ActivityOpenStatusesBinding
    var pagerAdapter: StatusesPagerAdapter? = null

    val logTag = Companion.TAG
    /**
     * Starting page from the intent's currentPage extra; afterwards set to each selected page by
     * the listener in setupPager.
     */
    var currentPage:Int = 0

    /**
     * Users shown by the pager, one page each; addStatusUsers appends to it and then notifies the
     * adapter.
     */
    var statusUsers: ArrayList<AllUsersInStatuses> = ArrayList()

    /**
     * Page animations only start while this is 0.
     */
    var scrollLock = 0

    /**
     * The component must inject before the view model factory is taken from it, and the cache data
     * source must exist before setupPager, whose pre-cache chain uses it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_open_statuses)
        val appComponent = MyApplication.getAppComponent(this)
        appComponent.inject(this)

        viewModel =
            ViewModelProvider(
                this,
                appComponent.getViewModelFactory()
            )[NewsFeedViewModel::class.java]

        // Each new allStoriesResponse value passes its story list to addStatusUsers, which ignores
        // a null list.
        viewModel.allStoriesResponse().observe(this, Observer { addStatusUsers(it.data?.data) })
        pageStates.clear()

        httpDataSourceFactory = DefaultHttpDataSource.Factory().apply { setAllowCrossProtocolRedirects(true) }
        // MyApplication.mediaCache must be set before this activity is created; a null throws
        // here.
        val cache = MyApplication.mediaCache!!
        cacheDataSourceFactory = CacheDataSource(
            cache,
            httpDataSourceFactory.createDataSource(),
            FileDataSource(),
            CacheDataSink(cache, CacheDataSink.DEFAULT_FRAGMENT_SIZE),
            0, null
        )


        seeMoreStories = intent.getBooleanExtra("see_more_stories", false)
        if (!seeMoreStories) {
            //let's start from normal flow
            statusUsers = (intent.getSerializableExtra("key_stories_list") as ArrayList<AllUsersInStatuses>)!!
            currentPage = intent.getIntExtra("currentPage", 0)


            setupPager(statusUsers, seeMoreStories)
        } else {
            intent.getStringExtra("user_statring_point_id")
        }
    }

    /**
     * Walks every story of every user: video stories add their path to the pre-cache list, all
     * others add their thumbnail to the preload list. A user with a video A and an image B gives
     * [A.path] to cache and [B.thumbnail] to preload.
     */
    fun setupPager(statusUsers: ArrayList<AllUsersInStatuses>, hasMoreStories: Boolean) {

        var urlsList = ArrayList<String>()
        var urls = ArrayList<String>()
        for (user in statusUsers) {
            for (story in user.stories) {
                if (story.postType.equals("video"))
                    urlsList.add("${story!!.path}")
                else
                    urls.add("${story!!.thumbnail}")
            }
        }
        // The list is consumed: preCacheVideos removes each URL as it takes it.
        preCacheVideos(urlsList)
        // preload the thumbnails of the non-video stories
        for (url in urls) {

            val requestManager = com.bumptech.glide.Glide.with(this)

            val requestBuilder =
                requestManager.load(url)
            // preload() loads the image into Glide's caches without showing it anywhere.
            requestBuilder.preload()

        }


        pagerAdapter = StatusesPagerAdapter(supportFragmentManager, statusUsers, hasMoreStories)
        binding.vpStatuses .adapter = pagerAdapter
        binding.vpStatuses .currentItem = currentPage
        binding.vpStatuses .setPageTransformer(false, CubePageTransformer())
        // Keeps one page on each side of the selected one alive.
        binding.vpStatuses.offscreenPageLimit = 1
        binding.vpStatuses.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            var b = 0
            override fun onPageSelected(position: Int) {
                Log.d(
                    "onPageScrollState",
                    "onPageSelected(): position(" + position + ")"
                )
                b = position
                // currentPage tracks the selected page, so nextPageView() and backPageView() are not the only source of
                // position.
                currentPage = position
                Log.e(
                    "onPageSelected",
                    b.toString()
                )
            }


        })
    }
    /**
     * Takes the first URL out of the list and caches it on Dispatchers.IO; when that download
     * ends, the same call runs on the shortened list. For [A, B], A is cached, then B, then the
     * empty list returns. The chain stops at an empty list, a blank URL, a cancelled job or a
     * destroyed activity.
     */
    fun preCacheVideos(urls: MutableList<String>) {
        try {
            val url = if (urls.isNotEmpty()) urls.removeAt(0) else null
            if (url == null || url.isBlank())
                return
            var uri = Uri.parse(url)

            val mediaItem =
                DataSpec(uri)
            val listener: CacheWriter.ProgressListener =
                CacheWriter.ProgressListener { requestLength, bytesCached, _ -> Log.d(logTag, "$uri: $bytesCached of $requestLength") }
            // caches one video, then continues with the rest of the list
            val writer = CacheWriter(cacheDataSourceFactory, mediaItem, null, listener)
            preCacheWriter = writer
            preCacheJob = GlobalScope.launch(Dispatchers.IO) {
                try {
                    // Download errors are only printed, so the next URL is still tried.
                    writer.cache()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                // isActive turns false when onDestroy cancels this job; isDestroyed also stops the
                // chain once the activity is gone.
                if (isActive && !isDestroyed)
                    preCacheVideos(urls)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // This cancels the job and the download held at this moment, which are the latest step of
        // the pre-cache chain.
        preCacheJob?.cancel()
        preCacheWriter?.cancel()
    }


    /**
     * Moves the pager one page by fake-dragging it across its full width over 400 ms, only while
     * scrollLock is 0. beginFakeDrag returns false while the user is already dragging, and then
     * nothing happens.
     */
    fun animatePage(forward: Boolean) {

        if (scrollLock == 0) {

            val view = binding.vpStatuses

            // start a fake drag so the animator can move the pager
            val canScroll = view.beginFakeDrag()

            if (canScroll) {

                val start = ValueAnimator.ofInt(0, binding.vpStatuses.width)

                start.setDuration(400)

                start.setInterpolator(FastOutSlowInInterpolator())
                // the listener removes the update listeners once the animation ends
                start.addListener(PageAnimatorListener(start, this))
                var dragged = 0
                // Each frame drags by the change since the last frame, negative when going forward
                // so the content moves left. With a width of 1080 and frames at 100 and 250, a
                // forward move drags by -100 then -150, adding up to -1080 by the end.
                start.addUpdateListener {
                    val at = it.animatedValue as Int
                    // Once the fake drag has ended, any remaining frames do nothing.
                    if (view.isFakeDragging) view.fakeDragBy((if (forward) dragged - at else at - dragged).toFloat())
                    dragged = at
                }

                start.start()
            }
        }
    }



    override fun nextPageView() {
        // Without an adapter the count is taken as 0, so the end-of-list branch runs. With 3 pages
        // and index 2 selected, d is 3, which is not below 3, so that branch runs too.
        val d: Int = binding.vpStatuses.currentItem + 1
        // the next index must be within the adapter's page count
        if (d < (binding.vpStatuses.adapter?.count ?: 0))
        {

            try {
                animatePage(true)
            } catch (ex: Exception) {
                Log.e(logTag, "nextPageView , :" + ex.message)
            }

        } else {

            // On the last page the activity either closes, or asks the view model for more stories
            // using the stored token. The request is sent only when
            // the network is available.
            if (finishOnEnd)
                finish()
            else {
                Log.e("hitGetStories", "hitGetStories_1")
                if (Globals.isNetworkAvailable(this)) {

                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap["token"] = sharedPrefsHelper.getToken().toString()

                    Log.e("hitGetStories", hashMap.toString())

                    // The answer comes back through the allStoriesResponse observer set in
                    // onCreate, which calls addStatusUsers.
                    viewModel.hitGetStories(hashMap)
                }


            }
        }
    }

    override fun backPageView() {
        // On the first page nothing happens.
        if (binding.vpStatuses.currentItem > 0) {

            try {
                animatePage(false)
            } catch (ex: Exception) {
                Log.e(
                    logTag,
                    "backPageView , :" + ex.message
                )
            }


        }
    }

    /**
     * Cleans up after a page animation. On both end and cancel it removes the update listeners so
     * no further fakeDragBy calls happen, ends the fake drag so the pager settles on a page, and
     * sets scrollLock back to 0.
     */
    class PageAnimatorListener(
        val animator: ValueAnimator,
        val activity: OpenStatusesActivity
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            Log.e("onAnimationStart", "")
        }

        /**
         * ValueAnimator.cancel calls onAnimationEnd after this, and the isFakeDragging check there
         * keeps endFakeDrag from running twice.
         */
        override fun onAnimationCancel(animation: Animator) {
            animator.removeAllUpdateListeners()
            val view = activity.binding.vpStatuses
            // finish the fake drag if one is running
            if (view.isFakeDragging)
                view.endFakeDrag()
            activity.scrollLock = 0
            Log.e("onAnimationRepeat", animation.toString())
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllUpdateListeners()

            val view = activity.binding.vpStatuses
            // finish the fake drag if one is running
            if (view.isFakeDragging)
                view.endFakeDrag()

            activity.scrollLock = 0
            Log.e("onAnimationRepeat", animation.toString())
        }

        override fun onAnimationRepeat(animation: Animator) {
            Log.e("onAnimationRepeat", "")
        }
    }

    /**
     * Stories asked for at the last page: the users not shown yet become new pages, grouped by
     * author in the order they came, and the pager moves on to the first of them; with none, the
     * viewer closes.
     */
    fun addStatusUsers(found: ArrayList<com.garletix.worldnoor.model.StoriesList>?) {
        // A null list leaves the pages as they are and keeps the activity open.
        if (found == null) return
        val gson = Gson()
        // groupBy keeps the order in which authors first appear. Each group's first story gives
        // the user's id (null when user_id is not a number), name and image, and every story is
        // copied into Stories through a Gson round trip. For stories s1 by 7, s2 by 9 and s3 by 7,
        // with user 9 already shown, the result is one user 7 holding s1 and s3.
        val added = found.orEmpty().groupBy { it.user_id }.values.map { stories ->
            AllUsersInStatuses(stories[0].user_id?.toIntOrNull(), stories[0].author?.author_name, stories[0].author?.profile_image,
                stories = ArrayList(stories.map { gson.fromJson(gson.toJson(it), Stories::class.java) }))
        }.filter { user -> statusUsers.none { it.authorId == user.authorId } }
        // return finish() returns Unit, so the method ends right after closing.
        if (added.isEmpty()) return finish()
        statusUsers.addAll(added)
        pagerAdapter?.notifyDataSetChanged()
        nextPageView()
    }
}
