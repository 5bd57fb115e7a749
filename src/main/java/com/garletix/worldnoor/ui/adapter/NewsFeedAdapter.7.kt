package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getFileSize
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NewsFeedAdapter(
    val context: Activity,
    var data: ArrayList<NewsFeedData>,
    private val isMyProfilePage: Boolean,
    private val isGroupPost: Boolean,
    private val aUserId : Int,
    private val firstVideoId : Int,
    private val pageReaction: Int,
    private val pageBlocked: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener,
    StoriesAdapter.submitVideo, StoriesAdapter.DeleteStories, StoriesAdapter.MoreStories,onEditPost {
    /**
     * Shows exactly one of the five media includes for a single post file, chosen by file_type. An
     * unrecognised file_type leaves all five hidden.
     */
    private fun setSingleGalleryView(container: View, postFile: PostFileData) {
        container.apply {
            val incImage = findViewById<View>(R.id.incImage)
            val incVideo = findViewById<View>(R.id.incVideo)
            val incAudio = findViewById<View>(R.id.incAudio)
            val incAudioSingle = findViewById<View>(R.id.incAudioSingle)
            val incAttachment = findViewById<View>(R.id.incAttachment)

            // Rows are recycled, so every include is hidden first. Otherwise a layout left visible
            // by an earlier binding of this view would show beside the new one.
            listOf(
                incImage,
                incVideo,
                incAudio,
                incAudioSingle,
                incAttachment
            ).forEach { it.visibility = View.GONE }

            when (postFile.file_type) {
                "attachment" -> {
                    incAttachment.visibility = View.VISIBLE
                    if (!incAttachment.findViewById<TextView>(R.id.tvFileName).text.isNullOrEmpty()) {
                        incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name.toString()
                    } else {
                        incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                    }

                    // The size label is shown only when a size exists, wrapped in parentheses.
                    if (postFile.size != null) {
                        incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(" + getFileSize(postFile.size!!) + ")"
                    } else {
                        incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                    }
                    incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener {
                        this@NewsFeedAdapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(postFile.file_path)))
                    }
                }
                "audio" -> {
                    incAudio.visibility = View.VISIBLE
                    val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                    // The toggle is offered only when the server supplied a translation link for
                    // this file.
                    if (postFile.file_translation_link != null){
                        showOriginal?.visibility = View.VISIBLE
                    }else{
                        showOriginal?.visibility = View.GONE
                    }
                    // The flag is nullable, so it is compared with true. A null value plays the
                    // original audio.
                    if (postFile.is_showing_translated_audio == true){
                        showOriginal?.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                        setAudio(incAudio,postFile,true)
                    }
                    else {
                        showOriginal?.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                        setAudio(incAudio,postFile,false)
                    }
                    showOriginal?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            // The choice is written back to postFile, so a later rebind of this
                            // row restores the same language.
                            if (postFile.is_showing_translated_audio == true){
                                showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                                postFile.is_showing_translated_audio = false
                                setAudio(incAudio,postFile,false)
                            }else{
                                showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                                postFile.is_showing_translated_audio = true
                                setAudio(incAudio,postFile,true)
                            }
                        }
                    })

                }
                "image" -> {
                    incImage.visibility = View.VISIBLE
                    Globals.setImage(
                        this@NewsFeedAdapter.context,
                        postFile.file_path,
                        incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                    )
                    incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE
                }
                "video" -> {
                    incVideo.visibility = View.VISIBLE

                    // The player is set up with the original file before the status check. A
                    // processing video therefore still has a source attached, only hidden behind
                    // llProcessing.
                    setVideo(incVideo,postFile, false, -1)

                    // only show video if it is done otherwise not
                    if (postFile.processing_status == "done" && postFile.has_correct_file_path == 1) {
                        // Both conditions are required: "done" alone with a wrong file path still
                        // shows the processing layout.
                        incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = LinearLayout.VISIBLE
                        incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = LinearLayout.GONE
                        if (postFile.file_translation_link != null){
                            incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.VISIBLE
                            if (postFile.is_showing_translated_video){
                                incVideo.findViewById<TextView>(R.id.showOriginal).text = this@NewsFeedAdapter.context.getString(R.string.watch_in_original_lang)
                            }else {
                                incVideo.findViewById<TextView>(R.id.showOriginal).text = this@NewsFeedAdapter.context.getString(R.string.watch_in_your_lang)
                            }
                        }else{
                            incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                        }
                    } else {
                        incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = LinearLayout.GONE
                        incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = LinearLayout.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Used when there is no file to show. It hides all five includes so a recycled row carries no
     * stale media.
     */
    private fun setEmptySingleGalleryView(view: View) {
        view.apply {

            val incImage = findViewById<View>(R.id.incImage)
            val incVideo = findViewById<View>(R.id.incVideo)
            val incAudio = findViewById<View>(R.id.incAudio)
            val incAudioSingle = findViewById<View>(R.id.incAudioSingle)
            val incAttachment = findViewById<View>(R.id.incAttachment)

            listOf(
                incImage,
                incVideo,
                incAudio,
                incAudioSingle,
                incAttachment
            ).forEach { it.visibility = View.GONE }
        }
    }


    /**
     * Same toggle logic as the "audio" branch of setSingleGalleryView, but it binds incAudioSingle
     * instead of incAudio.
     */
    private fun setSingleAudioView(view: View, postFile: PostFileData) {
        view.apply {

            val incImage = findViewById<View>(R.id.incImage)
            val incVideo = findViewById<View>(R.id.incVideo)
            val incAudio = findViewById<View>(R.id.incAudio)
            val incAudioSingle = findViewById<View>(R.id.incAudioSingle)
            val incAttachment = findViewById<View>(R.id.incAttachment)

            listOf(
                incImage,
                incVideo,
                incAudio,
                incAudioSingle,
                incAttachment
            ).forEach { it.visibility = View.GONE }

            // Only incAudioSingle is made visible here. The other includes stay hidden.
            incAudioSingle.visibility = View.VISIBLE

            val showOriginal = incAudioSingle.findViewById<TextView>(R.id.tvShowOriginal)
            if (postFile.file_translation_link != null){
                showOriginal?.visibility = View.VISIBLE
            }else{
                showOriginal?.visibility = View.GONE
            }
            if (postFile.is_showing_translated_audio == true){
                showOriginal?.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                setAudio(incAudioSingle,postFile,true)
            }
            else {
                showOriginal?.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                setAudio(incAudioSingle,postFile,false)
            }
            showOriginal?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (postFile.is_showing_translated_audio == true){
                        showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                        postFile.is_showing_translated_audio = false
                        setAudio(incAudioSingle,postFile,false)
                    }else{
                        showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                        postFile.is_showing_translated_audio = true
                        setAudio(incAudioSingle,postFile,true)
                    }
                }
            })
        }
    }

    /**
     * Binds tbPlay to either the translated or the original audio URL. clearMediaPlayer runs first
     * on every call, including each toggle.
     */
    private fun setAudio(incAudio:View,postFiles: PostFileData,setTranslated: Boolean){
        D.d("audioddddddd","setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)

        if (setTranslated) {
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd","translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        // The link was checked non-null when this listener was attached, and it is
                        // read again at click time.
                        playAudio(incAudio, postFiles.translatedAudioLink!!)
                    }
                })
            } else {
                D.d("audioddddddd","translatedLink is null. getting from server")
                // No tbPlay listener is attached in this branch. Fetching the link is left to
                // getTranslatedAudioUrl.
                getTranslatedAudioUrl(postFiles,incAudio)
            }
        } else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    playAudio(incAudio, postFiles.file_path)
                }
            })
        }
    }

    /**
     * position is not used here. It is only passed on to getTranslatedVideoUrl.
     */
    private fun setVideo(incVideo:View, postFiles: PostFileData, setTranslated: Boolean, position : Int){
        D.d("trans_vid","thumbnail: ${postFiles.thumbnail_path}")
        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            Globals.setImage(
                context,
                postFiles.thumbnail_path!!,
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView
            )
        }

        // INVISIBLE rather than GONE, so the transcript slot keeps its space and the layout does
        // not shift between posts.
        if (postFiles.has_speech_to_text == 0){
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        }else{
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }

        // A cached translatedVideoLink skips the network. Only the first request for a file goes
        // to the server.
        if (setTranslated) {
            if (postFiles.translatedVideoLink != null) {
                D.d("trans_vid","url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(
                    postFiles.translatedVideoLink,
                    1,
                    ""
                )
                D.d("trans_vid","playing translated: ${postFiles.translatedVideoLink}")
            } else {
                D.d("trans_vid","url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo,postFiles, position)
            }
        } else {
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(
                postFiles.file_path,
                1,
                ""
            )
            D.d("trans_vid","playing original: ${postFiles.file_path}")
        }
    }

    /**
     * Fetches the translated video URL, caches it on postFile, then rebinds the player. A progress
     * dialog covers the request and is hidden in both callbacks.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, position: Int){
        Globals.showProgressDialog(context)
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            context.sharedPrefsHelper.userId
        ).enqueue(object : Callback<TranslatedVideoUrlReponse>{
            override fun onResponse(
                call: Call<TranslatedVideoUrlReponse>,
                response: Response<TranslatedVideoUrlReponse>
            ) {
                Globals.hideProgressDialog()
                D.d("response_trans",response.toString())
                D.d("trans_vid","url retrived from server. saving it to postfiledata")
                // On a non-successful HTTP status nothing is cached and the player keeps its
                // previous source. Only the dialog is dismissed.
                if (response.isSuccessful){
                    // Stored on postFile so that later binds with setTranslated = true use this
                    // link directly.
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid","set data is: ${postFile.translatedVideoLink}")
                    D.d("trans_vid","setting it to player now")
                    setVideo(incVideo,postFile, true, position)
                }
            }

            // Network or parsing failure: the user sees the throwable's message in a toast, and
            // the player is left unchanged.
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context,"Failed: ${t.message}")
                D.d("trans_vid","Failed: ${t.message}")
            }
        })
    }
}
