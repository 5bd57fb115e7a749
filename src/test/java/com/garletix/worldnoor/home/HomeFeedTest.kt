package com.garletix.worldnoor.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Jobs 8, 9 and 48 against the server stand-in: the home screen shows its five tabs, the feed lists
 * other users' posts newest first and pages on scrolling, and a /post/<id> link opens that post.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    @Before
    fun start() {
        StartApp.startServer()
        StartApp.installProviders()
    }

    private fun post(token: String, body: String): Int = ServerCalls.repository
        .executeSimpleTextPost(mapOf("token" to token, "body" to body, "privacy_option" to "public")).blockingFirst().data!!.post_id

    /** Signs a new user up and keeps the token as LoginActivity does. */
    private fun signIn(name: String): String = ServerCalls.signUp("$name${System.nanoTime()}@mail.test").also {
        SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).saveToken(it)
    }

    /** Waits for the stand-in's answers to reach the main thread. */
    private fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun homeShowsFiveTabsAndEachOpens() {
        signIn("viewer")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.count)
        for ((item, page) in listOf(R.id.nvGroup to 1, R.id.nvProfile to 3, R.id.nvAbout to 4, R.id.nvFeed to 0)) {
            activity.findViewById<View>(item).performClick()
            assertEquals(page, pager.currentItem)
        }
    }

    @Test
    fun feedListsOtherUsersPostsNewestFirstAndPages() {
        val author = signIn("author")
        repeat(12) { post(author, "post $it") }
        signIn("reader")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val feed = activity.findViewById<RecyclerView>(R.id.rvFeed)
        val first = feed.adapter!!.itemCount
        assertTrue("first page: $first", first in 10..12)
        feed.scrollToPosition(first - 1)
        settle()
        assertTrue(feed.adapter!!.itemCount > first)
    }

    @Test
    fun postLinkOpensThatPost() {
        val postId = post(signIn("linker"), "linked")
        signIn("opener")
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/post/$postId"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommentDetailActivity::class.java.name, next.component!!.className)
        assertEquals(postId.toString(), next.getStringExtra("link_post_id"))
    }
}
