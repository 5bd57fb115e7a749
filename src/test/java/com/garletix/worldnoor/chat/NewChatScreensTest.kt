/*
 * Tests the newer chat screens hosted by NewChatActivity and its navigation graph against the
 * server StartApp starts. Most tests set up users, friendships, blocks and groups over HTTP, sign
 * one user in, then click through fragments found with ChatUsers.fragment. That helper throws when
 * a fragment is absent, so a bare lookup is itself an assertion. groupOnChatList builds the shared
 * start for the detail tests: a group exists, a chosen user is signed in with SocketManager
 * connected, and the group's row has been clicked. The group and ids helpers read the conversation
 * back from the server. The last test runs GroupDetailAdapter alone, without a server.
 */
package com.garletix.worldnoor.chat

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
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
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ChatDetailFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ChatMemberFragmentNew
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.GroupDetailFragment
import com.garletix.worldnoor.listener.RemoveGroupConvoMemberListener
import com.garletix.worldnoor.model.Members
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.ui.adapter.GroupDetailAdapter
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.ui.activity.MakeSomeOneAdminActivity
import com.garletix.worldnoor.ui.activity.chat.SelectGroupConvoMembersActivity
import com.lassi.data.media.MiMedia
import org.robolectric.shadows.ShadowToast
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

/** The new chat screens: the listing (conversations, friends, search) and the settings screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class NewChatScreensTest {
    @Test
    fun listingShowsConversationsAndFriendsSearchesAndOpensSettingsAndChat() {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        // Cat is blocked and never befriended, so she appears only on the blocked accounts screen
        // at the end, while Bob is the single friend and the single conversation.
        ChatUsers.post("api/user/block_user", "token" to ann.token, "user_id" to cat.id)
        ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to bob.id)
        ChatUsers.post("api/user/accept_friend_request", "token" to bob.token, "user_id" to ann.id)
        // This peer listens to no events; its socket only carries Bob's message to Ann.
        val peer = ChatUsers.Peer(bob.token)
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hello from Bob"))
        // Waits until the server has made the conversation from Bob's socket message, so the app
        // finds it on its first load.
        settle { ChatUsers.post("chat/api/conversations", "token" to ann.token).getJSONArray("data").length() == 1 }
        ChatUsers.signIn(ann)
        val chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
        val listing = ChatUsers.fragment(chat, ChatListingFragment::class.java).requireView()
        val rows = listing.findViewById<RecyclerView>(R.id.chatRv); val friends = listing.findViewById<RecyclerView>(R.id.rvFriends)
        // Both lists are waited on together: the conversation row for Bob and the friends strip
        // with Bob's first name.
        settle { rows.childCount == 1 && friends.childCount == 1 }
        assertTrue(ChatUsers.texts(rows), ChatUsers.texts(rows).contains("Bob Lee") && ChatUsers.texts(rows).contains("hello from Bob"))
        assertEquals("Bob", ChatUsers.texts(friends).trim())

        // "nobody" matches no row; the lowercase "bob" that follows must still find Bob Lee, so
        // the search is expected to ignore case.
        listing.findViewById<EditText>(R.id.searchEt).setText("nobody")
        settle { rows.childCount == 0 }
        assertEquals(0, rows.adapter!!.itemCount)
        listing.findViewById<EditText>(R.id.searchEt).setText("bob")
        settle { rows.childCount == 1 }
        rows.getChildAt(0).performClick()
        val opened = shadowOf(chat).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        // The row click is expected to start ChatActivity with the contact's full name as the name
        // extra.
        assertEquals("Bob Lee", opened.getStringExtra("name"))

        listing.findViewById<View>(R.id.createChatIv).performClick(); settle()
        val create = ChatUsers.fragment(chat, CreateConversationFragmentNew::class.java).requireView()
        val suggested = create.findViewById<RecyclerView>(R.id.suggestedRv)
        settle { suggested.childCount == 1 }
        // Bob, the only suggestion, is picked for a one-to-one chat even though a conversation
        // with him already exists.
        suggested.getChildAt(0).performClick()
        create.findViewById<View>(R.id.createChatBtn).performClick()
        settle { shadowOf(chat).peekNextStartedActivity() != null }
        val started = shadowOf(chat).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, started.component!!.className)
        // The defaults differ (0 and -1), so the assertion cannot pass by both intents lacking
        // conversation_id; the new chat must reuse the listing's conversation.
        assertEquals(opened.getIntExtra("conversation_id", 0), started.getIntExtra("conversation_id", -1))
        settle()

        // Each settings row is opened and then left through the back dispatcher, so
        // ChatSettingsFragment is looked up afresh each time instead of reusing a view from before
        // the navigation.
        ChatUsers.fragment(chat, ChatListingFragment::class.java).requireView().findViewById<View>(R.id.settingsIv).performClick(); settle()
        val settings = ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView()
        settings.findViewById<View>(R.id.llMessageRequests).performClick(); settle()
        // No further check: fragment() throws if MessageRequestsFragment is not shown, so finding
        // it is the check.
        ChatUsers.fragment(chat, MessageRequestsFragment::class.java)
        chat.onBackPressedDispatcher.onBackPressed(); settle()
        ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView().findViewById<View>(R.id.llActiveStatus).performClick(); settle()
        ChatUsers.fragment(chat, ChatActiveStatusFragment::class.java)
        chat.onBackPressedDispatcher.onBackPressed(); settle()
        ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView().findViewById<View>(R.id.llArchiveThread).performClick(); settle()
        // Ann has archived nothing, so the archive list must be empty.
        assertEquals(0, ChatUsers.fragment(chat, ArchiveFragment::class.java).requireView().findViewById<RecyclerView>(R.id.archiveRv).adapter!!.itemCount)
        chat.onBackPressedDispatcher.onBackPressed(); settle()
        ChatUsers.fragment(chat, ChatSettingsFragment::class.java).requireView().findViewById<View>(R.id.llBlockedAccounts).performClick(); settle()
        val blocked = ChatUsers.fragment(chat, ChatBlockedContactsFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvBlockedContacts)
        // Cat, blocked during setup, is expected as the only blocked contact.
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
        // Bob's message makes the conversation on the server; the push below then only has to
        // point at it.
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "are you there?"))
        ChatUsers.signIn(ann)
        fun convos() = ChatUsers.post("chat/api/conversations", mapOf("token" to ann.token)).getJSONArray("data")
        settle { convos().length() == 1 }
        val id = convos().getJSONObject(0).getInt("conversation_id")
        val app = RuntimeEnvironment.getApplication()
        // The service is created through Robolectric and handed a RemoteMessage built from a
        // Bundle whose keys have the shape of a push: type, sender image, and the notification and
        // data JSON strings with the conversation id.
        Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get().onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "new_message"); putString("sender_profile_image", "")
            putString("notification", JSONObject().put("title", "Bob Lee").put("body", "are you there?").toString())
            putString("data", JSONObject().put("conversation_id", id).put("conversation_type", "single").put("full_name", "Bob Lee").put("profile_image", "").toString())
        }))
        // The posted notification is found by its title; the saved intent of its PendingIntent is
        // what a tap would launch.
        val tap = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
            .first { it.extras.getString("android.title") == "Bob Lee" }.let { shadowOf(it.contentIntent).savedIntent }
        // NewChatActivity built from that intent is expected to start ChatActivity at once and
        // finish itself.
        val newChat = Robolectric.buildActivity(NewChatActivity::class.java, tap).setup().get()
        val opened = shadowOf(newChat).nextStartedActivity
        assertEquals(ChatActivity::class.java.name, opened.component!!.className)
        assertTrue(newChat.isFinishing)
        val conversation = Robolectric.buildActivity(ChatActivity::class.java, opened).setup().get()
        val messages = conversation.findViewById<RecyclerView>(R.id.chatRecycler)
        // The message list is read by text until Bob's message shows, which means ChatActivity
        // loaded the right conversation.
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
        // Ann has two friends, so two suggestions mean the list has loaded; both are picked.
        settle { suggested.childCount == 2 }
        suggested.getChildAt(0).performClick(); suggested.getChildAt(1).performClick()
        // With two friends picked, the create button is expected to lead to CreateGroupFragment
        // rather than start a chat.
        create.findViewById<View>(R.id.createChatBtn).performClick(); settle()
        val group = ChatUsers.fragment(chat, CreateGroupFragment::class.java).requireView()
        // The name carries Ann's id so it cannot clash with groups from other tests on the same
        // server.
        group.findViewById<EditText>(R.id.etGroupName).setText("Weekend ${ann.id}")
        group.findViewById<View>(R.id.saveBtn).performClick()
        // made() re-reads Ann's conversations on each call and keeps only the ones with this name.
        fun made() = ChatUsers.post("chat/api/conversations", "token" to ann.token).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }
            .filter { it.getString("name") == "Weekend ${ann.id}" }
        settle { made().isNotEmpty() }
        val g = made().single()
        assertEquals("group", g.getString("conversation_type"))
        val members = g.getJSONArray("members").let { a -> (0 until a.length()).map { a.getJSONObject(it).getInt("id") } }
        // Ann is a member of her own group, so three ids are expected.
        assertEquals(setOf(ann.id, bob.id, cat.id), members.toSet())
        // After the group is made, the screen is expected back on CreateConversationFragmentNew;
        // fragment() would throw otherwise.
        settle(); ChatUsers.fragment(chat, CreateConversationFragmentNew::class.java)
    }

    /** A group made by Ann with Bob and Cat; [signed] signs in with the chat socket connected and opens the chat list on it. */
    private fun groupOnChatList(name: String, signed: (ChatUsers.User, ChatUsers.User, ChatUsers.User) -> ChatUsers.User): Triple<NewChatActivity, ChatListingFragment, Int> {
        StartApp.startServer(); StartApp.installProviders()
        val ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob"); val cat = ChatUsers.register("Cat")
        val id = ChatUsers.post("chat/api/conversation/create", "token" to ann.token, "member_ids" to bob.id, "member_ids" to cat.id,
            "conversation_type" to "group", "conversation_name" to name).getJSONObject("data").getInt("conversation_id")
        // signed runs after the group exists and before anyone signs in, so a caller can capture
        // the users, do its own setup, and pick who signs in by the user it returns.
        val me = signed(ann, bob, cat)
        // The chat socket is connected by hand with the signed-in user's token and awaited, so the
        // listing opens with a connected socket.
        ChatUsers.signIn(me); SocketManager.connect(RuntimeEnvironment.getApplication(), me.token)
        settle { SocketManager.socket?.connected() == true }
        val chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
        val listing = ChatUsers.fragment(chat, ChatListingFragment::class.java)
        val rows = listing.requireView().findViewById<RecyclerView>(R.id.chatRv)
        settle { rows.childCount == 1 }
        // The row click picks the conversation the detail screens later work on;
        // nextStartedActivity takes its ChatActivity start off the queue, so the caller's later
        // reads see only new starts.
        rows.getChildAt(0).performClick(); shadowOf(chat).nextStartedActivity
        return Triple(chat, listing, id)
    }

    /**
     * fetch_one with convo_id asks for the single conversation; the token decides which user reads
     * it, so a user who has left can no longer be used.
     */
    private fun group(token: String, id: Int) = ChatUsers.post("chat/api/conversations?fetch_one=1", "token" to token, "convo_id" to id).getJSONArray("data").getJSONObject(0)
    /**
     * With key null the array is read as plain ints, as admin_ids is; otherwise each object's key
     * is read, so [{"id":4},{"id":7}] gives {4, 7}.
     */
    private fun ids(a: org.json.JSONArray, key: String? = "id") = (0 until a.length()).map { if (key == null) a.getInt(it) else a.getJSONObject(it).getInt(key) }.toSet()

    /** A member opens the details of the group picked on the chat list, mutes it, lists its members and admins, and leaves it. */
    @Test
    fun chatDetailsMuteListMembersAndLeave() {
        lateinit var ann: ChatUsers.User; lateinit var bob: ChatUsers.User; lateinit var cat: ChatUsers.User
        // The lambda returns b, so Bob signs in as a plain member; ann and cat are only captured
        // for the server checks.
        val (chat, listing, id) = groupOnChatList("Club") { a, b, c -> ann = a; bob = b; cat = c; b }
        val nav = NavHostFragment.findNavController(listing)
        // Navigation goes straight to the destination id; the details screen works on the
        // conversation picked by the row click in groupOnChatList.
        nav.navigate(R.id.chatDetailFragment); settle()
        val detail = ChatUsers.fragment(chat, ChatDetailFragment::class.java).requireView()
        detail.findViewById<View>(R.id.llMute).performClick()
        // The mute is read back with Bob's token because the setting belongs to the user who set
        // it.
        settle { group(bob.token, id).getInt("is_mute") == 1 }
        assertEquals(1, group(bob.token, id).getInt("is_mute"))

        detail.findViewById<View>(R.id.llChatMembers).performClick(); settle()
        val members = ChatUsers.fragment(chat, ChatMemberFragmentNew::class.java).requireView()
        val list = members.findViewById<RecyclerView>(R.id.rvChatMembers)
        // Three members: Ann, Bob and Cat.
        settle { list.adapter?.itemCount == 3 }
        assertEquals(3, list.adapter!!.itemCount)
        members.findViewById<View>(R.id.btnAdmin).performClick()
        // The admin filter should leave only Ann's row, in the adapter count and among the
        // laid-out children.
        settle { list.adapter?.itemCount == 1 && list.childCount == 1 }
        // Whitespace is collapsed because texts joins child views with spaces and empty views add
        // extra ones.
        assertEquals("Ann Lee Admin", ChatUsers.texts(list).trim().replace(Regex("\\s+"), " "))
        chat.onBackPressedDispatcher.onBackPressed(); settle()

        ChatUsers.fragment(chat, ChatDetailFragment::class.java).requireView().findViewById<View>(R.id.leaveGroup).performClick()
        // The group is read with Ann's token because Bob has left; Ann and Cat remain.
        settle { group(ann.token, id).getJSONArray("members").length() == 2 }
        assertEquals(setOf(ann.id, cat.id), ids(group(ann.token, id).getJSONArray("members")))
        // After leaving, the graph is expected to return to the chat list.
        settle { nav.currentDestination?.id == R.id.chatListingFragment }
        assertEquals(R.id.chatListingFragment, nav.currentDestination?.id)
    }

    /** On the group details screen of the chat graph: the admin renames the group, changes its photo, mutes it, removes and adds a member, then hands it over and leaves. */
    @Test
    fun groupDetailsRenamePhotoMuteMembersAndHandOver() {
        lateinit var ann: ChatUsers.User; lateinit var bob: ChatUsers.User
        // Dan is registered before the helper so the lambda can make him Ann's friend; he is not
        // in the group yet.
        val dan = ChatUsers.register("Dan")
        // The lambda returns a, so Ann signs in as the group's admin.
        val (chat, listing, id) = groupOnChatList("Band") { a, b, _ ->
            ann = a; bob = b
            ChatUsers.post("api/user/send_friend_request", "token" to a.token, "user_id" to dan.id)
            ChatUsers.post("api/user/accept_friend_request", "token" to dan.token, "user_id" to a.id); a
        }
        fun group() = group(ann.token, id)
        val nav = NavHostFragment.findNavController(listing)
        nav.navigate(R.id.groupDetailFragment); settle()
        val detail = ChatUsers.fragment(chat, GroupDetailFragment::class.java).requireView()
        detail.findViewById<View>(R.id.btnEditGroupName).performClick()
        detail.findViewById<EditText>(R.id.etGroupName).setText("Band 2")
        detail.findViewById<View>(R.id.saveGroupName).performClick()
        val shown = detail.findViewById<TextView>(R.id.tvGroupNameDetail)
        // Both the server and the shown name are waited on, since the screen updates after the
        // request returns.
        settle { group().getString("name") == "Band 2" && shown.text.toString() == "Band 2" }
        assertEquals("Band 2", shown.text.toString())

        detail.findViewById<CompoundButton>(R.id.switchMute).isChecked = true
        settle { group().getInt("is_mute") == 1 }
        assertEquals(1, group().getInt("is_mute"))

        detail.findViewById<View>(R.id.ivEditGroupImage).performClick()
        // The picker is started through the hosting activity, so its result is delivered to chat,
        // not to the fragment's view.
        val picker = shadowOf(chat).nextStartedActivityForResult
        val photo = java.io.File.createTempFile("band", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(chat).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra("selected_media", arrayListOf(MiMedia(1, "band.jpg", photo.path, 0))))
        // group_image stays null until the upload lands on the server.
        settle { !group().isNull("group_image") }
        assertTrue(group().getString("group_image").isNotEmpty())

        val members = detail.findViewById<RecyclerView>(R.id.rvGroupMembers)
        settle { members.adapter?.itemCount == 3 }
        // Cat's position is looked up by name in the adapter's list rather than assumed.
        val at = (members.adapter as GroupDetailAdapter).list.indexOfFirst { it.firstname == "Cat" }
        // the rows came after the screen's first layout: let the next frames lay them out
        members.scrollToPosition(at); settle { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20)); members.findViewHolderForAdapterPosition(at) != null }
        members.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.tvRemove).performClick()
        // The removal must show on the server and in the adapter before the member list is
        // compared.
        settle { group().getJSONArray("members").length() == 2 && members.adapter!!.itemCount == 2 }
        assertEquals(setOf(ann.id, bob.id), ids(group().getJSONArray("members")))
        assertEquals(2, members.adapter!!.itemCount)

        detail.findViewById<View>(R.id.lvAddParticipants).performClick()
        // Ann's only friend is Dan, so the picker's single row is his.
        val add = Robolectric.buildActivity(SelectGroupConvoMembersActivity::class.java, shadowOf(chat).nextStartedActivityForResult.intent).setup().get()
        val friends = add.findViewById<RecyclerView>(R.id.rvMembers)
        settle { friends.childCount == 1 }
        friends.getChildAt(0).performClick()
        add.findViewById<View>(R.id.saveBtn).performClick()
        // Adding Dan brings the group back to three members.
        settle { group().getJSONArray("members").length() == 3 }
        assertEquals(setOf(ann.id, bob.id, dan.id), ids(group().getJSONArray("members")))

        detail.findViewById<View>(R.id.leaveGroupBtn).performClick()
        // Ann is the only admin, so leaving is expected to start MakeSomeOneAdminActivity for a
        // result.
        val adminIntent = shadowOf(chat).nextStartedActivityForResult
        assertEquals(MakeSomeOneAdminActivity::class.java.name, adminIntent.intent.component!!.className)
        // The screen empties its candidate list right after starting the picker; Robolectric hands the intent over unparcelled.
        val admin = Robolectric.buildActivity(MakeSomeOneAdminActivity::class.java, Intent(adminIntent.intent).putExtra("choose_admin_list",
            arrayListOf(UserFriendData(bob.id, "Bob", "Lee", null, "", "", "", id, false)))).setup().get()
        val candidates = admin.findViewById<RecyclerView>(R.id.recyclerView)
        // One candidate: Bob, the only entry in the rebuilt intent's list.
        settle { candidates.childCount == 1 }
        candidates.getChildAt(0).performClick()
        admin.findViewById<View>(R.id.saveBtn).performClick()
        shadowOf(chat).receiveResult(adminIntent.intent, Activity.RESULT_OK, shadowOf(admin).resultIntent)
        // Waits until Bob is the only admin and the graph is back on the listing; Ann is gone, so
        // only Bob and Dan remain.
        settle { ids(group().getJSONArray("admin_ids"), null) == setOf(bob.id) && nav.currentDestination?.id == R.id.chatListingFragment }
        assertEquals(setOf(bob.id, dan.id), ids(group().getJSONArray("members")))
        assertEquals(setOf(bob.id), ids(group().getJSONArray("admin_ids"), null))
        assertEquals(R.id.chatListingFragment, nav.currentDestination?.id)
    }

    /** With no conversation picked, the details screens only say so; an empty group name is refused before anything is sent. */
    @Test
    fun detailsWithoutAConversationOrWithAnEmptyNameOnlyShowAMessage() {
        StartApp.startServer(); StartApp.installProviders()
        // Ann signs in with no conversation at all, so no conversation is ever picked.
        ChatUsers.signIn(ChatUsers.register("Ann"))
        val chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
        val nav = NavHostFragment.findNavController(ChatUsers.fragment(chat, ChatListingFragment::class.java))
        nav.navigate(R.id.chatDetailFragment); settle()
        ChatUsers.fragment(chat, ChatDetailFragment::class.java).requireView().findViewById<View>(R.id.llMute).performClick()
        // Muting without a conversation is expected to show only the generic error toast.
        assertEquals(chat.getString(R.string.something_went_wrong_pls_try_again), ShadowToast.getTextOfLatestToast())

        nav.navigate(R.id.groupDetailFragment); settle()
        val detail = ChatUsers.fragment(chat, GroupDetailFragment::class.java).requireView()
        detail.findViewById<View>(R.id.btnEditGroupName).performClick()
        // The name field is left empty; the progress bar staying GONE shows no request was
        // started.
        detail.findViewById<View>(R.id.saveGroupName).performClick()
        assertEquals("Please provide a valid group name", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, detail.findViewById<View>(R.id.progressBar).visibility)
        // reset clears the earlier toasts so the next assertion reads only the one from the
        // switch.
        ShadowToast.reset()
        detail.findViewById<CompoundButton>(R.id.switchMute).isChecked = true
        assertEquals(chat.getString(R.string.something_went_wrong_pls_try_again), ShadowToast.getTextOfLatestToast())
    }

    /** A group update that carries only a new name (no image field) renames the open group details screen instead of crashing it. */
    @Test
    fun groupDetailsTakeANameOnlyUpdate() {
        // The lambda returns a, so Ann, the group's admin, is signed in.
        val (chat, listing, id) = groupOnChatList("Trio") { a, _, _ -> a }
        NavHostFragment.findNavController(listing).navigate(R.id.groupDetailFragment); settle()
        val detail = ChatUsers.fragment(chat, GroupDetailFragment::class.java)
        // The update is parsed with Gson from JSON holding only new_group_name and
        // conversation_id, so the model carries no image field when the screen handles it.
        detail.groupConversationDataUpdated(com.google.gson.Gson().fromJson(JSONObject().put("new_group_name", "Trio 2").put("conversation_id", id).toString(),
            com.garletix.worldnoor.model.GroupDataConversationUpdatedModel::class.java))
        assertEquals("Trio 2", detail.requireView().findViewById<TextView>(R.id.tvGroupNameDetail).text.toString())
    }

    /** The back arrow of the message delivery settings screen goes back to the screen it came from. */
    @Test
    fun messageDeliveryBackArrowGoesBack() {
        StartApp.startServer(); StartApp.installProviders()
        ChatUsers.signIn(ChatUsers.register("Ann"))
        val chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
        val nav = NavHostFragment.findNavController(ChatUsers.fragment(chat, ChatListingFragment::class.java))
        // Navigating from the listing makes it the previous destination, which the back arrow is
        // expected to return to.
        nav.navigate(R.id.messageDeliveryFragment); settle()
        ChatUsers.fragment(chat, com.garletix.worldnoor.feature_chat.presentation.ui.fragment.MessageDeliveryFragment::class.java).requireView()
            .findViewById<View>(R.id.imgBack).performClick(); settle()
        assertEquals(R.id.chatListingFragment, nav.currentDestination?.id)
    }

    /** After a member is taken out of the group's list, the row that was last removes its own member. */
    @Test
    fun aRowBelowARemovedMemberRemovesItsOwnMember() {
        // No server is started: the adapter is tested alone on a bare AppCompatActivity.
        StartApp.installProviders()
        val screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // Three members with ids 1, 2 and 3 sit at positions 0, 1 and 2.
        val adapter = GroupDetailAdapter(arrayListOf(Members(1, "Ann", "Lee", null, null, false, true),
            Members(2, "Bob", "Lee", null, null, false, false), Members(3, "Cat", "Lee", null, null, false, false)), screen, true)
        val picked = mutableListOf<Int>()
        // The listener only records the id of each member a row asks to remove.
        adapter.removeMemberListener = object : RemoveGroupConvoMemberListener {
            override fun onGroupMemberRemoved(userInfo: Members, itemPosition: Int) { picked += userInfo.id }
        }
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(list)
        // The list is measured and laid out by hand at 1080 by 2000, enough for all three rows to
        // be bound, so the holder at position 2 exists.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // The holder for position 2 (Cat, id 3) is kept before the list changes.
        val last = list.findViewHolderForAdapterPosition(2)!!
        // deleteGroupChat(2) changes the adapter's list after the kept row was bound; the click
        // must still report id 3, the member that row was bound to.
        adapter.deleteGroupChat(2)
        last.itemView.findViewById<View>(R.id.tvRemove).performClick()
        assertEquals(listOf(3), picked)
    }
}
