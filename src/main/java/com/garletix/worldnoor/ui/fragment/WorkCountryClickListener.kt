/*
 * Opens a country picker for a work entry with the same flow as the education picker: a progress
 * dialog for one second, then a bottom sheet of fragment.countriesList. On dismissal, a selected
 * country with a non-empty name fills the edit text, and its id is written to the Ref.ObjectRef
 * shared with the caller.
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

class WorkCountryClickListener(private val fragment: ProfileAboutMeFragment, private val etWorkCountry: AppCompatEditText, private val countryId: Ref.ObjectRef<String>) : View.OnClickListener {

    override fun onClick(v: View?) {

        Globals.showProgressDialog(fragment.mContext)
        Handler().postDelayed({
            Globals.hideProgressDialog()
            // Returns early when the fragment is no longer attached after the delay, avoiding
            // calls that need an attached fragment.
            if (!fragment.isAdded) return@postDelayed
            val bottomSheetView = fragment.layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
            // A fresh dialog replaces the fragment's stored one on every click.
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
                // itemCountry is read when the sheet closes, whether by a pick or by cancelling,
                // and is not cleared here.
                if (fragment.itemCountry != null && fragment.itemCountry!!.name.isNotEmpty()) {
                    etWorkCountry.setText(fragment.itemCountry!!.name)
                    // The holder keeps the id as a string, for example "7" for id 7.
                    countryId.element = fragment.itemCountry!!.id.toString()
                }
            }
            fragment.bottomSheetDialog.show()

        }, 1000)
    }
}
