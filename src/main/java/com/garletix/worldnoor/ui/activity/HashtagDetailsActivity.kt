/*
 * Shows the posts for one hashtag, loading them page by page, and lets the user react to,
 * translate, listen to, edit and download from them. onCreate connects LiveData observers on four
 * view models to one HashTagFeedAdapter. loadHashtagPosts publishes each page to
 * HashtagDetailsViewModel.newsFeedLiveData, and that observer appends the page to newsFeedList.
 * Adapter callbacks store the target row in pendingRequest, or in pendingPostId and
 * pendingPosition, before they start a request; the matching observer reads those fields when the
 * result arrives. Playback uses TextToSpeech when the language maps to a locale, and otherwise
 * plays a server audio link through MediaPlayer.
 */
package com.garletix.worldnoor.ui.activity

import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.ui.adapter.HashTagFeedAdapter
import com.garletix.worldnoor.databinding.ActivityHashtagDetailsBinding
import androidx.databinding.DataBindingUtil
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.helper.FileOpener
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.listener.MediaDownloadListener
import com.garletix.worldnoor.listener.ListenPostClickListener
import com.garletix.worldnoor.listener.NewsFeedClickListener
import com.garletix.worldnoor.listener.PopUpCallBackListener
import com.garletix.worldnoor.api.Result
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.garletix.worldnoor.files.FileNameUtils
import com.garletix.worldnoor.ui.EndlessRecyclerViewScrollListener
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.viewmodel.HashtagDetailsViewModel
import com.garletix.worldnoor.viewmodel.NewsViewModel
import com.garletix.worldnoor.viewmodel.RejectRequestViewModel
import com.garletix.worldnoor.viewmodel.RequestViewModel
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.utils.BaseActivity

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.HashMap
import javax.inject.Inject

class HashtagDetailsActivity : BaseActivity(), NewsFeedClickListener,
    PopUpCallBackListener,
    ListenPostClickListener, MediaDownloadListener {

    /**
     * Data-binding object for activity_hashtag_details; it is assigned first in onCreate, and
     * every view access goes through it.
     */
    lateinit var binding: ActivityHashtagDetailsBinding

    /**
     * Injected by MyApplication's component in onCreate; it must be set before any
     * ViewModelProvider call that passes it.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    val TAG: String = HashtagDetailsActivity::class.java.name

    private lateinit var viewModel: HashtagDetailsViewModel

    private lateinit var newsViewModel: NewsViewModel

    private lateinit var rejectRequestViewModel: RejectRequestViewModel

    private lateinit var requestViewModel: RequestViewModel


    /**
     * Hashtag text taken from the "hash_tag_value" extra; it becomes "" when the extra is absent,
     * and it is sent unchanged as hash_tag_name.
     */
    private lateinit var hashTagValue: String

    /**
     * Every post loaded so far, in page order. Reaction, edit, reaction-sheet and listen callbacks
     * index it by list index.
     */
    private val newsFeedList = ArrayList<NewsFeedData>()

    lateinit var scrollListener: EndlessRecyclerViewScrollListener

    /**
     * Cleared once a reaction result has been applied to its row.
     */
    private var clickedOnEmoji: Boolean = false
    /**
     * True while a page requested by the endless scroll listener is in flight, so onLoadMore does
     * not start a second request. Both the success and the error branch reset it.
     */
    private var isPostsLoading = false

    /**
     * Emptied each time a non-empty page arrives.
     */
    private val selectedPostFiles = ArrayList<PostFileData>()

    private lateinit var textToSpeech: TextToSpeech
    /**
     * Next page to request. It starts at 1, and onLoadMore increments it before each extra load,
     * so the first scroll-triggered request asks for page 2.
     */
    private var pageNumber: Int = 1
    /**
     * List index of the post that the last reaction or translation targeted; -1 means no target.
     * The reaction, reject, send-request and translation observers all read this one field.
     */
    private var pendingRequest = -1
    /**
     * Request code passed to startActivityForResult when opening CreatePostActivity for editing.
     */
    val editPostRequestCode = 1201
    /**
     * Adapter position of the first fully visible row, stored each time scrolling stops.
     */
    private var pendingPlayPosition: Int = -1

    /**
     * Player for server-provided audio links; at most one exists, because playAudioFile releases
     * the previous one first.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Set only when the TextToSpeech engine reports SUCCESS; until then the speak callbacks either
     * do nothing or show a toast.
     */
    private var isTtsReady = false
    /**
     * Post id and list index awaiting a fetched audio link; the postAudio observer ignores results
     * for any other post id.
     */
    private var pendingPostId: Int = -1
    private var pendingPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hashtag_details)
        MyApplication.getAppComponent(this).inject(this)
        hashTagValue = intent.getStringExtra("hash_tag_value") ?: ""
        // Strips one leading '#' before adding one, so "travel" and "#travel" both display as
        // "#travel"; an empty tag displays as "#".
        binding.hashText.text = "#" + hashTagValue.removePrefix("#")

        viewModel = ViewModelProvider(this, viewModeFactory).get(HashtagDetailsViewModel::class.java)
        newsViewModel = ViewModelProvider(this, viewModeFactory).get(NewsViewModel::class.java)
        rejectRequestViewModel =
            ViewModelProvider(this, viewModeFactory).get(RejectRequestViewModel::class.java)
        requestViewModel =
            ViewModelProvider(this, viewModeFactory).get(RequestViewModel::class.java)

        // Pages are only appended when the list is non-empty; an empty page leaves the feed
        // unchanged.
        viewModel.newsFeedLiveData.observe(this, { result ->
            when (result) {
                is Result.Success -> {
                    // Cleared before the null check, so a successful response with no body still
                    // allows the next page to load.
                    isPostsLoading = false
                    if (result.data == null) return@observe

                    // Each non-empty page is appended and the whole list is handed to the adapter
                    // again.
                    result.data.data.newsFeed.let {
                        if(it.isNotEmpty())
                        {
                        newsFeedList.addAll(it)
                        selectedPostFiles.clear()
                        (binding.postsRv.adapter as HashTagFeedAdapter).setData(newsFeedList)
                        }
                    }
                }
                is Result.Error -> {
                    isPostsLoading = false
                    if (result.isNetworkError) {
                        Globals.toast(this, getString(R.string.noInternet))
                    } else {
                        Globals.toast(this, result.error ?: getString(R.string.error))
                    }
                }

                is Result.InProgress -> {
                }

            }
        })

        // Applies the server's updated counts to the post stored in pendingRequest by
        // sendLikeAction.
        viewModel.postReactionLiveData.observe(this, { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data == null) return@observe
                    result.data.data?.post_counts?.let {
                        // The adapter row sits one position after the list index, so list index 3
                        // is refreshed as adapter position 4.
                        newsFeedList[pendingRequest].simple_like_count = it.simple_like_count.toInt()
                        newsFeedList[pendingRequest].isReaction = it.isReaction
                        // A null reactionTypes is stored as an empty list, so the row never
                        // receives null.
                        newsFeedList[pendingRequest].reactionsTypes = if (it.reactionTypes == null) ArrayList() else it.reactionTypes
                        (binding.postsRv.adapter as HashTagFeedAdapter)
                            .notifyItemChanged(pendingRequest + 1)

                        clickedOnEmoji = false
                    }
                }
                is Result.Error -> {
                    if (result.isNetworkError) {
                        Globals.toast(this, getString(R.string.noInternet))
                    } else {
                        Globals.toast(this, result.error ?: getString(R.string.error))
                    }
                }

                is Result.InProgress -> {
                }

            }
        })

        // After a successful reject or send request, the post at pendingRequest is removed and the
        // full list is re-sent to the adapter.
        rejectRequestViewModel.rejectPostReqLiveData.observe(this, { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data == null) return@observe
                    result.data.meta.message?.let {
                        Globals.toast(this, it)
                    }
                    newsFeedList.removeAt(pendingRequest)
                    (binding.postsRv.adapter as HashTagFeedAdapter)
                        .setData(newsFeedList)
                }
                is Result.Error -> {
                    if (result.isNetworkError) {
                        Globals.toast(this, getString(R.string.noInternet))
                    } else {
                        Globals.toast(this, result.error ?: getString(R.string.error))
                    }
                }

                is Result.InProgress -> {
                }

            }
        })

        requestViewModel.sendRequestLiveData.observe(this, { result ->
            when (result) {
                is Result.Success -> {
                    if (result.data == null) return@observe
                    result.data.meta.message?.let {
                        Globals.toast(this, it)
                    }
                    newsFeedList.removeAt(pendingRequest)
                    (binding.postsRv.adapter as HashTagFeedAdapter)
                        .setData(newsFeedList)
                }
                is Result.Error -> {
                    if (result.isNetworkError) {
                        Globals.toast(this, getString(R.string.noInternet))
                    } else {
                        Globals.toast(this, result.error ?: getString(R.string.error))
                    }
                }

                is Result.InProgress -> {
                }

            }
        })


        // Applies a translation to the row in pendingRequest, falling back to "en" when no target
        // code is given, then resets the index to -1. Results that arrive while no index is
        // pending are dropped.
        newsViewModel.translateTextLiveData.observe(this, {
            it?.let {
                if(pendingRequest != -1)
                {
                    ((binding.postsRv.adapter) as HashTagFeedAdapter).setTranslation(pendingRequest, it.translation ?: "",
                        it.targetCode ?: "en")
                    pendingRequest = -1
                }
            }
        })

        // Handles audio links requested by fetchPostAudio; only the result for pendingPostId is
        // used.
        newsViewModel.postAudioLiveData.observe(this, {
            if(pendingPostId == it.postId)
            {
                // A failed fetch carries no link: the row stops showing as playing, nothing is cached or played.
                if (it.postAudio == null) { onStopAudio(pendingPosition); return@observe }
                // A link is cached under "<code>-<postId>", and only when its language matches the
                // user's language code. Links in other languages are played without being cached.
                if(it.audioTargetCode == getSharedPrefsHelper().getUserLangCode())
                {
                    getSharedPrefsHelper().savePostListenFileLink(
                        it.audioTargetCode+ '-' + pendingPostId, it.postAudio ?: ""
                    )

                }
                playAudioFile(pendingPosition,it.postAudio ?: "")
            }
        })
        // The InProgress value set at subscription is ignored by the observer. The Success or
        // Error value is delivered later on the main thread, after this method has attached the
        // adapter that the observer casts.
        loadHashtagPosts()

        binding.postsRv.apply {
            // The last argument lets the adapter reload the current pageNumber without
            // incrementing it.
            val adapter =
                HashTagFeedAdapter(
                    this@HashtagDetailsActivity,
                    this@HashtagDetailsActivity,
                    this,
                    this@HashtagDetailsActivity,
                    this@HashtagDetailsActivity,
                    { loadHashtagPosts() }
                )
            adapter.translateListener = this@HashtagDetailsActivity
            adapter.listenPostListener = this@HashtagDetailsActivity
            adapter.commentListenPostListener = this@HashtagDetailsActivity
            val manager = LinearLayoutManager(this@HashtagDetailsActivity)
            this.adapter = adapter
            this.layoutManager = manager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // remember the visible post so playback can resume there
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // LinearLayoutManager returns -1 here when no row is completely visible.
                        pendingPlayPosition = manager.findFirstCompletelyVisibleItemPosition()
                    }
                }
            })
        }
        // Each load-more trigger asks for the next page unless a request is already running.
        // Success or error clears isPostsLoading.
        scrollListener = object : EndlessRecyclerViewScrollListener() {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
                if (!isPostsLoading) {
                    isPostsLoading = true
                    pageNumber++
                    loadHashtagPosts()
                }
            }
        }
        binding.postsRv.addOnScrollListener(scrollListener)

        // The engine initialises asynchronously; isTtsReady stays false until this callback
        // reports SUCCESS.
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                isTtsReady = true
            }
        }
        // Both buttons bypass this activity's own back handling and call the superclass directly.
        binding.ibNoThanks.setOnClickListener { super.onBackPressed() }
        binding.btnDontBlock.setOnClickListener { super.onBackPressed() }
    }

    /**
     * Builds the token, hashtag and page parameters, runs the request on the IO scheduler, and
     * posts InProgress, Success or Error to newsFeedLiveData on the main thread. An IOException is
     * reported as a network error.
     */
    fun loadHashtagPosts() {
        val map = HashMap<String, String>()
        map["token"] = getSharedPrefsHelper().getToken().toString()
        map["hash_tag_name"] = hashTagValue
        map["page"] = pageNumber.toString()
        val model = viewModel
        val disposable = model.repository
            .executeHashTagPosts(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { model.newsFeedLiveData.value = Result.InProgress }
            .subscribe(
                { model.newsFeedLiveData.value = Result.Success(it) },
                { model.newsFeedLiveData.value = Result.Error(it.message, it is IOException) }
            )
        // The subscription is kept in the view model's compositeDisposable rather than in the
        // activity.
        model.compositeDisposable.add(disposable)
    }

    /**
     * Stops speech and adapter media whenever the screen leaves the foreground. The adapter's
     * ExoPlayer is released and its reference cleared, so the adapter does not keep a released
     * player.
     */
    override fun onPause() {
        super.onPause()
        textToSpeech.stop()
        val adapter = binding.postsRv.adapter as HashTagFeedAdapter
        adapter.stopMedia()
        val player = adapter.exoPlayer
        if (player != null) {
            player.release()
            adapter.exoPlayer = null
        }
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Releases the MediaPlayer and shuts the speech engine down before the superclass tears down
     * the activity.
     */
    override fun onDestroy() {
        mediaPlayer?.release()
        mediaPlayer = null
        textToSpeech.shutdown()
        super.onDestroy()
    }


    /**
     * Views with ids other than llLike and tbDisLike send nothing. A dislike never carries a
     * reaction type.
     */
    override fun onLikeUnlike(view: View, position: Int, reaction_type: String?) {

        when (view.id) {
            R.id.llLike -> {
                sendLikeAction(position, "like_simple_like", reaction_type)
            }

            R.id.tbDisLike -> {
                sendLikeAction(position, "dislike_simple_dislike", null)
            }
        }

    }

    /**
     * pendingRequest is set inside the job, so it changes only when the request is actually sent;
     * when offline, the snackbar is shown and the previous target is kept.
     */
    private fun sendLikeAction(position: Int, action: String, reaction_type: String?) {
        Globals.hideSoftKeyboard(this, binding.hashText)
        val root = binding.root
        val job = {
            pendingRequest = position
            viewModel.providePostReaction(
                getSharedPrefsHelper().getToken().toString(),
                newsFeedList[position].post_id.toString(),
                action,
                reaction_type
            )
        }
        if (Globals.isNetworkAvailable(this)) {
            job.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }
    }

    /**
     * Speaks a post in the given language. If that language has no TextToSpeech locale, the post's
     * server audio is used instead, and only when listen_post_as_file is set. When the engine is
     * not ready, nothing happens.
     */
    override fun onListenPost(
        audioPosition: Int,
        msg: String,
        language: String
    ) {

        if(isTtsReady)
        {
            val userInputtedLanguage = LanguageHelper.getLocaleOfLanguage(language)

            if (userInputtedLanguage == null) {
                // The language is not available for Text-to-Speech
                if(newsFeedList[audioPosition].listen_post_as_file != null)
                {
                    // Cache key is "<language>-<post_id>", for example "ur-42". A null or empty
                    // value triggers a fetch; any other value is played directly.
                    val value = getSharedPrefsHelper().getPostListenFileLink(
                        language + '-' + newsFeedList[audioPosition].post_id
                    )
                    if (value == null || value == "") {
                        // These fields let the postAudio observer match the returned link to this
                        // post and play it on this row.
                        pendingPostId = newsFeedList[audioPosition].post_id
                        pendingPosition = audioPosition
                        fetchPostAudio(newsFeedList[audioPosition].post_id,false)
                    }else
                    {

                        playAudioFile(audioPosition,value)
                    }
                }

            }else
            {

                textToSpeech.setLanguage(userInputtedLanguage)

                (binding.postsRv.adapter as HashTagFeedAdapter).clearStoryAudio()
                // QUEUE_FLUSH drops any utterance that is still speaking, so only this post is
                // heard.
                textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null)


                // Handler() binds to the current thread's looper, so the checks run on the main
                // thread that calls this method.
                val talker = Handler()
                var isSpeechFinished = false
                // Checked every second after speaking starts; while speech is still running, the
                // check is posted again.
                val runnable = object : Runnable {
                    override fun run() {
                        // When speech has ended, the row's playing flag is cleared, its adapter
                        // row (index + 1) is refreshed, and pending checks are removed.
                        if (!isSpeechFinished && !textToSpeech.isSpeaking) {
                            isSpeechFinished = true
                            newsFeedList[audioPosition].isAudioPlaying = false
                            binding.postsRv.adapter?.notifyItemChanged(audioPosition + 1)
                            talker.removeCallbacksAndMessages(null)
                        } else if (!isSpeechFinished) {
                            talker.postDelayed(this, 1000L)
                        }
                    }
                }
                talker.postDelayed(runnable, 1000L)

            }

        }
    }

    override fun onPopUpItemClick(diaogPosition: Int, audioProcType: String?) {
        TODO("Not yet implemented")
    }

    override fun onClearAudio(adapterPosition: Int) {
        newsViewModel.clearAudio(adapterPosition)
    }

    /**
     * Speaks text in the user's saved language. It falls back to cached or fetched server audio,
     * with isSendViewCaller true, when that language has no locale, and shows a toast when the
     * engine is not ready.
     */
    override fun onSpeakText(
        textPosition: Int,
        messageToSpeak: String
    ) {
        if(isTtsReady)
        {
            val userInputtedLanguage =
                LanguageHelper.getLocaleOfLanguage(getSharedPrefsHelper().getUserLangCode())

            if (userInputtedLanguage == null) {
                // The language is not available for Text-to-Speech
                if(newsFeedList[textPosition].listen_post_as_file != null)
                {
                    val value = getSharedPrefsHelper().getPostListenFileLink(
                        getSharedPrefsHelper().getUserLangCode() + '-' + newsFeedList[textPosition].post_id
                    )
                    if (value == null || value == "") {
                        pendingPostId = newsFeedList[textPosition].post_id
                        pendingPosition = textPosition
                        fetchPostAudio(newsFeedList[textPosition].post_id,true)
                    }else
                    {

                        playAudioFile(textPosition,value)
                    }
                }

            }else
            {
                textToSpeech.setLanguage(userInputtedLanguage)

                // Before speaking, every post, shared-post and comment playing flag in the adapter
                // is cleared, so only the new utterance shows as playing.
                val adapter = binding.postsRv.adapter as HashTagFeedAdapter
                for (data in adapter.feedList) {
                    data.isAudioPlaying = false
                    data.isSharePostAudioPlaying = false
                    for (comment in data.comments) {
                        comment.is_audio_playing = false
                    }
                }
                adapter.notifyDataSetChanged()

                textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null)


                val talker = Handler()
                var isSpeechFinished = false
                // Same one-second polling as in onListenPost, but when speech ends it clears both
                // post flags and rebuilds the whole list instead of refreshing one row.
                val runnable = object : Runnable { override fun run() {
                    if (!isSpeechFinished && !textToSpeech.isSpeaking) {
                        isSpeechFinished = true
                        newsFeedList[textPosition].isAudioPlaying = false
                        newsFeedList[textPosition].isSharePostAudioPlaying = false
                        binding.postsRv.adapter?.notifyDataSetChanged()
                    } else talker.postDelayed(this, 1000L)
                } }
                Handler().postDelayed(runnable, 1000L)

            }

        }else
        {
            Globals.toast(this, getString(R.string.text_to_speech_not_ready))
        }
    }

    /**
     * Rebuilds the post's files as PreviewPostModel entries marked "OLD_FILES", then opens
     * CreatePostActivity in edit mode with the post id and privacy type.
     */
    override fun onEditPost(position: Int) {
        val attachmentFiles = ArrayList<PreviewPostModel>()
        val fileType = newsFeedList[position].post_files.size

        for (i in 0 until fileType) {
            // Maps server file types to the creator's types: video becomes "post_camera_video",
            // image "post_gallery_image", audio "post_recorded_audio", attachment stays
            // "attachment", and any other type becomes "".
            val type = if(newsFeedList[position].post_files[i].file_type == "video")
            {
                "post_camera_video"
            }else if(newsFeedList[position].post_files[i].file_type == "image")
            {
                "post_gallery_image"
            }else if(newsFeedList[position].post_files[i].file_type == "audio"){
                "post_recorded_audio" }else if(newsFeedList[position].post_files[i].file_type == "attachment")
            {
                "attachment"
            }else{""}
            attachmentFiles.add(PreviewPostModel(newsFeedList[position].post_files[i].file_path,type,newsFeedList[position].post_files[i].language_id,"OLD_FILES",newsFeedList[position].post_files[i].file_path.toString()))
        }


        val intent = Intent(this, CreatePostActivity::class.java)
        intent.putExtra("editPostList", attachmentFiles)
        // The title extra is sent only when the body is non-empty.
        if(newsFeedList[position].body != "")
        {
            intent.putExtra("editPostTitle", newsFeedList[position].body)
        }
        intent.putExtra("editPostPostID", newsFeedList[position].post_id)
        intent.putExtra("privacy_type", newsFeedList[position].privacy_type)
        intent.putExtra("create_post_key", "edit_post_key")
        startActivityForResult(intent, editPostRequestCode)
    }


    /**
     * Does nothing unless external storage permission is granted. An existing file is opened or
     * reported as already downloaded; a missing one is handed to DownloadHelper.
     */
    override fun onDownloadFile(fileUrl: String, isOpenFile: Boolean) {

        if (Globals.checkExternalStoragePermission(this)) {
            val file_dir: String
            // From Android Q the app-specific external directory "WorldNoor" is used; older
            // versions use a "WorldNoor" folder under the external storage root.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                file_dir = getExternalFilesDir("WorldNoor").toString()
            } else {
                file_dir = StringBuilder().append(Environment.getExternalStorageDirectory()).append(File.separator)
                    .append("WorldNoor").toString()
            }
            val filename = FileNameUtils.getFileName(fileUrl)
            val storagePath = File(file_dir)
            // The path is the directory, then the file name taken from fileUrl.
            val path = StringBuilder().append(storagePath.absolutePath).append(File.separator)
                .append(filename).toString()

            if (File(path).exists()) {
                if (isOpenFile) {
                    FileOpener.openFile(
                        this,
                        path
                    )
                } else {
                    Globals.toast(this, "file already downloaded")
                }
            } else {
                DownloadHelper.downloadFile(
                    this,
                    fileUrl
                )
            }
        }
    }

    override fun onShowReactions(position: Int) {
        // Opens the reactions bottom sheet for the post at that list index, tagged "reactions".
        val dialog = LikeUnlikeBottomSheet(newsFeedList[position])
        dialog.show(supportFragmentManager, "reactions")
    }

    /**
     * Ends both kinds of playback for one row: the MediaPlayer is released and TextToSpeech
     * stopped. The adapter's flags for that feed entry and its comments are cleared, and adapter
     * position + 1 is refreshed.
     */
    override fun onStopAudio(position: Int) {
        if (null!= mediaPlayer) {
            mediaPlayer!!.release()
            mediaPlayer = null
        }

        val adapter = (binding.postsRv.adapter!! as HashTagFeedAdapter)

        adapter.feedList[position].isAudioPlaying = false
        adapter.feedList[position].isSharePostAudioPlaying = false
        for (value in adapter.feedList[position].comments) value.is_audio_playing =
            false
        adapter.notifyItemChanged(position + 1)
        textToSpeech.stop()
    }

    /**
     * Requests the post's audio link only when a network is available. The result arrives through
     * newsViewModel.postAudioLiveData, which checks pendingPostId.
     */
    private fun fetchPostAudio(postId: Int, isSendViewCaller: Boolean) {

        val root = binding.root
        val job =  {
            newsViewModel.fetchPostAudioBase64(postId.toString(),isSendViewCaller)

        }

        if (Globals.isNetworkAvailable(this)) {
            job.invoke()
        } else {
            Globals.showSnackBarMsg(root, getString(R.string.noInternet))
        }
    }

    /**
     * Plays a link or path through a fresh MediaPlayer and, when playback completes, calls
     * onStopAudio for the given row to reset its playing state.
     */
    private fun playAudioFile(alternativePosition:Int,audiPath: String) {

        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        // prepareAsync() returns at once, and start() follows once the source is ready.
        mediaPlayer!!.setDataSource(audiPath)
        // The prepared listener is registered before prepareAsync, so start() runs as soon as
        // preparation finishes.
        mediaPlayer?.setOnPreparedListener { it.start() }
        mediaPlayer?.prepareAsync()
        // The completion listener is set after prepareAsync, but completion can only follow
        // start(), which happens after preparation has finished.
        mediaPlayer?.setOnCompletionListener{
            onStopAudio(alternativePosition)
        }
    }

}
