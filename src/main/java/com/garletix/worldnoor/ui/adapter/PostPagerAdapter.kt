/*
 * Builds the pages of a ViewPager that shows a post's files one per page, each inflated from
 * post_pager_item with four includes, of which handlePost shows only the one matching file_type.
 * Video includes are kept in listOfViews, tagged with their page position, so
 * changeStateOfVideoView, the translated-video callback and the pause and resume methods can find
 * the live player for a position. Audio pages share one MediaPlayer, one seek-bar Handler loop and
 * the pause flag, so starting audio on another page first clears the page held in
 * currentAudioView. Translated video and audio links are fetched on demand through
 * TranslatedVideoApiHelper and cached on the PostFileData.
 */
package com.garletix.worldnoor.ui.adapter


import android.Manifest
import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getFileSize

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import com.tbruyelle.rxpermissions2.RxPermissions

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

const val visible = View.VISIBLE
const val invisible = View.INVISIBLE
const val gone = View.GONE


/**
 * context must be a BaseActivity for the download, translated-video and translated-audio paths,
 * which cast it.
 */
class PostPagerAdapter(
    var context: Context,
    private val postFileData: List<PostFileData>
) : PagerAdapter() {
    /**
     * True from the moment a player starts until it is cleared; playAudio reads it to choose
     * between starting a new player and stopping the current one.
     */
    private var pause = false
    /**
     * The one player shared by every audio page; destroyPlayer releases it and sets it back to
     * null.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Set through setListener; while it is null, page taps do nothing because every call uses the
     * safe-call operator.
     */
    private var listener: NewsFeedViewPagerClickListener? = null
    private lateinit var runnable: Runnable
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the adapter.
     */
    private var handler: Handler = Handler()
    /**
     * Holds the video include of each live page. Entries are added on instantiateItem and removed
     * on destroyItem, and lookups match the position stored as a tag on each entry.
     */
    private val listOfViews = ArrayList<View>()
    /**
     * The audio include that owns the current player, compared by identity so another page's
     * playback can be cleared before a new one starts.
     */
    private var currentAudioView: View? = null

    /**
     * lastOrNull means that if two live entries carry the same position tag, the one added most
     * recently wins; returns null when no page for that position is instantiated.
     */
    private fun videoViewAt(position: Int): View? {
        return listOfViews.lastOrNull { it.getTag(R.id.incVideo) == position }
    }


    override fun getCount(): Int {
        return postFileData.size
    }

    /**
     * Returning POSITION_NONE makes ViewPager treat every page as gone on notifyDataSetChanged, so
     * each live page is destroyed and rebuilt from the current data.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val itemView: View =
            LayoutInflater.from(container.context).inflate(R.layout.post_pager_item, container, false)

        val incImage:View = itemView.findViewById(R.id.incImage)
        val incVideo:View = itemView.findViewById(R.id.incVideo)
        val incAudio:View = itemView.findViewById(R.id.incAudio)
        val incAttachment:View = itemView.findViewById(R.id.incAttachment)

        // videoViewAt matches on this tag. It is set on every page, including non-video ones,
        // whose incVideo simply stays hidden.
        incVideo.setTag(R.id.incVideo, position)
        listOfViews.add(incVideo)

        // All four includes forward the same position, so the listener does not need to know which
        // kind of file the page holds.
        incImage.setOnClickListener {
            listener?.onViewPagerClicked(position)
        }
        incVideo.setOnClickListener {
            listener?.onViewPagerClicked(position)
        }
        incAudio.setOnClickListener {
            listener?.onViewPagerClicked(position)
        }
        incAttachment.setOnClickListener {
            listener?.onViewPagerClicked(position)
        }
        incVideo.findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
            listener?.onViewTranscriptClicked(position)
        }
        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener {
            listener?.onViewOriginalClicked(position)
        }

        handlePost(incImage, incVideo, incAudio, incAttachment, postFileData.get(position))

        container.addView(itemView)
        return itemView
    }
    /**
     * Stores the flag on the PostFileData before rebinding, so the data keeps the chosen language.
     * If the page for position is not live, only the flag changes and no player is touched.
     */
    fun changeStateOfVideoView(isShowingTranslated: Boolean, position: Int){
        val videoView = videoViewAt(position)
        // setting button text according to state of video
        if (isShowingTranslated){
            videoView?.findViewById<TextView>(R.id.showOriginal)?.text = context.getString(R.string.watch_in_original_lang)
        } else{
            videoView?.findViewById<TextView>(R.id.showOriginal)?.text = context.getString(R.string.watch_in_your_lang)
        }
        // updating state of video and setting it to the player
        postFileData[position].is_showing_translated_video = isShowingTranslated
        if (videoView != null) {
            // With isShowingTranslated true and no cached link, setVideo starts the fetch, and the
            // player keeps its current source until the callback binds the translated one.
            setVideo(videoView, postFileData[position], isShowingTranslated, position)
        }
    }

    /**
     * Detaches the view and drops its video include from listOfViews.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        (container as ViewPager).removeView(obj as View)
        // The include is found again through the page view rather than by tag, so exactly the
        // entry added for this page is removed even if another page shares its position.
        listOfViews.remove((obj as View).findViewById<View>(R.id.incVideo))
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }

    /**
     * All four includes are hidden first, so a file_type other than the four handled leaves the
     * page blank.
     */
    private fun handlePost(incImage:View, incVideo:View ,incAudio:View ,incAttachment: View, postFile: PostFileData){

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when(postFile.file_type){
            "image" ->{
                incImage.visibility = View.VISIBLE
                Globals.setImage(
                    context,
                    postFile.file_path,
                    incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                )
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE
            }
            "video" ->{
                incVideo.visibility = View.VISIBLE
                // The player is always given the original file_path here, with position -1; the
                // translated source is only bound through changeStateOfVideoView.
                setVideo(incVideo, postFile, false, -1)
                // Only a finished video with has_correct_file_path of 1 shows llTop; otherwise
                // llProcessing replaces it, though the player is still set up above.
                if (postFile.processing_status == "done" && postFile.has_correct_file_path == 1){
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                    // The language toggle appears only when a translation link exists, and its
                    // label depends on is_showing_translated_video.
                    if (postFile.file_translation_link != null){
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.VISIBLE
                        if (postFile.is_showing_translated_video){
                            incVideo.findViewById<TextView>(R.id.showOriginal).text= context.getString(R.string.watch_in_original_lang)
                        }else{
                            incVideo.findViewById<TextView>(R.id.showOriginal).text= context.getString(R.string.watch_in_your_lang)
                        }
                    } else{
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                    }
                } else{
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }

            }
            "audio" ->{
                incAudio.visibility = View.VISIBLE
                val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)

                if (postFile.file_translation_link != null){
                    showOriginal.visibility = View.VISIBLE
                } else {
                    showOriginal.visibility = View.GONE
                }
                // Audio starts in whichever language the stored flag selects, and the toggle label
                // names the other one.
                if(postFile.is_showing_translated_audio){
                    showOriginal.text= context.getString(R.string.show_original)
                    setAudio(incAudio, postFile, true)
                }
                else{
                    showOriginal.text = context.getString(R.string.show_translated)
                    setAudio(incAudio, postFile, false)
                }
                // Each tap flips is_showing_translated_audio on the PostFileData and rebinds the
                // play button; setAudio clears the shared player first, so switching languages
                // stops any playing audio.
                showOriginal.setOnClickListener {
                    if(postFile.is_showing_translated_audio){
                        showOriginal.text= context.getString(R.string.show_translated)
                        postFile.is_showing_translated_audio = false
                        setAudio(incAudio, postFile, false)
                    }
                    else{
                        showOriginal.text = context.getString(R.string.show_original)
                        postFile.is_showing_translated_audio = true
                        setAudio(incAudio, postFile, true)
                    }
                }
            }
            "attachment" ->{
                incAttachment.visibility = View.VISIBLE
                if (!postFile.original_name.isNullOrEmpty()){
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name.toString()
                } else{
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                }
                if (postFile.size != null){
                    // getFileSize formats the raw size, which is then wrapped in parentheses; a
                    // null size hides the label instead.
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(${getFileSize(postFile.size!!)})"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener {
                    // The permission request needs a FragmentActivity, reached by casting through
                    // BaseActivity; a context of any other type throws ClassCastException when the
                    // button is tapped.
                    RxPermissions(context as BaseActivity as FragmentActivity)
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe { isPermissionsGranted ->
                            if (isPermissionsGranted) {
                                // The download starts only after WRITE_EXTERNAL_STORAGE is
                                // granted; a denial only shows a toast.
                                DownloadHelper.downloadFile(context, postFile.file_path)
                            } else {
                                Globals.toast(
                                        context,
                                        context.getString(R.string.camera_and_audio_permission)
                                )
                            }
                        }
                }
            }
        }
    }
    /**
     * Binds a video include to either the original or the translated source. The thumbnail is set
     * only when thumbnail_path is non-empty, and the transcript button keeps its space but is
     * invisible when has_speech_to_text is 0. position is only read when a fetch is needed, which
     * the call from handlePost never triggers because it asks for the original.
     */
    private fun setVideo(incVideo: View, postFiles: PostFileData, setTranslated: Boolean, position: Int) {
        D.d("trans_vid", "thumbnail: ${postFiles.thumbnail_path}")
        val thumbnail_path = postFiles.thumbnail_path
        if (!thumbnail_path.isNullOrEmpty()){
            Globals.setImage(context, thumbnail_path, incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }
        if(postFiles.has_speech_to_text == 0){
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        }
        else{
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }
        if (setTranslated){
            if (postFiles.translatedVideoLink != null){
                D.d("trans_vid", "url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")
                // The cached translated link is used directly, so the server is asked again only
                // while no link has been stored.
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.translatedVideoLink, 1, "")
                D.d("trans_vid", "playing translated: ${postFiles.translatedVideoLink}")

            } else{
                // calling api to get translated video url
                D.d("trans_vid", "url is null. Fetching from server")
                getTranslatedVideoUrl(postFiles, position)
            }
        } else{
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.file_path, 1, "")
            D.d("trans_vid", "playing original: ${postFiles.file_path}")

        }
    }
    /**
     * Every call clears the shared player first, then rebinds tbPlay. In the fetch branch the
     * button is unbound, so taps do nothing until getTranslatedAudioUrl attaches a new listener.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean){
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)
        if (setTranslated){
            if (postFiles.translatedAudioLink != null){
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio, postFiles.translatedAudioLink!!)
                }
            } else{
                // calling api to get translated audio url
                D.d("audioddddddd", "translatedLink is null. getting from server")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(null)
                getTranslatedAudioUrl(postFiles, incAudio)
            }

        } else{
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio, postFiles.file_path)
            }
        }
    }

    private fun setAudio(incAudio: View, postFiles: PostFileData) {
        clearMediaPlayer(incAudio)

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
            playAudio(incAudio, postFiles.file_path)
        }
    }

    /**
     * Drives sbAudio from the shared player. Clearing all pending messages first means a restart
     * never leaves two loops running on the shared handler.
     */
    private fun initializeSeekBar(incAudio: View) {
        // Reposts itself every 1000 ms until destroyPlayer removes it. An
        // IllegalStateException from a released player skips the repost and ends the loop.
        handler.removeCallbacksAndMessages(null)
        runnable = object : Runnable {
            override fun run() {
                try {
                    if (mediaPlayer != null) {
                        // The position is in milliseconds, matching the max set from duration in
                        // onPrepared, so 30000 of 120000 puts the thumb a quarter of the way
                        // along.
                        val currentPosition = mediaPlayer!!.currentPosition
                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress =
                            currentPosition
                    }
                    handler.postDelayed(this, 1000)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }

            }
        }
        handler.postDelayed(runnable, 1000)
    }

    /**
     * Acts as a toggle for the play button. Starting playback hands over currentAudioView, creates
     * a new player, prepares it asynchronously and starts it only in onPrepared, which also sets
     * the bar's range and the duration text. When pause is true the call goes to pauseAudio
     * instead. Any exception during setup clears the player and restores the idle controls.
     */
    internal fun playAudio(incAudio: View, filePath: String?) {
        // Shows the spinner in place of the button while the source loads; onPrepared or
        // clearMediaPlayer restores the button, and an invisible button takes no taps in the
        // meantime.
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (currentAudioView !== incAudio) {
            // Clearing the previous page's include resets its controls and releases the shared
            // player before this page takes it over.
            currentAudioView?.let { clearMediaPlayer(it) }
            currentAudioView = incAudio
        }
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
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                        mediaPlayer!!.duration
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                        .setBackgroundResource(R.drawable.pause)

                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration)
                        .text =
                        mediaPlayer?.duration?.let { getMediaPlayerTime(it.toLong()) }
                    mediaPlayer!!.start()
                    // From here on a tap on tbPlay routes to pauseAudio.
                    pause = true
                    initializeSeekBar(incAudio)
                }
                mediaPlayer!!.setOnCompletionListener {}
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                clearMediaPlayer(incAudio)
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
                clearMediaPlayer(incAudio)
            } catch (e: Exception) {
                e.printStackTrace()
                clearMediaPlayer(incAudio)
            }

        } else {
            pauseAudio(incAudio)
        }
        // The seek listener is reattached on every call and seeks only on user drags, so progress
        // set by the seek-bar loop does not feed back into seekTo.
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (mediaPlayer != null && fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar?) {

                }
            })
        // Replaces the empty completion listener set above, so finishing playback resets this
        // page's controls and frees the player.
        mediaPlayer?.setOnCompletionListener { clearMediaPlayer(incAudio) }
    }

    /**
     * Acts only when audio is actually playing. clearMediaPlayer releases the player, so the next
     * tap starts the file from the beginning rather than resuming.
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

    /**
     * Returns one audio include to its idle state: player released, button shown with the play
     * icon, spinner hidden, bar at 0 of 0, time at 00:00, and pause reset so the next tap starts
     * fresh. Because the player is shared, calling it for any include stops whatever is playing.
     */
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
     * Formats milliseconds as minutes and leftover seconds, dropping fractions: 125400 ms gives 2
     * minutes and 125 - 120 = 5 seconds, so 02:05. Minutes are not wrapped into hours, so 3725000
     * ms gives 62:05.
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return String.format(
            "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(duration), TimeUnit.MILLISECONDS.toSeconds(
                duration
            ) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration
                )
            )
        )
    }

    /**
     * Removing the callbacks first stops the seek-bar loop before the player it polls is released.
     */
    private fun destroyPlayer() {
        handler.removeCallbacksAndMessages(null)
        // stop() throws in the idle or preparing state (a failed setDataSource, a page left mid-load).
        try { mediaPlayer?.stop() } catch (e: IllegalStateException) { e.printStackTrace() }
        mediaPlayer?.release()
        // Setting it to null lets the seek-bar loop, the seek listener and pauseAudio see that no
        // player exists.
        mediaPlayer = null
    }

    fun setListener(listener: NewsFeedViewPagerClickListener) {
        this.listener = listener
    }

    /**
     * Shows a progress dialog that both callbacks hide. The request uses the stored token,
     * asserted non-null, and the user id from BaseActivity's sharedPrefsHelper. A successful
     * response caches data on the PostFileData even when it is null; a non-successful one only
     * hides the dialog.
     */
    private fun getTranslatedVideoUrl(postFile: PostFileData, position: Int){
        Globals.showProgressDialog(context)
        val call = TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id, (context as BaseActivity).sharedPrefsHelper.userId)

        call.enqueue(object : Callback<TranslatedVideoUrlReponse>{
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context, "Failed: ${t.message}")
                D.d("trans_vid", "Failed: ${t.message}")
            }

            override fun onResponse(call: Call<TranslatedVideoUrlReponse>, response: Response<TranslatedVideoUrlReponse>) {
                Globals.hideProgressDialog()
                D.d("response_trans", response.toString())
                D.d("trans_vid", "url retrived from server. saving it to postfiledata")
                if (response.isSuccessful){
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid", "set data is: ${postFile.translatedVideoLink}")
                    D.d("trans_vid", "setting it to player now")
                    // Looks up the live page whose tag matches the position; nothing is bound if
                    // that page is gone or no link was returned.
                    if (postFile.translatedVideoLink != null) {
                        videoViewAt(position)?.let { setVideo(it, postFile, true, position) }
                    }
                }
            }

        })
    }
    /**
     * Requires speech_to_text_TRANSLATION to be non-null. Success only rebinds the play button;
     * nothing plays until it is tapped, and on failure the play button stays unbound.
     */
    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View){
        // The token and speech_to_text_TRANSLATION are both asserted non-null, so either being
        // null throws before the request is sent.
        val call = TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id, (context as BaseActivity).sharedPrefsHelper.userId, postFile.speech_to_text_TRANSLATION!!)
        call.enqueue(object : Callback<TranslatedAudioUrlResponse>{
            override fun onResponse(call: Call<TranslatedAudioUrlResponse>, response: Response<TranslatedAudioUrlResponse>) {
                if (response.isSuccessful){
                    D.d("audioddddddd", "translatedLink is ${response.body()?.data}")
                    postFile.translatedAudioLink = response.body()?.data
                    // The new listener reads the cached link at tap time, so a null data value
                    // leaves a button that does nothing.
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                        postFile.translatedAudioLink?.let { playAudio(incAudio, it) }
                    }
                }
            }

            override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {

            }
        })
    }

    /**
     * Each entry is the incVideo include itself, and findViewById on a view also matches the
     * view's own id, so the first lookup returns the entry. Only includes shown by handlePost's
     * video branch are VISIBLE, so non-video pages are skipped.
     */
    fun pauseAllVideos(){
        for (view in listOfViews){
            if (view.visibility == View.VISIBLE){
                view.findViewById<View>(R.id.incVideo).findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).pauseVideo()
            }
        }
    }
    /**
     * Same walk as pauseAllVideos, resuming the player of every live video page.
     */
    fun resumeAllVideos(){
        for (view in listOfViews){
            if (view.visibility == View.VISIBLE){
                view.findViewById<View>(R.id.incVideo).findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).resumeVideo()
            }
        }
    }
    /**
     * Resumes only the player of the page at position, and does nothing if that page is not live.
     */
    fun resumeVideo(position: Int){
        videoViewAt(position)?.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer)?.resumeVideo()
    }
}
