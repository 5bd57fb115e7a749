package com.garletix.worldnoor.ui.activity

import android.annotation.SuppressLint
import android.speech.tts.TextToSpeech
import android.util.Patterns
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.microsoft.clarity.dk.n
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
import com.microsoft.clarity.mk.d0
import com.microsoft.clarity.mk.g0
import com.microsoft.clarity.mk.i0
import com.microsoft.clarity.mk.j0
import com.microsoft.clarity.mk.k0
import com.microsoft.clarity.mk.l0
import com.microsoft.clarity.mk.p0
import com.microsoft.clarity.mk.q0
import com.microsoft.clarity.mk.r0
import com.microsoft.clarity.mk.t0
import com.microsoft.clarity.mk.v0
import com.microsoft.clarity.mk.w0
import com.microsoft.clarity.rk.d2
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.utils.BaseActivity

/**
 * Implements the listener interfaces that this activity passes as itself to the adapter and to the
 * click handlers below.
 */
class CommentDetailActivity : BaseActivity(), v1,
    s,

    x1, c0,

    g, h,

    m1, j1 , n0, PopupMenu.OnMenuItemClickListener,
    b0, h0,
    f, j
{

    lateinit var binding: k
    var newsFeed: NewsFeedData? = null
    lateinit var commentDetailAdapter: d2
    lateinit var audioPlayer: n

    // Suppresses the lint check for the touch listener set on R further down.
    @SuppressLint("ClickableViewAccessibility")
    fun populateViews(feedData: NewsFeedData) {
        binding.t0.visibility = View.VISIBLE
        audioPlayer = n(this@CommentDetailActivity, binding.U)
        textToSpeech = TextToSpeech(
            applicationContext,
            com.microsoft.clarity.mk.c0(this@CommentDetailActivity)
        )
        // post_type must be non-null here, or the !! throws. For a "share" post, shared_post and
        // its post_files must also be non-null, and the shared post's files are shown instead of
        // this post's files.
        if (feedData.post_type?.run { com.microsoft.clarity.gs.s.D(this, "share") }!!) showPostFiles(feedData.shared_post?.post_files!!)
        else showPostFiles(feedData.post_files)

        newsFeed?.let {
            // The third argument is true when the user's language code differs from the post's
            // language code.
            commentDetailAdapter = d2(
                this,
                it.comments,
                sharedPrefsHelper.k() != it.language?.code,
                it.author_id,
                this,
                this,
                this,
                this
            )
        }

        // commentDetailAdapter is only assigned inside newsFeed?.let above. If newsFeed is null on
        // the first call, reading the lateinit property here throws
        // UninitializedPropertyAccessException, so newsFeed must be set before populateViews runs.
        commentDetailAdapter.Y(this)
        commentDetailAdapter.W(binding.z0)
        commentDetailAdapter.O(this)
        commentDetailAdapter.P(this)
        commentDetailAdapter.R(this)
        commentDetailAdapter.V(this)
        binding.z0.layoutManager = LinearLayoutManager(this)
        binding.z0.adapter = commentDetailAdapter
        binding.l0.setOnClickListener(com.microsoft.clarity.mk.h0(0, this))
        newsFeed?.apply {
            // A count of 3 or fewer hides a1, and 4 or more shows it.
            if (this.comments_count > 3) binding.a1.visibility = View.VISIBLE
            else binding.a1.visibility = View.GONE
        }
        binding.a1.setOnClickListener(com.microsoft.clarity.dk.j(1, this))
        binding.Q0.setOnClickListener(com.microsoft.clarity.dk.s(1, this))
        binding.e0.setOnClickListener(com.microsoft.clarity.dk.t(1, this))
        binding.q0.setOnClickListener(v0(0, feedData, this@CommentDetailActivity))
        // post_files must be non-null. Only the first file's type is checked, and N is shown when
        // it is "audio" or "video".
        if (newsFeed?.post_files?.isNotEmpty()!!
            && (newsFeed?.post_files!![0].file_type == "audio" || newsFeed?.post_files!!
                .get(0).file_type == "video")
        ) {
            binding.N.visibility = View.VISIBLE
        } else binding.N.visibility = View.GONE
        binding.x0.findViewById<AppCompatImageView>(R.id.downloadVideoBtn)
            .setOnClickListener(com.microsoft.clarity.ek.a(1, this))

        // Mutable holder shared with the click listener of D0
        val toggleRef = com.microsoft.clarity.zp.x()
        binding.D0.setOnClickListener(com.microsoft.clarity.ek.b(1, toggleRef, this))

        if (feedData.profile_image != null) r.J(
            this@CommentDetailActivity,
            feedData.profile_image!!,
            binding.e0
        )
        // Overwrites any earlier toggle state on every call, so the view always restarts from
        // auto_translate.
        feedData.is_showing_translated = feedData.auto_translate
        com.microsoft.clarity.e2.a.d(
            "trans",
            "is_showing_translated= " + feedData.is_showing_translated
        )
        r.J(
            this@CommentDetailActivity,
            sharedPrefsHelper.h().toString(),
            binding.g0
        )
        binding.g0.setOnClickListener(com.microsoft.clarity.mk.l(1, this))
        binding.P0.text = feedData.posted_time_ago
        // Hidden first so that share posts and posts with no usable URL leave it hidden.
        binding.k0.N.visibility = View.GONE
        if (!com.microsoft.clarity.gs.s.D(feedData.post_type, "share")) {
            // An explicit link field takes priority over a URL found in O0's text. A null title,
            // description or URL is shown as an empty string.
            if (!feedData.link.isNullOrEmpty()) {
                binding.k0.N.visibility = View.VISIBLE
                binding.S0.visibility = View.GONE
                binding.k0.N.findViewById<TextView>(R.id.rich_link_title).text =
                    if (feedData.link_title != null) feedData.link_title else ""
                binding.k0.N.findViewById<TextView>(R.id.rich_link_desp).text =
                    if (feedData.link_meta != null) feedData.link_meta else ""
                binding.k0.N.findViewById<TextView>(R.id.rich_link_url).text =
                    if (feedData.link != null) feedData.link else ""
                if (!feedData.link_image.isNullOrEmpty()) {
                    binding.k0.N.findViewById<AppCompatImageView>(R.id.rich_link_image).visibility =
                        View.VISIBLE
                    r.K(
                        MyApplication.AppHelper.getContext(),
                        if (feedData.link_image != null) feedData.link_image!! else "",
                        binding.k0.N.findViewById<AppCompatImageView>(R.id.rich_link_image)
                    )
                } else binding.k0.N.findViewById<AppCompatImageView>(R.id.rich_link_image).visibility =
                    View.GONE
                binding.k0.N.setOnClickListener(w0(0, feedData, this))
            } else if (binding.O0.urls.isEmpty() || !Patterns.WEB_URL.matcher(
                    binding.O0.urls[0].toString()
                ).matches()
            ) binding.k0.N.visibility = View.GONE
            else {
                // Mutable holder so the click listener receives the URL read from the first span.
                val urlTxt = com.microsoft.clarity.zp.y<String>()
                urlTxt.m = binding.O0.urls[0].getURL()
                binding.k0.N.visibility = View.VISIBLE
                binding.S0.visibility = View.GONE
                binding.k0.N.findViewById<TextView>(R.id.rich_link_url).text = urlTxt.m
                binding.k0.N.setOnClickListener(d0(urlTxt, this, feedData))
            }
        }
        // Translation toggles are only shown when the post is not in the user's language
        if (sharedPrefsHelper.k() != newsFeed?.language?.code) {
            if (newsFeed?.post_type?.run { com.microsoft.clarity.gs.s.D(this, "share") } == true) {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.R0.visibility = View.VISIBLE
                    binding.J0.visibility = View.VISIBLE
                    binding.T0.visibility = View.VISIBLE
                    // When is_showing_shared_translated is true, body is shown under the "show
                    // original" label. When it is false, original_body is shown under "hide
                    // original".
                    if (newsFeed?.is_showing_shared_translated == true) {
                        binding.T0.text = getString(R.string.show_original_underline)
                        binding.R0.text =
                            newsFeed?.body
                        binding.V.text =
                            newsFeed?.body
                    } else {
                        binding.T0.text =
                            getString(R.string.hide_original_underline)
                        binding.R0.text =
                            newsFeed?.original_body
                        binding.V.text =
                            newsFeed?.original_body
                    }
                } else {
                    binding.R0.visibility = View.GONE
                    binding.J0.visibility = View.GONE
                    binding.T0.visibility = View.GONE
                }
                // View.post queues this runnable on the UI thread, so it runs after the text
                // assignments above have been applied.
                binding.V.post(com.microsoft.clarity.`m$d`(2, this))
                if (newsFeed?.shared_post?.body != null
                    && newsFeed?.shared_post?.body!!.isNotEmpty()
                ) {
                    binding.O0.visibility = View.VISIBLE
                    binding.I0.visibility = View.VISIBLE
                    binding.S0.visibility = View.VISIBLE
                    if (newsFeed?.is_showing_translated == true) {
                        binding.S0.text = getString(R.string.show_original_underline)
                        binding.O0.text = newsFeed?.shared_post?.body
                        binding.V.text = newsFeed?.shared_post?.body
                    } else {
                        binding.S0.text =
                            MyApplication.AppHelper.getContext()
                                .getString(R.string.hide_original_underline)
                        binding.O0.text =
                            newsFeed?.shared_post?.original_body
                        binding.V.text = newsFeed?.shared_post?.original_body
                    }
                    binding.V.post(com.microsoft.clarity.da.f(1, this))
                } else {
                    binding.O0.visibility = View.GONE
                    binding.I0.visibility = View.GONE
                    binding.S0.visibility = View.GONE
                }
            } else {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.O0.visibility = View.VISIBLE
                    binding.I0.visibility = View.VISIBLE
                    binding.S0.visibility = View.VISIBLE
                    // For a non-share post in another language, the label and body are always used
                    // here, and is_showing_translated is not consulted.
                    binding.S0.text = getString(R.string.hide_original_underline)
                    binding.O0.text =
                        newsFeed?.body
                    binding.V.text = newsFeed?.body
                    binding.V.post(com.microsoft.clarity.m5.f(2, this))
                } else {
                    binding.O0.visibility = View.GONE
                    binding.I0.visibility = View.GONE
                    binding.S0.visibility = View.GONE
                }
            }
        } else {
            if (newsFeed?.post_type?.run { com.microsoft.clarity.gs.s.D(this, "share") } == true) {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.R0.visibility = View.VISIBLE
                    binding.J0.visibility = View.VISIBLE
                    // T0 is hidden when the post is in the user's language, but its label is still
                    // set so it is correct if the view is shown later.
                    binding.T0.visibility = View.GONE
                    if (newsFeed?.is_showing_shared_translated == true) {
                        binding.T0.text = getString(R.string.show_original_underline)
                        binding.R0.text =
                            newsFeed?.body
                        binding.V.text =
                            newsFeed?.body
                    } else {
                        binding.T0.text =
                            getString(R.string.hide_original_underline)
                        binding.R0.text =
                            newsFeed?.original_body
                        binding.V.text =
                            newsFeed?.original_body
                    }
                    binding.V.post(com.microsoft.clarity.`m$g`(4, this))
                } else {
                    binding.R0.visibility = View.GONE
                    binding.J0.visibility = View.GONE
                    binding.T0.visibility = View.GONE
                }
                // Queued on every same-language share post, in addition to any runnable queued
                // above for the body.
                binding.V.post(com.microsoft.clarity.mk.e0(this))
                if (newsFeed?.shared_post?.body != null
                    && newsFeed?.shared_post?.body!!.length > 0
                ) {
                    binding.O0.visibility = View.VISIBLE
                    binding.I0.visibility = View.VISIBLE
                    binding.S0.visibility = View.GONE
                    // In the same-language branch the flag mapping is reversed. When
                    // is_showing_translated is true, original_body is shown rather than body.
                    if (newsFeed?.is_showing_translated == true) {
                        binding.O0.text =
                            newsFeed?.shared_post?.original_body
                        binding.V.text =
                            newsFeed?.shared_post?.original_body
                    } else {
                        binding.O0.text =
                            newsFeed?.shared_post?.body
                        binding.V.text =
                            newsFeed?.shared_post?.body
                    }
                    binding.V.post(com.microsoft.clarity.kk.b(1, this))
                } else {
                    binding.O0.visibility = View.GONE
                    binding.I0.visibility = View.GONE
                    binding.S0.visibility = View.GONE
                }
            } else {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.O0.visibility = View.VISIBLE
                    binding.I0.visibility = View.VISIBLE
                    binding.S0.visibility = View.GONE
                    if (newsFeed?.is_showing_translated == true) {
                        binding.O0.text =
                            newsFeed?.original_body
                        binding.V.text =
                            newsFeed?.original_body
                    } else {
                        binding.O0.text =
                            newsFeed?.body
                        binding.V.text = newsFeed?.body
                    }
                    binding.V.post(com.microsoft.clarity.k1.f(3, this))
                } else {
                    binding.O0.visibility = View.GONE
                    binding.S0.visibility = View.GONE
                    binding.I0.visibility = View.GONE
                }
            }
        }
        if (newsFeed != null && newsFeed?.language != null && newsFeed?.language?.code != null) {
            if (java.lang.String.valueOf(newsFeed?.language?.code)
                == sharedPrefsHelper.k()
            ) {
                binding.T0.visibility = View.GONE
                binding.S0.visibility = View.GONE
            }
        }

        binding.T0.setOnClickListener(com.microsoft.clarity.mk.f0(0, this))
        binding.F0.setOnClickListener(g0(0, this))
        binding.E0.setOnClickListener(i0(0, this))
        binding.S0.setOnClickListener(j0(0, this))
        binding.I0.setOnClickListener(k0(0, this))
        binding.J0.setOnClickListener(l0(0, this))
        // Share posts show speaker icons on both I0 and J0, while other posts only show one on I0.
        if (newsFeed?.post_type?.run { com.microsoft.clarity.gs.s.D(this, "share") } == true) {
            binding.s0.setBackgroundResource(R.drawable.share_post_bg)
            if (newsFeed?.isAudioPlaying == true) {
                binding.I0.setImageResource(R.drawable.ic_text_speaker_on)
                binding.J0.setImageResource(R.drawable.ic_text_speaker_on)
            } else {
                binding.I0.setImageResource(R.drawable.ic_text_speaker_off)
                binding.J0.setImageResource(R.drawable.ic_text_speaker_off)
            }
        } else {
            if (newsFeed?.isAudioPlaying == true) binding.I0.setImageResource(R.drawable.ic_text_speaker_on)
            else binding.I0.setImageResource(R.drawable.ic_text_speaker_off)
        }
        resetCommentView(this)
        // Header prompt. A share post reads prompt_shared_text, a name and prompt_post. Any other
        // post reads "posted an" or "posted a", chosen by g0.g on post_type, followed by the post
        // type and privacy text.
        var data: String =
            if (com.microsoft.clarity.gs.s.D(feedData.post_type, "share")) getString(R.string.prompt_shared_text) + " " + com.microsoft.clarity.fl.j0.f(
                feedData
            ) + " " + getString(R.string.prompt_post)
            else if (com.microsoft.clarity.dk.g0.g(feedData.post_type)) getString(R.string.prompt_posted_an) + " " + r.o(
                this@CommentDetailActivity,
                feedData.post_type
            ) + getString(R.string._with_) + r.p(
                this@CommentDetailActivity,
                feedData.privacy_type
            ) else getString(R.string.prompt_posted_a) + " " + r.o(
                this@CommentDetailActivity,
                feedData.post_type
            ) + getString(R.string._with_) + r.p(
                this@CommentDetailActivity,
                feedData.privacy_type
            )
        var data1 = ""
        if (feedData.page_title != null) {
            // Both branches build the same string; for a page_title of "News" it is "> News ".
            data1 = if (com.microsoft.clarity.dk.g0.g(feedData.post_type)) "> " + feedData.page_title + " "
            else "> " + feedData.page_title + " "
        }
        r.k(
            binding.Q0,
            this@CommentDetailActivity,
            feedData.author_name,
            data,
            feedData.author_id,
            data1,
            feedData.page_slug ?: ""
        )
        // Rewrites the header set by r.k just above. An is_live of 1 gives "is live", and any
        // other value gives "was live".
        if (feedData.post_type == "livestream") {
            if (feedData.is_live == 1) r.l(
                binding.Q0,
                this@CommentDetailActivity,
                feedData.author_name,
                getString(R.string.prompt_is_live),
                feedData.author_id
            ) else r.l(
                binding.Q0,
                this@CommentDetailActivity,
                feedData.author_name,
                getString(R.string.prompt_was_live),
                feedData.author_id
            )
        }
        // A video with a stream URL is treated as a finished live stream in the header.
        if (feedData.post_type == "video" && feedData.live_stream_url != null) {
            r.l(
                binding.Q0,
                this@CommentDetailActivity,
                feedData.author_name,
                getString(R.string.prompt_was_live),
                feedData.author_id
            )
        }
        // The thumbnail is shown only for a finished livestream with no files. A null thumbnail
        // URL is passed on as an empty string.
        if (feedData.post_files.isEmpty() && feedData.post_type == "livestream" && feedData.is_live == 0) {
            binding.L0.visibility = View.VISIBLE
            val streamUrl =
                if (feedData.live_stream_thumbnail_url != null) feedData.live_stream_thumbnail_url!! else ""
            r.E(
                this@CommentDetailActivity,
                streamUrl,
                binding.K0
            )
        } else binding.L0.visibility = View.GONE
        binding.R.setOnTouchListener(com.microsoft.clarity.mk.n0(this))
        binding.R.setOnFocusChangeListener(com.microsoft.clarity.mk.o0(this))
        binding.O.setOnClickListener(com.microsoft.clarity.bk.o(3, this))
        binding.d0.setOnClickListener(
            p0(
                0,
                this@CommentDetailActivity,
                feedData
            )
        )
        binding.M0.setOnClickListener(com.microsoft.clarity.dk.h(2, this@CommentDetailActivity))
        binding.T.N.setOnClickListener(com.microsoft.clarity.dk.i(1, this@CommentDetailActivity))
        updateReactionView(
            binding.root,
            feedData.isReaction ?: "",
            feedData.isLiked
        )
        binding.o0.setOnClickListener(q0(0, feedData, this@CommentDetailActivity))
        binding.r0.setOnClickListener(
            r0(
                0,
                feedData,
                this@CommentDetailActivity
            )
        )
        binding.n0.setOnClickListener(
            com.microsoft.clarity.mk.s0(
                0,
                feedData,
                this@CommentDetailActivity
            )
        )
        // Background and checked state are set together so the toggle's drawable matches
        // isDisliked.
        if (feedData.isDisliked) {
            binding.N0.setBackgroundResource(R.drawable.ic_dislike_2)
            binding.N0.isChecked = true
        } else {
            binding.N0.setBackgroundResource(R.drawable.ic_dislike_unfilled)
            binding.N0.isChecked = false
        }
        binding.N0.setOnClickListener(t0(0, this, feedData))
        binding.u0.setOnClickListener(com.microsoft.clarity.mk.u0(0, feedData, this))
        (findViewCached(R.id.vpPost) as ViewPager).setCurrentItem(
            intent.getIntExtra(
                "current_pager_position", 0
            )
        )
        (findViewCached(R.id.vpPost) as ViewPager).visibility = View.GONE
        (findViewCached(R.id.sliderLinear) as LinearLayout).visibility = View.GONE
    }

}
