/*
 * Opens the search screen as a user would, from the home screen's search button, and builds each
 * next activity from the intent its caller started. Posts are made beforehand under a word or tag
 * that carries System.nanoTime, so only this test's posts match. One test checks the first page of
 * results and the view-more screen; the other hands a hashtag pick to the search box's item
 * listener and checks that the tag screen lists only the posts carrying it, newest first.
 */
package com.garletix.worldnoor.home

import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.StartApp
import com.garletix.worldnoor.home.HomeCalls.email
import com.garletix.worldnoor.home.HomeCalls.post
import com.garletix.worldnoor.home.HomeCalls.settle
import com.garletix.worldnoor.home.HomeCalls.signIn
import com.garletix.worldnoor.ui.activity.HashtagDetailsActivity
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.NewsFeedSearchActivity
import com.garletix.worldnoor.ui.activity.SearchViewMoreActivity
import com.garletix.worldnoor.ui.adapter.HashTagFeedAdapter
import com.hendraanggrian.widget.Hashtag
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Search from the feed's search button, "view more" of one kind, and a tapped hashtag's posts. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    @Before
    fun start() {
        StartApp.startServer()
        StartApp.installProviders()
    }

    /**
     * A fresh MainActivity is built; the assertion fails the test if the search button starts
     * anything but NewsFeedSearchActivity.
     */
    private fun searchScreen(): NewsFeedSearchActivity {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.findViewById<View>(R.id.searchBtn).performClick()
        val next = shadowOf(home).nextStartedActivity
        assertEquals(NewsFeedSearchActivity::class.java.name, next.component!!.className)
        return Robolectric.buildActivity(NewsFeedSearchActivity::class.java, next).setup().get()
    }

    @Test
    fun searchFindsPostsAndPeopleAndViewMoreListsTheRest() {
        val word = "zebra${System.nanoTime()}"
        // The author's email starts with the word too, so people search finds exactly this one
        // user.
        val author = signIn("$word@mail.test")
        repeat(12) { post(author, "$word number $it") }
        signIn(email("seeker"))
        val search = searchScreen()
        search.findViewById<AutoCompleteTextView>(R.id.etSearch).setText(word)
        settle()
        // Twelve posts match, but the first page shows 10.
        assertEquals(10, search.findViewById<RecyclerView>(R.id.rvSearchPosts).adapter!!.itemCount)
        assertEquals(1, search.findViewById<RecyclerView>(R.id.rvSearchPeoples).adapter!!.itemCount)
        search.findViewById<View>(R.id.tvViewMorePosts).performClick()
        val more = shadowOf(search).nextStartedActivity
        // The query is handed over in the "search_query" extra.
        assertEquals(word, more.getStringExtra("search_query"))
        val all = Robolectric.buildActivity(SearchViewMoreActivity::class.java, more).setup().get()
        settle()
        // The view-more list must hold at least the first page of 10.
        assertTrue(all.findViewById<RecyclerView>(R.id.rvViewAll).adapter!!.itemCount >= 10)
    }

    @Test
    fun aTappedHashtagShowsThePostsThatCarryIt() {
        val tag = "sun${System.nanoTime()}"
        val author = signIn(email("tagger"))
        post(author, "warm day #$tag")
        // Carries the tag text without '#', so it must not appear on the tag screen.
        post(author, "no tag here $tag")
        post(author, "#$tag again")
        signIn(email("tagreader"))
        val search = searchScreen()
        // The tag is added to the adapter so it sits at position 0.
        search.hashtagAdapter.add(Hashtag(tag))
        val field = search.findViewById<AutoCompleteTextView>(R.id.etSearch)
        field.setText("#$tag ", false); field.setSelection(field.length()) // the picked tag stands in the box, as a pick leaves it
        // The listener is called with a ListView backed by the hashtag adapter, picking position
        // 0.
        field.onItemClickListener.onItemClick(ListView(search).apply { adapter = search.hashtagAdapter }, null, 0, 0)
        val next = shadowOf(search).nextStartedActivity
        assertEquals(HashtagDetailsActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(HashtagDetailsActivity::class.java, next).setup().get()
        settle()
        val adapter = screen.findViewById<RecyclerView>(R.id.postsRv).adapter as HashTagFeedAdapter
        // Only the two posts with '#' are listed, newest first.
        assertEquals(listOf("#$tag again", "warm day #$tag"), adapter.feedList.map { it.body })
    }
}
