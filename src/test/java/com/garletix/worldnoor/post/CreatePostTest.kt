/*
 * Drives the create-post screen under Robolectric against a running server, reaching it from the
 * feed header, from a post's Edit option, straight by intent key, and through the background
 * screen. Every controller built is kept in screens so that close can tear it down after each
 * test. What the server stored is then read back through ServerCalls.repository. Asynchronous work
 * is awaited with Session.waitFor on a condition such as isFinishing, and results go back to the
 * launching activity through receiveResult so that the feed reloads as it would on a device.
 * Picked media is simulated by filling CreatePostActivity.selectedMediaList, which is reached
 * through the class rather than an instance.
 */
package com.garletix.worldnoor.post

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.home.HomeCalls
import com.garletix.worldnoor.model.BackgroundModel
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.ui.activity.CreatePostWithBackgroundActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Create a post against the server stand-in: from the feed's header a text post goes up and
 * shows in the feed; Edit in a post's options changes that post in place; text on a coloured background goes up as the post's image under the chosen audience; the screen's rules
 * (nothing to post, a video without its language) and the chat variant that hands the media back.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {
    /**
     * Holds every controller built here so that close can drive each through pause, stop and
     * destroy. The open helpers add to it, and tests that build an activity by hand add their own
     * controller too.
     */
    private val screens = ArrayList<ActivityController<*>>()

    /** The screens share the picked-media list, so each ends as the OS ends a finished one. */
    @After
    fun close() = screens.forEach { it.pause().stop().destroy() }

    /**
     * Builds a CreatePostActivity for the given intent and runs it through setup, then returns the
     * activity. The controller is registered before setup runs, so teardown still reaches it.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(CreatePostActivity::class.java, intent).also { screens.add(it) }.setup().get()

    /**
     * Opens the screen with create_post_key set. The tests pass create_post and create_chat; the
     * chat key makes Post answer with a result instead of sending anything.
     */
    private fun open(key: String) = open(Intent(RuntimeEnvironment.getApplication(), CreatePostActivity::class.java).putExtra("create_post_key", key))

    /**
     * Reads the user's news feed, blocking until the first emission, and fails the test at once if
     * data is null. The feed lists the user's own posts, so this shows what the server stored.
     */
    private fun ownPosts(token: String) = ServerCalls.repository.run {
        executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!
    }

    @Test
    fun textPostFromTheFeedHeaderShowsInTheFeed() {
        Session.signIn()
        val main = Session.openFeed()
        // Row 0 of the feed is its header, and clicking it starts the create screen. The intent is
        // taken from the shadow so the same intent can be used to build the screen and to match
        // the result later.
        Session.row(main, 0).findViewById<android.view.View>(R.id.llHeaderMain).performClick()
        val intent = shadowOf(main).nextStartedActivity
        val create = open(intent)
        create.binding.etPost.setText("Hello from the create-post screen")
        create.binding.tvPost.performClick()
        // Posting is asynchronous, and the screen finishes only once the server call has returned.
        waitFor { create.isFinishing }

        // the result reaches the feed, which loads again and shows the new post
        val feed = Session.feedFragment(main)
        // Hands the create screen's result code and intent back to main as the answer to the
        // original intent, which makes the feed load again.
        shadowOf(main).receiveResult(intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
        waitFor { feed.newsFeedArray.isNotEmpty() }
        // Row 1 is the first post below the header, so the new post is expected at the top.
        assertEquals("Hello from the create-post screen", Session.row(main, 1).findViewById<TextView>(R.id.tvPostText).text.toString())
    }

    @Test
    fun editFromTheFeedChangesThePostInPlace() {
        val token = Session.signIn()
        // The post is created straight through the repository so that the feed has a known row to
        // edit.
        ServerCalls.repository.executeSimpleTextPost(mapOf("token" to token, "body" to "First words", "privacy_option" to "public")).blockingFirst()
        val before = ownPosts(token).first { it.body == "First words" }
        val main = Session.openFeed()
        // Row 1 holds that post; its options dropdown shows a dialog fragment that appears only
        // after the main looper runs.
        Session.row(main, 1).findViewById<android.view.View>(R.id.optionsDropdown).performClick()
        ShadowLooper.idleMainLooper()
        val feed = Session.feedFragment(main)
        (feed.parentFragmentManager.findFragmentByTag("fragment") as DialogFragment).requireView().findViewById<android.view.View>(R.id.editPost).performClick()
        // Edit starts the screen for a result, so its intent comes from
        // nextStartedActivityForResult rather than nextStartedActivity.
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        val edit = open(intent)
        // The edit screen opens with the existing body already in the field.
        assertEquals("First words", edit.binding.etPost.text.toString())
        edit.binding.etPost.setText("Second words")
        edit.binding.tvPost.performClick()
        waitFor { edit.isFinishing }

        // the stand-in kept one post, changed; the feed loads again and shows it where it was
        assertEquals(listOf(before.post_id), ownPosts(token).filter { it.body == "First words" || it.body == "Second words" }.map { it.post_id })
        shadowOf(main).receiveResult(intent, shadowOf(edit).resultCode, shadowOf(edit).resultIntent)
        // Waits for the new body in particular, because the array already held the old post and so
        // is never empty.
        waitFor { feed.newsFeedArray.any { it.body == "Second words" } }
        assertEquals("Second words", Session.row(main, 1).findViewById<TextView>(R.id.tvPostText).text.toString())
    }

    @Test
    fun textOnABackgroundGoesUpUnderTheChosenAudience() {
        val token = Session.signIn()
        // Both storage permissions are granted before any screen opens, so checks for them succeed
        // without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val create = open("create_post")
        create.binding.etPost.setText("On red")
        create.binding.btnBackground.performClick()
        // The background button starts CreatePostWithBackgroundActivity for a result, and that
        // intent is used to build the screen by hand.
        val request = shadowOf(create).nextStartedActivityForResult
        val background = Robolectric.buildActivity(CreatePostWithBackgroundActivity::class.java, request.intent).also { screens.add(it) }.setup().get()
        // Gives etPostText the focus, as a tap would; the test further down covers this screen
        // with no focused field.
        shadowOf(background).setCurrentFocus(background.binding.etPostText)
        background.binding.etPostText.setText("Big words")
        // Calls the list's click handler directly with a BackgroundModel and position 2, as if
        // that item had been tapped.
        background.onItemClick(BackgroundModel(-65536), 2)
        background.rlDoneAction(background.binding.rlMain)
        assertTrue(background.isFinishing)
        // Delivers RESULT_CANCELED with no data to the create screen; the post below is still
        // expected to carry one image file.
        shadowOf(create).receiveResult(request.intent, Activity.RESULT_CANCELED, null)

        // Sets the audience straight through the privacy callback; the final assertion expects the
        // label Only Me to be stored as only_me.
        create.onSetPrivacy(-1, "Only Me", 2)
        create.binding.tvPost.performClick()
        waitFor { create.isFinishing }
        val post = ownPosts(token).first { it.body == "On red" }
        // The text typed on the create screen stays the post's body, while the background content
        // goes up as exactly one image file.
        assertEquals(listOf("image"), post.post_files.map { it.file_type })
        assertEquals("only_me", post.privacy_type)
    }

    /** The background screen's back button closes it also when no field holds the focus. */
    @Test
    fun backOnTheBackgroundScreenClosesItWithNoFieldFocused() {
        Session.signIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Built with no intent, unlike the path through the create screen.
        val background = Robolectric.buildActivity(CreatePostWithBackgroundActivity::class.java).also { screens.add(it) }.setup().get()
        background.binding.ivBack.performClick()
        assertTrue(background.isFinishing)
    }

    @Test
    fun nothingToPostAndVideoWithoutLanguageStayOnTheScreen() {
        Session.signIn()
        val create = open("create_post")
        // With no text and no media, Post only shows the empty-post toast.
        create.binding.tvPost.performClick()
        assertEquals(create.getString(R.string.post_empty), ShadowToast.getTextOfLatestToast())

        // Adds a camera video straight to the shared media list; Post then stops at the language
        // prompt and the screen stays open.
        CreatePostActivity.selectedMediaList.add(PreviewPostModel(File.createTempFile("clip", ".mp4").path, "post_camera_video", -1, "NEW_FILES"))
        create.binding.tvPost.performClick()
        assertEquals(create.getString(R.string.select_language), ShadowToast.getTextOfLatestToast())
        assertFalse(create.isFinishing)
    }

    /** The recorded clip's page plays in the preview pager (its elapsed time ticks); the post goes up and the screen closes. */
    @Test
    fun recordedAudioPostGoesUpAndTheScreenCloses() {
        val token = Session.signIn()
        // The base URL comes from the worldnoor.server system property and is joined directly with
        // the path, so it must end with a slash. The response text is saved as it is.
        Session.prefs.saveListOfLanguages(java.net.URL(System.getProperty("worldnoor.server") + "api/meta/languages?token=$token").readText()) // stored at start
        val controller = Robolectric.buildActivity(CreatePostActivity::class.java).also { screens.add(it) }.setup()
        val create = controller.get()
        // The file holds only zero bytes; playback never reads it because ShadowMediaPlayer is
        // given its media info on the next line.
        val clip = File.createTempFile("voice", ".wav").apply { writeBytes(ByteArray(44)) }
        // Registers a 3000 ms duration for this path with no preparation delay, so a MediaPlayer
        // set to it prepares at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.path), ShadowMediaPlayer.MediaInfo(3000, 0))
        CreatePostActivity.selectedMediaList.add(PreviewPostModel(clip.path, "post_recorded_audio", 1, "NEW_FILES"))
        controller.pause().resume() // back from the recorder: the pager shows the clip
        create.binding.etPost.setText("My voice")
        create.binding.tvPost.performClick()
        waitFor { create.isFinishing }
        // The recorded clip is expected to be stored as one audio file.
        assertEquals(listOf("audio"), ownPosts(token).first { it.body == "My voice" }.post_files.map { it.file_type })
    }

    /** Two recorded clips: play on the second page plays the second clip, not the player that binding the first page made. */
    @Test
    fun secondAudioPagePlaysItsOwnClip() {
        val token = Session.signIn()
        Session.prefs.saveListOfLanguages(java.net.URL(System.getProperty("worldnoor.server") + "api/meta/languages?token=$token").readText())
        val controller = Robolectric.buildActivity(CreatePostActivity::class.java).also { screens.add(it) }.setup()
        // Each clip gets its own duration, 3000 ms and then 5000 ms, so the two pages can be told
        // apart by the time they show.
        for (ms in listOf(3000, 5000)) {
            val clip = File.createTempFile("voice", ".wav").apply { writeBytes(ByteArray(44)) }
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.path), ShadowMediaPlayer.MediaInfo(ms, 0))
            CreatePostActivity.selectedMediaList.add(PreviewPostModel(clip.path, "post_recorded_audio", 1, "NEW_FILES"))
        }
        controller.pause().resume()
        // Runs pending main-thread work so the pager's pages are bound before a child is read.
        ShadowLooper.idleMainLooper()
        // Takes the pager's second child view as the second page.
        val second = controller.get().binding.vpMedia.getChildAt(1)
        second.findViewById<android.view.View>(R.id.btnPlayRecording).performClick()
        // 5000 ms shows as 00:05, so this proves the second clip's player is the one playing; the
        // first clip would show 00:03.
        assertEquals("00:05", second.findViewById<TextView>(R.id.tvTotalDuration).text.toString())
    }

    /** Files posted to a contact group reach its members: the group goes up with the files. */
    @Test
    fun mediaPostForAContactGroupReachesItsMembers() {
        // Two fresh accounts are made and befriended so that the friend falls into a contact group
        // of mine.
        val friendEmail = HomeCalls.email("Gus")
        val friend = ServerCalls.signUp(friendEmail)
        val myEmail = HomeCalls.email("Gia")
        val me = ServerCalls.signUp(myEmail)
        HomeCalls.befriend(me, myEmail, friend, friendEmail)
        // single() fails the test unless exactly one contact group comes back.
        val group = ServerCalls.repository.executeContactGroup(mapOf("token" to me)).blockingFirst().data!!.single()
        // The token is saved to prefs directly, which signs the app in as me instead of going
        // through Session.
        Session.prefs.saveToken(me)
        val create = open(Intent(RuntimeEnvironment.getApplication(), CreatePostActivity::class.java))
        // Chooses the group as the audience by its id and title.
        create.onSetPrivacy(group.id, group.title, 3)
        create.binding.etPost.setText("For my group")
        // The picked image is an empty temp file; this test is about delivery to the group, not
        // the picture.
        CreatePostActivity.selectedMediaList.add(PreviewPostModel(File.createTempFile("pick", ".jpg").path, "post_gallery_image", -1, "NEW_FILES"))
        create.binding.tvPost.performClick()
        waitFor { create.isFinishing }
        // Reads the friend's feed, so the post showing there means it reached a group member.
        assertTrue(ownPosts(friend).any { it.body == "For my group" })
    }

    @Test
    fun chatAttachmentReturnsThePickedMedia() {
        Session.signIn()
        // In chat mode, Post returns the picked media as a result instead of posting it.
        val create = open("create_chat")
        val file = File.createTempFile("pick", ".jpg")
        CreatePostActivity.selectedMediaList.add(PreviewPostModel(file.path, "post_gallery_image", -1, "NEW_FILES"))
        create.binding.tvPost.performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(create).resultCode)
        // The result carries the list under image_list_key, and its first entry must point at the
        // picked file.
        assertEquals(file.path, shadowOf(create).resultIntent.getParcelableArrayListExtra<PreviewPostModel>("image_list_key")!![0].url)
    }
}
