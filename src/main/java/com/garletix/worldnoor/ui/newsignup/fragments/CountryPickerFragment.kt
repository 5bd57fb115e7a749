package com.garletix.worldnoor.ui.newsignup.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.widget.doAfterTextChanged
import com.garletix.worldnoor.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.di.DaggerAppComponent
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.ui.adapter.CountriesAdapter
import com.garletix.worldnoor.ui.newsignup.CountryCallCode
import com.garletix.worldnoor.viewmodel.SignUpViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.util.Locale

/**
 * The sign-up's country picker, opened by the mobile-number step's "Country code": every country the phone-number
 * library knows, with its calling code, and a search field that narrows them by name. A tap sets the sign-up's
 * selectedCountry and goes back to the number.
 */
class CountryPickerFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory = (MyApplication.getAppComponent(requireContext()) as DaggerAppComponent).getViewModelFactory()
        val viewModel = ViewModelProvider(requireActivity(), factory).get(SignUpViewModel::class.java)
        val util = PhoneNumberUtil.createInstance(requireContext())
        // CountriesDatum's id carries the calling code, its code the ISO region
        val countries = util.supportedRegions.map {
            val callCode = util.getCountryCodeForRegion(it)
            CountriesDatum(callCode.toLong(), "${Locale("", it).displayCountry} (+$callCode)", it)
        }.sortedBy { it.name }
        val pick = object : OnCountrySelectListener {
            override fun onCountriesSelectListener(item: CountriesDatum) {
                viewModel.selectedCountry.value = CountryCallCode("+${item.id}", item.code)
                findNavController().popBackStack()
            }
        }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = CountriesAdapter(context, ArrayList(countries), pick)
        }
        // a name typed in the search field keeps the countries whose name holds it
        val search = EditText(requireContext()).apply {
            hint = getString(R.string.search_country)
            doAfterTextChanged { text ->
                list.adapter = CountriesAdapter(context, ArrayList(countries.filter { it.name.contains(text.toString().trim(), true) }), pick)
            }
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(search, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }
}
