/*
 * Tests a one-to-one ChatActivity between Ann and Bob: text sent, received, replied to, edited and
 * deleted, photos, files, GIFs, forwarding and voice notes. Everything is observed from Bob's peer
 * socket and from the activity's RecyclerView. openConversation runs before each test: it makes
 * Ann and Bob friends, has Bob write first, opens Ann's chat tab, taps the row and builds
 * ChatActivity from the intent that tap started. send and select drive the message field and the
 * long-press menu. bodies and filesOfLast read what Bob's peer has received, and that list starts
 * with Bob's own first message. Results from other screens, such as the picker, the GIF browser
 * and the forward screen, are handed back by hand through Robolectric shadows.
 */
package com.garletix.worldnoor.chat

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.chat.ChatUsers.settle
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.activity.BrowseGifActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.chat.ForwardMessageActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.garletix.worldnoor.ui.activity.chat.ChatActivity
import com.garletix.worldnoor.ui.adapter.ChatRecyclerAdapter
import com.garletix.worldnoor.ui.fragment.ChatFragment
import com.karumi.dexter.DexterActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** A one-to-one conversation opened from the chat tab; messages go and come over the socket. */
@RunWith(RobolectricTestRunner::class)
class ChatMessagesTest {
    lateinit var ann: ChatUsers.User
    lateinit var peer: ChatUsers.Peer
    lateinit var chat: ChatActivity
    /**
     * Looked up again on each read, so it always finds the current list view.
     */
    val recycler get() = chat.findViewById<RecyclerView>(R.id.chatRecycler)
    /**
     * All texts in the message list joined together; tests check it for substrings.
     */
    fun screen() = ChatUsers.texts(recycler)
    /**
     * Bodies of the new_message events Bob's peer has received, in arrival order. Bob's own "hi
     * Ann" comes back too, so it is always the first entry.
     */
    fun bodies() = peer.got.filter { it.first == "new_message" }.map { it.second.getString("body") }

    /** Bob writes to Ann; Ann opens the conversation from her chat tab. */
    @Before
    fun openConversation() {
        StartApp.startServer(); StartApp.installProviders()
        ann = ChatUsers.register("Ann"); val bob = ChatUsers.register("Bob")
        ChatUsers.post("api/user/send_friend_request", "token" to ann.token, "user_id" to bob.id)
        ChatUsers.post("api/user/accept_friend_request", "token" to bob.token, "user_id" to ann.id)
        // Bob's peer records both new messages and deletion notices; tests filter got by event
        // name.
        peer = ChatUsers.Peer(bob.token, "new_message", "deleted_a_message")
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "hi Ann"))
        ChatUsers.signIn(ann)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.nvGroup).performClick()
        val list = ChatUsers.fragment(main, ChatFragment::class.java).requireView().findViewById<RecyclerView>(R.id.recycler)
        // A laid-out child is needed as well as an adapter item, because the tap below goes to the
        // child view.
        settle { list.adapter!!.itemCount == 1 && list.childCount == 1 }
        list.getChildAt(0).performClick()
        // The conversation screen is built from the exact intent the tapped row started, so it
        // gets the row's extras.
        chat = Robolectric.buildActivity(ChatActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // Setup finishes only when Bob's first message is on the screen.
        settle { screen().contains("hi Ann") }
    }

    fun send(text: String) {
        chat.findViewById<EditText>(R.id.messageField).setText(text)
        // The send click reads whatever text the field holds, so setText must come first.
        chat.findViewById<View>(R.id.sendBtn).performClick()
        settle()
    }

    fun select(text: String) {
        val row = (0 until recycler.childCount).map { recycler.getChildAt(it) }.first { ChatUsers.texts(it).contains(text) }
        // The sent bubble is long-pressed first; only if that returns false is the received bubble
        // tried. The Boolean result is dropped.
        row.findViewById<View>(R.id.sentMessageMain).performLongClick() || row.findViewById<View>(R.id.receivedMessage).performLongClick()
    }

    @Test
    fun backInTheHeaderClosesTheConversation() {
        chat.findViewById<View>(R.id.backBtn).performClick() // a tap on the Back image lands on its holder
        // The back tap finishes the activity.
        assertTrue(chat.isFinishing)
    }

    @Test
    fun textGoesAndComesLiveAndIsMarkedSeen() {
        assertTrue(screen(), screen().contains("hi Ann"))
        send("hello Bob")
        settle { bodies().contains("hello Bob") }
        // Bob's peer sees his own opening message and then Ann's reply, in that order.
        assertEquals(listOf("hi Ann", "hello Bob"), bodies())
        // the server's echo takes the place of the local copy: the text shows once
        settle(20)
        // "hello Bob" must appear exactly once; the list is the failure message.
        assertEquals(screen(), 1, Regex("hello Bob").findAll(screen()).count())
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "how are you?"))
        settle { screen().contains("how are you?") }
        assertTrue(screen(), screen().contains("how are you?"))
        val convo = ChatUsers.post("chat/api/conversations", mapOf("token" to ann.token)).getJSONArray("data").getJSONObject(0)
        // Ann has viewed the conversation while it was open, so the server's unread count is 0.
        assertEquals(0, convo.getInt("unread_messages_count"))
        // the conversation is kept in the app's own Room table too
        fun stored() = SQLiteDatabase.openDatabase(chat.getDatabasePath("worldnoor-database").path, null, SQLiteDatabase.OPEN_READONLY)
            .use { db -> db.rawQuery("SELECT body FROM Messages", null).use { c -> generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList() } }
        // The Room table is read directly from the database file, in read-only mode.
        settle { stored().contains("hi Ann") }
        assertTrue(stored().toString(), stored().contains("hi Ann"))
        peer.socket.close()
    }

    @Test
    fun emptyIsNotSentAndReplyEditDeleteGoOut() {
        send("   ")
        // A whitespace-only message is not sent: Bob still has only his own first message.
        assertEquals(listOf("hi Ann"), bodies())

        // Tapping reply on the selected message and then sending makes the new message a reply to
        // it.
        select("hi Ann"); chat.findViewById<View>(R.id.replyLayout).performClick(); send("yes?")
        settle { bodies().size == 2 }
        val reply = peer.got.last().second
        // The reply carries the message it answers under replied_to.
        assertEquals("yes?", reply.getString("body")); assertEquals("hi Ann", reply.getJSONObject("replied_to").getString("body"))

        select("yes?"); chat.findViewById<View>(R.id.editLayout).performClick(); send("yes!")
        settle { bodies().contains("yes!") }
        // The edit goes out as a new_message event whose mode is "edit".
        assertEquals("edit", peer.got.last().second.getString("mode"))
        settle { screen().contains("yes!") }
        assertTrue(screen(), screen().contains("yes!"))

        select("yes!"); chat.findViewById<View>(R.id.deleteLayout).performClick()
        settle { peer.got.any { it.first == "deleted_a_message" } }
        assertTrue(peer.got.any { it.first == "deleted_a_message" })
        // After the deletion notice, the deleted text is gone from Ann's screen.
        assertTrue(screen(), !screen().contains("yes!"))
        peer.socket.close()
    }

    @Test
    fun aMessageComingInWhileAnEditIsPendingShowsAndTheEditStillGoesOut() {
        send("mine")
        settle { bodies().contains("mine") }
        select("mine"); chat.findViewById<View>(R.id.editLayout).performClick()
        // A message arrives while the edit is started but not yet sent.
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "are you there?"))
        settle { screen().contains("are you there?") }
        assertTrue(screen(), screen().contains("are you there?"))
        send("mine!")
        settle { bodies().contains("mine!") }
        // The pending edit survives the incoming message and still goes out as an edit.
        assertEquals("edit", peer.got.last().second.getString("mode"))
        peer.socket.close()
    }

    /**
     * The file list of the most recent new_message Bob received; last() throws if there is none.
     */
    fun filesOfLast() = peer.got.last { it.first == "new_message" }.second.getJSONArray("message_files")

    /** A picked image and a GIF of the GIF browser go out as messages with their file; a message is forwarded to a friend's conversation. */
    @Test
    fun imageAndGifGoOutAndAMessageIsForwarded() {
        // A small temporary file stands in the picker's result as a gallery image.
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        chat.findViewById<View>(R.id.attachmentBtn).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        // The picker's result is delivered by hand under "temp_list_key", as one gallery-image
        // PreviewPostModel.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("temp_list_key", arrayListOf(PreviewPostModel(photo.path, "post_gallery_image", -1, "", null, null))))
        settle { bodies().size == 2 }
        // The uploaded photo's URL points under /files/ on the server.
        assertTrue(filesOfLast().toString(), filesOfLast().getJSONObject(0).getString("url").contains("/files/"))

        // A GIF is uploaded straight to the conversation first, so the GIF browser has at least
        // one item to list.
        val gif = okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM).addFormDataPart("token", ann.token)
            .addFormDataPart("file", "wave${System.nanoTime()}.gif", byteArrayOf(71, 73, 70).toRequestBody("image/gif".toMediaType())).build()
        // The server's base URL comes from the worldnoor.server system property; the response is
        // closed unread.
        okhttp3.OkHttpClient().newCall(okhttp3.Request.Builder().url(System.getProperty("worldnoor.server") + "chat/api/upload-file/${chat.conversationId}").post(gif).build()).execute().close()
        chat.findViewById<View>(R.id.gifBtn).performClick()
        val browse = shadowOf(chat).nextStartedActivityForResult
        // The GIF browser is built from the intent ChatActivity started for a result, so it gets
        // the conversation's extras.
        val gifs = Robolectric.buildActivity(BrowseGifActivity::class.java, browse.intent).setup().get()
        val grid = gifs.findViewById<RecyclerView>(R.id.rvGalleryImages)
        settle { grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        gifs.findViewById<View>(R.id.rlDone).performClick()
        // The browser's result intent goes back to ChatActivity as if the browser had finished.
        shadowOf(chat).receiveResult(browse.intent, Activity.RESULT_OK, shadowOf(gifs).resultIntent)
        settle { bodies().size == 3 }
        // The third message carries the picked GIF.
        assertTrue(filesOfLast().toString(), filesOfLast().getJSONObject(0).getString("url").endsWith(".gif"))

        // Scrolling to the top brings Bob's first message into view, because select only looks at
        // laid-out rows.
        recycler.scrollToPosition(0); settle()
        select("hi Ann")
        // Robolectric hands the started intent over unparcelled, so the selection that ChatActivity empties right after
        // starting the forward screen is empty here; on a device it was parcelled when the screen was started.
        val chosen = ArrayList(ChatActivity.selectedMessagesTextList)
        chat.findViewById<View>(R.id.forwardLayout).performClick()
        // The forward screen is built from the intent that was started, with the saved selection
        // added under "selected_msj".
        val forward = Robolectric.buildActivity(ForwardMessageActivity::class.java,
            Intent(shadowOf(chat).nextStartedActivity).putExtra("selected_msj", chosen)).setup().get()
        val friends = forward.findViewById<RecyclerView>(R.id.rvFriends)
        // Bob is Ann's only friend, so the list has one row.
        settle { friends.childCount == 1 }
        friends.getChildAt(0).performClick()
        forward.findViewById<View>(R.id.forwardBtn).performClick()
        settle { bodies().size == 4 }
        // The forwarded copy of "hi Ann" is the fourth message Bob receives.
        assertEquals("hi Ann", bodies().last())
        peer.socket.close()
    }

    /** Bob's messages and his deletion reach Ann's open list on the main thread: the socket's own thread leaves the list as it is. */
    @Test
    fun bobsMessagesChangeTheListOnTheMainThreadOnly() {
        // The adapter is held directly, so its itemCount can be checked before anything is drawn.
        val rows = recycler.adapter!!
        peer.emit("new_message", JSONObject().put("to_id", ann.id).put("body", "one"))
        Thread.sleep(1000) // delivered to Ann's socket; the main looper has not run
        // Only Bob's first message is listed, because the delivery has not yet been applied on the
        // main thread.
        assertEquals(1, rows.itemCount)
        settle { screen().contains("one") }
        // Once the main looper runs, the new message is added.
        assertEquals(2, rows.itemCount)
        val one = peer.got.last { it.first == "new_message" }.second
        // Bob deletes that message using the id and conversation his own echo reported.
        peer.emit("delete_message", JSONObject().put("message_id", one.getInt("new_message_id")).put("conversation_id", one.getInt("conversation_id")))
        Thread.sleep(1000)
        // As with the new message, the deletion has not touched the list before the main looper
        // runs.
        assertEquals(2, rows.itemCount)
        settle { rows.itemCount == 1 }
        assertTrue(screen(), !screen().contains("one"))
        peer.socket.close()
    }

    /** A photo and a file picked together: the server's echo of each takes its local copy's place (each shows once, with its id), and one is deleted. */
    @Test
    fun pickedPhotoAndFileShowOnceAndOneIsDeleted() {
        val photo = java.io.File.createTempFile("photo", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val doc = java.io.File.createTempFile("notes", ".pdf").apply { writeBytes("%PDF-1.4".toByteArray()) }
        chat.findViewById<View>(R.id.attachmentBtn).performClick()
        val pick = shadowOf(chat).nextStartedActivityForResult
        // A gallery image and a PDF attachment are picked in one result, so each goes out as its
        // own message.
        shadowOf(chat).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("temp_list_key",
            arrayListOf(PreviewPostModel(photo.path, "post_gallery_image", -1, "", null, null), PreviewPostModel(doc.path, "attachment", -1, "", null, null))))
        // Three bodies means Bob's first message plus one for each picked file.
        settle { bodies().size == 3 }
        // This is the adapter's own list, so later reads see its later changes.
        val messages = (recycler.adapter as ChatRecyclerAdapter).list
        // Local copies lack their server id until the echo replaces them, so this waits until no
        // entry has id 0.
        settle { messages.none { it.id == 0L } }
        // The ids Bob received for the two files, skipping his own first message.
        val sent = peer.got.filter { it.first == "new_message" }.drop(1).map { it.second.getLong("new_message_id") }
        assertEquals(messages.joinToString { "${it.id} ${it.post_type}" }, 3, messages.size)
        // The two file messages on Ann's screen carry exactly the server ids Bob received.
        assertEquals(sent.toSet(), messages.drop(1).map { it.id }.toSet())

        val at = messages.indexOfFirst { it.post_type == "attachment" }
        // The attachment's row may be off screen, so the list is scrolled to it and the test waits
        // for its view holder.
        recycler.scrollToPosition(at); settle { recycler.findViewHolderForAdapterPosition(at) != null }
        recycler.findViewHolderForAdapterPosition(at)!!.itemView.findViewById<View>(R.id.sentPdfMain).performLongClick()
        chat.findViewById<View>(R.id.deleteLayout).performClick()
        settle { peer.got.any { it.first == "deleted_a_message" } }
        assertEquals(messages.map { it.id }.toString(), 2, messages.size)
        // The one sent id no longer on screen is the id named in the deletion notice.
        assertEquals(sent.toSet() - messages.map { it.id }.toSet(), setOf(peer.got.last { it.first == "deleted_a_message" }.second.getLong("message_id")))
        peer.socket.close()
    }

    /** A voice note recorded on the open conversation's microphone panel (after Dexter's permission check) goes out with its uploaded file. */
    @Test
    fun voiceNoteGoesOut() {
        // Every permission the recorder path asks for is granted up front.
        shadowOf(chat.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        // Dexter's permission screen, which the main screen started and which a user answers on a device, gets its answer.
        Robolectric.buildActivity(DexterActivity::class.java).setup()
        chat.findViewById<View>(R.id.micBtn).performClick()
        val record = chat.findViewById<View>(R.id.ivStartRecording)
        // The recorder panel may open after the click, so the test waits until its start button is
        // shown.
        settle { record.isShown }
        assertTrue("the recorder panel opens", record.isShown)
        record.performClick()
        // the device's media player can play the recording back (Robolectric's knows no file by itself)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        chat.findViewById<View>(R.id.ivStopRecording).performClick()
        chat.findViewById<View>(R.id.sendBtn).performClick()
        settle { bodies().size == 2 }
        val file = filesOfLast().getJSONObject(0)
        // The voice note goes out as an audio file with a .wav URL.
        assertEquals(file.toString(), "audio", file.getString("post_type"))
        assertTrue(file.toString(), file.getString("url").endsWith(".wav"))
        // After sending, the recorder panel is closed again.
        assertTrue(!chat.findViewById<View>(R.id.ivStartRecording).isShown)
        peer.socket.close()
    }
}
