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
import com.garletix.worldnoor.databinding.ItemGroupFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMember
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.groups.GroupFeedFragment
import java.util.ArrayList

class GroupFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {
    var data: ArrayList<NewsFeedData>
    var groupInfo: Group
    var recyclerView: RecyclerView
    private val TAG = "GroupFeedDebug"
    private val itemType = 1
    private val reactClick: ReactClick?
    private val postCommentClick: PostCommentClick?
    private var pause = false
    var lastPositionAudio = -1
    var lastPositionPlayer = -1
    private lateinit var runnable: Runnable
    /**
     * A Handler created without a Looper binds to the looper of the thread that constructs the
     * adapter.
     */
    private var handler: Handler? = Handler()
    val context: Activity
    private var audioIndex = -1 //position on feeds
    private var audioIndexComentReply = -1 //position on child comments reply
    private var listener: FeedBottomSheetListener? = null
    var mediaPlayer: MediaPlayer? = null
    var textToSpeechListener: TextToSpeechListener? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    var groupJoinListener: GroupJoinListener? = null
    var groupFeedListeners: GroupFeedInteractionListener? = null
    private var shouldShowEmptyFeedText = false
    private var headerType = 0
    var groupMemberList: ArrayList<GroupMember>?
    var groupFeedFragment: GroupFeedFragment
    private var isGroupFeedCommentReplyAudioSelected = false

    private var myAudioRecorder: MyAudioRecorder? = null

    constructor(
        context: Activity,
        reactClick: ReactClick?,
        postCommentClick: PostCommentClick?,
        data: ArrayList<NewsFeedData>,
        groupInfo: Group,
        groupMemberList: ArrayList<GroupMember>?,
        groupFeedFragment: GroupFeedFragment,
        recyclerView: RecyclerView
    ) {
        this.context = context
        this.reactClick = reactClick
        this.postCommentClick = postCommentClick
        this.data = data

        this.groupInfo = groupInfo
        this.groupMemberList = groupMemberList
        this.groupFeedFragment = groupFeedFragment
        this.recyclerView = recyclerView

        // This sets display flags directly on the caller's post and comment objects. Any posts
        // added to data later do not pass through this loop.
        for (d in data) {
            d.set_showing_translated(d.getAuto_translate())

            for(c in d.getComments()){
                // Each comment starts from its post's auto-translate flag, not its own, so a post
                // and its comments open in the same translated state.
                c.set_showing_translated(d.getAuto_translate())
                c.setCommentInEditMode(false)
                // The load-comments option appears only at three or more replies. For example, a
                // comment with 2 replies gets false and one with 3 gets true.
                c.setShowLoadCommentsOptions(c.getReplies().size >= 3)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        // Only a viewType equal to headerType (0) gets the header layout. Every other value,
        // including itemType (1), inflates the feed item layout.
        if (viewType == headerType) {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    R.layout.item_group_feed_header,
                    parent,
                    false
                )

           // The cast holds only while item_group_feed_header generates
           // ItemGroupFeedHeaderBinding. Otherwise it throws ClassCastException when the holder is
           // created.
           val binding1 = binding as ItemGroupFeedHeaderBinding
            holder = VHHeader(binding1)
        } else {
            val binding =
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(context),
                    R.layout.news_feed_item,
                    parent,
                    false
                )
           val binding1 = binding as NewsFeedItemBinding
            holder = VHItem(binding1)
        }
        return holder
    }

    inner class VHItem(binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        val binding: NewsFeedItemBinding

        init {
            this.binding = binding
        }
    }

    inner class VHHeader(val binding: ItemGroupFeedHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

}
