/*
 * Renders a chat conversation with fourteen view types: text, audio, image, gallery, video, PDF
 * attachment and reply, each in a sent and a received form. getItemViewType picks the type from
 * post_type, an audio check, replied_to, and whether author_id matches the user id in the hosting
 * BaseActivity's sharedPrefsHelper. Most bind branches share a multi-select scheme: a long-press
 * enters selection mode, later taps toggle rows, and the adapter reports through MessageSelected
 * and MessageUnselect while pruning the parallel static lists in ChatActivity. Audio rows share a
 * single MediaPlayer, a main-looper Handler that ticks the seek bar and lastPositionAudio. The
 * list changes through updateMessageList, onNewData and the id-based update, edit and delete
 * methods. The constructor's context is cast to BaseActivity and Activity throughout.
 */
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
import android.app.Activity
import android.graphics.Color
import android.view.View
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.TimeAgoHelper
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import java.io.File
import java.util.ArrayList
import android.media.AudioAttributes
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import java.util.concurrent.TimeUnit
import com.garletix.worldnoor.model.MessageFiles


/**
 * File-level tag. Inside the class, the member TAG of the same name shadows it.
 */
private const val TAG = "ChatActivityDebug"

/**
 * The list is a var because updateMessageList replaces it outright, while onNewData and the
 * id-based methods mutate it in place. The three listener arguments receive selection, deselection
 * and speaker-button events from the bind branches.
 */
class ChatRecyclerAdapter(var list:ArrayList<Messages>, val context: Context, val messageSelect: MessageSelected, val messageUnSelect: MessageUnselect, val listenMessageListener: ListenMessageClick):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * True while selection mode is active. The first long-press on an unselected row sets it. It
     * is cleared when ChatActivity.idsList becomes empty, on any bind that finds idsList empty,
     * and in updateMessageList.
     */
    private var longPressed = false
    /**
     * The single player shared by every audio row. playAudio replaces it, and destroyPlayer and
     * releaseFailedPlayer null it.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set to true in the prepared listener once a clip starts, and back to false by
     * clearMediaPlayer and pauseAudio. While it is true, the next play tap goes to pauseAudio
     * instead of creating a new player.
     */
    private var pause = false
    /**
     * The seek bar tick, reassigned on every initializeSeekBar call so it captures the row being
     * played.
     */
    private lateinit var runnable: Runnable
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    lateinit var viewModel: ChatActivityViewModel
    /**
     * Adapter position of the audio row whose play button was last tapped, or -1 before any tap.
     */
    private var lastPositionAudio = -1
    /**
     * Bound to the main looper so each seek bar tick runs on the UI thread and can touch views.
     */
    private var handler: Handler = Handler(android.os.Looper.getMainLooper())
    private val TAG = "ChatActivityDebug"

    /**
     * The arguments depend on the view type. Text rows pass the shown text, an empty or null url
     * and an empty replyTo. Audio rows pass the first file url as both text and url. Image and PDF
     * rows pass an empty text and the first file url. Video rows pass the caption text and the
     * first file url. Reply rows pass the reply text, a null or empty url, and the quoted text as
     * replyTo.
     */
    interface MessageSelected {
        fun onMessageSelected(text: String?, url: String?, replyTo: CharSequence?, id: Long, position: Int, received: Boolean)
    }

    /**
     * Called after a tap in selection mode clears a row's selection and its id has been pruned
     * from ChatActivity.idsList.
     */
    interface MessageUnselect {
        fun onMessageUnselect()
    }

    /**
     * Fired by the speaker button on plain sent and received text rows. The ImageView is passed so
     * the listener can change the button it came from.
     */
    interface ListenMessageClick {
        fun onListenMessageClick(message: Messages, position: Int, speakerBtn: ImageView)
    }


    /**
     * Each holder only carries its typed binding. onBindViewHolder casts the generic holder back
     * to the right class using the view type.
     */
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


    /**
     * Maps the integer view types to layouts. The numbers must match the companion constants and
     * the literals returned by getItemViewType. Type 6, the sent gallery, has no case of its own
     * and reaches the else branch, as does any other unlisted value.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        /**
         * Inflates with the adapter's own context, not parent.context, so the views get the
         * hosting activity's theme.
         */
        val layoutInflater = LayoutInflater.from(context)

        return when (viewType) {
            0 -> {
                // Inflates as ViewDataBinding and then casts. The cast holds because data binding
                // generates ItemChatSentBinding for item_chat_sent.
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


    /**
     * Counts the current list, which may be the caller's list object after updateMessageList.
     */
    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * A null argument throws at the !! before anything changes. Every message is marked
     * unselected, so a full rebind leaves no highlighted rows.
     */
    fun updateMessageList(messageNewList: ArrayList<Messages>?) {
        for (index in 0 until messageNewList!!.size) {
            messageNewList[index].messageSelected = false
        }
        // Keeps the caller's list object itself, so later in-place edits by this adapter also show
        // up in the caller's list.
        list = messageNewList
        // Leaves selection mode and empties ChatActivity.idsList so the shared selection state
        // matches the cleared flags.
        longPressed = false
        ChatActivity.idsList.clear()
        notifyDataSetChanged()
    }

    /**
     * Computes the diff by passing newList and then the current list to MessagesDiffUtilCallback.
     * It dispatches the resulting notifications, then copies newList into the existing list
     * object, which keeps the list's identity.
     */
    fun onNewData(newList: ArrayList<Messages>) {
        val diffUtils = DiffUtil.calculateDiff(MessagesDiffUtilCallback(newList, list))
        diffUtils.dispatchUpdatesTo(this)
        list.clear()
        list.addAll(newList)
    }

    /**
     * Opens the full-screen gallery with every file of the message and the index to show first,
     * without a shared-element transition. The three-argument overload below adds the transition.
     */
    private fun openGalleryActivity(position: Int, imageIndex: Int) {
        val intent = Intent(context, GalleryFullScreenActivity::class.java)
        intent.putParcelableArrayListExtra("gallery_list", list[position].message_files)
        intent.putExtra("gallery_display_index", imageIndex)
        context.startActivity(intent)
    }


    /**
     * Holder for received video rows, created for view type 9.
     */
    inner class VHMessageVideoReceived(val binding: ItemChatVideoReceivedBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Recomputes the view type for the position and runs one branch. Each branch casts the holder,
     * reads list[position] directly, and registers click listeners that capture the position as it
     * was at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        D.d("type_debug", "position: $position type ${getItemViewType(position)}")
        when (getItemViewType(position)) {

            // Plain text written by the signed-in user.
            VIEW_TYPE_SEND -> {
                holder as VHMessageSent
                holder.binding.tvMessage.text = list[position].body
                holder.binding.tvName.text = list[position].full_name

                // Chooses the mirrored bubble drawable when Globals.isLanguageRightToLeft reports
                // that the stored application language is right-to-left.
                if (Globals.isLanguageRightToLeft((context as BaseActivity).sharedPrefsHelper.applicationLanguage)) {
                    holder.binding.tvMessage.background = context.getDrawable(R.drawable.chat_sent_bg_inverted)
                } else {
                    holder.binding.tvMessage.background = context.getDrawable(R.drawable.chat_sent_bg)
                }

                // Redraws the highlight from messageSelected on every bind, so a recycled view
                // never keeps the previous row's colour.
                if (!list[position].messageSelected) holder.binding.sentMessageMain.setBackgroundColor(Color.WHITE)
                else {
                    holder.binding.sentMessageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                }

                // Recomputes received from author_id against the stored user id on every bind. The
                // value is later passed to onMessageSelected.
                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                // Drops selection mode when nothing is selected any more, for example after the
                // activity emptied idsList on its own.
                if (ChatActivity.idsList.size == 0) longPressed = false

                // Sent rows show the signed-in user's own profile image from sharedPrefsHelper.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.binding.senderImage)

                // A long-press only acts outside selection mode. On an unselected row it
                // highlights the row, enters selection mode and reports the row. On an already
                // selected row it just clears the flag and colour without calling either listener.
                holder.binding.sentMessageMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageSent).binding.sentMessageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    "",
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageSent).binding.sentMessageMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    // Returning true consumes the long-press, so no ordinary click follows it.
                    true
                }

                // A tap does nothing outside selection mode. Inside it, the tap toggles the row:
                // deselecting prunes the id and notifies MessageUnselect, and selecting reports
                // through MessageSelected. The adapter never adds to idsList itself.
                holder.binding.sentMessageMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageSent).binding.sentMessageMain.setBackgroundColor(Color.WHITE)


                            // idsList, replyForRecievedMessagesList and selectedMessagesTextList
                            // are pruned at the same index, which keeps them aligned as parallel
                            // lists. The loop breaks at the first match because removal shifts the
                            // later indices.
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            // Deselecting the last selected row ends selection mode, so the next
                            // long-press starts a new selection.
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageSent).binding.sentMessageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    "",
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }
                // Prefers updated_at over created_at and passes either one to
                // TimeAgoHelper.dateFormatter.
                val receivedTime: String =
                        if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                        else TimeAgoHelper.dateFormatter(list[position].created_at)
                val date = list[position].date_formatted
                // When date_formatted is present, the label is that value, a space, then the
                // formatted time. Otherwise the label is the time alone.
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.text = "$date $receivedTime"
                else holder.binding.tvTime.text = receivedTime

                // With auto_translate set, the row starts in the translated state: body is on
                // screen and the toggle offers the original. Both cases reset
                // is_showing_translated, so any toggle made earlier is dropped on rebind.
                if (list[position].auto_translate) {
                    list[position].is_showing_translated = true
                    holder.binding.tvShowTranslated.visibility = View.VISIBLE
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_original)
                } else {
                    list[position].is_showing_translated = false
                    holder.binding.tvShowTranslated.visibility = View.GONE
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_translated)
                }

                // Each tap flips is_showing_translated. When the flag is true, the text becomes
                // original_body and the flag is cleared. Otherwise the text becomes body and the
                // flag is set.
                holder.binding.tvShowTranslated.setOnClickListener {
                    if (list[position].is_showing_translated) {
                        holder.binding.tvShowTranslated.text = context.getString(R.string.show_translated)
                        holder.binding.tvMessage.text = list[position].original_body
                        list[position].is_showing_translated = false
                    } else {
                        holder.binding.tvShowTranslated.text = context.getString(R.string.show_original)
                        holder.binding.tvMessage.text = list[position].body
                        list[position].is_showing_translated = true
                    }
                }

                // Hands the message, its bind-time position and this row's speaker button to
                // ListenMessageClick.
                holder.binding.speakerBtn.setOnClickListener {
                    listenMessageListener.onListenMessageClick(
                            list[position],
                            position,
                            (holder as VHMessageSent).binding.speakerBtn
                    )

                }
            }

            // Plain text from another user. This branch follows the same selection and time rules
            // as the sent branch, but it passes null rather than an empty string as the url to
            // onMessageSelected.
            VIEW_TYPE_RECEIVED -> {
                System.out.println("Received_Message_id: " + list[position].id)

                holder as VHMessageReceived
                holder.binding.tvMessage.text = list[position].body

                holder.binding.tvName.text = list[position].full_name
                // Same right-to-left check as the sent branch, choosing between the received
                // bubble drawables.
                if (Globals.isLanguageRightToLeft((context as BaseActivity).sharedPrefsHelper.applicationLanguage))
                    holder.binding.tvMessage.background = context.getDrawable(R.drawable.chat_received_bg_inverted)
                else
                    holder.binding.tvMessage.background = context.getDrawable(R.drawable.chat_received_bg)

                if (!list[position].messageSelected) holder.binding.receivedMessage.setBackgroundColor(Color.WHITE)
                else {
                    holder.binding.receivedMessage.setBackgroundColor(Color.parseColor("#C5CCD7"))
                }

                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId

                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }

                holder.binding.receivedMessage.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageReceived).binding.receivedMessage.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    null,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageReceived).binding.receivedMessage.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }
                holder.binding.receivedMessage.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageReceived).binding.receivedMessage.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageReceived).binding.receivedMessage.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    null,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }
                // Same forwarding as the sent text row, using the received row's speaker button.
                holder.binding.speakerBtn.setOnClickListener {
                    listenMessageListener.onListenMessageClick(list[position], position, (holder as VHMessageReceived).binding.speakerBtn)
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                // The sender's picture is loaded only when profile_image is non-null.
                if (list[position].profile_image != null)
                    Globals.setImageRounded(context, list[position].profile_image!!, holder.binding.senderImage)

                // Same translated and original start state as the sent text row. The tap handler
                // below flips it the same way.
                if (list[position].auto_translate) {
                    list[position].is_showing_translated = true
                    holder.binding.tvShowTranslated.visibility = View.VISIBLE
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_original)
                } else {
                    list[position].is_showing_translated = false
                    holder.binding.tvShowTranslated.visibility = View.GONE
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_translated)
                }

                holder.binding.tvShowTranslated.setOnClickListener {
                    if (list[position].is_showing_translated) {
                        holder.binding.tvShowTranslated.text = context.getString(R.string.show_translated)
                        holder.binding.tvMessage.text = list[position].original_body
                        list[position].is_showing_translated = false
                    } else {
                        holder.binding.tvShowTranslated.text = context.getString(R.string.show_original)
                        holder.binding.tvMessage.text = list[position].body
                        list[position].is_showing_translated = true
                    }
                }
            }

            // Sent voice message. Selection highlights and listens on the whole itemView instead
            // of an inner container, and the first file url stands in for the message text.
            VIEW_TYPE_SENT_AUDIO -> {
                holder as VHMessageSentAudio
                if (!list[position].messageSelected) holder.itemView.setBackgroundColor(Color.WHITE)
                else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#C5CCD7"))
                }
                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId

                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }

                holder.itemView.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            holder.itemView.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            // message_files and its first element are read with safe calls, so a
                            // missing list passes null for both text and url.
                            messageSelect.onMessageSelected(
                                    list[position].message_files?.get(0)?.url,
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            holder.itemView.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }
                holder.itemView.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            holder.itemView.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()

                        } else {
                            holder.itemView.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    list[position].message_files?.get(0)?.url,
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }
                // Shows the signed-in user's own profile image, as other sent rows do.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.binding.senderImage)
                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                // Plays audio_msg_url when present. Otherwise it plays the first message file's
                // url, which then requires message_files to be non-null and non-empty.
                // setCommentAudio only wires the play button, and nothing plays until it is
                // tapped.
                if (list[position].audio_msg_url != null) {
                    setCommentAudio(holder, list[position].audio_msg_url!!)
                } else
                    setCommentAudio(holder, list[position].message_files!![0].url.toString())
            }

            // Received voice message. It follows the sent audio rules, adds the author's name, and
            // loads the sender's picture only when profile_image is set.
            VIEW_TYPE_RECEIVED_AUDIO -> {
                holder as VHMessageReceivedAudio
                holder.binding.tvName.text = list[position].full_name
                if (!list[position].messageSelected) holder.itemView.setBackgroundColor(Color.WHITE)

                else {
                    holder.itemView.setBackgroundColor(Color.parseColor("#C5CCD7"))
                }
                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }

                holder.itemView.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            holder.itemView.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    list[position].message_files?.get(0)?.url,
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            holder.itemView.setBackgroundColor(Color.WHITE)
                        }
                    }

                    true
                }
                holder.itemView.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            holder.itemView.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            holder.itemView.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    list[position].message_files?.get(0)?.url,
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }

                if (list[position].profile_image != null) {
                    Globals.setImageRounded(context, list[position].profile_image!!, holder.binding.senderImage)
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                // Same source choice as the sent audio row: audio_msg_url first, then the first
                // file url.
                if (list[position].audio_msg_url != null)
                    setCommentAudio(holder, list[position].audio_msg_url!!)
                else setCommentAudio(holder, list[position].message_files!![0].url.toString())
            }

            // Sent single image with an optional caption, a gallery tap target and a download
            // action.
            VIEW_TYPE_SENT_IMAGE -> {
                holder as VHMessageSentImage
                if (!list[position].messageSelected) holder.binding.sentImageMain.setBackgroundColor(Color.WHITE)
                else holder.binding.sentImageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))

                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) longPressed = false

                // Shows the signed-in user's own picture next to the image.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.binding.senderImage)

                holder.binding.sentImageMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageSentImage).binding.sentImageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            // Image rows pass an empty text and the first file url, so the
                            // listener gets the image address rather than any caption.
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageSentImage).binding.sentImageMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }
                holder.binding.sentImageMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageSentImage).binding.sentImageMain.setBackgroundColor(Color.WHITE)


                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageSentImage).binding.sentImageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                // Logs the raw timestamp that was chosen for formatting, under the "rrrr" tag.
                if (list[position].updated_at != null)
                    D.d("rrrr", "receivedTime: ${list[position].updated_at}")
                else
                    D.d("rrrr", "receivedTime: ${list[position].created_at}")

                val date = list[position].date_formatted

                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                // The caption is shown only when body is non-null and non-empty. Otherwise its
                // view is removed from layout.
                if (list[position].body != null && list[position].body?.length!! > 0) {
                    holder.binding.tvMessage.setText(list[position].body)
                    holder.binding.tvMessage.visibility = View.VISIBLE
                } else {
                    holder.binding.tvMessage.visibility = View.GONE
                }

                // Sets the sample background first and replaces it when the first file has a url,
                // so a recycled view does not keep the previous row's picture.
                Globals.setImageWithCurvedEdges(context, R.drawable.ic_sample_bg, holder.binding.imageView)
                if (list[position].message_files?.get(0)?.url != null) {
                    Globals.setImageWithCurvedEdges(context, list[position].message_files?.get(0)?.url!!, holder.binding.imageView)
                }

                // Opens the gallery at index 0 without a transition. The received image branch
                // uses the transition overload instead.
                holder.binding.imageView.setOnClickListener {
                    openGalleryActivity(position, 0)
                }

                // Downloads the first file's url. This throws if message_files is null or empty at
                // tap time.
                holder.binding.tvDownload.setOnClickListener {
                    DownloadHelper.downloadFile(context, list[position].message_files!![0].url.toString())
                }

            }

            // Received single image. It shares the selection rules with the sent image but adds
            // the author's name and profile picture.
            VIEW_TYPE_RECEIVED_IMAGE -> {
                holder as VHMessageReceivedImage
                if (!list[position].messageSelected) holder.binding.receivedImageMain.setBackgroundColor(Color.WHITE)
                else holder.binding.receivedImageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))

                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) longPressed = false


                holder.binding.receivedImageMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageReceivedImage).binding.receivedImageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageReceivedImage).binding.receivedImageMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }
                holder.binding.receivedImageMain.setOnClickListener {
                    if (longPressed) {
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageReceivedImage).binding.receivedImageMain.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageReceivedImage).binding.receivedImageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                    }
                }

                holder.binding.tvName.text = list[position].full_name

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                // Shows the caption only when body is non-empty. A null body yields null from the
                // let, which is not equal to true, so the caption is hidden.
                if (list[position].body?.let { it.isNotEmpty() } == true) {
                    holder.binding.tvMessage.setText(list[position].body)
                    holder.binding.tvMessage.visibility = View.VISIBLE
                } else holder.binding.tvMessage.visibility = View.GONE

                // Unlike the sent image branch, no placeholder is set first; the image view is
                // only updated when a url exists.
                if (list[position].message_files?.get(0)?.url != null) {
                    Globals.setImageWithCurvedEdges(context, list[position].message_files?.get(0)?.url!!, holder.binding.imageView)
                }
                if (list[position].profile_image != null) {
                    Globals.setImageRounded(context, list[position].profile_image!!, holder.binding.senderImage)
                }

                // Uses the overload that animates a shared-element transition from this image view
                // into the gallery.
                holder.binding.imageView.setOnClickListener {
                    openGalleryActivity(position, 0, holder.binding.imageView)
                }
                holder.binding.tvDownload.setOnClickListener {
                    DownloadHelper.downloadFile(context, list[position].message_files!![0].url.toString())
                }
            }

            // Sent gallery of several files. This branch has no selection handlers, so neither a
            // long-press nor a tap selects the row.
            VIEW_TYPE_SENT_GALLERY -> {
                holder as VHMessageGallerySent
                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                // The caption is hidden when body is null, empty or only whitespace.
                if (list[position].body.isNullOrBlank())
                    holder.binding.tvMessage.visibility = View.GONE
                else {
                    holder.binding.tvMessage.text = list[position].body
                    holder.binding.tvMessage.visibility = View.VISIBLE
                }

                // Resolves to the VHMessageGallerySent overload because holder has been smart-cast
                // to that class.
                handleGalleryView(list[position].message_files, holder)

                // The four tiles open the gallery at indices 0 to 3. frameLayout holds the fourth
                // tile and the "+n" cover, so tapping it opens index 3 even when more files exist.
                holder.binding.imageOne.setOnClickListener { openGalleryActivity(position, 0) }
                holder.binding.imageTwo.setOnClickListener { openGalleryActivity(position, 1) }
                holder.binding.imageThree.setOnClickListener { openGalleryActivity(position, 2) }
                holder.binding.frameLayout.setOnClickListener { openGalleryActivity(position, 3) }
            }

            // Received gallery. It adds the author's name and picture and sets the caption text
            // without hiding an empty caption.
            VIEW_TYPE_RECEIVED_GALLERY -> {
                holder as VHMessageGalleryReceived

                holder.binding.tvName.text = list[position].full_name

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                holder.binding.tvMessage.text = list[position].body
                if (list[position].profile_image != null) {
                    Globals.setImageRounded(context, list[position].profile_image!!, holder.binding.senderImage)
                }

                // With holder smart-cast to VHMessageGalleryReceived, the VHMessageGallerySent
                // overload does not apply, so the RecyclerView.ViewHolder overload runs and casts
                // the holder back.
                handleGalleryView(list[position].message_files, holder)

                holder.binding.imageOne.setOnClickListener { openGalleryActivity(position, 0) }
                holder.binding.imageTwo.setOnClickListener { openGalleryActivity(position, 1) }
                holder.binding.imageThree.setOnClickListener { openGalleryActivity(position, 2) }
                holder.binding.frameLayout.setOnClickListener { openGalleryActivity(position, 3) }
            }

            // Sent video showing a thumbnail, an optional caption and a download action.
            VIEW_TYPE_SENT_VIDEO -> {
                holder as VHMessageVideoSent

                if (!list[position].messageSelected) holder.binding.sentVideoMain.setBackgroundColor(Color.WHITE)
                else holder.binding.sentVideoMain.setBackgroundColor(Color.parseColor("#C5CCD7"))

                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }
                holder.binding.sentVideoMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageVideoSent).binding.sentVideoMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            // Video rows pass the caption text as shown in tvMessage together with
                            // the first file url.
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageVideoSent).binding.sentVideoMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }

                // Shows the signed-in user's own picture.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.binding.senderImage)

                holder.binding.sentVideoMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageVideoSent).binding.sentVideoMain.setBackgroundColor(Color.WHITE)

                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageVideoSent).binding.sentVideoMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null) holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime
                // The caption is shown only when body is non-null and non-empty.
                if (list[position].body != null && list[position].body?.length!! > 0) {
                    holder.binding.tvMessage.text = list[position].body
                    holder.binding.tvMessage.visibility = View.VISIBLE
                } else {
                    holder.binding.tvMessage.visibility = View.GONE
                }

                // Loads the thumbnail from the first file's url. When there is no file, toString
                // on the null url gives the text "null".
                Globals.setImage(context, list[position].message_files?.get(0)?.url.toString(), holder.binding.videoThumbnail)
                // Tapping the row opens the gallery at index 0 without a transition.
                holder.itemView.setOnClickListener {
                    openGalleryActivity(position, 0)
                }

                // This download call also passes null and the first file's id, unlike the
                // two-argument calls in the image rows.
                holder.binding.tvDownload.setOnClickListener {
                    DownloadHelper.downloadFile(context, list[position].message_files!![0].url.toString(), null, list[position].message_files!![0].id)
                }
            }

            // Received video. It follows the sent video rules, adds the author's name, and loads
            // the thumbnail only when at least one file exists.
            VIEW_TYPE_RECEIVED_VIDEO -> {
                holder as VHMessageVideoReceived

                if (!list[position].messageSelected) holder.binding.receivedVideoMain.setBackgroundColor(Color.WHITE)
                else holder.binding.receivedVideoMain.setBackgroundColor(Color.parseColor("#C5CCD7"))

                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }

                // The signed-in user's picture is set first, and the binding further down replaces
                // it with profile_image when that is non-null.
                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.binding.senderImage)

                holder.binding.receivedVideoMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageVideoReceived).binding.receivedVideoMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageVideoReceived).binding.receivedVideoMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }

                holder.binding.receivedVideoMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageVideoReceived).binding.receivedVideoMain.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageVideoReceived).binding.receivedVideoMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvMessage.text.toString(),
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }

                holder.binding.tvName.text = list[position].full_name

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null) holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                if (list[position].profile_image != null) {
                    Globals.setImageRounded(context, list[position].profile_image!!, holder.binding.senderImage)
                }

                if (list[position].body != null && list[position].body?.length!! > 0) {
                    holder.binding.tvMessage.text = list[position].body
                    holder.binding.tvMessage.visibility = View.VISIBLE
                } else {
                    holder.binding.tvMessage.visibility = View.GONE
                }

                if (list[position].message_files != null && list[position].message_files?.size!! > 0) {
                    Globals.setImage(context, list[position].message_files?.get(0)?.url.toString(), holder.binding.videoThumbnail)
                }

                holder.itemView.setOnClickListener {
                    openGalleryActivity(position, 0)
                }

                holder.binding.tvDownload.setOnClickListener {
                    DownloadHelper.downloadFile(context, list[position].message_files!![0].url.toString(), null, list[position].message_files!![0].id)
                }
            }

            // Sent PDF attachment. It shows a file name and a button that downloads remote files
            // or opens local ones.
            VIEW_TYPE_SENT_PDF -> {
                holder as VHMessagePdfSent

                if (!list[position].messageSelected) holder.binding.sentPdfMain.setBackgroundColor(Color.WHITE)
                else holder.binding.sentPdfMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }

                Globals.setImageRounded(context, (context as BaseActivity).sharedPrefsHelper.profileImage.toString(), holder.binding.senderImage)

                holder.binding.sentPdfMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessagePdfSent).binding.sentPdfMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessagePdfSent).binding.sentPdfMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }

                holder.binding.sentPdfMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessagePdfSent).binding.sentPdfMain.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessagePdfSent).binding.sentPdfMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null) holder.binding.tvTime.setText("$date $receivedTime")
                else holder.binding.tvTime.text = receivedTime

                Globals.setImageWithCurvedEdges(context, R.drawable.pdf_icon, holder.binding.imageView)
                // The label is the part of the first file's url after the last slash.
                holder.binding.pdfFileName.text = getFileNameFromUrl(list[position].message_files!![0].url.toString())

                holder.binding.tvDownload.setOnClickListener {
                    // A url starting with "http" counts as remote and is downloaded. Anything else
                    // is treated as a local file path.
                    if (list[position].message_files!![0].url.toString().startsWith("http")) {
                        DownloadHelper.downloadFile(context, list[position].message_files!![0].url.toString(), null, list[position].message_files!![0].id)
                    } else {
                        // Local file: open it through the FileProvider in a PDF viewer
                        val file = File(list[position].message_files!![0].url)
                        // The FileProvider authority is the package name. getUriForFile throws
                        // IllegalArgumentException if no provider with that authority is declared
                        // or the file lies outside its configured paths.
                        val uri = FileProvider.getUriForFile(context, (context as BaseActivity).packageName,file)
                        // Builds a share intent for the uri, then switches it to ACTION_VIEW with
                        // the PDF type. FLAG_GRANT_READ_URI_PERMISSION lets the receiving app read
                        // the content uri.
                        val intent = ShareCompat.IntentBuilder.from(context as Activity)
                                .setStream(uri)
                                .intent.setAction(Intent.ACTION_VIEW)
                                .setDataAndType(uri, "application/pdf")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(intent)
                    }
                }

                // The button says "Download" or "Open" using the same http test as the click
                // handler. The received branch uses string resources for these labels.
                if (list[position].message_files!![0].url.toString().startsWith("http")) {
                    holder.binding.tvDownload.text = "Download"
                } else {
                    holder.binding.tvDownload.text = "Open"
                }
            }

            // Received PDF attachment. It has the same selection rules and remote-or-local
            // handling as the sent PDF, but no sender picture.
            VIEW_TYPE_RECEIVED_PDF -> {
                holder as VHMessagePdfReceived

                if (!list[position].messageSelected) holder.binding.receivedPdfMain.setBackgroundColor(Color.WHITE)
                else holder.binding.receivedPdfMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) {
                    longPressed = false
                }

                holder.binding.receivedPdfMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessagePdfReceived).binding.receivedPdfMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessagePdfReceived).binding.receivedPdfMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }
                holder.binding.receivedPdfMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessagePdfReceived).binding.receivedPdfMain.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessagePdfReceived).binding.receivedPdfMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    "",
                                    list[position].message_files?.get(0)?.url,
                                    "",
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!)
                else TimeAgoHelper.dateFormatter(list[position].created_at)

                val date = list[position].date_formatted
                if (list[position].date_formatted != null) holder.binding.tvTime.text = "$date $receivedTime"
                else holder.binding.tvTime.text = receivedTime

                Globals.setImageWithCurvedEdges(context, R.drawable.pdf_icon, holder.binding.imageView)
                // Shows the file name taken from the first file's url, as in the sent branch.
                holder.binding.pdfFileName.text = getFileNameFromUrl(list[position].message_files!![0].url.toString())

                // Sets the button label from string resources, using the same http prefix test as
                // the click handler.
                if (list[position].message_files!![0].url.toString().startsWith("http")) {
                    holder.binding.tvDownload.text = context.getString(R.string.download)
                } else {
                    holder.binding.tvDownload.text = context.getString(R.string.open)
                }

                holder.binding.tvDownload.setOnClickListener {
                    if (list[position].message_files!![0].url.toString().startsWith("http")) {
                        DownloadHelper.downloadFile(context, list[position].message_files!![0].url.toString(), null, list[position].message_files!![0].id)
                    } else {
                        // Local file: open it through the FileProvider in a PDF viewer
                        val file = File(list[position].message_files!![0].url)
                        val uri = FileProvider.getUriForFile(context, (context as BaseActivity).packageName,file)
                        val intent = ShareCompat.IntentBuilder.from(context as Activity)
                                .setStream(uri)
                                .intent.setAction(Intent.ACTION_VIEW)
                                .setDataAndType(uri, "application/pdf")
                                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        context.startActivity(intent)
                    }
                }
                holder.itemView.setOnClickListener {

                }
            }
            // Sent reply: tvReply holds this message's body and replyText quotes the message it
            // answers.
            VIEW_TYPE_SENT_REPLY_LAYOUT -> {
                holder as VHMessageReplySent
                holder.binding.tvReply.text = list[position].body

                // For a replied_to with name N and body B, the quote reads "N:", a newline, then
                // B.
                holder.binding.replyText.text = StringBuilder().append(list[position].replied_to?.full_name).append(":").append("\n").append(list[position].replied_to?.body).toString()
                holder.binding.tvName.text = list[position].full_name

                if (!list[position].messageSelected) holder.binding.sentMessageMain.setBackgroundColor(Color.WHITE)
                else {
                    holder.binding.sentMessageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                }

                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) longPressed = false

                holder.binding.sentMessageMain.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageReplySent).binding.sentMessageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            // Records in ChatActivity that a sent reply is part of the selection.
                            // The flag is cleared only in the tap path once idsList becomes empty.
                            ChatActivity.sentReplyMessageSelected = true
                            // The quoted text is passed as replyTo, so the listener receives both
                            // the reply and what it answers.
                            messageSelect.onMessageSelected(
                                    holder.binding.tvReply.text.toString(),
                                    null,
                                    holder.binding.replyText.text,
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageReplySent).binding.sentMessageMain.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }

                holder.binding.sentMessageMain.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageReplySent).binding.sentMessageMain.setBackgroundColor(Color.WHITE)


                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) {
                                longPressed = false
                                // Clears the sent-reply flag together with selection mode, so a
                                // later selection starts without it.
                                ChatActivity.sentReplyMessageSelected = false
                            }
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageReplySent).binding.sentMessageMain.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvReply.text.toString(),
                                    null,
                                    holder.binding.replyText.text,
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        }
                }
                val receivedTime: String =
                        if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!) else TimeAgoHelper.dateFormatter(list[position].created_at)
                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.text = "$date $receivedTime"
                else holder.binding.tvTime.text = receivedTime

                // Only the non-translated case sets visibility, to GONE. The auto-translate case
                // leaves visibility as it was and wires no tap handler for the toggle.
                if (list[position].auto_translate) {
                    list[position].is_showing_translated = true
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_original)
                } else {
                    list[position].is_showing_translated = false
                    holder.binding.tvShowTranslated.visibility = View.GONE
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_translated)
                }
            }

            // Received reply. The quote is always labelled with the R.string.you text, never with
            // replied_to's name.
            VIEW_TYPE_RECEIVED_REPLY_LAYOUT -> {
                holder as VHMessageReplyReceived
                holder.binding.tvReply.text = list[position].body
                holder.binding.replyText.text = StringBuilder().append(context.getString(R.string.you)).append(":").append("\n").append(list[position].replied_to?.body).toString()

                holder.binding.tvName.text = list[position].full_name

                if (!list[position].messageSelected) holder.binding.receivedMessage.setBackgroundColor(Color.WHITE)
                else {
                    holder.binding.receivedMessage.setBackgroundColor(Color.parseColor("#C5CCD7"))
                }
                list[position].received = list[position].author_id != (context as BaseActivity).sharedPrefsHelper.userId
                if (ChatActivity.idsList.size == 0) longPressed = false

                holder.binding.receivedMessage.setOnLongClickListener {
                    if (!longPressed) {
                        if (!list[position].messageSelected) {
                            (holder as VHMessageReplyReceived).binding.receivedMessage.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            longPressed = true
                            // Passes an empty string for url, where the sent reply passes null.
                            messageSelect.onMessageSelected(
                                    holder.binding.tvReply.text.toString(),
                                    "",
                                    holder.binding.replyText.text,
                                    list[position].id,
                                    position,
                                    list[position].received
                            )
                        } else {
                            list[position].messageSelected = false
                            (holder as VHMessageReplyReceived).binding.receivedMessage.setBackgroundColor(Color.WHITE)
                        }
                    }
                    true
                }
                holder.binding.receivedMessage.setOnClickListener {
                    if (longPressed)
                        if (list[position].messageSelected) {
                            list[position].messageSelected = false
                            (holder as VHMessageReplyReceived).binding.receivedMessage.setBackgroundColor(Color.WHITE)
                            for (i in 0 until ChatActivity.idsList.size) {
                                if (list[position].id == ChatActivity.idsList[i]) {
                                    ChatActivity.idsList.removeAt(i)
                                    ChatActivity.replyForRecievedMessagesList.removeAt(i)
                                    ChatActivity.selectedMessagesTextList.removeAt(i)
                                    break
                                }
                            }
                            if (ChatActivity.idsList.size == 0) longPressed = false
                            messageUnSelect.onMessageUnselect()
                        } else {
                            (holder as VHMessageReplyReceived).binding.receivedMessage.setBackgroundColor(Color.parseColor("#C5CCD7"))
                            list[position].messageSelected = true
                            messageSelect.onMessageSelected(
                                    holder.binding.tvReply.text.toString(),
                                    "",
                                    holder.binding.replyText.text,
                                    list[position].id,
                                    position,
                                    list[position].received
                            )

                        }
                }

                // The speaker button here only flips isAudioPlaying and shows a toast for the new
                // state. It does not call ListenMessageClick.
                holder.binding.speakerBtn.setOnClickListener {
                    if (list[position].isAudioPlaying) {
                        Globals.toast(context, context.getString(R.string.stop_speak))
                        list[position].isAudioPlaying = false

                    } else {
                        Globals.toast(context, context.getString(R.string.speak))
                        list[position].isAudioPlaying = true
                    }
                }

                val receivedTime = if (list[position].updated_at != null) TimeAgoHelper.dateFormatter(list[position].updated_at!!) else TimeAgoHelper.dateFormatter(list[position].created_at)
                val date = list[position].date_formatted
                if (list[position].date_formatted != null)
                    holder.binding.tvTime.text = "$date $receivedTime"
                else holder.binding.tvTime.text = receivedTime

                if (list[position].profile_image != null)
                    Globals.setImageRounded(context, list[position].profile_image!!, holder.binding.senderImage)

                // Same one-sided visibility handling as the sent reply: the auto-translate case
                // leaves the toggle's visibility unchanged.
                if (list[position].auto_translate) {
                    list[position].is_showing_translated = true
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_original)
                } else {
                    list[position].is_showing_translated = false
                    holder.binding.tvShowTranslated.visibility = View.GONE
                    holder.binding.tvShowTranslated.text = context.getString(R.string.show_translated)
                }
            }
        }
    }

    /**
     * The values that onCreateViewHolder and getItemViewType write as bare literals. A change here
     * must be mirrored in both places.
     */
    companion object {
        const val VIEW_TYPE_SEND = 0
        const val VIEW_TYPE_RECEIVED = 1
        const val VIEW_TYPE_SENT_AUDIO = 2
        const val VIEW_TYPE_RECEIVED_AUDIO = 3
        const val VIEW_TYPE_SENT_IMAGE = 4
        const val VIEW_TYPE_RECEIVED_IMAGE = 5
        const val VIEW_TYPE_SENT_GALLERY = 6
        const val VIEW_TYPE_RECEIVED_GALLERY = 7
        const val VIEW_TYPE_SENT_VIDEO = 8
        const val VIEW_TYPE_RECEIVED_VIDEO = 9
        const val VIEW_TYPE_SENT_PDF = 10
        const val VIEW_TYPE_RECEIVED_PDF = 11
        const val VIEW_TYPE_SENT_REPLY_LAYOUT = 12
        const val VIEW_TYPE_RECEIVED_REPLY_LAYOUT = 13
    }
    /**
     * The checks run in a fixed order: audio, image, gallery, video, attachment, reply, then plain
     * text. A message with replied_to set and post_type "image" therefore binds as image type 4 or
     * 5, not as a reply layout.
     */
    override fun getItemViewType(position: Int): Int {
        if (isAudioMessage(position) && !isSentMessage(position)) {
            return 3
        }
        if (isAudioMessage(position) && isSentMessage(position)) {
            return 2
        }
        if (list[position].post_type == "image" && isSentMessage(position)) {
            return 4
        }
        if (list[position].post_type == "image" && !isSentMessage(position)) {
            return 5
        }
        if (list[position].post_type == "gallery" && !isSentMessage(position)) {
            return 7
        }
        if (list[position].post_type == "gallery" && isSentMessage(position)) {
            return 6
        }
        if (list[position].post_type == "video" && !isSentMessage(position)) {
            return 9
        }
        if (list[position].post_type == "video" && isSentMessage(position)) {
            return 8
        }
        if (list[position].post_type == "attachment" && !isSentMessage(position)) {
            return 11
        }
        if (list[position].post_type == "attachment" && isSentMessage(position)) {
            return 10
        }
        if (isReplyMessage(position) && isSentMessage(position)) {
            return 12
        }
        if (isReplyMessage(position) && !isSentMessage(position)) {
            return 13
        }
        return if (isSentMessage(position)) {
            0
        } else 1

    }

    /**
     * post_type "audio" always counts as audio. Otherwise an empty audio_file means not audio. A
     * null audio_file defers to the first message file's post_type, and an empty or missing file
     * list counts as not audio. Any other non-empty audio_file counts as audio.
     */
    private fun isAudioMessage(position: Int): Boolean {
        return if (list[position].post_type == "audio") {
            true
        } else if (list[position].audio_file == "") {
            false
        } else if (list[position].audio_file == null) {
            if (list[position].message_files != null && list[position].message_files!!.size > 0) {
                list[position].message_files!![0].post_type == "audio"
            } else false
        } else {
            true
        }
    }

    /**
     * Same extras as the two-argument overload, plus a shared-element scene transition from the
     * tapped view, using the R.string.chat_gallery_transition text as the transition name. The
     * context must be an Activity for the transition options.
     */
    private fun openGalleryActivity(position: Int, imageIndex: Int, view: ImageView) {
        val transitionName = context.getString(R.string.chat_gallery_transition)
        val intent =
            Intent(context, GalleryFullScreenActivity::class.java)
        intent.putParcelableArrayListExtra("gallery_list", list[position].message_files)
        intent.putExtra("gallery_display_index", imageIndex)
        val optionsCompat =
            ActivityOptionsCompat.makeSceneTransitionAnimation(context as Activity, view, transitionName)
        ActivityCompat.startActivity(context, intent, optionsCompat.toBundle())
    }

    /**
     * A message counts as sent when its author_id equals the user id stored in the hosting
     * BaseActivity's shared preferences helper.
     */
    private fun isSentMessage(position: Int): Boolean {
        return list[position].author_id == (context as BaseActivity).getSharedPrefsHelper().userId
    }

    /**
     * Returns the member TAG, which shadows the file-level constant of the same name.
     */
    fun getTAG(): String {
        return TAG
    }

    /**
     * Any non-null replied_to makes the message a reply, but getItemViewType only consults this
     * after the media checks have failed.
     */
    private fun isReplyMessage(position: Int): Boolean {
        return list[position].replied_to != null
    }

    /**
     * Matches on identifierString and swaps the incoming message in at the same index. The id is
     * then overwritten with new_message_id on the inserted object, which is the caller's own
     * message. The notify is posted through runOnUiThread, so this can be called off the main
     * thread. The loop does not stop at the first match, so every matching entry is replaced.
     */
    fun updateMessage(message: Messages) {
        D.d(TAG, "inside updateMessage")
        for (i in 0 until list.size) {
            if (list[i].identifierString == message.identifierString) {
                list.removeAt(i)
                list.add(i, message)
                list[i].id = list[i].new_message_id
                (context as BaseActivity).runOnUiThread { notifyItemChanged(i) }
            }
        }
    }

    /**
     * Same swap-and-renumber as updateMessage, but matched on id. Once replaced, the entry carries
     * new_message_id as its id.
     */
    fun updateMessageWithId(message: Messages) {
        for (i in 0 until list.size) {
            if (list[i].id == message.id) {
                list.removeAt(i)
                list.add(i, message)
                list[i].id = list[i].new_message_id
                (context as BaseActivity).runOnUiThread { notifyItemChanged(i) }
            }
        }
    }

    /**
     * Replaces every entry with the same id by the edited message and keeps the incoming id
     * unchanged.
     */
    fun editMessage(message: Messages) {
        for (i in 0 until list.size) {
            if (list[i].id == message.id) {
                list.removeAt(i)
                list.add(i, message)
                (context as BaseActivity).runOnUiThread { notifyItemChanged(i) }
            }
        }
    }

    fun deleteMessage(messageId: Int) {
        for (i in 0 until list.size) {
            // Compares the Long id with messageId widened to Long, so ids above the Int range can
            // never match here.
            if (list[i].id == messageId.toLong()) {
                list.removeAt(i)
                (context as BaseActivity).runOnUiThread { notifyItemRemoved(i) }
                // The list has shrunk, so the loop bound is no longer valid
                break
            }
        }
    }

    /**
     * Linear scan over the whole list, so each call grows with the number of messages held.
     */
    fun itemWithIdAlreadyExists(id: Long): Boolean {
        for (messages in list) {
            if (messages.id == id) {
                return true
            }
        }
        return false
    }

    /**
     * Only wires the play button. On tap, the row that last played is rebound if it is a different
     * one, the clip at filePath is played or paused, and this row is recorded as the last one.
     */
    private fun setCommentAudio(holder: VHMessageReceivedAudio, filePath: String) {
        holder.binding.tbPlay.setOnClickListener {
            if (lastPositionAudio != holder.adapterPosition) {
                notifyItemChanged(lastPositionAudio)
            }
            playAudio(holder.itemView, filePath)
            lastPositionAudio = holder.adapterPosition
        }
    }

    /**
     * Same wiring for sent audio rows. There are two overloads because the two binding classes
     * share no common type, although both expose tbPlay.
     */
    private fun setCommentAudio(holder: VHMessageSentAudio, filePath: String) {
        holder.binding.tbPlay.setOnClickListener {
            if (lastPositionAudio != holder.adapterPosition) {
                notifyItemChanged(lastPositionAudio)
            }
            playAudio(holder.itemView, filePath)
            lastPositionAudio = holder.adapterPosition
        }
    }

    /**
     * Destroys the player, then resets the given row: play button shown, spinner hidden, seek bar
     * at 0 of 0, play icon restored and "00:00" shown. Clearing pause makes the next tap start a
     * fresh player.
     */
    private fun clearMediaPlayer(incAudio: View) {
        destroyPlayer()
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setVisibility(View.VISIBLE)
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).setVisibility(View.INVISIBLE)
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setProgress(0)
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setMax(0)
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_voice_play_blue)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).setText("00:00")
        pause = false
    }

    /**
     * Releases and nulls the player before clearMediaPlayer runs, so destroyPlayer finds null and
     * never calls stop on a player that failed to set up.
     */
    private fun releaseFailedPlayer(incAudio: View) {
        mediaPlayer?.release()
        mediaPlayer = null
        clearMediaPlayer(incAudio)
    }

    /**
     * Removes every pending seek bar tick before releasing, so no tick reads a player that has
     * gone.
     */
    private fun destroyPlayer() {
        handler.removeCallbacksAndMessages(null)
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Each tick reposts whatever the runnable field holds at that moment. Pending ticks are
     * removed before a new runnable is posted. An IllegalStateException skips
     * the repost and ends the loop.
     */
    private fun initializeSeekBar(incAudio: View) {
        handler.removeCallbacksAndMessages(null)
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    // Progress is in milliseconds to match the max set from duration: 12,500 ms
                    // into a clip moves the bar to 12500.
                    val mCurrentPosition = mediaPlayer!!.currentPosition
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = mCurrentPosition

                }
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Shows the spinner in place of the button. With nothing playing, it builds a new player,
     * prepares it asynchronously and starts it in the prepared listener; with a clip playing, it
     * hands over to pauseAudio. The seek bar and completion listeners are set again on every call.
     */
    private fun playAudio(incAudio: View, filePath: String) {
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setVisibility(View.INVISIBLE)
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).setVisibility(View.VISIBLE)
        if (!pause) {
            // Releases any player left from another row before replacing it, so only one player
            // exists at a time.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer!!.setDataSource(filePath)
                // prepareAsync returns at once. Playback, the duration label, the pause icon and
                // the seek bar ticks all wait for the prepared listener.
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setVolume(1f, 1f)
                mediaPlayer!!.isLooping = false
                mediaPlayer!!.setOnPreparedListener {
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setVisibility(View.VISIBLE)
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio)
                        .setVisibility(View.INVISIBLE)
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                        mediaPlayer!!.duration
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                        .setBackgroundResource(R.drawable.ic_voice_pause_blue)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                        mediaPlayer?.let { getMediaPlayerTime(it.duration.toLong()) }
                    mediaPlayer?.start()
                    // From here on, a tap on this or any other audio row goes to pauseAudio
                    // instead of starting a new clip.
                    pause = true
                    initializeSeekBar(incAudio)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                releaseFailedPlayer(incAudio)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                releaseFailedPlayer(incAudio)
            } catch (e: Exception) {
                e.printStackTrace()
                releaseFailedPlayer(incAudio)
            }
        } else {
            pauseAudio(incAudio)
        }
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Seeks only when the user drags the bar, so the progress set by the ticks does
                // not feed back into seekTo.
                if (mediaPlayer != null && fromUser) mediaPlayer?.seekTo(progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        // Completion resets the row and frees the player. When pauseAudio has already nulled the
        // player, the safe call sets no listener.
        mediaPlayer?.setOnCompletionListener { clearMediaPlayer(incAudio) }
    }

    /**
     * Formats milliseconds as minutes and leftover seconds, each padded to two digits. For
     * example, 125,000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not
     * capped at 59, and an hour or more gives three digits.
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return java.lang.String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }
    /**
     * Acts only when a player exists and is playing. It tears the player down through
     * clearMediaPlayer and leaves the row reset, so the next tap starts the clip from the
     * beginning.
     */
    private fun pauseAudio(incAudio:View) {
        if (mediaPlayer!=null && mediaPlayer?.isPlaying!!)
        {

            clearMediaPlayer(incAudio)
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_voice_play_blue)

            mediaPlayer?.pause()
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
            pause = false
        }
    }

    /**
     * Lays out the received gallery grid. With 2 files the third tile and the frame are hidden;
     * with 3 only the frame is hidden; with 4 the frame shows without a cover; with 6 the cover
     * shows "+2". Each present file is then loaded into its tile, with a video badge when its
     * post_type is "video". A null list leaves the views as they were.
     */
    private fun handleGalleryView(fileList:ArrayList<MessageFiles>?, holder: RecyclerView.ViewHolder?) {
        if (fileList == null) return
        holder as VHMessageGalleryReceived
        val binding=holder.binding
        // Both views are made visible again first, because a recycled holder may carry the GONE
        // state from a row with fewer files.
        binding.imageThree.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.VISIBLE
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
            // Each tile loads its file's url and shows or hides that tile's video badge according
            // to the file's post_type.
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
            // The fourth tile is filled only when at least four files exist. Any beyond the fourth
            // are represented only by the cover count.
            Globals.setImage(context, fileList[3].url.toString(), binding.imageFour)

            if (fileList[3].post_type == "video") {
                binding.videoThumbnailFour.visibility=View.VISIBLE
            } else {
                binding.videoThumbnailFour.visibility=View.GONE
            }
        }
    }

    /**
     * The same grid rules as the received overload, applied to the sent gallery binding, which is
     * typed directly so no cast is needed.
     */
    private fun handleGalleryView(fileList:ArrayList<MessageFiles>?, holder: VHMessageGallerySent) {
        if (fileList == null) return

        val binding=holder.binding
        // The same reset as the received overload, because sent gallery holders are recycled too.
        binding.imageThree.visibility = View.VISIBLE
        binding.frameLayout.visibility = View.VISIBLE
        when (fileList.size) {
            2 -> {
                binding.imageThree.visibility = View.GONE
                binding.frameLayout.visibility=View.GONE
            }

            3 -> binding.frameLayout.visibility=View.GONE


            4 -> binding.coverLayer.visibility=View.GONE

            else -> {
                binding.coverLayer.visibility=View.VISIBLE
                // Shows how many files lie beyond the four tiles; 7 files give "+3".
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

    /**
     * Returns everything after the last slash: "a/b/report.pdf" gives "report.pdf". A string with
     * no slash is returned whole, because lastIndexOf gives -1 and the substring starts at 0.
     */
    private fun getFileNameFromUrl(url: String): String {
        var sub = url.substring(url.lastIndexOf("/") + 1, url.length)
        return sub
    }

    /**
     * Replaces the entry and notifies directly, without the runOnUiThread hop used by
     * updateMessage, so the caller must already be on the main thread.
     */
    fun updateItemAtPosition(message: Messages, position: Int) {
        list[position] = message
        notifyItemChanged(position)
    }

    /**
     * Holders for sent video, received PDF and sent PDF rows, created for view types 8, 11 and 10.
     */
    inner class VHMessageVideoSent(val binding: ItemChatVideoSentBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessagePdfReceived(val binding: ItemChatPdfRecievedBinding):
        RecyclerView.ViewHolder(binding.root)
    inner class VHMessagePdfSent(val binding: ItemChatPdfSentBinding):
        RecyclerView.ViewHolder(binding.root)

}

