package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import java.util.concurrent.TimeUnit

class ProfileFeedAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener, PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {

    private var pause: Boolean = false
    var mediaPlayer: MediaPlayer? = null
    /**
     * Handler() binds to the looper of the thread that creates the adapter, and the seek-bar
     * runnable runs there.
     */
    private var handler = Handler()
    private lateinit var runnable: Runnable

    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    fun pauseAllVideos() {
        JCVideoPlayerStandard.releaseAllVideos()
    }

    fun newFeedUpdateComment(
        commentFileData: CommentFileData,
        position: Int,
        isPosting: Boolean
    ) {
        // When isPosting is true, this swaps the locally added placeholder for the server copy,
        // matched by a non-null identifier. Otherwise the new comment is inserted at index 0,
        // ahead of older ones.
        if (isPosting) {
            for (i in 0 until data[position].comments.size) {
                if (data[position].comments[i].identifier != null && data[position].comments[i].identifier
                    == commentFileData.identifier
                ) {
                    data[position].comments[i] = commentFileData
                    // The stored object is commentFileData itself, so this also clears
                    // commentFileData.identifier. Later comparisons then never match, and at most
                    // one comment or reply is replaced per call.
                    data[position].comments[i].identifier = null
                }

                if (data[position].comments[i].replies.size > 0) {
                    for (j in 0 until data[position].comments[i].replies.size) {
                        if (data[position].comments[i].replies[j].identifier != null && data[position].comments[i].replies[j]
                                .identifier == commentFileData.identifier
                        ) {
                            data[position].comments[i].replies[j] = commentFileData
                            data[position].comments[i].replies[j].identifier = null
                        }
                    }
                }
            }
            notifyDataSetChanged()
        } else {
            data[position].comments.add(0, commentFileData)
            notifyDataSetChanged()
        }
    }

    fun playerGone() {
        // The row for lastPositionPlayer is looked up live. If it has scrolled off screen, nothing
        // is hidden or unchecked. The !! throws if recyclerView or its layout manager is null.
        val holder =
            recyclerView!!.layoutManager!!.findViewByPosition(
                lastPositionPlayer
            )
        if (holder != null) {
            val incPlayer: View? = holder.findViewById<View>(R.id.incPlayer)
            incPlayer?.visibility = View.GONE
        }

        val holderToggle =
            recyclerView!!.layoutManager!!.findViewByPosition(
                lastPositionPlayer
            )
        if (holderToggle != null) {
            val tbAudioRecord: AppCompatToggleButton? =
                holderToggle.findViewById<View>(R.id.tbAudioRecord) as AppCompatToggleButton?
            if (tbAudioRecord != null) {
                tbAudioRecord.isChecked = false
            }
        }
    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer;
    }

    override fun onPostDeleted(listPosition: Int) {
        // Throws IndexOutOfBoundsException if listPosition is outside data. The full refresh
        // rebinds every row because positions after it shift.
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

    override fun onHidePost(listPosition: Int) {
        // Only shows a message. The post stays in data and on screen.
        Globals.toast(
            MyApplication.context,
            context.getString(R.string.hide_post)
        )

    }

    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(
            MyApplication.context,
            context.getString(R.string.hide_all_posts)
        )

    }

    override fun onCommentDeleted(position: Int) {
        // Removes the first comment only, the same one onEditComment edits. It throws if the post
        // has no comments.
        data[position].comments.removeAt(0)
        this.notifyItemChanged(position)
    }

    override fun onEditComment(position: Int) {
        // Sets edit mode in the data so a later rebind keeps it. The view is switched directly
        // only if the row is on screen, since findViewByPosition returns null otherwise.
        data[position].comments[0].setCommentInEditMode(true)
        val holder =
            (recyclerView!!.layoutManager as LinearLayoutManager).findViewByPosition(
                position
            )
        holder?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)?.visibility = View.VISIBLE
        holder?.findViewById<LinearLayoutCompat>(R.id.llComment)?.visibility = View.GONE
        holder?.findViewById<RelativeLayout>(R.id.rvBottom)?.visibility = View.GONE

    }

    private var data = ArrayList<NewsFeedData>()

    private var recyclerView: RecyclerView? = null
    private var lastPositionPlayer: Int = 0


    private fun destroyPlayer() {
        if (mediaPlayer != null) {
            // Only a player that is still playing is stopped, reset, released and nulled. A paused
            // or completed player stays in mediaPlayer unchanged.
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.reset()
                mediaPlayer!!.release()
                mediaPlayer = null
            }
        }
    }

    private fun getTranslatedAudioUrl(
        postFile: PostFileData,
        incAudio: View
    ) {
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).getSharedPrefsHelper().getToken()!!,
            postFile.id,
            (context as BaseActivity).getSharedPrefsHelper().getUserId(),
            postFile.speech_to_text_TRANSLATION!!
        ).enqueue(TranslatedAudioUrlCallback(this, postFile, incAudio));
    }

    private fun isLiveStream(listPosition: Int): Boolean {
        // A post counts as live only when post_type is "livestream" and is_live is exactly 1. A
        // null is_live is treated as not live.
        return (data[listPosition].post_type == "livestream" && data[listPosition].is_live != null
                && data[listPosition].is_live == 1)

    }

    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {
        val incAudio = binding.incCommentAudio
        // Resets any current player and this row's controls before wiring the play button, so a
        // rebound row starts from the idle state.
        clearMediaPlayer(incAudio)
        binding.incCommentAudio.findViewById<AppCompatButton>(R.id.tbPlay)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    playAudio(binding.incCommentAudio, filePath)
                }
            })
    }

    private fun initializeSeekBar(incAudio: View) {
        // Each call replaces the runnable field, so handler.removeCallbacks(runnable) would reach
        // only the most recent loop.
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    val mCurrentPosition: Int = mediaPlayer!!.getCurrentPosition() //in millis
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
                        .setProgress(mCurrentPosition)
                }
                // The runnable reposts itself every 1000 ms, even after mediaPlayer becomes null.
                // If getCurrentPosition throws IllegalStateException, this repost is skipped and
                // polling stops.
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    fun playAudio(incAudio: View, filePath: String) {
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        // The pause flag drives a toggle. While false, a tap builds and prepares a new player.
        // Once onPrepared has started playback it is true, and the next tap goes to pauseAudio
        // instead.
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.setLooping(false)
                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(player: MediaPlayer?) {
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility =
                            View.VISIBLE
                        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                        // The seek bar works in milliseconds: max is the duration and progress is
                        // getCurrentPosition, so seekTo(progress) in the listener below needs no
                        // conversion.
                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                            mediaPlayer?.getDuration()!!
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                            .setBackgroundResource(R.drawable.pause)
                        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            mediaPlayer?.getDuration()?.let { getMediaPlayerTime(it.toLong()) }

                        mediaPlayer?.start()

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
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (mediaPlayer != null && fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        if (mediaPlayer != null) {
            mediaPlayer!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(player: MediaPlayer?) {
                    clearMediaPlayer(incAudio)
                }
            })
        }
    }

    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying()!!) {
                clearMediaPlayer(incAudio)
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                    .setBackgroundResource(R.drawable.play)
                mediaPlayer?.pause()
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                pause = false
            }
        }
    }

    private fun clearMediaPlayer(incAudio: View) {
        destroyPlayer()
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
            .setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }

    // Formats a duration in milliseconds as mm:ss
    private fun getMediaPlayerTime(duration: Long): String {
        // 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, so "02:05". Minutes are not wrapped
        // at 60, so 3725000 ms gives "62:05".
        val min: String = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration
                )
            )
        );
        return min
    }

    fun stopSpeakingForAllItems() {
        for (newsFeedData in data) {
            // Clears the audio flag on every post and every comment, then rebinds all rows so the
            // indicators reset.
            newsFeedData.audioPlaying = false
            for (commentFileData in newsFeedData.comments) {
                commentFileData.set_audio_playing(false)
            }
        }
        notifyDataSetChanged()
    }

    fun stopSpeaking(position: Int): Unit {
        data[position].audioPlaying = false
        for (commentFileData in data[position].comments) {
            commentFileData.set_audio_playing(false)
        }
        notifyItemChanged(position)
    }

    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        binding.ivCommentVideo.audioObserver(context)
        binding.ivCommentVideo.setUp(
            filePath, 1,
            ""
        )
    }


    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(
                filePath, 1,
                ""
            )
        } catch (e: java.lang.Exception) {
            // Setup failures are only logged. The comment video view is left as it was.
            D.d("setVideo", e.message.toString())
        }
    }
}
