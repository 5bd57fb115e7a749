/*
 * Drives the chat graph's block-options, member-block and forward screens and the report-a-chat
 * sheet under Robolectric, against the local chat server, and checks both the screens and what the
 * server lists afterwards. users() runs before every test: it starts the server, registers Ann,
 * Bob and Cat, and makes Bob and Cat friends of Ann (but not of each other). Any test that reaches
 * chat, vm or nav must call open() first, because all three read the NewChatActivity that open()
 * builds. A conversation is fetched from the server with convos() and put into ChatViewModel with
 * choose() before navigating, so the block screens show that conversation. Bob's and Cat's side of
 * a chat runs on ChatUsers.Peer sockets, which the tests close at the end.
 */
package com.garletix.worldnoor.chat

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.di.MyApplication
import com.garletix.worldnoor.feature_chat.presentation.ui.activity.NewChatActivity
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BlockOptionFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.BlockUserFragment
import com.garletix.worldnoor.feature_chat.presentation.ui.fragment.ForwardMessageFragment
import com.garletix.worldnoor.feature_chat.presentation.viewmodel.ChatViewModel
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.EmitMessageModel
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.ui.dialogs.ReportChatBottomSheet
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The block and forward screens of the chat graph, and the report-a-chat sheet. */
@RunWith(RobolectricTestRunner::class)
class ChatBlockForwardTest {
    /**
     * Set again by users() before every test, so each test works with freshly registered accounts.
     */
    lateinit var ann: ChatUsers.User; lateinit var bob: ChatUsers.User; lateinit var cat: ChatUsers.User
    /**
     * Assigned only in open(); if vm or nav is read before open(), lateinit throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chat: NewChatActivity
    /**
     * Each read asks a new ViewModelProvider on the activity, which returns the ChatViewModel
     * already kept in the activity's ViewModelStore, so the test and the activity's fragments
     * share one instance.
     */
    val vm get() = ViewModelProvider(chat, MyApplication.getAppComponent(chat).getViewModelFactory())[ChatViewModel::class.java]
    /**
     * Read fresh from the NavHostFragment on each access, so it always follows the current
     * activity instance.
     */
    val nav get() = (chat.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    @Before
    fun users() {
        // The server must be up before register and post are called.
        StartApp.startServer(); StartApp.installProviders()
        ann = ChatUsers.register("Ann"); bob = ChatUsers.register("Bob"); cat = ChatUsers.register("Cat")
        // Ann sends each request and the other user accepts it, so Ann ends up with exactly two
        // friends: Bob and Cat.
        for (f in listOf(bob, cat)) {
            ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to f.id)
            ChatUsers.post("api/user/accept_friend_request", "token" to f.token, "user_id" to ann.id)
        }
    }

    /** Ann signed in with the chat socket up (as the main screen connects it), on the chat screens. */
    fun open() {
        // The sign-in comes first, because the socket is opened with Ann's token.
        ChatUsers.signIn(ann)
        SocketManager.connect(RuntimeEnvironment.getApplication(), ann.token)
        // A null socket counts as not connected, so this waits until a socket exists and reports
        // that it is connected.
        settle { SocketManager.socket?.connected() == true }
        // The activity is built only after the socket is up, so its screens start with a live
        // connection.
        chat = Robolectric.buildActivity(NewChatActivity::class.java).setup().get()
    }

    /**
     * Each call asks the server again, so the list reflects any change made in between; an empty
     * data array gives an empty list.
     */
    fun convos() = ChatUsers.post("chat/api/conversations", "token" to ann.token).getJSONArray("data").let { a -> (0 until a.length()).map { a.getJSONObject(it) } }

    /** The conversation the details screen has chosen, as the chat server lists it. */
    fun choose(c: JSONObject) { vm.conversation.value = com.google.gson.Gson().fromJson(c.toString(), ConversationListData::class.java) }

    /**
     * The caller picks T, so a wrong type fails with ClassCastException where the result is used.
     * requireView throws if the fragment has no view yet.
     */
    fun <T : View> option(id: Int): T = ChatUsers.fragment(chat, BlockOptionFragment::class.java).requireView().findViewById(id)

    /** One-to-one: the block options block the conversation over the chat socket, then Bob on the app; the server keeps both. */
    @Test
    fun blockOptionsBlockTheConversationAndTheUser() {
        // This peer listens for no events; it is only used to emit messages as Bob.
        val bobs = ChatUsers.Peer(bob.token)
        // A message from Bob addressed to Ann's id creates their one-to-one conversation on the
        // server.
        bobs.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hi"))
        // The test goes on only once the server lists that one conversation.
        settle { convos().size == 1 }
        open()
        // single() throws unless Ann has exactly one conversation, so this also asserts that
        // blocking creates no second one.
        fun mine() = convos().single()
        choose(mine())
        nav.navigate(R.id.blockOptionFragment); settle()
        assertEquals("Block Bob Lee?", option<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Block messages and calls", option<TextView>(R.id.conversationBlockText).text.toString())
        // The conversation block image blocks only the conversation.
        option<View>(R.id.conversation_block_image).performClick()
        // Both the server's copy and the view model's copy must show the block before the second
        // half of the test. Otherwise the options screen below could still show the old "Block"
        // label.
        settle { mine().getInt("is_blocked_conversation") == 1 && vm.conversation.value!!.is_blocked_conversation == 1 }
        assertEquals(1, mine().getInt("is_blocked_conversation"))
        // Blocking the conversation leaves the user block flag at 0; the two flags change
        // independently.
        assertEquals(0, mine().getInt("is_blocked"))

        // Navigating again recreates the options screen from the updated view model, so its labels
        // now read the blocked state.
        nav.navigate(R.id.blockOptionFragment); settle()
        assertEquals("Unblock messages and calls", option<TextView>(R.id.conversationBlockText).text.toString())
        assertEquals("Block profile", option<TextView>(R.id.worldnoorBlockText).text.toString())
        // The chat block image, whose label is worldnoorBlockText, blocks Bob as a user; the
        // server records this in is_blocked.
        option<View>(R.id.chat_block_image).performClick()
        settle { mine().getInt("is_blocked") == 1 }
        assertEquals(1, mine().getInt("is_blocked"))
        val blocked = ChatUsers.post("api/user/blocked_users", "token" to ann.token).getJSONArray("data")
        // Bob is Ann's only blocked user, so he is the first entry.
        assertEquals(bob.id, blocked.getJSONObject(0).getInt("user_id"))
        bobs.socket.close()
    }

    /** In a group, the block screen lists the other members; a row leads to the block options. */
    @Test
    fun groupBlockScreenListsTheOtherMembers() {
        // member_ids is passed twice, once for each member. Adding Ann's id to the name keeps it
        // unique among the groups the server lists.
        val made = ChatUsers.post("chat/api/conversation/create", "token" to ann.token, "member_ids" to bob.id, "member_ids" to cat.id,
            "conversation_type" to "group", "conversation_name" to "Trio ${ann.id}")
        assertEquals(200, made.getJSONObject("meta").getInt("code"))
        open()
        // The group is picked by name rather than with single(), so other conversations Ann may
        // have do not matter.
        choose(convos().single { it.getString("name") == "Trio ${ann.id}" })
        nav.navigate(R.id.blockUserFragment); settle()
        val rows = ChatUsers.fragment(chat, BlockUserFragment::class.java).requireView().findViewById<RecyclerView>(R.id.rvMembers)
        // Two rows are expected, Bob and Cat; Ann, as the viewer, is not listed.
        settle { rows.childCount == 2 }
        val texts = ChatUsers.texts(rows)
        // The joined texts double as the failure message, so a failure shows what the rows held.
        assertTrue(texts, texts.contains("Bob Lee") && texts.contains("Cat Lee") && !texts.contains("Ann"))
        rows.getChildAt(0).performClick(); settle()
        // Even though a member's row was tapped, the options title names the group.
        assertEquals("Block Trio ${ann.id}?", option<TextView>(R.id.tvTitle).text.toString())
        option<View>(R.id.close).performClick(); settle()
        // Close pops the options screen off the back stack and returns to the member list.
        assertEquals(R.id.blockUserFragment, nav.currentDestination!!.id)
    }

    /**
     * Each text is wrapped in an EmitMessageModel whose last argument is made unique with
     * System.nanoTime(). The list is passed under "selected_msj", the key that
     * ForwardMessageFragment is opened with.
     */
    fun forwardScreen(vararg texts: String): View {
        nav.navigate(R.id.forwardMessageFragment, Bundle().apply {
            putSerializable("selected_msj", ArrayList(texts.map { EmitMessageModel(it, null, null, null, "fw${System.nanoTime()}") }))
        })
        settle()
        return ChatUsers.fragment(chat, ForwardMessageFragment::class.java).requireView()
    }

    /**
     * Only laid-out children are searched, and first() throws NoSuchElementException if no visible
     * row shows the name.
     */
    fun row(list: RecyclerView, name: String) = (0 until list.childCount).map { list.getChildAt(it) }.first { ChatUsers.texts(it).contains(name) }

    /** The chosen message goes to the picked friend's conversation and arrives there. */
    @Test
    fun forwardSendsTheMessageToThePickedConversation() {
        // This peer records the "new_message" events it receives; got() below filters them.
        val cats = ChatUsers.Peer(cat.token, "new_message")
        // Only Cat writes to Ann, so Ann's single conversation is with Cat and Bob has none.
        cats.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hello Ann"))
        settle { convos().size == 1 }
        open()
        val screen = forwardScreen("see you at noon")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        // Both of Ann's friends are listed, whether or not a conversation with them exists.
        settle { list.childCount == 2 }
        // The forward button stays hidden until a target is picked.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.forwardBtn).visibility)
        row(list, "Cat Lee").performClick()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.forwardBtn).visibility)
        screen.findViewById<View>(R.id.forwardBtn).performClick()
        fun got() = cats.got.filter { it.first == "new_message" }.map { it.second }
        // The forwarded text reaches Cat as a new_message event on her socket.
        settle { got().any { it.getString("body") == "see you at noon" } }
        val arrived = got().last()
        assertEquals("see you at noon", arrived.getString("body"))
        // The message arrives in Ann's only conversation, the one with Cat, rather than in a new
        // one.
        assertEquals(convos().single().getInt("conversation_id"), arrived.getInt("conversation_id"))
        cats.socket.close()
    }

    /** A friend with no conversation can't be picked; unpicking the last target hides the forward button again. */
    @Test
    fun forwardTargetsNeedAConversation() {
        val cats = ChatUsers.Peer(cat.token)
        cats.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hello"))
        settle { convos().size == 1 }
        open()
        val screen = forwardScreen("x")
        val list = screen.findViewById<RecyclerView>(R.id.recyclerView)
        settle { list.childCount == 2 }
        // Bob has no conversation with Ann, so picking him shows the error toast and he is not
        // added as a target.
        row(list, "Bob Lee").performClick()
        assertEquals("Something went wrong, please try again", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.forwardBtn).visibility)
        // A second tap on Cat unpicks her, which leaves no targets and hides the button again.
        row(list, "Cat Lee").performClick(); row(list, "Cat Lee").performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.forwardBtn).visibility)
        cats.socket.close()
    }

    /** The report sheet lists its categories, highlights one picked button at a time, and closes on submit. */
    @Test
    fun reportSheetPicksOneCategoryAndCloses() {
        open()
        val sheet = ReportChatBottomSheet()
        sheet.show(chat.supportFragmentManager, "report"); settle()
        val v = sheet.requireView()
        // The categories list holds nine entries.
        assertEquals(9, v.findViewById<RecyclerView>(R.id.rvCategories).adapter!!.itemCount)
        fun white(id: Int) = v.findViewById<TextView>(id).currentTextColor == chat.getColor(R.color.colorWhite)
        // Two buttons are tapped in turn; the second pick must replace the first.
        v.findViewById<View>(R.id.btn3).performClick()
        v.findViewById<View>(R.id.btn5).performClick()
        assertTrue(white(R.id.btn5))
        // Besides btn3, which was picked first, btn1 and btn12 are sampled to check that no other
        // button still shows white text.
        assertTrue(listOf(R.id.btn1, R.id.btn3, R.id.btn12).none { white(it) })
        v.findViewById<View>(R.id.submitBtn).performClick(); settle()
        // After submit the sheet is dismissed, so nothing is found under its "report" tag.
        assertTrue(chat.supportFragmentManager.findFragmentByTag("report") == null)
    }
}
