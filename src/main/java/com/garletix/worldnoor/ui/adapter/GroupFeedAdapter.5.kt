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
import java.util.ArrayList
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GroupFeedAdapter(private var data: ArrayList<NewsFeedData>, val context: Activity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {

    private var listener: FeedBottomSheetListener? = null

    private fun setSingleGalleryView(view: View, postFile: PostFileData) {
        val incImage = view.findViewById<View>(R.id.incImage)
        val incVideo = view.findViewById<View>(R.id.incVideo)
        val incAudio = view.findViewById<View>(R.id.incAudio)
        val incAudioSingle = view.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = view.findViewById<View>(R.id.incAttachment)


        // A recycled row may still show the include from its previous item, so all five are hidden
        // before the one for this file type is shown.
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        // Only these four file_type values show anything; any other value leaves every include
        // hidden.
        when (postFile.file_type) {
            "image" -> {
                incImage.visibility = View.VISIBLE
                Globals.setImage(context, postFile.file_path, incImage.findViewById(R.id.ivOne))
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE;
            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                setVideo(incVideo, postFile, false,-1)

                //In case of gallery view, we need to check process status of the video
                //if statuses are done we need to check that has_correct_file_path is 1 or not -> we should show video then


                if(postFile.processing_status=="done" && postFile.has_correct_file_path==1){
                    val llProcessing = incVideo.findViewById<LinearLayout>(R.id.llProcessing)
                    val llTop = incVideo.findViewById<LinearLayout>(R.id.llTop)

                    llTop.visibility = View.VISIBLE
                    llProcessing.visibility = View.GONE

                    // The language toggle appears only when a translation link exists, and its
                    // label names the version the user is not watching.
                    if(postFile.file_translation_link!=null){
                        val showOriginalTV = incVideo.findViewById<TextView>(R.id.showOriginal)
                        showOriginalTV.visibility = View.VISIBLE

                        if(postFile.is_showing_translated_video){
                            showOriginalTV.text = context.getString(R.string.watch_in_original_lang)
                        }else{
                            showOriginalTV.text = context.getString(R.string.watch_in_your_lang)
                        }
                    }else{
                        val showOriginalTV = incVideo.findViewById<TextView>(R.id.showOriginal)
                        showOriginalTV.visibility = View.GONE
                    }
                }
                else{
                    // Any status other than "done", or a has_correct_file_path other than 1, shows
                    // the processing layout in place of the player's top bar.
                    val llProcessing = incVideo.findViewById<LinearLayout>(R.id.llProcessing)
                    val llTop = incVideo.findViewById<LinearLayout>(R.id.llTop)

                    llTop.visibility = View.GONE
                    llProcessing.visibility = View.VISIBLE
                }
            }
            "audio" -> {
                incAudio.visibility = View.VISIBLE

                val showOriginalTV = incAudio.findViewById<TextView>(R.id.tvShowOriginal)

                if(postFile.file_translation_link!=null){

                    showOriginalTV.visibility = View.VISIBLE

                }else{
                    showOriginalTV.visibility = View.GONE
                }

                // The translated-or-original choice is kept on postFile, so rebinding a recycled
                // row restores the same audio and label.
                if(postFile.is_showing_translated_audio){

                    showOriginalTV.text = context.getString(R.string.show_original)

                    setAudio(incAudio, postFile, true)

                }else{
                    showOriginalTV.text = context.getString(R.string.show_translated)
                    setAudio(incAudio, postFile,false)
                }

                // Each tap flips the flag on postFile and rebinds the play button, so the next tap
                // and any later bind follow the new choice.
                showOriginalTV.setOnClickListener {
                    if (postFile.is_showing_translated_audio) {
                        showOriginalTV.text = context.getString(R.string.show_translated)

                        postFile.is_showing_translated_audio = false
                        setAudio(incAudio, postFile,false)
                    } else {
                        showOriginalTV.text = context.getString(R.string.show_original)

                        postFile.is_showing_translated_audio = true
                        setAudio(incAudio, postFile, true)
                    }
                }
            }
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE

                val fileNameTV = incAttachment.findViewById<TextView>(R.id.tvFileName)
                if(fileNameTV.text.isNullOrEmpty()) fileNameTV.text = ""
                else fileNameTV.text = "${postFile.original_name}"

                // With no size, the size text is hidden rather than showing empty parentheses.
                if(postFile.size!=null){
                    val fileSizeTV = incAttachment.findViewById<TextView>(R.id.tvFileSize)
                    fileSizeTV.text = "(${getFileSize(postFile.size!!)})"
                }else{
                    val fileSizeTV = incAttachment.findViewById<TextView>(R.id.tvFileSize)
                    fileSizeTV.visibility = View.GONE
                }

                val downloadBtn = incAttachment.findViewById<TextView>(R.id.downloadBtn)
                downloadBtn.setOnClickListener(AttachmentDownloadListener(this, postFile))
            }
        }
    }
    /**
     * Hides every media include, for items with no file to show.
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
     * This works like the audio case of the gallery view but uses incAudioSingle. The ?. calls
     * mean a layout without tvShowOriginal still gets its audio set up, just without a toggle.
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

        val showOriginalTV = incAudioSingle.findViewById<TextView>(R.id.tvShowOriginal)
        if(postFile.file_translation_link!=null){
            showOriginalTV?.visibility = View.VISIBLE
        }else
            showOriginalTV?.visibility = View.GONE

        if(postFile.is_showing_translated_audio){

            showOriginalTV?.text = context.getString(R.string.show_original)

            setAudio(incAudioSingle, postFile, true)

        }else{
            showOriginalTV?.text = context.getString(R.string.show_translated)
            setAudio(incAudioSingle, postFile,false)
        }

        showOriginalTV?.setOnClickListener {
            if (postFile.is_showing_translated_audio) {
                showOriginalTV.text = context.getString(R.string.show_translated)

                postFile.is_showing_translated_audio = false
                setAudio(incAudioSingle, postFile,false)
            } else {
                showOriginalTV.text = context.getString(R.string.show_original)

                postFile.is_showing_translated_audio = true
                setAudio(incAudioSingle, postFile, true)
            }
        }
    }

    /**
     * The player is cleared before the play button is rebound. The original always plays from
     * file_path. The translated version uses the cached link when it has one, and otherwise asks
     * the server for it.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)
        if (setTranslated) {
            if(postFiles.translatedAudioLink!=null){
                D.d("audioddddddd","translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio, postFiles.translatedAudioLink!!)
                }
            }else{
                // This path does not bind the play button. Binding is left to
                // TranslatedAudioUrlCallback once the URL arrives.
                D.d("audioddddddd","translatedLink is null. getting from server")
                getTranslatedAudioUrl(postFiles, incAudio)
            }
        } else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio, postFiles.file_path)
            }
        }
    }

    /**
     * listPos is -1 when called from the single gallery view.
     */
    private fun setVideo(incVideo: View, obj: PostFileData, setTranslated: Boolean,listPos:Int){
        D.d("trans_vid","thumbnail: ${obj.thumbnail_path}")
        // An empty or null thumbnail_path leaves the player's thumbnail untouched.
        if (!obj.thumbnail_path.isNullOrEmpty())
            Globals.setImage(context,obj.thumbnail_path!!,incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView);

        // INVISIBLE, not GONE, keeps the transcript link's space in the layout, so the row keeps
        // the same shape whether or not a transcript exists.
        if(obj.has_speech_to_text==0){
            val viewTranscript = incVideo.findViewById<TextView>(R.id.viewTranscript)
            viewTranscript.visibility = View.INVISIBLE
        }else{
            val viewTranscript = incVideo.findViewById<TextView>(R.id.viewTranscript)
            viewTranscript.visibility = View.VISIBLE
        }

        if(setTranslated){
            if(obj.translatedVideoLink!=null){
                D.d("trans_vid","url is not null. Setting it to player")
                D.d("testingCheckAudio","attaching audio observer")
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(obj.translatedVideoLink, 1,"");
                D.d("trans_vid","playing translated: ${obj.translatedVideoLink}")
            }else{
                D.d("trans_vid","url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo,obj,listPos)
            }
        }else{
            D.d("testingCheckAudio","attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(obj.file_path, 1,"");
            D.d("trans_vid","playing original: ${obj.file_path}")
        }
    }

    /**
     * The progress dialog is hidden in both callbacks. On success the link is saved on postFile,
     * so later binds of the same file can reuse it without another request.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, listPos: Int) {
        Globals.showProgressDialog(context);
        // The context must be a BaseActivity with a stored token, or the cast or the !! throws
        // here.
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl((context as BaseActivity).sharedPrefsHelper.token!!, postFile.id,
                (context as BaseActivity).sharedPrefsHelper.userId
        ).enqueue(object : Callback<TranslatedVideoUrlReponse> {
            override fun onResponse(call: Call<TranslatedVideoUrlReponse>,response: Response<TranslatedVideoUrlReponse>){
                Globals.hideProgressDialog()
                D.d("response_trans",response.toString())
                D.d("trans_vid","url retrived from server. saving it to postfiledata")
                if (response.isSuccessful) {
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid","set data is: ${postFile.translatedVideoLink}")

                    D.d("trans_vid","setting it to player now")
                    // setVideo is called again with the link now set on postFile, so the player is
                    // set up with it.
                    setVideo(incVideo, postFile,true, listPos)
                }
            }

            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context, "Failed: ${t.message}")
                D.d("trans_vid","Failed: ${t.message}")
            }
        })
    }

    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {
        // speech_to_text_TRANSLATION must be non-null, or the !! throws before any request is
        // sent.
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
                (context as BaseActivity).sharedPrefsHelper.token!!, postFile.id,
                (context as BaseActivity).sharedPrefsHelper.userId,postFile.speech_to_text_TRANSLATION!!
        ).enqueue(TranslatedAudioUrlCallback(this,postFile, incAudio))
    }

    /**
     * A null is_live counts as not live. Only is_live == 1 on a "livestream" post returns true.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        return data[listPosition].post_type.equals("livestream") && data[listPosition].is_live != null && (data[listPosition].is_live == 1)
    }

    /**
     * Only one listener is kept; a second call replaces the first.
     */
    fun setBottomSheetListener(listener: FeedBottomSheetListener){
        this.listener = listener
    }
}
