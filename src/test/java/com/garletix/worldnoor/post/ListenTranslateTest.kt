package com.garletix.worldnoor.post

import android.view.View
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.post.Session.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 13 against the server stand-in: a post of the feed is read aloud, and the feed's translation
 * bar turns translation on for the chosen language, which the stand-in keeps in the profile; then only a post written in
 * another language offers its original on the post's screen.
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

        val code = Session.prefs.getUserLangCode()
        val languages = feed.cachedLanguages!!
        for ((body, language) in listOf("Said in my language" to languages.first { it.code == code }, "Said in another" to languages.first { it.code != code }))
            repo.executeSimpleTextPost(mapOf("token" to token, "body" to body, "privacy_option" to "public", "language_id" to language.id.toString())).blockingFirst()
        val posts = repo.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!
        fun toggleOf(body: String) = Session.openPost(posts.first { it.body == body }).binding.tvShowOriginal
        assertEquals(View.GONE, toggleOf("Said in my language").visibility)
        val toggle = toggleOf("Said in another")
        assertEquals(View.VISIBLE, toggle.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hide_original_underline), toggle.text.toString())
        toggle.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.show_original_underline), toggle.text.toString())
    }
}
