package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Handler
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.listener.OnCountryClickListener
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.model.CountriesResponse
import com.garletix.worldnoor.model.Interests
import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.model.MetaInterests
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.model.ProfileInformationResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.model.StatesDatum
import com.garletix.worldnoor.model.StatesOfCountryResponse
import com.garletix.worldnoor.model.UserDeleteWorkResponse
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.adapter.StatesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

// This file shows one part of the ProfileAboutMeFragment class. This part turns API results
// into screen updates or alerts, and renders the country, state, city and interest data.
// Members used here that are declared in other parts of the class:
// private val etCity: AppCompatEditText
// private val etProvince: AppCompatEditText
// private fun setDataOnViews()
// private fun renderUpdateWorkResponse(userDeleteWorkResponse: UserDeleteWorkResponse)
// private fun renderUpdatePlaceResponse(response: UserDeleteWorkResponse)
// private fun renderDeletePlaceResponse(response: UserDeleteWorkResponse)
// private fun renderUpdateInterestsResponse(response: InterestsUpdateResponse)
class ProfileAboutMeFragment: Fragment(), View.OnClickListener, OnCountrySelectListener,
    OnStateClickListener, OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick,
    OnUpdateInterestsClick, OnSpinnerItemClick,
    CitiesAdapter.OnCitySelectListener,
    DobPrivacyBottomSheet.SetPrivacy {


    /**
     * All lateinit lists are filled only by their render methods. Reading one before its response
     * arrives throws UninitializedPropertyAccessException.
     */
    private lateinit var citiesList: ArrayList<CountriesDatum>
    private lateinit var statesList: ArrayList<StatesDatum>
    private var itemCountry: CountriesDatum? = null

    private lateinit var mContext: Context
    private var listener: OnCountryClickListener? = null
    private lateinit var bottomSheetDialog2: BottomSheetDialog
    private var itemState: StatesDatum? = null
    private var profileInfo: ProfileData? = null
    private var dialog: Dialog? = null

    private var stateID: String?= null

    private lateinit var countriesList: ArrayList<CountriesDatum>

    private lateinit var interestList: ArrayList<Interests>

    private fun consumeUpdateWorkResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        // A null response makes status null and matches no branch, so nothing happens.
        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(mContext)
            }

            Status.SUCCESS -> {
                D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                Globals.hideProgressDialog()
                // The cast to a non-null type throws if a SUCCESS response carries null data.
                renderUpdateWorkResponse(apiResponse.data as UserDeleteWorkResponse)
            }

            Status.ERROR -> {
                // The open dialog is dismissed before the alert so the alert is not shown behind
                // it.
                if (dialog != null){
                    dialog!!.dismiss()
                }
                Globals.hideProgressDialog()
                Globals.showAlertMessage(mContext, apiResponse.error.toString())
            }

        }
    }

    private fun consumeUpdateInterestsResponse(apiResponse: ApiResponse<InterestsUpdateResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(mContext)
            }

            Status.SUCCESS -> {
                D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                Globals.hideProgressDialog()
                renderUpdateInterestsResponse(apiResponse.data as InterestsUpdateResponse)
            }

            Status.ERROR -> {
                if (dialog != null){
                    dialog!!.dismiss()
                }
                Globals.hideProgressDialog()
                Globals.showAlertMessage(mContext, apiResponse.error.toString())
            }

        }
    }

    /**
     * There is no LOADING branch, so this load shows no progress dialog and hides none. A null
     * response or any other status is ignored.
     */
    private fun consumeInterestsResponse(apiResponse: ApiResponse<MetaInterests>?) {
        when (apiResponse?.status) {

            Status.SUCCESS -> {
                D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                renderMetaInterestsResponse(apiResponse.data as MetaInterests)
            }

            Status.ERROR -> {
                if (dialog != null){
                    dialog!!.dismiss()
                }
                // Only a host-resolution failure with exactly this message is logged without an
                // alert. Any other text, or a null message, shows the alert.
                if (apiResponse.error?.message.equals("Unable to resolve host \"social.example\": No address associated with hostname")){
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                }
                else{
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
        }
    }

    private fun consumeUpdatePlaceResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(mContext)
            }

            Status.SUCCESS -> {
                D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                Globals.hideProgressDialog()
                renderUpdatePlaceResponse(apiResponse.data as UserDeleteWorkResponse)
            }

            Status.ERROR -> {
                if (dialog != null){
                    dialog!!.dismiss()
                }
                Globals.hideProgressDialog()
                Globals.showAlertMessage(mContext, apiResponse.error.toString())
            }

        }
    }

    private fun consumeDeletePlaceResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(mContext)
            }

            Status.SUCCESS -> {
                D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                Globals.hideProgressDialog()
                renderDeletePlaceResponse(apiResponse.data as UserDeleteWorkResponse)
            }

            Status.ERROR -> {
                if (dialog != null){
                    dialog!!.dismiss()
                }
                Globals.hideProgressDialog()
                Globals.showAlertMessage(mContext, apiResponse.error.toString())
            }

        }
    }

    private fun renderProfileInformationResponse(response: ProfileInformationResponse) {

        // Only meta code 200 counts as success. Any other code shows meta.message.
        if (response.meta.code == 200){

            profileInfo = response.data

            setDataOnViews()


        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    private fun renderProfileUpdateResponse(response: ProfileUpdateResponse) {

        if (response.meta.code == 200){
            D.d("ProfileAboutMeFragmentLOG", "renderProfileUpdateResponse: " + response.meta.code)
                // requireView() throws if the fragment has no view, so this must only run while
                // the view exists.
                requireView().findViewById<AppCompatTextView>(R.id.tvDOB).text = response.data.dob
                requireView().findViewById<AppCompatTextView>(R.id.tvGender).text = response.data.gender
                requireView().findViewById<AppCompatTextView>(R.id.tvEmail).text = response.data.email
                requireView().findViewById<AppCompatTextView>(R.id.tvPhone).text = response.data.phone
                // The dialog closes only after the new values are written on success.
                dialog?.dismiss()

        }
        else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }

    }

    private fun renderCountriesResponse(response: CountriesResponse) {

        if (response.meta.code == 200){

            countriesList = response.data

            // The loop never breaks, so the last country whose name matches wins. If nothing
            // matches, itemCountry keeps its earlier value. A match needs profileInfo to be loaded
            // first.
            for (country in countriesList){
                if (country.name == profileInfo?.country){
                    D.d("TestingState", "Item Found: " + country.name + ", " + country.code + ", " + country.id)
                    itemCountry = country
                }
                else{
                    D.d("TestingState", "Item not found")
                }
            }

        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    private fun renderStatesResponse(response: StatesOfCountryResponse) {

        if (response.meta.code == 200){

            statesList = response.data
            val view = layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
            // Each successful response builds a new sheet and replaces the field's reference to
            // the old one.
            bottomSheetDialog2 = BottomSheetDialog(mContext)
            bottomSheetDialog2.setContentView(view)

            val tvTitle = bottomSheetDialog2.findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle?.text = getString(R.string.enter_your_state_province)

            val rvCountries = bottomSheetDialog2.findViewById<RecyclerView>(R.id.rvCountries1)
            // Passing the fragment as the OnStateClickListener lets StatesAdapter report the
            // picked state back here.
            val clickListener = this
            val adapter = StatesAdapter(
                mContext,
                statesList,
                clickListener
            )
            rvCountries?.layoutManager = LinearLayoutManager(mContext)
            rvCountries?.adapter = adapter
            bottomSheetDialog2.show()

            // itemState is never reset here. Dismissing without a new pick reapplies the previous
            // state and clears the city again.
            bottomSheetDialog2.setOnDismissListener(object : DialogInterface.OnDismissListener{
                override fun onDismiss(p0: DialogInterface?) {
                    if (itemState != null){
                        etProvince.setText(itemState?.name)
                        stateID = itemState!!.id.toString()
                        requireView().findViewById<AppCompatTextView>(R.id.tvProvince).text = itemState!!.name
                        // The city is cleared so a city chosen under an earlier state is not kept.
                        etCity.setText("")
                    }
                }

            })


        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    private fun renderCitiesResponse(response: CountriesResponse) {

        if (response.meta.code == 200){

            citiesList = response.data
            // The progress dialog stays up for the 1000 ms delay and is hidden inside the posted
            // block.
            Globals.showProgressDialog(mContext)
            // Shows the city list in a bottom sheet after a short delay
            val handler = Handler()
            handler.postDelayed({
                Globals.hideProgressDialog()
                val view = layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
                val citiesSheet = BottomSheetDialog(mContext)
                citiesSheet.setContentView(view)
                val rvCities = citiesSheet.findViewById<RecyclerView>(R.id.rvCountries1)
                rvCities?.layoutManager = LinearLayoutManager(mContext)
                // citiesList is read when the block runs, not when it is posted. A second response
                // within 1000 ms makes both sheets show the newer list. Inside this lambda, this
                // is the fragment acting as the OnCitySelectListener.
                rvCities?.adapter = CitiesAdapter(mContext, citiesList, this)
                citiesSheet.show()
            }, 1000)

        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    private fun renderMetaInterestsResponse(response: MetaInterests) {

        if (response.meta.code == 200){

            interestList = response.data

        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }


}
