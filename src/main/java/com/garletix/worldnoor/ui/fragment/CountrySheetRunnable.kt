/*
 * Builds the country bottom sheet that CountryClickListener schedules, stores it in the fragment's
 * bottomSheetDialog, and lists the fragment's countriesList through a CountriesAdapter whose
 * listener is the fragment. A pick reaches onCountriesSelectListener, which sets itemCountry and
 * dismisses this same dialog. The dismiss listener added here then copies the chosen name and id
 * into the listener's edit field, the page's tvCountry label and the shared countryID.
 */
package com.garletix.worldnoor.ui.fragment

import android.content.DialogInterface
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.adapter.CountriesAdapter
import com.garletix.worldnoor.utils.Globals

internal class CountrySheetRunnable(private val clickListener: CountryClickListener) : Runnable {
    override fun run() {
        // The progress is hidden before the isAdded check, so it is hidden even when the runnable
        // returns early.
        Globals.hideProgressDialog()
        if (!clickListener.fragment.isAdded) return
        val view = clickListener.fragment.layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
        clickListener.fragment.bottomSheetDialog =
            BottomSheetDialog(clickListener.fragment.mContext)
        clickListener.fragment.bottomSheetDialog.setContentView(view)
        val tvTitle = clickListener.fragment.bottomSheetDialog.findViewById<AppCompatTextView>(R.id.tvTitle)
        tvTitle?.text = clickListener.fragment.getString(R.string.countries)
        val rvCountries =
            clickListener.fragment.bottomSheetDialog.findViewById<RecyclerView>(R.id.rvCountries1)
        val countriesAdapter = CountriesAdapter(
            clickListener.fragment.mContext,
            clickListener.fragment.countriesList,
            clickListener.fragment
        )
        rvCountries?.layoutManager =
            LinearLayoutManager(clickListener.fragment.mContext)
        rvCountries?.adapter = countriesAdapter

        clickListener.fragment.bottomSheetDialog.setOnDismissListener(object :
            DialogInterface.OnDismissListener {
            override fun onDismiss(dialog: DialogInterface?) {
                // itemCountry stays unset until a country has been picked
                val itemCountry = try {
                    clickListener.fragment.itemCountry
                } catch (e: UninitializedPropertyAccessException) {
                    null
                }
                // This runs on every dismissal, whether or not a country was picked. itemCountry
                // can already hold a country from renderCountriesResponse or from an earlier pick,
                // so closing the sheet without picking applies that country again. An empty name
                // changes nothing.
                if (itemCountry?.name?.isNotEmpty() == true) {
                    clickListener.etCountry.setText(itemCountry?.name)
                    clickListener.fragment.requireView().findViewById<AppCompatTextView>(R.id.tvCountry)
                        .text = itemCountry?.name
                    clickListener.countryID.element = itemCountry?.id.toString()
                    clickListener.fragment.etCity.setText("")
                    clickListener.fragment.etProvince.setText("")
                }
            }
        })
        clickListener.fragment.bottomSheetDialog.show()
    }
}
