package com.garletix.worldnoor.ui.fragment

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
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
import com.garletix.worldnoor.model.Academic
import com.garletix.worldnoor.model.CountriesDatum
import com.garletix.worldnoor.model.Interests
import com.garletix.worldnoor.model.Places
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

// This file shows part 8 of the ProfileAboutMeFragment class: the education and
// place edit dialogs with their submit and delete actions, the interest selection
// callback, and the helper calls that fetch countries and cities. The rest of the
// class is declared in other parts.
// Used here, declared in other parts:
//   val itemCountry: CountriesDatum
//   fun setEditEdu(editEdu: Academic)
//   fun setEditPlaces(editPlaces: Places)
class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener, OnStateClickListener,
    OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick, CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    var tempList: ArrayList<Interests> = arrayListOf()
    var countriesList : ArrayList<CountriesDatum> = arrayListOf()

    lateinit var mContext : Context
    private var otherUserId = 0

    lateinit var tempAcademic : ArrayList<Academic>
    lateinit var tempPlaces : ArrayList<Places>
    private var tempPosition: Int = 0
    private lateinit var viewModel: ProfileViewModel
    private var dialog: Dialog? = null
    var etCity: AppCompatEditText? = null

    /**
     * Converts a server timestamp in "yyyy-MM-dd HH:mm:ss" form to its date part, dropping the
     * time. Input in any other form makes parse throw ParseException.
     */
    private fun dateFormatter(data: String): String {
        val date: Date?
        val serverFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val appFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        date = serverFormat.parse(data)
        return appFormat.format(date)
    }

    override fun onEduEditClick(item: Academic, position: Int, list: ArrayList<Academic>) {
        dialog = Dialog(mContext)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setContentView(R.layout.dialog_education_input)
        val tempCountry: ArrayList<CountriesDatum> = ArrayList()

        countriesList.forEach {
            if(it.id == item.country_id)
                tempCountry.add(it)
        }

        val btnSubmit = dialog!!.findViewById<AppCompatButton>(R.id.btnSubmit)
        btnSubmit.text = getString(R.string.update)
        val tvDelete = dialog!!.findViewById<AppCompatTextView>(R.id.tvDelete)
        tvDelete.visibility = View.VISIBLE
        val etName = dialog!!.findViewById<AppCompatEditText>(R.id.etName)
        etName.setText(item.name)
        val etDegreeTitle = dialog!!.findViewById<AppCompatEditText>(R.id.etDegreeTitle)
        etDegreeTitle.setText(item.degree_title)
        val etCityOrTown = dialog!!.findViewById<AppCompatEditText>(R.id.etCityOrTown)
        etCityOrTown.setText(item.city_name)
        val etWorkCountry = dialog!!.findViewById<AppCompatEditText>(R.id.etWorkCountry)
        // The item's country_id must already be in countriesList. With no match, tempCountry is
        // empty and indexing it throws.
        etWorkCountry.setText(tempCountry[0].name)
        val etGraduationDate = dialog!!.findViewById<AppCompatEditText>(R.id.etGraduationDate)
        etGraduationDate.setText(item.graduation_date)
        // Pick the graduation date from a calendar
        etGraduationDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The picker's month is 0-based (2 for March), which Calendar.set takes as is, so the
            // text comes out as 03.
            DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                // This is the same pattern dateFormatter produces, so picked and loaded dates look
                // alike.
                etGraduationDate.setText(SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        val params = HashMap<String, String>()
        // Needs the fragment attached to a BaseActivity; otherwise the cast throws. This map is
        // shared by both buttons and never cleared, so keys set by one tap stay for later taps.
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()

        // Each new edit dialog overwrites these fields, and tempPosition is shared with the places
        // dialog.
        tempAcademic = list
        tempPosition = position

        btnSubmit.setOnClickListener {
            params["name"] = etName.text.toString()
            params["degree_title"] = etDegreeTitle.text.toString()
            params["graduation_date"] = etGraduationDate.text.toString()
            // The country is taken from the item, not from the dialog, so it cannot be changed
            // here.
            params["country_id"] = item.country_id.toString()
            params["city"] = etCityOrTown.text.toString()
            params["id"] = item.id.toString()

            // Only the first empty field is reported, in this order, and nothing is sent until all
            // are filled.
            if(etName.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_enter_name))
            else if(etDegreeTitle.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_enter_degree))
            else if(etCityOrTown.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_select_city))
            else if(etWorkCountry.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_select_country))
            else if(etGraduationDate.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_select_graduation_date))
            else
                viewModel.hitUpdateEducation(params)

            // This runs on every tap, before validation and whether or not a request was sent.
            setEditEdu(Academic(item.id, etName.text.toString(), etDegreeTitle.text.toString(),
                etCityOrTown.text.toString(), item.country_id, "", etGraduationDate.text.toString()))
        }

        tvDelete.setOnClickListener {
            // The "_method" field marks the request as a delete.
            params["id"] = item.id.toString()
            params["_method"] = "DELETE"
            viewModel.hitDeleteEducation(params)
        }

        dialog?.show()
    }

    override fun onPlaceEditClick(item: Places, position: Int, list: ArrayList<Places>) {

        dialog = Dialog(mContext)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.setContentView(R.layout.dialog_places_input)

        var tempCountry = ArrayList<CountriesDatum>()

        countriesList.forEach {
            if(it.id == item.country_id)
                tempCountry.add(it)
        }

        val btnSubmit = dialog!!.findViewById<AppCompatButton>(R.id.btnSubmit)
        btnSubmit.text = getString(R.string.update)
        val tvDelete = dialog!!.findViewById<AppCompatTextView>(R.id.tvDelete)
        tvDelete.visibility = View.VISIBLE
        val etCountry = dialog!!.findViewById<AppCompatEditText>(R.id.etCountryName)
        etCountry.setText(tempCountry[0].name)
        val etCity = dialog!!.findViewById<AppCompatEditText>(R.id.etCity)
        etCity.setText(item.city)
        val etPlaceInfo = dialog!!.findViewById<AppCompatEditText>(R.id.etPlaceInfo)
        etPlaceInfo.setText(item.place)
        // Zero means no country was picked in this dialog.
        var countryId = 0
        // Let the user pick another country for the place
        etCountry.setOnClickListener {
            // The names keep countriesList order, so `which` indexes straight back into
            // countriesList.
            val countryNames: Array<CharSequence> = countriesList.map { it.name.toString() }.toTypedArray()
            AlertDialog.Builder(mContext)
                .setItems(countryNames) { _, which ->
                    etCountry.setText(countriesList[which].name)
                    countryId = countriesList[which].id.toInt()
                }
                .show()
        }

        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
        // Set once because both update and delete target the same place id.
        params["id"] = item.id.toString()

        tempPlaces = list
        tempPosition = position

        btnSubmit.setOnClickListener {
            // Falls back to the place's current country when none was picked. This needs a match
            // in countriesList, like the setText above.
            if(countryId == 0)
                countryId = tempCountry[0].id.toInt()
            // This runs on every tap, before validation.
            setEditPlaces(Places(item.id, etPlaceInfo.text.toString(), etCity.text.toString(), countryId, itemCountry.name))


            params["place"] = etPlaceInfo.text.toString()
            params["city"] = etCity.text.toString()
            params["country_id"] = countryId.toString()

            if(etPlaceInfo.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_enter_name))
            else if(etCity.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_select_city))
            else if(countryId.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_select_country))
            else
                viewModel.hitUpdatePlace(params)
        }

        tvDelete.setOnClickListener {
            params["_method"] = "DELETE"
            viewModel.hitDeletePlace(params)
        }

        dialog?.show()

    }

    /**
     * This toggles the selection. isSeleted must stay in step with membership in tempList so a
     * second tap removes what the first added.
     */
    override fun onInterestMultipleSelect(item: Interests, position: Int, view: AppCompatImageView) {
        if(!item.isSeleted){
            tempList.add(item)
        // A nonzero otherUserId keeps the indicator hidden even while the item is selected.
        if(otherUserId != 0)
            view.visibility = View.GONE
        else
            view.visibility = View.VISIBLE
            item.isSeleted = true
        }else{
            tempList.remove(item)
            view.visibility = View.GONE
            item.isSeleted = false
        }
    }

    private fun hitCountriesApi(){
        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
        viewModel.hitGetCountries(params)
    }

    private fun hitGetCitiesApi(id: String){
        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
        // Cities are requested per state id, not per country.
        params["state_id"] = id
        viewModel.hitGetCities(params)
    }
}
