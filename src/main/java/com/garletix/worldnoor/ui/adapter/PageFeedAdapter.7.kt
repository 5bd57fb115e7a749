package com.garletix.worldnoor.ui.adapter

import android.app.Activity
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

class PageFeedAdapter(val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * This stays null until setBottomSheetListener is called.
     */
    private var listener: FeedBottomSheetListener? = null
    /**
     * The list can be read from outside, but it can only be replaced inside the adapter.
     */
    var data = ArrayList<NewsFeedData>()
        private set

    private fun setSingleGalleryView(view: View, postFile: PostFileData) {

        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        // Every include is hidden first, so only the one matching file_type ends up visible. A
        // file_type outside the four handled strings leaves all five hidden.
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (postFile.file_type) {
            "image" -> {
                incImage.visibility = View.VISIBLE

                val filePath = postFile.file_path
                Globals.setImage(context, filePath, incImage.findViewById<AppCompatImageView>(R.id.ivOne))
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE

            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                // On bind the video is always loaded from the original file_path, with position
                // -1. is_showing_translated_video only picks the label text below; it does not
                // pick the source.
                setVideo(incVideo, postFile, false, -1)

                // The player controls and the translation label appear only when processing_status
                // is "done" and has_correct_file_path is 1. Otherwise the processing layout is
                // shown instead.
                if (postFile.processing_status == "done" &&
                    postFile.has_correct_file_path == 1) {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                    if (postFile.file_translation_link!=null) {
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.VISIBLE

                        if (postFile.is_showing_translated_video) {
                            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
                        } else {
                            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
                        }

                    } else {
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                    }
                } else {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }
            "audio" -> {
                incAudio.visibility = View.VISIBLE
                val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                if (postFile.file_translation_link!=null) {
                    showOriginal.visibility = View.VISIBLE
                } else {
                    showOriginal.visibility = View.GONE
                }


                // The starting source and label both follow is_showing_translated_audio. The label
                // names the other choice, so a translated source shows the show-original text.
                if (postFile.is_showing_translated_audio) {
                    showOriginal.text = context.getString(R.string.show_original)
                    setAudio(incAudio, postFile, true)
                } else {
                    showOriginal.text = context.getString(R.string.show_translated)
                    setAudio(incAudio,postFile,false)
                }

                // The flag is stored on the PostFileData, not on the view. A later bind of the
                // same item starts from the last chosen source.
                showOriginal.setOnClickListener {
                    if (postFile.is_showing_translated_audio) {
                        showOriginal.text = context.getString(R.string.show_original)
                        postFile.is_showing_translated_audio = false
                        setAudio(incAudio,postFile,false)
                    } else {
                        showOriginal.text = context.getString(R.string.show_translated)
                        postFile.is_showing_translated_audio = true
                        setAudio(incAudio,postFile,true)
                    }
                }
            }
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE

                if (incAttachment.findViewById<TextView>(R.id.tvFileName).text.isNullOrEmpty()) {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name.toString()
                }

                if (postFile.size != null) {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(" + getFileSize(postFile.size!!) + ")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }

                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener(DownloadClickListener(this,postFile))

            }
        }
    }

    /**
     * This is the same reset as in setSingleGalleryView without showing anything, for a row that
     * should display no file.
     */
    private fun setEmptySingleGalleryView(view: View) {

        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

    }

    /**
     * With a translated source whose link is not cached yet, this call attaches no new play
     * listener. The button keeps whatever listener it already had while the link is requested from
     * the server.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)
        if (setTranslated) {
            if (postFiles.translatedAudioLink!=null) {
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio,postFiles.translatedAudioLink!!)
                }
            } else {
                D.d("audioddddddd", "translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles,incAudio)
            }
        } else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio,postFiles.file_path)
            }
        }
    }

    /**
     * The audio-only layout shares the toggle logic of the "audio" case, but runs against
     * incAudioSingle instead of incAudio.
     */
    private fun setSingleAudioView(view: View, postFile: PostFileData) {

        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        incAudioSingle.visibility = View.VISIBLE
        // The lookup may return null, so every use is a safe call. The click listener is only
        // attached when the view exists, which lets the lambda use it directly.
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

        showOriginal?.setOnClickListener {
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
     * position is only passed on to getTranslatedVideoUrl and back into this method. It plays no
     * other part here.
     */
    private fun setVideo(incVideo: View, postFiles: PostFileData, setTranslated: Boolean, position: Int) {
        D.d("trans_vid", "thumbnail: ${postFiles.thumbnail_path}")

        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            val thumbImageView = incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView
            Globals.setImage(context, postFiles.thumbnail_path!!, thumbImageView)
        }

        // INVISIBLE rather than GONE keeps the transcript button's space in the layout, so the row
        // does not shift when transcripts are absent.
        if(postFiles.has_speech_to_text == 0){
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        }else{
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }

        if (setTranslated) {
            if (postFiles.translatedVideoLink!=null) {
                D.d("trans_vid", "url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")

                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.translatedVideoLink, 1,"")
                D.d("trans_vid", "playing translated: ${postFiles.translatedVideoLink}")
            } else {
                D.d("trans_vid", "url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo,postFiles,position)
            }
        } else {
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.file_path, 1,"")
            D.d("trans_vid", "playing original: ${postFiles.file_path}")
        }
    }

    /**
     * The progress dialog is hidden in both callbacks. A response that is not successful only
     * hides it, with no message and no retry.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, position: Int) {
        Globals.showProgressDialog(context)
        // The context must be a BaseActivity and the stored token must be set. Otherwise the cast
        // or the !! throws before any request is sent.
        var token = (context as BaseActivity).sharedPrefsHelper.token!!
        var id = postFile.id
        var user_id = (context as BaseActivity).sharedPrefsHelper.userId
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(token,id,user_id).enqueue(object: Callback<TranslatedVideoUrlReponse> {
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context, "Failed: ${t.message}")
                D.d("trans_vid", "Failed: ${t.message}")
            }

            override fun onResponse(
                call: Call<TranslatedVideoUrlReponse>,
                response: Response<TranslatedVideoUrlReponse>
            ) {
                Globals.hideProgressDialog()
                D.d("response_trans", response.toString())
                D.d("trans_vid", "url retrived from server. saving it to postfiledata")
                if (response.isSuccessful) {
                    // The link is cached on the PostFileData before setVideo runs again. The
                    // repeat call then takes the cached branch and hands the link to the player.
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid", "set data is: ${postFile.translatedVideoLink}")
                    D.d("trans_vid", "setting it to player now")
                    setVideo(incVideo,postFile,true,position)
                }
            }
        })
    }

    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {
        val token = (context as BaseActivity).sharedPrefsHelper.token!!
        val id = postFile.id
        val user_id = (context as BaseActivity).sharedPrefsHelper.userId
        // The request needs a language code. A null speech_to_text_TRANSLATION throws at the !!
        // below.
        val language_code = postFile.speech_to_text_TRANSLATION
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(token,id,user_id,language_code!!).enqueue(TranslatedAudioUrlCallback(this,postFile,incAudio))
    }

    /**
     * Only post_type "livestream" with is_live exactly 1 counts as live. A null is_live counts as
     * not live.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        return if (data[listPosition].post_type == "livestream" && data[listPosition].is_live != null && data[listPosition].is_live == 1)
            true
        else
            false
    }

    fun setBottomSheetListener(listener: FeedBottomSheetListener) {
        this.listener = listener
    }


}
