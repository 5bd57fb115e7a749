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

class PageFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {

    private val context: Activity
    private var data = ArrayList<NewsFeedData>()

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // An empty list returns before any slot visibility is set, so the holder keeps the slots
        // it had before.
        if (postFiles.isNullOrEmpty()) return
        else {
            // The slot layout depends on the file count: one file uses slot one, two use slots one
            // and three, three use slots one to three, and four or more fill all four slots.
            when (postFiles.size) {
                1 -> {
                    // Every branch sets the visibility of all four slots, so a recycled holder
                    // never shows a slot left over from an earlier post.
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.GONE
                    holder.binding.itemThree.parent.visibility = View.GONE
                    holder.binding.itemFour.parent.visibility = View.GONE

                    // Only a single-file post gets the audio view. In the larger grids every shown
                    // file goes through the gallery view.
                    if (postFiles[0].file_type == "audio") {
                        setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                    } else setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }
                2 -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.GONE
                    // With two files the second one goes into slot three, not slot two.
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
                    // A video or audio fourth file is not drawn. Slot four shows only the cover
                    // count instead, for example "+1" for four files.
                    if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                        setEmptySingleGalleryView(holder.binding.itemFour.parent)
                        holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                        holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                    } else setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
                else -> {
                    holder.binding.itemOne.parent.visibility = View.VISIBLE
                    holder.binding.itemTwo.parent.visibility = View.VISIBLE
                    holder.binding.itemThree.parent.visibility = View.VISIBLE
                    holder.binding.itemFour.parent.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    // This counts the files beyond the four shown, so seven files give "+3".
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"

                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                    setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                    setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                    // If the fourth file is video or audio, the cover text is replaced and that
                    // file is counted too, so seven files then give "+4".
                    if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                        setEmptySingleGalleryView(holder.binding.itemFour.parent)
                        holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                        holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                    } else setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
            // Listeners go on all four slots whatever the count. The last argument is the index
            // into post_files and the position opened full screen.
            setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
            setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
            setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], 2)
            setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)
        }
    }

    /**
     * The slot and its player both open FeedFullScreenActivity at the same index. The post itself
     * goes through Globals.setSharedData, and only the index travels as "position_key".
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val intent = Intent(context, FeedFullScreenActivity::class.java)
                Globals.setSharedData(feedData)
                intent.putExtra("position_key", item)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent)
            }

        })

        (incVideo.findViewById(R.id.videoPlayer) as JCVideoPlayerStandard)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent = Intent(context, FeedFullScreenActivity::class.java)
                    Globals.setSharedData(feedData)
                    intent.putExtra("position_key", item)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }

            })


        (incVideo.findViewById(R.id.viewTranscript) as TextView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    val bottomSheet =
                            VideoTranscriptBottomSheet(feedData.post_files[item].id, feedData.auto_translate)
                    val fragmanger = pageFeedFragment.fragmentManager
                    bottomSheet.show(fragmanger!!, "transcript_dialog")
                }

            })

        (incVideo.findViewById(R.id.showOriginal) as TextView)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    // The flag is flipped on the post's own file model, so the choice is still
                    // there when this post is bound again.
                    feedData.post_files[item].is_showing_translated_video =
                            !feedData.post_files[item].is_showing_translated_video
                    changeStateOfVideoView(
                        incVideo,
                        feedData.post_files[item],
                        feedData.post_files[item].is_showing_translated_video, -1
                    )

                }

            })
    }

    /**
     * The label offers the other language: while the translated video plays it offers the
     * original, and the other way round.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) (incVideo.findViewById(R.id.showOriginal) as TextView).text =
                context.getString(R.string.watch_in_original_lang)
        else (incVideo.findViewById(R.id.showOriginal) as TextView).text =
                context.getString(R.string.watch_in_your_lang)
        // The state is written back to the model so the view and the model agree even when the
        // caller passes the state directly.
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }
}
