package com.garletix.worldnoor.ui.fragment.pages

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedFragmentBackListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PageLikesResponse
import com.garletix.worldnoor.model.ProfileBasicData
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.ui.adapter.PageFeedAdapter
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

/**
 * Fragment for a page's feed. It also acts as the listener for reactions, comments, popup menus,
 * text-to-speech, the feed bottom sheet and page likes.
 */
class PageFeedFragment : Fragment(), ReactClick,
    PostCommentClick, PopupMenu.OnMenuItemClickListener, TextToSpeechListener,
    FeedBottomSheetListener, NewsFeedFragmentInterractionListener, PageLikeListener,
    PageFeedInteractionListener {

    lateinit var binding: FragmentPageFeedBinding

    var backListener: PageFeedFragmentBackListener? = null
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var viewPagerAdapter: LikeDislikePagerAdapter? = null
    private var isLikeTabAdded = false
    private var isDislikeTabAdded = false
    private var isShareTabAdded = false
    private var shareTabPosition = 0
    private var cachedPageLikesResponse: PageLikesResponse? = null
    private var cachedLanguages: ArrayList<MetaLanguageData>? = null

    companion object {
        @JvmStatic
        fun newInstance(pageId: Int, pageInfo: Page): PageFeedFragment {
            val fragment = PageFeedFragment()
            val bundle = Bundle()
            bundle.putInt("page_id", pageId)
            bundle.putParcelable("page_info", pageInfo)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Only a meta code of 200 caches the response and passes its data to the feed adapter. Any
     * other code shows the server's message as an alert instead.
     */
    private fun renderPageLikesSuccessResponse(response: PageLikesResponse) {
        if (response.meta.code == 200) {

            cachedPageLikesResponse = response

            // The cast throws unless rvFeed's adapter is a PageFeedAdapter.
            binding.rvFeed.let {
                (it.adapter as PageFeedAdapter).setLikesList(response.data)
            }

        } else Globals.showAlertMessage(activity!!, response.meta.message)
    }

    private fun init() {
        binding.backBtn.setOnClickListener {

            backListener?.onPageFeedFragmentBackPressed()
        }

        // The cast throws if the host activity is absent or is not a BaseActivity. Once it
        // succeeds, sharedPrefsHelper and the spinner and translation setup resolve against that
        // activity.
        activity.run {
            this as BaseActivity
            val data = Gson().fromJson(
                sharedPrefsHelper.basicProfileData,
                ProfileBasicData::class.java
            )

            // The language list is parsed from stored JSON. Its data must be non-null because of
            // the assertion below.
            cachedLanguages = Gson().fromJson(
                sharedPrefsHelper.listOfLanguages,
                MetaLanguagesResponse::class.java
            ).data

            setLanguagesSpinner(cachedLanguages!!)
            setupTranslationBar(data)

        }
    }


    /**
     * Tabs are added in a fixed order: likes, dislikes, then shares. Each is added only when its
     * count is above zero. Fragments go into the adapter in the same order, so a tab's index
     * always matches its pager page index.
     */
    private fun initializeBottomSheet(item: NewsFeedData) {
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Earlier tabs are cleared and a new adapter is built on every call, so a new item never
        // shows the previous item's pages.
        binding.incBottomSheet.tabLayout.removeAllTabs()
        viewPagerAdapter =
            LikeDislikePagerAdapter(
                context!!,
                childFragmentManager
            )

        // This keeps up to three pages, one per possible tab, alive when off screen.
        binding.incBottomSheet.viewPager3.offscreenPageLimit = 3

        if (item.simple_like_count > 0) {
            D.d("ccccheck", "adding Like Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab)

            val cutsomTabLayout = binding.incBottomSheet.tabLayout.getTabAt(0)?.customView
            cutsomTabLayout?.findViewById<TextView>(R.id.text1)
                ?.let { it.text = item.simple_like_count.toString() }
            // The assertion throws if custom_tab has no view with the icon id.
            Globals.setImage(context!!, R.drawable.ic_like_2, cutsomTabLayout?.findViewById(R.id.icon)!!)

            binding.incBottomSheet.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_like_2)
            binding.incBottomSheet.tabLayout.getTabAt(0)
                ?.setText(item.simple_like_count.toString())
            PostLikeFragment.setStaticPostId(item.post_id)
            PostLikeFragment.setAuthorId(item.author_id)

            viewPagerAdapter?.addFragment(
                PostLikeFragment.newInstance(
                    item.post_id,
                    item.author_id
                )
            )
            isLikeTabAdded = true

        }

        if (item.simple_dislike_count > 0) {

            D.d("ccccheck", "adding dislike Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // The dislike tab is at index 0 when it is the only tab, otherwise at index 1, after
            // the like tab.
            val dislikeTabPosition =
                if (binding.incBottomSheet.tabLayout.tabCount == 1) 0
                else {
                    1
                }

            binding.incBottomSheet.tabLayout.getTabAt(dislikeTabPosition)?.setCustomView(R.layout.custom_tab)

            val dislikeTabLayout = binding.incBottomSheet.tabLayout.getTabAt(dislikeTabPosition)?.customView
            dislikeTabLayout?.findViewById<TextView>(R.id.text1)
                ?.let { it.text = item.simple_dislike_count.toString() }
            Globals.setImage(
                context!!,
                R.drawable.ic_dislike_2,
                dislikeTabLayout?.findViewById(R.id.icon)!!
            )
            PostDislikeFragment.setStaticPostId(item.post_id)
            viewPagerAdapter?.addFragment(
                PostDislikeFragment.newInstance(
                    item.post_id
                )
            )
            isDislikeTabAdded = true
        }

        if (item.shares_count > 0) {
            D.d("ccccheck", "adding share Fragment")

            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // The share index equals the number of tabs before it. For example, likes and dislikes
            // both present gives 2, only one of them gives 1, and neither gives 0.
            shareTabPosition =
                if (isLikeTabAdded || isDislikeTabAdded)
                    if (isLikeTabAdded && isDislikeTabAdded) 2 else 1
                else 0

            binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)
                ?.setCustomView(R.layout.custom_tab)
            val shareTabLayout =
                binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)?.customView
            shareTabLayout?.findViewById<TextView>(R.id.text1)
                ?.let { it.text = item.shares_count.toString() }

            Globals.setImage(
                context!!,
                R.drawable.ic_share_2,
                shareTabLayout?.findViewById(R.id.icon)!!
            )

            PostShareFragment.setStaticPostId(item.post_id)
            PostShareFragment.setAuthorId(item.author_id)

            viewPagerAdapter?.addFragment(
                PostShareFragment.newInstance(
                    item.post_id,
                    item.author_id
                )
            )
            isShareTabAdded = true

        }


        binding.incBottomSheet.viewPager3.adapter = viewPagerAdapter
        // This listener and the one below keep the selected tab and the visible page in step in
        // both directions.
        binding.incBottomSheet.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.incBottomSheet.viewPager3.currentItem = tab!!.position
            }
        })

        binding.incBottomSheet.viewPager3.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                binding.incBottomSheet.tabLayout.getTabAt(position)?.select()
            }
        })

    }

}
