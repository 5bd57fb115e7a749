package com.garletix.worldnoor.post

import android.speech.tts.TextToSpeech
import android.view.View
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.adapter.CommentDetailAdapter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Against the server stand-in: a post of the feed is read aloud, and the feed's translation
 * bar turns translation on for the chosen language, which the stand-in keeps in the profile; then only a post written in
 * another language offers its original on the post's screen, and so does another user's comment in their language on one's own post.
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
        // another user comments on the post in my language, in theirs
        val other = ServerCalls.signUp("bob${System.nanoTime()}@mail.test")
        repo.executeProfileUpdate(mapOf("token" to other, "language_id" to languages.first { it.code != code }.id.toString())).blockingFirst()
        val posts = repo.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!
        repo.executeAddComment(mapOf("token" to other, "post_id" to posts.first { it.body == "Said in my language" }.post_id.toString(),
            "body" to "Their words").mapValues { it.value.toRequestBody("text/plain".toMediaType()) }, null).blockingFirst()
        fun screenOf(body: String) = Session.openPost(repo.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!.first { it.body == body })
        val mine = screenOf("Said in my language")
        assertEquals(View.GONE, mine.binding.tvShowOriginal.visibility)
        // translation is on: the comment in another language offers its original, and its Listen speaks it
        val row = mine.binding.rvCommentDetail.run {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1080, 4000)
            (findViewHolderForAdapterPosition(0) as CommentDetailAdapter.VHItem).binding
        }
        assertEquals(View.VISIBLE, row.tvShowOriginal.visibility)
        shadowOf(mine.getTextToSpeech()).onInitListener.onInit(TextToSpeech.SUCCESS) // the engine is ready
        row.speakerBtn.performClick()
        assertEquals("Their words", shadowOf(mine.getTextToSpeech()).lastSpokenText)
        assertTrue(row.speakerBtn.drawable.intrinsicWidth > 0) // its Stop shows, and the post's Listen stays
        assertTrue(mine.binding.speakerBtn.drawable.intrinsicWidth > 0)
        val toggle = screenOf("Said in another").binding.tvShowOriginal
        assertEquals(View.VISIBLE, toggle.visibility)
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.hide_original_underline), toggle.text.toString())
        toggle.performClick()
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.show_original_underline), toggle.text.toString())
    }
}
