/*
 * Handles the reply to the interests update sent by EditInterestsClickListener. A response hides
 * the progress and closes the interests sheet. When the body is null it shows the HTTP message in
 * an error alert; otherwise it toasts meta.message and rebinds rvInterests to a new
 * InterestsAdapter over the returned data. A failure shows the throwable's message in the same
 * kind of alert.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.ui.adapter.InterestsAdapter
import com.garletix.worldnoor.utils.Globals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class InterestsUpdateCallback(private val listener: EditInterestsClickListener) :
    Callback<InterestsUpdateResponse?> {
    override fun onResponse(
        call: Call<InterestsUpdateResponse?>,
        response: Response<InterestsUpdateResponse?>
    ) {
        Globals.hideProgressDialog()


        // Dismissing runs the listener set in showEditInterestsDialog, which clears isSeleted on
        // the items in tempList and then empties it.
        listener.fragment.bottomSheetDialog3.dismiss()
        val _response = response.body()
        // Retrofit returns a null body for non-2xx replies.
        if (_response == null) {
            listener.fragment.showAlertDialogue(listener.fragment.activity as Context, response.message())
            return
        }
        Globals.toast(listener.fragment.mContext, _response.meta!!.message!!)
        val data = _response.data


        val interestsAdapter =
            InterestsAdapter(listener.fragment.mContext, data, listener.fragment as OnUpdateInterestsClick)
        val rvInterests = listener.fragment.requireView().findViewById<RecyclerView>(R.id.rvInterests)
        rvInterests.layoutManager = LinearLayoutManager(listener.fragment.mContext)
        rvInterests.adapter = interestsAdapter
        rvInterests.setHasFixedSize(true)

    }

    override fun onFailure(call: Call<InterestsUpdateResponse?>, t: Throwable) {

        listener.fragment.showAlertDialogue(listener.fragment.activity as Context, t.message.toString())
        Globals.hideProgressDialog()
    }
}
