package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnCountryClickListener
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.listener.OnSpinnerItemClick
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.listener.OnWorkEditClickListener
import com.garletix.worldnoor.model.Academic
import com.garletix.worldnoor.model.CreateEducationResponse
import com.garletix.worldnoor.model.CreatePlaceResponse
import com.garletix.worldnoor.model.CreateWorkResponse
import com.garletix.worldnoor.model.Places
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.model.UserDeleteWorkResponse
import com.garletix.worldnoor.model.WorkXP
import com.garletix.worldnoor.ui.adapter.AcademicAdapter
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.adapter.PlacesAdapter
import com.garletix.worldnoor.ui.adapter.WorkAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList

/**
 * About-me screen that applies server responses for work, education and places to their lists.
 * Each render method acts only on meta code 200; any other code shows meta.message in an alert and
 * leaves the dialog open and the list unchanged.
 */
class ProfileAboutMeFragment : Fragment(), View.OnClickListener, OnCountrySelectListener,
        OnStateClickListener , OnWorkEditClickListener ,OnEduEditClick, OnPlaceEditClick,
        OnUpdateInterestsClick, OnSpinnerItemClick, CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    private var otherUserId: Int = 0

    private lateinit var mContext: Context
    private var listener: OnCountryClickListener? = null
    private var country_id: String? = null
    private var profileInfo: ProfileData? = null
    private var dialog: Dialog? = null
    /**
     * Index of the row being edited or deleted. Update and delete responses use it to index
     * tempWork or tempAcademic, so it must still point at a valid row when the response arrives,
     * or the list access throws IndexOutOfBoundsException.
     */
    private var tempPosition: Int = 0
    /**
     * lateinit: must be assigned before any update or delete response is rendered, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var tempWork:ArrayList<WorkXP>
    lateinit var editWork:WorkXP
    lateinit var tempAcademic:ArrayList<Academic>
    lateinit var editEdu:Academic




    private fun renderCreateWorkResponse(response: CreateWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()


            val id = response.data.id
            val title = response.data.title
            val description = response.data.description
            val company = response.data.company
            val start_date = response.data.start_date
            val end_date = response.data.end_date
            val city = response.data.city
            val country_id = response.data.country_id
            val address = response.data.address
            val employment_status = response.data.employment_status

            val xp = WorkXP(
                id,
                title,
                description,
                company,
                start_date,
                end_date,
                city,
                country_id,
                address,
                employment_status
            )

            // Inserted at index 0 so the newest entry appears first. The adapter wraps this same
            // list, so if profileInfo or its list is null no item is stored and the adapter below
            // is null, which leaves rvWork empty.
            profileInfo?.workExperiences?.add(0, xp)
            val adapter = profileInfo?.workExperiences?.let {
                profileInfo?.let { _ ->
                    WorkAdapter(
                        mContext,
                        it, this, otherUserId
                    )
                }
            }


            // requireView() throws IllegalStateException if the fragment has no view, such as when
            // a response arrives after the view was destroyed.
            val rvData = requireView().findViewById<RecyclerView>(R.id.rvWork)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            // Tells the RecyclerView that adapter content changes do not alter its own size, so it
            // can skip re-measuring itself.
            rvData.setHasFixedSize(true)

            Globals.toast(mContext, getString(R.string.work_added))
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }

    private fun renderUpdateWorkResponse(userDeleteWorkResponse: UserDeleteWorkResponse) {
        if (userDeleteWorkResponse.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }

            // Replaces the row in place, so list length and the positions of other rows stay the
            // same; editWork must already hold the edited values.
            tempWork[tempPosition] = editWork


            val adapter =
                    if (profileInfo != null && profileInfo!!.places != null)
                        WorkAdapter( mContext, tempWork , this, otherUserId)
                    else
                        null

            val rvData = requireView().findViewById<RecyclerView>(R.id.rvWork)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvWork).adapter?.notifyDataSetChanged()
            Globals.toast(mContext, userDeleteWorkResponse.meta.message)
        } else {
            Globals.showAlertMessage(mContext, userDeleteWorkResponse.meta.message)
        }
    }

    private fun renderDeleteWorkResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()

            // Later rows shift down by one, so a stored index past this position now names the
            // next row.
            tempWork.removeAt(tempPosition)


            val adapter =
                    if (profileInfo != null && profileInfo!!.places != null)
                        WorkAdapter( mContext, tempWork , this, otherUserId)
                    else
                        null;

            val rvData = requireView().findViewById<RecyclerView>(R.id.rvWork)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvWork).adapter?.notifyDataSetChanged()
            Globals.toast(mContext, response.meta.message)
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }


    private fun renderCreateEducationResponse(response: CreateEducationResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()


            val id = response.data.id
            val name = response.data.name
            val degree_title = response.data.degree_title
            val city_name = response.data.city_name
            // Converted with toLong() to match the Long parameter of the Academic constructor.
            val country_id = response.data.country_id.toLong()
            val address = response.data.address
            val graduation_date = response.data.graduation_date



            // Arguments are positional and must follow the Academic constructor order: id, name,
            // degree title, city, country id, address, graduation date.
            val academic = Academic(id, name, degree_title, city_name, country_id, address, graduation_date)

            // Newest institute goes first. The list and the adapter are the same object, so later
            // edits to profileInfo.institutes show up in the adapter.
            profileInfo?.institutes?.add(0, academic)
            val adapter =
                    profileInfo?.institutes?.let {
                        profileInfo?.let { _ ->
                            AcademicAdapter(
                                    mContext,
                                    it, this, otherUserId,false
                            )
                        }
                    }


            val rvData = requireView().findViewById<RecyclerView>(R.id.rvEdu)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)

            Globals.toast(mContext, response.meta.message)
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }

    private fun renderUpdateEducationResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }

            // Assigns editEdu at tempPosition; both editEdu and tempAcademic must be set before
            // this response is handled.
            tempAcademic[tempPosition] = editEdu

            val adapter =
                    if (profileInfo != null && profileInfo!!.institutes != null)
                        AcademicAdapter( mContext, tempAcademic , this, otherUserId,false)
                    else
                        null

            val rvData = requireView().findViewById<RecyclerView>(R.id.rvEdu)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvEdu).adapter?.notifyDataSetChanged()
            Globals.toast(mContext, response.meta.message)
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }

    private fun renderDeleteEducationResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }

            // Removing a row shifts every later row down by one index.
            tempAcademic.removeAt(tempPosition)


            val adapter =
                    if (profileInfo != null && profileInfo!!.places != null)
                        AcademicAdapter( mContext, tempAcademic , this, otherUserId,true)
                    else
                        null;

            val rvData = requireView().findViewById<RecyclerView>(R.id.rvEdu)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)
            requireView().findViewById<RecyclerView>(R.id.rvEdu).adapter?.notifyDataSetChanged()
            Globals.toast(mContext, response.meta.message)
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }








    private fun renderCreatePlaceResponse(response: CreatePlaceResponse) {
        if (response.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }


            val id = response.data.id
            val place = response.data.place
            val city = response.data.city
            // Converted with toLong() to match the Long parameter of the Places constructor.
            val country_id = response.data.country_id.toLong()
            val address = response.data.address



            val places = Places(id, place, city, country_id, address)

            // New place is inserted at index 0. If profileInfo or profileInfo.places is null,
            // nothing is added and rvPlaces gets a null adapter.
            profileInfo?.places?.add(0, places)
            val adapter =
                    profileInfo?.places?.let {
                        profileInfo?.let { _ ->
                            PlacesAdapter(
                                    mContext,
                                    it, this, otherUserId
                            )
                        }
                    }


            val rvData = requireView().findViewById<RecyclerView>(R.id.rvPlaces)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)

            Globals.toast(mContext, response.meta.message)
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }



}
