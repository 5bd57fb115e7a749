package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemChatAudioReceivedBinding
import com.garletix.worldnoor.databinding.ItemChatAudioSentBinding
import com.garletix.worldnoor.model.Messages
import com.garletix.worldnoor.ui.activity.GalleryFullScreenActivity
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import java.util.concurrent.TimeUnit

class ChatRecyclerAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val TAG = ChatRecyclerAdapter::class.java.simpleName
    private var list = ArrayList<Messages>()
    private lateinit var runnable: Runnable
    private var handler: Handler = Handler()
    private var mediaPlayer: MediaPlayer? = null
    private var pause = false
    private var lastPositionAudio = 0

    inner class VHMessageSentAudio(val binding: ItemChatAudioSentBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHMessageReceivedAudio(val binding: ItemChatAudioReceivedBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Audio is tested first, so an audio message whose post_type is also image, gallery, video or
     * attachment still gets code 2 or 3. Reply codes 12 and 13 apply only when no media type
     * matched. Anything else falls back to 0 for sent and 1 for received.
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
     * A post_type of "audio" wins outright. Otherwise an empty audio_file means not audio, and any
     * other non-null audio_file means audio. A null audio_file defers to the post_type of the
     * first entry in message_files.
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
     * The context must be an Activity for the shared-element transition. The whole message_files
     * list is passed along with the tapped index.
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
     * The context must be a BaseActivity, since the stored user id comes from its shared
     * preferences helper.
     */
    private fun isSentMessage(position: Int): Boolean {
        return list[position].author_id == (context as BaseActivity).getSharedPrefsHelper().userId
    }

    fun getTAG(): String {
        return TAG
    }

    private fun isReplyMessage(position: Int): Boolean {
        return list[position].replied_to != null
    }

    /**
     * The message is matched by identifierString and replaced at the same index, so positions stay
     * stable. Its id then takes its own new_message_id. The loop does not stop, so every matching
     * row is replaced.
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
     * The message is matched on its current id, and that id is then overwritten with
     * new_message_id. Later lookups by the old id will not find it.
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
     * Unlike the update methods, the incoming id is kept as it is.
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
            if (list[i].id == messageId) {
                list.removeAt(i)
                (context as BaseActivity).runOnUiThread { notifyItemRemoved(i) }
                // The list has shrunk, so the loop bound is no longer valid
                break
            }
        }
    }

    /**
     * Only id is compared here, not identifierString.
     */
    fun itemWithIdAlreadyExists(id: Int): Boolean {
        for (messages in list) {
            if (messages.id == id) {
                return true
            }
        }
        return false
    }

    private fun setCommentAudio(holder: VHMessageReceivedAudio, filePath: String) {
        holder.binding.tbPlay.setOnClickListener {
            // Rebinds the row that played last so its controls reset. lastPositionAudio starts at
            // 0, so the first tap on another row refreshes row 0.
            if (lastPositionAudio != holder.adapterPosition) {
                notifyItemChanged(lastPositionAudio)
            }
            playAudio(holder.itemView, filePath)
            lastPositionAudio = holder.adapterPosition
        }
    }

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
     * Drops the player and sets pause back to false, so the next tap builds a fresh player instead
     * of calling pauseAudio.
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

    private fun destroyPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
            mediaPlayer!!.release()
            mediaPlayer = null
        }
    }

    /**
     * Each tick reposts whatever the runnable field holds at that moment, so a callback still
     * pending after re-initialization posts the newest runnable. An IllegalStateException skips
     * the repost and ends the loop.
     */
    private fun initializeSeekBar(incAudio: View) {
        runnable = Runnable {
            try {
                if (getMediaPlayer() != null) {
                    val mCurrentPosition = getMediaPlayer()!!.currentPosition
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = mCurrentPosition

                }
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    private fun playAudio(incAudio: View, filePath: String) {
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setVisibility(View.INVISIBLE)
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).setVisibility(View.VISIBLE)
        // Here pause is true while a clip is playing, so a tap on a playing row pauses it. The
        // flag only becomes true once preparation finishes.
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer!!.setDataSource(filePath)
                mediaPlayer!!.prepareAsync()
                mediaPlayer!!.setVolume(1f, 1f)
                mediaPlayer!!.isLooping = false
                mediaPlayer!!.setOnPreparedListener {
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setVisibility(View.VISIBLE)
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio)
                        .setVisibility(View.INVISIBLE)
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                        getMediaPlayer()!!.duration
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                        .setBackgroundResource(R.drawable.ic_voice_pause_blue)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                        getMediaPlayer()?.let { getMediaPlayerTime(it.duration.toLong()) }
                    getMediaPlayer()?.start()
                    pause = true
                    initializeSeekBar(incAudio)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            pauseAudio(incAudio)
        }
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Only user drags seek. Progress set by the one-second ticker arrives with fromUser
            // false and must not feed back into seekTo.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                if (getMediaPlayer() != null && fromUser) getMediaPlayer()?.seekTo(progress)

            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}
            override fun onStopTrackingTouch(seekBar: SeekBar?) {}
        })
        mediaPlayer?.setOnCompletionListener { clearMediaPlayer(incAudio) }
    }

    /**
     * Minutes are not wrapped into hours: 125000 ms gives "02:05", and 3725000 ms gives "62:05".
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return java.lang.String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration))
        )
    }
}
