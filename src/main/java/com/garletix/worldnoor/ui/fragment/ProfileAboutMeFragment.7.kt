package com.garletix.worldnoor.ui.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.model.Interests
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.adapter.InterestsAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList
import java.util.HashMap

class ProfileAboutMeFragment : Fragment(),
    View.OnClickListener,
    OnCountrySelectListener,
    OnStateClickListener,
    OnWorkEditClickListener,
    OnEduEditClick,
    OnPlaceEditClick,
    OnUpdateInterestsClick,
    OnSpinnerItemClick, CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    private lateinit var mContext: Context
    private var dialog: Dialog? = null
    private var newDescription: String? = null
    private var gender = ""
    private var otherUserId = 0
    private fun showAddPlaceDialog() {
        val dialog = Dialog(mContext)
        // Only the most recently created dialog is kept here; an earlier one is no longer
        // referenced.
        this.dialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_places_input)
        val btnSubmit = dialog.findViewById<AppCompatButton>(R.id.btnSubmit)
        val etCountryName = dialog.findViewById<AppCompatEditText>(R.id.etCountryName)
        val etCity = dialog.findViewById<AppCompatEditText>(R.id.etCity)
        val etPlaceInfo = dialog.findViewById<AppCompatEditText>(R.id.etPlaceInfo)
        val params =
            HashMap<String, String>()
        // The token is read once when the dialog opens, not on each submit.
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()

        // The keyboard is hidden before the sheet opens. This fragment is passed as the country
        // selection listener.
        etCountryName.setOnClickListener {
            HideKeyboard.hideKeyboard(mContext)
            val countryListBottomSheet =
                CountryListBottomSheet(countriesList, this@ProfileAboutMeFragment)
            countryListBottomSheet.show(
                (mContext as BaseActivity).supportFragmentManager,
                CountryListBottomSheet.TAG
            )
        }

        // The params map is created once per dialog and shared by every submit, so each tap
        // overwrites the same keys. The checks run in order (place, city, country), and only the
        // first empty field raises an alert.
        btnSubmit.setOnClickListener {
            val list = countriesList.filter {
                it.id == itemCountry.id
            }
            params["place"] = etPlaceInfo.text.toString()
            params["city"] = etCity.text.toString()
            params["country_id"] = list[0].id.toString()

            if (etPlaceInfo.text.toString() == "") {
                Globals.showAlertMessage(context!!, getString(R.string.enter_place_name))
            } else if (etCity.text.toString() == "") {
                Globals.showAlertMessage(context!!, getString(R.string.please_select_city))
            } else if (etCountryName.text.toString() == "") {
                Globals.showAlertMessage(context!!, getString(R.string.please_select_country))
            } else {
                viewModel.hitCreatePlace(params)
            }

        }
        dialog.show()
    }

    /**
     * Position 0 maps to "M" and position 1 to "F". Any other position leaves gender, the field
     * and the open dropdown unchanged.
     */
    override fun onClick(position: Int) {

        if(position == 0) {
            gender = "M"
            etGender.setText("Male")
            hideSpinnerDropDown(spinnerGender)
        } else if (position == 1)
        {
            gender = "F"
            etGender.setText("Female")
            hideSpinnerDropDown(spinnerGender)
        }

    }

    // Closes the spinner's popup through its hidden onDetachedFromWindow.
    private fun hideSpinnerDropDown(spinner: Spinner) {
        // getDeclaredMethod looks only at methods declared on Spinner itself. If the lookup or the
        // call fails, the error is only printed, and the dropdown stays open.
        try {
            val method =
                Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    lateinit var bottomSheetDialog3: BottomSheetDialog
        private set
    private lateinit var countriesList: ArrayList<CountriesDatum>
    private lateinit var tempList: ArrayList<Interests>
    private lateinit var interestList: ArrayList<Interests>
    private fun showEditInterestsDialog() {
        val bottomSheetLayout = layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
        // A new sheet is built on every call and replaces the previous reference. The setter is
        // private, so only this class assigns it.
        bottomSheetDialog3 = BottomSheetDialog(mContext)
        bottomSheetDialog3.setContentView(bottomSheetLayout)
        val tvTitle = bottomSheetDialog3.findViewById<AppCompatTextView>(R.id.tvTitle)
        tvTitle?.text = getString(R.string.interest)
        val tvClose = bottomSheetDialog3.findViewById<AppCompatTextView>(R.id.tvClose)

        tvClose?.visibility = View.VISIBLE
        val rvCities = bottomSheetDialog3.findViewById<RecyclerView>(R.id.rvCountries1)
        val mAdapter = InterestsAdapter(
            mContext, interestList,this
        )
        rvCities?.layoutManager = LinearLayoutManager(mContext)
        rvCities?.adapter = mAdapter

        tvClose?.setOnClickListener {
            bottomSheetDialog3.dismiss()
        }
        // This runs however the sheet closes (close button, back or outside tap). Every Interests
        // in tempList goes back to unselected and the list is emptied, so each opening starts with
        // tempList empty.
        bottomSheetDialog3.setOnDismissListener {
            for (i in tempList) {
                i.seleted = false
            }
            tempList.clear()
        }
        bottomSheetDialog3.show()
    }

    /**
     * A null context throws here because of the non-null assertion.
     */
    internal fun showAlertDialogue(context: Context?, message: String) {
        val builder = AlertDialog.Builder(context!!)
        builder.setTitle("Error")
        builder.setMessage(message)
        builder.setCancelable(true)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    private fun showEditAboutDescDialog() {
        val dialog = Dialog(mContext)
        this.dialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_edit_profile_desc)
        val etAboutMe = dialog.findViewById<AppCompatEditText>(R.id.etAboutMe)
        val btnSubmit = dialog.findViewById<AppCompatButton>(R.id.btnSubmit)
        etAboutMe.setText(profileInfo?.aboutMe.toString())
        btnSubmit.setOnClickListener {
            val hashMap =
                HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            hashMap["about_me"] = etAboutMe.text.toString()
            // This is assigned before validation, so it holds the typed text even when it is empty
            // and no update is sent.
            newDescription = etAboutMe.text.toString()
            // Only an exactly empty string is rejected. Whitespace-only text is still sent.
            if (etAboutMe.text.toString().equals("")) {
                Globals.showAlertMessage(context!!, getString(R.string.please_enter_about_yourself))
            } else {
                viewModel.hitProfileUpdateApi(hashMap)
            }
        }
        dialog.show()
    }

    private val expandMoreImg = R.drawable.show_more
    private val expandLessImg = R.drawable.show_less
    /**
     * Expanded state per section: index 0 is overview, 1 is work, 3 is education. No shown code
     * reads or writes index 2. True means the section is currently open.
     */
    private val triggers = arrayListOf(false, false, false, false)
    private fun expandOverviewLayout() {
        if (!triggers[0]) {
            // A non-zero otherUserId hides the edit control. Zero shows it.
            if (otherUserId != 0)
                view!!.findViewById<AppCompatTextView>(R.id.tvEditOne).visibility = View.GONE
            else
                view!!.findViewById<AppCompatTextView>(R.id.tvEditOne).visibility = View.VISIBLE
            view!!.findViewById<LinearLayoutCompat>(R.id.llOverViewLayout).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonOne).setBackgroundResource(expandLessImg)
            triggers[0] = true
        } else {
            // On collapse the edit control is set to INVISIBLE, so it keeps its layout space. The
            // work and education sections leave their add buttons untouched when collapsing.
            view!!.findViewById<AppCompatTextView>(R.id.tvEditOne).visibility = View.INVISIBLE
            view!!.findViewById<LinearLayoutCompat>(R.id.llOverViewLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonOne).setBackgroundResource(expandMoreImg)
            triggers[0] = false
        }
    }


    private fun expandAcademicLayout() {
        if (!triggers[1]) {
            // Same rule as the overview: non-zero otherUserId hides the add button.
            if (otherUserId != 0) {
                view!!.findViewById<ConstraintLayout>(R.id.constraintAddWorkButton).visibility = View.GONE
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.constraintAddWorkButton).visibility = View.VISIBLE
            }
            view!!.findViewById<LinearLayoutCompat>(R.id.llWorkLayout).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonTwo).setBackgroundResource(expandLessImg)
            triggers[1] = true
        } else {
            view!!.findViewById<LinearLayoutCompat>(R.id.llWorkLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonTwo).setBackgroundResource(expandMoreImg)
            triggers[1] = false
        }
    }

    private fun expandEduLayout() {
        if (!triggers[3]) {
            if (otherUserId != 0) {
                view!!.findViewById<ConstraintLayout>(R.id.constraintAddEduButton).visibility = View.GONE
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.constraintAddEduButton).visibility = View.VISIBLE
            }
            view!!.findViewById<LinearLayoutCompat>(R.id.llEduLayout).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonTwo2).setBackgroundResource(expandLessImg)
            triggers[3] = true
        } else {
            view!!.findViewById<LinearLayoutCompat>(R.id.llEduLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonTwo2).setBackgroundResource(expandMoreImg)
            triggers[3] = false
        }
    }

    lateinit var etGender: AppCompatEditText
    lateinit var spinnerGender: Spinner

    lateinit var etCity: AppCompatEditText

    private var profileInfo: ProfileData? = null

}
