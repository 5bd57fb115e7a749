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
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class NewsFeedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener, StoriesAdapter.submitVideo,StoriesAdapter.DeleteStories,
    StoriesAdapter.MoreStories, onEditPost {
    private lateinit var data: ArrayList<NewsFeedData>

    private lateinit var context: Activity

    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isCommentInEditMode = false
    }

    override fun getItemCount(): Int {
        D.d("checkmate", "size is " + data.size)
        // This reports one row more than the data list holds, so an empty list still yields one
        // row and adapter positions are not plain indices into data.
        return data.size + 1
    }

    // Shows either the live stream player or the post's media pager with its slider dots
    private fun handlePost(
        holder: VHItem,
        postFiles: List<PostFileData>,
        listPosition: Int
    ) {
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            if (!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty()) {
                // The thumbnail is set only when a URL is present, which keeps the !! from
                // throwing.
                Globals.setImage(context,data[listPosition].live_stream_thumbnail_url!!,holder.binding.streamingPlayer.thumbImageView)
            }

            // The stream address is built from the session id and ends in ".m3u8", so the player
            // is handed an HLS playlist; the pager, gallery and dots are hidden above so only the
            // player shows.
            holder.binding.streamingPlayer.setUp("https://streaming.feedhost.example:8080/hls/"+data[listPosition].live_stream_session_id+".m3u8",1,"")
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE
            handleGalleryLayout(holder, postFiles, listPosition)
            val lst_imgs = ArrayList<ImageView>()
            // Holders are recycled, so dots left over from the previously bound post are removed
            // before new ones are added.
            if ( holder.binding.sliderDots.childCount > 0)
                holder.binding.sliderDots.removeAllViews()

            // The download button follows the first file here because the pager starts on page 0;
            // onPageSelected updates it as pages change.
            if (!postFiles.isNullOrEmpty()) {
                if (postFiles[0].file_type == "audio" || postFiles[0].file_type == "video")
                    holder.binding.btnDownload.visibility = View.VISIBLE
                else
                    holder.binding.btnDownload.visibility = View.GONE
            } else {
                holder.binding.btnDownload.visibility = View.GONE
            }
            if (!postFiles.isNullOrEmpty()) {

                lst_imgs.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE
                val pagerAdapter = PostPagerAdapter(context, postFiles)
                pagerAdapter.setListener(object : NewsFeedViewPagerClickListener {

                    override fun onViewPagerClicked(position: Int) {
                        val intent = Intent(
                            context,
                            FeedFullScreenActivity::class.java
                        )
                        // The whole post goes through Globals rather than the intent, and must be
                        // stored before the activity starts. "position_key" tells it which page to
                        // open.
                        Globals.setSharedData(getData()[listPosition])
                        intent.putExtra("position_key", position)
                        // NEW_TASK is added to the intent that the context starts.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        val videoTranscriptBottomSheet = VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            getData()[listPosition].auto_translate
                        )
                        videoTranscriptBottomSheet.show(
                            getNewsFeedFragment().fragmentManager!!,
                            "transcript_dialog"
                        )
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // The translated/original choice lives on the PostFileData itself, so it
                        // survives a rebind of the same data object and the pager only redraws
                        // that one page.
                        postFiles[position].is_showing_translated_video =
                            postFiles[position].is_showing_translated_video.not()
                        pagerAdapter.changeStateOfVideoView(
                            postFiles[position].is_showing_translated_video,
                            position
                        )
                    }
                })

                holder.binding.vpPost.adapter = pagerAdapter

                // Dots appear only when there is more than one page. A single file hides the dot
                // row.
                if (pagerAdapter.getCount() > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE

                    val dotsCount = pagerAdapter.count
                    for (i in 0 until dotsCount) {

                        val imageView = ImageView(context)

                        // A file type other than image, video or audio still gets a dot, just with
                        // no drawable, so dot i always lines up with page i.
                        when (postFiles[i].file_type) {
                            "image" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_unselected
                                )
                            )
                            "video" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_video_unselected
                                )
                            )
                            "audio" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_audio_unselected
                                )
                            )
                        }


                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // These margins are raw pixels, not dp, so the visible spacing changes
                        // with screen density.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(imageView, params)
                        lst_imgs.add(imageView)
                    }
                    // The pager shows page 0 first, so the first dot starts in its selected look
                    // to match before any page change is reported.
                    when (postFiles[0].file_type) {
                        "image" -> lst_imgs[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.pg_selected
                            )
                        )
                        "video" -> lst_imgs[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.pg_video_selected
                            )
                        )
                        "audio" -> lst_imgs[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.pg_audio_selected
                            )
                        )
                    }

                    holder.binding.vpPost.addOnPageChangeListener(object :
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
                            if (postFiles[position].file_type == "audio" || postFiles[position].file_type == "video")
                                holder.binding.btnDownload.visibility = View.VISIBLE
                            else
                                holder.binding.btnDownload.visibility = View.GONE

                            // Every dot is first reset to its unselected look, then only the
                            // selected page's dot is switched, so exactly one dot appears
                            // selected. The bound comes from dotsCount, read when the post was
                            // bound.
                            for (i in 0 until dotsCount) {
                                when (postFiles[i].file_type) {
                                    "image" -> lst_imgs[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_unselected
                                        )
                                    )
                                    "video" -> lst_imgs[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_unselected
                                        )
                                    )
                                    "audio" -> lst_imgs[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_unselected
                                        )
                                    )
                                }
                            }
                            // This guard keeps a page index beyond the dots built at bind time
                            // from indexing past lst_imgs.
                            if (position < dotsCount) {
                                when (postFiles[position].file_type) {
                                    "image" -> lst_imgs[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context, R.drawable.pg_selected
                                        )
                                    )
                                    "video" -> lst_imgs[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context, R.drawable.pg_video_selected
                                        )
                                    )
                                    "audio" -> lst_imgs[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context, R.drawable.pg_audio_selected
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
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                // With no files the pager adapter is dropped, so no pages from the post this
                // holder showed before stay attached.
                holder.binding.vpPost.adapter = null
                lst_imgs.clear()
            }
        }
    }

}
