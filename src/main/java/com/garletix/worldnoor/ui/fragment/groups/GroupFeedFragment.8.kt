package com.garletix.worldnoor.ui.fragment.groups

import android.os.Bundle
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.helper.PaginationScrollListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedFragmentBackListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.adapter.GroupFeedAdapter
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter

class GroupFeedFragment : Fragment(), ReactClick,
    PostCommentClick, TextToSpeechListener,
    FeedBottomSheetListener, NewsFeedFragmentInterractionListener,
    GroupJoinListener, PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {
    var viewPagerAdapter: LikeDislikePagerAdapter? = null
    var isLikeTabAdded = false
    var isDislikeTabAdded = false
    var isShareTabAdded = false
    var shareTabPosition = 0

    var isLastPageReached = false
    private var loading = false

    var backListener: GroupFeedFragmentBackListener? = null
    private var cachedLanguages: ArrayList<MetaLanguageData>? = null

    private var newsFeedArray = ArrayList<NewsFeedData>()
    private lateinit var binding: FragmentGroupFeedBinding

    private var feedList = ArrayList<PostFileData>()
    private var mScrollState: Int = 0
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null
    private var mItemsPositionGetter: ItemsPositionGetter? = null


    private fun initFeedRecyclerSettings() {
        mVideoVisibilityCalculator =
                SingleListViewItemActiveCalculator(DefaultSingleItemCalculatorCallback(), feedList)
        // Pull to refresh empties both lists so the reload starts from nothing.
        binding.srList.setOnRefreshListener {
            feedList.clear()
            newsFeedArray.clear()
            hitNewsFeed(true)

        }
        binding.rvFeed.layoutManager = LinearLayoutManager(activity)
        val layoutManager = binding.rvFeed.layoutManager as LinearLayoutManager
        binding.rvFeed.addOnScrollListener(object : PaginationScrollListener(layoutManager) {
            override fun isLastPage(): Boolean {
                return isLastPageReached
            }

            override fun isLoading(): Boolean {
                return loading
            }

            // Sets loading before the request so later scroll events do not ask again, but a page
            // is only fetched once newsFeedArray already holds a first page.
            override fun loadMoreItems() {
                if (!isLastPageReached) {
                    loading = true
                    if (newsFeedArray.isNotEmpty()) {
                        hitNewsFeed(true)
                    }
                }
            }
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {

                // The adapter's last player is stopped when its row sits at the first or last
                // visible position, where it is about to scroll off screen.
                val lastVisible = layoutManager.findFirstVisibleItemPosition()
                val lastCompleteVisible = layoutManager.findLastVisibleItemPosition()
                val recent = (binding.rvFeed.adapter as GroupFeedAdapter).lastPlayerPosition
                if (recent == lastVisible || recent == lastCompleteVisible) {
                    (binding.rvFeed.adapter as GroupFeedAdapter).playerGone()
                }

                // The calculator is only driven when feedList has items, and any error is logged
                // and dropped so scrolling carries on.
                if (feedList.isNotEmpty()) {
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScroll(
                            mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition() - layoutManager.findFirstVisibleItemPosition() + 1,
                            mScrollState
                        )
                    } catch (e: java.lang.Exception) {
                        D.e("GroupFeedDebug", "Exception: " + e.message)
                    }
                }
                // With 5 rows shown, the first at 15 and 20 items in all, 5 + 15 >= 20 asks for
                // the next page.
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                // The check on firstVisibleItemPosition being at least 0 skips the case where the
                // layout reports no visible item.
                if (!isLoading() && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                    loadMoreItems()
                }
            }
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Kept so onScroll can pass the current scroll state to the calculator.
                mScrollState = newState
                if (newState == RecyclerView.SCROLL_STATE_IDLE && feedList.isNotEmpty()) {
                    try {
                        (mVideoVisibilityCalculator as SingleListViewItemActiveCalculator).onScrollStateIdle(
                            mItemsPositionGetter,
                            layoutManager.findFirstVisibleItemPosition(),
                            layoutManager.findLastVisibleItemPosition()
                        )
                    } catch (e: Exception) {
                        D.e("GroupFeedDebug", "e: $e")
                    }
                }
            }
        })
        mItemsPositionGetter = RecyclerViewItemPositionGetter(
            binding.rvFeed.layoutManager as LinearLayoutManager,
            binding.rvFeed
        )
    }
    private fun init() {
        binding.backBtn.setOnClickListener { backListener?.onGroupFeedFragmentBackPressed() }



        val profileData = (activity as BaseActivity)
            .sharedPrefsHelper.getBasicProfileData()
        val data = Gson().fromJson(profileData, ProfileBasicData::class.java)

        val stringData =
            (activity as BaseActivity).sharedPrefsHelper.getListOfLanguages()
        // The stored language list must parse to a response with data, or the `!!` below throws.
        cachedLanguages =
            Gson().fromJson(stringData, MetaLanguagesResponse::class.java).data
        cachedLanguages!!.let { setLanguagesSpinner(it) }

        setupTranslationBar(data)


    }
    /**
     * position must be a valid index into newsFeedArray, and the hosting context must be
     * MainActivity.
     */
    override fun showBottomSheetForPost(position: Int) {
        val instance = LikeUnlikeBottomSheet(newsFeedArray[position])
        instance.show((context as MainActivity).supportFragmentManager,"dialog")
    }

    /**
     * Unlike pull to refresh, this clears only newsFeedArray and loads with isLoadMore set to
     * false.
     */
    private fun refreshFeed() {
        newsFeedArray.clear()
        hitNewsFeed(isLoadMore = false)

    }


    companion object {
        @JvmStatic
        fun newInstance(groupId: Int, groupInfo: Group) =
            GroupFeedFragment().apply {
                // These keys are the ones the fragment's arguments carry; code reading them must
                // use the same strings.
                arguments = Bundle().apply {
                    putInt("group_id", groupId)
                    putParcelable("group_info", groupInfo)
                }
            }
    }
}
