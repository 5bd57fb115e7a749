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
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.story.AllUsersInStatuses
import com.garletix.worldnoor.utils.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.HashMap

class OpenStatusesActivity : BaseActivity(), com.microsoft.clarity.gk.e1 {

    companion object {
        val pageStates = SparseIntArray()
        const val TAG = "OpenStatusesActivity"
    }

    lateinit var httpDataSourceFactory: com.microsoft.clarity.ea.s.a
    lateinit var cacheDataSourceFactory: com.microsoft.clarity.fa.c
    var preCacheJob: Job? = null
    var seeMoreStories:Boolean = false
    lateinit var viewModel: com.microsoft.clarity.il.i2
    var finishOnEnd: Boolean = false
    lateinit var binding: com.microsoft.clarity.mj.h2
    var pagerAdapter: com.microsoft.clarity.qk.q? = null

    val logTag = Companion.TAG
    var currentPage:Int = 0

    var statusUsers: ArrayList<AllUsersInStatuses> = ArrayList()

    /**
     * Page animations only start while this is 0.
     */
    var scrollLock = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            com.microsoft.clarity.c1.e.d(this, R.layout.activity_open_statuses)
        val appComponent = MyApplication.appComponent(this) as com.microsoft.clarity.nj.s
        appResources = com.microsoft.clarity.nj.o.a(appComponent.a)
        sharedPrefsHelper = appComponent.d.get()
        appComponent.e.get()

        viewModel =
            ViewModelProvider(
                this,
                appComponent.a()
            )[com.microsoft.clarity.il.i2::class.java]

        viewModel.w.e(this, com.microsoft.clarity.mh.b(3, this))
        // pageStates lives in the companion object, so it outlives any one activity; clearing it
        // here keeps entries from an earlier opening out of this one.
        pageStates.clear()

        httpDataSourceFactory = com.microsoft.clarity.ea.s.a().apply { e = true }
        val cache = MyApplication.mediaCache!!
        cacheDataSourceFactory = com.microsoft.clarity.fa.c(
            cache,
            httpDataSourceFactory.a(),
            com.microsoft.clarity.ea.w(),
            com.microsoft.clarity.fa.b(cache),
            0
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

    fun setupPager(statusUsers: ArrayList<AllUsersInStatuses>, hasMoreStories: Boolean) {

        // Video stories contribute their path to the video pre-cache list, and all other stories
        // contribute their thumbnail to the image preload list. Both lists keep user order, then
        // story order.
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
        preCacheVideos(urlsList)
        // preload the thumbnails of the non-video stories
        for (url in urls) {

            val requestManager = com.bumptech.glide.a.c(this).d(this)

            val requestBuilder =
                requestManager.l(url)
            requestBuilder.L(com.microsoft.clarity.z4.f(requestBuilder.U), requestBuilder)

        }


        pagerAdapter = com.microsoft.clarity.qk.q(supportFragmentManager, statusUsers, hasMoreStories)
        binding.O .adapter = pagerAdapter
        // This is set after the adapter is attached, so the index refers to that adapter's pages.
        binding.O .currentItem = currentPage
        binding.O .z(com.microsoft.clarity.dk.a())
        // This keeps one page on each side of the current one alive.
        binding.O.offscreenPageLimit = 1
        binding.O.b(object :
            com.microsoft.clarity.ej.a() {
            override fun c(position: Int) {
                Log.d(
                    "onPageScrollState",
                    "onPageSelected(): position(" + position + ")"
                )
                b = position
                // currentPage tracks the selected page, so R() and b() are not the only source of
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
     * This consumes the list from the front. Each call caches one URL and then calls itself again
     * from the coroutine, so only one download runs at a time. An empty list, or a blank entry,
     * returns without launching and ends the chain.
     */
    fun preCacheVideos(urls: MutableList<String>) {
        try {
            val url = if (urls.isNotEmpty()) urls.removeAt(0) else null
            if (url == null || url.isBlank())
                return
            var uri = Uri.parse(url)

            val mediaItem =
                com.microsoft.clarity.ea.m(uri)
            val listener: com.microsoft.clarity.fa.i.a =
                com.microsoft.clarity.qk.m(this, uri)
            // caches one video, then continues with the rest of the list
            preCacheJob = GlobalScope.launch(Dispatchers.IO) {
                try {
                    com.microsoft.clarity.fa.i(cacheDataSourceFactory, mediaItem, listener).a()
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
                preCacheVideos(urls)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    override fun onDestroy() {
        super.onDestroy()
        // This cancels only the job held at this moment, which is the latest step of the pre-cache
        // chain.
        preCacheJob?.cancel()
    }


    fun animatePage(forward: Boolean) {

        if (scrollLock == 0) {

            val view = binding.O

            val canScroll = view.Q.not()

            if (canScroll) {
                // start a fake drag so the animator can move the pager
                view.i0 = true
                view.setScrollState(ViewPager.SCROLL_STATE_DRAGGING)

                // These steps seed the drag at time `time` with a down event at (0, 0) and an
                // empty velocity history.
                view.V = 0f
                view.a0 = 0f
                if (view.d0 == null) {
                    view.d0 = VelocityTracker.obtain()
                } else {
                    view.d0!!.clear()
                }
                val time = SystemClock.uptimeMillis()
                val ev = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
                view.d0!!.addMovement(ev)
                // The velocity tracker has already read the event, so the event can go back to the
                // pool.
                ev.recycle()
                view.j0 = time

            }

            if (canScroll) {

                // The animator runs from 0 to the view's width in pixels. For example, a width of
                // 1080 gives 0..1080 over 400 ms.
                val start = ValueAnimator.ofInt(0, binding.O.width)

                start.setDuration(400)

                start.setInterpolator(com.microsoft.clarity.r1.b())
                // the listener removes the update listeners once the animation ends
                start.addListener(PageAnimatorListener(start, this))
                start.addUpdateListener(com.microsoft.clarity.qk.l(this, forward))

                start.start()
            }
        }
    }



    override fun R() {
        // Example: with 5 pages and currentItem 4, d is 5, which is not below 5, so the end branch
        // runs instead.
        val d: Int = binding.O.currentItem + 1
        // the next index must be within the adapter's page count
        if (d < (binding.O.adapter?.c() ?: 0))
        {

            try {
                animatePage(true)
            } catch (ex: Exception) {
                Log.e(logTag, "nextPageView , :" + ex.message)
            }

        } else {

            // On the last page the activity either closes, or asks the view model for more stories
            // using the stored token. The request is sent only when
            // com.microsoft.clarity.fl.r.y(this) is true.
            if (finishOnEnd)
                finish()
            else {
                Log.e("hitGetStories", "hitGetStories_1")
                if (com.microsoft.clarity.fl.r.y(this)) {

                    val hashMap: HashMap<String, String> = HashMap()
                    hashMap["token"] = sharedPrefsHelper.i().toString()

                    Log.e("hitGetStories", hashMap.toString())

                    viewModel.i(hashMap)
                }


            }
        }
    }

    override fun b() {
        // On the first page a back request does nothing.
        if (binding.O.currentItem > 0) {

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

    class PageAnimatorListener(
        val animator: ValueAnimator,
        val activity: OpenStatusesActivity
    ) : Animator.AnimatorListener {

        override fun onAnimationStart(animation: Animator) {
            Log.e("onAnimationStart", "")
        }

        override fun onAnimationCancel(animation: Animator) {
            // Removing the update listeners stops any further frames from moving the pager.
            // Resetting scrollLock to 0 lets the next animatePage start.
            animator.removeAllUpdateListeners()
            val view = activity.binding.O
            // finish the fake drag if one is running
            if (view.i0)
                view.i()
            activity.scrollLock = 0
            Log.e("onAnimationRepeat", animation.toString())
        }

        override fun onAnimationEnd(animation: Animator) {
            animator.removeAllUpdateListeners()

            val view = activity.binding.O
            // finish the fake drag if one is running
            if (view.i0)
                view.i()

            activity.scrollLock = 0
            Log.e("onAnimationRepeat", animation.toString())
        }

        override fun onAnimationRepeat(animation: Animator) {
            Log.e("onAnimationRepeat", "")
        }
    }

}
