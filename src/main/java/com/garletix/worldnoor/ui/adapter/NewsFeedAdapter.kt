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
     * These flags live in the companion object, so every NewsFeedAdapter instance shares them and
     * they keep their values after an adapter is discarded.
     */
    companion object{
        private var isDataLoading = false
        var isReachedFirstPage = false
        private var isFirstLoading = true
        var isComentReplyAudioSelected=false
    }

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException. editPostList
     * behaves the same way.
     */
    lateinit var storiesAdapter:StoriesAdapter

interface SubmitLoadedVideo {
fun submitLoadedVideo(id:Int,filePath:String,thumbnail:String,position:Int)
 }

    interface DeleteStory{
        fun deleteStory(storyID:Int,position: Int)
    }

    interface LoadMoreStories{
        fun loadMoreStories()
    }
    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This flag belongs to the holder, not the post, so it stays with the holder when it is
         * rebound to another position.
         */
        var isCommentInEditMode=false
    }
    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHStories(val binding: ItemNewsfeedStoriesBinding) : RecyclerView.ViewHolder(binding.root)

    lateinit var editPostList:ArrayList<PreviewPostModel>
    private var headerType = 0
    private var listener: FeedBottomSheetListener? = null
    var mediaPlayer: MediaPlayer? = null
    private var myAudioRecorder: MyAudioRecorder? = null
    var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    private var pause = false
    private lateinit var runnable: Runnable
    var textToSpeechListener: TextToSpeechListener? = null
    private var viewPagerListener: NewsFeedViewPagerClickListener? = null
    private val itemType: Int
    private val storyType: Int
    /**
     * These start at -1, which is never a valid adapter position.
     */
    var audioIndex=-1
    var audioIndexComentReply=-1
    var lastPositionAudio=-1
    var lastPositionPlayer=-1
    private var handler:Handler?=null




    init {
        // Apply each post's auto-translate setting and reset the comment display state
        for (newsFeedData in this.data) {
            // This runs only for the list passed to the constructor. Posts added to data later do
            // not get these flags set here.
            newsFeedData.set_showing_translated(newsFeedData.getAuto_translate())
            // Shared-content translation starts on for every post, whatever its auto-translate
            // setting.
            newsFeedData.set_showing_shared_translated(true)
            for (comment in newsFeedData.getComments()) {
                comment.set_showing_translated(newsFeedData.getAuto_translate())
                comment.setCommentInEditMode(false)
                var loadComments = false
                  // The load option shows only when there are three or more replies. For example,
                  // two replies set it to false and three set it to true.
                  if(comment.getReplies().size>=3)
                      loadComments = true
                comment.setShowLoadCommentsOptions(loadComments)
            }
        }
        itemType = 1
        storyType = 2
        // The no-argument Handler binds to the current thread's Looper, so the adapter must be
        // built on a thread that has one, such as the main thread.
        handler=Handler()
    }

    private val GALLERY_RESPONSE = 1222
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        lateinit var holder: RecyclerView.ViewHolder
        // View types are 0 for the header, 1 for a post and 2 for stories. Any other value also
        // falls through to the stories layout.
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

}
