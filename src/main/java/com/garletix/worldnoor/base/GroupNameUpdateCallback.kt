package com.garletix.worldnoor.base

import android.view.View
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.GroupNameUpdateResponse
import com.garletix.worldnoor.utils.NetworkUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Answer to a group rename sent from a group details screen: hides the screen's progress bar; the new name itself
 * reaches the screen through the chat socket's groupConversationDataUpdated, which the server sends every member.
 */
class GroupNameUpdateCallback(private val fragment: Fragment) : Callback<GroupNameUpdateResponse?> {
    override fun onResponse(call: Call<GroupNameUpdateResponse?>, response: Response<GroupNameUpdateResponse?>) {
        fragment.view?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
        if (!response.isSuccessful) {
            fragment.context?.let { NetworkUtils.showToast(it, response.message().ifEmpty { response.code().toString() }) }
        }
    }

    override fun onFailure(call: Call<GroupNameUpdateResponse?>, t: Throwable) {
        fragment.view?.findViewById<View>(R.id.progressBar)?.visibility = View.GONE
        fragment.context?.let { NetworkUtils.showToast(it, t.message.toString()) }
    }
}
