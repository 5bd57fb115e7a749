package com.garletix.worldnoor.ui.fragment.groups

import android.content.Context
import android.media.MediaPlayer
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedFragmentBackListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import java.util.ArrayList
import javax.inject.Inject

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, NewsFeedFragmentInterractionListener, 
    PopupMenu.OnMenuItemClickListener, TextToSpeechListener, GroupFeedInteractionListener, GroupJoinListener, FeedBottomSheetListener {
    private lateinit var binding: FragmentGroupFeedBinding

    /**
     * Holds -1 until onCreate reads "group_id" from the arguments.
     */
    private var groupId = -1
    private var feedList = ArrayList<PostFileData>()
    private var loading: Boolean = false
    var isLastPageReached: Boolean = false
    private var viewPagerAdapter: LikeDislikePagerAdapter? = null
    private var isLikeTabAdded: Boolean = false
    private var isDislikeTabAdded: Boolean = false
    private var isShareTabAdded: Boolean = false
    private var newsFeedArray = ArrayList<NewsFeedData>()
    private var tappedPosition: Int = 0
    var identifier: String = ""
    private val GALLERY_RESPONSE = 1222
    private val GALLERY_RESPONSE_AUDIO = 1205
    private var requestedLocation = -1
    private var requestedLoadCommentsIndex = -1
    private var requestedPostId = -1
    private var requestedItemPosition = -1
    private var inReplyToId = -1
    private var requestType = ""

    lateinit var textToSpeech: TextToSpeech
    private var isTextToSpeechReady = false

    var cachedLanguages: ArrayList<MetaLanguageData>? = null

    lateinit var spinnerAdapter: ArrayAdapter<String>

    lateinit var groupInfo: Group

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    private var savedMediaList = ArrayList<PreviewPostModel>()
    private var shareTabPosition = 2
    private lateinit var viewModel: GroupFeedFragmentViewModel

    private var isRequestedCameraIntent = false
    lateinit var savedMedia: Media
    lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    lateinit var bottomSheetLinearLayout: LinearLayout
    private var cachedGroupMembersResponse: GroupMembersResponse? = null
    var backListener: GroupFeedFragmentBackListener? = null
    private var mp: MediaPlayer? = null
    private var postForCommentReply: Boolean = false

    private var mScrollState: Int = 0
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    private lateinit var mVideoVisibilityCalculator: ListItemsVisibilityCalculator

    companion object {
        @JvmStatic
        fun newInstance(groupId: Int, groupInfo: Group) =
            GroupFeedFragment().apply {
                arguments = Bundle().apply {
                    putInt("group_id", groupId)
                    putParcelable("group_info", groupInfo)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            groupId = it.getInt("group_id")
            // Throws if the bundle lacks "group_info". If arguments is null, groupId stays -1 and
            // groupInfo stays uninitialised until something assigns it.
            groupInfo = it.getParcelable<Group>("group_info")!!
        }
        // Engine setup finishes asynchronously. isTextToSpeechReady stays false until the callback
        // reports a status other than ERROR, so speech has to wait on that flag.
        textToSpeech = TextToSpeech(context?.applicationContext, TextToSpeech.OnInitListener { status ->
            if (status != TextToSpeech.ERROR) {
                isTextToSpeechReady = true
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_feed, container, false)
        // Injection must come before the next line, because viewModeFactory is a lateinit field
        // filled only here.
        MyApplication.getAppComponent(activity as Context).inject(this)
        // Scoped to this fragment, so the view model outlives view recreation while the fragment
        // stays.
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(GroupFeedFragmentViewModel::class.java)
        binding.incTranslationBar.parant.visibility = View.VISIBLE

        sheetBehavior = BottomSheetBehavior.from(binding.incBottomSheet.bottomSheet)
        // Starts hidden so the sheet shows only after something changes its state.
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        init()
        // The request goes out before the observers below are attached. LiveData hands an observer
        // its latest value when it becomes active, so an early response is still delivered.
        hitNewsFeed(false)

        // Bound to viewLifecycleOwner so these observers are dropped when the view is destroyed
        // and not stacked again on the next onCreateView.
        viewModel.groupMembersResponse().observe(viewLifecycleOwner, Observer {
            consumeGroupMembersResponse(it)
        })

        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer {
            consumeNewsFeedResponse(it)
        })

        viewModel.postListenAsFileResponse().observe(viewLifecycleOwner, Observer {
            consumeGetAudioAsFileResponse(it)
        })

        viewModel.addCommentResponse().observe(viewLifecycleOwner, Observer {
            consumeAddCommentResponse(it)
        })

        viewModel.joinGroupResponse().observe(viewLifecycleOwner, Observer {
            consumeJoinGroupResponse(it)
        })

        viewModel.leaveGroupResponse().observe(viewLifecycleOwner, Observer {
            consumeLeaveGroupResponse(it)
        })

        viewModel.editCommentResponse().observe(viewLifecycleOwner, Observer {
            consumeEditCommentResponse(it)
        })

        viewModel.getCommentsResponse().observe(viewLifecycleOwner, Observer {
            consumeGetCommentsResponse(it)
        })

        viewModel.reactResponse().observe(viewLifecycleOwner, Observer {
            consumeReactResponse(it)
        })
        hitGroupMembersApi()
        initFeedRecyclerSettings()
        D.d("GroupFeedDebug", "Group ID: ".plus(groupId))
        // Assumes the host activity is a BaseActivity. Any other host throws ClassCastException
        // here.
        D.d("GroupFeedDebug", "User ID: ".plus((activity as BaseActivity).getSharedPrefsHelper().userId))
        return binding.root
    }
}
