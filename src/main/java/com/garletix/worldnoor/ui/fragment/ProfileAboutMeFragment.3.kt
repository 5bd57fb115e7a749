package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.viewmodel.ProfileViewModel

import javax.inject.Inject

class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener,
    OnStateClickListener, OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick,
    OnUpdateInterestsClick, OnSpinnerItemClick, CitiesAdapter.OnCitySelectListener,
    DobPrivacyBottomSheet.SetPrivacy {

    lateinit var mContext: Context
    private var profileInfo: ProfileData? = null
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    private var stateID: String? = null
    internal var cityID: String? = null
    private var country_id: String? = null
    private var countryCode: String? = null
    private var phoneNumber: String? = null
    private var dobPrivacy: String? = null
    private var phonePrivacy: String? = null
    private var dobPrivacyText: String? = null
    private var phonePrivacyText: String? = null

    companion object {
        /**
         * Lets Java callers use ProfileAboutMeFragment.newInstance directly. The id travels in
         * arguments under "userId", which are kept when the fragment is recreated.
         */
        @JvmStatic
        fun newInstance(userId: Int): ProfileAboutMeFragment {
            val fragment = ProfileAboutMeFragment()
            val args = Bundle()
            args.putInt("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Injection must run before ViewModelProvider reads viewModeFactory, or the lateinit access
     * throws. mContext must already be assigned. The observers are tied to viewLifecycleOwner, so
     * call this only while the view exists; they are dropped when the view is destroyed, so a
     * recreated view does not get duplicates.
     */
    private fun setViewModel() {
        MyApplication.getAppComponent(mContext).inject(this@ProfileAboutMeFragment)
        viewModel = ViewModelProvider(this, viewModeFactory).get(ProfileViewModel::class.java)
        viewModel.profileAboutResponse()
            .observe(viewLifecycleOwner, Observer(::consumeProfileInformationResponse))

        viewModel.profileUpdateResponse()
            .observe(viewLifecycleOwner, Observer(::consumeProfileUpdateInformationResponse))

        viewModel.getCountriesResponse()
            .observe(viewLifecycleOwner, Observer(::consumeCountriesResponse))

        viewModel.getCitiesResponse()
            .observe(viewLifecycleOwner, Observer(::consumeCitiesResponse))

        viewModel.getStateOfCountryResponse()
            .observe(viewLifecycleOwner, Observer(::consumeStatesResponse))

        viewModel.getInterests()
            .observe(viewLifecycleOwner, Observer(::consumeInterestsResponse))

        viewModel.getCreateWorkResponse()
            .observe(viewLifecycleOwner, Observer(::consumeCreateWorkResponse))

        viewModel.getDeleteWorkResponse()
            .observe(viewLifecycleOwner, Observer(::consumeDeleteWorkResponse))

        viewModel.getCreateEducationResponse()
            .observe(viewLifecycleOwner, Observer(::consumeCreateEducationResponse))

        viewModel.getUpdateEducationResponse()
            .observe(viewLifecycleOwner, Observer(::consumeUpdateEducationResponse))

        viewModel.getDeleteEducationResponse()
            .observe(viewLifecycleOwner, Observer(::consumeDeleteEducationResponse))

        viewModel.getCreatePlaceResponse()
            .observe(viewLifecycleOwner, Observer(::consumeCreatePlaceResponse))

        viewModel.getDeletePlaceResponse()
            .observe(viewLifecycleOwner, Observer(::consumeDeletePlaceResponse))

        viewModel.getUpdatePlaceResponse()
            .observe(viewLifecycleOwner, Observer(::consumeUpdatePlaceResponse))

        viewModel.getUpdateInterestsResponse()
            .observe(viewLifecycleOwner, Observer(::consumeUpdateInterestsResponse))

        viewModel.getUpdateWorkResponse()
            .observe(viewLifecycleOwner, Observer(::consumeUpdateWorkResponse))
    }

    private fun setDataOnViews() {
        // Copied to a local val so the null checks below smart-cast info and info.settings, which
        // a mutable property would not allow.
        val info = profileInfo
        // requireView() throws IllegalStateException if the view is not created yet or already
        // destroyed.
        val tvDescription = requireView().findViewById<AppCompatEditText>(R.id.tvDescription)
        tvDescription.setText(info?.aboutMe)

        val tvUserCurrentCity = requireView().findViewById<AppCompatTextView>(R.id.tvUserCurrentCity)
        tvUserCurrentCity.setText(info?.address)
        // Calling toString() on a null receiver yields the text "null", so after these lines these
        // five fields always hold strings, never Kotlin null, even when info is null.
        cityID = info?.city_id.toString()
        country_id = info?.country_id.toString()
        stateID = info?.state_id.toString()
        countryCode = info?.country_code.toString()
        phoneNumber = info?.phone.toString()
        Log.e("countryCodeBy", countryCode)
        // Stored privacy values map to the labels shown to the user
        dobPrivacy = when {
            // Null settings, a null value and any value other than "private" or "friends" all fall
            // back to "PUBLIC".
            info?.settings?.dob_privacy != null -> {
                when {
                    info.settings.dob_privacy == "private" -> "Only Me"
                    info.settings.dob_privacy == "friends" -> "Contacts"
                    else -> "PUBLIC"
                }
            }
            else -> "PUBLIC"
        }
        phonePrivacy = when {
            info?.settings?.phone_privacy != null -> {
                when {
                    info.settings.phone_privacy == "private" -> "Only Me"
                    info.settings.phone_privacy == "friends" -> "Contacts"
                    else -> "PUBLIC"
                }
            }
            else -> "PUBLIC"
        }
        // The text fields start out equal to the mapped labels.
        phonePrivacyText = phonePrivacy
        dobPrivacyText = dobPrivacy
        // The fragment itself handles every click and tells the views apart by id in onClick.
        requireView().findViewById<LinearLayoutCompat>(R.id.llExpandViewBtnOne).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.llExpandViewBtnTwo).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.llExpandViewBtnThree).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.llExpandViewBtnTwo2).setOnClickListener(this)
        requireView().findViewById<LinearLayoutCompat>(R.id.llExpandViewBtnFive).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvEditOne).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvEditTwo).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvEditTwo2).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvEditThree).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(R.id.tvEditFive).setOnClickListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraintAddWorkButton)
            .setOnClickListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.constraintAddEduButton)
            .setOnClickListener(this)

        requireView().findViewById<ConstraintLayout>(R.id.constraintAddPlaceButton)
            .setOnClickListener(this)
        preloadViews(info)
    }
}
