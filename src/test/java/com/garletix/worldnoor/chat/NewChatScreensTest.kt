package com.garletix.worldnoor.chat

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.feature_chat.presentation.ui.activity.NewChatActivity
import com.garletix.worldnoor.notifications.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ArchiveFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ChatActiveStatusFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ChatBlockedContactsFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ChatListingFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ChatSettingsFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.CreateConversationFragmentNew
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.CreateGroupFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.MessageRequestsFragment
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 23: the new chat screens: the listing (conversations, friends, search) and the settings screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class NewChatScreensTest {
    @Test
    fun listingShowsConversationsAndFriendsSearchesAndOpensSettingsAndChat() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        ChatUsers.post("api/user/block_user", "token" to ann.token, "user_id" to cat.id)
        ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to bob.id)
        ChatUsers.post("api/user/accept_friend_request", "token" to bob.token, "user_id" to ann.id)
        val peer = ChatUsers.Peer(bob.token)
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hello from Bob"))
        settle { ChatUsers.post("chat/api/conversations", "token" to ann.token).getJSONArray("data").length() == 1 }
        ChatUsers.signIn(ann)
        val chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
        val listing = ChatUsers.fragment(chat, ChatListingFragment::class.java).requireView()
        val rows = listing.findViewById<RecyclerView>(R.id.chatRv); val friends = listing.findViewById<RecyclerView>(R.id.rvFriends)
        settle { rows.childCount == 1 && friends.childCount == 1 }
        assertTrue(ChatUsers.texts(rows), ChatUsers.texts(rows).contains("Bob Lee") && ChatUsers.texts(rows).contains("hello from Bob"))
        assertEquals("Bob", ChatUsers.texts(friends).trim())

        listing.findViewById<EditText>(R.id.searchEt).setText("nobody")
        settle { rows.childCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
        listing.findViewById<EditText>(R.id.searchEt).setText("bob")
        settle { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertEquals("Bob Lee", opened.getStringExtra("name"))

        listing.findViewById<View>(R.id.createChatIv).performClick(); settle()
        val create = ChatUsers.fragment(chat, CreateConversationFragmentNew::class.java).requireView()
        val suggested = create.findViewById<RecyclerView>(R.id.suggestedRv)
        settle { suggested.childCount == 1 }
        suggested.getChildAt(0).performClick()
        create.findViewById<View>(R.id.createChatBtn).performClick()
        settle { shadowOf(chat).peekNextStartedActivity() != null }
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        assertEquals(opened.getIntExtra("conversation_id", 0), started.getIntExtra("conversation_id", -1))
        settle()

        ChatUsers.fragment(chat, ChatListingFragment::class.java).requireView().findViewById<View>(R.id.settingsIv).performClick(); settle()
        val settings = ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView()
        settings.findViewById<View>(R.id.llMessageRequests).performClick(); settle()
        ChatUsers.fragment(chat, MessageRequestsFragment::class.java)
        chat.onBackPressedDispatcher.onBackPressed(); settle()
        ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView().findViewById<View>(R.id.llActiveStatus).performClick(); settle()
        ChatUsers.fragment(chat, ChatActiveStatusFragment::class.java)
        chat.onBackPressedDispatcher.onBackPressed(); settle()
        ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView().findViewById<View>(R.id.llArchiveThread).performClick(); settle()
        assertEquals(0, ChatUsers.fragment(chat, ArchiveFragment::class.java).requireView().findViewById<RecyclerView>(R.id.archiveRv).adapter!!.itemCount)
        chat.onBackPressedDispatcher.onBackPressed(); settle()
        ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView().findViewById<View>(R.id.llBlockedAccounts).performClick(); settle()
        val blocked = ChatUsers.fragment(chat, ChatBlockedContactsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvBlockedContacts)
        settle { blocked.childCount == 1 }
        assertEquals("Cat Lee", ChatUsers.texts(blocked).trim())
        peer.socket.close()
    }

    /** The tap on a new-message notification opens NewChatActivity on the conversation, which ChatActivity shows. */
    @Test
    fun newMessageNotificationOpensTheConversation() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        val peer = ChatUsers.Peer(bob.token)
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "are you there?"))
        ChatUsers.signIn(ann)
        fun convos() = ChatUsers.post("chat/api/conversations", mapOf("token" to ann.token)).getJSONArray("data")
        settle { convos().length() == 1 }
        val id = convos().getJSONObject(0).getInt("conversation_id")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "new_message"); putString("sender_profile_image", "")
            putString("notification", JSONObject().put("title", "Bob Lee").put("body", "are you there?").toString())
            putString("data", JSONObject().put("conversation_id", id).put("conversation_type", "single").put("full_name", "Bob Lee").put("profile_image", "").toString())
        }))
        val tap = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .first { it.extras.getString("android.title") == "Bob Lee" }.let { shadowOf(it.contentIntent).savedIntent }
        val newChat = Robolectric.buildActivity(NewChatActivity::class.java, tap).setup().get()
        val opened = shadowOf(newChat).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertTrue(newChat.isFinishing)
        val conversation = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        val messages = conversation.findViewById<RecyclerView>(R.id.chatRecycler)
        settle { ChatUsers.texts(messages).contains("are you there?") }
        assertTrue(ChatUsers.texts(messages), ChatUsers.texts(messages).contains("are you there?"))
        peer.socket.close()
    }

    /** Two friends picked on the new-conversation screen lead to the group screen, which creates the named group with both. */
    @Test
    fun twoPickedFriendsMakeANamedGroup() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        for (f in listOf(bob, cat)) {
            ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to f.id)
            ChatUsers.post("api/user/accept_friend_request", "token" to f.token, "user_id" to ann.id)
        }
        ChatUsers.signIn(ann)
        val chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
        ChatUsers.fragment(chat, ChatListingFragment::class.java).requireView().findViewById<View>(R.id.createChatIv).performClick(); settle()
        val create = ChatUsers.fragment(chat, CreateConversationFragmentNew::class.java).requireView()
        val suggested = create.findViewById<RecyclerView>(R.id.suggestedRv)
        settle { suggested.childCount == 2 }
        suggested.getChildAt(0).performClick(); suggested.getChildAt(1).performClick()
        create.findViewById<View>(R.id.createChatBtn).performClick(); settle()
        val group = ChatUsers.fragment(chat, CreateGroupFragment::class.java).requireView()
        group.findViewById<EditText>(R.id.etGroupName).setText("Weekend ${ann.id}")
        group.findViewById<View>(R.id.saveBtn).performClick()
        fun made() = ChatUsers.post("chat/api/conversations", "token" to ann.token).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .filter { it.getString("name") == "Weekend ${ann.id}" }
        settle { made().isNotEmpty() }
        val g = made().single()
        assertEquals("group", g.getString("conversation_type"))
        val members = g.getJSONArray("members").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }
        assertEquals(setOf(ann.id, bob.id, cat.id), members.toSet())
        settle(); ChatUsers.fragment(chat, CreateConversationFragmentNew::class.java)
    }
}
