/*
 * Tests MainActivity's chat tab against the local chat server. The tab lists each conversation
 * with its last message and unread count, updates and reorders live from Bob's peer socket,
 * deletes by swipe and shows a retry view when the login has lapsed. Each test starts the server
 * and registers its own users. chatTabWithThreeGroups creates three group chats, signs Ann in,
 * opens the tab and returns its RecyclerView once it holds three items. Swipes are driven by
 * finding the list's ItemTouchHelper among its item decorations and calling its private callback's
 * onSwiped directly. Tests that read view holders by position first lay the list out at a fixed
 * size.
 */
package com.garletix.worldnoor.chat

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.adapter.RecentChatAdapter
import com.garletix.worldnoor.ui.fragment.ChatFragment
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The chat tab lists the conversations with last message and unread count, updates live, deletes by swipe. */
@RunWith(RobolectricTestRunner::class)
class ChatListTest {
    /**
     * Bob writes first, then Ann signs in and opens the tab, so the conversation is already on the
     * server when the list loads.
     */
    @Test
    fun chatTabListsUpdatesLiveAndDeletesBySwipe() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        val peer = ChatUsers.Peer(bob.token)
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hello Ann"))
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // nvGroup is the bottom-bar item that shows ChatFragment.
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        settle { list.adapter!!.itemCount == 1 }
        fun row() = ChatUsers.texts(list.getChildAt(0))
        // The row must show Bob's name, his message and an unread count of 1.
        assertTrue(row(), row().contains("Bob Lee") && row().contains("hello Ann") && row().contains("1"))

        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "still there?"))
        settle { row().contains("still there?") }
        // The live message replaces the last message shown and raises the unread count to 2
        // without a reload.
        assertTrue(row(), row().contains("still there?") && row().contains("2"))

        // ItemTouchHelper adds itself to the RecyclerView as an item decoration, which is how it
        // is found here.
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        // mCallback is a private field, so it is read through reflection. Calling onSwiped on the
        // callback skips the touch gesture Robolectric cannot perform.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        settle { list.adapter!!.itemCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)
        // The deletion reached the server as well: Ann's conversation list there is empty.
        assertEquals(0, ChatUsers.post("chat/api/conversations", mapOf("token" to ann.token)).getJSONArray("data").length())
        peer.socket.close()
    }

    @Test
    fun twoSwipesBeforeTheAnswersDeleteTheTwoSwipedConversations() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        val list = chatTabWithThreeGroups(ann, bob)
        fun names() = (list.adapter as RecentChatAdapter).list.map { it.name }
        // The third name is taken before the swipes, so the check does not depend on how the
        // server ordered the groups.
        val third = names()[2]
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        callback.onSwiped(list.findViewHolderForAdapterPosition(1)!!, ItemTouchHelper.LEFT)
        settle { list.adapter!!.itemCount == 1 }
        assertEquals(listOf(third), names())
    }

    /** After the top conversation is swiped away, a tap on the bottom row opens the conversation that row shows. */
    @Test
    fun aRowTappedAfterADeletionAboveItOpensItsOwnConversation() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        val list = chatTabWithThreeGroups(ann, bob)
        // Measuring at an exact 1080x1920 and laying out creates and binds view holders, which
        // findViewHolderForAdapterPosition needs.
        fun layOut() { list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920) }
        layOut()
        val touch = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.first { it is ItemTouchHelper }
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(touch) as ItemTouchHelper.Callback
        callback.onSwiped(list.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        settle { list.adapter!!.itemCount == 2 }
        // Laying out again after the deletion rebinds the two remaining rows at their new
        // positions.
        layOut()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // The "name" extra of the started chat must match the entry at adapter index 1. This
        // catches a row that still opens the conversation it showed before the deletion shifted it
        // up.
        assertEquals((list.adapter as RecentChatAdapter).list[1].name, shadowOf(list.context as Activity).nextStartedActivity.getStringExtra("name"))
    }

    /** A message in the bottom conversation moves it to the top, and each row in between shows the conversation now at its place. */
    @Test
    fun aNewMessageMovesItsConversationToTheTop() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        val peer = ChatUsers.Peer(bob.token)
        val list = chatTabWithThreeGroups(ann, bob)
        val before = (list.adapter as RecentChatAdapter).list.map { it.name }
        // This conversation is at the bottom before the new message arrives.
        val last = (list.adapter as RecentChatAdapter).list[2].conversation_id
        // Addressing the message by conversation_id sends it into that group chat.
        peer.emit("new_message", JSONObject().put("conversation_id", last).put("body", "news"))
        settle { (list.adapter as RecentChatAdapter).list[0].conversation_id == last }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // With groups [A, B, C], the new message in C should give C, A, B. The names are read from
        // the bound view holders, so this checks the rows as well as the adapter's data.
        assertEquals(listOf(before[2], before[0], before[1]),
            (0 until 3).map { (list.findViewHolderForAdapterPosition(it) as RecentChatAdapter.ViewHolder).binding.tvChatName.text.toString() })
        peer.socket.close()
    }

    @Test
    fun chatTabWithALapsedLoginOffersRetry() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann")
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The token is logged out on the server after the activity started, so the tab's first
        // request with it fails.
        ChatUsers.post("api/logout", mapOf("token" to ann.token))
        main.findViewById<View>(R.id.nvGroup).performClick()
        val retry = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<View>(R.id.retry)
        // The retry view becomes visible once that failure comes back.
        settle { retry.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, retry.visibility)
    }

    /** Ann's chat tab, once it lists her three group chats with Bob: One, Two and Three. */
    private fun chatTabWithThreeGroups(ann: ChatUsers.User, bob: ChatUsers.User): RecyclerView {
        // The groups are created before Ann signs in, so the tab loads all three on its first
        // request.
        for (name in listOf("One", "Two", "Three")) ChatUsers.post("chat/api/conversation/create",
            "token" to ann.token, "conversation_type" to "group", "conversation_name" to name, "member_ids" to bob.id)
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Callers assume nothing about the order of the three entries and read names from the
        // adapter.
        settle { list.adapter!!.itemCount == 3 }
        return list
    }
}
