package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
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
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

/**
 * Adapter for the saved-post feed; adapter position 0 is reserved for the header row (see
 * isPositionHeader). It also acts as the listener for post deletion, comment options and reply
 * loading.
 */
class SavedPostFeedAdapter(
    private val savedPostFeedFragment: SavedPostFeedFragment,
    private val recyclerView: RecyclerView,
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener?,
    private val data: ArrayList<NewsFeedData>,
    private val context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener {

    private var mediaPlayer: MediaPlayer? = null
    /**
     * True once a player has been prepared and started, so the next playAudio call pauses instead
     * of creating a new player.
     */
    private var pause: Boolean = false
    /**
     * Adapter position whose player row playerGone hides; only that row is touched.
     */
    private var lastPositionPlayer: Int = 0
    private lateinit var runnable: Runnable
    private var handler: Handler = Handler()

    // Updates the seek bar with the playback position once a second
    private fun initializeSeekBar(incAudio: View) {
        // The runnable reposts itself every 1000 ms, so updates continue on their own. An
        // IllegalStateException from currentPosition is caught before the repost, which ends the
        // loop.
        runnable = Runnable {
            try {
                var currentPosition = 0
                if (mediaPlayer != null) {
                    currentPosition = mediaPlayer!!.currentPosition
                    val sbAudio: AppCompatSeekBar =
                        incAudio.findViewById(R.id.sbAudio)
                    sbAudio.progress = currentPosition
                }
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }


    fun playAudio(incAudio: View, filePath: String) {
        val tbPlay = incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
        tbPlay.visibility = View.INVISIBLE
        val pbAudio = incAudio.findViewById<ProgressBar>(R.id.pbAudio)
        pbAudio.visibility = View.VISIBLE
        // No active player: build and prepare a new one. Otherwise the same tap stops playback
        // through pauseAudio.
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(filePath)
                // Preparation is asynchronous, so the progress bar stays visible and the play
                // button hidden until onPrepared runs.
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(player: MediaPlayer) {
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility =
                            View.VISIBLE
                        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

                        // The seek bar max is the duration in milliseconds, so progress values can
                        // be passed to seekTo unchanged.
                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                            mediaPlayer!!.duration
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                                .setBackgroundResource(R.drawable.pause)

                        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            mediaPlayer?.duration?.toLong()?.let { getMediaPlayerTime(it) }

                        mediaPlayer?.start()
                        // Marks playback as active so the next tap on this view pauses it.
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
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only drags by the user seek. Progress set by the update runnable reports
                    // fromUser = false and is ignored, which prevents a seek feedback loop.
                    if (mediaPlayer == null || !fromUser) {
                        return
                    }
                    mediaPlayer?.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        if (mediaPlayer != null) {
            // When playback ends, the player is released and the row is reset to its idle play
            // state.
            mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer) {
                    clearMediaPlayer(incAudio)
                }
            })
        }
    }

    /**
     * Acts only while audio is actually playing. It resets the row and clears pause, so the next
     * playAudio call builds a fresh player.
     */
    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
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
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }

    // Formats a duration in milliseconds as mm:ss
    private fun getMediaPlayerTime(duration: Long): String {
        // Example: 125000 ms gives "02:05". Minutes are not wrapped into hours, so 3725000 ms
        // gives "62:05".
        val second = (duration / 1000).toInt() % 60
        val minute = duration / 1000 / 60
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * Appends the next page and rebinds every row.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting: Boolean) {
        // When isPosting is true, the pending comment or reply with the same identifier is
        // replaced by the server copy. When false, the comment is inserted at index 0, the slot
        // the card shows.
        if (isPosting) {
            // Replace the pending comment or reply that carries the same identifier
            for (i in 0 until data[position].comments.size) {
                // Entries with a null identifier are already confirmed and are never matched.
                if (data[position].comments[i].identifier != null) {
                    if (data[position].comments[i].identifier == commentFileData.identifier) {
                        data[position].comments[i] = commentFileData
                        // Clearing the identifier keeps a later update from matching this entry
                        // again.
                        data[position].comments[i].identifier = null
                    }
                }
                if (data[position].comments[i].replies.size > 0) {
                    for (a in 0 until data[position].comments[i].replies.size) {
                        if (data[position].comments[i].replies[a].identifier != null) {
                            if (data[position].comments[i].replies[a].identifier == commentFileData.identifier) {
                                data[position].comments[i].replies[a] = commentFileData
                                data[position].comments[i].replies[a].identifier = null
                            }
                        }
                    }
                }
            }
        } else {
            data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }

    /**
     * Does nothing for a row that is not laid out. layoutManager must already be set.
     */
    fun playerGone() {
        (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer))?.findViewById<View>(R.id.incPlayer)?.visibility =
            View.GONE
        (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer))?.findViewById<AppCompatToggleButton>(
            R.id.tbAudioRecord
        )?.isChecked = false
    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer
    }

    /**
     * Clears the speaking flags on every post and comment, then rebinds all rows.
     */
    fun stopSpeakingForAllItems() {
        for (item in data) {
            item.audioPlaying = false
            for (comment in item.comments) {
                comment.set_audio_playing(false)
            }
        }

        notifyDataSetChanged()
    }

    fun stopSpeaking(position: Int) {
        //Stop speaking the post
        data[position].audioPlaying = false
        //Stop speaking its comments
        for (comment in data[position].comments) {
            comment.set_audio_playing(false)
        }
        // Only this row is rebound.
        notifyItemChanged(position)
    }

    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")
        } catch (e: Exception) {
            // Setup failures are logged instead of thrown, so a bad file path does not abort
            // binding.
            D.d("setVideo", e.message.toString())
        }
    }

    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {

        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")
        } catch (e: Exception) {
            D.d("setVideo", e.message.toString())
        }
    }


    override fun onPostDeleted(listPosition: Int) {
        // Every later item shifts down by one, hence the full refresh. An out-of-range position
        // throws.
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

    override fun onHidePost(listPosition: Int) {
        Globals.toast(MyApplication.context, context.getString(R.string.hide_post))
    }

    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(MyApplication.context, context.getString(R.string.not_see_post_of_this_user))
        // Reloads the feed so posts from the hidden user drop out.
        savedPostFeedFragment.refreshNewsFeed()
    }

    override fun onCommentDeleted(position: Int) {
        // The card shows only comments[0], so the comment options always refer to that one.
        data[position].comments.removeAt(0)
        notifyItemChanged(position)
    }

    override fun onEditComment(position: Int) {
        // The flag is kept in the data so a rebind restores edit mode. The views are toggled
        // directly, and `?.` skips rows that are not on screen.
        data[position].comments[0].commentInEditMode = true
        val llCommentEdit: LinearLayoutCompat? =
            (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
                ?.findViewById(R.id.llCommentEdit)
        llCommentEdit?.visibility = View.VISIBLE
        val llComment: LinearLayoutCompat? =
            (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
                ?.findViewById(R.id.llComment)
        llComment?.visibility = View.GONE
        val rvBottom: RelativeLayout? =
            (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
                ?.findViewById(R.id.rvBottom)
        rvBottom?.visibility = View.GONE
    }

    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text =
                data.comments[0].simple_dislike_count.toString()
        }
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val totalPresentReplies = data[recyclerPosition].comments[0].replies.size
        val postId = data[recyclerPosition].post_id
        // The request pages from the first reply currently held. It needs at least one comment
        // with at least one reply, otherwise indexing throws.
        val startingPointId = data[recyclerPosition].comments[0].replies[0].id
        val inReplyToId = data[recyclerPosition].comments[0].id


        D.d(
            "debugLoadMoreComments",
            "startingPointId: $startingPointId inReplyToId: $inReplyToId"
        )
        // Loading more replies has no effect when no listener is attached.
        if (newsfeedFragmentListener != null) {
            newsfeedFragmentListener?.onLoadMoreCommentReplies(
                postId,
                startingPointId,
                inReplyToId,
                recyclerPosition
            )
        }
    }

    /**
     * Only the user's language code is filled in; every other field is left empty or zero. The
     * context must be a BaseActivity, or the cast throws.
     */
    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0,
            "",
            "",
            "",
            "",
            "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "",
            "",
            ""
        )
    }
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    inner class VHItem(itemLayoutView: NewsFeedItemBinding) : RecyclerView.ViewHolder(itemLayoutView.root) {

        val binding : NewsFeedItemBinding = itemLayoutView
        /**
         * Kept per holder, so it follows view recycling rather than the data item.
         */
        var isCommentInEditMode: Boolean = false

    }
    inner class VHHeader(headerLayoutView: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(
        headerLayoutView.root) {
        val binding : NewsFeedHeaderBinding = headerLayoutView

    }
}
