package com.garletix.worldnoor.groups

import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ui.activity.CreatePostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 34: More → Pages, create a page with a category, open it, like and unlike it, open its composer. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class PagesTest {
    @Test
    fun createsLikesAndUnlikesAPage() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        val token = MoreTab.prefs.token!!
        MoreTab.click(root, "llPagesLayout")
        MoreTab.click(root, "createNewPageBtn")
        MoreTab.type(root, "etGroupName", "Bakery")
        MoreTab.click(root, "etGroupCategory")
        MoreTab.click(root, "Food")
        MoreTab.click(root, "btnSubmit")
        MoreTab.settle()
        val list = MoreTab.api("page/list", token)
        assertTrue(list, list.contains("Bakery"))

        val id = Regex("\"id\":(\\d+)").find(list)!!.groupValues[1]
        MoreTab.api("post/create?page_id=$id&body=Fresh+bread", token) // the feed shows its header once it holds a post
        root.findViewById<RecyclerView>(R.id.myPagesRecycler).getChildAt(0).performClick()
        MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("joinBtn: ") }
        MoreTab.texts(MoreTab.more(root)).let { assertTrue(it, it.contains("Bakery")) }
        MoreTab.click(root, "joinBtn")
        assertTrue(MoreTab.api("page/likes?page_id=$id", token).contains("user_id"))
        MoreTab.click(root, "joinBtn")
        assertFalse(MoreTab.api("page/likes?page_id=$id", token).contains("user_id"))

        MoreTab.click(root, "llHeaderMain")
        val post = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(CreatePostActivity::class.java.name, post.component!!.className)
        assertEquals(id.toInt(), post.getIntExtra("key_page_id", 0))
    }
}
