package com.garletix.worldnoor.post

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.live.GoLiveActivity
import com.garletix.worldnoor.socket.SocketManager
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * Job 11 (go live) against the server stand-in: the chat socket hands out the stream id, going live
 * makes the live post, and stopping ends the stream on the streaming server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoLiveTest {
    companion object {
        private val base get() = System.getProperty("worldnoor.server")!!

        @BeforeClass
        @JvmStatic
        fun startServer() = StartApp.startServer()
    }

    private fun waitFor(check: () -> Boolean) {
        repeat(100) { if (!check()) { Thread.sleep(100); shadowOf(Looper.getMainLooper()).idle() } }
        assertTrue(check())
    }

    @Test
    fun goLiveMakesTheLivePostAndStopEndsIt() {
        val form = FormBody.Builder().add("email", "live${System.nanoTime()}@example.com").add("password", "secret12").build()
        val token = OkHttpClient().newCall(Request.Builder().url(base + "api/register").post(form).build()).execute()
            .use { JSONObject(it.body!!.string()).getJSONObject("data").getString("token") }
        val app = RuntimeEnvironment.getApplication()
        SharedPrefsHelper(app.getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE), Gson()).saveToken(token)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        SocketManager.connect(app, token)
        waitFor { SocketManager.socket?.connected() == true }

        val activity = Robolectric.buildActivity(GoLiveActivity::class.java).setup().get()
        waitFor { activity.streamId.isNotEmpty() }
        activity.binding.goLiveBtn.performClick()
        waitFor { activity.createPostResponse != null }
        assertEquals("livestream", activity.createPostResponse.data!!.post_type)

        activity.binding.goLiveBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { activity.isFinishing }
        SocketManager.disconnect()
    }
}
