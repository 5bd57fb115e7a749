/*
 * Shows a post's like, dislike and share counts as tabs in a bottom sheet, with one list fragment
 * per tab in a ViewPager. onCreateView inflates the layout and runs injection, and onViewCreated
 * then wires the back button and builds the tabs. Like, dislike and share are added in that fixed
 * order, each only when its count is above zero. Tabs and adapter pages are appended in the same
 * order, so tab index i always matches page i, and two listeners keep tab and page selection in
 * step. The back button clears tabs, pages and flags before dismissing.
 */
package com.garletix.worldnoor.ui.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.BottomSheetReactListBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.VideoTranscriptBottomSheetViewModel
import javax.inject.Inject

/**
 * item supplies the counts that decide which tabs appear, plus the post and author ids handed to
 * each list fragment.
 */
class LikeUnlikeBottomSheet(private val item:NewsFeedData) : BottomSheetDialogFragment() {

    private lateinit var binding: BottomSheetReactListBinding
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private var viewModel: VideoTranscriptBottomSheetViewModel? = null
    var viewPagerAdapter: LikeDislikePagerAdapter? = null
    /**
     * These flags record which tabs were added; the dislike and share branches use them to work
     * out their own tab index.
     */
    var isLikeTabAdded:Boolean = false
    var isDislikeTabAdded:Boolean = false
    var isShareTabAdded:Boolean = false
    /**
     * Starts at 2, the index the share tab takes when both like and dislike tabs exist; it is
     * recomputed when a share tab is added and reset to 2 on close.
     */
    var shareTabPosition = 2
    private var isShowingTranslated = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.bottom_sheet_react_list,
            container,
            false
        )

        // Fills viewModeFactory; the cast needs the fragment to be attached, since activity is
        // null otherwise.
        MyApplication.getAppComponent(activity as Context).inject(this)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are wired first, then tabs and pages are built, both after the binding exists.
        init()
        initializeBottomSheet()
    }

    private fun init() {
        binding.backBtn.setOnClickListener {
            destroyBottomSheet()
        }
    }

    private fun initializeBottomSheet() {
        // Starts from zero tabs so that the index arithmetic below, which assumes tabs are
        // appended from position 0, holds.
        binding.tabLayout.removeAllTabs()

        viewPagerAdapter =
            LikeDislikePagerAdapter(context!!, childFragmentManager)

        // A limit of 3 covers all possible pages, so switching tabs keeps every list fragment
        // alive instead of recreating it.
        binding.viewPager3.offscreenPageLimit = 3

        // Added first, so when present the like tab is always at index 0.
        if(item.simple_like_count>0){
            D.d("ccccheck","adding Like Fragment")
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            binding.tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab);
            val tab_icon = binding.tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(android.R.id.text1)
            tab_icon?.text="${item.simple_like_count}"
            // The !! throws if custom_tab has no view with android.R.id.icon.
            Globals.setImage(context!!, R.drawable.ic_like_2, binding.tabLayout.getTabAt(0)?.customView?.findViewById<ImageView>(android.R.id.icon)!!)
            binding.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_like_2)
            binding.tabLayout.getTabAt(0)?.text = "${item.simple_like_count}"
            // The ids are set both statically on the fragment class and passed through
            // newInstance.
            PostLikeFragment.setStaticPostId(item.post_id)
            PostLikeFragment.setAuthorId(item.author_id)
            var reactFragment: PostLikeFragment = PostLikeFragment.newInstance(item.post_id,item.author_id)
            // Pages are appended in the same order as tabs, which keeps page positions aligned
            // with tab positions.
            viewPagerAdapter?.addFragment(reactFragment)
            isLikeTabAdded=true
        }

        if(item.simple_dislike_count>0){
            D.d("ccccheck","adding dislike Fragment")
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            // After addTab, a like tab already present gives tabCount 2, so x stays 1; without
            // one, tabCount is 1 and x becomes 0.
            var x=1
            if (binding.tabLayout.tabCount==1)x=0
            binding.tabLayout.getTabAt(x)?.setCustomView(R.layout.custom_tab);
            val tab_icon = binding.tabLayout.getTabAt(x)?.customView?.findViewById<TextView>(android.R.id.text1)
            tab_icon?.text="${item.simple_dislike_count}"
            Globals.setImage(context!!, R.drawable.ic_dislike_2, binding.tabLayout.getTabAt(x)?.customView?.findViewById<ImageView>(android.R.id.icon)!!)
            PostDislikeFragment.setStaticPostId(item.post_id)
            var disLikeFragment: PostDislikeFragment = PostDislikeFragment.newInstance(item.post_id)
            viewPagerAdapter?.addFragment(disLikeFragment)
            isDislikeTabAdded=true
        }

        if(item.shares_count>0){
            D.d("ccccheck","adding share Fragment")
            binding.tabLayout.addTab(binding.tabLayout.newTab())
            // x counts the tabs added before this one: none gives 0, like or dislike alone gives
            // 1, and both give 2.
            var x=0
            if(isLikeTabAdded || isDislikeTabAdded){
                if (isLikeTabAdded && isDislikeTabAdded){
                    x=2
                }
                else{
                    x=1
                }
            }
            shareTabPosition=x
            binding.tabLayout.getTabAt(x)?.setCustomView(R.layout.custom_tab);
            val tab_icon = binding.tabLayout.getTabAt(x)?.customView?.findViewById<TextView>(android.R.id.text1)
            tab_icon?.text="${item.shares_count}"
            Globals.setImage(context!!, R.drawable.ic_share_2, binding.tabLayout.getTabAt(x)?.customView?.findViewById<ImageView>(android.R.id.icon)!!)
            PostShareFragment.setStaticPostId(item.post_id)
            PostShareFragment.setAuthorId(item.author_id)
            var shareFragment: PostShareFragment = PostShareFragment.newInstance(item.post_id,item.author_id)
            viewPagerAdapter?.addFragment(shareFragment)
            isShareTabAdded=true
        }

        // The adapter is attached only after every page has been added.
        binding.viewPager3.adapter = viewPagerAdapter

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab positions equal page positions, so the tab index is used directly as the
                // pager item.
                binding.viewPager3.currentItem = tab!!.position
            }
        })

        binding.viewPager3.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(position: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Selecting the tab fires onTabSelected, which sets currentItem to the same
                // position, so the two listeners do not loop.
                binding.tabLayout.getTabAt(position)?.select()
            }
        })


    }

    private fun destroyBottomSheet() {
        binding.tabLayout.removeAllTabs()
        // Pages are cleared and the adapter notified before it is detached, so the pager drops the
        // old fragments first.
        if (viewPagerAdapter?.fragmentArray != null) {
            viewPagerAdapter?.fragmentArray?.clear()

        }
        viewPagerAdapter?.notifyDataSetChanged()
        viewPagerAdapter=null
        binding.viewPager3.adapter=null
        // Flags and the share index go back to their defaults so a later build starts from the
        // same state as a fresh sheet.
        shareTabPosition=2
        isLikeTabAdded=false
        isDislikeTabAdded=false
        dismiss()
    }
}
