package com.garletix.worldnoor.post

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Job 14 against the server stand-in: another user's post with a video and an image opens full screen from the feed and
 * page; the download button saves the video to the device folder with its notice.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewTest {
    @Test
    fun openAPostsMediaFullScreenAndDownloadTheVideo() {
        val author = Session.signIn("Vid")
        val text = "text/plain".toMediaType()
        val parts = arrayListOf("clip.mp4" to "video/mp4", "pic.jpg" to "image/jpeg").map { (name, type) ->
            MultipartBody.Part.createFormData("files[]", name, byteArrayOf(1, 2, 3).toRequestBody(type.toMediaType()))
        }
        ServerCalls.repository.executeCreatePost(mapOf("token" to author.toRequestBody(text), "body" to "Look".toRequestBody(text)),
            ArrayList(parts), arrayListOf(), mapOf()).blockingFirst()
        Session.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Session.openFeed()

        val row = DataBindingUtil.getBinding<NewsFeedItemBinding>(Session.row(main, 1))!!
        row.itemOne.parent.performClick()
        val full = Robolectric.buildActivity(FeedFullScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = full.findViewById<ViewPager2>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.itemCount)
        pager.currentItem = 1
        assertEquals(1, pager.currentItem)

        row.btnDownload.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.file_saved_to_internal_storage) }
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals("File downloading completed", shadowOf(notices.last()).contentText)
    }
}
