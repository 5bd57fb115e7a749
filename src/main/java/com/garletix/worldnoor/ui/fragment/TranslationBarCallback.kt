/*
 * Handles the reply to a language-settings update. The progress dialog is hidden on failure and on
 * every response. Only an HTTP success saves the chosen language code, clears the fragment's news
 * feed list and calls hitNewsFeed(false).
 */
package com.garletix.worldnoor.ui.fragment

import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TranslationBarCallback(val clickListener: TranslationBarClickListener, val selectedLanguageCode: String) :
	Callback<ProfileUpdateResponse?> {
	override fun onFailure(call: Call<ProfileUpdateResponse?>, t: Throwable) {
		Globals.hideProgressDialog()
	}

	override fun onResponse(
		call: Call<ProfileUpdateResponse?>,
		response: Response<ProfileUpdateResponse?>
	) {
		// Only a successful HTTP response updates the stored language code.
		Globals.hideProgressDialog()
		if (!response.isSuccessful) return
		// If the fragment has no activity, or its activity is not a BaseActivity, nothing is saved
		// and the feed is not refreshed.
		val activity = clickListener.fragment.activity as? BaseActivity ?: return
		activity.sharedPrefsHelper.saveUserLangCode(
			selectedLanguageCode
		)
		/**clean up array now for page to get refreshed**/
		clickListener.fragment.newsFeedArray.clear()
		clickListener.fragment.hitNewsFeed(false)
	}
}
