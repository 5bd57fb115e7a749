package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.databinding.ProfileHeaderBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ProfileFeedInterractionListener
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.ProfileDataTestModel
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.utils.D
import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.OtherUserProfileActivity
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.SharePostBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import java.util.ArrayList
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.utils.getFileSize
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.media.AudioAttributes
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.appcompat.widget.LinearLayoutCompat
import com.garletix.worldnoor.di.MyApplication
import java.util.concurrent.TimeUnit
import android.view.MenuItem
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.model.LanguageData






/**
 * context must be a BaseActivity at run time, because binds and clicks cast it to reach
 * sharedPrefsHelper and supportFragmentManager. profileFragment supplies the fragment manager for
 * the options and transcript sheets and receives the comment-detail result. recyclerView is used
 * to look up on-screen rows by position when a popup menu or dialog answers after the bind. data
 * is the live list: every counter, flag and comment change is written into its elements.
 */
class ProfileFeedAdapter(
    val context: Activity,
    private val reactClick: ReactClick,
    private val postCommentClick: PostCommentClick,
    var data: ArrayList<NewsFeedData>,
    private var profileFragment: ProfileFragment,
    private var recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener, PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {

    /**
     * A single recorder shared by all rows. toggleAudioPlayer and toggleAudioPlayerCommentReply
     * replace it with one attached to the tapped row's player view. postClick and postClickReply
     * read its isRecorded and output, then reinitialize it after sending.
     */
    private var myAudioRecorder: MyAudioRecorder? = null
    /**
     * Holds the binding most recently inflated in onCreateViewHolder, not the binding of the row
     * being bound; item binds use holder.binding instead.
     */
    lateinit var itemBinding: NewsFeedItemBinding
    /**
     * The last inflated header binding; the header branch of onBindViewHolder wires its tabs
     * through this field rather than through the holder.
     */
    lateinit var headerBinding: ProfileHeaderBinding
    /**
     * Set by setHeaderData; assigning it does not notify the adapter, so the header is not rebound
     * by that call.
     */
    private var profileData: ProfileDataTestModel? = null
    /**
     * Adapter-wide, not per row. onMenuItemClick sets it when the user picks an audio file for a
     * reply, and while it is true every bound row shows its reply box. postClickReply and the
     * close button of the picked reply audio panel set it back to false.
     */
    private var isProfileFeedCommentReplyAudioSelected = false
    /**
     * True from the moment a clip starts in onPrepared until clearMediaPlayer or pauseAudio resets
     * it. playAudio reads it to decide whether a play tap starts a new clip or stops the current
     * one.
     */
    private var pause = false
    /**
     * Seek-bar updater created by initializeSeekBar. It is lateinit, so clearMediaPlayer checks
     * isInitialized before removing it from handler.
     */
    private lateinit var runnable: Runnable
    /**
     * Adapter position of the row whose record toggle was tapped last. onMenuItemClick uses it to
     * find that row, because the menu callback carries only the item.
     */
    var audioIndex: Int = -1
    /**
     * Same role as audioIndex, but set by the comment-reply record toggle and read by the reply
     * menu items.
     */
    var audioIndexComentReply : Int = -1
    var lastPositionAudio = -1
    /**
     * Row position whose recorder panel playerGone and toggleAudioPlayer look up in order to hide
     * it; it starts at -1, and getLastPlayerPosition exposes it.
     */
    var lastPositionPlayer = -1
    /**
     * Set by the host after construction. Every call goes through ?., so gallery, camera, audio
     * picking, video or audio comment and load-more requests do nothing while it is null.
     */
    var profileFeedFragmentListener: ProfileFeedInterractionListener? = null
    /**
     * Text-to-speech bridge used by each row's speaker buttons and handed to every
     * CommentRepliesAdapter; calls are skipped while it is null.
     */
    var textToSpeechListener: TextToSpeechListener? = null
    /**
     * The one MediaPlayer used for all post and comment audio in every row. playAudio creates it;
     * destroyPlayer stops it, releases it and sets the field to null.
     */
    var mediaPlayer: MediaPlayer? = null

    /**
     * Created in init with the no-argument Handler, so it posts to the looper of the thread that
     * builds the adapter; initializeSeekBar schedules the seek-bar runnable on it.
     */
    private var handler: Handler? = null

    /**
     * Holder for post rows. Binds reach views through its binding, and every listener set in a
     * bind captures that bind's position.
     */
    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Holder for the profile header row, created for view type 0.
     */
    inner class VHProfileHeader(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Runs once over the list given to the constructor, before any bind. It puts every post and
     * comment into the state the bind code expects: translated text shown exactly when
     * auto_translate is on, and no comment in edit mode.
     */
    init {
        handler = Handler()
        /**
         * is_showing_translated starts equal to auto_translate. A post without auto-translation
         * therefore starts on its original text, and the bind hides its show-original link.
         */
        data.forEach{it.is_showing_translated = it.auto_translate}
        // comments follow the translation setting of their post
        data.forEach{ item -> item.comments.forEach{it.is_showing_translated = item.auto_translate }}
        /**
         * Edit mode is entered only through onEditComment, so every comment starts with the normal
         * preview rather than the edit box.
         */
        data.forEach{it.comments.forEach{it.isCommentInEditMode = false }}
        // offer loading more replies once a comment has three or more
        data.forEach{it.comments.forEach{it.showLoadCommentsOptions = it.replies.size >= 3  }}
    }

    /**
     * Only stores the profile model; it does not notify the adapter, so nothing is rebound by this
     * call.
     */
    fun setHeaderData(data: ProfileDataTestModel?) {
        D.d("profile","setHeaderData")
        profileData = data
    }
    /**
     * Pauses the shared player if one exists. Unlike pauseAudio, it leaves pause, the seek-bar
     * runnable and the audio include untouched.
     */
    fun soundTitleClickListener(){
        mediaPlayer?.pause()
    }


    /**
     * View type 0 inflates the profile header and any other type inflates a post row. Each branch
     * also stores its binding in itemBinding or headerBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        D.d("profile","onCreateViewHolder")
        LayoutInflater.from(parent.context)
        when (viewType) {
            0 -> {
                headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profile_header, parent, false)
                return VHProfileHeader(headerBinding)
            }
            else -> {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_feed_item, parent, false)
                return VHItem(itemBinding)
            }
        }
    }


    /**
     * These match the values getItemViewType returns: 0 for the header and 1 for a post.
     */
    val VIEW_TYPE_HEADER = 0
    val VIEW_TYPE_ITEM = 1


    /**
     * Each bind rebuilds the whole row from data[listPosition]: text, counters, icons, visibility
     * and every click listener. Listeners capture listPosition, which is why inserts and removals
     * are followed by notifyDataSetChanged, so visible rows rebind with current positions.
     * Visibility and toggle state are set in both branches of most checks, because a recycled row
     * would otherwise keep the previous post's look.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        D.d("profile", "onCreateViewHolder: $listPosition")
        when (getItemViewType(listPosition)) {
            VIEW_TYPE_HEADER -> {
                // The four profile tabs are routed to this adapter's onClick.
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabAbout).setOnClickListener(this)
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabPhotos).setOnClickListener(this)
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabVideos).setOnClickListener(this)
                headerBinding.viewOptions.findViewById<AppCompatTextView>(R.id.tabContacts).setOnClickListener(this)
            }
            VIEW_TYPE_ITEM -> {
                (holder as VHItem).binding.tvShowOriginalPost.visibility = View.GONE
                // The author's image is loaded only when profile_image is set.
                if (data[listPosition].profile_image != null) {
                    Globals.setImageRounded(context, data[listPosition].profile_image!!, holder.binding.ivProfile)
                }
                // All three avatar slots for the signed-in user take profileImage from
                // sharedPrefsHelper. The string template turns a null value into the text null.
                Globals.setImageRounded(context, "${(context as BaseActivity).sharedPrefsHelper.profileImage}", holder.binding.ivUserPic)
                Globals.setImageRounded(context, "${(context as BaseActivity).sharedPrefsHelper.profileImage}", holder.binding.ivUserPic2)
                Globals.setImageRounded(context, "${(context as BaseActivity).sharedPrefsHelper.profileImage}", holder.binding.ivUserPic3)
                // Names of 15 or more characters are cut to their first 14 plus an ellipsis. A
                // 19-letter name abcdefghijklmnopqrs shows as abcdefghijklmn..., while a 14-letter
                // name is shown whole.
                if (data[listPosition].author_name.length >= 15) {
                    holder.binding.tvName.text = "${data[listPosition].author_name.substring(0, 14)}..."
                }
                else {
                    holder.binding.tvName.text = data[listPosition].author_name
                }
                holder.binding.tvDate.text = data[listPosition].posted_time_ago

                // Tapping the name or the avatar opens the author's profile with the same extras.
                // The friends, friend_request and should_hide_friend_layout values are fixed here,
                // not read from the post.
                holder.binding.tvName.setOnClickListener {
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtra("otherUserId", data[listPosition].author_id)
                    intent.putExtra("friends", true)
                    intent.putExtra("friend_request", false)
                    intent.putExtra("should_hide_friend_layout", true)
                    context.startActivity(intent)
                }

                holder.binding.ivProfile.setOnClickListener {
                    val intent = Intent(context, OtherUserProfileActivity::class.java)
                    intent.putExtra("otherUserId", data[listPosition].author_id)
                    intent.putExtra("friends", true)
                    intent.putExtra("friend_request", false)
                    intent.putExtra("should_hide_friend_layout", true)
                    context.startActivity(intent)
                }

                // The like counter, the dislike counter below and the share counter all open the
                // same LikeUnlikeBottomSheet for this post.
                holder.binding.tvLike.setOnClickListener {
                    val newsFeedData = data[listPosition]
                    val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(newsFeedData)
                    likeUnlikeBottomSheet.show((context as BaseActivity).supportFragmentManager, "dialog")
                }
                holder.binding.tvDislike.setOnClickListener {
                    val newsFeedData = data[listPosition]
                    val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(newsFeedData)
                    likeUnlikeBottomSheet.show((context as BaseActivity).supportFragmentManager, "dialog")
                }

                holder.binding.tvShare.setOnClickListener {
                    val newsFeedData = data[listPosition]
                    val likeUnlikeBottomSheet = LikeUnlikeBottomSheet(newsFeedData)
                    likeUnlikeBottomSheet.show((context as BaseActivity).supportFragmentManager, "dialog")
                }
                // Counters appear only when positive. INVISIBLE rather than GONE keeps the row's
                // spacing the same when a count is zero.
                if (data[listPosition].simple_like_count > 0) {
                    holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                    holder.binding.tvLike.visibility = View.VISIBLE
                } else {
                    holder.binding.tvLike.visibility = View.INVISIBLE
                }

                if (data[listPosition].simple_dislike_count > 0) {
                    holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                    holder.binding.tvDislike.visibility = View.VISIBLE
                } else {
                    holder.binding.tvDislike.visibility = View.INVISIBLE
                }

                // A post with comments also shows viewMore, which opens the comment detail screen.
                if (data[listPosition].comments_count > 0) {
                    holder.binding.tcComment.text = "${data[listPosition].comments_count}"
                    holder.binding.tcComment.visibility = View.VISIBLE
                    holder.binding.viewMore.visibility = View.VISIBLE
                } else {
                    holder.binding.tcComment.visibility = View.INVISIBLE
                    holder.binding.viewMore.visibility = View.GONE
                }

                if (data[listPosition].shares_count > 0) {
                    holder.binding.tvShare.text = "${data[listPosition].shares_count}"
                    holder.binding.tvShare.visibility = View.VISIBLE
                } else {
                    holder.binding.tvShare.visibility = View.INVISIBLE
                }


                // Builds the action phrase after the name. Any post_type containing share gives
                // shared; otherwise VowelHelper.isStartsWithVowel picks the article. For example,
                // post_type video gives posted a video when that check returns false.
                val type = if (data[listPosition].post_type.contains("share")) {
                    "shared "
                } else if (VowelHelper.isStartsWithVowel(data[listPosition].post_type)) {
                    "posted an ${data[listPosition].post_type}"
                } else {
                    "posted a ${data[listPosition].post_type}"
                }

                holder.binding.tvType.text = type


                // Live streams replace the phrase: is_live 1 gives is live, and 0 or null gives
                // was live.
                if (data[listPosition].post_type == "livestream") {
                    when {
                        data[listPosition].is_live == 1 -> {
                            holder.binding.tvType.text = "is live"
                        }
                        else -> {
                            holder.binding.tvType.text = "was live"
                        }
                    }
                }

                // A video post that carries a live_stream_session_id is also labelled was live,
                // overriding the phrase set above.
                if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null) {
                    holder.binding.tvType.text = "was live"
                }

                val integer = data[listPosition].is_live
                // The static stream thumbnail is shown only for a livestream post that has ended
                // (is_live exactly 0) and has no files; a null is_live hides it. The image is
                // loaded only when live_stream_thumbnail_url is set.
                if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream" && integer != null && integer == 0) {
                    holder.binding.streamingThumbnailView.visibility = View.VISIBLE
                    val liveStreamThumbnailUrl = data[listPosition].live_stream_thumbnail_url
                    if (liveStreamThumbnailUrl != null) {
                        Globals.setImage(context, liveStreamThumbnailUrl, holder.binding.streamingThumbnail)
                    }
                } else {
                    holder.binding.streamingThumbnailView.visibility = View.GONE
                }

                // Downloads the file on the pager's current page, so the index follows the page
                // the user swiped to. Nothing happens unless
                // Globals.checkExternalStoragePermission returns true.
                holder.binding.btnDownload.setOnClickListener {
                    if (Globals.checkExternalStoragePermission(context)) {
                        val postFiles = data[listPosition].post_files
                        DownloadHelper.downloadFile(context, postFiles[holder.binding.vpPost.currentItem].file_path)
                    }
                }

                // The speaker icon is read from isAudioPlaying on each bind. speak, stopSpeaking
                // and stopSpeakingForAllItems change it by setting the flag and rebinding.
                if (data[listPosition].isAudioPlaying) {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                }
                else {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }


                // Toggles reading the post aloud. With auto_translate on, the text currently shown
                // decides what is spoken: the translated body with no language, or original_body
                // with the post's language code. Without auto-translation, body is spoken with the
                // post's language code. Both start paths set isAudioPlaying; the stop path calls
                // stopSpeaking on the listener and clears it. language must be non-null whenever a
                // code is read.
                holder.binding.speakerBtn.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        // if auto translation enabled
                        if (data[listPosition].auto_translate) {
                            // if the post is auto translated then play right language
                            if (data[listPosition].is_showing_translated) {
                                textToSpeechListener?.speak(data[listPosition].body, listPosition)
                                holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(
                                        msg = data[listPosition].original_body!!,
                                        language = data[listPosition].language!!.code,
                                        itemPosition = listPosition
                                        )
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            // just play
                            textToSpeechListener?.speak(
                                    msg = data[listPosition].body,
                                    language = data[listPosition].language!!.code,
                                    itemPosition = listPosition
                                    )
                            holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        // stop audio
                        textToSpeechListener?.stopSpeaking(listPosition)
                        holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }


                // A post without body text hides the body, the show-original link and the speaker
                // button. Later steps in this bind may still change the body text and the link.
                if (data[listPosition].body != null && data[listPosition].body!!.isNotEmpty()) {
                    holder.binding.tvBody.visibility = View.VISIBLE
                    holder.binding.tvBody.text = data[listPosition].body
                    holder.binding.tvShowOriginal?.visibility = View.VISIBLE
                    holder.binding.speakerBtn.visibility = View.VISIBLE

                } else {
                    holder.binding.tvBody.visibility = View.GONE
                    holder.binding.tvShowOriginal?.visibility = View.GONE
                    holder.binding.speakerBtn.visibility = View.GONE
                }

                // The comment speaker icon reflects the is_audio_playing flag of comments[0], the
                // only comment the row previews.
                if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0]).is_audio_playing) {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // Reads the first comment aloud by the same rules as the post speaker. The post's
                // auto_translate picks the mode, and the comment's own is_showing_translated picks
                // body or original_body. Stopping only calls the listener; the comment's flag is
                // cleared by this adapter's stopSpeaking or stopSpeakingForAllItems.
                holder.binding.speakerBtnComment.setOnClickListener {
                    if ((data[listPosition].comments[0]).is_audio_playing) {
                        textToSpeechListener?.stopSpeaking(listPosition)
                    } else {
                        // if auto translation is allowed
                        if (data[listPosition].auto_translate) {
                            // if it's showing translated version play the translation
                            if ((data[listPosition].comments[0]).is_showing_translated) {
                                textToSpeechListener?.speak((data[listPosition].comments[0]).body, listPosition)
                            }
                            else {
                                textToSpeechListener?.speak(
                                        msg = (data[listPosition].comments[0]).original_body,
                                        language = (data[listPosition].comments[0]).comment_language!!.code,
                                        itemPosition = listPosition)
                            }
                        }
                        else {
                            textToSpeechListener?.speak(
                                    msg = (data[listPosition].comments[0]).body,
                                    language = (data[listPosition].comments[0]).comment_language!!.code,
                                    itemPosition = listPosition
                                    )
                        }
                        (data[listPosition].comments[0]).is_audio_playing = true
                        holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                    }
                }

                if (data[listPosition].body != null && data[listPosition].body!!.isNotEmpty()) {
                    holder.binding.tvBody.visibility = View.VISIBLE
                    holder.binding.tvBody.text = data[listPosition].body
                } else {
                    holder.binding.tvBody.visibility = View.GONE

                }

                if (data[listPosition].body == null || data[listPosition].body?.isEmpty()!!) {
                    holder.binding.tvBody.visibility = View.GONE

                }

                // The row previews only comments[0]; postClick and newFeedUpdateComment put new
                // comments there by inserting at index 0.
                if (data[listPosition].comments.isNotEmpty()) {
                    holder.binding.llComment.visibility = View.VISIBLE
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.author.profile_image != null) {
                        val profile_image = (data[listPosition].comments[0] as CommentFileData?)!!.author.profile_image
                        Globals.setImageRounded(context, profile_image!!, holder.binding.ivUserCommentPic)
                    }
                    // The commenter's first and last name are joined by a space, unlike the post
                    // author line, which uses author_name.
                    holder.binding.tvUserCommentName.text = data[listPosition].comments[0].author.firstname + " " + data[listPosition].comments[0].author.lastname

                    holder.binding.tvUserCommentName.setOnClickListener {
                        val intent = Intent(context, OtherUserProfileActivity::class.java)
                        intent.putExtra("otherUserId", (data[listPosition].comments[0] as CommentFileData).author.id)
                        intent.putExtra("friends", true)
                        intent.putExtra("friend_request", false)
                        intent.putExtra("should_hide_friend_layout", true)
                        context.startActivity(intent)
                    }
                    // An empty comment body, as with an audio-only comment, hides the text and the
                    // comment speaker; body must be non-null for this check.
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.body!!.isNotEmpty()) {
                        holder.binding.tvUserComment.text = (data[listPosition].comments[0] as CommentFileData?)!!.body
                        holder.binding.tvUserComment.visibility = View.VISIBLE
                        holder.binding.speakerBtnComment.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvUserComment.visibility = View.GONE
                        holder.binding.speakerBtnComment.visibility = View.GONE
                    }
                    holder.binding.tvUserCommentTime.text = (data[listPosition].comments[0] as CommentFileData?)!!.commented_time_ago

                    // tvPosting marks a comment still waiting for the server. postClick shows it,
                    // and newFeedUpdateComment sets identifier to null once the server copy
                    // replaces the local one, which hides the label on the next bind.
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.identifier != null && (data[listPosition].comments[0] as CommentFileData?)!!.identifier != "") {
                        holder.binding.tvPosting.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvPosting.visibility = View.GONE
                    }



                    // When the first attachment is audio, the comment's audio include is wired to
                    // its url through setCommentAudio. That call also stops any clip the shared
                    // player is playing.
                    if ((data[listPosition].comments[0] as CommentFileData?)!!.comment_files.size != 0 && ((data[listPosition].comments[0] as CommentFileData?)!!.comment_files[0] as CommentFiles?)!!.file_type == "audio") {
                        holder.binding.incCommentAudio.visibility = View.VISIBLE
                        setCommentAudio(holder.binding, ((data[listPosition].comments[0] as CommentFileData?)!!.comment_files[0] as CommentFiles?)!!.url)
                    } else {
                        holder.binding.incCommentAudio.visibility = View.GONE
                    }
                    // comment_files[0] decides between an image preview and a video preview.
                    if ((data[listPosition].comments[0]).comment_files != null && (data[listPosition].comments[0]).comment_files.isNotEmpty()) {
                        val comment_files = (data[listPosition].comments[0]).comment_files

                        if (comment_files[0].file_type == "image") {
                            holder.binding.ivCommentImage.visibility = View.VISIBLE
                            val commentImage = comment_files[0].url
                            Globals.setImageWithCurvedEdges(context, commentImage, holder.binding.ivCommentImage)
                        }
                        else if (comment_files[0].file_type == "video") {
                            holder.binding.ivCommentImage.visibility = View.GONE
                            holder.binding.ivCommentVideo.visibility = View.VISIBLE
                            setVideo(holder.binding, comment_files[0].url)
                            comment_files[0].thumbnail_url?.let { thumbnailUrl ->
                                Globals.setImage(
                                        context,
                                        thumbnailUrl,
                                        holder.binding.ivCommentVideo.thumbImageView
                                        )
                            }
                        }

                        // Opens the image full screen with a shared-element transition. The
                        // transition name comes from key_comment_image_transition, which
                        // CommentImagePreview has to give its image view for the animation to
                        // connect.
                        holder.binding.ivCommentImage.setOnClickListener {
                            val intent = Intent(context, CommentImagePreview::class.java)
                            intent.putExtra("comment_image_intent_key", (data[listPosition].comments[0] as CommentFileData).comment_files[0].url)

                            val imageViewKey = context.getString(R.string.key_comment_image_transition)
                            val imageTransition = ActivityOptionsCompat.makeSceneTransitionAnimation(
                                    context,
                                    (holder as VHItem).binding.ivCommentImage, imageViewKey)
                            ActivityCompat.startActivity(context, intent, imageTransition.toBundle())
                        }
                    } else {
                        holder.binding.ivCommentImage.visibility = View.GONE
                        holder.binding.ivCommentVideo.visibility = View.GONE
                    }
                } else {
                    // Without comments the whole comment preview block is hidden.
                    holder.binding.llComment.visibility = View.GONE
                }

                // Make the comment field focusable when it is touched

                holder.binding.etComment.setOnTouchListener { _, event ->
                    when (event.action) {

                        // Focus in touch mode is enabled only when the tap is released. Returning
                        // false leaves the event unconsumed, so the EditText's own touch handling
                        // still runs.
                        MotionEvent.ACTION_UP -> {
                            holder.binding.etComment.isFocusableInTouchMode = true
                        }
                    }
                    false
                }


                // CLOSE SOFT KEYBOARD WHEN VIEW LOST FOCUS

                holder.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        //hide keyboard
                        (holder as VHItem).binding.etComment.isFocusableInTouchMode = false

                        Globals.hideSoftKeyboard(context, (holder as VHItem).binding.etComment)
                    }
                }


                // Sets up the live player, or the media grid and pager, for this post's files.
                handlePost(holder, data[listPosition].post_files, listPosition)

                // Taps on the row body, on viewMore and on the pager all open the comment detail
                // screen for this post.
                holder.binding.llItem.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition)
                }
                holder.binding.viewMore.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition)
                }

                // Sharing is refused with a toast when the post has neither body text nor files;
                // body must be non-null for the check. Otherwise the sheet receives the signed-in
                // user's token, id, name and image from sharedPrefsHelper.
                holder.binding.btnShare.setOnClickListener {
                    if (data[listPosition].body!!.isEmpty() && data[listPosition].post_files.isEmpty()) {
                        Globals.toast(context, context.getString(R.string.nothing_to_share))
                    } else {
                        val token = "${(context as BaseActivity).sharedPrefsHelper.token}"
                        val userId = "${(context as BaseActivity).sharedPrefsHelper.userId}"
                        val userProfileImage = (context as BaseActivity).sharedPrefsHelper.profileImage
                        val userName = "${(context as BaseActivity).sharedPrefsHelper.userName}"

                        val sharePostBottomSheet = SharePostBottomSheet(token = token, userID = userId, profileName = userName, profileImage = userProfileImage, postId = data[listPosition].post_id)
                        sharePostBottomSheet.show((context as BaseActivity).supportFragmentManager, "share_post_bs")
                    }
                }

                holder.binding.vpPost.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition)
                }

                // Tapping the comment area moves focus into etComment and asks for the soft
                // keyboard.
                holder.binding.commentView.setOnClickListener {
                    // open soft keyboard
                    holder.binding.etComment.requestFocus()
                    Globals.showSoftKeyboard(context, holder.binding.commentView)
                }

                // The sheet's options depend on whether the user owns the first comment and the
                // post. It reports back through onCommentDeleted and onEditComment with this row's
                // position.
                holder.binding.optionsDropdownComment.setOnClickListener {
                    val isUserOwnerOfComment = isUserOwnerOfComment(data[listPosition].comments[0].author.id, context as BaseActivity)
                    val isUserOwnerOfPost = isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity)
                    val optionsBottomSheet = CommentOptionsBottomSheetFragment(isUserOwnerOfPost, isUserOwnerOfComment, data[listPosition].comments[0].id, listPosition)
                    optionsBottomSheet.setListener(this)
                    optionsBottomSheet.show(profileFragment.fragmentManager!!, "dialog")
                }

                // Post options report back through onPostDeleted, onHidePost and
                // onHideAllFromUser. The listener is assigned right after show, which is still
                // before the user can pick anything.
                holder.binding.optionsDropdown.setOnClickListener {
                    val isUserOwnerOfPost = isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity)
                    val optionsBottomSheet = PostOptionsBottomSheetFragment(data[listPosition].post_id, listPosition, isUserOwnerOfPost, data[listPosition].author_id, false)
                    optionsBottomSheet.show(profileFragment.fragmentManager!!, "fragment")
                    optionsBottomSheet.listener = this
                }

                if (data[listPosition].isLiked) {
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                } else {
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                }

                // Both comment reaction toggles take their icon and checked state from the first
                // comment, so a recycled toggle does not carry another post's state.
                if (data[listPosition].comments.size > 0) {

                    if ((data[listPosition].comments[0]).has_liked) {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.likeCommentBtn.isChecked = true
                    } else {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.likeCommentBtn.isChecked = false
                    }

                    if ((data[listPosition].comments[0]).has_disliked) {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.dislikeCommentBtn.isChecked = true
                    } else {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.dislikeCommentBtn.isChecked = false
                    }
                }

                // The toggle flips isChecked before this runs, so isChecked holds the new state.
                // Liking adds one like and, if the comment was disliked, takes one dislike away: 4
                // likes and 2 dislikes with an active dislike become 5 and 1. Unliking takes one
                // like away. The change goes to reactClick.onReactComment as simple_like, and the
                // counters are redrawn from the model.
                holder.binding.likeCommentBtn.setOnClickListener {
                    if (holder.binding.likeCommentBtn.isChecked) {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        (data[listPosition].comments[0]).has_liked = true
                        (data[listPosition].comments[0]).simple_like_count++

                        if ((data[listPosition].comments[0]).has_disliked) {
                            (data[listPosition].comments[0]).has_disliked = false
                            (data[listPosition].comments[0]).simple_dislike_count--
                            holder.binding.dislikeCommentBtn.isChecked = false
                        }

                    } else {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        (data[listPosition].comments[0]).has_liked = false
                        (data[listPosition].comments[0]).simple_like_count--

                    }
                    reactClick.onReactComment((listPosition), (data[listPosition].comments[0]).id, "simple_like")
                    handleCommentLikesAndDislikes((holder).binding, data[listPosition])
                }



                // Mirror of the comment like toggle. A new dislike removes an active like, so 4
                // likes and 2 dislikes with an active like become 3 and 3. The server call is sent
                // with simple_dislike.
                holder.binding.dislikeCommentBtn.setOnClickListener {
                    if (holder.binding.dislikeCommentBtn.isChecked) {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        (data[listPosition].comments[0]).has_disliked = true
                        (data[listPosition].comments[0]).simple_dislike_count++

                        if ((data[listPosition].comments[0]).has_liked) {
                            (data[listPosition].comments[0]).has_liked = false
                            (data[listPosition].comments[0]).simple_like_count--
                            holder.binding.likeCommentBtn.isChecked = false
                        }

                    } else {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        (data[listPosition].comments[0]).has_disliked = false
                        (data[listPosition].comments[0]).simple_dislike_count--
                    }
                    reactClick.onReactComment((listPosition), (data[listPosition].comments[0]).id, "simple_dislike")
                    handleCommentLikesAndDislikes((holder).binding, data[listPosition])
                }


                // Comment counters are drawn from the model on every bind, not only after clicks.
                handleCommentLikesAndDislikes((holder).binding, data[listPosition])


                // Restored from isLiked before the listener is set, because a recycled toggle
                // keeps the checked state of the last post it showed.
                holder.binding.tbLike.isChecked = data[listPosition].isLiked
                // Post like toggle. A new like adds one and cancels an active dislike: 10 likes
                // and 3 dislikes with an active dislike become 11 and 2. Unliking takes one away.
                // notifyItemChanged rebinds the row, so icons and checked states end up as the
                // rebind reads them from isLiked and isDisliked. reactClick.reactClick then
                // receives the toggle view and the position.
                holder.binding.tbLike.setOnClickListener {
                    if (holder.binding.tbLike.isChecked) {
                        data[listPosition].simple_like_count += 1
                        data[listPosition].isLiked = true
                        holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.tbDisLike.isChecked = false
                        if (data[listPosition].isDisliked) {
                            data[listPosition].simple_dislike_count -= 1
                            data[listPosition].isDisliked = false
                            holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        data[listPosition].simple_like_count -= 1
                        data[listPosition].isLiked = false
                        holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbDisLike.isChecked = true
                        notifyItemChanged(listPosition)

                    }
                    reactClick.reactClick(it, listPosition)

                }

                if (data[listPosition].isDisliked) {
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                } else {
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                }


                holder.binding.tbDisLike.isChecked = data[listPosition].isDisliked

                // Post dislike toggle, the mirror of the like toggle. A new dislike cancels an
                // active like, and each branch ends with notifyItemChanged so the rebind redraws
                // the row from the model.
                holder.binding.tbDisLike.setOnClickListener {
                    if (holder.binding.tbDisLike.isChecked) {
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbLike.isChecked = false
                        data[listPosition].simple_dislike_count += 1
                        data[listPosition].isDisliked = true
                        holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                        if (data[listPosition].isLiked) {
                            data[listPosition].simple_like_count -= 1
                            data[listPosition].isLiked = false
                            holder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        data[listPosition].simple_dislike_count -= 1
                        data[listPosition].isDisliked = false
                        holder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                        notifyItemChanged(listPosition)
                    }
                    reactClick.reactClick(it, listPosition)

                }

                // The send button has three modes. A picked video or a picked audio file is sent
                // through the fragment listener with the chosen language id. Text or a recording
                // goes through postClick. For the two picked modes, spinner index 0 is the Select
                // language entry, and choosing it is refused with a toast.
                holder.binding.ivPost.setOnClickListener {

                    if (data[listPosition].isCommentVideoSelected) {
                        if (holder.binding.videoLanguageSpinner.selectedItemPosition == 0) {
                            Globals.toast(context, context.getString(R.string.select_language_of_video))
                        } else {
                            // The language list is parsed again and given the same Select language
                            // entry at index 0 as the spinner got at bind time, so spinner index n
                            // maps to list index n. Choosing index 3 therefore sends the id of the
                            // third real language.
                            val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                    MetaLanguagesResponse::class.java
                                                                                         ).data
                            listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                            val selectedLanguage = listOfLanguages[holder.binding.videoLanguageSpinner.selectedItemPosition]
                            profileFeedFragmentListener?.onPostVideoComment(listPosition, "${selectedLanguage.id}")
                        }
                    } else if (data[listPosition].isCommentGalleryAudioSelected) {
                        if (holder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0) {
                            Globals.toast(context, context.getString(R.string.select_language_of_audio))
                        } else {
                            val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                    MetaLanguagesResponse::class.java
                                                                                         ).data
                            listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                            val selectedLanguage = listOfLanguages[holder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition]
                            profileFeedFragmentListener?.onPostAudioComment(listPosition, "${selectedLanguage.id}")
                        }
                    } else {
                        postClick(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                    }
                }

                context.registerForContextMenu(holder.binding.tbAudioRecord)
                // Saves the row in audioIndex before anything else, because onMenuItemClick
                // receives only the menu item. Unchecking hides the recorder and the
                // selected-audio panel. Checking opens audio_options_menu, whose record and upload
                // items arrive at onMenuItemClick.
                holder.binding.tbAudioRecord.setOnClickListener { view ->
                    audioIndex = listPosition
                    if (!holder.binding.tbAudioRecord.isChecked) {
                        holder.binding.incPlayer.visibility = View.GONE
                        holder.binding.selectedCommentAudioView.visibility = View.GONE
                    } else {
                        val popup = PopupMenu(context, view)
                        popup.setOnMenuItemClickListener(this)
                        popup.menuInflater.inflate(R.menu.audio_options_menu, popup.menu)
                        popup.show()
                    }
                }

                // A picked audio file for a new comment shows its panel with a fresh language
                // spinner that starts with the Select language entry. The flag is set from outside
                // through setIsCommentGalleryAudioSelected.
                if (data[listPosition].isCommentGalleryAudioSelected) {
                    D.d("jkjkjkj", "showing gallery view for position: $listPosition value is ${data[listPosition].isCommentGalleryAudioSelected} ")
                    holder.binding.selectedAudioParent.isVisible = true

                    val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                            (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                            MetaLanguagesResponse::class.java
                                                                             ).data
                    listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languageList = listOfLanguages.map { data: MetaLanguageData -> data.name }
                    val languageSpinnerAdapter = ArrayAdapter(context, R.layout.lang_spinner_item, languageList)
                    languageSpinnerAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    holder.binding.selectedFileAudioLanguageSpinner.adapter = languageSpinnerAdapter
                } else {
                    D.d("jkjkjkj", "hiding gallery view for position: $listPosition value is ${data[listPosition].isCommentGalleryAudioSelected} ")
                    holder.binding.selectedAudioParent.isVisible = false
                }

                // Closing the panel also clears the flag, so the next bind keeps it hidden.
                holder.binding.closeAudioFileViewBtn.setOnClickListener {
                    holder.binding.selectedAudioParent.visibility = View.GONE
                    data[listPosition].isCommentGalleryAudioSelected = false
                }


                // Sends a reply to the first comment through postClickReply.
                holder.binding.ivPostReplyComment.setOnClickListener {
                    postClickReply(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                }




                context.registerForContextMenu(holder.binding.tbAudioRecordCommentReply)
                // Reply version of the record toggle: it saves audioIndexComentReply and opens
                // coment_reply_audio_options.
                holder.binding.tbAudioRecordCommentReply.setOnClickListener { view ->
                    audioIndexComentReply = listPosition
                    if (!holder.binding.tbAudioRecordCommentReply.isChecked) {
                        holder.binding.commentReplyPlayer!!.visibility = View.GONE
                        holder.binding.selectedCommentAudioView.visibility = View.GONE
                    } else {
                        val popup = PopupMenu(context, view)
                        popup.setOnMenuItemClickListener(this)
                        popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                        popup.show()
                    }
                }

                // Runs after the comment audio block above, so while a reply audio is selected the
                // comment's picked-audio panel is hidden even when its flag is set. The row whose
                // flag is set shows the reply audio panel and then clears the flag, so only this
                // bind shows the panel. postClickReply reads that panel's spinner when the reply
                // is sent.
                if (isProfileFeedCommentReplyAudioSelected) {
                    holder.binding.selectedAudioParent.visibility = View.GONE
                    holder.binding.llReplyComment.visibility = View.VISIBLE
                    if (data[listPosition].isCommentGalleryAudioSelected) {
                        holder.binding.selectedAudioComentReply.visibility = View.VISIBLE
                        val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                                (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                                MetaLanguagesResponse::class.java
                                                                                 ).data
                        listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                        val languageList = listOfLanguages.map { data: MetaLanguageData -> data.name }
                        val languageSpinnerAdapter = ArrayAdapter(context, R.layout.lang_spinner_item, languageList)
                        languageSpinnerAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                        holder.binding.selectedComentReplyAudioLanguageSpinner.adapter = languageSpinnerAdapter
                        data[listPosition].isCommentGalleryAudioSelected = false
                    } else {
                        holder.binding.selectedAudioComentReply.visibility = View.GONE
                    }
                }

                // Closing the reply audio panel clears both the row flag and the adapter-wide
                // flag, so other rows hide their reply boxes on their next bind.
                holder.binding.closeComentReplyAudioFileViewBtn.setOnClickListener {
                    holder.binding.selectedAudioComentReply.visibility = View.GONE
                    data[listPosition].isCommentGalleryAudioSelected = false
                    isProfileFeedCommentReplyAudioSelected = false
                }

                // Gallery and camera requests for a new comment pass only the row. The reply
                // variants below also pass the first comment's id, so they need a first comment to
                // exist.
                holder.binding.ivGalleryBtn.setOnClickListener {
                    profileFeedFragmentListener?.onGalleryIconClicked(listPosition)
                }

                holder.binding.ivCameraBtn.setOnClickListener {
                    profileFeedFragmentListener?.onCameraClicked(listPosition)
                }

                // Comment reply image/video click listeners
                holder.binding.ivGalleryBtnCommentReply.setOnClickListener {
                    profileFeedFragmentListener?.onGalleryIconClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }

                holder.binding.ivCameraBtnCommentReply.setOnClickListener {
                    profileFeedFragmentListener?.onCameraClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }

                // The show-original link is hidden when the post is already in the user's
                // language; the post's language must be non-null.
                if (data[listPosition].language!!.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                    holder.binding.tvShowOriginal?.visibility = View.INVISIBLE
                } else {
                    if (data[listPosition].body?.isNotEmpty() == true) {
                        holder.binding.tvShowOriginal?.visibility = View.VISIBLE
                    }
                }

                // With auto_translate on, body is treated as the translation and original_body as
                // the source text, and the label names the other version. Without it, the link is
                // hidden whatever the language check above decided. This step runs after the body
                // was set earlier, so it decides the text finally shown.
                if (data[listPosition].auto_translate) {
                    if (data[listPosition].is_showing_translated == true) {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_original_underline)
                        val translated = data[listPosition].body
                        holder.binding.tvBody.text = translated
                    } else {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_translated_underline)
                        holder.binding.tvBody.text = data[listPosition].original_body
                    }
                } else {
                    holder.binding.tvShowOriginalPost.visibility = View.GONE
                    holder.binding.tvShowOriginal?.visibility = View.GONE
                }

                // Switches between the two texts and stores the choice in is_showing_translated,
                // which later binds and the speaker button read.
                holder.binding.tvShowOriginal?.setOnClickListener {
                    if (data[listPosition].is_showing_translated) {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_translated)
                        holder.binding.tvBody.text = data[listPosition].original_body
                        data[listPosition].is_showing_translated = false
                    } else {
                        holder.binding.tvShowOriginal?.text = context.getString(R.string.show_original)
                        holder.binding.tvBody.text = data[listPosition].body
                        data[listPosition].is_showing_translated = true
                    }
                }

                // Show Or hide original comment
                if (data[listPosition].comments.size > 0) {
                    val comment: CommentFileData = data[listPosition].comments[0] as CommentFileData
                    if (data[listPosition].is_showing_translated) {
                        if (comment.is_showing_translated) {
                            holder.binding.tvUserComment.text = comment.body
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                        } else {
                            holder.binding.tvUserComment.text = comment.original_body
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                        }
                    } else {
                        holder.binding.showOriginalComment.visibility = View.INVISIBLE
                    }

                    // Set click listener for show original
                    holder.binding.showOriginalComment.setOnClickListener {
                        if (comment.is_showing_translated) {
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                            holder.binding.tvUserComment.text = comment.original_body
                            comment.is_showing_translated = false
                        } else {
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                            holder.binding.tvUserComment.text = comment.body
                            comment.is_showing_translated = true
                        }
                    }
                }

                // A picked video for a new comment shows a preview player for commentVideoPath,
                // which must be set while the flag is on, plus a language spinner that starts with
                // the Select language entry.
                if (data[listPosition].isCommentVideoSelected) {
                    holder.binding.selectedCommentVideoView.visibility = View.VISIBLE
                    setVideoForComment(holder.binding, data[listPosition].commentVideoPath!!)
                    val listOfLanguages = Gson().fromJson<MetaLanguagesResponse>(
                            (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                            MetaLanguagesResponse::class.java
                                                                                 ).data
                    listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val languageList = listOfLanguages.map { data: MetaLanguageData -> data.name }
                    val languageSpinnerAdapter = ArrayAdapter(context, R.layout.lang_spinner_item, languageList)
                    languageSpinnerAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    holder.binding.videoLanguageSpinner.adapter = languageSpinnerAdapter
                } else {
                    holder.binding.selectedCommentVideoView.visibility = View.GONE
                }

                // A click listener makes the edit area clickable, so taps inside it are consumed
                // here and do not reach the views behind it.
                holder.binding.llCommentEdit.setOnClickListener {
                    // consume the click
                }

                // Save the edited comment
                holder.binding.ivPostEditComment.setOnClickListener {
                    // get text from edit view and save it
                    (data[listPosition].comments[0] as CommentFileData).body = "${holder.binding.etCommentEdit.text}"
                    holder.binding.tvUserComment.text = (data[listPosition].comments[0] as CommentFileData).body

                    postCommentClick.editComment(listPosition, (data[listPosition].comments[0] as CommentFileData).body, "${System.currentTimeMillis()}")
                    (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    holder.binding.llComment.visibility = View.VISIBLE
                }

                // Cancels editing without changing the comment; the preview comes back only if the
                // post still has comments.
                holder.binding.closeEditComment.setOnClickListener {
                    (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    if (data[listPosition].comments.size > 0) {
                        holder.binding.llComment.visibility = View.VISIBLE
                    }
                }

                // If a comment is in editable mode show appropriate layouts
                if (data[listPosition].comments.size > 0 && (data[listPosition].comments[0] as CommentFileData).isCommentInEditMode) {
                    holder.binding.llCommentEdit.visibility = View.VISIBLE
                    holder.binding.llComment.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.GONE
                } else {
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    if (data[listPosition].comments.size > 0) {
                        holder.binding.llComment.visibility = View.VISIBLE
                    }
                }




                // A new CommentRepliesAdapter is built on each bind for the first comment's
                // replies. It reports load-more taps to this adapter through clickListener, and
                // shouldDisplayLoadMore comes from the showLoadCommentsOptions value set in init.
                if (data[listPosition].comments.size > 0) {
                    if ((data[listPosition].comments[0] as CommentFileData).replies.size > 0) {
                        holder.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                        val repliesAdapter = CommentRepliesAdapter(
                                context = context,
                                comments = (data[listPosition].comments[0] as CommentFileData).replies,
                                autoTranslate = data[listPosition].auto_translate,
                                postAuthorId = data[listPosition].author_id,
                                recyclerPosition = listPosition
                        )

                        holder.binding.commentRepliesRecycler.adapter = repliesAdapter
                        repliesAdapter.textToSpeechListener = textToSpeechListener
                        repliesAdapter.clickListener = this
                        repliesAdapter.reactClick = reactClick
                        repliesAdapter.shouldDisplayLoadMore = (data[listPosition].comments[0] as CommentFileData).showLoadCommentsOptions
                        holder.binding.commentRepliesRecycler.visibility = View.VISIBLE
                    } else {
                        holder.binding.commentRepliesRecycler.visibility = View.GONE
                    }
                } else {
                    holder.binding.commentRepliesRecycler.visibility = View.GONE
                }

                // The reply box stays hidden unless the adapter-wide reply audio flag is set or
                // replyBtn opens it.
                if (!isProfileFeedCommentReplyAudioSelected) {
                    holder.binding.llReplyComment.visibility = View.GONE
                }


                // Consumes taps inside the reply box, the same way as the edit area above.
                holder.binding.llReplyComment.setOnClickListener {
                    // consume the click
                }

                holder.binding.replyBtn.setOnClickListener {
                    holder.binding.llReplyComment.visibility = View.VISIBLE
                    holder.binding.etCommentReply.requestFocus()
                }

                if (data[listPosition].link != null) {
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                    holder.binding.tvShowOriginal?.visibility = View.GONE
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title).text = data[listPosition].link_title
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp).text = data[listPosition].link_meta
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url).text = data[listPosition].link
                    if (data[listPosition].link_image != null) {
                        Globals.setImageWithCurvedEdges(context, "${data[listPosition].link_image}", holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<ImageView>(R.id.rich_link_image))
                    }
                    holder.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {
                        var string = "${data[listPosition].link}"
                        if (!string.startsWith("https://") && !string.startsWith("http://")) {
                            string = "https://$string"
                        }
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(string))
                        context.startActivity(intent)
                    }
                } else {
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE
                }


                // Runs after handlePost, so whatever it set for the pager and its dots is
                // overridden. Media is shown through the grid in galleryLayout, while the pager
                // keeps its adapter and the download button still reads its current page.
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.sliderLinear.visibility = View.GONE
            }
        }

    }
    /**
     * Sends the post as JSON, so the detail screen works on a copy. The screen is started from the
     * fragment with request code 12, so the result is delivered to the fragment.
     */
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications",false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        profileFragment.startActivityForResult(intent, 12)
    }
    /**
     * Stops, releases and drops the shared player; when there is no player each call is skipped.
     */
    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
    /**
     * Sends a new top-level comment from the row's text box and the shared recorder. A finished
     * recording needs a language other than the Select language entry, and an empty text box is
     * accepted only with a recording. The comment is added to the model and drawn at once with
     * tvPosting shown, then passed to postCommentClick. newFeedUpdateComment is where a server
     * copy replaces it.
     */
    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (myAudioRecorder != null) {
            if (myAudioRecorder!!.isRecorded == true) {
                if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                    Globals.toast(
                        context,
                        context.getString(R.string.select_language_of_audio)
                    )
                    return
                }
            }
        }
        if (binding.etComment.text.toString().isEmpty()) {
            if (myAudioRecorder == null || (myAudioRecorder != null && myAudioRecorder!!.isRecorded != true)) {
                return
            }
        }
        // The same millisecond timestamp goes into the local comment and into
        // postCommentClick.postCommentClick.
        val time = System.currentTimeMillis().toString()
        // Uses the recorder's output, or an empty string when there is no recorder.
        var commentAudioPath = myAudioRecorder?.output ?: ""

        // This is the post's own list, not a copy, so adding at index 0 makes the new comment the
        // one the row previews.
        val oldCommentList: ArrayList<CommentFileData> = data[position].comments
        val comment = CommentFileData(
            1,
            binding.etComment.text.toString(),
            "",
            commentAudioPath ?: "",
            "",
            0,
            0,
            data[position].post_id,
            "",
            "",
            time,
            Author(
                1,
                "",
                sharedPrefsHelper.profileImage.toString(),
                "",
                "", "", "", "", "", "",
                "",
                sharedPrefsHelper.userName.toString(),
                "",
                "",
                "",
                0,
                0,
                0,
                0,
                "",
                0,
                ""
            ),
            false,
            arrayListOf(),
            false,
            null,
            0,
            0,
            false,
            false,
            false,
            arrayListOf(),
            false,
            "",
            false,
            ""
        )
        oldCommentList.add(0, comment)
        binding.llComment.visibility = View.VISIBLE
        // Without a finished recording the path is reset to an empty string before sending, so a
        // text-only comment sends no audio path.
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentAudioPath?.let { setCommentAudio(binding, it) }
        } else {
            binding.incCommentAudio.visibility = View.GONE
            commentAudioPath =""
        }

        // The preview is filled directly with the signed-in user's image, name and text instead of
        // waiting for a rebind.
        Globals.setImageRounded(
            context,
            sharedPrefsHelper.profileImage.toString(),
            binding.ivUserCommentPic
        )
        binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
        binding.tvUserComment.text = binding.etComment.text
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE
        postCommentClick.postCommentClick(
            binding.ivPost,
            position,
            binding.etComment.text.toString(),
            commentAudioPath ?: "",
            time
        )
        // Clears the input and its focus, hides the keyboard and reinitializes the recorder for
        // the next comment.
        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.etComment.isFocusableInTouchMode = false
        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context,binding.etComment)
        if (myAudioRecorder != null)myAudioRecorder!!.initialize()

    }

    /**
     * Sends a reply to the row's first comment. A finished recording is checked before a picked
     * audio file, and each needs a language other than the Select language entry; empty text is
     * accepted only with one of them. The reply is appended to the first comment's replies and
     * passed to postCommentReply with that comment's id. Then the row and its replies list are
     * refreshed.
     */
    private fun postClickReply(
        binding: NewsFeedItemBinding,
        position: Int,
        sharedPrefsHelper: SharedPrefsHelper
    ) {
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded == true) {
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        } else if (isProfileFeedCommentReplyAudioSelected) {
            if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        }

        if (binding.etCommentReply.text.toString().isEmpty()) {
            if (myAudioRecorder == null || (myAudioRecorder != null && myAudioRecorder!!.isRecorded != true)) {
                if(!isProfileFeedCommentReplyAudioSelected) {
                    return
                }
            }
        }
        val time = System.currentTimeMillis().toString()
        var commentReplyAudioPath: String = ""
        // A picked reply audio is read from commentVideoPath, which must be set; otherwise the
        // recorder's output, or an empty string, is used.
        if(isProfileFeedCommentReplyAudioSelected)
        {
            commentReplyAudioPath = data[position].commentVideoPath!!
        }else{
            commentReplyAudioPath = myAudioRecorder?.output ?: ""
        }
        D.d("cmtest","before adding reply size="+ data[position].comments[0].replies.size)
        // The reply goes to the end of the list, unlike postClick, which inserts at the front.
        // getTempLanguageObject supplies its language.
        data[position].comments[0].replies.add(
            CommentFileData(
                1,
                binding.etCommentReply.text.toString(),
                "",
                commentReplyAudioPath,
                "",
                0,
                0,
                data[position].post_id,
                "",
                "",
                time,
                Author(
                    1,
                    "",
                    sharedPrefsHelper.profileImage.toString(),
                    "",
                    "", "", "", "", "", "",
                    "",
                    sharedPrefsHelper.userName.toString(),
                    "",
                    "",
                    "",
                    0,
                    0,
                    0,
                    0,
                    "",
                    0,
                    ""
                ),
                false,
                arrayListOf(),
                false,
                getTempLanguageObject(),
                0,
                0,
                false,
                false,
                false,
                arrayListOf(),
                false,
                "",
                false,
                ""
            )
        )
        D.d("cmtest","after adding reply size="+ data[position].comments[0].replies.size)
        binding.llComment.visibility = View.VISIBLE
        binding.commentRepliesRecycler.visibility = View.VISIBLE
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentReplyAudioPath?.let { setCommentAudio(binding, it) }
        } else if (isProfileFeedCommentReplyAudioSelected) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentReplyAudioPath?.let { setCommentAudio(binding, it) }
        } else {
            // Without either kind of audio the path is reset, so a text-only reply sends no audio
            // path.
            binding.incCommentAudio.visibility = View.GONE
            commentReplyAudioPath =""
        }
        Globals.setImageRounded(
            context,
            sharedPrefsHelper.profileImage.toString(),
            binding.ivUserCommentPic
        )
        binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE
        binding.tvPosting.visibility = View.VISIBLE
        binding.commentReplyPlayer.visibility = View.GONE
        // The first comment's id tells the receiver which comment the reply belongs to.
        postCommentClick.postCommentReply(
            binding.ivPostReplyComment,
            position,
            binding.etCommentReply.text.toString(),
            commentReplyAudioPath,
            time,
            data[position].comments[0].id
        )
        binding.etCommentReply.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.selectedCommentReplyAudioView.visibility = View.GONE
        binding.selectedAudioComentReply.visibility = View.GONE
        binding.selectedAudioParent.visibility = View.GONE
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()
        Globals.hideSoftKeyboard(context,binding.etComment)
        // notifyItemChanged rebinds the row with a new replies adapter, and the current replies
        // adapter is refreshed as well. After that, the recorder and the adapter-wide reply audio
        // flag are reset.
        notifyItemChanged(position)
        binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
        if (myAudioRecorder != null) myAudioRecorder!!.initialize()
        isProfileFeedCommentReplyAudioSelected = false
    }

    override fun getItemCount(): Int = data.size

    /**
     * Returns 0 for header positions and 1 for all others; isPositionHeader decides which
     * positions are headers.
     */
    override fun getItemViewType(position: Int): Int = if (!isPositionHeader(position)) 1 else 0

    // Binds a post's media: the live stream player, or the file pager with its slider dots.
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // The download button starts hidden on every bind and is shown below only for audio or
        // video.
        holder.binding.btnDownload.visibility = View.GONE
        // An ongoing stream gets its own player instead of the pager. The thumbnail is loaded only
        // when its url is non-empty, and the player is set up with a stream address built from
        // live_stream_session_id.
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            if (!data[listPosition].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(
                    context,
                    data[listPosition].live_stream_thumbnail_url!!,
                    holder.binding.streamingPlayer.thumbImageView
                )
            }
            holder.binding.streamingPlayer.setUp(
                "https://streaming.media-host.example:8080/hls/${data[listPosition].live_stream_session_id}.m3u8", 1,
                ""
            )
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE

            handleGalleryLayout(holder, postFiles, listPosition)

            val dots: ArrayList<ImageView> = ArrayList()
            // A recycled row may still hold the dots of another post, so they are removed before
            // new ones are added.
            if (holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }

            // The download button follows the first file's type until a page change updates it.
            if (postFiles.isNotEmpty()) {
                holder.binding.btnDownload.visibility =
                    when (postFiles[0].file_type) {
                        "audio", "video" -> View.VISIBLE
                        else -> View.GONE
                    }
            }

            if (postFiles.isNotEmpty()) {
                dots.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE
                // A new pager adapter is created on each bind. Tapping a page opens the
                // full-screen viewer at that page, with the post passed through
                // Globals.setSharedData. The transcript action opens that file's transcript sheet.
                val adapter = PostPagerAdapter(context, postFiles)
                adapter.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        val intent = Intent(context, FeedFullScreenActivity::class.java)
                        Globals.setSharedData(data[listPosition])
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        ).show(profileFragment.fragmentManager!!, "transcript_dialog")
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // The choice is kept on the PostFileData itself, so it survives rebinds;
                        // the pager adapter then redraws that page to match.
                        postFiles[position].is_showing_translated_video = !postFiles[position].is_showing_translated_video
                        adapter.changeStateOfVideoView(
                            postFiles[position].is_showing_translated_video,
                            position
                        )
                    }
                })
                holder.binding.vpPost.adapter = adapter
                // Dots are built only for two or more files, one per file, each with the
                // unselected drawable for its type. A file of any other type gets a dot with no
                // drawable. The first dot then takes its selected drawable.
                if (adapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE
                    val dotsCount = adapter.count
                    for (i in 0 until dotsCount) {
                        val view = ImageView(context)
                        when (postFiles[i].file_type) {
                            "audio" -> {
                                view.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_audio_unselected
                                    )
                                )
                            }
                            "video" -> {
                                view.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "image" -> {
                                view.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_unselected
                                    )
                                )
                            }
                        }
                        val params =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // setMargins takes pixels, so the gap is 8 pixels on each side whatever
                        // the screen density.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(view, params)
                        dots.add(view)
                    }
                    when (postFiles[0].file_type) {
                        "audio" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_selected
                                )
                            )
                        }
                        "video" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_selected
                                )
                            )
                        }
                        "image" -> {
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_selected
                                )
                            )
                        }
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

                        // On each page change the download button follows the new file's type,
                        // every dot goes back to its unselected drawable, and the dot for the new
                        // page is marked as selected.
                        override fun onPageSelected(position: Int) {
                            holder.binding.btnDownload.visibility =
                                when (postFiles[position].file_type) {
                                    "audio", "video" -> View.VISIBLE
                                    else -> View.GONE
                                }
                            for (i in 0 until dotsCount) {
                                when (postFiles[i].file_type) {
                                    "audio" -> {
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_unselected
                                            )
                                        )
                                    }
                                    "video" -> {
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_video_unselected
                                            )
                                        )
                                    }
                                    "image" -> {
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_unselected
                                            )
                                        )
                                    }
                                }
                            }
                            if (position < dotsCount) {
                                when (postFiles[position].file_type) {
                                    "audio" -> {
                                        dots[position].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_selected
                                            )
                                        )
                                    }
                                    "video" -> {
                                        dots[position].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_video_selected
                                            )
                                        )
                                    }
                                    "image" -> {
                                        dots[position].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_selected
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                // Without files the pager is emptied and every media view is hidden.
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.vpPost.adapter = null
                dots.clear()
            }
        }
    }


    /**
     * Fills the four grid slots. One file uses the first slot, two use the first and third, three
     * use three slots, and four or more use all four. Past four files, the fourth slot carries a
     * cover with the hidden count. The second pass loads the files, and the listeners below open
     * the full-screen viewer at the slot's index.
     */
    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        if(postFiles.isEmpty())
            return

        //Show layout
        when (postFiles.size) {
            1 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE
            }
            2 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
            }
            3 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
            }
            4 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
            }
            else -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                // For 7 files this reads +3, the files beyond the four visible slots.
                holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"
            }
        }

        //Load data to layout
        when (postFiles.size) {
            1 -> {
                // A single audio file uses the wider single-audio layout; any other single file
                // goes through setSingleGalleryView.
                if (postFiles[0].file_type == "audio") {
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                } else setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
            }
            2 -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[1])
            }
            3 -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
            }
            4 -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                // A video or audio fourth file is not drawn in the last slot. The slot stays empty
                // under a cover that also counts that file, so 4 files show +1.
                if(postFiles[3].file_type == "video" ||postFiles[3].file_type == "audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                }
                else setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
            }
            else -> {
                setSingleGalleryView(holder.binding.itemOne.parent,postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent,postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent,postFiles[2])
                // Same rule with more files: the cover text from the first pass is replaced by
                // size minus 3, so 7 files with a video fourth show +4 instead of +3. An image
                // fourth keeps the +3 cover over its picture.
                if(postFiles[3].file_type == "video" ||postFiles[3].file_type == "audio"){
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                }
                else setSingleGalleryView(holder.binding.itemFour.parent,postFiles[3])
            }
        }

        //Click actions; files are read on click, so unused slots never index past the list

        holder.binding.itemOne.parent.setOnClickListener {
            // Each slot opens the full-screen viewer at its own index, 0 to 3, with the post
            // handed over through Globals.sharedData. The fourth slot opens at index 3 even when
            // its cover counts more files.
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 0)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }

        // The video player inside a slot opens the same viewer. The slot's transcript action and
        // original-language toggle use that slot's own file, and the toggle flips
        // is_showing_translated_video and reloads the player through changeStateOfVideoView.
        holder.binding.itemOne.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 0)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[0].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[0].is_showing_translated_video = !postFiles[0].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemOne.incVideo, postFiles[0], postFiles[0].is_showing_translated_video, -1)
            }

        }

        // Second slot: it opens the viewer at index 1, and its player actions below use
        // postFiles[1].
        holder.binding.itemTwo.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 1)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }


        holder.binding.itemTwo.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 1)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[1].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[1].is_showing_translated_video = !postFiles[1].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemTwo.incVideo, postFiles[1], postFiles[1].is_showing_translated_video, -1)
            }
        }

        // Third slot: it opens the viewer at index 2, and its player actions below use
        // postFiles[2].
        holder.binding.itemThree.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 2)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }


        holder.binding.itemThree.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 2)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[2].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[2].is_showing_translated_video = !postFiles[2].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemThree.incVideo, postFiles[2], postFiles[2].is_showing_translated_video, -1)
            }
        }

        // Fourth slot: it opens the viewer at index 3, and its player actions below use
        // postFiles[3].
        holder.binding.itemFour.parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.sharedData = data[listPosition]
            intent.putExtra("position_key", 3)
            intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK
            )
            context.startActivity(intent)
        }

        holder.binding.itemFour.incVideo.apply {
            findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
                val intent = Intent(this@ProfileFeedAdapter.context, FeedFullScreenActivity::class.java)
                Globals.sharedData = data[listPosition]
                intent.putExtra("position_key", 3)
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                )
                this@ProfileFeedAdapter.context.startActivity(intent)
            }
            findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
                VideoTranscriptBottomSheet(postFiles[3].id, data[listPosition].auto_translate).show(profileFragment.fragmentManager!!, "transcript_dialog")
            }
            findViewById<TextView>(R.id.showOriginal).setOnClickListener {
                postFiles[3].is_showing_translated_video = !postFiles[3].is_showing_translated_video
                changeStateOfVideoView(holder.binding.itemFour.incVideo, postFiles[3], postFiles[3].is_showing_translated_video, -1)
            }
        }
    }


    /**
     * Resets a slot by hiding all five content includes, then shows the one matching file_type. A
     * type other than image, audio, video or attachment leaves the slot blank.
     */
    private fun setSingleGalleryView(view: View, postFile: PostFileData) {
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

        when (postFile.file_type) {
            "image" -> {
                incImage.visibility = View.VISIBLE
                Globals.setImage(context, postFile.file_path, incImage.findViewById<AppCompatImageView>(R.id.ivOne))
                incImage.findViewById<AppCompatImageView>(R.id.ivOne)
                    .setVisibility(View.VISIBLE)
            }
            "audio" -> {
                // The show-original link appears only when file_translation_link is set. The audio
                // source and the label follow is_showing_translated_audio, and each tap flips the
                // flag and rewires playback through setAudio.
                incAudio.visibility = View.VISIBLE
                val showOriginal = incAudio.findViewById<TextView>(R.id.tvShowOriginal)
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
                showOriginal?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(vs: View) {
                        if (postFile.is_showing_translated_audio) {
                            showOriginal?.text = context.getString(R.string.show_translated)
                            postFile.is_showing_translated_audio = false
                            setAudio(incAudio, postFile, false)
                        } else {
                            showOriginal?.text = context.getString(R.string.show_original)
                            postFile.is_showing_translated_audio = true
                            setAudio(incAudio, postFile, true)
                        }
                    }
                })
            }
            "video" -> {
                incVideo.visibility = View.VISIBLE
                // The player is loaded with the version is_showing_translated_video picks, as the
                // label below shows.
                setVideo(incVideo, postFile, postFile.is_showing_translated_video, -1)
                // A video counts as ready only when processing_status is done and
                // has_correct_file_path is 1; otherwise the processing overlay replaces the top
                // bar. The language link shows only when a translation link exists.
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
                // An attachment shows its name, or an empty string when the name is unknown, and
                // its size in parentheses as formatted by getFileSize; the size is hidden when
                // unknown. downloadBtn hands the path, name and type to
                // Globals.downloadFileViaAndroidManager.
                incAttachment.visibility = View.VISIBLE
                if (postFile.original_name.isNullOrEmpty()) {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = ""
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName).text = postFile.original_name
                        .toString()
                }
                if (postFile.size != null) {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).text = "(" + getFileSize(
                        postFile.size!!) + ")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                incAttachment.findViewById<TextView>(R.id.downloadBtn)
                    .setOnClickListener(View.OnClickListener {
                        Globals.downloadFileViaAndroidManager(context,
                            postFile.file_path,
                            postFile.original_name,
                            postFile.file_type)
                    })
            }
        }
    }

    /**
     * Hides every content include, so only the cover layer set by the caller shows in the slot.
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
     * Variant of the audio case of setSingleGalleryView for a post whose only file is audio; it
     * uses the incAudioSingle include.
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
                    showOriginal.text = context.getString(R.string.show_translated)
                    postFile.is_showing_translated_audio = false
                    setAudio(incAudioSingle, postFile, false)
                } else {
                    showOriginal.text = context.getString(R.string.show_original)
                    postFile.is_showing_translated_audio = true
                    setAudio(incAudioSingle, postFile, true)
                }
            }
        })
    }

    /**
     * Wires a play button to the original or the translated audio. clearMediaPlayer runs first, so
     * switching versions stops whatever the shared player is playing in any row and resets this
     * include's controls. A translated version with no cached link is fetched by
     * getTranslatedAudioUrl, which wires the button once the server answers.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")
        clearMediaPlayer(incAudio)
        if (setTranslated) {
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                    .setOnClickListener(object : View.OnClickListener {
                        override fun onClick(vs: View) {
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

    /**
     * Updates the language link text, stores the choice on the file and reloads the player with
     * the matching version.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(
                R.string.watch_in_original_lang)
        } else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(
                R.string.watch_in_your_lang)
        }
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }

    /**
     * Loads the thumbnail when thumbnail_path is non-empty. Shows the transcript link only when
     * has_speech_to_text is not 0; INVISIBLE keeps its space. The player gets the cached
     * translated link or the original file_path; when the translation is wanted but not cached, a
     * server request is made instead.
     */
    private fun setVideo(incVideo: View, postFiles: PostFileData, setTranslated: Boolean, position: Int) {
        D.d("trans_vid", "thumbnail: " + postFiles.thumbnail_path)
        if (postFiles.thumbnail_path != null && postFiles.thumbnail_path?.isNotEmpty() == true) {
            Globals.setImage(context,
                postFiles.thumbnail_path!!,
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }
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

    /**
     * Shows a progress dialog for the request and hides it on both outcomes. A successful answer
     * with a link calls setVideo again for the translation. A failure shows a toast with the
     * message. An unsuccessful HTTP answer only closes the dialog, leaving the player as it was.
     */
    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData, position: Int) {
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
                        // Without a link another fetch would only repeat this answer, so the original stays.
                        if (postFile.translatedVideoLink == null) return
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

    /**
     * Appends the next page of posts and redraws every row. The setup in init ran only for the
     * constructor's list, so appended items keep the flags they arrive with.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    /**
     * Releases every JCVideoPlayerStandard player at once through its static call, not only those
     * in this list.
     */
    fun pauseAllVideos() {
        JCVideoPlayerStandard.releaseAllVideos()
    }

    /**
     * When isPosting is true, the server's copy replaces the local comment or reply whose
     * identifier equals its own. identifier is then set to null, so tvPosting disappears on the
     * rebind; comments and replies without an identifier never match. Otherwise the comment is
     * inserted at the top of the post's list, where the row previews it.
     */
    fun newFeedUpdateComment(
        commentFileData: CommentFileData,
        position: Int,
        isPosting: Boolean
    ) {
        if (isPosting) {
            for (i in 0 until data[position].comments.size) {
                if (data[position].comments[i].identifier != null && data[position].comments[i].identifier
                    == commentFileData.identifier
                ) {
                    data[position].comments[i] = commentFileData
                    data[position].comments[i].identifier = null
                }

                if (data[position].comments[i].replies.size > 0) {
                    for (j in 0 until data[position].comments[i].replies.size) {
                        if (data[position].comments[i].replies[j].identifier != null && data[position].comments[i].replies[j]
                                .identifier == commentFileData.identifier
                        ) {
                            data[position].comments[i].replies[j] = commentFileData
                            data[position].comments[i].replies[j].identifier = null
                        }
                    }
                }
            }
            notifyDataSetChanged()
        } else {
            data[position].comments.add(0, commentFileData)
            notifyDataSetChanged()
        }
    }

    /**
     * Hides the recorder panel and unchecks the record toggle of the row at lastPositionPlayer.
     * When that row is not laid out, findViewByPosition gives null and nothing changes.
     */
    fun playerGone() {
        val holder =
            recyclerView!!.layoutManager!!.findViewByPosition(
                lastPositionPlayer
            )
        if (holder != null) {
            val incPlayer: View? = holder.findViewById<View>(R.id.incPlayer)
            incPlayer?.visibility = View.GONE
        }

        val holderToggle =
            recyclerView!!.layoutManager!!.findViewByPosition(
                lastPositionPlayer
            )
        if (holderToggle != null) {
            val tbAudioRecord: AppCompatToggleButton? =
                holderToggle.findViewById<View>(R.id.tbAudioRecord) as AppCompatToggleButton?
            if (tbAudioRecord != null) {
                tbAudioRecord.isChecked = false
            }
        }
    }

    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer;
    }

    /**
     * A full refresh is used because the listeners of every other row captured positions that
     * shift after the removal; rebinding gives them current positions.
     */
    override fun onPostDeleted(listPosition: Int) {
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

    /**
     * Only shows a toast through the application context; the post stays in data.
     */
    override fun onHidePost(listPosition: Int) {
        Globals.toast(
            MyApplication.appContext,
            context.getString(R.string.hide_post)
        )

    }

    /**
     * Same as onHidePost: a toast only, with no change to data.
     */
    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(
            MyApplication.appContext,
            context.getString(R.string.hide_all_posts)
        )

    }

    /**
     * Removes comments[0], the comment whose id the options sheet was opened with. The row is
     * rebound, so the next comment, if any, becomes the preview.
     */
    override fun onCommentDeleted(position: Int) {
        data[position].comments.removeAt(0)
        this.notifyItemChanged(position)
    }

    /**
     * Stores edit mode on the first comment and, if the row is on screen, switches its views at
     * once. An off-screen row picks up the flag on its next bind.
     */
    override fun onEditComment(position: Int) {
        data[position].comments[0].isCommentInEditMode = true
        val holder =
            (recyclerView!!.layoutManager as LinearLayoutManager).findViewByPosition(
                position
            )
        holder?.findViewById<LinearLayoutCompat>(R.id.llCommentEdit)?.visibility = View.VISIBLE
        holder?.findViewById<LinearLayoutCompat>(R.id.llComment)?.visibility = View.GONE
        holder?.findViewById<RelativeLayout>(R.id.rvBottom)?.visibility = View.GONE

    }


    /**
     * Requests the translated audio link for a file; speech_to_text_TRANSLATION must be non-null.
     * A successful answer is cached on the file, and the play button is rewired to it. Failures
     * are ignored, so the button keeps whatever listener it had.
     */
    private fun getTranslatedAudioUrl(
        postFile: PostFileData,
        incAudio: View
    ) {
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).getSharedPrefsHelper().getToken()!!,
            postFile.id,
            (context as BaseActivity).getSharedPrefsHelper().getUserId(),
            postFile.speech_to_text_TRANSLATION!!
        ).enqueue(object : Callback<TranslatedAudioUrlResponse> {
            override fun onResponse(call: Call<TranslatedAudioUrlResponse>, response: Response<TranslatedAudioUrlResponse>) {
                if (response.isSuccessful) {
                    postFile.translatedAudioLink = response.body()?.data
                    incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                        postFile.translatedAudioLink?.let { playAudio(incAudio, it) }
                    }
                }
            }

            override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {}
        })
    }

    /**
     * Only a livestream with is_live 1 counts as ongoing; an ended stream, or one whose is_live is
     * null, goes through the media grid instead.
     */
    private fun isLiveStream(listPosition: Int): Boolean {
        return (data[listPosition].post_type == "livestream" && data[listPosition].is_live != null
                && data[listPosition].is_live == 1)

    }

    /**
     * Resets the comment audio include and the shared player, then points the play button at
     * filePath; playback starts only on a tap.
     */
    private fun setCommentAudio(binding: NewsFeedItemBinding, filePath: String) {
        val incAudio = binding.incCommentAudio
        clearMediaPlayer(incAudio)
        binding.incCommentAudio.findViewById<AppCompatButton>(R.id.tbPlay)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    playAudio(binding.incCommentAudio, filePath)
                }
            })
    }

    /**
     * Every second the runnable copies the player position in milliseconds into the seek bar and
     * schedules itself again. It stops when clearMediaPlayer removes it, or when
     * getCurrentPosition throws IllegalStateException, because the catch skips the reschedule.
     */
    private fun initializeSeekBar(incAudio: View) {
        runnable = Runnable {
            try {
                if (mediaPlayer != null) {
                    val mCurrentPosition: Int = mediaPlayer!!.getCurrentPosition() //in millis
                    incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
                        .setProgress(mCurrentPosition)
                }
                handler!!.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler!!.postDelayed(runnable, 1000)
    }

    /**
     * A play tap while pause is false builds a new player, prepares it in the background and shows
     * the spinner. onPrepared then sets the seek bar range and duration, starts playback, sets
     * pause and starts the seek-bar updater. A tap while pause is true goes to pauseAudio instead.
     * Dragging the seek bar seeks the player, and completion resets the include through
     * clearMediaPlayer.
     */
    fun playAudio(incAudio: View, filePath: String) {
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE
        if (!pause) {
            // The previous player is released before a new one is created, so only one clip plays
            // at a time across all rows.
            mediaPlayer?.release()
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            try {
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1f, 1f)
                mediaPlayer?.setLooping(false)
                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(player: MediaPlayer?) {
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility =
                            View.VISIBLE
                        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
                        // The seek bar range is the clip length in milliseconds, the same unit the
                        // updater writes. A 125000 ms clip gives max 125000 and a duration of
                        // 02:05.
                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                            mediaPlayer?.getDuration()!!
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                            .setBackgroundResource(R.drawable.pause)
                        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            mediaPlayer?.getDuration()?.let { getMediaPlayerTime(it.toLong()) }

                        mediaPlayer?.start()

                        pause = true
                        initializeSeekBar(incAudio)
                    }
                })
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            pauseAudio(incAudio)
        }
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                    if (mediaPlayer != null && fromUser) {
                        mediaPlayer?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}
                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        if (mediaPlayer != null) {
            mediaPlayer!!.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(player: MediaPlayer?) {
                    clearMediaPlayer(incAudio)
                }
            })
        }
    }

    /**
     * Acts only while the player is playing. clearMediaPlayer releases the player and nulls it
     * before the pause call, so this ends playback and resets the include; the next tap starts the
     * clip from the beginning.
     */
    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null) {
            if (mediaPlayer?.isPlaying()!!) {
                clearMediaPlayer(incAudio)
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                    .setBackgroundResource(R.drawable.play)
                mediaPlayer?.pause()
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                pause = false
            }
        }
    }

    /**
     * The updater is removed before the player is released, so it does not poll a released player.
     * The include goes back to its idle look with 00:00, and pause is cleared so the next tap
     * starts a clip.
     */
    private fun clearMediaPlayer(incAudio: View) {
        if (::runnable.isInitialized) handler?.removeCallbacks(runnable)
        destroyPlayer()
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
            .setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }

    // Formats a duration in milliseconds as mm:ss
    private fun getMediaPlayerTime(duration: Long): String {
        // Minutes are the whole minutes and seconds are the remainder: 125000 ms gives 2 minutes
        // and 125 - 120 = 5 seconds, shown as 02:05. Durations of 100 minutes or more show three
        // minute digits.
        val min: String = String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(duration),
            TimeUnit.MILLISECONDS.toSeconds(duration) - TimeUnit.MINUTES.toSeconds(
                TimeUnit.MILLISECONDS.toMinutes(
                    duration
                )
            )
        );
        return min
    }

    /**
     * Clears the reading-aloud flags of every post and comment and redraws all rows, so every
     * speaker icon turns off.
     */
    fun stopSpeakingForAllItems() {
        for (newsFeedData in data) {
            newsFeedData.isAudioPlaying = false
            for (commentFileData in newsFeedData.comments) {
                commentFileData.is_audio_playing = false
            }
        }
        notifyDataSetChanged()
    }

    /** Marks the post at position as being read aloud and rebinds its row. */
    fun speak(position: Int) {
        data[position].isAudioPlaying = true
        notifyItemChanged(position)
    }

    /**
     * Clears the post's flag and the flags of all its comments, then rebinds only that row.
     */
    fun stopSpeaking(position: Int): Unit {
        data[position].isAudioPlaying = false
        for (commentFileData in data[position].comments) {
            commentFileData.is_audio_playing = false
        }
        notifyItemChanged(position)
    }

    /**
     * Sets up the preview player for the first comment's video with filePath.
     */
    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        binding.ivCommentVideo.audioObserver(context)
        binding.ivCommentVideo.setUp(
            filePath, 1,
            ""
        )
    }


    /**
     * Sets up the preview of a video picked for a new comment. Any exception is caught, so it does
     * not escape the bind.
     */
    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(
                filePath, 1,
                ""
            )
        } catch (e: java.lang.Exception) {
            D.d("setVideo", e.message.toString())
        }
    }

    /**
     * The data parameter shadows the adapter's list. Only the first comment's counts are shown,
     * and a post without comments leaves the counters as they were.
     */
    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) binding.tvCommentLikeCount.text = data.comments.get(0).simple_like_count.toString()
        if (data.comments.size > 0) binding.tvCommentDislikeCount.text = data.comments.get(0).simple_dislike_count.toString()
    }

    /**
     * The first reply's id is the starting point and the first comment's id is the parent. Both go
     * to the fragment listener with the post id and the row, so the first comment must have at
     * least one reply.
     */
    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val postId: Int = data.get(recyclerPosition).post_id
        val startingPointId: Int = data.get(recyclerPosition).comments.get(0).replies.get(0).id
        val inReplyToId: Int = data.get(recyclerPosition).comments.get(0).id
        D.d("debugLoadMoreComments", "profilefeed: startingPointId: $startingPointId inReplyToId: $inReplyToId")
        profileFeedFragmentListener?.onLoadMoreCommentReplies(postId, startingPointId, inReplyToId, recyclerPosition)
    }

    /**
     * Handles the items of both record popups. Record items open the recorder in the row saved in
     * audioIndex or audioIndexComentReply. Upload items ask the fragment listener to pick a file
     * for that row, and the reply upload sets the adapter-wide reply audio flag first. Any other
     * item returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        var eventHandled = false
        when (item?.itemId) {
            com.garletix.worldnoor.R.id.recordAudio -> {
                toggleAudioPlayer()
                eventHandled = true
            }
            com.garletix.worldnoor.R.id.uploadAudio -> {
                profileFeedFragmentListener?.onSelectAudioClicked(audioIndex)
                eventHandled = true
            }
            com.garletix.worldnoor.R.id.comentReplyRecordAudio -> {
                toggleAudioPlayerCommentReply()
                eventHandled = true
            }
            com.garletix.worldnoor.R.id.comentReplyUploadAudio -> {
                isProfileFeedCommentReplyAudioSelected = true
                profileFeedFragmentListener?.onSelectAudioClicked(audioIndexComentReply)
                eventHandled = true
            }
        }
        return eventHandled
    }

    private fun toggleAudioPlayerCommentReply() {
        // Forces the reply record toggle on. With audio permission, it attaches a new recorder to
        // the row's reply player and fills the reply language spinner, starting with the Select
        // language entry; without permission it shows a toast. The row must be laid out, because
        // the cast does not accept null.
        val recyclerViewHolder: VHItem = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply) as VHItem
        recyclerViewHolder.binding.tbAudioRecordCommentReply.isChecked = true
        if (!recyclerViewHolder.binding.tbAudioRecordCommentReply.isChecked) {
            recyclerViewHolder.binding.commentReplyPlayer.visibility = View.GONE
            recyclerViewHolder.binding.selectedCommentReplyAudioView.visibility = View.GONE
        } else  //User wants to record audio
        {
            if (Globals.checkAudioPermissions(context)) {
                recyclerViewHolder.binding.commentReplyPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, recyclerViewHolder.binding.commentReplyPlayer)
                myAudioRecorder?.initialize()
                val getMetaResponse: MetaLanguagesResponse = Gson().fromJson(
                        ((context as BaseActivity).getSharedPrefsHelper().listOfLanguages),
                        MetaLanguagesResponse::class.java!!
                )
                getMetaResponse.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                val titles = ArrayList<String?>()
                for (menuItem in getMetaResponse.data) {
                    titles.add(menuItem.name)
                }
                val spinnerArrayAdapter = ArrayAdapter(context!!, com.garletix.worldnoor.R.layout.lang_spinner_item, titles) //selected item will look like a spinner set from XML
                spinnerArrayAdapter.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                recyclerViewHolder.binding.comentReplyAudioLanguageSpinner.adapter = spinnerArrayAdapter
                recyclerViewHolder.binding.selectedCommentReplyAudioView.visibility = View.VISIBLE

                recyclerViewHolder.binding.ivCommentReplySelectedCommentAudio.visibility = View.VISIBLE
            } else {
                val msg = context!!.getString(com.garletix.worldnoor.R.string.audio_permissions_required)
                Globals.toast(context, msg)
            }
        }
    }

    private fun toggleAudioPlayer() {
        // If lastPositionPlayer is a different row, that row's recorder is hidden first. Then the
        // toggle decides: unchecked hides this row's recorder and audio panel; checked, with audio
        // permission, attaches a new shared recorder to incPlayer and fills the language spinner,
        // starting with the Select language entry.
        val recyclerViewHolder: VHItem =
                recyclerView.findViewHolderForAdapterPosition(audioIndex) as VHItem
        if (lastPositionPlayer != recyclerViewHolder.adapterPosition) {
            // Hide the player and uncheck the record button of the previously used item
            val prevView: View? = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            prevView?.findViewById<View>(com.garletix.worldnoor.R.id.incPlayer)?.visibility = View.GONE
            val prevItemView: View? = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            prevItemView?.findViewById<AppCompatToggleButton>(com.garletix.worldnoor.R.id.tbAudioRecord)?.isChecked = false
        }
        if (!recyclerViewHolder.binding.tbAudioRecord.isChecked) {
            recyclerViewHolder.binding.incPlayer.visibility = View.GONE
            recyclerViewHolder.binding.selectedCommentAudioView.visibility = View.GONE
        } else  //User wants to record audio
        {
            if (Globals.checkAudioPermissions(context)) {
                recyclerViewHolder.binding.incPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, recyclerViewHolder.binding.incPlayer)
                myAudioRecorder?.initialize()
                val getMetaResponse: MetaLanguagesResponse = Gson().fromJson(
                        ((context as BaseActivity).getSharedPrefsHelper().listOfLanguages),
                        MetaLanguagesResponse::class.java!!
                )
                getMetaResponse.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                val titles = ArrayList<String?>()
                for (menuItem in getMetaResponse.data) {
                    titles.add(menuItem.name)
                }
                val spinnerArrayAdapter = ArrayAdapter(context!!, com.garletix.worldnoor.R.layout.lang_spinner_item, titles) //selected item will look like a spinner set from XML
                spinnerArrayAdapter.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                recyclerViewHolder.binding.audioLanguageSpinner.adapter = spinnerArrayAdapter
                recyclerViewHolder.binding.selectedCommentAudioView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only writes the flag; the picked-audio panel appears or disappears on the row's next bind.
     */
    fun setIsCommentGalleryAudioSelected(position: Int, value: Boolean) {
        data.get(position).isCommentGalleryAudioSelected = value
    }

    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot())
    inner class VHItem2(itemView: View) : RecyclerView.ViewHolder(itemView)

/**
 * Builds the language object for a reply created in postClickReply. Only one field is filled, with
 * the user's language code from shared preferences; the rest are empty strings and 0.
 */
private fun getTempLanguageObject(): LanguageData {
    val userLanguageTitle: String = (context as BaseActivity).getSharedPrefsHelper().getUserLangCode()
    return LanguageData(0, "", "", "", "", "", userLanguageTitle, "", "", "")
}

    /**
     * Returns false for every position, so getItemViewType reports VIEW_TYPE_ITEM for each row.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return false
    }

    /**
     * Click handler registered on the header tabs; its body is empty, so those taps do nothing
     * here.
     */
    override fun onClick(v: View?) {}

}
