/*
 * Handles a tap on the translation bar's save button. It reads the selected language name and the
 * auto-translate switch, finds the language's id and code in cachedLanguages, and sends the
 * settings through a Retrofit call while a progress dialog shows. Both callbacks dismiss the
 * dialog.
 */
package com.garletix.worldnoor.ui.fragment.groups

import android.view.View
import com.garletix.worldnoor.api.ApiHelperInterests
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal class TranslationBarListener(private val fragment: GroupFeedFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        val lang = fragment.binding.incTranslationBar.languageSpinner.selectedItem.toString()
        // The match is by display name. If no language has that name, list[0] throws. Duplicate
        // names use the first.
        val list = fragment.cachedLanguages!!.filter { it.name == lang }
        val langID = list[0].id
        val langCode = list[0].code
        // The switch becomes 1 when on and 0 when off.
        val isTranslate = if (fragment.binding.incTranslationBar.switchButton.isChecked) 1 else 0

        Globals.showProgressDialog(fragment.context!!)
        val api = ApiHelperInterests.getInstance()
        // The language id goes as a one-element list. The request is asynchronous, and the saved
        // code changes only in onResponse.
        api.updateUserLanguageSettings("application/json", "Bearer API_TOKEN_PLACEHOLDER", (fragment.activity as BaseActivity).sharedPrefsHelper.token.toString(), arrayListOf(langID), isTranslate).enqueue(object : Callback<ProfileUpdateResponse?> {
            override fun onFailure(call: Call<ProfileUpdateResponse?>, t: Throwable) {
                Globals.hideProgressDialog()
            }

            // Retrofit calls this for any HTTP status, so the code is saved only on successful replies.
            override fun onResponse(call: Call<ProfileUpdateResponse?>, response: Response<ProfileUpdateResponse?>) {
                Globals.hideProgressDialog()
                if (response.isSuccessful) (fragment.activity as? BaseActivity)?.sharedPrefsHelper?.saveUserLangCode(langCode)
            }
        })

    }

}
