package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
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
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.ui.activity.GalleryFullScreenActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.utils.diffutils.MessagesDiffUtilCallback
import com.garletix.worldnoor.viewmodel.ChatActivityViewModel
import javax.inject.Inject

/**
 * This adapter renders chat messages as text, audio, image, video, gallery, PDF and reply rows,
 * each in a sent and a received form. It reports selection and listen taps through the three
 * callbacks.
 */
class ChatRecyclerAdapter(var list:ArrayList<Messages>, val context: Context, val messageSelect: MessageSelected, val messageUnSelect: MessageUnselect, val listenMessageListener: ListenMessageClick):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is true while a long press has started message selection. It is reset whenever the
     * whole list is replaced.
     */
    private var longPressed = false
    var mediaPlayer: MediaPlayer? = null
    private var pause = false
    private lateinit var runnable: Runnable
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: ChatActivityViewModel
    /**
     * -1 means no audio row has been recorded yet.
     */
    private var lastPositionAudio = -1
    /**
     * The no-argument Handler binds to the Looper of the constructing thread, so the adapter has
     * to be built on a thread with a Looper.
     */
    private var handler: Handler = Handler()
    private val TAG = "ChatActivityDebug"

    /**
     * received tells the listener whether the selected message came from the other party.
     */
    interface MessageSelected {
        fun onMessageSelected(text: String?, url: String?, replyTo: CharSequence?, id: Int, position: Int, received: Boolean)
    }

    interface MessageUnselect {
        fun onMessageUnselect()
    }

    interface ListenMessageClick {
        fun onListenMessageClick(message: Messages, position: Int, speakerBtn: ImageView)
    }


    inner class VHMessageReplySent(val binding: ItemReplySentLayoutBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReplyReceived(val binding: ItemReplyRecievedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageSent(val binding: ItemChatSentBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReceived(val binding: ItemChatReceivedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReceivedAudio(val binding: ItemChatAudioReceivedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageSentAudio(val binding: ItemChatAudioSentBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageSentImage(val binding: ItemChatImageSentBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageReceivedImage(val binding: ItemChatImageReceivedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageGalleryReceived(val binding: ItemChatGalleryReceivedBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHMessageGallerySent(val binding: ItemChatGallerySentBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(context)

        /**
         * Types 0 to 13 pick a layout, sent and received alternating from 0 onwards. Any type not
         * listed here, 6 included, inflates the sent-gallery layout.
         */
        return when (viewType) {
            0 -> {
                VHMessageSent((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_sent, parent, false) as ItemChatSentBinding))
            }

            1 -> {
                VHMessageReceived((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_received, parent, false) as ItemChatReceivedBinding))
            }

            2 -> {
                VHMessageSentAudio((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_audio_sent, parent, false) as ItemChatAudioSentBinding))
            }

            3 -> {
                VHMessageReceivedAudio((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_audio_received, parent, false) as ItemChatAudioReceivedBinding))
            }

            4 -> {
                VHMessageSentImage((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_image_sent, parent, false) as ItemChatImageSentBinding))
            }

            8 -> {
                VHMessageVideoSent((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_video_sent, parent, false) as ItemChatVideoSentBinding))
            }

            5 -> {
                VHMessageReceivedImage((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_image_received, parent, false) as ItemChatImageReceivedBinding))
            }

            7 -> {
                VHMessageGalleryReceived((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_gallery_received, parent, false) as ItemChatGalleryReceivedBinding))
            }
            9 -> {
                VHMessageVideoReceived((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_video_received, parent, false) as ItemChatVideoReceivedBinding))
            }
            10 -> {
                VHMessagePdfSent((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_pdf_sent, parent, false) as ItemChatPdfSentBinding))
            }
            11 -> {
                VHMessagePdfReceived((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_pdf_recieved, parent, false) as ItemChatPdfRecievedBinding))
            }

            12 -> {
                VHMessageReplySent((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_reply_sent_layout, parent, false) as ItemReplySentLayoutBinding))
            }

            13 -> {
                VHMessageReplyReceived((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_reply_recieved, parent, false) as ItemReplyRecievedBinding))
            }
            else -> {
                VHMessageGallerySent((DataBindingUtil.inflate<ViewDataBinding>(layoutInflater, R.layout.item_chat_gallery_sent, parent, false) as ItemChatGallerySentBinding))

            }
        }
    }


    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * The argument must not be null, because the !! throws on null. Every message is deselected,
     * long-press mode ends and the shared ChatActivity.idsList is emptied, so no selection
     * survives the swap. The adapter then holds the caller's list object itself, not a copy.
     */
    fun updateMessageList(messageNewList: ArrayList<Messages>?) {
        for (index in 0 until messageNewList!!.size) {
            messageNewList[index].setMessageSelected(false)
        }
        list = messageNewList
        longPressed = false
        ChatActivity.idsList.clear()
        notifyDataSetChanged()
    }

    fun onNewData(newList: ArrayList<Messages>) {
        // The diff has to be computed while list still has the old contents; it is cleared and
        // refilled in place just below. newList must be a different object from list, or clear()
        // would empty it before addAll.
        val diffUtils = DiffUtil.calculateDiff(MessagesDiffUtilCallback(newList, list))
        diffUtils.dispatchUpdatesTo(this)
        list.clear()
        list.addAll(newList)
    }

    private fun openGalleryActivity(position: Int, imageIndex: Int) {
        val intent = Intent(context, GalleryFullScreenActivity::class.java)
        // These extra keys must match the ones GalleryFullScreenActivity reads. imageIndex indexes
        // into this message's message_files, and position must be a valid index into list.
        intent.putParcelableArrayListExtra("gallery_list", list[position].message_files)
        intent.putExtra("gallery_display_index", imageIndex)
        context.startActivity(intent)
    }


}
