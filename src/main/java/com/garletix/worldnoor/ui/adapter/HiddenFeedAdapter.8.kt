package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HiddenFeedAdapter(val context: Activity, val data: ArrayList<NewsFeedData>, val recyclerView: RecyclerView,val newsFeedFragment: HiddenNewsFeedFragment) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,PostUnhideListener,
    PopupMenu.OnMenuItemClickListener, CommentRepliesAdapterClickListener {
    private var pause = false
    private var mediaPlayer : MediaPlayer? = null
    private var lastPositionPlayer : Int = 0

    /**
     * Does nothing when no player exists or nothing is playing.
     */
    private fun pauseAudio(incAudio : View) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                clearMediaPlayer(incAudio)
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
                mediaPlayer?.pause()
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                pause = false
            }
        }

    }


    private fun clearMediaPlayer(incAudio : View) {
        destroyPlayer()
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress=0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }


    /**
     * Whole minutes, then the seconds left over. For example, 125000 ms gives "02:05". Minutes are
     * not capped at 60, so 3725000 ms gives "62:05".
     */
    private fun getMediaPlayerTime(millis: Long) : String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )

    }



    /**
     * Appends the next page after the existing posts and redraws every row.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        this.data.addAll(newsFeedData)
        notifyDataSetChanged()

    }

    /**
     * if post is not posting to serve then we will add it in top
     * if yes then here we will update same which we added in top once it has posted to server
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int,isPosting : Boolean) {
        if (isPosting) {
            for(i in 0 until data[position].comments.size ) {
                // A comment is matched by identifier only when it has one. Clearing the identifier
                // after the swap stops a later update with the same identifier from replacing this
                // comment again.
                if((data[position].comments[i] as CommentFileData).identifier != null && (data[position].comments[i] as CommentFileData).identifier == commentFileData.identifier) {
                    data[position].comments[i] = commentFileData
                    data[position].comments[i].identifier = null
                }
            }
        }
        else{
            // New comments go in at index 0. The like and dislike counts and onCommentDeleted both
            // work on that first comment.
            this.data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }

    fun playerGone(){
        // findViewByPosition returns null for a row that is not laid out, and in that case nothing
        // is changed.
        val selectedPostData =recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
        selectedPostData?.findViewById<View>(R.id.incPlayer)?.visibility=View.GONE

        val selectedPostDataImage =recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
        selectedPostDataImage?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked=false
    }
    fun getLastPlayerPosition() : Int{
        return lastPositionPlayer
    }


    /**
     * Clears the playing flags on every post and every comment, then refreshes the whole list.
     */
    fun stopSpeakingForAllItems(){
        data.forEach {
            it.audioPlaying = false
            it.comments.forEach { comment ->
                comment.is_audio_playing = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Same as stopSpeakingForAllItems but for one post, so only that row is rebound.
     */
    fun stopSpeaking(position: Int){
        data[position].audioPlaying =false
        data[position].comments.forEach { comment ->
            comment.is_audio_playing = false
        }
        notifyItemChanged(position)
    }




    /**
     * Any exception from player setup is logged and dropped, so binding the rest of the row goes
     * on.
     */
    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")
        } catch (ex: Exception) {
            D.d("setVideo", ex.message.toString())
        }

    }

    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean){


        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")

        // Resets the player and the row's controls before a new click listener is attached, so a
        // rebound row starts at 00:00 with the play icon.
        clearMediaPlayer(incAudio)


        if (setTranslated) {
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio, postFiles.translatedAudioLink!!)
                }
            } else {
                D.d("audioddddddd", "translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles, incAudio)
            }
        }
        else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio, postFiles.file_path)
            }
        }
    }


    private fun setVideo(incVideo : View, postFiles: PostFileData, setTranslated : Boolean,position:Int){



        D.d("trans_vid", "thumbnail: ${postFiles.thumbnail_path}")

        // The thumbnail is set only when a path is present. Otherwise the player keeps whatever
        // thumbnail it already shows.
        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            Globals.setImage(context, postFiles.thumbnail_path!!, incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }

        // A value of 0 hides the transcript link with INVISIBLE, which keeps its space in the
        // layout. Any other value shows it.
        if (postFiles.has_speech_to_text == 0) {
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        } else {
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }

        if (setTranslated) {
            if (postFiles.translatedVideoLink != null) {
                D.d("trans_vid", "url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")

                // The translated link is used once it is known. The original file_path is used
                // when translation is off.
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.translatedVideoLink, 1, "")
                D.d("trans_vid", "playing translated: ${postFiles.translatedVideoLink}")
            } else {
                D.d("trans_vid", "url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo, postFiles,position)
            }
        }
        else {
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.file_path, 1, "")
            D.d("trans_vid", "playing original: ${postFiles.file_path}")
        }
    }

    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData,position: Int) {

        // The dialog shown here is hidden in both onResponse and onFailure, so it closes whichever
        // way the request ends.
        Globals.showProgressDialog(context)

        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            context.sharedPrefsHelper.userId
        )
            .enqueue(object : Callback<TranslatedVideoUrlReponse> {
                override fun onResponse(
                    call: Call<TranslatedVideoUrlReponse>,
                    response: Response<TranslatedVideoUrlReponse>
                ) {

                    Globals.hideProgressDialog()

                    D.d("response_trans", response.toString())

                    D.d("trans_vid", "url retrived from server. saving it to postfiledata")
                    if (response.isSuccessful) {
                        // The link is stored on postFile, so the setVideo call below takes the
                        // branch that sets up the player from translatedVideoLink.
                        postFile.translatedVideoLink = response.body()?.data
                        D.d("trans_vid", "set data is: ${postFile.translatedVideoLink}")
                        D.d("trans_vid", "setting it to player now")
                        setVideo(incVideo, postFile, true,position)
                    }
                }

                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                    Globals.hideProgressDialog()
                    Globals.toast(context, "Failed: ${t.message}")
                    D.d("trans_vid", "Failed: ${t.message}")
                }
            })
    }

    private fun getTranslatedAudioUrl(postFile: PostFileData,incAudio: View) {

        // The token and speech_to_text_TRANSLATION must be non-null here, since the !! throws
        // otherwise.
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            context.sharedPrefsHelper.userId,
            postFile.speech_to_text_TRANSLATION!!
        )
            .enqueue(object : Callback<TranslatedVideoUrlReponse> {
                override fun onResponse(
                    call: Call<TranslatedVideoUrlReponse>,
                    response: Response<TranslatedVideoUrlReponse>
                ) {
                    if (response.isSuccessful) {
                        postFile.translatedAudioLink = response.body()?.data
                        // only rebind when a link came back, otherwise the request would repeat
                        if (postFile.translatedAudioLink != null) {
                            setAudio(incAudio, postFile, true)
                        }
                    }
                }

                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                    D.d("audioddddddd", "Failed: ${t.message}")
                }
            })

    }


    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")
        } catch (ex: Exception) {
            D.d("setVideo", ex.message.toString())
        }
    }

    /**
     * listPosition is an index into data. Later posts shift down by one.
     */
    override fun onPostDeleted(listPosition: Int) {
        this.data.removeAt(listPosition)
        notifyDataSetChanged()

    }

    override fun onHidePost(listPosition: Int) {
        Globals.toast(MyApplication.context, context.getString(R.string.hide_post))
    }

    /**
     * Reloads the feed through the fragment after the toast.
     */
    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(MyApplication.context, context.getString(R.string.not_see_post_of_this_user))
        newsFeedFragment.refreshNewsFeed()
    }


    override fun onCommentDeleted(position: Int) {
        // Always removes the first comment, the one whose counts handleCommentLikesAndDislikes
        // shows, whatever comment was chosen.
        this.data[position].comments.removeAt(0)
        notifyItemChanged(position)
    }

    /**
     * Only the removed row is animated out. Rows after it shift up by one position.
     */
    override fun onPostUnhide(listPosition: Int) {
        this.data.removeAt(listPosition)
        notifyItemRemoved(listPosition)


    }

    override fun onUnhideAll() {newsFeedFragment.refreshNewsFeed() }

    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        // Counts are filled only when the post has at least one comment. Otherwise the views keep
        // their earlier text.
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text = data.comments[0].simple_dislike_count.toString()
        }
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        TODO("Not yet implemented")
    }

    /**
     * Adapter position 0 is treated as the header row.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    override fun onEditComment(position: Int) {
    }

    inner class VHHeader(val binding: NewsFeedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

    }

}
