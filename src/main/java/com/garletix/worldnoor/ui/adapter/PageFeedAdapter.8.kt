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
import com.garletix.worldnoor.databinding.ItemPageFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.LikesData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class PageFeedAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
        CommentOptionsBottomSheetFragment.CommentOptionsListener,
        CommentRepliesAdapterClickListener,
        PopupMenu.OnMenuItemClickListener {

    private lateinit var data: ArrayList<NewsFeedData>
    private lateinit var pageLikesList : ArrayList<LikesData>
    private lateinit var pageFeedFragment : PageFeedFragment
    private var lastPositionPlayer = 0
    private lateinit var recyclerView: RecyclerView
    var shouldShowEmptyFeedText = false
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null

    private var mediaPlayer: MediaPlayer? = null
    private var pause = false
    /**
     * With no looper argument, the Handler binds to the looper of the thread that constructs the
     * adapter.
     */
    private val handler = Handler()
    private lateinit var runnable: Runnable
    
    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {
        val incAudio = binding.incCommentAudio
        // Any player left from an earlier binding is torn down, and the controls are reset to
        // play, 00:00 and empty progress.
        clearMediaPlayer(incAudio)
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener{
            playAudio(binding.incCommentAudio, filePath)
        }
    }

    private fun initializeSeekBar(incAudio: View) {
        // Updates the seek bar with the playback position once a second
        runnable = Runnable {
            try {
                getMediaPlayer()?.apply {
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = currentPosition
                }

                // The runnable reschedules itself every 1000 ms. If currentPosition throws
                // IllegalStateException, this line is skipped, which ends the polling loop.
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }

    internal fun playAudio(incAudio: View, filePath: String) {

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        // The pause flag means a player is running. When it is false, a tap builds and prepares a
        // new player. When it is true, the tap goes to pauseAudio instead.
        if (!pause) {
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                    AudioAttributes.Builder()
                            .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                            .build())
            try {
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener { player ->
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    // Both the seek bar max and the progress written by the polling runnable are
                    // in milliseconds, so they share one scale.
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = getMediaPlayer()?.duration!!
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            getMediaPlayer()?.duration?.toLong()?.let { getMediaPlayerTime(it) }
                    getMediaPlayer()?.start()
                    // Set only after start(), so the next tap on tbPlay stops playback rather than
                    // creating a second player.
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
        } else pauseAudio(incAudio)

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // The fromUser check ignores the progress that the polling runnable sets, so only
                // user drags seek the player.
                if (getMediaPlayer() != null && fromUser) {
                    getMediaPlayer()?.seekTo(progress)
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            override fun onStopTrackingTouch(seekBar: SeekBar?) {

            }

        })

        // When playback finishes, the player and the row's controls are reset, and pause goes back
        // to false.
        mediaPlayer?.setOnCompletionListener { clearMediaPlayer(incAudio) }
    }

    private fun pauseAudio(incAudio: View) {
        // This only acts while audio is actually playing. If the player is not playing, the tap
        // changes nothing.
        if (mediaPlayer?.isPlaying == true) {
            clearMediaPlayer(incAudio)
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
            mediaPlayer?.pause()
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
            pause = false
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

    /**
     * For example, 125000 ms gives 2 minutes and 125 - 120 = 5 seconds, shown as "02:05". Minutes
     * are not wrapped into hours, so 3725000 ms shows "62:05".
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return java.lang.String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                ))
    }

    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }


    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting: Boolean) {
        // When posting, the comment whose identifier matches is replaced. Its identifier is then
        // cleared so later updates cannot match it again. Otherwise the comment is put first, at
        // index 0.
        if (isPosting) {
            for (i in 0 until data[position].comments.size) {
                // The null check stops two comments that both lack an identifier from counting as
                // a match.
                if ((data[position].comments[i] as CommentFileData).identifier != null
                        && (data[position].comments[i] as CommentFileData).identifier == commentFileData.identifier) {
                    data[position].comments[i] = commentFileData
                    (data[position].comments[i] as CommentFileData).identifier = null
                }
            }
        } else {
            data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }

    /**
     * If the row at lastPositionPlayer is not laid out, both lookups return null and nothing
     * changes. A RecyclerView with no layout manager throws here.
     */
    fun playerGone() {
        recyclerView
                .layoutManager!!
                .findViewByPosition(lastPositionPlayer)
                ?.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE

        val holder: AppCompatToggleButton? = recyclerView
                .layoutManager!!
                .findViewByPosition(lastPositionPlayer)
                ?.findViewById(R.id.tbAudioRecord)
        holder?.isChecked  = false

    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer
    }

    fun stopSpeakingForAllItems() {
        // Audio flags are cleared on every post and on all of its comments, then every row is
        // rebound.
        data.forEachIndexed { index, newsFeedData ->
            newsFeedData.audioPlaying = false
            newsFeedData.comments.forEach {
                it._audio_playing = false
            }
        }
        notifyDataSetChanged()
    }

    fun stopSpeaking(position: Int) {
        // The position is not used; playback state is cleared on every item.
        stopSpeakingForAllItems()
    }

    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")
        } catch (e: java.lang.Exception) {
            D.d("setVideo", e.message.toString())
        }
    }

    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")
        } catch (e: java.lang.Exception) {
            D.d("setVideo", e.message.toString())
        }
    }


    override fun onPostDeleted(listPosition: Int) {
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

    override fun onHidePost(listPosition: Int) {
        Globals.toast(MyApplication.context, context.getString(R.string.hide_post))
    }

    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(MyApplication.context, context.getString(R.string.not_see_post_of_this_user))
        pageFeedFragment.refreshNewsFeed()
    }

    /**
     * Deleting, editing, likes and reply loading all act on comments[0]. An empty comment list
     * throws here.
     */
    override fun onCommentDeleted(position: Int) {
        data[position].comments.removeAt(0)
        notifyItemChanged(position)
    }

    override fun onEditComment(position: Int) {

        (data[position].comments[0] as CommentFileData).commentInEditMode = true
        val holder = (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
        holder?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)?.visibility = View.VISIBLE
        holder?.findViewById<LinearLayoutCompat>(R.id.llComment)?.visibility = View.GONE
        holder?.findViewById<RelativeLayout>(R.id.rvBottom)?.visibility = View.GONE
    }

    fun setLikesList(list: ArrayList<LikesData>) {
        pageLikesList = list
        // The header is always at adapter position 0, so only that row is refreshed.
        notifyItemChanged(0)
    }

    fun showEmptyFeedView(show: Boolean) {
        shouldShowEmptyFeedText = show
        notifyItemChanged(0)
    }

    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        // Counts are written only when there is at least one comment; otherwise the text views
        // keep what they already hold.
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = (data.comments[0] as CommentFileData).simple_like_count.toString()
            binding.tvCommentDislikeCount.text = (data.comments[0] as CommentFileData).simple_dislike_count.toString()
        }
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val postId = data[recyclerPosition].post_id
        // This needs at least one comment with at least one reply, or it throws. Paging starts
        // from the id of the first reply.
        val startingPointId = (data[recyclerPosition].comments[0] as CommentFileData).replies[0].id
        val inReplyToId = (data[recyclerPosition].comments[0] as CommentFileData).id
        D.d("debugLoadMoreComments", "startingPointId: $startingPointId inReplyToId: $inReplyToId")
        newsfeedFragmentListener?.onLoadMoreCommentReplies(postId, startingPointId, inReplyToId, recyclerPosition)
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    inner class VHHeader(val binding: ItemPageFeedHeaderBinding): RecyclerView.ViewHolder(binding.root)
}
