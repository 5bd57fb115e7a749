/*
 * Runs the app's main screen: onCreate routes a deep link, applies the stored language, injects
 * dependencies, sends the push token and location through FirebaseServicesViewModel, puts
 * FixturesTabsFragment into flContainer, registers with SocketManager and asks for runtime
 * permissions. Socket callbacks parse JSON with Gson and post it to companion LiveData that any
 * screen can observe, or start a call service for an incoming call. EventBus events show and hide
 * a call header, and tapping the header opens CallActivity. Activity results and back presses are
 * passed to the fragment and its pager. EventBus registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.karumi.dexter.Dexter
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.isMyServiceRunning
import com.garletix.worldnoor.listener.WebSocketNewCallListener
import com.garletix.worldnoor.viewmodel.FirebaseServicesViewModel
import com.garletix.worldnoor.socket.SocketManager
import com.karumi.dexter.listener.multi.BaseMultiplePermissionsListener
import com.garletix.worldnoor.di.ViewModelFactory
import com.garletix.worldnoor.ui.fragment.FixturesTabsFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.CallInfoEvent
import com.garletix.worldnoor.model.CheckServiceEvent
import com.garletix.worldnoor.model.FriendSocketEventResponseModel
import com.garletix.worldnoor.model.HangupCallScreen
import com.garletix.worldnoor.model.LikeCountUpdateSocketResponse
import com.garletix.worldnoor.sfu.SFUService
import com.garletix.worldnoor.utils.BaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import javax.inject.Inject

class MainActivity : BaseActivity(), WebSocketNewCallListener {
    lateinit var firebaseServicesViewModel: FirebaseServicesViewModel
    /**
     * Null until onCreate creates the fragment, so onActivityResult and onBackPressed do nothing
     * if they run earlier.
     */
    var mainFragment: FixturesTabsFragment? = null

    /**
     * Filled by the inject call in onCreate, so ViewModelProvider has to run after that call or
     * this lateinit throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * Time in milliseconds of the last back press on the first tab. The starting 0 means the first
     * press can never exit, since 0 + 2000 is far below the current time.
     */
    var lastBackPressedTime: Long = 0
    /**
     * Each id is looked up once and then kept for the activity's lifetime. The !! throws if the id
     * is not in activity_main.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private fun getCachedView(id: Int): View {
        return viewCache.getOrPut(id) { findViewById<View>(id)!! }
    }

    /**
     * Stays empty when no language is stored, and then setAppLanguage is skipped.
     */
    var appLang: String = ""

    /**
     * Converts the JSON to a string and Gson builds the model from it. postValue lets this run on
     * any thread, but several posts before the main thread runs deliver only the last value.
     */
    fun onFriendSocketEventCallBack(jsonObject: JSONObject) {
        Log.d("MainActivity", "onFriendSocketEventCallBack: $jsonObject")
        val stringData = jsonObject.toString()
        if (stringData.isNotEmpty()) {
            friendSocketLiveData.postValue(
                Gson().fromJson(
                    stringData, FriendSocketEventResponseModel::class.java
                )
            )
        }
    }

    fun onLikesEventCallBack(jsonObject: JSONObject) {
        Log.d("MainActivity", "onLikesEventCallBack: $jsonObject")
        val stringData = jsonObject.toString()
        if (stringData.isNotEmpty()) {
            likeCountLiveData.postValue(Gson().fromJson(stringData, LikeCountUpdateSocketResponse::class.java))
        }
    }

    /**
     * These are static, so they outlive each MainActivity and keep the last posted value for any
     * new observer.
     */
    companion object {
        @JvmField val likeCountLiveData = MutableLiveData<LikeCountUpdateSocketResponse>()
        @JvmField val friendSocketLiveData = MutableLiveData<FriendSocketEventResponseModel>()
    }

    @SuppressLint("MissingPermission")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must be paired with unregister in onDestroy. Until then, onCallInfoEvent and onHangup
        // receive events on the main thread.
        EventBus.getDefault().register(this)

        // Initialize AdMob SDK
        MobileAds.initialize(this)

        val intent = intent
        val data = intent.data
        // A deep link needs at least two path segments, type then id. For example, /post/123 opens
        // CommentDetailActivity with link_post_id 123. Other types and shorter paths are
        // ignored.
        data?.let { uri ->
            val segments = uri.pathSegments
            if (segments != null && segments.size >= 2) {
                val type = segments[0]
                val id = segments[1]
                when (type) {
                    "post" -> id.toIntOrNull()?.let { postId ->
                        val detailIntent = Intent(this, CommentDetailActivity::class.java)
                        detailIntent.putExtra("coming_from_link", true)
                        detailIntent.putExtra("link_post_id", postId)
                        startActivity(detailIntent)
                    }

                }
            }
        }

        // The result is only logged and does not change what happens next.
        val check = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        D.d("uisAvail", "isGoogleService available $check")
        appLang = sharedPrefsHelper.getApplicationLanguage().toString()
        println("MainActivity -- app_lang: $appLang")

        if (appLang.isNotEmpty()) {
            setAppLanguage(appLang.toString())
        }

        MyApplication.getAppComponent(this).inject(this)
        firebaseServicesViewModel =
            ViewModelProvider(this, viewModelFactory).get(FirebaseServicesViewModel::class.java)
        firebaseServicesViewModel.apply {
            // Both observers follow this activity's lifecycle and only log the status of each
            // response.
            fcmTokenUpdateResponse().observe(this@MainActivity) { D.d("MainActivity", "fcm token: ${it.status}") }
            userStoreLocationResponse().observe(this@MainActivity) { D.d("MainActivity", "location: ${it.status}") }
            // The device's push token and last known location go to the server.
            val token = sharedPrefsHelper.getToken().toString()
            // Sent only when an FCM token is stored. The map carries the session token together
            // with it.
            sharedPrefsHelper.getFCMToken()?.let { hitUpdateFCMToken(mapOf("token" to token, "fcm_token" to it)) }
            // Needs coarse location permission. If the network provider has no last fix,
            // getLastKnownLocation returns null and nothing is sent.
            if (ContextCompat.checkSelfPermission(this@MainActivity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                (getSystemService(LOCATION_SERVICE) as LocationManager).getLastKnownLocation(LocationManager.NETWORK_PROVIDER)?.let {
                    hitStoreUserLocation(mapOf("token" to token, "lat" to it.latitude.toString(), "long" to it.longitude.toString()))
                }
        }
        // A new fragment is made on every onCreate, and replace swaps out any fragment restored
        // into flContainer. commitAllowingStateLoss keeps the commit from throwing if state was
        // already saved.
        mainFragment = FixturesTabsFragment()

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.flContainer, mainFragment!!)
        transaction.commitAllowingStateLoss()

        SocketManager.setNewCallListener(this, true, this)

        // The list is mutable so that POST_NOTIFICATIONS can be added on API 33 (TIRAMISU) and
        // above, where it is a runtime permission.
        val permissions = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions += Manifest.permission.POST_NOTIFICATIONS
        }
        // BaseMultiplePermissionsListener does nothing with the result, so denied permissions are
        // not handled here.
        Dexter.withActivity(this).withPermissions(permissions).withListener(BaseMultiplePermissionsListener()).check()
        getCachedView(R.id.callHeader).setOnClickListener { startActivity(Intent(this, CallActivity::class.java)) }

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (isFinishing) {
            // Only a real finish calls SocketManager.disconnect() and drops the reference; a configuration change
            // keeps both.
            SocketManager.disconnect()
        }

    }

    /**
     * Shows the call header with the caller's name; for example, name "Sam" gives "Sam is on
     * call". The chronometer's base is set to the event's time, so the shown duration counts from
     * that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInfoEvent(callInfoEvent: CallInfoEvent) {
        Log.e("MainActivity", "Event Received in MainActivity :$callInfoEvent")
        getCachedView(R.id.callHeader).visibility = View.VISIBLE
        (getCachedView(R.id.callHeader).findViewById<TextView>(R.id.tvCallName))!!.text =
            StringBuilder(callInfoEvent.name).append(" is on call")
        (getCachedView(R.id.callHeader).findViewById<Chronometer>(R.id.ongoing_chronometer))!!.base =
            callInfoEvent.time
        (getCachedView(R.id.callHeader).findViewById<Chronometer>(R.id.ongoing_chronometer))!!.start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(callActivity: HangupCallScreen) {
        Log.e("MainActivity", "Event Received in MainActivity  :$callActivity")

        // GONE also frees the header's layout space for the fragment.
        getCachedView(R.id.callHeader).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        D.d("launch_me", "onResume MainActivity")
        // Tells subscribers that SFUService is still running each time the screen comes back.
        // Nothing is posted when it is not running.
        if (isMyServiceRunning(this, SFUService::class.java)) {
            EventBus.getDefault().post(CheckServiceEvent(true))
        }

    }

    /**
     * Goes through onBackPressed, so the same tab and double-press rules apply.
     */
    fun goBack() {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        D.d("CODES", "$requestCode $data")

        // With RESULT_OK only the listed request codes reach mainFragment, and any other code is
        // dropped. Otherwise only 1500 is passed on. Each branch makes the same call, so a new
        // code has to be added to this chain.
        if (resultCode == RESULT_OK) {
            if (requestCode == 956) {

                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 1207) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 1500) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 100026) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 12277) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 12288) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 121311) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 1201) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 1060000) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 10600) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            } else if (requestCode == 1050 || requestCode == 1060) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            if (requestCode == 1500) {
                mainFragment?.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    // On the first tab a second back press within 2 seconds leaves, otherwise go to the first tab
    override fun onBackPressed() {
        // Example: a press at 10000 ms records it; a press at 11500 ms exits because 12000 >
        // 11500; a press at 12500 ms does not exit and restarts the window.
        if (mainFragment != null && mainFragment!!.getPager().currentItem == 0) {
            if (lastBackPressedTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
            }
            lastBackPressedTime = System.currentTimeMillis()
        } else if (mainFragment != null) {
            // From any other tab, back scrolls to the first tab and never exits.
            mainFragment!!.getPager().setCurrentItem(0, true)
        }
    }

    fun userAddedListener(jsonObject: JSONObject) {
        // Only logs the payload, on the UI thread.
        runOnUiThread { D.d("MainActivity", "userAdded: $jsonObject") }
    }

    override fun newCallListener(jsonObject: JSONObject) {
        // The handling is moved to the UI thread before anything is checked or started.
        runOnUiThread {
            D.d("MainActivity", "newCall: $jsonObject")
            // A one-to-one call rings through WebrtcService, the way SocketIO starts a pushed call
            // (its connect handler: the call's fields, then startCallService).
            if (jsonObject.optString("type") == "newcall" &&
                !com.garletix.worldnoor.utils.isMyServiceRunning(this, com.garletix.worldnoor.services.WebrtcService::class.java)) jsonObject.run {
                com.garletix.worldnoor.socketio.SocketIO.setPushData(getString("chatId"), getString("connectedUserId"), false, getString("name"),
                    getString("callId"), if (optBoolean("isVideo")) "1" else "0", false, getString("socketId"), getString("sessionId"), optString("photoUrl"))
                com.garletix.worldnoor.socketio.SocketIO.startCallService()
            }
        }
    }
}
