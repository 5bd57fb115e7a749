package com.garletix.worldnoor.ui.activity

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import com.microsoft.clarity.c6.g
import com.microsoft.clarity.ck.r
import com.microsoft.clarity.f8.h0
import com.microsoft.clarity.fl.c
import com.microsoft.clarity.la.i
import com.microsoft.clarity.mj.d2
import com.microsoft.clarity.mk.i5
import com.microsoft.clarity.mk.j5
import com.microsoft.clarity.mk.k5
import com.microsoft.clarity.mk.n5
import com.microsoft.clarity.nj.o
import com.microsoft.clarity.nj.s
import com.microsoft.clarity.rk.d9
import com.microsoft.clarity.ub.c5
import com.microsoft.clarity.ub.i1
import com.microsoft.clarity.v3.f
import com.microsoft.clarity.w3.k
import com.microsoft.clarity.zp.y
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import kotlinx.coroutines.Job
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class NewsActivity : BaseActivity() {
    private lateinit var binding: d2
    private var userLocale: Locale? = null
    private var newsJob: Job? = null
    private val pendingCallbacks = CopyOnWriteArrayList<Any>()

    /**
     * Expects the pair built by getTabTitleAndUrl: the title at index 0 and the feed URL at index
     * 1. A list with fewer than two entries throws IndexOutOfBoundsException.
     */
    fun requestNews(titleAndUrl: ArrayList<String>) {
        com.microsoft.clarity.x3.a.c.a(this)?.a()?.b()
        newsJob?.cancel()

        val title: String = titleAndUrl[0]
        val urlNews: String = titleAndUrl[1]

        binding.N.visibility = View.VISIBLE
        // requesting for RSS page
        val request =
            NewsImageRequest(urlNews, h0(this, title), r(1, this))

        request.setRetryPolicy(f(1.0f, 600000, 1))
        request.setTag("KalamTime")
        // starting a new request
        com.microsoft.clarity.x3.a.c.a(this)?.let { it.a()!!.a(request) }
        (com.microsoft.clarity.x3.a.c.a(this)?.a()?.e as com.microsoft.clarity.w3.c?)?.a()
    }

    fun getTabTitleAndUrl(tabId: Int): ArrayList<String> {
        Log.e("NewsActivity", "Country :" + userLocale?.displayCountry)

        val tabTitleandUrl: ArrayList<String>
        // displayCountry is rendered in the device's default locale, so these name matches depend
        // on that language as well as on the stored country code.
        if (userLocale?.displayCountry == "Pakistan") {
            tabTitleandUrl = arrayListOf(
                c.f[tabId].title,
                c.f[tabId].link
            )
        } else if (userLocale?.displayCountry == "Iran") {
            tabTitleandUrl = arrayListOf(
                c.g[tabId].title,
                c.g[tabId].link
            )
        } else {
            tabTitleandUrl = arrayListOf(
                c.f[tabId].title,
                StringBuilder("https://news.google.com/rss/search?q=").append(c.f[tabId].title)
                    .append(" news in ")
                    .append(userLocale?.displayCountry).toString()
            )
        }
        return tabTitleandUrl
    }

    /**
     * Only the first og:image meta tag is used. Any failure while fetching or parsing the page is
     * swallowed, so no image is loaded for that url.
     */
    suspend fun loadPreviewImage(url: String) {

        if (!com.microsoft.clarity.fl.r.y(this@NewsActivity)) {
            return
        }
        try {
            // connect to the article's link and retrieve the html content
            val connection = com.microsoft.clarity.pt.d.a(url)
            connection.a_4.k = true
            val document = connection.get()
            // find the link of the preview image into the html source of the page
            val elements = document.select("meta[property=og:image]")
            // Pages without an og:image tag leave the target untouched.
            if (elements.isNotEmpty()) {
                val metaLink = elements[0].attr("content")
                // load the preview image
                Glide.with(this)
                    .asBitmap()
                    .load(metaLink)
                    .placeholder(R.color.colorGray)
                    .into(k5(this, url))
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * adref starts empty and is filled only after builder.a() returns. The listener gets the
     * holder rather than the loader because the loader does not exist yet when the listener is
     * registered.
     */
    fun loadNativeAd(position: Int) {
        val adref = y<com.microsoft.clarity.la.d>()
        val builder = com.microsoft.clarity.la.d.a(
            this, com.microsoft.clarity.fl.r.m(this)
        )
        builder.b(j5(this, position, adref))
        builder.c(NewsAdListener())
        // If setting the options fails, the error is logged and loading continues without them.
        try {
            builder.b.g1(c5(4, false, -1, false, 1, null, false, 0))
        } catch (e: RemoteException) {
            com.microsoft.clarity.c4.h.E("Failed to specify native ad options", e)
        }
        val adLoader = builder.a()
        adref.m = adLoader

        val mAdRequest = i1(com.microsoft.clarity.hj.h.b("YOUR_TEST_DEVICE_ID"))
        // A failed load is only logged and is not retried here.
        try {
            adLoader.c.d0(g.h(adLoader.b, mAdRequest))
        } catch (e: RemoteException) {
            com.microsoft.clarity.c4.h.B("Failed to load ad.", e)
        }
    }

    private class NewsImageRequest(
        url: String,
        listener: h0,
        errorListener: r
    ) : k(
        url,
        listener,
        errorListener
    )

    private class NewsAdListener : com.microsoft.clarity.la.c() {
        /**
         * Empty override, so a load error triggers no action in this activity.
         */
        override fun f(error: i) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflating the layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news)

        // dependency injection
        val component = MyApplication.getAppComponent(this) as s
        appResources = o.a(component.a_4)
        sharedPrefsHelper = component.d.get()
        component.e.get()

        // The Locale has an empty language and the stored country code, so only its country part
        // is meaningful.
        userLocale = Locale("", sharedPrefsHelper.b())
        com.garletix.worldnoor.R.setTitleTextColor(requireResources().getColor(R.color.colorWhite))
        com.garletix.worldnoor.R.title = requireResources().getString(R.string.news)
        com.garletix.worldnoor.R.setNavigationIcon(R.drawable.jc_back)
        com.garletix.worldnoor.R.setNavigationOnClickListener(i5(0, this))

        // inserting new tabs in the Tab Layout
       if(userLocale?.displayCountry == "Pakistan"){
           for (model in c.f) {
               binding.Q.b(binding.Q.j().d(model.title))
           }
       }else  if(userLocale?.displayCountry == "Iran"){
           for (model in c.g) {
               binding.Q.b(binding.Q.j().d(model.title))
           }
       }else{
           for (model in c.f) {
               binding.Q.b(binding.Q.j().d(model.title))
           }
       }

        // setting the on tab click listener
        binding.Q.a(n5(this))

        binding.O.setAdapter(d9(this))
        (binding.O.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // loading the first news page
        requestNews(getTabTitleAndUrl(0))

        // setting the refresh listener for our swipe container
        binding.P.setOnRefreshListener(com.microsoft.clarity.vh.b(4, this))
    }

    // cancelling the news job when the activity stops
    override fun onStop() {
        super.onStop()
        newsJob?.cancel()
    }

}
