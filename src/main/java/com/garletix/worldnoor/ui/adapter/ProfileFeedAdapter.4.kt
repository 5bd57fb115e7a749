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
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.utils.Globals

/**
 * Adapter for a profile's feed posts; it also serves as the listener for post deletion, comment
 * options, comment replies and popup menu items.
 */
class ProfileFeedAdapter(
    val context: Activity,
    private var profileFragment: ProfileFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener, PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * Must be assigned before the RecyclerView first asks for a count; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var data: ArrayList<NewsFeedData>

    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = data.size

    /**
     * View type 0 is the header position, 1 is every post.
     */
    override fun getItemViewType(position: Int): Int = if (!isPositionHeader(position)) 1 else 0

    // Binds a post's media: the live stream player, or the file pager with its slider dots.
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            // The `!!` below relies on this check; posts without a thumbnail keep whatever the
            // player shows by default.
            if (!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(
                    context,
                    data[listPosition].live_stream_thumbnail_url!!,
                    holder.binding.streamingPlayer.thumbImageView
                )
            }
            // The HLS playlist is named by the post's stream session id.
            holder.binding.streamingPlayer.setUp(
                "https://streaming.media-host.example:8080/hls/${data[listPosition].live_stream_session_id}.m3u8", 1,
                ""
            )
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE

            handleGalleryLayout(holder, postFiles, listPosition)

            val dots: ArrayList<ImageView> = ArrayList()
            // Holders are recycled, so the previous post's dots are removed before new ones are
            // built.
            if (holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }

            // Starts from the first file because the pager opens on page 0; onPageSelected updates
            // it on swipes.
            if (postFiles.isNotEmpty()) {
                holder.binding.btnDownload.visibility =
                    when (postFiles[0].file_type) {
                        "audio", "video" -> View.VISIBLE
                        else -> View.GONE
                    }
            }

            if (postFiles.isNotEmpty()) {
                dots.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                val adapter = PostPagerAdapter(context, postFiles)
                adapter.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        val intent = Intent(context, FeedFullScreenActivity::class.java)
                        // The full screen activity receives the post through Globals and only the
                        // page index through the intent.
                        Globals.setSharedData(getData()[listPosition])
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        // The `!!` throws if the fragment has no fragment manager, for example
                        // when it is not attached.
                        VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            getData()[listPosition].auto_translate
                        ).show(profileFragment.fragmentManager!!, "transcript_dialog")
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // The toggle is stored on the file data, so it is kept when the pager
                        // rebuilds the page.
                        postFiles[position].is_showing_translated_video = !postFiles[position].is_showing_translated_video
                        adapter.changeStateOfVideoView(
                            postFiles[position].is_showing_translated_video,
                            position
                        )
                    }
                })
                holder.binding.vpPost.adapter = adapter
                // A single file gets no dots; the indicator appears only with two or more pages.
                if (adapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE
                    val dotsCount = adapter.count
                    for (i in 0 until dotsCount) {
                        val view = ImageView(context)
                        // A type other than audio, video or image still adds a dot with no
                        // drawable, so dot i always matches page i.
                        when (postFiles[i].file_type) {
                            "audio" -> {
                                view.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_audio_unselected
                                    )
                                )
                            }
                            "video" -> {
                                view.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "image" -> {
                                view.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_unselected
                                    )
                                )
                            }
                        }
                        val params =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Margins are raw pixels, 8 on each side, not dp.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(view, params)
                        dots.add(view)
                    }
                    // Marks page 0 as selected to match the pager's starting page.
                    when (postFiles[0].file_type) {
                        "audio" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_selected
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
                        "image" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_selected
                                )
                            )
                        }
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
                            holder.binding.btnDownload.visibility =
                                when (postFiles[position].file_type) {
                                    "audio", "video" -> View.VISIBLE
                                    else -> View.GONE
                                }
                            // Every dot is reset to its unselected drawable first, so only the new
                            // page's dot ends up highlighted. With three files and page 2
                            // selected, dots 0 and 1 show unselected and dot 2 shows selected.
                            for (i in 0 until dotsCount) {
                                when (postFiles[i].file_type) {
                                    "audio" -> {
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_unselected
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
                                    "image" -> {
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_unselected
                                            )
                                        )
                                    }
                                }
                            }
                            // One dot exists per page, so this keeps the index inside the dots
                            // list.
                            if (position < dotsCount) {
                                when (postFiles[position].file_type) {
                                    "audio" -> {
                                        dots[position].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_selected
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
                                    "image" -> {
                                        dots[position].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_selected
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                // Detaching the adapter stops a recycled holder from showing the pages of the post
                // it held before.
                holder.binding.vpPost.adapter = null
                dots.clear()
            }
        }
    }

}
