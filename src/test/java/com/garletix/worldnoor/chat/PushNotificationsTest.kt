/*
 * Feeds data-only RemoteMessage pushes straight into MyFirebaseMessagingService.onMessageReceived
 * and checks what the app does with them. For notification types it finds the posted notification
 * by title and reads the intent its tap sends; for a call push it reads the service the app
 * starts. notice builds the payload with notification, meta and data as JSON strings and always
 * puts post_id 7 in meta. tap depends on each type's title being unique, since it is "T " plus the
 * type.
 */
package com.garletix.worldnoor.chat

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.feature_chat.presentation.ui.activity.NewChatActivity
import com.garletix.worldnoor.notifications.MyFirebaseMessagingService
import com.garletix.worldnoor.sfu.SFUService
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.NotificationsActivity
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Each push type shows its notification, whose tap opens the screen the code names; a call push starts the call service. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationsTest {
    val app: Application = RuntimeEnvironment.getApplication()
    /**
     * One service instance per test; pushes call it directly rather than arriving through
     * Firebase.
     */
    val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()

    // a notification's id is the time in ms: one push per ms, as they come (the same ms replaces)
    fun push(vararg data: Pair<String, String>) { Thread.sleep(2); service.onMessageReceived(RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })) }

    /**
     * Every value is a string, as in a real push, so the nested objects are serialized; meta's
     * post_id 7 is what the feed-type taps must carry.
     */
    fun notice(type: String, data: JSONObject = JSONObject()) = push("type" to type, "sender_profile_image" to "",
        "notification" to JSONObject().put("title", "T $type").put("body", "B $type").toString(), "meta" to JSONObject().put("post_id", 7).toString(), "data" to data.toString())

    /** The intent that the tap on the notification of this type sends. */
    fun tap(type: String) = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        .first { it.extras.getString("android.title") == "T $type" }.let { shadowOf(it.contentIntent).savedIntent }

    @Test
    fun eachTypeOpensItsScreen() {
        // A new_message push opens the chat screen with the conversation id and sender name taken
        // from data.
        notice("new_message", JSONObject().put("conversation_id", 5).put("conversation_type", "single").put("full_name", "Bob Lee").put("profile_image", ""))
        tap("new_message").let { tap ->
            assertEquals(NewChatActivity::class.java.name, tap.component!!.className)
            assertEquals(5, tap.getIntExtra("conversation_id", 0)); assertEquals("Bob Lee", tap.getStringExtra("name"))
        }
        // Each of these feed-type pushes opens the post's comments, with meta's post_id passed as
        // notification_post_id.
        for (type in listOf("new_comment_NOTIFICATION", "new_like_NOTIFICATION", "new_dislike_NOTIFICATION", "new_post_share_NOTIFICATION", "live_stream_NOTIFICATION")) {
            notice(type)
            assertEquals(CommentDetailActivity::class.java.name, tap(type).component!!.className)
            assertEquals(7, tap(type).getIntExtra("notification_post_id", 0))
        }
        // A friend request opens the notifications list instead.
        notice("new_friend_request")
        assertEquals(NotificationsActivity::class.java.name, tap("new_friend_request").component!!.className)
    }

    @Test
    fun callPushStartsTheCallService() {
        // The call path needs a running server and a signed-in user before the push is handled.
        StartApp.startServer()
        ChatUsers.signIn(ChatUsers.register("Cal"))
        // nType call, not type, selects the call path; every value is a string, and isVideo "true"
        // comes back as a boolean extra.
        push("nType" to "call", "roomId" to "r1", "chatId" to "3", "connectedUserId" to "9", "callerName" to "Bob Lee", "callId" to "c1",
            "isVideo" to "true", "photoUrl" to "", "socketId" to "s", "sessionId" to "c1", "callType" to "single")
        // This single-type call push starts SFUService, with the room id, video flag and caller
        // name as extras.
        val started = shadowOf(app).nextStartedService
        assertEquals(SFUService::class.java.name, started.component!!.className)
        assertEquals("r1", started.getStringExtra("kalam_room_id")); assertEquals(true, started.getBooleanExtra("isVideoCall", false))
        assertEquals("Bob Lee", started.getStringExtra("chat_user_name"))
    }
}
