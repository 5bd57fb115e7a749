package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemChatAudioReceivedBinding
import com.garletix.worldnoor.databinding.ItemChatAudioSentBinding
import com.garletix.worldnoor.databinding.ItemChatGalleryReceivedBinding
import com.garletix.worldnoor.databinding.ItemChatGallerySentBinding
import com.garletix.worldnoor.databinding.ItemChatImageReceivedBinding
import com.garletix.worldnoor.databinding.ItemChatImageSentBinding
import com.garletix.worldnoor.databinding.ItemChatPdfRecievedBinding
import com.garletix.worldnoor.databinding.ItemChatPdfSentBinding
import com.garletix.worldnoor.databinding.ItemChatReceivedBinding
import com.garletix.worldnoor.databinding.ItemChatSentBinding
import com.garletix.worldnoor.databinding.ItemChatVideoReceivedBinding
import com.garletix.worldnoor.databinding.ItemChatVideoSentBinding
import com.garletix.worldnoor.databinding.ItemReplyRecievedBinding
import com.garletix.worldnoor.databinding.ItemReplySentLayoutBinding
import com.garletix.worldnoor.model.MessageFiles
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.utils.Globals

/**
 * One MediaPlayer and one pause flag serve every audio row, so only one clip is tracked at a time.
 * The list is replaced in place by updateItemAtPosition.
 */
class ChatRecyclerAdapter(private var list: ArrayList<Messages>, private val context: Context):RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mediaPlayer: MediaPlayer? =null
    private var pause=false

    private fun pauseAudio(incAudio:View) {
        // The null check runs first, so the !! on isPlaying is reached only with a non-null
        // player. When nothing is playing, this method changes neither the views nor the flag.
        if (mediaPlayer!=null && mediaPlayer?.isPlaying!!)
        {

            clearMediaPlayer(incAudio)
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_voice_play_blue)

            mediaPlayer?.pause()
            // With both progress and max at 0, the seek bar shows no position until a new max is
            // set.
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
            pause = false
        }
    }

    /**
     * The holder must be a VHMessageGalleryReceived, or the cast throws. A null file list leaves
     * the row untouched.
     */
    private fun handleGalleryView(fileList:ArrayList<MessageFiles>?, holder: RecyclerView.ViewHolder?) {
        if (fileList == null) return
        holder as VHMessageGalleryReceived
        val binding=holder.binding
        // This branches on the count only to hide the unused slots or show the overflow label. The
        // else branch also catches 0, 1 and 5 or more files.
        when (fileList.size) {
            2 -> {
                binding.imageThree.visibility = View.GONE
                binding.frameLayout.visibility=View.GONE
            }

            3 -> binding.frameLayout.visibility=View.GONE

            4 -> binding.coverLayer.visibility=View.GONE

            else -> {
               binding.coverLayer.visibility=View.VISIBLE
               // The label counts the files beyond the four shown; for example, 6 files give "+2".
               binding.coverLayer.text = "+${ fileList.size-4}"
            }
        }

        //imageOne
        if (fileList.size >= 1) {
            // toString() on a null url yields the text "null", which is then passed to setImage.
            Globals.setImage(context, fileList[0].url.toString(), binding.imageOne)

            // Both branches set the thumbnail overlay, so a reused holder never keeps the state of
            // an earlier message.
            if (fileList[0].post_type == "video") {
                binding.videoThumbnailOne.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailOne.visibility=View.GONE
            }
        }

        //imageTwo
        if (fileList.size >= 2) {
            Globals.setImage(context, fileList[1].url.toString(), binding.imageTwo)
            if (fileList[1].post_type == "video") {
                binding.videoThumbnailTwo.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailTwo.visibility=View.GONE
            }
        }

        //imageThree
        if (fileList.size >= 3) {
            Globals.setImage(context, fileList[2].url.toString(), binding.imageThree)
            if (fileList[2].post_type == "video") {
                binding.videoThumbnailThree.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailThree.visibility=View.GONE
            }
        }

        //imageFour
        if (fileList.size >= 4) {
            Globals.setImage(context, fileList[3].url.toString(), binding.imageFour)

            if (fileList[3].post_type == "video") {
                binding.videoThumbnailFour.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailFour.visibility=View.GONE
            }
        }
    }

    /**
     * This is the sent-side overload, with the same slot and overflow rules as the received one.
     * Its parameter type makes a cast unnecessary.
     */
    private fun handleGalleryView(fileList:ArrayList<MessageFiles>?, holder: VHMessageGallerySent) {
        if (fileList == null) return

        val binding=holder.binding
        when (fileList.size) {
            2 -> {
                binding.imageThree.visibility = View.GONE
                binding.frameLayout.visibility=View.GONE
            }

            3 -> binding.frameLayout.visibility=View.GONE


            4 -> binding.coverLayer.visibility=View.GONE

            else -> {
                binding.coverLayer.visibility=View.VISIBLE
                binding.coverLayer.text = "+${ fileList.size-4}"
            }
        }

        //imageOne
        if (fileList.size >= 1) {
            Globals.setImage(context, fileList[0].url.toString(), binding.imageOne)

            if (fileList[0].post_type == "video") {
                binding.videoThumbnailOne.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailOne.visibility=View.GONE
            }
        }

        //imageTwo
        if (fileList.size >= 2) {
            Globals.setImage(context, fileList[1].url.toString(), binding.imageTwo)
            if (fileList[1].post_type == "video") {
                binding.videoThumbnailTwo.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailTwo.visibility=View.GONE
            }
        }

        //imageThree
        if (fileList.size >= 3) {
            Globals.setImage(context, fileList[2].url.toString(), binding.imageThree)
            if (fileList[2].post_type == "video") {
                binding.videoThumbnailThree.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailThree.visibility=View.GONE
            }
        }

        //imageFour
        if (fileList.size >= 4) {
            Globals.setImage(context, fileList[3].url.toString(), binding.imageFour)

            if (fileList[3].post_type == "video") {
                binding.videoThumbnailFour.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailFour.visibility=View.GONE
            }
        }
    }

    private fun getFileNameFromUrl(url: String): String {
        // This returns the text after the last '/'. For "a/b/c.pdf" it gives "c.pdf". A url
        // without '/' comes back whole, and one ending in '/' gives an empty string.
        var sub = url.substring(url.lastIndexOf("/") + 1, url.length)
        return sub
    }

    /**
     * The position must already exist in the list, or the set throws. Only that row is rebound.
     */
    fun updateItemAtPosition(message: Messages, position: Int) {
        list[position] = message
        notifyItemChanged(position)
    }

    /**
     * Each holder keeps its binding so views are reached without findViewById. Being inner, they
     * can read the adapter's members.
     */
    inner class VHMessageReplySent(val binding: ItemReplySentLayoutBinding): RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReplyReceived(val binding: ItemReplyRecievedBinding): RecyclerView.ViewHolder(binding.root)
    inner class VHMessageSent(val binding: ItemChatSentBinding):RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReceived(val binding: ItemChatReceivedBinding):RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReceivedAudio(val binding: ItemChatAudioReceivedBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageSentAudio(val binding: ItemChatAudioSentBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageSentImage(val binding: ItemChatImageSentBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReceivedImage(val binding: ItemChatImageReceivedBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageGalleryReceived(val binding: ItemChatGalleryReceivedBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageGallerySent(val binding: ItemChatGallerySentBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageVideoReceived(val binding: ItemChatVideoReceivedBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessageVideoSent(val binding: ItemChatVideoSentBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessagePdfReceived(val binding: ItemChatPdfRecievedBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessagePdfSent(val binding: ItemChatPdfSentBinding):
        RecyclerView.ViewHolder(binding.root)

    //Listeners
    interface MessageSelected{
        fun onMessageSelected(text:String,url:String,replyTo:CharSequence,id:Int,position: Int,received:Boolean)

    }
    interface MessageUnselect{
        fun onMessageUnselect()

    }

    interface ListenMessageClick{
        fun onListenMessageClick(message: Messages, position: Int, speakerBtn: ImageView)
    }
}
