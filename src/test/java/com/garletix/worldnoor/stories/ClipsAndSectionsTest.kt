/*
 * Robolectric tests for the clip viewer, the video clips, images and videos sections, the
 * watch-videos feed and saved reels. Each test first creates its data through blocking
 * ServerCalls.repository calls. It then stores a token in the app's preferences and builds real
 * activities. settle lets asynchronous server answers reach the views before anything is asserted.
 * RecyclerView.row forces a layout so view holders exist before rows are clicked. Users get
 * time-based e-mails so tests sharing one server see only their own accounts, although the
 * all-clips and public feeds are shared.
 */
package com.garletix.worldnoor.stories

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.home.HomeCalls
import com.garletix.worldnoor.post.Session
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.activity.ImagePreviewActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.VideoPlayActivity
import com.garletix.worldnoor.ui.activity.VideoClipsPreviewActivity
import com.garletix.worldnoor.ui.activity.WatchVideosSectionActivity
import com.garletix.worldnoor.ui.activity.reels.SavedReelsActivity
import com.garletix.worldnoor.ui.adapter.AdapterForWatchVideoFullScreen
import com.garletix.worldnoor.ui.adapter.ReelsAdapter
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.ui.adapter.VideoClipsBySectionAdapter
import com.garletix.worldnoor.ui.adapter.VideoClipsRecyclerAdapter
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.ui.fragment.VideoClipBySectionFragment
import com.garletix.worldnoor.utils.SharedPrefsHelper
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File

/**
 * Against the server stand-in, signed in the way LoginActivity stores the token:
 * the feed's stories row opens the clip viewer, which steps on to the next user's clip; More → Video
 * clips shows your own, your contacts' and all clips, uploads a new one with its language, shows a
 * clip's transcript and plays its translation; More → Images and More → Videos list what the
 * stand-in holds by section; the watch-videos feed pages through public videos and takes a like.
 */
@RunWith(RobolectricTestRunner::class)
class ClipsAndSectionsTest {
    /**
     * The server's base URL, read on each use. Clip and post file URLs below are built under its
     * files/ path.
     */
    private val base get() = System.getProperty("worldnoor.server")

    /**
     * Starts the server and installs providers before every test, ahead of any repository call or
     * activity.
     */
    @Before
    fun start() {
        StartApp.startServer()
        StartApp.installProviders()
    }

    /**
     * Signs up a new user with a unique e-mail and returns what the tests use as the token.
     */
    private fun register(name: String) = ServerCalls.signUp("$name${System.nanoTime()}@example.com")

    /**
     * Creates one clip with a file and thumbnail under the server's files path and language id 1.
     * blockingFirst waits for the answer, whose data list holds the new clip at index 0.
     */
    private fun clip(token: String, name: String) = ServerCalls.repository.executeCreateVideoClipSTORY(mapOf("token" to token,
        "files[0]" to "${base}files/$name.mp4", "thumbnails[0]" to "${base}files/$name.jpg", "files_info[0][language_id]" to "1")).blockingFirst()

    /**
     * The signed-in token's own clips, from the my_stories section; !! fails the test if the
     * answer carries no data.
     */
    private fun myClips(token: String) = ServerCalls.repository.executeVideosClipsSearchStories(
        mapOf("token" to token, "filters[section_type]" to "my_stories")).blockingFirst().data!!

    /**
     * Stores only the token, the one value these screens need to make authorised calls.
     */
    private fun signIn(token: String) {
        SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).saveToken(token)
    }

    /**
     * Thirty rounds of a 100 ms sleep plus a main looper idle, about three seconds, so callbacks
     * posted by server answers run.
     */
    private fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    /**
     * Builds the activity through resume, then settles so data loaded on creation is already shown
     * when it returns.
     */
    private fun <T : Activity> launch(c: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(c, intent).setup().get().also { settle() }

    /** The row's view at a position, once the list is laid out. */
    private fun RecyclerView.row(position: Int): View {
        // Measuring at exactly 1080 by 600 and laying out binds the rows that fit that area. A
        // position outside it has no holder, and the !! below then throws.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 600)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Opens the home screen on its More tab and taps the given More entry. */
    private fun openFromMore(item: Int): MainActivity {
        val activity = launch(MainActivity::class.java)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The More tab is the pager's last page, so count - 1 selects it whatever the number of
        // tabs.
        pager.currentItem = pager.adapter!!.count - 1
        settle()
        activity.findViewById<View>(item).performClick()
        settle()
        return activity
    }

    /**
     * Depth first: a match directly in this manager wins; otherwise each child manager is searched
     * in order and the first hit is returned.
     */
    private fun FragmentManager.find(c: Class<*>): Fragment? =
        fragments.firstOrNull { c.isInstance(it) } ?: fragments.firstNotNullOfOrNull { it.childFragmentManager.find(c) }

    @Test
    fun feedStoriesRowOpensTheViewerThatStepsToTheNextUser() {
        // The other user's clip is made before Me's, yet the viewer is expected to show Me's clip
        // first and the other user's second.
        clip(register("Other"), "theirs")
        val me = register("Me")
        clip(me, "mine")
        signIn(me)
        val home = launch(MainActivity::class.java)
        val feed = (home.supportFragmentManager.find(NewsFeedFragment::class.java) as NewsFeedFragment).binding.rvFeed
        // Lays the feed out so the stories holder at position 0 exists before it is cast.
        feed.row(0)
        val stories = (feed.findViewHolderForAdapterPosition(0) as NewsFeedAdapter.VHStories).binding.storiesRecycler
        stories.row(0).findViewById<View>(R.id.main).performClick()

        // The viewer is built from the intent the story tap started, so it gets exactly what the
        // feed passed.
        val viewer = launch(VideoClipsPreviewActivity::class.java, shadowOf(home).nextStartedActivity)
        assertTrue(viewer.clips[0].path!!.endsWith("mine.mp4"))
        assertTrue(viewer.clips[1].path!!.endsWith("theirs.mp4"))
        // Ending the clip at index 0 moves the pager to index 1, the next user's clip.
        viewer.onPlayNextVideo(0)
        assertEquals(1, viewer.binding.viewForVideoPlay.viewPager.currentItem)
    }

    @Test
    fun videoClipsBySectionOpenFullScreenWithTranscriptAndTranslation() {
        // Both e-mails are kept because HomeCalls.befriend needs each user's token and e-mail.
        val friendEmail = "Friend${System.nanoTime()}@example.com"
        val friend = ServerCalls.signUp(friendEmail)
        val theirs = clip(friend, "friends").data[0]
        val myEmail = "Clipper${System.nanoTime()}@example.com"
        val me = ServerCalls.signUp(myEmail)
        HomeCalls.befriend(me, myEmail, friend, friendEmail)
        val made = clip(me, "clip").data[0]
        signIn(me)
        val more = openFromMore(R.id.llVideoClipsLayout)
        val mine = more.findViewById<RecyclerView>(R.id.yourVideosRecyclerView)
        // Each section has its own list: exactly one clip of mine, at least two in all clips
        // (other tests add more), and exactly one contact clip, the friend's.
        assertEquals(1, mine.adapter!!.itemCount)
        assertTrue(more.findViewById<RecyclerView>(R.id.allStoriesRecyclerView).adapter!!.itemCount >= 2)
        val contacts = more.findViewById<RecyclerView>(R.id.contactsRecyclerView)
        assertEquals(1, contacts.adapter!!.itemCount)
        contacts.row(0).performClick()
        // single() fails unless the started intent's list holds exactly one clip, the friend's.
        assertEquals(theirs.id, (shadowOf(more).nextStartedActivity.getSerializableExtra("clips_for_slide_show_preview_list") as List<*>)
            .map { (it as StoriesList).id }.single())

        mine.row(0).performClick()
        // The controller is kept so the same screen can be recreated further down.
        val screen = Robolectric.buildActivity(VideoClipsPreviewActivity::class.java, shadowOf(more).nextStartedActivity).setup().also { settle() }
        val viewer = screen.get()
        // The pager's first child is the RecyclerView that holds its pages; laying it out binds
        // page 0.
        val pages = viewer.binding.viewForVideoPlay.viewPager.getChildAt(0) as RecyclerView
        pages.row(0)
        val page = (pages.findViewHolderForAdapterPosition(0) as VideoClipsRecyclerAdapter.ViewHolder).binding
        // No speech-to-text service here: the stand-in answers an empty transcript, and the sheet shows what it holds.
        page.viewTranscript.performClick()
        settle()
        // Found by tag in the viewer's manager; !! fails if tapping transcript showed no sheet.
        val sheet = viewer.supportFragmentManager.findFragmentByTag("VideoClipsTranscriptBottomSheet")!!.requireView()
        assertEquals(View.GONE, sheet.findViewById<View>(R.id.transcriptProgress).visibility)
        assertEquals("", sheet.findViewById<TextView>(R.id.tvTranscript).text.toString())

        page.viewTranslated.performClick()
        settle()
        // After the translate tap, clip 0's translated link is expected to equal the clip's own
        // uploaded path.
        assertEquals(made.path, viewer.clips[0].translatedVideoLink)

        // turned while the transcript shows: the sheet comes back for the same clip
        val turned = screen.recreate().get().also { settle() }
        // After recreate the sheet is looked up again in the new activity's manager, so it must
        // have been restored.
        assertEquals("", turned.supportFragmentManager.findFragmentByTag("VideoClipsTranscriptBottomSheet")!!.requireView()
            .findViewById<TextView>(R.id.tvTranscript).text.toString())
    }

    @Test
    fun theViewerLoadsTheNextPageOnReachingTheLastClip() {
        val me = register("Pager")
        val oldest = clip(me, "one").data[0]
        val middle = clip(me, "two").data[0]
        val newest = clip(me, "three").data[0]
        signIn(me)
        // Opened on the only clip it was handed, the viewer asks for the clips after it.
        val viewer = launch(VideoClipsPreviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoClipsPreviewActivity::class.java)
            .putExtra("clips_for_slide_show_preview_list", ArrayList(myClips(me).take(1))).putExtra("videos_type", "my_videos"))
        // Only the first clip of the section was passed in, which the assertion shows to be the
        // newest. The viewer fetched the clips after it and appended them, newest to oldest.
        assertEquals(listOf(newest.id, middle.id, oldest.id), viewer.clips.map { it.id })
        // After that fetch, the viewer has recorded that no further page exists.
        assertTrue(viewer.reachedEnd)
        viewer.onPlayNextVideo(0)
        viewer.onPlayNextVideo(1)
        // Two steps from index 0 reach index 2, the oldest clip, with nothing more loaded.
        assertEquals(2, viewer.binding.viewForVideoPlay.viewPager.currentItem)
    }

    @Test
    fun theViewerOpenedWithNoClipsShowsTheFirstPageAndPauses() {
        val me = register("Empty")
        val only = clip(me, "one").data[0]
        signIn(me)
        // Handed no clips, the viewer fetches the first page and shows it; leaving it pauses it.
        val controller = Robolectric.buildActivity(VideoClipsPreviewActivity::class.java, Intent(RuntimeEnvironment.getApplication(), VideoClipsPreviewActivity::class.java)
            .putExtra("clips_for_slide_show_preview_list", ArrayList<StoriesList>()).putExtra("videos_type", "my_videos")).setup()
        settle()
        val viewer = controller.get()
        assertEquals(listOf(only.id), viewer.clips.map { it.id })
        // With an empty list handed in, the pager shows exactly the one fetched clip.
        assertEquals(1, viewer.binding.viewForVideoPlay.viewPager.adapter!!.itemCount)
        // Pauses while a page is shown; the test passes as long as this throws nothing.
        controller.pause()
    }

    @Test
    fun anUploadedClipIsCreatedOnlyWithALanguage() {
        val me = register("Uploader")
        signIn(me)
        val more = openFromMore(R.id.llVideoClipsLayout)
        val fragment = more.supportFragmentManager.find(VideoClipBySectionFragment::class.java) as VideoClipBySectionFragment
        // A local file of 64 zero bytes stands for the picked video; its content is never played.
        val video = File.createTempFile("clip", ".mp4").apply { writeBytes(ByteArray(64)) }
        fragment.onActivityResult(1222, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("temp_list_key",
            arrayListOf(PreviewPostModel(video.path, "video", -1, ""))))
        settle()
        val mine = more.findViewById<RecyclerView>(R.id.yourVideosRecyclerView)
        // Submitting before a language is chosen must show the select_language dialog and create
        // nothing, so the section stays empty.
        mine.row(0).findViewById<View>(R.id.submit).performClick()
        settle()
        assertEquals(more.getString(R.string.select_language),
            shadowOf(ShadowAlertDialog.getLatestDialog() as AlertDialog).message.toString())
        assertEquals(0, myClips(me).size)

        (mine.adapter as VideoClipsBySectionAdapter).setLanguage(3, "Third", 0)
        // After setLanguage picks id 3 for row 0, submit creates one clip with language id 3 and
        // hides that row's submit button.
        mine.row(0).findViewById<View>(R.id.submit).performClick()
        settle()
        val created: List<StoriesList> = myClips(me)
        assertEquals(1, created.size)
        assertEquals(3, created[0].language_id)
        assertEquals(View.GONE, mine.row(0).findViewById<View>(R.id.submit).visibility)
    }

    @Test
    fun watchVideosFeedPagesThroughVideosAndTakesAReaction() {
        val filmer = register("Filmer")
        // Eleven public video posts; posts holds their ids in creation order, oldest first.
        val posts = (1..11).map { ServerCalls.repository.executeSimpleTextPost(mapOf("token" to filmer, "body" to "film $it",
            "privacy_option" to "public", "file_urls[]" to "${base}files/film$it.mp4")).blockingFirst().data!!.post_id }
        val viewer = Session.signIn("Watcher")
        val screen = Robolectric.buildActivity(WatchVideosSectionActivity::class.java).setup().also { settle() }
        val watch = screen.get()
        val list = watch.findViewById<RecyclerView>(R.id.recyclerView)
        val rows = (list.adapter as AdapterForWatchVideoFullScreen).items
        // The first page holds ten posts, newest first: posts[10] down to posts[1].
        assertEquals(posts.reversed().take(10), rows.map { it.post_id })
        assertTrue(rows.all { it.post_files.single().file_type == "video" })

        // Scrolled to its end, the feed asks for page 2 and goes on with the oldest post.
        list.scrollToPosition(9)
        // Binding the last row makes the feed ask for page 2. rows is the adapter's list read
        // earlier, so index 10 can only be posts[0] if page 2 is appended to that same list.
        list.row(9)
        settle()
        assertEquals(posts[0], rows[10].post_id)

        list.scrollToPosition(0)
        // Likes row 0, posts[10]. The count is then read back from the server with the watcher's
        // token and from the row's label.
        list.row(0).findViewById<View>(R.id.llLike).performClick()
        settle()
        val post = ServerCalls.repository.executeGetSingleFeedItem(mapOf("token" to viewer), posts[10]).blockingFirst().data!!
        assertEquals(1, post.simple_like_count)
        assertEquals("1", list.row(0).findViewById<TextView>(R.id.tvLikes).text.toString())
        // Takes the screen through pause, stop and destroy once the checks are done.
        screen.pause().stop().destroy()
    }

    @Test
    fun savedReelsAreTheSavedPostsWithAVideo() {
        val me = Session.signIn("Saver")
        // Creates a public post with the given fields, saves it for the same user and returns its
        // id.
        fun saved(params: Map<String, String>) = ServerCalls.repository.executeSimpleTextPost(mapOf("token" to me, "privacy_option" to "public") + params)
            .blockingFirst().data!!.post_id.also { ServerCalls.repository.executeSavePost(mapOf("token" to me, "post_id" to it.toString())).blockingFirst() }
        val reel = saved(mapOf("body" to "reel", "file_urls[]" to "${base}files/reel.mp4"))
        saved(mapOf("body" to "just words"))
        val reels = launch(SavedReelsActivity::class.java)
        val grid = reels.findViewById<RecyclerView>(R.id.rvSavedReels)
        // Only the post with a video file appears; the text-only saved post is left out.
        assertEquals(listOf(reel), (grid.adapter as ReelsAdapter).items.map { it.post_id })
    }

    @Test
    fun imagesAndVideosBySectionListWhatTheServerHolds() {
        // Posted in a group, so the post stays out of the other tests' feeds.
        val painter = register("Painter")
        // The new group's id goes into both posts so they are posted in that group.
        val group = ServerCalls.repository.executeCreateGroup(mapOf("token" to painter, "group_name" to "Art")).blockingFirst().data.id
        ServerCalls.repository.executeSimpleTextPost(mapOf("token" to painter, "body" to "art", "privacy_option" to "public",
            "group_id" to group.toString(), "file_urls[]" to "${base}files/art.jpg")).blockingFirst()
        ServerCalls.repository.executeSimpleTextPost(mapOf("token" to painter, "body" to "film", "privacy_option" to "public",
            "group_id" to group.toString(), "file_urls[]" to "${base}files/film.mp4")).blockingFirst()
        signIn(register("Looker"))
        // Each More entry is paired with the activity class that tapping its first item must open.
        for ((item, viewer) in listOf(R.id.llImagesLayout to ImagePreviewActivity::class.java, R.id.llVideosLayout to VideoPlayActivity::class.java)) {
            val more = openFromMore(item)
            val sections = more.findViewById<LinearLayout>(R.id.sections)
            val rows = (0 until sections.childCount).map { sections.getChildAt(it) }.filterIsInstance<RecyclerView>()
            // Children of sections that are not RecyclerViews are ignored; every list must be
            // non-empty, and there must be at least one list.
            assertTrue(rows.isNotEmpty() && rows.all { it.adapter!!.itemCount >= 1 })
            // A tapped item opens full screen.
            rows[0].row(0).findViewById<View>(R.id.main).performClick()
            val opened = shadowOf(more).nextStartedActivity
            assertEquals(viewer.name, opened.component!!.className)
            // Built from the started intent; staying open shows it accepted those extras.
            assertTrue(!launch(viewer, opened).isFinishing)
        }
    }
}
