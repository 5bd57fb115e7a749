package com.garletix.worldnoor.post

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.live.GoLiveActivity
import com.garletix.worldnoor.live.LiveNewActivity
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.socket.SocketManager
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Go live against the server stand-in, reached from the feed's header and the post screen:
 * the chat socket hands out the stream id, going live makes the live post that the feed lists, and
 * stopping ends the stream on the streaming server.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GoLiveTest {
    @Test
    fun goLiveMakesTheLivePostAndStopEndsIt() {
        val token = Session.signIn("Liv")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val main = Session.openFeed()
        waitFor { SocketManager.socket?.connected() == true }
        Session.row(main, 0).findViewById<View>(R.id.llHeaderMain).performClick()
        val create = Robolectric.buildActivity(CreatePostActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        create.binding.btnGoLive.performClick()
        val live = Robolectric.buildActivity(GoLiveActivity::class.java, shadowOf(create).nextStartedActivity).setup().get()

        waitFor { live.streamId.isNotEmpty() }
        // the audience label names what is sent, and follows the pick
        assertEquals("Public", live.binding.tvPrivacy.text.toString())
        for (pick in listOf(2, 0)) { // Only Me, then Public
            live.binding.tvPrivacy.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = (live.supportFragmentManager.findFragmentByTag("dialog2") as androidx.fragment.app.DialogFragment).requireView()
                .findViewById<android.widget.ListView>(R.id.lvPrivacy)
            list.performItemClick(list, pick, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Public", live.binding.tvPrivacy.text.toString())
        live.binding.goLiveBtn.performClick()
        waitFor { live.createPostResponse != null }
        val post = ServerCalls.repository.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!.first()
        assertEquals("livestream", post.post_type)
        assertEquals(live.streamId, post.live_stream_session_id)

        live.binding.goLiveBtn.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { live.isFinishing }
    }

    /** The other go-live screen (RTMP stand-in), launched as the manifest declares it: same stream id, live post and end of stream. */
    @Test
    fun liveNewScreenGoesLiveAndEnds() {
        val token = Session.signIn("Lvn")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        SocketManager.disconnect() // the stream id belongs to the socket's user: connect as this one
        SocketManager.connect(app, token)
        waitFor { SocketManager.socket?.connected() == true }
        val live = Robolectric.buildActivity(LiveNewActivity::class.java, Intent(app, LiveNewActivity::class.java)).setup().get()
        val button = live.findViewById<Button>(R.id.goLiveBtn)

        waitFor { button.isEnabled }
        button.performClick()
        assertEquals(live.getString(R.string.stop_streaming), button.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the post is made once the stream connects
        waitFor { live.createPostResponse != null }
        val post = ServerCalls.repository.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!.first()
        assertEquals("livestream", post.post_type)
        assertEquals(live.streamName, post.live_stream_session_id)

        button.performClick()
        assertEquals(live.getString(R.string.go_live), button.text.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { live.isFinishing }
        val saved = ServerCalls.repository.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!.first()
        assertEquals(0, saved.is_live) // the streaming server ended the stream and kept its recording
        assertEquals(post.live_stream_url, saved.live_stream_recording_url)
    }

    /** The other go-live screen's audience label follows the pick, back to Public too. */
    @Test
    fun liveNewScreenPrivacyLabelFollowsThePick() {
        Session.signIn("Lvp")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val live = Robolectric.buildActivity(LiveNewActivity::class.java, Intent(app, LiveNewActivity::class.java)).setup().get()
        val label = live.findViewById<android.widget.TextView>(R.id.tvPrivacy)
        for (pick in listOf(2, 0)) { // Only Me, then Public
            label.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val list = (live.supportFragmentManager.findFragmentByTag("dialog2") as androidx.fragment.app.DialogFragment).requireView()
                .findViewById<android.widget.ListView>(R.id.lvPrivacy)
            list.performItemClick(list, pick, 0)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Public", label.text.toString())
    }
}
