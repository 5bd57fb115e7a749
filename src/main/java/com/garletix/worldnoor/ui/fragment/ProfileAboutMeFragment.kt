/*
 * Shows a user's About page (overview, description, work, education, places, interests) and edits
 * it. initialize injects the view model, observes one result stream per request, and asks for the
 * profile, countries and interests. Each consume method turns LOADING, SUCCESS and ERROR into
 * progress handling, a render method or an alert. Dialogs built on click check their fields in
 * order and call a view-model method, and the matching render method updates the page. Edit
 * dialogs park the tapped list, position and edited copy in fields (tempWork, tempPosition,
 * editWork and the like) that the update and delete renderers apply.
 */
package com.garletix.worldnoor.ui.fragment

import android.view.View
import android.app.Dialog
import android.content.Context
import android.os.Bundle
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
import android.util.Log
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.garletix.worldnoor.di.MyApplication
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.ui.adapter.AcademicAdapter
import com.garletix.worldnoor.ui.adapter.InterestsAdapter
import com.garletix.worldnoor.ui.adapter.PlacesAdapter
import com.garletix.worldnoor.ui.adapter.WorkAdapter
import android.view.Window
import androidx.appcompat.widget.AppCompatButton
import com.garletix.worldnoor.ui.adapter.ProfileGenderSpinner
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import kotlin.jvm.internal.Ref
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatImageView
import java.util.HashMap
import android.app.DatePickerDialog
import com.garletix.worldnoor.utils.D
import java.util.Calendar
import androidx.appcompat.app.AlertDialog
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.model.CountriesResponse
import com.garletix.worldnoor.model.CreateEducationResponse
import com.garletix.worldnoor.model.CreatePlaceResponse
import com.garletix.worldnoor.model.CreateWorkResponse
import com.garletix.worldnoor.model.ProfileInformationResponse
import com.garletix.worldnoor.model.ProfileUpdateResponse
import com.garletix.worldnoor.model.StatesOfCountryResponse
import com.garletix.worldnoor.model.UserDeleteWorkResponse
import android.content.DialogInterface
import android.os.Handler
import com.garletix.worldnoor.model.InterestsUpdateResponse
import com.garletix.worldnoor.model.MetaInterests
import com.garletix.worldnoor.ui.adapter.StatesAdapter



private const val gone = View.GONE
private const val visible = View.VISIBLE

private const val invisible = View.INVISIBLE

private const val TAG = "ProfileAboutMeFragmentLOG"
private const val USER_ID = "userId"




/**
 * The fragment is itself the callback target. The adapters, the gender spinner and the privacy
 * sheet built here receive it as their listener, and the country, state and city sheets report
 * picks through its select methods.
 */
class ProfileAboutMeFragment : Fragment(R.layout.profile_about_me), View.OnClickListener,
    OnCountrySelectListener, OnStateClickListener, OnWorkEditClickListener, OnEduEditClick,
    OnPlaceEditClick, OnUpdateInterestsClick, OnSpinnerItemClick,
    CitiesAdapter.OnCitySelectListener, DobPrivacyBottomSheet.SetPrivacy {

    var listener: OnCountryClickListener? = null
    /**
     * Set from the host activity at the start of initialize. The dialog and adapter builders use
     * it, so none of them can run before onViewCreated.
     */
    lateinit var mContext: Context
    /**
     * Country sheet. CountrySheetRunnable assigns it and onCountriesSelectListener dismisses it,
     * so a pick can only be handled after one has been built.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * State sheet, rebuilt on each successful states reply in renderStatesResponse and dismissed
     * by onStateSelectListener.
     */
    private lateinit var bottomSheetDialog2: BottomSheetDialog
    /**
     * Interests sheet built by showEditInterestsDialog. It is dismissed by its close text, by
     * renderUpdateInterestsResponse and by InterestsUpdateCallback, and each dismissal resets the
     * selection.
     */
    lateinit var bottomSheetDialog3: BottomSheetDialog
    /**
     * Cities sheet; onCitySelectListener dismisses it after storing the pick in itemCities.
     */
    lateinit var bottomSheetDialog4: BottomSheetDialog

    /**
     * Supplied by the component's inject call in setViewModel, which runs before the
     * ViewModelProvider lookup that needs it.
     */
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: ProfileViewModel
    private lateinit var newDescription: String

    /**
     * Open state of the five collapsible sections, all closed at start: index 0 is the overview, 1
     * work, 2 places, 3 education and 4 interests. Each expand method reads and flips only its own
     * index.
     */
    private val triggers = arrayListOf(
        false,
        false,
        false, false, false
    )
    /**
     * Arrow drawables swapped by the expand methods: expandMoreImg on a closed section,
     * expandLessImg on an open one.
     */
    private val expandMoreImg = R.drawable.ic_expand_more
    private val expandLessImg = R.drawable.ic_expand_less
    /**
     * Replaced wholesale by renderCountriesResponse. Until that reply arrives it is empty, so the
     * country sheet lists nothing and the edit dialogs find no country name for an item's
     * country_id.
     */
    var countriesList = ArrayList<CountriesDatum>()
    /**
     * Public; renderCitiesResponse replaces it with the reply's data before posting the cities
     * sheet runnable.
     */
    var citiesList = ArrayList<CountriesDatum>()
    /**
     * States from the last successful states reply, shown in the state sheet.
     */
    private var statesList = ArrayList<StatesDatum>()
    /**
     * Every interest from the interests request, listed by showEditInterestsDialog; empty until
     * renderMetaInterestsResponse gets code 200.
     */
    private var interestList = ArrayList<Interests>()
    /**
     * Interests toggled on in the open interests sheet. onInterestMultipleSelect adds and removes
     * items, EditInterestsClickListener sends their ids, and the sheet's dismiss listener empties
     * the list.
     */
    var tempList = ArrayList<Interests>()
    lateinit var spinnerGender: Spinner
    /**
     * API gender code: "" before the overview dialog opens, then "M" or "F".
     * showEditOverviewDialog seeds it from the profile, and onClick(position) replaces it with the
     * spinner's choice.
     */
    private var gender = ""
    /**
     * State id as text, "" for none. The state sheet's dismiss listener replaces it, and the city
     * picker refuses to open while it is "".
     */
    private var stateID = ""
    /**
     * City id as text, "" for none; sent as city_id and required by the overview submit.
     */
    var cityID = ""
    /**
     * The profile's country id as text. It is copied into the overview dialog's countryID Ref, and
     * a country pick then replaces the value in that Ref.
     */
    private var country_id = ""
    /**
     * dobPrivacy and phonePrivacy hold a label from setDataOnViews ("Only Me", "Contacts",
     * "PUBLIC"), the value passed to onSetPrivacy, or, after a submit, the API value; the submit
     * mapping accepts all of these. The matching *Text fields keep the label shown in the dialog.
     */
    private var dobPrivacy = ""
    private var phonePrivacy = ""
    private var dobPrivacyText = ""
    private var phonePrivacyText = ""
    private var privacyId = ""
    /**
     * Assigned each time showEditOverviewDialog opens, because the spinner callback, the country
     * sheet and the state sheet write into them from outside that method.
     */
    lateinit var etGender: AppCompatEditText
    lateinit var etCity: AppCompatEditText
    /**
     * Null until a state is picked, then kept. Closing a later state sheet without a pick
     * therefore applies this earlier state again.
     */
    private var itemState: StatesDatum? = null
    /**
     * Last city picked, set by onCitySelectListener.
     */
    lateinit var itemCities: CountriesDatum
    /**
     * lateinit. It is set when renderCountriesResponse finds the profile's country name or when a
     * country is picked. Readers check isInitialized, or catch the access exception, before using
     * it.
     */
    lateinit var itemCountry: CountriesDatum
    /**
     * Most recently built dialog. Success renderers dismiss it, and so do most error branches, so
     * a reply acts on whichever dialog was opened last.
     */
    private var dialog: Dialog? = null
    /**
     * Privacy fields of the overview dialog, assigned when that dialog opens. onSetPrivacy writes
     * into them, so the dialog must have been opened first.
     */
    private lateinit var dobPrivacyEditText: AppCompatEditText
    private lateinit var phonePrivacyEditText: AppCompatEditText


    /**
     * Edited work copy, built on each submit tap of the work edit dialog; renderUpdateWorkResponse
     * writes it into tempWork at tempPosition.
     */
    lateinit var editWork: WorkXP
    /**
     * Index of the item in the last opened edit dialog. The work, education and place dialogs
     * share it, so the next update or delete reply uses the index from whichever dialog opened
     * last.
     */
    private var tempPosition = 0
    /**
     * List handed to onWorkEditClickListener. The update and delete renderers change it in place
     * and rebind rvWork to it.
     */
    lateinit var tempWork: ArrayList<WorkXP>

    /**
     * Edited education copy and the list it came from. renderUpdateEducationResponse writes the
     * copy into the list, and renderDeleteEducationResponse shortens the list.
     */
    lateinit var editEdu: Academic
    lateinit var tempAcademic: ArrayList<Academic>

    /**
     * Province field of the overview dialog. The state sheet's dismiss listener fills it, and a
     * new country pick clears it.
     */
    lateinit var etProvince: AppCompatEditText
    /**
     * Edited place copy and its source list, used at tempPosition by renderUpdatePlaceResponse and
     * renderDeletePlaceResponse.
     */
    lateinit var editPlaces: Places
    lateinit var tempPlaces: ArrayList<Places>

    /**
     * Id from the arguments; 0 when none was given.
     */
    private var userId = 0
    /**
     * Profile from the last code-200 info reply, and null before that. setDataOnViews clears the
     * labels while it is null, and showEditOverviewDialog requires it to be non-null.
     */
    private var profileInfo: ProfileData? = null

    /**
     * The user whose page this is (0: the signed-in user), taken from the arguments in onCreate.
     */
    private var otherUserId = userId
    /**
     * Dialling code text. It is "0" at start, then the profile's country_code as text ("null" when
     * that value is missing), then the picker's phoneCode after a change.
     */
    private var countryCode = "0"
    /**
     * Phone text, taken from the profile ("null" when missing) and later from the dialog's phone
     * field on submit.
     */
    private var phoneNumber = ""

    companion object {

        /**
         * Stores userId in the arguments under "userId", where onCreate reads it. Arguments are
         * kept when the fragment is re-created.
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
        // getInt yields 0 for a missing key, the same value as the default.
        arguments?.let {
            userId = it.getInt("userId")
            otherUserId = userId
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    /**
     * mContext is set first because setViewModel reads it for injection. The three requests are
     * sent one after another without waiting. Only the profile reply fills the page; the countries
     * and interests replies fill lists that the dialogs use later.
     */
    private fun initialize() {
        mContext = activity as Context
        setViewModel()
        hitInfoApi()
        hitCountriesApi()
        hitInterestsApi()

        // Tapping the description text opens the description dialog.
        view!!.findViewById<AppCompatEditText>(R.id.tvDescription).setOnClickListener {
            showEditAboutDescDialog()
        }
    }

    /**
     * Registers one observer per view-model result and ties each to viewLifecycleOwner, so each
     * observer stops with the fragment's view. Each method reference routes a result to its
     * consume method.
     */
    private fun setViewModel() {
        // Injection has to run before the ViewModelProvider call, which reads viewModeFactory.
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

        viewModel.interests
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

    /**
     * Fills the page from profileInfo and seeds the id and privacy fields that the overview dialog
     * uses. It then wires the section toggles, edit links and add buttons to onClick before
     * filling the lists in preloadViews. It runs on each code-200 info reply.
     */
    private fun setDataOnViews() {
        val info = profileInfo
        val tvDescription = requireView().findViewById<AppCompatEditText>(R.id.tvDescription)
        tvDescription.setText(info?.aboutMe)

        val tvUserCurrentCity = requireView().findViewById<AppCompatTextView>(R.id.tvUserCurrentCity)
        tvUserCurrentCity.setText(info?.address)
        // These five fields always hold strings, never Kotlin null. A missing id (a JSON null
        // reads as 0) becomes "", so the empty checks of the contact form catch it.
        cityID = info?.city_id?.takeIf { it != 0 }?.toString() ?: ""
        country_id = info?.country_id?.takeIf { it != 0L }?.toString() ?: ""
        stateID = info?.state_id?.takeIf { it != 0 }?.toString() ?: ""
        // A missing country_code or phone becomes the text "null" here, not "".
        // showEditOverviewDialog then skips the picker preset because "null" is not an integer.
        countryCode = info?.country_code.toString()
        phoneNumber = info?.phone.toString()
        Log.e("countryCodeBy", countryCode)
        // Stored privacy values map to the labels shown to the user
        dobPrivacy = when {
            // With no settings object or no dob_privacy, the outer else applies. A value other
            // than "private" or "friends", such as "public", reaches the inner else. Both give
            // "PUBLIC".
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
        // The label copies are what the overview dialog shows in its privacy fields. dobPrivacy
        // and phonePrivacy are what its submit handler converts back to API values.
        phonePrivacyText = phonePrivacy
        dobPrivacyText = dobPrivacy
        // All these views share this fragment's onClick, which picks the action by view id.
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

    /**
     * Each adapter wraps the profile's own list object. The create renderers insert at index 0 of
     * those same lists, so they add to what these adapters were built over.
     */
    private fun preloadViews(obj: ProfileData?){
        // A section without data still gets its layout manager, with no adapter attached
        val work = obj?.workExperiences?.let { WorkAdapter(mContext, it, this, otherUserId) }
        val rvWork = view!!.findViewById<RecyclerView>(R.id.rvWork)
        rvWork.layoutManager = LinearLayoutManager(mContext)
        rvWork.adapter = work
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

        val interests = obj?.intersets?.let { InterestsAdapter(mContext, it, this) }
        val rvInterests = view!!.findViewById<RecyclerView>(R.id.rvInterests)
        rvInterests.layoutManager = LinearLayoutManager(mContext)
        rvInterests.adapter = interests
        rvInterests.setHasFixedSize(true)

        // Setting a null text shows an empty label, so missing profile values leave these blank.
        view!!.findViewById<AppCompatTextView>(R.id.tvDOB).text=obj?.dob
        view!!.findViewById<AppCompatTextView>(R.id.tvGender).text=obj?.gender
        view!!.findViewById<AppCompatTextView>(R.id.tvEmail).text=obj?.email
        view!!.findViewById<AppCompatTextView>(R.id.tvPhone).text=obj?.phone
        view!!.findViewById<AppCompatTextView>(R.id.tvAddress).text=obj?.address1
        view!!.findViewById<AppCompatTextView>(R.id.tvCity).text=obj?.city
        view!!.findViewById<AppCompatTextView>(R.id.tvCountry).text=obj?.country
        view!!.findViewById<AppCompatTextView>(R.id.tvProvince).text=obj?.state
    }

    /**
     * Picks the action by view id; a null view or an id with no branch does nothing.
     */
    override fun onClick(v: View?) {
        when(v?.id){

            R.id.llExpandViewBtnOne -> {
                expandOverviewLayout()
            }

            R.id.llExpandViewBtnTwo -> {
                expandAcademicLayout()
            }

            R.id.llExpandViewBtnThree -> {
                expandPlacesLayout()
            }

            R.id.llExpandViewBtnTwo2 -> {
                expandEduLayout()
            }

            R.id.llExpandViewBtnFive -> {
                expandInterestsLayout()
            }


            R.id.tvEditOne -> {
                showEditOverviewDialog()
            }


            R.id.tvEditFive -> {
                showEditInterestsDialog()
            }

            R.id.constraintAddWorkButton -> {
                showAddWorkDialog()
            }

            R.id.constraintAddEduButton -> {
                showAddEducationDialog()
            }

             R.id.constraintAddPlaceButton -> {
                showAddPlaceDialog()
            }



        }
    }




  /**
   * Builds the contact edit dialog from profileInfo and the id fields. The country flows through
   * CountryClickListener into etCountry and countryID, the state through hitStatesApi and
   * renderStatesResponse into etProvince and stateID, and the city list through hitGetCitiesApi.
   * Submit copies the fields into a map, maps the privacy labels to API values, checks the
   * required fields in order, and calls hitProfileUpdateApi only when all are filled.
   */
  private fun showEditOverviewDialog() {
    // A local copy, so that after the !! check below the compiler treats it as non-null for the
    // later reads.
    val profileInfo = this.profileInfo

    dialog = Dialog(mContext)
    dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog!!.setContentView(R.layout.dialog_edit_overview)

    val etDob = dialog!!.findViewById<AppCompatEditText>(R.id.etGroupName)
    etDob.setText(profileInfo?.dob)

    // Stored in fields because onClick(position), the country sheet and the state sheet write into
    // them from outside this method.
    etGender = dialog!!.findViewById(R.id.etGroupCategory)
    spinnerGender = dialog!!.findViewById(R.id.genderSpinner)

    etGender.setText(profileInfo?.gender)
    // Only the exact text "Male" maps to "M"; every other value, null included, maps to "F".
    gender = if (profileInfo!!.gender == "Male") "M" else "F"

    val rgGenderList = arrayListOf<String>()
    rgGenderList.add("Male")
    rgGenderList.add("Female")

    // The adapter gets this fragment as the spinner callback, and its onClick(position) handles a
    // pick.
    var spinnerGenderAdapter = ProfileGenderSpinner(requireContext(), rgGenderList, this)
    spinnerGender.adapter = spinnerGenderAdapter

    val etEmail = dialog!!.findViewById<AppCompatEditText>(R.id.etGroupPrivacy)
    etEmail.setText(profileInfo.email)

    val etPhone = dialog!!.findViewById<AppCompatEditText>(R.id.etVisibility)
    etPhone.setText(profileInfo.phone)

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
    val countryID = Ref.ObjectRef<String>()
    countryID.element = country_id

    dobPrivacyEditText = dialog!!.findViewById(R.id.dobPrivacyText)
    dobPrivacyEditText.setText(dobPrivacyText)

    phonePrivacyEditText = dialog!!.findViewById(R.id.phonePrivacy)
    phonePrivacyEditText.setText(phonePrivacyText)

    // The page's tvCountry label also takes the profile's country as soon as the dialog opens.
    view!!.findViewById<AppCompatTextView>(R.id.tvCountry).text = profileInfo.country

    val simpleCCP: CountryCodePicker = dialog!!.findViewById(R.id.ccp)
    simpleCCP.registerPhoneNumberTextView(etPhone)
    if (!countryCode.isNullOrBlank()) {
      // countryCode normally holds the dialling code as digits, for example "44"; text that does
      // not parse as an integer is skipped.
      countryCode!!.toIntOrNull()?.let { simpleCCP.setCountryForPhoneCode(it) }
    }
    // countryCode follows the picker, while the submit below reads simpleCCP.selectedCountryCode
    // directly.
    simpleCCP.setOnCountryChangeListener {
      countryCode = it.phoneCode
    }

    // The field opens the spinner's drop-down; onClick(position) writes the choice back and closes
    // it.
    etGender.setOnClickListener {
      spinnerGender.performClick()
    }

    // DobClickListener opens a date picker, and the chosen date goes into etDob as year-month-day.
    etDob.setOnClickListener(DobClickListener(this, etDob))

    // The listener receives the countryID Ref, so a country picked later changes the value that
    // this submit handler reads.
    etCountry.setOnClickListener(CountryClickListener(this, etCountry, countryID))

    // States are requested by the chosen country's id, and the reply opens the state sheet in
    // renderStatesResponse. If itemCountry was never set, an alert asks for a country instead.
    etProvince.setOnClickListener {
      if (this::itemCountry.isInitialized) {
        hitStatesApi("${itemCountry.id}")
      } else {
        Globals.showAlertMessage(mContext, getString(R.string.select_country))
      }
    }

    // stateID comes from the profile or from a state pick; while it is "", the city list is not
    // requested.
    etCity.setOnClickListener {
      if (stateID == "") {
        Globals.showAlertMessage(mContext, getString(R.string.select_state))
      } else {
        hitGetCitiesApi(stateID)
      }
    }

    // An itemCountry with a non-empty name overrides the profile's country_id. One example is the
    // profile country that renderCountriesResponse matched by name.
    if (this::itemCountry.isInitialized) {
      if (itemCountry.name.isNotEmpty()) {
        countryID.element = "${itemCountry.id}"
      }
    }

    // The id passed to the sheet comes back in onSetPrivacy. There, "dob_privacy" selects the
    // date-of-birth fields, and any other id, such as "phone_num_privacy", selects the phone ones.
    dobPrivacyEditText.setOnClickListener {

      val setPrivacyDialog = DobPrivacyBottomSheet(this, "dob_privacy")
      setPrivacyDialog.show(requireActivity().supportFragmentManager, "dialog");
    }

    phonePrivacyEditText.setOnClickListener {
      val setPrivacyDialog = DobPrivacyBottomSheet(this, "phone_num_privacy")
      setPrivacyDialog.show(requireActivity().supportFragmentManager, "dialog");
    }

    btnSubmit.setOnClickListener {
      // phoneNumber takes the typed phone on every tap, including a tap that then fails the checks
      // below.
      phoneNumber = etPhone.text.toString()

      var arg = HashMap<String, String>()
      arg["token"] = "${(activity as BaseActivity).getSharedPrefsHelper().token}"
      arg["dob"] = etDob.text.toString()
      arg["gender"] = gender
      arg["email"] = etEmail.text.toString()
      arg["phone"] = phoneNumber
        // The picker's selected code gets a "+" prefix, so a selected code of 44 is sent as "+44".
        arg["country_code"] = "+"+simpleCCP.selectedCountryCode.toString()
      arg["address1"] = etAddress.text.toString()
      // These three ids are read at tap time, so picks made after the dialog opened are included.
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

      // Same mapping as for the date of birth: "Contacts" or "friends" gives "friends", and
      // anything unmatched, "PUBLIC" included, gives "public". The field keeps the API value
      // afterwards, so a second submit maps it to itself.
      if (phonePrivacy == "Only Me" || phonePrivacy == "private") {
        phonePrivacy = "private"
      } else if (phonePrivacy == "Contacts" || phonePrivacy == "friends") {
        phonePrivacy = "friends"
      } else {
        phonePrivacy = "public"
      }

      arg["dob_privacy"] = dobPrivacy
      arg["phone_privacy"] = phonePrivacy


      // The page's address label takes the typed address before the checks run.
      view!!.findViewById<AppCompatTextView>(R.id.tvAddress).text = etAddress.text.toString()

      // The checks run in this order and stop at the first empty field, so one tap shows at most
      // one alert. The request goes out only when all of them pass.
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
        // The reply reaches consumeProfileUpdateInformationResponse, and a code-200 reply closes
        // this dialog in renderProfileUpdateResponse.
        viewModel.hitProfileUpdateApi(arg)
      }

    }

    dialog?.show()


  }
    /**
     * Builds the add-work dialog. The country, start-date, end-date and checkbox listeners are
     * separate classes that write into the given fields and into the countryID Ref. Submit calls
     * hitCreateWork only when the checks pass, and renderCreateWorkResponse then inserts the new
     * entry at the top of the work list.
     */
    private fun showAddWorkDialog() {
        dialog = Dialog(mContext)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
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
        val countryID = Ref.ObjectRef<String>()
        // Starts empty, so submitting before a country is picked stops at the country check.
        countryID.element = ""
        etWorkCountry.setOnClickListener(
            WorkCountryClickListener(
                this,
                etWorkCountry,
                countryID
            )
        )

        etStartDate.setOnClickListener(AddWorkStartDateClickListener(this, etStartDate))

        etEndDate.setOnClickListener(AddWorkEndDateClickListener(this, etStartDate, etEndDate))

        cbCurrentlyWorkHere.setOnCheckedChangeListener(
            AddWorkCheckedChangeListener(
                cbCurrentlyWorkHere,
                endDateText,
                etEndDate
            )
        )
        // Made once per dialog. Each tap overwrites the same keys, and the token is put in only
        // here.
        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
        btnSubmit.setOnClickListener {
            params["title"] = etPosition.text.toString()
            params["description"] = etDescription.text.toString()
            params["company"] = etCompany.text.toString()
            params["start_date"] = etStartDate.text.toString()
            params["end_date"] = etEndDate.text.toString()
            params["country_id"] = countryID.element
            params["city"] = etCityOrTown.text.toString()
            // employment_status is "1" while the box is checked and "0" otherwise. end_date is
            // sent as typed either way, but it is required only when the box is unchecked.
            if (cbCurrentlyWorkHere.isChecked) {
                params["employment_status"] = "1"
            } else {
                params["employment_status"] = "0"
            }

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
        dialog?.show()
    }



    /**
     * Builds the add-education dialog the same way as the add-work one, with separate listener
     * classes for the country and the graduation date. hitCreateEducation is called only when
     * every field is filled, and renderCreateEducationResponse then adds the entry at the top.
     */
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

        val countryID = Ref.ObjectRef<String>()
        // An empty id makes the country check fail until a country is picked.
        countryID.element = ""
        etWorkCountry.setOnClickListener(
            EducationCountryClickListener(
                this,
                etWorkCountry,
                countryID
            )
        )

        etGraduationDate.setOnClickListener(
            EducationGraduationDateClickListener(
                this,
                etGraduationDate
            )
        )

        btnSubmit.setOnClickListener {
            // A fresh map on each tap, holding the token and the five typed or picked values.
            val params = HashMap<String, String>()
            params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            params["name"] = etName.text.toString()
            params["degree_title"] = etDegreeTitle.text.toString()
            params["city"] = etCityOrTown.text.toString()
            params["country_id"] = countryID.element
            params["graduation_date"] = etGraduationDate.text.toString()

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

    /**
     * Builds the add-place dialog. The country sent is not the typed text: on submit,
     * countriesList is searched for itemCountry's id, and the id found is sent as country_id.
     */
    private fun showAddPlaceDialog() {
        val dialog = Dialog(mContext)
        // The field keeps this dialog so that the create reply can dismiss it.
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
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()

        // The sheet's pick fills the field, as in the work and education dialogs.
        etCountryName.setOnClickListener(PlaceCountryClickListener(this, etCountryName))

        btnSubmit.setOnClickListener {
            // At most one match is used. With itemCountry id 5 and an entry with id 5 in
            // countriesList, "5" is sent. With itemCountry unset or no match, country_id is "" and
            // the country check fails.
            val list = countriesList.filter {
                this::itemCountry.isInitialized && it.id == itemCountry.id
            }
            params["place"] = etPlaceInfo.text.toString()
            params["city"] = etCity.text.toString()
            params["country_id"] = list.firstOrNull()?.id?.toString() ?: ""

            if (etPlaceInfo.text.toString() == "") {
                Globals.showAlertMessage(context!!, getString(R.string.enter_place_name))
            } else if (etCity.text.toString() == "") {
                Globals.showAlertMessage(context!!, getString(R.string.please_select_city))
            } else if (etCountryName.text.toString() == "" || list.isEmpty()) {
                Globals.showAlertMessage(context!!, getString(R.string.please_select_country))
            } else {
                viewModel.hitCreatePlace(params)
            }

        }
        dialog.show()
    }

    /**
     * Spinner callback: position 0 is Male and 1 is Female, the order in which rgGenderList is
     * built. Any other position changes nothing and leaves the drop-down open.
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
        // getDeclaredMethod looks only at Spinner itself. If the lookup or the call fails, the
        // stack trace is printed and the drop-down is left as it is.
        try {
            val method =
                Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Opens the interests sheet on the shared sheet layout and lists interestList with this
     * fragment as the select listener. Row taps go to onInterestMultipleSelect, which fills
     * tempList; EditInterestsClickListener is what sends that list.
     */
    private fun showEditInterestsDialog() {
        val bottomSheetLayout = layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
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
        // Runs on every dismissal, including the close text and both update reply paths, so the
        // next opening starts with nothing selected.
        bottomSheetDialog3.setOnDismissListener {
            for (i in tempList) {
                i.isSeleted = false
            }
            tempList.clear()
        }
        bottomSheetDialog3.show()
    }

    /**
     * Builds a cancellable alert titled Error whose OK button dismisses it; context must not be
     * null. Its internal visibility lets InterestsUpdateCallback call it.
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

    /**
     * Edits the about-me text. Submit sends only the token and about_me to hitProfileUpdateApi, so
     * the reply comes through the same observer as the overview edit. renderProfileUpdateResponse
     * then refreshes tvDescription from it and closes this dialog.
     */
    private fun showEditAboutDescDialog() {
        val dialog = Dialog(mContext)
        this.dialog = dialog
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setContentView(R.layout.dialog_edit_profile_desc)
        val etAboutMe = dialog.findViewById<AppCompatEditText>(R.id.etAboutMe)
        val btnSubmit = dialog.findViewById<AppCompatButton>(R.id.btnSubmit)
        etAboutMe.setText(profileInfo?.aboutMe)
        btnSubmit.setOnClickListener {
            val hashMap =
                HashMap<String, String>()
            hashMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            hashMap["about_me"] = etAboutMe.text.toString()
            newDescription = etAboutMe.text.toString()
            // An empty text shows a prompt and sends nothing.
            if (etAboutMe.text.toString().equals("")) {
                Globals.showAlertMessage(context!!, getString(R.string.please_enter_about_yourself))
            } else {
                viewModel.hitProfileUpdateApi(hashMap)
            }
        }
        dialog.show()
    }
    /**
     * Toggles the overview section on triggers[0]. Opening shows the edit link only when
     * otherUserId is 0. Closing sets the link INVISIBLE, which keeps its space, while the section
     * itself goes GONE.
     */
    private fun expandOverviewLayout() {
        if (!triggers[0]) {
            if (otherUserId != 0)
                view!!.findViewById<AppCompatTextView>(R.id.tvEditOne).visibility = View.GONE
            else
                view!!.findViewById<AppCompatTextView>(R.id.tvEditOne).visibility = View.VISIBLE
            view!!.findViewById<LinearLayoutCompat>(R.id.llOverViewLayout).visibility = View.VISIBLE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonOne).setBackgroundResource(expandLessImg)
            triggers[0] = true
        } else {
            view!!.findViewById<AppCompatTextView>(R.id.tvEditOne).visibility = View.INVISIBLE
            view!!.findViewById<LinearLayoutCompat>(R.id.llOverViewLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonOne).setBackgroundResource(expandMoreImg)
            triggers[0] = false
        }
    }


    /**
     * Toggles llWorkLayout and the add-work button on triggers[1], along with the ivButtonTwo
     * arrow. On opening, the add button is shown only when otherUserId is 0; closing changes only
     * the section and the arrow.
     */
    private fun expandAcademicLayout() {
        if (!triggers[1]) {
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

    /**
     * Same pattern for llEduLayout and the add-education button, on triggers[3] with the
     * ivButtonTwo2 arrow.
     */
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


    /**
     * Same pattern for llPlaceLayout and the add-place button, on triggers[2] with the
     * ivButtonThree arrow.
     */
    private fun expandPlacesLayout() {
        if (!triggers[2]) {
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

    /**
     * Toggles the interests section on triggers[4]. As with the overview, its edit link shows only
     * for otherUserId 0 and turns INVISIBLE on closing.
     */
    private fun expandInterestsLayout() {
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
            view!!.findViewById<AppCompatTextView>(R.id.tvEditFive).visibility = View.INVISIBLE
            view!!.findViewById<LinearLayoutCompat>(R.id.llInterestsLayout).visibility = View.GONE
            view!!.findViewById<AppCompatImageView>(R.id.ivButtonFive).setBackgroundResource(expandMoreImg)
            triggers[4] = false
        }
    }

    /**
     * Called by CountriesAdapter. Dismissing runs the listener set in CountrySheetRunnable, which
     * applies the pick, so itemCountry must be assigned before the dismiss.
     */
    override fun onCountriesSelectListener(item: CountriesDatum) {
        itemCountry = item
        bottomSheetDialog.dismiss()
    }

    /**
     * Stores the city pick and closes the cities sheet; bottomSheetDialog4 must have been
     * assigned.
     */
    override fun onCitySelectListener(item: CountriesDatum) {
        itemCities = item
        bottomSheetDialog4.dismiss()
    }

    /**
     * Stores the state pick before dismissing, because the sheet's dismiss listener in
     * renderStatesResponse reads itemState.
     */
    override fun onStateSelectListener(item: StatesDatum) {
        itemState = item
        bottomSheetDialog2.dismiss()
    }

    /**
     * Opens the work dialog prefilled from item, with delete shown. The country field only shows
     * the name matched in countriesList, no listener changes it, and submit sends item.country_id.
     * The given list and position go into tempWork and tempPosition. Each submit tap builds
     * editWork, which renderUpdateWorkResponse writes back; a delete leads
     * renderDeleteWorkResponse to remove that position.
     */
    override fun onWorkEditClickListener(item: WorkXP, position: Int, list: ArrayList<WorkXP>) {
        D.d("ProfileAboutMeFragmentLOG", "item: " + item)
        dialog = Dialog(mContext)
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog!!.window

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
        // If countriesList has no entry whose id equals item.country_id, the field is left empty.
        country2.setText(country.firstOrNull()?.name)

        val description= dialog!!.findViewById<AppCompatEditText>(R.id.etDescription)
        description.setText(item.description)

        val start= dialog!!.findViewById<AppCompatEditText>(R.id.etStartDate)

        val cbcurrently= dialog!!.findViewById<CheckBox>(R.id.cbCurrentlyWorkHere)
        // employment_status 1 checks the box; any other value leaves it clear.
        cbcurrently.isChecked = item.employment_status == 1L

        val end= dialog!!.findViewById<AppCompatEditText>(R.id.etEndDate)
        val endText= dialog!!.findViewById<AppCompatTextView>(R.id.endDateText)

        start.setText(item.startDate)
        // A null end date leaves the field empty.
        if (item.end_date!= null){
            end.setText(item.end_date)
        }

        // Pick the start date
        start.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The date is zero-padded: month index 2 and day 5 end the text in "-03-05", unlike
            // the unpadded DOB text.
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
        delete.visibility = View.VISIBLE

        // The end fields start hidden when the box starts checked; the listener below keeps them
        // in step after that.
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

            // Sent as employment_status: 1 while checked, 0 otherwise.
            check = if (cbcurrently.isChecked){
                1
            }else{
                0
            }

            // Built before the checks on each tap. Its country name is the one matched from
            // countriesList, or "" when there is no match.
            editWork = (WorkXP(item.id,positions.text.toString(),description.text.toString(),company.text.toString(),
                start.text.toString(),end.text.toString(), cityOrTown.text.toString(),item.country_id,country.firstOrNull()?.name ?: "", check ))

            val param = HashMap<String,String>()
            param["id"] = item.id.toString()
            param["token"] = (activity as BaseActivity).getSharedPrefsHelper().token.toString()
            param["title"] = positions.text.toString()
            param["description"] = description.text.toString()
            param["company"] = company.text.toString()
            param["start_date"] = start.text.toString()
            param["end_date"] = end.text.toString()
            // The country id sent is always the item's own.
            param["country_id"] = item.country_id.toString()
            param["city"] = cityOrTown.text.toString()
            param["employment_status"] = check.toString()

            // The checks run in order and stop at the first failure. The country check reads the
            // displayed name, so it fails when countriesList had no entry for item.country_id.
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
        // Delete sends the item id with _method "DELETE" and skips the checks. On code 200,
        // renderDeleteWorkResponse removes the entry at tempPosition.
        delete.setOnClickListener {
            val delete = HashMap<String,String>()
            delete["token"] = (activity as BaseActivity).getSharedPrefsHelper().token.toString()
            delete["id"] = item.id.toString()
            delete["_method"] = "DELETE"

            viewModel.hitDeleteWork(delete)

        }
        dialog?.show()
    }



    private fun dateFormatter(data: String): String {
        val date: Date?
        val serverFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val appFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd")

        date = serverFormat.parse(data)
        return appFormat.format(date)
    }

    /**
     * Education counterpart of the work edit dialog. It is prefilled from item, and the country is
     * shown by the name matched in countriesList and sent as item.country_id. The list and
     * position go into tempAcademic and tempPosition for the update and delete renderers.
     */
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
        // With no match for the item's country_id in countriesList, the field is left empty.
        etWorkCountry.setText(tempCountry.firstOrNull()?.name)
        val etGraduationDate = dialog!!.findViewById<AppCompatEditText>(R.id.etGraduationDate)
        etGraduationDate.setText(item.graduation_date)
        // Pick the graduation date from a calendar
        etGraduationDate.setOnClickListener {
            val calendar = Calendar.getInstance()
            // The chosen day is set on the calendar and formatted as yyyy-MM-dd, zero-padded.
            DatePickerDialog(mContext, DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                calendar.set(year, month, dayOfMonth)
                etGraduationDate.setText(SimpleDateFormat("yyyy-MM-dd").format(calendar.time))
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }

        // One map per dialog, shared by update and delete. Each submit rewrites the same keys, and
        // a delete tap after a submit tap also carries the typed fields.
        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()

        tempAcademic = list
        tempPosition = position

        btnSubmit.setOnClickListener {
            params["name"] = etName.text.toString()
            params["degree_title"] = etDegreeTitle.text.toString()
            params["graduation_date"] = etGraduationDate.text.toString()
            params["country_id"] = item.country_id.toString()
            params["city"] = etCityOrTown.text.toString()
            params["id"] = item.id.toString()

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

            // Built after the checks on every tap, whether or not a request was sent; the "" is
            // the address argument. renderUpdateEducationResponse uses it only on a code-200
            // reply.
            editEdu = (Academic(item.id, etName.text.toString(), etDegreeTitle.text.toString(),
                etCityOrTown.text.toString(), item.country_id, "", etGraduationDate.text.toString()))
        }

        tvDelete.setOnClickListener {
            // Delete adds the id and _method "DELETE" to the shared map and sends it without
            // checks.
            params["id"] = item.id.toString()
            params["_method"] = "DELETE"
            viewModel.hitDeleteEducation(params)
        }

        dialog?.show()
    }

    /**
     * Place edit dialog. Unlike the work and education ones, it lets the country change: etCountry
     * opens a list of the countriesList names. countryId stays 0 until a name is picked.
     */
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
        etCountry.setText(tempCountry.firstOrNull()?.name)
        val etCity = dialog!!.findViewById<AppCompatEditText>(R.id.etCity)
        etCity.setText(item.city)
        val etPlaceInfo = dialog!!.findViewById<AppCompatEditText>(R.id.etPlaceInfo)
        etPlaceInfo.setText(item.place)
        var countryId = 0
        // Let the user pick another country for the place
        etCountry.setOnClickListener {
            // The names array is mapped from countriesList in order, so the tapped index addresses
            // the same entry: tapping the third name takes countriesList[2].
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
        // One map per dialog, shared by update and delete, so a delete after a submit tap also
        // carries place, city and country_id.
        params["id"] = item.id.toString()

        tempPlaces = list
        tempPosition = position

        btnSubmit.setOnClickListener {
            // Falls back to the place's current country when none was picked, also when
            // countriesList has no match for it.
            if(countryId == 0)
                countryId = item.country_id.toInt()
            // Built before the checks, with the field's country text as the last value.
            editPlaces = (Places(item.id, etPlaceInfo.text.toString(), etCity.text.toString(), countryId.toLong(), etCountry.text.toString()))


            params["place"] = etPlaceInfo.text.toString()
            params["city"] = etCity.text.toString()
            params["country_id"] = countryId.toString()

            // After the fallback above, countryId is 0 only when item.country_id is also 0, and
            // that is the only case in which the country alert shows.
            if(etPlaceInfo.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_enter_name))
            else if(etCity.text.toString() == "")
                Globals.showAlertMessage(context!!, getString(R.string.please_select_city))
            else if(countryId == 0)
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
     * Toggles item in tempList and flips isSeleted. view is the row's marker: it is hidden on
     * deselection, and on selection it is shown only when otherUserId is 0, though the item joins
     * tempList either way.
     */
    override fun onInterestMultipleSelect(item: Interests, position: Int, view: AppCompatImageView) {
        if(!item.isSeleted){
            tempList.add(item)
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

    /**
     * Each request helper builds a map with the token from the host activity's shared prefs
     * helper. The host must therefore be a BaseActivity, or the cast throws.
     */
    private fun hitCountriesApi(){
        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
        viewModel.hitGetCountries(params)
    }

    /**
     * Cities are requested by state id, and the reply goes through consumeCitiesResponse to
     * renderCitiesResponse.
     */
    private fun hitGetCitiesApi(id: String){
        val params = HashMap<String, String>()
        params["token"] = (activity as BaseActivity).sharedPrefsHelper.getToken().toString()
        params["state_id"] = id
        viewModel.hitGetCities(params)
    }

    /**
     * States are requested by country id. consumeStatesResponse shows progress while loading, and
     * renderStatesResponse opens the sheet.
     */
    private fun hitStatesApi(id: String) {
        val map: MutableMap<String, String> = HashMap()
        map.put("token", (activity as BaseActivity).sharedPrefsHelper.token.toString())
        map.put("country_id", id)
        viewModel.hitGetStates(map)
    }

    /**
     * user_id is added only when otherUserId is non-zero.
     */
    private fun hitInterestsApi() {
        val map: MutableMap<String, String> = HashMap()
        map.put("token", (activity as BaseActivity).sharedPrefsHelper.token.toString())
        if (otherUserId != 0) {
            map.put("user_id", otherUserId.toString())
        }
        viewModel.hitGetInterests(map)
    }

    /**
     * Same rule as for the interests request: user_id is added only for a non-zero otherUserId.
     */
    private fun hitInfoApi() {
        val map: MutableMap<String, String> = HashMap()
        map.put("token", (activity as BaseActivity).sharedPrefsHelper.token.toString())
        if (otherUserId != 0) {
            map.put("user_id", otherUserId.toString())
        }
        viewModel.hitProfileAboutApi(map)
    }

    /**
     * LOADING does nothing here, and SUCCESS needs non-null data. On ERROR, one exact
     * host-resolution message goes to D.d without an alert, and any other error text is shown in
     * an alert.
     */
    private fun consumeProfileInformationResponse(apiResponse: ApiResponse<ProfileInformationResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    renderProfileInformationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    if (apiResponse.error?.message.equals("Unable to resolve host \"social-app.example\": No address associated with hostname"))
                        D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    else {
                        Globals.showAlertMessage(mContext, apiResponse.error.toString())
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Shared by the overview and description edits. ERROR hides the progress and only passes the
     * error to D.d, leaving the dialog open with no alert.
     */
    private fun consumeProfileUpdateInformationResponse(apiResponse: ApiResponse<ProfileUpdateResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    renderProfileUpdateResponse(apiResponse.data!!)
                    Globals.hideProgressDialog()
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    Globals.hideProgressDialog()
                }
                else -> {}
            }
        }
    }

    /**
     * ERROR shows no alert for the countries reply; it only dismisses the current dialog.
     */
    private fun consumeCountriesResponse(apiResponse: ApiResponse<CountriesResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    renderCountriesResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    dialog?.dismiss()

                }
                else -> {}
            }
        }
    }

    /**
     * Same handling for cities: SUCCESS renders, and ERROR dismisses the current dialog without an
     * alert.
     */
    private fun consumeCitiesResponse(apiResponse: ApiResponse<CountriesResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    renderCitiesResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    dialog?.dismiss()

                }
                else -> {}
            }
        }
    }

    /**
     * States show progress while loading. ERROR hides the progress and then shows the error text
     * in an alert.
     */
    private fun consumeStatesResponse(apiResponse: ApiResponse<StatesOfCountryResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse LOADING: ")
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderStatesResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse ERROR: ${apiResponse.error}")
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }

    /**
     * The write replies share one shape: LOADING shows progress, SUCCESS hides it and hands the
     * non-null data to the renderer, and ERROR dismisses the current dialog, hides the progress
     * and shows the error text.
     */
    private fun consumeCreateWorkResponse(apiResponse: ApiResponse<CreateWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderCreateWorkResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }

    private fun consumeDeleteWorkResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderDeleteWorkResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }

    private fun consumeCreateEducationResponse(apiResponse: ApiResponse<CreateEducationResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderCreateEducationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }

    private fun consumeUpdateEducationResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderUpdateEducationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }

    private fun consumeDeleteEducationResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderDeleteEducationResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }

    private fun consumeCreatePlaceResponse(apiResponse: ApiResponse<CreatePlaceResponse>?) {
        apiResponse?.status?.let {
            when (apiResponse.status) {
                Status.LOADING -> {
                    Globals.showProgressDialog(mContext)
                }
                Status.SUCCESS -> {
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: ${apiResponse.data}")
                    Globals.hideProgressDialog()
                    renderCreatePlaceResponse(apiResponse.data!!)
                }
                Status.ERROR -> {
                    dialog?.dismiss()
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
                else -> {}
            }
        }
    }


    /**
     * A null apiResponse falls to the else branch. The cast of data throws when SUCCESS arrives
     * with no data.
     */
    private fun consumeUpdateWorkResponse(apiResponse: ApiResponse<UserDeleteWorkResponse>?) {
        when (apiResponse?.status) {

            Status.LOADING -> {
                Globals.showProgressDialog(mContext)
            }

            Status.SUCCESS -> {
                D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                Globals.hideProgressDialog()
                renderUpdateWorkResponse(apiResponse.data as UserDeleteWorkResponse)
            }

            Status.ERROR -> {
                if (dialog != null){
                    dialog!!.dismiss()
                }
                Globals.hideProgressDialog()
                Globals.showAlertMessage(mContext, apiResponse.error.toString())
            }

            else -> {}
        }
    }

    /**
     * On code 200, renderUpdateInterestsResponse closes the interests sheet and toasts
     * meta.message; ERROR follows the shape of the other write replies.
     */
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

            else -> {}
        }
    }

    /**
     * No LOADING branch. ERROR dismisses the current dialog, then passes one exact host-resolution
     * message to D.d and shows any other error in an alert.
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
                if (apiResponse.error?.message.equals("Unable to resolve host \"social.example\": No address associated with hostname")){
                    D.d("ProfileAboutMeFragmentLOG", "consumeResponse SUCCESS: " + apiResponse.data)
                }
                else{
                    Globals.showAlertMessage(mContext, apiResponse.error.toString())
                }
            }
            else -> {}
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

            else -> {}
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

            else -> {}
        }
    }

    /**
     * Only meta code 200 counts; any other code shows meta.message. profileInfo is stored before
     * setDataOnViews because that method reads it.
     */
    private fun renderProfileInformationResponse(response: ProfileInformationResponse) {

        if (response.meta.code == 200){

            profileInfo = response.data

            setDataOnViews()


        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    /**
     * Serves the overview and description dialogs alike. On code 200 it writes dob, gender, email,
     * phone and about-me from the reply onto the page and dismisses the current dialog.
     */
    private fun renderProfileUpdateResponse(response: ProfileUpdateResponse) {

        if (response.meta.code == 200){
            D.d("ProfileAboutMeFragmentLOG", "renderProfileUpdateResponse: " + response.meta.code)
                requireView().findViewById<AppCompatTextView>(R.id.tvDOB).text = response.data.dob
                requireView().findViewById<AppCompatTextView>(R.id.tvGender).text = response.data.gender
                requireView().findViewById<AppCompatTextView>(R.id.tvEmail).text = response.data.email
                requireView().findViewById<AppCompatTextView>(R.id.tvPhone).text = response.data.phone
                requireView().findViewById<AppCompatEditText>(R.id.tvDescription).setText(response.data.aboutMe)
                dialog?.dismiss()

        }
        else {
            Globals.showAlertMessage(activity!!, response.meta.message)
        }

    }

    /**
     * On code 200, replaces countriesList and sets itemCountry to the entry whose name equals the
     * profile's country. With several equal names the last one wins; with none, itemCountry keeps
     * its earlier value or stays unset.
     */
    private fun renderCountriesResponse(response: CountriesResponse) {

        if (response.meta.code == 200){

            countriesList = response.data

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

    /**
     * On code 200, opens a state sheet over the new statesList with this fragment as listener. Its
     * dismiss listener applies itemState to etProvince, stateID and tvProvince and clears etCity.
     * etProvince and etCity belong to the overview dialog, the only place where states are
     * requested.
     */
    private fun renderStatesResponse(response: StatesOfCountryResponse) {

        if (response.meta.code == 200){

            statesList = response.data
            val view = layoutInflater.inflate(R.layout.bottom_sheet_countries, null)
            bottomSheetDialog2 = BottomSheetDialog(mContext)
            bottomSheetDialog2.setContentView(view)

            val tvTitle = bottomSheetDialog2.findViewById<AppCompatTextView>(R.id.tvTitle)
            tvTitle?.text = getString(R.string.enter_your_state_province)

            val rvCountries = bottomSheetDialog2.findViewById<RecyclerView>(R.id.rvCountries1)
            val clickListener = this
            val adapter = StatesAdapter(
                mContext,
                statesList,
                clickListener
            )
            rvCountries?.layoutManager = LinearLayoutManager(mContext)
            rvCountries?.adapter = adapter
            bottomSheetDialog2.show()

            bottomSheetDialog2.setOnDismissListener(object : DialogInterface.OnDismissListener{
                override fun onDismiss(p0: DialogInterface?) {
                    // A dismissal without a pick reapplies the last picked state, because
                    // itemState is kept; before any pick, nothing changes.
                    if (itemState != null){
                        etProvince.setText(itemState?.name)
                        stateID = itemState!!.id.toString()
                        requireView().findViewById<AppCompatTextView>(R.id.tvProvince).text = itemState!!.name
                        etCity.setText("")
                    }
                }

            })


        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    /**
     * On code 200, stores citiesList before posting the sheet runnable; any other code shows
     * meta.message and posts nothing.
     */
    private fun renderCitiesResponse(response: CountriesResponse) {

        if (response.meta.code == 200){

            citiesList = response.data
            Globals.showProgressDialog(mContext)
            // Shows the city list in a bottom sheet after a short delay
            val handler = Handler()
            // The cities sheet is the fragment's bottomSheetDialog4, which a pick dismisses to set cityID.
            handler.postDelayed(CitiesSheetRunnable(this), 1000)

        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }

    /**
     * Replaces interestList on code 200. An interests sheet that is already open keeps its old
     * list until it is reopened.
     */
    private fun renderMetaInterestsResponse(response: MetaInterests) {

        if (response.meta.code == 200){

            interestList = response.data

        }
        else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }

    }






    /**
     * Builds a WorkXP from the reply, inserts it at index 0 of the profile's work list, and binds
     * rvWork to a new adapter over that list. Without profileInfo or its work list, nothing is
     * inserted and the adapter is null, which empties rvWork.
     */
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

            profileInfo?.workExperiences?.add(0, xp)
            val adapter = profileInfo?.workExperiences?.let {
                profileInfo?.let { _ ->
                    WorkAdapter(
                        mContext,
                        it, this, otherUserId
                    )
                }
            }


            val rvData = requireView().findViewById<RecyclerView>(R.id.rvWork)
            rvData.layoutManager = LinearLayoutManager(mContext)
            rvData.adapter = adapter
            rvData.setHasFixedSize(true)

            Globals.toast(mContext, getString(R.string.work_added))
        } else {
            Globals.showAlertMessage(mContext, response.meta.message)
        }
    }

    /**
     * Writes editWork into tempWork at tempPosition, both set by the last work edit dialog, and
     * binds rvWork to a new adapter over tempWork. The adapter is built only when the profile has
     * a work list; otherwise rvWork is emptied.
     */
    private fun renderUpdateWorkResponse(userDeleteWorkResponse: UserDeleteWorkResponse) {
        if (userDeleteWorkResponse.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }

            tempWork[tempPosition] = editWork


            val adapter =
                    if (profileInfo != null && profileInfo!!.workExperiences != null)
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

    /**
     * Removes tempPosition from tempWork and rebinds rvWork the same way. With position 2 in a
     * list of 4, the list shrinks to 3 and the later item moves up by one.
     */
    private fun renderDeleteWorkResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()

            tempWork.removeAt(tempPosition)


            val adapter =
                    if (profileInfo != null && profileInfo!!.workExperiences != null)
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


    /**
     * Education version of the create renderer: the reply's country_id is widened with toLong for
     * Academic, and the new entry goes to index 0 of the profile's institutes before rvEdu is
     * rebound over them.
     */
    private fun renderCreateEducationResponse(response: CreateEducationResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()


            val id = response.data.id
            val name = response.data.name
            val degree_title = response.data.degree_title
            val city_name = response.data.city_name
            val country_id = response.data.country_id.toLong()
            val address = response.data.address
            val graduation_date = response.data.graduation_date



            val academic = Academic(id, name, degree_title, city_name, country_id, address, graduation_date)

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

    /**
     * Writes editEdu into tempAcademic at tempPosition and rebinds rvEdu over tempAcademic, or
     * empties rvEdu when the profile has no institutes list.
     */
    private fun renderUpdateEducationResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }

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

    /**
     * Removes tempPosition from tempAcademic and rebinds rvEdu under the same rule.
     */
    private fun renderDeleteEducationResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }

            tempAcademic.removeAt(tempPosition)


            val adapter =
                    if (profileInfo != null && profileInfo!!.institutes != null)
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








    /**
     * Builds a Places entry from the reply, inserts it at index 0 of the profile's places, and
     * binds rvPlaces to a new adapter over them; without that list the adapter is null.
     */
    private fun renderCreatePlaceResponse(response: CreatePlaceResponse) {
        if (response.meta.code == 200) {
            if (dialog != null) {
                dialog!!.dismiss()
            }


            val id = response.data.id
            val place = response.data.place
            val city = response.data.city
            val country_id = response.data.country_id.toLong()
            val address = response.data.address



            val places = Places(id, place, city, country_id, address)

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




    /**
     * Writes editPlaces into tempPlaces at tempPosition and rebinds rvPlaces, building the adapter
     * only when profileInfo and its places list exist.
     */
    private fun renderUpdatePlaceResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()
            tempPlaces[tempPosition] = editPlaces
            val adapter = profileInfo?.let {
                if (profileInfo?.places != null) {
                    PlacesAdapter(mContext, tempPlaces, this, otherUserId)
                } else null
            }

            view!!.findViewById<RecyclerView>(R.id.rvPlaces).apply {
                layoutManager = LinearLayoutManager(mContext)
                this.adapter = adapter
                setHasFixedSize(true)
            }
            view!!.findViewById<RecyclerView>(R.id.rvPlaces).adapter?.notifyDataSetChanged()

            Globals.toast(mContext, response.meta.message)
        } else Globals.showAlertMessage(mContext, response.meta.message)
    }

    /**
     * Removes tempPosition from tempPlaces, then rebinds rvPlaces under the same rule.
     */
    private fun renderDeletePlaceResponse(response: UserDeleteWorkResponse) {
        if (response.meta.code == 200) {
            dialog?.dismiss()
            tempPlaces.removeAt(tempPosition)
            val adapter = profileInfo?.let {
                if (profileInfo?.places != null) {
                    PlacesAdapter(mContext, tempPlaces, this, otherUserId)
                } else null
            }

            view!!.findViewById<RecyclerView>(R.id.rvPlaces).apply {
                layoutManager = LinearLayoutManager(mContext)
                this.adapter = adapter
                setHasFixedSize(true)
            }
            view!!.findViewById<RecyclerView>(R.id.rvPlaces).adapter?.notifyDataSetChanged()

            Globals.toast(mContext, response.meta.message)
        } else Globals.showAlertMessage(mContext, response.meta.message)
    }

    /**
     * bottomSheetDialog3 must have been built by showEditInterestsDialog. Dismissing it clears the
     * selection and tempList.
     */
    private fun renderUpdateInterestsResponse(response: InterestsUpdateResponse) {
        if (response.meta.code == 200) {
            bottomSheetDialog3.dismiss()
            Globals.toast(mContext, response.meta.message)
        } else Globals.showAlertMessage(mContext, response.meta.message)
    }

    /**
     * Called by DobPrivacyBottomSheet with the id it was opened with, a label and a value.
     * "dob_privacy" updates the date-of-birth field, label and value, and any other id updates the
     * phone ones. The value is mapped to an API value on the next submit.
     */
    override fun onSetPrivacy(id: String, name: String, value: String) {
        privacyId = id
        if (id == "dob_privacy") {
            dobPrivacyEditText.setText(name)
            dobPrivacy = value
            dobPrivacyText = name
        } else {
            phonePrivacyEditText.setText(name)
            phonePrivacy = value
            phonePrivacyText = name
        }
    }
}
