package com.garletix.worldnoor.feed

import android.os.Looper
import android.widget.ListPopupWindow
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.post.Session
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.activity.HashtagDetailsActivity
import com.garletix.worldnoor.ui.activity.NewsFeedSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** The feed tab's search box finds a hashtag's posts; the translation bar saves the user's own language unless another is picked. */
@RunWith(RobolectricTestRunner::class)
class FeedSearchAndLanguageTest {
    private val repo get() = ServerCalls.repository

    @Test
    fun typedHashtagIsOfferedAndItsPickOpensTheTagsPosts() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "Kites at the park #fun", "privacy_option" to "public")).blockingFirst()
        val search = Robolectric.buildActivity(NewsFeedSearchActivity::class.java).setup().windowFocusChanged(true).get()
        search.window.decorView.viewRootImpl.dispatchAppVisibility(true) // the screen is shown, as on a device
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        search.binding.etSearch.setText("#fun")
        waitFor { search.binding.etSearch.isPopupShowing }
        assertEquals("fun", search.hashtagAdapter.getItem(0).toString())
        // the user taps the offered row of the drop-down
        val rows = ReflectionHelpers.getField<ListPopupWindow>(search.binding.etSearch, "mPopup").listView!!
        rows.performItemClick(rows.getChildAt(0), 0, 0)

        val opened = shadowOf(search).nextStartedActivity
        assertEquals(HashtagDetailsActivity::class.java.name, opened.component!!.className)
        val tag = Robolectric.buildActivity(HashtagDetailsActivity::class.java, opened).setup().get()
        assertEquals("#fun", tag.binding.hashText.text.toString())
        waitFor { tag.binding.postsRv.adapter?.itemCount == 2 } // its header and the one post with the tag
    }

    @Test
    fun saveOnTheTranslationBarKeepsTheUsersLanguage() {
        Session.signIn()
        val feed = Session.feedFragment(Session.openFeed())
        waitFor { feed.cachedLanguages != null }
        val bar = feed.binding.incTranslationBar
        assertEquals("en", feed.cachedLanguages!![bar.languageSpinner.selectedItemPosition].code)
        val english = feed.cachedLanguages!!.first { it.code == "en" }.id
        bar.saveButton.performClick()
        assertEquals(english, Session.prefs.getUserLanguageId())
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == false } // the answer came and closed its dialog here, not in the next test
    }
}
