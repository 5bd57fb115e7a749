package com.garletix.worldnoor.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.microsoft.clarity.f8.a0
import com.microsoft.clarity.fl.r
import com.microsoft.clarity.gk.b0
import com.microsoft.clarity.gk.c0
import com.microsoft.clarity.gk.f
import com.microsoft.clarity.gk.g
import com.microsoft.clarity.gk.h
import com.microsoft.clarity.gk.h0
import com.microsoft.clarity.gk.j
import com.microsoft.clarity.gk.j1
import com.microsoft.clarity.gk.m1
import com.microsoft.clarity.gk.v1
import com.microsoft.clarity.gk.x1
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.mk.y1
import com.microsoft.clarity.mk.z1
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.rk.d2
import com.microsoft.clarity.rk.d8
import com.microsoft.clarity.rk.qa
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.microsoft.clarity.wk.p3
import com.microsoft.clarity.wk.q3
import com.microsoft.clarity.wk.r3
import com.microsoft.clarity.x0.d
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity
import java.io.File
import java.util.ArrayList

class CommentDetailActivity : BaseActivity(), v1, s,
    x1, c0, g, h, m1, j1,
    n0, PopupMenu.OnMenuItemClickListener, b0,
    h0, f, j {

    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>

    private var isPlaying: Boolean = false
    /**
     * -1 means no row has been chosen yet.
     */
    private var selectedPosition: Int = -1

    private var isRecording: Boolean = false
    private var mediaAdapter: qa? = null

    private var commentAdapter: d2? = null
    private var newsFeed: NewsFeedData? = null
    private var selectedText: String? = null
    private lateinit var binding: k
    private lateinit var viewModel: com.microsoft.clarity.il.s
    lateinit var viewModelFactory: f0
    var previewPosts: ArrayList<PreviewPostModel>? = null

    /**
     * Stays at 2 unless a share tab is added, which then sets it from the like and dislike tabs
     * present.
     */
    private var activeTabIndex: Int = 2
    private var likeTabAdded = false
    private var dislikeTabAdded = false

    private var mentionHelper: d8? = null

    private fun sendProfileAction(
        post_id: Int,
        type: String,
        profile_id: String,
        gender: String
    ) {
        r.u(this, binding.tvName)
        val root = binding.root
        val task = z1(this, type, gender, post_id, profile_id)
        // Runs the task only when a connection is available
        if (r.y(this)) {
            task.invoke()
        } else {
            r.S(root, getString(R.string.noInternet))
        }
    }

    override fun b0(view: View, position: Int, path: String?) {
        com.microsoft.clarity.e2.a.d("setVideo", position.toString())
    }

    private fun runCommentRequest(user_id: Int, coment_id: Int, profile_id: Int?) {
        val root = binding.root
        val reaction = SendCommentAction(user_id, coment_id, profile_id, this)
        if (r.y(this)) {
            reaction.invoke()
        } else {
            r.S(root, getString(R.string.noInternet))
        }
    }

    override fun e(user_id: Int, coment_id: Int, profile_id: Int, position: Int) {
        // Stored before the request runs, so the chosen row is known when it returns.
        selectedPosition = position
        runCommentRequest(user_id, coment_id, profile_id)
    }

    private fun submitComment(
        post_id: Int,
        type: String,
        profile_id: String,
        gender: String
    ) {
        r.u(this, binding.etComment)
        val root = binding.root
        val task = y1(this, type, gender, post_id, profile_id)
        if (r.y(this)) {
            task.invoke()
        } else {
            r.S(root, getString(R.string.noInternet))
        }
    }

    private fun fetchReactionList(type: String) {
        r.u(this, binding.etComment)
        val root = binding.root
        val task: () -> Unit = {
            val model = viewModel
            val postId = newsFeed?.post_id.toString()
            val request = model.a.j(postId, type)
                .j(com.microsoft.clarity.xo.a.a)
                .g(com.microsoft.clarity.go.a.a())
            val single = com.microsoft.clarity.qo.d(request, d(2, model))
            val observer = com.microsoft.clarity.no.f(com.microsoft.clarity.s9.b(4, model), a0(3, model))
            single.d(observer)
            // Keeps the subscription so the view model can dispose it
            model.b.b(observer)
        }
        if (r.y(this)) {
            task.invoke()
        } else {
            r.S(root, getString(R.string.noInternet))
        }
    }


    private fun setupTabs(newsFeed: NewsFeedData) {
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Tabs are cleared before rebuilding so that calling this again does not stack duplicate
        // tabs.
        binding.T.P.removeAllTabs()
        // Fragments are appended to this helper in the same order as their tabs. The tab and pager
        // listeners rely on tab position equalling page index, so both lists must be built in
        // step.
        mentionHelper = d8(this, supportFragmentManager)
        // Keeps up to three pages (like, dislike, share) alive, so switching tabs does not
        // recreate them.
        binding.T.Q.offscreenPageLimit = 3

        if (newsFeed.simple_like_count > 0 ) {
            com.microsoft.clarity.e2.a.d("ccccheck","adding Like Fragment")
            binding.T.P.addTab(binding.T.P.newTab())
            binding.T.P.getTabAt(0)?.setCustomView(R.layout.custom_tab)
            val likeTabView = binding.T.P.getTabAt(0)?.customView
            likeTabView?.findViewById<TextView>(R.id.text1)?.text =
                newsFeed.simple_like_count.toString()
            // Throws if custom_tab has no view with id icon.
            r.D(this, R.drawable.ic_like_2, likeTabView?.findViewById<ImageView>(R.id.icon)!!)
            binding.T.P.getTabAt(0)
                ?.setIcon(R.drawable.ic_like_2)
            binding.T.P.getTabAt(0)
                ?.text = newsFeed.simple_like_count.toString()
             val temp = q3.w
            q3.w = newsFeed.post_id
            q3.x = newsFeed.author_id
            mentionHelper?.let { helper ->
                val fragment: Fragment = q3()
                val bundle = Bundle()
                bundle.putString("param1", newsFeed.post_id.toString())
                bundle.putString("param2", newsFeed.author_id.toString())
                fragment.arguments = bundle
                helper.h.add(fragment)
            }
            likeTabAdded = true
        }
        if (newsFeed.simple_dislike_count > 0 ) {
            com.microsoft.clarity.e2.a.d("ccccheck","adding dislike Fragment")
            binding.T.P.addTab(binding.T.P.newTab())
            // Index 0 when no like tab was added before this one, otherwise 1. For example, 0
            // likes and 3 dislikes gives a tab count of 1 here, so the dislike tab is index 0.
            val index = if (binding.T.P.tabCount == 1) 0 else 1
            binding.T.P.getTabAt(index )?.setCustomView(R.layout.custom_tab)
            val dislikeTabView = binding.T.P.getTabAt(index)?.customView
            dislikeTabView?.findViewById<TextView>(R.id.text1)?.text =
                newsFeed.simple_dislike_count.toString()
            r.D(this, R.drawable.ic_dislike_2, dislikeTabView?.findViewById<ImageView>(R.id.icon)!!)
            val temp = p3.w
            p3.w = newsFeed.post_id
            mentionHelper?.let { helper ->
                val fragment: Fragment = p3()
                val bundle = Bundle()
                bundle.putString("param1", newsFeed.post_id.toString())
                fragment.arguments = bundle
                helper.h.add(fragment)
            }
            dislikeTabAdded = true
        }

        if (newsFeed.shares_count > 0) {
            com.microsoft.clarity.e2.a.d("ccccheck","adding share Fragment")
            binding.T.P.addTab(binding.T.P.newTab())

            // The share tab follows whichever like and dislike tabs were added
            activeTabIndex =
                if (likeTabAdded || dislikeTabAdded) {
                    if (likeTabAdded &&
                        dislikeTabAdded
                    )
                        2
                    else
                        1
                } else {
                    0
                }

            // With 5 likes, 0 dislikes and 2 shares, activeTabIndex is 1. With all three counts
            // above zero, it is 2.
            binding.T.P.getTabAt(activeTabIndex)?.setCustomView(R.layout.custom_tab)
            val shareTabView = binding.T.P.getTabAt(activeTabIndex)?.customView
            shareTabView?.findViewById<TextView>(R.id.text1)?.text =
                newsFeed.shares_count.toString()
            r.D(this, R.drawable.ic_share_2, shareTabView?.findViewById<ImageView>(R.id.icon)!!)
            val temp = r3.w
            newsFeed.post_id
            r3.w = newsFeed.author_id
            mentionHelper?.let { helper ->
                val fragment: Fragment = r3()
                val bundle = Bundle()
                bundle.putString("param1", newsFeed.post_id.toString())
                bundle.putString("param2", newsFeed.author_id.toString())
                fragment.arguments = bundle
                helper.h.add(fragment)
            }
        }

        // Set only after every fragment has been added, so the pager sees the full list.
        binding.T.Q.adapter = mentionHelper

       binding.T.P.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tapping a tab moves the pager to the page with the same index.
                binding.T.Q.currentItem = tab?.position!!
            }

        })

        binding.T.Q.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swiping mirrors the tab listener, keeping tab and page on the same index.
            override fun onPageSelected(position: Int) {
                val tab: TabLayout.Tab? = binding.T.P.getTabAt(position)
                tab?.select()

            }

        })

    }

    private fun downloadFile(fileName: String, isPdf: Boolean) {
        // From API 29 the folder is under this app's external files directory "SocialApp". Older
        // versions build the path differently.
        val folder = if (Build.VERSION.SDK_INT >= 29) {
            com.microsoft.clarity.d9.g.e(
                StringBuilder().append(getExternalFilesDir("SocialApp")),
                File.separator, fileName
            )
        } else {
            val builder = StringBuilder()
            com.microsoft.clarity.a2.t.f(builder)
            val separator = File.separator
            com.microsoft.clarity.a6.t0.a(builder, separator, "SocialApp", separator, fileName)
        }
        val filePath = com.microsoft.clarity.a2.n0.p(fileName)
        val file = File(folder)
        val fullPath = com.microsoft.clarity.bk.q.g(
            StringBuilder().append(file.absolutePath),
            File.separator, filePath
        )

        // An existing PDF is opened straight away, and other existing files only show a message.
        // The download starts only when no file is found at the path.
        if (com.microsoft.clarity.df.e.d(fullPath)) {
            if (isPdf) {
                com.microsoft.clarity.dk.e0.g(this, fullPath)
            } else {
                r.V(applicationContext, "file already downloaded")
            }

        } else {
            r.U(this, fileName, isPdf, this) { }
        }
    }

    /**
     * The position and player are stored before the player starts.
     */
    override fun h2(position: Int, player: Int, isMainPlayer: Boolean) {
        com.microsoft.clarity.j6.b.C = position
        com.microsoft.clarity.j6.b.B = player
        startExoPlayer(isMainPlayer)
    }
}
