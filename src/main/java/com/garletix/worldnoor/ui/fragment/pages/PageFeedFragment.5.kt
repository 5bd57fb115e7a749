package com.garletix.worldnoor.ui.fragment.pages

import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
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
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.ui.adapter.PageFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class PageFeedFragment : Fragment(), ReactClick, PostCommentClick,
        PopupMenu.OnMenuItemClickListener, TextToSpeechListener, FeedBottomSheetListener, NewsFeedFragmentInterractionListener, PageLikeListener, PageFeedInteractionListener {

    internal lateinit var binding: FragmentPageFeedBinding

    private var isLastPageReached = false
    /**
     * Cleared in every terminal state so the next page can be requested.
     */
    private var loading = false

    private lateinit var pageInfo: Page

    internal var newsFeedArray = ArrayList<NewsFeedData>()

    /**
     * The audio response does not carry the post or row, so both fields must be set before the
     * request and read back when it succeeds.
     */
    private var requestedPostId = 0
    private var requestedItemPosition = 0

    private fun consumeNewsFeedResponse(apiResponse: ApiResponse<NewsFeedResponse>?) {
        // The response must not be null here; a null one throws, unlike the other consumers, which
        // skip unknown or null statuses.
        D.d("PageFeedDebug", "consumeNewsFeedResponse: ${apiResponse!!.data}")

        when (apiResponse.status) {

            Status.LOADING -> {
                loading = true
                // Shimmer replaces the list only on a first load that is not a pull-to-refresh;
                // with items already shown, only the footer spinner appears.
                if (newsFeedArray.isEmpty() && !isListRefreshing()) {
                    binding.rvFeed.visibility = View.GONE
                    binding.tvNoGroupFeed.visibility = View.GONE
                    binding.shimmerMain.visibility = View.VISIBLE
                    binding.shimmerMain.startShimmerAnimation()
                } else if (newsFeedArray.isNotEmpty()) {
                    requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.VISIBLE
                }
            }

            Status.SUCCESS -> {
                loading = false
                if (binding.rvFeed.adapter != null)
                    (binding.rvFeed.adapter as PageFeedAdapter).showEmptyFeedView(false)
                stopListRefreshing()

                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE

                // The data is rendered before the list is made visible, so it does not show stale
                // content first.
                renderNewsFeedSuccessResponse(apiResponse.data as NewsFeedResponse)

                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                binding.tvNoGroupFeed.visibility = View.GONE
            }

            Status.ERROR -> {
                D.d("PageFeedDebug", "error: ${apiResponse.error}")
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility = View.GONE

                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE

                // Any error stops further paging, so a failed page is not requested again until
                // this flag is reset.
                isLastPageReached = true
                renderEmptyNewsFeedResponse()

                binding.tvNoGroupFeed.visibility = View.VISIBLE
                (binding.rvFeed.adapter as PageFeedAdapter).showEmptyFeedView(true)

            }
        }
    }

    private fun consumeGetAudioAsFileResponse(apiResponse: ApiResponse<PostListenAsFileResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            // Each LOADING shows a blocking dialog; both SUCCESS and ERROR must hide it, or it
            // stays on screen.
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d("PageFeedDebug", "consumeResponse SUCCESS")
                Globals.hideProgressDialog()

                (activity as BaseActivity).sharedPrefsHelper.savePostListenFileLink(("${(activity as BaseActivity).sharedPrefsHelper.userLangCode}-$requestedPostId"), apiResponse.data!!.data.file_url)
                // Before playing, the link is cached under "<userLangCode>-<requestedPostId>", so
                // the same post in another language gets its own entry.
                playAudio(apiResponse.data!!.data.file_url, requestedItemPosition)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
        }
    }

    private fun consumeAddCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            // Adding a comment shows no progress and no error message; LOADING is ignored.
            Status.SUCCESS -> {
                D.d("PageFeedDebug", "consumeResponse SUCCESS")

                renderAddCommentSuccessResponse(apiResponse.data as AddCommentResponse)
            }
            Status.ERROR -> {
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
        }
    }

    private fun consumeLikePageResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Counts change locally instead of being fetched again; position 0 is redrawn, so
                // the first adapter row must be the one bound to pageInfo.
                pageInfo.has_liked = 1
                pageInfo.total_likes++
                (binding.rvFeed.adapter as PageFeedAdapter).notifyItemChanged(0)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
        }
    }

    private fun consumeUnlikePageResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d("PageFeedDebug", "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }

            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Mirrors the like path: the flag and count are adjusted locally and row 0 is
                // redrawn.
                pageInfo.has_liked = 0
                pageInfo.total_likes--
                (binding.rvFeed.adapter as PageFeedAdapter).notifyItemChanged(0)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.toast(requireContext(), getString(R.string.something_went_wrong_pls_try_again))
                D.d("PageFeedDebug", "consumeResponse ERROR: ${apiResponse.error}")
            }
        }
    }
}
