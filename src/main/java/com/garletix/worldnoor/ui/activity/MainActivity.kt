package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.fragment.app.b0
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.karumi.dexter.Dexter
import com.microsoft.clarity.dk.q
import com.microsoft.clarity.e2.a
import com.microsoft.clarity.eg.i
import com.microsoft.clarity.fl.j0
import com.microsoft.clarity.gk.e2
import com.microsoft.clarity.gk.n
import com.microsoft.clarity.gk.v
import com.microsoft.clarity.gk.y1
import com.microsoft.clarity.il.w0
import com.microsoft.clarity.k8.l
import com.microsoft.clarity.lk.u0
import com.microsoft.clarity.mk.a5
import com.microsoft.clarity.mk.b5
import com.microsoft.clarity.mk.c5
import com.microsoft.clarity.nj.f0
import com.microsoft.clarity.t1.y
import com.microsoft.clarity.wk.a8
import com.microsoft.clarity.wk.t
import com.microsoft.clarity.wk.z7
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
import com.sandrios.sandriosCamera.internal.ui.model.Media
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import javax.inject.Inject

class MainActivity : BaseActivity(), z7, e2, y1, v, n {
    lateinit var firebaseServicesViewModel: w0
    var mainFragment: t? = null
    var mediaFragment: a8? = null

    @Inject
    lateinit var viewModelFactory: f0

    @Inject
    lateinit var appDatabase: AppDatabase

    var lastBackPressedTime: Long = 0
    /**
     * Each view is looked up once per id and reused, so this must not be called before
     * setContentView at 102.
     */
    private val viewCache = mutableMapOf<Int, View>()
    private fun getCachedView(id: Int): View {
        return viewCache.getOrPut(id) { findViewById(id) }
    }

    var appLang: String = ""

    /**
     * Parses the socket payload and posts it to the shared live data; an empty string posts
     * nothing.
     */
    override fun c0(jsonObject: JSONObject) {
        Log.d("MainActivity", "onFriendSocketEventCallBack: $jsonObject")
        val stringData = jsonObject.toString()
        if (stringData.isNotEmpty()) {
            friendSocketLiveData.i(
                i().b(
                    FriendSocketEventResponseModel::class.java, stringData
                )
            )
        }
    }

    override fun m0(jsonObject: JSONObject) {
        Log.d("MainActivity", "onLikesEventCallBack: $jsonObject")
        val stringData = jsonObject.toString()
        if (stringData.isNotEmpty()) {
            likeCountLiveData.i(i().b(LikeCountUpdateSocketResponse::class.java, stringData))
        }
    }

    /**
     * Held in the companion, so these live data objects outlive any single MainActivity and are
     * shared by every instance.
     */
    companion object {
        val likeCountLiveData = y<LikeCountUpdateSocketResponse>()
        val friendSocketLiveData = y<FriendSocketEventResponseModel>()
    }

    @SuppressLint("MissingPermission")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Must be paired with the unregister in onDestroy; EventBus rejects a second register of
        // the same instance.
        EventBus.getDefault().register(this)

        // Initialize AdMob SDK
        MobileAds.initialize(this)

        val intent = intent
        val data = intent.data
        // A deep link needs at least two path segments, type then id. For example, /post/123 opens
        // CommentDetailActivity with link_post_id "123". Other types and shorter paths are
        // ignored.
        data?.let { uri ->
            val segments = uri.pathSegments
            if (segments != null && segments.size >= 2) {
                val type = segments[0]
                val id = segments[1]
                when (type) {
                    "post" -> {
                        val detailIntent = Intent(this, CommentDetailActivity::class.java)
                        detailIntent.putExtra("coming_from_link", true)
                        detailIntent.putExtra("link_post_id", id)
                        startActivity(detailIntent)
                    }

                }
            }
        }

        val check = GoogleApiAvailability.getInstance()
            .isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        a.d("uisAvail", "isGoogleService available $check")
        appLang = sharedPrefsHelper.b().toString()
        println("MainActivity -- app_lang: $appLang")

        if (appLang.isNotEmpty()) {
            setAppLanguage(appLang.toString())
        }

        // Injection must run before viewModelFactory is read on the next line, or the lateinit
        // access throws.
        MyApplication.getAppComponent(this).inject(this)
        firebaseServicesViewModel =
            ViewModelProvider(this, viewModelFactory).get(w0::class.java)
        firebaseServicesViewModel.apply {
            b.e(this@MainActivity, a5(0, this@MainActivity))
            c.e(this@MainActivity, com.microsoft.clarity.mk.i(1, this@MainActivity))
        }
        mainFragment = t()
        mediaFragment = a8()

        val transaction = androidx.fragment.app.a(supportFragmentManager)
        transaction.e(mainFragment!!, R.id.flContainer)
        transaction.h()

        u0.w(this, true, this)

        com.microsoft.clarity.gc.a(this)

        // u0.t keeps this activity until onDestroy clears it when finishing.
        u0.d = this
        u0.t = this

        u0.u = this

        val permissions = mutableListOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // POST_NOTIFICATIONS exists only from API 33, so it is requested only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions += Manifest.permission.POST_NOTIFICATIONS
        }
        Dexter.withActivity(this).withPermissions(permissions).withListener(c5()).check()
        getCachedView(R.id.callHeader).setOnClickListener(q(1, this))

    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (isFinishing) {
            // Only a real finish calls u0.b() and drops the reference; a configuration change
            // keeps both.
            u0.b()
            u0.t = null
        }

    }

    /**
     * Runs on the main thread because it touches views. The chronometer base uses the
     * elapsedRealtime clock, so callInfoEvent.time must be in that time base.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallInfoEvent(callInfoEvent: CallInfoEvent) {
        Log.e("MainActivity", "Event Received in MainActivity :$callInfoEvent")
        getCachedView(R.id.callHeader).visibility = View.VISIBLE
        (getCachedView(R.id.callHeader).findViewById<TextView>(R.id.tvCallName)).text =
            StringBuilder(callInfoEvent.name).append(" is on call")
        (getCachedView(R.id.callHeader).findViewById<Chronometer>(R.id.ongoing_chronometer)).base =
            callInfoEvent.time
        (getCachedView(R.id.callHeader).findViewById<Chronometer>(R.id.ongoing_chronometer)).start()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(callActivity: HangupCallScreen) {
        Log.e("MainActivity", "Event Received in MainActivity  :$callActivity")

        getCachedView(R.id.callHeader).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        a.d("launch_me", "onResume MainActivity")
        // On every resume, a running SFUService causes CheckServiceEvent(true) to be posted.
        if (j0.s(this, SFUService::class.java)) {
            EventBus.getDefault().post(CheckServiceEvent(true))
        }

    }

    override fun P1() {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        a.d("CODES", "$requestCode $data")

        // Only RESULT_OK results are routed, except 1500, which also reaches mainFragment on any
        // other result code. Unlisted request codes are dropped.
        if (resultCode == RESULT_OK) {
            if (requestCode == 956) {

                // Request 956 goes to the media fragment only while a8.J is set; otherwise it goes
                // to mainFragment.
                if (a8.J) {
                    if (data != null) {
                        var itemData: Media? = null
                        if (data.getSerializableExtra("media") is Media) {
                            itemData =
                                data.getSerializableExtra("media") as Media
                            a.d("File44", "" + itemData.path)
                        }
                        // The result must carry a Media under "media"; if it does not, this !!
                        // throws NullPointerException.
                        val path = itemData!!.path

                        mediaFragment!!.m = this
                        val transaction = androidx.fragment.app.a(supportFragmentManager)
                        val bundle = Bundle()
                        // The media path reaches the fragment through its arguments under the key
                        // "data".
                        bundle.putString("data", path)
                        mediaFragment!!.arguments = bundle
                        transaction.e(mediaFragment!!, R.id.flContainer)
                        // op 7 attaches the media fragment
                        transaction.b(b0.a(mediaFragment!!, 7))
                        transaction.g()

                    }
                } else {
                    mainFragment?.onActivityResult(requestCode, resultCode, data)

                }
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
        if (mainFragment != null && mainFragment!!.y2().currentItem == 0) {
            // Example: a press at 0 ms and another at 1500 ms gives 0 + 2000 > 1500, so the
            // activity leaves. A second press at 2500 ms does not leave.
            if (lastBackPressedTime + 2000 > System.currentTimeMillis()) {
                super.onBackPressed()
            } else {
                dispatchScope?.a1()
            }
            // Updated on every first-tab press, so only two presses closer than 2000 ms apart
            // count.
            lastBackPressedTime = System.currentTimeMillis()
        } else if (mainFragment != null) {
            mainFragment!!.y2().setCurrentItem(0, true)
        }
    }

    /**
     * Both callbacks hand their JSON to runnables run on the UI thread.
     */
    override fun X1(jsonObject: JSONObject) {
        runOnUiThread(l(1, jsonObject, this))
    }

    override fun newCallListener(jsonObject: JSONObject) {
        runOnUiThread(b5(jsonObject, this))
    }
}
