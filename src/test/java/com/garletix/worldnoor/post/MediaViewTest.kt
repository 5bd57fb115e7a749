/*
 * Checks viewing and downloading media under Robolectric against a running server. Posts with
 * files are created straight through ServerCalls.repository.executeCreatePost, using multipart
 * parts of three dummy bytes each. A screen is then opened from the feed, from the profile's
 * lists, or through Session.openPost, or it is built by hand. Each test acts on a view and checks
 * one of four things: what the next started activity shows, which toast and notification appeared,
 * which tiles are visible, or what request reached the shadowed DownloadManager. Write permission
 * for storage is granted before any download is tried.
 */
package com.garletix.worldnoor.post

import android.Manifest
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.activity.FeedFullScreenActivity
import com.garletix.worldnoor.ui.activity.ImagePreviewActivity
import com.garletix.worldnoor.ui.activity.VideoPlayActivity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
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
 * Against the server stand-in: another user's post with a video and an image opens full screen from the feed and
 * page; the download button saves the video to the device folder with its notice. A file attached to a post is
 * downloaded from the post's screen through the system's download manager, which shows its notice when done.
 */
@RunWith(RobolectricTestRunner::class)
class MediaViewTest {
    @Test
    fun openAPostsMediaFullScreenAndDownloadTheVideo() {
        // A first account makes the post, then a second account signs in, so the feed shows
        // another user's post.
        val author = Session.signIn("Vid")
        val text = "text/plain".toMediaType()
        // Both parts share the files[] field name so the server receives them as one list, with
        // the video first.
        val parts = arrayListOf("clip.mp4" to "video/mp4", "pic.jpg" to "image/jpeg").map { (name, type) ->
            MultipartBody.Part.createFormData("files[]", name, byteArrayOf(1, 2, 3).toRequestBody(type.toMediaType()))
        }
        // The lists and map after the parts are passed empty.
        ServerCalls.repository.executeCreatePost(mapOf("token" to author.toRequestBody(text), "body" to "Look".toRequestBody(text)),
            ArrayList(parts), arrayListOf(), mapOf()).blockingFirst()
        Session.signIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = Session.openFeed()

        // Row 1 is the first post under the header; its data binding gives typed access to the
        // media tile and the download button.
        val row = DataBindingUtil.getBinding<NewsFeedItemBinding>(Session.row(main, 1))!!
        // Tapping the first tile's parent starts the full-screen viewer with the post's files.
        row.itemOne.parent.performClick()
        val full = Robolectric.buildActivity(FeedFullScreenActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val pager = full.findViewById<ViewPager2>(R.id.viewPager)
        // Two files were posted, so the pager has two pages.
        assertEquals(2, pager.adapter!!.itemCount)
        // Sets the page to the image and reads it back to check that the pager accepts the move.
        pager.currentItem = 1
        assertEquals(1, pager.currentItem)

        // The download is started from the feed row's button, not from the viewer.
        row.btnDownload.performClick()
        // The download finishes asynchronously, and the saved-file toast signals that it is done.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.file_saved_to_internal_storage) }
        val notices = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        // The most recent notification is expected to carry the completion text.
        assertEquals("File downloading completed", shadowOf(notices.last()).contentText)
    }

    /** A shared post whose original is gone opens with no files; download then leaves the screen as it is. */
    @Test
    fun downloadOnASharedPostWithoutItsOriginalKeepsTheScreen() {
        Session.signIn("Gone")
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Builds the viewer directly with a shared post whose shared_post is null, so it has no
        // files to show.
        val intent = android.content.Intent(app, FeedFullScreenActivity::class.java)
            .putExtra("key_post_files", NewsFeedData(post_type = "shared", shared_post = null))
        val full = Robolectric.buildActivity(FeedFullScreenActivity::class.java, intent).setup().get()
        // With no files, the click must leave the pager empty and the screen unchanged.
        full.findViewById<View>(R.id.downloadBtn).performClick()
        assertEquals(0, full.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount)
    }

    /** Profile → Photos and Profile → Videos open the tapped photo and video full screen (both sent as PreviewVideoModels). */
    @Test
    fun openAProfilePhotoAndVideoFullScreen() {
        val token = Session.signIn("Pro")
        val text = "text/plain".toMediaType()
        // Makes one image post and one video post, each with its file name as the body, so the
        // profile's photo list and video list hold one item each.
        for ((name, type) in listOf("me.jpg" to "image/jpeg", "me.mp4" to "video/mp4")) {
            val part = MultipartBody.Part.createFormData("files[]", name, byteArrayOf(1, 2, 3).toRequestBody(type.toMediaType()))
            ServerCalls.repository.executeCreatePost(mapOf("token" to token.toRequestBody(text), "body" to name.toRequestBody(text)),
                arrayListOf(part), arrayListOf(), mapOf()).blockingFirst()
        }
        val main = Session.openFeed()
        // Waits until the list holds exactly one item, then lays it out at 1080 by 1920 so its
        // first holder exists. It then taps the given view in that row and returns the intent that
        // the tap started.
        fun tap(list: Int, target: Int): android.content.Intent {
            waitFor { main.findViewById<RecyclerView>(list)?.adapter?.itemCount == 1 }
            val rows = main.findViewById<RecyclerView>(list)
            rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            rows.layout(0, 0, 1080, 1920)
            rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(target).performClick()
            return shadowOf(main).nextStartedActivity
        }
        val photo = Robolectric.buildActivity(ImagePreviewActivity::class.java, tap(R.id.rvPhotos, R.id.mainLayout)).setup().get()
        // 1/1 means the first of one photo.
        assertEquals("1/1", photo.findViewById<TextView>(R.id.tvCounter).text.toString())
        val video = Robolectric.buildActivity(VideoPlayActivity::class.java, tap(R.id.rvVideos, R.id.main)).setup().get()
        assertTrue(video.findViewById<ViewPager2>(R.id.viewPager).adapter!!.itemCount == 1)
    }

    /** A post with two pictures shows them in two tiles on the post's screen, with no third tile. */
    @Test
    fun twoPicturesShowInTwoTilesOnThePostScreen() {
        val token = Session.signIn("Two")
        val text = "text/plain".toMediaType()
        // Two jpeg parts, both under files[].
        val parts = arrayListOf("a.jpg", "b.jpg").map { MultipartBody.Part.createFormData("files[]", it, byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType())) }
        ServerCalls.repository.executeCreatePost(mapOf("token" to token.toRequestBody(text), "body" to "Pair".toRequestBody(text)),
            ArrayList(parts), arrayListOf(), mapOf()).blockingFirst()
        val post = ServerCalls.repository.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!.first { it.body == "Pair" }
        val detail = Session.openPost(post)
        // The second tile shows for the second picture, and the third tile stays hidden.
        assertEquals(View.VISIBLE, detail.binding.itemTwo.linearLayout4.visibility)
        assertEquals(View.GONE, detail.binding.itemThree.linearLayout4.visibility)
    }

    @Test
    fun downloadAPostsAttachmentFromThePostScreen() {
        val token = Session.signIn("Doc")
        val text = "text/plain".toMediaType()
        val pdf = MultipartBody.Part.createFormData("files[]", "notes.pdf", byteArrayOf(37, 80, 68, 70).toRequestBody("application/pdf".toMediaType()))
        ServerCalls.repository.executeCreatePost(mapOf("token" to token.toRequestBody(text), "body" to "Read this".toRequestBody(text)),
            arrayListOf(pdf), arrayListOf(), mapOf()).blockingFirst()
        val post = ServerCalls.repository.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!.first { it.body == "Read this" }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val detail = Session.openPost(post)

        // The download button sits in the attachment row inside the first tile.
        detail.binding.itemOne.linearLayout4.findViewById<android.view.View>(R.id.incAttachment).findViewById<android.view.View>(R.id.downloadBtn).performClick()
        val downloads = app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val url = post.post_files[0].file_path
        // Queries every download in the manager and keeps the ids whose URI equals the file's
        // path. Exactly one must match, so one click must have queued exactly one request.
        val ids = downloads.query(DownloadManager.Query()).use { c -> buildList { while (c.moveToNext())
            if (c.getString(c.getColumnIndexOrThrow(DownloadManager.COLUMN_URI)) == url) add(c.getLong(c.getColumnIndexOrThrow(DownloadManager.COLUMN_ID))) } }
        assertEquals(1, ids.size)
        val request = shadowOf(shadowOf(downloads).getRequest(ids[0]))
        // The request keeps its notification visible after the download completes.
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED, request.notificationVisibility)
        // The file is saved under the last path segment of its URL; for example, a URL ending in
        // /x/abc.pdf saves as abc.pdf.
        assertEquals(url.substringAfterLast('/'), request.destination.lastPathSegment)
    }
}
