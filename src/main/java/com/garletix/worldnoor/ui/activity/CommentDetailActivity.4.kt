package com.garletix.worldnoor.ui.activity

import android.media.MediaPlayer
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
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
import com.microsoft.clarity.j6.b
import com.microsoft.clarity.mj.k
import com.microsoft.clarity.tk.n0
import com.microsoft.clarity.tk.s
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity
import java.util.ArrayList

class CommentDetailActivity : BaseActivity(), v1, s, x1, c0, g, h, m1,
    j1, n0, PopupMenu.OnMenuItemClickListener, b0,
    h0, f, j {
    var mediaUrl: String? = null
    var mediaPlayer: MediaPlayer? = null
    lateinit var binding: k


    var newsFeed: NewsFeedData? = null

        /* ── Helpers ───────────────────────────────────────────────────────────────── */

        fun buildCommentFiles(
            body: String,
            uploadType: String,
            fileName: String
        ): ArrayList<CommentFiles> =
            arrayListOf(
                CommentFiles(
                    0, uploadType, body, 0, "", "", 0,
                    body, body, fileName
                )
            ).also {


                // The pending media URL is cleared once it has been wrapped, so the same
                // attachment is not picked up a second time.
                mediaUrl = null
            }

        /**
         * Only the first preview is used; an empty list throws IndexOutOfBoundsException.
         */
        fun buildCommentFilesFromPreviews(
            previews: ArrayList<PreviewPostModel>
        ): ArrayList<CommentFiles> =
            arrayListOf(
                CommentFiles(
                    0,
                    previews[0].type,
                    previews[0].url,
                    0, "", "", 0,
                    previews[0].url,
                    previews[0].url,
                    null
                )
            )

        fun buildVideoCommentFiles(url: String): ArrayList<CommentFiles> =
            arrayListOf(CommentFiles(0, "video", url, 0, "", "", 0, url, url, null))

    override fun Y(state: Int, duration: Int) {
        b.C = state
        b.B = duration
        pickImage(1210)
    }

    override fun Y1(
        v: View, item: Int, type: String,
        position: Int, reactionCount: TextView, reactionImg: View
    ) {
        // Without a loaded post there is nothing to update, so the reaction is ignored.
        val data = newsFeed ?: return

        data.simple_like_count++
        data.isLiked = true
        data.reaction = type
        // A like replaces an existing dislike
        if (data.isDisliked) {
            data.simple_dislike_count--
            data.isDisliked = false
        }
        // position must be a valid index into r.g_3, or this throws.
        binding.b0.setBackgroundResource(r.g_3[position].imgId)
        binding.j0.text = r.r(this, type)
        // The dislike control is reset to match the cleared isDisliked flag.
        binding.N0.setBackgroundResource(R.drawable.ic_dislike_unfilled)
        binding.N0.isChecked = false

        // Counts are rebound only after the model changes above, so they show the updated numbers.
        bindReactionCounts(position)

        fetchReactionList(type)

    }
}
