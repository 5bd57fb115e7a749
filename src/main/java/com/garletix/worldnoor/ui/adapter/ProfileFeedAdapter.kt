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

    private var myAudioRecorder: MyAudioRecorder? = null
    lateinit var itemBinding: NewsFeedItemBinding
    lateinit var headerBinding: ProfileHeaderBinding
    private var profileData: ProfileDataTestModel? = null
    private var isProfileFeedCommentReplyAudioSelected = false
    private var pause = false
    private lateinit var runnable: Runnable
    /**
     * The -1 defaults are never valid adapter positions, so they mark that nothing has been
     * selected yet.
     */
    var audioIndex: Int = -1
    var audioIndexComentReply : Int = -1
    var lastPositionAudio = -1
    var lastPositionPlayer = -1
    var profileFeedFragmentListener: ProfileFeedInterractionListener? = null
    var textToSpeechListener: TextToSpeechListener? = null
    var mediaPlayer: MediaPlayer? = null

    private var handler: Handler? = null

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class VHProfileHeader(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * These flags are set once, for the list passed at construction; items added to data later
     * keep whatever values they already carry.
     */
    init {
        handler = Handler()
        /**
         * A post starts in translated form exactly when its auto_translate is set.
         */
        data.forEach{it._showing_translated = it.auto_translate}
        // comments follow the translation setting of their post
        data.forEach{ item -> item.comments.forEach{it._showing_translated = item.auto_translate }}
        /**
         * Every comment starts outside edit mode.
         */
        data.forEach{it.comments.forEach{it.isCommentInEditMode = false }}
        // offer loading more replies once a comment has three or more
        data.forEach{it.comments.forEach{it.showLoadCommentsOptions = it.replies.size >= 3  }}
    }

    fun setHeaderData(data: ProfileDataTestModel?) {
        D.d("profile","setHeaderData")
        profileData = data
    }
    /**
     * Does nothing while no player exists.
     */
    fun soundTitleClickListener(){
        mediaPlayer?.pause()
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        D.d("profile","onCreateViewHolder")
        LayoutInflater.from(parent.context)
        // View type 0 always builds the profile header; every other view type builds a feed post
        // item.
        when (viewType) {
            0 -> {
                // headerBinding and itemBinding are overwritten on each inflation, so they hold
                // only the most recently created binding, not the one for a given position.
                headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.profile_header, parent, false)
                return VHProfileHeader(headerBinding)
            }
            else -> {
                itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.news_feed_item, parent, false)
                return VHItem(itemBinding)
            }
        }
    }

}
