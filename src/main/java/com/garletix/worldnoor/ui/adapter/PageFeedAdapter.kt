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
import com.garletix.worldnoor.databinding.ItemPageFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.LikesData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment

class PageFeedAdapter(
    private val context: Activity,
    private val reactClick:
        ReactClick?, private val postCommentClick:
    PostCommentClick?, var data: ArrayList<NewsFeedData>, var pageInfo: Page, var pageLikesList:
    ArrayList<LikesData?>?, var pageFeedFragment: PageFeedFragment, var recyclerView: RecyclerView
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    private val TAG = "GroupFeedDebug"

    // Start every post and comment in its auto-translate state, out of edit mode
    init {
        // This runs once, over the list passed at construction; a list assigned to data later is
        // not reset here.
        for (feedData in data) {
            feedData.is_showing_translated = feedData.auto_translate
            for (comment in feedData.comments) {
                // Comments take the parent post's auto_translate, not a setting of their own.
                comment.is_showing_translated = feedData.auto_translate
                comment.commentInEditMode = false
                // A post gets the load-more option only with at least 3 replies: 2 replies gives
                // false, 3 gives true.
                comment.showLoadCommentsOptions = comment.replies.size >= 3
            }
        }
    }

    private val itemType = 1

    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VHHeader(val binding: ItemPageFeedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    private var shouldShowEmptyFeedText = false
    private var headerType = 0
    var pageLikeListener: PageLikeListener? = null
    var pageFeedFragmentListener: PageFeedInteractionListener? = null
    /**
     * These positions start at -1, which matches no adapter position.
     */
    var lastPositionAudio = -1
    var lastPositionPlayer = -1
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter.
     */
    private var handler: Handler = Handler()
    private var myAudioRecorder: MyAudioRecorder? = null
    var mediaPlayer: MediaPlayer? = null
    var textToSpeechListener: TextToSpeechListener? = null
    var audioIndex = -1
    var audioIndexComentReply = -1
    private var listener: FeedBottomSheetListener? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    private var isPageFeedCommentReplyAudioSelected = false
    private var pause = false
    /**
     * Reading runnable before it is assigned throws UninitializedPropertyAccessException.
     */
    private lateinit var runnable: Runnable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: RecyclerView.ViewHolder
        // Only viewType 0 gets the page header; every other value, itemType included, gets a post
        // row.
        if (viewType == headerType) {
            val inflater = LayoutInflater.from(context)
            val itemPageFeedHeaderBinding: ItemPageFeedHeaderBinding = DataBindingUtil
                .inflate(inflater, R.layout.item_page_feed_header, parent, false)
            vh = VHHeader(itemPageFeedHeaderBinding)
        } else {
            val inflater = LayoutInflater.from(context)
            val friendsFeedItemLayoutBinding: NewsFeedItemBinding = DataBindingUtil
                .inflate(inflater, R.layout.news_feed_item, parent, false)
            vh = VHItem(friendsFeedItemLayoutBinding)
        }
        return vh
    }

}
