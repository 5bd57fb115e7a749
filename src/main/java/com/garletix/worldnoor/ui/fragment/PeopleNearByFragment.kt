/*
 * Shows people near the device on a Google map and in a list, with a seek bar that sets the search
 * radius in km and a filter screen that replaces the query. onViewCreated wires the view model's
 * two LiveData streams, init sets up the controls and initMap asks for the map; onMapReady stores
 * it and requests location permission. A grant leads to getCurrentLocation, which centres the map,
 * queries at 5 km, draws the circle and only then enables the seek bar. Results return through
 * consumeResponse to renderSuccessResponse, whose PeopleNearbyAdapter calls back here for markers,
 * chats and friend requests.
 */
package com.garletix.worldnoor.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.APIHelper
import com.garletix.worldnoor.api.ApiResponse
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.databinding.FragmentPeopleNearByBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.helper.MapHelper
import com.garletix.worldnoor.model.CreateConversationResponse
import com.garletix.worldnoor.model.NearbyPeopleData
import com.garletix.worldnoor.model.NearbyPeopleFilterModel
import com.garletix.worldnoor.model.NearbyPeopleResponse
import com.garletix.worldnoor.model.Point
import com.garletix.worldnoor.model.SendFriendRequestResponse
import com.garletix.worldnoor.ui.activity.NearByFilterOptionsActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.adapter.PeopleNearbyAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.viewmodel.NearbyPeopleViewModel
import com.tbruyelle.rxpermissions2.RxPermissions
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response


/**
 * Request code for the filter screen; startFilterActivityForResult and onActivityResult use 169,
 * the same value.
 */
private const val NEARBY_FILTER_ACTIVITY_CODE = 169



/**
 * Acts as its own map-ready callback and as the adapter's showOnMap callback, so list rows reach
 * showPeoplesOnMap, onMessageClicked and onSendConnectRequestClicked here.
 */
class PeopleNearByFragment : Fragment(), OnMapReadyCallback, PeopleNearbyAdapter.showOnMap {

    private val TAG = this.javaClass.simpleName
    /**
     * Radius in km for the first query after the location fix, and the floor that the seek bar
     * value is raised to.
     */
    private val defaultRadius = 5
    /**
     * Last radius applied from the seek bar; renderSuccessResponse prints it in the distance
     * label, whichever query produced the list.
     */
    private var customRadius = 5
    /**
     * Set only in onMapReady; getCurrentLocation, drawCircle and drawMarkers read it, so none of
     * them may run before the map is ready.
     */
    lateinit var gMap: GoogleMap
    /**
     * Assigned only in getCurrentLocation; hitNearbyApi and drawCircle read it, which is why the
     * seek bar stays disabled until that assignment.
     */
    private lateinit var currentLatLng: LatLng
    private lateinit var currentPoint: Point
    private lateinit var lastLocation: Location
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var binding: FragmentPeopleNearByBinding
    private var list: ArrayList<String> = ArrayList()
    /**
     * Set by the host; the back button calls it, and a null value makes the tap do nothing.
     */
    var backListener: PeopleNearByBackListener? = null
    private lateinit var selectedPoint: Point
    private lateinit var rxPermission: RxPermissions
    /**
     * This field and the three after it hold the last values taken from the filter screen; only
     * onActivityResult writes them.
     */
    private lateinit var genderFilter: String
    private var interestFilterId: Int = 0
    private var filterLongitude: Double = 0.0
    private var filterLatitude: Double = 0.0
    /**
     * Written in onMessageClicked and read when the create-conversation response arrives, to fill
     * the chat screen's name and image extras.
     */
    internal lateinit var selectedProfile: NearbyPeopleData
    @Inject
    lateinit var viewModeFactory: ViewModelFactory
    private lateinit var viewModel: NearbyPeopleViewModel
    private lateinit var fragmentActivity: FragmentActivity

    /**
     * Inflates through data binding; every binding field used later depends on this having run.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutResID(), container, false)
        return binding.root
    }

    /**
     * Order matters: injection supplies viewModeFactory before the view model is built, and init
     * creates rxPermission and fusedLocationClient before the async map callback can reach
     * askPermissions. Both observers are tied to viewLifecycleOwner, so they stop when the view is
     * destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MyApplication.getAppComponent(activity as Context).inject(this)
        viewModel =
            ViewModelProviders.of(this, viewModeFactory).get(NearbyPeopleViewModel::class.java)
        viewModel.nearbyPeopleResponse()
            .observe(viewLifecycleOwner, Observer { consumeResponse(it) })
        viewModel.sendConnectRequestResponse()
            .observe(viewLifecycleOwner, Observer { consumeFriendRequestResponse(it) })
        init()
        initMap()
    }

    private fun getLayoutResID(): Int {
        return R.layout.fragment_people_near_by
    }

    /**
     * Queries people within radius km of currentLatLng; the answer arrives later through the
     * LiveData observed in onViewCreated and is handled by consumeResponse. For a radius of 12 the
     * map holds circle_radius "12" plus the token and the current latitude and longitude as text.
     * Without a network only an alert is shown and nothing is sent.
     */
    private fun hitNearbyApi(radius: Int) {
        if (Globals.isNetworkAvailable(requireContext())) {
            val queryMap = HashMap<String, String>()
            // The host is cast to BaseActivity to read the stored token; any other host type fails
            // this cast.
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["circle_radius"] = radius.toString()
            queryMap["filters[latitude]"] = currentLatLng.latitude.toString()
            queryMap["filters[longitude]"] = currentLatLng.longitude.toString()
            queryMap["filters[longitude]"] = currentLatLng.longitude.toString()
            queryMap["filters[longitude]"] = currentLatLng.longitude.toString()
            viewModel.hitNearbyPeopleApi(queryMap)
        } else {
            Globals.showAlertMessage(context!!, getString(R.string.noInternet))
        }
    }

    /**
     * Maps each status to the UI: LOADING shows the progress dialog, SUCCESS hides it and renders
     * the data, and ERROR hides it and swaps the list for the no-data view. A null response or any
     * other status leaves everything as it is.
     */
    private fun consumeResponse(apiResponse: ApiResponse<NearbyPeopleResponse>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {
            Status.LOADING -> Globals.showProgressDialog(context!!)
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                D.d(TAG, "NearbyResponse : ${apiResponse.data}")
                renderSuccessResponse(apiResponse.data as NearbyPeopleResponse)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                binding.listLayout.visibility = View.GONE
                binding.noData.visibility =View.VISIBLE
                D.d(TAG, "consumeResponse ERROR: ${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Handles the friend-request result: LOADING shows the dialog, SUCCESS hides it and shows the
     * server's meta message in an alert, and ERROR only hides it and logs.
     */
    private fun consumeFriendRequestResponse(apiResponse: ApiResponse<SendFriendRequestResponse>?) {
        D.d(TAG, "consumeResponse: ${apiResponse?.data}")

        when (apiResponse?.status) {
            Status.LOADING -> Globals.showProgressDialog(requireContext())
            Status.SUCCESS -> {
                D.d(TAG, "consumeResponse SUCCESS")
                Globals.hideProgressDialog()
                val result=apiResponse.data!!.data!!.result
                Globals.showAlertMessage(requireContext(),apiResponse.data!!.meta.message)
            }
            Status.ERROR -> {
                Globals.hideProgressDialog()
                D.d(TAG, "consumeResponse ERROR: ${apiResponse?.error}")
            }
            else -> {}
        }
    }

    /**
     * Chooses the view from meta.code: 200 with an empty list shows the no-data view; 200 with
     * rows shows the list, the count and distance labels and a fresh adapter; 400 shows the
     * no-data view and the server message; any other code shows the message and leaves the views
     * as they were.
     */
    private fun renderSuccessResponse(response: NearbyPeopleResponse?) {

        D.e(TAG, "response: ${response?.data.toString()}")

        if (response!!.meta.code == 200) {
            val list = response.data!!
            if (list.size==0){
                binding.listLayout.visibility = View.GONE
                binding.noData.visibility =View.VISIBLE
            }else {
                binding.listLayout.visibility = View.VISIBLE
                binding.noData.visibility = View.GONE
                // For three results the label reads "3 " followed by the search string.
                binding.tvSearchCount.text = list.size.toString() + " " + getString(R.string.search)
                binding.distane.text = customRadius.toString() + " " + getString(R.string.km)

                val layoutManager = LinearLayoutManager(activity)
                // A new adapter is built for each successful response, with this fragment as its
                // callback.
                val adapter = PeopleNearbyAdapter(response.data, this, requireContext())
                binding.nearbyRecyclerView.apply {
                    setHasFixedSize(true)
                    setLayoutManager(layoutManager)
                    setAdapter(adapter)
                }
            }
        }else if(response.meta.code==400){
            binding.listLayout.visibility = View.GONE
            binding.noData.visibility =View.VISIBLE
            Globals.showAlertMessage(context!!, response.meta.message)
        }else {
            Globals.showAlertMessage(context!!, response.meta.message)
        }
    }

    /**
     * Creates or opens a one-to-one ("single") conversation with the given user through a direct
     * Retrofit call rather than the view model, then opens ChatActivity with the returned
     * conversation id. A failed call hides the dialog and shows the error message or, when there
     * is none, the throwable's text.
     */
    private fun hitCreateConversationApi(otherUserId: Int) {
        val userIdList = ArrayList<Int?>()
        userIdList.add(otherUserId)
        Globals.showProgressDialog(context!!)
        APIHelper.getInstance()
            .createConversation(
                (activity as BaseActivity).sharedPrefsHelper.token.toString(),
                userIdList, "single"
            )
            .let { it as Call<CreateConversationResponse> }.enqueue(object : Callback<CreateConversationResponse> {
                override fun onFailure(call: Call<CreateConversationResponse>, t: Throwable) {
                    Globals.hideProgressDialog()
                    Globals.showAlertMessage(context!!, t.message ?: t.toString())
                    D.d("conversationID", t.message.toString())
                }

                override fun onResponse(
                    call: Call<CreateConversationResponse>,
                    response: Response<CreateConversationResponse>
                ) {
                    Globals.hideProgressDialog()
                    val conversationId = response.body()?.data!!.conversation_id
                    val intent = Intent(context, ChatActivity::class.java)
                    intent.putExtra("conversation_id", conversationId)
                    intent.putExtra("conversation_type_key", "single")
                    // onMessageClicked assigns selectedProfile right after enqueueing, and the
                    // callback runs later on the main thread, so it is normally set here; the
                    // isInitialized check leaves out the name and image extras when it is not.
                    if (this@PeopleNearByFragment::selectedProfile.isInitialized) {
                        intent.putExtra("name", selectedProfile.firstname + " " + selectedProfile.lastname)
                        intent.putExtra("image_url", selectedProfile.profile_image)
                    }
                    startActivity(intent)
                }
            })
    }

    /**
     * Sends a friend request for userId through the view model; consumeFriendRequestResponse shows
     * the outcome. Offline, a snackbar on the activity's content view is shown instead of sending.
     */
    private fun hitSendFriendApi(userId: String) {
        if (Globals.isNetworkAvailable(activity!!)) {
            val queryMap = HashMap<String, String>()
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["user_id"] = userId
            viewModel.hitSendFriendRequestApi(queryMap)
        } else {
            Globals.showSnackBarMsg(activity!!.findViewById(android.R.id.content), (activity as BaseActivity).getString(R.string.noInternet))
        }
    }

    /**
     * Needs gMap, since a granted request goes straight to getCurrentLocation. A denial swaps the
     * list for the no-data view and shows a toast.
     */
    private fun askPermissions() {
        rxPermission
            .request(Manifest.permission.ACCESS_FINE_LOCATION)
            .subscribe { granted ->
                if (granted) {
                    getCurrentLocation()
                } else {
                    binding.listLayout.visibility = View.GONE
                    binding.noData.visibility =View.VISIBLE
                    Globals.toast(requireContext(),getString(R.string.location_permissions))}
            }
    }

    /**
     * Turning on the my-location layer needs the fine location permission, so this is called only
     * after askPermissions receives a grant. The fused client's last location can be null when the
     * device has no fix; then the no-data view and an alert are shown and the seek bar stays
     * disabled.
     */
    private fun getCurrentLocation() {
        gMap.isMyLocationEnabled = true
        gMap.uiSettings.isMyLocationButtonEnabled = false

        fusedLocationClient.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location != null) {
                    lastLocation = location
                    gMap.apply {
                        clear()
                        // currentPoint and currentLatLng are set before hitNearbyApi and
                        // drawCircle, which both read currentLatLng.
                        currentPoint = Point(location.latitude, location.longitude)
                        currentLatLng = LatLng(currentPoint.lat, currentPoint.long)
                        moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
                        animateCamera(CameraUpdateFactory.zoomTo(11f))

                        // The first query and circle use defaultRadius, 5 km.
                        hitNearbyApi(defaultRadius)
                        drawCircle(defaultRadius)
                        // Enabling the seek bar only now keeps onStopTrackingTouch from running
                        // before currentLatLng exists.
                        view!!.findViewById<AppCompatSeekBar>(R.id.seekbar).isEnabled = true

                    }


                } else {
                    binding.listLayout.visibility = View.GONE
                    binding.noData.visibility =View.VISIBLE
                    Globals.showAlertMessage(context!!,getString(R.string.enable_location_message))}
            }
    }

    /**
     * Redraws the search area around currentLatLng; a radius of 12 becomes a circle of 12000.0 m.
     */
    private fun drawCircle(customRadius: Int) {
        // Radius is given in km, the circle expects meters
        val circleRadius = (customRadius * 1000).toDouble()
        val circleOptions = CircleOptions()
            .center(currentLatLng)
            .radius(circleRadius)
            .strokeColor(Color.TRANSPARENT)
            .fillColor(0x220000FF)
        gMap.apply {
            // clear() also removes any markers added by drawMarkers, so each radius change leaves
            // only the new circle on the map.
            clear()
            moveCamera(CameraUpdateFactory.newLatLng(currentLatLng))
            animateCamera(CameraUpdateFactory.zoomTo(11f))
            addCircle(circleOptions)
        }
    }

    /**
     * If the child fragment manager holds no SupportMapFragment under R.id.map, the as? cast gives
     * null, getMapAsync is skipped and onMapReady never runs.
     */
    private fun initMap() {
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? SupportMapFragment
        mapFragment?.getMapAsync(this)
    }

    /**
     * Looks views up through view!!, so it must run after the view exists; onViewCreated calls it.
     */
    private fun init() {
        view!!.findViewById<AppCompatImageView>(R.id.backBtn).setOnClickListener { backListener?.onPeopleNearByBackPressed() }
        binding.filterBtn.setOnClickListener { startFilterActivityForResult() }
        // Disabled until getCurrentLocation has a location to centre the circle on.
        view!!.findViewById<AppCompatSeekBar>(R.id.seekbar).isEnabled = false
        view!!.findViewById<AppCompatSeekBar>(R.id.seekbar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {

            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            // Acts only when the user lets go, so one query is sent per drag. Values below 5
            // become defaultRadius: progress 3 gives 5 km and progress 12 gives 12 km. The value
            // is stored in customRadius, the circle is redrawn and the list is queried again.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                var progress = seekBar.progress
                if (progress < 5) {
                    progress = defaultRadius
                }
                customRadius = progress
                drawCircle(progress)
                hitNearbyApi(progress)
            }
        })

        // Created here so they exist before onMapReady can call askPermissions.
        rxPermission = RxPermissions(requireActivity())
        fusedLocationClient = MapHelper.initFused(activity as Activity)
        fragmentActivity=activity as FragmentActivity

        // When the context is not a BaseActivity the chain gives null, and toString turns it into
        // the text "null" before the language check.
        val isRTL = (context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage.toString()
        if (Globals.isLanguageRightToLeft(isRTL)) {
            // Mirrors the back arrow for right-to-left languages.
            binding.backBtn.rotation = 180F
        }
    }

    /**
     * Opens the filter screen; its result comes back to onActivityResult under request code 169.
     */
    private fun startFilterActivityForResult() {
        val intent = Intent(requireContext(), NearByFilterOptionsActivity::class.java)
        startActivityForResult(intent, 169)
    }

    /**
     * Stores the map first, because the permission flow that follows draws on it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        if (googleMap != null) {
            gMap = googleMap
            askPermissions()
        }
    }

    override fun showPeoplesOnMap(lat: String, lon: String, name: String) {
        drawMarkers(lat.toDouble(), lon.toDouble(), name)
    }

    /**
     * The conversation call is started before selectedProfile is stored; see the check in its
     * response callback.
     */
    override fun onMessageClicked(otherUserId: Int, profile: NearbyPeopleData) {
        hitCreateConversationApi(otherUserId)
        selectedProfile = profile
    }

    override fun onSendConnectRequestClicked(otherUserId: Int) {
        hitSendFriendApi(otherUserId.toString())
    }

    /**
     * Adds a titled marker at the given point; the next clear() in drawCircle or
     * getCurrentLocation removes it.
     */
    private fun drawMarkers(lat: Double, lon: Double, name: String) {
        val markerOptions = MarkerOptions()
        markerOptions.position(LatLng(lat, lon))
        markerOptions.title(name)
        gMap.addMarker(markerOptions)
    }

    /**
     * Handles only request code 169. On RESULT_OK the first element of the returned filter list
     * drives a fresh query with gender and interest id. When a location is chosen, its coordinates
     * and the geo-location flag are added and the map is hidden; without one the map is shown
     * again. RESULT_CANCELED only logs.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 169) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Log.e("filter", "NEARBY_FILTER_ACTIVITY_CODE")
                    val filterItem = data?.getParcelableArrayListExtra<NearbyPeopleFilterModel>(
                        "nearby_filter_key"
                    )
                    // The query starts from the token alone, so it carries no circle_radius and,
                    // without a filter location, no coordinates.
                    val queryMap = HashMap<String, String>()
                    queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
                    if (!filterItem?.get(0)?.gender.equals("")) {
                        genderFilter = filterItem?.get(0)?.gender.toString()
                        queryMap["filters[gender]"] = genderFilter
                    }
                    if (filterItem?.get(0)?.interest != null) {
                        interestFilterId = filterItem[0].interest!!
                        queryMap["interset_ids"] = interestFilterId.toString()
                    }
                    if (filterItem?.get(0)?.location != null) {
                        filterLongitude = filterItem[0]?.location?.longitude!!
                        filterLatitude = filterItem[0]?.location?.latitude!!
                        binding.mapLayout.visibility = View.GONE
                        queryMap["filters[longitude]"] = filterLongitude.toString()
                        queryMap["filters[latitude]"] = filterLatitude.toString()
                        queryMap["fetch_users_by_geo_location"] = "1"
                    }else{
                        binding.mapLayout.visibility = View.VISIBLE
                    }
                    // The response goes through the same consumeResponse path as the radius
                    // queries.
                    viewModel.hitNearbyPeopleApi(queryMap)

                }
                Activity.RESULT_CANCELED -> {
                    Log.e("filter", "ELSE_ELSE_ELSE")
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    /**
     * Builds a radius query with the token and the geo-location flag but without coordinates, and
     * sends it through the view model; offline it shows an alert instead.
     */
    private fun hitNearbyFilterApi(radius: Int) {
        if (Globals.isNetworkAvailable(requireContext())) {
            val queryMap = HashMap<String, String>()
            queryMap["token"] = (activity as BaseActivity).sharedPrefsHelper.token.toString()
            queryMap["circle_radius"]=radius.toString()
            queryMap["fetch_users_by_geo_location"] = "1"

            viewModel.hitNearbyPeopleApi(queryMap)
        } else {
            Globals.showAlertMessage(context!!, getString(R.string.noInternet))
        }
    }
}
