/*
 * Runs the in-call screen: it shows the caller's name and picture, a grid of peer video tiles, a
 * call timer and the call buttons. It talks to the rest of the app mostly through EventBus. Button
 * taps go out as events such as ClickEvents, SpeakerSettings and MuteSettings, and call progress
 * comes back to the @Subscribe methods (connection status, peer media, button settings, hang-up).
 * The flags isSpeakerOn, isCameraOn and isMuted are shared by onClick, switchVideoViews, the
 * subscribers and the Bluetooth code, and each one must match the icon it pairs with. onCreate
 * registers EventBus, the Bluetooth receiver and the A2DP proxy, and onDestroy releases all three;
 * the proximity sensor listener is tied to onResume and onPause.
 */
package com.garletix.worldnoor.ui.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.KeyguardManager
import android.bluetooth.BluetoothA2dp
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothProfile
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.garletix.worldnoor.adapter.CallingAdapter
import com.garletix.worldnoor.databinding.CallActivityBinding
import com.garletix.worldnoor.di.AppComponent
import com.garletix.worldnoor.dialog.PeerFullScreenMuteDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garletix.worldnoor.listeners.FullScreenStreamListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.EventBus
import com.garletix.worldnoor.ringtone.CallTune
import com.garletix.worldnoor.socket.SocketAck
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.utils.NetworkUtils
import com.garletix.worldnoor.utils.isMyServiceRunning
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import pub.devrel.easypermissions.AppSettingsDialog
import pub.devrel.easypermissions.EasyPermissions
import pub.devrel.easypermissions.helper.PermissionHelper
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.AdapterData
import com.garletix.worldnoor.model.AddParticipantsEvent
import com.garletix.worldnoor.model.AddParticipantsListEvent
import com.garletix.worldnoor.model.BlockContact
import com.garletix.worldnoor.model.CallButtonsSettings
import com.garletix.worldnoor.model.CallStatus
import com.garletix.worldnoor.model.CameraCrashed
import com.garletix.worldnoor.model.CameraRotation
import com.garletix.worldnoor.model.ClickEvents
import com.garletix.worldnoor.model.ConnectionStatusEvent
import com.garletix.worldnoor.model.FeedCallScreenEvent
import com.garletix.worldnoor.model.HangupCallScreen
import com.garletix.worldnoor.model.MuteSettings
import com.garletix.worldnoor.model.PeerMediaEvent
import com.garletix.worldnoor.model.PermissionsGranted
import com.garletix.worldnoor.model.SFUPeerData
import com.garletix.worldnoor.model.ShowOldSocketAlert
import com.garletix.worldnoor.model.SpeakerSettings
import com.garletix.worldnoor.model.UpdateScreenEvent
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.sfu.PeerConnectionUtils
import com.garletix.worldnoor.sfu.SFUService
import com.garletix.worldnoor.utils.BaseActivity
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode
import org.webrtc.EglBase

/**
 * Activity that is also its own click listener, EasyPermissions callback, proximity
 * SensorEventListener and FullScreenStreamListener; it is handed to CallingAdapter as that
 * listener.
 */
@Suppress("DEPRECATION")
class CallActivity : BaseActivity(), View.OnClickListener, EasyPermissions.PermissionCallbacks,
    SensorEventListener, FullScreenStreamListener {

    private var chatUserName: String? = null
    private var isVideoCall = false
    lateinit var binding: CallActivityBinding

    /**
     * These three flags mirror the speaker, camera and mute icons. Every toggle flips the flag,
     * swaps the drawable and posts an event, so a change to one without the other leaves the next
     * tap doing the opposite of what the icon shows.
     */
    private var isSpeakerOn = false
    private var isCameraOn = false
    private var isMuted = false
    private var isCallAccepted = false
    /**
     * Holds the chronometer base saved when the status turns "Reconnecting", so that "Connected"
     * with isFromReconnecting can restart the timer from it.
     */
    private var elapsedTime = 0L
    /**
     * Set from the intent or from UpdateScreenEvent. It hides the answer button for the side that
     * placed the call and, inside switchVideoViews, decides whether the camera starts on.
     */
    private var isCallerInitiator = false

    private var sensorManager: SensorManager? = null
    private var proximitySensor: Sensor? = null
    /**
     * "update_screen" and "show_screen" mean a running call is being reopened; the field is
     * cleared to null when an accepted call is auto-answered, which lets the permission block post
     * PermissionsGranted.
     */
    private var notificationClickType: String? = null

    private var bluetoothAdapter: BluetoothAdapter? = null
    /**
     * Filled by profileListener once the A2DP proxy connects; it stays null until then and is
     * passed to closeProfileProxy in onDestroy.
     */
    private var bluetoothA2dp: BluetoothA2dp? = null
    private var chatUserPicture: String? = null
    private lateinit var audioManager: AudioManager
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before anything is posted below, so replies to FeedCallScreenEvent or
        // PermissionsGranted that arrive while onCreate runs can reach this activity's
        // subscribers.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.call_activity)

        // API 27+ has activity methods to show over the lock screen and wake the display; older
        // versions get the same effect from window flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            val flags = WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
            window.addFlags(flags or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
            window.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        }
        val keyguardManager = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // requestDismissKeyguard exists only from API 26. It asks the system to drop the keyguard,
        // and with a secure lock the user still has to authenticate.
        if (Build.VERSION.SDK_INT >= 26) {
            keyguardManager.requestDismissKeyguard(this, null)
        }

        val appComponent: AppComponent = MyApplication.getAppComponent(this)
        appComponent.inject(this)
        logDebug(getSharedPrefsHelper().getUserLangCode().toString())

        // Applies the stored language to the resources before any getString call below, so labels
        // come out in the user's language. With no stored code the chain yields the text "null",
        // and that is used as the locale language.
        val lang = getSharedPrefsHelper().getUserLangCode()
        val displayMetrics: DisplayMetrics = resources.displayMetrics
        val conf: Configuration = resources.configuration
        conf.setLocale(Locale(lang?.lowercase(Locale.ROOT).toString()))
        resources.updateConfiguration(conf, displayMetrics)

        // Launch extras; onUpdateScreen can later overwrite isVideoCall, chatUserName,
        // chatUserPicture, isCallerInitiator and isCallAccepted.
        notificationClickType = intent.getStringExtra("notification_click_type")
        isVideoCall = intent.getBooleanExtra("isVideoCall", false)
        chatUserName = intent.getStringExtra("chat_user_name")
        chatUserPicture = intent.getStringExtra("chat_user_picture")
        isCallerInitiator = intent.getBooleanExtra("caller_initiator", false)
        isCallAccepted = intent.getBooleanExtra("is_call_accepted", false)

        // flex wrap, direction and item alignment of the participants grid
        val layoutManager = FlexboxLayoutManager(this)
        layoutManager.apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.STRETCH
        }
        // Tile area size for the adapter: full display height minus the _100sdp dimension, and
        // full width. Example: a 2000 px tall display with _100sdp at 300 px gives 1700 px.
        val displayMetrics1 = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics1)
        // Shared EGL context from PeerConnectionUtils; the adapter gets it so peer renderers use
        // the same EGL context.
        val rootEglBaseContext = PeerConnectionUtils.getEglContext()

        val recyclerViewHeight =
            (displayMetrics1.heightPixels - resources.getDimension(R.dimen._100sdp)).toInt()
        val recyclerViewWidth = displayMetrics1.widthPixels
        val adapterData = AdapterData(
            this,
            rootEglBaseContext,
            recyclerViewHeight,
            recyclerViewWidth,
            true,
            getSharedPrefsHelper()
        )

        // Disabling change animations keeps the same ViewHolder on notifyItemChanged instead of
        // cross-fading into a copy, so video tiles are not redrawn twice.
        binding.recyclerViewCalling.apply {
            this.layoutManager = layoutManager
            adapter = CallingAdapter(adapterData, this@CallActivity)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        }

        // start the ripple animation if it is not running yet
        binding.audioWaveView.startRippleAnimation()

        // ibCameraSwitch gets its listener only in switchVideoViews and onCallButtonSettings,
        // while video is enabled. callButtonsLayout clicks reach onClick but match no branch.
        binding.ibAddParticipant.setOnClickListener(this)
        binding.ibAnswer.setOnClickListener(this)
        binding.ibHangUp.setOnClickListener(this)
        binding.ibMute.setOnClickListener(this)
        binding.ibMinimize.setOnClickListener(this)
        binding.ibSpeaker.setOnClickListener(this)
        binding.btnCameraOff.setOnClickListener(this)
        binding.callButtonsLayout.setOnClickListener(this)

        val manager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        sensorManager = manager
        proximitySensor = manager.getDefaultSensor(Sensor.TYPE_PROXIMITY)
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Video calls start with the speaker icon on and voice calls with it off; switchVideoViews
        // right after sets isSpeakerOn the same way.
        if (isVideoCall) {
            binding.callConnectionText.text = getString(R.string.prompt_calls_video_call)
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_on)
        } else {
            binding.callConnectionText.text = getString(R.string.prompt_calls_voice_call)
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_off)
        }
        // Passing true limits camera-on to the side that placed the call. Example: an incoming
        // video call has field false and argument true, so (false || false) leaves the camera icon
        // off.
        switchVideoViews(isVideoCall, true)

        updateCallerInfo(chatUserName, chatUserPicture)

        logDebug("Show Or Update Screen :" + notificationClickType)
        // Both notification types reopen a call in progress, so the answer button is hidden and
        // FeedCallScreenEvent asks for the current state, with true for "update_screen". Any other
        // value is a fresh ring.
        if (notificationClickType == "update_screen") {
            binding.ibAnswer.visibility = View.GONE
            EventBus.getDefault().post(FeedCallScreenEvent(true))
        } else if (notificationClickType == "show_screen") {
            binding.ibAnswer.visibility = View.GONE
            EventBus.getDefault().post(FeedCallScreenEvent(false))
        } else {
            if (isCallerInitiator) {
                binding.ibAnswer.visibility = View.GONE
                binding.callConnectionStatus.text = getString(R.string.prompt_call_status_calling)
            } else {
                binding.callConnectionStatus.text = getString(R.string.prompt_call_status_incoming)
                // A call already accepted from the notification is answered at once with the
                // camera off; notificationClickType becomes null so the permission check below
                // posts PermissionsGranted.
                if (isCallAccepted) {
                    isCameraOn = false
                    binding.btnCameraOff.setBackgroundResource(R.drawable.camera_off)
                    notificationClickType = null
                    answerCall()
                }
            }
        }
        val perms = arrayOf(
            Manifest.permission.CAMERA,
            Manifest.permission.RECORD_AUDIO
        )
        // PermissionsGranted is posted only when permissions were already held and this is not a
        // reopened screen. A runtime grant goes to onPermissionsGranted, which only logs; request
        // code 1002 is checked in onPermissionsDenied.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            if (notificationClickType.isNullOrEmpty()) {
                logDebug("Init Permissions granted")
                EventBus.getDefault().post(PermissionsGranted(true))
            }
        } else {
            EasyPermissions.requestPermissions(
                this, getString(R.string.permissions_text_camera), 1002, *perms
            )
        }

        // The same receiver is registered for two actions, and one unregisterReceiver in onDestroy
        // removes both. Only connection-state broadcasts change anything; playing-state ones are
        // just logged.
        var filter = IntentFilter(BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED)
        registerReceiver(bluetoothStateReceiver, filter)

        filter = IntentFilter(BluetoothA2dp.ACTION_PLAYING_STATE_CHANGED)
        registerReceiver(bluetoothStateReceiver, filter)


        // getDefaultAdapter gives null on devices without Bluetooth; the safe call then skips the
        // proxy request and profileListener never runs.
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()

        // Set up the proxy connection.
        bluetoothAdapter?.getProfileProxy(
            this,
            profileListener,
            BluetoothProfile.A2DP
        )

        //block contact
        val userId = getSharedPrefsHelper().getUserId().toString()
        // Requests the user's block list over the socket. If SocketManager.socket is null nothing
        // is sent and blockContacts stays empty. The ack parses the "data" array into BlockContact
        // objects and replaces the list only when it is non-empty.
        var jsonObject = JsonObject()
        jsonObject.addProperty("user_id", userId)
        SocketManager.log("getBlockContacts :$jsonObject")

        SocketManager.socket?.emit("get_block_list", jsonObject, SocketAck { args ->
            logDebug("getBlockContacts :$args")
            val jsonData = args.getJSONArray("data")
            val gson = Gson()
            val type: Type = object : TypeToken<ArrayList<BlockContact?>?>() {}.type
            val blockContact = gson.fromJson<Any>(jsonData.toString(), type) as ArrayList<BlockContact>

            if(blockContact.isNotEmpty()) {
                blockContacts = blockContact
            }
        })
    }

    /**
     * Read in onPeerMediaEvent to flag newly added peers whose id matches a block_id.
     */
    var blockContacts:ArrayList<BlockContact> = ArrayList()

    override fun onClick(v: View) {

        when (v.id) {
            R.id.ibAnswer -> answerCall()
            R.id.ibAddParticipant -> EventBus.getDefault().post(AddParticipantsEvent(this))
            // switchVideoViews overwrites isSpeakerOn, so it is saved and restored around the
            // call. Only the camera state changes. ClickEvents carries true when the camera was
            // just turned off and false when it was turned on.
            R.id.btnCameraOff -> {
                if (isCameraOn) {
                    isCameraOn = false
                    binding.btnCameraOff.setBackgroundResource(R.drawable.camera_off)
                    val speakerOn = isSpeakerOn
                    switchVideoViews(false, false)
                    isSpeakerOn = speakerOn
                    EventBus.getDefault().post(ClickEvents("camera_off_clicked",true))
                } else {
                    isCameraOn = true
                    binding.btnCameraOff.setBackgroundResource(R.drawable.camera_on)
                    val speakerOn = isSpeakerOn
                    switchVideoViews(true, false)
                    isSpeakerOn = speakerOn
                    EventBus.getDefault().post(ClickEvents("camera_off_clicked",false))
                }
            }
            R.id.ibCameraSwitch -> EventBus.getDefault().post(ClickEvents("camera_switch_clicked"))
            // Minimize uses the same path as the back key.
            R.id.ibMinimize -> onBackPressed()
            R.id.ibSpeaker -> {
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
            // While muted the button shows icon_unmute, and icon_mute while live; MuteSettings
            // carries the new muted state.
            R.id.ibMute -> {
                if (!isMuted) {
                    binding.ibMute.setBackgroundResource(R.drawable.icon_unmute)
                    isMuted = true
                    EventBus.getDefault().post(MuteSettings(true))
                } else {
                    binding.ibMute.setBackgroundResource(R.drawable.icon_mute)
                    isMuted = false
                    EventBus.getDefault().post(MuteSettings(false))
                }
            }
            // When SFUService is running, hang-up is handed to it as an event and this screen
            // stays open. With no service running there is no call to end, so the screen closes at
            // once.
            R.id.ibHangUp -> {
                if (isMyServiceRunning(this, SFUService::class.java)) {
                    EventBus.getDefault().post(ClickEvents("hangup_clicked"))
                } else {
                    finish()
                }
            }
        }
    }

    /**
     * Reached from the answer button, from onCreate for an accepted call and from an "accept_call"
     * intent. It stops and clears the shared CallTune ringtone so it cannot resume, then shows
     * "connecting" and posts answer_clicked.
     */
    fun answerCall() {
        if (CallTune.ringtone?.isPlaying == true) {
            Log.e("startTune", "Stopping Call Tune")
            CallTune.ringtone?.stop()
            CallTune.ringtone = null
        }
        binding.ibAnswer.visibility = View.GONE
        binding.callConnectionStatus.text = getString(R.string.prompt_call_connecting)
        EventBus.getDefault().post(ClickEvents("answer_clicked"))

        if (isVideoCall) {
            NetworkUtils.showToast(this, "", getString(R.string.turnOnCamera))
        }
    }

    /**
     * The parameter isCallerInitiator shadows the field; this.isCallerInitiator is the field.
     * Enabling video turns the camera on unless the parameter is true and the field is false, and
     * always sets isSpeakerOn to true. Disabling forces camera and speaker off and detaches the
     * camera switch. The speaker icon is not updated here.
     */
    fun switchVideoViews(isVideoEnabled: Boolean, isCallerInitiator: Boolean) {
        logDebug("switchVideoViews :" + isVideoEnabled)
        if (isVideoEnabled) {
            binding.ibCameraSwitch.alpha = 1f
            binding.ibCameraSwitch.setOnClickListener(this)
            if (this.isCallerInitiator || !isCallerInitiator) {
                binding.btnCameraOff.setBackgroundResource(R.drawable.camera_on)
                isCameraOn = true
            }
            isSpeakerOn = true
        } else {
            binding.ibCameraSwitch.alpha = 0.5f
            binding.ibCameraSwitch.setOnClickListener(null)
            isSpeakerOn = false
            isCameraOn = false
            binding.btnCameraOff.setBackgroundResource(R.drawable.camera_off)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>, grantResults: IntArray
    ) {
        // EasyPermissions turns the result into onPermissionsGranted or onPermissionsDenied for
        // this activity.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        Log.e("requestCode", " $requestCode")
    }

    /**
     * Opens the app settings dialog only for the camera/audio request (1002) and only when the
     * system will no longer ask, so the user can grant from settings.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        Log.e("onPermissionsDenied", "requestCode: " + requestCode)
        if (requestCode == 1002 && PermissionHelper.newInstance(this).somePermissionPermanentlyDenied(perms)) {
            AppSettingsDialog.Builder(this).build().show()
        }
    }

    /**
     * Logs at error level under the CallActivity tag.
     */
    fun logDebug(message: String) {
        val TAG = "CallActivity"
        Log.e(TAG, message)
    }

    /**
     * A null name is shown as the text "null". Glide caches the original downloaded data (DATA)
     * and shows the placeholder while loading or on failure.
     */
    fun updateCallerInfo(chatUserName: String?, chatUserPicture: String?) {
        binding.callConnectionName.text = chatUserName.toString()
        binding.imageViewCallProfilePic?.let {
            Glide.with(this)
                .load(chatUserPicture)
                .placeholder(R.drawable.dummy_placeholder)
                .error(R.drawable.dummy_placeholder)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .into(it)
        }
    }

    /**
     * base is in the chronometer's elapsedRealtime time base; the status text is hidden so the
     * timer takes its place.
     */
    fun startChronometer(base: Long) {
        binding.callConnectionStatus.visibility = View.GONE
        binding.timer.visibility = View.VISIBLE
        binding.timer.base = base
        binding.timer.start()
    }

    /**
     * Back is consumed and routed to onBackPressed, the same path as the minimize button.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Branches on the event's action rather than on keyCode. Any key release with a non-null event
     * takes the ACTION_UP branch: it stops and clears a playing ringtone and consumes the event.
     */
    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {

        when (event?.action) {
            KeyEvent.ACTION_UP -> {
                Log.e("ACTION_UP", "Volume Up")
                if (CallTune.ringtone?.isPlaying == true) {
                    Log.e("startTune", "Stopping Call Tune")
                    CallTune.ringtone?.stop()
                    CallTune.ringtone = null
                }
                return true
            }
            KeyEvent.ACTION_DOWN -> {
                Log.e("ACTION_DOWN", "Volume Down")

                if (CallTune.ringtone?.isPlaying == true) {
                    Log.e("startTune", "Stopping Call Tune")
                    CallTune.ringtone?.stop()
                    CallTune.ringtone = null
                }
                return true
            }
            else -> {
            }
        }
        return super.onKeyUp(keyCode, event)
    }

    /**
     * Balances the registrations made in onCreate: EventBus, the A2DP proxy (closed with whatever
     * proxy was received, possibly null) and the Bluetooth receiver.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)

        bluetoothAdapter?.closeProfileProxy(
            BluetoothProfile.A2DP,
            bluetoothA2dp
        )

        unregisterReceiver(bluetoothStateReceiver)
        super.onDestroy()
    }

    /**
     * The proximity listener is active only while the activity is resumed, and onPause removes it.
     * Devices without the sensor just log.
     */
    override fun onResume() {
        super.onResume()
        val sensor = proximitySensor
        if (sensor != null) {
            sensorManager?.registerListener(
                this,
                sensor,
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else {
            logDebug("Proximity sensor is null in onResume")
        }
    }

    public override fun onPause() {
        super.onPause()
        if (proximitySensor != null) {
            sensorManager?.unregisterListener(this)
        } else {
            logDebug("Proximity sensor is null in onPause")
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * A reading of exactly 0 counts as near. Brightness drops to 0 and the window stops taking
     * touches, so the ear cannot press buttons. Any other value, for example 5.0, counts as far:
     * -1 hands brightness back to the system and touches work again.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        val attrs = window.attributes

        if (event?.sensor != null && event.sensor.type == Sensor.TYPE_PROXIMITY) {
            if (event.values[0] == 0.0f) {
                // Not much distance of object from proximity sensor (Device near to ear, turn on the screen off)

                attrs.screenBrightness = 0F
                window.attributes = attrs
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                )
            } else {
                // Distance of object from proximity sensor (Device far to ear, turn on the screen on)

                attrs.screenBrightness = -1.0F
                window.attributes = attrs
                window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
            }
        }
    }

    /**
     * Opens PeerFullScreenMuteDialog for the chosen peer, with the current user's id and the EGL
     * context the caller passes in.
     */
    override fun onFullScreenStream(peerFullScreenMute: SFUPeerData?, rootEglBase: EglBase.Context) {
        logDebug("onFullScreenStream :$peerFullScreenMute")
        val userId = getSharedPrefsHelper().getUserId().toString()
        val fullScreenMuteDialog = PeerFullScreenMuteDialog(peerFullScreenMute, rootEglBase, userId)
        fullScreenMuteDialog.show(supportFragmentManager, "")
    }

    /**
     * Only request code 1025 with RESULT_OK is handled: the selected members are forwarded as
     * AddParticipantsListEvent. The as cast needs the extra, so a null data or missing list
     * throws.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1025 -> {
                    val selectedMembers =
                        data?.getParcelableArrayListExtra<UserFriendData>("key_selected_members") as ArrayList<UserFriendData>
                    EventBus.getDefault().post(AddParticipantsListEvent(selectedMembers))
                }
            }
        }
    }

    /**
     * "accept_call" answers exactly like the answer button. "reject_call" closes the screen
     * without posting any event, and any other value is ignored.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        logDebug("onNewIntent is called")
        val stringExtra = intent?.getStringExtra("notification_click_type")
        when (stringExtra) {
            "accept_call" -> answerCall()
            "reject_call" -> finish()
            else -> {
                logDebug("onNewIntent is called but do nothing")
            }
        }
    }

    /**
     * Closes the activity from the old-socket alert's OK button.
     */
    private class FinishOnClickListener(val activity: CallActivity) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            activity.finish()
        }
    }

    /**
     * When this activity is the task root, finishAffinity closes the task and System.exit(0) ends
     * the whole process. Otherwise only this screen finishes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHangup(hangupCallScreen: HangupCallScreen) {
        logDebug("Event Received in CallActivity  :" + hangupCallScreen.toString())
        if (isTaskRoot) {
            logDebug("isTaskRoot is true")
            finishAffinity()
            System.exit(0)
        } else {
            logDebug("isTaskRoot is false")
            finish()
        }

    }

    /**
     * The alert cannot be cancelled, so the only way out is OK, which finishes the activity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOldSocketCallAlert(showOldSocketAlert: ShowOldSocketAlert) {
        logDebug("Event Received in CallActivity :" + showOldSocketAlert.toString())
        if (showOldSocketAlert.show) {
            val builder = AlertDialog.Builder(this, R.style.MyDialogTheme)
            builder.setMessage(getString(R.string.old_socket_alert))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok), FinishOnClickListener(this))
            val alert = builder.create()
            alert.show()
        }
    }

    /**
     * The !! on isVideo, initiator and isFirstCall throws if the event lacks them. This refreshes
     * the name, picture, call-type label and speaker icon, but does not call switchVideoViews,
     * touch the answer button or change isSpeakerOn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateScreen(updateScreenEvent: UpdateScreenEvent) {
        logDebug("Event Received in CallActivity :" + updateScreenEvent.toString())
        isVideoCall = updateScreenEvent.isVideo!!
        chatUserName = updateScreenEvent.calleeName
        chatUserPicture = updateScreenEvent.image
        isCallerInitiator = updateScreenEvent.initiator!!
        isCallAccepted = updateScreenEvent.isFirstCall!!
        updateCallerInfo(chatUserName, chatUserPicture)
        if (isVideoCall) {
            binding.callConnectionText.text = getString(R.string.prompt_calls_video_call)
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_on)
        } else {
            binding.callConnectionText.text = getString(R.string.prompt_calls_voice_call)
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_off)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConnectionStatusEvent(connectionStatusEvent: ConnectionStatusEvent) {
        logDebug("Event Received in CallActivity :" + connectionStatusEvent.toString())
        // On a first connect the timer starts from the event's start time, and the picture and
        // ripple give way to the tile grid and the in-call buttons. After a reconnect only the
        // timer restarts, from the saved base.
        if (connectionStatusEvent.status == "Connected") {
            if (connectionStatusEvent.isFromReconnecting)
                startChronometer(elapsedTime)
            else {
                startChronometer(connectionStatusEvent.timeWhenCallStarted)
                binding.imageViewCallProfilePic.visibility = View.GONE
                // stop the ripple animation if it is running
                binding.audioWaveView.stopRippleAnimation()
                binding.recyclerViewCalling.visibility = View.VISIBLE
                binding.ibCameraSwitch.visibility = View.VISIBLE
                binding.btnCameraOff.visibility = View.VISIBLE
                binding.ibMinimize.visibility = View.VISIBLE
                binding.ibAddParticipant.visibility = View.VISIBLE
            }
        } else if (connectionStatusEvent.status == "Reconnecting") {
            // Chronometer.stop leaves base unchanged, so the saved base keeps counting from the
            // original start. Example: stopped at 1:00 and reconnected 20 s later, the timer
            // resumes at about 1:20.
            binding.timer.visibility = View.GONE
            binding.callConnectionStatus.visibility = View.VISIBLE
            binding.timer.stop()
            elapsedTime = binding.timer.base
            binding.callConnectionStatus.text = getString(R.string.prompt_call_reconnecting)
        }
    }

    /**
     * Only logs; CameraRotation changes nothing on screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCamera(event: CameraRotation) {
        logDebug("Event Received in CallActivity :" + event.toString())
    }

    /**
     * Same camera-off steps as the button, except that isSpeakerOn is not restored, so
     * switchVideoViews leaves it false.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCameraCrashed(event: CameraCrashed) {
        logDebug("Event Received in CallActivity :" + event.toString())
        if (event.cameraButton == true) {
            isCameraOn = false
            binding.btnCameraOff.setBackgroundResource(R.drawable.camera_off)
            switchVideoViews(false, false)
            EventBus.getDefault().post(ClickEvents("camera_off_clicked",true))
        }
    }

    //update view for callStatus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallStatusEvent(event: CallStatus) {
        logDebug("Event Received in CallActivity :" + event.toString())
        // The status text is shown exactly as sent, without a string resource.
        binding.callConnectionStatus.text = event.status
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallButtonSettings(callButtonsSettings: CallButtonsSettings) {
        logDebug("Event Received in CallActivity :" + callButtonsSettings.toString())

        // These flags only switch icons and fields on. False values leave the current icons and
        // fields as they are.
        if (callButtonsSettings.isSpeakerEnabled) {
            binding.ibSpeaker.setBackgroundResource(R.drawable.speaker_on)
            isSpeakerOn = true
        }
        if (callButtonsSettings.isMuteEnabled) {
            binding.ibMute.setBackgroundResource(R.drawable.icon_unmute)
            isMuted = true
        }
        // Turning the camera on here also re-enables the camera switch button, the same way
        // switchVideoViews does for video.
        if (callButtonsSettings.cameraButton == true) {
            isCameraOn = true
            binding.ibCameraSwitch.alpha = 1f
            binding.ibCameraSwitch.setOnClickListener(this)
            binding.btnCameraOff.setBackgroundResource(R.drawable.camera_on)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPeerMediaEvent(it: PeerMediaEvent) {
        logDebug("Event Received in CallActivity :" + it.toString())
        // For "add_connection", it.index is 1-based into peerMediaList, while the other actions
        // pass it.index to notifyItem* unchanged. Example: index 3 marks list element 2.
        when (it.action) {
            "add_connection" -> {

                // the peer counts as blocked only when exactly one block entry matches it
                val blockedContact = blockContacts.singleOrNull { contact ->
                    contact.block_id.toString() ==
                        it.peerMediaList[it.index - 1].userId
                }

                // Only the new peer is marked. The adapter then gets the event's whole list and a
                // full refresh.
                if (blockedContact != null)
                it.peerMediaList[it.index - 1].isUserBlocked = true

                (binding.recyclerViewCalling.adapter as CallingAdapter).apply {
                    this.peerMediaList = it.peerMediaList
                    this.notifyDataSetChanged()
                }
            }

            "update_connection" -> {
                (binding.recyclerViewCalling.adapter as CallingAdapter).apply {
                    this.peerMediaList = it.peerMediaList
                    this.notifyDataSetChanged()
                }
            }

            "remove_connection" -> {
                // The removal animates first. One second later the event's list, captured by the
                // lambda, is given to the adapter with a full refresh.
                binding.recyclerViewCalling.adapter?.notifyItemRemoved(it.index)
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    (binding.recyclerViewCalling.adapter as CallingAdapter).apply {
                        this.peerMediaList = it.peerMediaList
                        this.notifyDataSetChanged()
                    }
                }, 1000L)
            }
            "change_connection" -> {
                binding.recyclerViewCalling.adapter?.notifyItemChanged(it.index)
            }
        }
    }

//Bluetooth


    private val bluetoothStateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        // A missing EXTRA_STATE defaults to disconnected and turns Bluetooth routing off.
        // Connecting and disconnecting states fall through with no change.
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            logDebug("receive intent for action : " + action)
            if (BluetoothA2dp.ACTION_CONNECTION_STATE_CHANGED == action) {
                when (intent.getIntExtra(BluetoothA2dp.EXTRA_STATE, BluetoothA2dp.STATE_DISCONNECTED)) {
                    BluetoothA2dp.STATE_CONNECTED -> {
                        routeBluetoothAudio(true)
                        logDebug("receive intent connected")
                    }
                    BluetoothA2dp.STATE_DISCONNECTED -> {
                        routeBluetoothAudio(false)
                        logDebug("receive intent disconnected")
                    }
                }
            }
        }
    }

    /**
     * Gets the A2DP proxy asynchronously after getProfileProxy. If A2DP audio is already on when
     * the proxy connects, routing is applied right away.
     */
    private val profileListener: BluetoothProfile.ServiceListener = object : BluetoothProfile.ServiceListener {
        override fun onServiceConnected(
            profile: Int,
            proxy: BluetoothProfile
        ) {
            logDebug("a2dp service connected. profile = " + profile)
            if (profile == BluetoothProfile.A2DP) {
                bluetoothA2dp = proxy as BluetoothA2dp
                if (audioManager.isBluetoothA2dpOn) {
                    logDebug("audioManager.isBluetoothA2dpOn true")
                    routeBluetoothAudio(true)
                } else {
                    logDebug("audioManager.isBluetoothA2dpOn false")
                }
            }
        }

        // Turns routing off for whichever profile disconnected.
        override fun onServiceDisconnected(profile: Int) {
            logDebug("a2dp service disconnected. profile = " + profile)

            routeBluetoothAudio(false)
        }
    }

    /**
     * When connected, audio goes over SCO in MODE_IN_CALL and the speaker button is dimmed and
     * detached, so it cannot fight the headset. When disconnected, the button comes back, SCO
     * stops and the current isSpeakerOn value is posted again so speaker routing is reapplied.
     */
    fun routeBluetoothAudio(isConnected: Boolean) {
        if (isConnected) {
            audioManager.isBluetoothScoOn = true
            audioManager.startBluetoothSco()

            audioManager.mode = AudioManager.MODE_IN_CALL

            binding.ibSpeaker.alpha = 0.5f
            binding.ibSpeaker.setOnClickListener(null)
        } else {
            binding.ibSpeaker.alpha = 1f
            binding.ibSpeaker.setOnClickListener(this)
            audioManager.isBluetoothScoOn = false
            audioManager.stopBluetoothSco()
            if (!isSpeakerOn) {
                EventBus.getDefault().post(SpeakerSettings(false))
            } else {
                EventBus.getDefault().post(SpeakerSettings(true))
            }
        }
    }
}

// call_activity's views under the names this screen uses
private val CallActivityBinding.recyclerViewCalling get() = recyclerview
private val CallActivityBinding.audioWaveView get() = rippleAnim
private val CallActivityBinding.callButtonsLayout get() = rlBottomOptions
private val CallActivityBinding.callConnectionText get() = tvCall
private val CallActivityBinding.callConnectionStatus get() = tvCallStatus
private val CallActivityBinding.callConnectionName get() = tvName
private val CallActivityBinding.imageViewCallProfilePic get() = cvCalleeView
/**
 * The Chronometer that startChronometer and the Reconnecting branch start and stop through its
 * base.
 */
private val CallActivityBinding.timer get() = chronometer
