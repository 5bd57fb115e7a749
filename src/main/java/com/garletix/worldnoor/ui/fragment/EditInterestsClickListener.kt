/*
 * Sends the interests collected in the fragment's tempList. Each id goes through toInt into a list
 * that is passed to ApiHelperInterests.updateInterests with the stored token, and
 * InterestsUpdateCallback handles the reply. With tempList empty, a prompt is toasted and no
 * request is made.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiHelperInterests
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

internal class EditInterestsClickListener(val fragment: ProfileAboutMeFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.tempList.isNotEmpty()) {
            val interestIds = java.util.ArrayList<Int>()
            for (interests in fragment.tempList) {
                interestIds.add(interests.id.toInt())
            }
            // InterestsUpdateCallback hides this progress on both its response path and its
            // failure path.
            Globals.showProgressDialog(fragment.mContext)

            ApiHelperInterests.getInstance().updateInterests(
                "application/json",
                "Bearer YOUR_API_TOKEN",
                (fragment.activity as BaseActivity).sharedPrefsHelper.token.toString(),
                interestIds
            ).enqueue(
                (InterestsUpdateCallback(
                    this@EditInterestsClickListener
                ))
            )
        } else {
            Globals.toast(fragment.mContext, fragment.getString(R.string.please_select_item_to_update_interest))
        }
    }
}
