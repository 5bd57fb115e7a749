package com.garletix.worldnoor.post

import android.view.View
import android.widget.TextView
import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper

/**
 * Job 12 against the server stand-in: on a post of the feed the user likes it, opens it, comments on
 * it, shares it to the timeline and saves it; each change shows on the screen and the stand-in keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ReactCommentTest {
    private val repo get() = ServerCalls.repository

    private fun feedOf(token: String) = repo.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!

    private fun sheetView(detail: CommentDetailActivity, tag: String): View {
        ShadowLooper.idleMainLooper()
        return (detail.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    @Test
    fun likeCommentAndSaveAPostOfTheFeed() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "A post to talk about", "privacy_option" to "public")).blockingFirst()
        val main = Session.openFeed()
        Session.row(main, 1).findViewById<View>(R.id.tbLike).performClick()
        waitFor { feedOf(token)[0].isLiked }
        assertEquals("1", Session.row(main, 1).findViewById<TextView>(R.id.tvLike).text.toString())

        DataBindingUtil.getBinding<NewsFeedItemBinding>(Session.row(main, 1))!!.llItem.performClick()
        val detail = Robolectric.buildActivity(CommentDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        waitFor { detail.binding.ivPost.hasOnClickListeners() }
        detail.binding.etComment.setText("Nice one")
        detail.binding.ivPost.performClick()
        waitFor { feedOf(token)[0].comments_count == 1L }
        waitFor { detail.newsFeed?.comments?.any { it.body == "Nice one" } == true }

        detail.binding.sharebtn.performClick()
        sheetView(detail, "share").findViewById<View>(R.id.btnShare).performClick()
        waitFor { feedOf(token).any { it.post_type == "shared" } }

        detail.binding.optionsDropdown.performClick()
        sheetView(detail, "options").findViewById<View>(R.id.savePost).performClick()
        waitFor { repo.executeGetSavedNewsFeed(mapOf("token" to token)).blockingFirst().data!!.size == 1 }
    }

    @Test
    fun blankCommentIsNotSentAndAnotherUsersPostIsReportedNotDeleted() {
        val other = Session.signIn("Oli")
        repo.executeSimpleTextPost(mapOf("token" to other, "body" to "Someone else's post", "privacy_option" to "public")).blockingFirst()
        val token = Session.signIn()
        val post = feedOf(token).first { it.body == "Someone else's post" }
        val detail = Robolectric.buildActivity(CommentDetailActivity::class.java, Intent(RuntimeEnvironment.getApplication(), CommentDetailActivity::class.java)
            .putExtra("newsFeedDataObject", Gson().toJson(post))).setup().get()
        waitFor { detail.binding.ivPost.hasOnClickListeners() }
        detail.binding.etComment.setText("   ")
        detail.binding.ivPost.performClick()
        assertEquals("Blank comments are not allowed", ShadowToast.getTextOfLatestToast())

        detail.binding.optionsDropdown.performClick()
        val options = sheetView(detail, "options")
        assertEquals(View.GONE, options.findViewById<View>(R.id.deletePost).visibility)
        options.findViewById<View>(R.id.reportPost).performClick()
        val report = sheetView(detail, "report")
        report.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals(detail.getString(R.string.please_select_a_report_category), ShadowToast.getTextOfLatestToast())
        report.findViewById<View>(R.id.btn1).performClick()
        report.findViewById<View>(R.id.submitBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.post_reported) }
        assertEquals(0, repo.executeGetComments(mapOf("token" to token, "post_id" to post.post_id.toString())).blockingFirst().data.size)
    }
}
