package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.CountriesDatum

/**
 * Hands the full list of countries to whatever opens the picker.
 */
interface OnCountryClickListener {
    fun onOpenCountryBottomSheetListener(countriesData: ArrayList<CountriesDatum>)
}
