/*
 * Runs one voice or video call as an Android foreground service on a mediasoup SFU. It reads the
 * call details from the start intent, configures ICE servers, opens CallActivity, then either
 * plays a dial tone or rings, and keeps an incoming, outgoing or ongoing notification in the
 * foreground. The call screen drives it through EventBus events (answer, hang up, camera, mute,
 * speaker, permissions), and SocketManager drives it through the two listener callbacks. SFU room
 * events then load the Device, produce local audio and video over send transports, and consume
 * each remote producer over its own receive transport, all recorded in peerMediaList. Every end
 * path goes through hangup, which leaves the room, releases media and audio state, and stops the
 * service.
 */
package com.garletix.worldnoor.sfu

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioManager
import android.media.RingtoneManager
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

import com.google.gson.JsonObject
import io.socket.client.Ack
import com.garletix.worldnoor.ringtone.CallTune
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.isMyServiceRunning
import com.garletix.worldnoor.listener.WebSocketCallback
import com.garletix.worldnoor.listener.WebSocketNewCallListener
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.model.AddParticipantsEvent
import com.garletix.worldnoor.model.AddParticipantsListEvent
import com.garletix.worldnoor.model.CallButtonsSettings
import com.garletix.worldnoor.model.CallInfoEvent
import com.garletix.worldnoor.model.CallStatus
import com.garletix.worldnoor.model.CheckServiceEvent
import com.garletix.worldnoor.model.ClickEvents
import com.garletix.worldnoor.model.ConnectionStatusEvent
import com.garletix.worldnoor.model.FeedCallScreenEvent
import com.garletix.worldnoor.model.GroupUsers
import com.garletix.worldnoor.model.HangupCallScreen
import com.garletix.worldnoor.model.MuteSettings
import com.garletix.worldnoor.model.PeerMediaEvent
import com.garletix.worldnoor.model.PermissionsGranted
import com.garletix.worldnoor.model.PowerButtonClicked
import com.garletix.worldnoor.model.SFUEventBus
import com.garletix.worldnoor.model.SFUPeerData
import com.garletix.worldnoor.model.ShowOldSocketAlert
import com.garletix.worldnoor.model.SocketConnectionsState
import com.garletix.worldnoor.model.SpeakerSettings
import com.garletix.worldnoor.model.UpdateScreenEvent
import com.garletix.worldnoor.services.CallWaitingService
import com.garletix.worldnoor.services.RejectCallReceiver
import com.garletix.worldnoor.ui.activity.CallActivity
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.mediasoup.droid.Consumer
import org.mediasoup.droid.Device
import org.mediasoup.droid.Logger
import org.mediasoup.droid.PeerConnection
import org.mediasoup.droid.Producer
import org.mediasoup.droid.RecvTransport
import org.mediasoup.droid.SendTransport
import org.mediasoup.droid.Transport
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.PeerConnection.IceServer
import org.webrtc.VideoTrack
import org.webrtc.audio.JavaAudioDeviceModule
import org.webrtc.voiceengine.WebRtcAudioUtils

/**
 * Implements both SocketManager listener interfaces. onStartCommand installs this instance as
 * SocketManager.webSocketCallback and as the new-call listener, and hangup removes it from both,
 * so the two callbacks only fire while a call is active.
 */
class SFUService : Service(), WebSocketNewCallListener, WebSocketCallback {

    private val TAG = "SFUService"
    /**
     * The value is seconds since the epoch cut to Int. It is both the notification id and the base
     * for the PendingIntent request codes, and the offsets keep those intents from replacing one
     * another. For notificationId 1000, the codes are 1001 accept, 1002 reject, 1003 full screen,
     * 1004 outgoing content and 1005 ongoing content.
     */
    private val notificationId = (System.currentTimeMillis() / 1000).toInt()
    private var roomId: String? = null
    /**
     * Sent with most SFU requests as the room type. join and restartIceCandidates put the literal
     * "mediasoup-sfu" in their payloads instead of this field, so setRoomType affects only the
     * calls that pass roomType.
     */
    private var roomType: String = "mediasoup-sfu"
    private var chatId: String? = null
    private var callId: String? = null
    private var connectedUserId: String? = null
    private var calleeName: String? = null
    private var chatType: String? = null
    private var callImage: String? = null
    /**
     * These nullable flags are filled from intent extras with intent?.getBooleanExtra, so each is
     * null only when the start intent was null.
     */
    private var isFromPush: Boolean? = false
    private var initiator: Boolean? = false
    /**
     * isVideoCall says whether this device currently sends video; isVideo holds the call type
     * requested by the intent. The caller of a video call starts with isVideoCall true, the callee
     * starts with false, and camera_off_clicked toggles it. joinImpl sends "1" or "0" for video
     * based on this value.
     */
    private var isVideoCall: Boolean? = false
    private var isVideo: Boolean? = false
    /**
     * Becomes true once, when room:joined lists another participant or a receive transport first
     * reports "connected". It gates cancelling the 45 s timer and stopping the dial tone. hangup
     * has a parameter with the same name that hides this field inside that method.
     */
    private var isCallAccepted = false
    /**
     * Ensures the "Connected" ConnectionStatusEvent and the ongoing-call notification are posted
     * at most once per service instance, even though two code paths can mark the call connected.
     */
    private var isTimerStarted = false
    /**
     * Assigned in onStartCommand. clearConnections reads it, so hangup must not run before the
     * first start command, or the lateinit access throws.
     */
    lateinit var callTimeRunnable: Runnable
    private var handler: Handler? = null
    /**
     * Read from the is_call_accepted extra and set to true on answer. It is forwarded to
     * CallActivity and UpdateScreenEvent as is_call_accepted.
     */
    private var isFirstCall: Boolean? = false
    private var audioManager: AudioManager? = null
    private var screenReceiver: ScreenReceiver? = null
    /**
     * The start intent is kept because onPermissionsGranted reads key_receiver_id from it later,
     * after the call screen reports that permissions were granted.
     */
    private var intent: Intent? = null
    /**
     * Created and loaded with the router RTP capabilities only on the first joinImpl call. Every
     * send and receive transport is created from it, and disposeTransportDevice releases it.
     */
    private var mMediasoupDevice: Device? = null
    /**
     * The local tracks are created on first use in enableMicImpl and enableCamImpl, and later
     * producers reuse them. Setting a track to null after disposing it makes the next producer
     * build a fresh one.
     */
    private var mLocalAudioTrack: AudioTrack? = null
    private var mLocalVideoTrack: VideoTrack? = null
    /**
     * Carries the ICE server list built in onStartCommand. It is passed to Device.load and to
     * every createSendTransport and createRecvTransport call.
     */
    private var option: PeerConnection.Options? = null
    private var mPeerConnectionUtils: PeerConnectionUtils? = null
    /**
     * An elapsedRealtime timestamp from the moment the call connected. 0 means not yet connected,
     * and onCheckingService relies on that.
     */
    private var timeWhenCallStarted: Long = 0
    /**
     * Holds at most one entry per participant, including the local user, whose userId equals
     * sharedPrefsHelper.getUserId(). The local entry holds Producers and SendTransports; remote
     * entries hold Consumers and RecvTransports. A size of 1 or less therefore means no remote
     * peer remains. The same list object is posted in every PeerMediaEvent.
     */
    val peerMediaList = ArrayList<SFUPeerData>()

    /**
     * Set when the other side reports that it received the call. feedCallScreen uses it to repeat
     * the "ringing" status for a screen that subscribes later.
     */
    private var isNewCallReceived: Boolean = false
    /**
     * Mirrors of the last mute and speaker requests, reported back to the screen through
     * CallButtonsSettings.
     */
    private var isMuted: Boolean = false
    private var isSpeakerEnabled: Boolean = false

    /**
     * Also assigned directly from the application component at the start of onStartCommand, before
     * anything reads it.
     */
    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper

    /**
     * True when this service was started for a call accepted from call waiting. onStartCommand
     * then only opens the call screen, skipping the ring and outgoing branches. It is reset when a
     * receive transport connects.
     */
    private var isWaitingCallAccepted: Boolean? = false

    /**
     * Returns null because the service is only started, never bound.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    /**
     * Reads every extra again on each start command, becomes the socket callback, builds the ICE
     * configuration, posts the 45 s no-answer timer, then branches into waiting-call, caller or
     * callee setup. The WebRTC echo settings are applied last, before any audio track exists.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        // Must be set before any getUserId call below, including the one in the caller branch.
        sharedPrefsHelper = MyApplication.getAppComponent(this).getSharedPrefsHelper()

        if (intent == null) {
            logE("intent is null")

            stopSelf()
        }
        logE("onStartCommand")
        // greenrobot EventBus throws if an object registers twice, so the guard lets repeated
        // start commands reuse the existing registration. clearConnections unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        this.intent = intent
        initiator = intent?.getBooleanExtra("caller_initiator", false)
        calleeName = intent?.getStringExtra("chat_user_name")
        connectedUserId = intent?.getStringExtra("connectedUserId")
        chatId = intent?.getStringExtra("kalam_chat_id")
        callId = intent?.getStringExtra("callId")
        roomId = intent?.getStringExtra("kalam_room_id")
        chatType = intent?.getStringExtra("chattype")
        isVideo = intent?.getBooleanExtra("isVideoCall", false)
        callImage = intent?.getStringExtra("chat_user_picture")
        isFirstCall = intent?.getBooleanExtra("is_call_accepted", false)
        isFromPush = intent?.getBooleanExtra("is_call_boolean", false)
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        isWaitingCallAccepted = intent?.getBooleanExtra("is_waiting_call_accepted", false)
        // Routes socket messages of type reject and callaccepted to webSocketCallback. hangup sets
        // the callback back to null.
        if (SocketManager.webSocketCallback != this) {
            SocketManager.webSocketCallback = this
        }

        // Sends new-call socket messages to newCallListener for as long as this call lasts. hangup
        // restores SocketManager.mainNewCallListener.
        SocketManager.setNewCallListener(
                this,
                false,
                this
        )

        // One STUN server and two TURN servers with credentials are listed. The second TURN entry
        // uses a different port from the first.
        val iceServers: ArrayList<IceServer> = ArrayList()
        option = PeerConnection.Options()

        var iceServer: IceServer =
                IceServer.builder("stun:stun.example:3478")
                        .createIceServer()
        iceServers.add(iceServer)

        iceServer =
                IceServer.builder("turn:turn.example:3478")
                        .setUsername("TURN_USERNAME")
                        .setPassword("TURN_PASSWORD")
                        .createIceServer()
        iceServers.add(iceServer)

        iceServer =
                IceServer.builder("turn:turn.example:443")
                        .setUsername("TURN_USERNAME")
                        .setPassword("TURN_PASSWORD")
                        .createIceServer()
        iceServers.add(iceServer)

        option?.mRTCConfig?.iceServers = iceServers
        // The front-camera preference is set before enableCamImpl can create a video track.
        mPeerConnectionUtils = PeerConnectionUtils()
        PeerConnectionUtils.setPreferCameraFace("front")
        // A main-looper Handler, so the timer and the transport acks posted through it run on the
        // same thread as the MAIN-mode subscribers that also change peerMediaList.
        handler = Handler(Looper.getMainLooper())
        // Hangs up when the call is not connected in time
        callTimeRunnable = Runnable {
            logE("callTimeRunnable called")
            SocketManager.rejectCall(chatId = chatId.toString())
            hangup(true, false)
        }
        // 45000 ms is 45 s. It is cancelled in room:joined and in the receive-transport listener
        // once connected, and in clearConnections.
        handler?.postDelayed(callTimeRunnable, 45000)
        // Registers screenReceiver on every start command. clearConnections unregisters it inside
        // a try block.
        detectHandleLock()
        // Three setups follow. A waiting call only opens the screen. The caller connects the SFU
        // socket, shows the outgoing notification, routes audio and plays a tone. The callee
        // rings, reports the call as received and shows the incoming notification. The callee
        // connects the SFU socket only on answer_clicked.
        if (isWaitingCallAccepted == true) {
            startCallingActivity(isWaitingCallAccepted)
        } else {
            if (initiator == true) {
                // The caller connects to the SFU now, but join runs only after the startNewCall
                // ack in onPermissionsGranted provides roomId.
                SocketSFU.getInstance().connectSocket(sharedPrefsHelper.getUserId())
                startCallingActivity(isWaitingCallAccepted)
                showOutgoingNotification()
                // Video calls go to the loudspeaker. Voice calls switch to communication mode and
                // leave speaker routing unchanged.
                if (isVideo == true) {
                    isVideoCall = true
                    turnOnSpeakers()
                } else {
                    audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
                }
                // The generator and handler this starts are stopped when the call connects, or in
                // clearConnections.
                CallTune.playTone(
                    4000,
                    1500,
                    100
                )
            } else {
                // The callee joins with video "0", because room:can-make-connection reads
                // isVideoCall. Its camera starts only through camera_off_clicked.
                isVideoCall = false
                logE("IsFrom Push :$isFromPush")

                // The ringtone starts only when CallTune.ringtone is null, so a second start command does not
                // start a second one. Ringtone.setLooping exists only from API 28; on older
                // versions the ringtone plays once.
                if (CallTune.ringtone == null) {
                    Log.e("startTune", "Tune is started")
                    val uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
                    CallTune.ringtone = RingtoneManager.getRingtone(this, uri)
                    CallTune.ringtone?.play()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        CallTune.ringtone?.setLooping(true)
                    }
                }
                // Tells the caller through SocketManager that this device received the call.
                // Converting a null extra with toString sends the text "null".
                SocketManager.emitNewCallReceived(
                    chatId.toString(),
                        calleeName.toString(),
                        connectedUserId.toString(),
                    false
                )
                showIncomingNotification()
            }
        }
        // When the device has a built-in acoustic echo canceler, the WebRTC software echo
        // cancellation and noise suppression are turned off so they do not run twice. Otherwise
        // the software echo cancellation, gain control and noise suppression are all turned on.
        if (JavaAudioDeviceModule.isBuiltInAcousticEchoCancelerSupported()) {
            logE("AcousticEchoCanceler.isAvailable() true 1")
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(false)
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(false)
        } else {
            logE("AcousticEchoCanceler.isAvailable() false 2")
            WebRtcAudioUtils.setWebRtcBasedAcousticEchoCanceler(true)
            WebRtcAudioUtils.setWebRtcBasedAutomaticGainControl(true)
            WebRtcAudioUtils.setWebRtcBasedNoiseSuppressor(true)
        }
        // START_NOT_STICKY means Android does not recreate the service after killing it, so a call
        // that was lost is not resumed with a null intent.
        return START_NOT_STICKY
    }

    /**
     * Called only from onSocketConnection after the SFU socket reconnects. It asks for the room's
     * current state, adds remote participants that are missing and consumes their producers. For
     * participants already known, it only restarts ICE on failed receive transports.
     */
    private fun getPostJoinData() {
        SocketSFU.getInstance().getPostJoinData(
            roomId.toString(),
            sharedPrefsHelper.getUserId(),
            roomType,
            { data: JSONObject ->
                logE("GetPostData ack :${data}")
                // participants_ids lists the keys into participants. Each participant has id,
                // is_video_on and a user object with name and profile_pic. available_producers is
                // an object whose values carry user_id and are passed to onNewConsumerFun.
                val participants_ids = data.getJSONArray("participants_ids")
                val jsonObject = data.getJSONObject("participants")
                val jsonObjecttwo = data.getJSONObject("available_producers")

                (0 until participants_ids.length()).forEach { index ->
                    val peerObject = jsonObject.getJSONObject(
                        participants_ids.getString(index)
                    )

                    val userId = peerObject.getString("id")

                    // The local user is skipped because its entry is created by enableMicImpl or
                    // enableCamImpl when its own producers are made.
                    if (userId != sharedPrefsHelper.getUserId().toString()) {
                        val peer = peerObject.getJSONObject("user")

                        // singleOrNull also returns null when two entries match, so duplicate
                        // entries for one userId would cause a third to be added. The list must
                        // keep one entry per user.
                        val connection = peerMediaList.singleOrNull {
                            it.userId == userId
                        }

                        if (connection == null) {
                            logE("new user joined")

                            // A new remote entry starts as "Connected". isVideo is true only when
                            // is_video_on is "1". Its producers and transports stay null until
                            // onNewConsumer attaches consumers.
                            peerMediaList.add(
                                SFUPeerData(
                                    userId,
                                    peer.getString("name"),
                                    peer.getString("profile_pic"),
                                    "Connected",
                                    peerObject.getString("is_video_on") == "1",
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            )
                            // add_connection carries the list size after the append, not the new
                            // entry's index. When the list grows from 1 to 2, the event says 2
                            // while the entry sits at index 1.
                            EventBus.getDefault().post(
                                PeerMediaEvent(
                                    peerMediaList,
                                    peerMediaList.size,
                                    "add_connection"
                                )
                            )

                            // Only producers whose user_id equals this participant are consumed
                            // here. userId.toInt throws NumberFormatException if the id is not
                            // numeric.
                            jsonObjecttwo.keys().forEach { key ->
                                val peerObjectRectangle =
                                    jsonObjecttwo.getJSONObject(key)
                                if (userId.toInt() == peerObjectRectangle.getInt("user_id")) {
                                    onNewConsumerFun(peerObjectRectangle)
                                }
                            }
                        } else {
                            // Remote entries hold RecvTransports, so the casts here are safe only
                            // for them. A transport is restarted only if its state is exactly
                            // "failed".
                            if (connection.audioMainTransport != null && (connection.audioMainTransport as RecvTransport).connectionState == "failed") {
                                restartIceCandidates(connection.audioMainTransport as RecvTransport)
                            }

                            if (connection.videoMainTransport != null && (connection.videoMainTransport as RecvTransport).connectionState == "failed") {
                                restartIceCandidates(connection.videoMainTransport as RecvTransport)
                            }
                        }
                    }
                }
            }
        )
    }

    /**
     * Applies the screen's mute toggle to the system microphone and keeps isMuted so that
     * feedCallScreen can report it back.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun muteSettings(event: MuteSettings) {
        logE("Event Received in WebrtcService :${event}")
        if (event.isMuted) {
            muteMicroPhone(true)
            isMuted = true
        } else {
            isMuted = false
            muteMicroPhone(false)
        }
    }

    /**
     * Speaker routing requested by the screen. isSpeakerEnabled is stored for CallButtonsSettings.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun speakerSettings(event: SpeakerSettings) {
        logE("Event Received in WebrtcService :${event}")
        if (event.isSpeakerEnabled) {
            isSpeakerEnabled = true
            turnOnSpeakers()
        } else {
            isSpeakerEnabled = false
            turnOFFSpeakers()
        }
    }

    /**
     * Opens the member picker with every current participant, the local user included, so they are
     * marked as already present. The result comes back under request code 1025 to the Activity
     * passed in the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddParticipants(event: AddParticipantsEvent) {
        logE("Event Received in WebrtcService :${event}")
        val groupList = ArrayList<GroupUsers>()
        peerMediaList.forEach {
            // userId.toInt throws for non-numeric ids. The first GroupUsers argument is passed as
            // 0.
            groupList.add(GroupUsers(0, it.userId.toInt(), it.name, it.profileImage))
        }
        val intent = Intent(this, SelectGroupConvoMembersActivity::class.java)
        intent.putExtra("add_members", true)
        intent.putParcelableArrayListExtra("GROUP_MEMBERS", groupList)
        event.context.startActivityForResult(intent, 1025)
    }

    /**
     * For each picked member, shows a "calling" toast and emits addtocall with chatId and the
     * member's id on the main socket. If that socket is null, the toast still shows but nothing is
     * sent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddParticipantsList(event: AddParticipantsListEvent) {
        logE("Event Received in WebrtcService :${event}")
        event.members?.forEach {
            val message = "${
                getString(R.string.prompt_call_status_calling_simple)
            } ${it.getFirstname()}"
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            val dataa: JSONObject = JSONObject()
            dataa.put("chatId", chatId.toString())
            dataa.put("userId", it.getId().toString())

            val socket =
                    SocketManager.socket

            socket?.emit(
                "addtocall",
                dataa.toString()
            )
        }
    }

    /**
     * Answers a screen that asks whether a call is running. It sends the name and start time only
     * after the call has connected, and the post is delayed by 100 ms.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckingService(event: CheckServiceEvent) {
        logE("Event Received in WebrtcService :${event}")
        if (timeWhenCallStarted != 0L) {
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(CallInfoEvent(calleeName.toString(), timeWhenCallStarted))
            }, 100)
        }
    }

    /**
     * Only the caller acts here, once permissions are granted. It sends startNewCall on the main
     * socket, and the ack supplies the roomId that join needs.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionsGranted(event: PermissionsGranted) {
        logE("Event Received in SFUService :${event}")

        if (event.isPermissionsGranted && initiator == true) {
            // getIntExtra returns 0 when key_receiver_id is missing, so receiverId is sent as "0"
            // in that case.
            val connectedUserIdd = intent?.getIntExtra("key_receiver_id", 0)

            val dataa: JsonObject = JsonObject()
            dataa.addProperty("type", "startNewCall")
            dataa.addProperty("chatId", chatId)
            dataa.addProperty("isVideo", isVideoCall)
            dataa.addProperty("receiverId", connectedUserIdd.toString())

            logE("onNewCall sent $dataa")

            SocketManager.socket
                ?.emit(
                    "startNewCall",
                    dataa,
                    Ack { args ->
                        val data = args[0] as JSONObject
                        logE("new call ack :$data")
                        roomId = data.getString("roomId")
                        // A missing or false newSocket flag posts ShowOldSocketAlert instead of
                        // joining the room.
                        if (data.has("newSocket") && data.getBoolean("newSocket")) join(
                        ) else EventBus.getDefault().post(ShowOldSocketAlert(true))
                    }
                )
        }
    }

    /**
     * Dispatches on the click name. Names not listed are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickingEvents(event: ClickEvents) {
        logE("Event Received in WebrtcService :${event}")

        when (event.event) {
            "camera_switch_clicked" -> {
                switchCamera()
            }

            "answer_clicked" -> {
                // The SFU socket is connected before join() emits on it. callAnswered goes out on
                // SocketManager.socket only when that is non-null.
                SocketSFU.getInstance().connectSocket(sharedPrefsHelper.getUserId())
                // Marks the call as accepted for later UpdateScreenEvent posts. The ongoing
                // notification then replaces the incoming one under the same notificationId.
                isFirstCall = true
                showCallAcceptedNotification()
                // Each id is converted with toString, so a null extra is sent as the text "null".
                val chatID = chatId.toString()
                val converId = connectedUserId.toString()

                val cID = callId.toString()

                val dataa: JsonObject = JsonObject()
                dataa.addProperty("type", "callAnswered")
                dataa.addProperty("chatId", chatID)
                dataa.addProperty("callId", cID)
                dataa.addProperty("connectedUserId", converId)

                SocketManager.log("onCallAccepted sent $dataa")
                SocketManager.socket
                    ?.emit(
                        "callAnswered",
                        dataa
                    )
                // Only room:request-join is sent here. Local media is produced later in joinImpl,
                // reached from the room:can-make-connection event.
                join()

                // Same audio routing as the caller branch in onStartCommand. For video,
                // isSpeakerEnabled is also recorded.
                if (isVideo == true) {
                    isSpeakerEnabled = true
                    turnOnSpeakers()
                } else {
                    audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
                }
            }
            "hangup_clicked" -> {
                // Both hangup clicks reject the call through SocketManager and then call hangup
                // with fromMe true, so a one-to-one call is sent room:ended.
                logE("OnHangUp :${chatType} , ${peerMediaList.size}")
                SocketManager.rejectCall(chatId = chatId.toString())
                hangup(true, false)
            }

            "hangup_clicked_from_callwaiting" -> {
                logE("Hangup called 5")
                SocketManager.rejectCall(chatId = chatId.toString())
                hangup(true, false)
            }

            "camera_off_clicked" -> {
                // Camera toggle keyed on the local entry. With no videoTransport, a video producer
                // is started; with one, it is torn down. Before the local entry exists, the tap
                // does nothing.
                val connection = peerMediaList.singleOrNull {
                    it.userId == sharedPrefsHelper.getUserId().toString()
                }

                connection?.let {
                    val index = peerMediaList.indexOf(it)
                    if (peerMediaList[index].videoTransport == null) {
                        isVideoCall = true
                        // sendTransport is asynchronous. The producer is stored on the local entry
                        // in enableCamImpl once the transport ack arrives.
                        sendTransport("video", "user")

                        SocketSFU.getInstance().switchVideo(
                            true,
                            roomId.toString(),
                            sharedPrefsHelper.getUserId(),
                            roomType
                        )
                    } else {
                        (peerMediaList[index].videoTransport as Producer?)?.close()
                        (peerMediaList[index].videoMainTransport as SendTransport?)?.close()

                        // Closing the producer and send transport stops sending. Disposing and
                        // nulling the track and camera utilities lets the next camera-on build a
                        // new capturer.
                        mLocalVideoTrack?.setEnabled(false)
                        mLocalVideoTrack?.dispose()
                        mLocalVideoTrack = null
                        mPeerConnectionUtils?.disposeCameraUtilities()
                        isVideoCall = false
                        peerMediaList[index].videoTransport = null
                        peerMediaList[index].videoMainTransport = null
                        peerMediaList[index].isVideo = false
                        EventBus.getDefault().post(
                            PeerMediaEvent(
                                peerMediaList,
                                index,
                                "change_connection"
                            )
                        )
                        // Tells the room that video is off. Remote clients handle this as
                        // room:video-switched and close their consumer for this user.
                        SocketSFU.getInstance().switchVideo(
                            false,
                            roomId.toString(),
                            sharedPrefsHelper.getUserId(),
                            roomType
                        )
                    }
                }
            }
        }
    }

    /**
     * Switches between the front and back camera. The result is only logged.
     */
    private fun switchCamera() {
        mPeerConnectionUtils?.switchCam(
            object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                    Log.e("SFUService", "isSwitched :$isFrontCamera")
                }

                override fun onCameraSwitchError(errorDescription: String?) {
                    Log.e("SFUService", "isFailed :$errorDescription")
                }
            }
        )
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK is required to start an Activity from a Service context. When b is
     * true, the screen gets notification_click_type "update_new_call_screen".
     */
    private fun startCallingActivity(b: Boolean?) {
        val newIntent = Intent(this, CallActivity::class.java)
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (b == true) {
            newIntent.putExtra("notification_click_type", "update_new_call_screen")
        }
        newIntent.putExtra("chat_user_name", calleeName)
        newIntent.putExtra("isVideoCall", isVideo)
        newIntent.putExtra("chat_user_picture", callImage)
        newIntent.putExtra("caller_initiator", initiator)
        newIntent.putExtra("is_call_accepted", isFirstCall)
        logE("startCallingActivity :${newIntent}")
        startActivity(newIntent)
    }

    /**
     * The join payload carries the room both as an object with id and as room_id, plus the literal
     * room type and the user id. It is emitted without an ack, and nothing is sent if the SFU
     * socket is null.
     */
    private fun join() {
        val room: JSONObject = JSONObject()
        room.put("id", roomId.toString())

        val data: JSONObject = JSONObject()
        data.put("room", room)
        data.put("room_id", roomId.toString())
        data.put("room_type", "mediasoup-sfu")
        data.put("user_id", sharedPrefsHelper.getUserId())

        Log.e("JoinImpl", "requestJoin :$data")

        SocketSFU.getInstance().socket?.emit(
            "room:request-join",
            data
        )
    }

    /**
     * Posts the ongoing-call notification and makes it the foreground notification. It runs on
     * answer and on the first connection, and reuses notificationId so it replaces the incoming or
     * outgoing notification.
     */
    fun showCallAcceptedNotification() {

        val mNotificationManager: NotificationManager? =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. A channel is created only if missing, because
            // re-creating it does not change an existing channel's importance.
            if (mNotificationManager?.getNotificationChannel("ongoing_id") == null) {
                val notificationChannel =
                        NotificationChannel(
                            "ongoing_id",
                            "Ongoing Call Notification",
                            NotificationManager.IMPORTANCE_LOW
                        )
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }
        }
        val message = if (isVideo == true) "Ongoing video call" else "Ongoing voice call"

        // Before API 26 the channel id is ignored, and setPriority below controls how the
        // notification is ranked.
        val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, "ongoing_id")
        val appInBackgroundIntent = Intent(this, CallActivity::class.java)
        appInBackgroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appInBackgroundIntent.putExtra("chat_user_name", calleeName)
        appInBackgroundIntent.putExtra("isVideoCall", isVideo)
        appInBackgroundIntent.putExtra("chat_user_picture", callImage)
        appInBackgroundIntent.putExtra("caller_initiator", initiator)
        appInBackgroundIntent.putExtra("notification_click_type", "update_screen")
        val contentIntent: PendingIntent
        contentIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        this,
                        notificationId + 5,
                        appInBackgroundIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        notificationId + 5,
                        appInBackgroundIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
        notificationBuilder.setContentTitle(getString(R.string.app_name))
        notificationBuilder.setContentText(message)
        notificationBuilder.setPriority(Notification.PRIORITY_LOW)
        notificationBuilder.setColor(Color.parseColor("#179a63"))
        notificationBuilder.setContentIntent(contentIntent)

        // Adding Hangup action
        notificationBuilder.addAction(
            R.drawable.call_cancel,
            "Hangup", rejectCallIntent(notificationId)
        )

        // notify and startForeground use the same id, so one notification is shown.
        // startForeground also keeps the service in the foreground while the call runs.
        NotificationManagerCompat.from(this).notify(
            notificationId,
            notificationBuilder.build()
        )

        val notification: Notification = notificationBuilder.build()
        startForeground(
            notificationId,
            notification
        )
    }

    /**
     * Posts the ringing notification: a high-importance channel, CATEGORY_CALL, a full-screen
     * intent to CallActivity, and Reject and Answer actions. startForeground with it makes the
     * service foreground while ringing.
     */
    private fun showIncomingNotification() {

        val mNotificationManager: NotificationManager? =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager?.getNotificationChannel("incoming_id") == null) {
                val notificationChannel =
                        NotificationChannel(
                            "incoming_id",
                            "Incoming Call Notification",
                            NotificationManager.IMPORTANCE_HIGH
                        )
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }
        }

        val notificationBuilder = NotificationCompat.Builder(this, "incoming_id")
        // For calleeName "Sam", a video call reads "Incoming video call from Sam". A null name
        // prints as "null".
        val message =
                if (isVideo == true) "Incoming video call from $calleeName" else "Incoming audio call" +
                        " from $calleeName"
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
        notificationBuilder.setContentTitle(getString(R.string.app_name))
        notificationBuilder.setContentText(message)
        notificationBuilder.setPriority(Notification.PRIORITY_HIGH)
        notificationBuilder.setCategory(Notification.CATEGORY_CALL)
        notificationBuilder.setColor(Color.parseColor("#179a63"))
        // The second argument marks the full-screen intent as high priority. Android shows it as a
        // heads-up notification or launches it full screen, depending on device state.
        notificationBuilder.setFullScreenIntent(fullScreenIntent(notificationId), true)

        // Adding Reject and Answer Actions
        notificationBuilder.addAction(
            R.drawable.call_cancel,
            "Reject", rejectCallIntent(notificationId)
        )
        notificationBuilder.addAction(
            R.drawable.call_receive,
            "Answer",
            acceptCallIntent(notificationId)
        )
        // setOngoing keeps the notification from being swiped away while ringing. Answering or
        // hanging up replaces or removes it.
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setOngoing(true)
        NotificationManagerCompat.from(this).notify(
            notificationId,
            notificationBuilder.build()
        )

        val notification: Notification = notificationBuilder.build()
        startForeground(
            notificationId,
            notification
        )
    }

    /**
     * Posts the caller's "Calling" notification in a low-importance channel. Tapping it reopens
     * CallActivity with click type "show_screen".
     */
    private fun showOutgoingNotification() {
        val mNotificationManager: NotificationManager? =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (mNotificationManager?.getNotificationChannel("outgoing_id") == null) {
                val notificationChannel =
                        NotificationChannel(
                            "outgoing_id",
                            "Outgoing Call Notification",
                            NotificationManager.IMPORTANCE_LOW
                        )
                mNotificationManager?.createNotificationChannel(notificationChannel)
            }
        }

        val appInBackgroundIntent = Intent(this, CallActivity::class.java)
        appInBackgroundIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        appInBackgroundIntent.putExtra("chat_user_name", calleeName)
        appInBackgroundIntent.putExtra("isVideoCall", isVideo)
        appInBackgroundIntent.putExtra("chat_user_picture", callImage)
        appInBackgroundIntent.putExtra("caller_initiator", initiator)
        appInBackgroundIntent.putExtra("notification_click_type", "show_screen")

        val contentIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PendingIntent.getActivity(
                        this,
                        notificationId + 4,
                        appInBackgroundIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    PendingIntent.getActivity(
                        this,
                        notificationId + 4,
                        appInBackgroundIntent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                }

        val notificationBuilder = NotificationCompat.Builder(this, "outgoing_id")
        notificationBuilder.setSmallIcon(R.drawable.ic_logo_img_only)
        notificationBuilder.setContentTitle(calleeName)
        notificationBuilder.setContentText("Calling")
        notificationBuilder.setPriority(Notification.PRIORITY_LOW)
        notificationBuilder.setCategory(Notification.CATEGORY_CALL)
        notificationBuilder.setColor(Color.parseColor("#179a63"))
        notificationBuilder.setContentIntent(contentIntent)

        NotificationManagerCompat.from(this).notify(
            notificationId,
            notificationBuilder.build()
        )

        val notification: Notification = notificationBuilder.build()
        startForeground(
            notificationId,
            notification
        )
    }

    /**
     * The Answer action opens CallActivity with is_call_accepted true and click type
     * "accept_call". Request code notificationId + 1 keeps it apart from the other intents.
     */
    private fun acceptCallIntent(notificationId: Int): PendingIntent {
        val acceptIntent = Intent(this, CallActivity::class.java)
        acceptIntent.putExtra("chat_user_name", calleeName)
        acceptIntent.putExtra("isVideoCall", isVideo)
        acceptIntent.putExtra("chat_user_picture", callImage)
        acceptIntent.putExtra("caller_initiator", initiator)
        acceptIntent.putExtra("is_call_accepted", true)
        acceptIntent.putExtra("notification_click_type", "accept_call")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(
                this,
                notificationId + 1,
                acceptIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            return PendingIntent.getActivity(
                this,
                notificationId + 1,
                acceptIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * The Reject action is a broadcast to RejectCallReceiver, carrying the chat id and the
     * notification id. It does not go through this service.
     */
    private fun rejectCallIntent(notificationId: Int): PendingIntent {
        val rejectIntent = Intent(this, RejectCallReceiver::class.java)
        rejectIntent.putExtra("kalam_chat_id", chatId)
        rejectIntent.putExtra("notificationId", notificationId)
        return PendingIntent.getBroadcast(
            this,
            notificationId + 2,
            rejectIntent,
            PendingIntent.FLAG_IMMUTABLE
        )
    }

    /**
     * Launched when the device shows the incoming call full screen. It passes is_call_accepted
     * false and sets no notification_click_type.
     */
    private fun fullScreenIntent(notificationId: Int): PendingIntent {
        val intent = Intent(this, CallActivity::class.java)
        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("is_call_accepted", false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return PendingIntent.getActivity(
                this,
                notificationId + 3,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            return PendingIntent.getActivity(
                this,
                notificationId + 3,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

    /**
     * Every log line of this class goes out at error level under TAG.
     */
    internal fun logE(message: String) {
        Log.e(TAG, message)
    }

    /**
     * Handles socket messages for the current call. getString throws JSONException if type, chatId
     * or callType is missing.
     */
    override fun webSocketCallback(data: JSONObject) {
        val type = data.getString("type")
        if (type == "reject") {
            val chatId = data.getString("chatId")
            // A reject ends the call only for a single call with the same chatId when the list
            // holds at most the local entry. With a remote peer present, for example size 2, the
            // reject is ignored.
            if (data.getString("callType") == "single" && this.chatId == chatId && peerMediaList.size <= 1)
                hangup(false, false)
        } else if (type == "callaccepted") {
            // The true argument makes hangup skip the leftRoom message and only release this
            // device's call state.
            hangup(false, true)
        }
    }

    /**
     * Handles a second call arriving during this one. When isMyServiceRunning returns false for
     * CallWaitingService, emitNewCallReceived is called with false and CallWaitingService is started with the new
     * call's details. Otherwise only emitNewCallReceived is called, with true.
     */
    override fun newCallListener(data: JSONObject) {
        val type = data.getString("type")
        if (type == "startNewCall") {
            logE("newCallListener :$data")
            // isMyServiceRunning decides whether the new call can be offered through
            // CallWaitingService or whether a waiting call is already shown.
            if (!isMyServiceRunning(
                    this,
                    CallWaitingService::class.java
                )
            ) {
                SocketManager.emitNewCallReceived(
                        data.getString("chatId"),
                        data.getString("name"),
                        data.getString("connectedUserId"),
                    false
                )
                val intent = Intent(
                    this,
                    CallWaitingService::class.java
                )
                intent.putExtra("chat_user_name", data.getString("name"))
                // Every field of the new call is copied from the socket message. Any missing key
                // throws JSONException before the service starts.
                intent.putExtra("isVideoCall", data.getBoolean("isVideo")!!)
                intent.putExtra("kalam_chat_id", data.getString("chatId"))
                intent.putExtra("kalam_room_id", data.getString("roomId"))
                intent.putExtra("chat_user_picture", data.getString("photoUrl"))
                intent.putExtra("connectedUserId", data.getString("connectedUserId"))
                intent.putExtra("callId", data.getString("callId"))
                intent.putExtra("socketId", data.getString("socketId"))
                intent.putExtra("sessionId", data.getString("sessionId"))
                intent.putExtra("chattype", data.getString("callType"))
                // From API 26, a service started while in the background must use
                // startForegroundService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    startForegroundService(intent)
                } else {
                    startService(intent)
                }
            } else SocketManager.emitNewCallReceived(
                        data.getString("chatId"),
                        data.getString("name"),
                        data.getString("connectedUserId"),
                    true
                )
        } else if (type == "newcallreceived") {

            // A newcallreceived message with ack true answers this device's own report. Otherwise
            // it is the delivery report for the call this device placed.
            logE("New Call Received :$data")

            // The call ends only if isRejected is present and true. Otherwise nothing changes.
            if (data.getBoolean("ack")) {
                if (data.has("isRejected") && data.getBoolean("isRejected")!!)
                    hangup(false, false)
            } else {
                // A busy callee shows "<name> busy", plays the busy tone on the speaker and hangs
                // up 3 s later. A missing isBusy or a false value marks the call as ringing.
                if (data.has("isBusy")) {
                    if (data.getBoolean("isBusy")) {
                        EventBus.getDefault().post(CallStatus("$calleeName ${getString(R.string.prompt_calls_busy)}"))

                        // The speaker is forced on so the busy tone is heard without the phone at
                        // the ear.
                        turnOnSpeakers()

                        CallTune.playTone(
                            1000,
                            500,
                            100
                        )

                        // The 3000 ms delay leaves time for the busy status and tone before hangup
                        // tears everything down.
                        Handler(Looper.getMainLooper()).postDelayed({
                            hangup(false, false)
                        }, 3000)
                    } else
                        consumeNewCallReceived()
                } else {
                    consumeNewCallReceived()
                }
            }
        }
    }

    /**
     * The single exit path. The room is notified unless isCallAccepted is true. Then the socket
     * listeners are detached, media and audio are released, the foreground notification is
     * removed, the service stops and the SFU socket disconnects. The screen is told to close last.
     */
    private fun hangup(fromMe: Boolean, isCallAccepted: Boolean) {
        logE("Hanging Up Called")
        if (!isCallAccepted) {
                // Sends room:ended only when this user hangs up a single call with at most two
                // entries (self and one peer). Every other case, including a remote-triggered
                // hangup or a third entry, sends room:left.
                if (fromMe && chatType == "single" && peerMediaList.size <= 2) {
                    SocketSFU.getInstance().leftRoom(
                        "room:ended",
                        roomId.toString(),
                        sharedPrefsHelper.getUserId(),
                        roomType
                    )
                } else {
                    SocketSFU.getInstance().leftRoom(
                        "room:left",
                        roomId.toString(),
                        sharedPrefsHelper.getUserId(),
                        roomType
                    )
                }
        }
        if (SocketManager.webSocketCallback != null) {
            SocketManager.webSocketCallback = null
        }
        // Restores the default new-call listener so calls arriving after this one are handled
        // outside this service.
        SocketManager.newCallListener = SocketManager.mainNewCallListener
        // Runs before stopSelf and disconnectSocket, so producers and transports are closed while
        // the socket still exists.
        clearConnections()
        stopForeground(true)
        stopSelf()
        SocketSFU.getInstance().disconnectSocket()
        // When the main socket was opened for this push-started call, it is closed here as well,
        // and isInCall is cleared again.
        if (CallTune.isSocketFromPush) {
            CallTune.isInCall = false
            SocketManager.disconnect()
        }
        // Posting does not need this service to be registered, so the screen still receives
        // HangupCallScreen after clearConnections unregistered it.
        EventBus.getDefault().post(HangupCallScreen(false))
    }

    /**
     * Releases everything the call acquired, in a fixed order: UI sinks, screen receiver, tones,
     * audio routing, timer, mediasoup objects, local tracks, then PeerConnectionUtils. It ends by
     * unregistering from EventBus.
     */
    fun clearConnections() {
        // For video calls, each entry is flagged isRemovingSink and update_connection is posted
        // with index -1. When called on the main thread, MAIN subscribers run before the post
        // returns, so the screen can detach renderers before the tracks are disposed below.
        if (isVideoCall == true) {
            peerMediaList.forEach {
                it.isRemovingSink = true
            }
            logE("Removing Sink")
            EventBus.getDefault().post(PeerMediaEvent(peerMediaList, -1, "update_connection"))
        }

        // unregisterReceiver throws IllegalArgumentException if the receiver is not registered.
        // The catch makes a second cleanup harmless.
        try {
            unregisterReceiver(screenReceiver)
        } catch (e: Exception) {
            logE("Error in unregister")
        }

        // Stops the incoming ringtone and clears the shared reference, so a later call can start
        // its own ringtone in onStartCommand.
        if (CallTune.ringtone != null) {
            Log.e("startTune", "Stopping Call Tune")
            CallTune.ringtone?.stop()
            CallTune.ringtone = null
        }

        // Stops the dial or busy tone and removes its pending repeat before dropping both
        // references.
        if (CallTune.toneGenerator != null) {
            CallTune.toneGenerator?.stopTone()
            CallTune.toneHandler?.removeCallbacks(CallTune.dialtuneRunnable)
            CallTune.toneGenerator = null
            CallTune.toneHandler = null
        }
        // AudioManager state is system-wide, so speaker, mode and mic mute are reset here.
        // turnOFFSpeakers may switch to communication mode, which is why MODE_NORMAL is set after
        // it.
        turnOFFSpeakers()
        audioManager?.mode = AudioManager.MODE_NORMAL
        muteMicroPhone(false)
        CallTune.isInCall = false

        handler?.removeCallbacks(callTimeRunnable)

        // Producers and consumers are closed before their transports, and both before the device
        // is disposed. Local tracks are disposed only after the producers that use them are
        // closed.
        disposeTransportDevice()

        if (mLocalAudioTrack != null) {
            mLocalAudioTrack?.setEnabled(false)
            mLocalAudioTrack?.dispose()
            mLocalAudioTrack = null
        }

        if (mLocalVideoTrack != null) {
            mLocalVideoTrack?.setEnabled(false)
            mLocalVideoTrack?.dispose()
            mLocalVideoTrack = null
        }
        mPeerConnectionUtils?.dispose()
        mPeerConnectionUtils = null

        // Unregistering last keeps the subscriber methods active until cleanup has finished.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Records that the callee acknowledged the call and shows "ringing" on the screen.
     */
    private fun consumeNewCallReceived() {
        isNewCallReceived = true
        EventBus.getDefault().post(CallStatus(getString(R.string.prompt_calls_ringing)))
    }

    /**
     * When the screen asks to be updated, it replays the caller details, the connection status,
     * the participant list and the button states, each posted after 300 ms. Otherwise it only
     * repeats "ringing" if the callee has already acknowledged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun feedCallScreen(event: FeedCallScreenEvent) {
        logE("Event Received in WebrtcService :${event}")

        if (event.updateMe) {
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault()
                    .post(UpdateScreenEvent(calleeName, isVideo, callImage, initiator, isFirstCall))
            }, 300)
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault()
                    .post(ConnectionStatusEvent("Connected", false, timeWhenCallStarted))
            }, 300)
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(PeerMediaEvent(peerMediaList, -1, "update_connection"))
            }, 300)
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault()
                    .post(
                            CallButtonsSettings(
                                isSpeakerEnabled,
                                isMuted,
                                isVideoCall
                    )
                )
            }, 300)
        } else {
            if (isNewCallReceived) {
                EventBus.getDefault().post(CallStatus(getString(R.string.prompt_calls_ringing)))
            }
        }
    }

    /**
     * The power button only silences the ringtone. The call, the incoming notification and the
     * timer stay active.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPowerButton(event: PowerButtonClicked) {
        logE("Event Received in WebrtcService :${event}")

        if (CallTune.ringtone != null && CallTune.ringtone!!.isPlaying) {
            Log.e("startTune", "Stopping Call Tune")
            CallTune.ringtone?.stop()
            CallTune.ringtone = null
        }
    }

    /**
     * After the SFU socket reconnects, recovery runs only when another participant is listed and
     * the local entry exists. It announces the reconnection, restarts failed send transports and
     * then resyncs the room through getPostJoinData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketConnection(event: SocketConnectionsState) {
        logE("Event Received in WebrtcService :${event}")

        if (event.isConnected && peerMediaList.size > 1) {
            val connection = peerMediaList.singleOrNull {
                it.userId == sharedPrefsHelper.getUserId().toString()
            }

            if (connection != null) {
                SocketSFU.getInstance().roomReconnected(
                    sharedPrefsHelper.getUserId(),
                    sharedPrefsHelper.getUserName().toString(),
                    sharedPrefsHelper.getProfileImage().toString(),
                    roomId.toString(),
                    roomType
                )

                // The local entry holds SendTransports, so these casts apply only to it. Remote
                // receive transports are checked in getPostJoinData.
                if (connection.audioMainTransport != null && (connection.audioMainTransport as SendTransport).connectionState == "failed") {
                    restartIceCandidates(connection.audioMainTransport as SendTransport)
                }

                if (connection.videoMainTransport != null && (connection.videoMainTransport as SendTransport).connectionState == "failed") {
                    restartIceCandidates(connection.videoMainTransport as SendTransport)
                }

                getPostJoinData()
            }
        }
    }

    /**
     * Dispatches SFU room events by type. Unlisted types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventBusResponse(event: SFUEventBus) {
        Log.e("RoomClient", "Event Received in CallActivity : $event")

        when (event.type) {
            "room:left" -> {
                // For a remote user, the entry's consumers and receive transports are closed
                // before it is removed. remove_connection carries the index the entry had before
                // removal.
                val userId = event.data.getString("user_id")
                logE("RoomLeft :" + userId)
                if (userId != sharedPrefsHelper.getUserId().toString()) {
                    logE("RoomLeft :$userId not matched")
                    val connection = peerMediaList.singleOrNull {
                        it.userId == userId.toString()
                    }

                    connection?.let {
                        logE("RoomLeft user found:$it")
                        val index = peerMediaList.indexOf(it)
                        closeProducerOrConsumer(it)
                        closeTransport(it)
                        peerMediaList.remove(it)
                        EventBus.getDefault().post(
                            PeerMediaEvent(
                                peerMediaList,
                                index,
                                "remove_connection"
                            )
                        )
                    }
                }

                // Checked even when the leaving user is this one. With self and one peer, the peer
                // leaving leaves size 1 and the call hangs up with room:left.
                if (peerMediaList.size <= 1) {
                    hangup(false, false)
                }
            }

            "room:new-producer" -> {
                val producer = event.data.getJSONObject("producer")
                val producerName = producer.getString("name")
                // Producer names follow sendTransport's "<userId>_<track>_<kind>_producer" format.
                // For "42_user_audio_producer", onNewConsumer receives "42", "user" and "audio". A
                // name with fewer than three parts throws IndexOutOfBoundsException.
                val splittedArray = producerName.split("_")

                // user_id is compared as an Int with the local id, so this device never consumes
                // its own producers.
                if (event.data.getInt("user_id") != sharedPrefsHelper.getUserId()) {
                    onNewConsumer(
                        splittedArray[0],
                        splittedArray[1],
                        splittedArray[2],
                        producer
                    )
                }
            }

            "room:reconnecting" -> {
                // Marks a remote peer as "Reconnecting" for the screen. An event about this user
                // is ignored.
                val userId = event.data.getString("user_id")
                val connection = peerMediaList.singleOrNull {
                    it.userId == userId.toString()
                }

                connection?.let {
                    if (userId != sharedPrefsHelper.getUserId().toString()) {
                        val index = peerMediaList.indexOf(it)
                        peerMediaList[index].state = "Reconnecting"
                        EventBus.getDefault().post(
                            PeerMediaEvent(
                                peerMediaList,
                                index,
                                "change_connection"
                            )
                        )
                    }
                }
            }

            "room:reconnected" -> {
                val userId = event.data.getString("user_id")
                val connection = peerMediaList.singleOrNull {
                    it.userId == userId.toString()
                }

                connection?.let {
                    if (userId != sharedPrefsHelper.getUserId().toString()) {
                        val index = peerMediaList.indexOf(it)
                        // The change is posted only if the state differs, so repeated reconnected
                        // events do not redraw the tile.
                        if (peerMediaList[index].state != "Connected") {
                            peerMediaList[index].state = "Connected"
                            EventBus.getDefault().post(
                                PeerMediaEvent(
                                    peerMediaList,
                                    index,
                                    "change_connection"
                                )
                            )
                        }
                    }
                }
            }

            "room:can-make-connection" -> {
                // The router's RTP capabilities load the Device in joinImpl. Audio is always
                // requested with "1"; video is "1" only while isVideoCall is true.
                val audioRtpCapabilities =
                        event.data.getJSONObject("router").getJSONObject("rtp_capabilities")
                joinImpl(
                    audioRtpCapabilities,
                    if (isVideoCall == true) "1" else "0",
                    "1"
                )
            }

            "room:video-switched" -> {
                // This handler only tears down a remote peer's video. A new consumer for that peer
                // is created when a room:new-producer event for its video arrives.
                val userId = event.data.getString("user_id")

                val connection = peerMediaList.singleOrNull {
                    it.userId == userId.toString()
                }

                connection?.let {
                    if (userId != sharedPrefsHelper.getUserId().toString()) {
                        val index = peerMediaList.indexOf(it)

                        if (peerMediaList[index].videoTransport != null) {

                            (peerMediaList[index].videoTransport as Consumer?)?.close()
                            (peerMediaList[index].videoMainTransport as RecvTransport?)?.close()

                            peerMediaList[index].videoTransport = null
                            peerMediaList[index].videoMainTransport = null
                            peerMediaList[index].isVideo = false
                            EventBus.getDefault().post(
                                PeerMediaEvent(
                                    peerMediaList,
                                    index,
                                    "change_connection"
                                )
                            )
                        }
                    }
                }
            }

            "room:joined" -> {
                // Same participant data as in getPostJoinData. user is the participant who just
                // joined.
                val participants_ids = event.data.getJSONArray("participants_ids")
                val jsonObject = event.data.getJSONObject("participants")
                val jsonObjecttwo = event.data.getJSONObject("available_producers")
                val user = event.data.getJSONObject("user")

                (0 until participants_ids.length()).forEach { index ->
                    val peerObject = jsonObject.getJSONObject(
                        participants_ids.getString(index)
                    )

                    val userId = peerObject.getString("id")

                    // New remote participants get an entry here but no consumers. Their media is
                    // consumed below or through room:new-producer.
                    if (userId != sharedPrefsHelper.getUserId().toString()) {
                        val peer = peerObject.getJSONObject("user")

                        val connection = peerMediaList.singleOrNull {
                            it.userId == userId
                        }

                        if (connection == null) {
                            peerMediaList.add(
                                SFUPeerData(
                                    userId,
                                    peer.getString("name"),
                                    peer.getString("profile_pic"),
                                    "Connected",
                                    peerObject.getString("is_video_on") == "1",
                                    false,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null
                                )
                            )
                            EventBus.getDefault().post(
                                PeerMediaEvent(
                                    peerMediaList,
                                    peerMediaList.size,
                                    "add_connection"
                                )
                            )
                        }

                        Log.e("joinImpl", "peer Received $peerObject")
                    }
                }

                // available_producers is consumed only when the joined user is this one. Another
                // user's join does not reconsume existing producers.
                if (sharedPrefsHelper.getUserId() == user.getInt("id")) {
                    jsonObjecttwo.keys().forEach {
                        val peerObjectRectangle = jsonObjecttwo.getJSONObject(it)
                        if (sharedPrefsHelper.getUserId() != peerObjectRectangle.getInt("user_id")) {
                            onNewConsumerFun(peerObjectRectangle)
                        }
                    }
                }

                // The first join that lists someone besides the local user marks the call
                // connected. It cancels the no-answer timer, stops the dial tone and records the
                // start time.
                if (peerMediaList.size > 1 && !isCallAccepted) {
                    isCallAccepted = true

                    handler?.removeCallbacks(callTimeRunnable)

                    if (CallTune.toneGenerator != null) {
                        CallTune.toneGenerator?.stopTone()

                        CallTune.toneHandler?.removeCallbacks(CallTune.dialtuneRunnable)

                        CallTune.toneGenerator = null
                        CallTune.toneHandler = null
                    }

                    // elapsedRealtime counts from boot and ignores wall-clock changes, so
                    // durations computed from it stay correct.
                    timeWhenCallStarted = SystemClock.elapsedRealtime()

                    // Guarded so this and the receive-transport listener together post "Connected"
                    // and the ongoing notification only once.
                    if (!isTimerStarted) {
                        isTimerStarted = true
                        EventBus.getDefault()
                            .post(
                                ConnectionStatusEvent(
                                    "Connected",
                                    false,
                                    timeWhenCallStarted
                                )
                            )
                        showCallAcceptedNotification()
                    }
                }
            }
        }
    }

    /**
     * Loads the Device once, reports the join with the chosen media flags, then requests a send
     * transport for audio and, if video is "1", for video. Any exception is only logged, so media
     * setup can stop partway.
     */
    private fun joinImpl(data: JSONObject, video: String?, audio: String?) {
        try {
            // A Device is made only when none exists. If load throws, the object stays set but
            // unloaded, and enableMicImpl and enableCamImpl then stop at their isLoaded check.
            if (mMediasoupDevice == null) {
                mMediasoupDevice = Device()
                val routerRtpCapabilities = data.toString()
                mMediasoupDevice?.load(routerRtpCapabilities, option)
            }

            SocketSFU.getInstance().roomJoined(
                sharedPrefsHelper.getUserId(),
                sharedPrefsHelper.getUserName().toString(),
                sharedPrefsHelper.getProfileImage().toString(),
                roomId.toString(),
                roomType,
                video,
                audio
            )

            logE("JoinImpl 1:$isVideoCall")

            logE("JoinImpl 2:$video")

            // Each kind gets its own send transport. The two acks can arrive in either order, and
            // whichever comes first creates the local entry.
            if (audio == "1") {
                sendTransport("audio", "user")
            }

            if (video == "1") {
                sendTransport("video", "user")
            }
        } catch (e: Exception) {
            Log.e("JoinImpl", "joinImpl :" + e.message)
        }
    }

    /**
     * Shared by every send transport. mediasoup calls onConnect before the first packet is sent,
     * and onProduce for each produce call.
     */
    private var sendTransportListener: SendTransport.Listener =
            object : SendTransport.Listener {
                // Forwards the transport's DTLS parameters to the server so the server side of
                // this transport can connect.
                override fun onConnect(
                    transport: Transport,
                    dtlsParameters: String,
                ) {
                    Log.e("RoomClient", "OnSendTransport OnConnect")

                    SocketSFU.getInstance().connectTransport(
                        transport.id,
                        roomId.toString(),
                        sharedPrefsHelper.getUserId(),
                        dtlsParameters
                    )
                }

                // "failed" triggers an ICE restart on the same transport. Other states are only
                // logged.
                override fun onConnectionStateChange(
                    transport: Transport,
                    connectionState: String,
                ) {
                    logE("onConnectionStateChange: " + connectionState)
                    if (connectionState == "connected") {
                    } else if (connectionState == "failed")
                        restartIceCandidates(transport)
                }

                // appData here is the JSON built in sendTransport (kind, track_type,
                // producer_name), which mediasoup passes on from produce. produceTransport
                // forwards it to the server together with the RTP parameters.
                override fun onProduce(
                    transport: Transport,
                    kind: String,
                    rtpParameters: String,
                    appData: String,
                ): String {
                    Log.e("RoomClient", "OnSendTransport producing")
                    Log.e("RoomClient", "OnProduce appdata $appData")

                    SocketSFU.getInstance().produceTransport(
                        appData,
                        kind,
                        rtpParameters,
                        roomId.toString(),
                        sharedPrefsHelper.getUserId(),
                        transport.id,
                        roomType,
                        { }
                    )

                    return ""
                }

                // Called only for data producers. None are created in this class, so it only logs.
                override fun onProduceData(
                    transport: Transport,
                    sctpStreamParameters: String,
                    label: String,
                    protocol: String,
                    appData: String,
                ): String {
                    Log.e("RoomClient", "OnProduce ackproduce :$label")
                    return ""
                }
            }

    /**
     * Each remote track gets its own server transport and RecvTransport. The steps chain through
     * acks: create transport, build the local RecvTransport, ask the server to consume, then
     * consume locally. producerType must be the remote userId, because the result is stored on the
     * entry with that id.
     */
    private fun onNewConsumer(producerType: String, trackType: String, name: String, data: JSONObject) {
        try {
            // For user 42 with track "user" and name "video", the consumer transport is named
            // "42_user_video_consumer". producerName is only logged.
            val consumerName = "${producerType}_${trackType}_${name}_consumer"
            val producerName = "${producerType}_${trackType}_${name}_producer"
            SocketSFU.getInstance().createTransport(
                consumerName,
                roomId.toString(),
                sharedPrefsHelper.getUserId(),
                "consumer",
                roomType,
                { ackData: JSONObject ->
                    val transport = ackData.getJSONObject("transport")
                    Log.e("RoomClient", "onNewConsumer : $ackData")
                    val id = transport
                        .getString("id")
                    val iceParameters =
                        transport
                            .getJSONObject("ice_parameters")
                    val iceCandidatesArray =
                        transport
                            .getJSONArray("ice_candidates")
                    val dtlsParameters =
                        transport
                            .getJSONObject("dtls_parameters")

                    // Returns null when mMediasoupDevice is null. The SCTP parameters and appData
                    // are passed as null, and option supplies the ICE servers.
                    val recvTransport = mMediasoupDevice?.createRecvTransport(
                        recvTransportListener,
                        id,
                        iceParameters.toString(),
                        iceCandidatesArray.toString(),
                        dtlsParameters.toString(),
                        null,
                        option,
                        null,
                    )

                    logE("Producers :${data}")
                    logE("Producers type :$producerName")

                    // The arguments are the new RecvTransport id, the remote producer's id, the
                    // producer's own transport_id, this device's RTP capabilities, the room and
                    // the user.
                    SocketSFU.getInstance().consumeTransport(
                        recvTransport?.id.toString(),
                        data.getString("id"),
                        data.getString("transport_id"),
                        mMediasoupDevice?.rtpCapabilities.toString(),
                        roomId.toString(),
                        sharedPrefsHelper.getUserId(),
                        { consumeAck ->
                            // The ack comes on the socket's thread; peerMediaList is also changed by the room events on the main thread
                            handler?.post {
                            // Consumes the remote track and attaches it to the peer it belongs to
                            val jsonObject = JSONObject(consumeAck.toString())
                            val appData = JSONObject(jsonObject.getString("app_data"))
                            val consumer = recvTransport?.consume(
                                Consumer.Listener { },
                                jsonObject.getString("id"),
                                jsonObject.getString("producer_id"),
                                jsonObject.getString("kind"),
                                jsonObject.getJSONObject("rtp_parameters").toString(),
                                appData.toString()
                            )

                            // A null consumer, as when there is no device, stops here with nothing
                            // stored or posted.
                            if (consumer != null) {
                                resumeJoinedConsumer(consumer, recvTransport)

                                // Only "audio" and "video" names are stored on the entry. A track
                                // with any other name is consumed and resumed but not kept, so it
                                // is not closed at cleanup.
                                val connection = peerMediaList.singleOrNull {
                                    it.userId == producerType
                                }

                                if (connection != null) {
                                    val index = peerMediaList.indexOf(connection)
                                    if (name == "audio") {
                                        connection.audioTransport = consumer
                                        connection.audioMainTransport = recvTransport
                                    }

                                    if (name == "video") {
                                        connection.videoTransport = consumer
                                        connection.videoMainTransport = recvTransport
                                        connection.isVideo = true
                                    }

                                    EventBus.getDefault().post(
                                        PeerMediaEvent(
                                            peerMediaList,
                                            index,
                                            "change_connection"
                                        )
                                    )
                                }
                            }
                            }
                        }
                    )
                }
            )
        } catch (e: Exception) {
            Log.e(
                "onNewConsumer",
                "onNewConsumer :" + e.message
            )
        }
    }

    /**
     * Adapts an available_producers record to onNewConsumer. For name "42_user_video_producer",
     * the third part, "video", becomes the track name, and user_id 42 becomes the owner.
     */
    private fun onNewConsumerFun(producer: JSONObject) {
        val producerId = producer.getInt("user_id")
        val trackType = producer.getString("track_type")
        val name = producer.getString("name").split("_")[2]

        logE("onNewConsumerFun :$producerId")
        onNewConsumer(producerId.toString(), trackType, name, producer)
    }

    /**
     * Consumers are resumed both on the server and locally. The emit has no ack, so the local
     * resume does not wait for the server.
     */
    internal fun resumeJoinedConsumer(consumer: Consumer?, recvTransport: RecvTransport?) {
        val data: JSONObject = JSONObject()
        data.put("transport_id", recvTransport?.id)
        data.put("consumer_id", consumer?.id)
        data.put("room_id", roomId.toString())
        data.put("user_id", sharedPrefsHelper.getUserId().toString())

        Log.e("RoomClient", "resumeConsumer : $data")

        SocketSFU.getInstance().socket?.emit(
            "room:resume-consumer",
            data
        )

        consumer?.resume()
    }

    /**
     * Shared by every receive transport. The first transport that reaches "connected" is treated
     * as the moment the call connected.
     */
    private var recvTransportListener: RecvTransport.Listener =
            object : RecvTransport.Listener {
                override fun onConnect(
                    transport: Transport,
                    dtlsParameters: String,
                ) {
                    Log.e("RoomClient", "onConsumeOnConnect()")
                    SocketSFU.getInstance().connectTransport(
                        transport.id,
                        roomId.toString(),
                        sharedPrefsHelper.getUserId(),
                        dtlsParameters
                    )
                }

                override fun onConnectionStateChange(
                    transport: Transport,
                    connectionState: String,
                ) {
                    Log.e(
                        "RoomClient",
                        "onConnectionStateChange: $connectionState"
                    )
                    if (connectionState == "connected") {

                        // Together with isTimerStarted, this guard makes the connect steps run
                        // once no matter how many receive transports connect later.
                        if (!isCallAccepted) {
                            isCallAccepted = true

                            handler?.removeCallbacks(callTimeRunnable)

                            if (CallTune.toneGenerator != null) {
                                CallTune.toneGenerator?.stopTone()

                                CallTune.toneHandler?.removeCallbacks(CallTune.dialtuneRunnable)

                                CallTune.toneGenerator = null
                                CallTune.toneHandler = null
                            }

                            // Cleared so the call is treated as a normal connected call from now
                            // on.
                            isWaitingCallAccepted = false
                            timeWhenCallStarted = SystemClock.elapsedRealtime()
                            if (!isTimerStarted) {
                                isTimerStarted = true
                                EventBus.getDefault()
                                    .post(
                                        ConnectionStatusEvent(
                                            "Connected",
                                            false,
                                            timeWhenCallStarted
                                        )
                                    )
                                showCallAcceptedNotification()
                            }
                        }

                    } else if (connectionState == "failed") {
                        restartIceCandidates(transport)
                    }
                }
            }

    /**
     * Changes the room type for later requests only. Transports already created keep the value
     * they were created with.
     */
    fun setRoomType(roomTypeIn: String) {
        this.roomType = roomTypeIn
    }

    /**
     * Nothing is sent when Globals.isNetworkAvailable(this) is false. Otherwise fresh ice_parameters for transport.id
     * are requested and applied to the transport in the ack.
     */
    private fun restartIceCandidates(transport: Transport) {
        if (Globals.isNetworkAvailable(this)) {
            val data: JSONObject = JSONObject()
            data.put("room_id", roomId.toString())
            data.put("user_id", sharedPrefsHelper.getUserId())
            data.put("room_type", "mediasoup-sfu")
            data.put("transport_id", transport.id)
            SocketSFU.getInstance().socket?.emit(
                "room:restart-ice",
                data,
                Ack { args ->
                    val json = args[0] as JSONObject
                    logE("restartCandidates :$json")
                    // The new ICE parameters are applied to the same Transport object that was
                    // passed in. JSONException is thrown if the ack lacks ice_parameters.
                    transport.restartIce(json.getJSONObject("ice_parameters").toString())
                }
            )
        }
    }

    /**
     * The casts rely on the list rule: the local entry holds Producers and remote entries hold
     * Consumers. Storing the other type on an entry would make the cast throw ClassCastException.
     */
    private fun closeProducerOrConsumer(event: SFUPeerData) {
        if (event.userId == sharedPrefsHelper.getUserId().toString()) {
            (event.audioTransport as Producer?)?.close()
            (event.videoTransport as Producer?)?.close()
            (event.screenTransport as Producer?)?.close()
            logE("Closing Transport mine")
        } else {
            (event.audioTransport as Consumer?)?.close()
            (event.videoTransport as Consumer?)?.close()
            (event.screenTransport as Consumer?)?.close()

            logE("Closing Transport other")
        }
    }

    /**
     * Same split as closeProducerOrConsumer, for SendTransport and RecvTransport. Closing a
     * transport is separate from closing the producers or consumers on it, so both methods are
     * called.
     */
    private fun closeTransport(event: SFUPeerData) {
        if (event.userId == sharedPrefsHelper.getUserId().toString()) {
            (event.audioMainTransport as SendTransport?)?.close()
            (event.videoMainTransport as SendTransport?)?.close()
            (event.screenMainTransport as SendTransport?)?.close()
            logE("Closing Transport mine")
        } else {
            (event.audioMainTransport as RecvTransport?)?.close()
            (event.videoMainTransport as RecvTransport?)?.close()
            (event.screenMainTransport as RecvTransport?)?.close()
            logE("Closing Transport other")
        }
    }

    /**
     * Listens for screen on, screen off and user present while the call runs. The receiver is
     * registered dynamically, so clearConnections must unregister it.
     */
    private fun detectHandleLock() {
        screenReceiver = ScreenReceiver()
        val filter = IntentFilter(Intent.ACTION_SCREEN_ON).apply {
            addAction(Intent.ACTION_SCREEN_OFF)
            addAction(Intent.ACTION_USER_PRESENT)
        }
        registerReceiver(screenReceiver, filter)
    }

    /**
     * Microphone mute is system-wide and is written only when it differs. audioManager!! throws if
     * onStartCommand has not run.
     */
    private fun muteMicroPhone(isMute: Boolean) {
        if (isMute) {
            if (!audioManager!!.isMicrophoneMute) {
                audioManager!!.isMicrophoneMute = true
            }
        } else {
            if (audioManager!!.isMicrophoneMute) {
                audioManager!!.isMicrophoneMute = false
            }
        }
    }


    /**
     * Writes the speaker state only when it differs, so repeated requests do not touch
     * AudioManager.
     */
    private fun turnOnSpeakers() {
        logE("turnOnSpeakers")
        if (!audioManager!!.isSpeakerphoneOn) {
            logE("TURNING ON SPEAKERS")
            audioManager!!.setSpeakerphoneOn(true)
        }
    }

    /**
     * Switches to communication mode before turning the speaker off, so audio goes to the
     * earpiece. Nothing changes if the speaker is already off.
     */
    private fun turnOFFSpeakers() {
        if (audioManager!!.isSpeakerphoneOn) {
            logE("TURNING OFF SPEAKERS")
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager!!.setSpeakerphoneOn(false)
        }
    }

    /**
     * Entries stay in peerMediaList after this. Only the mediasoup objects they hold are closed,
     * and then the Device is disposed.
     */
    private fun disposeTransportDevice() {
        Log.e(TAG, "disposeTransportDevice()")

        logE("disposeTransport :" + peerMediaList.size)

        logE("disposeTransport :" + peerMediaList)

        peerMediaList.forEach {
            closeProducerOrConsumer(it)
        }

        peerMediaList.forEach {
            closeTransport(it)
        }
        mMediasoupDevice?.dispose()
        mMediasoupDevice = null
    }

    /**
     * Requests a server producer transport, then on the main thread creates the local
     * SendTransport and starts the microphone or camera producer on it. A second call for the same
     * kind makes another transport and producer.
     */
    private fun sendTransport(kind: String, track: String) {
        try {
            // For user 42 with track "user" and kind "audio", the name is
            // "42_user_audio_producer". Remote clients split this name in room:new-producer.
            val producerName = "${sharedPrefsHelper.getUserId()}_${track}_${kind}_producer"
            SocketSFU.getInstance().createTransport(
                producerName,
                roomId.toString(),
                sharedPrefsHelper.getUserId(),
                "producer",
                roomType,
                { ackData: JSONObject ->
                    // The ack comes on the socket's thread; peerMediaList is also changed by the room events on the main thread
                    handler?.post {
                    // Only UnsatisfiedLinkError is caught inside the posted block. A JSONException
                    // from a malformed ack is not caught there, and the outer catch covers only
                    // the synchronous createTransport call.
                    try {
                        val transport = ackData.getJSONObject("transport")

                        Log.e("RoomClient", "onSendTransport ack: $ackData")
                        val id = transport.getString("id")
                        val iceParameters: JSONObject =
                            transport.getJSONObject("ice_parameters")
                        val iceCandidatesArray =
                            transport.getJSONArray("ice_candidates")
                        val dtlsParameters: JSONObject =
                            transport.getJSONObject("dtls_parameters")

                        val mSendTransport = mMediasoupDevice?.createSendTransport(
                            sendTransportListener,
                            id,
                            iceParameters.toString(),
                            iceCandidatesArray.toString(),
                            dtlsParameters.toString(),
                            null,
                            option,
                            null,
                        )

                        // This JSON becomes the producer's appData. mediasoup hands it to
                        // sendTransportListener.onProduce, which sends it to the server.
                        val data: JSONObject = JSONObject()
                        data.put("kind", kind)
                        data.put("track_type", track)
                        data.put("producer_name", producerName)

                        if (kind == "audio") {
                            enableMicImpl(mSendTransport, data)
                        }

                        if (kind == "video") {
                            enableCamImpl(mSendTransport, data)
                        }
                    } catch (e: UnsatisfiedLinkError) {
                        logE("Catched it")
                    }
                    }
                }
            )
        } catch (e: Exception) {
            Log.e(
                "sendTransport",
                "sendTransport :" + e.message
            )
        }
    }

    /**
     * Produces the local microphone track and records it on the local entry, creating that entry
     * if needed. If mMediasoupDevice is null, both let checks are skipped, but the transport is
     * then null too and the null check returns.
     */
    private fun enableMicImpl(mSendTransport: SendTransport?, data: JSONObject) {
        mMediasoupDevice?.let {
            if (!it.isLoaded) {
                Logger.w(TAG, "enableMic() | not loaded")
                return
            }
        }

        logE("Finding 1")

        mMediasoupDevice?.let {
            if (!it.canProduce("audio")) {
                Logger.w(TAG, "enableMic() | cannot produce audio")
                return
            }
        }

        logE("Finding 2")

        if (mSendTransport == null) {
            Logger.w(TAG, "enableMic() | mSendTransport doesn't ready")
            return
        }

        logE("Finding 3")

        // The audio track is created once and reused by any later audio producer until
        // clearConnections disposes it.
        if (mLocalAudioTrack == null) {
            mLocalAudioTrack = mPeerConnectionUtils?.createAudioTrack(
                this,
                "mic"
            )
            mLocalAudioTrack?.setEnabled(true)
        }

        logE("Finding 4")

        val audioProducer = mSendTransport.produce(
            Producer.Listener { },
            mLocalAudioTrack,
            null,
            null,
            null,
            data.toString(),
        )

        logE("Finding 5")

        // let returns EventBus.post's Unit, which is never null, so the run block executes only
        // when the local entry does not exist yet.
        val connection = peerMediaList.singleOrNull {
            it.userId == sharedPrefsHelper.getUserId().toString()
        }

        connection?.let {
            logE("Finding 7")
            val index = peerMediaList.indexOf(connection)
            peerMediaList[index].audioTransport = audioProducer
            peerMediaList[index].audioMainTransport = mSendTransport
            peerMediaList[index].state = "Connected"
            EventBus.getDefault().post(
                PeerMediaEvent(
                    peerMediaList,
                    index,
                    "change_connection"
                )
            )
        } ?: kotlin.run {
            // The new local entry puts audioProducer and mSendTransport in their constructor
            // slots, takes isVideo from isVideoCall and starts as "Connected".
            logE("Finding 6")
            peerMediaList.add(
                SFUPeerData(
                    sharedPrefsHelper.getUserId().toString(),
                    sharedPrefsHelper.getUserName().toString(),
                    sharedPrefsHelper.getProfileImage().toString(),
                    "Connected",
                    isVideoCall!!,
                    false,
                    audioProducer,
                    null,
                    null,
                    mSendTransport,
                    null,
                    null
                )
            )
            EventBus.getDefault().post(
                PeerMediaEvent(
                    peerMediaList,
                    peerMediaList.size,
                    "add_connection"
                )
            )
        }
    }

    /**
     * Same guards and flow as enableMicImpl, for the camera. It also sets isVideo on an existing
     * local entry.
     */
    private fun enableCamImpl(mSendTransport: SendTransport?, data: JSONObject) {
        logE("Finding 8")
        mMediasoupDevice?.let {
            if (!it.isLoaded) {
                Logger.w(TAG, "enableCam() | not loaded")
                return
            }
        }

        mMediasoupDevice?.let {
            if (!it.canProduce("video")) {
                Logger.w(TAG, "enableCam() | cannot produce video")
                return
            }
        }

        if (mSendTransport == null) {
            Logger.w(TAG, "enableCam() | mSendTransport doesn't ready")
            return
        }

        // A null track means the camera was off or never started. A new track and capturer are
        // then built from PeerConnectionUtils.
        if (mLocalVideoTrack == null) {
            mLocalVideoTrack = mPeerConnectionUtils?.createVideoTrack(
                this,
                "cam"
            )
            mLocalVideoTrack?.setEnabled(true)
        }

        val videoProducer = mSendTransport.produce(
            Producer.Listener { },
            mLocalVideoTrack,
            null,
            null,
            null,
            data.toString(),
        )

        val connection = peerMediaList.singleOrNull {
            it.userId == sharedPrefsHelper.getUserId().toString()
        }

        connection?.let {
            val index = peerMediaList.indexOf(connection)
            peerMediaList[index].videoTransport = videoProducer
            peerMediaList[index].videoMainTransport = mSendTransport
            peerMediaList[index].state = "Connected"
            peerMediaList[index].isVideo = true
            EventBus.getDefault().post(
                PeerMediaEvent(
                    peerMediaList,
                    index,
                    "change_connection"
                )
            )
        } ?: kotlin.run {
            peerMediaList.add(
                SFUPeerData(
                    sharedPrefsHelper.getUserId().toString(),
                    sharedPrefsHelper.getUserName().toString(),
                    sharedPrefsHelper.getProfileImage().toString(),
                    "Connected",
                    isVideoCall!!,
                    false,
                    null,
                    videoProducer,
                    null,
                    null,
                    mSendTransport,
                    null
                )
            )
            EventBus.getDefault().post(
                PeerMediaEvent(
                    peerMediaList,
                    peerMediaList.size,
                    "add_connection"
                )
            )
        }
    }

    /**
     * Plain accessors. Changing chatId, roomId or callId here changes every later socket message
     * built from them.
     */
    fun setChatId(chatId: String?) {
        this.chatId = chatId
    }

    fun getChatId(): String? {
        return this.chatId
    }

    fun getRoomId(): String? {
        return this.roomId
    }

    fun getCallId(): String? {
        return this.callId
    }

    fun setCallId(callId: String?) {
        this.callId = callId
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    fun getRoomType(): String {
        return this.roomType
    }

    fun getChatType(): String? {
        return this.chatType
    }

    fun setChatType(chatType: String?) {
        this.chatType = chatType
    }

    fun getIntent(): Intent? {
        return intent
    }

    fun getOption(): PeerConnection.Options? {
        return option
    }

    fun setIntent(intent: Intent?) {
        this.intent = intent
    }

    fun getScreenReceiver(): ScreenReceiver? {
        return this.screenReceiver
    }

    /**
     * A new option affects only transports created afterwards, and Device.load only if the Device
     * is not loaded yet.
     */
    fun setOption(option: PeerConnection.Options?) {
        this.option = option
    }

    fun setScreenReceiver(screenReceiver: ScreenReceiver?) {
        this.screenReceiver = screenReceiver
    }

    fun getTimeWhenCallStarted(): Long {
        return this.timeWhenCallStarted
    }

    /**
     * Any non-zero value makes onCheckingService report the call as running.
     */
    fun setTimeWhenCallStarted(timeWhenCallStarted: Long) {
        this.timeWhenCallStarted = timeWhenCallStarted
    }
}
