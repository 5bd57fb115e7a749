package com.garletix.worldnoor.groups

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** More → Pages, create a page with a category through the dialog (a missing name shows the screen's message);
 *  open it: its feed shows the page's header with its post; like it and unlike it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PagesTest {
    @Test
    fun createsAPageWithACategory() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        MoreTab.click(root, "llPagesLayout")
        MoreTab.click(root, "createNewPageBtn")
        MoreTab.click(root, "btnSubmit")
        assertEquals(main.getString(R.string.enter_page_name), ShadowToast.getTextOfLatestToast())

        MoreTab.type(root, "etGroupName", "Bakery")
        MoreTab.click(root, "etGroupCategory")
        MoreTab.click(root, "Food")
        MoreTab.click(root, "btnSubmit")
        MoreTab.settle()
        val list = MoreTab.api("page/list", MoreTab.prefs.token!!)
        assertTrue(list, list.contains("\"title\":\"Bakery\"") && list.contains("\"categories\":[\"Food\"]"))
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("Bakery") })

        // a post as the page's composer sends it, then the page from My pages
        MoreTab.api("post/create?page_id=${Regex("\"id\":(\\d+)").find(list)!!.groupValues[1]}&body=Fresh+bread", MoreTab.prefs.token!!)
        root.findViewById<RecyclerView>(R.id.myPagesRecycler).getChildAt(0).performClick()
        MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvGroupTitle: Bakery") }
        MoreTab.texts(MoreTab.more(root)).let {
            assertTrue(it, it.contains("tvGroupTitle: Bakery") && it.contains("0 likes") && it.contains("joinBtn: Like") && it.contains("Fresh bread"))
        }
        MoreTab.click(MoreTab.more(root), "joinBtn")
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("joinBtn: Unlike") })
        assertTrue(MoreTab.texts(MoreTab.more(root)).contains("1 likes"))
        assertTrue(MoreTab.api("page/list", MoreTab.prefs.token!!).contains("\"has_liked\":1"))
        MoreTab.click(MoreTab.more(root), "joinBtn")
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("joinBtn: Like") })
        assertTrue(MoreTab.api("page/list", MoreTab.prefs.token!!).contains("\"has_liked\":0"))
    }

    /** A first page leaves My pages' 'No pages yet'; with no posts its feed shows the header, its create-post row and
     *  'No posts yet'; a post made there shows in the feed once the editor closes. */
    @Test
    fun postsOnANewPageFromItsHeader() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        MoreTab.click(root, "llPagesLayout")
        MoreTab.click(root, "createNewPageBtn")
        MoreTab.type(root, "etGroupName", "Jazz cellar")
        MoreTab.click(root, "etGroupCategory")
        MoreTab.click(root, "Food")
        MoreTab.click(root, "btnSubmit")
        assertTrue(MoreTab.until { root.findViewById<RecyclerView>(R.id.myPagesRecycler).childCount == 1 })
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvNoMyPagesFound).visibility)

        root.findViewById<RecyclerView>(R.id.myPagesRecycler).getChildAt(0).performClick()
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvGroupTitle: Jazz cellar") })
        assertTrue(MoreTab.texts(MoreTab.more(root)).let { it.contains("Write something…") && it.contains("No posts yet") })

        assertTrue(MoreTab.postFromHeader(main, root, "Open mic tonight"))
    }

    /** A comment sent from a post of the page's feed shows under it, and the feed keeps its posts. */
    @Test
    fun commentsOnAPostOfThePageFeed() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        val token = MoreTab.prefs.token!!
        val id = Regex("\"id\":(\\d+)").find(MoreTab.api("page/create?page_title=Tea+room&page_category_ids[]=1", token))!!.groupValues[1]
        MoreTab.api("post/create?page_id=$id&body=New+blends", token)

        MoreTab.click(root, "llPagesLayout")
        root.findViewById<RecyclerView>(R.id.myPagesRecycler).getChildAt(0).performClick()
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvBody: New blends") })
        val post = MoreTab.more(root).findViewById<RecyclerView>(R.id.rvFeed).findViewHolderForAdapterPosition(1)!!.itemView
        MoreTab.type(post, "etComment", "Smells great")
        MoreTab.click(post, "ivPost")
        assertTrue(MoreTab.until { MoreTab.api("page/newsfeed?page_id=$id", token).contains("Smells great") })
        // the answer puts the comment in place; the post stays in the feed with it
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).let { it.contains("tvBody: New blends") && it.contains("Smells great") } })
    }
}
