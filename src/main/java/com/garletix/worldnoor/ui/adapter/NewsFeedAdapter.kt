/*
 * Drives the main news feed list: adapter position 0 is a stories strip with its own horizontal
 * adapter, and every later position p shows the post data[p - 1]. Binding a post row fills in the
 * author, counts, body with translate toggles and media (a live stream player, a gallery of up to
 * four tiles plus a pager), and the newest comment with its replies. It also wires inputs for new
 * comments and replies, which can carry recorded audio, gallery audio or video. Taps mostly change
 * the model and views in place, then hand off to listeners given in the constructor or set later,
 * or start other screens. One MediaPlayer, one seek bar Handler, one audio recorder and the
 * companion flags are shared by all rows, so callers must turn list indices into adapter positions
 * by adding one.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemNewsfeedStoriesBinding
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.listener.OnStoryRecordListner
import com.garletix.worldnoor.listener.OnStoryUploadListner
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import android.content.Intent
import android.media.AudioAttributes
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.example.kalam_android.util.PaginationListener
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.TimeAgoHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.getAuthorName
import com.garletix.worldnoor.utils.getFileSize
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost
import com.google.gson.Gson
import com.google.gson.JsonObject
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import java.io.Serializable
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every binding casts context to BaseActivity to read preferences, and the reaction sheets cast it
 * to MainActivity, so the Activity passed in must be both or those taps throw ClassCastException.
 * The adapter implements the post, comment, reply, popup menu, story and edit callbacks itself, so
 * every bottom sheet and child adapter it opens reports back here.
 */
class NewsFeedAdapter(
    val context: Activity, private val reactClick: ReactClick, private val postCommentClick: PostCommentClick, var data: ArrayList<NewsFeedData>,
    var newsFeedFragment: NewsFeedFragment, var recyclerView: RecyclerView, var storiesList: ArrayList<StoriesList>?,
    var onStoryRecord: OnStoryRecordListner,
    var onStoryUpload: OnStoryUploadListner,
    var submitStoryLoaded: SubmitLoadedVideo,var deleteStories: DeleteStory,var loadMoreStories: LoadMoreStories
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener,PopupMenu.OnMenuItemClickListener,
StoriesAdapter.submitVideo,
    StoriesAdapter.DeleteStories,StoriesAdapter.MoreStories,onEditPost{
   
    
    /**
     * These flags live in the companion, so every NewsFeedAdapter instance shares them and they
     * outlive any one adapter. isDataLoading and isFirstLoading gate stories paging,
     * isReachedFirstPage is read by the stories scroll listener, and isComentReplyAudioSelected
     * switches the reply box on in every post row bound while it is true.
     */
    companion object{
        private var isDataLoading = false
        var isReachedFirstPage = false
        private var isFirstLoading = true
        var isComentReplyAudioSelected=false
    }

    /**
     * A new StoriesAdapter is made each time row 0 is bound with a non-null storiesList.
     * loadMoreStories and showStoriesProgress use this property, so calling either before that
     * first bind throws UninitializedPropertyAccessException.
     */
    lateinit var storiesAdapter:StoriesAdapter

/**
 * Implemented by the host; submitStory passes the StoriesAdapter callback through here with the
 * same four arguments.
 */
interface SubmitLoadedVideo {
fun submitLoadedVideo(id:Int,filePath:String?,thumbnail:String?,position:Int)
 }

    /**
     * Implemented by the host; deleteStories forwards the story id and its position in the stories
     * strip.
     */
    interface DeleteStory{
        fun deleteStory(storyID:Int,position: Int)
    }

    /**
     * Called from the stories scroll listener once the user pages past the first batch; the host
     * is expected to answer through loadMoreStories(loadData).
     */
    interface LoadMoreStories{
        fun loadMoreStories()
    }
    /**
     * Holds one post row; every view it touches is reached through binding.
     */
    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        var isCommentInEditMode=false
    }
    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHStories(val binding: ItemNewsfeedStoriesBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Rebuilt from scratch by each PostEdit call and sent to CreatePostActivity as a Serializable
     * extra.
     */
    lateinit var editPostList:ArrayList<PreviewPostModel>
    private var headerType = 0
    private var listener: FeedBottomSheetListener? = null
    /**
     * The only player for post and comment audio: playAudio releases the previous one before
     * making a new one, and destroyPlayer stops, releases and clears it, so two clips never play
     * at once.
     */
    var mediaPlayer: MediaPlayer? = null
    /**
     * Only the latest recorder is kept. Opening a record toggle in any row replaces it, and
     * postClick and postClickReply read its isRecorded and output whichever row they post from.
     */
    private var myAudioRecorder: MyAudioRecorder? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    /**
     * True while a prepared clip is playing. playAudio reads it to choose between starting a new
     * clip and pausing, and clearMediaPlayer and pauseAudio set it back to false.
     */
    private var pause = false
    /**
     * The seek bar ticker made by initializeSeekBar. Being lateinit, every removal first checks
     * ::runnable.isInitialized so nothing is removed before the first clip plays.
     */
    private lateinit var runnable: Runnable
    var textToSpeechListener: TextToSpeechListener? = null
    /**
     * Set to nothing in the shown code; the pager in handlePost gets its own anonymous listener
     * instead.
     */
    private var viewPagerListener: NewsFeedViewPagerClickListener? = null
    /**
     * Row types: storyType for position 0 and itemType for every other position, both assigned in
     * init.
     */
    private val itemType: Int
    private val storyType: Int
    /**
     * List index, not adapter position, of the row whose comment record toggle was tapped last;
     * toggleAudioPlayer and the upload audio menu add one to reach the adapter position.
     */
    var audioIndex=-1
    /**
     * List index of the row whose reply record toggle was tapped last, turned into an adapter
     * position by adding one in the same way.
     */
    var audioIndexComentReply=-1
    var lastPositionAudio=-1
    /**
     * Adapter position whose open player gets closed when a player opens elsewhere; playerGone
     * hides it and getLastPlayerPosition reports it.
     */
    var lastPositionPlayer=-1
    /**
     * Made in init with the no-argument constructor, so it posts to the looper of the thread that
     * built the adapter; seek bar views are touched from its callbacks.
     */
    private lateinit var handler:Handler




    /**
     * Runs once, on the list passed to the constructor; posts added later through newFeedLoadMore
     * or updateFeed do not pass through this preparation.
     */
    init {
        // Apply each post's auto-translate setting and reset the comment display state
        for (newsFeedData in this.data) {
            // A post set to auto translate starts by showing its translated text, and its shared
            // part always starts translated.
            newsFeedData.set_showing_translated(newsFeedData.getAuto_translate())
            newsFeedData.set_showing_shared_translated(true)
            for (comment in newsFeedData.getComments()) {
                comment.set_showing_translated(newsFeedData.getAuto_translate())
                comment.setCommentInEditMode(false)
                // The load more option shows once a comment already holds three replies: two
                // replies give false, three or more give true. The flag later becomes
                // shouldDisplayLoadMore of the replies adapter.
                var loadComments = false
                  if(comment.getReplies().size>=3)
                      loadComments = true
                comment.setShowLoadCommentsOptions(loadComments)
            }
        }
        // These are vals assigned here rather than at declaration; getItemViewType returns only
        // these two values.
        itemType = 1
        storyType = 2
        // Needed before the first seek bar tick, which initializeSeekBar posts through this
        // handler.
        handler=Handler()
    }

    private val GALLERY_RESPONSE = 1222
    /**
     * Picks the layout from the view type: headerType gets the header, itemType a post row, and
     * any other value the stories row.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each of the three branches assigns holder, so the lateinit local is always set before it
        // is returned.
        lateinit var holder: RecyclerView.ViewHolder
        if (viewType == headerType) {
            val mView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.news_feed_header,
                parent,
                false
            ) as NewsFeedHeaderBinding
            holder = VHHeader(mView)
        } else if (viewType == itemType) {
            val mView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.news_feed_item,
                parent,
                false
            ) as NewsFeedItemBinding
            holder = VHItem(mView)
        }
        else{
           val mView = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_newsfeed_stories,
                parent,
                false
            ) as ItemNewsfeedStoriesBinding
            holder = VHStories(mView)
        }
        return holder
    }



    /**
     * Position 0 is the stories row, so the list index is one less than the adapter position:
     * position 3 binds data[2]. For the stories row listPosition comes out as -1 and is not used.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        var listPosition = position
        listPosition--
        val type = getItemViewType(position)

        if (type == headerType) {
            val headerViewHolder = holder as VHHeader
            headerViewHolder.binding.llHeaderMain.setOnClickListener {
                val intent = Intent(context, CreatePostActivity::class.java)
                intent.putExtra("create_post_key", "create_post")
                context.startActivity(intent)
            }

            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    headerViewHolder.binding.ivHeaderProfile
            )
        } else if (type == storyType) {
            // Row 0 combines the create post prompt with the stories strip.
            val holderItem = holder as VHStories
            // The first row holds the header too: its "what's on your mind" opens the post screen.
            holderItem.binding.llHeaderMain.setOnClickListener {
                newsFeedFragment.startActivityForResult(Intent(context, CreatePostActivity::class.java).putExtra("create_post_key", "create_post"), NewsFeedFragment.CREATE_POST)
            }
            // A null storiesList means stories have not arrived yet: only the loading text shows
            // until setStoriesData supplies a list and rebinds row 0.
            if (storiesList == null) {
                holderItem.binding.tvLoadingStories.visibility = View.VISIBLE
                holderItem.binding.tvAllVideoClips.visibility = View.GONE
                holderItem.binding.addStoryBtn.visibility = View.GONE
                holderItem.binding.storiesRecycler.visibility = View.GONE
            } else {
                // The same adapter instance is passed three times, as the submit, delete and more
                // stories callbacks the StoriesAdapter calls.
                storiesAdapter =
                    StoriesAdapter(context, storiesList!!, this, this, this)
                holderItem.binding.storiesRecycler.layoutManager =
                        LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                holderItem.binding.storiesRecycler.adapter = storiesAdapter
                holderItem.binding.tvLoadingStories.visibility = View.GONE
                holderItem.binding.tvAllVideoClips.visibility = View.VISIBLE
                holderItem.binding.addStoryBtn.visibility = View.VISIBLE
                holderItem.binding.storiesRecycler.visibility = View.VISIBLE
                // The banner opens a fixed web page in whatever app handles ACTION_VIEW.
                holderItem.binding.crBanner.setOnClickListener {
                    val openCoronaPage = Intent(Intent.ACTION_VIEW)
                    openCoronaPage.data = Uri.parse("https://www.worldometers.info/coronavirus/")
                    context.startActivity(openCoronaPage)
                }

                // Rebinding row 0 would otherwise stack another pagination listener on the same
                // RecyclerView each time, and every one of them would ask for more stories.
                holderItem.binding.storiesRecycler.clearOnScrollListeners()
                holderItem.binding.storiesRecycler.addOnScrollListener(object :
                    PaginationListener(holderItem.binding.storiesRecycler.layoutManager as LinearLayoutManager) {

                    // Both answers come from the companion flags, so the listener sees the state
                    // shared by every adapter instance.
                    override fun isFirstPage() = Companion.isReachedFirstPage

                    override fun isLoading() = Companion.isDataLoading

                    // The first call only clears isFirstLoading and loads nothing. Each later call
                    // sets isDataLoading and asks the host for more, and isDataLoading stays true
                    // until loadMoreStories(loadData) resets it.
                    override fun loadMoreItems() {
                        if (!isFirstLoading) {
                            D.d("isDataLoading", "loadMoreStories")
                            Companion.isDataLoading = true
                            loadMoreStories.loadMoreStories()
                        }
                        isFirstLoading = false
                    }

                })
            }

            // The button is registered for a context menu, but a plain tap shows a popup whose
            // record and upload items reach onMenuItemClick.
            context.registerForContextMenu(holderItem.binding.addStoryBtn)

            holderItem.binding.addStoryBtn.setOnClickListener {
                val popup: PopupMenu = PopupMenu(context, it)
                popup.setOnMenuItemClickListener(this)
                popup.menuInflater.inflate(R.menu.video_options_menu, popup.menu)
                popup.show()
            }
        } else if (type == itemType) {

            val viewHolderItem = holder as VHItem

            // When the post has no profile_image no image call is made for ivProfile.
            if (data[listPosition].profile_image != null) {
                val imageUrl = data[listPosition].profile_image!!
                Globals.setImageRounded(context, imageUrl, viewHolderItem.binding.ivProfile)
            }

            // The signed-in user's own picture goes on all three input avatars; appending "" turns
            // the preference value into a String.
            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    viewHolderItem.binding.ivUserPic
            )

            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    viewHolderItem.binding.ivUserPic2
            )

            Globals.setImageRounded(
                    context,
                    (context as BaseActivity).sharedPrefsHelper.profileImage.toString() + "",
                    viewHolderItem.binding.ivUserPic3
            )

            // Names of 15 characters or more are cut to their first 14 plus "...": a 20 character
            // name shows as 17 characters, a 14 character one is shown whole.
            if (data[listPosition].author_name.length >= 15) {
                viewHolderItem.binding.tvName.text = data[listPosition].author_name.substring(0, 14) + "..."

            } else {
                viewHolderItem.binding.tvName.text = data[listPosition].author_name
            }

            viewHolderItem.binding.tvDate.text = data[listPosition].posted_time_ago

            viewHolderItem.binding.tvName.requestFocus()

            // Tapping the name or the picture opens the author's profile with the same four
            // extras, asking that screen to hide its friend controls.
            viewHolderItem.binding.tvName.setOnClickListener {
                val intent = Intent(context, OtherUserProfileActivity::class.java)
                intent.putExtra("otherUserId", data[listPosition].author_id)
                intent.putExtra("friends", false)
                intent.putExtra("friend_request", false)
                intent.putExtra("should_hide_friend_layout", true)
                context.startActivity(intent)
            }

            viewHolderItem.binding.ivProfile.setOnClickListener {
                val intent = Intent(context, OtherUserProfileActivity::class.java)
                intent.putExtra("otherUserId", data[listPosition].author_id)
                intent.putExtra("friends", false)
                intent.putExtra("friend_request", false)
                intent.putExtra("should_hide_friend_layout", true)
                context.startActivity(intent)
            }

            // Counts of zero hide the number as INVISIBLE, so the row keeps its layout space; the
            // same holds for dislikes and shares below.
            if (data[listPosition].simple_like_count > 0) {
                viewHolderItem.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                viewHolderItem.binding.tvLike.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tvLike.visibility = View.INVISIBLE
            }

            if (data[listPosition].simple_dislike_count > 0) {
                viewHolderItem.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                viewHolderItem.binding.tvDislike.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tvDislike.visibility = View.INVISIBLE
            }

            // The comment count also decides whether "view more" and its separator appear at all,
            // using GONE.
            if (data[listPosition].comments_count > 0) {
                viewHolderItem.binding.tcComment.text = data[listPosition].comments_count.toString()
                viewHolderItem.binding.tcComment.visibility = View.VISIBLE
                viewHolderItem.binding.viewMore.visibility = View.VISIBLE
                viewHolderItem.binding.seperator3.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tcComment.visibility = View.INVISIBLE
                viewHolderItem.binding.viewMore.visibility = View.GONE
                viewHolderItem.binding.seperator3.visibility = View.GONE
            }

            if (data[listPosition].shares_count > 0) {
                viewHolderItem.binding.tvShare.text = data[listPosition].shares_count.toString()
                viewHolderItem.binding.tvShare.visibility = View.VISIBLE
            } else {
                viewHolderItem.binding.tvShare.visibility = View.INVISIBLE
            }

            val type_string: String
            // Shared posts get the shared text around the original author's name; other types pick
            // the "an" or "a" string by the first letter, so "image" reads with prompt_posted_an
            // and "video" with prompt_posted_a.
            type_string = when {
                data[listPosition].post_type.contains("share") -> context.getString(R.string.prompt_shared_text)+" "+getAuthorName(data[listPosition])+" "+context.getString(R.string.prompt_post)
                VowelHelper.isStartsWithVowel(data[listPosition].post_type) ->  context.getString(R.string.prompt_posted_an) + " " + data[listPosition].post_type
                else ->  context.getString(R.string.prompt_posted_a) + " " + data[listPosition].post_type
            }
            viewHolderItem.binding.tvType.text = type_string

            // A livestream post overrides that text: is_live equal to 1 reads "is live", while
            // null or any other value reads "was live".
            if (data[listPosition].post_type == "livestream") {
                if (data[listPosition].is_live() == null || data[listPosition].is_live() != 1)
                    viewHolderItem.binding.tvType.text = context.getString(R.string.prompt_was_live)
                else
                    viewHolderItem.binding.tvType.text = context.getString(R.string.prompt_is_live)
            }

            // A video that still carries a live_stream_session_id came from a stream, so it also
            // reads "was live".
            if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null)
                viewHolderItem.binding.tvType.text = context.getString(R.string.prompt_was_live)

            val isLive = data[listPosition].is_live()

            // An ended stream with no files shows its stored thumbnail in place of media; a live
            // one is handled by handlePost instead.
            if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream" && isLive != null && isLive == 0) {
                viewHolderItem.binding.streamingThumbnailView.visibility = View.VISIBLE
                if (data[listPosition].live_stream_thumbnail_url != null)
                    Globals.setImage(
                            context,
                            data[listPosition].live_stream_thumbnail_url!!,
                            viewHolderItem.binding.streamingThumbnail
                    )
            } else
                viewHolderItem.binding.streamingThumbnailView.visibility = View.GONE

            // The file fetched is post_files at the pager's current page, and only after the
            // storage permission check passes.
            viewHolderItem.binding.btnDownload.setOnClickListener {
                if (Globals.checkExternalStoragePermission(context)) {
                    DownloadHelper.downloadFile(
                            context,
                            data[listPosition].post_files[viewHolderItem.binding.vpPost.currentItem].file_path
                    )
                }
            }

            // In shared posts the single speaker is hidden and two speakers take its place, one
            // per text block, shown only when their text is present.
            if (data[listPosition].post_type.contains("share")) {

                viewHolderItem.binding.speakerBtn.visibility = View.GONE

                if (data[listPosition].shared_post!!.body?.isNotEmpty()!!) {
                    viewHolderItem.binding.speakerBtn3.visibility = View.VISIBLE
                } else {
                    viewHolderItem.binding.speakerBtn3.visibility = View.GONE
                }
                if (data[listPosition].body.length > 0) {
                    viewHolderItem.binding.speakerBtn2.visibility = View.VISIBLE
                } else {
                    viewHolderItem.binding.speakerBtn2.visibility = View.GONE
                }

                // isAudioPlaying is one flag per post, so both speakers show the same on or off
                // icon.
                if (data[listPosition].isAudioPlaying) {
                    viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_on)
                    viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_off)
                    viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // Speaks the shared post's text. With auto translate on, the translated body goes
                // to the two-argument speak and the original body goes with its language code;
                // with it off the body goes with its language code. A second tap while playing
                // stops speech.
                viewHolderItem.binding.speakerBtn2.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].shared_post!!.auto_translate!!) {
                            if (data[listPosition].is_showing_shared_translated()) {
                                textToSpeechListener?.speak(
                                        data[listPosition].shared_post!!.body!!,
                                        listPosition
                                )
                                viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(
                                        data[listPosition].shared_post!!.original_body!!,
                                        data[listPosition].shared_post!!.language.code,
                                        listPosition
                                )
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            textToSpeechListener?.speak(
                                    data[listPosition].shared_post!!.body!!,
                                    data[listPosition].shared_post!!.language.code,
                                    listPosition
                            )
                            viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        // Stopping goes through the listener with the list index, then the icon
                        // and flag are reset here without waiting for a rebind.
                        textToSpeechListener?.stopSpeaking(listPosition)
                        viewHolderItem.binding.speakerBtn2.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }

                // Same toggle as above, but it reads the sharing post's own body, original_body
                // and language.
                viewHolderItem.binding.speakerBtn3.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].is_showing_translated()) {
                                textToSpeechListener?.speak(
                                        data[listPosition].body,
                                        listPosition
                                )
                                viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(
                                        data[listPosition].original_body!!,
                                        data[listPosition].language!!.code,
                                        listPosition
                                )
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            textToSpeechListener?.speak(
                                    data[listPosition].body,
                                    data[listPosition].language!!.code,
                                    listPosition
                            )
                            viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        viewHolderItem.binding.speakerBtn3.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }

            } else {

                // Non-shared posts have one speaker; its icon follows isAudioPlaying on each bind,
                // so a rebind after stopSpeaking shows it off.
                if (data[listPosition].isAudioPlaying) {
                    viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // Same speak or stop toggle, driven by the post's own body, translation flag and
                // language.
                viewHolderItem.binding.speakerBtn.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].is_showing_translated()) {
                                textToSpeechListener?.speak(
                                        data[listPosition].body,
                                        listPosition
                                )
                                viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(
                                        data[listPosition].original_body!!,
                                        data[listPosition].language!!.code,
                                        listPosition
                                )
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            textToSpeechListener?.speak(
                                    data[listPosition].body,
                                    data[listPosition].language!!.code,
                                    listPosition
                            )
                            viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        viewHolderItem.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }
            }

            // The text, the show original link and, for non-shared posts, the speaker appear only
            // when the body is non-empty; an empty body hides all three.
            if (data[listPosition].body != null && data[listPosition].body.length > 0) {
                viewHolderItem.binding.tvPostText.visibility = View.VISIBLE
                viewHolderItem.binding.tvPostText.text = data[listPosition].body

                viewHolderItem.binding.tvShowOriginal.visibility = View.VISIBLE

                if (data[listPosition].post_type.contains("share")) {
                    viewHolderItem.binding.speakerBtn.visibility = View.GONE
                } else {
                    viewHolderItem.binding.speakerBtn.visibility = View.VISIBLE
                }
            } else {
                viewHolderItem.binding.tvPostText.visibility = View.GONE
                viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
                viewHolderItem.binding.speakerBtn.visibility = View.GONE
            }

            // Shared posts get a framed background; their link preview comes from the shared post
            // below.
            if (data[listPosition].post_type.contains("share")) {
                viewHolderItem.binding.clPostView.setBackgroundResource(R.drawable.share_post_bg)

                // Link previews in a shared post come from shared_post!!. "Show original" is hidden
                // whenever a preview is shown.
                if (data[listPosition].shared_post!!.link != null) {
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility =
                            View.VISIBLE
                    viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_title
                    ).text =
                            data[listPosition].shared_post!!.link_title
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_desp
                    ).text =
                            data[listPosition].shared_post!!.link_meta.toString()
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_url
                    ).text =
                            data[listPosition].shared_post!!.link

                    if (data[listPosition].shared_post!!.link_image != null)
                        Globals.setImageWithCurvedEdges(
                                context,
                                data[listPosition].shared_post!!.link_image!!,
                                viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById(R.id.rich_link_image)
                        )

                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {

                        var linkUrl = data[listPosition].shared_post!!.link

                        if (!linkUrl!!.startsWith("https://") &&
                                !linkUrl.startsWith("http://"))
                            linkUrl = "https://$linkUrl"

                        val openURL = Intent(Intent.ACTION_VIEW)
                        openURL.data = Uri.parse(linkUrl)
                        context.startActivity(openURL)
                    }
                } else
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE

            } else {
                // Setting resource 0 removes a background left from a shared post that used this
                // recycled row before.
                viewHolderItem.binding.clPostView.setBackgroundResource(0)
                viewHolderItem.binding.speakerBtn3.visibility = View.GONE
                viewHolderItem.binding.speakerBtn2.visibility = View.GONE
            }

            // Only the first comment carries a speaker; its icon follows the comment's
            // is_audio_playing flag.
            if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0] as CommentFileData).is_audio_playing) {
                viewHolderItem.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
            } else {
                viewHolderItem.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
            }

            // When the comment is already speaking this only asks the listener to stop; the flag
            // and icon stay as they are until stopSpeaking or stopSpeakingForAllItems clears them
            // and rebinds.
            viewHolderItem.binding.speakerBtnComment.setOnClickListener {
                if ((data[listPosition].comments[0] as CommentFileData).is_audio_playing) {
                    textToSpeechListener?.stopSpeaking(listPosition)
                } else {

                    if (data[listPosition].auto_translate) {
                        if ((data[listPosition].comments[0] as CommentFileData).is_showing_translated())
                            textToSpeechListener?.speak(
                                    (data[listPosition].comments[0] as CommentFileData).body,
                                    listPosition
                            )
                        else
                            textToSpeechListener?.speak(
                                    (data[listPosition].comments[0] as CommentFileData).original_body,
                                    (data[listPosition].comments[0] as CommentFileData).comment_language!!.code,
                                    listPosition
                            )
                    } else
                        textToSpeechListener?.speak(
                                (data[listPosition].comments[0] as CommentFileData).body,
                                (data[listPosition].comments[0] as CommentFileData).comment_language!!.code,
                                listPosition
                        )

                    (data[listPosition].comments[0] as CommentFileData).set_audio_playing(true)
                    viewHolderItem.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                }
            }

            // Only comments[0] is shown in the feed. postClick and newFeedUpdateComment insert new
            // comments at index 0, so the newest one is the one shown.
            if (!data[listPosition].comments.isEmpty()) {
                viewHolderItem.binding.llComment.visibility = View.VISIBLE
                if ((data[listPosition].comments[0] as CommentFileData).author.profile_image != null) {
                    val imageUrl = (data[listPosition].comments[0] as CommentFileData).author.profile_image
                    Globals.setImageRounded(context, imageUrl, viewHolderItem.binding.ivUserCommentPic)
                }
                // The commenter's first and last name joined by a space are cut the same way as
                // author names: 15 characters or more become the first 14 plus "...".
                val userName =
                    (data[listPosition].comments[0] as CommentFileData).author.firstname + " " + (data[listPosition].comments[0] as CommentFileData).author.lastname
                if (userName.length >= 15) {
                    viewHolderItem.binding.tvUserCommentName.text = userName.substring(0, 14)
                            .toString() + "..."
                } else {
                    viewHolderItem.binding.tvUserCommentName.text = userName
                }
                viewHolderItem.binding.tvUserCommentName.setOnClickListener {
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtra(
                            "otherUserId",
                            (data[listPosition].comments[0] as CommentFileData).author.id
                    )
                    intent.putExtra("friends", false)
                    intent.putExtra("friend_request", false)
                    intent.putExtra("should_hide_friend_layout", true)
                    context.startActivity(intent)
                }

                if ((data[listPosition].comments[0] as CommentFileData).body.length > 0) {
                    viewHolderItem.binding.tvUserComment.text =
                            (data[listPosition].comments[0] as CommentFileData).body
                    viewHolderItem.binding.tvUserComment.visibility = View.VISIBLE
                    viewHolderItem.binding.speakerBtnComment.visibility = View.VISIBLE

                } else {
                    viewHolderItem.binding.tvUserComment.visibility = View.GONE
                    viewHolderItem.binding.speakerBtnComment.visibility = View.GONE
                }

                // The time ago text is passed through minimizeString before it is shown.
                viewHolderItem.binding.tvUserCommentTime.text = TimeAgoHelper.minimizeString(
                        (data[listPosition].comments[0] as CommentFileData).commented_time_ago
                )

                // A comment posted from this device keeps its identifier until
                // newFeedUpdateComment swaps in the server copy and nulls it, so the posting
                // marker shows only in that window.
                viewHolderItem.binding.tvPosting.visibility =
                        if ((data[listPosition].comments[0] as CommentFileData).identifier != null && (data[listPosition].comments[0] as CommentFileData).identifier != "")
                            View.VISIBLE
                        else
                            View.GONE

                // An audio first file gets a player bound to its url; setCommentAudio clears the
                // shared player, so binding such a row also ends any clip playing in another row.
                if ((data[listPosition].comments[0] as CommentFileData).comment_files.size != 0 &&
                        ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).file_type == "audio") {
                    viewHolderItem.binding.incCommentAudio.visibility = View.VISIBLE
                    setCommentAudio(
                            viewHolderItem.binding,
                            ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).url
                    )
                } else
                    viewHolderItem.binding.incCommentAudio.visibility = View.GONE

                // An "image" first file shows the image view and hides the video view, and a
                // "video" shows the reverse. Any other type leaves both as they were; with no
                // files only the image view is hidden.
                // Before that the video view is hidden, so it shows for a video alone.
                viewHolderItem.binding.ivCommentVideo.visibility = View.GONE
                if ((data[listPosition].comments[0] as CommentFileData).comment_files != null && (data[listPosition].comments[0] as CommentFileData).comment_files.isNotEmpty()) {

                    if (((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).file_type == "image") {

                        viewHolderItem.binding.ivCommentImage.visibility = View.VISIBLE
                        viewHolderItem.binding.ivCommentVideo.visibility = View.GONE

                        Globals.setImageWithCurvedEdges(
                                context, ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).url, viewHolderItem.binding.ivCommentImage
                        )
                    } else if (((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).file_type == "video") {

                        viewHolderItem.binding.ivCommentImage.visibility = View.GONE
                        viewHolderItem.binding.ivCommentVideo.visibility = View.VISIBLE

                        // The comment video player is set up with the file url first, then gets
                        // the thumbnail when one is given.
                        setVideo(viewHolderItem.binding, ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).url)
                        if (((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).thumbnail_url != null) {
                            Globals.setImage(context, ((data[listPosition].comments[0] as CommentFileData).comment_files[0] as CommentFiles).thumbnail_url!!, viewHolderItem.binding.ivCommentVideo.thumbImageView)
                        }

                    }
                } else
                    viewHolderItem.binding.ivCommentImage.visibility = View.GONE

                // The image and the preview screen share the key_comment_image_transition name,
                // which lets the picture animate into the preview.
                viewHolderItem.binding.ivCommentImage.setOnClickListener {
                    val imagePreviewIntent = Intent(context, CommentImagePreview::class.java)
                    imagePreviewIntent.putExtra(
                            "comment_image_intent_key",
                            (data[listPosition].comments[0] as CommentFileData).comment_files[0].url
                    )
                    val transitionName = context.getString(R.string.key_comment_image_transition)

                    val options =
                            ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context,
                                    viewHolderItem.binding.ivCommentImage,   // Starting view
                                    transitionName
                            )
                    ActivityCompat.startActivity(context, imagePreviewIntent, options.toBundle())
                }

            } else {
                viewHolderItem.binding.llComment.visibility = View.GONE
            }

            // Touch makes the input focusable again, and returning false lets the normal touch
            // handling place the cursor and bring up the keyboard.
            viewHolderItem.binding.etComment.setOnTouchListener { _, _ -> viewHolderItem.binding.etComment.isFocusableInTouchMode = true; false }
            Globals.setMultiLineCapSentencesAndDoneAction(viewHolderItem.binding.etComment)
            // Losing focus turns touch focus off, hides the keyboard and brings back the
            // attachment icons; gaining focus hides the camera, gallery and record icons while
            // typing.
            viewHolderItem.binding.etComment.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    viewHolderItem.binding.etComment.isFocusableInTouchMode = false
                    Globals.hideSoftKeyboard(context, viewHolderItem.binding.etComment)
                    showCommentIcons(viewHolderItem.binding)
                } else
                    hideCommentIcons(viewHolderItem.binding)
            }

            viewHolderItem.binding.etComment.setOnKeyListener(CommentKeyListener(viewHolderItem))

            // A shared post shows the shared post's files, which must be non-null for shared
            // posts; other posts show their own files.
            if (data[listPosition].post_type.contains("share"))
                handlePost(viewHolderItem, data[listPosition].shared_post!!.post_files!!, listPosition)
            else
                handlePost(viewHolderItem, data[listPosition].post_files, listPosition)

            // The row, the view more link and the pager all open the comment detail at the pager's
            // current page.
            viewHolderItem.binding.llItem.setOnClickListener {
                openCommentDetail(
                        data[listPosition],
                        listPosition,
                        viewHolderItem.binding.vpPost.currentItem
                )
            }

            viewHolderItem.binding.viewMore.setOnClickListener {
                openCommentDetail(
                        data[listPosition],
                        listPosition,
                        viewHolderItem.binding.vpPost.currentItem
                )
            }

            viewHolderItem.binding.vpPost.setOnClickListener {
                openCommentDetail(
                        data[listPosition],
                        listPosition,
                        viewHolderItem.binding.vpPost.currentItem
                )
            }

            // Tapping the comment area focuses the input and opens the keyboard directly.
            viewHolderItem.binding.commentView.setOnClickListener {
                viewHolderItem.binding.etComment.requestFocus()
                Globals.showSoftKeyboard(context, viewHolderItem.binding.commentView)
            }

            // Sharing is refused only when the post has neither body text nor files of its own.
            viewHolderItem.binding.btnShare.setOnClickListener {
                if (data[listPosition].body.isEmpty() && data[listPosition].post_files.isEmpty()) {
                    Globals.toast(context, context.getString(R.string.nothing_to_share))
                } else {
                    val bottomSheet = SharePostBottomSheet(
                        (context as BaseActivity).sharedPrefsHelper.token.toString(),
                            (context as BaseActivity).sharedPrefsHelper.userId.toString(),
                            (context as BaseActivity).sharedPrefsHelper.userName.toString(),
                            (context as BaseActivity).sharedPrefsHelper.profileImage,
                            data[listPosition].post_id
                    )
                    bottomSheet.show((context as BaseActivity).supportFragmentManager, "share_post_bs")
                }

            }

            // Ownership of both the post and the first comment is worked out here, so the sheet
            // can offer only the actions the user may take; its answers come back through
            // onCommentDeleted and onEditComment.
            viewHolderItem.binding.optionsDropdownComment.setOnClickListener {
                val commentOptionsBottomSheetFragment = CommentOptionsBottomSheetFragment(
                        isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                        isUserOwnerOfComment((data[listPosition].comments[0] as CommentFileData).author.id, context as BaseActivity),
                        (data[listPosition].comments[0] as CommentFileData).id,
                        listPosition
                )
                commentOptionsBottomSheetFragment.setListener(this)
                commentOptionsBottomSheetFragment.show(newsFeedFragment.fragmentManager!!, "dialog")
            }

            // Tapping the like, dislike or share count opens the same reaction sheet for the whole
            // post.
            viewHolderItem.binding.tvLike.setOnClickListener {
                val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                likeUnlikeBottomSheet.show(
                        (context as MainActivity).supportFragmentManager,
                        "dialog"
                )
            }

            viewHolderItem.binding.tvDislike.setOnClickListener {
                val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                likeUnlikeBottomSheet.show(
                        (context as MainActivity).supportFragmentManager,
                        "dialog"
                )
            }

            viewHolderItem.binding.tvShare.setOnClickListener {
                val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                likeUnlikeBottomSheet.show(
                        (context as MainActivity).supportFragmentManager,
                        "dialog"
                )
            }

            // The listeners are assigned just after show(); no tap on the sheet can arrive before
            // this click handler returns, so they are in place before they can be used.
            viewHolderItem.binding.optionsDropdown.setOnClickListener {
                var postOptionsBottomSheetFragment = PostOptionsBottomSheetFragment(
                        data[listPosition].post_id,
                        listPosition,
                        isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                        data[listPosition].author_id, false
                )
                postOptionsBottomSheetFragment.show(
                        newsFeedFragment.fragmentManager!!,
                        "fragment"
                )
                postOptionsBottomSheetFragment.listener = this
                postOptionsBottomSheetFragment.editListener = this
            }

            // The post like icon comes from the model on every bind, since the recycled row may
            // have held a liked post.
            if (data[listPosition].isLiked) {
                viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
            } else viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

            // Syncing isChecked as well as the icon matters because the click handlers below read
            // isChecked as the new state.
            if (data[listPosition].comments.size>0) {
                if ((data[listPosition].comments[0] as CommentFileData).has_liked) {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    viewHolderItem.binding.likeCommentBtn.isChecked = true
                } else {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    viewHolderItem.binding.likeCommentBtn.isChecked = false
                }

                if ((data[listPosition].comments[0] as CommentFileData).has_disliked) {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    viewHolderItem.binding.dislikeCommentBtn.isChecked = true
                } else {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    viewHolderItem.binding.dislikeCommentBtn.isChecked = false
                }
            }

            // The toggle has already flipped isChecked when this runs. Liking with 4 likes and 2
            // dislikes while disliked gives 5 likes and 1 dislike, and clearing the dislike keeps
            // the two reactions apart.
            viewHolderItem.binding.likeCommentBtn.setOnClickListener {
                if (viewHolderItem.binding.likeCommentBtn.isChecked) {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_liked = true

                    (data[listPosition].comments[0] as CommentFileData).simple_like_count = (data[listPosition].comments[0] as CommentFileData).simple_like_count + 1
                    if ((data[listPosition].comments[0] as CommentFileData).has_disliked) {
                        (data[listPosition].comments[0] as CommentFileData).has_disliked = false

                        (data[listPosition].comments[0] as CommentFileData).simple_dislike_count = (data[listPosition].comments[0] as CommentFileData).simple_dislike_count - 1
                        viewHolderItem.binding.dislikeCommentBtn.isChecked = false
                    }

                } else {
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_liked = false

                    (data[listPosition].comments[0] as CommentFileData).simple_like_count = (data[listPosition].comments[0] as CommentFileData).simple_like_count - 1

                }

                // The server call follows the local change, with the reaction name "simple_like",
                // and the count labels are refreshed from the model right after.
                reactClick.onReactComment(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id,
                        "simple_like"
                )
                handleCommentLikesAndDislikes(viewHolderItem.binding, data[listPosition])

            }

            // Mirror of the like handler: a dislike adds one dislike and takes back an existing
            // like; unchecking takes one dislike away.
            viewHolderItem.binding.dislikeCommentBtn.setOnClickListener {

                if (viewHolderItem.binding.dislikeCommentBtn.isChecked) {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                    viewHolderItem.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_disliked = true

                    (data[listPosition].comments[0] as CommentFileData).simple_dislike_count = (data[listPosition].comments[0] as CommentFileData).simple_dislike_count + 1
                    if ((data[listPosition].comments[0] as CommentFileData).has_liked) {
                        (data[listPosition].comments[0] as CommentFileData).has_liked = false

                        (data[listPosition].comments[0] as CommentFileData).simple_like_count = (data[listPosition].comments[0] as CommentFileData).simple_like_count - 1
                        viewHolderItem.binding.likeCommentBtn.isChecked = false
                    }

                } else {
                    viewHolderItem.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    (data[listPosition].comments[0] as CommentFileData).has_disliked = false

                    (data[listPosition].comments[0] as CommentFileData).simple_dislike_count = (data[listPosition].comments[0] as CommentFileData).simple_dislike_count - 1

                }

                reactClick.onReactComment(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id,
                        "simple_dislike"
                )
                handleCommentLikesAndDislikes(viewHolderItem.binding, data[listPosition])

            }

            // Sets the comment counts on bind, before any tap.
            handleCommentLikesAndDislikes(viewHolderItem.binding, data[listPosition])

            // tbLike's state comes from the model, and its click reads the new checked state.
            // Liking with 10 likes and 3 dislikes while disliked gives 11 likes and 2 dislikes;
            // unliking gives 9.
            viewHolderItem.binding.tbLike.isChecked = data[listPosition].isLiked
            viewHolderItem.binding.tbLike.setOnClickListener {
                if (viewHolderItem.binding.tbLike.isChecked) {
                    data[listPosition].simple_like_count = data[listPosition].simple_like_count + 1
                    data[listPosition].isLiked = true
                    viewHolderItem.binding.tvLike.text = data[listPosition].simple_like_count.toString() + ""
                    viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                    viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    viewHolderItem.binding.tbDisLike.isChecked = false
                    if (data[listPosition].isDisliked) {
                        data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                        data[listPosition].isDisliked = false
                        viewHolderItem.binding.tvDislike.text =
                                data[listPosition].simple_dislike_count.toString() + ""
                    }

                    // position here is the adapter position, so the whole row is rebound from the
                    // model it just changed.
                    notifyItemChanged(position)
                } else {
                    data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                    data[listPosition].isLiked = false
                    viewHolderItem.binding.tvLike.text = data[listPosition].simple_like_count.toString() + ""
                    viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                    viewHolderItem.binding.tbDisLike.isChecked = true
                    notifyItemChanged(position)

                }
                // The reaction is reported after the local counts change, with the clicked view
                // and the list index.
                reactClick.reactClick(it, listPosition)
            }


            if (data[listPosition].isDisliked)
                viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
            else
                viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)

            viewHolderItem.binding.tbDisLike.isChecked = data[listPosition].isDisliked
            // Mirror of the like toggle: a dislike adds one dislike and removes an existing like,
            // unchecking removes one dislike, and each path rebinds the row.
            viewHolderItem.binding.tbDisLike.setOnClickListener {
                if (viewHolderItem.binding.tbDisLike.isChecked) {
                    viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                    viewHolderItem.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

                    viewHolderItem.binding.tbLike.isChecked = false


                    data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count + 1
                    data[listPosition].isDisliked = true
                    viewHolderItem.binding.tvDislike.text =
                            data[listPosition].simple_dislike_count.toString() + ""
                    if (data[listPosition].isLiked) {
                        data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                        data[listPosition].isLiked = false
                        viewHolderItem.binding.tvLike.text =
                                data[listPosition].simple_like_count.toString() + ""
                    }
                    notifyItemChanged(position)
                } else {
                    viewHolderItem.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                    data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                    data[listPosition].isDisliked = false
                    viewHolderItem.binding.tvDislike.text =
                            data[listPosition].simple_dislike_count.toString() + ""
                    notifyItemChanged(position)

                }
                reactClick.reactClick(it, listPosition)

            }

            // The send arrows are turned 180 degrees when the app language reads right to left,
            // here and for the reply and edit buttons below.
            val applicationLanguage = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()

            if (Globals.isLanguageRightToLeft(applicationLanguage))
                viewHolderItem.binding.ivPost.rotation = 180f

            // Send has three modes: a selected video comment needs a spinner language, a gallery
            // audio comment needs its own spinner language, and anything else goes to postClick.
            viewHolderItem.binding.ivPost.setOnClickListener {
                if (data[listPosition].isCommentVideoSelected) {
                    if (viewHolderItem.binding.videoLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context, context.getString(R.string.select_language_of_video))
                    } else {
                        // The stored languages JSON is parsed again with a placeholder put at
                        // index 0, matching how the spinner was filled, so spinner index 3 picks
                        // languageData[3], the third stored language; index 0 is rejected above.
                        val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                                (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                MetaLanguagesResponse::class.java
                        ).data
                        languageData.add(
                                0,
                                MetaLanguageData(-1, "Select language", "nil")
                        )
                        newsfeedFragmentListener?.onPostVideoComment(
                                listPosition,
                                languageData[viewHolderItem.binding.videoLanguageSpinner.selectedItemPosition].id.toString()
                        )
                    }
                } else if (data[listPosition].isCommentGalleryAudioSelected) {
                    if (viewHolderItem.binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0) {
                        Globals.toast(context, context.getString(R.string.select_language_of_audio))
                    } else {
                        val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                                (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                MetaLanguagesResponse::class.java
                        ).data
                        languageData.add(
                                0,
                                MetaLanguageData(-1, "Select language", "nil")
                        )
                        newsfeedFragmentListener?.onPostAudioComment(
                                listPosition,
                                languageData[viewHolderItem.binding.selectedFileAudioLanguageSpinner.selectedItemPosition].id.toString()
                        )
                    }
                } else {
                    postClick(viewHolderItem.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                }
            }

            // audioIndex is recorded before the popup so that the menu handler knows which row it
            // serves. Unchecking closes the recorder and the language picker at once.
            context.registerForContextMenu(viewHolderItem.binding.tbAudioRecord)
            viewHolderItem.binding.tbAudioRecord.setOnClickListener {
                audioIndex = listPosition
                if (!viewHolderItem.binding.tbAudioRecord.isChecked) {
                    viewHolderItem.binding.incPlayer.visibility = View.GONE
                    viewHolderItem.binding.selectedCommentAudioView.visibility = View.GONE
                } else {
                    val popup: PopupMenu = PopupMenu(context, it)
                    popup.setOnMenuItemClickListener(this)
                    popup.menuInflater.inflate(R.menu.audio_options_menu, popup.menu)
                    popup.show()
                }
            }

            // When the user picked audio from the gallery for this post, the selected audio area
            // gets a language spinner with a placeholder at index 0 that send will reject.
            if (data[listPosition].isCommentGalleryAudioSelected) {
                viewHolderItem.binding.selectedAudioParent.visibility = View.VISIBLE
                val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                ).data
                languageData.add(
                        0,
                        MetaLanguageData(-1, context.getString(R.string.select_language), "nil")
                )
                val languagesName: ArrayList<String> = ArrayList()
                for (i in languageData)
                    languagesName.add(i.name)
                val languageAdapter =
                    ArrayAdapter<String>(
                        context,
                        R.layout.lang_spinner_item,
                        languagesName
                    )
                languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                viewHolderItem.binding.selectedFileAudioLanguageSpinner.adapter = languageAdapter
            } else {
                viewHolderItem.binding.selectedAudioParent.visibility = View.GONE
            }

            // Closing the chosen audio also clears the flag, so the next bind of this row hides
            // the area again.
            viewHolderItem.binding.closeAudioFileViewBtn.setOnClickListener {
                viewHolderItem.binding.selectedAudioParent.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
            }

            if (Globals.isLanguageRightToLeft(applicationLanguage))
                viewHolderItem.binding.ivPostReplyComment.rotation = 180f

            // Replies are sent from their own input through postClickReply.
            viewHolderItem.binding.ivPostReplyComment.setOnClickListener {
                postClickReply(viewHolderItem.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
            }

            context.registerForContextMenu(viewHolderItem.binding.tbAudioRecordCommentReply)
            // Works like the comment record toggle but stores audioIndexComentReply and opens the
            // reply audio menu.
            viewHolderItem.binding.tbAudioRecordCommentReply.setOnClickListener {
                audioIndexComentReply = listPosition
                if (!viewHolderItem.binding.tbAudioRecordCommentReply.isChecked) {
                    viewHolderItem.binding.commentReplyPlayer.visibility = View.GONE
                    viewHolderItem.binding.selectedCommentReplyAudioView.visibility = View.GONE
                } else {
                    val popup: PopupMenu = PopupMenu(context, it)
                    popup.setOnMenuItemClickListener(this)
                    popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                    popup.show()
                }
            }

            // While reply audio mode is on, every bound row shows its reply box and hides the
            // comment audio area; a row with gallery audio selected also gets the reply audio view
            // and spinner.
            if (isComentReplyAudioSelected) {
                viewHolderItem.binding.selectedAudioParent.visibility = View.GONE
                viewHolderItem.binding.llReplyComment.visibility = View.VISIBLE
                if (data[listPosition].isCommentGalleryAudioSelected) {
                    viewHolderItem.binding.selectedAudioComentReply.visibility = View.VISIBLE
                    val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                            (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                            MetaLanguagesResponse::class.java
                    ).data
                    languageData.add(
                            0,
                            MetaLanguageData(-1, "Select language", "nil")
                    )
                    val languagesName: ArrayList<String> = ArrayList()
                    for (i in languageData)
                        languagesName.add(i.name)
                    val languageAdapter =
                        ArrayAdapter(
                            context,
                            R.layout.lang_spinner_item,
                            languagesName
                        )
                    languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    viewHolderItem.binding.selectedComentReplyAudioLanguageSpinner.adapter =
                            languageAdapter
                    // Clearing the row flag here means the next bind in reply audio mode hides the
                    // reply audio view unless audio is picked again.
                    data[listPosition].isCommentGalleryAudioSelected = false
                } else
                    viewHolderItem.binding.selectedAudioComentReply.visibility = View.GONE

            }

            // Closing also turns off the shared reply audio flag, so other rows stop showing their
            // reply boxes on their next bind.
            viewHolderItem.binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                viewHolderItem.binding.selectedAudioComentReply.visibility = View.GONE
                data[listPosition].isCommentGalleryAudioSelected = false
                isComentReplyAudioSelected = false
            }

            viewHolderItem.binding.ivGalleryBtn.setOnClickListener {
                newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
            }

            viewHolderItem.binding.ivCameraBtn.setOnClickListener {
                newsfeedFragmentListener?.onCameraClicked(listPosition)
            }

            // Reply attachments also pass the id of the first comment, the one being replied to.
            viewHolderItem.binding.ivGalleryBtnCommentReply.setOnClickListener {
                newsfeedFragmentListener?.onGalleryIconClickedForCommentReply(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id
                )
            }

            viewHolderItem.binding.ivCameraBtnCommentReply.setOnClickListener {
                newsfeedFragmentListener?.onCameraClickedForCommentReply(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).id
                )
            }

            // When the post is already in the user's language there is nothing to toggle, so the
            // links become INVISIBLE; otherwise they show when the body has text.
            if (data[listPosition].language!!.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                viewHolderItem.binding.tvShowOriginal.visibility = View.INVISIBLE
                if (data[listPosition].post_type.contains("share"))
                    viewHolderItem.binding.tvShowOriginalPost.visibility = View.INVISIBLE
            } else if (!data[listPosition].body.isNullOrEmpty()) {
                viewHolderItem.binding.tvShowOriginal.visibility = View.VISIBLE
                if (data[listPosition].post_type.contains("share"))
                    viewHolderItem.binding.tvShowOriginalPost.visibility = View.VISIBLE
            }

            // For shared posts tvBody holds the shared post's text and tvPostText the sharer's own
            // text, each set from its own translation flag.
            if (data[listPosition].auto_translate) {
                if (data[listPosition].post_type.contains("share")) {
                    if (data[listPosition].is_showing_shared_translated()) {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvBody.text = data[listPosition].shared_post!!.body
                    } else {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvBody.text =
                                data[listPosition].shared_post!!.original_body
                    }

                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvPostText.text = data[listPosition].body
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated_underline)
                        viewHolderItem.binding.tvPostText.text = data[listPosition].original_body
                    }

                } else {
                    // In non-shared posts tvPostText is hidden and the chosen version of the body
                    // is shown in tvBody instead.
                    viewHolderItem.binding.tvShowOriginalPost.visibility = View.GONE
                    viewHolderItem.binding.tvPostText.visibility = View.GONE

                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_original_underline)
                        viewHolderItem.binding.tvBody.text = data[listPosition].body
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated_underline)
                        viewHolderItem.binding.tvBody.text = data[listPosition].original_body
                    }
                }

            } else {
                // Without auto translate there is no other version to show, so both links are
                // hidden.
                viewHolderItem.binding.tvShowOriginalPost.visibility = View.GONE
                viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
            }

            // In shared posts tvShowOriginalPost switches the sharer's text through
            // is_showing_translated, while tvShowOriginal switches the shared text through
            // is_showing_shared_translated.
            if (data[listPosition].post_type.contains("share")) {

                viewHolderItem.binding.tvShowOriginalPost.setOnClickListener {
                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvPostText.text =
                                data[listPosition].original_body
                        data[listPosition].set_showing_translated(false)
                    } else {
                        viewHolderItem.binding.tvShowOriginalPost.text =
                                context.getString(R.string.show_original)
                        viewHolderItem.binding.tvPostText.text =
                                data[listPosition].body
                        data[listPosition].set_showing_translated(true)
                    }
                }

                viewHolderItem.binding.tvShowOriginal.setOnClickListener {
                    if (data[listPosition].is_showing_shared_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvBody.text =
                                data[listPosition].shared_post!!.original_body
                        data[listPosition].set_showing_shared_translated(false)
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_original)
                        viewHolderItem.binding.tvBody.text =
                                data[listPosition].shared_post!!.body
                        data[listPosition].set_showing_shared_translated(true)
                    }
                }

            } else {

                // Each tap flips the post flag and the text, so the choice survives rebinding.
                viewHolderItem.binding.tvShowOriginal.setOnClickListener {
                    if (data[listPosition].is_showing_translated()) {
                        viewHolderItem.binding.tvShowOriginal.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvBody.text = data[listPosition].original_body
                        data[listPosition].set_showing_translated(false)
                    } else {
                        viewHolderItem.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                        viewHolderItem.binding.tvBody.text = data[listPosition].body
                        data[listPosition].set_showing_translated(true)
                    }
                }
            }

            // The comment is held in a local so the toggle below flips that same object.
            if (data[listPosition].comments.size>0) {
                val comment = data[listPosition].comments[0] as CommentFileData
                // A comment already in the user's language hides its toggle; a null comment
                // language does not match, so the toggle shows when the body has text.
                if (((data[listPosition].comments[0] as CommentFileData).comment_language?.code) == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    viewHolderItem.binding.showOriginalComment.visibility = View.INVISIBLE
                } else if (!((data[listPosition].comments[0] as CommentFileData).body).isNullOrEmpty()) {
                    viewHolderItem.binding.showOriginalComment.visibility = View.VISIBLE
                }

                // The comment toggle appears only while the post shows its translation; otherwise
                // it is hidden and the text set earlier stays.
                if (data[listPosition].is_showing_translated()) {
                    if ((data[listPosition].comments[0] as CommentFileData).is_showing_translated()) {
                        viewHolderItem.binding.tvUserComment.text =
                                (data[listPosition].comments[0] as CommentFileData).body
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_original)
                    } else {
                        viewHolderItem.binding.tvUserComment.text =
                                (data[listPosition].comments[0] as CommentFileData).original_body
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_translated)
                    }
                } else viewHolderItem.binding.showOriginalComment.visibility = View.INVISIBLE


                viewHolderItem.binding.showOriginalComment.setOnClickListener {
                    if (comment.is_showing_translated()) {
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_translated)
                        viewHolderItem.binding.tvUserComment.text =
                                comment.original_body
                        comment.set_showing_translated(false)
                    } else {
                        viewHolderItem.binding.showOriginalComment.text =
                                context.getString(R.string.show_original)
                        viewHolderItem.binding.tvUserComment.text =
                                comment.body
                        comment.set_showing_translated(true)
                    }
                }
            }

            // A video chosen for a new comment is previewed with its own language spinner, built
            // with the same index 0 placeholder that send checks.
            if (data[listPosition].isCommentVideoSelected) {
                viewHolderItem.binding.selectedCommentVideoView.visibility = View.VISIBLE
                setVideoForComment(viewHolderItem.binding, data[listPosition].commentVideoPath)
                val languageData: ArrayList<MetaLanguageData> = Gson().fromJson(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                ).data
                languageData.add(
                        0,
                        MetaLanguageData(-1, "Select language", "nil")
                )
                val languagesName: ArrayList<String> = ArrayList()
                for (i in languageData)
                    languagesName.add(i.name)
                val langAdapter = ArrayAdapter<String>(
                    context,
                    R.layout.lang_spinner_item, languagesName
                )
                langAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                viewHolderItem.binding.videoLanguageSpinner.adapter = langAdapter
            } else
                viewHolderItem.binding.selectedCommentVideoView.visibility = View.GONE

            // The empty listener makes the edit box clickable, so taps on it stay there instead of
            // reaching llItem, which opens the comment detail.
            viewHolderItem.binding.llCommentEdit.setOnClickListener { }

            if (Globals.isLanguageRightToLeft(applicationLanguage))
                viewHolderItem.binding.ivPostEditComment.rotation = 180f

            // Saving edits the model and the shown text first, sends the edit with a millisecond
            // timestamp as its reference, then leaves edit mode.
            viewHolderItem.binding.ivPostEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).body =
                        viewHolderItem.binding.etCommentEdit.text.toString()
                viewHolderItem.binding.tvUserComment.text =
                        (data[listPosition].comments[0] as CommentFileData).body
                postCommentClick.editComment(
                        listPosition,
                        (data[listPosition].comments[0] as CommentFileData).body,
                        System.currentTimeMillis().toString()+""
                )
                (data[listPosition].comments[0]  as CommentFileData).isCommentInEditMode = false
                viewHolderItem.binding.llCommentEdit.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.VISIBLE
                viewHolderItem.binding.etCommentEdit.setText("")
                viewHolderItem.binding.llComment.visibility = View.VISIBLE
            }

            // Cancelling leaves edit mode and restores the comment only if the post still has
            // comments.
            viewHolderItem.binding.closeEditComment.setOnClickListener {
                (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                viewHolderItem.binding.llCommentEdit.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.VISIBLE
                viewHolderItem.binding.etCommentEdit.setText("")
                if (data[listPosition].comments.size>0)
                    viewHolderItem.binding.llComment.visibility = View.VISIBLE
            }

            // Edit mode is read from the first comment, which onEditComment sets, so the edit box
            // survives a rebind.
            if (data[listPosition].comments.size>0 && ((data[listPosition].comments[0] as CommentFileData).isCommentInEditMode)) {
                viewHolderItem.binding.llCommentEdit.visibility = View.VISIBLE
                viewHolderItem.binding.llComment.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.GONE
            } else {
                viewHolderItem.binding.llCommentEdit.visibility = View.GONE
                viewHolderItem.binding.rvBottom.visibility = View.VISIBLE
                if (data[listPosition].comments.size>0)
                viewHolderItem.binding.llComment.visibility = View.VISIBLE
            }

            // A new replies adapter is made on every bind, with this adapter as its click
            // listener, so load more requests come back to onLoadMoreRepliesClicked.
            if (data[listPosition].comments.size>0) {
                if ((data[listPosition].comments[0] as CommentFileData).replies.size>0) {
                    viewHolderItem.binding.commentRepliesRecycler.layoutManager =
                            LinearLayoutManager(
                                    context,
                                    RecyclerView.VERTICAL, false
                            )
                    val adapter =
                        CommentRepliesAdapter(
                            context,
                            (data[listPosition].comments[0] as CommentFileData).replies,
                            data[listPosition].auto_translate,
                            data[listPosition].author_id, listPosition
                        )
                    viewHolderItem.binding.commentRepliesRecycler.adapter = adapter
                    adapter.textToSpeechListener = textToSpeechListener
                    adapter.clickListener = this
                    adapter.reactClick = reactClick
                    adapter.shouldDisplayLoadMore = (data[listPosition].comments[0] as CommentFileData).showLoadCommentsOptions
                    viewHolderItem.binding.commentRepliesRecycler.visibility = View.VISIBLE
                } else viewHolderItem.binding.commentRepliesRecycler.visibility = View.GONE
            } else {
                viewHolderItem.binding.commentRepliesRecycler.visibility = View.GONE
            }

            // The reply box starts hidden unless reply audio mode is on; replyBtn opens it.
            if (!isComentReplyAudioSelected)
                viewHolderItem.binding.llReplyComment.visibility = View.GONE

            // The empty listener keeps taps on the reply box from reaching the row.
            viewHolderItem.binding.llReplyComment.setOnClickListener { }

            viewHolderItem.binding.replyBtn.setOnClickListener { viewHolderItem.binding.llReplyComment.visibility = View.VISIBLE }

            if (!data[listPosition].post_type.contains("share"))
                if (data[listPosition].link != null) {
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility =
                            View.VISIBLE
                    viewHolderItem.binding.tvShowOriginal.visibility = View.GONE
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_title
                    ).text =
                            data[listPosition].link_title
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_desp
                    ).text =
                            data[listPosition].link_meta
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(
                            R.id.rich_link_url
                    ).text =
                            data[listPosition].link

                    if (data[listPosition].link_image != null)
                        Globals.setImageWithCurvedEdges(
                                context,
                                data[listPosition].link_image!!,
                                viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.findViewById(R.id.rich_link_image)
                        )

                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {

                        var linkUrl = data[listPosition].link

                        if (!linkUrl!!.startsWith("https://") &&
                                !linkUrl.startsWith("http://"))
                            linkUrl = "https://$linkUrl"

                        val openURL = Intent(Intent.ACTION_VIEW)
                        openURL.data = Uri.parse(linkUrl)
                        context.startActivity(openURL)
                    }
                } else
                    viewHolderItem.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE

            // These run after handlePost has set up the pager, so the row shows the gallery tiles
            // rather than the pager and its dots.
            viewHolderItem.binding.vpPost.visibility = View.GONE
            viewHolderItem.binding.sliderLinear.visibility = View.GONE
        }
    }

    /**
     * Called when the comment input gains focus.
     */
    private fun hideCommentIcons(binding: NewsFeedItemBinding) {
        binding.ivCameraBtn.visibility = View.GONE
        binding.ivGalleryBtn.visibility = View.GONE
        binding.tbAudioRecord.visibility = View.GONE
    }

    /**
     * Called when the comment input loses focus.
     */
    private fun showCommentIcons(binding: NewsFeedItemBinding) {
        binding.ivCameraBtn.visibility = View.VISIBLE
        binding.ivGalleryBtn.visibility = View.VISIBLE
        binding.tbAudioRecord.visibility = View.VISIBLE
    }

    /**
     * Every popup in the feed uses this listener, so both story and audio menus land here. The two
     * record items fall through to the final true; both upload items pass a list index plus one,
     * that is an adapter position.
     */
    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {

        when (menuItem?.itemId) {
            R.id.recordVideo -> {
                onStoryRecord.storyRecord()
                return true
            }
            R.id.uploadVideo -> {
                onStoryUpload.storyUpload()
                return true
            }
            R.id.recordAudio -> {
                toggleAudioPlayer()
            }
            R.id.uploadAudio -> {
                newsfeedFragmentListener?.onSelectAudioClicked(audioIndex + 1)
                return true
            }
            R.id.comentReplyRecordAudio -> {
                toggleAudioPlayerCommentReply()
            }
            R.id.comentReplyUploadAudio -> {
                // The flag must be on before the host answers, so the reply audio view shows on
                // the next bind.
                isComentReplyAudioSelected = true
                newsfeedFragmentListener?.onSelectAudioClicked(audioIndexComentReply + 1)
                return true
            }
            else -> return false
        }
        return true
    }

    /**
     * The holder is looked up at audioIndexComentReply + 1 and cast to a non-null VHItem, so the
     * row must be attached, which holds because its own toggle opened the menu.
     */
    private fun toggleAudioPlayerCommentReply() {

        val holder: NewsFeedAdapter.VHItem = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply+1)  as NewsFeedAdapter.VHItem

        // Close the reply player left open on another row
        if (lastPositionPlayer != holder.adapterPosition) {
            // Another row's reply player is closed and its toggle unchecked so that only one row
            // records replies.
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<View>(R.id.commentReplyPlayer)?.visibility =View.GONE

            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecordCommentReply)?.isChecked =false
        }
        // Opening needs audio permission; a fresh recorder takes over the player views, and the
        // language spinner starts at its placeholder.
        if (holder.binding.tbAudioRecordCommentReply.isChecked) {
            if(Globals.checkAudioPermissions(context)){
                holder.binding.commentReplyPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, holder.binding.commentReplyPlayer)
                if (myAudioRecorder != null) {
                    myAudioRecorder!!.initialize()
                }

                val gson = Gson()
                val langResp = gson.fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                )
                val langList = langResp.data
                // Index 0 holds the placeholder, so postClickReply rejects a send until a real
                // language is picked.
                langList.add(0, MetaLanguageData(-1, "Select language", "nil"))

                val languages = ArrayList<String>()
                for(l in langList){
                    languages.add(l.name)
                }
                val languageAdapter =
                    ArrayAdapter(context, R.layout.lang_spinner_item, languages)
                languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                holder.binding.comentReplyAudioLanguageSpinner.adapter = languageAdapter
                holder.binding.selectedCommentReplyAudioView.visibility = View.VISIBLE
            }
        } else {
            holder.binding.commentReplyPlayer.visibility = View.GONE
            holder.binding.selectedCommentReplyAudioView.visibility = View.GONE
        }

    }

    /**
     * Same flow as the reply version, for the comment recorder at audioIndex + 1.
     */
    private fun toggleAudioPlayer() {

        val holder: NewsFeedAdapter .VHItem = recyclerView.findViewHolderForAdapterPosition(audioIndex+1)  as NewsFeedAdapter .VHItem

        // Close the comment player left open on another row
        if (lastPositionPlayer != holder.adapterPosition) {
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<View>(R.id.incPlayer)?.visibility =View.GONE

            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked =false
        }
        if (holder.binding.tbAudioRecord.isChecked) {
            if(Globals.checkAudioPermissions(context)) {
                holder.binding.incPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, holder.binding.incPlayer)

                if (myAudioRecorder != null) {
                    myAudioRecorder!!.initialize()
                }
                val gson = Gson()
                val langResp = gson.fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                )
                val langList = langResp.data
                langList.add(0, MetaLanguageData(-1, "Select language", "nil"))
                val languages = ArrayList<String>()
                for(l in langList){
                    languages.add(l.name)
                }
                val languageAdapter =
                    ArrayAdapter(context, R.layout.lang_spinner_item, languages)
                languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                holder.binding.audioLanguageSpinner.adapter = languageAdapter
                holder.binding.selectedCommentAudioView.visibility = View.VISIBLE
            }
        } else {
            holder.binding.incPlayer.visibility = View.GONE
            holder.binding.selectedCommentAudioView.visibility = View.GONE
        }

    }
    /**
     * Only two view types come back: storyType for position 0 and itemType for every later
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position==0){
            storyType
        }else {
            itemType
        }
    }

    /**
     * Stopping before releasing ends playback first; nulling the field makes the next playAudio
     * build a new player.
     */
    private fun destroyPlayer(){
        if(mediaPlayer!=null)
            mediaPlayer?.stop()
        if(mediaPlayer!=null)
            mediaPlayer?.release()
        mediaPlayer = null
    }

    /**
     * The post goes to the detail screen as Gson JSON with its list index and pager page, under
     * request code 12, so the result returns to newsFeedFragment.
     */
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        D.d("delehjdshdsi","opening detail for position $position")
        val intent  = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications",false)
        intent.putExtra("notification_post_id",-1)
        intent.putExtra("newsFeedDataObject",Gson().toJson(newsFeedData))
        intent.putExtra("position",position)
        intent.putExtra("current_pager_position",viewPagerPosition)
        (newsFeedFragment).startActivityForResult(intent,12)
    }

    private fun log(msg:String){
        D.d("body_newsfeed",msg)
    }




    /**
     * Adds the comment to the post at once as a placeholder, then sends it. A recorded clip must
     * have a language, and a comment with no text and no recording is dropped.
     */
    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {// Check if audio is recorded then language of recorded audio is must


        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }

        if (binding.etComment.text.toString().isEmpty() && (myAudioRecorder == null || !myAudioRecorder!!.isRecorded!!)) return


        // The millisecond timestamp tags both the placeholder and the request, so the server reply
        // can be matched back by newFeedUpdateComment.
        val referenceId = System.currentTimeMillis().toString()

        // The path is taken from the recorder's output even before isRecorded is checked; the
        // branch below clears it when nothing was recorded.
        var audioPath: String = if (myAudioRecorder?.output != null) {
            myAudioRecorder?.output as String
        } else {
            ""
        }

        // Inserting at index 0 makes the placeholder the comment shown in the row.
        data[position].comments.add(0,
                CommentFileData(1,
                        binding.etComment.text.toString(),
                        "",
                        audioPath,
                        "",
                        0,
                        0,
                        data[position].post_id,
                        "",
                        "",
                        referenceId,
                        Author(1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "", "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""),
                        false,
                        ArrayList(),
                        false,
                        null,
                        0, 0, false, false, false, ArrayList(),
                        false,
                        "",
                        false,
                        "" ))

        val post = data[position]
        // The comment count rises by one locally, before any server answer.
        post.comments_count = post.comments_count + 1

        binding.llComment.visibility = View.VISIBLE

        // With a recording the comment gets a player for the file; otherwise the path is cleared
        // so no audio is sent.
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioPath)
        } else {
            binding.incCommentAudio.visibility = View.GONE
            audioPath = ""
        }


        Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
        binding.tvUserComment.text = binding.etComment.text

        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE

        // The request carries the text, the audio path or "", and the reference id.
        postCommentClick.postCommentClick(binding.ivPost, position, binding.etComment.text.toString(), audioPath, referenceId)

        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.selectedAudioComentReply.visibility = View.GONE
        binding.etComment.isFocusableInTouchMode = false

        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)

        // Initialising again resets the recorder's timer and duration for the next recording.
        if (myAudioRecorder != null) myAudioRecorder!!.initialize() // To reset timer and duration

    }

    /**
     * Adds a reply under the first comment and sends it. A recording or a gallery clip needs its
     * language picked, and a reply with no text and no recording is sent only in gallery audio
     * mode.
     */
    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        else if (isComentReplyAudioSelected) {
            if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }


        }


        if (binding.etCommentReply.text.toString().isEmpty() && (myAudioRecorder == null || !myAudioRecorder!!.isRecorded!!)) {
            if (!isComentReplyAudioSelected) return
        }

        val referenceId = System.currentTimeMillis().toString()
        var audioPath: String


       // In gallery audio mode the file comes from the post's commentVideoPath; otherwise it is
       // the recorder's output or "".
       audioPath = if (isComentReplyAudioSelected) {
            data[position].commentVideoPath!!
        } else {
                if(myAudioRecorder?.output!=null){
                    myAudioRecorder?.output as String
                }
                else{
                    ""
                }
        }


        D.d("cmtest", "before adding reply size=${data[position].comments[0].replies.size}")
        // The reply is appended to the end of the first comment's replies, with the user's
        // language from getTempLanguageObject.
        data[position].comments[0].replies.add(CommentFileData(1,
                binding.etCommentReply.text.toString(),
                "",
                audioPath,
                "",
                0,
                0,
                data[position].post_id,
                "",
                "",
                referenceId,
                Author(1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "", "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""),
                false,
                ArrayList(),
                false,
                getTempLanguageObject(),
                0,0,false, false, false, ArrayList(),
                false ,
                "",
                false,
                "" ))

        D.d("cmtest", "after adding reply size=${data[position].comments[0].replies.size}")

        binding.llComment.visibility = View.VISIBLE
        binding.commentRepliesRecycler.visibility = View.VISIBLE


        // The comment audio player is set up for either a recording or a gallery clip; with
        // neither, the path is cleared before sending.
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioPath)
        }
        else if (isComentReplyAudioSelected) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioPath)
        } else {
            binding.incCommentAudio.visibility = View.GONE
            audioPath = ""
        }

        Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
        binding.tvPosting.visibility = View.VISIBLE
        binding.commentReplyPlayer.visibility = View.GONE
        // The reply request also carries the id of the comment being replied to.
        postCommentClick.postCommentReply(binding.ivPostReplyComment, position, binding.etCommentReply.text.toString(), audioPath, referenceId, data[position].comments[0].id)
        binding.etCommentReply.setText("")
        binding.selectedCommentReplyAudioView.visibility=View.GONE
        binding.selectedAudioComentReply.visibility=View.GONE
        binding.selectedAudioParent.visibility=View.GONE
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)
        // position is a list index, so the row is at position + 1; the replies list is refreshed
        // too so the new reply shows at once.
        notifyItemChanged(position + 1)


        binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
        if (myAudioRecorder != null) myAudioRecorder!!.initialize() // To reset timer and duration
        // Reply audio mode ends with the send, so other rows hide their reply boxes on their next
        // bind.
        isComentReplyAudioSelected = false


    }




    /**
     * One extra row for the stories strip: 10 posts give 11 rows, and an empty feed still shows
     * row 0.
     */
    override fun getItemCount(): Int {
        D.d("checkmate", "size is " + data.size)
        return data.size + 1
    }

    // Shows either the live stream player or the post's media pager with its slider dots
    private fun handlePost(
        holder: VHItem,
        postFiles: List<PostFileData>,
        listPosition: Int
    ) {
        // Hidden first and shown again below only when the first or current file is audio or
        // video.
        holder.binding.btnDownload.visibility = View.GONE
        // A running stream replaces the pager and gallery with the stream player.
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            if (!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(context,data[listPosition].live_stream_thumbnail_url!!,holder.binding.streamingPlayer.thumbImageView)
            }

            // The player gets an HLS playlist address built from live_stream_session_id.
            holder.binding.streamingPlayer.setUp("https://streaming.feedhost.example:8080/hls/"+data[listPosition].live_stream_session_id+".m3u8",1,"")
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE
            handleGalleryLayout(holder, postFiles, listPosition)
            val lst_imgs = ArrayList<ImageView>()
            // Dots from an earlier post in this recycled row are removed before new ones are
            // added.
            if ( holder.binding.sliderDots.childCount > 0)
                holder.binding.sliderDots.removeAllViews()

            if (!postFiles.isNullOrEmpty()) {
                if (postFiles[0].file_type == "audio" || postFiles[0].file_type == "video")
                    holder.binding.btnDownload.visibility = View.VISIBLE
                else
                    holder.binding.btnDownload.visibility = View.GONE
            } else {
                holder.binding.btnDownload.visibility = View.GONE
            }
            if (!postFiles.isNullOrEmpty()) {

                lst_imgs.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE
                // A new pager adapter is made per bind; its listener works on this post's files
                // and data[listPosition].
                val pagerAdapter = PostPagerAdapter(context, postFiles)
                pagerAdapter.setListener(object : NewsFeedViewPagerClickListener {

                    // The full screen viewer gets the post through Globals.setSharedData rather
                    // than the intent, and the page index as position_key.
                    override fun onViewPagerClicked(position: Int) {
                        val intent = Intent(
                            context,
                            FeedFullScreenActivity::class.java
                        )
                        Globals.setSharedData(data[listPosition])
                        intent.putExtra("position_key", position)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        val videoTranscriptBottomSheet = VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                        videoTranscriptBottomSheet.show(
                            newsFeedFragment.fragmentManager!!,
                            "transcript_dialog"
                        )
                    }

                    // Flips the file's translated video flag and lets the pager adapter redraw
                    // that page.
                    override fun onViewOriginalClicked(position: Int) {
                        postFiles[position].is_showing_translated_video =
                            postFiles[position].is_showing_translated_video.not()
                        pagerAdapter.changeStateOfVideoView(
                            postFiles[position].is_showing_translated_video,
                            position
                        )
                    }
                })

                holder.binding.vpPost.adapter = pagerAdapter

                // Dots appear only when there is more than one page.
                if (pagerAdapter.getCount() > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE

                    val dotsCount = pagerAdapter.count
                    for (i in 0 until dotsCount) {

                        val imageView = ImageView(context)

                        // Each dot's icon follows the file type; a type other than image, video or
                        // audio gets no drawable.
                        when (postFiles[i].file_type) {
                            "image" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_unselected
                                )
                            )
                            "video" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_video_unselected
                                )
                            )
                            "audio" -> imageView.setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_audio_unselected
                                )
                            )
                        }


                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes pixels, so the gap between dots is 8 pixels on each
                        // side whatever the screen density.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(imageView, params)
                        lst_imgs.add(imageView)
                    }
                    // The first page starts selected, so its dot uses the selected icon for its
                    // type.
                    when (postFiles[0].file_type) {
                        "image" -> lst_imgs[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.pg_selected
                            )
                        )
                        "video" -> lst_imgs[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.pg_video_selected
                            )
                        )
                        "audio" -> lst_imgs[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context, R.drawable.pg_audio_selected
                            )
                        )
                    }

                    holder.binding.vpPost.clearOnPageChangeListeners() // the last bind's listener holds that post's files
                    holder.binding.vpPost.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrollStateChanged(state: Int) {

                        }

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        // Each page change sets download visibility for the new page, resets every
                        // dot and marks the current one.
                        override fun onPageSelected(position: Int) {
                            if (postFiles[position].file_type == "audio" || postFiles[position].file_type == "video")
                                holder.binding.btnDownload.visibility = View.VISIBLE
                            else
                                holder.binding.btnDownload.visibility = View.GONE

                            for (i in 0 until dotsCount) {
                                when (postFiles[i].file_type) {
                                    "image" -> lst_imgs[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_unselected
                                        )
                                    )
                                    "video" -> lst_imgs[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_unselected
                                        )
                                    )
                                    "audio" -> lst_imgs[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_unselected
                                        )
                                    )
                                }
                            }
                            // Guards the dot list against a page index at or beyond the number of
                            // dots.
                            if (position < dotsCount) {
                                when (postFiles[position].file_type) {
                                    "image" -> lst_imgs[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context, R.drawable.pg_selected
                                        )
                                    )
                                    "video" -> lst_imgs[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context, R.drawable.pg_video_selected
                                        )
                                    )
                                    "audio" -> lst_imgs[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context, R.drawable.pg_audio_selected
                                        )
                                    )
                                }
                            }
                        }
                    })
                } else {

                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                // With no files the pager's adapter is removed, so no pages from an earlier post
                // remain.
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                holder.binding.vpPost.adapter = null
                lst_imgs.clear()
            }
        }
    }



    // Lays out up to four gallery tiles; with more files the fourth tile shows a "+N" count.
    private  fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int){
        // With no files nothing changes here; handlePost has already hidden the gallery in that
        // case.
        if(postFiles.isNullOrEmpty()){
            return
        }

        // The tile count follows the number of files; tiles two and four are hidden for one or two
        // files.
        when(postFiles.size){
            1->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE
                // A single audio file uses the larger audio view; any other single file uses the
                // normal tile.
                if(postFiles[0].file_type=="audio"){
                    setSingleAudioView(holder.binding.itemOne.parent,postFiles[0])
                }else{
                    setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])

                }
            }
            // Two files use tiles one and three, so both sit in the positions the layout gives
            // them.
            2->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[1])
            }
            3->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
            }
            4->{
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                // With exactly four files and a video or audio fourth file, that tile is emptied
                // and shows "+1", that is 4 - 3; an image fourth file is shown and the cover
                // hidden.
                if(postFiles[3].file_type=="video" || postFiles[3].file_type=="audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+"+(postFiles.size-3)

                }else{
                    holder.binding.itemFour.coverLayer.visibility = View.GONE
                    setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
                }
            }
            else ->{
                // For more than four files the cover reads size - 4, so six files show "+2". A
                // video or audio fourth file then gets an emptied tile reading size - 3, so "+3".
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+"+(postFiles.size-4)
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                if(postFiles[3].file_type=="video" || postFiles[3].file_type=="audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+"+(postFiles.size-3)

                }else{
                    setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
                }
            }
        }

        // Listeners go on all four tiles, hidden ones included. The last argument is the tile
        // slot's file index in post_files, 0 to 3.
        setClickListenersForVideo(holder.binding.itemOne.parent,holder.binding.itemOne.incVideo,data[listPosition],0)
        setClickListenersForVideo(holder.binding.itemTwo.parent,holder.binding.itemTwo.incVideo,data[listPosition],1)
        // With two files tile three shows postFiles[1], so it opens index 1; otherwise it opens
        // index 2.
        setClickListenersForVideo(holder.binding.itemThree.parent,holder.binding.itemThree.incVideo,data[listPosition],if (postFiles.size == 2) 1 else 2)
        setClickListenersForVideo(holder.binding.itemFour.parent,holder.binding.itemFour.incVideo,data[listPosition],3)

    }

    /**
     * Both the tile and its video player open the full screen viewer at the tile's file index,
     * with the post put in Globals.sharedData first.
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {

        parent.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent =  Intent(context, FeedFullScreenActivity::class.java)
                Globals.sharedData=feedData
                intent.putExtra("position_key",item)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(
                    intent
                )
            }

        })
        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                val intent =  Intent(context, FeedFullScreenActivity::class.java)
                Globals.sharedData=feedData
                intent.putExtra("position_key",item)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(
                    intent
                )
            }
        })
        // The transcript sheet throws NullPointerException when the fragment has no fragment
        // manager.
        incVideo.findViewById<TextView>(R.id.viewTranscript).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                VideoTranscriptBottomSheet(
                    feedData.post_files[item].id,
                        feedData.auto_translate
                )
                    .show(
                        newsFeedFragment.fragmentManager
                            ?: throw NullPointerException(),
                        "transcript_dialog"
                    )
            }
        })
        // Flips the file's translated video flag and resets the player to the chosen version.
        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                feedData.post_files[item].set_showing_translated_video(!feedData.post_files[item].is_showing_translated_video())
                changeStateOfVideoView(incVideo, feedData.post_files[item], feedData.post_files[item].is_showing_translated_video(),-1)

            }
        })
    }

    /**
     * Sets the label to the other version's wording, saves the flag on the file, and loads that
     * version into the player.
     */
    private fun changeStateOfVideoView(incVideo: View,postFile: PostFileData,isShowingTranslated: Boolean,position:Int){

        if (isShowingTranslated){
            incVideo.findViewById<TextView>(R.id.showOriginal).setText(context.getString(R.string.watch_in_original_lang))
        }else{
            incVideo.findViewById<TextView>(R.id.showOriginal).setText(context.getString(R.string.watch_in_your_lang))
        }
        postFile.set_showing_translated_video(isShowingTranslated)
        setVideo(incVideo,postFile, isShowingTranslated,-1)
    }

    /**
     * All five tile sections are hidden first so a recycled tile keeps nothing from its last file,
     * then only the section for file_type is shown; an unknown type leaves the tile empty.
     */
    private fun setSingleGalleryView(container: View, postFile: PostFileData) {
        container.apply {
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

            when (postFile.file_type) {
                "attachment" -> {
                    incAttachment.visibility = View.VISIBLE
                    if (!postFile.original_name.isNullOrEmpty()) {
                        incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name.toString()
                    } else {
                        incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                    }

                    // The size shows in parentheses through getFileSize when known; with no size
                    // the label is hidden.
                    if (postFile.size != null) {
                        incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(" + getFileSize(postFile.size!!) + ")"
                    } else {
                        incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                    }
                    // The file path is opened with ACTION_VIEW, leaving the download to whatever
                    // app takes it.
                    incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener {
                        this@NewsFeedAdapter.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(postFile.file_path)))
                    }
                }
                "audio" -> {
                    // The toggle shows only when a translation link exists; the audio starts as
                    // whichever version is_showing_translated_audio names.
                    incAudio.visibility = View.VISIBLE
                    val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
                    if (postFile.file_translation_link != null){
                        showOriginal?.visibility = View.VISIBLE
                    }else{
                        showOriginal?.visibility = View.GONE
                    }
                    if (postFile.is_showing_translated_audio == true){
                        showOriginal?.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                        setAudio(incAudio,postFile,true)
                    }
                    else {
                        showOriginal?.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                        setAudio(incAudio,postFile,false)
                    }
                    // Each tap flips the version, its label and the play button's source; setAudio
                    // also stops whatever clip was playing.
                    showOriginal?.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View?) {
                            if (postFile.is_showing_translated_audio == true){
                                showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                                postFile.is_showing_translated_audio = false
                                setAudio(incAudio,postFile,false)
                            }else{
                                showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                                postFile.is_showing_translated_audio = true
                                setAudio(incAudio,postFile,true)
                            }
                        }
                    })

                }
                "image" -> {
                    // The image is loaded into ivOne and shown.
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

                    // The player is set up with the chosen version before the status check. A
                    // processing video therefore still has a source attached, only hidden behind
                    // llProcessing.
                    setVideo(incVideo,postFile, postFile.is_showing_translated_video, -1)

                    // only show video if it is done otherwise not
                    if (postFile.processing_status == "done" && postFile.has_correct_file_path == 1) {
                        // A finished video shows its controls, and the translate link only when a
                        // translation exists, labelled for the version now loaded.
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
                        // An unfinished video shows the processing layer in place of the controls.
                        incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = LinearLayout.GONE
                        incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = LinearLayout.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Hides all five sections, leaving the tile blank under the "+N" cover.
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
     * Same as the audio case of setSingleGalleryView, but it uses the larger single audio view.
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
                        showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_translated)
                        postFile.is_showing_translated_audio = false
                        setAudio(incAudioSingle,postFile,false)
                    }else{
                        showOriginal.text = this@NewsFeedAdapter.context.getString(R.string.show_original)
                        postFile.is_showing_translated_audio = true
                        setAudio(incAudioSingle,postFile,true)
                    }
                }
            })
        }
    }

    /**
     * Clearing first stops any clip in the feed and resets this view. The play button then gets
     * the translated link, the original file path, or, when the translated link is not known yet,
     * a server request that NewsFeedTranslatedAudioUrlCallback answers.
     */
    private fun setAudio(incAudio:View,postFiles: PostFileData,setTranslated: Boolean){
        D.d("audioddddddd","setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)

        if (setTranslated) {
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd","translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View?) {
                        playAudio(incAudio, postFiles.translatedAudioLink!!)
                    }
                })
            } else {
                D.d("audioddddddd","translatedLink is null. getting from server")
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
     * Sets the thumbnail, shows the transcript link unless has_speech_to_text is 0, and loads the
     * original file or the translated one; a missing translated link is fetched first.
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

        if (postFiles.has_speech_to_text == 0){
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        }else{
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }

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
     * Shows a progress dialog while the link is fetched. On success the link is saved on the file,
     * so the second setVideo call loads it instead of asking again; an unsuccessful response only
     * hides the dialog.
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
                if (response.isSuccessful){
                    postFile.translatedVideoLink = response.body()?.data
                    D.d("trans_vid","set data is: ${postFile.translatedVideoLink}")
                    D.d("trans_vid","setting it to player now")
                    // Without a link another fetch would only repeat this answer, so the original stays.
                    if (postFile.translatedVideoLink == null) return
                    setVideo(incVideo,postFile, true, position)
                }
            }

            // A network failure hides the dialog and toasts the message; the player keeps what it
            // had.
            override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                Globals.hideProgressDialog()
                Globals.toast(context,"Failed: ${t.message}")
                D.d("trans_vid","Failed: ${t.message}")
            }
        })
    }

    /**
     * The request carries the file id, the user id and speech_to_text_TRANSLATION, which must be
     * non-null here.
     */
    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl((context as BaseActivity).sharedPrefsHelper.token!!,
                postFile.id,
                (context as BaseActivity).sharedPrefsHelper.userId, postFile.speech_to_text_TRANSLATION!!)
                .enqueue(NewsFeedTranslatedAudioUrlCallback(this, postFile, incAudio))
    }


    /**
     * A post counts as live only when its type is livestream and is_live equals 1; null or 0 count
     * as ended.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        return if (data[listPosition].post_type == "livestream") {
            val isLive = data[listPosition].is_live
            isLive != null && isLive == 1
        } else false
    }

    /**
     * Stores the listener; nothing else in this class reads it.
     */
    fun setBottomSheetListener(listener: FeedBottomSheetListener) {
        this.listener = listener
    }



    /**
     * Clearing first resets the comment player view and stops any clip; the play button then plays
     * filePath.
     */
    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {
        clearMediaPlayer(binding.incCommentAudio)
        binding.incCommentAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener { playAudio(binding.incCommentAudio, filePath) }
    }

    /**
     * Any earlier ticker is removed before the new one starts, so one seek bar updates at a time.
     * The ticker moves the bar to the player's position and posts itself again every 1000 ms.
     */
    private fun initializeSeekBar(incAudio: View) {
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    val mCurrentPosition = mediaPlayer!!.currentPosition

                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = mCurrentPosition
                }
                // Reposting inside the runnable keeps it ticking until clearMediaPlayer removes
                // it; an IllegalStateException from the player ends the ticking.
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)

    }

    /**
     * When nothing is playing, the old player is released and a new one prepares filePath
     * asynchronously while the spinner shows; once prepared it sets the bar range and duration,
     * then starts. When a clip is playing this call pauses it.
     */
    internal fun playAudio(incAudio: View, filePath: String) {
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (!pause) {
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            //set the audio attributes
            val audioAttrs = AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            mediaPlayer?.setAudioAttributes(audioAttrs)
            try {
                //set the file path
                mediaPlayer?.setDataSource(filePath)

                //prepare async
                mediaPlayer?.prepareAsync()
                // Set volume to max
                mediaPlayer?.setVolume(1f, 1f)
                //disable looping
                mediaPlayer?.isLooping = false
                // Only here does playback start, after prepareAsync finishes, and pause turns true
                // so the next tap on the same button pauses.
                mediaPlayer?.setOnPreparedListener {

                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                    incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = mediaPlayer?.duration!!
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.pause)
                    incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = if (mediaPlayer != null) getMediaPlayerTime(mediaPlayer!!.duration.toLong()) else null

                    mediaPlayer?.start()

                    pause = true

                    initializeSeekBar(incAudio)
                }
            } catch (e: IllegalStateException) {
                // Setting up the source can throw; each handler brings the play button back and
                // hides the spinner.
                e.printStackTrace()
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
                incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
            }

        } else {
            pauseAudio(incAudio)
        }

        // Dragging the bar seeks, but only for changes made by the user, so the ticker's own
        // updates do not seek.
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
                .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                        if (mediaPlayer != null && fromUser) {
                            mediaPlayer?.seekTo(progress)
                        }
                    }

                    override fun onStartTrackingTouch(seekBar: SeekBar) {}

                    override fun onStopTrackingTouch(seekBar: SeekBar) {}
                })
        // At the end of a clip the player is destroyed and the view reset, so the next tap starts
        // from the beginning.
        mediaPlayer?.setOnCompletionListener {
            clearMediaPlayer(incAudio)

        }

    }





    //Pause all videos discovered on screen
    fun pauseAllVideos() {
        // Releases every video player that library has set up.
        JCVideoPlayerStandard.releaseAllVideos()
    }

    /**
     * Acts only while a clip is playing. Because clearMediaPlayer destroys the player, the next
     * play starts again from the beginning.
     */
    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            clearMediaPlayer(incAudio)
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
            mediaPlayer?.pause()
            incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
            pause = false
        }
    }

    /**
     * Stops the ticker, destroys the shared player and resets the view to its idle state with
     * "00:00"; pause turns false so the next tap starts a new clip.
     */
    private fun clearMediaPlayer(incAudio: View) {
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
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
     * Whole minutes then the leftover seconds: 125000 ms gives 2 minutes and 125 - 120 = 5
     * seconds, "02:05"; 3725000 ms gives "62:05", since minutes are not capped at 59.
     */
    private fun getMediaPlayerTime(duration: Long): String {
        return String.format("%02d:%02d",
                TimeUnit.MILLISECONDS.toMinutes(duration),
                TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(duration)))
    }

    /**
     * New posts are appended to the current list and every row is rebound.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list but rebinds only the row for the given list index.
     */
    fun updateFeed(data: ArrayList<NewsFeedData>, position: Int) {
        this.data = data
        notifyItemChanged(position + 1)
    }




    /**
     * With isPosting, any comment or reply whose identifier matches gets the server copy in its
     * place, and identifier is nulled to end the posting marker; otherwise the comment is put
     * first. Every row is then rebound.
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting: Boolean) {
        if (isPosting) {
            for (i in 0 until data[position].comments.size) {
                if (data[position].comments[i].identifier != null && data[position].comments[i].identifier == commentFileData.identifier) {
                    data[position].comments[i] = commentFileData
                    data[position].comments[i].identifier = null
                }
                if (data[position].comments[i].replies.size > 0) {
                    for (j in 0 until data[position].comments[i].replies.size) {
                        if (data[position].comments[i].replies[j].identifier != null && data[position].comments[i].replies[j].identifier == commentFileData.identifier) {
                            data[position].comments[i].replies[j] = commentFileData
                            data[position].comments[i].replies[j].identifier = null
                        }
                    }
                }
            }
        } else {
            data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }



    /**
     * Hides the comment recorder and unchecks its toggle in the row at lastPositionPlayer, when
     * that row is on screen.
     */
    fun playerGone() {
        if (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer) != null) {
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)!!.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE
        }
        if (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer) != null)
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)!!.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked = false

    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer
    }

    /**
     * Clears every post and comment speaking flag and rebinds all rows, so each speaker icon shows
     * off.
     */
    fun stopSpeakingForAllItems() {
        for (newsFeedData in data) {
            newsFeedData.setAudioPlaying(false)
            for (commentFileData in newsFeedData.comments) {
                commentFileData.set_audio_playing(false)
            }
        }
        notifyDataSetChanged()

    }

    /**
     * position is a list index; the post and all its comments stop speaking and row position + 1
     * is rebound.
     */
    fun stopSpeaking(position: Int) {
        data[position].setAudioPlaying(false)
        for (commentFileData in data[position].comments) {
            commentFileData.set_audio_playing(false)
        }
        notifyItemChanged(position + 1)
    }


    /**
     * Exceptions from the player setup are logged and the player keeps whatever it had.
     */
    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")

        } catch (e: Exception) {
            D.d("setVideo", e.message.toString())
        }

    }


    /**
     * The preview player for a video chosen for a new comment; a failure is logged the same way.
     */
    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String?) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")

        } catch (e: Exception) {
            D.d("setVideo", e.message.toString())
        }

    }


    /**
     * listPosition is a list index; the post is removed and every row rebound, which also moves
     * later rows up.
     */
    override fun onPostDeleted(listPosition: Int) {
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }



    /**
     * Only a toast; the post stays in the list.
     */
    override fun onHidePost(listPosition: Int) {
        Globals.toast(
            MyApplication.AppHelper.context,
            context.getString(R.string.hide_post)
        )
    }

    /**
     * Refreshes the whole feed through the fragment so the user's posts go.
     */
    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(
            MyApplication.AppHelper.context,
            context.getString(R.string.not_see_post_of_this_user)
        )
        newsFeedFragment.refreshNewsFeed()
    }

    /**
     * Removes the shown comment, index 0, and rebinds its row.
     */
    override fun onCommentDeleted(position: Int) {
        data[position].comments.removeAt(0)
        notifyItemChanged(position + 1)
    }

    /**
     * The flag is stored so a rebind keeps edit mode; the row, if on screen, switches at once
     * without a rebind.
     */
    override fun onEditComment(position: Int) {
        (data[position].comments[0] as CommentFileData).isCommentInEditMode = true
        val mgr = recyclerView.layoutManager as LinearLayoutManager
        val representativeView = mgr.findViewByPosition(position + 1)
        representativeView?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)
            ?.visibility = View.VISIBLE
        representativeView?.findViewById<LinearLayoutCompat>(R.id.llComment)?.visibility =
            View.GONE
        representativeView?.findViewById<RelativeLayout>(R.id.rvBottom)
            ?.visibility = View.GONE
    }


    /**
     * Counts of zero are hidden as INVISIBLE; a post with no comments leaves the labels as they
     * were.
     */
    private fun handleCommentLikesAndDislikes(
        binding: NewsFeedItemBinding,
        data: NewsFeedData
    ) {


        if (data.comments.isNotEmpty()) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text =
                data.comments[0].simple_dislike_count.toString()

            if (data.comments[0].simple_like_count > 0)
                binding.tvCommentLikeCount.visibility = View.VISIBLE
            else
                binding.tvCommentLikeCount.visibility = View.INVISIBLE

            if (data.comments[0].simple_dislike_count > 0)
                binding.tvCommentDislikeCount.visibility = View.VISIBLE
            else
                binding.tvCommentDislikeCount.visibility = View.INVISIBLE


        }
    }

    /**
     * The id of the first loaded reply is sent as the starting point with the parent comment's id,
     * so the host can fetch older replies for that row.
     */
    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val currentLoadedRepliesCount = (data[recyclerPosition]
            .comments[0] as CommentFileData).replies.size
        val postId = data[recyclerPosition].post_id
        val startingPointId =
            ((data[recyclerPosition].comments[0] as CommentFileData).replies[0] as CommentFileData).id
        val inReplyToId = (data[recyclerPosition].comments[0] as CommentFileData).id
        D.d(
            "debugLoadMoreComments",
            "startingPointId: $startingPointId inReplyToId: $inReplyToId"
        )
        newsfeedFragmentListener?.onLoadMoreCommentReplies(
            postId,
            startingPointId,
            inReplyToId,
            recyclerPosition
        )
    }

    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0,
            "",
            "",
            "",
            "",
            "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "", "", ""
        )
    }

    /**
     * Rebinding row 0 makes a new StoriesAdapter with the new list; a null list brings back the
     * loading text.
     */
    fun setStoriesData(response: ArrayList<StoriesList>?) {

        storiesList = response
        notifyItemChanged(0)

    }

    /**
     * Clears isDataLoading so the scroll listener may ask again, then hands the list to the
     * existing stories adapter and stops its progress.
     */
    fun loadMoreStories(loadData: ArrayList<StoriesList>) {

        storiesList = loadData
        isDataLoading = false
        storiesAdapter.update(storiesList!!)
        storiesAdapter.stopProgress()

    }


    /**
     * Passes the story the StoriesAdapter reports straight to the host.
     */
    override fun submitStory(id: Int, filePath: String?, thumbnail: String?, position: Int) {

        submitStoryLoaded.submitLoadedVideo(id, filePath, thumbnail, position)
    }

    /**
     * Passes the story id and strip position straight to the host.
     */
    override fun deleteStories(storyID: Int, position: Int) {

        deleteStories.deleteStory(storyID, position)
    }

    override fun moreStories() {

    }

    /**
     * Needs the stories adapter made by an earlier bind of row 0.
     */
    fun showStoriesProgress() {
        storiesAdapter.showProgress()
    }




    /**
     * Each post file becomes a PreviewPostModel marked OLD_FILES with a track type from its
     * file_type: video to post_camera_video, image to post_gallery_image, audio to
     * post_recorded_audio, attachment to attachment, and any other type to "".
     */
    override fun PostEdit(listPosition: Int) {
        editPostList = arrayListOf<PreviewPostModel>()

        // Map each existing post file to the track type expected by CreatePostActivity
        (0 until data[listPosition].post_files.size).forEach {
            var trackType = ""
            if ((data[listPosition].post_files[it] as PostFileData).file_type == "video")
                trackType = "post_camera_video"
            else if ((data[listPosition].post_files[it] as PostFileData).file_type == "image")
                trackType = "post_gallery_image"
            else if ((data[listPosition].post_files[it] as PostFileData).file_type == "audio")
                trackType = "post_recorded_audio"
            else if ((data[listPosition].post_files[it] as PostFileData).file_type == "attachment")
                trackType = "attachment"


            editPostList.add(
                PreviewPostModel(
                    (data[listPosition].post_files[it] as PostFileData).file_path,
                    trackType,
                    (data[listPosition].post_files[it] as PostFileData).language_id,
                    "OLD_FILES",
                    (data[listPosition].post_files[it] as PostFileData).thumbnail_path.toString()
                )
            )
        }
        val intent = Intent(context, CreatePostActivity::class.java)
        intent.putExtra("editPostList", editPostList as Serializable)
        // The body is sent only when it is not empty.
        if (!data[listPosition].body.equals("")) {
            intent.putExtra("editPostTitle", data[listPosition].body)
        }
        intent.putExtra("editPostPostID", data[listPosition].post_id)
        intent.putExtra("create_post_key", "edit_post_key")
        // The feed loads again when the edit comes back, as after a new post.
        newsFeedFragment.startActivityForResult(intent, NewsFeedFragment.CREATE_POST)

    }

    private fun isPositionHeader(position: Int) = position == 0

}

// The feed code reads and writes the models' flags through accessor names
private fun NewsFeedData.is_showing_translated() = is_showing_translated
/**
 * Being private top-level functions, these accessors are visible only inside this file.
 */
private fun NewsFeedData.set_showing_translated(value: Boolean) { is_showing_translated = value }
private fun NewsFeedData.is_showing_shared_translated() = is_showing_shared_translated
private fun NewsFeedData.set_showing_shared_translated(value: Boolean) { is_showing_shared_translated = value }
private fun NewsFeedData.getAuto_translate() = auto_translate
private fun NewsFeedData.getComments() = comments
private fun NewsFeedData.is_live() = is_live
private fun NewsFeedData.setAudioPlaying(value: Boolean) { isAudioPlaying = value }
private fun CommentFileData.is_showing_translated() = is_showing_translated
private fun CommentFileData.set_showing_translated(value: Boolean) { is_showing_translated = value }
private fun CommentFileData.set_audio_playing(value: Boolean) { is_audio_playing = value }
private fun CommentFileData.setCommentInEditMode(value: Boolean) { isCommentInEditMode = value }
private fun CommentFileData.getReplies() = replies
private fun CommentFileData.setShowLoadCommentsOptions(value: Boolean) { showLoadCommentsOptions = value }
private fun PostFileData.is_showing_translated_video() = is_showing_translated_video
private fun PostFileData.set_showing_translated_video(value: Boolean) { is_showing_translated_video = value }
