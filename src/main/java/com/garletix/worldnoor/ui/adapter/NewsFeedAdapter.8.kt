package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Constants
import com.garletix.worldnoor.utils.D
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.concurrent.TimeUnit

/**
 * Feed adapter that also owns a single shared MediaPlayer for post and comment audio. Only one
 * clip plays at a time, and the playback state in mediaPlayer, pause and runnable belongs to this
 * adapter.
 */
class NewsFeedAdapter(activity: Activity, data: ArrayList<NewsFeedData>, recyclerView: RecyclerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener, StoriesAdapter.submitVideo, StoriesAdapter.DeleteStories, StoriesAdapter.MoreStories,onEditPost {

    private var data: ArrayList<NewsFeedData>
    private val context: Activity
    private var mediaPlayer: MediaPlayer? = null
    private lateinit var runnable: Runnable
    private var recyclerView: RecyclerView
    private var listener: FeedBottomSheetListener? = null
    private var handler = Handler()
    private var pause = false
    private var lastPositionPlayer = 0


    init {
        this.data = data
        this.context = activity
        this.recyclerView = recyclerView
    }



    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {
        // Requires the token and speech_to_text_TRANSLATION to be non-null. A null value throws
        // before any request is sent.
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl((context as BaseActivity).sharedPrefsHelper.token!!,
                postFile.id,
                (context as BaseActivity).sharedPrefsHelper.userId, postFile.speech_to_text_TRANSLATION!!)
                .enqueue(object : Callback<JsonObject> {
                    override fun onFailure(call: Call<JsonObject>, t: Throwable) {
                        Log.e("transalte onFAiure**",": "+ t.message)
                        (context as BaseActivity).showErrorLog("Something went wrong", t.message.toString(), t)
                    }

                    override fun onResponse(call: Call<JsonObject>, response: Response<JsonObject>) {
                        Log.e("transalte onResponse",": "+ response.body())
                        // A non-2xx response is only logged. Success also requires the body's own
                        // status field to be 200.
                        if (response.isSuccessful){

                            try {
                                val jso = JSONObject(response.body()!!.toString())

                                if (jso.optInt("status")== 200){

                                    // The playing flag flips only once a translated URL exists,
                                    // just before playback.
                                    postFile.audioPlaying = !postFile.audioPlaying!!
                                    // "messages" holds a path relative to BASE_URL.
                                    playAudio(incAudio,Constants.BASE_URL+jso.optString("messages"))


                                }

                            }catch (ex: Exception){
                                (context as BaseActivity).showErrorLog("Something went wrong", ex.message.toString(), ex)

                            }

                        }
                    }
                })
    }


    private fun isLiveStream(listPosition: Int): Boolean {
        return if (data[listPosition].post_type == "livestream") {
            val isLive = data[listPosition].is_live
            // Only a livestream post with is_live == 1 counts as live. A null value or any other
            // number does not.
            isLive != null && isLive == 1
        } else false
    }

    fun setBottomSheetListener(listener: FeedBottomSheetListener) {
        this.listener = listener
    }



    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {
        // Releases any clip that is already playing and resets these controls before wiring the
        // new file to the play button.
        clearMediaPlayer(binding.incCommentAudio)
        binding.incCommentAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener { playAudio(binding.incCommentAudio, filePath) }
    }

    private fun initializeSeekBar(incAudio: View) {
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    val mCurrentPosition = mediaPlayer!!.currentPosition

                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = mCurrentPosition
                }
                // Reposts itself every second to move the seek bar forward.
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
        // pause becomes true only after playback starts, so a second tap on a playing clip goes to
        // pauseAudio instead of building another player.
        if (!pause) {
            mediaPlayer = MediaPlayer()
            //set the audio attributes
            val audioAttrs = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            mediaPlayer?.setAudioAttributes(audioAttrs)
            try {
                //set the file path
                mediaPlayer?.setDataSource(filePath)

                //prepare async
                mediaPlayer?.prepareAsync()
                // Set volume to max
                mediaPlayer?.setVolume(1f, 1f)
                //disable looping
                mediaPlayer?.isLooping = false
                // All UI changes and start() wait for the async prepare. Until then the progress
                // bar stays visible and the play button stays hidden.
                mediaPlayer?.setOnPreparedListener {

                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    // The seek bar max is the duration in milliseconds, so progress values can go
                    // straight into seekTo.
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = getMediaPlayer()?.duration!!
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = if (getMediaPlayer() != null) getMediaPlayerTime(getMediaPlayer()!!.duration.toLong()) else null

                    getMediaPlayer()?.start()

                    pause = true

                    initializeSeekBar(incAudio)
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            pauseAudio(incAudio)
        }

        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        // fromUser filters out the once-a-second progress updates from the
                        // runnable, which would otherwise seek the player to where it already is.
                        if (getMediaPlayer() != null && fromUser) {
                            getMediaPlayer()?.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
        // When a clip finishes, the player is released and the controls go back to the idle 00:00
        // state.
        mediaPlayer?.setOnCompletionListener {
            clearMediaPlayer(incAudio)

        }

    }





    //Pause all videos discovered on screen
    fun pauseAllVideos() {
        JCVideoPlayerStandard.releaseAllVideos()
    }

    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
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

    private fun getMediaPlayerTime(duration: Long): String {
        // Formats milliseconds as mm:ss. For example, 125000 ms gives 2 minutes and 125 - 120 = 5
        // seconds, so "02:05".
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))
    }

    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        // Appends the page to the end of the list and rebinds everything.
        notifyDataSetChanged()
    }

    fun updateFeed(data: ArrayList<NewsFeedData>, position: Int) {
        this.data = data
        // Adapter rows are one ahead of data indices, so data index 3 refreshes row 4.
        notifyItemChanged(position + 1)
    }




    /**
     * When isPosting is true, the placeholder comment or reply whose identifier matches is swapped
     * for the server copy. Its identifier is then cleared so a later update cannot match it again.
     * When isPosting is false, the comment is added instead.
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting: Boolean) {
        if (isPosting) {
            for (i in 0 until data[position].comments.size) {
                if (data[position].comments[i].identifier != null && data[position].comments[i].identifier == commentFileData.identifier) {
                    data[position].comments[i] = commentFileData
                    data[position].comments[i].identifier = null
                }
                if (data[position].comments[i].replies.size > 0) {
                    for (j in 0 until data[position].comments[i].replies.size) {
                        if (data[position].comments[i].replies[j].identifier != null && data[position].comments[i].replies[j].identifier == commentFileData.identifier) {
                            data[position].comments[i].replies[j] = commentFileData
                            data[position].comments[i].replies[j].identifier = null
                        }
                    }
                }
            }
        } else {
            // Newest comments go first.
            data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }



    fun playerGone() {
        // findViewByPosition returns null for rows that are not laid out, so off-screen rows are
        // left untouched.
        if (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer) != null) {
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)!!.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE
        }
        if (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer) != null)
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)!!.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked = false

    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer
    }

    fun stopSpeakingForAllItems() {
        for (newsFeedData in data) {
            // Clears the speaking flag on every post and every comment, then redraws the whole
            // list.
            newsFeedData.setAudioPlaying(false)
            for (commentFileData in newsFeedData.comments) {
                commentFileData.set_audio_playing(false)
            }
        }
        notifyDataSetChanged()

    }

    fun stopSpeaking(position: Int) {
        data[position].setAudioPlaying(false)
        for (commentFileData in data[position].comments) {
            commentFileData.set_audio_playing(false)
        }
        // Same offset as updateFeed: data index n is adapter row n + 1.
        notifyItemChanged(position + 1)
    }


    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            // Errors from setting up the player are logged and otherwise ignored, so a bad path
            // leaves the view empty instead of crashing the bind.
            binding.ivCommentVideo.setUp(filePath, 1, "")

        } catch (e: Exception) {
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
        // listPosition is a data index. A full refresh is used so every row after it is rebound.
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

}
