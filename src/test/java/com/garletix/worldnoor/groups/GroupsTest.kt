package com.garletix.worldnoor.groups

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** More → Groups, create a group through the dialog, open it from My groups: its feed header shows it with its members (no post needed). */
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

        val mine = root.findViewById<RecyclerView>(R.id.myGroupsRecycler)
        assertEquals(View.GONE, root.findViewById<View>(R.id.tvNoMyGroupsFound).visibility) // the reload after the create fills My groups
        mine.getChildAt(0).performClick()
        MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvGroupTitle: Chess club") }
        MoreTab.texts(MoreTab.more(root)).let {
            // a group without posts: its header, members and create-post row over 'No posts yet'
            assertTrue(it, it.contains("tvGroupTitle: Chess club") && it.contains("Public group, 1 members") && it.contains("tvMemberName: Ann")
                && it.contains("Write something…") && it.contains("No posts yet"))
        }
        // a post made from its create-post row shows once the editor closes
        assertTrue(MoreTab.postFromHeader(main, root, "Opening night"))
    }

    /** A group another user made shows under its category; A opens it, joins it and leaves it. */
    @Test
    fun findsAGroupByCategoryJoinsAndLeavesIt() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        // the user id LoginActivity keeps: the join and leave calls send it
        MoreTab.prefs.saveUserId(ServerCalls.repository.executeVerification(mapOf("token" to MoreTab.prefs.token!!, "skip_verification" to "1")).blockingFirst().data!!.id)
        val owner = ServerCalls.signUp("owner.${System.nanoTime()}@mail.test")
        val name = "Go club ${System.nanoTime()}"
        val id = Regex("\"id\":(\\d+)").find(MoreTab.api("group/create?group_name=${name.replace(' ', '+')}&group_category_id=1&group_privacy=1&group_visibility=0", owner))!!.groupValues[1]
        MoreTab.api("post/create?group_id=$id&body=Opening+move", owner)

        MoreTab.click(root, "llGroupsLayout")
        MoreTab.click(root.findViewById(R.id.categoriesRecyclerView), "Art")
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains(name) })
        MoreTab.click(MoreTab.more(root), name)
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvGroupTitle: $name") })
        assertTrue(MoreTab.texts(MoreTab.more(root)).contains("joinBtn: Join"))

        // the header's button (the fragment's own layout holds another joinBtn)
        MoreTab.click(MoreTab.more(root).findViewById(R.id.rvFeed), "joinBtn")
        assertTrue(MoreTab.api("group/members?group_id=$id", owner).contains(MoreTab.email))
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("joinBtn: Leave") })
        MoreTab.click(MoreTab.more(root).findViewById(R.id.rvFeed), "joinBtn")
        assertFalse(MoreTab.api("group/members?group_id=$id", owner).contains(MoreTab.email))
    }

    /** A comment sent from a post of the group's feed shows under it, and the feed keeps its posts. */
    @Test
    fun commentsOnAPostOfTheGroupFeed() {
        val main = MoreTab.open().get()
        val root = main.window.decorView
        val token = MoreTab.prefs.token!!
        val id = Regex("\"id\":(\\d+)").find(MoreTab.api("group/create?group_name=Book+club&group_category_id=1&group_privacy=0&group_visibility=0", token))!!.groupValues[1]
        MoreTab.api("post/create?group_id=$id&body=First+chapter", token)

        MoreTab.click(root, "llGroupsLayout")
        root.findViewById<RecyclerView>(R.id.myGroupsRecycler).getChildAt(0).performClick()
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("tvBody: First chapter") })
        val post = MoreTab.more(root).findViewById<RecyclerView>(R.id.rvFeed).findViewHolderForAdapterPosition(1)!!.itemView
        MoreTab.type(post, "etComment", "Loved it")
        MoreTab.click(post, "ivPost")
        assertTrue(MoreTab.until { MoreTab.api("group/newsfeed?group_id=$id", token).contains("Loved it") })
        // the answer puts the comment in place; the post stays in the feed with it
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).let { it.contains("tvBody: First chapter") && it.contains("Loved it") } })
    }
}
