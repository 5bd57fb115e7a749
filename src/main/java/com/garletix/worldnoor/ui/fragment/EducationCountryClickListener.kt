/*
 * Opens a country picker for an education entry: a click shows the progress dialog, and one second
 * later it is hidden and a bottom sheet lists fragment.countriesList through CountriesAdapter,
 * which is also given the fragment. When the sheet is dismissed, the fragment's itemCountry, if
 * set with a non-empty name, is written into the edit text, and its id is stored in the shared
 * Ref.ObjectRef so the caller can read the chosen id from that holder.
 */
package com.garletix.worldnoor.ui.fragment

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

class EducationCountryClickListener(private val fragment: ProfileAboutMeFragment, private val etWorkCountry: AppCompatEditText, private val countryId: Ref.ObjectRef<String>) : View.OnClickListener {

    override fun onClick(v: View?) {
        Globals.showProgressDialog(fragment.mContext)
        // Open the country sheet after a short delay behind the progress dialog
        Handler().postDelayed({
            Globals.hideProgressDialog()
            // The fragment may be detached during the one-second wait, and layoutInflater,
            // getString and mContext!! would then fail, so the sheet is skipped.
            if (!fragment.isAdded) return@postDelayed
            val bottomSheetView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
            // Each click replaces fragment.bottomSheetDialog with a new dialog, and the dismiss
            // listener below is attached only to this instance.
            fragment.bottomSheetDialog = BottomSheetDialog(fragment.mContext!!)
            fragment.bottomSheetDialog.setContentView(bottomSheetView)
            val tvTitle = fragment.bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle?.text = fragment.getString(R.string.countries)
            val rvCountries = fragment.bottomSheetDialog.findViewById<RecyclerView>(R.id.rvCountries1)
            val countriesAdapter = CountriesAdapter(fragment.mContext!!, fragment.countriesList, fragment)
            if (rvCountries != null) {
                rvCountries.layoutManager = LinearLayoutManager(fragment.mContext)
                rvCountries.adapter = countriesAdapter
            }
            fragment.bottomSheetDialog.setOnDismissListener {
                // This runs on every dismissal, including back or outside taps, and reads
                // itemCountry at that moment; this listener never resets it.
                if (fragment.itemCountry != null && fragment.itemCountry!!.name.isNotEmpty()) {
                    etWorkCountry.setText(fragment.itemCountry!!.name)
                    // The id is stored as text, so id 42 becomes "42".
                    countryId.element = fragment.itemCountry!!.id.toString()
                }
            }
            fragment.bottomSheetDialog.show()
        }, 1000)
    }
}
