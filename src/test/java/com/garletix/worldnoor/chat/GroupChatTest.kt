/*
 * Covers group chats in two Robolectric scenarios against the server StartApp starts. Setup runs
 * straight over HTTP through ChatUsers.post: registering users, friend requests and creating a
 * conversation. After that the app is driven by clicks. Each next activity is built from the
 * intent the previous one recorded with shadowOf(...).nextStartedActivity or
 * nextStartedActivityForResult. Results a child screen would hand back are routed by hand with
 * receiveResult. Every UI step is followed by settle, and the checks read the server's copy of the
 * conversation as well as the screen, so a step only counts once both agree.
 */
package com.garletix.worldnoor.chat

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import android.view.View
import android.widget.EditText
import android.widget.Switch
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.ui.activity.ContactsActivity
import com.garletix.worldnoor.ui.activity.GroupDetailActivity
import com.garletix.worldnoor.ui.activity.chat.CreateGroupConversationActivity
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity
import com.garletix.worldnoor.model.UserFriendData
import com.lassi.data.media.MiMedia
import com.lassi.presentation.mediadirectory.LassiMediaPickerActivity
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

/** The admin of a group chat opens its details from the chat screen; rename, mute, remove a member; leaving asks for a new admin. */
@RunWith(RobolectricTestRunner::class)
class GroupChatTest {
    /**
     * Ann creates a group with Bob and Cat but is friends only with Dan, so Dan is the one
     * candidate on the add-members screen and later becomes the new admin.
     */
    @Test
    fun adminRenamesMutesRemovesAndMustHandOverBeforeLeaving() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat"); val dan = ChatUsers.register("Dan")
        ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to dan.id)
        ChatUsers.post("api/user/accept_friend_request", "token" to dan.token, "user_id" to ann.id)
        // member_ids is sent twice: FormBody keeps repeated keys, so both ids reach the server in
        // one request.
        val id = ChatUsers.post("chat/api/conversation/create", "token" to ann.token, "member_ids" to bob.id, "member_ids" to cat.id,
            "conversation_type" to "group", "conversation_name" to "Trip").getJSONObject("data").getInt("conversation_id")
        // group() re-reads the conversation from the server on every call, so settle conditions
        // built on it keep polling until the app's own request has landed.
        fun group() = ChatUsers.post("chat/api/conversations?fetch_one=1", "token" to ann.token, "convo_id" to id).getJSONArray("data").getJSONObject(0)
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        // Ann belongs to just this one conversation, so one row means the chat list has loaded.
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
        // The wait is on the server, not the screen; the on-screen name is checked separately
        // below.
        settle { group().getString("name") == "Trip 2027" }
        assertEquals("Trip 2027", group().getString("name"))
        // the server tells the open chat screen on the socket's thread; the screen shows the new name
        settle { chat.findViewById<TextView>(R.id.chatName).text == "Trip 2027" }
        assertEquals("Trip 2027", chat.findViewById<TextView>(R.id.chatName).text)
        // an empty name is refused by the server: the screen keeps the name it had
        detail.findViewById<View>(R.id.btnEditGroupName).performClick()
        detail.findViewById<EditText>(R.id.etGroupName).setText("")
        detail.findViewById<View>(R.id.saveGroupName).performClick(); settle()
        assertEquals("Trip 2027", detail.findViewById<TextView>(R.id.tvGroupName).text)
        assertEquals("Trip 2027", group().getString("name"))

        // the group photo: Lassi's picker screen asks the system picker and hands the picked file back as "selected_media"
        detail.findViewById<View>(R.id.ivEditGroupImage).performClick()
        // The edit click is expected to start Lassi's picker for a result; the recorded request is
        // kept so its answer can be routed back to detail later.
        val lassi = shadowOf(detail).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LassiMediaPickerActivity::class.java, lassi.intent).setup().get()
        val system = shadowOf(picker).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, system.intent.action)
        val photo = java.io.File.createTempFile("summit", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Answering the system picker with a file URI should make Lassi finish with its result
        // set; the next lines forward that result to detail as Android would.
        shadowOf(picker).receiveResult(system.intent, Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(photo)))
        assertTrue(picker.isFinishing)
        shadowOf(detail).receiveResult(lassi.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // group_image stays null on the server until the upload lands; after that, the stored path
        // is expected to contain /files/.
        settle { !group().isNull("group_image") }
        assertTrue(group().toString(), group().optString("group_image").contains("/files/"))

        // Setting isChecked fires the switch's change listener, the same path a tap would take.
        detail.findViewById<Switch>(R.id.swMuteNotifications).isChecked = true
        settle { group().getInt("is_mute") == 1 }
        assertEquals(1, group().getInt("is_mute"))

        val members = detail.findViewById<RecyclerView>(R.id.rvGroupMembers)
        // Scrolling makes the RecyclerView bind position 2 so its view holder exists; the
        // assertion after it confirms that this row is Cat's.
        members.scrollToPosition(2); settle { members.findViewHolderForAdapterPosition(2) != null }
        val catRow = members.findViewHolderForAdapterPosition(2)!!.itemView
        assertTrue(ChatUsers.texts(catRow), ChatUsers.texts(catRow).contains("Cat Lee"))
        catRow.findViewById<View>(R.id.tvRemove).performClick()
        // The server and the adapter are waited on separately: first the member is gone on the
        // server, then the screen's count follows.
        settle { group().getJSONArray("members").length() == 2 }
        assertEquals(2, group().getJSONArray("members").length())
        settle { members.adapter!!.itemCount == 2 }
        assertEquals(2, members.adapter!!.itemCount)
        assertEquals("2 members", detail.findViewById<TextView>(R.id.tvMembersCount).text)

        detail.findViewById<View>(R.id.lvAddParticipants).performClick()
        val addIntent = shadowOf(detail).nextStartedActivityForResult
        val add = Robolectric.buildActivity(SelectGroupConvoMembersActivity::class.java, addIntent.intent).setup().get()
        val friends = add.findViewById<RecyclerView>(R.id.rvMembers)
        // Dan is Ann's only friend here, because Bob and Cat were added to the group without
        // friendship, so one row means the picker has loaded.
        settle { friends.childCount == 1 }
        friends.getChildAt(0).performClick()
        add.findViewById<View>(R.id.saveBtn).performClick()
        settle { group().getJSONArray("members").toString().contains(dan.id.toString()) }
        assertEquals(3, group().getJSONArray("members").length())
        // The add screen reports back through its result intent, which is routed to detail here so
        // its member list can reach 3.
        shadowOf(detail).receiveResult(addIntent.intent, Activity.RESULT_OK, shadowOf(add).resultIntent)
        settle { members.adapter!!.itemCount == 3 }
        assertEquals(3, members.adapter!!.itemCount)
        assertEquals("3 members", detail.findViewById<TextView>(R.id.tvMembersCount).text)

        detail.findViewById<View>(R.id.leaveGroupBtn).performClick()
        // Ann is the only admin, so leaving is expected to open MakeSomeOneAdminActivity for a
        // result instead of leaving at once.
        val adminIntent = shadowOf(detail).nextStartedActivityForResult
        assertEquals(MakeSomeOneAdminActivity::class.java.name, adminIntent.intent.component!!.className)
        assertTrue(group().getJSONArray("admin_ids").toString().contains(ann.id.toString()))
        val admin = Robolectric.buildActivity(MakeSomeOneAdminActivity::class.java, adminIntent.intent).setup().get()
        val candidates = admin.findViewById<RecyclerView>(R.id.recyclerView)
        // Two candidates are expected: Bob and Dan, the members other than Ann.
        settle { candidates.childCount == 2 }
        val rowsOfAdmins = (0 until candidates.childCount).map { candidates.getChildAt(it) }
        (rowsOfAdmins.firstOrNull { ChatUsers.texts(it).contains("Dan Lee") } ?: error(rowsOfAdmins.joinToString(" | ") { ChatUsers.texts(it) })).performClick()
        admin.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(detail).receiveResult(adminIntent.intent, Activity.RESULT_OK, shadowOf(admin).resultIntent)
        // detail finishing marks the end of the hand-over and leave; the server should then list
        // Dan as the sole admin and Bob and Dan as the members.
        settle { detail.isFinishing }
        assertEquals(listOf(dan.id), group().getJSONArray("admin_ids").let { a -> (0 until a.length()).map { a.getInt(it) } })
        assertEquals(setOf(bob.id, dan.id), group().getJSONArray("members").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") }.toSet() })
    }

    /** A group made from the chat tab's contacts: two friends picked, a name and a photo; it reaches the server with both. */
    @Test
    fun createsGroupFromContactsWithNameAndPhoto() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        // Both friendships are needed so that Bob and Cat both appear on the member picker.
        for (f in listOf(bob, cat)) {
            ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to f.id)
            ChatUsers.post("api/user/accept_friend_request", "token" to f.token, "user_id" to ann.id)
        }
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<View>(R.id.fab).performClick()
        val contacts = Robolectric.buildActivity(ContactsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        settle()
        contacts.findViewById<View>(R.id.newGroupButton).performClick()
        val select = Robolectric.buildActivity(SelectGroupConvoMembersActivity::class.java, shadowOf(contacts).nextStartedActivity).setup().get()
        val rows = select.findViewById<RecyclerView>(R.id.rvMembers)
        // The second settle() has no condition, so it never returns early and idles the main
        // looper for all 60 tries, letting late row bindings finish before the rows are read by
        // text.
        settle { rows.childCount == 2 }; settle()
        val friendRows = (0 until rows.childCount).map { rows.getChildAt(it) }
        for (name in listOf("Bob Lee", "Cat Lee")) (friendRows.firstOrNull { ChatUsers.texts(it).contains(name) } ?: error(friendRows.joinToString(" | ") { ChatUsers.texts(it) })).performClick()
        select.findViewById<View>(R.id.saveBtn).performClick()
        // The save click is expected to start the create-group screen with the picked friends in
        // key_selected_members; sorting the first names makes the check independent of pick order.
        val picked = shadowOf(select).nextStartedActivity
        assertEquals(listOf("Bob", "Cat"), picked.getParcelableArrayListExtra<UserFriendData>("key_selected_members")!!.map { it.firstname }.sorted())
        val create = Robolectric.buildActivity(CreateGroupConversationActivity::class.java, picked).setup().get()
        create.findViewById<View>(R.id.ivGroupImage).performClick()
        val picker = shadowOf(create).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("group", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Lassi's answer is simulated directly: an ArrayList of MiMedia under selected_media
        // pointing at the temp file.
        shadowOf(create).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putExtra("selected_media", arrayListOf(MiMedia(1, "group.jpg", photo.path, 0))))
        create.findViewById<EditText>(R.id.etGroupName).setText("Hikers")
        create.findViewById<View>(R.id.saveBtn).performClick()
        // create finishing is taken as the sign that the create request has returned.
        settle { create.isFinishing }
        // The list holds all of Ann's conversations; first picks the one named Hikers and throws
        // if none exists.
        val group = ChatUsers.post("chat/api/conversations", mapOf("token" to ann.token)).getJSONArray("data").let { a ->
            (0 until a.length()).map { a.getJSONObject(it) }.first { it.getString("name") == "Hikers" } }
        assertEquals("group", group.getString("conversation_type"))
        // Three members: Ann plus the two picked friends.
        assertEquals(group.getJSONArray("members").toString(), 3, group.getJSONArray("members").length())
        assertTrue(group.getString("group_image"), group.getString("group_image").contains("/files/"))
    }
}
