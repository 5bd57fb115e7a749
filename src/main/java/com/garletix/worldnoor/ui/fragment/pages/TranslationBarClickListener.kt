/*
 * On click, finds the cached language whose name equals the spinner's selection and reads the
 * auto-translate switch as 1 or 0. It then shows a progress dialog and sends that language id and
 * flag with the saved token. TranslationSaveCallback receives the selected code and, on success,
 * reloads the fragment's feed. A selection with no matching cached language throws before anything
 * is sent.
 */
package com.garletix.worldnoor.ui.fragment.pages

import android.view.View
import com.garletix.worldnoor.api.ApiHelperInterests
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

class TranslationBarClickListener(val fragment: PageFeedFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        val selectedLanguageCode: String
        with(fragment.binding.incTranslationBar) {
            val selectedLanguageName = languageSpinner.selectedItem.toString()
            val filteredLangList = fragment.cachedLanguages!!.filter { s ->
                s.name == selectedLanguageName
            }

            val selectedLanguageId = filteredLangList[0].id
            selectedLanguageCode = filteredLangList[0].code
            val isAutoTranslationOn = if (switchButton.isChecked) 1 else 0
            Globals.showProgressDialog(fragment.context!!)


            ApiHelperInterests.getInstance().updateUserLanguageSettings(
                    "application/json", "Bearer YOUR_API_TOKEN", (fragment.activity as BaseActivity).sharedPrefsHelper.token.toString(), arrayListOf(selectedLanguageId), isAutoTranslationOn)
                    .enqueue(TranslationSaveCallback(this@TranslationBarClickListener, selectedLanguageCode))
        }
    }
}
