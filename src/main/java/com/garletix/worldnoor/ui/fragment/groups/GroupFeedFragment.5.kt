package com.garletix.worldnoor.ui.fragment.groups

import android.view.View
import android.widget.PopupMenu
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentGroupFeedBinding
import com.garletix.worldnoor.listener.FeedBottomSheetListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.listener.GroupJoinListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.listener.ReactClick
import com.garletix.worldnoor.listener.TextToSpeechListener
import com.garletix.worldnoor.model.AddCommentResponse
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostListenAsFileResponse
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.adapter.GroupFeedAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.GroupFeedFragmentViewModel

class GroupFeedFragment : Fragment(),
    ReactClick, PostCommentClick, TextToSpeechListener, FeedBottomSheetListener
    , NewsFeedFragmentInterractionListener, GroupJoinListener,
    PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {

    lateinit var binding: FragmentGroupFeedBinding
    private lateinit var viewModel: GroupFeedFragmentViewModel
    private var newsFeedArray = ArrayList<NewsFeedData>()
    private var lastFeedId = 0
    private var refreshFeed = false
    private var isLastPageReached = false
    private var loading = false
    private var requestedItemPosition = 0
    lateinit var groupInfo: Group
    private var requestedPostId = 0
    private var bottomSheetFor = 0

    private fun hitGetComments(
        postId: Int,
        startingPointId: Int,
        inReplyToId: Int
    ) {
        // Without a network, no request is made. The user gets a snackbar and the comment list
        // stays as it was.
        if (Globals.isNetworkAvailable(requireActivity())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            map["post_id"] = postId.toString()
            map["starting_point_id"] = startingPointId.toString()
            map["in_reply_to_id"] = inReplyToId.toString()
            //hit server api
            viewModel.hitGetCommentsApi(map)
        } else {
            Globals.showSnackBarMsg(
                requireActivity().findViewById(android.R.id.content),
                (activity as BaseActivity).getString(R.string.noInternet)
            )
        }
    }

    private fun consumeNewsFeedResponse(apiResponse: ApiResponse<NewsFeedResponse>?) {
        D.d("GroupFeedDebug", "consumeNewsFeedResponse: " + apiResponse!!.data)
        when (apiResponse.status) {
            Status.LOADING -> {
                // Set for every load, first page or next page, and cleared on both SUCCESS and
                // ERROR, so the flag tracks whether a feed request is still in flight.
                loading = true
                // The full-screen shimmer shows only on a first load that is not a
                // pull-to-refresh. Later page loads keep the list visible and show only the footer
                // spinner.
                if (newsFeedArray.isEmpty() && !isListRefreshing()) {
                    binding.rvFeed.visibility = View.GONE
                    binding.tvNoGroupFeed.visibility = View.GONE
                    binding.shimmerMain.visibility = View.VISIBLE
                    binding.shimmerMain.startShimmerAnimation()
                } else {
                    if (newsFeedArray.isNotEmpty()) {
                        requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility =
                            View.VISIBLE
                    }
                }
            }
            Status.SUCCESS -> {
                loading = false
                // The adapter may not be attached yet when the first page arrives, so the
                // empty-feed view is cleared only if it exists.
                if (binding.rvFeed.adapter != null) {
                    (binding.rvFeed.adapter as GroupFeedAdapter).showEmptyFeedView(false)
                }
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility =
                    View.GONE
                renderNewsFeedSuccessResponse(apiResponse.data as NewsFeedResponse)
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                binding.tvNoGroupFeed.visibility = View.GONE
            }
            Status.ERROR -> {
                loading = false
                stopListRefreshing()
                requireView().findViewById<ProgressBar>(R.id.pbFooter).visibility =
                    View.GONE
                binding.shimmerMain.stopShimmerAnimation()
                binding.rvFeed.visibility = View.VISIBLE
                binding.shimmerMain.visibility = View.GONE
                // Marks the feed as exhausted after a failed load, so paging stops requesting more
                // pages until this flag is cleared again.
                isLastPageReached = true
                renderEmptyNewsFeedRespose()

                binding.tvNoGroupFeed.visibility = View.VISIBLE
                (binding.rvFeed.adapter as GroupFeedAdapter).showEmptyFeedView(true)
            }

        }
    }

    private fun consumeGroupMembersResponse(apiResponse: ApiResponse<GroupMembersResponse>?) {
        // Only SUCCESS is handled. Loading and error states for the member list change nothing on
        // screen.
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                renderGroupMembersSuccessResponse(apiResponse.data as GroupMembersResponse)
            }
        }
    }

    private fun consumeGetAudioAsFileResponse(apiResponse: ApiResponse<PostListenAsFileResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                (activity as BaseActivity).sharedPrefsHelper.savePostListenFileLink(
                    (activity as BaseActivity).sharedPrefsHelper.userLangCode + "-" + requestedPostId,
                    apiResponse.data!!.data.file_url
                )
                // The link was saved above under userLangCode, a dash and requestedPostId, e.g.
                // "<code>-42" for post 42. Playback uses requestedItemPosition from the time of
                // the request, so a second request started before this reply would swap in its own
                // post and position.
                playAudio(apiResponse.data!!.data.file_url, requestedItemPosition)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d("GroupFeedDebug", "consumeResponse ERROR: " + apiResponse.error)
            }
        }
    }

    private fun consumeAddCommentResponse(apiResponse: ApiResponse<AddCommentResponse>?) {
        D.d("GroupFeedDebug", "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "consumeResponse SUCCESS")
                renderAddCommentSuccessResponse(apiResponse.data as AddCommentResponse)
                // The notification goes out only after the comment is rendered. It carries the
                // post_id from the server reply, not the id the request was made with.
                SocketIO.emitGenericNotification(
                    "new_comment_NOTIFICATION",
                    apiResponse.data!!.data!!.post_id
                )
            }
            Status.ERROR -> {
                D.d("GroupFeedDebug", "consumeResponse ERROR: " + apiResponse.error)
            }
        }
    }

    private fun consumeJoinGroupResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d("GroupFeedDebug", "consumeResponse: " + apiResponse?.data)
        when (apiResponse?.status) {
            Status.LOADING -> {
                Globals.showProgressDialog(requireContext())
            }
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // A SUCCESS status only means a reply arrived. The join counts only when meta.code
                // is 200. Any other code shows the server's message instead.
                if (apiResponse.data?.meta?.code == 200) {
                    Globals.showAlertMessage(
                        requireContext(),
                        getString(R.string.group_joined_successfully)
                    )
                    // Membership is set before the refresh, so the reloaded feed is built for a
                    // member.
                    groupInfo.set_member(1)
                    refreshFeed()
                } else {
                    Globals.showAlertMessage(
                        requireContext(),
                        apiResponse.data!!.meta!!.message!!
                    )
                }
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(requireContext(), apiResponse.error.toString())
                D.d("GroupFeedDebug", "consumeResponse ERROR: " + apiResponse.error)
            }
        }
    }

}
