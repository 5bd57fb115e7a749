package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import android.widget.CheckBox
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
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import kotlin.jvm.internal.Ref

// This file shows part 5 of the ProfileAboutMeFragment class. This part holds the dialogs
// for adding work experience and education, with their input checks and submit handlers.
// Members used here that are declared in other parts:
//   viewModel: ProfileViewModel
class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener,
    OnStateClickListener, OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick,
    OnUpdateInterestsClick, OnSpinnerItemClick,CitiesAdapter.OnCitySelectListener,DobPrivacyBottomSheet.SetPrivacy {

    lateinit var mContext: Context

    private var dialog: Dialog? = null
    private fun showAddWorkDialog() {
        // Each call builds a new Dialog and overwrites the shared field, which then refers only to
        // the latest dialog.
        dialog = Dialog(mContext)
        // Android requires window features to be requested before setContentView, so this order
        // must stay.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // A transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.setContentView(R.layout.dialog_work_experiance)
        val btnSubmit: AppCompatButton = dialog!!.findViewById(R.id.btnSubmit)
        val etCompany: AppCompatEditText = dialog!!.findViewById(R.id.etCompany)
        val etPosition: AppCompatEditText = dialog!!.findViewById(R.id.etPosition)
        val etCityOrTown: AppCompatEditText = dialog!!.findViewById(R.id.etCityOrTown)
        val etWorkCountry: AppCompatEditText = dialog!!.findViewById(R.id.etWorkCountry)
        val etDescription: AppCompatEditText = dialog!!.findViewById(R.id.etDescription)
        val etStartDate: AppCompatEditText = dialog!!.findViewById(R.id.etStartDate)
        val cbCurrentlyWorkHere: CheckBox = dialog!!.findViewById(R.id.cbCurrentlyWorkHere)
        val etEndDate: AppCompatEditText = dialog!!.findViewById(R.id.etEndDate)
        val endDateText: AppCompatTextView = dialog!!.findViewById(R.id.endDateText)
        // This box is shared with the country click listener, which writes the chosen id into it;
        // the submit handler reads it later. An empty string means no country has been picked yet,
        // which the check below relies on.
        val countryID = Ref.ObjectRef<String>()
        countryID.element = ""
        etWorkCountry.setOnClickListener(
            AddWorkCountryClickListener(
                this,
                etWorkCountry,
                countryID
            )
        )

        etStartDate.setOnClickListener(AddWorkStartDateClickListener(this, etStartDate))

        etEndDate.setOnClickListener(AddWorkEndDateClickListener(this, etStartDate, etEndDate))

        cbCurrentlyWorkHere.setOnCheckedChangeListener(
            AddWorkCurrentlyWorkCheckedListener(
                cbCurrentlyWorkHere,
                endDateText,
                etEndDate
            )
        )
        // The map is built once per dialog and reused by every submit click, so each click
        // overwrites the same keys. The token is read once, when the dialog opens.
        val params = HashMap<String, String?>()
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        // Every field is copied into the map before validation, so a rejected submit still leaves
        // its values there until the next click replaces them.
        btnSubmit.setOnClickListener {
            params["title"] = etPosition.text.toString()
            params["description"] = etDescription.text.toString()
            params["company"] = etCompany.text.toString()
            params["start_date"] = etStartDate.text.toString()
            params["end_date"] = etEndDate.text.toString()
            params["country_id"] = countryID.element
            params["city"] = etCityOrTown.text.toString()
            // end_date is sent whatever the checkbox state; employment_status ("1" checked, "0"
            // not) tells the two cases apart.
            if (cbCurrentlyWorkHere.isChecked) {
                params["employment_status"] = "1"
            } else {
                params["employment_status"] = "0"
            }

            // Checks run in this fixed order and only the first empty field is reported. Only an
            // exactly empty string fails, so text of spaces passes.
            if (etCompany.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_enter_company)
                )
            } else if (etPosition.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_enter_position)
                )
            }else if (etCityOrTown.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_city)
                )
            }  else if (countryID.element == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_country)
                )
            }   else if (etDescription.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_enter_description)
                )
            } else if (etStartDate.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_start_date)
                )
            } else if (!cbCurrentlyWorkHere.isChecked && etEndDate.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_end_date)
                )
            } else {
                viewModel.hitCreateWork(params)

            }
        }
        // Shown only after all listeners are attached, so no input can arrive before they are set.
        dialog?.show()
    }



    private fun showAddEducationDialog() {
        dialog = Dialog(mContext)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setContentView(R.layout.dialog_education_input)

        val btnSubmit: AppCompatButton = dialog!!.findViewById(R.id.btnSubmit)
        val etName: AppCompatEditText = dialog!!.findViewById(R.id.etName)
        val etDegreeTitle: AppCompatEditText = dialog!!.findViewById(R.id.etDegreeTitle)
        val etCityOrTown: AppCompatEditText = dialog!!.findViewById(R.id.etCityOrTown)
        val etWorkCountry: AppCompatEditText = dialog!!.findViewById(R.id.etWorkCountry)
        val etGraduationDate: AppCompatEditText = dialog!!.findViewById(R.id.etGraduationDate)

        // Same shared box as the work dialog: the country listener fills it, and empty means none
        // chosen.
        val countryID = Ref.ObjectRef<String>()
        countryID.element = ""
        etWorkCountry.setOnClickListener(
            AddEducationCountryClickListener(
                this,
                etWorkCountry,
                countryID
            )
        )

        etGraduationDate.setOnClickListener(
            AddEducationGraduationDateClickListener(
                this,
                etGraduationDate
            )
        )

        btnSubmit.setOnClickListener {
            // Unlike the work dialog, a fresh map and a fresh token read are made on every submit
            // click.
            val params = HashMap<String, String?>()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            params["name"] = etName.text.toString()
            params["degree_title"] = etDegreeTitle.text.toString()
            params["city"] = etCityOrTown.text.toString()
            params["country_id"] = countryID.element
            params["graduation_date"] = etGraduationDate.text.toString()

            // The first empty field in this order stops the submit with its alert; the request is
            // made only when all five are filled.
            if (etName.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_enter_name)
                )
            } else if (etDegreeTitle.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_enter_degree)
                )
            }  else if (etCityOrTown.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_city)
                )
            }  else if (countryID.element == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_country)
                )
            } else if (etGraduationDate.text.toString() == "") {
                Globals.showAlertMessage(
                    context!!,
                    getString(R.string.please_select_graduation_date)
                )
            } else {
  viewModel.hitCreateEducation(params)
            }




        }

        dialog?.show()

    }

}
