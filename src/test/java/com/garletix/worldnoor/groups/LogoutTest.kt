/*
 * Logs out from the More tab and checks the effects: the stored token becomes empty, the old token
 * gets a 401 from the server, SplashActivity is started and MainActivity finishes.
 */
package com.garletix.worldnoor.groups

import com.garletix.worldnoor.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Log out from the More tab clears the token, ends the session on the server and shows the launch screen. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class LogoutTest {
    @Test
    fun logoutEndsTheSessionAndShowsSplash() {
        val main = MoreTab.open().get()
        // The token is kept before the click so that it can still be tried against the server
        // after logout.
        val token = MoreTab.prefs.token!!
        assertTrue(token.isNotEmpty())
        MoreTab.click(main.window.decorView, "llLogoutLayout")

        assertEquals("", MoreTab.prefs.token)
        assertTrue(MoreTab.api("saved/newsfeed", token).contains("\"code\":401"))
        // Every started intent is drained because the logout may start more than one screen; the
        // failure message lists them all.
        val started = generateSequence { shadowOf(main).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), SplashActivity::class.java.name in started)
        assertTrue(main.isFinishing)
    }
}
