/*
 * Shows RSS news headlines in tabs chosen by the saved country setting, then adds a preview image
 * to each headline. A tab selection, the first load in onCreate and a swipe refresh all go through
 * getTabTitleAndUrl, which turns a tab position into a title and a feed URL. They then call
 * requestNews, which fetches that feed with Volley. onNews parses the response into NewsItem rows
 * for newsAdapter, then a coroutine reads each article page for its og:image and passes the bitmap
 * back to the adapter by link. Requests share the "KalamTime" tag and the newsJob field, so a new
 * load drops the pending work of the previous one.
 */
package com.garletix.worldnoor.ui.activity

import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.Glide
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.lifecycle.lifecycleScope
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Response
import com.android.volley.toolbox.DiskBasedCache
import com.android.volley.toolbox.StringRequest
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garletix.worldnoor.databinding.ActivityNewsBinding
import com.garletix.worldnoor.model.NewsItem
import com.garletix.worldnoor.ui.adapter.NewsAdapter
import com.garletix.worldnoor.utils.Constant
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.VolleySingleton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.material.tabs.TabLayout
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jsoup.Jsoup
import org.jsoup.parser.Parser
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.utils.BaseActivity
import kotlinx.coroutines.Job
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

class NewsActivity : BaseActivity() {
    private lateinit var binding: ActivityNewsBinding
    private val newsAdapter = NewsAdapter(this)
    private var userLocale: Locale? = null
    private var newsJob: Job? = null
    private val pendingCallbacks = CopyOnWriteArrayList<Any>()

    /**
     * Expects the two-element list from getTabTitleAndUrl, with the title first and the feed URL
     * second. Cancelling the tagged requests and the preview job first keeps a slower response for
     * an earlier tab from replacing the list of the tab now selected.
     */
    fun requestNews(titleAndUrl: ArrayList<String>) {
        VolleySingleton.getInstance(this).requestQueue.cancelAll("KalamTime")
        newsJob?.cancel()

        val title: String = titleAndUrl[0]
        val urlNews: String = titleAndUrl[1]

        // The spinner is hidden again either in onNews or in the error listener, which also ends a
        // pull-to-refresh.
        binding.pbNews.visibility = View.VISIBLE
        // requesting for RSS page
        val request =
            NewsImageRequest(urlNews, { onNews(title, it) }, {
                binding.pbNews.visibility = View.GONE
                binding.swipeContainer.isRefreshing = false
            })

        // Volley takes these as a 600000 ms timeout, one retry and a backoff multiplier of 1.0, so
        // the retry keeps the same timeout.
        request.setRetryPolicy(DefaultRetryPolicy(600000, 1, 1.0f))
        request.setTag("KalamTime")
        // starting a new request
        VolleySingleton.getInstance(this).let { it.requestQueue.add(request) }
        (VolleySingleton.getInstance(this).requestQueue.cache as DiskBasedCache?)?.clear()
    }

    /** The feed's items go to the list; each item's preview image is then looked up on its page. */
    private fun onNews(title: String, xml: String) {
        binding.pbNews.visibility = View.GONE
        binding.swipeContainer.isRefreshing = false
        // The feed is parsed as XML rather than HTML, because the HTML parser treats link as an
        // empty tag. Each item element becomes one row, and a missing child gives an empty string.
        // A feed with no items gives an empty list and starts no preview work.
        val items = Jsoup.parse(xml, "", Parser.xmlParser()).select("item").map {
            NewsItem(it.select("link").text(), it.select("pubDate").text(), it.select("title").text(), null, image = "")
        }
        newsAdapter.setItems(items)
        // Previews are fetched one article after another on the IO dispatcher, in feed order. The
        // job is kept so that requestNews and onStop can cancel it.
        newsJob = lifecycleScope.launch(Dispatchers.IO) { items.forEach { loadPreviewImage(it.link) } }
    }

    /**
     * Tab ids index Constant.newsTabsIran when the locale's country is Iran and Constant.newsTabs
     * otherwise, the same lists onCreate builds the tabs from. Pakistan uses the stored link.
     * Other countries get a search feed built from the tab title: for example, the title Sports
     * with the country Canada gives the query "Sports news in Canada".
     */
    fun getTabTitleAndUrl(tabId: Int): ArrayList<String> {
        Log.e("NewsActivity", "Country :" + userLocale?.displayCountry)

        val tabTitleandUrl: ArrayList<String>
        if (userLocale?.displayCountry == "Pakistan") {
            tabTitleandUrl = arrayListOf(
                Constant.newsTabs[tabId].title,
                Constant.newsTabs[tabId].link
            )
        } else if (userLocale?.displayCountry == "Iran") {
            tabTitleandUrl = arrayListOf(
                Constant.newsTabsIran[tabId].title,
                Constant.newsTabsIran[tabId].link
            )
        } else {
            tabTitleandUrl = arrayListOf(
                Constant.newsTabs[tabId].title,
                StringBuilder("https://news.google.com/rss/search?q=").append(Constant.newsTabs[tabId].title)
                    .append(" news in ")
                    .append(userLocale?.displayCountry).toString()
            )
        }
        return tabTitleandUrl
    }

    suspend fun loadPreviewImage(url: String) {

        if (!Globals.isNetworkAvailable(this@NewsActivity)) {
            return
        }
        // Any failure, such as a bad link, a timeout or a parse error, ends work on this article
        // only, and the loop in onNews moves on to the next one.
        try {
            // connect to the article's link and retrieve the html content
            val connection = Jsoup.connect(url)
            // The content type is ignored so that a page not served as HTML is still read instead
            // of making Jsoup throw.
            connection.ignoreContentType(true)
            val document = connection.get()
            // find the link of the preview image into the html source of the page
            val elements = document.select("meta[property=og:image]")
            // Only the first og:image tag is used. A page without one leaves its row with no
            // preview.
            if (elements.isNotEmpty()) {
                val metaLink = elements[0].attr("content")
                // load the preview image
                withContext(Dispatchers.Main) {
                // Glide is started on the main thread. The bitmap goes to the adapter keyed by the
                // article link, the same value the item was built with.
                Glide.with(this@NewsActivity)
                    .asBitmap()
                    .load(metaLink)
                    .placeholder(R.color.colorGray)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            newsAdapter.setPreview(url, resource)
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {}
                    })
                }
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    /**
     * Builds a new AdLoader on each call from the news ad unit resource. The loaded ad is only
     * logged with the given position, and NewsAdListener ignores load failures.
     */
    fun loadNativeAd(position: Int) {
        val adref = Ref.ObjectRef<AdLoader>()
        val builder = AdLoader.Builder(
            this, getString(R.string.news_native_ad_unit)
        )
        builder.forNativeAd { Log.d("NewsActivity", "native ad for item " + position) }
        builder.withAdListener(NewsAdListener())
        try {
            builder.withNativeAdOptions(NativeAdOptions.Builder().build())
        } catch (e: RemoteException) {
            Log.e("NewsActivity", "Failed to specify native ad options", e)
        }
        val adLoader = builder.build()
        adref.element = adLoader

        val mAdRequest = AdRequest.Builder().build()
        try {
            adLoader.loadAd(mAdRequest)
        } catch (e: RemoteException) {
            Log.e("NewsActivity", "Failed to load ad.", e)
        }
    }

    /**
     * A plain StringRequest, so the feed is fetched with GET and its body reaches onNews as text.
     */
    private class NewsImageRequest(
        url: String,
        listener: Response.Listener<String>,
        errorListener: Response.ErrorListener
    ) : StringRequest(
        url,
        listener,
        errorListener
    )

    private class NewsAdListener : AdListener() {
        override fun onAdFailedToLoad(error: LoadAdError) {}
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // inflating the layout
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news)


        // The saved application language code is used as the locale's country. Its displayCountry
        // then picks the tab list below and the branch taken in getTabTitleAndUrl.
        userLocale = Locale("", sharedPrefsHelper.applicationLanguage)
        binding.toolbar.setTitleTextColor(resources.getColor(R.color.colorWhite))
        binding.toolbar.title = resources.getString(R.string.news)
        binding.toolbar.setNavigationIcon(R.drawable.jc_back)
        binding.toolbar.setNavigationOnClickListener { finish() }

        // inserting new tabs in the Tab Layout
       if(userLocale?.displayCountry == "Pakistan"){
           for (model in Constant.newsTabs) {
               binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.title))
           }
       }else  if(userLocale?.displayCountry == "Iran"){
           for (model in Constant.newsTabsIran) {
               binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.title))
           }
       }else{
           for (model in Constant.newsTabs) {
               binding.tabLayout.addTab(binding.tabLayout.newTab().setText(model.title))
           }
       }

        // setting the on tab click listener
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // This listener is registered after the tabs are added, so the automatic selection of
            // the first tab during addTab never reaches it. That is why onCreate requests tab 0
            // itself.
            override fun onTabSelected(tab: TabLayout.Tab) = requestNews(getTabTitleAndUrl(tab.position))
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        binding.rvNews.setAdapter(newsAdapter)
        (binding.rvNews.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)

        // loading the first news page
        requestNews(getTabTitleAndUrl(0))

        // setting the refresh listener for our swipe container
        binding.swipeContainer.setOnRefreshListener { requestNews(getTabTitleAndUrl(binding.tabLayout.selectedTabPosition)) }
    }

    // cancelling the news job when the activity stops
    override fun onStop() {
        super.onStop()
        // Only the preview job is cancelled here, and the Volley feed request is left running.
        newsJob?.cancel()
    }

}
