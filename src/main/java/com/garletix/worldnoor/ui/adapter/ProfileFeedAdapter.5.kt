package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.utils.Globals
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

class ProfileFeedAdapter(
    val context: Activity,
    private var profileFragment: ProfileFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener{

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Lays out up to four preview slots for one post's files and wires their clicks. An empty list
     * returns before any visibility is set, so the slots keep whatever state the recycled holder
     * already had.
     */
    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        if(postFiles.isEmpty())
            return

        //Show layout
        when (postFiles.size) {
            1 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE
            }
            // Two files use slots one and three, leaving slot two hidden.
            2 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
            }
            3 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
            }
            4 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"
            }
        }

        //Load data to layout
        when (postFiles.size) {
            1 -> {
                // Only the one-file layout sends audio to the audio view. In multi-file layouts an
                // audio file in slots one to three goes through the gallery view.
                if (postFiles[0].file_type == "audio") {
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                } else setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
            }
            2 -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[1])
            }
            3 -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
            }
            // With four files, a video or audio file in slot four gets no preview. It is counted
            // in the overlay instead, so four files with a video last show "+1".
            4 -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                if(postFiles[3].file_type == "video" ||postFiles[3].file_type == "audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                }
                else setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
            }
            else -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                if(postFiles[3].file_type == "video" ||postFiles[3].file_type == "audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                }
                else setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
            }
        }

        //Click actions; files are read on click, so unused slots never index past the list

        holder.binding.itemOne.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            // listPosition is captured when the row is bound, so the click reads whatever data
            // holds at that index at click time.
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 0)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }

        /**
         * The video player inside a slot takes its own click, so the slot opener is repeated here
         * with the same slot index.
         */
        holder.binding.itemOne.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 0)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                // fragmentManager is force-unwrapped, so tapping this while profileFragment is not
                // attached throws.
                VideoTranscriptBottomSheet(postFiles[0].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                // The translated/original flag lives on the file object itself, not on the view.
                // The choice therefore survives while that object stays in the list, and the view
                // is then redrawn from the new flag.
                postFiles[0].is_showing_translated_video = !postFiles[0].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemOne.incVideo, postFiles[0], postFiles[0].is_showing_translated_video, -1)
            }

        }

        holder.binding.itemTwo.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            // Each slot passes its own fixed index, 0 to 3, regardless of how many files the post
            // has.
            intent.putExtra("position_key", 1)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }


        holder.binding.itemTwo.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 1)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[1].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[1].is_showing_translated_video = !postFiles[1].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemTwo.incVideo, postFiles[1], postFiles[1].is_showing_translated_video, -1)
            }
        }

        holder.binding.itemThree.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 2)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }


        holder.binding.itemThree.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 2)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[2].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[2].is_showing_translated_video = !postFiles[2].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemThree.incVideo, postFiles[2], postFiles[2].is_showing_translated_video, -1)
            }
        }

        holder.binding.itemFour.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 3)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }

        holder.binding.itemFour.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 3)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[3].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[3].is_showing_translated_video = !postFiles[3].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemFour.incVideo, postFiles[3], postFiles[3].is_showing_translated_video, -1)
            }
        }
    }

}
