/*
 * Runs one audio or video call as an Android service, keeping one WebRTC peer connection per
 * remote participant and relaying offers, answers and ICE candidates over the app's socket.io
 * channel. onStartCommand only reads the call extras, shows a ringing or calling notification and
 * opens the call screen. The media stack is built later in startWebrtc, once a PermissionsGranted
 * event arrives. The caller emits "newcall" and then creates one offer per "readyforcall" it
 * receives, while the callee answers each "offer" passed to newCallListener. peerMediaList and
 * localPeerArray are kept index-aligned, the call screen is fed from them through EventBus events,
 * and hangup tears everything down and stops the service.
 */
package com.garletix.worldnoor.services

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.AudioManager
import android.media.ToneGenerator
import android.media.projection.MediaProjection
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.example.kalam_android.webrtc.CustomPeerConnectionObserver
import com.example.kalam_android.webrtc.CustomSdpObserver
import com.github.nkzawa.socketio.client.Ack
import com.google.gson.JsonObject
import com.garletix.worldnoor.R
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.listener.WebSocketCallback
import com.garletix.worldnoor.listener.WebSocketNewCallListener
import com.garletix.worldnoor.model.AddParticipantsEvent
import com.garletix.worldnoor.model.AddParticipantsListEvent
import com.garletix.worldnoor.model.CallButtonsSettings
import com.garletix.worldnoor.model.CallInfoEvent
import com.garletix.worldnoor.model.CallStatus
import com.garletix.worldnoor.model.CheckServiceEvent
import com.garletix.worldnoor.model.ClickEvents
import com.garletix.worldnoor.model.ConnectionStatusEvent
import com.garletix.worldnoor.model.EglBaseModel
import com.garletix.worldnoor.model.FeedCallScreenEvent
import com.garletix.worldnoor.model.GroupMembers
import com.garletix.worldnoor.model.GroupUsers
import com.garletix.worldnoor.model.HangupCallScreen
import com.garletix.worldnoor.model.MuteSettings
import com.garletix.worldnoor.model.PeerData
import com.garletix.worldnoor.model.PeerMedia
import com.garletix.worldnoor.webrtc.PeerMediaEvent
import com.garletix.worldnoor.model.PermissionsGranted
import com.garletix.worldnoor.model.SendReadyForCall
import com.garletix.worldnoor.model.SpeakerSettings
import com.garletix.worldnoor.model.UpdateScreenEvent
import com.garletix.worldnoor.socketio.SocketIO
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity
import com.garletix.worldnoor.utils.CallsGlobal
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.garletix.worldnoor.utils.getNotificationIcon
import com.garletix.worldnoor.webrtc.CallActivity
import java.io.Serializable
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.ScreenCapturerAndroid
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

/**
 * Receives signalling twice over: as WebSocketCallback (readyforcall, answer, candidate, reject,
 * callaccepted, switchvideo) and as WebSocketNewCallListener (newcallreceived, newcall, offer). UI
 * commands arrive as EventBus subscriptions delivered on the main thread. SocketIO is pointed at
 * this instance in onStartCommand and detached again in hangup.
 */
class WebrtcService : Service(), WebSocketCallback, WebSocketNewCallListener {
    private val TAG: String = javaClass.simpleName
    /**
     * Result code of a screen-capture permission request; createScreenCapturer refuses to build a
     * capturer unless this equals Activity.RESULT_OK.
     */
    private var mMediaProjectionPermissionResultCode = 0
    private var mMediaProjectionPermissionResultData: Intent? = null
    /**
     * Shared EGL context used by the encoder and decoder factories, by the capture
     * SurfaceTextureHelper and by the screen's renderers through EglBaseModel. It is therefore
     * created in init before the factory and released after the factory in hangup.
     */
    private var rootEglBase: EglBase? = null
    private var peerConnectionFactory: PeerConnectionFactory? = null

    /**
     * Filled by startWebrtc with one STUN entry and three TURN entries (UDP, TCP, and TCP on port
     * 443), and handed to every RTCConfiguration built in createPeerConnection.
     */
    private val peerIceServers: MutableList<PeerConnection.IceServer> = ArrayList()
    /**
     * One peer connection per participant, index-aligned with peerMediaList: slot i belongs to the
     * participant at peerMediaList[i]. The local user's slot holds null. A slot is also null
     * between being appended and createPeerConnection filling it, and after a dead connection is
     * closed for rebuilding.
     */
    private var localPeerArray: ArrayList<PeerConnection?>? = arrayListOf()
    /**
     * Tiles for the call screen, one per participant including the local user. Each entry's state,
     * track and isVideo are changed in place, and the whole list is reposted in a PeerMediaEvent
     * with the changed index, or -1 for list-wide changes.
     */
    private var peerMediaList: ArrayList<PeerMedia> = ArrayList()

    /**
     * Camera track made by initVideoCapturer(false). It is put in the local tile and in every
     * outgoing stream, so it must exist before addMyView and createPeerConnection run.
     */
    private var localVideoTrack: VideoTrack? = null
    private var audioSource: AudioSource? = null
    private var localAudioTrack: AudioTrack? = null
    private var videoCapture: VideoCapturer? = null
    private var videoSource: VideoSource? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null

    private var localScreenVideoTrack: VideoTrack? = null

    private var audioConstraints: MediaConstraints? = null
    /**
     * True on the side that placed the call. It is reset to false by the first readyforcall or
     * newcallreceived so the dial tone starts only once; intents built after that point carry
     * false.
     */
    private var initiator: Boolean? = false
    var chatId: String? = null
    private var callId: String? = null
    private var connectedUserId: String? = null
    /**
     * socketId and sessionId come from the start extras and are echoed back to the server in
     * readyforcall by answer_clicked and SendReadyForCall.
     */
    var socketId: String? = null
    var sessionId: String? = null
    private var toneGenerator: ToneGenerator? = null
    private var audioManager: AudioManager? = null
    private var isSpeakerEnabled = false
    private var isMuted = false
    /**
     * handler runs callTimeRunnable. It is posted for 60 s in startWebrtc as the no-answer limit
     * and removed when ICE reaches CONNECTED. It is posted again for 40 s while a one-to-one call
     * is reconnecting.
     */
    private var handler: Handler? = null
    private var callTimeRunnable: Runnable? = null
    /**
     * dialTuneHandler and dialtuneRunnable loop either the dial tone or the reconnecting tone.
     * Both loops share these fields, so stopDialTune ends whichever one is running.
     */
    private var dialTuneHandler: Handler? = null
    private var dialtuneRunnable: Runnable? = null

    var intent: Intent? = null

    /**
     * Set when the server reports that the callee is ringing; feedCallScreen uses it to repost
     * Ringing to a screen that opens later.
     */
    private var isNewCallReceived = false

    /**
     * SystemClock.elapsedRealtime() at the first CONNECTED, letting the screen count call time as
     * elapsedRealtime() minus this value. 0 means the call never connected, which
     * onCheckingService tests.
     */
    var timeWhenCallStarted = 0L
    /**
     * Set on the first CONNECTED; the reconnecting handling on DISCONNECTED only runs after this.
     */
    private var isCallConnected = false

    private var calleeName: String? = null
    private var isVideo: Boolean? = false
    private var callImage: String? = null
    /**
     * On the callee side this is true until the first offer is handled, which makes
     * newCallReceived take name, chatId and callId from that offer. On the caller side the newcall
     * ack sets it false when the server answers callStarted true, and true otherwise.
     */
    private var isFirstCall: Boolean? = false
    private var isFromPush: Boolean? = false
    /**
     * Seconds since the epoch truncated to Int: for example 1,700,000,000,000 ms / 1000 =
     * 1,700,000,000, which is below Int.MAX_VALUE of 2,147,483,647. The incoming, outgoing and
     * ongoing notifications share this id so each replaces the last, and id+1 to id+5 serve as the
     * PendingIntent request codes.
     */
    private val notificationId = (System.currentTimeMillis() / 1000).toInt()
    /**
     * Set on DISCONNECTED of a connected one-to-one call and not cleared anywhere in this class,
     * so every later CONNECTED takes the reconnect branch.
     */
    private var isFromReconnecting = false
    /**
     * Guards the single ConnectionStatusEvent carrying the start time and the ongoing
     * notification, so a second peer reaching CONNECTED in a group call does not restart the
     * screen's timer.
     */
    private var isTimerStarted = false

    @Inject
    lateinit var sharedPrefsHelper: SharedPrefsHelper
    /**
     * Written only by consumeNewCall; being lateinit, it must not be read before a first offer has
     * been consumed.
     */
    lateinit var peerData: PeerData

    /**
     * The service is started, not bound: returning null refuses binding, so all control arrives
     * through intents, socket callbacks and EventBus.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Injects sharedPrefsHelper, which addMyView and the camera_off_clicked handler read
        // later.
        MyApplication.getAppComponent(this@WebrtcService).inject(this@WebrtcService)
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        // onStartCommand can run more than once for the same service, and EventBus throws on a
        // second register of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this@WebrtcService)) {
            EventBus.getDefault().register(this@WebrtcService)
        }
        // Kept so that onPermissionsGranted can later start WebRTC with the same extras.
        this@WebrtcService.intent = intent
        initiator = intent?.getBooleanExtra("caller_initiator", false)
        calleeName = intent?.getStringExtra("chat_user_name")
        isVideo = intent?.getBooleanExtra("isVideoCall", false)
        chatId = intent?.getStringExtra("kalam_chat_id")
        callImage = intent?.getStringExtra("chat_user_picture")
        isFirstCall = intent?.getBooleanExtra("is_call_accepted", false)
        connectedUserId = intent?.getStringExtra("connectedUserId")
        callId = intent?.getStringExtra("callId")
        isFromPush = intent?.getBooleanExtra("is_call_boolean", false)
        socketId = intent?.getStringExtra("socketId")
        sessionId = intent?.getStringExtra("sessionId")
        audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // From here on, signalling goes to webSocketCallback and newCallListener of this instance
        // until hangup detaches them.
        SocketIO.setSocketCallback(this)
        SocketIO.setOfferListener(this, false)

        // The caller opens the call screen at once and goes foreground with a low-importance
        // Calling notification. The callee rings and shows a high-importance notification with
        // Answer and Reject actions.
        if (initiator == true) {
            startCallingActivity()
            showOutgoingNotification()
        } else {
            logE("IsFrom Push :" + isFromPush)

            // Checked so that a second start while already ringing does not start a second
            // ringtone.
            if (CallsGlobal.getRingtune() == null) {
                CallsGlobal.startTune(this@WebrtcService)
            }

            if (isFromPush == false) {
                showIncomingNotification()
            } else {
                showIncomingNotification()
            }
        }
        // START_STICKY asks the system to restart the service after it is killed. It is then
        // started again with a null intent, which stops it above.
        return START_STICKY
    }

    /**
     * Opens the call screen from the service. FLAG_ACTIVITY_NEW_TASK is needed because a Service
     * has no activity task of its own. The extras mirror those read in onStartCommand.
     */
    private fun startCallingActivity() {
        val callingIntent = Intent(this@WebrtcService, CallActivity::class.java)
        callingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        callingIntent.putExtra("chat_user_name", calleeName)
        callingIntent.putExtra("isVideoCall", isVideo)
        callingIntent.putExtra("chat_user_picture", callImage)
        callingIntent.putExtra("caller_initiator", initiator)
        callingIntent.putExtra("is_call_accepted", isFirstCall)
        startActivity(callingIntent)
    }

    /**
     * Must run before the PeerConnectionFactory is built, since the codec factories take
     * rootEglBase's context. The EglBaseModel post is delayed 500 ms to give the call screen time
     * to subscribe, because an event posted before it registers is not delivered to it.
     */
    fun init() {
        rootEglBase = EglBase.create()
        CallsGlobal.setKeepSocketConnected(true)

        Handler().postDelayed({
            EventBus.getDefault().post(
                EglBaseModel(rootEglBase?.eglBaseContext)
            )
        }, 500)
    }

    /**
     * Builds the capturer, video source and track. It needs peerConnectionFactory and rootEglBase,
     * so it runs only after startWebrtc has created them. Any previous capturer is stopped first
     * so that only the new one captures.
     */
    private fun initVideoCapturer(isScreenCapturer: Boolean) {
        if (videoCapture != null) {
            videoCapture?.stopCapture()
            videoCapture = null
        }

        if (isScreenCapturer) {
            videoCapture = createScreenCapturer()
        } else {
            // Camera2 is used when the device supports it; otherwise Camera1 is used with
            // captureToTexture set to false.
            videoCapture = if (Camera2Enumerator.isSupported(this)) {
                createCameraCapturer(Camera2Enumerator(this))
            } else {
                createCameraCapturer(Camera1Enumerator(false))
            }
        }
        // If neither a camera nor a screen capturer could be created, no helper or source is made,
        // and the track below is built from whatever videoSource already holds.
        if (videoCapture != null) {
            surfaceTextureHelper = SurfaceTextureHelper.create(
                "CaptureThread", rootEglBase?.eglBaseContext
            )
            // The capturer itself reports whether it is a screencast, and that flag is passed to
            // the new source.
            videoSource = peerConnectionFactory?.createVideoSource(videoCapture!!.isScreencast)
            videoCapture!!.initialize(
                surfaceTextureHelper, applicationContext,
                videoSource?.capturerObserver
            )
        }

        if (isScreenCapturer) {
            logE("screen capturer track has been initialized")
            localScreenVideoTrack =
                peerConnectionFactory?.createVideoTrack("100", videoSource)
        } else {
            logE("Local camera track has been initialized")
            localVideoTrack =
                peerConnectionFactory?.createVideoTrack("105", videoSource)
        }

        // Requests 1280x720 at 22 frames per second; camera_off_clicked restarts capture with the
        // same values.
        videoCapture?.startCapture(1280, 720, 22)
    }

    /**
     * Returns null unless the projection permission result is RESULT_OK. The callback only logs
     * when the projection stops.
     */
    private fun createScreenCapturer(): VideoCapturer? {
        if (mMediaProjectionPermissionResultCode != Activity.RESULT_OK) {
            logE("User didn't give permission to capture the screen.")
            return null
        }
        return ScreenCapturerAndroid(
            mMediaProjectionPermissionResultData, object : MediaProjection.Callback() {
                override fun onStop() {
                    logE("User revoked permission to capture the screen.")
                }
            })
    }

    /**
     * Takes the first front-facing camera that yields a capturer, then any other camera, and
     * returns null on a device with none. For example, with devices [back, front] the front one is
     * returned from the first loop and the second loop never runs.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames

        // First, try to find front facing camera
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                val videoCapturer: VideoCapturer? =
                    enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }

        // Front facing camera not found, try something else
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                val videoCapturer: VideoCapturer? =
                    enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    /**
     * Builds the media stack in the order it needs: EGL, ICE servers, the factory, the camera
     * track, the audio track, then the no-answer timer, the local tile and finally this side's
     * signalling step. Runs from onPermissionsGranted, and each run appends four more entries to
     * peerIceServers.
     */
    private fun startWebrtc(intent: Intent) {
        init()
        // create iceServer
        val iceServerIns: PeerConnection.IceServer = PeerConnection.IceServer.builder(
            "stun:stun.callserver.example:3478"
        ).createIceServer()
        peerIceServers.add(iceServerIns)

        var turnServer = PeerConnection.IceServer.builder(
            "turn:turn.callserver.example:3478?transport=udp"
        ).setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer()
        peerIceServers.add(turnServer)
        turnServer = PeerConnection.IceServer.builder(
            "turn:turn.callserver.example:3478?transport=tcp"
        ).setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer()
        peerIceServers.add(turnServer)
        turnServer = PeerConnection.IceServer.builder(
            "turn:turn.callserver.example:443?transport=tcp"
        ).setUsername("TURN_USERNAME").setPassword("TURN_PASSWORD").createIceServer()
        peerIceServers.add(turnServer)
        val initializationOptions =
            PeerConnectionFactory.InitializationOptions.builder(this)
                .createInitializationOptions()
        // PeerConnectionFactory.initialize has to be called before builder() creates a factory.
        PeerConnectionFactory.initialize(initializationOptions)
        val options = PeerConnectionFactory.Options()
        // The two true flags enable the Intel VP8 encoder and H.264 high profile in the default
        // encoder factory.
        val defaultVideoEncoderFactory = DefaultVideoEncoderFactory(
            rootEglBase?.eglBaseContext, true, true
        )
        val defaultVideoDecoderFactory =
            DefaultVideoDecoderFactory(rootEglBase?.eglBaseContext)
        peerConnectionFactory = PeerConnectionFactory.builder()
            .setOptions(options)
            .setVideoEncoderFactory(defaultVideoEncoderFactory)
            .setVideoDecoderFactory(defaultVideoDecoderFactory)
            .createPeerConnectionFactory()
        audioConstraints = MediaConstraints()
        // The camera track must exist before addMyView below puts it in the local tile.
        initVideoCapturer(false)
        audioSource = peerConnectionFactory?.createAudioSource(audioConstraints)
        localAudioTrack =
            peerConnectionFactory?.createAudioTrack("101", audioSource)

        handler = Handler()

        // No-answer and lost-connection limit: it tells the server the call is over and then hangs
        // up locally.
        callTimeRunnable = object : Runnable {

            override fun run() {
                logE("callTimeRunnable called")
                SocketIO.onHangout(chatId.toString(), callId.toString())
                logE("Hangup called 1")
                hangup()
            }
        }
        // 60 * 1000 = 60,000 ms; the CONNECTED branch in createPeerConnection removes it, so only
        // an unconnected call reaches it.
        callTimeRunnable!!.let { handler!!.postDelayed(it, 60 * 1000) }

        // The caller announces the call with "newcall", and the ack decides what happens next. On
        // callStarted true, the server's chatId and callId replace those from the intent;
        // otherwise isFirstCall becomes true. getBoolean and getString throw if the ack lacks
        // those keys.
        if (initiator == true) {
            addMyView()
            val jsonObject = JsonObject()
            jsonObject.addProperty("type", "newcall")
            jsonObject.addProperty("chatId", chatId)
            jsonObject.addProperty("isVideo", isVideo)
            logE("onNewCall sent $jsonObject")
            SocketIO.mSocket?.emit("newcall", jsonObject, Ack { args ->
                val jsonObj = args[0] as JSONObject
                logE("new call ack :$jsonObj")
                if (jsonObj.getBoolean("callStarted")) {
                    isFirstCall = false
                    chatId = jsonObj.getString("chatId")
                    callId = jsonObj.getString("callId")
                    logE("call id is $callId")
                } else {
                    isFirstCall = true
                }
            })
        } else {
            // The callee only adds its tile and takes callId from the intent. Its peer connections
            // are created as offers arrive through newCallListener.
            addMyView()
            logE("call accepted :$isFirstCall")
            callId = intent.getStringExtra("callId")
        }
    }

    /**
     * Adds the local user's tile once, matched by user id, together with a null slot in
     * localPeerArray so the two lists stay index-aligned. startWebrtc calls it on both sides, so
     * the local tile sits at index 0 whenever the list started empty.
     */
    private fun addMyView() {
        val meFilter = peerMediaList.filter {
            it.user.id == sharedPrefsHelper.getUserId()
        }

        if (meFilter.isEmpty()) {
            logE("Adding My View")
            localPeerArray?.add(null)
            val members = GroupMembers(
                sharedPrefsHelper.getUserName().toString(),
                "",
                sharedPrefsHelper.getUserId(),
                sharedPrefsHelper.getProfileImage().toString(),
                ""
            )
            peerMediaList.add(
                PeerMedia(
                    members, "Calling",
                    isVideo, localVideoTrack, false
                )
            )
        } else {
            logE("My View is already present")
        }
    }

    /**
     * Handles an incoming offer. Tiles are matched by user.chat_id against the offer's sessionId.
     * A new session is appended to both lists and answered. A known session is rebuilt only when
     * its ICE state is FAILED, CLOSED or DISCONNECTED.
     */
    private fun newCallReceived(data: JSONObject, isFirstCall: Boolean) {
        logE("newCallReceived :$data")
        // The offer arrives as a JSON string inside data, with the SDP under the sdp key.
        val offerObj = JSONObject(data.getString("offer"))
        val userId = data.getString("connectedUserId")
        val sessionId = data.getString("sessionId")

        // Only the first offer on the callee side sets the call's name and its chat and call ids.
        // Later offers, such as those from participants added to a group call, leave them
        // unchanged.
        if (isFirstCall) {
            calleeName = data.getString("name")
            chatId = data.getString("chatId")
            callId = data.getString("callId")
        }

        // userId.toInt() throws NumberFormatException on a non-numeric id.
        val members = GroupMembers(
            data.getString("name"), "", userId.toInt(),
            data.getString("photoUrl"), sessionId
        )

        val peerMedia = PeerMedia(
            members, "Connecting",
            data.getBoolean("isVideo"), null, false
        )
        logE("UserId in readyforcall: $userId")
        val userFilter = peerMediaList.filter {
            it.user.chat_id == sessionId
        }
        logE("Users id is matched :$userFilter")
        if (userFilter.isEmpty()) {
            peerMediaList.add(peerMedia)
            localPeerArray?.add(null)
            // Posted with -1 because the list grew; single-tile updates elsewhere pass the tile's
            // index instead.
            EventBus.getDefault()
                .post(PeerMediaEvent(peerMediaList, -1))
            consumeNewCall(peerMediaList.size-1,userId,data,offerObj)
        } else {
            val index = peerMediaList.indexOf(userFilter[0])
            // A null slot, such as the local user's, yields a null state that matches none of the
            // checks below, so the offer is dropped.
            val iceConnectionState = localPeerArray?.get(index)?.iceConnectionState()

            if (iceConnectionState == PeerConnection.IceConnectionState.FAILED
                || iceConnectionState == PeerConnection.IceConnectionState.CLOSED
                || iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED
            ) {
                // The dead connection is closed and its slot cleared before consumeNewCall fills
                // the same index, which keeps the tile in place.
                localPeerArray?.get(index)?.close()
                localPeerArray?.set(index, null)
                consumeNewCall(index, userId, data, offerObj)
            }
            logE("localPeerArray?.get(index) != null")
        }
    }

    /**
     * Callee side of one peer: stores the peer's ids in peerData, builds the connection at index,
     * applies the remote offer and answers. The remote description is set before answerCall
     * because an answer can only be created against a pending offer.
     */
    private fun consumeNewCall(
        index: Int,
        userId:String,
        data: JSONObject,
        offerObj: JSONObject
    ) {
        val chatId = data.getString("chatId")
        val callId = data.getString("callId")
        val isVideo = data.getBoolean("isVideo")
        val sessionId = data.getString("sessionId")
        val socketId = data.getString("socketId")
        peerData = PeerData(
            index, userId, chatId, callId,
            isVideo, sessionId, socketId
        )
        logE("Index found in users array :$index")
        createPeerConnection(peerData)
        localPeerArray?.get(index)?.setRemoteDescription(
            CustomSdpObserver("localSetRemote$index"),
            SessionDescription(
                SessionDescription.Type.OFFER,
                offerObj.getString("sdp")
            )
        )
        answerCall(peerData)
    }

    /**
     * Builds the connection for peerData.position and wires its events. Local ICE candidates go to
     * the server tagged with this peer's ids, and a remote stream fills the tile's track. ICE
     * state changes drive status, tones, the timer and the notification. The slot must already
     * exist, since the result is stored with an index assignment rather than add.
     */
    private fun createPeerConnection(peerData: PeerData) {
        logE("Creating peer connections")
        val rtcConfig: PeerConnection.RTCConfiguration =
            PeerConnection.RTCConfiguration(peerIceServers)
        // TCP candidates are only useful when connecting to a server that supports
        // ICE-TCP.
        rtcConfig.tcpCandidatePolicy =
            PeerConnection.TcpCandidatePolicy.DISABLED
        // MAXBUNDLE together with REQUIRE multiplexes all media and RTCP over one transport.
        rtcConfig.bundlePolicy =
            PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy =
            PeerConnection.RtcpMuxPolicy.REQUIRE
        // Gathering continues after the first candidates, so candidates found after a network
        // change are still sent through onIceCandidate.
        rtcConfig.continualGatheringPolicy =
            PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        // Use ECDSA encryption.
        rtcConfig.keyType =
            PeerConnection.KeyType.ECDSA
        localPeerArray!![peerData.position] =
            peerConnectionFactory?.createPeerConnection(
                rtcConfig, object : CustomPeerConnectionObserver("localPeerCreation") {
                    // Each local candidate is sent at once as sdp, sdpMLineIndex and sdpMid, the
                    // same three keys that saveIceCandidates reads.
                    override fun onIceCandidate(iceCandidate: IceCandidate) {
                        super.onIceCandidate(iceCandidate)
                        val iceAnswerObj = JSONObject()
                        iceAnswerObj.put("sdp", iceCandidate.sdp)
                        iceAnswerObj.put("sdpMLineIndex", iceCandidate.sdpMLineIndex)
                        iceAnswerObj.put("sdpMid", iceCandidate.sdpMid)
                        SocketIO.sendIceCandidates(
                            iceAnswerObj,
                            peerData.userId,
                            peerData.chatId,
                            peerData.callId,
                            peerData.socketId,
                            peerData.sessionId
                        )
                    }

                    // Uses the stream-based callback. The tile is found by user id with single,
                    // and the zero-match or multi-match exceptions are caught and only logged.
                    // isVideo is reset to false here and is set from peerData when the status
                    // becomes Connected.
                    override fun onAddStream(mediaStream: MediaStream) {
                        super.onAddStream(mediaStream)
                        try {
                            val filter = peerMediaList.single {
                                it.user.id == peerData.userId.toInt()
                            }

                            val index = peerMediaList.indexOf(filter)
                            filter.state = "Connecting"
                            if (mediaStream.videoTracks.isNotEmpty()) {
                                logE("mediaStream.videoTracks is not empty")
                                filter.track = mediaStream.videoTracks[0]
                            }

                            filter.isVideo = false
                            EventBus.getDefault()
                                .post(PeerMediaEvent(peerMediaList, index))
                        } catch (e: NoSuchElementException) {
                            logE("onAddStream such element found")
                        } catch (e: IllegalArgumentException) {
                            logE("onAddStream several elements found")
                        }
                    }

                    // Example for a one-to-one call. NEW, CHECKING, then CONNECTED sets the start
                    // time, cancels the 60 s timer and shows the ongoing notification. A later
                    // DISCONNECTED shows Reconnecting, loops a tone and arms a 40 s hangup, and
                    // CONNECTED again stops both.
                    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
                        when (newState) {
                            PeerConnection.IceConnectionState.CONNECTED -> {
                                // After a reconnect, only the status, the tone and the 40 s hangup
                                // timeout are handled. The
                                // start time, the timer event and the notification come from the
                                // first connection and are left alone.
                                if (isFromReconnecting) {
                                    EventBus.getDefault()
                                        .post(ConnectionStatusEvent("Connected", true))
                                    stopDialTune()
                                    callTimeRunnable?.let { handler?.removeCallbacks(it) }

                                } else {
                                    isCallConnected = true
                                    timeWhenCallStarted =
                                        SystemClock.elapsedRealtime()
                                    logE("Peer Connection CONNECTED :" + peerData.userId)
                                    callTimeRunnable?.let { handler?.removeCallbacks(it) }
                                    if (!isTimerStarted) {
                                        isTimerStarted = true
                                        EventBus.getDefault()
                                            .post(
                                                ConnectionStatusEvent("Connected", false,
                                                    timeWhenCallStarted)
                                            )
                                        showCallAcceptedNotification()
                                    }
                                }
                                // Runs in both branches, so the tile's state and video flag follow
                                // every CONNECTED.
                                updateStatus("Connected", peerData)
                            }
                            PeerConnection.IceConnectionState.DISCONNECTED -> {
                                logE("Peer Connection DISCONNECTED")
                                updateStatus("Reconnecting", peerData)
                                // Applies only to a connected call with exactly two slots, the
                                // local tile plus one remote peer. In a group call with three
                                // slots, a drop only marks that tile as Reconnecting.
                                if (isCallConnected && localPeerArray != null
                                    && localPeerArray!!.size == 2
                                ) {
                                    EventBus.getDefault()
                                        .post(ConnectionStatusEvent("Reconnecting"))
                                    startReconnectingTune()
                                    isFromReconnecting = true
                                    // 40 * 1000 = 40,000 ms; if ICE does not reach CONNECTED again
                                    // within that time, callTimeRunnable hangs up.
                                    callTimeRunnable?.let { handler?.postDelayed(it, 40 * 1000) }
                                }
                            }
                            // FAILED and CLOSED only mark the tile, because updateStatus posts
                            // nothing for Disconnected. The tile stays until a reject message
                            // closes it or hangup runs.
                            PeerConnection.IceConnectionState.FAILED -> {
                                logE("Peer Connection FAILED")
                                updateStatus("Disconnected", peerData)
                            }
                            PeerConnection.IceConnectionState.CHECKING -> {
                                logE("Peer Connection CHECKING")
                            }
                            PeerConnection.IceConnectionState.CLOSED -> {
                                updateStatus("Disconnected", peerData)
                                logE("Peer Connection CLOSED")
                            }
                            PeerConnection.IceConnectionState.NEW -> {
                                logE("Peer Connection NEW")
                            }
                            PeerConnection.IceConnectionState.COMPLETED -> {
                                logE("Peer Connection COMPLETED")
                            }
                        }
                    }
                })
        // The local stream is attached before doCall or doAnswer creates the SDP, so the audio and
        // camera tracks are part of the offer or answer.
        addStreamToLocalPeer(peerData.position)

    }

    /**
     * Finds the tile by user id and sets its state. Connected restores isVideo from peerData and
     * posts the tile. Disconnected only changes the state without posting. Any other status, such
     * as Reconnecting, hides video and posts. Nothing happens when no tile has that id.
     */
    fun updateStatus(status: String, peerData: PeerData) {
        val filter = peerMediaList.filter {
            it.user.id == peerData.userId.toInt()
        }

        logE("--------------Update Status---------------")
        logE("Item :$filter")
        if (filter.isNotEmpty()) {
            val index = peerMediaList.indexOf(filter[0])
            filter[0].state = status
            when (status) {
                "Connected" -> {
                    logE("Item.track == ${filter[0].track}")
                    filter[0].isVideo = peerData.isVideo
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, index))
                }
                "Disconnected" -> {
                    logE("Trying to disconnect :$peerData")
                }
                else -> {
                    filter[0].isVideo = false
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, index))
                }
            }
        }
    }

    /**
     * Removes participant position from both lists together so they stay aligned, and later
     * entries move down one index. When only the local tile remains, the call is hung up. The size
     * check runs even when position was out of range.
     */
    private fun closeConnection(position: Int) {

        if (localPeerArray != null && position < localPeerArray!!.size) {
            logE("------------closeConnection------------")
            logE("localPeerArray :$localPeerArray")
            logE("position :$position")
            localPeerArray?.get(position)?.close()
            localPeerArray?.removeAt(position)
            peerMediaList.removeAt(position)
            EventBus.getDefault()
                .post(PeerMediaEvent(peerMediaList, -1))
        }

        if (peerMediaList.size == 1) {
            logE("Hangup called 2")
            hangup()
        }
    }

    /**
     * Same loop as startDialTune but faster: a 500 ms tone every 1000 ms. Any loop already running
     * is stopped first so the two never overlap.
     */
    private fun startReconnectingTune() {
        try {
            stopDialTune()
            // ToneGenerator volume uses a 0 to 100 scale, so 100 is full volume on the voice-call
            // stream.
            toneGenerator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)
            dialTuneHandler = Handler(Looper.getMainLooper())
            dialtuneRunnable = object : Runnable {
                override fun run() {
                    toneGenerator?.startTone(35, 500)
                    // The runnable reposts itself, so the loop only ends when stopDialTune removes
                    // it.
                    dialTuneHandler?.postDelayed(this, 1000)
                }
            }
            dialtuneRunnable?.let { dialTuneHandler?.post(it) }
        } catch (e: Exception) {
            logE("Exception while playing dial Tune :" + e.message)
        }
    }

    /**
     * Wraps the local audio and camera tracks in one stream and adds it to the connection at pos;
     * a null slot makes this do nothing.
     */
    private fun addStreamToLocalPeer(pos: Int) {
        //creating local mediastream
        val stream =
            peerConnectionFactory?.createLocalMediaStream("102")
        stream?.addTrack(localAudioTrack)
        stream?.addTrack(localVideoTrack)
        localPeerArray?.get(pos)?.addStream(stream)
    }

    /**
     * Caller side of one peer: creates an offer that asks to receive audio and video, sets it as
     * the local description, and sends it with the service-wide isVideo flag rather than
     * peerData.isVideo.
     */
    private fun doCall(name: String?, peerData: PeerData) {
        val sdpMediaConstraints = MediaConstraints()
        sdpMediaConstraints.mandatory?.add(
            MediaConstraints.KeyValuePair(
                "OfferToReceiveAudio",
                "true"
            )
        )
        sdpMediaConstraints.mandatory?.add(
            MediaConstraints.KeyValuePair(
                "OfferToReceiveVideo",
                "true"
            )
        )
        localPeerArray?.get(peerData.position)?.createOffer(object :
            CustomSdpObserver("localCreateOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                localPeerArray?.get(peerData.position)
                    ?.setLocalDescription(
                        CustomSdpObserver("localSetLocalDesc${peerData.position}"),
                        sessionDescription
                    )
                val offerObj = JSONObject()
                offerObj.put("sdp", sessionDescription.description)
                SocketIO.createOffer(
                    sessionDescription,
                    offerObj,
                    peerData.userId,
                    isVideo,
                    name,
                    peerData.callId,
                    peerData.chatId,
                    peerData.socketId,
                    peerData.sessionId
                )
            }
        }, sdpMediaConstraints)
    }

    /**
     * Posts Connecting and starts the answer. For video calls it also turns on the speaker and
     * records that in isSpeakerEnabled, so the screen's buttons match the routing.
     */
    private fun answerCall(peerData: PeerData) {
        EventBus.getDefault().post(CallStatus("Connecting"))
        doAnswer(peerData)
        if (isVideo == true) {
            isSpeakerEnabled = true
            turnOnSpeakers()
        }
    }

    /**
     * Creates the answer to the offer set in consumeNewCall, applies it locally and sends it back
     * addressed to the peer's session and socket.
     */
    private fun doAnswer(peerData: PeerData) {
        val constraints = MediaConstraints()
        localPeerArray?.get(peerData.position)?.createAnswer(object :
            CustomSdpObserver("localCreateAnswer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                logE("doAnswer : onCreateSuccess $sessionDescription")
                localPeerArray?.get(peerData.position)?.setLocalDescription(
                    CustomSdpObserver("localSetLocal${peerData.position}"),
                    sessionDescription
                )
                val offerObj = JSONObject()
                offerObj.put("sdp", sessionDescription.description)
                SocketIO.doAnswer(
                    sessionDescription,
                    offerObj,
                    peerData.userId,
                    peerData.callId,
                    peerData.chatId,
                    peerData.socketId,
                    peerData.sessionId
                )
            }
        }, constraints)
    }

    /**
     * The candidate arrives as a JSON string under candidate. Any error, such as a missing key or
     * a malformed string, is printed and that candidate is dropped, so one bad candidate does not
     * stop signalling.
     */
    private fun saveIceCandidates(data: JSONObject, pos: Int) {
        try {
            logE("onIceCandidateReceived : $data")
            val iceCandidateObj = JSONObject(data.getString("candidate"))
            val iceCandidate = IceCandidate(
                iceCandidateObj.getString("sdpMid"),
                iceCandidateObj.getInt("sdpMLineIndex"),
                iceCandidateObj.getString("sdp")
            )
            localPeerArray?.get(pos)?.addIceCandidate(iceCandidate)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the remote answer. The SDP is read from the offer key even for answers, and the type
     * is lower-cased before fromCanonicalForm, so ANSWER becomes answer.
     */
    private fun onAnswerSave(data: JSONObject, pos: Int) {
        val answerObject = JSONObject(data.getString("offer"))
        logE("onAnswerSave : $answerObject")
        localPeerArray?.get(pos)?.setRemoteDescription(
            CustomSdpObserver("localSetRemote"),
            SessionDescription(
                SessionDescription.Type.fromCanonicalForm(data.getString("type").lowercase()),
                answerObject.getString("sdp")
            )
        )
        logE("answer saved successfully")
    }

    /**
     * Dispatches signalling by the type field; types not listed below are ignored.
     */
    override fun webSocketCallback(jsonObject: JSONObject) {
        try {
            val type = jsonObject.getString("type")
            // NoSuchElementException and IllegalArgumentException from single() are caught. A
            // missing JSON key still throws out of this callback.
            when (type) {
                "readyforcall" -> {
                    // readyforcall means a participant accepted and is waiting for an offer.
                    // Unlike offers, it is matched by user id. A known user only gets a new
                    // connection when the old one has failed, closed or disconnected; otherwise
                    // the message is ignored.
                    val userId = jsonObject.getString("connectedUserId")
                    callId = jsonObject.getString("callId")
                    val sessionId = jsonObject.getString("sessionId")
                    logE("call id is $callId")
                    logE("readyforcall received: $jsonObject")

                    val members = GroupMembers(
                        jsonObject.getString("name"), "", userId.toInt(),
                        jsonObject.getString("photoUrl"), sessionId
                    )

                    val peerMedia = PeerMedia(
                        members, "Connecting",
                        false, null, false
                    )

                    val userFilter = peerMediaList.filter {
                        it.user.id == userId.toInt()
                    }

                    if (userFilter.isEmpty()) {
                        peerMediaList.add(peerMedia)
                        localPeerArray?.add(null)
                        EventBus.getDefault()
                            .post(PeerMediaEvent(peerMediaList, -1))
                        consumeReadyForCall(userId, peerMediaList.size-1, jsonObject)
                        // Only the first readyforcall after placing the call starts the dial tone,
                        // because initiator is cleared here; the tone stops when an answer
                        // arrives.
                        if (initiator == true) {
                            initiator = false
                            startDialTune()
                        }
                    } else {
                        val index = peerMediaList.indexOf(userFilter[0])

                        val iceConnectionState = localPeerArray?.get(index)?.iceConnectionState()

                        if (iceConnectionState == PeerConnection.IceConnectionState.FAILED
                            || iceConnectionState == PeerConnection.IceConnectionState.CLOSED
                            || iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED
                        ) {
                            localPeerArray?.get(index)?.close()
                            localPeerArray?.set(index, null)
                            consumeReadyForCall(userId, index, jsonObject)
                        } else {
                            D.e("TestingReadyforcall", "ready for call ignored :$userId")
                        }
                    }
                }
                "answer" -> {
                    // The dial tone stops as soon as any answer arrives, before the answer is
                    // applied.
                    stopDialTune()
                    logE("answer Received :$jsonObject")
                    val userId = jsonObject.getString("connectedUserId")
                    val filter = peerMediaList.single {
                        it.user.id == userId.toInt()
                    }
                    onAnswerSave(jsonObject, peerMediaList.indexOf(filter))
                    EventBus.getDefault().post(CallStatus("Connecting"))
                }
                "candidate" -> {
                    logE("iceCandidates Received :$jsonObject")
                    val userId = jsonObject.getString("connectedUserId")
                    val filter = peerMediaList.single {
                        it.user.id == userId.toInt()
                    }
                    saveIceCandidates(jsonObject, peerMediaList.indexOf(filter))
                }
                "reject" -> {
                    logE("Reject Received in listener :$jsonObject")
                    // Rejects for another chat are ignored. A single call hangs up through the
                    // main looper. In a group call only the rejecting user's tile and connection
                    // are removed, which still hangs up once only the local tile is left.
                    if (chatId == jsonObject.getString("chatId")) {
                        val userId = jsonObject.getString("connectedUserId")
                        if (jsonObject.getString("callType") == "single") {
                            logE("Hangup called 3")
                            Handler(Looper.getMainLooper()).post { hangup() }

                        } else {

                            val userFilter = peerMediaList.filter {
                                it.user.id == userId.toInt()
                            }
                            if (userFilter.isNotEmpty()) {
                                val index = peerMediaList.indexOf(userFilter[0])
                                logE("Disconnecting :$userFilter")
                                closeConnection(index)
                            }
                        }
                    }
                }
                "callaccepted" -> hangup()
                "switchvideo" -> {
                    // switchvideo flips the sender's video flag so that the tile shows either
                    // video or the avatar.
                    val userId = jsonObject.getString("senderId")
                    val enableVideo = jsonObject.getBoolean("enableVideo")
                    val filter = peerMediaList.single {
                        it.user.id == userId.toInt()
                    }
                    val index = peerMediaList.indexOf(filter)
                    filter.isVideo = enableVideo
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, index))
                }
            }
        } catch (e: NoSuchElementException) {
            logE("no such element found :" + e.message)
        } catch (e: IllegalArgumentException) {
            logE("several elements found :" + e.message)
        }
    }

    /**
     * Caller side of one peer: builds a local PeerData for index, creates the connection and sends
     * an offer, then posts Ringing.
     */
    private fun consumeReadyForCall(
        userId: String,
        index: Int,
        jsonObject: JSONObject
    ) {
        val chatId = jsonObject.getString("chatId")
        val callId = jsonObject.getString("callId")
        val isVideo = jsonObject.getBoolean("isVideo")
        val sessionId = jsonObject.getString("sessionId")
        val socketId = jsonObject.getString("socketId")
        val peerData = PeerData(
            index, userId, chatId, callId,
            isVideo, sessionId, socketId
        )
        createPeerConnection(peerData)
        val name = jsonObject.getString("name")
        doCall(name, peerData)
        EventBus.getDefault().post(CallStatus("Ringing"))
    }

    /**
     * Dial tone while waiting for an answer: a 1500 ms tone every 4000 ms on the voice-call stream
     * at full volume.
     */
    private fun startDialTune() {
        try {
            stopDialTune()
            toneGenerator = ToneGenerator(AudioManager.STREAM_VOICE_CALL, 100)
            dialTuneHandler = Handler(Looper.getMainLooper())
            dialtuneRunnable = object : Runnable {
                override fun run() {
                    toneGenerator?.startTone(35, 1500)
                    dialTuneHandler?.postDelayed(this, 4000)
                }
            }
            dialtuneRunnable?.let { dialTuneHandler?.post(it) }
        } catch (e: Exception) {
            logE("Exception while playing dial Tune :" + e.message)
        }
    }

    /**
     * Server events about new calls. Nothing here catches JSON errors, so a missing key throws out
     * of this method.
     */
    override fun newCallListener(jsonObject: JSONObject) {
        when (jsonObject.getString("type")) {
            "newcallreceived" -> {
                // newcallreceived confirms that the callee is ringing. The caller starts the dial
                // tone once and, for video, switches to the speaker.
                isNewCallReceived = true
                logE("New Call Received :$jsonObject")
                if (initiator == true) {
                    initiator = false
                    startDialTune()
                }
                EventBus.getDefault().post(CallStatus("Ringing..."))
                if (isVideo == true) {
                    turnOnSpeakers()
                }
            }
            "newcall" -> {

                // A newcall for the current chat and call is answered with readyforcall. Any other
                // incoming call is declined by sending a hangout for that call.
                if (jsonObject.getString("chatId") == chatId
                    && jsonObject.getString("callId") == callId
                ) {
                    logE("newCallListener :$jsonObject")
                    SocketIO.onReadyForCall(
                        jsonObject.getString("chatId"),
                        jsonObject.getString("name"),
                        jsonObject.getString("callId"),
                        jsonObject.getString("connectedUserId"),
                        jsonObject.getString("socketId"),
                        jsonObject.getString("sessionId")
                    )
                } else {
                    SocketIO.onHangout(
                        jsonObject.getString("chatId"),
                        jsonObject.getString("callId")
                    )
                }
            }
            "offer" -> {
                logE("newCallListener offer :$jsonObject")
                // Only the first offer passes true, so only that offer can set the call's name and
                // ids in newCallReceived.
                if (isFirstCall == true) {
                    isFirstCall = false
                    newCallReceived(jsonObject, true)
                } else {
                    newCallReceived(jsonObject, false)
                }
                // consumeNewCall answers for the peer whose offer it applied. An offer that
                // newCallReceived skips is not answered.
            }
        }
    }

    /**
     * Tears down in dependency order: capture, texture helper and source, then every peer
     * connection, then the factory that created them, then the EGL context they share. After that
     * it restores audio routing and mute, stops the timer and tones, hands signalling back to the
     * main listener and stops the service.
     */
    private fun hangup() {
        CallsGlobal.stopCallTune()
        logE("PeerConnection array :$localPeerArray")
        peerConnectionFactory?.stopAecDump()
        if (videoCapture != null) {
            videoCapture!!.stopCapture()
            videoCapture!!.dispose()
            videoCapture = null
        }
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
        videoSource?.dispose()
        videoSource = null
        if (localPeerArray != null && localPeerArray!!.isNotEmpty()) {
            for (peer in localPeerArray!!) {
                peer?.close()
            }
        }
        peerConnectionFactory?.dispose()
        peerConnectionFactory = null
        rootEglBase?.release()
        rootEglBase = null
        stopDialTune()
        turnOFFSpeakers()
        muteMicroPhone(false)
        CallsGlobal.setKeepSocketConnected(false)
        callTimeRunnable?.let { handler?.removeCallbacks(it) }
        SocketIO.setSocketCallback(null)
        SocketIO.reAssignOfferListenerToMain()
        stopSelf()

        // While the app is in the background the socket is disconnected too; otherwise it is left
        // connected.
        if (CallsGlobal.isAppInBackground()) {
            CallsGlobal.setKeepSocketConnected(false)
            SocketIO.disconnectSocket()
        }
        // Tells the call screen that the call has ended; this is posted after the service has
        // asked to stop.
        EventBus.getDefault().post(HangupCallScreen(false))
    }

    /**
     * Removes the loop first so no new tone starts. The field is cleared before stopping and
     * releasing, so a second call finds null and releases nothing twice.
     */
    private fun stopDialTune() {
        dialtuneRunnable?.let { dialTuneHandler?.removeCallbacks(it) }
        val generator = toneGenerator
        toneGenerator = null
        generator?.stopTone()
        generator?.release()
    }

    /**
     * The mode is set to MODE_IN_COMMUNICATION before the speaker is enabled, and nothing changes
     * if the speaker is already on. audioManager is assigned in onStartCommand and must be set
     * before this runs.
     */
    private fun turnOnSpeakers() {
        if (!audioManager!!.isSpeakerphoneOn) {
            logE("TURNING ON SPEAKERS")
            audioManager!!.mode = AudioManager.MODE_IN_COMMUNICATION
            audioManager!!.isSpeakerphoneOn = true
        }
    }

    /**
     * Restores MODE_NORMAL together with the earpiece; hangup calls this so the device leaves call
     * audio.
     */
    private fun turnOFFSpeakers() {
        if (audioManager!!.isSpeakerphoneOn) {
            logE("TURNING OFF SPEAKERS")
            audioManager!!.mode = AudioManager.MODE_NORMAL
            audioManager!!.isSpeakerphoneOn = false
        }
    }

    /**
     * Writes the system mute state only when it differs from mic. hangup passes false, so the
     * microphone is unmuted whenever a call ends through hangup.
     */
    private fun muteMicroPhone(mic: Boolean) {
        if (mic) {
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
     * Only a camera capturer can switch cameras. A screen capturer just logs, and with no capturer
     * nothing happens. The null handler means the result of the switch is not reported.
     */
    private fun switchCamera() {
        if (videoCapture != null) {
            if (videoCapture is CameraVideoCapturer) {
                val cameraVideoCapture = videoCapture as CameraVideoCapturer
                cameraVideoCapture.switchCamera(null)
            } else {
                logE("Camera switch is not working its not a VideoCapturur")
            }
        }
    }

    private fun logE(msg: String) {
        D.e(TAG, msg)
    }

    /**
     * Incoming-call notification on a high-importance channel, created once on Android 8 and
     * later. The full-screen intent opens the call screen, Reject broadcasts to
     * RejectCallReceiver, and Answer opens the call screen with is_call_accepted true.
     * startForeground uses the same id, making this the service's foreground notification.
     */
    private fun showIncomingNotification() {
        val notificationManager: NotificationManager? =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager?.getNotificationChannel("incoming_id") == null) {
                val channel =
                    NotificationChannel(
                        "incoming_id",
                        "Incoming Call Notification",
                        NotificationManager.IMPORTANCE_HIGH
                    )
                notificationManager?.createNotificationChannel(channel)
            }
        }

        var body: String? = null
        if (isVideo == true) {
            body = "Incoming video call from $calleeName"

        } else {
            body = "Incoming audio call from $calleeName"
        }

        val mBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, "incoming_id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(getString(R.string.app_name))
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(Color.parseColor("#179a63"))
                .setFullScreenIntent(fullScreenIntent(notificationId), true)
                .addAction(R.drawable.call_cancel, "Reject", rejectCallIntent(notificationId))
                .addAction(R.drawable.call_receive, "Answer", acceptCallIntent(notificationId))
                .setAutoCancel(true)
                .setOngoing(true)

        val notificationManagerCompact: NotificationManagerCompat =
            NotificationManagerCompat.from(this)
        notificationManagerCompact.notify(notificationId, mBuilder.build())
        startForeground(notificationId, mBuilder.build())
    }

    /**
     * The caller's Calling notification on a low-importance channel. Tapping it reopens the call
     * screen with show_screen, and it becomes the foreground notification under the shared id.
     */
    private fun showOutgoingNotification() {
        val notificationManager: NotificationManager? =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager?.getNotificationChannel("outgoing_id") == null) {
                val channel =
                    NotificationChannel(
                        "outgoing_id", "Outgoing Call Notification",
                        NotificationManager.IMPORTANCE_LOW
                    )
                notificationManager?.createNotificationChannel(channel)
            }
        }


        val intent = Intent(this, CallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("notification_click_type", "show_screen")
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId + 4, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val mBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, "outgoing_id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(calleeName)
                .setContentText("Calling")
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setContentIntent(pendingIntent)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setColor(Color.parseColor("#179a63"))

        val notificationManagerCompact: NotificationManagerCompat =
            NotificationManagerCompat.from(this)
        notificationManagerCompact.notify(notificationId, mBuilder.build())
        startForeground(notificationId, mBuilder.build())
    }

    /**
     * FLAG_ONE_SHOT lets the Answer action fire only once. Request code id+1 keeps it apart from
     * the other PendingIntents to the same activity, whose extras differ.
     */
    private fun acceptCallIntent(notificationId: Int): PendingIntent {
        val intent = Intent(this, CallActivity::class.java)
        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("is_call_accepted", true)
        intent.putExtra("notification_click_type", "accept_call")

        return PendingIntent.getActivity(
            this, notificationId + 1, intent,
            PendingIntent.FLAG_ONE_SHOT
        )
    }

    /**
     * Builds the broadcast behind both the Reject and the Hangup actions. It carries the chat id,
     * call id, push flag and notification id, so the receiver knows which call and notification it
     * concerns.
     */
    private fun rejectCallIntent(notificationId: Int): PendingIntent {
        // Send Reject Call button Broadcast
        val rejectCallIntent = Intent(this, RejectCallReceiver::class.java)

        rejectCallIntent.putExtra("kalam_chat_id", chatId)
        rejectCallIntent.putExtra("callId", callId)
        rejectCallIntent.putExtra("isFromPush", isFromPush)
        rejectCallIntent.putExtra("notificationId", notificationId)
        return PendingIntent.getBroadcast(
            this, notificationId + 2, rejectCallIntent,
            0
        )
    }

    /**
     * Unlike acceptCallIntent, it passes is_call_accepted false and no click type. Request code
     * id+3 keeps its extras separate from the other PendingIntents.
     */
    private fun fullScreenIntent(notificationId: Int): PendingIntent {
        val intent = Intent(this, CallActivity::class.java)
        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("is_call_accepted", false)

        return PendingIntent.getActivity(
            this, notificationId + 3, intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Replaces the ringing or calling notification under the same id with an ongoing-call text and
     * a Hangup action. It is called on answer and on the first CONNECTED. FLAG_UPDATE_CURRENT
     * refreshes the pending intent's extras on each call.
     */
    fun showCallAcceptedNotification() {
        val notificationManager: NotificationManager? =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager?.getNotificationChannel("ongoing_id") == null) {
                val channel =
                    NotificationChannel(
                        "ongoing_id", "Ongoing Call Notification",
                        NotificationManager.IMPORTANCE_LOW
                    )
                notificationManager?.createNotificationChannel(channel)
            }
        }

        val body: String
        if (isVideo == true) {
            body = "Ongoing video call"
        } else {
            body = "Ongoing voice call"
        }

        val intent = Intent(this, CallActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("chat_user_name", calleeName)
        intent.putExtra("isVideoCall", isVideo)
        intent.putExtra("chat_user_picture", callImage)
        intent.putExtra("caller_initiator", initiator)
        intent.putExtra("notification_click_type", "update_screen")
        val pendingIntent = PendingIntent.getActivity(
            this,
            notificationId + 5, intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        val mBuilder: NotificationCompat.Builder =
            NotificationCompat.Builder(this, "ongoing_id")
                .setSmallIcon(getNotificationIcon())
                .setContentTitle(getString(R.string.app_name))
                .setContentText(body)
                .setPriority(NotificationCompat.PRIORITY_LOW)
                .setColor(Color.parseColor("#179a63"))
                .setContentIntent(pendingIntent)
                .addAction(R.drawable.call_cancel, "Hangup", rejectCallIntent(notificationId))

        val notificationManagerCompact: NotificationManagerCompat =
            NotificationManagerCompat.from(this)
        notificationManagerCompact.notify(notificationId, mBuilder.build())
        startForeground(notificationId, mBuilder.build())
    }

    /**
     * Unregisters from EventBus so that no further events reach the stopped service.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Entry point of the media setup: nothing WebRTC-related exists until the screen reports that
     * permissions were granted. If they are denied, the service keeps ringing or calling without
     * media.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPermissionsGranted(event: PermissionsGranted) {
        logE("Event Received in WebrtcService :$event")
        if (event.isPermissionsGranted) {
            intent?.let {
                startWebrtc(it)
            }
        }
    }

    /**
     * Handles buttons on the call screen. answer_clicked swaps in the ongoing notification and
     * tells the server this device is ready, after which the caller sends an offer.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onClickingEvents(event: ClickEvents) {
        logE("Event Received in WebrtcService :$event")
        when (event.event) {
            "answer_clicked" -> {
                showCallAcceptedNotification()
                SocketIO.onReadyForCall(
                    chatId.toString(),
                    calleeName.toString(),
                    callId.toString(),
                    connectedUserId.toString(),
                    socketId.toString(),
                    sessionId.toString()
                )
            }
            "hangup_clicked" -> {
                // The server is told first, while chatId and callId are still set, and the local
                // teardown follows.
                SocketIO.onHangout(chatId.toString(), callId.toString())
                logE("Hangup called 4")
                hangup()
            }
            "camera_switch_clicked" -> {
                switchCamera()
            }
            "camera_off_clicked" -> {
                // The local tile is found by the stored user id. Camera off stops capture, tells
                // the others through switchToVideo and hides the local video. Camera on restarts
                // capture at 1280x720 and 22 fps.
                val filter = peerMediaList.single {
                    it.user.id == sharedPrefsHelper.getUserId()
                }
                val index = peerMediaList.indexOf(filter)
                if (event.isCameraOff) {
                    videoCapture?.stopCapture()
                    SocketIO.switchToVideo(
                        chatId.toString(),
                        false
                    )
                    filter.isVideo = false
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, index))
                } else {
                    videoCapture?.startCapture(1280, 720, 22)
                    SocketIO.switchToVideo(
                        chatId.toString(),
                        true
                    )
                    filter.isVideo = true
                    EventBus.getDefault()
                        .post(PeerMediaEvent(peerMediaList, index))
                }
            }
        }
    }

    /**
     * Collects the current participants for the member picker, with first and last name joined
     * without a space; for example, Ann and Lee give AnnLee. The picker is started for a result
     * with request code 1025 from the event's context.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddParticipants(event: AddParticipantsEvent) {
        logE("Event Received in WebrtcService :$event")
        val list = arrayListOf<GroupUsers>()
        peerMediaList.forEach {
            list.add(GroupUsers(0, it.user.id, it.user.firstname + it.user.lastname, it.user.profile_image))
        }

        val i = Intent(this, SelectGroupConvoMembersActivity::class.java)

        i.putExtra("add_members", true)
        i.putExtra("GROUP_MEMBERS", list as Serializable)

        event.context.startActivityForResult(i, 1025)
    }

    /**
     * Invites each picked member into the current call by id through the socket, and a null list
     * does nothing. Their connections are set up when their readyforcall arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddParticipantsList(event: AddParticipantsListEvent) {
        logE("Event Received in WebrtcService :$event")
        event.members?.forEach {
            Globals.toast(this, "Calling ${it.firstname}")
            SocketIO.addToCallSocket(chatId.toString(), callId.toString(), it.id.toString())
        }
    }

    /**
     * Replays state to a call screen that has just subscribed. It posts the EGL context after 100
     * ms, then after 500 ms the call details, the connected status with its start time, the tile
     * list and the speaker and mute state. Without updateMe, only Ringing is resent, and only
     * after the callee has started ringing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun feedCallScreen(event: FeedCallScreenEvent) {
        logE("Event Received in WebrtcService :$event")

        Handler().postDelayed({
            EventBus.getDefault().post(
                EglBaseModel(rootEglBase?.eglBaseContext)
            )
        }, 100)
        if (event.updateMe) {

            Handler().postDelayed({
                EventBus.getDefault().post(
                    UpdateScreenEvent(calleeName, isVideo, callImage, initiator, isFirstCall)
                )
            }, 500)

            Handler().postDelayed({
                EventBus.getDefault()
                    .post(
                        ConnectionStatusEvent("Connected", false, timeWhenCallStarted)
                    )
            }, 500)


            Handler().postDelayed({
                EventBus.getDefault()
                    .post(
                        PeerMediaEvent(peerMediaList, -1)
                    )
            }, 500)

            Handler().postDelayed({
                EventBus.getDefault().post(CallButtonsSettings(isSpeakerEnabled, isMuted, null))
            }, 500)
        } else {
            if (isNewCallReceived) {
                EventBus.getDefault().post(CallStatus("Ringing"))
            }
        }
    }

    /**
     * Keeps isSpeakerEnabled in step with the audio routing so that feedCallScreen reports the
     * real state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun speakerSettings(event: SpeakerSettings) {
        logE("Event Received in WebrtcService :$event")
        if (event.isSpeakerEnabled) {
            isSpeakerEnabled = true
            turnOnSpeakers()
        } else {
            isSpeakerEnabled = false
            turnOFFSpeakers()
        }

    }

    /**
     * Keeps isMuted in step with the microphone so that feedCallScreen's CallButtonsSettings
     * matches it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun muteSettings(event: MuteSettings) {
        logE("Event Received in WebrtcService :$event")
        if (event.isMuted) {
            muteMicroPhone(true)
            isMuted = true
        } else {
            isMuted = false
            muteMicroPhone(false)
        }

    }

    /**
     * Same as answer_clicked, but it also stores whether the call was accepted. That value decides
     * in newCallListener whether the first offer sets the call's name and ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendReadForCall(event: SendReadyForCall) {
        logE("Event Received in WebrtcService :$event")
        showCallAcceptedNotification()
        isFirstCall = event.isCallAccepted
        SocketIO.onReadyForCall(
            chatId.toString(),
            calleeName.toString(),
            callId.toString(),
            connectedUserId.toString(),
            socketId.toString(),
            sessionId.toString()
        )
    }

    /**
     * Reports the name and start time only for a call that has connected; a ringing or unanswered
     * call posts nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCheckingService(event: CheckServiceEvent) {
        logE("Event Received in WebrtcService :$event")
        if (timeWhenCallStarted != 0L) {
            Handler().postDelayed({
                EventBus.getDefault().post(CallInfoEvent(calleeName.toString(), timeWhenCallStarted))
            }, 100)
        }
    }
}
