package com.garletix.worldnoor.stories

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.model.PreviewPostModel
import com.garletix.worldnoor.post.Session
import com.garletix.worldnoor.ui.activity.GalleryPostActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.VideoClipsPreviewActivity
import com.garletix.worldnoor.ui.activity.stories.CreateStoryActivity
import com.garletix.worldnoor.ui.activity.stories.CreateTextStoryActivity
import com.garletix.worldnoor.ui.adapter.NewsFeedAdapter
import com.garletix.worldnoor.ui.adapter.VideoClipsRecyclerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * Against the server stand-in: the feed's add-story menu makes an image story (gallery, then the
 * create-story screen; a picked video goes there as a video story) and a text story; the stories row then holds them and
 * another user's story, and the viewer it opens shows the text story's words and steps from your stories on to the other user's.
 */
@RunWith(RobolectricTestRunner::class)
class StoriesTest {
    companion object {
        @BeforeClass @JvmStatic
        fun server() = StartApp.startServer()
    }

    private fun stories(token: String, section: String) = ServerCalls.repository.executeVideosClipsSearchStories(
        mapOf("token" to token, "filters[section_type]" to section)).blockingFirst().data!!

    /** Taps an entry of the feed's add-story menu; returns the screen it starts. */
    private fun addStory(main: MainActivity, item: Int): Intent {
        Session.row(main, 0).findViewById<View>(R.id.addStoryBtn).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        return shadowOf(main).nextStartedActivityForResult.intent
    }

    private fun <T : Activity> open(c: Class<T>, intent: Intent): T = Robolectric.buildActivity(c, intent).setup().get()

    @Test
    fun addImageAndTextStoriesThatTheRowShowsWithOthersAndTheViewerStepsThrough() {
        val other = Session.signIn("Olga")
        ServerCalls.repository.executeCreateVideoClipSTORY(mapOf("token" to other, "post_type" to "post", "body" to "Olga's story")).blockingFirst()
        val me = Session.signIn("Sam")
        val main = Session.openFeed()

        // Image: the gallery hands back one picture, the create screen previews and sends it.
        val gallery = addStory(main, R.id.uploadVideo)
        assertEquals(GalleryPostActivity::class.java.name, gallery.component!!.className)
        val png = File.createTempFile("story", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("temp_list_key", arrayListOf(PreviewPostModel(png.path, "image", -1, "NEW_FILES"))))
        val create = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals("type_image_story", create.getStringExtra("story_type"))
        val createScreen = open(CreateStoryActivity::class.java, create)
        assertEquals(View.VISIBLE, createScreen.binding.ivImage.visibility)
        shadowOf(createScreen).clickMenuItem(R.id.create)
        Session.waitFor { createScreen.isFinishing }
        val image = stories(me, "my_stories").single()
        assertEquals("image", image.post_type)
        assertTrue(image.path!!.isNotEmpty())
        // A video the gallery hands back (its "post_camera_video") goes to the create screen as a video story.
        val video = addStory(main, R.id.uploadVideo)
        shadowOf(main).receiveResult(video, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("temp_list_key",
            arrayListOf(PreviewPostModel(File.createTempFile("story", ".mp4").path, "post_camera_video", -1, "NEW_FILES"))))
        assertEquals("type_video_story", shadowOf(main).nextStartedActivityForResult.intent.getStringExtra("story_type"))

        // Text: typed on the chosen background and shared.
        val textIntent = addStory(main, R.id.recordVideo)
        val textScreen = open(CreateTextStoryActivity::class.java, textIntent)
        textScreen.findViewById<EditText>(R.id.etStory).setText("Sam's text story")
        textScreen.findViewById<View>(R.id.btnCreate).performClick()
        Session.waitFor { textScreen.isFinishing }
        assertEquals(listOf("Sam's text story", ""), stories(me, "my_stories").map { it.body })

        // Back on the feed the row is asked for again: your two stories, then the other user's.
        shadowOf(main).receiveResult(textIntent, Activity.RESULT_CANCELED, null)
        val row = { (Session.feed(main).findViewHolderForAdapterPosition(0) as NewsFeedAdapter.VHStories).binding.storiesRecycler }
        Session.waitFor { Session.row(main, 0); (row().adapter?.itemCount ?: 0) >= 3 }
        val list = (Session.feed(main).adapter as NewsFeedAdapter).storiesList!!
        val mine = list.takeWhile { it.user_id == image.user_id }
        assertEquals(2, mine.size)
        assertTrue(list.drop(2).any { it.body == "Olga's story" })

        while (shadowOf(main).nextStartedActivity != null) Unit
        // The viewer opened on your first story steps on through your stories and to the next user's.
        row().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        row().layout(0, 0, 1080, 600)
        row().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.main).performClick()
        val viewer = Robolectric.buildActivity(VideoClipsPreviewActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        Session.waitFor { viewer.clips.size >= 3 }
        // The first, a text story, shows its words on its colour; the image story after it shows none.
        val pages = viewer.binding.viewForVideoPlay.viewPager.adapter as VideoClipsRecyclerAdapter
        val page = { at: Int -> pages.createViewHolder(viewer.binding.viewForVideoPlay.viewPager, 0).also { pages.bindViewHolder(it, at) }.itemView.findViewById<TextView>(R.id.storyText) }
        assertEquals("Sam's text story", page(0).text.toString())
        assertEquals(View.VISIBLE, page(0).visibility)
        assertEquals(Color.parseColor(viewer.clips[0].color_code), (page(0).background as ColorDrawable).color)
        assertEquals(View.GONE, page(1).visibility)
        viewer.onPlayNextVideo(0)
        viewer.onPlayNextVideo(1)
        assertEquals(2, viewer.binding.viewForVideoPlay.viewPager.currentItem)
        assertTrue(viewer.clips[2].user_id != image.user_id)
    }

    /** With the device's own image decoder (as the start command runs), the picked picture is compressed and goes up. */
    @Test @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPictureStoryGoesUpThroughTheDevicesImageDecoder() {
        val me = Session.signIn("Pia")
        val main = Session.openFeed()
        val gallery = addStory(main, R.id.uploadVideo)
        val png = File.createTempFile("story", ".png").apply { ImageIO.write(BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", this) }
        shadowOf(main).receiveResult(gallery, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("temp_list_key", arrayListOf(PreviewPostModel(png.path, "image", -1, "NEW_FILES"))))
        val screen = open(CreateStoryActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent)
        shadowOf(screen).clickMenuItem(R.id.create)
        Session.waitFor { screen.isFinishing }
        assertEquals("image", stories(me, "my_stories").single().post_type)
    }

    @Test
    fun textStoryScreenShowsShareOnlyWithTextAndSendsTheChosenBackground() {
        val me = Session.signIn("Tia")
        val screen = Robolectric.buildActivity(CreateTextStoryActivity::class.java).setup().get()
        val share = screen.findViewById<View>(R.id.btnCreate)
        val text = screen.findViewById<EditText>(R.id.etStory)
        assertEquals(View.GONE, share.visibility)
        text.setText("Hi")
        assertEquals(View.VISIBLE, share.visibility)
        text.setText("")
        assertEquals(View.GONE, share.visibility)

        // The colour button steps through the colours and wraps round to the first.
        val colors = screen.resources.getIntArray(R.array.text_stories_colors)
        val background = { (screen.findViewById<FrameLayout>(R.id.clStory).background as ColorDrawable).color }
        repeat(colors.size) { screen.findViewById<View>(R.id.btnChangeColor).performClick() }
        assertEquals(colors[0], background())
        screen.findViewById<View>(R.id.btnChangeColor).performClick()
        assertEquals(colors[1], background())

        text.setText("Coloured")
        share.performClick()
        Session.waitFor { screen.isFinishing }
        val made = stories(me, "my_stories").single()
        assertEquals(String.format("#%06X", 0xFFFFFF and colors[1]), made.color_code)
    }
}
