package com.garletix.worldnoor.ui.fragment

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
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
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.ui.adapter.AcademicAdapter
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.adapter.InterestsAdapter
import com.garletix.worldnoor.ui.adapter.PlacesAdapter
import com.garletix.worldnoor.ui.adapter.WorkAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet

// Fills the profile sections (work, education, places, interests and personal details) from the
// loaded profile data and routes the section button clicks to their dialogs or expanders.
class ProfileAboutMeFragment: Fragment(), View.OnClickListener, OnCountrySelectListener, OnStateClickListener,
    OnWorkEditClickListener, OnEduEditClick, OnPlaceEditClick, OnUpdateInterestsClick,
    OnSpinnerItemClick, CitiesAdapter.OnCitySelectListener,
    DobPrivacyBottomSheet.SetPrivacy  {

    /**
     * Must be assigned before preloadViews runs; the layout managers read it even when the profile
     * data is null.
     */
    private lateinit var mContext: Context

    private lateinit var listener: OnCountryClickListener

    /**
     * Passed unchanged to the work, academic and places adapters; starts at 0.
     */
    private var otherUserId=0

    /**
     * Needs the fragment's view to exist, since every view!! throws between onDestroyView and the
     * next onCreateView. A null obj clears every field and leaves all four lists without an
     * adapter.
     */
    private fun preloadViews(obj: ProfileData?){
        // A section without data still gets its layout manager, with no adapter attached
        val work = obj?.workExperiences?.let { WorkAdapter(mContext, it, this, otherUserId) }
        val rvWork = view!!.findViewById<RecyclerView>(R.id.rvWork)
        rvWork.layoutManager = LinearLayoutManager(mContext)
        rvWork.adapter = work
        // The list's own size doesn't depend on its items, so item changes skip a full relayout.
        rvWork.setHasFixedSize(true)

        val edu = obj?.institutes?.let { AcademicAdapter(mContext, it, this, otherUserId, true) }
        val rvEdu = view!!.findViewById<RecyclerView>(R.id.rvEdu)
        rvEdu.layoutManager = LinearLayoutManager(mContext)
        rvEdu.adapter = edu
        rvEdu.setHasFixedSize(true)

        val places = obj?.places?.let { PlacesAdapter(mContext, it, this, otherUserId) }
        val rvPlaces = view!!.findViewById<RecyclerView>(R.id.rvPlaces)
        rvPlaces.layoutManager = LinearLayoutManager(mContext)
        rvPlaces.adapter = places
        rvPlaces.setHasFixedSize(true)

        // Interests are built from obj.intersets, and this adapter takes no otherUserId, unlike
        // the other three.
        val interests = obj?.intersets?.let { InterestsAdapter(mContext, it, this) }
        val rvInterests = view!!.findViewById<RecyclerView>(R.id.rvInterests)
        rvInterests.layoutManager = LinearLayoutManager(mContext)
        rvInterests.adapter = interests
        rvInterests.setHasFixedSize(true)

        // A null field sets the TextView to empty text, so a value from earlier data never stays
        // on screen.
        view!!.findViewById<AppCompatTextView>(R.id.tvDOB).text=obj?.dob
        view!!.findViewById<AppCompatTextView>(R.id.tvGender).text=obj?.gender
        view!!.findViewById<AppCompatTextView>(R.id.tvEmail).text=obj?.email
        view!!.findViewById<AppCompatTextView>(R.id.tvPhone).text=obj?.phone
        view!!.findViewById<AppCompatTextView>(R.id.tvAddress).text=obj?.address1
        view!!.findViewById<AppCompatTextView>(R.id.tvCity).text=obj?.city
        view!!.findViewById<AppCompatTextView>(R.id.tvCountry).text=obj?.country
        view!!.findViewById<AppCompatTextView>(R.id.tvProvince).text=obj?.state
    }

    override fun onClick(v: View?) {
        // A null view or an id not listed here does nothing.
        when(v?.id){

            R.id.expOverview -> {
                expandOverviewLayout()
            }

            R.id.expAcademic -> {
                expandAcademicLayout()
            }

            R.id.expPlaces -> {
                expandPlacesLayout()
            }

            R.id.expEdu -> {
                expandEduLayout()
            }

            R.id.expInterests -> {
                expandInterestsLayout()
            }


            R.id.ivEditOverview -> {
                showEditOverviewDialog()
            }


            R.id.ivEditInterests -> {
                showEditInterestsDialog()
            }

            R.id.btnWork -> {
                showAddWorkDialog()
            }

            R.id.btnEdu -> {
                showAddEducationDialog()
            }

             R.id.btnPlaces -> {
                showAddPlaceDialog()
            }



        }
    }



}
