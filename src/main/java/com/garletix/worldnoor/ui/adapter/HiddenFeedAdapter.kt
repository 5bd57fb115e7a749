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
     * -1 means no position is recorded yet.
     */
    private var lastPositionAudio: Int = -1
    private var lastPositionPlayer: Int = -1
    private var mediaPlayer: MediaPlayer? = null

    fun getMediaPlayer(): MediaPlayer? {
        return mediaPlayer
    }

    fun setMediaPlayer(mediaPlayer: MediaPlayer?) {
        this.mediaPlayer = mediaPlayer
    }


     var listener: FeedBottomSheetListener? = null
    private lateinit var runnable: Runnable
    private val itemType = 1
    private var myAudioRecorder: MyAudioRecorder? = null
    private var textToSpeechListener: TextToSpeechListener? = null
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    private var hiddenFeedListeners: HiddenFeedInteractionListener? = null
    fun getTextToSpeechListener(): TextToSpeechListener? {
        return textToSpeechListener
    }

    /**
     * Each post and all of its comments start in translated view exactly when the post's
     * auto_translate is set, so comments follow the post's flag rather than their own. This runs
     * only at construction, so posts added to data later keep whatever state they already have.
     */
    init {
        for (data in data) {
            data.set_showing_translated(data.auto_translate)
            for (comment in data.comments) {
                comment.set_showing_translated(data.auto_translate)
            }
        }

    }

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
     * Handler() binds to the Looper of the thread that constructs the adapter, so the adapter must
     * be built on a thread with a Looper, normally the main thread, or this throws.
     */
    private var handler = Handler()
    private var audioIndex = -1
    private var audioIndexComentReply = -1
    private var pause = false
    var headerType = 0


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Only a viewType equal to headerType gets the header layout, and every other value,
        // including itemType, inflates a feed item. Changing headerType changes which view type is
        // treated as the header.
        if (viewType == headerType) {
            // attachToRoot is false because RecyclerView attaches the view itself, and parent is
            // still passed so the root's layout params are built for it.
            val h1: NewsFeedHeaderBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_feed_header, parent, false)
           holder = VHHeader(h1)
        } else {
            val h2: NewsFeedItemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_feed_item, parent, false)
            holder = VHItem(h2)
        }
        return holder
    }


    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }



}
