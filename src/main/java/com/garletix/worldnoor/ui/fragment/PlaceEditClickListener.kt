/*
 * On click, shows a progress dialog, waits one second, then opens a bottom sheet listing the
 * fragment's countriesList. The sheet is kept in the fragment's bottomSheetDialog field. When it
 * closes, the country held in the fragment's itemCountry is copied into the given edit text and
 * into the shared Ref.IntRef. Through that holder the caller sees the chosen id after the sheet is
 * dismissed.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.DialogInterface
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.adapter.CountriesAdapter
import com.garletix.worldnoor.utils.Globals
import kotlin.jvm.internal.Ref

internal class PlaceEditClickListener(private val fragment: ProfileAboutMeFragment,
                                      private val etCountryName: AppCompatEditText,
                                      private val countryID: Ref.IntRef) :View.OnClickListener {
    override fun onClick(p0: View?) {
        Globals.showProgressDialog(fragment.mContext)
        // The block runs on this thread's looper after 1000 ms. The progress dialog is hidden
        // first, so it also closes when the fragment has since been detached.
        Handler().postDelayed({
            Globals.hideProgressDialog()
            // A detached fragment cannot inflate or resolve strings, so nothing is built in that
            // case.
            if (!fragment.isAdded) return@postDelayed
            val view: View = fragment.layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
            fragment.bottomSheetDialog = BottomSheetDialog(fragment.mContext)
            fragment.bottomSheetDialog.setContentView(view)

            val tvCountries: AppCompatTextView? = fragment.bottomSheetDialog.findViewById(R.id.tvTitle)
            tvCountries?.text = fragment.getString(R.string.countries)

            val rvCountries: RecyclerView? = fragment.bottomSheetDialog.findViewById(R.id.rvCountries1)
            val adapter = CountriesAdapter(fragment.mContext, fragment.countriesList, fragment)
            if (rvCountries != null) {
                rvCountries.layoutManager = LinearLayoutManager(fragment.mContext)
                rvCountries.adapter = adapter
            }

            fragment.bottomSheetDialog.setOnDismissListener(DialogInterface.OnDismissListener {
                // An empty name leaves both the text field and countryID unchanged.
                if (fragment.itemCountry.name.isNotEmpty()) {
                    etCountryName.setText(fragment.itemCountry.name)
                    countryID.element = fragment.itemCountry.id.toInt()
                }
            })
            fragment.bottomSheetDialog.show()

        },1000)
    }

}
