package com.garletix.worldnoor.ui.fragment.groups

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.ui.model.Media
import java.util.ArrayList
import kotlin.jvm.JvmStatic

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick,
    TextToSpeechListener, FeedBottomSheetListener,
    NewsFeedFragmentInterractionListener, GroupJoinListener,
    PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener  {


    private lateinit var binding: FragmentGroupFeedBinding
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var viewPagerAdapter: LikeDislikePagerAdapter? = null
    private var shareTabPosition = 0
    private var isLikeTabAdded = false
    private var isDislikeTabAdded = false
    private var isShareTabAdded = false

    companion object {
        @JvmStatic
        fun newInstance(groupId: Int, groupInfo: Group): GroupFeedFragment =
            GroupFeedFragment().apply {
                // Readers of these arguments must use the same "group_id" and "group_info" keys.
                arguments = Bundle().apply {
                    putInt("group_id", groupId)
                    putParcelable("group_info", groupInfo)
                }
            }
    }

    /**
     * Initialise the bottom sheet with tabs for likes, dislikes and shares
     * */
    private fun initializeBottomSheet(item: NewsFeedData) {
        sheetBehavior.setState(BottomSheetBehavior.STATE_HALF_EXPANDED)
        // Clear tabs left from a previously shown post before rebuilding them for this item.
        binding.incBottomSheet.tabLayout.removeAllTabs()
        // A fresh adapter is built on every call so that its pages match only the tabs added
        // below. context!! throws if the fragment is detached.
        viewPagerAdapter = LikeDislikePagerAdapter(context!!, childFragmentManager)
        // Up to three pages (like, dislike, share) stay alive, so swiping between them does not
        // recreate the lists.
        binding.incBottomSheet.viewPager3.offscreenPageLimit = 3
        if (item.simple_like_count > 0) {
            D.d("ccccheck", "adding Like Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab)
            val layout = binding.incBottomSheet.tabLayout.getTabAt(0)?.customView
            layout?.findViewById<TextView>(android.R.id.text1)?.text =
                item.simple_like_count.toString()
            // The !! throws if custom_tab has no android.R.id.icon view.
            Globals.setImage(context!!, R.drawable.ic_like_2, layout?.findViewById<ImageView>(android.R.id.icon)!!)
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setIcon(R.drawable.ic_like_2)
            binding.incBottomSheet.tabLayout.getTabAt(0)?.text =
                "" + item.simple_like_count
            // The ids are passed both through static setters and through newInstance arguments.
            PostLikeFragment.setStaticPostId(item.post_id)
            PostLikeFragment.setAuthorId(item.author_id)
            // Fragments must be added in the same order as the tabs, because page index and tab
            // position are matched one-to-one.
            viewPagerAdapter?.addFragment(PostLikeFragment.newInstance(item.post_id,item.author_id))
            isLikeTabAdded = true
        }
        if (item.simple_dislike_count > 0) {
            D.d("ccccheck", "adding dislike Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // The tab was just appended, so tabCount is 1 when no like tab precedes it (position
            // 0) and 2 when one does (position 1).
            val pos: Int = if (binding.incBottomSheet.tabLayout.tabCount == 1) {
                0
            } else {
                1
            }

            binding.incBottomSheet.tabLayout.getTabAt(pos)
                ?.setCustomView(R.layout.custom_tab)
            val layout = binding.incBottomSheet.tabLayout.getTabAt(pos)
                ?.customView
            layout?.findViewById<TextView>(android.R.id.text1)?.text =
                item.simple_dislike_count.toString()
            Globals.setImage(context!!, R.drawable.ic_dislike_2, layout?.findViewById<ImageView>(android.R.id.icon)!!)
            PostDislikeFragment.setStaticPostId(item.post_id)
            viewPagerAdapter?.addFragment(PostDislikeFragment.newInstance(item.post_id))
            isDislikeTabAdded = true
        }
        if (item.shares_count > 0) {
            D.d("ccccheck", "adding share Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // Tabs exist only for nonzero counts, so positions are packed. Both flags set gives 2,
            // one gives 1, neither gives 0. For example, likes 0, dislikes 3 and shares 2 put the
            // dislike tab at 0 and the share tab at 1.
            shareTabPosition = if (isLikeTabAdded || isDislikeTabAdded) {
                if (isLikeTabAdded && isDislikeTabAdded) {
                    2
                } else {
                    1
                }
            } else {
                0
            }
            binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)
                ?.setCustomView(R.layout.custom_tab)
            val layout = binding.incBottomSheet.tabLayout.getTabAt(shareTabPosition)
                ?.customView
            layout?.findViewById<TextView>(android.R.id.text1)?.text =
                item.shares_count.toString()
            Globals.setImage(context!!, R.drawable.ic_share_2, layout?.findViewById<ImageView>(android.R.id.icon)!!)
            PostShareFragment.setStaticPostId(item.post_id)
            PostShareFragment.setAuthorId(item.author_id)
            viewPagerAdapter?.addFragment(PostShareFragment.newInstance(item.post_id,item.author_id))
            isShareTabAdded = true
        }
        // Attach the adapter only after every page is added, so the pager sees the final page
        // count.
        binding.incBottomSheet.viewPager3.adapter = viewPagerAdapter
        // Selecting a tab moves the pager, and the page listener below selects the tab back,
        // keeping both in step.
        binding.incBottomSheet.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(selectedTab: TabLayout.Tab?) {
                binding.incBottomSheet.viewPager3.currentItem = selectedTab!!.position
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

    /**
     * Only the first preview is used. An empty list throws IndexOutOfBoundsException.
     * "post_camera_video" maps to "video", any other type to "image", and the url fills all three
     * path fields.
     */
    private fun getListOfFiles(list: ArrayList<PreviewPostModel>): ArrayList<CommentFiles> {
        val listFiles = ArrayList<CommentFiles>()
        val commentFiles = CommentFiles(
            0, if (list[0].type == "post_camera_video") {
                "video"
            } else {
                "image"
            }, list[0].url, 0, getCurrentTime(),
            getCurrentTime(), 0, list[0].url, list[0].url, null
        )
        listFiles.add(commentFiles)
        return listFiles
    }

    /**
     * Media type 0 maps to "image" and every other value to "video".
     */
    private fun getListOfFiles(media: Media): ArrayList<CommentFiles> {
        val listFiles = ArrayList<CommentFiles>()
        listFiles.add(
            CommentFiles(
                0, if (media.type == 0) {
                    "image"
                } else {
                    "video"
                }, media.path, 0, getCurrentTime(),
                getCurrentTime(), 0, media.path, media.path, null
            )
        )
        return listFiles
    }

    /**
     * Only the user language code is filled in. The cast throws ClassCastException if the context
     * is not a BaseActivity.
     */
    private fun getTempLanguageObject(): LanguageData {
        val languageData = LanguageData(
            0, "", "", "", "", "", (context as BaseActivity).sharedPrefsHelper.userLangCode, "",
            "", ""
        )
        return languageData
    }

    /**
     * The !! calls throw if the stored profile image or user name is null.
     */
    private fun getAuthor(): Author {
        val author = Author(
            (activity as BaseActivity).sharedPrefsHelper.userId, "",
            (activity as BaseActivity).sharedPrefsHelper.profileImage!!,
            "", "", "", "", "", "", "", "",
            (activity as BaseActivity).sharedPrefsHelper.userName!!, "", "", "", 0, 0, 0,
            0, "", 1, ""
        )
        return author
    }
}
