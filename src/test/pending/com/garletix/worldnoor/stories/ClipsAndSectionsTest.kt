package com.garletix.worldnoor.stories

import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.garletix.worldnoor.R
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
 * Jobs 16 and 17 against the server stand-in: More → Video clips shows your own clip in "your
 * videos" and "all"; More → Images and More → Videos list what the stand-in holds by section.
 */
@RunWith(RobolectricTestRunner::class)
class ClipsAndSectionsTest {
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

    private fun settle() = repeat(30) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() }

    /** Opens the home screen on its More tab and taps the given More entry. */
    private fun openFromMore(item: Int): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        pager.currentItem = pager.adapter!!.count - 1
        settle()
        activity.findViewById<View>(item).performClick()
        settle()
        return activity
    }

    @Test
    fun videoClipsShowYourOwnClip() {
        val me = register("Clipper")
        call("stories/create", mapOf("token" to me, "files[0]" to "${base}files/clip.mp4", "files_info[0][language_id]" to "1"))
        signIn(me)
        val activity = openFromMore(R.id.llVideoClipsLayout)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.yourVideosRecyclerView).adapter!!.itemCount)
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.allStoriesRecyclerView).adapter!!.itemCount)
    }

    @Test
    fun imagesBySectionListPublicImages() {
        call("post/create", mapOf("token" to register("Painter"), "body" to "art", "file_urls[]" to "${base}files/art.jpg"))
        signIn(register("Looker"))
        val sections = openFromMore(R.id.llImagesLayout).findViewById<LinearLayout>(R.id.sections)
        val rows = (0 until sections.childCount).map { sections.getChildAt(it) }.filterIsInstance<RecyclerView>()
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { it.adapter!!.itemCount >= 1 })
    }

    @Test
    fun videosWithNothingToShowLeaveOnlyTheBackButton() {
        signIn(register("Empty"))
        val sections = openFromMore(R.id.llVideosLayout).findViewById<LinearLayout>(R.id.sections)
        assertEquals(1, sections.childCount)
    }
}
