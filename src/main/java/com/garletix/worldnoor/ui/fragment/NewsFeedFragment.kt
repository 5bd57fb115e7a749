/*
 * Runs the news feed tab. On view creation it injects its dependencies, wires observers for the
 * feed, stories, languages, basic profile, friend requests and comments, then requests the first
 * feed page and the stories. Feed pages are appended to newsFeedArray, which the adapter shares,
 * so the list and the adapter must change together; adapter rows sit one past the list index,
 * which is why the notify calls add 1. Comment media goes through startActivityForResult or the
 * camera into onActivityResult, using requestedLocation and inReplyToId set just before the
 * launch, and then into postMediaComment and addComment.
 */
package com.garletix.worldnoor.ui.fragment

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentNewsFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.FixturesTabsInterractionListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.OnStoryRecordListner
import com.garletix.worldnoor.listener.OnStoryUploadListner
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.model.StoriesSearchResponse
import com.garletix.worldnoor.ui.activity.NewsFeedSearchActivity
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.activity.stories.CreateStoryActivity
import com.garletix.worldnoor.ui.activity.stories.CreateTextStoryActivity
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.story.StoryMediaData
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.helper.LanguageHelper
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel
import com.sandrios.sandriosCamera.internal.SandriosCamera
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The first tab: the news feed, paged by the last post id (starting_point_id), with the stories
 * row on top. Pull to refresh reloads from the first page.
 */
class NewsFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener,
    OnStoryRecordListner, OnStoryUploadListner, NewsFeedAdapter.SubmitLoadedVideo,
    NewsFeedAdapter.DeleteStory, NewsFeedAdapter.LoadMoreStories, NewsFeedFragmentInterractionListener {

    lateinit var binding: FragmentNewsFeedBinding

    /**
     * Both injected fields are set at the start of onCreateView; nothing reads them before that.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    lateinit var viewModel: NewsFeedViewModel
    /**
     * Built in onCreate from the application context and shut down in onDestroy, so it outlives
     * the view.
     */
    lateinit var textToSpeech: TextToSpeech
    /**
     * Parsed from the shared-preferences JSON at view creation and replaced when the server's
     * language list arrives.
     */
    var cachedLanguages: ArrayList<MetaLanguageData>? = null
    internal var interractionListener: FixturesTabsInterractionListener? = null
    /**
     * The same list object is handed to NewsFeedAdapter, so adding to it or clearing it changes
     * what the adapter shows once notified.
     */
    internal var newsFeedArray: ArrayList<NewsFeedData> = arrayListOf()
    private var adapter: NewsFeedAdapter? = null
    /**
     * The last feed response handled, compared by identity, so a response delivered again (for
     * example when the view is recreated and observes anew) is not appended twice.
     */
    private var lastNewsFeedResponse: ApiResponse<NewsFeedResponse>? = null
    private var stories: ArrayList<StoriesList>? = null
    /**
     * Set by a short page or by an error, and cleared on refresh and on view creation; while it is
     * true, scrolling asks for no more pages.
     */
    private var isLastPageReached = false
    /**
     * True from LOADING until SUCCESS or ERROR, so a burst of scroll events asks for a page only
     * once.
     */
    private var loading = false
    // The row (and the comment replied to, or -1) that a comment's gallery, camera or audio pick is for.
    private var requestedLocation = -1
    private var inReplyToId = -1
    /**
     * Set only when the camera permissions are granted, so a camera result becomes a comment only
     * if this fragment asked for it.
     */
    private var isRequestedCameraIntent = false
    /**
     * The feed index whose first comment the next page of replies belongs to.
     */
    private var requestedLoadCommentsIndex = -1

    fun setInterractionListener(listener: FixturesTabsInterractionListener) {
        interractionListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        textToSpeech = TextToSpeech(context?.applicationContext) { }
    }

    override fun onDestroy() {
        textToSpeech.shutdown()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Injection must come before viewModeFactory and sharedPrefsHelper are read below.
        MyApplication.getAppComponent(requireActivity()).inject(this)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_news_feed, container, false)
        viewModel = ViewModelProvider(this, viewModeFactory).get(NewsFeedViewModel::class.java)
        val cachedLanguagesString = sharedPrefsHelper.getListOfLanguages()
        // A missing cache leaves cachedLanguages null, and setLanguagesSpinner then leaves the bar
        // untouched.
        if (cachedLanguagesString != null)
            cachedLanguages = Gson().fromJson(cachedLanguagesString, MetaLanguagesResponse::class.java)?.data
        setLanguagesSpinner(cachedLanguages)
        binding.incTranslationBar.saveButton.setOnClickListener(NewsFeedTranslationBarClickListener(this))
        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer { consumeNewsFeedResponse(it) })
        viewModel.allStoriesResponse().observe(viewLifecycleOwner, Observer { consumeStoriesResponse(it) })
        // The language list is kept for the translation bar and the language pickers of the post screens.
        viewModel.metaLanguagesResponse().observe(viewLifecycleOwner, Observer {
            val list = it.data?.data ?: return@Observer
            sharedPrefsHelper.saveListOfLanguages(Gson().toJson(it.data))
            cachedLanguages = list
            setLanguagesSpinner(list)
        })
        viewModel.hitGetMetaLanguagesApi(mapOf("token" to token()))
        // The basic profile is kept for the translation bars of the group, page and hidden-post feeds; the switch shows its auto_translate.
        viewModel.profileBasicResponse().observe(viewLifecycleOwner, Observer {
            val data = it.data?.data ?: return@Observer
            sharedPrefsHelper.saveBasicProfileData(Gson().toJson(data))
            binding.incTranslationBar.switchButton.isChecked = data.auto_translate != 0
        })
        viewModel.hitGetProfileBasicApi(mapOf("token" to token()))
        // The bell opens the friend requests (NotificationsActivity) and marks them seen; its badge counts the requests it lists not seen yet.
        viewModel.friendRequestsResponse().observe(viewLifecycleOwner, Observer {
            val data = it.data?.data ?: return@Observer
            // For example, three new_friend_request items with is_seen "1", "0" and "0" give a
            // badge of 2; notifications of other types are ignored.
            val unseen = data.contact_notifications.orEmpty().count { n -> n.type == "new_friend_request" && n.is_seen != "1" }
            binding.notificationBadge.text = unseen.toString()
            binding.notificationBadge.visibility = if (unseen > 0) View.VISIBLE else View.GONE
        })
        viewModel.hitFriendRequests(mapOf("token" to token()))
        // The server's comment takes the place of the one shown while posting (same identifier), as the other feeds do.
        viewModel.addCommentResponse().observe(viewLifecycleOwner, Observer {
            val comment = it.data?.data ?: return@Observer
            // Matched by post id, and the first row with that id wins; a comment for a post no
            // longer listed is dropped.
            val row = newsFeedArray.indexOfFirst { p -> p.post_id == comment.post_id }
            if (row >= 0) adapter?.newFeedUpdateComment(comment, row, true)
        })
        // A page of a comment's replies goes ahead of the ones shown; a short page is the last.
        viewModel.getCommentsResponse().observe(viewLifecycleOwner, Observer {
            val replies = it.data?.data ?: return@Observer
            // Replies are only ever added to the row's first comment; the index is the one saved
            // by onLoadMoreCommentReplies.
            val comment = newsFeedArray[requestedLoadCommentsIndex].comments[0]
            // For example, a page of 10 replies keeps the load-more option on, while a page of 7
            // turns it off.
            comment.showLoadCommentsOptions = replies.size >= 10
            comment.replies.addAll(0, replies)
            // Adding 1 turns the feed index into the adapter position.
            adapter?.notifyItemChanged(requestedLoadCommentsIndex + 1)
        })
        binding.notificationBtn.setOnClickListener {
            viewModel.hitMarkAllSeen(mapOf("token" to token()))
            // The badge is hidden at once, without waiting for the mark-seen answer.
            binding.notificationBadge.visibility = View.GONE
            startActivity(Intent(context, com.garletix.worldnoor.ui.activity.NotificationsActivity::class.java))
        }
        binding.searchBtn.setOnClickListener { startActivity(Intent(context, NewsFeedSearchActivity::class.java)) }
        binding.llSearch.setOnClickListener { startActivity(Intent(context, NewsFeedSearchActivity::class.java)) }
        binding.srList.setOnRefreshListener { refreshNewsFeed() }
        val layoutManager = LinearLayoutManager(requireActivity())
        binding.rvFeed.layoutManager = layoutManager
        // loading guards against a second request while one is in flight, and the isNotEmpty check
        // leaves the first page to the call below.
        binding.rvFeed.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The next page is asked for when the last row comes into view.
                if (!loading && !isLastPageReached && newsFeedArray.isNotEmpty()
                    && layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - 1)
                    hitNewsFeed(isLoadMore = true)
            }
        })
        // Reset on every view creation, so returning to the tab reloads the feed from the first
        // page into a fresh adapter.
        newsFeedArray.clear()
        adapter = null
        isLastPageReached = false
        hitNewsFeed(isLoadMore = false)
        hitStories()
        return binding.root
    }

    companion object {
        /**
         * Request code checked in onActivityResult; a RESULT_OK under it refreshes the feed.
         */
        const val CREATE_POST = 1230
    }

    /**
     * Media type for every plain-text part of the comment upload.
     */
    private val TEXT = "text/plain".toMediaTypeOrNull()
    /**
     * Request codes for the story and comment pickers; onActivityResult tells the flows apart by
     * them.
     */
    private val STORY_MEDIA = 1301
    private val STORY_CREATED = 1302
    private val GALLERY_RESPONSE = 1222
    private val GALLERY_RESPONSE_AUDIO = 1205

    private fun token() = sharedPrefsHelper.getToken().toString()

    internal fun hitNewsFeed(isLoadMore: Boolean) {
        val map: MutableMap<String, String> = HashMap()
        map["token"] = token()
        // For example, when the listed posts end with id 512, the next page starts from 512; a
        // first load sends no starting point.
        if (isLoadMore && newsFeedArray.isNotEmpty())
            map["starting_point_id"] = newsFeedArray[newsFeedArray.lastIndex].post_id.toString()
        viewModel.hitNewsFeedApi(map)
    }

    private fun hitStories() {
        viewModel.hitGetStories(mapOf("token" to token()))
    }

    private fun consumeNewsFeedResponse(it: ApiResponse<NewsFeedResponse>?) {
        // The check is by identity only; an equal but new response object is still handled.
        if (it === lastNewsFeedResponse) return
        lastNewsFeedResponse = it
        when (it?.status) {
            Status.LOADING -> {
                loading = true
                // The footer spinner shows only when posts are already listed, that is, for a next
                // page.
                if (newsFeedArray.isNotEmpty()) binding.pbFooter.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                loading = false
                binding.srList.isRefreshing = false
                binding.pbFooter.visibility = View.GONE
                val page = it.data?.data ?: arrayListOf()
                // A page with fewer than 10 posts is the last one.
                if (page.size < 10) isLastPageReached = true
                // A new adapter is built for the first page, including after a refresh has cleared
                // the list; later pages are appended and the whole list is redrawn.
                if (adapter == null || newsFeedArray.isEmpty()) {
                    newsFeedArray.addAll(page)
                    adapter = NewsFeedAdapter(requireActivity(), this, this, newsFeedArray, this, binding.rvFeed,
                        stories, this, this, this, this, this)
                    adapter!!.textToSpeechListener = this
                    adapter!!.newsfeedFragmentListener = this
                    binding.rvFeed.adapter = adapter
                } else {
                    newsFeedArray.addAll(page)
                    adapter!!.notifyDataSetChanged()
                }
                // Updated after each page, so an empty first page shows the no-feed text.
                binding.noInternetText.visibility = if (newsFeedArray.isEmpty()) View.VISIBLE else View.GONE
                binding.noInternetText.text = getString(R.string.no_feed)
            }
            Status.ERROR -> {
                loading = false
                binding.srList.isRefreshing = false
                binding.pbFooter.visibility = View.GONE
                // An error stops further paging until a refresh resets the flag.
                isLastPageReached = true
                binding.noInternetText.visibility = if (newsFeedArray.isEmpty()) View.VISIBLE else View.GONE
            }
            else -> {}
        }
    }

    private fun consumeStoriesResponse(it: ApiResponse<StoriesSearchResponse>?) {
        // Kept for a feed adapter made later: the stories can arrive before the first feed page.
        if (it?.status != Status.SUCCESS) return
        stories = it.data?.data ?: arrayListOf()
        // An adapter that already exists is updated in place.
        adapter?.setStoriesData(stories)
    }

    /**
     * Clears the shared list first, so the old rows vanish at once and the next SUCCESS builds a
     * new adapter.
     */
    fun refreshNewsFeed() {
        newsFeedArray.clear()
        adapter?.notifyDataSetChanged()
        isLastPageReached = false
        hitNewsFeed(isLoadMore = false)
    }

    override fun reactClick(view: View, position: Int) {
        val map: MutableMap<String, String> = HashMap()
        map["token"] = token()
        map["post_id"] = newsFeedArray[position].post_id.toString()
        // Only the dislike button sends a dislike; any other view sends a like.
        map["type"] = if (view.id == R.id.tbDisLike) "dislike_simple_dislike" else "like_simple_like"
        viewModel.hitReactApi(map)
    }

    override fun onReactComment(position: Int, commentID: Int, emojiTitle: String) {
        viewModel.hitReactCommentApi(mapOf("token" to token(), "comment_id" to commentID.toString(), "type" to emojiTitle))
    }

    /**
     * An empty audio path sends the comment with no file part.
     */
    override fun postCommentClick(view: View?, position: Int, body: String, audioFile: String, identifier: String) =
        addComment(position, body, identifier, -1, audioPart(audioFile))

    override fun postCommentReply(view: View, position: Int, body: String, audioFile: String, identifier: String, inReplyToId: Int) =
        addComment(position, body, identifier, inReplyToId, audioPart(audioFile))

    private fun audioPart(path: String) = if (path.isEmpty()) null else Globals.getFileBody(path, "audio_recording")

    /** A comment (a reply under [replyTo] unless -1) with its file, and the file's language for a picked one. */
    private fun addComment(position: Int, body: String, identifier: String, replyTo: Int, file: MultipartBody.Part?, langId: String? = null) {
        val map = HashMap<String, RequestBody>()
        map["token"] = token().toRequestBody(TEXT)
        map["post_id"] = newsFeedArray[position].post_id.toString().toRequestBody(TEXT)
        map["body"] = body.toRequestBody(TEXT)
        map["identifier"] = identifier.toRequestBody(TEXT)
        // -1 means a top-level comment, so in_reply_to_id is left out.
        if (replyTo != -1) map["in_reply_to_id"] = replyTo.toString().toRequestBody(TEXT)
        if (langId != null) map["file_language_id"] = langId.toRequestBody(TEXT)
        viewModel.hitAddCommentApi(map, file)
    }

    override fun editComment(position: Int, body: String, identifier: String) {
    }

    // The tick runnable polls every 50 ms and resets the row once speech has ended.
    override fun speak(messageToSpeak: String, itemPosition: Int) {
        textToSpeech.speak(messageToSpeak, TextToSpeech.QUEUE_FLUSH, null, itemPosition.toString())
        // The utterance id is the row position, and the first tick is posted one second after
        // speaking starts.
        val handler = Handler()
        handler.postDelayed(SpeakDelegateRunnable1(SpeakTickRunnable1(this, Ref.BooleanRef(), itemPosition, handler)), 1000)
    }

    override fun speak(msg: String, language: String, itemPosition: Int) {
        // A language with no known locale keeps the engine's current language.
        LanguageHelper.getLocaleOfLanguage(language)?.let { textToSpeech.setLanguage(it) }
        textToSpeech.speak(msg, TextToSpeech.QUEUE_FLUSH, null, itemPosition.toString())
        val handler = Handler()
        handler.postDelayed(SpeakDelegateRunnable2(SpeakTickRunnable2(this, Ref.BooleanRef(), itemPosition, handler)), 1000)
    }

    private fun setLanguagesSpinner(items: ArrayList<MetaLanguageData>?) {
        // A null list leaves the spinner and the bar as they are.
        if (items == null) return
        binding.incTranslationBar.languageSpinner.adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items.map { it.name })
        // The list starts on the user's language, so Save without a pick keeps it.
        val own = items.indexOfFirst { it.code == sharedPrefsHelper.getUserLangCode() }
        if (own >= 0) binding.incTranslationBar.languageSpinner.setSelection(own)
        // The translation bar is shown only once there is a language list.
        binding.incTranslationBar.parant.visibility = View.VISIBLE
    }

    override fun stopSpeaking(itemPosition: Int) {
        // Stops all speech, not just this row's, then lets the adapter reset the row.
        textToSpeech.stop()
        adapter?.stopSpeaking(itemPosition)
    }

    override fun storyRecord() {
        D.d("NewsFeedFragment", "storyRecord")
        // Both a text story and a media story return under STORY_CREATED, which reloads the
        // stories row.
        startActivityForResult(Intent(context, CreateTextStoryActivity::class.java), STORY_CREATED)
    }

    override fun storyUpload() {
        D.d("NewsFeedFragment", "storyUpload")
        // One image or video from the gallery; it comes back under "temp_list_key".
        startActivityForResult(Intent(context, GalleryPostActivity::class.java).putExtra("allow_single_image_key", true), STORY_MEDIA)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Read for every request code; picks come back as a PreviewPostModel list under
        // temp_list_key.
        val picked = data?.getParcelableArrayListExtra<PreviewPostModel>("temp_list_key")?.firstOrNull()
        // A picked story file goes on to the story editor as a video story or an image story,
        // according to its picked type.
        if (requestCode == STORY_MEDIA && picked != null)
            startActivityForResult(Intent(context, CreateStoryActivity::class.java)
                .putExtra("story_type", if (picked.type == "post_camera_video") "type_video_story" else "type_image_story")
                .putExtra("story_media_data", StoryMediaData(path = picked.url)), STORY_CREATED)
        // The stories row is asked for again once a story screen closes.
        if (requestCode == STORY_CREATED) hitStories()
        if (picked != null && (requestCode == GALLERY_RESPONSE || requestCode == GALLERY_RESPONSE_AUDIO)) {
            val video = picked.type == "post_camera_video"
            // A comment's video, and an audio, wait on the row for their language (onPostVideoComment, onPostAudioComment).
            if (requestCode == GALLERY_RESPONSE_AUDIO || video && inReplyToId == -1) {
                // For example, a gallery image for reply 42 skips this branch and is posted
                // straight away as an image with language "0"; only audio picks and top-level
                // videos are held here.
                newsFeedArray[requestedLocation].isCommentVideoSelected = video
                newsFeedArray[requestedLocation].isCommentGalleryAudioSelected = !video
                newsFeedArray[requestedLocation].commentVideoPath = picked.url
                adapter?.notifyItemChanged(requestedLocation + 1)
            } else postMediaComment(requestedLocation, picked.url, if (video) "video" else "image", "0", inReplyToId)
        }
        // The camera answers the activity, which hands its result on to the tabs' fragments.
        val media = data?.getSerializableExtra(SandriosCamera.MEDIA)
        // The camera result is matched on requestCode because the activity forwards it here; media
        // type 0 is posted as an image and any other type as a video.
        if (requestCode == SandriosCamera.RESULT_CODE && isRequestedCameraIntent && media is Media)
            postMediaComment(requestedLocation, media.path, if (media.type == 0) "image" else "video", "0", inReplyToId)
        // Cleared after any camera result, so a later result this fragment did not ask for is
        // ignored.
        if (requestCode == SandriosCamera.RESULT_CODE) isRequestedCameraIntent = false
        // A post made from the feed's create-post row shows once the feed is loaded again.
        if (requestCode == CREATE_POST && resultCode == android.app.Activity.RESULT_OK) refreshNewsFeed()
    }

    override fun submitLoadedVideo(id: Int, filePath: String?, thumbnail: String?, position: Int) {
    }

    override fun deleteStory(storyID: Int, position: Int) {
    }

    override fun loadMoreStories() {
        hitStories()
    }

    override fun onGalleryIconClicked(position: Int) = onGalleryIconClickedForCommentReply(position, -1)

    override fun onGalleryIconClickedForCommentReply(position: Int, nReplyToId: Int) {
        requestedLocation = position
        inReplyToId = nReplyToId
        startActivityForResult(Intent(context, GalleryPostActivity::class.java).putExtra("allow_single_image_key", true), GALLERY_RESPONSE)
    }

    override fun onCameraClicked(position: Int) = onCameraClickedForCommentReply(position, -1)

    override fun onCameraClickedForCommentReply(position: Int, nReplyToId: Int) {
        requestedLocation = position
        inReplyToId = nReplyToId
        // The row and reply target are saved before the permission prompt, so they are set
        // whichever way the prompt ends.
        RxPermissions(this).request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO)
            .subscribe { granted ->
                isRequestedCameraIntent = granted
                if (granted) SandriosCamera.with().setShowPicker(true).setMediaAction(102).enableImageCropping(true).launchCamera(activity)
                else Globals.toast(requireContext(), getString(R.string.permission_required_to_use_camera))
            }
    }

    // The adapter hands the audio pick its row's adapter position, one past the post's index.
    override fun onSelectAudioClicked(position: Int) {
        // For example, adapter position 5 is feed index 4.
        requestedLocation = position - 1
        startActivityForResult(Intent(context, GalleryPostActivity::class.java).putExtra("allow_single_image_key", true), GALLERY_RESPONSE_AUDIO)
    }

    /**
     * Clears the pending flag and sends the path held by onActivityResult, now with the language
     * chosen on the row.
     */
    override fun onPostVideoComment(position: Int, langId: String) {
        newsFeedArray[position].isCommentVideoSelected = false
        postMediaComment(position, newsFeedArray[position].commentVideoPath!!, "video", langId)
    }

    /**
     * Works like onPostVideoComment but for the held audio, which is sent as an audio part rather
     * than a media file.
     */
    override fun onPostAudioComment(position: Int, langId: String) {
        newsFeedArray[position].isCommentGalleryAudioSelected = false
        postMediaComment(position, newsFeedArray[position].commentVideoPath!!, "audio", langId)
    }

    override fun onLoadMoreCommentReplies(postId: Int, startingPointId: Int, inReplyToId: Int, newsfeedListIndex: Int) {
        // Only one reply-page request is tracked, so a second call before the answer arrives sends
        // that answer to the newer row.
        requestedLoadCommentsIndex = newsfeedListIndex
        viewModel.hitGetCommentsApi(mapOf("token" to token(), "post_id" to postId.toString(),
            "starting_point_id" to startingPointId.toString(), "in_reply_to_id" to inReplyToId.toString()))
    }

    /** Shows the file as the post's newest comment (or its first comment's last reply) until the server's answer takes its place, and sends it. */
    private fun postMediaComment(position: Int, path: String, type: String, langId: String, replyTo: Int = -1) {
        // The current time in milliseconds is the identifier sent with the upload.
        val identifier = System.currentTimeMillis().toString()
        val comment = CommentFileData(identifier = identifier, author = Author(profile_image = sharedPrefsHelper.getProfileImage().toString(),
            firstname = sharedPrefsHelper.getUserName().toString()), comment_files = arrayListOf(CommentFiles(file_type = type, url = path)))
        // A top-level comment goes through the adapter; a reply is added to the first comment's
        // replies and its row is redrawn.
        if (replyTo == -1) adapter?.newFeedUpdateComment(comment, position, false)
        else { newsFeedArray[position].comments[0].replies.add(comment); adapter?.notifyItemChanged(position + 1) }
        // Audio is sent as an audio_recording part and other files as comment_file, both with an
        // empty body.
        addComment(position, "", identifier, replyTo, if (type == "audio") audioPart(path) else Globals.getMediaFileBody(path, "comment_file"), langId)
    }
}
