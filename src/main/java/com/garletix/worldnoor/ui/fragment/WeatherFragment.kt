/*
 * Shows the current weather and a forecast list, either for the device's last known location or
 * for a place picked on the Places autocomplete screen. When the view is created, init wires the
 * buttons and asks for location permissions. If they are granted and a location provider is on,
 * the fused client's last location feeds a background geocoder lookup for the title and a weather
 * request. A picked place comes back through onActivityResult and builds the same lat/lon/format
 * parameters. Both paths end in hitWeatherApi, whose callback fills the binding and the
 * RecyclerView.
 */
package com.garletix.worldnoor.ui.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.garletix.worldnoor.R
import com.garletix.worldnoor.api.weather.WeatherUtil
import com.garletix.worldnoor.databinding.FragmentWeatherBinding
import com.garletix.worldnoor.listener.WeatherFragmentBackListener
import com.garletix.worldnoor.model.YahooWeatherResponse
import com.garletix.worldnoor.ui.adapter.WeatherAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getWeatherImageUrl
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.functions.Consumer
import java.io.IOException
import java.util.HashMap
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onActivityResult matches this request code to recognize the autocomplete result and ignores any
 * other code.
 */
const val AUTOCOMPLETE_REQUEST_CODE = 1

class WeatherFragment : Fragment(), View.OnClickListener {
    private lateinit var binding: FragmentWeatherBinding
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    /**
     * The host sets this. While it is null, the back button and the dialog's "No" do nothing.
     */
    var backListener: WeatherFragmentBackListener? = null
    lateinit var layoutManager: LinearLayoutManager
    lateinit var weatherAdapter: WeatherAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Places must be initialized before onSearchCalled builds an Autocomplete intent. The
        // check stops a later fragment instance from initializing it a second time.
        if (!Places.isInitialized()) {
            Places.initialize(context!!, context!!.getString(R.string.google_maps_key))
        }
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(context!!)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding must be assigned before init runs, because init and every later method reach the
        // views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_weather, container, false)
        val view: View = binding.root
        init()
        return view
    }


    /**
     * The temperature gets a degree sign appended, so 21 becomes "21°". A fresh layout manager and
     * adapter are built on each response, so the forecast list is replaced rather than merged.
     */
    private fun renderSuccessResponse(response: YahooWeatherResponse) {
        binding.tvCurrentTemp.text = (response.current_observation.condition.temperature.toString() + "°")
        binding.tvCondition.text = response.current_observation.condition.text
        val url = getWeatherImageUrl(response.current_observation.condition.code)
        Globals.setImage(context!!, url, binding.currentWeatherIcon)
        layoutManager = LinearLayoutManager(context)
        binding.rvWeatherList.layoutManager = layoutManager
        binding.rvWeatherList.adapter = WeatherAdapter(context!!, response.forecasts)
        val dividerItemDecoration: DividerItemDecoration = DividerItemDecoration(
            binding.rvWeatherList.context,
            (binding.rvWeatherList.layoutManager as LinearLayoutManager).orientation
        )
        // Each render creates a new divider. It is added only when the list has no decoration yet,
        // so dividers don't stack after several searches.
        if (binding.rvWeatherList.itemDecorationCount == 0) {
            binding.rvWeatherList.addItemDecoration(dividerItemDecoration)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == AUTOCOMPLETE_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // With RESULT_OK the result intent is taken to be present.
                val place = Autocomplete.getPlaceFromIntent(data!!)
                D.d(
                    "google_places_response",
                    "" + "latlon: " + place.latLng + " placename = " + place.name
                )
                binding.titleView.text = place.name
                val weatherParam: HashMap<String, String> = HashMap()
                // The title is set even when latLng is null, but no request is made then and the
                // previous weather stays on screen.
                if (place.latLng != null) {
                    weatherParam.put("lat", place.latLng!!.latitude.toString())
                    weatherParam.put("lon", place.latLng!!.longitude.toString())
                    weatherParam.put("format", "json")
                    hitWeatherApi(weatherParam)
                }
            }
        }
    }


    private fun init() {
        binding.backBtn.setOnClickListener(this)
        binding.searchBtn.setOnClickListener(this)
        binding.closeSearchView.setOnClickListener(this)
        // Calling toString on a null chain gives the text "null", so a host that is not a
        // BaseActivity passes "null" to the language check.
        val language: String = ((context as? BaseActivity)?.sharedPrefsHelper?.applicationLanguage).toString()
        if (Globals.isLanguageRightToLeft(language)) {
            // For right-to-left languages the back arrow is turned around to point the other way.
            binding.backBtn.rotation = 180f;
        }
        // The permission request runs on every view creation, so a recreated view fetches the
        // location and weather again.
        checkLocationPermissions()
    }

    private fun hitWeatherApi(params: HashMap<String, String>) {
        // Both callbacks hide the progress dialog before their context check, so it closes even if
        // the fragment has been detached.
        Globals.showProgressDialog(context!!)
        val call: Call<YahooWeatherResponse>? = WeatherUtil.getAPIService()?.getWeather(params)
        call?.enqueue(object : Callback<YahooWeatherResponse> {
            override fun onFailure(call: Call<YahooWeatherResponse>, t: Throwable) {
                Globals.hideProgressDialog()
                // A null context means the fragment is detached, so nothing is shown.
                if (context == null) return
                Globals.toast(context!!, "failed " + t.message)
            }

            override fun onResponse(
                call: Call<YahooWeatherResponse>,
                response: Response<YahooWeatherResponse>
            ) {
                Globals.hideProgressDialog()
                if (context == null) return
                if (response.isSuccessful) {
                    // A successful response is taken to carry a body.
                    renderSuccessResponse(response.body()!!)
                } else {
                    Globals.toast(
                        context!!,
                        getString(R.string.something_went_wrong_pls_try_again)
                    )
                }
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.backBtn -> {
                this.backListener?.onWeatherFragmentBackPressed()
            }
            R.id.searchBtn -> {
                onSearchCalled()
            }
            R.id.closeSearchView -> {
                // This only clears the text and starts no search.
                binding.searchField.setText("")
            }
        }
    }

    private fun onSearchCalled() {
        // These fields limit what the returned Place carries. onActivityResult reads NAME and
        // LAT_LNG from it.
        val fields: List<Place.Field> = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.LAT_LNG
        )
        val intent: Intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
            .build(context!!)
        // Because the activity is started from the fragment, the result is delivered to this
        // fragment's onActivityResult.
        startActivityForResult(intent, AUTOCOMPLETE_REQUEST_CODE)
    }

    private fun checkLocationPermissions() {
        // RxPermissions emits a single Boolean here, which is true only when both permissions are
        // granted.
        RxPermissions(this)
            .request(
                android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION
            )
            .subscribe(Consumer<Boolean?> { granted ->
                if (granted!!) {
                    getCurrentLocationOfUser()
                } else {
                    Globals.toast(context!!, getString(R.string.location_permissions_needed_for_weather))
                }
            })
    }

    private fun getCurrentLocationOfUser() {
        if (isLocationEnabled()) {
            // lastLocation can be null when there is no recent fix. In that case the null is only
            // logged and no weather is requested.
            mFusedLocationClient.lastLocation
                .addOnSuccessListener(OnSuccessListener<Location?> { location: Location? ->
                    if (location != null) {
                        // The city lookup runs on its own thread, alongside the weather request.
                        // Each one updates its own views.
                        getCityName(location)
                        val weatherParam1: HashMap<String, String> = HashMap()
                        weatherParam1.put("lat", location.getLatitude().toString())
                        weatherParam1.put("lon", location.getLongitude().toString())
                        weatherParam1.put("format", "json")
                        hitWeatherApi(weatherParam1)
                    } else {
                        D.e("WeatherFragment", "Location is : $location")
                    }
                })
        } else {
            buildAlertMessageNoGps()
        }
    }


    /**
     * The dialog cannot be cancelled, so the user must choose. "Yes" opens the system location
     * settings, and "No" leaves through backListener.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(requireContext())
        builder.setMessage(R.string.enable_location_message)
            .setCancelable(false)
            .setPositiveButton("Yes", DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                    di.dismiss()
                })
            .setNegativeButton("No", DialogInterface.OnClickListener { di: DialogInterface, i: Int ->
                backListener?.onWeatherFragmentBackPressed()
                di.cancel()
            })
        val alert = builder.create()
        alert.show()
    }

    private fun getCityName(location: Location) {
        // The title is cleared first, so an older name is not shown while geocoding is still
        // running.
        binding.titleView.text = ""
        val gcd = Geocoder(context!!, Locale.getDefault())
        // Geocoder.getFromLocation blocks, so it runs on a background thread. Its result is posted
        // back to the UI thread.
        Thread {
            val addresses = try {
                gcd.getFromLocation(location.latitude, location.longitude, 1)
            } catch (e: IOException) {
                // An IOException becomes a null result, which leaves the title blank.
                null
            }
            activity?.runOnUiThread {
                // isAdded keeps the binding from being written after the fragment is detached.
                // Because maxResults is 1, only the first address can be used.
                if (isAdded && addresses != null && addresses.size > 0) {
                    val fetchedAddress: Address = addresses[0]
                    val city = fetchedAddress.locality
                    binding.titleView.text = city
                }
            }
        }.start()
    }

    /**
     * Returns true if either the GPS provider or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager =
            context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
