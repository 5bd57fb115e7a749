package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.view.View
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
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getFileSize

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * This adapter binds profile feed rows and acts as the listener for its own clicks, menus, post
 * deletion and comment option events.
 */
class ProfileFeedAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener, PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    /**
     * This stays null until it is assigned from outside this class.
     */
    var data: ArrayList<NewsFeedData>? = null

    private fun setSingleGalleryView(view: View, postFile: PostFileData) {
        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)
        // Every include is hidden first because rows are recycled. Without this, a row that last
        // showed a video would keep that panel visible under an image post.
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (postFile.file_type) {
            "image" -> {
                incImage.visibility = View.VISIBLE
                Globals.setImage(context, postFile.file_path, incImage.findViewById<AppCompatImageView>(R.id.ivOne))
                incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                    .setVisibility(View.VISIBLE)
            }
            "audio" -> {
                incAudio.visibility = View.VISIBLE
                val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                // The translate toggle is offered only when the file has a file_translation_link.
                if (postFile.file_translation_link != null) {
                    showOriginal?.visibility = View.VISIBLE
                } else {
                    showOriginal?.visibility = View.GONE
                }
                if (postFile.is_showing_translated_audio) {
                    showOriginal.text = context.getString(R.string.show_original)
                    setAudio(incAudio, postFile, true)
                } else {
                    showOriginal?.text = context.getString(R.string.show_translated)
                    setAudio(incAudio, postFile, false)
                }
                // The toggle state lives on postFile rather than on the view, so a rebound or
                // recycled row restores the same audio choice.
                showOriginal?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(vs: View) {
                        if (postFile.is_showing_translated_audio) {
                            showOriginal?.text = context.getString(R.string.show_original)
                            postFile.is_showing_translated_audio = false
                            setAudio(incAudio, postFile, false)
                        } else {
                            showOriginal?.text = context.getString(R.string.show_translated)
                            postFile.is_showing_translated_audio = true
                            setAudio(incAudio, postFile, true)
                        }
                    }
                })
            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                // The player is loaded with the original file_path here, whatever
                // is_showing_translated_video holds. Only the label below reads that flag.
                setVideo(incVideo, postFile, false, -1)
                // The player area is shown only when processing_status is "done" and
                // has_correct_file_path is 1. Any other status or value shows the processing panel
                // instead.
                if (postFile.processing_status == "done") {
                    if (postFile.has_correct_file_path == 1) {
                        incVideo.findViewById<View>(R.id.llTop).visibility = View.VISIBLE
                        incVideo.findViewById<View>(R.id.llProcessing).visibility = View.GONE
                        if (postFile.file_translation_link != null) {
                            incVideo.findViewById<TextView>(R.id.showOriginal)
                                ?.visibility = View.VISIBLE
                            if (postFile.is_showing_translated_video) {
                                incVideo.findViewById<TextView>(R.id.showOriginal)?.text = context.getString(
                                    R.string.watch_in_original_lang)
                            } else {
                                incVideo.findViewById<TextView>(R.id.showOriginal)?.text = context.getString(
                                    R.string.watch_in_your_lang)
                            }
                        } else {
                            incVideo.findViewById<TextView>(R.id.showOriginal)?.visibility =
                                View.GONE
                        }
                    } else {
                        incVideo.findViewById<View>(R.id.llTop).visibility = View.GONE
                        incVideo.findViewById<View>(R.id.llProcessing).visibility = View.VISIBLE
                    }
                } else {
                    incVideo.findViewById<View>(R.id.llTop).visibility = View.GONE
                    incVideo.findViewById<View>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE
                if (incAttachment.findViewById<TextView>(R.id.tvFileName).text == null || incAttachment.findViewById<TextView>(
                        R.id.tvFileName).length() == 0) {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name
                        .toString()
                }
                // The size is wrapped in parentheses after formatting. When size is null, the size
                // label is hidden.
                if (postFile.size != null) {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(" + getFileSize(
                        postFile.size!!) + ")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                incAttachment.findViewById<TextView>(R.id.downloadBtn)
                    .setOnClickListener(View.OnClickListener {
                        // The download uses the file's own path, original name and type.
                        Globals.downloadFileViaAndroidManager(context,
                            postFile.file_path,
                            postFile.original_name,
                            postFile.file_type)
                    })
            }
        }
    }

    /**
     * This hides all five media includes, for rows that have no file to show.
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
     * This uses the standalone incAudioSingle layout instead of the gallery's incAudio, but it
     * follows the same toggle rules as the gallery audio case.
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
        val showOriginal = incAudioSingle.findViewById<TextView>(R.id.tvShowOriginal)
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

        showOriginal?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(vs: View) {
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
        })
    }

    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        // This runs before the play listener is replaced, so each call starts from a cleared
        // player for this include.
        clearMediaPlayer(incAudio)
        if (setTranslated) {
            // The translated link is cached on postFile. While it is null, it is fetched from the
            // server instead, and the play button gets no new listener in this branch.
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(vs: View) {
                            // The link is read when the button is tapped, not when it is bound, so
                            // a value fetched after binding is still picked up.
                            playAudio(incAudio, postFiles.translatedAudioLink!!)
                        }
                    })
            } else {
                D.d("audioddddddd", "translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles, incAudio)
            }
        } else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                .setOnClickListener(object : View.OnClickListener {
                    override fun onClick(vs: View) {
                        playAudio(incAudio, postFiles.file_path)
                    }
                })
        }
    }

    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(
                R.string.watch_in_original_lang)
        } else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(
                R.string.watch_in_your_lang)
        }
        // The flag is stored before the player is reloaded, so a later bind shows the matching
        // label.
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }

    private fun setVideo(incVideo: View, postFiles: PostFileData, setTranslated: Boolean, position: Int) {
        D.d("trans_vid", "thumbnail: " + postFiles.thumbnail_path)
        // The thumbnail is set only for a non-empty path.
        if (postFiles.thumbnail_path != null && postFiles.thumbnail_path?.isNotEmpty() == true) {
            Globals.setImage(context,
                postFiles.thumbnail_path!!,
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }
        // A value of 0 hides the transcript link with INVISIBLE, which keeps its space in the
        // layout. Any other value shows it.
        if (postFiles.has_speech_to_text == 0) {
            incVideo.findViewById<TextView>(R.id.viewTranscript)
                .visibility = View.INVISIBLE
        } else {
            incVideo.findViewById<TextView>(R.id.viewTranscript)
                .visibility = View.VISIBLE
        }
        if (setTranslated) {
            if (postFiles.translatedVideoLink != null) {
                D.d("trans_vid", "url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer)
                    .setUp(postFiles.translatedVideoLink, 1, "")
                D.d("trans_vid", "playing translated: " + postFiles.translatedVideoLink)
            } else {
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

    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, position: Int) {
        // The dialog is shown before the request and hidden in both callbacks. On a non-successful
        // response it is hidden and nothing else changes.
        Globals.showProgressDialog(context)
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            context.sharedPrefsHelper.userId)
            .enqueue(object : Callback<TranslatedVideoUrlReponse> {
                override fun onResponse(call: Call<TranslatedVideoUrlReponse>, response: Response<TranslatedVideoUrlReponse>) {
                    Globals.hideProgressDialog()
                    D.d("response_trans", response.toString())
                    D.d("trans_vid", "url retrived from server. saving it to postfiledata")
                    if (response.isSuccessful) {
                        postFile.translatedVideoLink = response.body()?.data
                        D.d("trans_vid",
                            "set data is: " + postFile.translatedVideoLink)
                        D.d("trans_vid", "setting it to player now")
                        // The link is cached before rebinding, so later toggles to the translated
                        // video reuse it without another request.
                        setVideo(incVideo, postFile, true, position)
                    }
                }

                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                    Globals.hideProgressDialog()
                    Globals.toast(context, "Failed: " + t.message)
                    D.d("trans_vid", "Failed: " + t.message)
                }
            })
    }
}
