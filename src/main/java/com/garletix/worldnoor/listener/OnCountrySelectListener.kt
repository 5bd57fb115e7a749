package com.garletix.worldnoor.listener

import com.garletix.worldnoor.model.CountriesDatum

/**
 * Delivers the single CountriesDatum the user selected.
 */
interface OnCountrySelectListener {
    fun onCountriesSelectListener(item: CountriesDatum)
}
