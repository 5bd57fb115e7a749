/*
 * On a tap, reads the language name selected in the spinner and finds the cached language with
 * that name. It sends that language's id, with the comment switch as 1 or 0, to
 * updateUserLanguageSettings. TranslationBarCallback receives the language's code to store once
 * the server accepts the change.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View
import com.garletix.worldnoor.api.ApiHelperInterests
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

/**click listeners**/
internal class TranslationBarClickListener(val fragment: HiddenNewsFeedFragment) :
	View.OnClickListener {

	override fun onClick(view: View?) {
		val selectedLanguageName = fragment.binding.incTranslationBar.languageSpinner.selectedItem.toString()
		val tempArray = fragment.cachedLanguages!!.filter {
			it.name == selectedLanguageName
		}
		// The first cached entry with a matching name is used. Its id goes to the server, and its
		// code is what gets saved locally on success.
		val langCode = tempArray[0].id
		val languageCode = tempArray[0].code
		val commentsAllowed = if (fragment.binding.incTranslationBar.switchButton.isChecked) 1 else 0
		// TranslationBarCallback dismisses this dialog on both failure and response.
		Globals.showProgressDialog(fragment.context!!)
		val apiHelperInterests = ApiHelperInterests.getInstance()
		apiHelperInterests.updateUserLanguageSettings(
			"application/json",
			"Bearer <API_TOKEN>",
			(fragment.activity as BaseActivity).sharedPrefsHelper.token.toString(),
			arrayListOf(langCode),
			commentsAllowed
		).enqueue(TranslationBarCallback(this ,languageCode))
	}
}
