/*
 * On click, calls Globals.showProgressDialog and posts a CountrySheetRunnable to run 1000 ms
 * later, which hides the progress and opens the country sheet; the public fields are what that
 * runnable reads and fills.
 */
package com.garletix.worldnoor.ui.fragment

import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.garletix.worldnoor.utils.Globals
import kotlin.jvm.internal.Ref

internal class CountryClickListener(
    val fragment: ProfileAboutMeFragment,
    val etCountry: AppCompatEditText,
    val countryID: Ref.ObjectRef<String>
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        Globals.showProgressDialog(fragment.mContext)
        val handler = Handler()
        handler.postDelayed(CountrySheetRunnable(this), 1000)
    }
}
