package com.garletix.worldnoor.chat

import android.Manifest
import android.view.View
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 24: Ann calls Bob from the chat screen; Bob's device rings over the socket; Bob rejecting ends Ann's call. */
@RunWith(RobolectricTestRunner::class)
class OneToOneCallTest {
    @Test
    fun callRingsTheOtherSideAndRejectEndsIt() {
        StartApp.startServer(); StartApp.installProviders()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        val peer = ChatUsers.Peer(bob.token, "newcall")
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "call me"))
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        settle { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()

        chat.findViewById<View>(R.id.audioCallBtn).performClick()
        val serviceIntent = shadowOf(chat).nextStartedService
        assertEquals(WebrtcService::class.java.name, serviceIntent.component!!.className)
        val service = Robolectric.buildService(WebrtcService::class.java, serviceIntent).create().startCommand(0, 1).get()
        val callIntent = shadowOf(app).nextStartedActivity
        assertEquals(CallActivity::class.java.name, callIntent.component!!.className)
        // the screen asks to lift the lock screen with no callback; Robolectric's keyguard calls it back unless locked
        shadowOf(app.getSystemService(android.app.KeyguardManager::class.java)).setKeyguardLocked(true)
        val call = Robolectric.buildActivity(CallActivity::class.java, callIntent).setup().get()
        shadowOf(call).setIsTaskRoot(false) // the service's NEW_TASK start joins the app's open task (same affinity)
        settle { peer.got.isNotEmpty() }
        val ring = peer.got.first().second
        assertEquals("Ann Lee", ring.getString("name")); assertEquals(ann.id.toString(), ring.getString("connectedUserId"))

        peer.emit("reject", JSONObject().put("type", "reject").put("chatId", ring.getString("chatId")).put("callId", ring.getString("callId")))
        settle { shadowOf(service).isStoppedBySelf }
        assertTrue(shadowOf(service).isStoppedBySelf)
        settle { call.isFinishing }
        assertTrue(call.isFinishing)
        peer.socket.close()
    }
}
