/*
 * Runs a call screen that shows who is on the call and moves through calling, incoming,
 * connecting, connected and reconnecting states. It talks to the rest of the call machinery only
 * through the default EventBus: button taps and permission results go out as posted events, and
 * main-thread subscriber methods update the views when events come back. onCreate registers with
 * the bus before it posts anything, and the layout is bound before any view is touched.
 * onEgleBaseEvent has to arrive before onPeerMediaEvent, because only the former installs the
 * CallingAdapter that the latter casts to. A proximity sensor listener, active between onResume
 * and onPause, blanks the screen while the phone is held to the ear.
 */
package com.garletix.worldnoor.webrtc

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.CallActivityBinding
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.AdapterData
import com.garletix.worldnoor.model.AddParticipantsEvent
import com.garletix.worldnoor.model.AddParticipantsListEvent
import com.garletix.worldnoor.model.CallButtonsSettings
import com.garletix.worldnoor.model.CallStatus
import com.garletix.worldnoor.model.ClickEvents
import com.garletix.worldnoor.model.ConnectionStatusEvent
import com.garletix.worldnoor.model.EglBaseModel
import com.garletix.worldnoor.model.FeedCallScreenEvent
import com.garletix.worldnoor.model.HangupCallScreen
import com.garletix.worldnoor.model.MuteSettings
import com.garletix.worldnoor.model.PeerMedia
import com.garletix.worldnoor.model.PermissionsGranted
import com.garletix.worldnoor.model.SendReadyForCall
import com.garletix.worldnoor.model.SpeakerSettings
import com.garletix.worldnoor.model.UpdateScreenEvent
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.ui.adapter.CallingAdapter
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.CallsGlobal
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.GlideDownloader

import java.util.Locale

import kotlin.system.exitProcess

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions

class CallActivity : BaseActivity(), View.OnClickListener, EasyPermissions.PermissionCallbacks,
    SensorEventListener {
    private val TAG: String = this.javaClass.simpleName
    private lateinit var audioManager: AudioManager
    private var mSensorManager: SensorManager? = null
    private var mProximity: Sensor? = null
    /**
     * Comes from the "is_call_accepted" extra. On an incoming screen, true stops the ring tune,
     * hides the answer button and posts SendReadyForCall at once.
     */
    private var isFirstCall: Boolean =false
    /**
     * True when this side placed the call. initActivity then shows the "Calling" state instead of
     * "Incoming".
     */
    private var initiator: Boolean =false
    private var calleeName: String? =null
    private var callImage: String? =null
    /**
     * width and height are filled from the display metrics each time onEgleBaseEvent runs.
     */
    var width = 0
    var height = 0
    /**
     * Chronometer base saved when "Reconnecting" arrives. It is restored on the next reconnected
     * "Connected", so the timer keeps counting from the original start.
     */
    private var savedBaseTime: Long = 0
    /**
     * Holds the "notification_click_type" extra. "update_screen" and "show_screen" pick their own
     * branch in initActivity. PermissionsGranted is posted from initPermissions only while this is
     * null or empty.
     */
    var showOrUpdateScreen: String? = null
    lateinit var binding: CallActivityBinding
    private var isSpeakerOn = false
    private var isCameraOn = false
    /**
     * True while the mute icon is shown and MuteSettings(true) was the last value posted from this
     * screen.
     */
    private var isMicOn = false
    private var peerMediaList = arrayListOf<PeerMedia>()
    private var isVideo: Boolean = false
    var chatId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before initActivity and initPermissions post their events, so any event
        // posted back in reply can reach the subscribers below. It is undone in onDestroy.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)
        turnScreenOnAndKeyguardOff()
        // initLocale and onEgleBaseEvent read sharedPrefsHelper, so injection runs before either
        // of them.
        MyApplication.getAppComponent(this).inject(this as BaseActivity)
        // The locale is applied before initActivity, so the getString lookups made while setting
        // up the views use the stored language.
        initLocale()
        getDataFromIntent()
        initActivity()
        initPermissions()
    }

    /**
     * Receives a new intent while this activity is already running, such as a notification action.
     * The extras are not stored with setIntent and are not re-read. "reject_call" only finishes
     * the screen, and "accept_call" follows the same path as the answer button.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logE("onNewIntent is called")
        when (intent?.getStringExtra("notification_click_type")) {
            "reject_call" -> {
                finish()
            }
            "accept_call" -> {
                answerCall()
            }
            else -> {
                logE("onNewIntent is called but do nothing")
            }
        }
    }

    private fun initLocale() {
        D.e(TAG, sharedPrefsHelper.getApplicationLanguage().toString())
        val activeLanguage: String? =
            sharedPrefsHelper.getApplicationLanguage()
        val res: Resources = resources
        val displayMetrics = res.displayMetrics
        val conf = res.configuration
        // A null stored language turns into the string "null" here, which is then used as the
        // language code.
        conf.setLocale(Locale(activeLanguage?.lowercase(Locale.ROOT).toString()))
        // Applies the locale to this activity's resources for every later string lookup.
        resources.updateConfiguration(conf, displayMetrics)
    }

    private fun Activity.turnScreenOnAndKeyguardOff() {
        // On API 27+ the activity-level calls replace the window flags. That branch does not add
        // FLAG_KEEP_SCREEN_ON, which only the older branch sets.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON or
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }

        val manager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        // requestDismissKeyguard exists from API 26. It is passed no callback, so the outcome of
        // the dismissal is not observed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.requestDismissKeyguard(this,
                null)
        }
    }

    /**
     * A missing boolean extra reads as false, so a bare intent opens a voice, non-initiator,
     * incoming screen.
     */
    private fun getDataFromIntent() {
        showOrUpdateScreen = intent?.getStringExtra("notification_click_type")
        isVideo = intent.getBooleanExtra("isVideoCall", false)
        calleeName =intent.getStringExtra("chat_user_name")
        callImage = intent.getStringExtra("chat_user_picture")
        initiator = intent.getBooleanExtra("caller_initiator", false)
        isFirstCall = intent.getBooleanExtra("is_call_accepted", false)


    }

    private fun setScreen(name: String?, image: String?) {
        // A null name is shown as the text "null".
        binding.tvName.text = name.toString()
        logE("setScreen :$image")
        GlideDownloader.load(
            this,
            binding.cvCalleeView,
            image,
            R.drawable.banner_placeholder,
            R.drawable.banner_placeholder
        )
    }

    private fun initActivity() {
        setScreen(calleeName, callImage)
        initViews()
        logE("Show Or Update Screen :$showOrUpdateScreen")
        // Notification types are checked before initiator, so a "show_screen" intent with
        // caller_initiator true still takes the show branch and never sets "Calling".
        // FeedCallScreenEvent carries true for "update_screen" and false for "show_screen".
        when {
            showOrUpdateScreen == "update_screen" -> {
                binding.ibAnswer.visibility = View.GONE
                EventBus.getDefault().post(FeedCallScreenEvent(true))
            }
            showOrUpdateScreen == "show_screen" -> {
                binding.ibAnswer.visibility = View.GONE
                EventBus.getDefault().post(FeedCallScreenEvent(false))
            }
            initiator -> {
                //Call button screen
                binding.ibAnswer.visibility = View.GONE
                binding.tvCallStatus.text = "Calling"
            }
            else -> {
                //Answer button screen

                binding.tvCallStatus.text = "Incoming"
                if (isFirstCall) {
                    // Terminate callTune when first call is answered
                    CallsGlobal.stopCallTune()
                    // Clearing this lets initPermissions, which runs right after, post
                    // PermissionsGranted when the permissions are already held.
                    showOrUpdateScreen = null
                    binding.ibAnswer.visibility = View.GONE
                    EventBus.getDefault().post(SendReadyForCall(true))
                }
            }
        }
    }

    private fun initPermissions() {
        val perms = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // Request code 1002 is the one matched in onPermissionsGranted and onPermissionsDenied. If
        // the permissions are held but showOrUpdateScreen has a value, nothing is posted here.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            // Already have permission, do the thing
            if (showOrUpdateScreen.isNullOrEmpty()) {
                logE("Init Permissions granted")
                EventBus.getDefault().post(PermissionsGranted(true))
            }
        } else {
            // Do not have permissions, request them now
            EasyPermissions.requestPermissions(this,
                getString(R.string.permissions_text_camera),
                1002,
                *perms)
        }
    }

    private fun initViews() {
        binding.rippleAnim.startRippleAnimation()
        initAudioVideoViews(isVideo)
        binding.ibHangUp.setOnClickListener(this)
        binding.ibAnswer.setOnClickListener(this)
        binding.ibMute.setOnClickListener(this)
        binding.ibAddParticipant.setOnClickListener(this)
        binding.rlCameras.setOnClickListener(this)
        binding.ibSpeaker.setOnClickListener(this)
        binding.btnCameraOff.setOnClickListener(this)
        binding.ibMinimize.setOnClickListener(this)
        mSensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The proximity sensor can be null on devices without one. onResume and onPause check for
        // that before using it.
        mProximity = mSensorManager!!.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager

    }

    private fun initAudioVideoViews(isVideo: Boolean) {
        if (isVideo) {
            binding.tvCall.text = "Video Call"
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_on)
        } else {
            binding.tvCall.text = getString(R.string.voice_call)
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_off)
        }
        switchVideoViews(isVideo)
    }

    /**
     * Besides the views, this resets isSpeakerOn and isCameraOn: video turns both on and voice
     * turns both off. The camera-switch button gets its click listener only in video mode and is
     * drawn at half alpha when it has none.
     */
    private fun switchVideoViews(isVideo: Boolean) {
        if (isVideo) {
            binding.ibCameraSwitch.alpha = 1.0f
            binding.ibCameraSwitch.setOnClickListener(this)
            binding.btnCameraOff.setBackgroundResource(R.drawable.camera_on)
            isSpeakerOn = true
            isCameraOn = true
        } else {
            binding.ibCameraSwitch.alpha = 0.5f
            binding.ibCameraSwitch.setOnClickListener(null)
            isSpeakerOn = false
            isCameraOn = false
            binding.btnCameraOff.setBackgroundResource(R.drawable.camera_off)
        }
    }

    private fun startChronometer(base: Long) {
        binding.tvCallStatus.visibility = View.GONE;
        binding.chronometer.visibility = View.VISIBLE
        // Chronometer.base uses the SystemClock.elapsedRealtime timebase. The value passed in must
        // be in that base for the elapsed time shown to be correct.
        binding.chronometer.base = base
        binding.chronometer.start()
    }

    /**
     * Shared by the answer button and the "accept_call" notification action. The status reads
     * "Connecting" until a ConnectionStatusEvent or CallStatus replaces it.
     */
    private fun answerCall() {
        CallsGlobal.stopCallTune()
        binding.ibAnswer.visibility = View.GONE
        binding.tvCallStatus.text = "Connecting"
        EventBus.getDefault().post(ClickEvents("answer_clicked"))
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ibHangUp -> {
                EventBus.getDefault().post(ClickEvents("hangup_clicked"))
            }
            R.id.ibAnswer -> {
                answerCall()
            }
            R.id.btnCameraOff -> {

                if (isCameraOn) {
                    isCameraOn = false
                    binding.btnCameraOff.setBackgroundResource(R.drawable.camera_off)
                    // switchVideoViews also sets isSpeakerOn, so the current value is kept
                    // around the call.
                    val speakerOn = isSpeakerOn
                    switchVideoViews(false)
                    isSpeakerOn = speakerOn
                    // The boolean sent with "camera_off_clicked" is true when the camera is being
                    // turned off and false when it is turned back on.
                    EventBus.getDefault().post(ClickEvents("camera_off_clicked", true))
                } else {
                    isCameraOn = true
                    binding.btnCameraOff.setBackgroundResource(R.drawable.camera_on)
                    val speakerOn = isSpeakerOn
                    switchVideoViews(true)
                    isSpeakerOn = speakerOn
                    EventBus.getDefault().post(ClickEvents("camera_off_clicked", false))
                }
            }
            R.id.ibCameraSwitch -> {
                EventBus.getDefault().post(ClickEvents("camera_switch_clicked"))
            }
            R.id.ibMute -> {
                // A plain toggle. Each tap flips isMicOn, swaps the icon and posts the matching
                // MuteSettings value.
                if (!isMicOn) {
                    binding.ibMute.setBackgroundResource(R.drawable.icon_mute)
                    isMicOn = true
                    EventBus.getDefault().post(MuteSettings(true))

                } else {
                    binding.ibMute.setBackgroundResource(R.drawable.icon_unmute)
                    isMicOn = false
                    EventBus.getDefault().post(MuteSettings(false))
                }
            }
            R.id.ibSpeaker -> {
                // Toggles from the current flag. That flag may have been set by switchVideoViews
                // at startup or by onCallButtonSettings, not only by earlier taps.
                if (!isSpeakerOn) {
                    binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_on)
                    isSpeakerOn = true
                    EventBus.getDefault().post(SpeakerSettings(true))
                } else {
                    binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_off)
                    isSpeakerOn = false
                    EventBus.getDefault().post(SpeakerSettings(false))
                }
            }
            R.id.ibAddParticipant -> {
                EventBus.getDefault().post(AddParticipantsEvent(this))
            }
            R.id.ibMinimize -> {
                // Minimizing uses the same path as the system back action.
                onBackPressed()
            }
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 1025 is handled. A null data intent or a
        // missing "key_selected_members" extra makes the !! below throw.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1025 -> {
                    val mList = data?.getParcelableArrayListExtra<UserFriendData>(
                        "key_selected_members")
                    EventBus.getDefault().post(AddParticipantsListEvent(mList!!))
                }
            }
        }

    }

    private fun logE(msg: String) {
        D.e(TAG, msg)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        D.e("requestCode", " $requestCode")
        // Grants for any other request code are ignored.
        if (requestCode == 1002) {
            EventBus.getDefault().post(PermissionsGranted(true))
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        D.e("onPermissionsDenied", "requestCode: $requestCode")
        if (requestCode == 1002){
            // The settings dialog appears only when a permission was denied permanently. After a
            // plain denial nothing is posted, so PermissionsGranted is never sent.
            if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
                AppSettingsDialog.Builder(this).build().show()
            }
        }
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions sorts the results and calls back onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onResume() {
        super.onResume()
        val proximity = mProximity
        if (proximity != null) {
            // The listener is active only while the activity is resumed and is removed again in
            // onPause.
            mSensorManager?.registerListener(this, proximity, SensorManager.SENSOR_DELAY_NORMAL);
        } else {
            logE("Proximity sensor is null in onResume")
        }
    }

    override fun onPause() {
        super.onPause()
        if (mProximity != null) {
            mSensorManager?.unregisterListener(this);
        } else {
            logE("Proximity sensor is null in onPause")
        }


    }

    override fun onSensorChanged(event: SensorEvent?) {
        val window = window;
        val params = window.attributes;
        if (event?.sensor?.type == Sensor.TYPE_PROXIMITY) {
            // A reading of exactly 0.0 counts as near. Brightness 0 then darkens the screen, while
            // any other reading, such as 5.0, sets -1, which hands brightness back to the system
            // setting.
            if (event.values[0] == 0.0f) {
                params.screenBrightness = 0f;
                window.attributes = params;
            } else {
                params.screenBrightness = -1f;
                window.attributes = params;
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEgleBaseEvent(event: EglBaseModel) {
        logE("Event Received in CallActivity :" + event)
        // Runs on every EglBaseModel event and replaces any earlier layout manager and adapter. It
        // does not keep the old peer list.
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        height = outMetrics.heightPixels
        width = outMetrics.widthPixels

        val flexboxLayoutManager = FlexboxLayoutManager(this).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
        }

        // The tile height is the screen height minus the _100sdp dimension. For example, 2000 px
        // minus 300 px gives 1700 px.
        val list =
            AdapterData(this,
                event.eglBase,
                (height - resources.getDimension(R.dimen._100sdp)).toInt(),
                width,
                isVideo,
                sharedPrefsHelper)
        with(binding.recyclerview) {
            layoutManager = flexboxLayoutManager
            adapter = CallingAdapter(list)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }
        logE("Layout manager is set for flex")

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPeerMediaEvent(event: PeerMediaEvent) {
        logE("Event Received in CallActivity :" + event)
        // An index of -1 replaces the whole list, and any other index refreshes just that
        // position. Both branches need the adapter set by onEgleBaseEvent, or the cast fails.
        if (event.index == -1) {
            (binding.recyclerview.adapter as CallingAdapter).updateList(event.peerMediaList)
        } else {
            (binding.recyclerview.adapter as CallingAdapter).itemChanged(event.peerMediaList,
                event.index)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusEvent(event: ConnectionStatusEvent) {
        logE("Event Received in CallActivity :" + event)
            // The first "Connected" starts the timer from the event's start time and swaps the
            // callee picture and ripple for the peer grid and call controls. A reconnected
            // "Connected" only restarts the timer from savedBaseTime. Any other status, including
            // "Reconnecting" handled below, leaves this branch alone.
            if (event.status == "Connected") {
                if (event.isFromReconnecting) {
                    startChronometer(savedBaseTime)
                } else {
                    startChronometer(event.timeWhenCallStarted)
                    binding.cvCalleeView.visibility = View.GONE
                    binding.rippleAnim.stopRippleAnimation()
                    binding.recyclerview.visibility = View.VISIBLE
                    binding.rlBottomOptions.visibility = View.VISIBLE
                    binding.ibAddParticipant.visibility = View.VISIBLE
                    binding.ibMinimize.visibility = View.VISIBLE

                }
            } else if (event.status == "Reconnecting") {
                binding.chronometer.visibility = View.GONE
                binding.tvCallStatus.visibility = View.VISIBLE
                binding.chronometer.stop()
                // The base is kept rather than the time shown. For example, a base of 10000
                // restored at elapsed 70000 displays 01:00, so the outage time is counted too.
                savedBaseTime = binding.chronometer.base
                binding.tvCallStatus.text = getString(R.string.reconnecting)
            }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(event: HangupCallScreen) {
        logE("Event Received in CallActivity  :" + event)
        // When this activity is the root of its task, finishing it is followed by ending the whole
        // process. Otherwise only this screen closes and the activity below it resumes.
        if (isTaskRoot) {
            logE("isTaskRoot is true")
            finish()
            exitProcess(0)
        } else {
            logE("isTaskRoot is false")
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallStatusEvent(event: CallStatus) {
        logE("Event Received in CallActivity :" + event)
     // The text is visible only while tvCallStatus is shown, which is before the call connects or
     // while it is reconnecting.
     binding.tvCallStatus.text = event.status

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallButtonSettings(event: CallButtonsSettings) {
        logE("Event Received in CallActivity :" + event)
        // Only turns states on. A false field leaves the current icon and flag as they are.
        if (event.isSpeakerEnabled){
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_on)
            isSpeakerOn = true
        }
        if (event.isMuteEnabled){
            binding.ibMute.setBackgroundResource(R.drawable.icon_mute)
            isMicOn = true
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateScreen(event: UpdateScreenEvent) {
        logE("Event Received in CallActivity :" + event)
        // isVideo, initiator and isFirstCall must not be null, or an exception is thrown. Fields
        // assigned before the null one keep their new values. Only the name and picture are
        // redrawn here; the views are not switched and initActivity does not run again.
        isVideo = event.isVideo ?: throw NullPointerException()
        calleeName = event.calleeName
        callImage = event.image
        initiator = event.initiator ?: throw NullPointerException()
        isFirstCall = event.isFirstCall ?: throw NullPointerException()
        setScreen(calleeName,callImage)
    }


    override fun onStart() {
        super.onStart()
    }

    override fun onDestroy() {
        // Undoes the registration made in onCreate, so no events reach this activity after it is
        // destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}
