/*
 * Drives one scenario end to end with Robolectric. It registers two users over HTTP, makes them
 * friends, and has the second user listen on a socket of its own before the first user signs into
 * the app. The test then walks from the main screen's chat tab through the contacts screen into a
 * chat screen and sends a message. It checks what the peer received against the chat screen's
 * conversationId. Each screen is built from the intent its predecessor recorded, so the steps only
 * work in this order.
 */
package com.garletix.worldnoor.chat

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.ui.activity.ContactsActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.fragment.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the chat tab's contacts: a friend with no conversation yet opens an empty chat; the first message creates it. */
@RunWith(RobolectricTestRunner::class)
class FirstMessageTest {
    @Test
    fun aFriendWithNoConversationGetsOneWithTheFirstMessage() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to bob.id)
        ChatUsers.post("api/user/accept_friend_request", "token" to bob.token, "user_id" to ann.id)
        // The peer connects before Ann signs in, so the new_message from the first send is already
        // captured in peer.got when the test looks.
        val peer = ChatUsers.Peer(bob.token, "new_message")
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        settle(10)
        ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<View>(R.id.fab).performClick()
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rows = contacts.findViewById<RecyclerView>(R.id.rvContacts)
        // Ann has exactly one friend, so a single row means the contacts list has loaded.
        settle { rows.childCount == 1 }
        rows.getChildAt(0).findViewById<View>(R.id.tvMessage).performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
        settle(20) // the first page of a conversation that is not there yet: none
        // -1 is what the screen holds while no conversation exists; the send below is expected to
        // replace it with the id the server assigns.
        assertEquals(-1, chat.conversationId)
        chat.findViewById<EditText>(R.id.messageField).setText("hi Bob")
        chat.findViewById<View>(R.id.sendBtn).performClick()
        settle { peer.got.isNotEmpty() }
        assertEquals("hi Bob", peer.got.single().second.getString("body"))
        assertEquals(chat.conversationId, peer.got.single().second.getInt("conversation_id"))
        assertTrue(chat.conversationId != -1)
        peer.socket.close()
    }
}
