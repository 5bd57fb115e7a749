/*
 * Saves the translation bar's settings when it is tapped. The spinner's language is looked up by
 * name in the fragment's cached languages, and its id is saved in shared prefs. That id is then
 * sent with the switch state to the language-settings API while a progress dialog shows, and
 * TranslationSettingsCallback takes the reply along with the language code.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View
import com.garletix.worldnoor.api.ApiHelperInterests
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

internal class NewsFeedTranslationBarClickListener(val fragment: NewsFeedFragment) : View.OnClickListener{

    override fun onClick(v: View?) {

        val selectedLanguage = fragment.binding.incTranslationBar.languageSpinner.selectedItem.toString()
        // Requires cachedLanguages to be loaded and to hold a language named exactly as the
        // spinner's text; with no match, the [0] below throws.
        val selectedLanguageList = fragment.cachedLanguages!!.filter { language -> language.name == selectedLanguage }
        val selectedLanguageId = selectedLanguageList[0].id
        val selectedLanguageCode = selectedLanguageList[0].code
        (fragment.activity as BaseActivity).sharedPrefsHelper.saveUserLanguageId(selectedLanguageList[0].id)
        val translationState =
            if(fragment.binding.incTranslationBar.switchButton.isChecked) 1
            else 0

        Globals.showProgressDialog(fragment.context!!)

        val apiCall = ApiHelperInterests.getInstance().updateUserLanguageSettings("application/json",
            "Bearer YOUR_API_TOKEN",
            (fragment.activity as BaseActivity).sharedPrefsHelper.token.toString(),
            arrayListOf(selectedLanguageId),
            translationState)

        apiCall.enqueue(TranslationSettingsCallback(this, selectedLanguageCode))
    }


}
