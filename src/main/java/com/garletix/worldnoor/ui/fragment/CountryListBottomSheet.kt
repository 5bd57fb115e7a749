package com.garletix.worldnoor.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.ui.adapter.CountriesAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Lists the countries; the one tapped goes to the listener and the sheet closes.
 */
class CountryListBottomSheet(private val countries: ArrayList<CountriesDatum>,
                             private val listener: OnCountrySelectListener) : BottomSheetDialogFragment(), OnCountrySelectListener {

    companion object {
        const val TAG = "CountryListBottomSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_countries, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<AppCompatTextView>(R.id.tvTitle)?.text = getString(R.string.countries)
        val rvCountries = view.findViewById<RecyclerView>(R.id.rvCountries1)
        rvCountries.layoutManager = LinearLayoutManager(requireContext())
        rvCountries.adapter = CountriesAdapter(requireContext(), countries, this)
    }

    override fun onCountriesSelectListener(item: CountriesDatum) {
        listener.onCountriesSelectListener(item)
        dismiss()
    }
}
