/*
 * Opens the shared country bottom sheet for a place field and, on dismissal, copies only the
 * selected country's name into the edit text. Unlike the work and education pickers, no country id
 * is kept.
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

class PlaceCountryClickListener(private val fragment: ProfileAboutMeFragment, private val etCountryName: AppCompatEditText) : View.OnClickListener {
    override fun onClick(v: View?) {
        Globals.showProgressDialog(fragment.mContext)
        Handler().postDelayed({
            Globals.hideProgressDialog()
            // Skips building the sheet if the fragment left its activity during the delay, since
            // inflating and getString need an attached fragment.
            if (!fragment.isAdded) return@postDelayed
            val bottomSheetView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
            // Overwrites the fragment's bottomSheetDialog field, so the fragment always refers to
            // the most recently opened sheet.
            fragment.bottomSheetDialog = BottomSheetDialog(fragment.mContext!!)
            fragment.bottomSheetDialog.setContentView(bottomSheetView)

            val tvTitle = fragment.bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle?.text = fragment.getString(R.string.countries)

            val rvCountries = fragment.bottomSheetDialog.findViewById<RecyclerView>(R.id.rvCountries1)
            // The adapter receives the fragment as well as the list, and the list is read fresh at
            // each click.
            val countriesAdapter = CountriesAdapter(fragment.mContext!!, fragment.countriesList, fragment)
            if (rvCountries != null) {
                rvCountries.layoutManager = LinearLayoutManager(fragment.mContext)
                rvCountries.adapter = countriesAdapter
            }

            fragment.bottomSheetDialog.setOnDismissListener {
                // Any dismissal triggers this check, and a country left in itemCountry by another
                // picker also passes it.
                if (fragment.itemCountry != null && fragment.itemCountry!!.name.isNotEmpty()) {
                    etCountryName.setText(fragment.itemCountry!!.name)
                }
            }
            fragment.bottomSheetDialog.show()
        }, 1000)
    }
}
