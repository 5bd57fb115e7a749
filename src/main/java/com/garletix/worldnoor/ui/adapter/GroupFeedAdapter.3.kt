package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class GroupFeedAdapter(
    val context: Activity,
    var data: ArrayList<NewsFeedData>,
    var groupFeedFragment: GroupFeedFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {

    private var mediaPlayer: MediaPlayer? = null
    private val itemType = 0
    private var headerType = 0


    /**
     * One row more than there are posts; the extra position is the one getItemViewType can report
     * as headerType, so data indices are offset from adapter positions.
     */
    override fun getItemCount(): Int {
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) {
            headerType
        } else {
            itemType
        }
    }

    inner class VHItem(
        val binding: NewsFeedItemBinding
    ) : RecyclerView.ViewHolder(binding.getRoot())

    /**
     * Stops before releasing, then drops the reference so later calls fall through the safe-call
     * operators and do nothing.
     */
    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The whole post is sent as Gson JSON, so CommentDetailActivity works on a copy; position and
     * viewPagerPosition come back with the result so the fragment can find the row and page again.
     */
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        // Opened from the feed, not from a notification, so the notification post id is the -1
        // placeholder.
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        // Request code 12: result is delivered back to the group feed fragment
        groupFeedFragment.startActivityForResult(intent, 12)
    }

    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // Rows are recycled, so each branch must set the visibility of every media view it does
        // not use; otherwise a live stream row could show a previous post's pager or dots.
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE

            holder.binding.streamingPlayer.visibility = View.VISIBLE
            // Only loads a thumbnail when there is a URL; the !! below relies on this check having
            // ruled out null.
            if (!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(
                    context,
                    data[listPosition].live_stream_thumbnail_url!!,
                    holder.binding.streamingPlayer.thumbImageView
                )
            }
            // HLS playlist of the live session
            holder.binding.streamingPlayer.setUp(
                "https://streaming.host.example:8080/hls/" + data[listPosition].live_stream_session_id + ".m3u8",
                1, ""
            )
        } else {
            // Only one of the live player and the pager area is visible for a post.
            holder.binding.streamingPlayer.visibility = View.GONE
            handleGalleryLayout(holder, postFiles, listPosition)
            // A fresh list for each bind; the page listener below holds this instance, so it
            // always matches the dots added in this bind.
            val dots = ArrayList<ImageView>()
            // A recycled holder still carries the previous post's dots.
            if (holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }
            // The download button follows the first file's type. With no files its visibility is
            // left as it was.
            if (!postFiles.isEmpty()) {
                if (postFiles[0].file_type == "audio" || postFiles[0].file_type == "video") {
                    holder.binding.btnDownload.visibility = View.VISIBLE
                } else {
                    holder.binding.btnDownload.setVisibility(View.GONE)
                }
            }
            if (!postFiles.isEmpty()) {
                dots.clear()
                holder.binding.vpPost.setVisibility(View.VISIBLE)
                holder.binding.galleryLayout.setVisibility(View.VISIBLE)
                // A new pager adapter for every bind, built over this post's own file list.
                val adapter = PostPagerAdapter(context, postFiles)
                adapter.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        val intent = Intent(context, FeedFullScreenActivity::class.java)
                        // The full screen screen reads the post from Globals shared data, not from
                        // the intent; only the tapped page index goes in the extras.
                        Globals.setSharedData(data[listPosition])
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        val transcriptBottomSheet = VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                        // Throws if the fragment has no fragment manager, for example when it is
                        // not attached.
                        transcriptBottomSheet.show(
                            groupFeedFragment.fragmentManager
                                ?: throw NullPointerException(), "transcript_dialog"
                        )
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // The flag is flipped on the PostFileData object itself, so the chosen
                        // original or translated view stays the same when the row is bound again
                        // from the same data.
                        val isShowingTranslatedText = postFiles[position].is_showing_translated_video
                        postFiles[position].is_showing_translated_video = !isShowingTranslatedText
                        adapter.changeStateOfVideoView(
                            postFiles[position].is_showing_translated_video,
                            position
                        )
                    }
                })
                holder.binding.vpPost.setAdapter(adapter)
                // Dots are shown only when there is more than one page; a single file needs no
                // indicator.
                if (adapter.count > 1) {
                    holder.binding.sliderLinear.setVisibility(View.VISIBLE)
                    val size = adapter.count
                    for (i in 0 until size) {
                        val dot = ImageView(context)
                        // A file type other than image, video or audio still gets a dot with no
                        // drawable, so dots[i] keeps lining up with page i.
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
                        val dotLayoutParams = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // These margins are raw pixels, not dp.
                        dotLayoutParams.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(dot, dotLayoutParams)
                        dots.add(dot)
                    }
                    // The pager starts on page 0, so the first dot is the one shown as selected.
                    when (postFiles[0].file_type) {
                        "image" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_selected
                                )
                            )
                        }
                        "video" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_selected
                                )
                            )
                        }
                        "audio" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_selected
                                )
                            )
                        }
                    }
                    holder.binding.vpPost
                        .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }

                            // The download button follows the type of whichever page is showing.
                            override fun onPageSelected(position: Int) {
                                if (postFiles[position].file_type == "audio" || postFiles[position].file_type == "video") {
                                    holder.binding.btnDownload.visibility = View.VISIBLE
                                } else {
                                    holder.binding.btnDownload.visibility = View.GONE
                                }
                                // Every dot is reset to its unselected drawable first, so only the
                                // new page ends up marked.
                                for (i in 0 until size) {
                                    when (postFiles[i].file_type) {
                                        "image" -> {
                                            dots[i].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_unselected
                                                )
                                            )
                                        }
                                        "video" -> {
                                            dots[i].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_video_unselected
                                                )
                                            )
                                        }
                                        "audio" -> {
                                            dots[i].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_audio_unselected
                                                )
                                            )
                                        }
                                    }
                                }
                                // Guards dots[position] in case the pager reports an index past
                                // the dots built for this post.
                                if (position < size) {
                                    when (postFiles[position].file_type) {
                                        "image" -> {
                                            dots[position].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_selected
                                                )
                                            )
                                        }
                                        "video" -> {
                                            dots[position].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_video_selected
                                                )
                                            )
                                        }
                                        "audio" -> {
                                            dots[position].setImageDrawable(
                                                ContextCompat.getDrawable(
                                                    context,
                                                    R.drawable.pg_audio_selected
                                                )
                                            )
                                        }
                                    }
                                }
                            }

                            override fun onPageScrollStateChanged(state: Int) {}
                        })
                } else {
                    holder.binding.sliderLinear.setVisibility(View.GONE)
                }
            } else {
                holder.binding.sliderLinear.setVisibility(View.GONE)
                holder.binding.vpPost.setVisibility(View.GONE)
                holder.binding.galleryLayout.setVisibility(View.GONE)
                // Clears the pager so a recycled row does not keep pages from an earlier post.
                holder.binding.vpPost.setAdapter(null)
                dots.clear()
            }
        }
    }

}
