package com.garletix.worldnoor.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import com.garletix.worldnoor.utils.SharedPrefsHelper
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * Job 10 (create a post) against the server stand-in: a text post made on CreatePostActivity shows in
 * the author's feed; an empty post shows the screen's own message; the chat variant hands the picked
 * media back instead of posting; a privacy pick changes the audience label.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePostTest {
    companion object {
        private val base get() = System.getProperty("worldnoor.server")!!

        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()
    }

    private val http = OkHttpClient()

    private fun call(path: String, form: Map<String, String>): JSONObject {
        val body = FormBody.Builder().apply { form.forEach { (k, v) -> add(k, v) } }.build()
        http.newCall(Request.Builder().url(base + "api/" + path).post(body).build()).execute().use { return JSONObject(it.body!!.string()) }
    }

    /** A new user of the stand-in, signed in the way the app keeps a session. */
    private fun signIn(): String {
        val token = call("register", mapOf("email" to "poster${System.nanoTime()}@example.com", "password" to "secret12", "firstname" to "Pat", "lastname" to "Poster"))
            .getJSONObject("data").getString("token")
        val prefs = SharedPrefsHelper(RuntimeEnvironment.getApplication().getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson())
        prefs.saveToken(token)
        return token
    }

    private fun postWithBody(token: String, body: String): JSONObject? {
        val feed = call("newsfeed", mapOf("token" to token)).getJSONArray("data")
        return (0 until feed.length()).map { feed.getJSONObject(it) }.firstOrNull { it.getString("body") == body }
    }

    private fun launch(intent: Intent) = Robolectric.buildActivity(CreatePostActivity::class.java,
        intent.setClass(RuntimeEnvironment.getApplication(), CreatePostActivity::class.java)).setup().get()

    @Test
    fun textPostShowsInTheFeed() {
        val token = signIn()
        val activity = launch(Intent().putExtra("create_post_key", "create_post"))
        activity.binding.etPost.setText("Hello from the create-post screen")
        activity.binding.tvPost.performClick()
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.isFinishing)
        assertTrue(postWithBody(token, "Hello from the create-post screen") != null)
    }

    @Test
    fun twoGalleryImagesGoUpWithThePost() {
        val token = signIn()
        val activity = launch(Intent().putExtra("create_post_key", "create_post"))
        activity.binding.etPost.setText("Two pictures")
        repeat(2) {
            val file = File.createTempFile("pick$it", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            CreatePostActivity.selectedMediaList.add(PreviewPostModel(file.path, "post_gallery_image", -1, "NEW_FILES"))
        }
        activity.binding.tvPost.performClick()
        repeat(100) { if (!activity.isFinishing) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(activity.isFinishing)
        assertEquals(2, postWithBody(token, "Two pictures")!!.getJSONArray("post_files").length())
    }

    @Test
    fun videoWithoutLanguageIsNotPosted() {
        signIn()
        val activity = launch(Intent().putExtra("create_post_key", "create_post"))
        CreatePostActivity.selectedMediaList.add(PreviewPostModel(File.createTempFile("clip", ".mp4").path, "post_camera_video", -1, "NEW_FILES"))
        activity.binding.tvPost.performClick()
        assertEquals(activity.getString(R.string.select_language), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun emptyPostShowsTheScreensMessage() {
        signIn()
        val activity = launch(Intent().putExtra("create_post_key", "create_post"))
        activity.binding.tvPost.performClick()
        assertEquals(activity.getString(R.string.post_empty), ShadowToast.getTextOfLatestToast())
        assertTrue(!activity.isFinishing)
    }

    @Test
    fun chatAttachmentReturnsThePickedMedia() {
        signIn()
        val activity = launch(Intent().putExtra("create_post_key", "create_chat"))
        val file = File.createTempFile("pick", ".jpg")
        CreatePostActivity.selectedMediaList.add(PreviewPostModel(file.path, "post_gallery_image", -1, "NEW_FILES"))
        activity.binding.tvPost.performClick()
        val result = shadowOf(activity)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals(file.path, result.resultIntent.getParcelableArrayListExtra<PreviewPostModel>("image_list_key")!![0].url)
    }

    @Test
    fun privacyPickChangesTheAudience() {
        signIn()
        val activity = launch(Intent().putExtra("create_post_key", "create_post"))
        activity.onSetPrivacy(-1, "Only Me", 2)
        assertEquals("Only Me", activity.binding.tvPrivacy.text.toString())
    }
}
