package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.Globals

class SavedPostFeedAdapter(
    private val context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener {

    var data = arrayListOf<NewsFeedData>()

    inner class VHItem(
        val binding: NewsFeedItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        var isCommentInEditMode = false
    }

    /**
     * Binds the media area of one post. A live stream shows only the streaming player. Any other
     * post shows the pager, gallery and dots built from postFiles, or hides all three when
     * postFiles is empty.
     */
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, position: Int) {
        // Every branch sets visibility on each view it uses, because a recycled holder keeps the
        // visibility left by the post it showed before.
        if (isLiveStream(position)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            // The thumbnail is set only when a URL is present, so an empty or null value never
            // reaches setImage.
            if (!data[position].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(context, data[position].live_stream_thumbnail_url!!, holder.binding.streamingPlayer.thumbImageView)
            }
            // The session id becomes the HLS playlist file name, so each session maps to one .m3u8
            // path.
            holder.binding.streamingPlayer.setUp("https://streaming.videohost.example:8080/hls/${data[position].live_stream_session_id}.m3u8", 1, "")
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE

            handleGalleryLayout(holder, postFiles, position)

            val dotsList: MutableList<ImageView> = ArrayList()

            // Recycled holders still hold the dots of the post they showed before. They are
            // removed here so dots are never added twice.
            if (holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }

            if (postFiles.isNotEmpty()) {
                // The download button follows the first file, because the pager opens on page 0.
                // onPageSelected updates it on later pages.
                if (postFiles[0].file_type == "video" || postFiles[0].file_type == "audio") {
                    holder.binding.btnDownload.visibility = View.VISIBLE
                } else {
                    holder.binding.btnDownload.visibility = View.GONE
                }
            }

            if (postFiles.isNotEmpty()) {
                dotsList.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE

                val postPagerAdapter = PostPagerAdapter(context, postFiles).apply {
                    setListener(object : NewsFeedViewPagerClickListener {
                        override fun onViewPagerClicked(postPosition: Int) {
                            val intent = Intent(context, FeedFullScreenActivity::class.java)
                            // Only the page index travels in the intent. The whole post goes
                            // through Globals.setSharedData, so it must be stored before
                            // startActivity.
                            Globals.setSharedData(data[position])
                            intent.putExtra("position_key", postPosition)
                            context.startActivity(intent)
                        }

                        override fun onViewTranscriptClicked(postPosition: Int) {
                            val videoTranscript = VideoTranscriptBottomSheet(postFiles[postPosition].id, data[position].auto_translate)
                            videoTranscript.show(savedPostFeedFragment.fragmentManager!!, "transcript_dialog")
                        }

                        override fun onViewOriginalClicked(postPosition: Int) {
                            // The flag on the file itself is flipped, so the choice stays with
                            // that file object rather than with the page view.
                            postFiles[postPosition].is_showing_translated_video =
                                    !postFiles[postPosition].is_showing_translated_video

                            changeStateOfVideoView(
                                postFiles[postPosition].is_showing_translated_video, postPosition
                            )
                        }
                    })
                }
                holder.binding.vpPost.adapter = postPagerAdapter
                //slider dots
                if (postPagerAdapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE
                    // One dot is created per page, in page order, so dotsList[i] and postFiles[i]
                    // refer to the same file. The page count must not exceed postFiles.size, or
                    // postFiles[i] throws.
                    val dotsCount = postPagerAdapter.count
                    for (i in 0 until dotsCount) {
                        val dotView = ImageView(context)
                        // A file_type other than image, video or audio still gets a dot, but it
                        // has no drawable.
                        when (postFiles[i].file_type) {
                            "image" -> {
                                dotView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.pg_unselected
                                    )
                                )
                            }
                            "video" -> {
                                dotView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "audio" -> {
                                dotView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.pg_audio_unselected
                                    )
                                )
                            }

                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes raw pixels, so the 8 on each side is not scaled for
                        // screen density.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(dotView, params)
                        dotsList.add(dotView)
                    }
                    // Page 0 is shown first, so its dot starts in the selected style.
                    when (postFiles[0].file_type) {
                        "image" -> {
                            dotsList[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_selected
                                )
                            )
                        }
                        "video" -> {
                            dotsList[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_video_selected
                                )
                            )
                        }
                        "audio" -> {
                            dotsList[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_audio_selected
                                )
                            )
                        }
                    }

                    holder.binding.vpPost.addOnPageChangeListener(object :
                            ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            i: Int, v: Float, i1: Int
                        ) {
                        }

                        // Each selection first resets every dot to its unselected style, then
                        // marks the new page. This order leaves only one dot highlighted.
                        override fun onPageSelected(selectedPosition: Int) {
                            if (postFiles[selectedPosition].file_type == "video" || postFiles[selectedPosition].file_type == "audio") {
                                holder.binding.btnDownload.visibility = View.VISIBLE
                            } else {
                                holder.binding.btnDownload.visibility = View.GONE
                            }
                            for (j in 0 until dotsCount) {
                                when (postFiles[j].file_type) {
                                    "image" -> {
                                        dotsList[j].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_unselected
                                            )
                                        )
                                    }
                                    "video" -> {
                                        dotsList[j].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_video_unselected
                                            )
                                        )
                                    }
                                    "audio" -> {
                                        dotsList[j].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_unselected
                                            )
                                        )
                                    }
                                }
                            }
                            // This bound keeps the lookup inside dotsList, which holds exactly
                            // dotsCount entries.
                            if (selectedPosition < dotsCount) {
                                when (postFiles[selectedPosition].file_type) {
                                    "image" -> {
                                        dotsList[selectedPosition].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context, R.drawable.pg_selected
                                            )
                                        )
                                    }
                                    "video" -> {
                                        dotsList[selectedPosition].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context, R.drawable.pg_video_selected
                                            )
                                        )
                                    }
                                    "audio" -> {
                                        dotsList[selectedPosition].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context, R.drawable.pg_audio_selected
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(i: Int) {
                        }
                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                // Clearing the adapter drops the previous post's pages from a recycled pager when
                // this post has no files.
                holder.binding.vpPost.adapter = null
                dotsList.clear()
            }

        }

    }
}
