package com.garletix.worldnoor.ui.fragment.groups

import android.Manifest
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.adapter.GroupFeedAdapter
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getCurrentTime
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.util.Locale

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener,
    FeedBottomSheetListener, NewsFeedFragmentInterractionListener, GroupJoinListener,
    PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {

    lateinit var binding: FragmentGroupFeedBinding


    companion object {

        /**
         * The id and group go into the arguments Bundle under "group_id" and "group_info", which
         * the system restores when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(groupId: Int, groupInfo: Group): GroupFeedFragment {
            val fragment = GroupFeedFragment()
            val args = Bundle()
            args.putInt("group_id", groupId)
            args.putParcelable("group_info", groupInfo)
            fragment.arguments = args
            return fragment
        }
    }

    private var newsFeedArray = ArrayList<NewsFeedData>()
    /**
     * Request code passed to startActivityForResult for the gallery picker.
     */
    private val GALLERY_RESPONSE: Int = 0
    /** Saves the position of the item from which camera or gallery was requested. */
    private var requestedLocation = 0
    /** Saves the post ID for which get post as audio file was requested from API. */
    private var requestedPostId = 0
    /** Saves the position of the post within news feed for which get post as audio file was requested from API. */
    private var requestedItemPosition = 0

    private var isRequestedCameraIntent = false
    /** Whether the text-to-speech engine is ready to speak. */
    private var isTextToSpeechReady = false
    /**
     * inReplyToId and postForCommentReply are set only by the comment-reply variants, and nothing
     * here clears them.
     */
    private var inReplyToId = 0
    var mp: MediaPlayer? = null
    private var postForCommentReply = false
    lateinit var savedMedia: Media
    private var savedMediaList = ArrayList<PreviewPostModel>()
    lateinit var textToSpeech: TextToSpeech
    /** Tells whether the saved media came from the gallery or from the camera. */
    private var requestType: String? = null

    /**
     * Speaks a post in the user's language.
     * * If text-to-speech is not ready, a toast is shown.
     * * If there is no text-to-speech locale for the user's language, the cached audio file of the post is played,
     *   or it is requested from the API when none is cached.
     * * Otherwise the text is spoken with the text-to-speech engine, and speaking at that position is stopped once it ends.
     * @param messageToSpeak text to speak
     * @param itemPosition item position on which user clicked to start the speaking. */
    override fun speak(messageToSpeak: String, itemPosition: Int) {
        D.d("GroupFeedDebug", "speaking (speak1) for position: " + itemPosition)
        if (isTextToSpeechReady) {
            val tmpLocale: Locale? = LanguageHelper.getLocaleOfLanguage((activity as BaseActivity).sharedPrefsHelper.userLangCode)
            // A null locale means the language can't be spoken on the device, so the post's audio
            // file is used instead. Nothing plays when the post has no listen_post_as_file.
            if (tmpLocale == null) {// NO TEXT TO SPEECH ENGINE AVAILABLE FOR SELECTED LANG
                if (newsFeedArray[itemPosition].listen_post_as_file != null) {
                    // The cache key is the language code, a hyphen, then the post id, so post 42
                    // uses "<code>-42". The same post has a separate entry for each language.
                    val cachedLink = (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(((activity as BaseActivity).sharedPrefsHelper.userLangCode
                            + "-" + newsFeedArray[itemPosition].post_id))
                    // A null or empty link counts as not cached.
                    if (cachedLink == null || cachedLink == "") {
                        // The post id and position are kept so the API response can be matched
                        // back to this item.
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id, true)
                    } else
                        playAudio(cachedLink, itemPosition)
                }

            } else {
                textToSpeech.language = tmpLocale
                (binding.rvFeed.adapter as GroupFeedAdapter).stopSpeakingForAllItems()
                // QUEUE_FLUSH drops any speech in progress or queued, so a new request replaces
                // the old one.
                textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null)

                val handler = Handler()
                var utterance = false
                val speakRunnable = object : Runnable
                {
                    override fun run() {
                        if (!textToSpeech.isSpeaking) {
                            stopSpeaking(itemPosition)
                            handler.removeCallbacks(this)
                        } else if (!utterance) {
                            utterance = true
                            handler.postDelayed(this, 1000)
                        }
                    }
                }
                Handler().postDelayed(speakRunnable, 1000)
            }
        } else {
            Globals.toast(context!!, getString(R.string.text_to_speech_not_ready))
        }
    }

    /**
     * Like the other speak, but in the given language, and it does nothing when text-to-speech
     * isn't ready.
     */
    override fun speak(msg: String, language: String, itemPosition: Int) {
        D.d("GroupFeedDebug", "speaking (speak2) for position: " + itemPosition)
        if (isTextToSpeechReady) {
            val tmpLocale: Locale? = LanguageHelper.getLocaleOfLanguage(language)
            if (tmpLocale == null) {// NO TEXT TO SPEECH ENGINE AVAILABLE FOR SELECTED LANG
                if (newsFeedArray[itemPosition].listen_post_as_file != null) {
                    val cachedLink = (activity as BaseActivity).sharedPrefsHelper.getPostListenFileLink(language
                            + "-" + newsFeedArray[itemPosition].post_id)
                    if (cachedLink == null || cachedLink == "") {
                        requestedPostId = newsFeedArray[itemPosition].post_id
                        requestedItemPosition = itemPosition
                        hitGetPostAsFile(newsFeedArray[itemPosition].post_id, false)
                    } else
                        playAudio(cachedLink, itemPosition)
                }

            } else {
                textToSpeech.setLanguage(tmpLocale)
                (binding.rvFeed.getAdapter() as NewsFeedAdapter).stopSpeakingForAllItems()
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)

                val handler = Handler()
                var utterance = false
                val speakRunnable = object : Runnable {
                    override fun run() {
                        if (!textToSpeech.isSpeaking()) {
                            stopSpeaking(itemPosition)
                            handler.removeCallbacks(this)
                        } else if (!utterance) {
                            utterance = true
                            handler.postDelayed(this, 1000)
                        }
                    }
                }
                Handler().postDelayed(speakRunnable, 1000)
            }
        }
    }

    /**
     * Releasing the player and setting mp to null lets the next playAudio start a fresh one. The
     * engine is stopped too, so this ends whichever path is speaking.
     */
    override fun stopSpeaking(itemPosition: Int) {
        D.d("GroupFeedDebug", "stop speaking for position: " + itemPosition)
        if (mp != null) {
            mp!!.stop()
        }

        if (mp != null) {
            mp!!.release()
        }
        mp = null

        (binding.rvFeed.getAdapter()!! as GroupFeedAdapter).stopSpeaking(itemPosition)
        textToSpeech.stop()
    }

    /**
     * prepare() is synchronous and returns only when the source is ready, which start() needs. On
     * completion the player is released through stopSpeaking.
     */
    private fun playAudio(path: String, itemPosition: Int) {
        mp = MediaPlayer()
        mp!!.setDataSource(path)

        if (mp != null) {
            mp!!.prepare()
        }
        if (mp != null) {
            mp!!.start()
        }
        if (mp != null) {
            mp!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer?) {
                    stopSpeaking(itemPosition)
                }
            })
        }
    }

    override fun onPause() {
        super.onPause()
        // textToSpeech is lateinit. Reading it before it is set throws, so the isInitialized check
        // guards onPause.
        if (this::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
    }

    override fun onGalleryIconClicked(position: Int) {
        val intent = Intent(context!!, GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key", true)
        // The position is saved before the picker opens, so the result can be tied to this post.
        requestedLocation = position
        D.d("emememhhsgghd", "setting requestedLocation to " + position)
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    override fun onGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        val intent = Intent(context!!, GalleryPostActivity::class.java)
        intent.putExtra("allow_single_image_key", true)
        requestedLocation = position
        inReplyToId = nReplyToId
        postForCommentReply = true
        startActivityForResult(intent, GALLERY_RESPONSE)
    }

    override fun onCameraClicked(position: Int) {
        requestedLocation = position
        D.d("emememhhsgghd", "setting requestedLocation to " + position)
        isRequestedCameraIntent = true
        // RxPermissions emits true only when all three permissions are granted; otherwise a toast
        // is shown.
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe(Consumer<Boolean> { aBoolean ->
                if (aBoolean!!) {
                    // The camera is launched with the host activity, so its result reaches the
                    // activity and not this fragment.
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(
                        context!!,
                        getString(R.string.permission_required_to_use_camera)
                    )
                }
            })

    }

    override fun onCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        requestedLocation = position
        isRequestedCameraIntent = true
        postForCommentReply = true
        RxPermissions(this)
            .request(
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO
            )
            .subscribe(Consumer<Boolean> { aBoolean ->
                if (aBoolean!!) {
                    SandriosCamera
                        .with()
                        .setShowPicker(true)
                        .setMediaAction(102)
                        .enableImageCropping(true)
                        .launchCamera(activity)
                } else {
                    Globals.toast(
                        context!!,
                        getString(R.string.permission_required_to_use_camera)
                    )
                }
            })

    }

    /**
     * Works on the post at requestedLocation, saved when the camera or gallery was opened; the
     * position parameter is not used for that.
     */
    override fun onPostVideoComment(position: Int, langId: String) {
        val commentList = newsFeedArray[requestedLocation].comments
        val authorId = (activity as BaseActivity).sharedPrefsHelper.userId
        val editedAt: String = getCurrentTime()
        val created_at: String = getCurrentTime()
        val author: Author = getAuthor()
        var files: ArrayList<CommentFiles>
        if (requestType == "REQUEST_TYPE_GALLERY") {
            files = getListOfFiles(savedMediaList)
        } else {
            files = getListOfFiles(savedMedia)
        }
        val commentLanguage: LanguageData = getTempLanguageObject()
        val commentsFileDataList = ArrayList<CommentFileData>()
        val commentData = CommentFileData(0, "", "", "", "",
            authorId, 0, 0, editedAt, created_at,
            null, author, false, files, false, commentLanguage, 0, 0, false,
            false, false, commentsFileDataList, false, "", false, ""
        )
        // The new comment goes in at index 0 so it shows first. Its id of 0 and empty text fields
        // mark it as a local entry made before the upload.
        commentList.add(0, commentData)

        var videoUrl = ""
        // Gallery picks hold a list and only the first entry's url is sent; a camera capture holds
        // a single Media, and its path is sent.
        if (requestType == "REQUEST_TYPE_GALLERY") {
            videoUrl = savedMediaList[0].url
        } else {
            videoUrl = savedMedia.path
        }

        hitAddCommentWithMedia(requestedLocation, "", videoUrl, langId)
        // Clearing the flag and refreshing only this item leaves the rest of the feed untouched.
        newsFeedArray[requestedLocation].commentVideoSelected = false
        binding.rvFeed.adapter?.notifyItemChanged(requestedLocation)
    }

    /**
     * Known menu ids return true as handled. A null item gives a null id, which falls to else and
     * returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val id = item?.itemId
        when (id) {
            R.id.takePicture -> {
                setCaptureImageViews()
                return true
            }
            R.id.uploadPicture -> {
                setUploadImageViews()
                return true
            }
            R.id.recordVideo -> {
                setCaptureVideoViews()
                return true
            }
            R.id.uploadVideo -> {
                setUploadVideoViews()
                return true
            }
            R.id.uploadGif -> {
                setUploadGifViews()
                return true
            }
            R.id.browseGif -> {
                setBrowseGifViews()
                return true
            }
            R.id.uploadAudio -> {
                Globals.toast(context!!, getString(R.string.upload_audio))
                return true
            }
            R.id.recordAudio -> {
                setRecordAudioViews()
                return true
            }
            else -> return false

        }

    }


}
