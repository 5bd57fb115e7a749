/*
 * Runs the main activity against the server started in @Before, with users, posts and comments
 * created beforehand through ServerCalls.repository and HomeCalls. Each test signs in fresh users
 * whose emails carry System.nanoTime, and the last signIn decides the viewer, since signIn saves
 * the token the activity reads. After a screen opens, HomeCalls.settle runs the main looper about
 * thirty times over some three seconds so that network answers reach the views. Tests then check
 * adapter data or visible text, and where a comment is sent, the comments stored on the server.
 */
package com.garletix.worldnoor.home

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.google.gson.Gson
import com.garletix.worldnoor.api.Status
import com.garletix.worldnoor.utils.SharedPrefsHelper
import org.robolectric.RuntimeEnvironment
import android.net.Uri
import android.view.View
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.home.HomeCalls.email
import com.garletix.worldnoor.home.HomeCalls.post
import com.garletix.worldnoor.home.HomeCalls.settle
import com.garletix.worldnoor.home.HomeCalls.signIn
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Against the server stand-in: the home screen shows its five tabs, the feed lists
 * other users' posts newest first and pages on scrolling (or shows its empty state), a picture picked
 * from a row's Gallery and a voice comment recorded on a row go up as that post's comments, and a
 * /post/<id> link opens that post.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Before
    fun start() {
        StartApp.startServer()
        StartApp.installProviders()
    }

    /**
     * Builds MainActivity and runs it through setup; the optional intent carries a link for the
     * link tests.
     */
    private fun home(intent: Intent? = null) = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()

    @Test
    fun homeShowsFiveTabsAndEachOpensAndSendsTokenAndLocation() {
        signIn(email("viewer"))
        val app = RuntimeEnvironment.getApplication()
        // A device token and a coarse location (lat 48.5, lon 9.25) are seeded so the activity has
        // both to send when it starts.
        SharedPrefsHelper(app.getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).setFCMToken("device-token-1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.NETWORK_PROVIDER,
            Location(LocationManager.NETWORK_PROVIDER).apply { latitude = 48.5; longitude = 9.25 })
        val activity = home()
        settle()
        assertEquals(Status.SUCCESS, activity.firebaseServicesViewModel.fcmTokenUpdateResponse().value!!.status)
        // The latitude is read back from the server's answer; a delta of 0.0 demands the exact
        // value.
        assertEquals(48.5, activity.firebaseServicesViewModel.userStoreLocationResponse().value!!.data!!.data.lat, 0.0)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.count)
        // Each nav item is paired with its pager index; feed comes last, so the pager ends back on
        // page 0.
        for ((item, page) in listOf(R.id.nvGroup to 1, R.id.nvProfile to 3, R.id.nvAbout to 4, R.id.nvFeed to 0)) {
            activity.findViewById<View>(item).performClick()
            assertEquals(page, pager.currentItem)
        }
    }

    @Test
    fun feedListsOtherUsersPostsNewestFirstAndPages() {
        val author = signIn(email("author"))
        // Twelve posts with bodies "post 0" to "post 11", in that order of creation.
        repeat(12) { post(author, "post $it") }
        signIn(email("reader"))
        val activity = home()
        settle()
        val feed = activity.findViewById<RecyclerView>(R.id.rvFeed)
        val posts = (feed.adapter as NewsFeedAdapter).data
        // Newest first: the first page holds "post 11" down to "post 2", at indices 0 to 9.
        assertEquals(listOf("post 11", "post 10"), posts.take(2).map { it.body })
        assertEquals(10, posts.size)
        // Scrolling to the last row asks for the next page; posts is the adapter's own list, so
        // after settle index 10 holds "post 1".
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        settle()
        assertEquals("post 1", posts[10].body)
    }

    /** The feed shown again on a new view of its tab (the tab's view made anew) lists each post once, in the new list. */
    @Test
    fun feedShownAgainOnANewViewListsEachPostOnce() {
        val body = "only once ${System.nanoTime()}"
        post(signIn(email("oncer")), body)
        signIn(email("returner"))
        val activity = home()
        settle()
        // NewsFeedFragment sits in the child fragment manager of a top-level fragment, so the
        // children of each are searched.
        val feed = activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<NewsFeedFragment>().first()
        // Detach then attach destroys and recreates the fragment's view while the fragment lives
        // on; commitNow runs each step at once.
        feed.parentFragmentManager.beginTransaction().detach(feed).commitNow()
        feed.parentFragmentManager.beginTransaction().attach(feed).commitNow()
        settle()
        // The body is unique by nanoTime, so a count of 1 means reloading did not add a second
        // copy of the post.
        assertEquals(1, (feed.binding.rvFeed.adapter as NewsFeedAdapter).data.count { it.body == body })
    }

    @Test
    fun feedShowsImageVideoAndSharedPosts() {
        val author = signIn(email("mixer"))
        // File URLs point at the server's files/ path, taken from the worldnoor.server system
        // property.
        val files = System.getProperty("worldnoor.server") + "files/"
        val original = post(author, "original words")
        for ((body, file) in listOf("a photo" to "a.jpg", "a film" to "b.mp4"))
            ServerCalls.repository.executeSimpleTextPost(mapOf("token" to author, "body" to body, "file_urls[]" to files + file)).blockingFirst()
        ServerCalls.repository.executeSharePost(mapOf("token" to author, "shared_post_id" to original.toString(), "body" to "look")).blockingFirst()
        signIn(email("watcher"))
        val feed = home().findViewById<RecyclerView>(R.id.rvFeed)
        settle()
        val posts = (feed.adapter as NewsFeedAdapter).data
        // Newest first, so the types come in reverse order of creation: shared, video, image, then
        // the plain post.
        assertEquals(listOf("shared", "video", "image", "post"), posts.take(4).map { it.post_type })
        // Adapter positions 1 to 4 are scrolled to one at a time, since only laid-out rows have
        // holders.
        val shown = (1..4).flatMap { feed.scrollToPosition(it); settle(); HomeCalls.texts(feed.findViewHolderForAdapterPosition(it)!!.itemView) }
        assertTrue(shown.toString(), shown.containsAll(listOf("look", "a photo", "a film", "original words")))
    }

    @Test
    fun feedOfFriendsWithoutPostsShowsItsEmptyState() {
        val friendEmail = email("quiet")
        val friend = signIn(friendEmail)
        val meEmail = email("lonely")
        val me = signIn(meEmail)
        // The two become friends and the friend has no posts, so the feed has nothing to list.
        HomeCalls.befriend(me, meEmail, friend, friendEmail)
        // The empty state is shown in the noInternetText view.
        val empty = home().findViewById<TextView>(R.id.noInternetText)
        settle()
        assertEquals(View.VISIBLE, empty.visibility)
        assertEquals("No posts to show", empty.text.toString())
    }

    @Test
    fun pictureFromARowsGalleryGoesUpAsThatPostsComment() {
        val postId = post(signIn(email("shower")), "show me")
        val me = signIn(email("picker"))
        val activity = home()
        settle()
        val feed = activity.findViewById<RecyclerView>(R.id.rvFeed)
        feed.scrollToPosition(1)
        settle()
        feed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivGalleryBtn).performClick()
        // An 8 by 8 RGB PNG written to a temp file serves as the picked picture.
        val png = File.createTempFile("comment", ".png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        // The result goes back through the intent the gallery button started, with the picture's
        // path in the "temp_list_key" list.
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("temp_list_key", arrayListOf(PreviewPostModel(png.path, "post_gallery_image", -1, "NEW_FILES"))))
        settle()
        // single fails unless the post has exactly one comment.
        val comment = ServerCalls.repository.executeGetComments(mapOf("token" to me, "post_id" to postId.toString())).blockingFirst().data.single()
        assertEquals("image", comment.comment_files.single().file_type)
        assertEquals(View.VISIBLE, feed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.ivCommentImage).visibility)
    }

    @Test
    fun voiceCommentRecordedFromARowGoesUpAsThatPostsAudioComment() {
        val postId = post(signIn(email("talker")), "say it")
        val me = signIn(email("voicer"))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Every media file reports 1000 ms of duration and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        val feed = home().findViewById<RecyclerView>(R.id.rvFeed)
        settle()
        feed.scrollToPosition(1)
        settle()
        val row = feed.findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<View>(R.id.tbAudioRecord).performClick()
        // The popup's listener is called directly with the recordAudio item, as the shadow popup
        // is never tapped.
        ShadowPopupMenu.getLatestPopupMenu().let { shadowOf(it).onMenuItemClickListener.onMenuItemClick(it.menu.findItem(R.id.recordAudio)) }
        val recorder = row.findViewById<View>(R.id.incPlayer)
        recorder.findViewById<View>(R.id.ivStartRecording).performClick()
        settle()
        recorder.findViewById<View>(R.id.ivStopRecording).performClick()
        // The second language entry is chosen before posting.
        row.findViewById<Spinner>(R.id.audioLanguageSpinner).setSelection(1)
        row.findViewById<View>(R.id.ivPost).performClick()
        settle()
        val comment = ServerCalls.repository.executeGetComments(mapOf("token" to me, "post_id" to postId.toString())).blockingFirst().data.single()
        assertEquals("audio", comment.comment_files.single().file_type)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.incCommentAudio).visibility)
        assertEquals(View.GONE, feed.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tvPosting).visibility) // posted: no "Loading…" left
    }

    @Test
    fun commentWithFiveRepliesOffersLoadMoreAndThenShowsAllFive() {
        val bob = signIn(email("replier"))
        val postId = post(bob, "a long thread")
        // One top-level comment, then five replies tied to it through in_reply_to_id.
        HomeCalls.comment(bob, postId, "the comment")
        val parent = ServerCalls.repository.executeGetComments(mapOf("token" to bob, "post_id" to postId.toString())).blockingFirst().data.single().id
        for (i in 1..5) HomeCalls.comment(bob, postId, "Bob reply $i", parent)
        signIn(email("threadreader"))
        val feed = home().findViewById<RecyclerView>(R.id.rvFeed)
        settle()
        feed.scrollToPosition(1)
        settle()
        // The row is fetched anew on each call, since its holder can change after settle.
        val row = { feed.findViewHolderForAdapterPosition(1)!!.itemView }
        assertTrue(HomeCalls.texts(row()).toString(), HomeCalls.texts(row()).contains("Load more replies"))
        (row().findViewById<View>(R.id.tvLoadMore).parent as View).performClick()
        settle()
        val texts = HomeCalls.texts(row())
        // Expects [1, 1, 1, 1, 1]: each of the five replies shown exactly once.
        assertEquals(texts.toString(), List(5) { 1 }, (1..5).map { n -> texts.count { it == "Bob reply $n" } })
    }

    @Test
    fun postLinkShowsThatPostWithItsComments() {
        val author = signIn(email("linker"))
        val postId = post(author, "linked words")
        HomeCalls.comment(author, postId, "a first comment")
        signIn(email("opener"))
        // A view intent for /post/<id> must make MainActivity start CommentDetailActivity.
        val next = shadowOf(home(Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/post/$postId")))).nextStartedActivity
        assertEquals(CommentDetailActivity::class.java.name, next.component!!.className)
        // The started intent is built into a real CommentDetailActivity, so its screen can be
        // read.
        val post = Robolectric.buildActivity(CommentDetailActivity::class.java, next).setup().get()
        settle()
        val texts = HomeCalls.texts(post.window.decorView)
        assertTrue(texts.toString(), texts.contains("linked words") && texts.contains("a first comment"))
    }

    /** A /post/ link whose id is no number opens the home screen and no post. */
    @Test
    fun postLinkWithAnIdThatIsNoNumberOpensNoPost() {
        signIn(email("oddlink"))
        val main = home(Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/post/abc")))
        // Every started intent is collected until none is left.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.toList()
        assertTrue(started.none { it.component?.className == CommentDetailActivity::class.java.name })
    }
}
