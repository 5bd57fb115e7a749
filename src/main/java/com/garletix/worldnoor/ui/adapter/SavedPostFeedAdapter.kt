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

class SavedPostFeedAdapter(private val context: Activity,private val reactClick: ReactClick, private val postCommentClick: PostCommentClick, var data:ArrayList<NewsFeedData>, var savedPostFeedFragment: SavedPostFeedFragment, var recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener {

    private val itemType=1
    private var pause=false
    private val TAG = "SavedPostFeedFragment"
    private var headerType=0
    /**
     * Both start at -1, which no adapter position can equal.
     */
    var lastPositionAudio=-1
    var lastPositionPlayer=-1

    private var listener:FeedBottomSheetListener?=null
    private var myAudioRecorder: MyAudioRecorder?=null
    var mediaPlayer: MediaPlayer? =null
    var newsfeedFragmentListener : NewsFeedFragmentInterractionListener?=null
    var textToSpeechListener: TextToSpeechListener?=null
    private lateinit var runnable: Runnable
    private var handler=Handler()

    /**
     * This runs once, at construction, over the list passed in. Items added to data later do not
     * get these starting flags.
     */
    init {
        D.d(TAG,"inside init of SavedPOstFeedAdapter")
        // Each post starts out showing the translated text exactly when its auto-translate setting
        // is on.
        data.forEach { data->
            data.set_showing_translated(data.getAuto_translate())
            // Comments follow the translation setting of their post
            data.getComments().forEach { comment->
                comment.set_showing_translated(data.getAuto_translate())
                // Every comment starts out of edit mode, whatever state it arrived in.
                comment.setCommentInEditMode(false)
                // A comment with three or more replies shows the load-comments options. For
                // example, 2 replies gives false and 3 gives true.
                comment.setShowLoadCommentsOptions(comment.getReplies().size>=3)

            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only viewType 0 gets the header layout. Any other value, not just itemType, gets the
        // feed item layout.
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

}
