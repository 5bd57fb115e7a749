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
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.Globals
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

/**
 * Adapter for a group's feed that lays out each post's files in a gallery of up to four slots. It
 * also handles the post and comment option callbacks it implements.
 */
class GroupFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener{
    private val context: Activity
    private var data: ArrayList<NewsFeedData>

    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Fills the four slots (itemOne to itemFour) from postFiles. The branch is chosen by file
     * count, and anything past four is summarised on the fourth slot's cover layer. listPosition
     * indexes data, and that feed item is handed to the click listeners.
     */
    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // An empty list changes no slot, so the four slots keep the state they had from their last
        // bind.
        if (postFiles.isEmpty()) return

        when (postFiles.size) {
            1 -> {
                //load single item
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE

                // Only a lone file is checked for audio here; with more files every slot goes
                // through the gallery view.
                if (postFiles[0].file_type == "audio"){
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                }
                else {
                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }
            }
            2 -> {
                //set 2 items
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                // Two files fill slots one and three, leaving slot two hidden.
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[1])
            }
            3 -> {
                //set 3 items
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])

            }
            4 -> {
                //set all 4 views
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                // A video or audio file is not shown in the fourth slot. The slot is emptied and
                // covered with a count instead, e.g. 4 files show "+1".
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent);
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+" + (postFiles.size - 3)
                }
                else {
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }

            }
            else -> {
                //set all 4 views & get count of remaining & set to last item
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+" + (postFiles.size - 4)

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent);
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+" + (postFiles.size - 3)
                }
                else {
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }

            }
        }

        // Listeners are set on all four slots, including hidden ones. The index passed is the
        // file's position in post_files and is sent on as position_key.
        setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
        setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
        setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], 2)
        setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)
    }

    /**
     * Wires one gallery slot. A tap on the slot or its video player opens the full-screen feed at
     * this file. The transcript and original-language links act on post_files[item], so item must
     * be a valid index there.
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(context, FeedFullScreenActivity::class.java)
                // The feed item goes through Globals rather than the intent, so it must be set
                // before startActivity.
                Globals.setSharedData(feedData);
                intent.putExtra("position_key", item);
                // NEW_TASK lets the start go through even when context is not itself an activity
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        })

        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val intent = Intent(context, FeedFullScreenActivity::class.java)
                Globals.setSharedData(feedData);
                intent.putExtra("position_key", item);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }
        })

        val viewTranscriptTextView = incVideo.findViewById<TextView>(R.id.viewTranscript)
        viewTranscriptTextView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val transcriptDialogFragment = VideoTranscriptBottomSheet(feedData.post_files.get(item).id, feedData.auto_translate)
                transcriptDialogFragment.show(groupFeedFragment.fragmentManager!!, "transcript_dialog")
            }
        })

        val showOriginalTexView = incVideo.findViewById<TextView>(R.id.showOriginal)
        showOriginalTexView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // toggle between the translated and the original video
                feedData.post_files.get(item).is_showing_translated_video = !feedData.post_files.get(item).is_showing_translated_video
                changeStateOfVideoView(incVideo, feedData.post_files.get(item), feedData.post_files.get(item).is_showing_translated_video, -1)
            }
        })
    }

    /**
     * Updates the language toggle label and reloads the video for the chosen version.
     * isShowingTranslated = true labels the link to switch back to the original.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
        }
        else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
        }

        // Stores the state on the file so a later bind shows the same version.
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }

}
