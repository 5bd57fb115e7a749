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
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.Globals
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

/**
 * Adapter for the hidden-posts list; it also acts as the listener for its own delete, unhide,
 * popup-menu and comment-option callbacks.
 */
class HiddenFeedAdapter(val context: Activity, private var data: ArrayList<NewsFeedData>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>(),
        PostDeleteListener,
        CommentOptionsBottomSheetFragment.CommentOptionsListener,
        PostUnhideListener, PopupMenu.OnMenuItemClickListener,
        CommentRepliesAdapterClickListener {

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    //--------------------- gallery view ------------------------
    private fun handleGalleryLayout(
            holder: VHItem,
            postFiles: List<PostFileData>,
            listPosition: Int
    ) {
        /**
         * Nothing is changed when there are no files, so the four slots keep whatever visibility
         * and content they had before.
         */
        if (postFiles.isEmpty()) return
        when (postFiles.size) {
            1 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE

                // Only a single-file post can get the audio layout; with two or more files, every
                // file goes through the gallery view.
                if (postFiles[0].file_type == "audio") {
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                } else {
                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }
            }
            // Two files use the first and third slots, and the second slot stays hidden.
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
                // When the fourth file is video or audio, it is not rendered in place. Its slot
                // shows a count over an empty view, e.g. "+1" for four files.
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else {
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
            else -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE

                // With five or more files, the cover counts the files beyond the four shown, e.g.
                // six files give "+2" over the fourth image.
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    // This replaces the earlier cover text, so the fourth file is counted too,
                    // e.g. six files give "+3".
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else {
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
        }

        //click listener for full screen video views
        setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
        /**
         * Listeners are attached to all four slots, including hidden ones; the slot number is
         * passed as the file position.
         */
        setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
        setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], 2)
        setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)

    }

    /**
     * Tapping a slot or its player opens the full-screen view at that slot; the transcript and
     * original-language buttons work on the file at the same index.
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            // The post goes through Globals, not the intent. It is set at click time so the screen
            // gets the post that was tapped; only the index travels as an extra.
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
            val bottomSheetFragment = VideoTranscriptBottomSheet(feedData.post_files[item].id, feedData.auto_translate)
            // The `!!` throws if the fragment has no fragment manager at click time.
            bottomSheetFragment.show(getNewsFeedFragment().fragmentManager!!, "transcript_dialog")
        }

        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener {
            // The flag is stored on the file model, so the language choice persists on that file
            // between binds.
            feedData.post_files[item].is_showing_translated_video = !feedData.post_files[item].is_showing_translated_video

            changeStateOfVideoView(incVideo, feedData.post_files[item], feedData.post_files[item].is_showing_translated_video, -1)

        }
    }

    /**
     * The button offers the other option: while the translated video shows, it offers the original
     * language, and the reverse.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
        } else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
        }
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }
}
