package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.adapter.ProfileGenderSpinner
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import kotlin.jvm.internal.Ref

class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener, OnStateClickListener,
  OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick,
  CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

  internal lateinit var etCity: AppCompatEditText
  internal lateinit var mContext: Context
  lateinit var etGender: AppCompatEditText
  lateinit var spinnerGender: Spinner

  private var profileInfo: ProfileData? = null
  private lateinit var gender: String

  private var country_id: String? = null

  internal lateinit var etProvince: AppCompatEditText
  private lateinit var dobPrivacyEditText: AppCompatEditText
  private lateinit var phonePrivacyEditText: AppCompatEditText

  private lateinit var stateID: String
  internal lateinit var cityID: String

  private lateinit var dobPrivacy: String
  private lateinit var phonePrivacy: String

  internal lateinit var itemCountry: CountriesDatum

  private var dialog: Dialog? = null
  private var dobPrivacyText: String? = null
  private var phonePrivacyText: String? = null

  private var countryCode: String? = null
  private var phoneNumber: String? = null

  private fun showEditOverviewDialog() {
    val profileInfo = this.profileInfo

    // Each call builds a new dialog and re-points etGender, etCity, etProvince and the privacy
    // fields at its views, so callbacks always update the dialog that is currently open.
    dialog = Dialog(mContext)
    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog!!.setContentView(R.layout.dialog_edit_overview)

    val etDob = dialog!!.findViewById<AppCompatEditText>(R.id.etGroupName)
    etDob.setText(profileInfo?.dob)

    etGender = dialog!!.findViewById(R.id.etGroupCategory)
    spinnerGender = dialog!!.findViewById(R.id.genderSpinner)

    etGender.setText(profileInfo?.gender)
    // profileInfo must be loaded before this dialog opens, or this line throws. Only the exact
    // value "Male" gives "M"; every other value gives "F", so gender is never empty here.
    gender = if (profileInfo!!.gender == "Male") "M" else "F"

    val rgGenderList = arrayListOf<String>()
    rgGenderList.add("Male")
    rgGenderList.add("Female")

    var spinnerGenderAdapter = ProfileGenderSpinner(requireContext(), rgGenderList, this)
    spinnerGender.adapter = spinnerGenderAdapter

    val etEmail = dialog!!.findViewById<AppCompatEditText>(R.id.etGroupPrivacy)
    etEmail.setText(profileInfo.email)

    val etPhone = dialog!!.findViewById<AppCompatEditText>(R.id.etVisibility)
    etPhone.setText(phoneNumber)

    val etAddress = dialog!!.findViewById<AppCompatEditText>(R.id.etAddress)
    etAddress.setText(profileInfo.address)

    etCity = dialog!!.findViewById(R.id.etCity)
    etCity.setText(profileInfo.city)

    val etCountry = dialog!!.findViewById<AppCompatEditText>(R.id.etCountry)
    etCountry.setText(profileInfo.country)

    etProvince = dialog!!.findViewById(R.id.etProvince)
    etProvince.setText(profileInfo.state)

    val btnSubmit: AppCompatButton = dialog!!.findViewById(R.id.btnSubmit)

    // Shared with the country picker listener, which may replace the selected id
    val countryID = Ref.ObjectRef<String?>()
    countryID.element = country_id

    dobPrivacyEditText = dialog!!.findViewById(R.id.dobPrivacyText)
    dobPrivacyEditText.setText(dobPrivacyText)

    phonePrivacyEditText = dialog!!.findViewById(R.id.phonePrivacy)
    phonePrivacyEditText.setText(phonePrivacyText)

    // Needs the fragment's view to exist; this throws if the dialog is opened after the view is
    // destroyed.
    view!!.findViewById<AppCompatTextView>(R.id.tvCountry).text = profileInfo.country

    val simpleCCP: CountryCodePicker = dialog!!.findViewById(R.id.ccp)
    simpleCCP.registerPhoneNumberTextView(etPhone)
    if (!countryCode.isNullOrBlank()) {
      // countryCode holds the dialling code as digits, for example "44", so it can be parsed as an
      // integer.
      simpleCCP.setCountryForPhoneCode(countryCode!!.toInt())
    }
    simpleCCP.setOnCountryChangeListener {
      countryCode = it.phoneCode
    }

    etGender.setOnClickListener {
      // The spinner's choice comes back through OnSpinnerItemClick, because this fragment was
      // passed to the adapter.
      spinnerGender.performClick()
    }

    etDob.setOnClickListener(DobClickListener(this, etDob))

    etCountry.setOnClickListener(CountryClickListener(this, etCountry, countryID))

    etProvince.setOnClickListener {
      // itemCountry is set only once a country has been picked. Checking it first avoids reading
      // an uninitialised lateinit.
      if (this::itemCountry.isInitialized) {
        hitStatesApi("${itemCountry.id}")
      } else {
        Globals.showAlertMessage(mContext, getString(R.string.select_country))
      }
    }

    etCity.setOnClickListener {
      // An empty stateID means no state is chosen yet.
      if (stateID == "") {
        Globals.showAlertMessage(mContext, getString(R.string.select_state))
      } else {
        hitGetCitiesApi(stateID)
      }
    }

    // This runs after the country listener is attached. A country picked earlier replaces the
    // stored country_id as the value to submit.
    if (this::itemCountry.isInitialized) {
      if (itemCountry.name.isNotEmpty()) {
        countryID.element = "${itemCountry.id}"
      }
    }

    dobPrivacyEditText.setOnClickListener {

      // The key tells the bottom sheet which field to set. The result comes back through
      // SetPrivacy.
      val setPrivacyDialog = DobPrivacyBottomSheet(this, "dob_privacy")
      setPrivacyDialog.show(requireActivity().supportFragmentManager, "dialog");
    }

    phonePrivacyEditText.setOnClickListener {
      val setPrivacyDialog = DobPrivacyBottomSheet(this, "phone_num_privacy")
      setPrivacyDialog.show(requireActivity().supportFragmentManager, "dialog");
    }

    btnSubmit.setOnClickListener {
      // Saved before validation, so the number typed last shows again when the dialog is reopened.
      phoneNumber = etPhone.text.toString()

      var arg = HashMap<String, String?>()
      arg["token"] = "${(activity as BaseActivity).getSharedPrefsHelper().token}"
      arg["dob"] = etDob.text.toString()
      arg["gender"] = gender
      arg["email"] = etEmail.text.toString()
      arg["phone"] = phoneNumber
        // The picker gives digits only, for example 91, which is sent as "+91".
        arg["country_code"] = "+"+simpleCCP.selectedCountryCode.toString()
      arg["address1"] = etAddress.text.toString()
      arg["city_id"] = cityID
      arg["country_id"] = countryID.element
      arg["state_id"] = stateID

      // Map the displayed privacy labels to the values the API expects
      if (dobPrivacy == "Only Me" || dobPrivacy == "private") {
        dobPrivacy = "private"
      } else if (dobPrivacy == "Contacts" || dobPrivacy == "friends") {
        dobPrivacy = "friends"
      } else {
        dobPrivacy = "public"
      }

      // This is the same mapping as for dob. It accepts its own outputs, so a second submit leaves
      // the value unchanged. Any other label becomes "public".
      if (phonePrivacy == "Only Me" || phonePrivacy == "private") {
        phonePrivacy = "private"
      } else if (phonePrivacy == "Contacts" || phonePrivacy == "friends") {
        phonePrivacy = "friends"
      } else {
        phonePrivacy = "public"
      }

      arg["dob_privacy"] = dobPrivacy
      arg["phone_privacy"] = phonePrivacy


      // The address label changes even if validation below fails.
      view!!.findViewById<AppCompatTextView>(R.id.tvAddress).text = etAddress.text.toString()

      // Checks run in this order, and only the first failure is shown. The update request is sent
      // only when every check passes.
      if (etDob.text.toString() == "") {
        Globals.showAlertMessage(context!!, getString(R.string.select_your_date_of_birth))
      } else if (gender == "") {
        Globals.showAlertMessage(context!!, getString(R.string.select_gender))
      } else if (etEmail.text.toString() == "") {
        Globals.showAlertMessage(context!!, getString(R.string.select_email))
      } else if (etPhone.text.toString() == "") {
        Globals.showAlertMessage(context!!, getString(R.string.please_enter_phone))
      } else if (etAddress.text.toString() == "") {
        Globals.showAlertMessage(context!!, getString(R.string.please_enter_address))
      } else if (cityID == "") {
        Globals.showAlertMessage(context!!, getString(R.string.please_select_city))
      } else if (countryID.element == "") {
        Globals.showAlertMessage(context!!, getString(R.string.please_select_country))
      } else if (stateID == "") {
        Globals.showAlertMessage(context!!, getString(R.string.please_select_state))
      } else {
        viewModel.hitProfileUpdateApi(arg)
      }

    }

    dialog?.show()


  }
}
