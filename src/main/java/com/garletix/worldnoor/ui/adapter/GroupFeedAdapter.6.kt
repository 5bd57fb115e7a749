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
import com.garletix.worldnoor.model.GroupMember
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupFeedAdapter  constructor(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener
{

    // Defines the pause feature of audio attachments in posts
    private var pause: Boolean = false
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var handler : Handler
    private lateinit var runnable : Runnable

    private lateinit var recyclerView: RecyclerView
    private var lastPositionPlayer : Int = 0

    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String ) {

        val aSpeak = binding.incCommentAudio

        clearMediaPlayer(aSpeak)

        val commentAudio = binding.incCommentAudio

        commentAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {

            playAudio(binding.incCommentAudio, filePath)

        }

    }

    private fun initializeSeekBar(incAudio: View) {

        // The runnable posts itself again every 1000 ms to keep the seek bar in step with
        // playback. If reading the position throws IllegalStateException, it is not posted again,
        // so polling stops.
        runnable = Runnable {

            try {

                val progress = getMediaPlayer()?.currentPosition
                if (progress != null) {
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = progress
                }

                handler.postDelayed(runnable,1000)

            }catch (e : IllegalStateException){
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable,1000)

    }

    internal fun playAudio(incAudio: View, filePath: String) {

        // The play button stays hidden and the spinner shows until the prepared listener swaps
        // them back.
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE

        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        // When pause is false there is no active playback, so a new player is built. Otherwise the
        // tap pauses the current one.
        if (pause == false){

            mediaPlayer = MediaPlayer()

            mediaPlayer?.setAudioAttributes(AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())

            try {

                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()

                mediaPlayer?.setVolume(1f,1f)
                mediaPlayer?.isLooping = false

                // prepareAsync returns at once; this listener runs after loading. Only then are
                // duration and start valid.
                mediaPlayer?.setOnPreparedListener { // on data loaded

                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE

                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

                    // The seek bar max is the duration in milliseconds, so a progress value can be
                    // passed straight to seekTo.
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = getMediaPlayer()?.duration!!

                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)

                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = getMediaPlayer()?.duration?.toLong()?.let { getMediaPlayerTime(it) }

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

        }else {

            pauseAudio(incAudio)

        }

        val sbAudio : AppCompatSeekBar = incAudio.findViewById(R.id.sbAudio)
        sbAudio.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // The fromUser check stops the runnable's own progress updates from causing a
                // seek.
                if (getMediaPlayer() != null && fromUser) {
                    getMediaPlayer()?.seekTo(progress) // Go to this position
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // At the end of the track the player is released and the row goes back to its idle look.
        mediaPlayer?.setOnCompletionListener {

            clearMediaPlayer(incAudio)

        }

    }

    private fun pauseAudio(incAudio: View) {

        if (mediaPlayer != null) {

            // Nothing changes unless the player is actually playing.
            if (mediaPlayer?.isPlaying!!) {

                clearMediaPlayer(incAudio)
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
                mediaPlayer?.pause()
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                pause = false

            }
        }
    }

    // Puts the row back to idle. Resetting pause to false makes the next tap build a new player.
    private fun clearMediaPlayer(incAudio: View) {

        destroyPlayer()

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE

        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)

        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"

        // Next playAudio call starts over instead of pausing.
        pause = false

    }

    // Duration calculation of media file in Mint:Sec formate
    private fun getMediaPlayerTime(duration: Long): String {

        // Formats milliseconds as minutes and leftover seconds, e.g. 125000 ms gives 2 minutes and
        // 125 - 120 = 5 seconds, so "02:05". Minutes are not wrapped at an hour: 3725000 ms gives
        // "62:05".
        return java.lang.String.format("%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))

    }

    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting : Boolean) {
        val pos = position
        if(isPosting) {
            // A posted comment replaces the placeholder with the same identifier. The identifier
            // is then cleared so it cannot match again; null identifiers never match.
            for (j in 0 until data[pos].comments.size) {
                if (data[pos].comments[j].identifier != null && data[pos].comments[j].identifier == commentFileData.identifier) {
                    data[pos].comments[j] = commentFileData
                    data[pos].comments[j].identifier = null
                }
            }
        }else data[pos].comments.add(0, commentFileData)
        notifyDataSetChanged()

    }

    fun playerGone(){
        val layoutManager = recyclerView.layoutManager!!
        // findViewByPosition returns null when the row is not laid out, and then nothing is
        // changed.
        val holder = layoutManager.findViewByPosition(lastPositionPlayer)
        var player : View? = null
        if (holder!=null) {
            player = holder?.findViewById(R.id.incPlayer)
            if (player!=null) {
                player?.visibility = View.GONE
            }
        }
       var tbRecord = holder?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)
        if (tbRecord!=null){
            tbRecord?.isChecked = false
        }

    }

    fun getLastPlayerPosition() : Int{

        return lastPositionPlayer
    }

    fun stopSpeakingForAllItems(){
        for (i in 0 until data.size) {
            data[i].isAudioPlaying = false
            for (j in 0 until data[i].comments.size) {
                data[i].comments[j].set_audio_playing(false)
            }
        }
        notifyDataSetChanged()
    }

    // position is ignored; every post and comment is marked as not playing.
    fun stopSpeaking(position: Int){
        stopSpeakingForAllItems()
    }

    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {

        // Player setup errors are only logged, so one bad file does not break binding.
        try {

            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")

        } catch (ex: Exception) {
            D.d("setVideo",ex.message.toString())
        }

    }
    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {

        try {

            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")

        } catch (ex: Exception) {
            D.d("setVideo",ex.message.toString())
        }

    }

    override fun onPostDeleted(listPosition: Int) {

        data.removeAt(listPosition)
        // removeAt shifts every later index down by one. A full refresh rebinds those rows with
        // their new positions.
        notifyDataSetChanged()

    }

    override fun onHidePost(listPosition: Int) {

        Globals.toast(MyApplication.context, context.getString(R.string.hide_post));

    }

    override fun onHideAllFromUser(listPosition: Int) {

        Globals.toast(MyApplication.context, context.getString(R.string.not_see_post_of_this_user))
        groupFeedFragment.refreshNewsFeed()
    }

    override fun onCommentDeleted(position: Int) {

        // Only the first comment of the post is removed. An empty comment list throws here.
        data[position].comments.removeAt(0)
        notifyItemChanged(position)

    }

    override fun onEditComment(position: Int) {

        Globals.toast(context, "Edit clicked position: $position")

        // The flag is set on the data even when the row is off screen. The views below change only
        // if the row is laid out.
        data[position].comments[0].isCommentInEditMode = true

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val holder = layoutManager.findViewByPosition(position)

        if (holder != null) {
            val v = holder.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)
            if (v != null)
                v.visibility = View.VISIBLE
        }
        if (holder != null) {
            val v = holder.findViewById<LinearLayoutCompat>(R.id.llComment)
            if (v != null)
                v.visibility = View.GONE
        }
        if (holder != null) {
            val v = holder.findViewById<RelativeLayout>(R.id.rvBottom)
            if (v != null)
                v.visibility = View.GONE
        }
    }

    private fun getTranslatedVideoUrl(postFile: PostFileData) {

        // The context must be a BaseActivity, and a null token throws before any request is sent.
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            (context as BaseActivity).sharedPrefsHelper.userId
        )
            .enqueue(object : Callback<TranslatedVideoUrlReponse> {
                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                    Globals.toast(context, "Failed: " + t.message)
                }

                override fun onResponse(
                    call: Call<TranslatedVideoUrlReponse>,
                    response: Response<TranslatedVideoUrlReponse>
                ) {
                    D.d("response_trans", response.toString())
                    Globals.toast(context, "Success: "+response.body()?.status + " URL: "+response.body()?.data)
                    // A missing body stores null. The link goes onto this PostFileData only; no
                    // adapter refresh happens here.
                    postFile.setTranslatedVideoLink(response.body()?.data)
                }

            })

    }

    fun setGroupMembersList(list: ArrayList<GroupMember>) {
        groupMemberList = list
        // Only row 0 is rebound.
        notifyItemChanged(0)
    }

    fun showEmptyFeedView(show: Boolean) {
        shouldShowEmptyFeedText = show
        notifyItemChanged(0)
    }

    // Must be assigned before any method that reads the feed list, or access throws.
    private lateinit var data: ArrayList<NewsFeedData>
    private var groupMemberList = ArrayList<GroupMember>()
    private lateinit var groupFeedFragment: GroupFeedFragment
    private var shouldShowEmptyFeedText = false
}
