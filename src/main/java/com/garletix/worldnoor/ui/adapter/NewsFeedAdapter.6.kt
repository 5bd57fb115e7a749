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
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.utils.Globals

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

class NewsFeedAdapter(val newsFeedFragment:NewsFeedFragment, val context: Activity, private var data: ArrayList<NewsFeedData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener,
    StoriesAdapter.submitVideo,
    StoriesAdapter.DeleteStories, StoriesAdapter.MoreStories,onEditPost {

    /**
     * Kept per holder rather than per post, so this flag follows the view when it is recycled for
     * another item.
     */
    inner class VHItem( val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var isCommentInEditMode  = false
    }

    // Lays out up to four gallery tiles; with more files the fourth tile shows a "+N" count.
    private  fun handleGalleryLayout(holder: VHItem, postFiles: MutableList<PostFileData>, listPosition: Int){
        // An empty list returns before any visibility is set, so the tiles keep whatever state the
        // recycled holder already had.
        if(postFiles.isNullOrEmpty()){
            return
        }

        when(postFiles.size){
            1->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE
                // Only a lone file gets the audio view; in multi-file posts, audio in the first
                // three slots goes through the gallery view.
                if(postFiles[0].file_type=="audio"){
                    setSingleAudioView(holder.binding.itemOne.parent,postFiles[0])
                }else{
                    setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])

                }
            }
            // Two files fill tiles one and three, and tile two stays hidden.
            2->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[1])
            }
            3->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
            }
            4->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                // A fourth file that is video or audio is not previewed; the tile is blanked and
                // the overlay counts it. With 4 files this shows "+1".
                if(postFiles[3].file_type=="video" || postFiles[3].file_type=="audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+"+(postFiles.size-3)

                }else{
                    setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
                }
            }
            else ->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                // With 6 files this shows "+2" over a previewed fourth image.
                holder.binding.itemFour.coverLayer.text = "+"+(postFiles.size-4)
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                // If the fourth file is video or audio, the count is rewritten to include it, so 6
                // files show "+3".
                if(postFiles[3].file_type=="video" || postFiles[3].file_type=="audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+"+(postFiles.size-3)

                }else{
                    setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
                }
            }
        }

        // Listeners go on all four tiles, hidden ones included. The last argument is the tile
        // slot, 0 to 3.
        setClickListenersForVideo(holder.binding.itemOne.parent,holder.binding.itemOne.incVideo,data[listPosition],0)
        setClickListenersForVideo(holder.binding.itemTwo.parent,holder.binding.itemTwo.incVideo,data[listPosition],1)
        setClickListenersForVideo(holder.binding.itemThree.parent,holder.binding.itemThree.incVideo,data[listPosition],2)
        setClickListenersForVideo(holder.binding.itemFour.parent,holder.binding.itemFour.incVideo,data[listPosition],3)

    }

    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {

        parent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent =  Intent(context, FeedFullScreenActivity::class.java)
                // The whole post is handed over through this shared static and only the slot index
                // goes in the extra, so each tap overwrites the previous post.
                Globals.sharedData=feedData
                intent.putExtra("position_key",item)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(
                    intent
                )
            }

        })
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent =  Intent(context, FeedFullScreenActivity::class.java)
                Globals.sharedData=feedData
                intent.putExtra("position_key",item)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(
                    intent
                )
            }
        })
        incVideo.findViewById<TextView>(R.id.viewTranscript).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // With no fragment manager, this throws a NullPointerException before the sheet
                // can be shown.
                VideoTranscriptBottomSheet(
                    feedData.post_files[item].id,
                        feedData.auto_translate
                )
                    .show(
                        newsFeedFragment.fragmentManager
                            ?: throw NullPointerException(),
                        "transcript_dialog"
                    )
            }
        })
        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                // Flips the stored flag first, so the re-render below reads the new state.
                feedData.post_files[item].set_showing_translated_video(!feedData.post_files[item].is_showing_translated_video())
                changeStateOfVideoView(incVideo, feedData.post_files[item], feedData.post_files[item].is_showing_translated_video(),-1)

            }
        })
    }

    /**
     * Relabels the toggle, stores the flag and rebinds the player so it plays the chosen language.
     */
    private fun changeStateOfVideoView(incVideo: View,postFile: PostFileData,isShowingTranslated: Boolean,position:Int){

        // The label offers the opposite of what is playing: while the translation plays, it offers
        // the original.
        if (isShowingTranslated){
            incVideo.findViewById<TextView>(R.id.showOriginal).setText(context.getString(R.string.watch_in_original_lang))
        }else{
            incVideo.findViewById<TextView>(R.id.showOriginal).setText(context.getString(R.string.watch_in_your_lang))
        }
        // Stored on the file so later binds of this post keep the chosen language.
        postFile.set_showing_translated_video(isShowingTranslated)
        setVideo(incVideo,postFile, isShowingTranslated,-1)
    }
}
