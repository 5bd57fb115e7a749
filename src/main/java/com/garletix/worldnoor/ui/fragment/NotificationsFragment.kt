/*
 * Loads the user's notifications into a list and opens a post when a row is tapped. onViewCreated
 * injects the factory and builds two view models. When online, it sends the token with type
 * simple_notifications to one and the token alone to the other to record the clicked time. Results
 * reach consumeResponse through LiveData tied to the view lifecycle, and consumeResponse turns
 * other_notifications into CommonNotificationModel rows behind a fresh adapter. A row tap comes
 * back through OnNotificationClick, which starts CommentDetailActivity with the id it is given.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentNotificationsBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.model.CommonNotificationModel
import com.garletix.worldnoor.model.NotificationsResponse
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.adapter.NotificationsAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Constant
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.FriendRequestsViewModel
import com.garletix.worldnoor.viewmodel.NotificationsViewModel
import javax.inject.Inject

/**
 * First page of the notifications tab: the user's other (non friend request) notifications from
 * notifications/get_all. Opening it stores the time the panel was last clicked.
 */
class NotificationsFragment : Fragment(), NotificationsAdapter.NotificationClick {

    private lateinit var binding: FragmentNotificationsBinding
    /**
     * Used here to fetch the list that consumeResponse renders, not friend requests.
     */
    private lateinit var viewModel: FriendRequestsViewModel
    private lateinit var notificationsViewModel: NotificationsViewModel

    @Inject
    lateinit var viewModeFactory: ViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection has to run before either ViewModelProvider call, since viewModeFactory is
        // lateinit and reading it earlier throws.
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel = ViewModelProvider(this, viewModeFactory).get(FriendRequestsViewModel::class.java)
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
        // consumeResponse only runs while the binding belongs to a live view.
        viewModel.friendRequestsResponse().observe(viewLifecycleOwner,
            Observer<ApiResponse<NotificationsResponse>> { consumeResponse(it) })
        notificationsViewModel = ViewModelProvider(this, viewModeFactory).get(NotificationsViewModel::class.java)
        if (Globals.isNetworkAvailable(requireContext())) {
            val map: MutableMap<String, String> = HashMap()
            // Prefixing with an empty string makes the value a non-null String, so it fits the
            // MutableMap<String, String>.
            map["token"] = "" + (activity as BaseActivity).getSharedPrefsHelper().token
            map["type"] = "simple_notifications"
            viewModel.hitFriendRequests(map)
            // The !! cannot fail here, because the token key was put into the map just above.
            notificationsViewModel.hitSetNotificationsClickedTime(mapOf("token" to map["token"]!!))
        } else {
            // Offline, neither request is sent, so nothing is listed and the clicked time is not
            // stored.
            Globals.showAlertMessage(requireContext(), getString(R.string.noInternet))
        }
    }

    private fun consumeResponse(apiResponse: ApiResponse<NotificationsResponse>?) {
        // LOADING, ERROR and a null response all return here without touching the views, so a
        // failure shows no message.
        if (apiResponse?.status != Status.SUCCESS) return
        val list = ArrayList<CommonNotificationModel>()
        apiResponse.data?.data?.other_notifications?.forEach {
            // A missing post_id or sender_id becomes 0. is_seen counts as seen only when it is
            // exactly the string "1", so "0", null or "true" all give 0.
            list.add(CommonNotificationModel(it.id.toInt(), (it.post_id ?: 0.0).toInt(), (it.sender_id ?: 0.0).toInt(),
                it.type, if (it.is_seen == "1") 1 else 0, it.is_read.toInt(), it.sender?.profile_image, false,
                it.created_at, it.text))
        }
        // Set on each success, so an empty or null other_notifications shows the no-notifications
        // label.
        binding.root.findViewById<TextView>(R.id.tvNoNotifications).visibility =
            if (list.isEmpty()) View.VISIBLE else View.GONE
        binding.root.findViewById<RecyclerView>(R.id.notificationsRecyclerView).apply {
            layoutManager = LinearLayoutManager(activity)
            // Each success installs a new layout manager and adapter rather than updating the
            // existing list.
            adapter = NotificationsAdapter(list, requireContext(), this@NotificationsFragment)
        }
    }

    override fun OnNotificationClick(id: Int) {
        // An id of 0 opens nothing.
        if (id == 0) return
        val intent = Intent(requireContext(), CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", true)
        intent.putExtra(Constant.NOTIFICATIONS_POST_ID, id)
        startActivity(intent)
    }
}
