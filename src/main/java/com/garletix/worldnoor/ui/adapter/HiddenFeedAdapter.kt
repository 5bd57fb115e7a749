/*
 * Shows hidden feed posts as RecyclerView rows and lets the user react to, comment on, reply to,
 * translate, listen to and unhide each one. onBindViewHolder fills a row from `data[listPosition]`
 * and attaches closures that read the model again when they fire, then pass the result to
 * ReactClick, PostCommentClick, the fragment and the two listener interfaces. Comment and
 * post-file audio share one MediaPlayer, a `pause` flag, a Handler and a runnable that moves the
 * seek bar, so only one clip plays at a time. Translated video and audio links are fetched over
 * Retrofit when first needed and stored on the PostFileData. The bottom sheets report deletes,
 * unhides and comment actions through the interfaces this class implements, and it changes `data`
 * and notifies the RecyclerView.
 */
package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.media.MediaPlayer
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.HiddenFeedInteractionListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.core.app.ActivityCompat
import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.garletix.worldnoor.helper.VowelHelper
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.ui.activity.CommentImagePreview
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.dialogs.LikeUnlikeBottomSheet
import com.garletix.worldnoor.ui.dialogs.UnhidePostBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isUserOwnerOfComment
import com.garletix.worldnoor.utils.isUserOwnerOfPost
import java.util.ArrayList
import android.content.Context
import android.widget.ImageView
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import android.view.MenuItem
import com.garletix.worldnoor.model.LanguageData
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.listener.NewsFeedViewPagerClickListener
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.dialogs.VideoTranscriptBottomSheet
import android.widget.TextView
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard
import android.media.AudioAttributes
import android.widget.ProgressBar
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import com.garletix.worldnoor.utils.getFileSize
import androidx.appcompat.widget.AppCompatToggleButton
import com.garletix.worldnoor.api.TranslatedVideoApiHelper
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.TranslatedVideoUrlReponse
import com.garletix.worldnoor.model.TranslatedAudioUrlResponse
import java.util.concurrent.TimeUnit
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Binding casts `context` to BaseActivity to read shared preferences, and the like, dislike and
 * share counters cast it to MainActivity, so any other activity type throws ClassCastException at
 * those points. `recyclerView` is used to find the live holder or view for a stored position.
 * Popup-menu callbacks and playerGone need it because they do not receive a holder.
 */
class HiddenFeedAdapter(val context: Activity,
                        private val reactClick: ReactClick,
                        private val postCommentClick: PostCommentClick,
                        var data: ArrayList<NewsFeedData>,
                        var newsFeedFragment: HiddenNewsFeedFragment,
                        var recyclerView: RecyclerView
):RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    PostUnhideListener,PopupMenu.OnMenuItemClickListener,
    CommentRepliesAdapterClickListener{

    /**
     * A single flag for the whole adapter, not one per row. onMenuItemClick sets it when the reply
     * menu's upload item is chosen. While it is true, every row that gets bound opens its reply
     * box. The reply close button clears it, and so does the end of postClickReply.
     */
    private var isHiddenFeedCommentReplyAudioSelected : Boolean = false

    fun getLastPositionAudio(): Int {
        return lastPositionAudio
    }

    fun setLastPositionAudio(lastPositionAudio: Int) {
        this.lastPositionAudio = lastPositionAudio
    }

    fun getLastPositionPlayer(): Int {
        return lastPositionPlayer
    }

    fun setLastPositionPlayer(lastPositionPlayer: Int) {
        this.lastPositionPlayer = lastPositionPlayer
    }

    /**
     * -1 means no row. lastPositionAudio is only read and written through its accessors.
     * lastPositionPlayer is what playerGone uses to find the row whose recorder it hides.
     */
    private var lastPositionAudio: Int = -1
    private var lastPositionPlayer: Int = -1
    /**
     * The one player shared by comment audio and post audio. playAudio replaces it, and
     * destroyPlayer stops it, releases it and sets it to null.
     */
    private var mediaPlayer: MediaPlayer? = null

    /**
     * The onPrepared, seek bar and runnable callbacks read the player through this getter. They
     * therefore see the current instance, not the one that existed when they were created.
     */
    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }


     /**
      * Assigned by setBottomSheetListener or directly, since it is public.
      */
     var listener: FeedBottomSheetListener? = null
    /**
     * Created by initializeSeekBar. clearMediaPlayer tests isInitialized before removing callbacks
     * because it can run before anything has played.
     */
    private lateinit var runnable: Runnable
    /**
     * The only value getItemViewType returns, so every row is bound as a post item.
     */
    private val itemType = 1
    /**
     * One recorder for the whole adapter. The toggle methods recreate it on whichever row the user
     * tapped. postClick and postClickReply read its isRecorded and output no matter which row
     * sends.
     */
    private var myAudioRecorder: MyAudioRecorder? = null
    private var textToSpeechListener: TextToSpeechListener? = null
    /**
     * Gets gallery and camera taps with the row position. While it is null those buttons do
     * nothing.
     */
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    /**
     * Gets requests to post a picked video or audio comment and to pick audio for a row. While it
     * is null those actions are dropped by the safe calls.
     */
    private var hiddenFeedListeners: HiddenFeedInteractionListener? = null
    fun getTextToSpeechListener(): TextToSpeechListener? {
        return textToSpeechListener
    }

    /**
     * Copies each post's auto_translate into its own is_showing_translated and into each comment's
     * flag, so auto-translated posts start out showing the translated body. This runs only for the
     * list passed to the constructor. Items added later by newFeedLoadMore or newFeedUpdateComment
     * keep whatever flags they arrive with.
     */
    init {
        for (data in data) {
            data.is_showing_translated = data.auto_translate
            for (comment in data.comments) {
                comment.is_showing_translated = data.auto_translate
            }
        }

    }

    /**
     * Each bind passes this listener on to the row's replies adapter, so rows bound before it is
     * set give their replies adapter null.
     */
    fun setTextToSpeechListener(textToSpeechListener: TextToSpeechListener?) {
        this.textToSpeechListener = textToSpeechListener
    }

    fun getNewsfeedFragmentListener(): NewsFeedFragmentInterractionListener? {
        return newsfeedFragmentListener
    }

    fun setNewsfeedFragmentListener(newsfeedFragmentListener: NewsFeedFragmentInterractionListener?) {
        this.newsfeedFragmentListener = newsfeedFragmentListener
    }

    fun getHiddenFeedListeners(): HiddenFeedInteractionListener? {
        return hiddenFeedListeners
    }

    fun setHiddenFeedListeners(hiddenFeedListeners: HiddenFeedInteractionListener?) {
        this.hiddenFeedListeners = hiddenFeedListeners
    }



    /**
     * A Handler built with no argument uses the Looper of the thread that creates the adapter. The
     * seek bar runnable is posted to that Looper.
     */
    private var handler = Handler()
    /**
     * Remembers the row whose record toggle was tapped last, because onMenuItemClick gets only the
     * MenuItem and has to find the position from here.
     */
    private var audioIndex = -1
    /**
     * Same as audioIndex, but for the reply record toggle. The reply menu items use this value.
     */
    private var audioIndexComentReply = -1
    /**
     * onPrepared sets it to true once a clip starts, and clearMediaPlayer sets it to false. While
     * it is true, a tap on any row's play button goes to pauseAudio instead of starting a new
     * clip.
     */
    private var pause = false
    /**
     * Compared with getItemViewType, which returns itemType (1). While this keeps its default of
     * 0, only item rows are created and bound.
     */
    var headerType = 0


    /**
     * The view type picks the layout: the news_feed_header binding for headerType and
     * news_feed_item for everything else. Both are inflated with data binding and not attached to
     * the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == headerType) {
            val h1: NewsFeedHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_feed_header, parent, false)
           holder = VHHeader(h1)
        } else {
            val h2: NewsFeedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_feed_item, parent, false)
            holder = VHItem(h2)
        }
        return holder
    }


    /**
     * Holds the header binding so onBindViewHolder can reach llHeaderMain and ivHeaderProfile.
     */
    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    /**
     * Holds the item binding. toggleAudioPlayer and toggleAudioPlayerCommentReply cast a found
     * holder to this type.
     */
    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }




        /**
         * Each listener set here captures listPosition and reads `data[listPosition]` when it
         * fires. After items are inserted or removed, the rows affected must be rebound, or their
         * closures point at the wrong item. onPostUnhide and the notify calls in this class take
         * care of that.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, listPosition: Int) {
                val itemTypeHolder = getItemViewType(listPosition)
                if (itemTypeHolder == headerType){
                        val headerHolder = (holder as HiddenFeedAdapter.VHHeader)
                        // Tapping the header opens CreatePostActivity with the create_post_key
                        // extra. The avatar next to it is the current user's profile image from
                        // preferences.
                        headerHolder.binding.llHeaderMain.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val intent = Intent(context, CreatePostActivity::class.java)
                                        intent.putExtra("create_post_key","create_post")
                                        context.startActivity(intent)
                                }
                        })
                        var url: String? = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                        Globals.setImageRounded(context, url , headerHolder.binding.ivHeaderProfile)
                }
                else if (itemTypeHolder == itemType){
                        // Everything below assumes an item holder, because getItemViewType
                        // returned itemType for this position.
                        val itemHolder = (holder as HiddenFeedAdapter.VHItem)

                        // Reset on every bind. The later auto_translate branch only ever hides it
                        // again.
                        itemHolder.binding.tvShowOriginalPost.visibility = View.GONE

                        //Setting Profile Image
                        if (data[listPosition].profile_image != null) {
                                // A null profile_image skips the call, so the view keeps the image
                                // it last showed.
                                Globals.setImageRounded(context, data[listPosition].profile_image!!, itemHolder.binding.ivProfile)
                        }
                        //current user
                        var url: String? = (context as BaseActivity).sharedPrefsHelper.profileImage.toString()
                        // The small avatar beside the comment box is always the signed-in user's,
                        // not the post author's.
                        Globals.setImageRounded(context, url , itemHolder.binding.ivUserPic)

                        itemHolder.binding.tvName.text = data[listPosition].author_name
                        itemHolder.binding.tvDate.text = data[listPosition].posted_time_ago
                        itemHolder.binding.tvName.requestFocus()

                        //setting like count
                        if (data[listPosition].simple_like_count > 0) {
                                // A count of zero hides the number instead of showing 0. For
                                // example, simple_like_count 3 shows "3", and 0 hides tvLike.
                                itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                itemHolder.binding.tvLike.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvLike.visibility = View.GONE
                        }
                        //setting dislike count
                        if (data[listPosition].simple_dislike_count > 0) {
                                itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                itemHolder.binding.tvDislike.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvDislike.visibility = View.GONE
                        }

                        //setting comment count
                        if (data[listPosition].comments_count > 0) {
                                // Besides the comment count, viewMore and seperator3 follow the
                                // same test, so a post with no comments shows no link to more
                                // comments.
                                itemHolder.binding.tcComment.text = "${data[listPosition].comments_count}"
                                itemHolder.binding.tcComment.visibility = View.VISIBLE
                                itemHolder.binding.viewMore.visibility = View.VISIBLE
                                itemHolder.binding.seperator3.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tcComment.visibility = View.GONE
                                itemHolder.binding.viewMore.visibility = View.GONE
                                itemHolder.binding.seperator3.visibility = View.GONE
                        }
                        //setting share count

                        if (data[listPosition].shares_count > 0) {
                                // The share count uses the same rule: shown when above zero,
                                // hidden otherwise.
                                itemHolder.binding.tvShare.text = "${data[listPosition].shares_count}"
                                itemHolder.binding.tvShare.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvShare.visibility = View.GONE
                        }

                        // If post_type contains "share" the label is "shared ". Otherwise the
                        // article comes from VowelHelper.isStartsWithVowel: true gives "posted an
                        // <type>" and false gives "posted a <type>". The two checks below can
                        // overwrite this label.
                        itemHolder.binding.tvType.text = if (data[listPosition].post_type.contains("share")) {
                                "shared "
                        } else if(VowelHelper.isStartsWithVowel(data[listPosition].post_type)) {
                                "posted an ${data[listPosition].post_type}"
                        }else{
                                "posted a ${data[listPosition].post_type}"
                        }

                        //For live stream
                        if (data[listPosition].post_type == "livestream"){
                                // Runs after the generic label, so it replaces it. is_live 1 gives
                                // "is live", and any other value, null included, gives "was live".
                                val isLive = data[listPosition].is_live
                                if (isLive == 1){
                                        itemHolder.binding.tvType.text = "is live"
                                }else{
                                        itemHolder.binding.tvType.text = "was live"
                                }
                        }

                        //Here if its a video post and That video is a recorded version/session of live stream video
                        //We will need to update the text view
                        if (data[listPosition].post_type == "video" && data[listPosition].live_stream_session_id != null){
                                // A video post with a live_stream_session_id is the recording of a
                                // stream, and it gets the "was live" label instead.
                                itemHolder.binding.tvType.text = "was live"
                        }

                        val isLive = data[listPosition].is_live
                        // The static thumbnail appears only for an ended livestream (is_live 0)
                        // that has no post files. In that case live_stream_thumbnail_url must not
                        // be null, or the `!!` throws.
                        if (data[listPosition].post_files.isEmpty() && data[listPosition].post_type == "livestream"
                                && isLive!= null &&  isLive == 0){

                                itemHolder.binding.streamingThumbnailView.visibility = View.VISIBLE
                                Globals.setImage(context, data[listPosition].live_stream_thumbnail_url!!, itemHolder.binding.streamingThumbnail)

                        }else{
                                itemHolder.binding.streamingThumbnailView.visibility = View.GONE
                        }


                        // The icon follows isAudioPlaying on the model, so a recycled row shows
                        // the right state for the post it now holds.
                        if (data[listPosition].isAudioPlaying) {
                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                        } else {
                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                        }

                        // When the post is not playing, auto-translated posts speak either the
                        // translated body or original_body with the post's language code,
                        // depending on is_showing_translated. Other posts speak the body with its
                        // language code. For example, auto_translate true and
                        // is_showing_translated false calls speak(original_body, language.code,
                        // position), which needs both original_body and language to be non-null.
                        // When the post is playing, a tap stops it and resets the flag and the
                        // icon.
                        itemHolder.binding.speakerBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        if (!data[listPosition].isAudioPlaying) {

                                                if (data[listPosition].auto_translate) {
                                                        if (data[listPosition].is_showing_translated) {
                                                                // Speak translated post
                                                                textToSpeechListener?.speak(data[listPosition].body, listPosition)
                                                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                                        } else {
                                                                // Speak original post
                                                                textToSpeechListener?.speak(data[listPosition].original_body!!,
                                                                        data[listPosition].language!!.code, listPosition)
                                                        }
                                                        // The flag is set for both auto-translate branches.
                                                        // In the original-language branch the icon is not
                                                        // switched here and changes on the next bind.
                                                        data[listPosition].isAudioPlaying = true
                                                } else {
                                                        // Speak post text in its own language
                                                        textToSpeechListener?.speak(data[listPosition].body, data[listPosition].language!!.code, listPosition)
                                                        itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_on)
                                                        data[listPosition].isAudioPlaying = true
                                                }

                                        } else {
                                                textToSpeechListener?.stopSpeaking(listPosition)
                                                itemHolder.binding.speakerBtn.setImageResource(R.drawable.ic_text_speaker_off)
                                                data[listPosition].isAudioPlaying = false
                                        }

                                }
                        })

                        // An empty or null body hides the body text, the show-original link and
                        // the speaker button together.
                        if (!data[listPosition].body.isNullOrEmpty()) {
                                itemHolder.binding.tvBody.visibility = View.VISIBLE
                                itemHolder.binding.tvBody.text = data[listPosition].body
                                itemHolder.binding.tvShowOriginal.visibility = View.VISIBLE
                                itemHolder.binding.speakerBtn.visibility = View.VISIBLE
                        } else {
                                itemHolder.binding.tvBody.visibility = View.GONE
                                itemHolder.binding.tvShowOriginal.visibility = View.GONE
                                itemHolder.binding.speakerBtn.visibility = View.GONE
                        }

                        // The size test keeps comments[0] in range when a post has no comments.
                        if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].is_audio_playing) {
                                itemHolder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                        } else {
                                itemHolder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_off)
                        }

                        // Reads comments[0] without a size check, so it expects the post to have a
                        // first comment. Stopping only calls stopSpeaking on the listener. The
                        // comment's is_audio_playing flag and icon are reset by the adapter's
                        // stopSpeaking methods.
                        itemHolder.binding.speakerBtnComment.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        if (!data[listPosition].comments[0].is_audio_playing) {
                                                if (data[listPosition].auto_translate) {
                                                        if (data[listPosition].comments[0].is_showing_translated) {
                                                                textToSpeechListener?.speak(
                                                                        data[listPosition].comments[0].body,
                                                                        listPosition
                                                                )
                                                        } else {
                                                                textToSpeechListener?.speak(
                                                                        data[listPosition].comments[0].original_body,
                                                                        data[listPosition].comments[0].comment_language!!.code, listPosition
                                                                )
                                                        }
                                                } else {
                                                        textToSpeechListener?.speak(
                                                                data[listPosition].comments[0].body,
                                                                data[listPosition].comments[0].comment_language!!.code, listPosition
                                                        )
                                                }

                                                data[listPosition].comments[0].is_audio_playing = true
                                                itemHolder.binding.speakerBtnComment.setImageResource(R.drawable.ic_text_speaker_on)
                                        } else {
                                                textToSpeechListener?.stopSpeaking(listPosition)
                                        }
                                }
                        })
                        //displaying comment holder
                        if (data[listPosition].comments.isNotEmpty()) {
                                // The preview shows the first comment only, and comments[0] is
                                // treated as the newest because new comments are inserted at index
                                // 0.
                                itemHolder.binding.llComment.visibility = View.VISIBLE

                                //comment user profile picture
                                if(data[listPosition].comments[0].author.profile_image!=null) {
                                        Globals.setImageRounded(context, data[listPosition].comments[0].author.profile_image, itemHolder.binding.ivUserCommentPic)
                                }

                                //comment user name
                                itemHolder.binding.tvUserCommentName.text = data[listPosition].comments[0].author.firstname+" "+data[listPosition].comments[0].author.lastname

                                //comment description
                                if (!data[listPosition].comments[0].body.isNullOrEmpty()) {
                                        // A comment with an empty body, such as one that is audio
                                        // only, hides the text and its speaker button.
                                        itemHolder.binding.tvUserComment.text = data[listPosition].comments[0].body
                                        itemHolder.binding.tvUserComment.visibility = View.VISIBLE
                                        itemHolder.binding.speakerBtnComment.visibility = View.VISIBLE
                                } else {
                                        itemHolder.binding.tvUserComment.visibility = View.GONE
                                        itemHolder.binding.speakerBtnComment.visibility = View.GONE
                                }

                                //comment time ago
                                itemHolder.binding.tvUserCommentTime.text = data[listPosition].comments[0].commented_time_ago

                                // A non-empty identifier marks a comment that is still being
                                // posted. newFeedUpdateComment sets it to null once the copy from
                                // the server replaces the local one.
                                if (!data[listPosition].comments[0].identifier.isNullOrEmpty()) {
                                        itemHolder.binding.tvPosting.visibility = View.VISIBLE
                                } else {
                                        itemHolder.binding.tvPosting.visibility = View.GONE
                                }

                                //audio comment shower
                                if (data[listPosition].comments[0].comment_files.size != 0 && data[listPosition].comments[0].comment_files[0].file_type == "audio"){
                                        // setCommentAudio starts with clearMediaPlayer. Binding a
                                        // row whose first comment is audio therefore stops and
                                        // releases the shared player, even if the clip playing
                                        // belongs to another row.
                                        itemHolder.binding.incCommentAudio.visibility = View.VISIBLE
                                        setCommentAudio(itemHolder.binding, data[listPosition].comments[0].comment_files[0].url)
                                }else{
                                        itemHolder.binding.incCommentAudio.visibility = View.GONE

                                }

                                // For an image or video, the first file's type picks which of the
                                // two views is shown. A type that is neither leaves both views as
                                // they were before.
                                if (data[listPosition].comments[0].comment_files != null && data[listPosition].comments[0].comment_files.isNotEmpty()) {
                                        if (data[listPosition].comments[0].comment_files[0].file_type == "image") {
                                                itemHolder.binding.ivCommentImage.visibility = View.VISIBLE
                                                itemHolder.binding.ivCommentVideo.visibility = View.GONE
                                                val url = data[listPosition].comments[0].comment_files[0].url
                                                Globals.setImageWithCurvedEdges(context, url, itemHolder.binding.ivCommentImage)
                                        }else if(data[listPosition].comments[0].comment_files[0].file_type == "video"){
                                                itemHolder.binding.ivCommentImage.visibility = View.GONE
                                                itemHolder.binding.ivCommentVideo.visibility = View.VISIBLE
                                                // The comment video gets the audio observer and its
                                                // URL before the thumbnail is set. The thumbnail is
                                                // set only when thumbnail_url is present.
                                                setVideo(itemHolder.binding, data[listPosition].comments[0].comment_files[0].url)
                                                if (data[listPosition].comments[0].comment_files[0].thumbnail_url!= null){
                                                        Globals.setImage(context, data[listPosition].comments[0].comment_files[0].thumbnail_url!!, itemHolder.binding.ivCommentVideo.thumbImageView)
                                                }
                                        }
                                } else {
                                        itemHolder.binding.ivCommentImage.visibility = View.GONE
                                        itemHolder.binding.ivCommentVideo.visibility = View.GONE
                                }

                                // Reads comments[0].comment_files[0] at tap time, so the click is
                                // meaningful only while the image view is shown.
                                itemHolder.binding.ivCommentImage.setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(p0: View?) {
                                                val intent = Intent(context, CommentImagePreview::class.java)
                                                intent.putExtra("comment_image_intent_key",data[listPosition].comments[0].comment_files[0].url)
                                                // The shared-element transition uses the name in
                                                // key_comment_image_transition. The preview activity
                                                // has to use the same name for the animation to
                                                // connect.
                                                val option = ActivityOptionsCompat.makeSceneTransitionAnimation(context,
                                                        itemHolder.binding.ivCommentImage, context.getString(R.string.key_comment_image_transition))
                                                ActivityCompat.startActivity(context, intent, option.toBundle())
                                        }
                                })

                        } else {
                                itemHolder.binding.llComment.visibility = View.GONE
                        }

                        // The comment box becomes focusable only once it is touched. Returning
                        // false lets the EditText handle the touch as usual, so the keyboard still
                        // opens.
                        itemHolder.binding.etComment.setOnTouchListener(object : View.OnTouchListener{
                                override fun onTouch(p0: View?, p1: MotionEvent?): Boolean {
                                        itemHolder.binding.etComment.isFocusableInTouchMode = true
                                        return false
                                }
                        })

                        // When focus is lost, the box is made non-focusable again and the keyboard
                        // is hidden. Binding or scrolling then cannot give it focus without a
                        // touch.
                        itemHolder.binding.etComment.setOnFocusChangeListener(object : View.OnFocusChangeListener{
                                override fun onFocusChange(p0: View?, p1: Boolean) {
                                        if (!p1) {
                                                itemHolder.binding.etComment.isFocusableInTouchMode = false
                                                Globals.hideSoftKeyboard(context, itemHolder.binding.etComment)
                                        }
                                }
                        })

                        //getting post file
                        handlePost(itemHolder,data[listPosition].post_files, listPosition)

                        // A tap on the row, on viewMore or on the pager opens the detail screen.
                        // The pager's current page is passed along so the detail screen can start
                        // on the same file.
                        itemHolder.binding.llItem.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        openCommentDetail(data[listPosition], listPosition, itemHolder.binding.vpPost.currentItem)
                                }
                        })

                        itemHolder.binding.viewMore.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        openCommentDetail(data[listPosition], listPosition, itemHolder.binding.vpPost.currentItem)
                                }
                        })

                        itemHolder.binding.vpPost.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        openCommentDetail(data[listPosition], listPosition, itemHolder.binding.vpPost.currentItem)
                                }
                        })

                        // Tapping commentView moves focus into the comment box and opens the
                        // keyboard. The box was made focusable by an earlier touch, or focus is
                        // requested directly.
                        itemHolder.binding.commentView.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.etComment.requestFocus()
                                        Globals.showSoftKeyboard(context, itemHolder.binding.commentView)
                                }
                        })

                        // The sheet receives whether the user owns the post and whether they own
                        // the first comment, plus that comment's id and the row position. Its
                        // results come back to onCommentDeleted and onEditComment. It is shown
                        // with the fragment's fragmentManager, so the fragment must be attached.
                        itemHolder.binding.optionsDropdownComment.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        CommentOptionsBottomSheetFragment(isUserOwnerOfPost(data[listPosition].author_id, context as BaseActivity),
                                                isUserOwnerOfComment(data[listPosition].comments[0].author.id, context as BaseActivity), data[listPosition].comments[0].id, listPosition)
                                                .apply {
                                                        setListener(this@HiddenFeedAdapter)
                                                }.show(newsFeedFragment.fragmentManager!!,"dialog")
                                }
                        })

                        // The like, dislike and share counters all open the same
                        // LikeUnlikeBottomSheet with the whole post.
                        itemHolder.binding.tvLike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val bottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                                        bottomSheet.show((context as MainActivity).supportFragmentManager, "dialog")
                                }
                        })

                        itemHolder.binding.tvDislike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val bottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                                        bottomSheet.show((context as MainActivity).supportFragmentManager, "dialog")
                                }
                        })

                        itemHolder.binding.tvShare.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        val bottomSheet = LikeUnlikeBottomSheet(data[listPosition])
                                        bottomSheet.show((context as MainActivity).supportFragmentManager, "dialog")
                                }
                        })
                        // Gives the unhide sheet the post id, the row position, whether the user
                        // owns the post, and the author id. Its choices come back to onPostUnhide,
                        // onUnhideAll, onHidePost, onHideAllFromUser and onPostDeleted.
                        itemHolder.binding.optionsDropdown.setOnClickListener(object :View.OnClickListener{
                                override fun onClick(p0: View?) {

                                        val bottomSheet = UnhidePostBottomSheet(data[listPosition].post_id,listPosition, isUserOwnerOfPost(data[listPosition].author_id, (context as BaseActivity)), data[listPosition].author_id)
                                        bottomSheet.show(newsFeedFragment.fragmentManager!!, "fragment" )
                                        // The listener is assigned after show() returns. This
                                        // works because the sheet reports back only after the user
                                        // picks an option.
                                        bottomSheet.listener = this@HiddenFeedAdapter

                                }
                        })

                        // The background drawable, not only the checked state, shows whether the
                        // post is liked. Both are restored from the model on every bind.
                        if (data[listPosition].isLiked){
                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                        }else {
                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                        }
                        // The toggle's checked state after the click decides the action. For
                        // example, with has_disliked true, 2 likes and 5 dislikes, checking like
                        // gives 3 likes and 4 dislikes and unchecks the dislike toggle. These
                        // changes are local to the model and the views. They are not passed to
                        // reactClick.
                        itemHolder.binding.likeCommentBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {

                                        if (itemHolder.binding.likeCommentBtn.isChecked){
                                                itemHolder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_2)
                                                itemHolder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                data[listPosition].comments[0].has_liked = true
                                                data[listPosition].comments[0].simple_like_count += 1
                                                if(data[listPosition].comments[0].has_disliked) {
                                                        data[listPosition].comments[0].has_disliked = false
                                                        data[listPosition].comments[0].simple_dislike_count -= 1
                                                        itemHolder.binding.dislikeCommentBtn.isChecked = false
                                                }
                                        }else{
                                                // Unchecking removes the user's like by lowering the
                                                // like count by one.
                                                itemHolder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                data[listPosition].comments[0].has_liked = false
                                                data[listPosition].comments[0].simple_like_count -= 1
                                        }
                                        handleCommentLikesAndDislikes(itemHolder.binding, data[listPosition])
                                }
                        })
                        // Mirrors the like handler. Checking dislike removes an existing like, so
                        // a comment never holds both reactions.
                        itemHolder.binding.dislikeCommentBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {

                                        if (itemHolder.binding.dislikeCommentBtn.isChecked) {
                                                itemHolder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_2)
                                                itemHolder.binding.likeCommentBtn.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                data[listPosition].comments[0].has_disliked = true
                                                data[listPosition].comments[0].simple_dislike_count +=1
                                                if (data[listPosition].comments[0].has_liked) {
                                                        data[listPosition].comments[0].has_liked = false
                                                        data[listPosition].comments[0].simple_like_count -= 1
                                                        itemHolder.binding.likeCommentBtn.isChecked = false
                                                }
                                        } else {
                                                itemHolder.binding.dislikeCommentBtn.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                data[listPosition].comments[0].has_disliked = false
                                                data[listPosition].comments[0].simple_dislike_count -= 1
                                        }
                                        handleCommentLikesAndDislikes(itemHolder.binding, data[listPosition])
                                }
                        })

                        // Writes the first comment's counts on every bind, whatever the toggles
                        // show.
                        handleCommentLikesAndDislikes( itemHolder.binding, data[listPosition])

                        // Setting isChecked in code does not trigger the OnClickListener below, so
                        // restoring the state from the model causes no reaction.
                        itemHolder.binding.tbLike.isChecked = data[listPosition].isLiked
                        //like post
                        itemHolder.binding.tbLike.setOnClickListener(object : View.OnClickListener{
                                // For example, with 4 likes, 2 dislikes and isDisliked true,
                                // checking like gives 5 likes, 1 dislike and isDisliked false.
                                // Unchecking lowers the like count by one. notifyItemChanged then
                                // rebinds the row, which sets both toggles again from isLiked and
                                // isDisliked. reactClick runs last, so the host sees the updated
                                // model.
                                override fun onClick(p0: View?) {
                                        if (itemHolder.binding.tbLike.isChecked){
                                                data[listPosition].simple_like_count += 1
                                                data[listPosition].isLiked = true
                                                itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_2)
                                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                itemHolder.binding.tbDisLike.isChecked = false
                                                if (data[listPosition].isDisliked) {
                                                        data[listPosition].simple_dislike_count -= 1
                                                        data[listPosition].isDisliked = false
                                                        itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                                }
                                                notifyItemChanged(listPosition)
                                        }else{
                                                data[listPosition].simple_like_count -= 1
                                                data[listPosition].isLiked = false
                                                itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                // The dislike toggle is checked here, but the rebind
                                                // requested next sets it again from isDisliked.
                                                itemHolder.binding.tbDisLike.isChecked = true
                                                notifyItemChanged(listPosition)
                                        }
                                        reactClick.reactClick(p0!!,listPosition)
                                }
                        })

                        if (data[listPosition].isDisliked){
                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                        }else{
                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                        }

                        itemHolder.binding.tbDisLike.isChecked = data[listPosition].isDisliked
                        //dislike post
                        itemHolder.binding.tbDisLike.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        if (itemHolder.binding.tbDisLike.isChecked){
                                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_2)
                                                itemHolder.binding.tbLike.setBackgroundResource(R.drawable.ic_like_unfilled)
                                                itemHolder.binding.tbLike.isChecked = false
                                                data[listPosition].simple_dislike_count += 1
                                                data[listPosition].isDisliked = true
                                                itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                                if (data[listPosition].isLiked) {
                                                        data[listPosition].simple_like_count -= 1
                                                        data[listPosition].isLiked = false
                                                        itemHolder.binding.tvLike.text = "${data[listPosition].simple_like_count}"
                                                }
                                                notifyItemChanged(listPosition)
                                        }else{
                                                itemHolder.binding.tbDisLike.setBackgroundResource(R.drawable.ic_dislike_unfilled)
                                                data[listPosition].simple_dislike_count -= 1
                                                data[listPosition].isDisliked = false
                                                itemHolder.binding.tvDislike.text = "${data[listPosition].simple_dislike_count}"
                                                notifyItemChanged(listPosition)
                                        }
                                        reactClick.reactClick(p0!!,listPosition)
                                }
                        })

                        // One send button covers three cases, checked in this order: a picked
                        // comment video waiting to be sent, a picked gallery audio waiting to be
                        // sent, and otherwise typed text or recorded audio through postClick.
                        itemHolder.binding.ivPost.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        if(data[listPosition].isCommentVideoSelected) {
                                                // Position 0 of the spinner is the "Select language"
                                                // placeholder, so the user must choose a real
                                                // language before the video is sent.
                                                if(itemHolder.binding.videoLanguageSpinner.selectedItemPosition == 0 ) {
                                                        Globals.toast(context, context.getString(R.string.select_language_of_video))
                                                } else {
                                                        // The list is rebuilt the same way the spinner was
                                                        // filled, with the placeholder at index 0, so
                                                        // spinner position n maps to languages[n]. For
                                                        // example, position 2 sends the id of the second
                                                        // real language, as a string.
                                                        val languages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                                        languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                                        val selectedLanguageData = languages[itemHolder.binding.videoLanguageSpinner.selectedItemPosition]
                                                        hiddenFeedListeners?.onPageFeedPostVideoComment(listPosition, "${selectedLanguageData.id}")
                                                }
                                        }
                                        else if (data[listPosition].isCommentGalleryAudioSelected){
                                                // The gallery audio case checks
                                                // selectedFileAudioLanguageSpinner in the same way
                                                // and passes the chosen language id to
                                                // onPageFeedPostAudioComment.
                                                if(itemHolder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition == 0 ) {
                                                        Globals.toast(context, context.getString(R.string.select_language_of_audio))
                                                }
                                                else {
                                                        val languages = Gson().fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                                        languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                                        val selectedLanguageData = languages[itemHolder.binding.selectedFileAudioLanguageSpinner.selectedItemPosition]
                                                        hiddenFeedListeners?.onPageFeedPostAudioComment(listPosition, "${selectedLanguageData.id}")
                                                }
                                        }
                                        else {
                                                postClick(itemHolder.binding, listPosition, (context as BaseActivity).sharedPrefsHelper)
                                        }
                                }
                        })
                        // Registers the record toggle with the activity, so a long press opens the
                        // activity's context menu for it.
                        context.registerForContextMenu(itemHolder.binding.tbAudioRecord)

                        // The position is stored before the menu appears, because onMenuItemClick
                        // reads audioIndex to find this row. Unchecking closes the recorder and
                        // the selected-audio panel. Checking offers record or upload.
                        itemHolder.binding.tbAudioRecord.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        audioIndex = listPosition

                                        if (!itemHolder.binding.tbAudioRecord.isChecked) {
                                                itemHolder.binding.incPlayer.visibility = View.GONE
                                                itemHolder.binding.selectedCommentAudioView.visibility = View.GONE
                                        }else{
                                                val popup = PopupMenu(context, p0)
                                                popup.setOnMenuItemClickListener(this@HiddenFeedAdapter)
                                                popup.menuInflater.inflate(R.menu.audio_options_menu, popup.menu)
                                                popup.show()
                                        }

                                }
                        })

                        //show comment audio file if selected
                        if (data[listPosition].isCommentGalleryAudioSelected) {
                                // Debug trace of the row's gallery audio flag on each bind.
                                D.d("jkjkjkj", "showing gallery view for position: "+listPosition + " value is "+data[listPosition].isCommentGalleryAudioSelected+" ")
                                itemHolder.binding.selectedAudioParent.visibility = View.VISIBLE
                                val gson = Gson()
                                // The spinner is filled from the languages JSON in preferences,
                                // with a "Select language" entry at index 0. The send handler
                                // counts on that offset.
                                val languages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                val langList =  ArrayList<String>()
                                for (language in languages) {
                                        langList.add(language.name)
                                }
                                val adapter2: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, langList)
                                // Drop down layout style
                                adapter2.setDropDownViewResource(R.layout.lang_spinner_item)
                                itemHolder.binding.selectedFileAudioLanguageSpinner.adapter = adapter2
                        } else {
                                D.d("jkjkjkj", "hiding gallery view for position: "+listPosition + " value is "+data[listPosition].isCommentGalleryAudioSelected+" ")
                                itemHolder.binding.selectedAudioParent.visibility = View.GONE
                        }

                        // Only the panel and the row's flag are cleared. No rebind is requested.
                        itemHolder.binding.closeAudioFileViewBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.selectedAudioParent.visibility = View.GONE
                                        data[listPosition].isCommentGalleryAudioSelected = false
                                }
                        })

                        // Sends a reply to the first comment. See postClickReply for which
                        // attachments win.
                        itemHolder.binding.ivPostReplyComment.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        postClickReply(itemHolder.binding,listPosition,(context as BaseActivity).sharedPrefsHelper)
                                }
                        })
                        // Registers the reply record toggle for the activity's context menu, like
                        // tbAudioRecord.
                        context.registerForContextMenu(itemHolder.binding.tbAudioRecordCommentReply)

                        // Stores the row in audioIndexComentReply for the reply menu items. It
                        // shows coment_reply_audio_options, while the comment toggle uses
                        // audio_options_menu.
                        itemHolder.binding.tbAudioRecordCommentReply.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        audioIndexComentReply = listPosition

                                        if (!itemHolder.binding.tbAudioRecordCommentReply.isChecked) {
                                                itemHolder.binding.commentReplyPlayer.visibility = View.GONE
                                                itemHolder.binding.selectedCommentAudioView.visibility = View.GONE
                                        }else{
                                                val popup = PopupMenu(context, p0)
                                                popup.setOnMenuItemClickListener(this@HiddenFeedAdapter)
                                                popup.menuInflater.inflate(R.menu.coment_reply_audio_options, popup.menu)
                                                popup.show()
                                        }
                                }
                        })

                        //show comment replies audio file if selected
                        if (isHiddenFeedCommentReplyAudioSelected){
                                // While a reply audio pick is pending, the top-level audio panel
                                // is hidden and the reply box is opened on every row that gets
                                // bound.
                                itemHolder.binding.selectedAudioParent.visibility = View.GONE
                                itemHolder.binding.llReplyComment.visibility = View.VISIBLE
                                // The row flag is cleared once the spinner is filled. A later bind
                                // of this row then hides the reply audio panel again, while
                                // postClickReply still sees the pick through the adapter-wide
                                // flag.
                                if (data[listPosition].isCommentGalleryAudioSelected) {
                                        itemHolder.binding.selectedAudioComentReply.visibility = View.VISIBLE
                                        val gson = Gson()
                                        val languages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                        languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                        val langList =  ArrayList<String>()
                                        for (language in languages) {
                                                langList.add(language.name)
                                        }
                                        val adapter2: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, langList)
                                        // Drop down layout style
                                        adapter2.setDropDownViewResource(R.layout.lang_spinner_item)
                                        itemHolder.binding.selectedComentReplyAudioLanguageSpinner.adapter = adapter2
                                        data[listPosition].isCommentGalleryAudioSelected = false
                                }else{
                                        itemHolder.binding.selectedAudioComentReply.visibility = View.GONE
                                }
                        }

                        // Closing clears both the row flag and the adapter-wide flag, so the next
                        // send is not treated as a picked-audio reply.
                        itemHolder.binding.closeComentReplyAudioFileViewBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.selectedAudioComentReply.visibility = View.GONE
                                        data[listPosition].isCommentGalleryAudioSelected = false
                                        isHiddenFeedCommentReplyAudioSelected = false
                                }
                        })

                        // The gallery and camera buttons only report the row position. Whatever is
                        // picked comes back into the row later through the host.
                        itemHolder.binding.ivGalleryBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        newsfeedFragmentListener?.onGalleryIconClicked(listPosition)
                                }
                        })

                        itemHolder.binding.ivCameraBtn.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        newsfeedFragmentListener?.onCameraClicked(listPosition)
                                }
                        })

                        // Auto-translated posts show the body that matches is_showing_translated,
                        // with the underlined label for switching. Other posts hide both
                        // translation links.
                        if (data[listPosition].auto_translate){
                                if (data[listPosition].is_showing_translated) {
                                        itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_original_underline)
                                        itemHolder.binding.tvBody.text = data[listPosition].body
                                }else{
                                        itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_translated_underline)
                                        itemHolder.binding.tvBody.text = data[listPosition].original_body
                                }
                        }else{
                                itemHolder.binding.tvShowOriginalPost.visibility = View.GONE
                                itemHolder.binding.tvShowOriginal.visibility = View.GONE
                        }

                        // Each tap swaps the body between body and original_body and flips
                        // is_showing_translated, so a rebind shows the same text.
                        itemHolder.binding.tvShowOriginal.setOnClickListener(object : View.OnClickListener{
                                override fun onClick(p0: View?) {
                                        if (data[listPosition].is_showing_translated){
                                                itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_translated)
                                                itemHolder.binding.tvBody.text = data[listPosition].original_body
                                                data[listPosition].is_showing_translated = false
                                        }else{
                                                itemHolder.binding.tvShowOriginal.text = context.getString(R.string.show_original)
                                                itemHolder.binding.tvBody.text = data[listPosition].body
                                                data[listPosition].is_showing_translated = true
                                        }
                                }
                        })

                        if (data[listPosition].comments.size > 0) {
                                val comment = data[listPosition].comments[0]
                                // Comments already in the user's language get INVISIBLE, not GONE,
                                // so the link keeps its space in the layout.
                                if (data[listPosition].comments[0].comment_language?.code == (context as BaseActivity).sharedPrefsHelper.userLangCode) {
                                        itemHolder.binding.showOriginalComment.visibility =  View.INVISIBLE
                                } else {
                                        if (!data[listPosition].comments[0].body.isNullOrEmpty()) {
                                                itemHolder.binding.showOriginalComment.visibility =  View.VISIBLE
                                        }
                                }
                                // The comment's translation toggle is active only while the post
                                // shows its translated body. For example, with the post translated
                                // and the comment's flag false, the preview shows original_body
                                // and the link reads show translated. When the post shows the
                                // original, the link is hidden and the comment keeps the body set
                                // earlier.
                                if (data[listPosition].is_showing_translated){
                                        if(comment.is_showing_translated){
                                                itemHolder.binding.tvUserComment.text = comment.body
                                                itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                                        } else {
                                                itemHolder.binding.tvUserComment.text = comment.original_body
                                                itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                                        }
                                } else {
                                        itemHolder.binding.showOriginalComment.visibility =  View.INVISIBLE
                                }
                                // The listener captures the comment object itself, not an index,
                                // so it keeps working on that object.
                                itemHolder.binding.showOriginalComment.setOnClickListener(object : View.OnClickListener{
                                        override fun onClick(p0: View?) {
                                                if(comment.is_showing_translated){
                                                        itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_translated)
                                                        itemHolder.binding.tvUserComment.text = comment.original_body
                                                        comment.is_showing_translated = false
                                                } else {
                                                        itemHolder.binding.showOriginalComment.text = context.getString(R.string.show_original)
                                                        itemHolder.binding.tvUserComment.text = comment.body
                                                        comment.is_showing_translated = true
                                                }
                                        }
                                })
                        }

                        // A picked comment video waiting to be sent is previewed with its own
                        // language spinner. commentVideoPath must be set whenever
                        // isCommentVideoSelected is true, or the `!!` throws.
                        if(data[listPosition].isCommentVideoSelected) {
                                itemHolder.binding.selectedCommentVideoView.visibility = View.VISIBLE
                                setVideoForComment(itemHolder.binding, data[listPosition].commentVideoPath!!)

                                val gson = Gson()
                                val languages = gson.fromJson((context as BaseActivity).sharedPrefsHelper.listOfLanguages, MetaLanguagesResponse::class.java).data
                                languages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                                val langList =  ArrayList<String>()
                                for (language in languages) {
                                        langList.add(language.name)
                                }
                                val adapter2: ArrayAdapter<String> = ArrayAdapter(context, R.layout.lang_spinner_item, langList)
                                // Drop down layout style
                                adapter2.setDropDownViewResource(R.layout.lang_spinner_item)
                                itemHolder.binding.videoLanguageSpinner.adapter = adapter2
                        } else {
                                itemHolder.binding.selectedCommentVideoView.visibility = View.GONE
                        }


                        // The reply box is hidden on bind unless a reply audio pick is pending.
                        // replyBtn opens it for this row until the next rebind.
                        if (!isHiddenFeedCommentReplyAudioSelected) {
                                itemHolder.binding.llReplyComment.visibility = View.GONE
                        }

                        itemHolder.binding.replyBtn.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        itemHolder.binding.llReplyComment.visibility = View.VISIBLE
                                }
                        })
                        // Swallows clicks on the edit area
                        itemHolder.binding.llCommentEdit.setOnClickListener(View.OnClickListener { })
                        // Saves the edited text into comments[0].body, shows it, and sends it with
                        // a timestamp string through editComment. It then leaves edit mode and
                        // brings back the preview and the bottom bar. It expects a first comment,
                        // as the edit panel is only shown when one exists.
                        itemHolder.binding.ivPostEditComment.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(p0: View?) {
                                        data[listPosition].comments[0].body = "${itemHolder.binding.etCommentEdit.text}"
                                        itemHolder.binding.tvUserComment.text = data[listPosition].comments[0].body
                                        postCommentClick.editComment(listPosition, data[listPosition].comments[0].body, "${System.currentTimeMillis()}")
                                        data[listPosition].comments[0].isCommentInEditMode = false
                                        itemHolder.binding.llCommentEdit.visibility = View.GONE
                                        itemHolder.binding.rvBottom.visibility = View.VISIBLE
                                        itemHolder.binding.etCommentEdit.setText("")
                                        itemHolder.binding.llComment.visibility = View.VISIBLE
                                }
                        })

                        // Cancelling throws away the typed text. The comment preview comes back
                        // only if the post still has comments.
                        itemHolder.binding.closeEditComment.setOnClickListener(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                        data[listPosition].comments[0].isCommentInEditMode = false
                                        itemHolder.binding.llCommentEdit.visibility = View.GONE
                                        itemHolder.binding.rvBottom.visibility = View.VISIBLE
                                        itemHolder.binding.etCommentEdit.setText("")
                                        if (data[listPosition].comments.size > 0) {
                                                itemHolder.binding.llComment.visibility = View.VISIBLE
                                        }
                                }
                        })

                        // In edit mode the edit panel replaces both the comment preview and the
                        // bottom bar.
                        if (data[listPosition].comments.size > 0 && data[listPosition].comments[0].isCommentInEditMode) {
                                itemHolder.binding.llCommentEdit.visibility = View.VISIBLE
                                itemHolder.binding.llComment.visibility = View.GONE
                                itemHolder.binding.rvBottom.visibility = View.GONE
                        } else {
                                itemHolder.binding.llCommentEdit.visibility = View.GONE
                                itemHolder.binding.rvBottom.visibility = View.VISIBLE
                                if (data[listPosition].comments.size > 0) {
                                        itemHolder.binding.llComment.visibility = View.VISIBLE
                                }
                        }

                        // Show replies of the first comment
                        if (data[listPosition].comments.size > 0) {
                                // A new CommentRepliesAdapter is built on each bind around the
                                // same replies list that postClickReply adds to. That list's
                                // contents are what the replies recycler shows.
                                if (data[listPosition].comments[0].replies.size > 0) {
                                        itemHolder.binding.commentRepliesRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                                        val repliesAdapter = CommentRepliesAdapter(context,data[listPosition].comments[0].replies, data[listPosition].auto_translate, data[listPosition].author_id, listPosition)
                                        itemHolder.binding.commentRepliesRecycler.adapter = repliesAdapter
                                        repliesAdapter.textToSpeechListener = textToSpeechListener
                                        // Reply actions come back to this adapter through
                                        // CommentRepliesAdapterClickListener, and reply reactions
                                        // go to the same ReactClick as posts.
                                        repliesAdapter.clickListener = this
                                        repliesAdapter.reactClick = reactClick
                                        repliesAdapter.shouldDisplayLoadMore = data[listPosition].comments[0].showLoadCommentsOptions
                                        itemHolder.binding.commentRepliesRecycler.visibility = View.VISIBLE
                                } else {
                                        itemHolder.binding.commentRepliesRecycler.visibility = View.GONE
                                }
                        } else {
                                itemHolder.binding.commentRepliesRecycler.visibility = View.GONE
                        }
                }
        }


    /**
     * Stops and releases the player, then sets the field to null, so getMediaPlayer returns null
     * and the next playAudio builds a new player.
     */
    private fun destroyPlayer() {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer != null) {
                mediaPlayer?.stop()
            }
            if (this.mediaPlayer != null) {
                mediaPlayer?.release()
            }
            this.mediaPlayer = null
        }
    }

    /**
     * The detail screen gets the whole post as Gson JSON, plus its row position and pager page.
     * coming_from_notifications false and notification_post_id -1 are passed with the post.
     */
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        val intent = Intent(context as Context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        // Started from the fragment with request code 12, so the result goes to the fragment, not
        // to this adapter.
        newsFeedFragment.startActivityForResult(intent, 12)
    }

    /**
     * Writes a debug line under the body_newsfeed tag.
     */
    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    /**
     * Posts a top-level comment. The local copy is shown at once, and the host is told to send it.
     */
    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        // A recording with no language chosen (spinner at 0) stops the send with a toast.
        if (myAudioRecorder != null) {
            val recorded = myAudioRecorder?.isRecorded!!
            if (recorded && binding.audioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context as Context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        // Nothing is posted unless there is typed text or a finished recording.
        if (binding.etComment.text.toString().isNotEmpty() || (myAudioRecorder != null && myAudioRecorder?.isRecorded == java.lang.Boolean.valueOf(true))) {
            // The current time in milliseconds, as a string, is both the local comment's id and
            // the value passed to the host. The host can then match the server's reply to this
            // entry.
            val commentId = System.currentTimeMillis().toString()
            var commentFilePath = if (myAudioRecorder?.output != null) {
                myAudioRecorder?.output as String
            } else {
                ""
            }
            // The `!!` on the list element has no effect, since the list holds non-null items.
            val commentData = data[position]!!.comments
            val comment = binding.etComment.text.toString()
            val post_id = data[position]!!.post_id
            val comment_id = commentId
            val url = sharedPrefsHelper.profileImage.toString()
            // The placeholder author has id 1 and only the user's profile image and name filled
            // in. Every other field is empty or zero.
            val author = Author(1, "", url, "", "", "", "", "", "", "", "", sharedPrefsHelper.userName.toString(), "", "", "", 0, 0, 0, 0, "", 0, "")
            val originalMedia = ArrayList<CommentFiles>()
            // Inserted at index 0, so the preview, which always shows comments[0], shows the new
            // comment.
            commentData.add(0, CommentFileData(1, comment, "", commentFilePath, "", 0, 0, post_id, "", "", comment_id, author, false, originalMedia, false, null, 0, 0, false, false, false, ArrayList(), false, "", false, ""))
            binding.llComment.visibility = View.VISIBLE
            // For example, for text "hi" with no recorder, commentFilePath becomes "", the audio
            // view is hidden, and the host gets ("hi", "", id).
            if (myAudioRecorder == null || myAudioRecorder?.isRecorded != java.lang.Boolean.valueOf(true)) {
                binding.incCommentAudio.visibility = View.GONE
                // Only recorded audio is sent along with the comment
                commentFilePath = ""
            } else {
                binding.incCommentAudio.visibility = View.VISIBLE
                setCommentAudio(binding, commentFilePath)
            }
            Globals.setImageRounded(context as Context, sharedPrefsHelper.profileImage.toString(), binding.ivUserCommentPic as ImageView)
            binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
            binding.tvUserComment.text = binding.etComment.text
            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            val postCommentClick = this.postCommentClick
            if (postCommentClick != null) {
                val ivPost = binding.ivPost
                val etComment = binding.etComment
                // The text is read from etComment here, before the box is cleared a few lines
                // below. Clearing it first would send an empty comment.
                postCommentClick.postCommentClick(ivPost, position, etComment.text.toString(), commentFilePath, commentId)
            }
            // Afterwards the box is empty, no longer focusable and without focus, and the keyboard
            // is hidden, just as after a focus loss.
            binding.etComment.text = null
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.etComment.isFocusableInTouchMode = false
            binding.etComment.clearFocus()
            val context = context as Context
            val etComment2 = binding.etComment
            Globals.hideSoftKeyboard(context, etComment2)
            // Resets the shared recorder, so the next send does not see this recording again.
            if (myAudioRecorder != null) {
                myAudioRecorder?.initialize()
            }
        }
    }

    /**
     * Posts a reply to the row's first comment. It checks, in order, the recording's language, the
     * picked audio's language, and that there is something to send.
     */
    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        var isReplyRecorded = false
        var audioRecorded = false
        // A finished recording needs a language on comentReplyAudioLanguageSpinner.
        if (myAudioRecorder != null) {
            audioRecorded = myAudioRecorder?.isRecorded!!
            if (audioRecorded && binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context as Context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        // The selected reply audio's language is only checked when nothing was recorded
        if (!audioRecorded && isHiddenFeedCommentReplyAudioSelected && binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
            // The toast and return apply only to a picked reply audio with the spinner still on
            // "Select language".
            Globals.toast(context as Context, context.getString(R.string.select_language_of_audio))
            return
        }
        // The reply needs typed text, a finished recording or a picked audio file. Otherwise the
        // method returns without a change.
        if (!(binding.etCommentReply.text.toString().isNotEmpty() || (myAudioRecorder != null && myAudioRecorder?.isRecorded == java.lang.Boolean.valueOf(true)) || isHiddenFeedCommentReplyAudioSelected)) {
            return
        }
        var commentReplyPlayer = System.currentTimeMillis().toString()
        // The picked audio file, read from commentVideoPath, comes first, then the recorder's
        // output, then "". With both a pick and a recording, the picked file is sent.
        var commentReplyFilePath = if (isHiddenFeedCommentReplyAudioSelected) {
            data[position]!!.commentVideoPath!!
        } else if (myAudioRecorder?.output != null) {
            myAudioRecorder?.output as String
        } else {
            ""
        }
        // Debug trace of the replies count before the new reply is added.
        D.d("cmtest", "before adding reply size=" + data[position]!!.comments[0].replies.size)
        val replies = data[position]!!.comments[0].replies
        val comment = binding.etCommentReply.text.toString()
        val post_id = data[position]!!.post_id
        val streamId = 1
        val dataTags = ""
        val createdAt = ""
        val commentReplyId = commentReplyPlayer
        val url = sharedPrefsHelper.profileImage.toString()
        val author = Author(1, "", url, "", "", "", "", "", "", "", "", sharedPrefsHelper.userName.toString(), "", "", "", 0, 0, 0, 0, "", 0, "")
        val private = false
        val originalMedia = ArrayList<CommentFiles>()
        val notification = false
        val tranlateMedia = getTempLanguageObject()
        val singlePhoto = false
        val identifyFriends = false
        val onlyBirthday = false
        val multiMedia = false
        // Replies are added at the end, not the front as top-level comments are, so the new reply
        // shows last in the replies list.
        replies.add(CommentFileData(streamId, comment, dataTags, commentReplyFilePath, createdAt, 0, 0, post_id, "", "", commentReplyId, author, private, originalMedia, notification, tranlateMedia, 0, 0, singlePhoto, identifyFriends, onlyBirthday, ArrayList(), multiMedia, "", false, ""))
        D.d("cmtest", "after adding reply size=" + data[position]!!.comments[0].replies.size)
        binding.llComment.visibility = View.VISIBLE
        binding.commentRepliesRecycler.visibility = View.VISIBLE
        // Either a picked or a recorded file is previewed in incCommentAudio. Otherwise the path
        // is cleared, so a text-only reply passes "" as its file.
        if (myAudioRecorder == null || myAudioRecorder?.isRecorded != java.lang.Boolean.valueOf(true)) {
            if (isHiddenFeedCommentReplyAudioSelected) {
                isReplyRecorded = true
            }
            if (isReplyRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE
                setCommentAudio(binding, commentReplyFilePath)
            } else {
                binding.incCommentAudio.visibility = View.GONE
                commentReplyFilePath = ""
            }
        } else {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, commentReplyFilePath)
        }
        Globals.setImageRounded(context as Context, sharedPrefsHelper.profileImage.toString(), binding.ivUserCommentPic as ImageView)
        binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE
        binding.tvPosting.visibility = View.VISIBLE
        binding.commentReplyPlayer.visibility = View.GONE
        val postCommentClick = this.postCommentClick
        if (postCommentClick != null) {
            // The host receives the parent comment id (comments[0].id) together with the timestamp
            // used as the reply's local id.
            postCommentClick.postCommentReply(binding.ivPostReplyComment, position, binding.etCommentReply.text.toString(), commentReplyFilePath, commentReplyPlayer, data[position]!!.comments[0].id)
        }
        binding.etCommentReply.text = null
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.selectedCommentReplyAudioView.visibility = View.GONE
        binding.selectedAudioComentReply.visibility = View.GONE
        binding.selectedAudioParent.visibility = View.GONE
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()
        val context = context as Context
        val etComment = binding.etComment
        Globals.hideSoftKeyboard(context, etComment)
        // notifyItemChanged schedules a rebind that builds a new replies adapter from the updated
        // list. The replies adapter attached right now is also refreshed.
        notifyItemChanged(position)
        val adapter = binding.commentRepliesRecycler.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
        if (myAudioRecorder != null) {
            myAudioRecorder?.initialize()
        }
        // Cleared last, because the file path and the audio preview above both depend on this
        // flag.
        this.isHiddenFeedCommentReplyAudioSelected = false
    }


    // Placeholder language that only carries the user's language code
    private fun getTempLanguageObject(): LanguageData {
        // Built on each call from the current preference value, so a change of user language is
        // used by the next reply.
        val userLangCode = (context as BaseActivity).sharedPrefsHelper.userLangCode
        return LanguageData(0, "", "", "", "", "", userLangCode, "", "", "")
    }

    /**
     * Popup choices reach this method with no position, so the record and upload items use
     * audioIndex or audioIndexComentReply, whichever the tapped toggle stored. Unknown ids return
     * false and leave the menu's default handling in place.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.recordAudio -> {
                toggleAudioPlayer()
                return true
            }
            R.id.uploadAudio -> {
                hiddenFeedListeners?.onPageFeedSelectAudioClicked(audioIndex)
                return true
            }
            R.id.comentReplyRecordAudio -> {
                toggleAudioPlayerCommentReply()
                return true
            }
            R.id.comentReplyUploadAudio->{
                // The adapter-wide flag is set before the pick is requested, so the rebind that
                // follows the pick opens the reply panel.
                isHiddenFeedCommentReplyAudioSelected=true
                hiddenFeedListeners?.onPageFeedSelectAudioClicked(audioIndexComentReply)
                return true
            }
            else -> return false
        }
    }

    /**
     * The row at audioIndexComentReply must still be laid out. Otherwise
     * findViewHolderForAdapterPosition returns null and the cast throws.
     */
    private fun toggleAudioPlayerCommentReply() {
        val holder = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply)
        val adapterHolder = holder as VHItem
        // The toggle is forced checked, so the recorder branch below runs whenever the menu item
        // was chosen.
        adapterHolder.binding.tbAudioRecordCommentReply.isChecked = true
        if (!adapterHolder.binding.tbAudioRecordCommentReply.isChecked) {
            adapterHolder.binding.commentReplyPlayer.visibility = View.GONE
            adapterHolder.binding.selectedCommentReplyAudioView.visibility = View.GONE
        } else {
            // With the audio permission, a new recorder is created on this row's reply player,
            // replacing any recorder from another row, and the reply language spinner is filled.
            // Without it, the user gets a toast.
            if (Globals.checkAudioPermissions(context)) {
                adapterHolder.binding.commentReplyPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, adapterHolder.binding.commentReplyPlayer)
                myAudioRecorder?.initialize()
                val listOfLanguages =
                    Gson().fromJson<MetaLanguagesResponse>(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                    ).data
                listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                var strArrayLanguages = ArrayList<String>()
                for (item in listOfLanguages)
                    strArrayLanguages.add(item.name)
                val adapter = ArrayAdapter(
                    context, R.layout.lang_spinner_item,
                    strArrayLanguages
                )
                adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                adapterHolder.binding.comentReplyAudioLanguageSpinner.adapter = adapter
                adapterHolder.binding.selectedCommentReplyAudioView.visibility=View.VISIBLE
                adapterHolder.binding.ivCommentReplySelectedCommentAudio.visibility=View.VISIBLE
            } else {
                Globals.toast(
                    context,
                    context.getString(R.string.audio_permissions_required)
                )
            }
        }
    }

    /**
     * Same as the reply version, but for the top-level comment player and audioLanguageSpinner.
     * The row at audioIndex must still be laid out, or the cast throws.
     */
    private fun toggleAudioPlayer() {
        val holder = recyclerView.findViewHolderForAdapterPosition(audioIndex)
        val adapterHolder = holder as VHItem
        adapterHolder.binding.tbAudioRecord.isChecked = true
        if (!adapterHolder.binding.tbAudioRecord.isChecked) {
            adapterHolder.binding.incPlayer.visibility = View.GONE
            adapterHolder.binding.selectedCommentAudioView.visibility = View.GONE
        } else {
            // Without the audio permission this method does nothing further and shows no message.
            if (Globals.checkAudioPermissions(context)) {
                adapterHolder.binding.incPlayer.visibility = View.VISIBLE
                myAudioRecorder =
                    MyAudioRecorder(context, adapterHolder.binding.incPlayer)
                myAudioRecorder?.initialize()
                val listOfLanguages =
                    Gson().fromJson<MetaLanguagesResponse>(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                    ).data
                listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                var strArrayLanguages = ArrayList<String>()
                for (item in listOfLanguages)
                    strArrayLanguages.add(item.name)
                val adapter = ArrayAdapter(
                    context, R.layout.lang_spinner_item,
                    strArrayLanguages
                )
                adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                adapterHolder.binding.audioLanguageSpinner.adapter = adapter
                adapterHolder.binding.selectedCommentAudioView.visibility=View.VISIBLE
            }
        }
    }

    /**
     * Returns the same type for every position, so there is no header row and positions match
     * `data` indexes one to one.
     */
    override fun getItemViewType(position: Int): Int {
        return itemType
    }

    /**
     * There is no extra slot, so a header row would not be counted.
     */
    override fun getItemCount(): Int {
        return data.size
    }


    // Fills a feed row with either the live stream player or the pager of post files
    // together with one indicator dot per file.
    private fun handlePost(holder: VHItem, postFiles: List<PostFileData>, listPosition: Int) {
        // A running stream hides the pager and the dots and gives the stream player an HLS
        // playlist URL: a fixed prefix, then live_stream_session_id, then .m3u8.
        if (isLiveStream(listPosition)) {
            holder.binding.vpPost.visibility = View.GONE
            holder.binding.sliderLinear.visibility = View.GONE
            holder.binding.streamingPlayer.visibility = View.VISIBLE
            val postLiveThumbnailUrl =  data[listPosition].live_stream_thumbnail_url
            if (!postLiveThumbnailUrl.isNullOrEmpty()) {
                Globals.setImage(context,
                    postLiveThumbnailUrl,
                    holder.binding.streamingPlayer.thumbImageView
                )
            }
            val streamUrl: String = "https://streaming.feedhost.example:8080/hls/" +
                    data[listPosition].live_stream_session_id + ".m3u8"
            holder.binding.streamingPlayer.setUp(streamUrl, 1, "")
        } else {

            // Any other post shows the grid of up to four slots. The pager behind it is still
            // given an adapter and dots.
            holder.binding.streamingPlayer.visibility = View.GONE

            handleGalleryLayout(holder, postFiles, listPosition)

            // Existing dots are removed first, so a recycled row does not add this post's dots to
            // the last post's.
            val dots = ArrayList<ImageView>()
            if(holder.binding.sliderDots.childCount > 0) {
                holder.binding.sliderDots.removeAllViews()
            }
            if(postFiles.isNotEmpty()){

                dots.clear()
                // The pager stays hidden while the grid is visible, but openCommentDetail still
                // reads its currentItem.
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.VISIBLE
                val adapter = PostPagerAdapter(context, postFiles)
                adapter.setListener(object : NewsFeedViewPagerClickListener {
                    override fun onViewPagerClicked(position: Int) {
                        // The post is stored with Globals.setSharedData before the full-screen
                        // activity starts, and only the file index is passed as position_key.
                        val intent = Intent(context, FeedFullScreenActivity::class.java)
                        Globals.setSharedData(
                            data[listPosition]
                        )
                        intent.putExtra("position_key", position)
                        context.startActivity(intent)
                    }

                    override fun onViewTranscriptClicked(position: Int) {
                        VideoTranscriptBottomSheet(
                            postFiles[position].id,
                            data[listPosition].auto_translate
                        )
                            .show(
                                newsFeedFragment.fragmentManager!!,
                                "transcript_dialog"
                            )
                    }

                    override fun onViewOriginalClicked(position: Int) {
                        // Flips the translated-video flag on the file and lets the pager adapter
                        // change that page's player.
                        postFiles[position].is_showing_translated_video = !postFiles[position].is_showing_translated_video
                        adapter.changeStateOfVideoView(postFiles[position].is_showing_translated_video, position)
                    }
                })
                holder.binding.vpPost.adapter = adapter
                // Dots appear only when there is more than one file. For example, three files give
                // three dots and one file hides the slider. Each dot's drawable depends on the
                // file type. A type other than image, video or audio gets no drawable.
                if (adapter.count > 1) {
                    holder.binding.sliderLinear.visibility = View.VISIBLE
                    val dotsCounts: Int = adapter.count
                    for (i in 0 until dotsCounts) {

                        val dot = ImageView(context)
                        when (postFiles[i].file_type) {
                            "image" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_unselected
                                    )
                                )
                            }

                            "video" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_video_unselected
                                    )
                                )
                            }
                            "audio" -> {
                                dot.setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_audio_unselected
                                    )
                                )
                            }
                        }
                        val params = LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                        )
                        // setMargins takes pixels, so the 8 px horizontal gap does not scale with
                        // screen density.
                        params.setMargins(8, 0, 8, 0)
                        holder.binding.sliderDots.addView(dot, params)
                        dots.add(dot)
                    }
                    // The first dot starts in its selected style, because a freshly set pager
                    // shows page 0.
                    when (postFiles[0].file_type) {
                        "image" -> dots[0].setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.pg_selected
                            )
                        )
                        "video" ->
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_video_selected
                                )
                            )
                        "audio" ->
                            dots[0].setImageDrawable(
                                ContextCompat.getDrawable(
                                    context,
                                    R.drawable.pg_audio_selected
                                )
                            )
                    }
                    holder.binding.vpPost.clearOnPageChangeListeners() // the last bind's listener holds that post's files
                    holder.binding.vpPost.addOnPageChangeListener(object :
                        ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        // Every dot is set back to its unselected drawable, then the page's dot
                        // gets its selected drawable. The bound test keeps `dots` in range.
                        override fun onPageSelected(position: Int) {
                            for (i in 0 until dotsCounts) {
                                when (postFiles[i].file_type) {
                                    "image" -> dots[i].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_unselected
                                        )
                                    )
                                    "video" ->
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_video_unselected
                                            )
                                        )
                                    "audio" ->
                                        dots[i].setImageDrawable(
                                            ContextCompat.getDrawable(
                                                context,
                                                R.drawable.pg_audio_unselected
                                            )
                                        )
                                }
                            }
                            if (position < dotsCounts) when (postFiles[position].file_type) {
                                "image" -> dots[position].setImageDrawable(
                                    ContextCompat.getDrawable(
                                        context,
                                        R.drawable.pg_selected
                                    )
                                )
                                "video" ->
                                    dots[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_video_selected
                                        )
                                    )
                                "audio" ->
                                    dots[position].setImageDrawable(
                                        ContextCompat.getDrawable(
                                            context,
                                            R.drawable.pg_audio_selected
                                        )
                                    )
                            }
                        }

                        override fun onPageScrollStateChanged(state: Int) {

                        }

                    })
                } else {
                    holder.binding.sliderLinear.visibility = View.GONE
                }
            } else {
                // With no files, everything is hidden and the pager adapter is removed, so the old
                // post's pages are not kept.
                holder.binding.sliderLinear.visibility = View.GONE
                holder.binding.galleryLayout.visibility = View.GONE
                holder.binding.vpPost.visibility = View.GONE
                holder.binding.vpPost.adapter = null
                dots.clear()
            }
        }
    }


    //--------------------- gallery view ------------------------
    private fun handleGalleryLayout(
            holder: VHItem,
            postFiles: List<PostFileData>,
            listPosition: Int
    ) {
        // Does nothing for a post with no files. handlePost has already hidden the grid in that
        // case.
        if (postFiles.isEmpty()) return
        when (postFiles.size) {
            // A single audio file uses the incAudioSingle layout. Any other single file uses the
            // normal slot layout.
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
            // Two files use slots one and three, so the second file sits in slot three. The
            // click-listener index for slot three follows this layout.
            2 -> {
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.GONE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.GONE

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[1])
            }
            // Three files fill slots one to three, and slot four is hidden.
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
                // A video or audio fourth file is not shown in the slot. The slot is emptied and
                // covered with "+1", since 4 - 3 = 1.
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else {
                    holder.binding.itemFour.coverLayer.visibility = View.GONE
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
            else -> {
                // With five or more files the overlay first shows size - 4. For example, six files
                // with an image fourth show that image under "+2".
                holder.binding.itemOne.parent.visibility = View.VISIBLE
                holder.binding.itemTwo.parent.visibility = View.VISIBLE
                holder.binding.itemThree.parent.visibility = View.VISIBLE
                holder.binding.itemFour.parent.visibility = View.VISIBLE

                holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 4}"

                setSingleGalleryView(holder.binding.itemOne.parent, postFiles[0])
                setSingleGalleryView(holder.binding.itemTwo.parent, postFiles[1])
                setSingleGalleryView(holder.binding.itemThree.parent, postFiles[2])
                // A video or audio fourth file empties the slot and raises the count to size - 3.
                // For example, six files give "+3".
                if (postFiles[3].file_type == "video" || postFiles[3].file_type == "audio") {
                    setEmptySingleGalleryView(holder.binding.itemFour.parent)
                    holder.binding.itemFour.coverLayer.visibility = View.VISIBLE
                    holder.binding.itemFour.coverLayer.text = "+${postFiles.size - 3}"
                } else {
                    setSingleGalleryView(holder.binding.itemFour.parent, postFiles[3])
                }
            }
        }

        //click listener for full screen video views
        setClickListenersForVideo(holder.binding.itemOne.parent, holder.binding.itemOne.incVideo, data[listPosition], 0)
        /**
         * Listeners are attached to all four slots, including hidden ones; the slot's file index is
         * passed as the file position.
         */
        setClickListenersForVideo(holder.binding.itemTwo.parent, holder.binding.itemTwo.incVideo, data[listPosition], 1)
        // Slot three shows file 1 when there are two files and file 2 otherwise, so its tap opens
        // the full-screen view at the file it shows.
        setClickListenersForVideo(holder.binding.itemThree.parent, holder.binding.itemThree.incVideo, data[listPosition], if (postFiles.size == 2) 1 else 2)
        // Slot four always opens at file 3, including when it carries the "+N" overlay.
        setClickListenersForVideo(holder.binding.itemFour.parent, holder.binding.itemFour.incVideo, data[listPosition], 3)

    }

    /**
     * Both the slot and its video player open the full-screen view at `item`, with
     * FLAG_ACTIVITY_NEW_TASK. Transcript and show-original read feedData.post_files[item] when
     * tapped. Slots that are hidden receive no taps, so they never reach a missing index.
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
            val bottomSheetFragment = VideoTranscriptBottomSheet(feedData.post_files[item].id, feedData.auto_translate)
            bottomSheetFragment.show(newsFeedFragment.fragmentManager!!, "transcript_dialog")
        }

        // Flips the file's translated flag and rebinds the player with it. The passed position of
        // -1 shows this call is not for a pager page.
        incVideo.findViewById<TextView>(R.id.showOriginal).setOnClickListener {
            feedData.post_files[item].is_showing_translated_video = !feedData.post_files[item].is_showing_translated_video

            changeStateOfVideoView(incVideo, feedData.post_files[item], feedData.post_files[item].is_showing_translated_video, -1)

        }
    }

    /**
     * Updates the label, stores the flag on the file, and calls setVideo. If the translated link
     * has not been fetched yet, setVideo starts the fetch.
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
     * All five sub-views are hidden first, so a recycled slot shows only the view for the new
     * file's type. An unrecognised file_type leaves the slot blank.
     */
    private fun setSingleGalleryView(v: View, postFile: PostFileData) {
        val incImage = v.findViewById<View>(R.id.incImage)
        val incVideo = v.findViewById<View>(R.id.incVideo)
        val incAudio = v.findViewById<View>(R.id.incAudio)
        val incAudioSingle = v.findViewById<View>(R.id.incAudioSingle)
        val incAttachment = v.findViewById<View>(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        when (postFile.file_type) {

            "image" -> {

                incImage.visibility = View.VISIBLE

                Globals.setImage(context, postFile.file_path, incImage.findViewById(R.id.ivOne))

                incImage.findViewById<AppCompatImageView>(R.id.ivOne).visibility = View.VISIBLE

            }

            "video" -> {

                incVideo.visibility = View.VISIBLE

                setVideo(incVideo, postFile, postFile.is_showing_translated_video,-1)

                // Video controls appear only when processing_status is "done" and
                // has_correct_file_path is 1. Otherwise the processing view is shown instead.
                if(postFile.processing_status == "done" && postFile.has_correct_file_path==1)
                {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.VISIBLE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.GONE

                    // The link for watching in the other language appears only when the file has a
                    // file_translation_link. Its text follows is_showing_translated_video.
                    if(postFile.file_translation_link != null)
                    {
                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility =
                            View.VISIBLE

                        if (postFile.is_showing_translated_video) {

                            incVideo.findViewById<TextView>(R.id.showOriginal).setText(
                                context.getString(
                                    R.string.watch_in_original_lang
                                )
                            )

                        } else {

                            incVideo.findViewById<TextView>(R.id.showOriginal).setText(
                                context.getString(
                                    R.string.watch_in_your_lang
                                )
                            )
                        }
                    } else {

                        incVideo.findViewById<TextView>(R.id.showOriginal).visibility = View.GONE
                    }
                }
                else
                {
                    incVideo.findViewById<LinearLayout>(R.id.llTop).visibility = View.GONE
                    incVideo.findViewById<LinearLayout>(R.id.llProcessing).visibility = View.VISIBLE
                }
            }

            "audio" -> {

                // Audio uses the same rule: the translation link shows only with
                // file_translation_link. Each switch calls setAudio, which first resets the shared
                // player.
                incAudio.visibility = View.VISIBLE

                val showOriginal: TextView? = incAudio.findViewById(R.id.tvShowOriginal)

                if (postFile.file_translation_link != null) {

                    showOriginal?.visibility = View.VISIBLE

                } else {

                    showOriginal?.visibility = View.GONE
                }

                if (postFile.is_showing_translated_audio) {

                    showOriginal?.text = context.getString(R.string.show_original)

                    setAudio(incAudio, postFile, true)

                } else {

                    showOriginal?.text = context.getString(R.string.show_translated)

                    setAudio(incAudio, postFile, false)
                }

                // The click keeps is_showing_translated_audio on the model in step with the label,
                // so a rebind shows the same language.
                showOriginal?.setOnClickListener() {

                    if (postFile.is_showing_translated_audio) {

                        showOriginal.text = context.getString(R.string.show_translated)

                        postFile.is_showing_translated_audio = false

                        setAudio(incAudio, postFile, false)

                    } else {

                        showOriginal.text = context.getString(R.string.show_original)

                        postFile.is_showing_translated_audio = true

                        setAudio(incAudio, postFile, true)
                    }
                }
            }
            "attachment" -> {

                // A missing original_name gives an empty label. A missing size hides the size
                // text, and a present one is shown in brackets through getFileSize.
                incAttachment.visibility = View.VISIBLE

                if (postFile.original_name.isNullOrEmpty()) {

                    incAttachment.findViewById<TextView>(R.id.tvFileName)
                        .text = ""
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileName)
                        .text = "${postFile.original_name}"
                }

                if (postFile.size != null) {

                    incAttachment.findViewById<TextView>(R.id.tvFileSize)
                        .text = "(" + getFileSize((postFile.size!!)) + ")"
                } else {
                    incAttachment.findViewById<TextView>(R.id.tvFileSize).visibility = View.GONE
                }

                incAttachment.findViewById<TextView>(R.id.downloadBtn).setOnClickListener {


                }
            }
        }

    }


    /**
     * Used for slot four when its file is video or audio. Only the "+N" overlay remains over the
     * empty slot.
     */
    private fun setEmptySingleGalleryView(v: View) {

        val incImage = v.findViewById<View>(R.id.incImage)
        val incVideo = v.findViewById<View>(R.id.incVideo)
        val incAudio = v.findViewById<View>(R.id.incAudio)
        val incAudioSingle: View = v.findViewById(R.id.incAudioSingle)
        val incAttachment: View = v.findViewById(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE
    }

    /**
     * Shows a lone audio post in the incAudioSingle layout. It uses the same translation toggle
     * and setAudio calls as the audio case in setSingleGalleryView.
     */
    private fun setSingleAudioView(v: View, postFile: PostFileData) {

        val incImage = v.findViewById<View>(R.id.incImage)
        val incVideo = v.findViewById<View>(R.id.incVideo)
        val incAudio = v.findViewById<View>(R.id.incAudio)
        val incAudioSingle: View = v.findViewById(R.id.incAudioSingle)
        val incAttachment: View = v.findViewById(R.id.incAttachment)

        incImage.visibility = View.GONE
        incVideo.visibility = View.GONE
        incAudio.visibility = View.GONE
        incAudioSingle.visibility = View.GONE
        incAttachment.visibility = View.GONE

        incAudioSingle.visibility = View.VISIBLE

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

        showOriginal?.setOnClickListener() {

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
    }

    /**
     * True only for a livestream post whose is_live is 1. Null or 0 means the stream is over.
     */
    private fun isLiveStream(listPosition: Int): Boolean {

        val is_live: Int?

        if (data[listPosition].post_type == "livestream") {

            is_live = data[listPosition].is_live

            if (is_live != null && is_live == 1) {

                return true
            }

        }

        return false
    }

    /**
     * Stores the listener in the public `listener` field.
     */
    fun setBottomSheetListener(listener: FeedBottomSheetListener) {

        this.listener = listener
    }

    /**
     * Stops any clip and resets this view's controls, then makes its play button start filePath.
     * Nothing plays until the button is tapped.
     */
    private fun setCommentAudio(binding: NewsFeedItemBinding,filePath: String) {

        val incCommentAudio: View = binding.incCommentAudio
        clearMediaPlayer(incCommentAudio)

        val incCommentAudioPlay: View = binding.incCommentAudio
        incCommentAudioPlay.findViewById<AppCompatButton>(R.id.tbPlay)
            .setOnClickListener() {

                playAudio(binding.incCommentAudio,filePath)
            }

    }

    /**
     * Keeps the seek bar in step with the player, once a second.
     */
    private fun initializeSeekBar(incAudio: View) {

        // The field is replaced on every call, and clearMediaPlayer removes only the runnable
        // stored last.
        runnable = object : Runnable {

            override fun run() {

                try {

                    getMediaPlayer()?.let {

                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = (it.currentPosition)
                    }


                    // The runnable posts itself again only after a successful update. If
                    // currentPosition throws IllegalStateException on a released player, the
                    // repost is skipped and the loop ends.
                    handler.postDelayed(runnable, 1000)

                } catch (e: IllegalStateException) {

                    e.printStackTrace()
                }
            }
        }

        handler.postDelayed(runnable, 1000)
    }

    /**
     * Shows the progress spinner in place of the play button, then either starts filePath or,
     * while another clip plays, pauses.
     */
    internal fun playAudio(incAudio: View, filePath: String) {

        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.INVISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.VISIBLE

        // pause is false when nothing is playing, so a new player is built. It is true while a
        // clip plays, and the tap then goes to pauseAudio.
        if (!pause) {

            mediaPlayer?.release()
            // The old player is released first. The new one is tagged as music through
            // AudioAttributes.
            mediaPlayer = MediaPlayer().apply {

                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build()
                )
            }

            try {

                // setDataSource has to come before prepareAsync. The prepared listener is set
                // after prepareAsync, but its callback is delivered through the Looper of this
                // thread, so it cannot run before this method returns.
                mediaPlayer?.setDataSource(filePath)
                mediaPlayer?.prepareAsync()
                mediaPlayer?.setVolume(1.0f, 1.0f)
                mediaPlayer?.isLooping = false

                mediaPlayer?.setOnPreparedListener(object : MediaPlayer.OnPreparedListener {

                    override fun onPrepared(mp: MediaPlayer?) {

                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility =
                            View.VISIBLE
                        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility =
                            View.INVISIBLE
                        // The seek bar's range is set to the duration in milliseconds, the same
                        // unit the runnable uses for progress.
                        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max =
                            getMediaPlayer()?.duration!!
                        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(
                            R.drawable.pause
                        )
                        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text =
                            getMediaPlayer()?.let { getMediaPlayerTime(it.duration.toLong()) }
                        getMediaPlayer()?.start()

                        // Set only once playback has started. Taps that arrive while the clip is
                        // still preparing still see pause as false and build another player.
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

        // Only user drags seek, so the runnable's own progress updates do not loop back into
        // seekTo.
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio)
            .setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {

                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    if (getMediaPlayer() != null && fromUser) {

                        getMediaPlayer()?.seekTo(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })

        // When media player reach end

        mediaPlayer?.setOnCompletionListener(object : MediaPlayer.OnCompletionListener {

            // At the end of a clip the player is released and the controls return to idle, with
            // play icon, 0 progress and "00:00".
            override fun onCompletion(mp: MediaPlayer?) {

                clearMediaPlayer(incAudio)
            }
        })
    }



    /**
     * Acts only while a clip is playing. clearMediaPlayer releases the player and sets it to null,
     * so the pause() call that follows does nothing, and the next tap starts the clip from the
     * beginning.
     */
    private fun pauseAudio(incAudio : View) {
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                clearMediaPlayer(incAudio)
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress = 0
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
                mediaPlayer?.pause()
                incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
                pause = false
            }
        }

    }


    /**
     * Stops the seek updates before the player is destroyed, then resets every control and sets
     * pause to false, so the next tap starts a new clip.
     */
    private fun clearMediaPlayer(incAudio : View) {
        if (::runnable.isInitialized) handler.removeCallbacks(runnable)
        destroyPlayer()
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).visibility = View.VISIBLE
        incAudio.findViewById<ProgressBar>(R.id.pbAudio).visibility = View.INVISIBLE
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).progress=0
        incAudio.findViewById<AppCompatSeekBar>(R.id.sbAudio).max = 0
        incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setBackgroundResource(R.drawable.play)
        incAudio.findViewById<AppCompatTextView>(R.id.tvDuration).text = "00:00"
        pause = false
    }


    /**
     * Formats milliseconds as minutes and seconds. For example, 125000 ms gives 2 minutes and 125
     * - 120 = 5 seconds, so "02:05". Minutes do not wrap at an hour: 3725000 ms gives "62:05".
     */
    private fun getMediaPlayerTime(millis: Long) : String {
        return String.format(
            "%02d:%02d",
            TimeUnit.MILLISECONDS.toMinutes(millis),
            TimeUnit.MILLISECONDS.toSeconds(millis) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis))
        )

    }



    /**
     * Appends the page and refreshes every row. The translation flags set in init are not applied
     * to these items.
     */
    fun newFeedLoadMore(newsFeedData: List<NewsFeedData>) {
        this.data.addAll(newsFeedData)
        notifyDataSetChanged()

    }

    /**
     * if post is not posting to serve then we will add it in top
     * if yes then here we will update same which we added in top once it has posted to server
     */
    fun newFeedUpdateComment(commentFileData: CommentFileData, position: Int,isPosting : Boolean) {
        // While a comment is being posted, the server's copy replaces each comment whose
        // identifier matches, and its identifier is set to null so the posting label disappears.
        // If nothing matches, the list is left unchanged. When isPosting is false, the comment is
        // inserted at the top.
        if (isPosting) {
            for(i in 0 until data[position].comments.size ) {
                if((data[position].comments[i] as CommentFileData).identifier != null && (data[position].comments[i] as CommentFileData).identifier == commentFileData.identifier) {
                    data[position].comments[i] = commentFileData
                    data[position].comments[i].identifier = null
                }
            }
        }
        else{
            this.data[position].comments.add(0, commentFileData)
        }
        notifyDataSetChanged()
    }

    /**
     * Finds the view at lastPositionPlayer, hides its recorder player and unchecks its record
     * toggle. If that row is not laid out, or the position is -1, findViewByPosition returns null
     * and nothing changes.
     */
    fun playerGone(){
        val selectedPostData =recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
        selectedPostData?.findViewById<View>(R.id.incPlayer)?.visibility=View.GONE

        val selectedPostDataImage =recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
        selectedPostDataImage?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked=false
    }
    /**
     * Returns the same value as getLastPositionPlayer.
     */
    fun getLastPlayerPosition() : Int{
        return lastPositionPlayer
    }


    /**
     * Clears the speaking flag on every post and comment and rebinds every row, so every speaker
     * icon shows as off.
     */
    fun stopSpeakingForAllItems(){
        data.forEach {
            it.isAudioPlaying = false
            it.comments.forEach { comment ->
                comment.is_audio_playing = false
            }
        }
        notifyDataSetChanged()
    }

    /**
     * Does the same for one row. Only that position is rebound.
     */
    fun stopSpeaking(position: Int){
        data[position].isAudioPlaying =false
        data[position].comments.forEach { comment ->
            comment.is_audio_playing = false
        }
        notifyItemChanged(position)
    }




    /**
     * Attaches the audio observer and sets up the comment's video player. Any exception is logged
     * and the player is left as it was.
     */
    private fun setVideo(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivCommentVideo.audioObserver(context)
            binding.ivCommentVideo.setUp(filePath, 1, "")
        } catch (ex: Exception) {
            D.d("setVideo", ex.message.toString())
        }

    }

    /**
     * Always resets the shared player and these controls first. The play button is then given
     * either the translated link or the original file_path.
     */
    private fun setAudio(incAudio: View, postFiles: PostFileData, setTranslated: Boolean){


        D.d("audioddddddd", "setAudio called with setTranslated: $setTranslated")

        clearMediaPlayer(incAudio)


        if (setTranslated) {
            if (postFiles.translatedAudioLink != null) {
                D.d("audioddddddd", "translatedLink is not null. playing")
                incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                    playAudio(incAudio, postFiles.translatedAudioLink!!)
                }
            } else {
                D.d("audioddddddd", "translatedLink is null. getting from server")
                // With no cached translated link, the link is fetched. If a link comes back,
                // getTranslatedAudioUrl calls this method again, and that call finds the cached
                // link.
                getTranslatedAudioUrl(postFiles, incAudio)
            }
        }
        else {
            incAudio.findViewById<AppCompatButton>(R.id.tbPlay).setOnClickListener {
                playAudio(incAudio, postFiles.file_path)
            }
        }
    }


    /**
     * Sets the thumbnail and the transcript link, then loads the translated or original URL. The
     * position argument is only passed on to the fetch.
     */
    private fun setVideo(incVideo : View, postFiles: PostFileData, setTranslated : Boolean,position:Int){



        D.d("trans_vid", "thumbnail: ${postFiles.thumbnail_path}")

        if (!postFiles.thumbnail_path.isNullOrEmpty()) {
            Globals.setImage(context, postFiles.thumbnail_path!!, incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).thumbImageView)
        }

        // has_speech_to_text 0 hides the transcript link with INVISIBLE, so the layout keeps its
        // space.
        if (postFiles.has_speech_to_text == 0) {
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.INVISIBLE
        } else {
            incVideo.findViewById<TextView>(R.id.viewTranscript).visibility = View.VISIBLE
        }

        // Requesting the translated video with no cached link starts a fetch. Until it answers,
        // the player keeps whatever source it already had.
        if (setTranslated) {
            if (postFiles.translatedVideoLink != null) {
                D.d("trans_vid", "url is not null. Setting it to player")
                D.d("testingCheckAudio", "attaching audio observer")

                incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.translatedVideoLink, 1, "")
                D.d("trans_vid", "playing translated: ${postFiles.translatedVideoLink}")
            } else {
                D.d("trans_vid", "url is null. Fetching from server")
                getTranslatedVideoUrl(incVideo, postFiles,position)
            }
        }
        else {
            D.d("testingCheckAudio", "attaching audio observer")
            incVideo.findViewById<JCVideoPlayerStandard>(R.id.videoPlayer).setUp(postFiles.file_path, 1, "")
            D.d("trans_vid", "playing original: ${postFiles.file_path}")
        }
    }

    private fun getTranslatedVideoUrl(incVideo: View, postFile: PostFileData,position: Int) {

        // The progress dialog is hidden both on a response and on a failure.
        Globals.showProgressDialog(context)

        // The `as BaseActivity` cast in the first argument smart-casts the val `context`, so
        // userId is read without another cast. The token must be present, or the `!!` throws.
        TranslatedVideoApiHelper.getInstance().getTranslatedVideoUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            context.sharedPrefsHelper.userId
        )
            .enqueue(object : Callback<TranslatedVideoUrlReponse> {
                override fun onResponse(
                    call: Call<TranslatedVideoUrlReponse>,
                    response: Response<TranslatedVideoUrlReponse>
                ) {

                    Globals.hideProgressDialog()

                    D.d("response_trans", response.toString())

                    D.d("trans_vid", "url retrived from server. saving it to postfiledata")
                    // A response that is not successful only hides the dialog. The flag stays set
                    // and the player keeps its current source.
                    if (response.isSuccessful) {
                        postFile.translatedVideoLink = response.body()?.data
                        D.d("trans_vid", "set data is: ${postFile.translatedVideoLink}")
                        D.d("trans_vid", "setting it to player now")
                        // Without a link another fetch would only repeat this answer, so the original stays.
                        if (postFile.translatedVideoLink == null) return
                        setVideo(incVideo, postFile, true,position)
                    }
                }

                // Network or parsing failures show a toast with the error message.
                override fun onFailure(call: Call<TranslatedVideoUrlReponse>, t: Throwable) {
                    Globals.hideProgressDialog()
                    Globals.toast(context, "Failed: ${t.message}")
                    D.d("trans_vid", "Failed: ${t.message}")
                }
            })
    }

    private fun getTranslatedAudioUrl(postFile: PostFileData,incAudio: View) {

        // No progress dialog is shown here. Both the token and speech_to_text_TRANSLATION must be
        // non-null, or the `!!` throws.
        TranslatedVideoApiHelper.getInstance().getTranslatedAudioUrl(
            (context as BaseActivity).sharedPrefsHelper.token!!,
            postFile.id,
            context.sharedPrefsHelper.userId,
            postFile.speech_to_text_TRANSLATION!!
        )
            .enqueue(object : Callback<TranslatedAudioUrlResponse> {
                override fun onResponse(
                    call: Call<TranslatedAudioUrlResponse>,
                    response: Response<TranslatedAudioUrlResponse>
                ) {
                    // Both an unsuccessful response and a failure leave the play button without a
                    // translated source. A failure is only logged.
                    if (response.isSuccessful) {
                        postFile.translatedAudioLink = response.body()?.data
                        // only rebind when a link came back, otherwise the request would repeat
                        if (postFile.translatedAudioLink != null) {
                            setAudio(incAudio, postFile, true)
                        }
                    }
                }

                override fun onFailure(call: Call<TranslatedAudioUrlResponse>, t: Throwable) {
                    D.d("audioddddddd", "Failed: ${t.message}")
                }
            })

    }


    /**
     * Sets up the preview player for a picked comment video that has not been sent. Any exception
     * is logged.
     */
    private fun setVideoForComment(binding: NewsFeedItemBinding, filePath: String) {
        try {
            binding.ivSelectedCommentVideo.audioObserver(context)
            binding.ivSelectedCommentVideo.setUp(filePath, 1, "")
        } catch (ex: Exception) {
            D.d("setVideo", ex.message.toString())
        }
    }

    /**
     * Removes the post and rebinds everything, so every row's closures get their new positions.
     */
    override fun onPostDeleted(listPosition: Int) {
        this.data.removeAt(listPosition)
        notifyDataSetChanged()

    }

    /**
     * Shows a toast through the application context. The list itself is not changed here.
     */
    override fun onHidePost(listPosition: Int) {
        Globals.toast(MyApplication.appContext, context.getString(R.string.hide_post))
    }

    /**
     * Shows a toast, then asks the fragment to reload the whole feed.
     */
    override fun onHideAllFromUser(listPosition: Int) {
        Globals.toast(MyApplication.appContext, context.getString(R.string.not_see_post_of_this_user))
        newsFeedFragment.refreshNewsFeed()
    }


    /**
     * Removes comments[0], the same comment whose id the options sheet was opened with. The row is
     * then rebound to show the next comment.
     */
    override fun onCommentDeleted(position: Int) {
        this.data[position].comments.removeAt(0)
        notifyItemChanged(position)
    }

    /**
     * Only the removed row is animated out. Rows after it shift up by one position.
     * The fragment's copy of the list, which the row callbacks index, drops the post too.
     */
    override fun onPostUnhide(listPosition: Int) {
        this.data.removeAt(listPosition)
        newsFeedFragment.newsFeedArray.removeAt(listPosition)
        notifyItemRemoved(listPosition)
        // Rebinds the rows that moved up, so their closures capture their new positions. For
        // example, with 5 posts and position 1 unhidden, data.size becomes 4, and positions 1 to 3
        // (a count of 3) are rebound.
        notifyItemRangeChanged(listPosition, data.size - listPosition)


    }

    /**
     * Reloads the feed from the fragment instead of changing `data` here.
     */
    override fun onUnhideAll() {newsFeedFragment.refreshNewsFeed() }

    /**
     * The `data` parameter hides the adapter's list inside this method. Only the first comment's
     * counts are written, and a post with no comments leaves the views as they were.
     */
    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text = data.comments[0].simple_dislike_count.toString()
        }
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        TODO("Not yet implemented")
    }

    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

    override fun onEditComment(position: Int) {
    }

}
