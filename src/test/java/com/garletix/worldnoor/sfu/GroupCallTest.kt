package com.garletix.worldnoor.sfu

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.notifications.MyFirebaseMessagingService
import com.garletix.worldnoor.services.CallWaitingBroadcast
import com.garletix.worldnoor.services.CallWaitingService
import com.garletix.worldnoor.ui.activity.CallActivity
import com.google.firebase.messaging.RemoteMessage
import io.socket.client.Ack
import io.socket.client.IO
import org.json.JSONObject
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Ann starts a group (SFU) call; Bob's phone gets the call push, he answers, joins the room through the room
 * server and both see each other in the participant list. A second call during it offers Reject or End & Accept (one
 * waiting call per test: the buttons' pending intents keep the extras of the first waiting call while it is not sent).
 */
@RunWith(RobolectricTestRunner::class)
class GroupCallTest {
    val app = RuntimeEnvironment.getApplication()
    val ends = mutableListOf<() -> Unit>()

    /** What the OS does once a call stops: its services and screen are destroyed (they leave the EventBus). */
    @After
    fun destroy() = ends.forEach { runCatching(it) }

    /** A user's socket to the room server, as SocketSFU opens it. */
    class RoomPeer(val id: Int) {
        val got = CopyOnWriteArrayList<Pair<String, JSONObject>>()
        val socket = IO.socket(System.getProperty("worldnoor.server")!!, IO.Options().apply { query = "user_id=$id"; forceNew = true }).apply {
            listOf("room:joined", "room:left").forEach { e -> on(e) { got.add(e to it[0] as JSONObject) } }
            connect()
        }
        fun join(room: String, name: String) {
            socket.emit("room:request-join", JSONObject().put("room_id", room).put("room_type", "mediasoup-sfu").put("user_id", id))
            socket.emit("room:joined", JSONObject().put("room_id", room).put("room_type", "mediasoup-sfu").put("user_id", id)
                .put("user", JSONObject().put("id", id).put("name", name).put("profile_pic", "")).put("is_video_on", "1").put("is_audio_on", "1"))
        }
    }

    /** The caller's chat socket starts a call in the conversation; the answer is the server's ring, as its push carries it. */
    fun startCall(caller: ChatUsers.Peer, chatId: Int): JSONObject {
        val ack = LinkedBlockingQueue<JSONObject>()
        caller.socket.emit("startNewCall", JSONObject().put("chatId", chatId).put("isVideo", true), Ack { ack.add(it[0] as JSONObject) })
        return ack.poll(10, TimeUnit.SECONDS)!!
    }

    fun conversation(by: ChatUsers.User, type: String, vararg with: ChatUsers.User) = ChatUsers.post("chat/api/conversation/create",
        "token" to by.token, "conversation_type" to type, "conversation_name" to "Call", *with.map { "member_ids" to it.id }.toTypedArray())
        .getJSONObject("data").getInt("conversation_id")

    fun nextService(cls: Class<*>): Intent {
        while (true) { val i = shadowOf(app).nextStartedService!!; if (i.component!!.className == cls.name) return i }
    }

    fun actions(id: Int) = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(id).actions

    class GroupCall(val bob: ChatUsers.User, val annRoom: RoomPeer, val service: SFUService)

    /** Ann starts a call in a group with Bob; Bob's phone gets the call push, he taps Answer and the call screen joins the room. */
    fun answeredGroupCall(): GroupCall {
        StartApp.startServer(); StartApp.installProviders()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        val group = conversation(ann, "group", bob, cat)
        val annChat = ChatUsers.Peer(ann.token, "newcallreceived")
        val call = startCall(annChat, group)
        val annRoom = RoomPeer(ann.id); annRoom.join(call.getString("roomId"), "Ann Lee")
        settle(200) { annRoom.got.any { it.first == "room:joined" } } // Ann is in the room before Bob answers
        ends += { annChat.socket.close(); annRoom.socket.close() }

        ChatUsers.signIn(bob)
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            mapOf("nType" to "call", "roomId" to call.getString("roomId"), "chatId" to "$group", "connectedUserId" to "${ann.id}", "callerName" to "Ann Lee",
                "callId" to call.getString("callId"), "isVideo" to "true", "photoUrl" to "", "socketId" to "s", "sessionId" to call.getString("callId"),
                "callType" to "group").forEach { (k, v) -> putString(k, v) } }))
        val serviceController = Robolectric.buildService(SFUService::class.java, nextService(SFUService::class.java)).create().startCommand(0, 1)
        ends += { EventBus.getDefault().unregister(serviceController.get()); serviceController.destroy() } // a call that goes on leaves no listener behind
        settle(200) { annChat.got.isNotEmpty() }
        assertEquals("newcallreceived", annChat.got.first().second.getString("type")) // Ann's phone hears it rings

        val answer = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.first { n -> n.actions?.any { it.title == "Answer" } == true }
            .actions.first { it.title == "Answer" }.actionIntent
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        val screenController = Robolectric.buildActivity(CallActivity::class.java, shadowOf(answer).savedIntent).setup()
        ends += { screenController.destroy() }
        val screen = screenController.get()
        shadowOf(screen).setIsTaskRoot(false)
        val tiles = screen.findViewById<RecyclerView>(R.id.recyclerview)
        fun names() = (0 until tiles.childCount).map { tiles.getChildAt(it).findViewById<TextView>(R.id.tvName).text.toString() }
        settle(200) { "Ann Lee" in names() }
        assertTrue(names().toString(), "Ann Lee" in names())
        settle(200) { annRoom.got.any { it.first == "room:joined" && it.second.getJSONObject("participants").has("${bob.id}") } }
        assertTrue(annRoom.got.any { it.first == "room:joined" && it.second.getJSONObject("participants").has("${bob.id}") }) // Ann's list shows Bob
        return GroupCall(bob, annRoom, serviceController.get())
    }

    /** Someone else calls Bob during the call: the call waiting notification comes up with its two buttons. */
    fun waitingCall(g: GroupCall, name: String): Pair<ChatUsers.Peer, JSONObject> {
        val other = ChatUsers.register(name)
        val chat = ChatUsers.Peer(other.token, "reject")
        ends += { chat.socket.close() }
        val call = startCall(chat, conversation(other, "single", g.bob))
        settle(200) { shadowOf(app).peekNextStartedService()?.component?.className == CallWaitingService::class.java.name }
        Robolectric.buildService(CallWaitingService::class.java, nextService(CallWaitingService::class.java)).create().startCommand(0, 1).also { ends += { it.destroy() } }
        assertEquals(listOf("Reject", "End & Accept"), actions(201).map { it.title.toString() })
        return chat to call
    }

    @Test
    fun bobAnswersTheGroupCallAndSeesAnnAndRejectsASecondCall() {
        val g = answeredGroupCall()
        val (cat, _) = waitingCall(g, "Cat")
        CallWaitingBroadcast().onReceive(app, shadowOf(actions(201)[0].actionIntent).savedIntent)
        settle(200) { cat.got.isNotEmpty() }
        assertEquals("reject", cat.got.first().second.getString("type"))
        assertTrue(!shadowOf(g.service).isStoppedBySelf) // the group call goes on
    }

    @Test
    fun endAndAcceptLeavesTheRoomAndStartsTheWaitingCall() {
        val g = answeredGroupCall()
        val (_, dan) = waitingCall(g, "Dan")
        CallWaitingBroadcast().onReceive(app, shadowOf(actions(201)[1].actionIntent).savedIntent)
        assertTrue(shadowOf(g.service).isStoppedBySelf)
        val next = nextService(SFUService::class.java)
        assertEquals(dan.getString("roomId"), next.getStringExtra("kalam_room_id"))
        assertTrue(next.getBooleanExtra("is_waiting_call_accepted", false))
        settle(200) { g.annRoom.got.any { it.first == "room:left" && it.second.getString("user_id") == "${g.bob.id}" } }
        assertTrue(g.annRoom.got.any { it.first == "room:left" && it.second.getString("user_id") == "${g.bob.id}" })
    }
}
