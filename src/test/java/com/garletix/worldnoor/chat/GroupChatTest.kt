package com.garletix.worldnoor.chat

import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.ui.activity.GroupDetailActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.MakeSomeOneAdminActivity
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.fragment.ChatFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 22: the admin of a group chat opens its details from the chat screen; rename, mute, remove a member; leaving asks for a new admin. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    @Test
    fun adminRenamesMutesRemovesAndMustHandOverBeforeLeaving() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        val id = ChatUsers.post("chat/api/conversation/create", "token" to ann.token, "member_ids" to bob.id, "member_ids" to cat.id,
            "conversation_type" to "group", "conversation_name" to "Trip").getJSONObject("data").getInt("conversation_id")
        fun group() = ChatUsers.post("chat/api/conversations?fetch_one=1", "token" to ann.token, "convo_id" to id).getJSONArray("data").getJSONObject(0)
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        settle { list.childCount == 1 }
        list.getChildAt(0).performClick()
        val chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        chat.findViewById<View>(R.id.chatDetail).performClick()
        val detail = Robolectric.buildActivity(GroupDetailActivity::class.java, shadowOf(chat).nextStartedActivity).setup().get()
        settle()

        detail.findViewById<View>(R.id.btnEditGroupName).performClick()
        detail.findViewById<EditText>(R.id.etGroupName).setText("Trip 2027")
        detail.findViewById<View>(R.id.saveGroupName).performClick()
        settle { group().getString("name") == "Trip 2027" }
        assertEquals("Trip 2027", group().getString("name"))

        detail.findViewById<Switch>(R.id.swMuteNotifications).isChecked = true
        settle { group().getInt("is_mute") == 1 }
        assertEquals(1, group().getInt("is_mute"))

        val members = detail.findViewById<RecyclerView>(R.id.rvGroupMembers)
        members.scrollToPosition(2); settle { members.findViewHolderForAdapterPosition(2) != null }
        val catRow = members.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(ChatUsers.texts(catRow), ChatUsers.texts(catRow).contains("Cat Lee"))
        catRow.findViewById<View>(R.id.tvRemove).performClick()
        settle { group().getJSONArray("members").length() == 2 }
        assertEquals(2, group().getJSONArray("members").length())
        settle { members.adapter!!.itemCount == 2 }
        assertEquals(2, members.adapter!!.itemCount)

        detail.findViewById<View>(R.id.leaveGroupBtn).performClick()
        assertEquals(MakeSomeOneAdminActivity::class.java.name, shadowOf(detail).nextStartedActivity.component!!.className)
        assertTrue(group().getJSONArray("admin_ids").toString().contains(ann.id.toString()))
    }
}
