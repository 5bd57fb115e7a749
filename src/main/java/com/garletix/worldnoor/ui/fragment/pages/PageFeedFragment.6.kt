package com.garletix.worldnoor.ui.fragment.pages

import android.view.View
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentPageFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PageLikeListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PageLikesResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.adapter.PageFeedAdapter
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class PageFeedFragment : Fragment(), ReactClick, PostCommentClick, PopupMenu.OnMenuItemClickListener,
    TextToSpeechListener, FeedBottomSheetListener,
    NewsFeedFragmentInterractionListener, PageLikeListener, PageFeedInteractionListener {

    lateinit var binding: FragmentPageFeedBinding
    /**
     * Passed to each adapter when it is built. Until likes are loaded, the adapter gets null.
     */
    private var cachedPageLikesResponse: PageLikesResponse? = null
    private var isLastPageReached = false
    private lateinit var pageInfo: Page

    /**
     * Used as the row index when a posted comment is written back into the adapter.
     */
    private var tappedPosition = 0

    private var feedList = ArrayList<PostFileData>()
    var newsFeedArray = ArrayList<NewsFeedData>()

    // index of the feed item whose comments are being loaded
    private var requestedLoadCommentsIndex = 0

    private var requestedItemPosition = 0

    /**
     * Consumes and processes the PageLikes response.
     *
     * This method handles the SUCCESS and ERROR states of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing PageLikesResponse or an error message (nullable).
     */
    private fun consumePageLikesResponse(apiResponse: ApiResponse<PageLikesResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            // A SUCCESS with null data throws here.
            Status.SUCCESS -> renderPageLikesSuccessResponse(apiResponse.data!!) // Process success response
            Status.ERROR -> {
                // Show a toast message to the user with the error message
                Globals.toast(requireContext(), apiResponse.error.toString())
                Globals.toast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}") // Log error message
            }

            else -> {}
        }
    }


    /**
     * Consumes and processes the AddCommentResponse of a comment edit.
     *
     * This method handles different states (LOADING, SUCCESS, ERROR) of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing AddCommentResponse or an error message (nullable).
     */
    private fun consumeEditCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> D.d("PageFeedDebug", "editComment: loading") // Handle loading state
            Status.SUCCESS -> D.d("PageFeedDebug", "editComment SUCCESS response= ${apiResponse.data}") // Process success response
            Status.ERROR -> D.d("PageFeedDebug", "editComment ERROR: ${apiResponse.error}") // Log error message
            else -> {}
        }
    }

    /**
     * Consumes and processes the GetCommentsResponse.
     *
     * This method handles different states (LOADING, SUCCESS, ERROR) of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing GetCommentsResponse or an error message (nullable).
     */
    private fun consumeGetCommentsResponse(apiResponse: ApiResponse<GetCommentsResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.LOADING -> D.d("PageFeedDebug", "getComments: loading") // Handle loading state
            Status.SUCCESS -> {
                D.d(
                    "PageFeedDebug",
                    "getComments SUCCESS response= ${apiResponse.data}"
                ) // Log success response
                // Check if there are less than 10 comments
                if (apiResponse.data?.data!!.size < 10) {
                    // Hides the option on the first comment of the requested feed item.
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].showLoadCommentsOptions =
                        false
                }
                // reverse order and insert at  0 of the replies
                apiResponse.data.data.reverse()
                for (x in apiResponse.data.data) {
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].replies.add(0, x)
                }
                // Only the row whose comments were requested is redrawn.
                binding.rvFeed.adapter?.notifyItemChanged(
                    requestedLoadCommentsIndex
                )
                // Reset to -1 once a comment batch has been applied.
                requestedItemPosition = -1
            }

            Status.ERROR -> D.d("PageFeedDebug","getComments ERROR: ${apiResponse.error}") // Log error message

            else -> {}
        }
    }

    /**
     * Consumes and processes the ReactResponse.
     *
     * This method handles the SUCCESS and ERROR states of the API response
     * and takes appropriate actions for each state.
     *
     * @param apiResponse The ApiResponse containing ReactResponse or an error message (nullable).
     */
    private fun consumeReactResponse(apiResponse: ApiResponse<ReactResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                // Only these two reaction types emit a socket notification for the post. Any other
                // type emits nothing.
                if (apiResponse.data?.data!!.type == "like_simple_like") {
                    SocketIO.emitGenericNotification(
                        "new_like_NOTIFICATION",
                        apiResponse.data.data!!.post_id
                    )
                } else if (apiResponse.data.data!!.type == "dislike_simple_dislike") {
                    SocketIO.emitGenericNotification(
                        "new_dislike_NOTIFICATION",
                        apiResponse.data.data!!.post_id
                    )
                }
            }
            Status.ERROR -> D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}") // Log error message
            else -> {}
        }
    }

    private fun renderNewsFeedSuccessResponse(response: NewsFeedResponse) {
        D.d("PageFeedDebug", "render newsFeed response: $response")
        // Any code other than 200 shows the server's message instead of changing the feed.
        if (response.meta.code == 200) {
            if (response.data!!.isEmpty()) {
                Globals.toast(requireContext(), getString(R.string.no_feed))
                isLastPageReached = true
            } else {
                // A page shorter than 10 items is treated as the last one. An empty page also sets
                // this flag, and this class never clears it.
                if (response.data!!.size < 10) {
                    isLastPageReached = true
                }

                // Collects the files of every post on the page into feedList. A post whose
                // post_files is null throws here.
                for (i in 0 until response.data!!.size){
                    feedList.addAll(response.data!![i].post_files!!)
                }
                // The first non-empty page builds the adapter, and later pages are appended
                // through newFeedLoadMore. The adapter gets the response list itself, while
                // newsFeedArray keeps its own list of the same elements.
                if (newsFeedArray.isEmpty()) {
                    newsFeedArray.addAll(response.data!!)
                    binding.rvFeed.adapter = PageFeedAdapter(
                        requireActivity(),
                        this,
                        this,
                        response.data as ArrayList<NewsFeedData>,
                        pageInfo,
                        cachedPageLikesResponse?.data,
                        this,
                        rvFeedMain = binding.rvFeed,

                        ).apply {
                            // Every new adapter instance needs these five listeners, so each place
                            // that builds one repeats the calls.
                            setBottomSheetListener(this@PageFeedFragment)
                            setTextToSpeechListener(this@PageFeedFragment)
                            setNewsfeedFragmentListener(this@PageFeedFragment)
                            setPageLikeListener(this@PageFeedFragment)
                            setPageFeedFragmentListener(this@PageFeedFragment)
                        }
                } else {
                    newsFeedArray.addAll(response.data!!)

                    (binding.rvFeed.adapter as PageFeedAdapter).newFeedLoadMore(response.data!!)
                }
            }
        } else {
            // Nothing in the list or paging state changes on this path.
            Globals.showAlertMessage(requireActivity(), response.meta.message)
        }
    }

    private fun renderAddCommentSuccessResponse(response: AddCommentResponse) {
        D.e("PageFeedDebug", "response: $response")
        // The comment is written into the current adapter at tappedPosition before the adapter is
        // replaced with an empty one.
        if (response.meta.code == 200) {
            (binding.rvFeed.adapter as PageFeedAdapter).newFeedUpdateComment(
                response.data!!, tappedPosition, true
            )/** update new comment on tapped position*/

            binding.rvFeed.adapter =
                PageFeedAdapter(requireActivity(), this, this, ArrayList(), pageInfo, cachedPageLikesResponse?.data, this, rvFeedMain = binding.rvFeed).apply {
                    setBottomSheetListener(this@PageFeedFragment)
                    setTextToSpeechListener(this@PageFeedFragment)
                    setNewsfeedFragmentListener(this@PageFeedFragment)
                    setPageLikeListener(this@PageFeedFragment)
                    setPageFeedFragmentListener(this@PageFeedFragment)
                }

        } else {
            Globals.showAlertMessage(requireActivity(), response.meta.message)
        }
    }

    /**
     * An empty adapter is still set so that the listeners are attached. The no-feed text is only
     * made visible here and is not hidden again in this class.
     */
    private fun renderEmptyNewsFeedResponse() {
        binding.rvFeed.adapter =
            PageFeedAdapter(requireActivity(), this, this, ArrayList(), pageInfo, cachedPageLikesResponse?.data, this, rvFeedMain = binding.rvFeed).apply {
                setBottomSheetListener(this@PageFeedFragment)
                setTextToSpeechListener(this@PageFeedFragment)
                setNewsfeedFragmentListener(this@PageFeedFragment)
                setPageLikeListener(this@PageFeedFragment)
                setPageFeedFragmentListener(this@PageFeedFragment)
            }
        binding.tvNoGroupFeed.visibility = View.VISIBLE
    }
}
