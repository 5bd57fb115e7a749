package com.garletix.worldnoor.post

import android.view.View
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.post.Session.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Job 13 against the server stand-in: a post of the feed is read aloud, and the feed's translation
 * bar turns translation on for the chosen language, which the stand-in keeps in the profile.
 */
@RunWith(RobolectricTestRunner::class)
class ListenTranslateTest {
    private val repo get() = ServerCalls.repository

    @Test
    fun listenToAPostAndTurnTranslationOn() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "Read me aloud", "privacy_option" to "public")).blockingFirst()
        val main = Session.openFeed()
        val feed = Session.feedFragment(main)
        Session.row(main, 1).findViewById<View>(R.id.speakerBtn).performClick()
        assertEquals("Read me aloud", shadowOf(feed.textToSpeech).lastSpokenText)

        waitFor { feed.cachedLanguages != null }
        val bar = feed.binding.incTranslationBar
        bar.languageSpinner.setSelection(1)
        bar.switchButton.isChecked = true
        bar.saveButton.performClick()
        waitFor { repo.executeGetBasicProfile(mapOf("token" to token)).blockingFirst().data.auto_translate == 1 }
    }
}
