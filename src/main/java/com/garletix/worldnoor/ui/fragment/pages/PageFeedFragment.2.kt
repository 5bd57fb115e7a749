package com.garletix.worldnoor.ui.fragment.pages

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
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedFragmentBackListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PageLikesResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.adapter.LikeDislikePagerAdapter
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.viewmodel.PageFeedFragmentViewModel
import com.sandrios.sandriosCamera.internal.ui.model.Media
import com.volokh.danylo.visibility_utils.calculator.ListItemsVisibilityCalculator
import com.volokh.danylo.visibility_utils.scroll_utils.ItemsPositionGetter
import javax.inject.Inject

class PageFeedFragment : Fragment() , ReactClick, PostCommentClick, PopupMenu.OnMenuItemClickListener,
        TextToSpeechListener, FeedBottomSheetListener,
        NewsFeedFragmentInterractionListener, PageLikeListener
    , PageFeedInteractionListener
{
    private lateinit var  binding: FragmentPageFeedBinding

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: PageFeedFragmentViewModel
    lateinit var spinnerAdapter: ArrayAdapter<String>
    private var pageId = -1
    private var pageInfo: Page?= null
    var cachedLanguages: ArrayList<MetaLanguageData>? = null
    private var bottomSheetLinearLayout:LinearLayout? = null
    private var postForCommentReply: Boolean = false
    private var loading = false
    var backListener: PageFeedFragmentBackListener? = null
    var isLastPageReached = false
    private var requestedItemPosition = -1
    private var cachedPageLikesResponse: PageLikesResponse?= null
    private var tappedPosition = 0
    var isLikeTabAdded = false
    var isDislikeTabAdded = false
    var isShareTabAdded = false
    var shareTabPosition = 2
    var viewPagerAdapter: LikeDislikePagerAdapter? = null
    var identifier: String = ""
    lateinit var textToSpeech: TextToSpeech
    private var isTextToSpeechReady = false
    lateinit var savedMedia: Media
    private lateinit var sheetBehavior: BottomSheetBehavior<LinearLayout>
    private var isRequestedCameraIntent = false
    private var mItemsPositionGetter: ItemsPositionGetter? = null
    private var mScrollState = 0
    private var mVideoVisibilityCalculator: ListItemsVisibilityCalculator? = null
    private var mp: MediaPlayer? = null
    private var feedList = ArrayList<PostFileData>()
    private var newsFeedArray = ArrayList<NewsFeedData>()
    // Request codes must stay distinct from GALLERY_RESPONSE_AUDIO so that results can be routed
    // by code.
    private val GALLERY_RESPONSE = 1222
    private var requestedLocation = -1
    private var requestedLoadCommentsIndex = -1
    private var requestedPostId = -1
    private var savedMediaList = ArrayList<PreviewPostModel>()
    private var requestType = ""
    private var inReplyToId = -1
    private val GALLERY_RESPONSE_AUDIO = 1205

    companion object {
        @JvmStatic
        fun newInstance(pageId:Int, pageInfo:Page) = PageFeedFragment().apply {
            val bundle = Bundle()
            bundle.putInt("page_id", pageId)
            bundle.putParcelable("page_info", pageInfo)
            arguments = bundle
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pageId = it.getInt("page_id")
            // newInstance always stores page_info, so the !! only throws if the fragment was built
            // without it. If arguments is null, pageId stays -1 and pageInfo stays null.
            pageInfo = it.getParcelable<Page>("page_info")!!
        }
        // TextToSpeech starts up asynchronously. isTextToSpeechReady stays false until the
        // callback reports a status other than ERROR, so speech must not be started before then.
        textToSpeech = TextToSpeech(context?.applicationContext) { status ->
            if (status != TextToSpeech.ERROR) {
                isTextToSpeechReady = true
            }
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_page_feed, container , false)
        // Injection has to run before the next line, because reading the lateinit viewModeFactory
        // earlier throws UninitializedPropertyAccessException.
        MyApplication.getAppComponent(activity as Context).inject(this)
        // Scoped to the fragment rather than its view, so the same ViewModel and its last
        // responses outlive a view recreation.
        viewModel = ViewModelProviders.of(this, viewModeFactory).get(PageFeedFragmentViewModel::class.java)
        binding.incTranslationBar.parant.visibility = View.VISIBLE
        sheetBehavior = BottomSheetBehavior.from(binding.incBottomSheet.bottomSheet)
        // The sheet starts hidden. This must follow the assignment above, since sheetBehavior is
        // lateinit.
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        init()
        initFeedRecyclerSettings()
        D.d("PageFeedDebug" , "pageId is "+ pageId)
        hitNewsFeed(false)
        hitGetPageLikesApi()
        // The requests above are sent before these observers exist. A response that arrives first
        // is not lost, because LiveData hands its latest value to an observer once the view is
        // started. Binding to viewLifecycleOwner removes the observers when the view is destroyed,
        // so a recreated view does not stack duplicates.
        viewModel.newsFeedResponse().observe(viewLifecycleOwner, Observer { consumeNewsFeedResponse(it) })
        viewModel.postListenAsFileResponse().observe(viewLifecycleOwner, Observer { consumeGetAudioAsFileResponse(it) })
        viewModel.addCommentResponse().observe(viewLifecycleOwner, Observer { consumeAddCommentResponse(it) })
        viewModel.likePageResponse().observe(viewLifecycleOwner, Observer { consumeLikePageResponse(it) })
        viewModel.unlikePageResponse().observe(viewLifecycleOwner, Observer { consumeUnlikePageResponse(it) })
        viewModel.pageLikesResponse().observe(viewLifecycleOwner, Observer { consumePageLikesResponse(it) })
        viewModel.editCommentResponse().observe(viewLifecycleOwner, Observer { consumeEditCommentResponse(it) })
        viewModel.getCommentsResponse().observe(viewLifecycleOwner, Observer { consumeGetCommentsResponse(it) })
        viewModel.reactResponse().observe(viewLifecycleOwner, Observer { consumeReactResponse(it) })


        return binding.root
    }

}
