package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.Globals
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import java.util.ArrayList

class SavedPostFeedAdapter(
        val savedPostFeedFragment: SavedPostFeedFragment,
        val context: Activity,
        private var data: ArrayList<NewsFeedData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
        CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener {

    /**
     * isCommentInEditMode lives on the holder, so it belongs to the view, not to the post.
     */
    inner class VHItem(binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        val binding: NewsFeedItemBinding
        var isCommentInEditMode = false

        init {
            this.binding = binding
        }
    }


    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // An empty list returns before any visibility or click listener is set, so the tiles keep
        // whatever they already had.
        if (postFiles.isEmpty()) return
        when (postFiles.size) {
            1 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE
                // Only a lone file is checked for audio; with more files, only the fourth tile
                // treats audio specially.
                if (postFiles[0].file_type == "audio") {
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                } else {
                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }

            }
            // Two files fill itemOne and itemThree, leaving itemTwo and itemFour hidden.
            2 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[1])
            }
            3 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
            }
            4 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    val view = holder.binding.itemFour.parent
                    setEmptySingleGalleryView(view)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    // With exactly four files, a video or audio fourth file gets an empty tile
                    // with a cover reading "+1" (4 - 3) instead of a preview.
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
            }
            else -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                // The fourth tile shows how many files are not displayed
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                // When the fourth file is video or audio, this replaces the count set above with
                // size - 3 over an empty tile, so seven files read "+4".
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    val view = holder.binding.itemFour.parent
                    setEmptySingleGalleryView(view)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])

            }
        }

        // Listeners go on all four tiles whatever the file count; hidden tiles are GONE and take
        // no clicks. listPosition must be a valid index into data.
        setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
        setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
        setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], 2)
        setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)
    }

    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            // The whole post travels through Globals, not the Intent; only the tile index goes as
            // position_key. It is set on every click, so the last tapped post wins.
            Globals.setSharedData(feedData)
            intent.putExtra("position_key", item)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.setSharedData(feedData)
            intent.putExtra("position_key", item)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        incVideo.findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
            // item is the tile index (0 to 3) and is used directly as an index into post_files.
            val videoTranscriptBottomSheet = VideoTranscriptBottomSheet(feedData.post_files[item].id, feedData.auto_translate)
            // Throws NullPointerException if the fragment has no fragmentManager when tapped.
            videoTranscriptBottomSheet.show(savedPostFeedFragment.fragmentManager
                    ?: throw NullPointerException(), "transcript_dialog")
        }

        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener {
            // The toggle is stored on the PostFileData inside data, so the choice stays on the
            // model object.
            feedData.post_files[item].is_showing_translated_video = !feedData.post_files[item].is_showing_translated_video
            changeStateOfVideoView(incVideo, feedData.post_files[item], feedData.post_files[item].is_showing_translated_video, -1)
        }
    }

    /**
     * The position argument is unused; setVideo always gets -1.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            // While the translated video shows, the button offers the original language, and the
            // reverse.
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
        } else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
        }
        // Keeps the model flag in line with the argument for any caller that has not flipped it
        // already.
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }

}
