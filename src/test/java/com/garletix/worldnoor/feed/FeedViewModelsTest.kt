/*
 * Each test signs up a fresh user whose token goes with every request. post() creates a public
 * text post through CreatePostViewModel, checks the 200 meta code and returns the new id.
 * NewsFeedViewModel then reads the feed and sends a reaction, and ServerCalls.await collects each
 * result from the response the model exposes.
 */
package com.garletix.worldnoor.feed

import android.app.Application
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.viewmodel.CreatePostViewModel
import com.garletix.worldnoor.viewmodel.NewsFeedViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Through the app's view models against the server stand-in: a post is created,
 * the feed lists it newest first, and a like changes its count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeedViewModelsTest {
    /**
     * The nanoTime suffix gives each test instance its own email, so sign-ups never clash.
     */
    private val token = ServerCalls.signUp("feed-${System.nanoTime()}@mail.test")

    private fun post(body: String): Int {
        val model = CreatePostViewModel(ServerCalls.repository)
        model.hitSimpleTextCreatePostApi(mapOf("token" to token, "body" to body, "privacy_option" to "public"))
        val response = ServerCalls.await(model.createSimpleTextPostResponse())
        // Meta code 200 means the post was created; its id comes back in the nested data.
        assertEquals(200, response.data!!.meta.code)
        return response.data!!.data!!.post_id
    }

    @Test
    fun createdPostsComeBackInTheFeedNewestFirstAndTakeALike() {
        post("first words")
        val second = post("second words")

        val feed = NewsFeedViewModel(ServerCalls.repository)
        feed.hitNewsFeedApi(mapOf("token" to token))
        val posts = ServerCalls.await(feed.newsFeedResponse()).data!!.data!!
        // Only the first two entries are compared: the later post must come first.
        assertEquals(listOf("second words", "first words"), posts.take(2).map { it.body })

        feed.hitReactApi(mapOf("token" to token, "post_id" to second.toString(), "type" to "like_simple_like"))
        // One like on a new post gives simple_like_count 1.0; the count is a double, compared with
        // zero tolerance.
        assertEquals(1.0, ServerCalls.await(feed.reactResponse()).data!!.data!!.post_counts!!.simple_like_count, 0.0)
    }
}
