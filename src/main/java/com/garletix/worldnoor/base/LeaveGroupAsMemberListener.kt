package com.garletix.worldnoor.base

import androidx.fragment.app.Fragment
import com.garletix.worldnoor.listener.LeaveGroupListener
import com.garletix.worldnoor.utils.NetworkUtils

/**
 * Answer to a member leaving a group from its details screen. On success the server sends the member who left
 * userHasLeftConversation, which closes the screen; a refusal is shown.
 */
class LeaveGroupAsMemberListener(private val fragment: Fragment) : LeaveGroupListener {
    override fun onGroupLeaveSuccess() {}

    override fun onGroupLeaveFailed(errorMsg: String) {
        fragment.activity?.runOnUiThread { fragment.context?.let { NetworkUtils.showToast(it, errorMsg) } }
    }
}
