package com.garletix.worldnoor.ui.fragment.groups

import android.view.View
import android.widget.PopupMenu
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
import com.garletix.worldnoor.model.GetCommentsResponse
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.model.GroupMembersResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.model.NewsFeedResponse
import com.garletix.worldnoor.model.PostFileData
import com.garletix.worldnoor.model.ReactResponse
import com.garletix.worldnoor.ui.adapter.GroupFeedAdapter
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class GroupFeedFragment : Fragment(), ReactClick, PostCommentClick, TextToSpeechListener, FeedBottomSheetListener, NewsFeedFragmentInterractionListener, GroupJoinListener, PopupMenu.OnMenuItemClickListener, GroupFeedInteractionListener {

    lateinit var binding: FragmentGroupFeedBinding
    private var cachedGroupMembersResponse: GroupMembersResponse? = null
    lateinit var groupInfo: Group
    private var isLastPageReached = false
    private var tappedPosition = 0
    private var feedList = arrayListOf<PostFileData>()
    private var newsFeedArray = arrayListOf<NewsFeedData>()
    private var requestedLoadCommentsIndex = 0
    private var requestedItemPosition = 0
    private fun consumeLeaveGroupResponse(response: ApiResponse<BasicResponseModel?>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        // A null response matches no branch and is ignored.
        when (response?.status) {
            Status.SUCCESS -> {
                Globals.hideProgressDialog()
                // Only meta code 200 counts as success. Any other code shows the server's message.
                if (response.data?.meta?.code == 200) {
                    Globals.showAlertMessage(context!!, getString(R.string.group_left_successfully))
                    // The member flag is cleared before refreshing so the reloaded feed reflects
                    // that the user left.
                    groupInfo.set_member(0)
                    refreshFeed()
                } else {
                    Globals.showAlertMessage(context!!, response.data!!.meta.message)
                }
            }

            Status.ERROR -> {
                Globals.hideProgressDialog()
                Globals.showAlertMessage(context!!, response.error.toString())
                D.d("GroupFeedDebug", "consumeResponse ERROR: ${response.error.toString()}")
            }

            // LOADING shows the progress dialog, and both SUCCESS and ERROR hide it.
            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }
        }
    }

    /**
     * Edit results are only logged, and the list is not changed here.
     */
    private fun consumeEditCommentResponse(response: ApiResponse<AddCommentResponse?>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "editComment SUCCESS response= ${response.data}")
            }

            Status.ERROR -> {
                D.d("GroupFeedDebug", "editComment ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {
                D.d("GroupFeedDebug", "editComment: loading")
            }
        }
    }

    private fun consumeGetCommentsResponse(response: ApiResponse<GetCommentsResponse?>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {
                D.d("GroupFeedDebug", "getComments SUCCESS response= ${response.data}")
                val data = response.data?.data
                if (data!!.size < 10) {//fewer than 10 comments returned means there are no older ones left to load
                    // Older replies are merged into the first comment of the post at
                    // requestedLoadCommentsIndex, so that index must still be valid when the
                    // response arrives.
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].showLoadCommentsOptions = false
                }
                // Reversing first and then inserting each reply at index 0 keeps the server's
                // order ahead of the existing replies. For example, [a, b, c] becomes [c, b, a],
                // and the inserts leave [a, b, c, old...].
                response.data!!.data.reverse()
                for (replyItem in response.data!!.data) {
                    newsFeedArray[requestedLoadCommentsIndex].comments[0].replies.add(0, replyItem)
                }
                // The adapter position is offset by 1 because adapter item 0 is the group info, so
                // feed index n is row n+1.
                binding.rvFeed.adapter?.notifyItemChanged(requestedLoadCommentsIndex+1)
                requestedItemPosition = -1
                D.d("GroupFeedDebug", "refreshing $requestedLoadCommentsIndex")
            }

            Status.ERROR -> {
                D.d("GroupFeedDebug", "getComments ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {
                D.d("GroupFeedDebug", "getComments: loading")
            }
        }
    }

    /**
     * React results change nothing here, and only errors are logged.
     */
    private fun consumeReactResponse(response: ApiResponse<ReactResponse?>?) {
        D.d("GroupFeedDebug", "consumeResponse: ${response?.data}")
        when (response?.status) {
            Status.SUCCESS -> {

            }

            Status.ERROR -> {
                D.d("GroupFeedDebug", "consumeResponse ERROR: ${response.error.toString()}")
            }

            Status.LOADING -> {

            }
        }
    }

    private fun renderNewsFeedSuccessResponse(response: NewsFeedResponse?) {
        D.d("GroupFeedDebug", "render newsFeed response: $response")
        if (response?.meta?.code == 200) {

            // An empty page also ends paging and shows the no-feed toast.
            if (response.data!!.isNullOrEmpty()) {
                Globals.toast(context!!, getString(R.string.no_feed))
                isLastPageReached = true
            } else {
                // A page with fewer than 10 posts is the last one, so no more pages are requested.
                if (response.data.size < 10) {
                    isLastPageReached = true
                }
                for (i in response.data.indices) {
                    // feedList keeps growing across pages and holds the post files of every loaded
                    // post.
                    feedList.addAll(response.data.get(i).post_files)
                }
                // Only the first non-empty page builds the adapter. Later pages are appended
                // through newFeedLoadMore.
                if (newsFeedArray.isNullOrEmpty()) {
                    newsFeedArray.addAll(response.data)
                    val groupFeedAdapter = GroupFeedAdapter(
                        activity!!,
                        this,
                        this,
                        response.data as ArrayList<NewsFeedData>,
                        groupInfo,
                        cachedGroupMembersResponse?.data,
                        this,
                        binding.rvFeed
                    )
                    // Every new GroupFeedAdapter needs these five listeners set before it is
                    // attached.
                    groupFeedAdapter.setBottomSheetListener(this)
                    groupFeedAdapter.setTextToSpeechListener(this)
                    groupFeedAdapter.setNewsfeedFragmentListener(this)
                    groupFeedAdapter.setGroupJoinListener(this)
                    groupFeedAdapter.setGroupFeedListeners(this)
                    binding.rvFeed.adapter = groupFeedAdapter
                } else {
                    newsFeedArray.addAll(response.data)
                    (binding.rvFeed.adapter as GroupFeedAdapter).newFeedLoadMore(response.data)
                }
            }
        } else {
            // This is reached with a non-200 code, and it also runs when response is null.
            Globals.showAlertMessage(activity!!, response?.meta!!.message)
        }
    }

    private fun renderEmptyNewsFeedRespose() {
        /**
         * in [GroupFeedAdapter], item 0 is group info
         * if [newsFeedArray] is empty create Adapter with Empty Array list
         **/
        val newsFeedAdapter = GroupFeedAdapter(
            activity!!,
            this,
            this,
            arrayListOf(),
            groupInfo,
            cachedGroupMembersResponse?.data,
            this,
            binding.rvFeed
        )
        binding.rvFeed.adapter = newsFeedAdapter
        // The no-feed label is made visible only on this path.
        binding.tvNoGroupFeed.visibility = View.VISIBLE
        newsFeedAdapter.setBottomSheetListener(this)
        newsFeedAdapter.setTextToSpeechListener(this)
        newsFeedAdapter.setNewsfeedFragmentListener(this)
        newsFeedAdapter.setGroupJoinListener(this)
        newsFeedAdapter.setGroupFeedListeners(this)
    }

    /**
     * The member list is cached so that adapters built later get it in their constructor.
     */
    private fun renderGroupMembersSuccessResponse(data: GroupMembersResponse) {
        if (data.meta.code == 200) {
            cachedGroupMembersResponse = data
            // This expects rvFeed to already have a GroupFeedAdapter. A null or different adapter
            // makes this cast throw.
            val groupFeedAdapter = binding.rvFeed.adapter as GroupFeedAdapter
            groupFeedAdapter.setGroupMembersList(data.data)
        } else {
            Globals.showAlertMessage(activity!!, data.meta.message)
        }
    }

    private fun renderAddCommentSuccessResponse(response: AddCommentResponse?) {
        D.e("GroupFeedDebug", "response: $response")
        if (response!!.meta.code == 200) {
            val groupFeedAdapter = binding.rvFeed.adapter as (GroupFeedAdapter)
            // The new comment is applied to the post at tappedPosition, so that position must be
            // set before the request.
            groupFeedAdapter.newFeedUpdateComment(response.data!!, tappedPosition, true)
            val newsFeedAdapter =
                GroupFeedAdapter(
                    activity!!, this@GroupFeedFragment, this@GroupFeedFragment, arrayListOf(),
                    groupInfo, cachedGroupMembersResponse?.data, this, binding.rvFeed
                )
            newsFeedAdapter.setBottomSheetListener(this)
            newsFeedAdapter.setTextToSpeechListener(this)
            newsFeedAdapter.setNewsfeedFragmentListener(this)
            newsFeedAdapter.setGroupJoinListener(this)
            newsFeedAdapter.setGroupFeedListeners(this)
            binding.rvFeed.adapter = newsFeedAdapter
        } else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }
    }

}
