package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CheckBox

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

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
import com.garletix.worldnoor.model.StatesDatum
import com.garletix.worldnoor.model.WorkXP
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import java.util.Calendar

class ProfileAboutMeFragment : Fragment(), View.OnClickListener,
    OnCountrySelectListener, OnStateClickListener,
    OnWorkEditClickListener, OnEduEditClick,
    OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick,
    CitiesAdapter.OnCitySelectListener,
    DobPrivacyBottomSheet.SetPrivacy {
    lateinit var mContext: Context
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialog2: BottomSheetDialog
    lateinit var bottomSheetDialog4: BottomSheetDialog
    var itemCountry: CountriesDatum? = null
    var itemCities: CountriesDatum? = null
    private var itemState: StatesDatum? = null
    private var dialog: Dialog? = null
    private val triggers = ArrayList<Boolean>()
    private val expandMoreImg = R.drawable.expand
    private val expandLessImg = R.drawable.collapse
    lateinit var countriesList: ArrayList<CountriesDatum>
    private var otherUserId: Int = 0
    lateinit var tempWork: ArrayList<WorkXP>
    private var tempPosition: Int = 0

    companion object {
        /**
         * The id travels in the arguments under the key "userId", so it is kept when the system
         * recreates the fragment.
         */
        @JvmStatic
        fun newInstance(userId: Int): ProfileAboutMeFragment {
            val fragment = ProfileAboutMeFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun expandPlacesLayout() {
        // triggers must already hold at least five entries; an empty list throws
        // IndexOutOfBoundsException here. Index 2 tracks whether the places section is expanded.
        if (!triggers[2]) {
            // The add button shows only when otherUserId is 0; any other id hides it.
            if (otherUserId != 0) {
                view!!.findViewById<ConstraintLayout>(R.id.constraintAddPlaceButton).visibility = View.GONE
            } else {
                view!!.findViewById<ConstraintLayout>(R.id.constraintAddPlaceButton).visibility = View.VISIBLE
            }
            view!!.findViewById<LinearLayoutCompat>(R.id.llPlaceLayout).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonThree).setBackgroundResource(expandLessImg)
            triggers[2] = true
        } else {
            view!!.findViewById<LinearLayoutCompat>(R.id.llPlaceLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonThree).setBackgroundResource(expandMoreImg)
            triggers[2] = false
        }
    }

    private fun expandInterestsLayout() {
        // Index 4 tracks whether the interests section is expanded.
        if (!triggers[4]) {
            if (otherUserId != 0) {
                view!!.findViewById<AppCompatTextView>(R.id.tvEditFive).visibility = View.GONE
            } else {
                view!!.findViewById<AppCompatTextView>(R.id.tvEditFive).visibility = View.VISIBLE
            }
            view!!.findViewById<LinearLayoutCompat>(R.id.llInterestsLayout).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonFive).setBackgroundResource(expandLessImg)
            triggers[4] = true
        } else {
            // INVISIBLE rather than GONE keeps the edit label's space in the header while
            // collapsed.
            view!!.findViewById<AppCompatTextView>(R.id.tvEditFive).visibility = View.INVISIBLE
            view!!.findViewById<LinearLayoutCompat>(R.id.llInterestsLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonFive).setBackgroundResource(expandMoreImg)
            triggers[4] = false
        }
    }

    /**
     * bottomSheetDialog must be initialised before this callback fires, or the lateinit access
     * throws.
     */
    override fun onCountriesSelectListener(item: CountriesDatum) {
        itemCountry = item
        bottomSheetDialog.dismiss()
    }

    override fun onCitySelectListener(item: CountriesDatum) {
        itemCities = item
        bottomSheetDialog4.dismiss()
    }

    override fun onStateSelectListener(item: StatesDatum) {
        itemState = item
        bottomSheetDialog2.dismiss()
    }

    override fun onWorkEditClickListener(item: WorkXP, position: Int, list: ArrayList<WorkXP>) {
        D.d("ProfileAboutMeFragmentLOG", "item: " + item)
        dialog = Dialog(mContext)
        // requestWindowFeature must be called before setContentView, or Android throws.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog!!.window

        // The transparent window background lets the layout's own background shape show without
        // the default dialog frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setContentView(R.layout.dialog_work_experiance)

        //****************************For displaying country name**************************************

        val country = countriesList.filter { it.id == item.country_id }
        D.d("ProfileAboutMeFragmentLOG", "item: $country")

        val button= dialog!!.findViewById<AppCompatButton>(R.id.btnSubmit)
        val delete= dialog!!.findViewById<AppCompatTextView>(R.id.tvDelete)

        val company= dialog!!.findViewById<AppCompatEditText>(R.id.etCompany)
        company.setText(item.company)

        val positions= dialog!!.findViewById<AppCompatEditText>(R.id.etPosition)
        positions.setText(item.title)

        val cityOrTown= dialog!!.findViewById<AppCompatEditText>(R.id.etCityOrTown)
        cityOrTown.setText(item.city)

        val country2= dialog!!.findViewById<AppCompatEditText>(R.id.etWorkCountry)
        // countriesList must contain an entry whose id equals item.country_id; if the filter is
        // empty, country[0] throws.
        country2.setText(country[0].name)

        val description= dialog!!.findViewById<AppCompatEditText>(R.id.etDescription)
        description.setText(item.description)

        val start= dialog!!.findViewById<AppCompatEditText>(R.id.etStartDate)

        val cbcurrently= dialog!!.findViewById<CheckBox>(R.id.cbCurrentlyWorkHere)
        // employment_status 1 means the user currently works here and checks the box.
        cbcurrently.isChecked = item.employment_status == 1L

        val end= dialog!!.findViewById<AppCompatEditText>(R.id.etEndDate)
        val endText= dialog!!.findViewById<AppCompatTextView>(R.id.endDateText)

        start.setText(item.startDate)
        if (item.end_date!= null){
            end.setText(item.end_date)
        }

        // Pick the start date
        start.setOnClickListener {
            val calendar = Calendar.getInstance()
            // DatePickerDialog months are zero-based, so month 2 with day 5 is written as
            // "-03-05". The picker opens on today, not on the date already in the field.
            DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                start.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // Pick the end date
        end.setOnClickListener {
            val calendar = Calendar.getInstance()
            DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                end.setText(String.format("%d-%02d-%02d", year, month + 1, dayOfMonth))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        // The delete action is shown because this dialog edits an existing entry.
        delete.visibility = View.VISIBLE

        // This sets the starting visibility; the change listener below only fires when the box is
        // toggled.
        if (cbcurrently.isChecked){
            end.visibility = View.GONE
            endText.visibility = View.GONE
        }else{
            end.visibility = View.VISIBLE
            endText.visibility = View.VISIBLE
        }

        this.tempWork = list
        var check : Long = 1
        this.tempPosition = position

        // Hide the end date while the user still works here
        cbcurrently.setOnCheckedChangeListener { _, _ ->
            if (cbcurrently.isChecked){
                end.visibility = View.GONE
                endText.visibility = View.GONE
            }else{
                end.visibility = View.VISIBLE
                endText.visibility = View.VISIBLE
            }
        }

        button.setOnClickListener {

            // Maps the box to employment_status: 1 when checked, 0 otherwise.
            check = if (cbcurrently.isChecked){
                1
            }else{
                0
            }

            setEditWork(WorkXP(item.id,positions.text.toString(),description.text.toString(),company.text.toString(),
                start.text.toString(),end.text.toString(), cityOrTown.text.toString(),country[0].id,country[0].name, check ))

            val param = HashMap<String,String>()
            param["id"] = item.id.toString()
            param["token"] = (activity as BaseActivity).getSharedPrefsHelper().token.toString()
            param["title"] = positions.text.toString()
            param["description"] = description.text.toString()
            param["company"] = company.text.toString()
            param["start_date"] = start.text.toString()
            param["end_date"] = end.text.toString()
            param["country_id"] = country[0].id.toString()
            param["city"] = cityOrTown.text.toString()
            param["employment_status"] = check.toString()

            // The fields are checked in this order and only the first empty one raises an alert.
            // The request is sent only when every check passes.
            if (company.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_enter_company))

            }else if (positions.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_enter_position))
            }else if (cityOrTown.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_enter_city))
            }else if (country2.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_select_country))
            }else if (description.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_enter_description))
            }else if (start.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_select_start_date))
            }else if (!cbcurrently.isChecked && end.text.toString() == ""){
                Globals.showAlertMessage(context!!,getString(R.string.please_select_end_date))
            }else{
                viewModel.hitUpdateWork(param)
            }
        }
        delete.setOnClickListener {
            val delete = HashMap<String,String>()
            delete["token"] = (activity as BaseActivity).getSharedPrefsHelper().token.toString()
            delete["id"] = item.id.toString()
            // The "_method" field asks the server to treat the request as a DELETE.
            delete["_method"] = "DELETE"

            viewModel.hitDeleteWork(delete)

        }
        dialog?.show()
    }


}
