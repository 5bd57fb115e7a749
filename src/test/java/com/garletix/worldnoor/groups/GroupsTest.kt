package com.garletix.worldnoor.groups

import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** Job 33: More → Groups, create a group through the dialog, open it from My groups: its feed header shows it with its members. */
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
        assertTrue(list, list.contains("\"name\":\"Chess club\"") && list.contains("\"category\":\"Games\""))

        // the feed shows its header once it holds a post: one as the group's composer sends it
        MoreTab.api("post/create?group_id=${Regex("\"id\":(\\d+)").find(list)!!.groupValues[1]}&body=First+move", MoreTab.prefs.token!!)
        val mine = root.findViewById<RecyclerView>(R.id.myGroupsRecycler)
        mine.getChildAt(0).performClick()
        MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvGroupTitle: Chess club") }
        MoreTab.texts(MoreTab.more(root)).let {
            assertTrue(it, it.contains("tvGroupTitle: Chess club") && it.contains("Public group, 1 members") && it.contains("tvMemberName: Ann"))
        }
    }
}
