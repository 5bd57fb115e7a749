/*
 * Binds a list of saved feed posts into RecyclerView rows, each showing the post's author, text,
 * media gallery or live stream, counters, the first comment with its replies, and inline composers
 * for comments, replies, audio and video. onBindViewHolder reads everything from the shared data
 * list and installs click handlers that capture the row's list position. Those handlers change the
 * model first and then rebind, or report to the ReactClick, PostCommentClick, TextToSpeechListener
 * and fragment listeners. Audio playback for all rows goes through one MediaPlayer, one
 * handler-driven seek-bar runnable and one pause flag, so starting a clip in any view resets the
 * view that held them before. Translated video and audio links are fetched on demand with Retrofit
 * and cached on the file model, and the same setup method then runs again.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment
import com.garletix.worldnoor.utils.D
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garletix.worldnoor.helper.DownloadHelper
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.PostOptionsBottomSheetFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost
import java.util.ArrayList
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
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
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import com.garletix.worldnoor.utils.getFileSize
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import android.media.AudioAttributes
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.LanguageData

/**
 * Holds the post list by reference, so additions, removals and edits made here are visible to
 * whoever passed the list in, and the reverse. The activity must be a BaseActivity for
 * shared-preference access and a MainActivity for the reaction sheets. recyclerView is used to
 * reach rows that are on screen outside of binding.
 */
class SavedPostFeedAdapter(val context: Activity,private val reactClick: ReactClick, private val postCommentClick: PostCommentClick, var data:ArrayList<NewsFeedData>, var savedPostFeedFragment: SavedPostFeedFragment, var recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener {

    /**
     * Returned by getItemViewType for every position, so rows are built from the post layout.
     */
    private val itemType=1
    /**
     * True while the shared MediaPlayer is playing after a tap. playAudio reads it to decide
     * between starting a clip and pausing, and clearMediaPlayer and pauseAudio set it back to
     * false. It is one flag for all rows, not one per audio view.
     */
    private var pause=false
    private val TAG = "SavedPostFeedFragment"
    private var headerType=0
    var lastPositionAudio=-1
    /**
     * Adapter position of the row whose recorder panel was opened last, or -1 before any. The
     * record toggle and playerGone use it to collapse that panel and uncheck its toggle.
     */
    var lastPositionPlayer=-1

    private var listener:FeedBottomSheetListener?=null
    /**
     * One recorder shared by all rows, created when a row's record toggle is checked and audio
     * permission is granted. postClick and postClickReply read its state and output path, then
     * re-initialize it after sending.
     */
    private var myAudioRecorder: MyAudioRecorder?=null
    /**
     * The single player for comment and post audio. playAudio releases any previous instance
     * before creating a new one, and destroyPlayer stops, releases and clears it.
     */
    var mediaPlayer: MediaPlayer? =null
    /**
     * Receives gallery, camera, video-comment and load-more-replies requests. Calls go through
     * safe calls, so those taps do nothing while it is null.
     */
    var newsfeedFragmentListener : NewsFeedFragmentInterractionListener?=null
    /**
     * Speaks post and comment text and is handed to each nested replies adapter. While it is null,
     * the speaker taps only change icons and flags.
     */
    var textToSpeechListener: TextToSpeechListener?=null
    /**
     * Seek-bar updater created by initializeSeekBar. Because it is lateinit, clearMediaPlayer
     * checks isInitialized before removing it from the handler.
     */
    private lateinit var runnable: Runnable
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the adapter, and
     * the seek-bar runnable is posted to it.
     */
    private var handler=Handler()

    /**
     * Runs once for the list handed to the constructor. Each post starts in its translated view
     * exactly when auto_translate is set, and no comment starts in edit mode. A comment offers
     * "load more" replies when it already holds three or more, so 3 replies gives true and 2 gives
     * false. Posts added later through newFeedLoadMore do not pass through this block.
     */
    init {
        D.d(TAG,"inside init of SavedPOstFeedAdapter")
        data.forEach { data->
            data.is_showing_translated = data.auto_translate
            // Comments follow the translation setting of their post
            data.comments.forEach { comment->
                comment.is_showing_translated = data.auto_translate
                comment.isCommentInEditMode = false
                comment.showLoadCommentsOptions = comment.replies.size>=3

            }
        }
    }
    /**
     * Inflates the header layout through data binding for headerType and the post layout for any
     * other type, wrapping the binding in the matching holder so onBindViewHolder can cast to it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType==headerType){
            val binding = DataBindingUtil.inflate<NewsFeedHeaderBinding>(LayoutInflater.from(context),
                R.layout.news_feed_header,parent,false)
            VHHeader(binding)
        } else{
            val binding=DataBindingUtil.inflate<NewsFeedItemBinding>(LayoutInflater.from(context),
                R.layout.news_feed_item,parent,false)
            VHItem(binding)
        }
    }
    inner class VHItem(val binding:NewsFeedItemBinding):RecyclerView.ViewHolder(binding.root){
        var isCommentInEditMode =false
    }
    inner class VHHeader(val binding:NewsFeedHeaderBinding):RecyclerView.ViewHolder(binding.root)


    /**
     * Fills one row from data[listPosition] and installs that row's click handlers. The handlers
     * capture listPosition as it was at bind time, so any insertion or removal in data must be
     * followed by a rebind; the methods below that change the list length use notifyDataSetChanged
     * for that reason. Many checks set visibility on both branches because rows are recycled and
     * would otherwise keep the previous post's state.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
        D.d(TAG, "onBindViewHolder")
        when (getItemViewType(listPosition)) {
            // Header row: tapping it starts CreatePostActivity with the create_post extra, and the
            // user's saved profile image is drawn rounded.
            headerType -> {
                holder as VHHeader
                holder.binding.llHeaderMain.setOnClickListener {
                    val intent = Intent(context, CreatePostActivity::class.java)
                    intent.putExtra("create_post_key", "create_post")
                    context.startActivity(intent)
                }
                val profileImg = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, profileImg, holder.binding.ivHeaderProfile)
            }
            itemType -> {
                holder as VHItem
                // Hidden at the start of each bind; nothing later in this method shows it again.
                holder.binding.tvShowOriginalPost.visibility = View.GONE

                // The author picture is loaded only when the post carries a profile_image.
                if (data[listPosition].profile_image != null){
                   Globals.setImageRounded(context, data[listPosition].profile_image!!, holder.binding.ivProfile)
                }

                // The signed-in user's stored profile image is drawn into three separate avatar
                // views of the row.
                val uPic = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, uPic, holder.binding.ivUserPic)
                val uPic2 = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, uPic2, holder.binding.ivUserPic2)
                val uPic3 = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                Globals.setImageRounded(context, uPic3, holder.binding.ivUserPic3)
                holder.binding.tvName.text = data[listPosition].author_name
                holder.binding.tvDate.text = data[listPosition].posted_time_ago
                holder.binding.tvName.requestFocus()

                // Counters appear only when positive, so a post with 0 likes shows no number
                // rather than "0". The same rule applies to dislikes, comments and shares below.
                if (data[listPosition].simple_like_count > 0) {
                    holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                    holder.binding.tvLike.visibility = View.VISIBLE
                } else
                    holder.binding.tvLike.visibility = View.GONE

                if (data[listPosition].simple_dislike_count > 0) {
                    holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                    holder.binding.tvDislike.visibility = View.VISIBLE
                } else
                    holder.binding.tvDislike.visibility = View.GONE

                // The comment count also controls the view-more link and its separator; the link
                // opens the comment detail screen.
                if (data[listPosition].comments_count > 0) {
                    holder.binding.tcComment.text = data[listPosition].comments_count.toString()
                    holder.binding.tcComment.visibility = View.VISIBLE
                    holder.binding.viewMore.visibility = View.VISIBLE
                    holder.binding.seperator3.visibility = View.VISIBLE
                } else {
                    holder.binding.tcComment.visibility = View.GONE
                    holder.binding.viewMore.visibility = View.GONE
                    holder.binding.seperator3.visibility = View.GONE
                }

                if (data[listPosition].shares_count > 0) {
                    holder.binding.tvShare.text = data[listPosition].shares_count.toString()
                    holder.binding.tvShare.visibility = View.VISIBLE
                } else
                    holder.binding.tvShare.visibility = View.GONE

                // Builds the action phrase shown after the author's name. A type containing
                // "share" reads "shared "; otherwise isStartsWithVowel chooses between "posted an
                // <type>" and "posted a <type>". The livestream and recorded-stream checks below
                // overwrite this text, so they must stay after this assignment.
                val postType = data[listPosition].post_type
                val string: String = if (postType.contains("share")) {
                    "shared "
                } else {
                    if (VowelHelper.isStartsWithVowel(postType))
                        "posted an $postType"
                    else
                        "posted a $postType"
                }
                holder.binding.tvType.text = string
                // A livestream reads "is live" while is_live is 1 and "was live" for any other
                // value. A video post that still carries a live_stream_session_id also reads "was
                // live".
                if (data[listPosition].post_type == "livestream") {
                    if (data[listPosition].is_live == 1) {
                        holder.binding.tvType.text = "is live"
                    } else {
                        holder.binding.tvType.text = "was live"
                    }
                }

                if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null) {
                    holder.binding.tvType.text = "was live"
                }

                // An ended livestream with no attached files falls back to the stream's thumbnail
                // image. Any other post hides the thumbnail view.
                if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream" && data[listPosition].is_live == 0) {
                    holder.binding.streamingThumbnailView.visibility = View.VISIBLE
                    val live_stream_thumbnail_url = data[listPosition].live_stream_thumbnail_url!!
                    Globals.setImage(context,live_stream_thumbnail_url,holder.binding.streamingThumbnail)
                }
                else{
                    holder.binding.streamingThumbnailView.visibility = View.GONE
                }

                // download file from post
                holder.binding.btnDownload.setOnClickListener {
                    // Downloads only when storage permission is already granted. The file is taken
                    // from the pager's current page, so the index follows whichever page the user
                    // has swiped to.
                    if (Globals.checkExternalStoragePermission(context)) {
                        DownloadHelper.downloadFile(context, data[listPosition].post_files[holder.binding.vpPost.currentItem].file_path)
                    }
                }

                // The speaker icon is restored from isAudioPlaying, so a rebind keeps showing that
                // speech is in progress.
                if (data[listPosition].isAudioPlaying) {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // Toggles text-to-speech for the post. With auto-translate on and the translation
                // on screen, body is spoken with no language code. With the original on screen,
                // original_body is spoken in the post's own language code. Without auto-translate,
                // body is spoken in the post's language. The playing flag lives on the model, so
                // stopSpeaking and stopSpeakingForAllItems can clear it and rebind.
                holder.binding.speakerBtn.setOnClickListener {
                    if (!data[listPosition].isAudioPlaying) {
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].is_showing_translated) {
                                textToSpeechListener?.speak(data[listPosition].body, listPosition)
                                holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            } else {
                                textToSpeechListener?.speak(data[listPosition].original_body!!, data[listPosition].language!!.code, listPosition)
                            }
                            data[listPosition].isAudioPlaying = true
                        } else {
                            textToSpeechListener?.speak(data[listPosition].body, data[listPosition].language!!.code, listPosition)
                            holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                            data[listPosition].isAudioPlaying = true
                        }
                    } else {
                        textToSpeechListener?.stopSpeaking(listPosition)
                        holder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        data[listPosition].isAudioPlaying = false
                    }
                }

                // Body text, the translation toggle and the speaker appear only when there is
                // text. The translation section further down may hide the toggle again.
                if (!data[listPosition].body.isNullOrEmpty()) {
                    holder.binding.tvBody.visibility = View.VISIBLE
                    holder.binding.tvBody.text = data[listPosition].body
                    holder.binding.tvShowOriginal.visibility = View.VISIBLE
                    holder.binding.speakerBtn.visibility = View.VISIBLE
                } else {
                    holder.binding.tvBody.visibility = View.GONE
                    holder.binding.tvShowOriginal.visibility = View.GONE
                    holder.binding.speakerBtn.visibility = View.GONE
                }

                // The first comment's speaker icon likewise follows its is_audio_playing flag.
                if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].is_audio_playing) {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                } else {
                    holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                }

                // If the first comment is already being spoken, only stopSpeaking is requested;
                // the flag is not cleared in this handler. Otherwise the text that matches what is
                // on screen is spoken, using the same translated-versus-original rule as the post
                // speaker, and the flag and icon switch to playing.
                holder.binding.speakerBtnComment.setOnClickListener {
                    if (data[listPosition].comments[0].is_audio_playing) {
                        textToSpeechListener?.stopSpeaking(listPosition)
                    }
                    else{
                        if (data[listPosition].auto_translate) {
                            if (data[listPosition].comments[0].is_showing_translated) {
                                textToSpeechListener?.speak(data[listPosition].comments[0].body,listPosition)
                            } else {
                                textToSpeechListener?.speak(data[listPosition].comments[0].original_body,data[listPosition].comments[0].comment_language!!.code,listPosition)
                            }
                        } else {
                            textToSpeechListener?.speak(data[listPosition].comments[0].body,data[listPosition].comments[0].comment_language!!.code,listPosition)
                        }
                        data[listPosition].comments[0].is_audio_playing = true
                        holder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                    }


                }

                // Only the first comment is previewed in the row, and everything below reads
                // comments[0].
                if (data[listPosition].comments.isNotEmpty()) {
                    holder.binding.llComment.visibility = View.VISIBLE
                    if (data[listPosition].comments[0].author.profile_image != null) {
                        Globals.setImageRounded(context, data[listPosition].comments[0].author.profile_image, holder.binding.ivUserCommentPic)
                    }
                    holder.binding.tvUserCommentName.text = data[listPosition].comments[0].author.firstname + " " + data[listPosition].comments[0].author.lastname

                    if (data[listPosition].comments[0].body.isNotEmpty()) {
                        holder.binding.tvUserComment.text = data[listPosition].comments[0].body
                        holder.binding.tvUserComment.visibility = View.VISIBLE
                        holder.binding.speakerBtnComment.visibility = View.VISIBLE
                    } else {
                        holder.binding.tvUserComment.visibility = View.GONE
                        holder.binding.speakerBtnComment.visibility = View.GONE
                    }
                    holder.binding.tvUserCommentTime.text = data[listPosition].comments[0].commented_time_ago

                    // A non-empty identifier shows the posting indicator. newFeedUpdateComment
                    // sets identifier to null when it swaps in the matching comment, so the
                    // indicator disappears on the next bind.
                    if (data[listPosition].comments[0].identifier != null && data[listPosition].comments[0].identifier != ""){
                        holder.binding.tvPosting.visibility = View.VISIBLE
                    }else{
                        holder.binding.tvPosting.visibility = View.GONE
                    }

                    // Only the first attached file is checked for audio. setCommentAudio resets
                    // the shared player state and points the play button at that URL.
                    if (data[listPosition].comments[0].comment_files.size != 0 && data[listPosition].comments[0].comment_files[0].file_type == "audio"){
                        holder.binding.incCommentAudio.visibility = View.VISIBLE
                        setCommentAudio(holder.binding ,data[listPosition].comments[0].comment_files[0].url)
                    }else{
                        holder.binding.incCommentAudio.visibility = View.GONE
                    }

                    // Image and video attachments of the first comment share one slot. An image
                    // goes into a curved-edge view; a video goes into the comment's video player,
                    // with its thumbnail when there is one.
                    if (!data[listPosition].comments[0].comment_files.isNullOrEmpty()){
                        if (data[listPosition].comments[0].comment_files[0].file_type =="image"){
                            holder.binding.ivCommentImage.visibility = View.VISIBLE
                            holder.binding.ivCommentVideo.visibility = View.GONE
                            Globals.setImageWithCurvedEdges(context, data[listPosition].comments[0].comment_files[0].url, holder.binding.ivCommentImage)
                        }
                        else if (data[listPosition].comments[0].comment_files[0].file_type =="video"){
                            holder.binding.ivCommentImage.visibility = View.GONE
                            holder.binding.ivCommentVideo.visibility = View.VISIBLE
                            setVideo(holder.binding,data[listPosition].comments[0].comment_files[0].url)
                            if (data[listPosition].comments[0].comment_files[0].thumbnail_url != null) {
                                Globals.setImage(context, data[listPosition].comments[0].comment_files[0].thumbnail_url!!, holder.binding.ivCommentVideo.thumbImageView)
                            }
                        }
                    }
                    else{
                        holder.binding.ivCommentImage.visibility = View.GONE
                        holder.binding.ivCommentVideo.visibility = View.GONE
                    }

                    // Opens the full-size image with a shared-element transition keyed by the
                    // transition-name string resource, so the preview animates from this
                    // thumbnail.
                    holder.binding.ivCommentImage.setOnClickListener {
                        val intent = Intent(context, CommentImagePreview::class.java)
                        intent.putExtra("comment_image_intent_key", data[listPosition].comments[0].comment_files[0].url)
                        val string = context.getString(R.string.key_comment_image_transition)

                        val options: ActivityOptionsCompat = ActivityOptionsCompat.makeSceneTransitionAnimation(context, (holder as VHItem).binding.ivCommentImage, string)
                        ActivityCompat.startActivity(context, intent, options.toBundle())
                    }


                } else
                    holder.binding.llComment.visibility = View.GONE


                // touching the comment box makes it editable again
                holder.binding.etComment.setOnTouchListener { _, _ ->
                    holder.binding.etComment.isFocusableInTouchMode = true
                    // Returning false leaves the touch unconsumed, so the EditText still handles
                    // it and can take focus now that focusable-in-touch-mode is on.
                    false
                }
                // Losing focus reverses the touch listener's change and hides the keyboard, so the
                // box needs another touch before it can take focus again.
                holder.binding.etComment.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) {
                        holder.binding.etComment.setFocusableInTouchMode(false)
                        Globals.hideSoftKeyboard(context, holder.binding.etComment)
                    }
                }

                // handlePost sets up the live-stream player, or the gallery tiles, pager and page
                // dots, for this post's files.
                handlePost(holder, data[listPosition].post_files, listPosition)

                // The row, the view-more link and the pager each open the comment detail screen.
                // They pass the pager's current page so that screen can start on the same file.
                holder.binding.llItem.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition,holder.binding.vpPost.currentItem)
                }

                holder.binding.viewMore.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition,holder.binding.vpPost.currentItem)
                }

                holder.binding.vpPost.setOnClickListener {
                    openCommentDetail(data[listPosition], listPosition,holder.binding.vpPost.currentItem)
                }


                // Tapping the comment area moves focus to the input and shows the keyboard.
                holder.binding.commentView.setOnClickListener {
                    holder.binding.etComment.requestFocus()
                    Globals.showSoftKeyboard(context, holder.binding.commentView)
                }

                // The options sheet is told whether the user owns the post and whether they own
                // the first comment. Its callbacks arrive in onCommentDeleted and onEditComment,
                // which act on comments[0] of the given position.
                holder.binding.optionsDropdownComment.setOnClickListener {

                    val cooB = CommentOptionsBottomSheetFragment(isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity), isUserOwnerOfComment(data[listPosition].comments[0].author.id, context as BaseActivity), data[listPosition].comments[0].id, listPosition)
                    cooB.setListener(this)
                    cooB.show(savedPostFeedFragment.fragmentManager!!, "dialog")
                }
                // Each of the three counters opens the same reactions sheet for the post. The cast
                // means these taps need the adapter's activity to be a MainActivity.
                holder.binding.tvLike.setOnClickListener { LikeUnlikeBottomSheet(data[listPosition]).show((context as MainActivity).supportFragmentManager, "dialog") }
                holder.binding.tvDislike.setOnClickListener { LikeUnlikeBottomSheet(data[listPosition]).show((context as MainActivity).supportFragmentManager, "dialog") }
                holder.binding.tvShare.setOnClickListener { LikeUnlikeBottomSheet(data[listPosition]).show((context as MainActivity).supportFragmentManager, "dialog") }
                // The post options sheet reports back through PostDeleteListener, handled by
                // onPostDeleted, onHidePost and onHideAllFromUser.
                holder.binding.optionsDropdown.setOnClickListener {
                    val p = PostOptionsBottomSheetFragment(data[listPosition].post_id, listPosition, isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity), data[listPosition].author_id,true)
                    p.show(savedPostFeedFragment.fragmentManager!!, "fragment")
                    p.listener = this
                }


                // The drawable follows the saved like state. The toggle's checked state is set
                // further down so that the click handler sees the current value.
                if (data[listPosition].isLiked)
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                else
                    holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)

                // The comment's like and dislike toggles get both their drawable and their checked
                // state from the first comment's flags, because the click handlers branch on
                // isChecked.
                if (data[listPosition].comments.size > 0) {
                    if (data[listPosition].comments[0].has_liked) {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.likeCommentBtn.isChecked = true
                    } else {
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.likeCommentBtn.isChecked = false
                    }

                    if (data[listPosition].comments[0].has_disliked) {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.dislikeCommentBtn.isChecked = true
                    } else {
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.dislikeCommentBtn.isChecked = false
                    }
                }


                // A toggle button flips isChecked before its click listener runs, so a checked
                // button here means the user has just liked. Liking a comment that was disliked
                // also removes the dislike: 4 likes and 2 dislikes with the dislike active become
                // 5 and 1. The model changes first, then the reaction is sent and the visible
                // counters are refreshed from the model.
                holder.binding.likeCommentBtn.setOnClickListener {
                    if (holder.binding.likeCommentBtn.isChecked) {
                        //they liked, incr
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                            data[listPosition].comments[0].has_liked = true
                            data[listPosition].comments[0].simple_like_count = data[listPosition].comments[0].simple_like_count + 1
                            if (data[listPosition].comments[0].has_disliked) {
                                data[listPosition].comments[0].has_disliked = false
                                data[listPosition].comments[0].simple_dislike_count = data[listPosition].comments[0].simple_dislike_count - 1
                                holder.binding.dislikeCommentBtn.isChecked = false
                            }

                    } else {
                        //they unliked, decr
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                        data[listPosition].comments[0].has_liked = false
                        data[listPosition].comments[0].simple_like_count = data[listPosition].comments[0].simple_like_count - 1
                    }

                    reactClick.onReactComment(listPosition, data[listPosition].comments[0].id, "simple_like")
                    handleCommentLikesAndDislikes(holder.binding, data[listPosition])

                }

                // Mirror of the like handler. A new dislike clears an existing like and lowers its
                // count, an unchecked state removes the dislike, and the reaction is sent as
                // simple_dislike.
                holder.binding.dislikeCommentBtn.setOnClickListener {
                    if (holder.binding.dislikeCommentBtn.isChecked) {
                        //they disliked, incr
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                            data[listPosition].comments[0].has_disliked = true
                            data[listPosition].comments[0].simple_dislike_count = data[listPosition].comments[0].simple_dislike_count + 1
                            if (data[listPosition].comments[0].has_liked) {
                                data[listPosition].comments[0].has_liked = false
                                data[listPosition].comments[0].simple_like_count = data[listPosition].comments[0].simple_like_count - 1
                                holder.binding.likeCommentBtn.isChecked = false
                            }

                    } else {
                        //they undisliked, decr
                        holder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        data[listPosition].comments[0].has_disliked = false
                        data[listPosition].comments[0].simple_dislike_count = data[listPosition].comments[0].simple_dislike_count - 1
                    }
                    reactClick.onReactComment(listPosition, data[listPosition].comments[0].id, "simple_dislike")
                    handleCommentLikesAndDislikes(holder.binding, data[listPosition])
                }

                // Shows the first comment's counters for this bind; the click handlers call it
                // again after changing the counts.
                handleCommentLikesAndDislikes(holder.binding, data[listPosition])


                // likes and dislikes
                holder.binding.tbLike.isChecked = data[listPosition].isLiked
                // Post like toggle. A new like adds one to the count and removes an active
                // dislike: 10 likes and 3 dislikes with the dislike active become 11 and 2.
                // notifyItemChanged then rebinds the row from the model, which is why the model is
                // updated before it; the view edits made in between are overwritten by that
                // rebind.
                holder.binding.tbLike.setOnClickListener {
                    if (holder.binding.tbLike.isChecked) {
                        // they have liked now
                        data[listPosition].simple_like_count = data[listPosition].simple_like_count + 1
                        data[listPosition].isLiked = true
                        holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)

                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        holder.binding.tbDisLike.isChecked = false
                        if (data[listPosition].isDisliked) {
                            data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                            data[listPosition].isDisliked = false
                            holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        // they removed their like
                        data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                        data[listPosition].isLiked = false
                        holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbDisLike.isChecked = true
                        notifyItemChanged(listPosition)
                    }
                    // The toggle view itself is passed, and its isChecked already holds the new
                    // state.
                    reactClick.reactClick(it, listPosition)
                }
                if (data[listPosition].isDisliked)
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                else
                    holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                holder.binding.tbDisLike.isChecked = data[listPosition].isDisliked
                // Post dislike toggle. It follows the like toggle with the roles swapped: a new
                // dislike removes an active like, so 7 likes and 1 dislike with the like active
                // become 6 and 2.
                holder.binding.tbDisLike.setOnClickListener {
                    if (holder.binding.tbDisLike.isChecked) {
                        // they disliked now
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                        holder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        holder.binding.tbLike.isChecked = false
                        data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count + 1
                        data[listPosition].isDisliked = true
                        holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                        if (data[listPosition].isLiked) {
                            data[listPosition].simple_like_count = data[listPosition].simple_like_count - 1
                            data[listPosition].isLiked = false
                            holder.binding.tvLike.text = data[listPosition].simple_like_count.toString()
                        }
                        notifyItemChanged(listPosition)
                    } else {
                        // they removed their dislike
                        holder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        data[listPosition].simple_dislike_count = data[listPosition].simple_dislike_count - 1
                        data[listPosition].isDisliked = false
                        holder.binding.tvDislike.text = data[listPosition].simple_dislike_count.toString()
                        notifyItemChanged(listPosition)
                    }

                    reactClick.reactClick(it, listPosition)
                }

                // The send button serves two modes. With a comment video chosen, a language must
                // be picked first: spinner index 0 is the "Select language" placeholder, so it
                // only raises a toast. Otherwise the stored language list is parsed again with the
                // same placeholder at index 0, so the spinner index maps straight onto the list;
                // index 3 picks the third stored language, and its id goes to onPostVideoComment.
                // Without a chosen video, postClick handles the text or audio comment.
                holder.binding.ivPost.setOnClickListener {
                    if (data[listPosition].isCommentVideoSelected) {
                        if (holder.binding.videoLanguageSpinner.selectedItemPosition == 0) {
                            Globals.toast(context, context.getString(R.string.select_language_of_video))
                        }else{
                            val list = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                            list.add(0, MetaLanguageData(-1, "Select language", "nil"))

                            val model: MetaLanguageData = list[holder.binding.videoLanguageSpinner.selectedItemPosition]

                            newsfeedFragmentListener?.onPostVideoComment(listPosition, model.id.toString())
                        }
                    } else {
                        postClick(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                    }
                }

                // Sends the text in the reply box as a reply to the first comment.
                holder.binding.ivPostReplyComment.setOnClickListener {
                    postClickReply(holder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                }


                // Only one row at a time shows the audio recorder. The row that had it last is
                // collapsed and its toggle unchecked, found through the layout manager; when that
                // row is off screen, findViewByPosition returns null and the safe calls skip it.
                // Checking the toggle with audio permission opens the panel, creates a fresh
                // recorder in the shared myAudioRecorder field and fills the language spinner.
                holder.binding.tbAudioRecord.setOnClickListener {
                    if (lastPositionPlayer != holder.adapterPosition) {
                        recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<View>(R.id.incPlayer)?.visibility = View.GONE
                        recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked = false
                    }
                    lastPositionPlayer = listPosition
                    if (!holder.binding.tbAudioRecord.isChecked) {
                        holder.binding.incPlayer.visibility = View.GONE
                        holder.binding.selectedCommentAudioView.visibility = View.GONE
                    } else {
                        if (Globals.checkAudioPermissions(context)) {
                            holder.binding.incPlayer.visibility = View.VISIBLE
                            myAudioRecorder = MyAudioRecorder(context, holder.binding.incPlayer)
                            myAudioRecorder?.initialize()

                            // The language list is a JSON string from shared preferences, parsed
                            // with Gson. A placeholder with id -1 goes in at index 0, and
                            // postClick rejects that index for recorded audio.
                            val list = Gson().fromJson<MetaLanguagesResponse>((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                            list.add(0, MetaLanguageData(-1, "Select language", "nil"))
                            val spinnerArray: MutableList<String> = ArrayList()
                            for (model in list) {
                                spinnerArray.add(model.name)
                            }

                            val sAdapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, spinnerArray)
                            sAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                            holder.binding.audioLanguageSpinner.adapter = sAdapter
                            holder.binding.selectedCommentAudioView.visibility = View.VISIBLE
                        }
                    }
                }

                // The gallery and camera buttons pass the row position to the fragment listener;
                // the reply variants also pass the first comment's id.
                holder.binding.ivGalleryBtn.setOnClickListener {
                    newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
                }

                holder.binding.ivCameraBtn.setOnClickListener {
                    newsfeedFragmentListener?.onCameraClicked(listPosition)
                }

                holder.binding.ivGalleryBtnCommentReply.setOnClickListener {
                    newsfeedFragmentListener?.onGalleryIconClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }

                holder.binding.ivCameraBtnCommentReply.setOnClickListener {
                    newsfeedFragmentListener?.onCameraClickedForCommentReply(listPosition, data[listPosition].comments[0].id)
                }


                //translation
                if (data[listPosition].language!!.code == (context as BaseActivity).sharedPrefsHelper.userLangCode)
                    // When the post is already in the user's language, the toggle becomes
                    // INVISIBLE, which keeps its space in the layout, rather than GONE. Otherwise
                    // it shows only when there is body text. Later steps can still hide it: having
                    // no auto-translate sets it GONE, and so does a link preview.
                    holder.binding.tvShowOriginal.visibility = View.INVISIBLE
                else {
                    if (!data[listPosition].body.isNullOrEmpty()) {
                        holder.binding.tvShowOriginal.visibility = View.VISIBLE
                    }
                }



                // With auto-translate on, the text and the toggle label follow
                // is_showing_translated, so the state set in init or by the user survives a
                // rebind. With it off, the original-post link and the toggle are removed.
                if (data[listPosition].auto_translate) {
                    if (data[listPosition].is_showing_translated) {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_original_underline)
                        holder.binding.tvBody.text = data[listPosition].body
                    } else {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                        holder.binding.tvBody.text = data[listPosition].original_body
                    }
                } else {

                    holder.binding.tvShowOriginalPost.visibility = View.GONE
                    holder.binding.tvShowOriginal.visibility = View.GONE
                }




                // Switches between body and original_body and stores the choice on the post. That
                // choice also decides how the first comment is shown on the next bind. The labels
                // set here are the plain strings, while binding uses the underlined ones.
                holder.binding.tvShowOriginal.setOnClickListener {
                    if (data[listPosition].is_showing_translated) {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_translated)
                        holder.binding.tvBody.text = data[listPosition].original_body
                        data[listPosition].is_showing_translated = false
                    } else {
                        holder.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                        holder.binding.tvBody.text = data[listPosition].body
                        data[listPosition].is_showing_translated = true
                    }
                }

                // The first comment's toggle is INVISIBLE when the comment is in the user's
                // language, and otherwise shown when the comment has text. Its text follows the
                // comment's own flag only while the post itself shows its translation; when the
                // post shows its original, the comment toggle is made INVISIBLE.
                if(data[listPosition].comments.size > 0){
                    val commentObj = data[listPosition].comments[0]
                    if (commentObj.comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode)
                        holder.binding.showOriginalComment.visibility = View.INVISIBLE
                    else {
                        if (!data[listPosition].comments[0].body.isNullOrEmpty()) {
                            holder.binding.showOriginalComment.visibility = View.VISIBLE
                        }
                    }
                    if (data[listPosition].is_showing_translated) {
                    if (commentObj.is_showing_translated){
                            holder.binding.tvUserComment.text = commentObj.body
                            holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                    }
                    else {
                        holder.binding.tvUserComment.text = commentObj.original_body
                        holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                    }
                }
                else
                {
                holder.binding.showOriginalComment.visibility = View.INVISIBLE
                }

                // Switches only the first comment between its translated and original text, and
                // keeps the choice in that comment's is_showing_translated.
                holder.binding.showOriginalComment.setOnClickListener {
                    if (commentObj.is_showing_translated) {
                        holder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                        holder.binding.tvUserComment.text = commentObj.original_body
                        commentObj.is_showing_translated = false
                    } else {
                        holder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                        holder.binding.tvUserComment.text = commentObj.body
                        commentObj.is_showing_translated = true
                    }
                }
            }
            // A video picked for a comment is stored as a path on the post model, so the preview
            // player and language spinner come back on every bind while isCommentVideoSelected
            // stays true.
            if (data[listPosition].isCommentVideoSelected) {
                    holder.binding.selectedCommentVideoView.visibility = View.VISIBLE
                    setVideoForComment(holder.binding, data[listPosition].commentVideoPath!!)

                    // The spinner entries come from the same parsed list, placeholder first, that
                    // the send handler rebuilds when it reads the selected index.
                    val list: java.util.ArrayList<MetaLanguageData> = Gson().fromJson<MetaLanguagesResponse>((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                    list.add(0, MetaLanguageData(-1, "Select language", "nil"))
                    val spinnerArray: MutableList<String> = ArrayList()
                    for (model in list) {
                        spinnerArray.add(model.name)
                    }

                    val sAdapter: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, spinnerArray)
                    sAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                    holder.binding.videoLanguageSpinner.adapter = sAdapter
                }

                else{
                    holder.binding.selectedCommentVideoView.visibility = View.GONE
                }



                // swallow clicks on the edit area so they do not reach the row
                holder.binding.llCommentEdit.setOnClickListener { }

                // Saving an edit writes the new text into the first comment at once and reports it
                // through editComment with a time-based string. It then leaves edit mode by
                // bringing back the comment preview and the bottom bar.
                holder.binding.ivPostEditComment.setOnClickListener {
                    data[listPosition].comments[0].body = holder.binding.etCommentEdit.text.toString()

                    holder.binding.tvUserComment.text = data[listPosition].comments[0].body
                    postCommentClick.editComment(listPosition, data[listPosition].comments[0].body, System.currentTimeMillis().toString())
                    data[listPosition].comments[0].isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    holder.binding.llComment.visibility = View.VISIBLE
                }

                // Cancelling discards the typed text and leaves edit mode. The comment preview
                // comes back only when there is a comment to show.
                holder.binding.closeEditComment.setOnClickListener {
                    data[listPosition].comments[0].isCommentInEditMode = false
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    holder.binding.etCommentEdit.setText("")
                    if (data[listPosition].comments.size > 0)
                        holder.binding.llComment.visibility = View.VISIBLE
                }

                // Edit mode is stored on the comment model, so a row rebound after onEditComment
                // keeps the edit box open with the preview and bottom bar hidden. Otherwise the
                // normal layout is restored.
                if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].isCommentInEditMode) {
                holder.binding.llCommentEdit.visibility = View.VISIBLE
                holder.binding.llComment.visibility = View.GONE
                holder.binding.rvBottom.visibility = View.GONE
            }
                else {
                    holder.binding.llCommentEdit.visibility = View.GONE
                    holder.binding.rvBottom.visibility = View.VISIBLE
                    if (data[listPosition].comments.size > 0)
                    holder.binding.llComment.visibility = View.VISIBLE
                }

            //comment replies

                if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].replies.size > 0){
                // A new CommentRepliesAdapter is built on each bind for the first comment's
                // replies and shares this adapter's text-to-speech and reaction listeners.
                // Load-more taps come back to onLoadMoreRepliesClicked because clickListener is
                // this adapter, and whether load more is offered comes from the flag set in init.
                holder.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

                val replyCommentAdapter = CommentRepliesAdapter(context, data[listPosition].comments[0].replies, data[listPosition].auto_translate, data[listPosition].author_id, listPosition)
                holder.binding.commentRepliesRecycler.adapter = replyCommentAdapter
                replyCommentAdapter.textToSpeechListener = textToSpeechListener
                replyCommentAdapter.clickListener = this
                replyCommentAdapter.reactClick = reactClick
                replyCommentAdapter.shouldDisplayLoadMore = data[listPosition].comments[0].showLoadCommentsOptions
                holder.binding.commentRepliesRecycler.visibility = View.VISIBLE
            } else
                holder.binding.commentRepliesRecycler.visibility = View.GONE

                // The reply box starts hidden on each bind and opens when reply is tapped, so a
                // recycled row never shows another post's open reply box.
                holder.binding.llReplyComment.visibility = View.GONE

                // swallow clicks on the reply area so they do not reach the row
                holder.binding.llReplyComment.setOnClickListener { }
                holder.binding.replyBtn.setOnClickListener {
                    holder.binding.llReplyComment.visibility = View.VISIBLE
                }

                if (data[listPosition].link != null) {
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.VISIBLE
                    holder.binding.tvShowOriginal.visibility = View.GONE
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_title).text = data[listPosition].link_title
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_desp).text = data[listPosition].link_meta
                    holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<TextView>(R.id.rich_link_url).text = data[listPosition].link

                    val linkImage = data[listPosition].link_image!!
                    val imageView = holder.binding.linkPreviewInc.linkPreviewLayout.findViewById<ImageView>(R.id.rich_link_image)

                    Globals.setImageWithCurvedEdges(context, linkImage,imageView)


                    holder.binding.linkPreviewInc.linkPreviewLayout.setOnClickListener {
                        var link = data[listPosition].link!!
                        if (!link.startsWith("https://") && !link.startsWith("http://"))
                            link = "https://$link"
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                        context.startActivity(intent)
                    }

                } else
                    holder.binding.linkPreviewInc.linkPreviewLayout.visibility = View.GONE

                // The pager and its dots are hidden at the end of each bind, after handlePost may
                // have shown them, so the post's files are presented through the gallery tiles.
                // The pager keeps its adapter, and its currentItem is what the download and detail
                // handlers read.
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.sliderLinear.visibility = View.GONE
            }
        }
    }


    /**
     * Stops and releases the shared player and drops the reference, so playAudio creates a new one
     * next time.
     */
    private fun destroyPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer!!.stop()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = null
    }

    /**
     * Passes the whole post to CommentDetailActivity as Gson JSON, together with its list position
     * and the pager page. The flags mark the launch as not coming from a notification, with -1 as
     * the notification post id. It is started from the fragment with request code 12, so the
     * result comes back to SavedPostFeedFragment.
     */
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        savedPostFeedFragment.startActivityForResult(intent, 12)
    }

    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    /**
     * Sends a new top-level comment. A recorded clip needs a language picked in the audio spinner,
     * where index 0 is the placeholder. Empty text is accepted only together with a recording;
     * empty text without a recorder or a recording returns silently. The comment is inserted at
     * index 0 before the server answers, comments_count rises by one and the preview views are
     * filled directly. A time-based id links the pending comment to postCommentClick; then the
     * input, panel, focus and keyboard are reset.
     */
    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (myAudioRecorder != null) {
            if (myAudioRecorder?.isRecorded!!) {
                val countryPosition: Int = binding.audioLanguageSpinner.getSelectedItemPosition()
                if (countryPosition == 0) {
                    Globals.toast(context, context.getString(R.string.select_language_of_audio))
                    return
                }
            }
        }
        if (binding.etComment.text.toString().length <= 0) {
            if (myAudioRecorder == null) return
            if (!myAudioRecorder?.isRecorded!!) return
        }
        val commentId = System.currentTimeMillis().toString()
        val commentAudioURL: String = if (myAudioRecorder?.output != null) myAudioRecorder?.output as String else ""
        val comments: ArrayList<CommentFileData> = data.get(position).comments
        val comment = binding.etComment.text.toString()
        val postId: Int = data.get(position).post_id
        val userProfileUrl: String = sharedPrefsHelper.getProfileImage().toString()
        val username: String = sharedPrefsHelper.getUserName().toString()
        comments.add(0, CommentFileData(1, comment, "", commentAudioURL, "", 0, 0, postId, "", "", commentId,
                Author(1, "", userProfileUrl, "", "", "", "", "", "", "", "", username, "", "", "", 0, 0, 0, 0, "", 0, ""),
                false, ArrayList(), false, null,
                0, 0, false, false, false, ArrayList(), false, "", false, ""))
        val newsFeedData: NewsFeedData = data.get(position)
        newsFeedData.comments_count = newsFeedData.comments_count + 1
        binding.llComment.visibility = View.VISIBLE
        // The audio path sent is empty unless the recorder reports a finished recording. In that
        // case the recorder's output path is sent and the comment audio player is pointed at it.
        var commentAudioFilePath = ""
        if (myAudioRecorder?.isRecorded == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentAudioFilePath = commentAudioURL
            setCommentAudio(binding, commentAudioFilePath)
        } else binding.incCommentAudio.visibility = View.GONE
        Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
        binding.tvUserComment.text = binding.etComment.text
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE
        postCommentClick.postCommentClick(binding.ivPost, position, binding.etComment.text.toString(), commentAudioFilePath, commentId)
        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.etComment.setFocusableInTouchMode(false)
        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)
        if (myAudioRecorder != null)
            myAudioRecorder?.initialize()
    }

    /**
     * Adds a reply under the first comment when the reply box has text; with an empty box nothing
     * happens. The reply goes to the end of comments[0].replies with a temporary language object
     * holding the user's language code. The server call gets the time-based id and the parent
     * comment's id, and the row and its nested replies adapter are refreshed so the new reply
     * appears.
     */
    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (binding.etCommentReply.text.toString().length > 0) {

            val commentId = System.currentTimeMillis().toString()
            val commentAudioURL: String = if (myAudioRecorder?.output != null) myAudioRecorder?.output as String else ""


            D.d("cmtest", "before adding reply size=" + data.get(position).comments[0].replies.size)
            data.get(position).comments[0].replies.add(
                    CommentFileData(1, binding.etCommentReply.text.toString(), "",
                            commentAudioURL, "", 0, 0, data.get(position).post_id, "", "", commentId,
                            Author(1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "",
                                    "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""),
                            false, ArrayList(), false, getTempLanguageObject(),
                            0, 0, false, false, false, ArrayList(), false, "", false, ""))
            D.d("cmtest", "after adding reply size=" + data.get(position).comments[0].replies.size)



            binding.llComment.visibility = View.VISIBLE
            binding.commentRepliesRecycler.visibility = View.VISIBLE
            var commentAudioFilePath = ""
            if (myAudioRecorder?.isRecorded == true) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioFilePath = commentAudioURL
                setCommentAudio(binding, commentAudioFilePath)
            } else binding.incCommentAudio.visibility = View.GONE

            Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
            binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            postCommentClick.postCommentReply(binding.ivPost, position, binding.etCommentReply.text.toString(), commentAudioFilePath, commentId, data.get(position).comments[0].id)
            binding.etCommentReply.setText("")
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.etCommentReply.setFocusableInTouchMode(false)
            binding.etCommentReply.clearFocus()
            Globals.hideSoftKeyboard(context, binding.etComment)


            // The row is rebound and the nested replies adapter is also told to refresh directly.
            notifyItemChanged(position)
            if (binding.commentRepliesRecycler.adapter != null) {
                binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
            }



            if (myAudioRecorder != null)
                myAudioRecorder?.initialize()
        }
    }

    override fun getItemCount(): Int {
        D.d(TAG, "size of adapter is " + data.size)
        return data.size
    }

    /**
     * Every position reports itemType, so onCreateViewHolder inflates the post layout for each
     * row.
     */
    override fun getItemViewType(position: Int): Int {
        return itemType
    }


    /**
     * Chooses how a post's media is shown. A live stream hides the pager, gallery and dots, and
     * points the streaming player at an HLS playlist built from live_stream_session_id, with the
     * stream thumbnail when there is one. Any other post gets gallery tiles from
     * handleGalleryLayout and a download button when its first file is video or audio. When it has
     * files, it also gets a PostPagerAdapter and page dots for two or more pages; with no files,
     * the pager loses its adapter.
     */
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, position: Int) {
        // The download button starts hidden and is shown again only for video or audio pages.
        holder.binding.btnDownload.visibility = View.GONE
        if (isLiveStream(position)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.galleryLayout.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            if (!data[position].live_stream_thumbnail_url.isNullOrEmpty()) {
                Globals.setImage(context, data[position].live_stream_thumbnail_url!!, holder.binding.streamingPlayer.thumbImageView)
            }
            holder.binding.streamingPlayer.setUp("https://streaming.videohost.example:8080/hls/${data[position].live_stream_session_id}.m3u8", 1, "")
        } else {
            holder.binding.streamingPlayer.visibility = View.GONE

            handleGalleryLayout(holder, postFiles, position)

            // dotsList holds the dot views in page order so the page listener can repaint them by
            // index. Old dots are removed first because a recycled row still holds the previous
            // post's dots.
            val dotsList: MutableList<ImageView> = ArrayList()

            if (holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }

            if (postFiles.isNotEmpty()) {
                if (postFiles[0].file_type == "video" || postFiles[0].file_type == "audio") {
                    holder.binding.btnDownload.visibility = View.VISIBLE
                } else {
                    holder.binding.btnDownload.visibility = View.GONE
                }
            }

            if (postFiles.isNotEmpty()) {
                dotsList.clear()
                holder.binding.vpPost.visibility = View.VISIBLE
                holder.binding.galleryLayout.visibility = View.VISIBLE

                // Page callbacks. A tap opens the full-screen viewer at that file, with the post
                // handed over through Globals.setSharedData. The transcript link opens the
                // transcript sheet for that file. The original/translated link flips the file's
                // is_showing_translated_video flag and asks for the view to be switched.
                val postPagerAdapter = PostPagerAdapter(context, postFiles).apply {
                    setListener(object : NewsFeedViewPagerClickListener {
                        override fun onViewPagerClicked(postPosition: Int) {
                            val intent = Intent(context, FeedFullScreenActivity::class.java)
                            Globals.setSharedData(data[position])
                            intent.putExtra("position_key", postPosition)
                            context.startActivity(intent)
                        }

                        override fun onViewTranscriptClicked(postPosition: Int) {
                            val videoTranscript = VideoTranscriptBottomSheet(postFiles[postPosition].id, data[position].auto_translate)
                            videoTranscript.show(savedPostFeedFragment.fragmentManager!!, "transcript_dialog")
                        }

                        override fun onViewOriginalClicked(postPosition: Int) {
                            postFiles[postPosition].is_showing_translated_video =
                                    !postFiles[postPosition].is_showing_translated_video

                            changeStateOfVideoView(
                                postFiles[postPosition].is_showing_translated_video, postPosition
                            )
                        }
                    })
                }
                holder.binding.vpPost.adapter = postPagerAdapter
                //slider dots
                if (postPagerAdapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE
                    val dotsCount = postPagerAdapter.count
                    for (i in 0 until dotsCount) {
                        val dotView = ImageView(context)
                        when (postFiles[i].file_type) {
                            "image" -> {
                                dotView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.pg_unselected
                                    )
                                )
                            }
                            "video" -> {
                                dotView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "audio" -> {
                                dotView.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context, R.drawable.pg_audio_unselected
                                    )
                                )
                            }

                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // 8 pixels of horizontal margin on each side; setMargins takes raw pixels,
                        // not dp.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(dotView, params)
                        dotsList.add(dotView)
                    }
                    when (postFiles[0].file_type) {
                        "image" -> {
                            dotsList[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_selected
                                )
                            )
                        }
                        "video" -> {
                            dotsList[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_video_selected
                                )
                            )
                        }
                        "audio" -> {
                            dotsList[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context, R.drawable.pg_audio_selected
                                )
                            )
                        }
                    }

                    holder.binding.vpPost.clearOnPageChangeListeners() // the last bind's listener holds that post's files
                    holder.binding.vpPost.addOnPageChangeListener(object :
                            ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            i: Int, v: Float, i1: Int
                        ) {
                        }

                        // On each page change, the download button follows the new page's type,
                        // every dot goes back to its unselected drawable, and the selected page's
                        // dot gets its selected drawable. Moving to page 2 of [image, video,
                        // audio] shows the download button and marks the third dot with the
                        // selected audio drawable.
                        override fun onPageSelected(selectedPosition: Int) {
                            if (postFiles[selectedPosition].file_type == "video" || postFiles[selectedPosition].file_type == "audio") {
                                holder.binding.btnDownload.visibility = View.VISIBLE
                            } else {
                                holder.binding.btnDownload.visibility = View.GONE
                            }
                            for (j in 0 until dotsCount) {
                                when (postFiles[j].file_type) {
                                    "image" -> {
                                        dotsList[j].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_unselected
                                            )
                                        )
                                    }
                                    "video" -> {
                                        dotsList[j].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_video_unselected
                                            )
                                        )
                                    }
                                    "audio" -> {
                                        dotsList[j].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_unselected
                                            )
                                        )
                                    }
                                }
                            }
                            // The check keeps the index within dotsList.
                            if (selectedPosition < dotsCount) {
                                when (postFiles[selectedPosition].file_type) {
                                    "image" -> {
                                        dotsList[selectedPosition].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context, R.drawable.pg_selected
                                            )
                                        )
                                    }
                                    "video" -> {
                                        dotsList[selectedPosition].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context, R.drawable.pg_video_selected
                                            )
                                        )
                                    }
                                    "audio" -> {
                                        dotsList[selectedPosition].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context, R.drawable.pg_audio_selected
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        override fun onPageScrollStateChanged(i: Int) {
                        }
                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                // Removing the adapter stops a recycled pager from still showing the previous
                // post's pages.
                holder.binding.vpPost.adapter = null
                dotsList.clear()
            }

        }

    }



    /**
     * Lays out up to four tiles. One file fills the first tile, as a standalone audio view when it
     * is audio. Two files use the first and third tiles, three use the first three, and four or
     * more use all four. With five or more files, the fourth tile counts the hidden ones: six
     * files show "+2". When the fourth file is video or audio, that tile is left empty and its
     * cover counts it too, so six files then show "+3" and exactly four show "+1".
     */
    private fun handleGalleryLayout(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // An empty file list leaves the tiles untouched; handlePost hides the whole gallery in
        // that case.
        if (postFiles.isEmpty()) return
        when (postFiles.size) {
            1 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.GONE
                holder.binding.itemFour.parent.visibility = View.GONE
                if (postFiles[0].file_type == "audio") {
                    setSingleAudioView(holder.binding.itemOne.parent, postFiles[0])
                } else {
                    setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                }

            }
            2 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[1])
            }
            3 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE
                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
            }
            4 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    val view = holder.binding.itemFour.parent
                    setEmptySingleGalleryView(view)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else {
                    holder.binding.itemFour.coverLayer.visibility = View.GONE
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
            else -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE
                // The fourth tile shows how many files are not displayed
                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    val view = holder.binding.itemFour.parent
                    setEmptySingleGalleryView(view)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])

            }
        }

        // Each tile opens the full-screen viewer at the file it shows. Tile three shows the second
        // file in the two-file layout, so its index is 1 there and 2 otherwise. Tiles that are
        // hidden still get listeners.
        setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
        setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
        setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], if (postFiles.size == 2) 1 else 2)
        setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)
    }

    /**
     * Wires one tile. The tile and its embedded video player both open FeedFullScreenActivity at
     * file index item, with the post passed through Globals.setSharedData and
     * FLAG_ACTIVITY_NEW_TASK set. The transcript link shows the transcript sheet for that file and
     * throws NullPointerException when the fragment has no fragment manager. The
     * original/translated link flips the file's flag and reloads the player through
     * changeStateOfVideoView.
     */
    private fun setClickListenersForVideo(parent: View, incVideo: View, feedData: NewsFeedData, item: Int) {
        parent.setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.setSharedData(feedData)
            intent.putExtra("position_key", item)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setOnClickListener {
            val intent = Intent(context, FeedFullScreenActivity::class.java)
            Globals.setSharedData(feedData)
            intent.putExtra("position_key", item)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        incVideo.findViewById<TextView>(R.id.viewTranscript).setOnClickListener {
            val videoTranscriptBottomSheet = VideoTranscriptBottomSheet(feedData.post_files[item].id, feedData.auto_translate)
            videoTranscriptBottomSheet.show(savedPostFeedFragment.fragmentManager
                    ?: throw NullPointerException(), "transcript_dialog")
        }

        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener {
            feedData.post_files[item].is_showing_translated_video = !feedData.post_files[item].is_showing_translated_video
            changeStateOfVideoView(incVideo, feedData.post_files[item], feedData.post_files[item].is_showing_translated_video, -1)
        }
    }

    /**
     * Changes the tile's label to offer the other language version, stores the flag on the file
     * model and reloads the player with the original or translated source. setVideo fetches the
     * translated link if it is not cached yet.
     */
    private fun changeStateOfVideoView(incVideo: View, postFile: PostFileData, isShowingTranslated: Boolean, position: Int) {
        if (isShowingTranslated) {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_original_lang)
        } else {
            incVideo.findViewById<TextView>(R.id.showOriginal).text = context.getString(R.string.watch_in_your_lang)
        }
        postFile.is_showing_translated_video = isShowingTranslated
        setVideo(incVideo, postFile, isShowingTranslated, -1)
    }


    /**
     * Fills one gallery tile for one file. All five sub-views are hidden first because the tile
     * may have shown a different type before; then the one matching file_type is shown. An image
     * loads into ivOne. A video gets its player, with controls only once processing_status is
     * "done" and has_correct_file_path is 1 and a processing panel before that. Audio gets a
     * player with an original/translated switch, and an attachment shows its name, size and an
     * open button. Other types leave the tile blank.
     */
    private fun setSingleGalleryView(incImage: View, postFiles: PostFileData){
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

        when(postFiles.file_type){
            "image" -> {
                imageView.visibility = View.VISIBLE
                Globals.setImage(context, postFiles.file_path, imageView.findViewById(R.id.ivOne))
                imageView.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE

            }
            "video" -> {
                videoView.visibility = View.VISIBLE
                setVideo(videoView, postFiles, false, -1)
                if (postFiles.processing_status == "done" && postFiles.has_correct_file_path == 1) {
                    videoView.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    videoView.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE
                    // The language link appears only when the file has a translation link, and its
                    // label offers the version not currently flagged as showing.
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
                // The audio switch is shown only when the file has a translation link. Its label
                // offers the opposite of what is loaded, and tapping it stores the new choice on
                // the file and rewires the play button through setAudio.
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
                showOriginal.setOnClickListener {
                    if (postFiles.is_showing_translated_audio) {
                        showOriginal.text = context.getString(R.string.show_translated)
                        postFiles.is_showing_translated_audio = false
                        setAudio(audioView, postFiles, false)
                    } else {
                        showOriginal.text = context.getString(R.string.show_original)
                        postFiles.is_showing_translated_audio = true
                        setAudio(audioView, postFiles, true)
                    }
                }
            }
            "attachment" -> {
                attachmentView.visibility = View.VISIBLE
                if (postFiles.original_name.isNullOrEmpty()) {
                    attachmentView.findViewById<TextView>(R.id.tvFileName).text = ""
                } else {
                    attachmentView.findViewById<TextView>(R.id.tvFileName).text =
                        postFiles.original_name.toString()
                }
                // A null size hides the size label; otherwise getFileSize formats the value and it
                // is shown in parentheses.
                if (postFiles.size != null) {
                    attachmentView.findViewById<TextView>(R.id.tvFileSize).text =
                        "(${getFileSize(postFiles.size!!)})"
                } else {
                    attachmentView.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }
                // Opens file_path with ACTION_VIEW, leaving the choice of app to the system.
                attachmentView.findViewById<TextView>(R.id.downloadBtn)
                    .setOnClickListener { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(postFiles.file_path))) }
            }
        }
    }

    /**
     * Hides every sub-view of a tile, leaving only its cover layer for the "+n" count.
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
     * Does the same as the audio branch of setSingleGalleryView, but in the standalone audio
     * layout, which this adapter uses only for a post with exactly one file that is audio. The
     * toggle is looked up with safe calls, so a layout without tvShowOriginal simply has no
     * switch.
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
                showOriginal.text = context.getString(R.string.show_translated)
                postFiles.is_showing_translated_audio = false
                setAudio(audioSingleView, postFiles, false)
            } else {
                showOriginal.text = context.getString(R.string.show_original)
                postFiles.is_showing_translated_audio = true
                setAudio(audioSingleView, postFiles, true)
            }
        }
    }


    /**
     * Connects a tile's play button to the right source. clearMediaPlayer runs first, stopping the
     * shared player and resetting this view's controls. The original plays file_path. The
     * translated version plays translatedAudioLink when it is cached; otherwise
     * getTranslatedAudioUrl stores the link and calls this method again, which wires the button on
     * that second pass. Until the answer arrives, the button keeps whatever listener it had.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean) {
        D.d("audioddddddd","setAudio called with setTranslated: $setTranslated")

        clearMediaPlayer(incAudio)
        if (setTranslated) {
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

    /**
     * Prepares a tile's video player. The thumbnail loads when there is one, and the transcript
     * link becomes INVISIBLE, keeping its space, for files with has_speech_to_text 0. The original
     * plays file_path. The translated version plays the cached translatedVideoLink, or
     * getTranslatedVideoUrl fetches it and calls back into this method.
     */
    private fun setVideo(
        incVideo: View,
        postFiles: PostFileData,
        setTranslated: Boolean,
        position: Int
    ) {
        D.d("trans_vid", "thumbnail: " + postFiles.thumbnail_path)
        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            Globals.setImage(context, postFiles.thumbnail_path!!,
                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }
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
     * Asks the server for the translated video link with the stored token and user id while a
     * progress dialog is up; the dialog closes on every outcome. A successful answer is cached on
     * postFile, and setVideo runs again and now takes the cached branch. A network failure shows
     * its message in a toast; an unsuccessful HTTP status only closes the dialog.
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

                if (response.isSuccessful) {
                    postFile.translatedVideoLink = response.body()?.data

                    D.d("trans_vid", "set data is: " + postFile.translatedVideoLink)

                    D.d("trans_vid", "setting it to player now")
                    // Without a link another fetch would only repeat this answer, so the original stays.
                    if (postFile.translatedVideoLink == null) return
                    setVideo(incVideo, postFile, true, position)
                }
            }
        })
    }

    /**
     * Fetches the translated audio link for a file, sending its speech_to_text_TRANSLATION value
     * along with the token and user id. On a successful response the link is stored on the file
     * and setAudio runs again for the translated source. Failures are not acted on, so the play
     * button keeps its previous listener.
     */
    private fun getTranslatedAudioUrl(postFile: PostFileData, incAudio: View) {

        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            (context as BaseActivity).sharedPrefsHelper.userId,
            postFile.speech_to_text_TRANSLATION!!
        ).enqueue(object : Callback<TranslatedAudioUrlResponse> {
            override fun onResponse(
                call: Call<TranslatedAudioUrlResponse>,
                response: Response<TranslatedAudioUrlResponse>
            ) {
                D.d("response_audio", response.body().toString())


                if (response.isSuccessful) {
                    D.d("audioddddddd","setting audio url to postfile and calling setaudio again now")
                    postFile.translatedAudioLink = response.body()?.data
                    setAudio(incAudio, postFile, true)
                }
            }

            override fun onFailure(
                call: Call<TranslatedAudioUrlResponse>,
                t: Throwable
            ) {
            }
        })
    }

    /**
     * A post counts as live only when post_type is "livestream" and is_live equals 1. An ended
     * stream (is_live 0) or a null is_live goes through the normal gallery path in handlePost.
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
     * Resets the comment's audio controls and points its play button at filePath; playback starts
     * only on a tap.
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


    // Updates the seek bar with the playback position once a second
    private fun initializeSeekBar(incAudio: View) {
        // The runnable posts itself again after each update, so it keeps running until
        // clearMediaPlayer removes it, even while mediaPlayer is null. An IllegalStateException
        // from reading the position is caught; in that case no further post is made and the loop
        // ends.
        runnable = Runnable {
            try {
                var currentPosition = 0
                if (mediaPlayer != null) {
                    currentPosition = mediaPlayer!!.currentPosition
                    val sbAudio: AppCompatSeekBar =
                        incAudio.findViewById(R.id.sbAudio)
                    sbAudio.progress = currentPosition
                }
                handler.postDelayed(runnable, 1000)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
        handler.postDelayed(runnable, 1000)
    }


    /**
     * Starts or pauses audio in one audio view. When pause is false, the shared player is released
     * and rebuilt for filePath and prepared asynchronously, with a spinner in place of the play
     * button. onPrepared sets the seek-bar range and duration label, shows the pause drawable,
     * starts playback, sets pause and starts the updater. When pause is already true, the call
     * pauses instead, whichever view was tapped.
     */
    fun playAudio(incAudio: View, filePath: String) {
        val tbPlay = incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
        tbPlay.visibility = View.INVISIBLE
        val pbAudio = incAudio.findViewById<ProgressBar>(R.id.pbAudio)
        pbAudio.visibility = View.VISIBLE
        if (!pause) {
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
                mediaPlayer?.isLooping = false
                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {
                    override fun onPrepared(player: MediaPlayer) {
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility =
                            View.VISIBLE
                        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE

                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                            mediaPlayer!!.duration
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay)
                                .setBackgroundResource(R.drawable.pause)

                        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            mediaPlayer?.duration?.toLong()?.let { getMediaPlayerTime(it) }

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
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Progress changes made by the seek-bar updater have fromUser false and are
                    // ignored, so only drags seek the player.
                    if (mediaPlayer == null || !fromUser) {
                        return
                    }
                    mediaPlayer?.seekTo(progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}
            })
        // On completion the view returns to idle: the updater is removed, the player released, and
        // the seek bar and duration reset.
        if (mediaPlayer != null) {
            mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                override fun onCompletion(mp: MediaPlayer) {
                    clearMediaPlayer(incAudio)
                }
            })
        }
    }

    /**
     * Acts only while the player is playing. clearMediaPlayer removes the updater and releases the
     * player, and the seek bar and play drawable return to idle with pause false. The next tap
     * therefore starts the clip from the beginning.
     */
    private fun pauseAudio(incAudio: View) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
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
     * Returns one audio view to idle and releases the shared player, whichever view it was playing
     * in. The seek-bar max of 0 and the "00:00" label stay until a new clip is prepared.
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

    // Formats a duration in milliseconds as mm:ss
    private fun getMediaPlayerTime(duration: Long): String {
        // For 125000 ms the seconds part is 125 % 60 = 5 and the minutes part is 2, giving
        // "02:05". Minutes are not wrapped into hours, so 3725000 ms gives "62:05".
        val second = (duration / 1000).toInt() % 60
        val minute = duration / 1000 / 60
        return String.format("%02d:%02d", minute, second)
    }

    /**
     * Appends a page of posts and rebinds all rows. The new posts keep whatever translation and
     * edit-mode flags they arrive with, since init ran only for the initial list.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        data.addAll(newsFeedData)
        notifyDataSetChanged()
    }

    /**
     * Merges a server answer for a comment. With isPosting, the comment or reply whose identifier
     * equals the answer's identifier is replaced by the answer, and its identifier is cleared,
     * which removes the posting indicator; entries with a null identifier are skipped. Without
     * isPosting, the comment is inserted as the newest, at index 0. Every row is then rebound.
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int, isPosting: Boolean) {
        if (isPosting) {
            // Replace the pending comment or reply that carries the same identifier
            for (i in 0 until data[position].comments.size) {
                if (data[position].comments[i].identifier != null) {
                    if (data[position].comments[i].identifier == commentFileData.identifier) {
                        data[position].comments[i] = commentFileData
                        data[position].comments[i].identifier = null
                    }
                }
                if (data[position].comments[i].replies.size > 0) {
                    for (a in 0 until data[position].comments[i].replies.size) {
                        if (data[position].comments[i].replies[a].identifier != null) {
                            if (data[position].comments[i].replies[a].identifier == commentFileData.identifier) {
                                data[position].comments[i].replies[a] = commentFileData
                                data[position].comments[i].replies[a].identifier = null
                            }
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
     * Collapses the recorder panel and unchecks the record toggle of the last row that opened it,
     * if that row is laid out; lastPositionPlayer stays unchanged.
     */
    fun playerGone() {
        (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer))?.findViewById<View>(R.id.incPlayer)?.visibility =
            View.GONE
        (recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer))?.findViewById<AppCompatToggleButton>(
            R.id.tbAudioRecord
        )?.isChecked = false
    }

    /**
     * The row that last opened the recorder, or -1 if none has.
     */
    fun getLastPlayerPosition(): Int {
        return lastPositionPlayer
    }

    /**
     * Clears the speaking flags of every post and comment and rebinds all rows, so every speaker
     * icon returns to off.
     */
    fun stopSpeakingForAllItems() {
        for (item in data) {
            item.isAudioPlaying = false
            for (comment in item.comments) {
                comment.is_audio_playing = false
            }
        }

        notifyDataSetChanged()
    }

    /**
     * Affects one post and its comments and rebinds only that row.
     */
    fun stopSpeaking(position: Int) {
        //Stop speaking the post
        data[position].isAudioPlaying = false
        //Stop speaking its comments
        for (comment in data[position].comments) {
            comment.is_audio_playing = false
        }
        notifyItemChanged(position)
    }

    /**
     * Calls audioObserver with the activity, then loads a comment's video URL into the comment
     * player. Any exception from the player library is logged, and the player is left as it was.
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
     * The same setup for the preview player of a video picked for a new comment, using its local
     * path.
     */
    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {

        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")
        } catch (e: Exception) {
            D.d("setVideo", e.message.toString())
        }
    }


    /**
     * Removes the post and rebinds all rows, since each row's handlers captured their old
     * positions.
     */
    override fun onPostDeleted(listPosition: Int) {
        data.removeAt(listPosition)
        notifyDataSetChanged()
    }

    /**
     * Hiding only shows a toast here; the post stays in the list.
     */
    override fun onHidePost(listPosition: Int) {
        Globals.toast(MyApplication.appContext, context.getString(R.string.hide_post))
    }

    /**
     * Shows a toast and asks the fragment to reload the feed through refreshNewsFeed.
     */
    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(MyApplication.appContext, context.getString(R.string.not_see_post_of_this_user))
        savedPostFeedFragment.refreshNewsFeed()
    }

    /**
     * Drops the previewed first comment; on rebind, the next comment in the list, if any, takes
     * its place.
     */
    override fun onCommentDeleted(position: Int) {
        data[position].comments.removeAt(0)
        notifyItemChanged(position)
    }

    /**
     * Marks the first comment as being edited and switches the on-screen row at once by finding
     * its views through the layout manager. If the row is not laid out, the lookups return null,
     * and the stored flag makes onBindViewHolder open the edit box on the next bind.
     */
    override fun onEditComment(position: Int) {
        data[position].comments[0].isCommentInEditMode = true
        val llCommentEdit: LinearLayoutCompat? =
            (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
                ?.findViewById(R.id.llCommentEdit)
        llCommentEdit?.visibility = View.VISIBLE
        val llComment: LinearLayoutCompat? =
            (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
                ?.findViewById(R.id.llComment)
        llComment?.visibility = View.GONE
        val rvBottom: RelativeLayout? =
            (recyclerView.layoutManager as LinearLayoutManager).findViewByPosition(position)
                ?.findViewById(R.id.rvBottom)
        rvBottom?.visibility = View.GONE
    }

    /**
     * Shows the first comment's like and dislike counts; a post without comments leaves the labels
     * unchanged. The parameter shadows the adapter's data list.
     */
    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text =
                data.comments[0].simple_dislike_count.toString()
        }
    }

    /**
     * Requests more replies for a row's first comment. It sends the post id, the id of the first
     * reply currently held as the starting point, the comment's id as the parent, and the row
     * position.
     */
    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val totalPresentReplies = data[recyclerPosition].comments[0].replies.size
        val postId = data[recyclerPosition].post_id
        val startingPointId = data[recyclerPosition].comments[0].replies[0].id
        val inReplyToId = data[recyclerPosition].comments[0].id


        D.d(
            "debugLoadMoreComments",
            "startingPointId: $startingPointId inReplyToId: $inReplyToId"
        )
        if (newsfeedFragmentListener != null) {
            newsfeedFragmentListener?.onLoadMoreCommentReplies(
                postId,
                startingPointId,
                inReplyToId,
                recyclerPosition
            )
        }
    }

    /**
     * Builds the LanguageData attached to optimistic replies: its fields are empty except id 0 and
     * the user's language code from shared preferences.
     */
    private fun getTempLanguageObject(): LanguageData {
        return LanguageData(
            0,
            "",
            "",
            "",
            "",
            "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "",
            "",
            ""
        )
    }
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }
}
