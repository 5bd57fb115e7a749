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
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.Globals

class PageFeedAdapter(

    private val context: Activity

) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * Must be assigned before any bind runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ArrayList<NewsFeedData>

    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    // Fills a feed item with either its live stream player or its media gallery and slider dots.
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {

        // A live stream item shows only the streaming player, so the pager, gallery and slider
        // dots are hidden for it.
        if (isLiveStream(listPosition)) {

            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE

            if(!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty())
              Globals.setImage(
                this.context,
                data[listPosition].live_stream_thumbnail_url!!,
                holder.binding.streamingPlayer.thumbImageView
            )
            // The HLS playlist name is the item's live stream session id plus ".m3u8".
            holder.binding.streamingPlayer.setUp(
                "https://streaming.example:8080/hls/" + data[listPosition].live_stream_session_id + ".m3u8",
                1,
                ""
            )

        } else {
            // Holders are recycled, so a view left visible by an earlier live stream item has to
            // be hidden here.
            holder.binding.streamingPlayer.visibility = View.GONE
            handleGalleryLayout(holder, postFiles, listPosition)
            val imageViewsList: MutableList<ImageView> = ArrayList()
            // A recycled holder may still carry the previous item's dots. They are removed before
            // new ones are added so the count matches this item's files.
            if (holder.binding.sliderDots.childCount > 0)
                holder.binding.sliderDots.removeAllViews()

            // The pager opens on page 0, so the download button first follows the type of the
            // first file.
            if (postFiles.isNotEmpty()) {
                if (postFiles[0].file_type == "audio" || postFiles[0].file_type == "video") {
                    holder.binding.btnDownload.visibility = View.VISIBLE
                } else {
                    holder.binding.btnDownload.visibility = View.GONE

                }
            }

            if (postFiles.isNotEmpty()) {
                imageViewsList.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE
                val postPagerAdapter = PostPagerAdapter(this.context, postFiles)
                postPagerAdapter.setListener(object :
                    NewsFeedViewPagerClickListener {
                    // position is the page index within postFiles, and listPosition is the feed
                    // index captured when the item was bound.
                    override fun onViewPagerClicked(position: Int) {
                        val screenArrayList = FeedFullScreenActivity::class.java
                        val intent = Intent(context, screenArrayList)
                        // The item is handed over through shared data before the activity starts,
                        // and "position_key" selects the file to open first.
                        Globals.setSharedData(data[listPosition])
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)

                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        val sheet = VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                        // fragmentManager!! throws if the page feed fragment is not attached when
                        // the transcript is requested.
                        sheet.show(
                            getPageFeedFragment().fragmentManager!!,
                            "transcript_dialog"
                        )
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // The translated or original choice is kept on the file's own data, so
                        // each file keeps its state when pages are recreated.
                        postFiles[position].is_showing_translated_video = !postFiles[position].is_showing_translated_video
                        postPagerAdapter.changeStateOfVideoView(postFiles[position].is_showing_translated_video, position)
                    }


                })
                holder.binding.vpPost.adapter = postPagerAdapter

                // Dots appear only for two or more files, and a single file hides the slider.
                if (postPagerAdapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE

                    val dotsCount = postPagerAdapter.count
                    for (count in 0 until dotsCount) {
                        val imageView = ImageView(context)
                        // A file type other than image, video or audio leaves its dot with no
                        // drawable.
                        when (postFiles[count].file_type) {
                            "image" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_unselected
                                )
                            )
                            "video" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_unselected
                                )
                            )
                            "audio" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_unselected
                                )
                            )

                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes pixels, so the 8 px gap varies in physical size with
                        // screen density.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(imageView, params)
                        imageViewsList.add(imageView)
                    }
                    // Page 0 starts selected. The list is known to hold at least two dots here, so
                    // index 0 exists.
                    when (postFiles[0].file_type) {
                        "image" -> imageViewsList[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_selected
                            )
                        )
                        "video" -> imageViewsList[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_video_selected
                            )
                        )
                        "audio" -> imageViewsList[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_audio_selected
                            )
                        )

                    }



                    holder.binding.vpPost.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {
                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        // On each page change the download button follows the selected file, every
                        // dot is reset to its unselected drawable, and then only the selected one
                        // is highlighted.
                        override fun onPageSelected(position: Int) {
                            if (postFiles[position].file_type == "audio" || postFiles[position].file_type == "video") {
                                holder.binding.btnDownload.visibility = View.VISIBLE
                            } else {
                                holder.binding.btnDownload.visibility = View.GONE

                            }
                            for (i in 0 until dotsCount) {
                                when (postFiles[i].file_type) {
                                    "image" -> imageViewsList[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_unselected
                                        )
                                    )

                                    "video" -> imageViewsList[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_unselected
                                        )
                                    )


                                    "audio" -> imageViewsList[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_unselected
                                        )
                                    )

                                }
                            }

                            // This guard keeps imageViewsList from being indexed past the number
                            // of dots built for this item.
                            if (position < dotsCount) {
                                when (postFiles[position].file_type) {
                                    "image" -> imageViewsList[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_selected
                                        )
                                    )

                                    "video" -> imageViewsList[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_selected
                                        )
                                    )


                                    "audio" -> imageViewsList[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_selected
                                        )
                                    )

                                }
                            }
                        }
                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }

            } else {
                // With no files, the whole media area is hidden.
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                // The adapter is detached so a recycled pager cannot keep showing the previous
                // item's files.
                holder.binding.vpPost.adapter = null
                imageViewsList.clear()
            }

        }


    }


}
