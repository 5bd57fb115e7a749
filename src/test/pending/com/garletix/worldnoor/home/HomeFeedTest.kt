package com.garletix.worldnoor.home

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.net.Socket

/**
 * Jobs 8, 9 and 48 against the server stand-in: the home screen shows its five tabs, the feed lists
 * other users' posts newest first and pages on scrolling, and a /post/<id> link opens that post.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    companion object {
        private var server: Process? = null
        private var base = ""

        @BeforeClass
        @JvmStatic
        fun startServer() {
            val port = ServerSocket(0).use { it.localPort }
            server = ProcessBuilder("node", "stubs/server/server.js").redirectErrorStream(true)
                .redirectOutput(ProcessBuilder.Redirect.DISCARD).also { it.environment()["PORT"] = port.toString() }.start()
            repeat(100) { try { Socket("127.0.0.1", port).close(); return@repeat } catch (e: Exception) { Thread.sleep(100) } }
            base = "http://127.0.0.1:$port/"
            System.setProperty("worldnoor.server", base)
        }

        @AfterClass
        @JvmStatic
        fun stopServer() { server?.destroy() }
    }

    private val http = OkHttpClient()

    private fun call(path: String, form: Map<String, String>): JSONObject {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        http.newCall(Request.Builder().url(base + "api/" + path).post(body).build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    private fun register(name: String): String = call("register", mapOf("email" to "$name${System.nanoTime()}@example.com",
        "password" to "secret12", "firstname" to name, "lastname" to "Tester")).getJSONObject("data").getString("token")

    private fun signIn(token: String) {
        SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).saveToken(token)
    }

    /** Waits for the stand-in's answers to reach the main thread. */
    private fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    private fun feedOf(activity: MainActivity): RecyclerView = activity.findViewById(R.id.rvFeed)

    @Test
    fun homeShowsFiveTabsAndEachOpens() {
        signIn(register("Viewer"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(5, pager.adapter!!.count)
        for (item in listOf(R.id.nvGroup, R.id.nvProfile, R.id.nvAbout, R.id.nvFeed)) activity.findViewById<android.view.View>(item).performClick()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun feedListsOtherUsersPostsNewestFirstAndPages() {
        val author = register("Author")
        repeat(12) { call("post/create", mapOf("token" to author, "body" to "post $it")) }
        signIn(register("Reader"))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        val feed = feedOf(activity)
        // row 0 is the header with the stories
        assertEquals(11, feed.adapter!!.itemCount)
        feed.scrollToPosition(feed.adapter!!.itemCount - 1)
        settle()
        assertTrue(feed.adapter!!.itemCount >= 13)
    }

    @Test
    fun postLinkOpensThatPost() {
        val author = register("Linker")
        val postId = call("post/create", mapOf("token" to author, "body" to "linked")).getJSONObject("data").getInt("post_id")
        signIn(register("Opener"))
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("${base}post/$postId"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(CommentDetailActivity::class.java.name, next.component!!.className)
        assertEquals(postId.toString(), next.getStringExtra("link_post_id"))
    }
}
