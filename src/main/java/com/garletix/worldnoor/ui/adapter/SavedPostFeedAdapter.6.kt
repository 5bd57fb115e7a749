package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getFileSize
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binds saved-post rows, toggling each media file between its original and translated source.
 * Fetched translated links are cached on the PostFileData.
 */
class SavedPostFeedAdapter(
    val context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener {

    /**
     * Stays null until setBottomSheetListener is called.
     */
    private var listener: FeedBottomSheetListener? = null

    /**
     * Must be assigned before any position lookup. isLiveStream reads it directly and throws if it
     * is still uninitialised.
     */
    private lateinit var data: ArrayList<NewsFeedData>

    private fun setSingleGalleryView(incImage: View, postFiles: PostFileData){
        val imageView = incImage.findViewById<View>(R.id.incImage)
        val videoView = incImage.findViewById<View>(R.id.incVideo)
        val audioView = incImage.findViewById<View>(R.id.incAudio)
        val audioSingleView = incImage.findViewById<View>(R.id.incAudioSingle)
        val attachmentView = incImage.findViewById<View>(R.id.incAttachment)

        // Recycled rows keep the visibility from their last bind, so all five panels are hidden
        // first and then exactly one is shown. A file_type outside the four handled values leaves
        // every panel hidden.
        imageView.visibility = View.GONE
        videoView.visibility = View.GONE
        audioView.visibility = View.GONE
        audioSingleView.visibility = View.GONE
        attachmentView.visibility = View.GONE

        when(postFiles.file_type){
            "image" -> {
                imageView.visibility = View.VISIBLE
                Globals.setImage(context, postFiles.file_path, imageView.findViewById(R.id.ivOne))
                imageView.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE

            }
            "video" -> {
                videoView.visibility = View.VISIBLE
                // Always binds the original file here. The translated video is loaded only through
                // a later setVideo call with setTranslated true.
                setVideo(videoView, postFiles, false, -1)
                // The player controls show only when processing is "done" and
                // has_correct_file_path is 1. Any other combination shows the processing panel
                // instead.
                if (postFiles.processing_status == "done" && postFiles.has_correct_file_path == 1) {
                    videoView.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    videoView.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                    if (postFiles.file_translation_link != null) {
                        videoView.findViewById<TextView>(R.id.showOriginal).visibility = View.VISIBLE
                        if (postFiles.is_showing_translated_video) {
                            videoView.findViewById<TextView>(R.id.showOriginal).text =
                                context.getString(R.string.watch_in_original_lang)
                        } else {
                            videoView.findViewById<TextView>(R.id.showOriginal).text =
                                context.getString(R.string.watch_in_your_lang)
                        }
                    } else {
                        videoView.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                    }
                } else {
                    videoView.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    videoView.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }
            "audio" -> {
                audioView.visibility = View.VISIBLE
                val showOriginal = audioView.findViewById<TextView>(R.id.tvShowOriginal)
                if (postFiles.file_translation_link != null) {
                    showOriginal.visibility = View.VISIBLE
                } else {
                    showOriginal.visibility = View.GONE
                }
                if (postFiles.is_showing_translated_audio) {
                    showOriginal.text = context.getString(R.string.show_original)
                    setAudio(audioView, postFiles, true)
                } else {
                    showOriginal.text = context.getString(R.string.show_translated)
                    setAudio(audioView, postFiles, false)
                }
                // The toggle state is stored on postFiles rather than on the view, so a later bind
                // of the same item restores the last choice.
                showOriginal.setOnClickListener {
                    if (postFiles.is_showing_translated_audio) {
                        showOriginal.text = context.getString(R.string.show_original)
                        postFiles.is_showing_translated_audio = false
                        setAudio(audioView, postFiles, false)
                    } else {
                        showOriginal.text = context.getString(R.string.show_translated)
                        postFiles.is_showing_translated_audio = true
                        setAudio(audioView, postFiles, true)
                    }
                }
            }
            "attachment" -> {
                attachmentView.visibility = View.VISIBLE
                // Only the view's current text is checked here, not original_name.
                if (attachmentView.findViewById<TextView>(R.id.tvFileName).text.isNullOrEmpty()) {
                    attachmentView.findViewById<TextView>(R.id.tvFileName).text = ""
                } else {
                    attachmentView.findViewById<TextView>(R.id.tvFileName).text =
                        postFiles.original_name.toString()
                }
                // A null size hides the size label. A non-null size only sets the text and does
                // not change visibility.
                if (postFiles.size != null) {
                    attachmentView.findViewById<TextView>(R.id.tvFileSize).text =
                        "(${getFileSize(postFiles.size!!)})"
                } else {
                    attachmentView.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                attachmentView.findViewById<TextView>(R.id.downloadBtn)
                    .setOnClickListener(SingleGalleryDownloadClickListener(this, postFiles))
            }
        }
    }

    /**
     * Hides every media panel, for posts that have no file to show.
     */
    private fun setEmptySingleGalleryView(incImage: View) {
        val imageView = incImage.findViewById<View>(R.id.incImage)
        val videoView = incImage.findViewById<View>(R.id.incVideo)
        val audioView = incImage.findViewById<View>(R.id.incAudio)
        val audioSingleView = incImage.findViewById<View>(R.id.incAudioSingle)
        val attachmentView = incImage.findViewById<View>(R.id.incAttachment)
        imageView.visibility = View.GONE
        videoView.visibility = View.GONE
        audioView.visibility = View.GONE
        audioSingleView.visibility = View.GONE
        attachmentView.visibility = View.GONE
    }

    /**
     * Uses the same hide-all reset as setSingleGalleryView before showing the single-audio panel.
     * tvShowOriginal is reached through safe calls, so a layout without it simply skips the label.
     */
    private fun setSingleAudioView(incImage: View, postFiles: PostFileData) {
        val imageView = incImage.findViewById<View>(R.id.incImage)
        val videoView = incImage.findViewById<View>(R.id.incVideo)
        val audioView = incImage.findViewById<View>(R.id.incAudio)
        val audioSingleView = incImage.findViewById<View>(R.id.incAudioSingle)
        val attachmentView = incImage.findViewById<View>(R.id.incAttachment)
        imageView.visibility = View.GONE
        videoView.visibility = View.GONE
        audioView.visibility = View.GONE
        audioSingleView.visibility = View.GONE
        attachmentView.visibility = View.GONE

        audioSingleView.visibility = View.VISIBLE
        val showOriginal = audioSingleView.findViewById<TextView>(R.id.tvShowOriginal)
        if (postFiles.file_translation_link != null) {
            showOriginal?.visibility = View.VISIBLE
        } else {
            showOriginal?.visibility = View.GONE
        }
        if (postFiles.is_showing_translated_audio) {
            showOriginal?.text = context.getString(R.string.show_original)
            setAudio(audioSingleView, postFiles, true)
        } else {
            showOriginal?.text = context.getString(R.string.show_translated)
            setAudio(audioSingleView, postFiles, false)
        }
        showOriginal?.setOnClickListener {
            if (postFiles.is_showing_translated_audio) {
                showOriginal.text = context.getString(R.string.show_original)
                postFiles.is_showing_translated_audio = false
                setAudio(audioSingleView, postFiles, false)
            } else {
                showOriginal.text = context.getString(R.string.show_translated)
                postFiles.is_showing_translated_audio = true
                setAudio(audioSingleView, postFiles, true)
            }
        }
    }


    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd","setAudio called with setTranslated: $setTranslated")

        // The old player state is cleared before the play button gets a new listener, so a rebind
        // does not leave the previous source attached.
        clearMediaPlayer(incAudio)
        if (setTranslated) {
            // A cached translated link is used directly. Otherwise it is fetched, and
            // getTranslatedAudioUrl calls setAudio again after a successful response, which then
            // takes this branch.
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd","translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object :
                    View.OnClickListener {
                    override fun onClick(p0: View?) {
                        playAudio(incAudio, postFiles.translatedAudioLink!!)
                    }
                })

            }else{
                D.d("audioddddddd","translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles, incAudio)
            }
        }
        else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    playAudio(incAudio, postFiles.file_path)
                }
            })
        }
    }

    private fun setVideo(
        incVideo: View,
        postFiles: PostFileData,
        setTranslated: Boolean,
        position: Int
    ) {
        D.d("trans_vid", "thumbnail: " + postFiles.thumbnail_path)
        // A null or empty thumbnail path leaves the player's thumbnail untouched.
        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            Globals.setImage(context, postFiles.thumbnail_path!!,
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }
        // INVISIBLE rather than GONE keeps the transcript link's space in the layout, so the row
        // does not shift between posts.
        if (postFiles.has_speech_to_text == 0)
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        else
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE

        if (setTranslated) {
            if (postFiles.translatedVideoLink != null) {

                D.d("trans_vid", "url is not null. Setting it to player")
                // is already translated
                D.d("testingCheckAudio", "attaching audio observer")
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer)
                    .setUp(postFiles.translatedVideoLink, 1, "")

                D.d("trans_vid", "playing translated: " + postFiles.translatedVideoLink)
            } else {
                // get translated video url from server

                D.d("trans_vid", "url is null. Fetching from server")

                getTranslatedVideoUrl(incVideo, postFiles, position)
            }
        } else {
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer)
                .setUp(postFiles.file_path, 1, "")

            D.d("trans_vid", "playing original: " + postFiles.file_path)
        }
    }



    /**
     * The progress dialog is hidden in both onFailure and onResponse. Both casts throw if context
     * is not a BaseActivity, and a null token throws before the request is sent.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, position: Int) {
        Globals.showProgressDialog(context)
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            (context as BaseActivity).sharedPrefsHelper.userId
        ).enqueue(object : Callback<TranslatedVideoUrlReponse> {
            override fun onFailure(
                call: Call<TranslatedVideoUrlReponse>,
                t: Throwable
            ) {
                Globals.hideProgressDialog()
                Globals.toast(context, "Failed: " + t.message)

                D.d("trans_vid", "Failed: " + t.message)

            }

            override fun onResponse(
                call: Call<TranslatedVideoUrlReponse>,
                response: Response<TranslatedVideoUrlReponse>
            ) {
                Globals.hideProgressDialog()
                D.d("response_trans", response.toString())

                D.d("trans_vid", "url retrived from server. saving it to postfiledata")

                // A non-successful response only hides the dialog. The link stays unchanged and
                // the player keeps its current source.
                if (response.isSuccessful) {
                    // The link is cached on the post file so later binds use it without another
                    // request. A null body stores null.
                    postFile.translatedVideoLink = response.body()?.data

                    D.d("trans_vid", "set data is: " + postFile.translatedVideoLink)

                    D.d("trans_vid", "setting it to player now")
                    setVideo(incVideo, postFile, true, position)
                }
            }
        })
    }

    /**
     * No progress dialog is shown and failures are silently ignored. speech_to_text_TRANSLATION
     * must be non-null, or the !! throws before any request is made.
     */
    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {

        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            (context as BaseActivity).sharedPrefsHelper.userId,
            postFile.speech_to_text_TRANSLATION!!
        ).enqueue(object : Callback<TranslatedVideoUrlReponse> {
            override fun onResponse(
                call: Call<TranslatedVideoUrlReponse>,
                response: Response<TranslatedVideoUrlReponse>
            ) {
                D.d("response_audio", response.body().toString())


                // Only a successful response stores the link and rebinds the audio. Otherwise the
                // play button keeps whatever listener it had before.
                if (response.isSuccessful) {
                    D.d("audioddddddd","setting audio url to postfile and calling setaudio again now")
                    postFile.translatedAudioLink = response.body()?.data
                    setAudio(incAudio, postFile, true)
                }
            }

            override fun onFailure(
                call: Call<TranslatedVideoUrlReponse>,
                t: Throwable
            ) {
            }
        })
    }

    /**
     * A post counts as live only when post_type is "livestream" and is_live is exactly 1. A null
     * is_live gives false.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        if (data[listPosition].post_type == "livestream" &&
            (data[listPosition].is_live != null && (data[listPosition].is_live == 1))
        ) {
            return true
        }
        return false
    }

    fun setBottomSheetListener(listener: FeedBottomSheetListener) {
        this.listener = listener
    }

    /**
     * Clears the comment audio panel before rebinding its play button to filePath, the same order
     * that setAudio uses.
     */
    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {

        val incCommentAudio = binding.incCommentAudio
        clearMediaPlayer(incCommentAudio)

        binding.incCommentAudio.findViewById<AppCompatButton>(R.id.tbPlay)
            .setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(p0: View?) {
                    playAudio(binding.incCommentAudio, filePath)
                }
            })
    }

}
