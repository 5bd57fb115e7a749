/*
 * Handles the reply to a request that changes the user's translation language; both outcomes hide
 * the progress dialog. Only a successful HTTP reply with a BaseActivity host stores
 * selectedLanguageCode, notifies the news feed fragment's interaction listener, empties its feed
 * list and refreshes it. A failure or an unsuccessful reply changes nothing else.
 */
package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TranslationSettingsCallback(private val clickListener: NewsFeedTranslationBarClickListener, private val selectedLanguageCode: String) : Callback<ProfileUpdateResponse?> {

    override  fun onResponse(call: Call<ProfileUpdateResponse?>, response: Response<ProfileUpdateResponse?>) {

        Globals.hideProgressDialog()

        if (!response.isSuccessful) return
        val activity = clickListener.fragment.activity as? BaseActivity ?: return
        activity.sharedPrefsHelper.saveUserLangCode(selectedLanguageCode)
        clickListener.fragment.interractionListener?.onTranslationSettingsChanged()

        clickListener.fragment.newsFeedArray.clear()
        clickListener.fragment.refreshNewsFeed()
        
    }

    override  fun onFailure(call: Call<ProfileUpdateResponse?>, t: Throwable) {
        Globals.hideProgressDialog()
    }
}
