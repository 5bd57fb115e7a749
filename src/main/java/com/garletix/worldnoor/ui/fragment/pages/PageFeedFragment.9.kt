package com.garletix.worldnoor.ui.fragment.pages

import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.ui.adapter.PageFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter
import kotlin.jvm.JvmStatic

class PageFeedFragment : Fragment(), ReactClick, PostCommentClick, PopupMenu.OnMenuItemClickListener, TextToSpeechListener, FeedBottomSheetListener, NewsFeedFragmentInterractionListener, PageLikeListener, PageFeedInteractionListener {

    private lateinit var binding: FragmentPageFeedBinding
    private var feedList: ArrayList<PostFileData> = ArrayList()
    var newsFeedArray: ArrayList<NewsFeedData> = ArrayList()

    companion object {
        @JvmStatic
        fun newInstance(pageId: Int, pageInfo: Page) =
            PageFeedFragment()
                .apply {
                    // Code reading these arguments must use the same "page_id" and "page_info"
                    // keys.
                    val args = Bundle()
                    args.putInt("page_id", pageId)
                    args.putParcelable("page_info", pageInfo)
                    arguments = args
                }
    }

    private fun initFeedRecyclerSettings() {

        mVideoVisibilityCalculator = SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback(), feedList)
        // Pull-to-refresh does the same full reset as refreshNewsFeed.
        binding.srList.setOnRefreshListener {
            feedList.clear()
            newsFeedArray.clear()
            hitNewsFeed(true)
        }
        binding.rvFeed.layoutManager = LinearLayoutManager(activity)
        val layoutManager = binding.rvFeed.layoutManager as LinearLayoutManager
        binding.rvFeed.addOnScrollListener(object : PaginationScrollListener(binding.rvFeed.layoutManager as LinearLayoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            override fun loadMoreItems() {
                if (!isLastPageReached) {
                    loading = true
                    // Paging only fetches once a first batch exists. An empty feed never pages
                    // from scrolling.
                    if (!newsFeedArray.isEmpty()) {
                        hitNewsFeed(true)
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                // Hide the player once its item reaches the edge of the visible range
                if ((binding.rvFeed.adapter as PageFeedAdapter).lastPlayerPosition == firstVisiblePosition
                    || (binding.rvFeed.adapter as PageFeedAdapter).lastPlayerPosition == lastVisiblePosition
                ) {
                    (binding.rvFeed.adapter as PageFeedAdapter).playerGone()
                }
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
                        // Calculator failures are logged and swallowed so scrolling keeps working.
                        D.d("PageFeedDebug", "Exception: ${e.message}")
                    }
                }
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // Triggers near the end of the list. For example, 5 children with the first
                // visible at position 15 of 20 items gives 5 + 15 >= 20. The >= 0 check skips
                // NO_POSITION (-1) when nothing is laid out.
                if (!isLoading
                    && visibleItemCount + firstVisibleItemPosition >= totalItemCount
                    && firstVisibleItemPosition >= 0
                ) {
                    loadMoreItems()
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Kept so onScroll can pass the latest scroll state to the calculator.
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
        // Assigned after the listener is attached, so the scroll callbacks pass null until this
        // line has run.
        mItemsPositionGetter = RecyclerViewItemPositionGetter(
            binding.rvFeed.layoutManager as LinearLayoutManager?,
            binding.rvFeed
        )
    }

    private var mItemsPositionGetter: ItemsPositionGetter? = null
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null
    /**
     * 0 matches RecyclerView.SCROLL_STATE_IDLE.
     */
    private var mScrollState = 0
    var isLastPageReached = false
    private var loading = false

    fun refreshNewsFeed() {
        feedList.clear()
        newsFeedArray.clear()
        hitNewsFeed(true)
    }

    /**
     * Unlike refreshNewsFeed, this keeps feedList and passes false.
     */
    private fun refreshFeed() {
        newsFeedArray.clear()
        hitNewsFeed(false)
    }

    private var cachedLanguages: ArrayList<MetaLanguageData>? = null
    /**
     * Only the first preview is read, so an empty list throws IndexOutOfBoundsException. A type of
     * "post_camera_video" maps to "video" and every other type to "image". The result always holds
     * exactly one file.
     */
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

    /**
     * A media type of 0 is treated as an image and any other value as a video.
     */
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

    /**
     * The context must be a BaseActivity. Only the user language code is real; the other fields
     * are empty placeholders.
     */
    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0, "", "", "", "", "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "", "", ""
        )
    }

    /**
     * The activity must be a BaseActivity. A missing profile image or user name throws
     * NullPointerException through the !!.
     */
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

        // The profile JSON is saved before the language lookup, so it stays stored even if that
        // lookup throws.
        val json = Gson().toJson(data)
        (activity as BaseActivity).sharedPrefsHelper.saveBasicProfileData(json)

        with(binding.incTranslationBar) {
            // Any nonzero auto_translate value turns the switch on.
            switchButton.isChecked = (data.auto_translate != 0)
            if (cachedLanguages != null) {
                // If no cached language matches data.language_id, filteredList is empty and
                // filteredList[0] below throws.
                val filteredList = cachedLanguages!!.filter { it.id == data.language_id }
                println("filteredList: $filteredList")
                (activity as BaseActivity).sharedPrefsHelper.saveUserLangCode(filteredList[0].code)
                // indexOf uses equals, so the spinner selects the first equal entry.
                languageSpinner.setSelection(cachedLanguages!!.indexOf(filteredList[0]))
                parant.visibility = View.VISIBLE
            } else {
                // With no cached languages, only a toast is shown. The user language code is left
                // unchanged and the bar keeps its current visibility.
                Globals.toast(context!!, getString(R.string.cached_null))
            }
            saveButton.setOnClickListener {
                refreshNewsFeed()
            }
        }
    }
}
