package com.garletix.worldnoor.groups

import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.R
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import com.garletix.worldnoor.ui.adapter.SavedPostFeedAdapter
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** More → Saved lists the posts A saved and unsaves one; More → Settings → Hidden posts lists the posts
 *  A hid and unhides one. The posts are another user's public posts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SavedHiddenTest {
    private fun othersPost(body: String): String {
        val token = ServerCalls.signUp("author.${System.nanoTime()}@mail.test")
        return Regex("\"post_id\":(\\d+)").find(MoreTab.api("post/create?body=" + body.replace(' ', '+'), token))!!.groupValues[1]
    }

    /** Opens More, saves ("save") or hides ("hide") another user's post with [body] and opens that list until the post shows. */
    private fun listing(action: String, body: String, vararg earlier: String): com.garletix.worldnoor.ui.activity.MainActivity {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        for (each in earlier.toList() + body) MoreTab.api("post/$action?post_id=" + othersPost(each), MoreTab.prefs.token!!)
        if (action == "save") MoreTab.click(root, "llSavedLayout")
        else { MoreTab.click(root, "llSettingsLayout"); MoreTab.click(MoreTab.more(root), "llHiddenPosts") }
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains(body) })
        return main
    }

    @Test
    fun savedPostsListWhatASavedAndUnsaveOne() {
        val body = "Saved loaf ${System.nanoTime()}"
        val main = listing("save", body)
        val root = main.window.decorView

        MoreTab.click(MoreTab.more(root), "optionsDropdown")
        MoreTab.click(root, "unsavePost")
        assertFalse(MoreTab.api("saved/newsfeed", MoreTab.prefs.token!!).contains(body))
        assertTrue(MoreTab.until { !MoreTab.texts(MoreTab.more(root)).contains(body) })
    }

    /** A like on a saved post reaches the server (the saved list's react threw before). */
    @Test
    fun likesASavedPost() {
        val body = "Liked loaf ${System.nanoTime()}"
        val main = listing("save", body)
        val root = main.window.decorView

        MoreTab.click(MoreTab.more(root), "tbLike")
        assertTrue(MoreTab.until { MoreTab.api("saved/newsfeed", MoreTab.prefs.token!!).contains("\"simple_like_count\":1") })
    }

    /** The saved list shown again on a new view of its screen (as when it comes back from the back stack) lists its post once (the reload threw before). */
    @Test
    fun savedListShownAgainOnANewViewListsItsPostOnce() {
        val body = "Again loaf ${System.nanoTime()}"
        val main = listing("save", body)
        val root = main.window.decorView

        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        val saved = all(main.supportFragmentManager).filterIsInstance<SavedPostFeedFragment>().single()
        saved.parentFragmentManager.beginTransaction().detach(saved).commitNow()
        saved.parentFragmentManager.beginTransaction().attach(saved).commitNow()
        MoreTab.settle()
        val list = saved.requireView().findViewById<RecyclerView>(R.id.rvFeed)
        assertEquals(listOf(body), (list.adapter as SavedPostFeedAdapter).data.map { it.body })
    }

    /** A saved row bound again to another post shows that post alone: no download button and no comment video
     *  where it has none, and its pages answer for its own files. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun aSavedRowBoundToAnotherPostShowsThatPostAlone() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        val token = MoreTab.prefs.token!!
        val text = "text/plain".toMediaType()
        fun part(name: String, type: String) = MultipartBody.Part.createFormData("files[]", name, byteArrayOf(1, 2, 3).toRequestBody(type.toMediaType()))
        fun post(body: String, comment: MultipartBody.Part?, vararg files: MultipartBody.Part) {
            val id = ServerCalls.repository.executeCreatePost(mapOf("token" to token.toRequestBody(text), "body" to body.toRequestBody(text)),
                arrayListOf(*files), arrayListOf(), mapOf()).blockingFirst().data!!.post_id
            ServerCalls.repository.executeAddComment(mapOf("token" to token, "post_id" to "$id", "body" to "On $body").mapValues { it.value.toRequestBody(text) }, comment).blockingFirst()
            MoreTab.api("post/save?post_id=$id", token)
        }
        post("Clip and still", part("reply.mp4", "video/mp4"), part("clip.mp4", "video/mp4"), part("still.jpg", "image/jpeg"))
        post("Three stills", null, part("a.jpg", "image/jpeg"), part("b.jpg", "image/jpeg"), part("c.jpg", "image/jpeg"))
        post("Plain words", null)
        MoreTab.click(root, "llSavedLayout")
        val list = MoreTab.more(root).findViewById<RecyclerView>(R.id.rvFeed)
        assertTrue(MoreTab.until { list.adapter?.itemCount == 3 && list.findViewHolderForAdapterPosition(0) != null })
        val adapter = list.adapter as SavedPostFeedAdapter
        val row = list.findViewHolderForAdapterPosition(0) as SavedPostFeedAdapter.VHItem
        fun show(body: String) = adapter.bindViewHolder(row, adapter.data.indexOfFirst { it.body == body })

        show("Clip and still")
        assertEquals(View.VISIBLE, row.binding.btnDownload.visibility)
        assertEquals(View.VISIBLE, row.binding.ivCommentVideo.visibility)
        show("Plain words")
        assertEquals(View.GONE, row.binding.btnDownload.visibility)
        assertEquals(View.GONE, row.binding.ivCommentVideo.visibility)
        show("Clip and still")
        show("Three stills")
        row.binding.vpPost.currentItem = 2
        assertEquals(View.GONE, row.binding.btnDownload.visibility)
    }

    /** Unhiding the top post moves the next one up: a like on that row reaches the post it shows. */
    @Test
    @Config(qualifiers = "w360dp-h2000dp")
    fun afterAnUnhideTheNextRowActsOnItsOwnPost() {
        val main = listing("hide", "Newer loaf ${System.nanoTime()}", "Older loaf ${System.nanoTime()}")
        val root = main.window.decorView
        val list = MoreTab.more(root).findViewById<RecyclerView>(R.id.rvFeed)
        assertTrue(MoreTab.until { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(1) != null })
        MoreTab.click(list.findViewHolderForAdapterPosition(0)!!.itemView, "optionsDropdown")
        MoreTab.click(root, "unhide")
        assertTrue(MoreTab.until { list.adapter!!.itemCount == 1 })
        MoreTab.click(list.findViewHolderForAdapterPosition(0)!!.itemView, "tbLike")
        assertTrue(MoreTab.until { MoreTab.api("hidden/newsfeed", MoreTab.prefs.token!!).contains("\"simple_like_count\":1") })
    }

    @Test
    fun hiddenPostsListWhatAHidAndUnhideOne() {
        val body = "Hidden loaf ${System.nanoTime()}"
        val main = listing("hide", body)
        val root = main.window.decorView

        MoreTab.click(MoreTab.more(root), "optionsDropdown")
        MoreTab.click(root, "unhide")
        assertFalse(MoreTab.api("hidden/newsfeed", MoreTab.prefs.token!!).contains(body))
        assertTrue(MoreTab.until { !MoreTab.texts(MoreTab.more(root)).contains(body) })
    }

    /** A comment on a hidden post goes up; the server's answer takes the place of the row's "Posting…" and the list keeps the post (the answer threw before). */
    @Test
    fun commentOnAHiddenPostGoesUpAndShowsAsPosted() {
        val body = "Talked loaf ${System.nanoTime()}"
        val main = listing("hide", body)
        val root = main.window.decorView

        MoreTab.type(MoreTab.more(root), "etComment", "Fresh crust")
        MoreTab.click(MoreTab.more(root), "ivPost")
        assertTrue(MoreTab.api("hidden/newsfeed", MoreTab.prefs.token!!).contains("Fresh crust"))
        val row = MoreTab.more(root).findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvFeed).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(android.view.View.GONE, row.findViewById<android.view.View>(R.id.tvPosting).visibility)
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains(body) })
    }

    /** The rules under them: an empty saved list says so; the hidden sheet's "unhide all" shows all of the author's posts again. */
    @Test
    fun emptySavedListSaysSoAndUnhideAllShowsTheAuthorAgain() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        MoreTab.click(root, "llSavedLayout")
        assertEquals(main.getString(R.string.no_feed), ShadowToast.getTextOfLatestToast())
        MoreTab.click(MoreTab.more(root), "backBtn")

        val author = ServerCalls.signUp("author.${System.nanoTime()}@mail.test")
        val bodies = listOf("First roll ${System.nanoTime()}", "Second roll ${System.nanoTime()}")
        val posts = bodies.map { MoreTab.api("post/create?body=" + it.replace(' ', '+'), author) }
        MoreTab.api("post/hide_of_author?user_id=" + Regex("\"author_id\":(\\d+)").find(posts[0])!!.groupValues[1], MoreTab.prefs.token!!)
        MoreTab.click(root, "llSettingsLayout")
        MoreTab.click(MoreTab.more(root), "llHiddenPosts")
        // the newest row shows (the list lays out what fits), the server holds both as hidden
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains(bodies[1]) })
        MoreTab.api("hidden/newsfeed", MoreTab.prefs.token!!).let { h -> bodies.forEach { assertTrue(h, it in h) } }

        MoreTab.click(MoreTab.more(root), "optionsDropdown")
        MoreTab.click(root, "unhideAll")
        assertTrue(ShadowToast.showedToast(main.getString(R.string.all_post_visible)))
        MoreTab.api("hidden/newsfeed", MoreTab.prefs.token!!).let { h -> bodies.forEach { assertFalse(h, it in h) } }
        // the list reloads empty and shows no row of the author
        assertTrue(MoreTab.until { !MoreTab.texts(MoreTab.more(root)).contains(bodies[1]) })
    }
}
