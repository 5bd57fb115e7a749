/*
 * Drives the Settings screen reached from the More tab, finding views by their id names, and
 * checks each change on the server through MoreTab.api calls made with the signed-in user's token.
 * The @Before method opens the main activity, keeps its decor view as the root for all lookups and
 * reads the token before tapping into Settings, so every test starts on the Settings list. Answers
 * arrive asynchronously, so tests wait with MoreTab.settle or MoreTab.until before they assert.
 */
package com.garletix.worldnoor.groups

import android.content.Intent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.garletix.worldnoor.ui.activity.MainActivity
import org.robolectric.Shadows.shadowOf
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** More → Settings → privacy, login sessions, change password, blocked users, app language, voice commands. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class SettingsTest {
    lateinit var main: MainActivity
    lateinit var root: View
    lateinit var token: String

    @Before
    fun openSettings() {
        main = MoreTab.open().get()
        root = main.window.decorView
        // The token is read before Settings opens; the non-null assertion makes setup fail at once
        // when no token is stored.
        token = MoreTab.prefs.token!!
        MoreTab.click(root, "llSettingsLayout")
    }

    private fun rows() = MoreTab.more(root).findViewById<RecyclerView>(R.id.recyclerView)

    @Test
    fun keepsAChangedPrivacySetting() {
        MoreTab.click(root, "llPrivacy")
        val posts = MoreTab.more(root).findViewById<View>(R.id.privacyPosts)
        posts.findViewById<View>(R.id.btnEdit).performClick()
        MoreTab.settle()
        val choices = MoreTab.find(root, "lvPrivacy") as ListView
        // Finds the row by its label rather than a fixed index, so a reordered list still works;
        // first throws if no row reads "Only Me".
        val onlyMe = (0 until choices.count).first { choices.getItemAtPosition(it) == "Only Me" }
        choices.performItemClick(null, onlyMe, 0)
        MoreTab.settle()
        assertTrue(MoreTab.api("privacy/settings", token).contains("\"setting_value\":\"only_me\""))

        // Going back and opening privacy again rebuilds the screen, so the description below shows
        // the value loaded anew, not the one just tapped.
        MoreTab.click(MoreTab.more(root), "backBtn")
        MoreTab.click(root, "llPrivacy")
        val shown = MoreTab.more(root).findViewById<View>(R.id.privacyPosts).findViewById<TextView>(R.id.tvDescription)
        assertTrue(MoreTab.until { shown.text.toString() == "Only Me" })
    }

    @Test
    fun endsAnotherLoginSession() {
        // A second login for the same account opens a second session; the empty token is passed
        // because login takes none.
        MoreTab.api("login?email=${MoreTab.email}&password=secret12", "")
        MoreTab.click(root, "llSecurityAndLogin")
        // Two sessions are expected: the test's own and the one just opened.
        assertTrue(MoreTab.until { rows().adapter?.itemCount == 2 })
        // The holder for position 1 exists only once it is laid out, so the list is scrolled and
        // then awaited before the tap.
        rows().scrollToPosition(1)
        MoreTab.until { rows().findViewHolderForAdapterPosition(1) != null }
        rows().findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.removeBtn).performClick()
        MoreTab.settle()
        // Each session in the server's answer carries one "user_id", so a count of 1 means the
        // other session was ended.
        assertEquals(1, Regex("\"user_id\"").findAll(MoreTab.api("profile/login_sessions", token)).count())
    }

    @Test
    fun changesThePasswordOnlyWithTheRightOldOne() {
        MoreTab.click(root, "llChangePassword")
        // A wrong old password goes in first; later only the old password is retyped, and the new
        // and confirm fields keep "newpass1".
        MoreTab.type(root, "etOldPassword", "wrong-one")
        MoreTab.type(root, "etNewPassword", "newpass1")
        MoreTab.type(root, "etConfirmPassword", "newpass1")
        MoreTab.click(root, "btnSave")
        assertTrue(MoreTab.texts(root).contains("The current password is incorrect."))

        MoreTab.type(root, "etOldPassword", "secret12")
        MoreTab.click(root, "btnSave")
        // The change is proved by logging in with the new password and getting code 200.
        assertTrue(MoreTab.api("login?email=${MoreTab.email}&password=newpass1", "").contains("\"code\":200"))
    }

    @Test
    fun unblocksABlockedUser() {
        // System.nanoTime in the email keeps each sign-up unique; the first "id" number in the
        // answer is taken as Bob's user id.
        val bob = Regex("\"id\":(\\d+)").find(MoreTab.api("register?firstname=Bob&lastname=Stone&email=bob${System.nanoTime()}@mail.test&password=secret12", ""))!!.groupValues[1]
        MoreTab.api("user/block_user?user_id=$bob", token)
        MoreTab.click(root, "llBlockedUsers")
        assertTrue(MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("Bob Stone") })
        MoreTab.click(root, "btnUnBlock")
        assertFalse(MoreTab.api("user/blocked_users", token).contains("Bob"))
    }

    @Test
    fun unblocksTwoUsersTappedBeforeTheFirstReply() {
        // Both users are blocked on the server before the list opens, so it starts with two rows.
        for (name in listOf("Ann", "Cid")) {
            val id = Regex("\"id\":(\\d+)").find(MoreTab.api("register?firstname=$name&lastname=Stone&email=${name.lowercase()}${System.nanoTime()}@mail.test&password=secret12", ""))!!.groupValues[1]
            MoreTab.api("user/block_user?user_id=$id", token)
        }
        MoreTab.click(root, "llBlockedUsers")
        val list = MoreTab.more(root).findViewById<RecyclerView>(R.id.recyclerView)
        assertTrue(MoreTab.until { list.findViewHolderForAdapterPosition(1) != null })
        // Both rows are tapped before settle runs, so the second tap comes before the first answer
        // is handled.
        for (row in 0..1) list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.btnUnBlock).performClick()
        MoreTab.settle()
        // The list must empty fully and the server must list neither user, so neither tap may be
        // lost.
        assertTrue(MoreTab.until { list.adapter?.itemCount == 0 })
        assertFalse(MoreTab.api("user/blocked_users", token).contains("Stone"))
    }

    @Test
    fun restartsInTheChosenLanguage() {
        MoreTab.click(root, "llAppLanguage")
        MoreTab.until { MoreTab.texts(MoreTab.more(root)).contains("French") }
        MoreTab.click(MoreTab.more(root), "French")
        assertEquals("fr", MoreTab.prefs.applicationLanguage)
        // generateSequence stops at the first null, so last gives the most recently started
        // activity; it throws if none was started.
        val restart = generateSequence { shadowOf(main).nextStartedActivity }.last()
        assertEquals(MainActivity::class.java.name, restart.component!!.className)
        // The clear-task flag means the restarted MainActivity replaces the old task.
        assertTrue(restart.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
    }

    @Test
    fun listsTheVoiceCommands() {
        MoreTab.click(root, "llCommands")
        assertTrue(MoreTab.until { MoreTab.more(root).findViewById<RecyclerView>(R.id.nearbyRecyclerView).childCount > 0 })
    }
}
