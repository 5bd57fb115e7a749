/*
 * Finishes a language save. Either outcome closes the progress dialog. Only a successful reply,
 * with the fragment still attached to an activity, saves the chosen code, clears the loaded posts
 * and loads the first page again; a failure changes nothing else.
 */
package com.garletix.worldnoor.ui.fragment.pages

import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class TranslationSaveCallback(private val listener: TranslationBarClickListener, private val selectedLanguageCode: String) : Callback<ProfileUpdateResponse?> {
    override fun onFailure(call: Call<ProfileUpdateResponse?>, t: Throwable) {
        Globals.hideProgressDialog()
    }

    override fun onResponse(
            call: Call<ProfileUpdateResponse?>,
            response: Response<ProfileUpdateResponse?>
    ) {
        Globals.hideProgressDialog()
        if (!response.isSuccessful) return
        if (listener.fragment.activity == null) return // left before the reply came
        (listener.fragment.activity as BaseActivity).sharedPrefsHelper.saveUserLangCode(selectedLanguageCode)
        listener.fragment.newsFeedArray.clear()
        listener.fragment.hitNewsFeed(false)
    }
}
