package com.garletix.worldnoor.ui.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Spinner
import androidx.appcompat.widget.AppCompatEditText
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.listener.OnCountryClickListener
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
import com.garletix.worldnoor.model.ProfileData
import com.garletix.worldnoor.model.StatesDatum
import com.garletix.worldnoor.model.WorkXP
import com.garletix.worldnoor.ui.adapter.CitiesAdapter
import com.garletix.worldnoor.ui.dialogs.DobPrivacyBottomSheet
import com.garletix.worldnoor.viewmodel.ProfileViewModel
import java.util.ArrayList
import javax.inject.Inject

/**
 * Implements the country, state, city, work, education, place, interest, spinner and privacy
 * callbacks itself, so the fragment can be passed directly as the listener to its adapters and
 * dialogs.
 */
class ProfileAboutMeFragment : Fragment(R.layout.profile_about_me), View.OnClickListener,
    OnCountrySelectListener, OnStateClickListener, OnWorkEditClickListener, OnEduEditClick,
    OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick,
    CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    var listener: OnCountryClickListener? = null
    private lateinit var mContext: Context
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var bottomSheetDialog2: BottomSheetDialog
    private lateinit var bottomSheetDialog3: BottomSheetDialog
    private lateinit var bottomSheetDialog4: BottomSheetDialog

    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    private lateinit var newDescription: String

    /**
     * Five flags, all starting false.
     */
    private val triggers = arrayListOf(
        false,
        false,
        false, false, false
    )
    private val expandMoreImg = R.drawable.ic_expand_more
    private val expandLessImg = R.drawable.ic_expand_less
    private var countriesList = ArrayList<CountriesDatum>()
    private var citiesList = ArrayList<CountriesDatum>()
    private var statesList = ArrayList<StatesDatum>()
    private var interestList = ArrayList<Interests>()
    private var tempList = ArrayList<Interests>()
    lateinit var spinnerGender: Spinner
    private var gender = ""
    private var stateID = ""
    private var cityID = ""
    private var country_id = ""
    private var dobPrivacy = ""
    private var phonePrivacy = ""
    private var dobPrivacyText = ""
    private var phonePrivacyText = ""
    private var privacyId = ""
    lateinit var etGender: AppCompatEditText
    private lateinit var etCity: AppCompatEditText
    private var itemState: StatesDatum? = null
    private lateinit var itemCities: CountriesDatum
    private lateinit var itemCountry: CountriesDatum
    private var dialog: Dialog? = null
    private var dobPrivacyEditText: AppCompatEditText? = null
    private var phonePrivacyEditText: AppCompatEditText? = null


    lateinit var editWork: WorkXP
    private var tempPosition = 0
    lateinit var tempWork: ArrayList<WorkXP>

    lateinit var editEdu: Academic
    lateinit var tempAcademic: ArrayList<Academic>

    private lateinit var etProvince: AppCompatEditText
    lateinit var editPlaces: Places
    lateinit var tempPlaces: ArrayList<Places>

    private var userId = 0
    private var profileInfo: ProfileData? = null

    /**
     * Initialized when the instance is built, before onCreate reads the arguments, so this starts
     * at 0 and does not follow later changes to userId.
     */
    private var otherUserId = userId
    private var countryCode = "0"
    private var phoneNumber = ""

    companion object {

        /**
         * The id goes into the arguments Bundle, not a field, so it is still there when the system
         * re-creates the fragment.
         */
        @JvmStatic fun newInstance(userId: Int): ProfileAboutMeFragment {
            val fragment =
                ProfileAboutMeFragment()
            val bundle = Bundle()
            bundle.putInt("userId", userId)
            fragment.arguments = bundle
            return fragment
        }    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // getInt returns 0 when the key is absent, so a fragment created without newInstance
            // keeps userId at 0.
            userId = it.getInt("userId")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        // Set only here, in onViewCreated, so any use of mContext before the view exists throws
        // for an uninitialized lateinit.
        mContext = activity as Context
        setViewModel()
        hitInfoApi()
        hitCountriesApi()
        hitInterestsApi()

        // view is non-null here because initialize is only called from onViewCreated.
        view!!.findViewById<AppCompatEditText>(R.id.tvDescription).setOnClickListener {
            showEditAboutDescDialog()
        }
    }
}
