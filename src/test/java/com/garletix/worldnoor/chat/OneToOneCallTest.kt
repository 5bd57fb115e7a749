/*
 * Drives a one-to-one audio call end to end under Robolectric. call() registers two users and
 * signs the caller in. It opens their chat through MainActivity and ChatActivity, taps the audio
 * button, then builds WebrtcService and CallActivity by hand from the intents that tap started.
 * The callee is a ChatUsers.Peer with its own socket: it records the events it receives in got and
 * sends replies with emit, so each test scripts the callee's side and checks what reached it.
 * Lifecycle objects built along the way are queued in ends and torn down after each test.
 */
package com.garletix.worldnoor.chat

import android.Manifest
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.services.WebrtcService
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.fragment.ChatFragment
import com.garletix.worldnoor.webrtc.CallActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Ann calls Bob from the chat screen; Bob's device (a socket of its own) rings, answers over offer/answer/candidate, rejects or lets it ring out. */
@RunWith(RobolectricTestRunner::class)
class OneToOneCallTest {
    val app = RuntimeEnvironment.getApplication()
    /**
     * Cleanup actions queued by call() and run in order by destroy(); runCatching keeps one
     * failing teardown from skipping the rest.
     */
    val ends = mutableListOf<() -> Unit>()

    /** What the OS does once a call stops: the stopped service and the closed screen are destroyed (they leave the EventBus). */
    @After
    fun destroy() = ends.forEach { runCatching(it) }

    /**
     * Everything a test needs about one placed call; at is the uptime in ms taken just before the
     * call screen starts, which the no-answer test measures its timeout from.
     */
    class Call(val peer: ChatUsers.Peer, val service: WebrtcService, val screen: CallActivity, val ring: JSONObject, val at: Long) {
        /**
         * Payload of the latest event of that name the callee received, or null if none has come
         * yet, so tests can poll it inside settle.
         */
        fun got(event: String) = peer.got.lastOrNull { it.first == event }?.second
        /**
         * Builds a new JSON object with the ring's chat and call ids on each call, so the callee's
         * replies address this call and further put calls never change the ring.
         */
        fun ids() = JSONObject().put("chatId", ring.getString("chatId")).put("callId", ring.getString("callId"))
    }

    /** Ann opens her chat with Bob and taps the audio call button; the service and call screen it starts run. */
    fun call(): Call {
        // The server and providers must be up before any user is registered or any screen is
        // built.
        StartApp.startServer(); StartApp.installProviders()
        // Camera and microphone are granted up front so the call screen does not stop at a
        // permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        // The callee's socket is set up with only these event names, and got can hold only them.
        val peer = ChatUsers.Peer(bob.token, "newcall", "offer", "candidate", "switchvideo", "reject")
        // A message from the callee creates the conversation, so the caller's chat list has
        // exactly one row to open.
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "call me"))
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        // One row means the conversation has loaded; tapping it asks MainActivity to start
        // ChatActivity.
        settle { list.childCount == 1 }
        list.getChildAt(0).performClick()
        // Robolectric records started activities without launching them, so the chat screen is
        // built from the intent captured on main.
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()

        chat.findViewById<View>(R.id.audioCallBtn).performClick()
        // The tap only starts the service; the test builds it from the captured intent and runs
        // its start command, which is what launches CallActivity.
        val serviceIntent = shadowOf(chat).nextStartedService
        assertEquals(WebrtcService::class.java.name, serviceIntent.component!!.className)
        val serviceController = Robolectric.buildService(WebrtcService::class.java, serviceIntent).create().startCommand(0, 1)
        val service = serviceController.get()
        // Queued before the screen's teardown, so the service is destroyed before the call screen
        // and MainActivity.
        ends += { serviceController.destroy() }
        // The service, not the chat screen, starts CallActivity, so its intent is read from the
        // application's shadow.
        val callIntent = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, callIntent.component!!.className)
        // the screen asks to lift the lock screen with no callback; Robolectric's keyguard calls it back unless locked
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        val at = SystemClock.uptimeMillis() // the screen's start starts the call and its no-answer timer
        val screenController = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup()
        val screen = screenController.get()
        ends += { screenController.destroy(); main.finish() }
        shadowOf(screen).setIsTaskRoot(false) // the service's NEW_TASK start joins the app's open task (same affinity)
        // The ring has reached the callee once its socket has recorded a newcall.
        settle { peer.got.any { it.first == "newcall" } }
        val ring = peer.got.first { it.first == "newcall" }.second
        // The ring carries the caller's full name and her user id as connectedUserId, which the
        // readyforcall reply later sends back.
        assertEquals("Ann Lee", ring.getString("name")); assertEquals(ann.id.toString(), ring.getString("connectedUserId"))
        return Call(peer, service, screen, ring, at)
    }

    /**
     * Shared end of every call test: the service must stop itself and the call screen must be
     * finishing. The callee's socket closes only after that, so it cannot carry events into the
     * next test.
     */
    fun ended(c: Call) {
        settle { shadowOf(c.service).isStoppedBySelf && c.screen.isFinishing }
        assertTrue(shadowOf(c.service).isStoppedBySelf); assertTrue(c.screen.isFinishing)
        c.peer.socket.close()
    }

    @Test
    fun callRingsTheOtherSideAndRejectEndsIt() {
        val c = call()
        // A reject carrying this call's ids ends the call on the caller's side without any action
        // there.
        c.peer.emit("reject", c.ids().put("type", "reject"))
        ended(c)
    }

    @Test
    fun answeredCallConnectsAndVideoSwitchReachesTheOtherSide() {
        val c = call()
        // Bob's readyforcall as the app sends it (SocketIO.onReadyForCall): the stand-in adds his photo and the call's kind
        c.peer.emit("readyforcall", c.ids().put("type", "readyforcall").put("name", "Bob Lee").put("sessionId", c.ring.getString("callId"))
            .put("socketId", c.peer.socket.id()).put("connectedUserId", c.ring.getString("connectedUserId")))
        // readyforcall makes the caller create its offer, gather candidates and send both to the
        // callee.
        settle { c.got("offer") != null && c.got("candidate") != null }
        // The offer reports an audio-only call and has a photoUrl; its SDP has an audio media line
        // and the candidate is a host candidate.
        assertEquals(false, c.got("offer")!!.getBoolean("isVideo")); assertTrue(c.got("offer")!!.has("photoUrl"))
        assertTrue(c.got("offer")!!.getJSONObject("offer").getString("sdp").contains("m=audio"))
        assertTrue(c.got("candidate")!!.getJSONObject("candidate").getString("sdp").contains("typ host"))
        val status = c.screen.findViewById<TextView>(R.id.tvCallStatus)
        assertEquals(View.VISIBLE, status.visibility) // no answer from Bob yet: still calling

        // A minimal answer SDP with one audio section whose mid 0 matches the sdpMid of the
        // candidate sent below.
        val sdp = "v=0\r\ns=-\r\nm=audio 9 UDP/TLS/RTP/SAVPF 0\r\na=mid:0\r\na=msid:bob bob-audio\r\n"
        c.peer.emit("answer", c.ids().put("type", "answer").put("offer", JSONObject().put("sdp", sdp)))
        c.peer.emit("candidate", c.ids().put("type", "candidate").put("candidate", JSONObject().put("sdpMid", "0").put("sdpMLineIndex", 0)
            .put("sdp", "candidate:1 1 udp 2122260223 127.0.0.1 50000 typ host")))
        val chronometer = c.screen.findViewById<View>(R.id.chronometer)
        // Once the answer and candidate are applied, the chronometer shows and the calling status
        // hides, which is how the screen marks a connected call.
        settle { chronometer.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, chronometer.visibility); assertEquals(View.GONE, status.visibility)

        // Ann turns her camera on: Bob is told; Bob turns his on: his tile shows video
        c.screen.findViewById<View>(R.id.btnCameraOff).performClick()
        // Tapping the camera-off button turns the caller's camera on and sends switchvideo with
        // enableVideo true.
        settle { c.got("switchvideo") != null }
        assertEquals(true, c.got("switchvideo")!!.getBoolean("enableVideo"))
        // The callee's switchvideo carries only the chat id, with no call id.
        c.peer.emit("switchvideo", JSONObject().put("chatId", c.ring.getString("chatId")).put("enableVideo", true))
        val tiles = c.screen.findViewById<RecyclerView>(R.id.recyclerview)
        // Finds the laid-out tile whose name is Bob Lee and returns its remote video visibility,
        // or null while no such tile is shown.
        fun bobVideo() = (0 until tiles.childCount).map { tiles.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(R.id.tvName).text == "Bob Lee" }?.findViewById<View>(R.id.remoteVideoView)?.visibility
        settle { bobVideo() == View.VISIBLE }
        assertEquals(View.VISIBLE, bobVideo())

        // Hanging up sends reject with this call's id to the callee, then ends the call as a
        // received reject does.
        c.screen.findViewById<View>(R.id.ibHangUp).performClick()
        settle { c.got("reject") != null }
        assertEquals(c.ring.getString("callId"), c.got("reject")!!.getString("callId"))
        ended(c)
    }

    /** Bob calls Ann while her app is open: the call service starts ringing for it, as for a pushed call. */
    @Test
    fun incomingCallWhileTheAppIsOpenStartsTheCallService() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        // This socket listens only for new_message, and the first one it receives carries the
        // conversation id that serves as the chat id below.
        val peer = ChatUsers.Peer(bob.token, "new_message")
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "call me"))
        settle { peer.got.isNotEmpty() }
        val chatId = peer.got.first().second.getInt("conversation_id").toString()
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // A newcall can only reach the caller's app once its socket is connected.
        settle { com.garletix.worldnoor.socket.SocketManager.socket?.connected() == true }
        // The call arrives with no call screen open, so the app itself must start the ringing
        // service.
        peer.emit("newcall", JSONObject().put("chatId", chatId).put("isVideo", false))
        // Waits for any service start on the application; it must be WebrtcService, carrying the
        // chat id and the caller's full name as extras.
        settle { shadowOf(app).peekNextStartedService() != null }
        val ring = shadowOf(app).nextStartedService
        assertEquals(WebrtcService::class.java.name, ring.component!!.className)
        assertEquals(chatId, ring.getStringExtra("kalam_chat_id")); assertEquals("Bob Lee", ring.getStringExtra("chat_user_name"))
        main.finish(); peer.socket.close()
    }

    @Test
    fun unansweredCallEndsAfterAMinute() {
        val c = call()
        // Idles the main looper to 59 s after at: with at = 1000 and uptime now 4000, idleFor gets
        // 56000 ms and lands at 60000. That is just short of a minute, so no reject has been sent
        // yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(c.at + 59_000 - SystemClock.uptimeMillis()))
        assertEquals(null, c.got("reject")); assertTrue(!c.screen.isFinishing)
        // Two more seconds pass the minute, so the no-answer timer fires and sends reject with
        // this call's id.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        settle { c.got("reject") != null }
        assertEquals(c.ring.getString("callId"), c.got("reject")!!.getString("callId"))
        ended(c)
    }
}
