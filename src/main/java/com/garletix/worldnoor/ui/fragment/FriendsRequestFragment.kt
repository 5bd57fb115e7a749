/*
 * Shows the signed-in user's pending friend requests and lets them accept or reject each one. init
 * starts a fetch through FriendRequestsViewModel; the notifications it returns are filtered down
 * to friend requests and handed to FriendsRequestsAdapter. The adapter reports taps back through
 * OnAcceptRequest and OnRejectRequest. These store the row index and post to the accept or reject
 * view model, whose observed result removes that row and rebuilds the list. A requestPending flag
 * shared by both paths ignores new taps until the current one gets a SUCCESS or ERROR status.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentFriendsRequestBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.BasicResponseModel
import com.garletix.worldnoor.model.FriendRequestsData
import com.garletix.worldnoor.model.NotificationsResponse
import com.garletix.worldnoor.ui.activity.PrivacySettingsActivity
import com.garletix.worldnoor.ui.adapter.FriendsRequestsAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.AcceptFriendRequestViewModel
import com.garletix.worldnoor.viewmodel.FriendRequestsViewModel
import com.garletix.worldnoor.viewmodel.RejectFriendRequestViewModel
import javax.inject.Inject

class FriendsRequestFragment : Fragment(), FriendsRequestsAdapter.acceptRequest,
    FriendsRequestsAdapter.rejectRequest {

    /**
     * Computed on each read, so the binding always inflates the same layout.
     */
    private val layoutResID: Int
        get() = R.layout.fragment_friends_request
    private val TAG = this.javaClass.simpleName
    private lateinit var binding: FragmentFriendsRequestBinding
    private lateinit var viewModel: FriendRequestsViewModel
    private lateinit var acceptRequestViewModel: AcceptFriendRequestViewModel
    private lateinit var rejectRequestViewModel: RejectFriendRequestViewModel
    private lateinit var viewAdapter: FriendsRequestsAdapter

    /**
     * Must be filled by the inject call in onViewCreated before any ViewModelProvider below uses
     * it.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory


    /*-----------------------------Friend Requests Provider------------------*/
    lateinit var list: ArrayList<FriendRequestsData>
    /**
     * Holds only the notifications whose type is new_friend_request. This is the list the adapter
     * shows, so row positions from the adapter index into it. It is created once in init and is
     * changed in place by removeAt after an accept or reject.
     */
    lateinit var newFirendRequestList: ArrayList<FriendRequestsData> //-new_friend_request

    /**
     * Row index of the last accepted or rejected request. It is set by OnAcceptRequest or
     * OnRejectRequest and read later by the matching render success method.
     */
    private var position = 0
    /**
     * True from the moment an accept or reject call is sent until its SUCCESS or ERROR status
     * arrives. It is never set when the network check fails, so taps are not blocked then.
     */
    private var requestPending = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentFriendsRequestBinding>(
            inflater,
            layoutResID,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to come first because the providers below read viewModeFactory.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(
            this,
            viewModeFactory
        ).get(FriendRequestsViewModel::class.java)
        // Observers are bound to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed even if the fragment lives on.
        viewModel.friendRequestsResponse().observe(
            viewLifecycleOwner,
            Observer<ApiResponse<NotificationsResponse>> { this.consumeResponse(it) })
        acceptRequestViewModel = ViewModelProvider(
            this,
            viewModeFactory
        ).get(AcceptFriendRequestViewModel::class.java)
        acceptRequestViewModel.acceptFriendRequestsResponse().observe(
            viewLifecycleOwner,
            Observer<ApiResponse<BasicResponseModel>> { this.consumeAcceptRequestResponse(it) })


        rejectRequestViewModel = ViewModelProvider(
            this,
            viewModeFactory
        ).get(RejectFriendRequestViewModel::class.java)

        rejectRequestViewModel.rejectFriendRequestsResponse().observe(
            viewLifecycleOwner,
            Observer<ApiResponse<BasicResponseModel>> { this.consumeRejectRequestResponse(it) })
        // init runs only after all three observers exist, so the LOADING status from its fetch is
        // not missed.
        init()
    }

    private fun init() {
        // Fresh lists on each view creation. Rows from an earlier view are dropped before the new
        // fetch fills them.
        list = ArrayList()
        newFirendRequestList = ArrayList()
        hitFriendRequests()

        //Privacy setting change for friend requests
        val gotoPrivacySettingsString = getString(R.string.goto_privacy_settings)
        val gotoPrivacySettings =
            getString(R.string.goto_privacy_settings_substring)
        // Assumes the substring resource appears inside the full string; indexOf returns -1 when
        // it does not.
        val indexOfPrivacySettings: Int =
            gotoPrivacySettingsString.indexOf(gotoPrivacySettings)
        val clickableLink = object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity(Intent(requireContext(), PrivacySettingsActivity::class.java))
            }
        }
        val textColor = ContextCompat.getColor(requireContext(), R.color.theme_blue_new)
        // The span covers start inclusive to end exclusive. For example, a substring of length 8
        // found at index 12 spans characters 12 to 19.
        val endIndex: Int = indexOfPrivacySettings + gotoPrivacySettings.length
        val fullStylizedText = SpannableString(gotoPrivacySettingsString).apply {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the link. The
            // same range gets both the click handler and the colour.
            setSpan(clickableLink, indexOfPrivacySettings, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(ForegroundColorSpan(textColor), indexOfPrivacySettings, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        binding.gotoPrivacySettings.apply {
            text = fullStylizedText
            // Without LinkMovementMethod the TextView does not pass touches to ClickableSpan, so
            // the link would not open the settings screen.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /*------------------------Hit FriendRequests API---------------------------*/
    private fun hitFriendRequests() {
        if (Globals.isNetworkAvailable(requireContext())) {
            val map: MutableMap<String, String> = HashMap()
            // Concatenating with "" forces a String value. The cast requires the host activity to
            // be a BaseActivity.
            map["token"] = "" + (activity as BaseActivity).getSharedPrefsHelper().token
            viewModel.hitFriendRequests(map)
        } else {
            Globals.showAlertMessage(
                context!!,
                getString(R.string.noInternet)
            )
        }
    }

    private fun consumeResponse(apiResponse: ApiResponse<NotificationsResponse>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)

        // A null response makes the when subject null, so it falls through to the empty else
        // branch.
        when (apiResponse?.status) {

            Status.LOADING -> {
                binding.progress.visibility = View.VISIBLE
                binding.tvNoFriendRequests.visibility = View.GONE
            }

            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                binding.progress.visibility = View.GONE
                D.d(TAG, "NearbyResponse : " + apiResponse.data)
                // The cast assumes SUCCESS always carries data; a null payload would throw here.
                renderSuccessResponse(apiResponse.data as NotificationsResponse)
            }
            Status.ERROR -> {
                binding.progress.visibility = View.GONE
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    private fun renderSuccessResponse(response: NotificationsResponse) {
        D.e(TAG, "response: " + response.data)
        // Three outcomes: code 200 renders the list, code 400 is shown as "no requests", and any
        // other code shows the server's message in an alert.
        if (response.meta.code.equals(200)) {
            // An empty notification list shows the empty-state text without building an adapter.
            if (response.data!!.contact_notifications!!.size == 0) {
                binding.tvNoFriendRequests.visibility = View.VISIBLE
                binding.friendRequestRecyclerView.visibility = View.GONE
            } else {
                binding.tvNoFriendRequests.visibility = View.GONE
                binding.friendRequestRecyclerView.visibility = View.VISIBLE

                list = response.data!!.contact_notifications!!

                // Keeps only notifications of type new_friend_request and copies each field into a
                // new FriendRequestsData. For example, 5 notifications of which 2 are friend
                // requests leave 2 rows.
                for (i in list.indices) {
                    if (list[i].type.equals("new_friend_request")) {
                        newFirendRequestList.add(
                            FriendRequestsData(
                                list[i].id,
                                list[i].post_id,
                                list[i].user_id,
                                list[i].sender_id,
                                list[i].type,
                                list[i].is_seen,
                                list[i].is_read,
                                list[i].text,
                                list[i].context,
                                list[i].data_id,
                                list[i].additional_data,
                                list[i].created_at,
                                list[i].sender
                            )
                        )

                    }
                }
                //*---- Setup the RecyclerView---*//

                if (newFirendRequestList.size == 0) {
                    // Notifications may be present but none of them friend requests; that case
                    // gets the same empty state as an empty response.
                    binding.tvNoFriendRequests.visibility = View.VISIBLE
                    binding.friendRequestRecyclerView.visibility = View.GONE
                } else {
                    val layoutManager = LinearLayoutManager(
                        activity
                    )

                    viewAdapter =
                        FriendsRequestsAdapter(newFirendRequestList, context!!, this, this)
                    binding.friendRequestRecyclerView.apply {
                        setHasFixedSize(true)
                        this.layoutManager = layoutManager
                        adapter = viewAdapter
                    }
                }
            }
        } else if (response.meta.code.equals(400)) {
            binding.tvNoFriendRequests.visibility = View.VISIBLE
            binding.friendRequestRecyclerView.visibility = View.GONE
        } else {
            Globals.showAlertMessage(
                context!!,
                response.meta.message
            )
        }
    }


    /*------------------------------Accept Friend Request API------------------------------*/

    private fun hitAcceptRequestRequest(sender:String) {
        if (Globals.isNetworkAvailable(requireContext())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = "" + (activity as BaseActivity).getSharedPrefsHelper().token
            map["user_id"] = sender
            // The flag is raised before the call, so a second tap made while this request is in
            // flight is ignored by OnAcceptRequest or OnRejectRequest.
            requestPending = true
            acceptRequestViewModel.hitAcceptFriendRequests(map)
        } else {
            Globals.showAlertMessage(
                context!!,
                getString(R.string.noInternet)
            )
        }
    }

    private fun consumeAcceptRequestResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)

        when (apiResponse?.status) {

            Status.LOADING -> {
                // LOADING only shows the dialog; SUCCESS and ERROR both hide it and clear
                // requestPending. This keeps the dialog and the tap guard in step.
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                requestPending = false
                renderAcceptSuccessResponse(apiResponse.data as BasicResponseModel)

            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                requestPending = false
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    private fun renderAcceptSuccessResponse(response: BasicResponseModel) {
        if (response.meta.code.equals(200)) {

            Globals.toast(
                context!!,
                getString(R.string.connection_added)
            )
            // Removes the row recorded in OnAcceptRequest. For example, accepting index 1 of 3
            // leaves 2 rows, and the old index 2 becomes index 1. The guard on requestPending
            // keeps position from changing before this runs.
            newFirendRequestList.removeAt(position)
            val layoutManager = LinearLayoutManager(
                activity
            )
            // The adapter is rebuilt around the shortened list instead of being told about one
            // removal. The notifyDataSetChanged below then redraws it in full.
            viewAdapter = FriendsRequestsAdapter(newFirendRequestList, context!!, this, this)
            binding.friendRequestRecyclerView.apply {
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                adapter = viewAdapter
            }
            binding.friendRequestRecyclerView.adapter!!.notifyDataSetChanged()
        } else {
            Globals.showAlertMessage(
                context!!,
                response.meta.message
            )
        }
    }

    //-------------------------------Hit Reject Request------------------------------ //

    private fun hitRejectFriendRequest(sender: String) {
        if (Globals.isNetworkAvailable(requireContext())) {
            val map: MutableMap<String, String> = HashMap()
            map["token"] = "" + (activity as BaseActivity).getSharedPrefsHelper().token
            map["user_id"] = sender

            // Same guard as the accept path, so an accept and a reject cannot be in flight
            // together.
            requestPending = true
            rejectRequestViewModel.hitRejectFriendRequests(map)
        } else {
            Globals.showAlertMessage(
                context!!,
                getString(R.string.noInternet)
            )

        }
    }

    private fun consumeRejectRequestResponse(apiResponse: ApiResponse<BasicResponseModel>?) {
        D.d(TAG, "consumeResponse: " + apiResponse?.data)

        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(context!!)
            }

            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                requestPending = false
                // As with accept, this cast assumes the SUCCESS status carries data.
                renderRejectSuccessResponse(apiResponse.data as BasicResponseModel)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                requestPending = false
                D.d(TAG, "consumeResponse ERROR: " + apiResponse.error)
            }
            else -> {}
        }
    }

    private fun renderRejectSuccessResponse(response: BasicResponseModel) {
        if (response.meta.code.equals(200)) {
            // Unlike accept, the toast shows the server's message instead of a fixed string.
            Globals.toast(context!!, response.meta.message)
            // Uses the index stored by OnRejectRequest; the row handling and rebuild match the
            // accept path.
            newFirendRequestList.removeAt(position)
            val layoutManager = LinearLayoutManager(
                activity
            )
            viewAdapter = FriendsRequestsAdapter(newFirendRequestList, context!!, this, this)
            binding.friendRequestRecyclerView.apply {
                setHasFixedSize(true)
                this.layoutManager = layoutManager
                adapter = viewAdapter
            }
            binding.friendRequestRecyclerView.adapter!!.notifyDataSetChanged()
        } else {
            Globals.showAlertMessage(
                context!!,
                response.meta.message
            )
        }
    }

    override fun OnAcceptRequest(position: Int, senderId: Int) {
        // While a call is pending the tap is dropped rather than queued, so position keeps
        // pointing at the row the pending response will remove.
        if (requestPending) return
        this.position= position
        // The adapter supplies the sender id as an Int. It is turned into a String to fit the map
        // sent as user_id.
        hitAcceptRequestRequest(senderId.toString())

    }

    /**
     * Shares the stored index with accept. Taps of either kind are ignored while a request is
     * pending, so the row removed on success is the one whose request it answers.
     */
    override fun OnRejectRequest(position: Int, senderId: Int) {
        if (requestPending) return
        this.position= position

        // The sender id is sent as user_id, just as in the accept path.
        hitRejectFriendRequest(senderId.toString())
    }
}
