/*
 * Shows one feed post with its comments, and handles reactions, sharing, new comments and replies
 * with text or media, and playback of post audio, video, live streams and text-to-speech. onCreate
 * takes the post from the intent (a link or notification post id, or a Gson-serialised
 * NewsFeedData) and always fetches it again. That fetch's observer stores newsFeed and calls
 * populateViews and bindReactionCounts. The success observers for reacting, adding and editing
 * comments fetch the post again, so the screen is rebuilt from server data. Media pickers start
 * with request codes that onActivityResult matches; it adds a local comment or reply first and
 * then uploads it through postComment.
 */
package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.speech.tts.TextToSpeech
import android.util.Log
import android.util.Patterns
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.text.method.LinkMovementMethod
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.databinding.ActivityCommentDetailBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentEditListener
import com.garletix.worldnoor.listener.CommentLoadMoreListener
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.MediaDownloadListener
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.SocketNewComment
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.ui.adapter.CommentDetailAdapter
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.ui.adapter.PostPagerAdapter
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.ui.fragment.PostDislikeFragment
import com.garletix.worldnoor.ui.fragment.PostLikeFragment
import com.garletix.worldnoor.ui.fragment.PostShareFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.FileUtils
import com.garletix.worldnoor.utils.compressImage
import com.garletix.worldnoor.utils.getDurationText
import com.garletix.worldnoor.utils.getFileName
import com.garletix.worldnoor.utils.getRealPath
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getAuthor
import com.garletix.worldnoor.utils.getAuthorName
import com.garletix.worldnoor.utils.getFileSize
import com.garletix.worldnoor.utils.isUserOwnerOfPost
import com.garletix.worldnoor.viewmodel.CommentDetailViewModel
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel
import com.garletix.worldnoor.di.ViewModelFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.hls.HlsMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.hendraanggrian.widget.SocialTextView
import com.lassi.domain.media.LassiOption
import com.lassi.domain.media.MediaType
import com.lassi.presentation.builder.Lassi
import com.tbruyelle.rxpermissions2.RxPermissions
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.jvm.internal.Ref
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Implements many listener interfaces so the comment adapter, the post options and share sheets,
 * the media pager, the socket and the pickers can all call back into this one activity. Most of
 * the overrides below are those callbacks, not lifecycle hooks.
 */
class CommentDetailActivity : BaseActivity(),
    SocketNewComment, PostDeleteListener,TextToSpeechListener,NewsFeedViewPagerClickListener,
    CommentLoadMoreListener,
    CommentRepliesAdapterClickListener, ReactClick, PostCommentClick, onEditPost, PopupMenu.OnMenuItemClickListener,MediaDownloadListener,
    CommentEditListener,
    FeedBottomSheetListener {

    /**
     * Created in onCreate from viewModeFactory. It carries every comment-level call (add, edit,
     * react, list, listen-as-file), and onCreate observes the LiveData of each of these calls.
     */
    lateinit var viewModel: CommentDetailViewModel

    /**
     * Used here only for hitGetSingleFeedItemAPI. The observer of that call replaces newsFeed and
     * redraws the whole post, so any successful action that wants fresh data calls it again.
     */
    lateinit var newsFeedModel: NewsFeedViewModel
    /**
     * Read in onCreate right after the application component injects this activity. Being
     * lateinit, any read before injection throws, so the two ViewModelProvider lookups must stay
     * after the inject call.
     */
    lateinit var viewModeFactory: ViewModelFactory

    /**
     * Despite the name, this holds the path of the photo file handed to the camera by
     * requestCameraPermission. The 283678 result branch falls back to it when the camera result
     * carries no uri.
     */
    var audioPath: String? = null
    /**
     * The post on screen. It stays null until the intent JSON is parsed or, for link and
     * notification launches, until the fetch returns, so most code reaches it through ?. or let.
     * onBackPressed returns it as the result.
     */
    var newsFeed: NewsFeedData? = null
    /**
     * Set when a video is chosen for a comment: to the thumbnail for in-app camera results, or to
     * the video url for picked videos. The 237237 branch and every buildCommentFiles call set it
     * back to null.
     */
    var mediaUrl: String? = null
    /**
     * Feed list index from the position extra of the launching intent. onBackPressed sends it back
     * with the post, and the post options sheet receives it.
     */
    var position: Int = 0
    /**
     * Player for comment and post-file audio driven by toggleAudio. resetAudioPlayer, a tap while
     * playing and onDestroy release it and set it back to null.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Becomes true inside onPrepared, once playback starts, and false on stop or reset.
     * toggleAudio reads it to choose between starting a new player and stopping the current one.
     */
    private var isAudioPlaying: Boolean = false
    /**
     * Index of the comment whose replies are being loaded, or -1 to add top-level comments. The
     * comments observer reads it once per result and sets it back to -1.
     */
    private var selectedPosition = -1

    /**
     * Recorder bound to binding.incPlayer. populateViews builds a new one on every call, and the
     * recordAudio menu item initialises it once the audio permission passes.
     */
    private var audioPlayer: MyAudioRecorder? = null
    /**
     * Behaviour of the reactions bottom sheet. onCreate hides it with zero peek height, setupTabs
     * half-expands it, and the sheet's back button hides it again.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * The JvmName overrides give the generated accessors different JVM names. Without them the
     * property's getter and setter would clash with the explicit getTextToSpeech and
     * setTextToSpeech functions further down.
     */
    @get:JvmName("textToSpeechField")
    @set:JvmName("textToSpeechField")
    lateinit var textToSpeech: TextToSpeech
    /**
     * Despite the name, this is set from the TextToSpeech init status. It is true only after
     * SUCCESS, and both speak overloads and speakText refuse to speak while it is false.
     */
    private var isLoadingComments: Boolean = false
    var previewPosts: ArrayList<PreviewPostModel>? = null
    /**
     * Rebuilt by populateViews on every post fetch from newsFeed.comments. Its listeners
     * (text-to-speech, edit, react, load more) and its recyclerView are assigned right after
     * construction.
     */
    lateinit var commentDetailAdapter: CommentDetailAdapter
    /**
     * Filled by PostEdit with one preview per post file and passed to CreatePostActivity as the
     * editPostList extra.
     */
    lateinit var editPostList: ArrayList<PreviewPostModel>
    /**
     * When true, the next comments result clears newsFeed.comments before adding, so the list is
     * replaced rather than extended. onCommentDeleted sets it, and the comments observer clears
     * it.
     */
    private var needsCommentReload = false

    var isLoading: Boolean = false
    var isFlagged = false
    /**
     * Pager adapter over the post's files. showPostFiles rebuilds it on every call that has files.
     */
    private var mediaAdapter: PostPagerAdapter? = null

    /**
     * Despite the name, this is the pager adapter of the like, dislike and share list fragments.
     * setupTabs builds a new one on every opening of the sheet.
     */
    private var mentionHelper: LikeDislikePagerAdapter? = null
    /**
     * These two flags record which tabs the current setupTabs pass has added. The share tab's
     * index is derived from them.
     */
    private var likeTabAdded = false
    private var dislikeTabAdded = false
    /**
     * Index of the share tab set by setupTabs: 0 with no like or dislike tab, 1 with one of them,
     * 2 with both.
     */
    private var activeTabIndex = 2

    /**
     * Player for the server-made listen-as-file audio of the post, used by playAudio. stopSpeech
     * releases it as well, so stopping text-to-speech also stops this audio.
     */
    private var mediaPlayer2: MediaPlayer? = null
    val commentCache= mutableMapOf<Any, Any>()
    private var isRecording: Boolean = false
    private var commentAdapter: CommentDetailAdapter? = null
    private var selectedText: String? = null

    /**
     * Data-binding root for activity_comment_detail. It is set as the first step of onCreate, and
     * every view access in this class goes through it.
     */
    lateinit var binding: ActivityCommentDetailBinding

    /**
     * ExoPlayer for an ongoing live stream. showPostFiles creates it, onPause releases it and sets
     * it to null, and onResume creates it again when the post is still live.
     */
    private var player: ExoPlayer? = null

    /** Comment index and in-reply-to id stored before a reply's media picker opens. */
    private var replyPosition = 0
    private var replyToId = 0


    /**
     * Shows the thumbnail of a post video inside the given tile. When a translated copy is
     * requested and its link is not yet known, it also fetches that link into
     * postModel.translatedVideoLink.
     */
    fun showVideoPreview(
        videoPlayer: View,
        postModel: PostFileData,
        isTranslated: Boolean,
        position: Int
    ) {
        // The thumbnail is only set for a non-empty path, so an empty or null path leaves whatever
        // image the view already had.
        val thumbnailLink = postModel.thumbnail_path
        if (!thumbnailLink.isNullOrEmpty()) {
            Globals.setImage(
                this,
                thumbnailLink,
                videoPlayer.findViewById<View>(R.id.videoPlayer)
                    .findViewById<AppCompatImageView>(R.id.ivVideoThumb)
            )
        }

        // The fetch only runs for a translated request with no stored link. A response whose body
        // has no data leaves the link null, so the next such call fetches again.
        if (isTranslated && postModel.translatedVideoLink == null) {
            Globals.showProgressDialog(this)

            // getToken() is asserted non-null, so a missing token throws before any request is
            // made and the progress dialog just shown stays up.
            TranslatedVideoApiHelper.instance.getTranslatedVideoUrl(
                sharedPrefsHelper.getToken()!!,

                postModel.id,
                sharedPrefsHelper.getUserId()
            ).enqueue(object : Callback<TranslatedVideoUrlReponse> {
                // The progress dialog is hidden in both onResponse and onFailure, so it goes away
                // whether or not the call succeeds.
                override fun onResponse(call: Call<TranslatedVideoUrlReponse>, response: Response<TranslatedVideoUrlReponse>) {
                    Globals.hideProgressDialog()
                    postModel.translatedVideoLink = response.body()?.data
                }
                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) = Globals.hideProgressDialog()
            })
        }
    }


    /**
     * Previews a comment video the user picked. It loads the link as the thumbnail image, and the
     * play button passes the link to an outside app through ACTION_VIEW instead of playing it
     * here.
     */
    fun setupVideoPlayer(binding: ActivityCommentDetailBinding, link: String) {
        Globals.setImage(
            this,
            link,
            binding.videoPlayer.findViewById<AppCompatImageView>(R.id.ivVideoThumb)
        )

        binding.videoPlayer.findViewById<AppCompatImageView>(R.id.ivPlayVideo)
            .setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(link), "video/*")) }
    }


    /**
     * Shows the like, dislike, comment and share totals of newsFeed, hiding each counter that is
     * zero. likeType picks the reaction icon shown next to the like total.
     */
    fun bindReactionCounts(likeType: Int) {


        // newsFeed must be set: the !! on each count turns a null post into an exception. The like
        // row becomes INVISIBLE and keeps its space, while the other counters become GONE.
        if (newsFeed?.simple_like_count!! > 0) {

            binding.tvLikes.text = newsFeed?.simple_like_count.toString()
            binding.llLike.visibility = View.VISIBLE

            try {

                // An out-of-range likeType is caught here, so the like count still shows, with the
                // icon left as it was.
                binding.ivLikeIcon.setImageResource(Globals.reactionsList[likeType].imgId)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            binding.llLike.visibility = View.INVISIBLE
        }
        if (newsFeed?.simple_dislike_count!! > 0) {
            binding.tvTotalDislikes.text = newsFeed?.simple_dislike_count.toString()
            binding.tvTotalDislikes.visibility = View.VISIBLE
        } else {
            binding.tvTotalDislikes.visibility = View.GONE
        }

        // Example: comments_count 0 hides the comment counter, and 7 shows "7".
        if (newsFeed?.comments_count!! > 0) {
            binding.tvComments.text = newsFeed?.comments_count.toString()
            binding.llComment.visibility = View.VISIBLE
        } else {
            binding.llComment.visibility = View.GONE
        }


        if (newsFeed?.shares_count!! > 0) {
            binding.tvShares.text = newsFeed?.shares_count.toString()
            binding.tvShares.visibility = View.VISIBLE
        } else {
            binding.tvShares.visibility = View.GONE
        }


        // All three totals open the same sheet, and setupTabs rebuilds it from newsFeed each time,
        // so it shows the counts as of that tap.
        binding.tvTotalLikes.setOnClickListener { newsFeed?.let { setupTabs(it) } }
        binding.tvTotalDislikes.setOnClickListener { newsFeed?.let { setupTabs(it) } }
        binding.tvTotalShares.setOnClickListener { newsFeed?.let { setupTabs(it) } }
    }


    /**
     * Stores which comment the reply belongs to, then opens the audio picker with the code that
     * onActivityResult's reply-audio branch matches. Despite the parameter names, requestCode is
     * stored as the comment index and resultCode as the in-reply-to id.
     */
    fun pickReplyAudio(requestCode: Int, resultCode: Int) {
        replyPosition = requestCode
        replyToId = resultCode
        pickAudio(1213)
    }


    /**
     * Reads post text aloud in the post's language. When the device cannot speak that language, it
     * falls back to a server-made audio file of the post, if the post offers one.
     */
    fun speakText(messageText: String, language: String?) {
        // isLoadingComments is true only after TextToSpeech reported SUCCESS, so early taps get
        // the not-ready toast instead.
        if (isLoadingComments) {
            // Any comment being spoken is stopped first, so comment and post speech never run at
            // the same time.
            val commentDetailAdapter = binding.rvCommentDetail.adapter as CommentDetailAdapter
            commentDetailAdapter.stopSpeakingForAllItems()

            // language is asserted non-null, so a post with no language code throws here.
            val translationModel = Locale(language!!)

            // setLanguage returns LANG_AVAILABLE (0) or higher when the language is usable.
            // Negative results such as LANG_MISSING_DATA (-1) or LANG_NOT_SUPPORTED (-2) take the
            // fallback branch.
            val languageResult = textToSpeech.setLanguage(translationModel)

            if (languageResult >= TextToSpeech.LANG_AVAILABLE) {

                textToSpeech.speak(
                    messageText,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )

                // The first check is delayed by 1000 ms because isSpeaking can still read false
                // just after speak() returns, and a false read ends the polling and resets the
                // icons.
                val handler = Handler()

                // Flag shared by every run of the Runnable below; once it is true, nothing is
                // posted again.
                val spc = Ref.BooleanRef()

                // Polls until speech ends, then resets the speaker icons
                val speakObserver = object : Runnable {

                    override fun run() {
                        try {
                            if (textToSpeech.isSpeaking && !spc.element) {

                                Log.d("TTS", "speaking....")
                            } else {

                                Log.d("TTS", "quite....")
                                // Setting spc.element ends the polling, so stopSpeech runs once per
                                // utterance.
                                spc.element = true
                                stopSpeech()
                            }
                        } finally {
                            // Polling continues every 50 ms until spc.element is set, and finally
                            // reschedules even if the check throws.
                            if (!spc.element) handler.postDelayed(this, 50)
                        }
                    }
                }
                Handler().postDelayed(
                    speakObserver, 1000
                )

            } else {
                // Fallback used only when listen_post_as_file is set. The link is cached in shared
                // prefs under the user's language code and the post id, e.g. "en-42" for language
                // en and post 42.
                if(newsFeed?.listen_post_as_file != null){
                    val audioBase64 = sharedPrefsHelper.getPostListenFileLink("${sharedPrefsHelper.getUserLangCode()}-${newsFeed?.post_id}")
                    // A cached link plays at once. Otherwise the request's result is saved under
                    // the same key and played by the postListenAsFileResponse observer in
                    // onCreate.
                    if (audioBase64 != null && audioBase64 != "")
                        playAudio(-1,audioBase64)
                    else {
                        newsFeed?.let {
                            val root = binding.root
                            // The request asks for the untranslated file, with listen_translated
                            // sent as 0.
                            val loadAudio = { viewModel.hitGetPostAsFile(mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_id" to it.post_id.toString(), "listen_translated" to "0")) }
                            // The fetch runs only when Globals.isNetworkAvailable reports a connection; otherwise a
                            // no-internet message is shown on the root view.
                            if (Globals.isNetworkAvailable(this)) {
                                loadAudio.invoke()
                            } else {
                                Globals.showSnackBarMsg(root, getString(R.string.noInternet))
                            }
                        }
                    }
                }else {
                    // Shown when the device cannot speak the language and the post offers no audio
                    // file.
                    Globals.toast(
                        MyApplication.AppHelper.context,
                        getString(R.string.no_text_to_speech)
                    )
                }
            }
        } else {
            // Shown until the TextToSpeech engine has finished initialising with SUCCESS.
            Globals.toast(this, getString(R.string.text_to_speech_not_ready))
        }
    }

    /**
     * Asks for the camera permission and, when it is granted, opens the system camera. Despite its
     * name, isProfile true means video capture (code 237237) and false means a still photo (code
     * 283678).
     */
    @SuppressLint("CheckResult")
    fun requestCameraPermission(isProfile: Boolean) {
        // The camera writes the picture to this file and returns no uri, so its path is kept for
        // the result.
        val photo = File(getExternalFilesDir(null), "comment_${System.currentTimeMillis()}.jpg")
        // Only the photo path is stored. The video result is read from the returned data uri
        // instead.
        if (!isProfile) audioPath = photo.path
        // The request runs at call time. A refusal starts nothing and shows no message.
        RxPermissions(this).request(Manifest.permission.CAMERA)
            .subscribe { granted -> if (granted) startActivityForResult(Intent(if (isProfile) MediaStore.ACTION_VIDEO_CAPTURE else MediaStore.ACTION_IMAGE_CAPTURE).apply {
                // getUriForFile uses packageName as the FileProvider authority. The manifest must
                // declare a provider with that authority covering getExternalFilesDir, or this
                // call throws.
                if (!isProfile) putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this@CommentDetailActivity, packageName, photo)).addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION) }, if (isProfile) 237237 else 283678) }
    }


    /**
     * Stores the saved flag on newsFeed and rebuilds the whole post view through populateViews so
     * the options reflect it.
     */
    fun setPostSaved(position: Int, saved: Boolean) {
        newsFeed?.isSaved = saved
        newsFeed?.let { populateViews(it) }
    }

    /**
     * Stops every kind of post speech: it releases the listen-as-file player, stops TextToSpeech
     * if it exists, and resets both speaker icons and the post's isAudioPlaying flag.
     */
    fun stopSpeech() {
        mediaPlayer2?.release()
        mediaPlayer2 = null
        // The isInitialized check is needed because onPause calls this method, and populateViews
        // may not yet have created the engine.
        if (::textToSpeech.isInitialized) {
            textToSpeech.stop()
        }
        binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
        binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_off)
        newsFeed?.isAudioPlaying = false
    }



    /**
     * Sends text and/or an audio path as a comment. inReplyToPosition is used as the in-reply-to
     * id, and -1 means a top-level comment.
     */
    override fun postCommentReply(
        sender: View,
        position: Int,
        newComment: String,
        audioFile: String,
        identifier: String,
        inReplyToPosition: Int
    ) {
        // Whitespace-only text with no audio is refused. For example, "   " trims to empty and
        // shows the toast.
        if (newComment.trim().isNotEmpty() || audioFile.isNotEmpty()) {

            // The arguments fill submitComment's parameters (post_id, type, profile_id, gender) in
            // order: the reply id, the body, the file path and the identifier, despite those
            // parameter names.
            submitComment(
                inReplyToPosition,
                newComment,
                audioFile,
                identifier
            )

        } else {
            Globals.toast(
                MyApplication.AppHelper.context,
                "Blank comments are not allowed"
            )
        }

        Log.d(
            "inReplyToId",
            inReplyToPosition.toString()
        )
    }

    /**
     * Adapter callback that reads one comment aloud in the given language. When speech ends, it
     * calls stopSpeaking(position) so the adapter resets that item's icon.
     */
    override fun speak(msg: String, language: String, position: Int) {

        try {
            // Any post speech is stopped first, so post and comment audio do not overlap.
            stopSpeech()
            if (isLoadingComments) {

                val modelLanguage = Locale(language)
                textToSpeech.setLanguage(modelLanguage)
                val cadapter = binding.rvCommentDetail.adapter as CommentDetailAdapter
                cadapter.stopSpeakingForAllItems()

                textToSpeech.speak(
                    msg,
                    TextToSpeech.QUEUE_FLUSH,
                    null
                )
                val handler = Handler()
                val chc = Ref.BooleanRef()

                // While speaking it checks again every 50 ms. The first non-speaking check sets
                // the flag and calls stopSpeaking exactly once.
                val spk = object : Runnable {
                    override fun run() {
                        if (textToSpeech.isSpeaking && !chc.element) handler.postDelayed(this, 50)
                        else { chc.element = true; stopSpeaking(position) }
                    }
                }

                Handler().postDelayed(
                    spk, 1000
                )

            }


        } catch (e: Exception) {
            // A failure, such as the adapter not being a CommentDetailAdapter, is only logged, and
            // no speech starts.
            e.printStackTrace()
        }

    }

    /**
     * Hides the keyboard and sends a reaction of type text on one comment. Only errors come back,
     * as a toast from the reactCommentResponse observer; success triggers no refresh.
     */
    override fun onReactComment(position: Int, commentID: Int, text: String) {

        Globals.hideSoftKeyboard(
            MyApplication.AppHelper.context,
            binding.etComment
        )
        val root = binding.root
        val sendReply = { viewModel.hitReactCommentApi(mapOf("token" to sharedPrefsHelper.getToken().toString(), "comment_id" to commentID.toString(), "type" to text)) }
        // The reply is sent only when Globals.isNetworkAvailable reports a connection.
        if (Globals.isNetworkAvailable(this)) {
            sendReply.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }


    }


    /**
     * Same flow as the three-argument speak, but it uses the user's language code from shared
     * prefs and shows a toast when the engine is not ready.
     */
    override fun speak(messageToSpeak: String, msgPos: Int) {
        Log.d("speakkkk", "speak2");
        stopSpeech();
        if (isLoadingComments) {
            val translationModel =
                Locale(sharedPrefsHelper.getUserLangCode());

            textToSpeech.setLanguage(translationModel)
            val cadapter = binding.rvCommentDetail.adapter as CommentDetailAdapter
            cadapter.stopSpeakingForAllItems()


            textToSpeech.speak(
                messageToSpeak,
                TextToSpeech.QUEUE_FLUSH,
                null
            )
            val handler = Handler()
            val chc = Ref.BooleanRef()

            val spk = object : Runnable {
                override fun run() {
                    if (textToSpeech.isSpeaking && !chc.element) handler.postDelayed(this, 50)
                    else { chc.element = true; stopSpeaking(msgPos) }
                }
            }

            Handler().postDelayed(
                spk, 1000
            )
        } else {
            Globals.toast(this, getString(R.string.text_to_speech_not_ready));
        }

    }



    /**
     * Lowers comments_count by one. When fewer comments are loaded than the new count, it reloads
     * the list, anchored on the first loaded comment's id.
     */
    fun onCommentDeleted() {
        newsFeed?.let {
            // Update the count variable
            it.comments_count = it.comments_count!! - 1
            // Example: 5 loaded with a count of 8 that drops to 7 gives 5 < 7, so
            // needsCommentReload makes the next result replace the list. With 5 loaded and a count
            // of 6 that drops to 5, nothing is fetched.
            if (it.comments.size < it.comments_count!!) {
                needsCommentReload = true
                // comments[0] must exist; an empty list throws here.
                runCommentRequest(it.post_id, (it.comments[0]).id, null)
            }
            binding.tvComments.setText("" + (it.comments_count))
        }
    }

    /**
     * Requests the comment list with only the token, and commentID is only logged. The result goes
     * through the comments observer, which adds it at the end unless a reload or a reply index is
     * pending.
     */
    fun onCommentTranslation(commentID: Int) {
        Log.e("onCommentTranslation", "$commentID")

        val map: HashMap<String, String> = HashMap()
        map.put("token", sharedPrefsHelper.getToken().toString())

        viewModel.hitGetCommentsApi(map)
    }

    /**
     * Stops and frees the comment audio player and returns the given audio view to its idle look:
     * play button shown, spinner hidden, seek bar at 0 with max 0.
     */
    @SuppressLint("SetTextI18n")
    fun resetAudioPlayer(commentView: View) {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
        commentView.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        commentView.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        commentView.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        commentView.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        commentView.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        isAudioPlaying = false
    }


    /**
     * Turns the post's files into PreviewPostModel entries marked OLD_FILES and opens
     * CreatePostActivity in edit mode with the body, post id and privacy type.
     */
    override  fun PostEdit(pos: Int) {
        editPostList = ArrayList<PreviewPostModel>()

        newsFeed?.let {
            for (i in it.post_files.indices){
                var id = ""
                // file_type maps to preview type names: video→post_camera_video,
                // image→post_gallery_image, audio→post_recorded_audio, attachment→attachment. Any
                // other type keeps an empty id.
                if (it.post_files[i].file_type == "video"){
                    id = "post_camera_video"
                }else if (it.post_files[i].file_type == "image"){
                    id = "post_gallery_image"
                }else if (it.post_files[i].file_type == "audio"){
                    id = "post_recorded_audio"
                }else if (it.post_files[i].file_type == "attachment"){
                    id = "attachment"
                }

                editPostList.add(
                    PreviewPostModel(
                        it.post_files[i].file_path,
                        id,
                        it.post_files[i].language_id,
                        "OLD_FILES",
                        it.post_files[i].file_path.toString()


                    )
                )
            }

            val appContext: Context = MyApplication.appContext
            val mContext: Context = MyApplication.appContext
            // The intent is built with the application context, but this activity starts it.
            val intent = Intent(mContext, CreatePostActivity::class.java)
            intent.putExtra("editPostList", editPostList)
            // An empty body sends no editPostTitle extra, so the editor opens without one.
            if (!it.body.equals("")) {
                intent.putExtra("editPostTitle", it.body)
            }
            intent.putExtra("editPostPostID", it.post_id)
            intent.putExtra("privacy_type", it.privacy_type)
            intent.putExtra("create_post_key", "edit_post_key")
            startActivity(intent)
        }

    }




    /**
     * Rebuilds the post view from feedData and newsFeed, which the callers keep as the same post:
     * media, comments adapter, link preview, body and translation links, header, reaction state
     * and click listeners. setOnClickListener replaces earlier listeners, so repeated calls do not
     * stack them.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun populateViews(feedData: NewsFeedData) {
        binding.nestedScrollView.visibility = View.VISIBLE
        // A new recorder is bound to incPlayer on every call.
        audioPlayer = MyAudioRecorder(this@CommentDetailActivity, binding.incPlayer)
        // TextToSpeech is built once. Its asynchronous init result sets isLoadingComments, which
        // every speaking path checks.
        if (!::textToSpeech.isInitialized) textToSpeech = TextToSpeech(
            applicationContext,
            TextToSpeech.OnInitListener { status -> isLoadingComments = status == TextToSpeech.SUCCESS }
        )
        // A share post shows the files of the shared post. post_type must be non-null, and a share
        // must carry shared_post files, or the !! throws.
        if (feedData.post_type?.run { this.contains("share") }!!) showPostFiles(feedData.shared_post?.post_files!!)
        else showPostFiles(feedData.post_files)

        newsFeed?.let {
            // The third argument is the post's auto-translate setting, as the feed passes it.
            commentDetailAdapter = CommentDetailAdapter(
                this,
                it.comments,
                it.auto_translate,
                it.author_id,
                this
            )
        }

        // newsFeed must be set before the first call, because the adapter is only created inside
        // the let above and this lateinit read would throw.
        commentDetailAdapter.textToSpeechListener = this
        commentDetailAdapter.recyclerView = binding.rvCommentDetail
        commentDetailAdapter.commentEditListener = this
        commentDetailAdapter.reactClick = this
        commentDetailAdapter.commentLoadMoreListener = this
        binding.rvCommentDetail.layoutManager = LinearLayoutManager(this)
        binding.rvCommentDetail.adapter = commentDetailAdapter
        binding.llBack.setOnClickListener { onBackPressed() }
        newsFeed?.apply {
            // More than 3 comments shows View more: 4 shows it and 3 hides it.
            if (this.comments_count > 3) binding.viewMore.visibility = View.VISIBLE
            else binding.viewMore.visibility = View.GONE
        }
        // View more loads older comments anchored on the id of the first loaded comment;
        // comments[0] must exist.
        binding.viewMore.setOnClickListener { newsFeed?.let { runCommentRequest(it.post_id, it.comments[0].id, null) } }
        binding.tvName.setOnClickListener { startActivity(Intent(this, OtherUserProfileActivity::class.java).putExtra("otherUserId", feedData.author_id)) }
        binding.ivProfile.setOnClickListener { startActivity(Intent(this, OtherUserProfileActivity::class.java).putExtra("otherUserId", feedData.author_id)) }
        binding.llPostComment.setOnClickListener { binding.etComment.requestFocus(); Globals.showSoftKeyboard(this, binding.etComment) }
        // The audio-language spinner shows only when the first file is audio or video; post_files
        // is asserted non-null.
        if (newsFeed?.post_files?.isNotEmpty()!!
            && (newsFeed?.post_files!![0].file_type == "audio" || newsFeed?.post_files!!
                .get(0).file_type == "video")
        ) {
            binding.audioLanguageSpinner.visibility = View.VISIBLE
        } else binding.audioLanguageSpinner.visibility = View.GONE
        // Downloads only the first file, and does nothing for a post with no files.
        binding.rowOne.findViewById<AppCompatImageView>(R.id.downloadVideoBtn)
            .setOnClickListener { feedData.post_files.firstOrNull()?.let { onDownloadFile(it.file_path.toString(), false) } }

        // Mutable holder shared with the click listener of D0
        val toggleRef = Ref.IntRef()
        binding.sharebtn.setOnClickListener { toggleRef.element++; SharePostBottomSheet(sharedPrefsHelper.getToken(), sharedPrefsHelper.getUserId().toString(), sharedPrefsHelper.getUserName(), sharedPrefsHelper.getProfileImage(), feedData.post_id).show(supportFragmentManager, "share") }

        if (feedData.profile_image != null) Globals.setImageRounded(
            this@CommentDetailActivity,
            feedData.profile_image!!,
            binding.ivProfile
        )
        // The translation state starts from the post's auto_translate flag on every rebuild, so a
        // refresh undoes the user's earlier toggle.
        feedData.is_showing_translated = feedData.auto_translate
        Log.d(
            "trans",
            "is_showing_translated= " + feedData.is_showing_translated
        )
        // The comment box avatar always shows the signed-in user's image from shared prefs, not
        // the post author's.
        Globals.setImageRounded(
            this@CommentDetailActivity,
            sharedPrefsHelper.getProfileImage().toString(),
            binding.ivUserPic
        )
        binding.ivUserPic.setOnClickListener { binding.etComment.requestFocus() }
        binding.tvDate.text = feedData.posted_time_ago
        // The link preview starts hidden. Only non-share posts can show it, either from the server
        // link fields or from the first URL in the body.
        binding.linkPreviewInc.root.visibility = View.GONE
        if (!feedData.post_type!!.contains("share")) {
            // A server-supplied link takes priority, and the body's first URL is only used when
            // link is empty.
            if (!feedData.link.isNullOrEmpty()) {
                binding.linkPreviewInc.root.visibility = View.VISIBLE
                binding.tvShowOriginal.visibility = View.GONE
                binding.linkPreviewInc.root.findViewById<TextView>(R.id.rich_link_title).text =
                    if (feedData.link_title != null) feedData.link_title else ""
                binding.linkPreviewInc.root.findViewById<TextView>(R.id.rich_link_desp).text =
                    if (feedData.link_meta != null) feedData.link_meta else ""
                binding.linkPreviewInc.root.findViewById<TextView>(R.id.rich_link_url).text =
                    if (feedData.link != null) feedData.link else ""
                // The preview image shows only for a non-empty link_image; otherwise the image
                // view is GONE and the title, description and url remain.
                if (!feedData.link_image.isNullOrEmpty()) {
                    binding.linkPreviewInc.root.findViewById<AppCompatImageView>(R.id.rich_link_image).visibility =
                        View.VISIBLE
                    Globals.setImageWithCurvedEdges(
                        MyApplication.AppHelper.context,
                        if (feedData.link_image != null) feedData.link_image!! else "",
                        binding.linkPreviewInc.root.findViewById<AppCompatImageView>(R.id.rich_link_image)
                    )
                } else binding.linkPreviewInc.root.findViewById<AppCompatImageView>(R.id.rich_link_image).visibility =
                    View.GONE
                binding.linkPreviewInc.root.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(feedData.link))) }
            } else if (binding.tvBody.urls.isEmpty() || !Patterns.WEB_URL.matcher(
                    binding.tvBody.urls[0].toString()
                ).matches()
            ) binding.linkPreviewInc.root.visibility = View.GONE
            else {
                // Uses the first URL span found in tvBody, which must fully match
                // Patterns.WEB_URL. tvBody still holds the text set by the previous call at this
                // point, because the body text is set further down.
                val urlTxt = Ref.ObjectRef<String>()
                urlTxt.element = binding.tvBody.urls[0].getURL()
                binding.linkPreviewInc.root.visibility = View.VISIBLE
                binding.tvShowOriginal.visibility = View.GONE
                binding.linkPreviewInc.root.findViewById<TextView>(R.id.rich_link_url).text = urlTxt.element
                binding.linkPreviewInc.root.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlTxt.element))) }
            }
        }
        // Translation toggles are only shown when the post is not in the user's language
        if (sharedPrefsHelper.getUserLangCode() != newsFeed?.language?.code) {
            // Share posts have two texts: the sharer's own words go to tvPostText with
            // speakerBtn3, and the shared post's body goes to tvBody with speakerBtn. Each has its
            // own translation flag.
            if (newsFeed?.post_type?.run { this.contains("share") } == true) {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.tvPostText.visibility = View.VISIBLE
                    binding.speakerBtn3.visibility = View.VISIBLE
                    binding.tvShowOriginalPost.visibility = View.VISIBLE
                    // is_showing_shared_translated true shows body with the Show original label,
                    // and false shows original_body with the Hide original label.
                    if (newsFeed?.is_showing_shared_translated == true) {
                        binding.tvShowOriginalPost.text = getString(R.string.show_original_underline)
                        binding.tvPostText.text =
                            newsFeed?.body
                        binding.measureText.text =
                            newsFeed?.body
                    } else {
                        binding.tvShowOriginalPost.text =
                            getString(R.string.hide_original_underline)
                        binding.tvPostText.text =
                            newsFeed?.original_body
                        binding.measureText.text =
                            newsFeed?.original_body
                    }
                } else {
                    binding.tvPostText.visibility = View.GONE
                    binding.speakerBtn3.visibility = View.GONE
                    binding.tvShowOriginalPost.visibility = View.GONE
                }
                // measureText receives the same text. After layout, a line count over 4 shows See
                // more, e.g. 5 lines shows it and 4 hides it.
                binding.measureText.post { binding.seeMoreShared.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                if (newsFeed?.shared_post?.body != null
                    && newsFeed?.shared_post?.body!!.isNotEmpty()
                ) {
                    binding.tvBody.visibility = View.VISIBLE
                    binding.speakerBtn.visibility = View.VISIBLE
                    binding.tvShowOriginal.visibility = View.VISIBLE
                    // The shared post's text follows is_showing_translated, picking its body or
                    // original_body, with the matching label.
                    if (newsFeed?.is_showing_translated == true) {
                        binding.tvShowOriginal.text = getString(R.string.show_original_underline)
                        binding.tvBody.text = newsFeed?.shared_post?.body
                        binding.measureText.text = newsFeed?.shared_post?.body
                    } else {
                        binding.tvShowOriginal.text =
                            MyApplication.AppHelper.context
                                .getString(R.string.hide_original_underline)
                        binding.tvBody.text =
                            newsFeed?.shared_post?.original_body
                        binding.measureText.text = newsFeed?.shared_post?.original_body
                    }
                    binding.measureText.post { binding.seeMore.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                } else {
                    binding.tvBody.visibility = View.GONE
                    binding.speakerBtn.visibility = View.GONE
                    binding.tvShowOriginal.visibility = View.GONE
                }
            } else {
                // Non-share posts in another language always start with body and the hide_original
                // label, whatever is_showing_translated holds.
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.tvBody.visibility = View.VISIBLE
                    binding.speakerBtn.visibility = View.VISIBLE
                    binding.tvShowOriginal.visibility = View.VISIBLE
                    binding.tvShowOriginal.text = getString(R.string.hide_original_underline)
                    binding.tvBody.text =
                        newsFeed?.body
                    binding.measureText.text = newsFeed?.body
                    binding.measureText.post { binding.seeMore.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                } else {
                    binding.tvBody.visibility = View.GONE
                    binding.speakerBtn.visibility = View.GONE
                    binding.tvShowOriginal.visibility = View.GONE
                }
            }
        } else {
            // Same-language branch. The Show original links stay hidden, but the texts are still
            // picked from the flags.
            if (newsFeed?.post_type?.run { this.contains("share") } == true) {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.tvPostText.visibility = View.VISIBLE
                    binding.speakerBtn3.visibility = View.VISIBLE
                    binding.tvShowOriginalPost.visibility = View.GONE
                    if (newsFeed?.is_showing_shared_translated == true) {
                        binding.tvShowOriginalPost.text = getString(R.string.show_original_underline)
                        binding.tvPostText.text =
                            newsFeed?.body
                        binding.measureText.text =
                            newsFeed?.body
                    } else {
                        binding.tvShowOriginalPost.text =
                            getString(R.string.hide_original_underline)
                        binding.tvPostText.text =
                            newsFeed?.original_body
                        binding.measureText.text =
                            newsFeed?.original_body
                    }
                    binding.measureText.post { binding.seeMoreShared.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                } else {
                    binding.tvPostText.visibility = View.GONE
                    binding.speakerBtn3.visibility = View.GONE
                    binding.tvShowOriginalPost.visibility = View.GONE
                }
                // The See more check for the sharer's text is posted again here, after the shared
                // branch above.
                binding.measureText.post { binding.seeMoreShared.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                if (newsFeed?.shared_post?.body != null
                    && newsFeed?.shared_post?.body!!.length > 0
                ) {
                    binding.tvBody.visibility = View.VISIBLE
                    binding.speakerBtn.visibility = View.VISIBLE
                    binding.tvShowOriginal.visibility = View.GONE
                    if (newsFeed?.is_showing_translated == true) {
                        binding.tvBody.text =
                            newsFeed?.shared_post?.original_body
                        binding.measureText.text =
                            newsFeed?.shared_post?.original_body
                    } else {
                        binding.tvBody.text =
                            newsFeed?.shared_post?.body
                        binding.measureText.text =
                            newsFeed?.shared_post?.body
                    }
                    binding.measureText.post { binding.seeMore.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                } else {
                    binding.tvBody.visibility = View.GONE
                    binding.speakerBtn.visibility = View.GONE
                    binding.tvShowOriginal.visibility = View.GONE
                }
            } else {
                if (newsFeed?.body != null && newsFeed?.body!!
                        .length > 0
                ) {
                    binding.tvBody.visibility = View.VISIBLE
                    binding.speakerBtn.visibility = View.VISIBLE
                    binding.tvShowOriginal.visibility = View.GONE
                    // In this branch, is_showing_translated true selects original_body and false
                    // selects body.
                    if (newsFeed?.is_showing_translated == true) {
                        binding.tvBody.text =
                            newsFeed?.original_body
                        binding.measureText.text =
                            newsFeed?.original_body
                    } else {
                        binding.tvBody.text =
                            newsFeed?.body
                        binding.measureText.text = newsFeed?.body
                    }
                    binding.measureText.post { binding.seeMore.visibility = if (binding.measureText.lineCount > 4) View.VISIBLE else View.GONE }
                } else {
                    binding.tvBody.visibility = View.GONE
                    binding.tvShowOriginal.visibility = View.GONE
                    binding.speakerBtn.visibility = View.GONE
                }
            }
        }
        // A final check hides both Show original links whenever the post language code equals the
        // user's, even if a branch above showed them.
        if (newsFeed != null && newsFeed?.language != null && newsFeed?.language?.code != null) {
            if (java.lang.String.valueOf(newsFeed?.language?.code)
                == sharedPrefsHelper.getUserLangCode()
            ) {
                binding.tvShowOriginalPost.visibility = View.GONE
                binding.tvShowOriginal.visibility = View.GONE
            }
        }

        // Each toggle flips the flag on newsFeed and swaps the text in place, without rebuilding
        // the view.
        binding.tvShowOriginalPost.setOnClickListener { newsFeed?.let { it.is_showing_shared_translated = !it.is_showing_shared_translated; binding.tvPostText.text = if (it.is_showing_shared_translated) it.body else it.original_body } }
        // See more lifts the line limit permanently: nothing in populateViews sets maxLines back.
        binding.seeMoreShared.setOnClickListener { binding.tvPostText.maxLines = Int.MAX_VALUE; binding.seeMoreShared.visibility = View.GONE }
        binding.seeMore.setOnClickListener { binding.tvBody.maxLines = Int.MAX_VALUE; binding.seeMore.visibility = View.GONE }
        // The label is flipped by comparing its current text with hide_original_underline,
        // separately from the flag that picks the text.
        binding.tvShowOriginal.setOnClickListener { newsFeed?.let { it.is_showing_translated = !it.is_showing_translated; binding.tvBody.text = if (it.is_showing_translated) it.body else it.original_body }
            val hide = getString(R.string.hide_original_underline)
            binding.tvShowOriginal.text = if (binding.tvShowOriginal.text.toString() == hide) getString(R.string.show_original_underline) else hide }
        // Speaks whatever text is currently shown, in the post's language code; a null code makes
        // speakText throw once the engine is ready.
        binding.speakerBtn.setOnClickListener { speakText(binding.tvBody.text.toString(), feedData.language?.code) }
        binding.speakerBtn3.setOnClickListener { speakText(binding.tvPostText.text.toString(), feedData.language?.code) }
        // The speaker icons follow newsFeed.isAudioPlaying, which stopSpeech clears.
        if (newsFeed?.post_type?.run { this.contains("share") } == true) {
            binding.llShowOriginalSharePost.setBackgroundResource(R.drawable.share_post_bg)
            if (newsFeed?.isAudioPlaying == true) {
                binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
            } else {
                binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_off)
            }
        } else {
            if (newsFeed?.isAudioPlaying == true) binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
            else binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
        }
        // Clears any unsent comment text on every rebuild, including the rebuild that follows a
        // successful send.
        binding.etComment.setText("")
        // Header prompt. A share post reads prompt_shared_text, a name and prompt_post. Any other
        // post reads "posted an" or "posted a", chosen by the first letter of post_type, followed by the post
        // type and privacy text.
        var data: String =
            if (feedData.post_type!!.contains("share")) getString(R.string.prompt_shared_text) + " " + getAuthorName(
                feedData
            ) + " " + getString(R.string.prompt_post)
            else if ("aeiou".contains(feedData.post_type?.firstOrNull() ?: 'x')) getString(R.string.prompt_posted_an) + " " + Globals.getPostTypeText(
                this@CommentDetailActivity,
                feedData.post_type
            ) + getString(R.string._with_) + Globals.getPrivacyText(
                this@CommentDetailActivity,
                feedData.privacy_type
            ) else getString(R.string.prompt_posted_a) + " " + Globals.getPostTypeText(
                this@CommentDetailActivity,
                feedData.post_type
            ) + getString(R.string._with_) + Globals.getPrivacyText(
                this@CommentDetailActivity,
                feedData.privacy_type
            )
        // A post on a page gets "> " + page_title + " " as extra header text; otherwise the extra
        // text stays empty.
        var data1 = ""
        if (feedData.page_title != null) {
            data1 = if ("aeiou".contains(feedData.post_type?.firstOrNull() ?: 'x')) "> " + feedData.page_title + " "
            else "> " + feedData.page_title + " "
        }
        // A null page_slug is passed as an empty string.
        Globals.setPostHeader(
            binding.tvName,
            this@CommentDetailActivity,
            feedData.author_name,
            data,
            feedData.author_id,
            data1,
            feedData.page_slug ?: ""
        )
        // Rewrites the header set by Globals.setPostHeader just above. An is_live of 1 gives "is live", and any
        // other value gives "was live".
        if (feedData.post_type == "livestream") {
            if (feedData.is_live == 1) Globals.setPostHeader(
                binding.tvName,
                this@CommentDetailActivity,
                feedData.author_name,
                getString(R.string.prompt_is_live),
                feedData.author_id
            ) else Globals.setPostHeader(
                binding.tvName,
                this@CommentDetailActivity,
                feedData.author_name,
                getString(R.string.prompt_was_live),
                feedData.author_id
            )
        }
        // A video post that carries a live_stream_url gets the was-live header in place of the one
        // set above.
        if (feedData.post_type == "video" && feedData.live_stream_url != null) {
            Globals.setPostHeader(
                binding.tvName,
                this@CommentDetailActivity,
                feedData.author_name,
                getString(R.string.prompt_was_live),
                feedData.author_id
            )
        }
        // An ended stream with no files shows its thumbnail instead of media; a null thumbnail url
        // is passed as "".
        if (feedData.post_files.isEmpty() && feedData.post_type == "livestream" && feedData.is_live == 0) {
            binding.streamingThumbnailView.visibility = View.VISIBLE
            val streamUrl =
                if (feedData.live_stream_thumbnail_url != null) feedData.live_stream_thumbnail_url!! else ""
            Globals.setImage(
                this@CommentDetailActivity,
                streamUrl,
                binding.streamingThumbnail
            )
        } else binding.streamingThumbnailView.visibility = View.GONE
        // Returning false leaves every touch to the EditText's own handling.
        binding.etComment.setOnTouchListener { _, _ -> false }
        // On focus, the page scrolls so that the bottom edge of the comment box is in view.
        binding.etComment.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) binding.nestedScrollView.smoothScrollTo(0, binding.etComment.bottom) }
        binding.commentButton.setOnClickListener { binding.etComment.requestFocus(); Globals.showSoftKeyboard(this, binding.etComment) }
        // Main send button: -1 as the in-reply-to id, no audio path, and the current time in
        // milliseconds as the identifier.
        binding.ivPost.setOnClickListener(
            View.OnClickListener { postCommentClick(it, -1, binding.etComment.text.toString(), "", System.currentTimeMillis().toString()) }
        )
        // The record toggle only shows or hides the recorder panel here. The recordAudio menu item
        // also checks the audio permission.
        binding.tbAudioRecord.setOnClickListener { binding.incPlayer.visibility = if (binding.tbAudioRecord.isChecked) View.VISIBLE else View.GONE }
        binding.incBottomSheet.backBtn.setOnClickListener { sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN }
        // A null isReaction counts as an empty reaction, which setLikeReaction draws with the
        // plain filled like icon when the post is liked.
        updateReactionView(
            binding.root,
            feedData.isReaction ?: "",
            feedData.isLiked
        )
        binding.llLike.setOnClickListener { LikeUnlikeBottomSheet(feedData).show(supportFragmentManager, "react") }
        binding.llSharePost.setOnClickListener(
            View.OnClickListener { SharePostBottomSheet(sharedPrefsHelper.getToken(), sharedPrefsHelper.getUserId().toString(), sharedPrefsHelper.getUserName(), sharedPrefsHelper.getProfileImage(), feedData.post_id).show(supportFragmentManager, "share") }
        )
        // Sends a dislike; on success, the reactResponse observer fetches the post again, which
        // redraws the toggles and counts.
        binding.llDisLike.setOnClickListener(
            View.OnClickListener { viewModel.hitReactApi(mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_id" to feedData.post_id.toString(), "type" to "dislike")) }
        )
        // The dislike toggle is drawn from the post's own isDisliked flag.
        if (feedData.isDisliked) {
            binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
            binding.tbDisLike.isChecked = true
        } else {
            binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
            binding.tbDisLike.isChecked = false
        }
        binding.tbDisLike.setOnClickListener { viewModel.hitReactApi(mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_id" to feedData.post_id.toString(), "type" to "dislike")) }
        // Like always sends the first entry of Globals.reactionsList and passes 0 as the icon
        // index.
        binding.tbLike.setOnClickListener { likePost(it, 0, Globals.reactionsList[0].type, 0, binding.tvLikes, binding.ivLike) }
        // The options sheet receives ownership of the post and both listener roles, so delete,
        // hide and edit come back to this activity.
        binding.optionsDropdown.setOnClickListener { PostOptionsBottomSheetFragment(feedData.post_id, position, isUserOwnerOfPost(feedData.author_id, this), feedData.author_id, false).also { it.listener = this; it.editListener = this }.show(supportFragmentManager, "options") }
        (binding.vpPost as ViewPager).setCurrentItem(
            intent.getIntExtra(
                "current_pager_position", 0
            )
        )
        (binding.vpPost as ViewPager).visibility = View.GONE
        (binding.sliderLinear as LinearLayout).visibility = View.GONE
    }




        /* ── Helpers ───────────────────────────────────────────────────────────────── */

        fun buildCommentFiles(
            body: String?,
            uploadType: String,
            fileName: String?
        ): ArrayList<CommentFiles> =
            arrayListOf(
                CommentFiles(
                    0, uploadType, body ?: "", 0, "", "", 0,
                    body ?: "", body ?: "", fileName ?: ""
                )
            ).also {


                // Side effect: every build of a single-file list also clears mediaUrl.
                mediaUrl = null
            }

        /**
         * Wraps only the first preview as one local CommentFiles, with its url in the path fields.
         * An empty list throws, and any further selected items are left out of the local comment.
         */
        fun buildCommentFilesFromPreviews(
            previews: ArrayList<PreviewPostModel>
        ): ArrayList<CommentFiles> =
            arrayListOf(
                CommentFiles(
                    0,
                    previews[0].type,
                    previews[0].url,
                    0, "", "", 0,
                    previews[0].url,
                    previews[0].url,
                    null
                )
            )

        /**
         * One video entry whose url fills all path fields, used for the local copy of a video
         * reply.
         */
        fun buildVideoCommentFiles(url: String): ArrayList<CommentFiles> =
            arrayListOf(CommentFiles(0, "video", url, 0, "", "", 0, url, url, null))

    /**
     * Stores the target comment index and reply id (named state and duration here), then opens the
     * image picker with the reply-image code 1210.
     */
    fun pickReplyImage(state: Int, duration: Int) {
        replyPosition = state
        replyToId = duration
        pickImage(1210)
    }

    /**
     * Applies a like locally before the server answers: it raises the like count, records the
     * reaction type and clears an existing dislike, then redraws the counts and sends the
     * reaction. Example: 3 likes with the post disliked at 1 dislike becomes 4 likes and 0
     * dislikes.
     */
    fun likePost(
        v: View, item: Int, type: String,
        position: Int, reactionCount: TextView, reactionImg: View
    ) {
        // Returns silently while no post is loaded.
        val data = newsFeed ?: return

        data.simple_like_count++
        data.isLiked = true
        data.isReaction = type
        // A like replaces an existing dislike
        if (data.isDisliked) {
            data.simple_dislike_count--
            data.isDisliked = false
        }
        // position must be a valid index into Globals.reactionsList, or this throws.
        binding.ivLike.setBackgroundResource(Globals.reactionsList[position].imgId)
        binding.likeTxt.text = Globals.getReactionText(this, type)
        binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
        binding.tbDisLike.isChecked = false

        // position is reused as the reactionsList index of the count icon.
        bindReactionCounts(position)

        // Despite its name, fetchReactionList sends this reaction to the server, and its success
        // fetches the post again.
        fetchReactionList(type)

    }


    /**
     * Lays out a post's files: an HLS player for an ongoing stream, or otherwise a grid of up to
     * four tiles plus a pager with file-type dots. Files beyond what the grid shows become a "+N"
     * cover on the fourth tile.
     */
    fun showPostFiles(
        postFiles: ArrayList<PostFileData>,
    ) {


        //player to play the LiveStream
        if(newsFeed?.post_type!= null && newsFeed?.is_live!=null && newsFeed?.post_type == "livestream" && newsFeed?.is_live==1) {
            // A live post hides every static media view and shows only the stream player.
            binding.vpPost.visibility = View.GONE
            binding.sliderLinear.visibility = View.GONE
            binding.galleryLayout.visibility = View.GONE
            binding.liveStreamView.visibility = View.VISIBLE

            // A missing stream url is passed on as an empty string.
            val mUrl = newsFeed?.live_stream_url?:""
            val hlsMediaSource = HlsMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(MediaItem.fromUri(mUrl))

            // track selector parameters
            val trackSelector = DefaultTrackSelector(MyApplication.AppHelper.context)
            val parameters = trackSelector.buildUponParameters()
            parameters.build()
            trackSelector.setParameters(parameters)
            // Any earlier player is released before the new one replaces it, so at most one live
            // player exists.
            player?.release()
            val exoPlayer: ExoPlayer =
                ExoPlayer.Builder(this).build()
            binding.liveStreamView.findViewById<PlayerView>(R.id.exoPlayer).setPlayer(exoPlayer)
            exoPlayer.setMediaSource(hlsMediaSource)

            exoPlayer.addListener(
                object : Player.Listener {
                    // Any playback error hides the live view, and nothing retries.
                    override fun onPlayerError(error: PlaybackException) { binding.liveStreamView.visibility = View.GONE }
                }
            )
            exoPlayer.prepare()
            // Playback starts as soon as preparation finishes.
            exoPlayer.setPlayWhenReady(true)
            player = exoPlayer
        }
        else {
            binding.liveStreamView.visibility=View.GONE
            if (postFiles.isNotEmpty()) {
                // Grid by count: 1 fills one tile, 2 splits both rows evenly, 3 and 4 fill that
                // many tiles, and more than 4 also sets a "+N" cover on the fourth.
                when (postFiles.size) {
                    1 -> {
                        binding.itemOne.linearLayout4.visibility = View.VISIBLE
                        binding.itemOne.incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                            .scaleType = ImageView
                            .ScaleType.FIT_CENTER
                        binding.itemTwo.linearLayout4.visibility = View.GONE
                        binding.rowTwo.visibility = View.GONE
                        binding.itemThree.linearLayout4.visibility = View.GONE
                        binding.itemFour.linearLayout4.visibility = View.GONE

                        // The share button appears only when the single file is an image or a
                        // video.
                        if (postFiles[0].file_type == "video" ||
                            postFiles[0].file_type == "image"){
                            binding.sharebtn.visibility = View.VISIBLE
                        } else {
                            binding.sharebtn.visibility = View.GONE
                        }

                        if (postFiles[0].file_type == "audio") {
                            // a single audio file gets the single audio layout
                            val audioParent: View = binding.itemOne.linearLayout4
                            val audioFile = postFiles[0]
                            val incImage = audioParent.findViewById<View>(R.id.incImage)
                            val incVideo = audioParent.findViewById<View>(R.id.incVideo)
                            val incAudio = audioParent.findViewById<View>(R.id.incAudio)
                            val incAudioSingle = audioParent.findViewById<View>(R.id.incAudioSingle)
                            val incAttachment = audioParent.findViewById<View>(R.id.incAttachment)
                            // All five content views are hidden first, so only the single-audio
                            // view shows, whatever this tile held before.
                            incImage.visibility = View.GONE
                            incVideo.visibility = View.GONE
                            incAudio.visibility = View.GONE
                            incAudioSingle.visibility = View.GONE
                            incAttachment.visibility = View.GONE
                            incAudioSingle.visibility = View.VISIBLE
                            val tvShowOriginal: TextView? = incAudioSingle.findViewById<TextView>(R.id.tvShowOriginal)
                            if (audioFile.file_translation_link != null) {
                                tvShowOriginal?.visibility = View.VISIBLE
                            } else {
                                tvShowOriginal?.visibility = View.GONE
                            }
                            // is_showing_translated_audio is a per-file flag. The toggle below
                            // flips it and redraws every file through showPostFiles.
                            if (audioFile.is_showing_translated_audio) {
                                tvShowOriginal?.text = getString(R.string.show_original_underline)
                                setAudio(incAudioSingle, audioFile, true)
                            } else {
                                tvShowOriginal?.text = getString(R.string.hide_original_underline)
                                setAudio(incAudioSingle, audioFile, false)
                            }
                            if (tvShowOriginal != null) {
                                tvShowOriginal.setOnClickListener { audioFile.is_showing_translated_audio = !audioFile.is_showing_translated_audio; showPostFiles(postFiles) }
                            }
                        } else {
                            showFileContent(binding.itemOne.linearLayout4, postFiles[0])

                        }
                    }

                    2 -> {
                        binding.rowTwo.visibility = View.VISIBLE
                        binding.itemOne.linearLayout4.visibility = View.VISIBLE
                        binding.itemTwo.linearLayout4.visibility = View.VISIBLE
                        (binding.rowOne.layoutParams as LinearLayout.LayoutParams).weight =
                            .5f
                        // Assigning layoutParams back makes the row apply the changed weight; both
                        // rows get 0.5.
                        binding.rowOne.layoutParams = binding.rowOne.layoutParams
                        (binding.rowTwo.layoutParams as LinearLayout.LayoutParams).weight =
                            .5f
                        binding.rowTwo.layoutParams = binding.rowTwo.layoutParams
                        binding.itemThree.linearLayout4.visibility = View.GONE
                        binding.itemFour.linearLayout4.visibility = View.GONE

                        showFileContent(binding.itemOne.linearLayout4, postFiles[0])
                        showFileContent(binding.itemTwo.linearLayout4, postFiles[1])


                    }

                    3 -> {
                        binding.rowTwo.visibility = View.VISIBLE
                        binding.itemOne.linearLayout4.visibility = View.VISIBLE
                        binding.itemTwo.linearLayout4.visibility = View.VISIBLE
                        binding.itemThree.linearLayout4.visibility = View.VISIBLE
                        binding.itemFour.linearLayout4.visibility = View.GONE

                        showFileContent(binding.itemOne.linearLayout4, postFiles[0])
                        showFileContent(binding.itemTwo.linearLayout4, postFiles[1])
                        showFileContent(binding.itemThree.linearLayout4, postFiles[2])

                    }

                    4 -> {
                        binding.rowTwo.visibility = View.VISIBLE
                        binding.itemOne.linearLayout4.visibility = View.VISIBLE
                        binding.itemTwo.linearLayout4.visibility = View.VISIBLE
                        binding.itemThree.linearLayout4.visibility = View.VISIBLE
                        binding.itemFour.linearLayout4.visibility = View.VISIBLE
                        showFileContent(binding.itemOne.linearLayout4, postFiles[0])
                        showFileContent(binding.itemTwo.linearLayout4, postFiles[1])
                        showFileContent(binding.itemThree.linearLayout4, postFiles[2])
                        // With exactly four files, a video or audio fourth file is not drawn and
                        // the cover reads "+1" (4 − 3). An image or attachment is drawn normally.
                        if(postFiles[3].file_type =="video" || postFiles[3].file_type =="audio") {
                            hideMediaViews(binding.itemFour.linearLayout4)
                            binding.itemFour.coverLayer.visibility = View.VISIBLE
                            binding.itemFour.coverLayer.text =
                                ("+" + (postFiles.size - 3).toString())
                        }else{
                            showFileContent(binding.itemFour.linearLayout4, postFiles[3])
                        }
                    }

                    else -> {
                        binding.rowTwo.visibility = View.VISIBLE
                        binding.itemOne.linearLayout4.visibility = View.VISIBLE
                        binding.itemTwo.linearLayout4.visibility = View.VISIBLE
                        binding.itemThree.linearLayout4.visibility = View.VISIBLE
                        binding.itemFour.linearLayout4.visibility = View.VISIBLE
                        binding.itemFour.coverLayer.visibility = View.VISIBLE
                        // Example: 6 files gives "+2" (6 − 4).
                        binding.itemFour.coverLayer.text = ("+" + (postFiles.size - 4).toString())

                        showFileContent(binding.itemOne.linearLayout4, postFiles[0])
                        showFileContent(binding.itemTwo.linearLayout4, postFiles[1])
                        showFileContent(binding.itemThree.linearLayout4, postFiles[2])
                        // When the fourth file is video or audio, the cover is rewritten with size
                        // − 3, e.g. 6 files gives "+3".
                        if(postFiles[3].file_type =="video" || postFiles[3].file_type =="audio") {
                            hideMediaViews(binding.itemFour.linearLayout4)
                            binding.itemFour.coverLayer.visibility = View.VISIBLE
                            binding.itemFour.coverLayer.text =("+" + (postFiles.size - 3).toString())
                        }else{
                                showFileContent(binding.itemFour.linearLayout4, postFiles[3])
                            }

                    }
                }
                // Each of the four tiles opens the full-screen viewer at its own index, including
                // tiles hidden for smaller counts.
                newsFeed?.let {
                    setVideoClickListeners(binding.itemOne.linearLayout4, binding.itemOne.incVideo, it,0)
                    setVideoClickListeners(binding.itemTwo.linearLayout4, binding.itemTwo.incVideo,it,1)
                    setVideoClickListeners(binding.itemThree.linearLayout4, binding.itemThree.incVideo, it,2)
                    setVideoClickListeners(binding.itemFour.linearLayout4, binding.itemFour.incVideo, it,3)
                }
            }

            // The dots are rebuilt from scratch on each call.
            val listOfPagesImageViews:ArrayList<ImageView> =ArrayList()
            if(binding.sliderDots.childCount>0){
                binding.sliderDots.removeAllViews()
            }
            if (postFiles.isNotEmpty()) {
                listOfPagesImageViews.clear()
                binding.galleryLayout.visibility=View.VISIBLE
                mediaAdapter = PostPagerAdapter(this, postFiles).apply { setListener(this@CommentDetailActivity) }
                binding.vpPost.adapter = mediaAdapter
                // This listener forwards pager taps to onViewPagerClicked and leaves the original
                // and transcript callbacks empty.
                mediaAdapter!!.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) = this@CommentDetailActivity.onViewPagerClicked(position)
                    override fun onViewOriginalClicked(position: Int) {}
                    override fun onViewTranscriptClicked(position: Int) {}
                })
                binding.vpPost.adapter = mediaAdapter
                // Dots appear only for more than one page. A file type other than image, video or
                // audio gets a dot with no drawable.
                if (mediaAdapter!!.count > 1) {
                    val pageCount = mediaAdapter!!.count
                    for (i in 0 until pageCount) {
                        val imageView = ImageView(MyApplication.AppHelper.context)
                        when (postFiles[i].file_type) {
                            "image" -> imageView.setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_unselected))

                            "video" -> imageView.setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_video_unselected))

                            "audio" -> imageView.setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_audio_unselected))

                        }

                        val lp = LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                        )
                        // These margins are in pixels, not dp.
                        lp.setMargins(8, 0, 8, 0)
                        binding.sliderDots.addView(imageView, lp)
                        listOfPagesImageViews.add(imageView)
                    }
                    // The first dot starts in its selected form to match page 0.
                    when (postFiles[0].file_type) {
                        "image" -> listOfPagesImageViews[0].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_selected))
                        "video" -> listOfPagesImageViews[0].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_video_selected))
                        "audio" -> listOfPagesImageViews[0].setImageDrawable(ContextCompat.getDrawable(MyApplication.AppHelper.context, R.drawable.pg_audio_selected))
                    }

                    val pageListener = FileTypeIconPageListener(pageCount, postFiles,listOfPagesImageViews)
                    binding.vpPost.addOnPageChangeListener(pageListener)

                } else {
                    binding.sliderLinear.visibility = View.GONE
                }


            } else { // no attached files
                // No files: every media container is hidden and the pager's adapter is cleared.
                binding.sliderLinear.visibility = View.GONE
                binding.vpPost.visibility = View.GONE
                binding.galleryLayout.visibility = View.GONE
                binding.vpPost.adapter = null
                listOfPagesImageViews.clear()
            }
        }

    }



    /**
     * Despite the parameter names, it receives the in-reply-to id, the comment body, the file path
     * and the identifier, and passes them to postComment. A null path becomes an empty string,
     * which sends no file.
     */
    private fun sendProfileAction(
        post_id: Int,
        type: String,
        profile_id: String?,
        gender: String
    ) {
        Globals.hideSoftKeyboard(this, binding.tvName)
        val root = binding.root
        val task = { postComment(post_id, type, profile_id ?: "", gender) }
        // Runs the task only when a connection is available
        if (Globals.isNetworkAvailable(this)) {
            task.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }
    }

    /**
     * Only logs the position.
     */
    override fun reactClick(view: View, position: Int) {
        Log.d("setVideo", position.toString())
    }

    /**
     * Callers pass the post id as user_id, plus the id of the comment that anchors the load. The
     * action runs only while online.
     */
    private fun runCommentRequest(user_id: Int, coment_id: Int, profile_id: Int?) {
        val root = binding.root
        val reaction = SendCommentAction(user_id, coment_id, profile_id, this)
        if (Globals.isNetworkAvailable(this)) {
            reaction.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }
    }

    /**
     * Stores the comment index so that the comments observer inserts the results at the front of
     * that comment's replies.
     */
    override fun onLoadMoreCommentReplies(user_id: Int, coment_id: Int, profile_id: Int, position: Int) {
        selectedPosition = position
        runCommentRequest(user_id, coment_id, profile_id)
    }

    /**
     * Same network gate as sendProfileAction, but it hides the keyboard against etComment. The
     * parameters carry the reply id, body, file path and identifier.
     */
    private fun submitComment(
        post_id: Int,
        type: String,
        profile_id: String,
        gender: String
    ) {
        Globals.hideSoftKeyboard(this, binding.etComment)
        val root = binding.root
        val task = { postComment(post_id, type, profile_id, gender) }
        if (Globals.isNetworkAvailable(this)) {
            task.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }
    }

    /**
     * Sends a comment, or a reply when inReplyToId is not -1, with its text and the file at filePath
     * when there is one.
     */
    private fun postComment(inReplyToId: Int, body: String, filePath: String, identifier: String) {
        // Every field becomes a RequestBody through toRequestBody() with no media type.
        val params = hashMapOf(
            "token" to sharedPrefsHelper.getToken().toString(),
            "post_id" to newsFeed?.post_id.toString(),
            "body" to body,
            "identifier" to identifier
        )
        // Example: replying to comment 57 adds in_reply_to_id=57, and -1 leaves the key out.
        if (inReplyToId != -1) params["in_reply_to_id"] = inReplyToId.toString()
        // An empty path sends no file part.
        val file = if (filePath.isNotEmpty()) Globals.getMediaFileBody(filePath, "file") else null
        viewModel.hitAddCommentApi(params.mapValues { it.value.toRequestBody() }, file)
    }

    /**
     * Top-level entry: it passes -1 as the in-reply-to id, and a null view falls back to the root.
     */
    override fun postCommentClick(view: View?, position: Int, body: String, audioFile: String, identifier: String) {
        postCommentReply(view ?: binding.root, position, body, audioFile, identifier, -1)
    }

    private fun updateReactionView(view: View, reaction: String, isLiked: Boolean) = setLikeReaction(view, reaction, isLiked)

    /** Starts the main (live stream) player; other players start themselves. */
    private fun startExoPlayer(isMainPlayer: Boolean) {
        if (isMainPlayer) player?.playWhenReady = true
    }

    /**
     * Sends a post reaction of the given type. The reactResponse observer fetches the post again
     * on success.
     */
    private fun fetchReactionList(type: String) {
        Globals.hideSoftKeyboard(this, binding.etComment)
        val root = binding.root
        val task: () -> Unit = {
            val model = viewModel
            val postId = newsFeed?.post_id.toString()
            model.hitReactApi(mapOf("token" to sharedPrefsHelper.getToken().toString(), "post_id" to postId, "type" to type))
        }
        if (Globals.isNetworkAvailable(this)) {
            task.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }
    }


    /**
     * Builds the reactions sheet from scratch: one tab and list fragment for each non-zero like,
     * dislike and share count, in that order. It then links tab selection and pager paging in both
     * directions.
     */
    private fun setupTabs(newsFeed: NewsFeedData) {
        // Half-expanded, the sheet shows over the post, and its back button hides it.
        sheetBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        binding.incBottomSheet.tabLayout.removeAllTabs()
        likeTabAdded = false
        dislikeTabAdded = false
        mentionHelper = LikeDislikePagerAdapter(this, supportFragmentManager)
        // Up to three pages are kept alive off screen, one for each possible tab.
        binding.incBottomSheet.viewPager3.offscreenPageLimit = 3

        if (newsFeed.simple_like_count > 0 ) {
            Log.d("ccccheck","adding Like Fragment")
            // When there are likes, the like tab is always tab 0.
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            binding.incBottomSheet.tabLayout.getTabAt(0)?.setCustomView(R.layout.custom_tab)
            val likeTabView = binding.incBottomSheet.tabLayout.getTabAt(0)?.customView
            likeTabView?.findViewById<TextView>(R.id.text1)?.text =
                newsFeed.simple_like_count.toString()
            Globals.setImage(this, R.drawable.ic_like_2, likeTabView?.findViewById<ImageView>(R.id.icon)!!)
            binding.incBottomSheet.tabLayout.getTabAt(0)
                ?.setIcon(R.drawable.ic_like_2)
            binding.incBottomSheet.tabLayout.getTabAt(0)
                ?.text = newsFeed.simple_like_count.toString()
            // Post and author ids are set both statically on the fragment class and as the param1
            // and param2 arguments.
            PostLikeFragment.setStaticPostId(newsFeed.post_id)
            PostLikeFragment.setAuthorId(newsFeed.author_id)
            mentionHelper?.let { helper ->
                val fragment: Fragment = PostLikeFragment()
                val bundle = Bundle()
                bundle.putString("param1", newsFeed.post_id.toString())
                bundle.putString("param2", newsFeed.author_id.toString())
                fragment.arguments = bundle
                helper.fragmentArray.add(fragment)
            }
            likeTabAdded = true
        }
        if (newsFeed.simple_dislike_count > 0 ) {
            Log.d("ccccheck","adding dislike Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())
            // The dislike tab lands at 0 when there is no like tab, and at 1 otherwise.
            val index = if (binding.incBottomSheet.tabLayout.tabCount == 1) 0 else 1
            binding.incBottomSheet.tabLayout.getTabAt(index )?.setCustomView(R.layout.custom_tab)
            val dislikeTabView = binding.incBottomSheet.tabLayout.getTabAt(index)?.customView
            dislikeTabView?.findViewById<TextView>(R.id.text1)?.text =
                newsFeed.simple_dislike_count.toString()
            Globals.setImage(this, R.drawable.ic_dislike_2, dislikeTabView?.findViewById<ImageView>(R.id.icon)!!)
            PostDislikeFragment.setStaticPostId(newsFeed.post_id)
            mentionHelper?.let { helper ->
                val fragment: Fragment = PostDislikeFragment()
                val bundle = Bundle()
                bundle.putString("param1", newsFeed.post_id.toString())
                fragment.arguments = bundle
                helper.fragmentArray.add(fragment)
            }
            dislikeTabAdded = true
        }

        if (newsFeed.shares_count > 0) {
            Log.d("ccccheck","adding share Fragment")
            binding.incBottomSheet.tabLayout.addTab(binding.incBottomSheet.tabLayout.newTab())

            // The share tab follows whichever like and dislike tabs were added
            activeTabIndex =
                if (likeTabAdded || dislikeTabAdded) {
                    if (likeTabAdded &&
                        dislikeTabAdded
                    )
                        2
                    else
                        1
                } else {
                    0
                }

            // Example: 3 likes, 0 dislikes and 2 shares put like at 0 and share at 1.
            binding.incBottomSheet.tabLayout.getTabAt(activeTabIndex)?.setCustomView(R.layout.custom_tab)
            val shareTabView = binding.incBottomSheet.tabLayout.getTabAt(activeTabIndex)?.customView
            shareTabView?.findViewById<TextView>(R.id.text1)?.text =
                newsFeed.shares_count.toString()
            Globals.setImage(this, R.drawable.ic_share_2, shareTabView?.findViewById<ImageView>(R.id.icon)!!)
            PostShareFragment.setStaticPostId(newsFeed.post_id)
            PostShareFragment.setAuthorId(newsFeed.author_id)
            mentionHelper?.let { helper ->
                val fragment: Fragment = PostShareFragment()
                val bundle = Bundle()
                bundle.putString("param1", newsFeed.post_id.toString())
                bundle.putString("param2", newsFeed.author_id.toString())
                fragment.arguments = bundle
                helper.fragmentArray.add(fragment)
            }
        }

        // The adapter is set only after all fragments are in its list, so its pages line up with
        // the tabs.
        binding.incBottomSheet.viewPager3.adapter = mentionHelper

        // Old listeners are cleared first, so reopening the sheet does not stack them.
        binding.incBottomSheet.tabLayout.clearOnTabSelectedListeners()
        binding.incBottomSheet.viewPager3.clearOnPageChangeListeners()
       binding.incBottomSheet.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                // tab is asserted non-null.
                binding.incBottomSheet.viewPager3.currentItem = tab?.position!!
            }

        })

        binding.incBottomSheet.viewPager3.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                val tab: TabLayout.Tab? = binding.incBottomSheet.tabLayout.getTabAt(position)
                tab?.select()

            }

        })

    }

    /**
     * Checks for a local copy before downloading: on API 29 and up under SocialApp in the app's
     * external files dir, and below that under SocialApp in external storage. The file name
     * checked is the part of fileName after its last '/'.
     */
    private fun downloadFile(fileName: String, isPdf: Boolean) {
        val folder = if (Build.VERSION.SDK_INT >= 29) {
            StringBuilder().append(getExternalFilesDir("SocialApp")).append(
                File.separator).append(fileName
            ).toString()
        } else {
            val builder = StringBuilder()
            builder.append(Environment.getExternalStorageDirectory())
            val separator = File.separator
            builder.append(separator).append("SocialApp").append(separator).append(fileName).toString()
        }
        // The folder above is built from the whole fileName, and this last segment is appended to
        // it for the existence check.
        val filePath = fileName.substringAfterLast('/')
        val file = File(folder)
        val fullPath = StringBuilder().append(file.absolutePath).append(
            File.separator).append(filePath
        ).toString()

        // An existing PDF opens through a file uri; any other existing file only shows a toast.
        if (File(fullPath).exists()) {
            if (isPdf) {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(File(fullPath)), "application/pdf"))
            } else {
                Globals.toast(applicationContext, "file already downloaded")
            }

        } else {
            Globals.downloadFileViaAndroidManager(this, fileName, filePath, if (isPdf) "application/pdf" else "*/*")
        }
    }

    /**
     * Besides starting the live player when isMainPlayer is true, this overwrites replyPosition
     * and replyToId, which the reply branches of onActivityResult read.
     */
    fun startPlayer(position: Int, player: Int, isMainPlayer: Boolean) {
        replyPosition = position
        replyToId = player
        startExoPlayer(isMainPlayer)
    }



    override fun onDownloadFile(fileUrl: String, you: Boolean) {
        Log.e("OnClick", "onDownloadFile")
        // The file is downloaded only when Globals.checkExternalStoragePermission(this) holds and a post is loaded; otherwise the tap
        // only logs.
        if (Globals.checkExternalStoragePermission(this) && newsFeed != null) {
          downloadFile(fileUrl, false)

        }
    }

    fun pickDocument(requestCode: Int) {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "*/*"
        val mimetypes = arrayOf(
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
            "application/vnd.openxmlformats-officedocument.presentationml.presentation", //.pptx
            "application/vnd.rar","text/plain","application/vnd.rar","application/zip","application/msword","application/pdf"
        )
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimetypes)
        // The chosen uri comes back in data.data, and the 1208 and 1212 branches copy it to the
        // cache.
        startActivityForResult(intent, requestCode)
    }

    /**
     * Lassi picker for up to 5 images from camera or gallery. onActivityResult reads the picks
     * from the selected_media extra.
     */
    fun pickImage(requestCode: Int) {
        val builder = Lassi(this)
        builder.with(LassiOption.CAMERA_AND_GALLERY)
        builder.setMaxCount(5)
        builder.setPlaceHolder(R.drawable.ic_image_placeholder)
        builder.setErrorDrawable(R.drawable.ic_image_placeholder)
        builder.setStatusBarColor(android.R.color.black)
        builder.setToolbarColor(android.R.color.black)
        builder.setProgressBarColor(android.R.color.white)
        builder.setMediaType(MediaType.IMAGE)
        builder.disableCrop()
        builder.setCropAspectRatio(1, 1)
        builder.setSupportedFileTypes("jpg", "jpeg", "png", "webp")
        builder.enableFlip()
        builder.enableRotate()
        startActivityForResult(builder.build(), requestCode)
    }

    /**
     * Lassi picker for up to 5 videos in the listed formats, returned through selected_media like
     * images.
     */
    fun pickVideo(requestCode: Int) {
        val builder = Lassi(this)
        builder.with(LassiOption.CAMERA_AND_GALLERY)
        builder.setMaxCount(5)
        builder.setStatusBarColor(android.R.color.black)
        builder.setToolbarColor(android.R.color.black)
        builder.setProgressBarColor(android.R.color.white)
        builder.setMediaType(MediaType.VIDEO)
        builder.setPlaceHolder(R.drawable.ic_video_placeholder)
        builder.setErrorDrawable(R.drawable.ic_video_placeholder)
        builder.setSupportedFileTypes("mp4", "mkv", "webm", "avi", "flv", "3gp")
        startActivityForResult(builder.build(), requestCode)
    }

    /**
     * Lassi picker for up to 5 audio files in the listed formats, returned through selected_media.
     */
    fun pickAudio(requestCode: Int) {
        val builder = Lassi(this)
        builder.setMaxCount(5)
        builder.with(LassiOption.CAMERA_AND_GALLERY)
        builder.setSupportedFileTypes("mp3", "aac", "ogg", "flac", "wma")
        builder.setPlaceHolder(R.drawable.ic_audio_placeholder)
        builder.setErrorDrawable(R.drawable.ic_audio_placeholder)
        builder.setStatusBarColor(android.R.color.black)
        builder.setToolbarColor(android.R.color.black)
        builder.setProgressBarColor(android.R.color.white)
        builder.setMediaType(MediaType.AUDIO)
        startActivityForResult(builder.build(), requestCode)
    }

    /**
     * Edits the comment at position in newsFeed.comments; position must index that list. Success
     * fetches the post again through the editCommentResponse observer.
     */
    override fun editComment(position: Int, body: String, identifier: String) {
        // A body of only spaces, e.g. "  ", is refused with a toast.
        if (body.trim().toString().isNotEmpty()) {
            Globals.hideSoftKeyboard(MyApplication.appContext, binding.parent)
            val root = binding.root
            // Sent with no file part.
            val postComment = { viewModel.hitEditCommentApi(mapOf("token" to sharedPrefsHelper.getToken().toString(), "comment_id" to newsFeed!!.comments[position].id.toString(), "body" to body, "identifier" to identifier).mapValues { it.value.toRequestBody() }, null) }
            // When Globals.isNetworkAvailable(this) is false, postComment is never invoked and only the noInternet
            // message is shown.
            if (Globals.isNetworkAvailable(this)) {
                postComment.invoke()

            } else {
                Globals.showSnackBarMsg(root, getString(R.string.noInternet))
            }
        } else {
            Globals.toast(this, "Blank comments are not allowed.")
        }


    }

    /**
     * Returns shouldRefresh and the feed position from the launching intent so the feed can
     * reload, then closes.
     */
    override fun onHideAllFromUser(position: Int) {
        Globals.toast(this, getString(R.string.not_see_post_of_this_user))
        val intent = Intent()
        intent.putExtra("shouldRefresh", true)
        intent.putExtra("position", this.intent.getIntExtra("position", 0))
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }

    /**
     * Same result as hiding all posts from a user, with a different toast.
     */
    override fun onHidePost(listPosition: Int) {
        Globals.toast(this, getString(R.string.post_hide))
        val intent = Intent()
        intent.putExtra("shouldRefresh", true)
        intent.putExtra("position", this.intent.getIntExtra("position", 0))
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Returns isPostDeleted and the feed position from the launching intent, then closes.
     */
    override fun onPostDeleted(position: Int) {
        val intent = Intent()
        intent.putExtra("isPostDeleted", true)
        intent.putExtra("position", this.intent.getIntExtra("position", 0))
        setResult(
            Activity.RESULT_OK,
            intent
        )
        finish()
    }




    /**
     * Dispatches on requestCode. New-comment codes append to newsFeed.comments, reply codes add
     * under the comment at replyPosition, and video codes only prepare the player
     * and the language spinner.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Sent as the upload identifier; some branches also store it in the local comment, and
        // others leave that slot null.
        val timestamp = System.currentTimeMillis().toString()
        // Any result other than RESULT_OK, such as a cancelled picker, is ignored.
        when (resultCode) {
            Activity.RESULT_OK ->
                when (requestCode) {

                    // media taken with the in-app camera
                    1222 -> {
                        val list: ArrayList<PreviewPostModel>? =
                            data?.getParcelableArrayListExtra("temp_list_key")
                        // Anything but a camera video becomes a local comment and is uploaded at
                        // once. A video only prepares the preview and the language spinner.
                        if (list != null && list.size > 0) {
                            if (list?.get(0)?.type != "post_camera_video") {
                                newsFeed?.comments?.add(
                                    CommentFileData(
                                        0, binding.etComment.text.toString(), "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", null,
                                        getAuthor(this), false, buildCommentFilesFromPreviews(list),
                                        false, defaultLanguage, 0, 0, false, false, false, ArrayList(), false,
                                        "", false, ""
                                    )
                                )

                                // notifyDataSetChanged redraws the whole list after the local add.
                                binding.rvCommentDetail.adapter?.notifyDataSetChanged()
                                sendProfileAction(
                                    -1,
                                    findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                    list?.get(0)!!.url,
                                    timestamp
                                )
                            } else {
                                // The video is only stored on newsFeed and previewed; this branch
                                // uploads nothing.
                                binding.selectedCommentVideoView.visibility = View.VISIBLE
                                setupVideoPlayer(binding, list?.get(0)!!.url)
                                newsFeed?.isCommentVideoSelected = true
                                newsFeed?.commentVideoPath = list?.get(0)?.url
                                mediaUrl = list?.get(0)?.thumbnail
                                // The stored language list JSON is parsed on every pick, and a
                                // Select language entry with id -1 is put first, so the spinner
                                // starts on it.
                                val metaLanguagesResponse = Gson().fromJson(
                                    sharedPrefsHelper.getListOfLanguages(),
                                    MetaLanguagesResponse::class.java
                                )
                                val languagesArrayList = metaLanguagesResponse.data
                                languagesArrayList.add(
                                    0, MetaLanguageData(
                                        -1,
                                        getString(R.string.select_language),
                                        "nil"
                                    )
                                )
                                val languagesList = ArrayList<String>()
                                for (languageItem in languagesArrayList) {
                                    languagesList.add(languageItem.name)
                                }
                                val dataAdapterGiven = ArrayAdapter(
                                    MyApplication.AppHelper.context,
                                    R.layout.lang_spinner_item,
                                    languagesList
                                )
                                dataAdapterGiven.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                                val sItemGiven = binding.videoLanguageSpinner
                                sItemGiven.adapter = dataAdapterGiven
                            }
                        }

                    }

                    // images for a new comment
                    1206 -> {

                        // The cast is to a non-null list, so a result without selected_media
                        // throws here.
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "image",
                                        languageId = Integer.parseInt("1"),
                                        status = "NEW_FILES"
                                    )
                                )
                            }
                        }

                        // Every pick is turned into a preview, but the local comment and the
                        // upload both use only the first.
                        if (images.size > 0) {
                            newsFeed?.comments?.add(
                                CommentFileData(
                                    0, binding.etComment.text.toString(), "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", timestamp,
                                    getAuthor(this), false, buildCommentFilesFromPreviews(images),
                                    false, defaultLanguage, 0, 0, false, false, false, ArrayList(), true, "",
                                    false, ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()

                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                images[0].url,
                                timestamp
                            )
                        }
                    }

                    // images for a reply
                    1210 -> {
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "image",
                                        languageId = -1,
                                        status = "NEW_FILES"
                                    )
                                )
                            }
                        }

                        // The reply is added locally before the upload.
                        if (images.size > 0) {
                            // The reply goes under the comment at index
                            // replyPosition. get() throws if that index is outside
                            // the comments list, and a null comments or replies list skips the add
                            // silently.
                            newsFeed?.comments?.get(replyPosition)?.replies?.add(
                                CommentFileData(
                                    0, binding.etComment.text.toString(), "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", timestamp,
                                    getAuthor(this), false, buildCommentFilesFromPreviews(images),
                                    false, defaultLanguage, 0, 0, false, false, false, ArrayList(), true, "",
                                    false, ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()
                            // The value sent here is replyToId, not the index C
                            // used to place the reply above.
                            sendProfileAction(
                                replyToId,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                images[0].url,
                                timestamp
                            )
                        }
                    }

                    // video for a new comment
                    1207 -> {
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "video",
                                        languageId = -1,
                                        status = "NEW_FILES",
                                        name = mediaUrlItem.name ?: ""
                                    )
                                )
                            }
                        }

                        // Same as the camera-video path, but mediaUrl keeps the video url and no
                        // language spinner is filled.
                        if (images.size > 0) {
                            binding.selectedCommentVideoView.visibility = View.VISIBLE
                            setupVideoPlayer(binding, images[0].url)
                            newsFeed?.isCommentVideoSelected = true
                            newsFeed?.commentVideoPath = images[0].url
                            mediaUrl = images[0].url

                        }
                    }

                    // video for a reply
                    1211 -> {
                        val getImages =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val images = java.util.ArrayList<PreviewPostModel>()
                        // The reply is added without checking images.size, so this branch expects
                        // at least one picked video.
                        if (getImages!!.size > 0) {
                            for (mediaUrlItem in getImages) {
                                images.add(
                                    PreviewPostModel(
                                        url = mediaUrlItem.path!!,
                                        type = "video",
                                        languageId = -1,
                                        status = "NEW_FILES",
                                        name = mediaUrlItem.name ?: ""
                                    )
                                )
                            }
                        }
                        // This reply is built differently from the rest: it uses an Author filled
                        // from sharedPrefsHelper.h() and sharedPrefsHelper.l(), 1 as the first field, 0 in place
                        // of sharedPrefsHelper.getUserId(), and buildVideoCommentFiles with the first selected
                        // url only.
                        newsFeed?.comments?.get(replyPosition)?.replies?.add(
                            CommentFileData(
                                1, binding.etComment.text.toString(), "", "", "", 0, 0, 0, "", "", timestamp,
                                Author(
                                    1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "", "", "", "", "",
                                    sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""
                                ),
                                false, buildVideoCommentFiles(images[0].url), false, defaultLanguage, 0, 0,
                                false, false, false, ArrayList(), true, "", false, ""
                            )
                        )
                        // After the local add, the first video is uploaded as a reply to
                        // replyToId.
                        binding.rvCommentDetail.adapter?.notifyDataSetChanged()
                        sendProfileAction(
                            replyToId,
                            findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                            images[0].url,
                            timestamp
                        )
                    }

                    // attachment for a new comment, placed at the top of the list
                    1208 -> {
                        // The chosen document is copied into the cache so a file path can be
                        // uploaded.
                        val uri = data?.data
                        val timestamp2 = System.currentTimeMillis().toString()

                        if (uri != null) {
                            var currentFileName: String? = getFileName(contentResolver, uri)
                            // Falls back to the last segment of the uri path when the resolver
                            // gives no display name.
                            if (currentFileName == null) {
                                val path = uri.path.toString()
                                currentFileName = File(path).name
                            }

                            // A failed copy leaves the url empty, and the upload then sends no
                            // file.
                            val filePath = FileUtils.copyToCache(
                                MyApplication.AppHelper.context,
                                uri,
                                currentFileName
                            )
                            val filesList = ArrayList<PreviewPostModel>()
                            filesList.add(
                                PreviewPostModel(
                                    type = "attachment",
                                    url = filePath ?: "",
                                    languageId = -1,
                                    status = "NEW_FILES"
                                )
                            )
                            // Inserted at index 0, so it appears first, unlike picked media, which
                            // go at the end.
                            newsFeed?.comments?.add(
                                0, CommentFileData(
                                    0, "", "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", timestamp2,
                                    getAuthor(this), false, buildCommentFilesFromPreviews(filesList),
                                    false, defaultLanguage, 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()

                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                filesList[0].url,
                                timestamp
                            )
                        }
                    }

                    // attachment for a reply, placed at the top of the replies
                    1212 -> {
                        val uri = data?.data
                        val timestamp2 = System.currentTimeMillis().toString()

                        if (uri != null) {
                            var currentFileName: String? = getFileName(contentResolver, uri)
                            if (currentFileName == null) {
                                val path = uri.path.toString()
                                currentFileName = File(path).name
                            }

                            val filePath = FileUtils.copyToCache(
                                MyApplication.AppHelper.context,
                                uri,
                                currentFileName
                            )
                            val filesList = ArrayList<PreviewPostModel>()
                            filesList.add(
                                PreviewPostModel(
                                    type = "attachment",
                                    url = filePath ?: "",
                                    languageId = -1,
                                    status = "NEW_FILES"
                                )
                            )
                            // Inserted at index 0 of the replies of the comment at
                            // replyPosition, with the same index rules as the image
                            // reply.
                            newsFeed?.comments?.get(replyPosition)?.replies?.add(
                                0, CommentFileData(
                                    0, "", "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", timestamp2,
                                    getAuthor(this), false, buildCommentFilesFromPreviews(filesList),
                                    false, defaultLanguage, 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()

                            sendProfileAction(
                                replyToId,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                filesList[0].url,
                                timestamp
                            )
                        }
                    }

                    // audio for a new comment
                    1209 -> {
                        // Picked audio is posted immediately, like images; the local comment has
                        // no identifier.
                        val images =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val audios = java.util.ArrayList<PreviewPostModel>()
                        if (images!!.size > 0) {
                            for (image in images) {
                                audios.add(
                                    PreviewPostModel(
                                        url = image.path!!,
                                        type = "audio",
                                        languageId = -1,
                                        status = "NEW_FILES",
                                        name = image.name ?: ""
                                    )
                                )

                            }
                        }
                        if (audios.size > 0) {

                            newsFeed?.comments?.add(
                                CommentFileData(
                                    0, binding.etComment.text.toString(), "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", null,
                                    getAuthor(this), false, buildCommentFilesFromPreviews(audios),
                                    false, defaultLanguage, 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()


                            sendProfileAction(
                                -1,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                audios[0].url,
                                timestamp
                            )
                        }

                    }

                    // recorded audio for a reply
                    1213 -> {
                        val images =
                            data?.getSerializableExtra("selected_media") as java.util.ArrayList<com.lassi.data.media.MiMedia>
                        val audios = java.util.ArrayList<PreviewPostModel>()
                        if (images!!.size > 0) {
                            for (image in images) {
                                // The local file type of a reply's audio is post_recorded_audio
                                // rather than audio.
                                audios.add(
                                    PreviewPostModel(
                                        url = image.path!!,
                                        type = "post_recorded_audio",
                                        languageId = -1,
                                        status = "NEW_FILES",
                                        name = image.name ?: ""
                                    )
                                )

                            }
                        }
                        if (audios.size > 0) {
                            newsFeed?.comments?.get(replyPosition)?.replies?.add(
                                CommentFileData(
                                    0, binding.etComment.text.toString(), "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", null,
                                    getAuthor(this), false, buildCommentFilesFromPreviews(audios),
                                    false, defaultLanguage, 0, 0, false, false, false, ArrayList(), false, "",
                                    false, ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()
                            sendProfileAction(
                                replyToId,
                                findViewById<AppCompatEditText>(R.id.etComment).text.toString(),
                                audios[0].url,
                                timestamp
                            )
                        }
                    }

                    // image from the result data, or from audioPath when the result has none
                    283678 -> {
                        // Prefers a uri in the result. The camera may return none when
                        // EXTRA_OUTPUT was given, so the saved photo path is used.
                        val uri = data?.data ?: audioPath?.let { Uri.fromFile(File(it)) }
                        if (uri != null) {

                            val filePath = uri.path.toString()

                            // A null compression result gives a local comment with an empty path,
                            // and the upload sends no file.
                            val compressedImageFile: String? =
                                compressImage(this, File(filePath), 100, 50)
                            newsFeed?.comments?.add(
                                CommentFileData(
                                    0, binding.etComment.text.toString(), "", "", "", sharedPrefsHelper.getUserId(), 0, 0, "", "", null,
                                    getAuthor(this), false,
                                    buildCommentFiles(compressedImageFile, "image", null), false,
                                    defaultLanguage, 0, 0, false, false, false, ArrayList(), false, "", false,
                                    ""
                                )
                            )
                            binding.rvCommentDetail.adapter?.notifyDataSetChanged()
                            sendProfileAction(
                                -1,
                                binding.etComment.text.toString(),
                                compressedImageFile,
                                timestamp
                            )
                        }

                    }

                    // picked video
                    237237 -> {

                        // Video capture result: its uri path must be non-empty, and getRealPath
                        // turns the uri into a file path for the preview.
                        val videoURI = data?.data
                        val videoPath = videoURI?.path
                        if (videoPath != null && videoPath.length > 0) {
                            val realPath = getRealPath(this, videoURI!!)
                            binding.selectedCommentVideoView.visibility = View.VISIBLE
                            setupVideoPlayer(binding, realPath)
                            newsFeed?.isCommentVideoSelected = true
                            // commentVideoPath keeps the uri path, while the preview uses the
                            // resolved path.
                            newsFeed?.commentVideoPath = videoURI.path
                            mediaUrl = null
                            val metaLanguagesResponse = Gson().fromJson(
                                sharedPrefsHelper.getListOfLanguages(),
                                MetaLanguagesResponse::class.java
                            )
                            val languagesArrayList = metaLanguagesResponse.data
                            languagesArrayList.add(
                                0, MetaLanguageData(
                                    -1,
                                    getString(R.string.select_language),
                                    "nil"
                                )
                            )
                            val languagesList = ArrayList<String>()
                            for (languageItem in languagesArrayList) {
                                languagesList.add(languageItem.name)
                            }
                            val dataAdapterGiven = ArrayAdapter(
                                MyApplication.AppHelper.context,
                                R.layout.lang_spinner_item,
                                languagesList
                            )
                            dataAdapterGiven.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                            val sItemGiven = binding.videoLanguageSpinner
                            sItemGiven.adapter = dataAdapterGiven
                        }
                    }

                    // return from the storage permission screen
                    4000 -> {
                        // Only logs.
                        val permitted = true
                        if (permitted == permitted) {
                            Log.e("AllowPermission", "MANAGE_EXTERNAL_STORAGE_PERMISSION")
                        }

                    }

                }

        }
    }


    /** After a share the post is asked for again, so its share count shows the new count. */
    fun reloadPost() {
        newsFeed?.let { post -> newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post.post_id) }
    }

    /**
     * Returns the post, possibly updated, with its feed position so the feed can replace its copy.
     * The extras are added to the launching intent, which is reused as the result.
     */
    override fun onBackPressed() {
        if (newsFeed != null) {
            intent.putExtra("position", position)
            intent.putExtra("commentDetailIntent", newsFeed)
            setResult(RESULT_OK, intent)
        }

        finish()
        super.onBackPressed()
    }


    /**
     * The gallery button opens the document picker for a new attachment, and the camera button
     * shows a popup whose items arrive in onMenuItemClick.
     */
    fun onClick(view: View) {
        when (view.id) {
            R.id.ivGalleryBtn -> pickDocument(1208)
            R.id.ivCameraBtn -> {
                val menu = PopupMenu(this, view)
                menu.setOnMenuItemClickListener(this)
                menu.menuInflater.inflate(R.menu.media_options_menu, menu.menu)
                menu.show()
            }
        }
    }

    /**
     * Wires the binding, bottom sheet, ViewModels and observers, subscribes to the socket, and
     * then loads the post by one of three intent paths.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail)
        // The sheet starts hidden with no peek; only setupTabs and the sheet's back button change
        // it.
        sheetBehavior = BottomSheetBehavior.from(binding.incBottomSheet.root)
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        sheetBehavior.setPeekHeight(0)
        // Injection must come before the ViewModelProvider lookups, which read viewModeFactory.
        MyApplication.AppHelper.getAppComponent(this).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(CommentDetailViewModel::class.java)
        newsFeedModel = ViewModelProvider(
            this,
            viewModeFactory
        ).get(NewsFeedViewModel::class.java)


        binding.executePendingBindings()
        // A successful post reaction fetches the post again, and the single-item observer redraws
        // everything.
        viewModel.reactResponse().observe(
            this, { if (it.status == Status.SUCCESS) newsFeed?.let { post -> newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post.post_id) } }
        )
        viewModel.addCommentResponse().observe(
            this, { if (it.status == Status.SUCCESS) newsFeed?.let { post -> newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post.post_id) } }
        )
        // A fetched listen-as-file url is cached under the same language and post key that
        // speakText reads, then played.
        viewModel.postListenAsFileResponse().observe(
            this, { if (it.status == Status.SUCCESS) it.data?.data?.file_url?.let { url -> sharedPrefsHelper.savePostListenFileLink("${sharedPrefsHelper.getUserLangCode()}-${newsFeed?.post_id}", url); playAudio(-1, url) } }
        )
        viewModel.editCommentResponse().observe(
            this, { if (it.status == Status.SUCCESS) newsFeed?.let { post -> newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post.post_id) } }
        )
        // Comment results: a pending reload clears the list first. A set selectedPosition puts the
        // results at the front of that comment's replies, e.g. index 2 with [a, b] gives
        // comments[2].replies = [a, b, …old]. Otherwise they go at the end, and both flags are
        // reset.
        viewModel.getCommentsResponse().observe(
            this, { if (it.status == Status.SUCCESS) it.data?.data?.let { list -> if (needsCommentReload) newsFeed?.comments?.clear(); needsCommentReload = false; if (selectedPosition != -1) newsFeed?.comments?.get(selectedPosition)?.replies?.addAll(0, list) else newsFeed?.comments?.addAll(list); selectedPosition = -1; binding.rvCommentDetail.adapter?.notifyDataSetChanged() } }
        )
        // Every fetched post replaces newsFeed, rebuilds the view and redraws the counts with
        // reaction icon 0.
        newsFeedModel.createGetSingleFeedItem().observe(
            this, { if (it.status == Status.SUCCESS) it.data?.data?.let { post -> newsFeed = post; populateViews(post); bindReactionCounts(0) } }
        )
        // Comment reactions report only errors.
        viewModel.reactCommentResponse().observe(
            this, { if (it.status == Status.ERROR) Globals.toast(this, it.error?.message) }
        )
        val eventEmitter = SocketManager.socket
        // Every new_comment event is parsed with Gson from args[0] and added through
        // onCommentReceive, without checking which post it belongs to.
        eventEmitter?.on("new_comment") { args -> onCommentReceive(Gson().fromJson(args[0].toString(), CommentFileData::class.java)) }
        val testExtra = intent?.getStringExtra("this_is_test_key").toString()
        val TEST_RUN: Boolean? = true
        if (TEST_RUN == true) {
            Log.e("this_is_test_key", testExtra)
        }
        // Link and notification launches fetch by id only, so newsFeed stays null until the
        // response arrives; the default path parses the passed JSON first.
        if (intent.getBooleanExtra("coming_from_link", false)) {
            val post_id = intent.getIntExtra("link_post_id", 0)
            newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post_id)
        } else if (intent.getBooleanExtra("coming_from_notifications", false)) {
            val post_id = intent.getIntExtra("notification_post_id", 0)
            newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post_id)
        }  else {
            // A missing extra makes fromJson return null, and the post_id!! below then throws.
            newsFeed = Gson().fromJson(intent.getStringExtra("newsFeedDataObject"), NewsFeedData::class.java)
            position = intent.getIntExtra("position", 0)
            val post_id: Int? = newsFeed?.post_id
            newsFeedModel.hitGetSingleFeedItemAPI(mapOf("token" to sharedPrefsHelper.getToken().toString()), post_id!!)
            binding.vpPost.setVisibility(View.GONE)
        }

        // Right-to-left languages rotate the back and send arrows by 180 degrees.
        if (Globals.isLanguageRightToLeft(sharedPrefsHelper.getApplicationLanguage().toString())) {
            binding.ivBack.setRotation(180f)
            binding.ivPost.setRotation(180f)
        }

        // Both See more labels are getString(R.string.see) + " " + getString(R.string.more_nv).
        var seeMoreString = MyApplication.AppHelper.context.getString(R.string.see)
        seeMoreString = seeMoreString + " " + MyApplication.AppHelper.context
            .getString(R.string.more_nv)
        binding.seeMore.setText(seeMoreString)
        seeMoreString = MyApplication.AppHelper.context.getString(R.string.see)
        seeMoreString = seeMoreString + " " + MyApplication.AppHelper.context
            .getString(R.string.more_nv)
        binding.seeMoreShared.setText(seeMoreString)
        binding.vpPost.setVisibility(View.GONE)
        val view: SocialTextView = binding.tvBody
        // LinkMovementMethod makes the link spans in the body tappable.
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Frees the comment audio player and the speech engine. off("new_comment") removes every
     * listener of that event on the shared socket.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer?.release()
        mediaPlayer = null
        if (::textToSpeech.isInitialized) textToSpeech.shutdown()

        val eventEmitter = SocketManager.socket
        if (eventEmitter != null) {
            eventEmitter.off("new_comment")
        }
    }

    /**
     * Sends popup items to the pickers or the camera with new-comment codes. Unknown items return
     * false, so the click is not consumed.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.uploadPicture -> {
                pickImage(1206)
            }

            R.id.takePicture -> {
                requestCameraPermission(false)
            }

            R.id.uploadVideo -> {
                pickVideo(1207)
            }

            R.id.recordVideo -> {
                requestCameraPermission(true)
            }

            R.id.recordAudio -> {
                // The checked state of M0 decides whether the recording views are hidden or shown.
                // They are shown only when Globals.checkAudioPermissions(this) also passes.
                if (!binding.tbAudioRecord.isChecked()) {
                    binding.incPlayer.setVisibility(View.GONE)
                    binding.selectedCommentAudioView.setVisibility(View.GONE)
                } else {
                    if (Globals.checkAudioPermissions(this)) {
                        binding.selectedCommentAudioView.setVisibility(View.VISIBLE)
                        binding.incPlayer.setVisibility(View.VISIBLE)
                        audioPlayer?.initialize()
                    }

                }

            }

            R.id.uploadAudio -> {
                pickAudio(1209)

            }
            else -> {
                return false
            }
        }
        return true

    }


    /**
     * Releases the live player and stops speech when the screen is left; onResume rebuilds the
     * player for a live post.
     */
    override fun onPause() {
        super.onPause()


        if (player != null) {
            player!!.release()
            player = null
        }
        stopSpeech()
    }

    /**
     * Plays the post's listen-as-file url on mediaPlayer2, replacing any earlier playback;
     * stopSpeech releases this player too.
     */
    fun playAudio(time: Int, url: String) {


        // prepareAsync() returns at once, and start() begins playback when the source is ready.
        mediaPlayer2?.release()
        mediaPlayer2 = MediaPlayer()
        // An invalid url makes setDataSource throw to the caller.
        mediaPlayer2!!.setDataSource(url)
        mediaPlayer2?.setOnPreparedListener { it.start() }
        mediaPlayer2?.prepareAsync()
        mediaPlayer2?.setOnCompletionListener({ mp ->

            binding.vpPost.setVisibility(View.GONE)

        })

    }


    /**
     * A first tap starts url on mediaPlayer with a spinner until it is prepared. A tap while
     * playing stops and frees the player and resets both the pager's audio view and this
     * container.
     */
    fun toggleAudio(audioContainer: View, url: String) {

        audioContainer.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        audioContainer.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (!isAudioPlaying) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer!!.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(url)
                // onPrepared, set below, hides the spinner, sets the seek bar max to the duration
                // in milliseconds, starts playback and marks it playing.
                mediaPlayer?.prepareAsync()

                mediaPlayer?.setVolume(1.0f, 1.0f)
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener { mp -> audioContainer.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE; audioContainer.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE; audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = mp.duration; mp.start(); isAudioPlaying = true }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (pE: IllegalArgumentException) {
                pE.printStackTrace()
            } catch (unlikely: Exception) {
                unlikely.printStackTrace()
            }
        } else {
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.stop()
                mediaPlayer!!.release()
                mediaPlayer = null
                try{
                    // The pager may not hold an incAudio view; the try keeps a failed lookup from
                    // stopping the reset.
                    binding.vpPost.findViewById<View>(R.id.incAudio).findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    binding.vpPost.findViewById<View>(R.id.incAudio).findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    binding.vpPost.findViewById<View>(R.id.incAudio).findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                    binding.vpPost.findViewById<View>(R.id.incAudio).findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                    binding.vpPost.findViewById<View>(R.id.incAudio).findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_play_feed)
                    binding.vpPost.findViewById<View>(R.id.incAudio).findViewById<AppCompatTextView>(R.id.tvDuration).setText("00:00")
                    isAudioPlaying = false
                } catch (e:Exception){
                    e.printStackTrace()
                }

                audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                audioContainer.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.ic_play_feed)
                mediaPlayer?.pause()
                audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0

                isAudioPlaying = false
            }
        }
        // Seek bar moves seek the player, in milliseconds, only when the user drags.
        audioContainer.findViewById<AppCompatSeekBar>(R.id.sbAudio)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (mediaPlayer != null) {
                    if (fromUser) {
                        if (mediaPlayer != null) {
                            mediaPlayer!!.seekTo(progress)
                        }
                    }
                }

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

            }
        })
        // On completion, the container returns to idle through resetAudioPlayer.
        mediaPlayer?.setOnCompletionListener { resetAudioPlayer(audioContainer) }
    }




// This part of CommentDetailActivity holds the audio, video and file-content helpers, the reaction
// styling, the text-to-speech accessors and the range callbacks.
// Members used here, declared in other parts:
//   fun showVideoPreview(view: View, data: PostFileData, flag: Boolean, position: Int)
//   fun resetAudioPlayer(view: View)
//   fun pickDocument(requestCode: Int)
//   fun pickVideo(requestCode: Int)


    override fun onResume() {
        // Rebuilds the live player after onPause released it, but only while the post is still
        // live.
        super.onResume()
        newsFeed?.let { if (player == null && it.post_type == "livestream" && it.is_live == 1) showPostFiles(it.post_files) }
    }
    /**
     * Opens FeedFullScreenActivity at page i3 with the whole post passed as key_post_files.
     */
    override fun onViewPagerClicked(i3: Int) {

                        val intent: Intent = Intent(
                            MyApplication.AppHelper.context,
                            FeedFullScreenActivity::class.java
                        )
                        intent.putExtra("position_key", i3)
                        intent.putExtra(
                            "key_post_files",
                           newsFeed
                        )
                        startActivity(intent)
    }
    override fun onLoadMoreRepliesClicked(position: Int) {}

    override fun onViewOriginalClicked(position: Int) = TODO("Not yet implemented")

    override fun onViewTranscriptClicked(position: Int) = TODO("Not yet implemented")





    /**
     * Throws if called before populateViews has created the engine.
     */
    fun getTextToSpeech(): TextToSpeech {
        return textToSpeech
    }

    fun setTextToSpeech(value: TextToSpeech) {
        this.textToSpeech = value
    }

    /**
     * Socket callbacks may arrive off the main thread, so the list change and the redraw run on
     * the UI thread.
     */
    override fun onCommentReceive(comment: CommentFileData) {
        runOnUiThread { newsFeed?.comments?.add(comment); binding.rvCommentDetail.adapter?.notifyDataSetChanged() }
    }



    /**
     * A new LanguageData with code "en" on every read, used as the language of local comments
     * until a fetched post replaces them.
     */
    val defaultLanguage: LanguageData
        get() = LanguageData(0, "", "", "", "", "", "en", "", "", "")

    /**
     * Prepares one audio view: it resets the shared player, shows the duration read on a
     * background thread, and binds play to the file or its translated copy, fetching the
     * translated link first when it is missing.
     */
    fun setAudio(
        it: View,
        item: PostFileData,
        setTranslated: Boolean
    ) {
        Log.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        resetAudioPlayer(it)
        val tvDuration: TextView = it.findViewById<AppCompatTextView>(R.id.tvDuration)
        val mp = MediaMetadataRetriever()
        // Reading metadata from a url can block, so it runs on a worker thread and posts the text
        // back to the UI thread. The duration is always read from file_path.
        Thread {
            val durationMs = try {
                mp.setDataSource(item.file_path, HashMap())
                // Missing duration metadata gives 0.
                mp.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            } finally {
                mp.release()
            }
            // A null result from getDurationText is shown as 00:00.
            runOnUiThread { tvDuration.text = getDurationText(durationMs) ?: "00:00" }
        }.start()

        if (setTranslated) {
            if (item.translatedAudioLink != null) {
                    it.findViewById<AppCompatButton>(R.id.tbPlay)
                        .setOnClickListener { _ -> toggleAudio(it, item.translatedAudioLink!!) }
            } else {
                    // The token and speech_to_text_TRANSLATION are both asserted non-null.
                    TranslatedVideoApiHelper.instance.getTranslatedAudioUrl(sharedPrefsHelper.getToken()!!, item.id, sharedPrefsHelper.getUserId(), item.speech_to_text_TRANSLATION!!)
                        .enqueue(object : Callback<TranslatedAudioUrlResponse> {
                            override fun onResponse(call: Call<TranslatedAudioUrlResponse>, response: Response<TranslatedAudioUrlResponse>) {
                                item.translatedAudioLink = response.body()?.data
                                // Once the link arrives, setAudio runs again to bind play to it; a
                                // response with no link binds nothing new.
                                if (item.translatedAudioLink != null) setAudio(it, item, true)
                            }
                            override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {}
                        })
            }
        } else {
           it.findViewById<AppCompatButton>(R.id.tbPlay)
               .setOnClickListener { _ -> toggleAudio(it, item.file_path.toString()) }
        }

    }

    /**
     * Stores the comment index and reply id, then opens the document picker with the
     * reply-attachment code 1212.
     */
    fun pickReplyDocument(startRange: Int, endRange: Int) {
        replyPosition = startRange
        replyToId = endRange
        pickDocument(1212)
    }
    /**
     * Both the tile and its inner videoPlayer open the full-screen viewer at position.
     */
    fun setVideoClickListeners(incVideo: ConstraintLayout, dataEntry: View, items: NewsFeedData, position: Int) {
        incVideo.setOnClickListener { onViewPagerClicked(position) }
        dataEntry.findViewById<View>(R.id.videoPlayer).setOnClickListener { onViewPagerClicked(position) }
    }
    /**
     * Stores the comment index and reply id, then opens the video picker with the reply-video code
     * 1211.
     */
    fun pickReplyVideo(startRange: Int, endRange: Int) {
        replyPosition = startRange
        replyToId = endRange
        pickVideo(1211)
    }



    /**
     * Hides all five content views of a tile, leaving only what the caller shows on top, such as
     * the "+N" cover.
     */
    fun hideMediaViews(communityListData: ConstraintLayout) {
        val incImage = communityListData.findViewById<View>(R.id.incImage)
        val incVideo = communityListData.findViewById<View>(R.id.incVideo)
        val incAudio = communityListData.findViewById<View>(R.id.incAudio)
        val incAudioSingle = communityListData.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = communityListData.findViewById<View>(R.id.incAttachment)
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE
    }

    /**
     * Maps a reaction type to its icon and label; an unknown type shows the filled like. Not
     * reacted shows the lined like icon, and the toggle is left unchecked in both cases.
     */
    fun setLikeReaction(dataEntry: View, lReaction: String, isReacted: Boolean) {
        val ivLike = dataEntry.findViewById<AppCompatToggleButton>(R.id.ivLike)
        val likeTxt = dataEntry.findViewById<TextView>(R.id.likeTxt)
        if (isReacted) {
            when (lReaction) {
                "like" -> {
                    ivLike.setBackgroundResource(R.drawable.ic_like_filled)
                    likeTxt.text = MyApplication.appContext.getString(R.string.like)
                }
                "love" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_love)
                    likeTxt.text = MyApplication.appContext.getString(R.string.love)
                }
                "excited" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_excited)
                    likeTxt.text = MyApplication.appContext.getString(R.string.excited)
                }
                "happy" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_mily)
                    likeTxt.text = MyApplication.appContext.getString(R.string.smile)
                }
                "laugh" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_laugh)
                    likeTxt.text = MyApplication.appContext.getString(R.string.laugh)
                }
                "cry" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_cry)
                    likeTxt.text = MyApplication.appContext.getString(R.string.cry)
                }
                "sad" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_sad)
                    likeTxt.text = MyApplication.appContext.getString(R.string.sad)
                }
                "thanks" -> {
                    ivLike.setBackgroundResource(R.drawable.emo_thanks)
                    likeTxt.text = MyApplication.appContext.getString(R.string.thanks)
                }
                else -> {
                    ivLike.setBackgroundResource(R.drawable.ic_like_filled)
                    likeTxt.text = MyApplication.appContext.getString(R.string.like)
                }
            }
            ivLike.isChecked = false
        } else {
            ivLike.setBackgroundResource(R.drawable.ic_unlike_lined)
            likeTxt.text = getString(R.string.like)
            ivLike.isChecked = false
        }
    }

    /**
     * Shows one file in a grid tile: it hides all five views, then shows and fills the one
     * matching file_type. An unknown type leaves the tile blank.
     */
    @SuppressLint("SetTextI18n", "CheckResult")
    fun showFileContent(
        communityListData: ConstraintLayout,
        item: PostFileData
    ) {
        val incImage = communityListData.findViewById<View>(R.id.incImage)
        val incVideo = communityListData.findViewById<View>(R.id.incVideo)
        val incAudio = communityListData.findViewById<View>(R.id.incAudio)
        val incAudioSingle = communityListData.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = communityListData.findViewById<View>(R.id.incAttachment)
        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (item.file_type) {

            "image" -> {
                incImage.visibility = View.VISIBLE
                Globals.setImage(
                    MyApplication.appContext,
                    item.file_path,
                    incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                )
                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility =
                    (View.VISIBLE)

            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                showVideoPreview(incVideo, item, false, -1)
                // The processing overlay stays until status is done and has_correct_file_path is
                // 1.
                if (item.processing_status == "done" && item.has_correct_file_path == 1) {
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                } else {
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }
            "attachment" -> {
                incAttachment.visibility = View.VISIBLE
                if (!item.original_name.isNullOrEmpty()) {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = item.original_name.toString()
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                }

                // The size is shown in parentheses through getFileSize; a null size hides the
                // label.
                if (item.size != null) {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text ="(" +getFileSize(item.size!!.toLong())+")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener(
                        View.OnClickListener { onDownloadFile(item.file_path.toString(), false) }
                )
            }
            "audio" -> {
                incAudio.visibility = View.VISIBLE
                val tvShowOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                if(item.file_translation_link!=null)
                    tvShowOriginal.visibility = View.VISIBLE
                else
                    tvShowOriginal.visibility = View.GONE

                if (item.is_showing_translated_audio) {
                    tvShowOriginal.text = getString(R.string.show_original_underline)
                    setAudio(incAudio, item, true)
                } else {
                    tvShowOriginal.text = getString(R.string.hide_original_underline)
                    setAudio(incAudio, item, false)
                }

                // Toggling redraws only this tile, by calling showFileContent on it again.
                tvShowOriginal.setOnClickListener(
                    View.OnClickListener { item.is_showing_translated_audio = !item.is_showing_translated_audio; showFileContent(communityListData, item) }
                )
            }
        }
    }

    /**
     * Resets one comment's speaker state in the adapter and stops the engine; the adapter must be
     * a CommentDetailAdapter.
     */
    override fun stopSpeaking(pos: Int) {
        val mediaAdapter = binding.rvCommentDetail.adapter!! as CommentDetailAdapter
        mediaAdapter.stopSpeaking(pos)
        getTextToSpeech().stop()
    }






}
