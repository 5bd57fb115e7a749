package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getFileSize

/**
 * Adapter for hidden feed posts. One MediaPlayer, seek Handler and pause flag are shared by every
 * row, so only one audio clip plays at a time across the list.
 */
class HiddenFeedAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    PostUnhideListener, PopupMenu.OnMenuItemClickListener, CommentRepliesAdapterClickListener {

    private lateinit var data: ArrayList<NewsFeedData>
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Handler() binds to the Looper of the thread that builds the adapter, so seek updates run on
     * that thread.
     */
    private var handler: Handler = Handler()
    private lateinit var runnable: Runnable
    private var listener: FeedBottomSheetListener? = null
    private var pause: Boolean = false

    private fun setSingleGalleryView(v: View, postFile: PostFileData) {
        val incImage = v.findViewById<View>(R.id.incImage)
        val incVideo = v.findViewById<View>(R.id.incVideo)
        val incAudio = v.findViewById<View>(R.id.incAudio)
        val incAudioSingle = v.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = v.findViewById<View>(R.id.incAttachment)

        // Rows are recycled, so all five media includes are hidden first and then at most one is
        // shown. An unknown file_type leaves the row with no media visible.
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (postFile.file_type) {

            "image" -> {

                incImage.visibility = View.VISIBLE

                Globals.setImage(context, postFile.file_path, incImage.findViewById(R.id.ivOne))

                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE

            }

            "video" -> {

                incVideo.visibility = View.VISIBLE

                setVideo(incVideo, postFile, false,-1)

                // The player controls appear only when processing is "done" and
                // has_correct_file_path is 1. Otherwise the processing indicator is shown.
                if(postFile.processing_status == "done" && postFile.has_correct_file_path==1)
                {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE

                    if(postFile.file_translation_link != null)
                    {
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility =
                            View.VISIBLE

                        // The label names the other language, the one a tap would switch to.
                        if (postFile.is_showing_translated_video) {

                            incVideo.findViewById<TextView>(R.id.showOriginal).setText(
                                context.getString(
                                    R.string.watch_in_original_lang
                                )
                            )

                        } else {

                            incVideo.findViewById<TextView>(R.id.showOriginal).setText(
                                context.getString(
                                    R.string.watch_in_your_lang
                                )
                            )
                        }
                    } else {

                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                    }
                }
                else
                {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }

            "audio" -> {

                incAudio.visibility = View.VISIBLE

                // This layout may lack tvShowOriginal, so every access below is null-safe.
                val showOriginal: TextView? = incAudio.findViewById(R.id.tvShowOriginal)

                if (postFile.file_translation_link != null) {

                    showOriginal?.visibility = View.VISIBLE

                } else {

                    showOriginal?.visibility = View.GONE
                }

                if (postFile.is_showing_translated_audio) {

                    showOriginal?.text = context.getString(R.string.show_original)

                    setAudio(incAudio, postFile, true)

                } else {

                    showOriginal?.text = context.getString(R.string.show_translated)

                    setAudio(incAudio, postFile, false)
                }

                showOriginal?.setOnClickListener() {

                    if (postFile.is_showing_translated_audio) {

                        showOriginal.text = context.getString(R.string.show_original)

                        // The flag is stored on the PostFileData itself, so a later rebind of this
                        // row keeps the chosen track.
                        postFile.is_showing_translated_audio = false

                        setAudio(incAudio, postFile, false)

                    } else {

                        showOriginal.text = context.getString(R.string.show_translated)

                        postFile.is_showing_translated_audio = true

                        setAudio(incAudio, postFile, true)
                    }
                }
            }
            "attachment" -> {

                incAttachment.visibility = View.VISIBLE

                if (incAttachment.findViewById<TextView>(R.id.tvFileName).text.isNullOrEmpty()) {

                    incAttachment.findViewById<TextView>(R.id.tvFileName)
                        .text = ""
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName)
                        .text = "${postFile.original_name}"
                }

                if (postFile.size != null) {

                    // The size is shown in parentheses, formatted by getFileSize. When size is
                    // null, the size text is hidden.
                    incAttachment.findViewById<TextView>(R.id.tvFileSize)
                        .text = "(" + getFileSize((postFile.size!!)) + ")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }

                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener {


                }
            }
        }

    }


    private fun setEmptySingleGalleryView(v: View) {

        val incImage = v.findViewById<View>(R.id.incImage)
        val incVideo = v.findViewById<View>(R.id.incVideo)
        val incAudio = v.findViewById<View>(R.id.incAudio)
        val incAudioSingle: View = v.findViewById(R.id.incAudioSingle)
        val incAttachment: View = v.findViewById(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE
    }

    private fun setSingleAudioView(v: View, postFile: PostFileData) {

        val incImage = v.findViewById<View>(R.id.incImage)
        val incVideo = v.findViewById<View>(R.id.incVideo)
        val incAudio = v.findViewById<View>(R.id.incAudio)
        val incAudioSingle: View = v.findViewById(R.id.incAudioSingle)
        val incAttachment: View = v.findViewById(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        // All includes are hidden first because of view recycling, then only the single-audio
        // include is shown.
        incAudioSingle.visibility = View.VISIBLE

        val showOriginal: TextView? = incAudioSingle.findViewById(R.id.tvShowOriginal)

        if (postFile.file_translation_link != null) {

            showOriginal?.visibility = View.VISIBLE

        } else {

            showOriginal?.visibility = View.GONE
        }

        if (postFile.is_showing_translated_audio) {

            showOriginal?.text = context.getString(R.string.show_original)

            setAudio(incAudioSingle, postFile, true)

        } else {

            showOriginal?.text = context.getString(R.string.show_translated)

            setAudio(incAudioSingle, postFile, false)
        }

        showOriginal?.setOnClickListener() {

            if (postFile.is_showing_translated_audio) {

                showOriginal.text = context.getString(R.string.show_original)

                postFile.is_showing_translated_audio = false

                setAudio(incAudioSingle, postFile, false)

            } else {

                showOriginal.text = context.getString(R.string.show_translated)

                postFile.is_showing_translated_audio = true

                setAudio(incAudioSingle, postFile, true)
            }
        }
    }

    /**
     * Returns true only for a "livestream" post whose is_live is exactly 1. A null is_live, or any
     * other value, counts as not live. An out-of-range position throws.
     */
    private fun isLiveStream(listPosition: Int): Boolean {

        val is_live: Int?

        if (data[listPosition].post_type == "livestream") {

            is_live = data[listPosition].is_live

            if (is_live != null && is_live == 1) {

                return true
            }

        }

        return false
    }

    fun setBottomSheetListener(listener: FeedBottomSheetListener) {

        this.listener = listener
    }

    private fun setCommentAudio(binding: NewsFeedItemBinding,filePath: String) {

        val incCommentAudio: View = binding.incCommentAudio
        // Any previous player state is cleared before the play button is wired to this comment's
        // file.
        clearMediaPlayer(incCommentAudio)

        val incCommentAudioPlay: View = binding.incCommentAudio
        incCommentAudioPlay.findViewById<AppCompatButton>(R.id.tbPlay)
            .setOnClickListener() {

                playAudio(binding.incCommentAudio,filePath)
            }

    }

    /**
     * Polls every 1000 ms and moves the seek bar to the current position in milliseconds. If the
     * player throws IllegalStateException, the re-post is skipped and polling stops.
     */
    private fun initializeSeekBar(incAudio: View) {

        runnable = object : Runnable {

            override fun run() {

                try {

                    getMediaPlayer()?.let {

                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = (it.currentPosition)
                    }


                    // The runnable re-posts itself through the field, so it keeps running until an
                    // exception breaks the chain.
                    handler.postDelayed(runnable, 1000)

                } catch (e: IllegalStateException) {

                    e.printStackTrace()
                }
            }
        }

        handler.postDelayed(runnable, 1000)
    }

    internal fun playAudio(incAudio: View, filePath: String) {

        // On any failure below, the spinner stays visible and the play button stays hidden,
        // because only onPrepared restores them.
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        // pause acts as a toggle. When false, a new player is built and prepared. When true, the
        // current clip is paused. It turns true only once preparation finishes.
        if (!pause) {

            mediaPlayer = MediaPlayer().apply {

                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
            }

            try {

                mediaPlayer?.setDataSource(filePath)
                // Preparation is asynchronous, so playback, the seek bar maximum and the duration
                // text are all set in onPrepared rather than here.
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1.0f, 1.0f)
                // Looping is off so the completion listener fires at the end of the clip.
                mediaPlayer?.isLooping = false

                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {

                    override fun onPrepared(mp: MediaPlayer?) {

                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility =
                            View.VISIBLE
                        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility =
                            View.INVISIBLE
                        // The maximum is the duration in milliseconds. For example, a 3-minute
                        // clip gives a max of 180000, matching the millisecond positions the seek
                        // runnable writes.
                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                            getMediaPlayer()?.duration!!
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(
                            R.drawable.pause
                        )
                        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            getMediaPlayer()?.let { getMediaPlayerTime(it.duration.toLong()) }
                        getMediaPlayer()?.start()

                        // From here on, the next playAudio call pauses instead of starting a new
                        // player.
                        pause = true

                        initializeSeekBar(incAudio)
                    }
                })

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

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Only user drags seek the player. Progress set by the seek runnable arrives
                    // with fromUser false, so it does not loop back into seekTo.
                    if (getMediaPlayer() != null && fromUser) {

                        getMediaPlayer()?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        // When media player reach end

        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {

            override fun onCompletion(mp: MediaPlayer?) {

                clearMediaPlayer(incAudio)
            }
        })
    }

}
