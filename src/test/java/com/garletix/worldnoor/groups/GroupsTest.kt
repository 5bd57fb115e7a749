package com.garletix.worldnoor.groups

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 33: More → Groups, create a group through the dialog, open it from My groups and see its post. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class GroupsTest {
    @Test
    fun createsAGroupAndOpensItsFeed() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        MoreTab.click(root, "llGroupsLayout")
        MoreTab.click(root, "createNewGroupBtn")
        MoreTab.click(root, "btnSubmit")
        assertEquals(main.getString(R.string.enter_group_name), ShadowToast.getTextOfLatestToast())

        MoreTab.type(root, "etGroupName", "Chess club")
        MoreTab.click(root, "etGroupCategory")
        MoreTab.click(root, "Games")
        MoreTab.click(root, "etGroupPrivacy")
        MoreTab.click(root, "tvPublic")
        MoreTab.click(root, "etVisibility")
        MoreTab.click(root, "tvPublic")
        MoreTab.click(root, "btnSubmit")
        val list = MoreTab.api("group/list", MoreTab.prefs.token!!)
        assertTrue(list.contains("Chess club"))
        // a post in the group, as its composer sends it (the feed shows its header with the posts)
        val id = Regex("\"id\":(\\d+)").find(list)!!.groupValues[1]
        MoreTab.api("post/create?group_id=$id&body=First+move", MoreTab.prefs.token!!)

        val mine = root.findViewById<RecyclerView>(R.id.myGroupsRecycler)
        mine.getChildAt(0).performClick()
        MoreTab.settle()
        MoreTab.texts(root).let { assertTrue(it, it.contains("Chess club") && it.contains("First move")) }
    }
}
