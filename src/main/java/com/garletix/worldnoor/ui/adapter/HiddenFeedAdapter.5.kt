package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.Globals

/**
 * Feed adapter for the hidden-posts screen. It also receives menu, delete, unhide, comment-option
 * and reply callbacks.
 */
class HiddenFeedAdapter(val newsFeedFragment: HiddenNewsFeedFragment,
                        val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PopupMenu.OnMenuItemClickListener, PostDeleteListener,
    PostUnhideListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener{

    /**
     * Read from outside the adapter but only replaced from inside it; rows index into it by
     * adapter position.
     */
    var data: ArrayList<NewsFeedData> = ArrayList()
        private set

    /**
     * Holds the row binding so views are reached without lookups.
     */
    inner class VHItem(val binding : NewsFeedItemBinding) :  RecyclerView.ViewHolder(binding.root)

    // Fills a feed row with either the live stream player or the pager of post files
    // together with one indicator dot per file.
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        /**
         * Live rows hide the pager and dots and show only the player.
         */
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            val postLiveThumbnailUrl =  data[listPosition].live_stream_thumbnail_url
            // A null or empty thumbnail URL skips loading.
            if (!postLiveThumbnailUrl.isNullOrEmpty()) {
                Globals.setImage(context,
                    postLiveThumbnailUrl,
                    holder.binding.streamingPlayer.thumbImageView
                )
            }
            // The live stream is played from an HLS playlist named after the post's session id,
            // e.g. session "abc" gives ".../hls/abc.m3u8".
            val streamUrl: String = "https://streaming.feedhost.example:8080/hls/" +
                    data[listPosition].live_stream_session_id + ".m3u8"
            holder.binding.streamingPlayer.setUp(streamUrl, 1, "")
        } else {

            holder.binding.streamingPlayer.visibility = View.GONE

            handleGalleryLayout(holder, postFiles, listPosition)

            val dots = ArrayList<ImageView>()
            // Rows are recycled, so dots left from the previous post bound to this holder are
            // removed first; otherwise they would pile up.
            if(holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }
            if(postFiles.isNotEmpty()){

                dots.clear()
                holder.binding.vpPost.visibility = View.GONE
                val adapter = PostPagerAdapter(context, postFiles)
                adapter.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        // listPosition is captured when the row is bound, so the click reads data
                        // at that index.
                        val intent = Intent(context, FeedFullScreenActivity::class.java)
                        // The post is handed over through shared data before the activity starts;
                        // only the tapped page index travels as an extra.
                        Globals.setSharedData(
                            data[listPosition]
                        )
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                            .show(
                                newsFeedFragment.fragmentManager!!,
                                "transcript_dialog"
                            )
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // The flag lives on the file object itself, so the chosen translated or
                        // original state stays with that file while the row is bound.
                        postFiles[position].is_showing_translated_video = !postFiles[position].is_showing_translated_video
                        adapter.changeStateOfVideoView(postFiles[position].is_showing_translated_video, position)
                    }
                })
                holder.binding.vpPost.adapter = adapter
                // A single file gets no indicator row; dots appear only for two or more pages.
                if (adapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE
                    val dotsCounts: Int = adapter.count
                    for (i in 0 until dotsCounts) {

                        val dot = ImageView(context)
                        // Types other than image, video and audio get a dot with no drawable. It
                        // is still added, so dots[i] stays aligned with page i.
                        when (postFiles[i].file_type) {
                            "image" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_unselected
                                    )
                                )
                            }

                            "video" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "audio" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_audio_unselected
                                    )
                                )
                            }
                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes pixels, so this is 8 px on each side, not 8 dp.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(dot, params)
                        dots.add(dot)
                    }
                    // Dot 0 starts out selected to match the pager's first page.
                    when (postFiles[0].file_type) {
                        "image" -> dots[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_selected
                            )
                        )
                        "video" ->
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_selected
                                )
                            )
                        "audio" ->
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_selected
                                )
                            )
                    }
                    holder.binding.vpPost.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        // Resets every dot to its unselected drawable, then marks only the current
                        // page, so exactly one dot shows as selected.
                        override fun onPageSelected(position: Int) {
                            for (i in 0 until dotsCounts) {
                                when (postFiles[i].file_type) {
                                    "image" -> dots[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_unselected
                                        )
                                    )
                                    "video" ->
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_video_unselected
                                            )
                                        )
                                    "audio" ->
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_unselected
                                            )
                                        )
                                }
                            }
                            // Bounds the index to the dots created for this post before it is used
                            // on dots and postFiles.
                            if (position < dotsCounts) when (postFiles[position].file_type) {
                                "image" -> dots[position].setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_selected
                                    )
                                )
                                "video" ->
                                    dots[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_selected
                                        )
                                    )
                                "audio" ->
                                    dots[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_selected
                                        )
                                    )
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                // Detaching the pager adapter keeps a recycled row from showing the pages of an
                // earlier post.
                holder.binding.vpPost.adapter = null
                dots.clear()
            }
        }
    }
}
