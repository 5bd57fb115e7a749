/*
 * Robolectric tests that drive the post screen and the feed through their own views, then check
 * both what the screen shows and what the repository answers afterwards. Each test signs in a
 * fresh user through Session.signIn and builds its posts and comments with direct repository
 * calls, each blocked on with blockingFirst. It then opens the screen, clicks views and polls with
 * waitFor, which idles the main looper between checks so asynchronous answers reach the views.
 * RecyclerViews are measured and laid out at a fixed size before a row is read, because
 * findViewHolderForAdapterPosition only returns holders that are laid out. Bottom sheets are
 * DialogFragments, found by their tags "share", "options", "dialog" and "report".
 */
package com.garletix.worldnoor.post

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.garletix.worldnoor.R
import com.garletix.worldnoor.ServerCalls
import com.garletix.worldnoor.databinding.CommentDetailItemBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.adapter.CommentDetailAdapter
import com.garletix.worldnoor.ui.adapter.SharePostGroupsAdapter
import com.garletix.worldnoor.ui.adapter.SharePostPagesAdapter
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import com.garletix.worldnoor.post.Session.waitFor
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.lassi.presentation.mediadirectory.LassiMediaPickerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.nio.file.Files

/**
 * Against the server stand-in: on a post of the feed the user likes it, opens it, comments on
 * it, shares it to the timeline and saves it; replies to, edits, deletes and reports comments; hides and deletes saved
 * posts from their screen's options. Each change shows on the screen and the stand-in keeps it.
 */
@RunWith(RobolectricTestRunner::class)
class ReactCommentTest {
    /**
     * A getter rather than a stored value, so every use re-reads ServerCalls.repository at that
     * moment.
     */
    private val repo get() = ServerCalls.repository

    /**
     * Blocks for the first emission of the user's news feed; data!! throws if an answer comes
     * without data. Tests that create a single post take [0] as that post, so they rely on the
     * newest post being listed first.
     */
    private fun feedOf(token: String) = repo.executeNewsFeed(mapOf("token" to token)).blockingFirst().data!!

    /** Signs in, posts [body], opens it, types [comment] and picks [item] from the camera button's menu. */
    private fun cameraMenu(body: String, comment: String, item: Int): Triple<String, NewsFeedData, CommentDetailActivity> {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to body, "privacy_option" to "public")).blockingFirst()
        val post = feedOf(token)[0]
        val detail = Session.openPost(post)
        detail.binding.etComment.setText(comment)
        // The camera button shows a PopupMenu; the latest one is taken from ShadowPopupMenu, and
        // its listener is called directly with the menu item for item, which selects it without
        // any touch on the menu.
        detail.binding.ivCameraBtn.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(item))
        // Returned as a Triple so callers can destructure it into token, post and screen in one
        // line.
        return Triple(token, post, detail)
    }

    private fun sheetView(detail: CommentDetailActivity, tag: String): View {
        // Showing a DialogFragment commits asynchronously, so the looper is idled first; without
        // this findFragmentByTag returns null and the cast throws.
        ShadowLooper.idleMainLooper()
        return (detail.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Builds the multipart parts from pairs: token, post_id and body, plus in_reply_to_id only
     * when replyTo is given, because listOfNotNull drops the null. Each value becomes a text/plain
     * request body, and null is passed as the second argument. For example, replyTo = 7 gives four
     * parts, the last one being in_reply_to_id "7".
     */
    private fun addComment(token: String, postId: Int, body: String, replyTo: Int? = null) = repo.executeAddComment((listOf("token" to token, "post_id" to postId.toString(),
        "body" to body) + listOfNotNull(replyTo?.let { "in_reply_to_id" to it.toString() })).associate { it.first to it.second.toRequestBody("text/plain".toMediaType()) }, null).blockingFirst()

    /**
     * With replyTo the query gains in_reply_to_id, so the answer lists the replies under that
     * comment rather than the post's top-level comments; the second test of the reply flow uses
     * this to find "A reply".
     */
    private fun comments(token: String, postId: Int, replyTo: Int? = null) = repo.executeGetComments(mapOf("token" to token,
        "post_id" to postId.toString()) + (replyTo?.let { mapOf("in_reply_to_id" to it.toString()) } ?: mapOf())).blockingFirst().data

    /** The comment screen's row showing [body], laid out as the screen shows it. */
    private fun commentRow(detail: CommentDetailActivity, body: String): CommentDetailItemBinding {
        ShadowLooper.idleMainLooper()
        val list = detail.binding.rvCommentDetail
        // The row index comes from the screen's own comment list. If no comment has this body, the
        // index is -1, no holder is found, and the cast below fails.
        val at = detail.newsFeed!!.comments.indexOfFirst { it.body == body }
        list.scrollToPosition(at)
        // The list is measured and laid out at 1080x4000 so the holder at that position exists;
        // scrolling alone does not lay it out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        return (list.findViewHolderForAdapterPosition(at) as CommentDetailAdapter.VHItem).binding
    }

    @Test
    fun likeCommentAndSaveAPostOfTheFeed() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "A post to talk about", "privacy_option" to "public")).blockingFirst()
        val main = Session.openFeed()
        // Position 1 is the first post, because row 0 is the stories header.
        Session.row(main, 1).findViewById<View>(R.id.tbLike).performClick()
        // The server has to report the like before the count is read off the row.
        waitFor { feedOf(token)[0].isLiked }
        assertEquals("1", Session.row(main, 1).findViewById<TextView>(R.id.tvLike).text.toString())

        // The row's data binding gives access to llItem; clicking it starts the post screen, which
        // the next line builds from the intent it started.
        DataBindingUtil.getBinding<NewsFeedItemBinding>(Session.row(main, 1))!!.llItem.performClick()
        val detail = Robolectric.buildActivity(CommentDetailActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // ivPost gets its click listener only once the screen has loaded the post, so commenting
        // starts after that.
        waitFor { detail.binding.ivPost.hasOnClickListeners() }
        detail.binding.etComment.setText("Nice one")
        detail.binding.ivPost.performClick()
        // First the server's comment count, then the screen's own list, so the row check below
        // sees the comment as posted.
        waitFor { feedOf(token)[0].comments_count == 1L }
        waitFor { detail.newsFeed?.comments?.any { it.body == "Nice one" } == true }
        assertEquals(View.GONE, commentRow(detail, "Nice one").tvPosting.visibility) // posted: no "Posting…" left on its row

        detail.binding.sharebtn.performClick()
        sheetView(detail, "share").findViewById<View>(R.id.btnShare).performClick()
        // A share to the timeline shows up in the feed as an extra post whose post_type is
        // "shared".
        waitFor { feedOf(token).any { it.post_type == "shared" } }
        waitFor { detail.binding.tvShares.text.toString() == "1" }

        detail.binding.optionsDropdown.performClick()
        sheetView(detail, "options").findViewById<View>(R.id.savePost).performClick()
        // Saving is checked on the server's saved list: exactly one post, the one just opened.
        waitFor { repo.executeGetSavedNewsFeed(mapOf("token" to token)).blockingFirst().data!!.size == 1 }
    }

    @Test
    fun shareSheetOpenedAgainAfterAShareWaitsForTheUser() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "Share me twice", "privacy_option" to "public")).blockingFirst()
        val detail = Session.openPost(feedOf(token)[0])
        detail.binding.sharebtn.performClick()
        sheetView(detail, "share").findViewById<View>(R.id.btnShare).performClick()
        // The share sheet dismisses itself once the share is answered; waiting for that makes sure
        // the first answer has arrived before the sheet is opened again.
        waitFor { detail.supportFragmentManager.findFragmentByTag("share") == null }
        detail.binding.sharebtn.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(detail.supportFragmentManager.findFragmentByTag("share")?.isAdded == true) // not closed by the first share's answer
    }

    @Test
    fun backFromAListSharesToTheTimelineTheSheetShows() {
        val token = Session.signIn()
        // The group exists so that the groups list in the share sheet has exactly one entry to
        // pick.
        repo.executeCreateGroup(mapOf("token" to token, "group_name" to "Club")).blockingFirst()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "For my timeline", "privacy_option" to "public")).blockingFirst()
        val detail = Session.openPost(feedOf(token)[0])
        detail.binding.sharebtn.performClick()
        val sheet = sheetView(detail, "share")
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView)
        // Choosing the group option swaps the sheet's list over to SharePostGroupsAdapter, which
        // loads the groups; the wait needs both the swap and the one group.
        sheet.findViewById<View>(R.id.rbShareInAGroup).performClick()
        waitFor { list.adapter is SharePostGroupsAdapter && list.adapter!!.itemCount == 1 }
        // The list is laid out so the group's holder exists before its row is clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.llGroupItem).performClick() // picks the group
        // Switching to pages swaps the adapter again; after it, back is pressed with a group still
        // picked from before.
        sheet.findViewById<View>(R.id.rbShareOnAPage).performClick()
        waitFor { list.adapter is SharePostPagesAdapter }
        sheet.findViewById<View>(R.id.llBack).performClick() // back: the timeline option shows as chosen
        sheet.findViewById<View>(R.id.btnShare).performClick()
        waitFor { feedOf(token).any { it.post_type == "shared" } } // on the timeline, not in the group
    }

    @Test
    fun picturesPickedOnThePostScreenGoUpAsAComment() {
        // Camera -> Upload picture: Lassi's picker, answered by the system picker with two pictures
        val (token, post, detail) = cameraMenu("Holiday", "The beach", R.id.uploadPicture)
        // The first activity started for a result is Lassi's picker; it is built from that intent
        // so that it can run its own request to the system picker.
        val lassi = shadowOf(detail).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(LassiMediaPickerActivity::class.java, lassi.intent).setup().get()
        val dir = Files.createTempDirectory("dcim").toFile()
        // Each file gets three bytes so that it exists and can be read when the comment is
        // uploaded.
        val uris = listOf("beach.png", "cat.png").map { Uri.fromFile(File(dir, it).apply { writeBytes(byteArrayOf(1, 2, 3)) }) }
        // The picker is answered as the system picker would answer: RESULT_OK with both uris in
        // clipData, beach first.
        shadowOf(picker).receiveResult(shadowOf(picker).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri(null, uris[0]).apply { addItem(ClipData.Item(uris[1])) } })
        // The picker's own result code and data are then handed back to the post screen,
        // completing the chain from the screen to Lassi to the system picker.
        shadowOf(detail).receiveResult(lassi.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { comments(token, post.post_id).any { it.body == "The beach" } }
        // The first attached file keeps the name of the first picked uri, so the order of the
        // clipData survives the upload.
        assertEquals("beach.png", comments(token, post.post_id).first { it.body == "The beach" }.comment_files[0].original_name)
        assertEquals(View.VISIBLE, commentRow(detail, "The beach").ivCommentImage.visibility)
    }

    /** Camera -> Take picture: the camera writes the photo where it was told and hands back no uri; the photo goes up as a comment. */
    @Test
    fun aPhotoTakenOnThePostScreenGoesUpAsAComment() {
        // The test expects the camera intent to be the next activity started for a result, so the
        // permission is granted before the menu item is chosen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val (token, post, detail) = cameraMenu("Sunset", "From the pier", R.id.takePicture)
        val camera = shadowOf(detail).nextStartedActivityForResult
        // The photo is written to the uri the screen placed in EXTRA_OUTPUT, as a 4x4 JPEG at
        // quality 90; the !! fails if the intent carries no such extra.
        detail.contentResolver.openOutputStream(camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // An empty Intent: the result carries no data uri, so the upload can only use the file
        // written above.
        shadowOf(detail).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        waitFor { comments(token, post.post_id).any { it.body == "From the pier" } }
        assertEquals("image", comments(token, post.post_id).first { it.body == "From the pier" }.comment_files[0].file_type)
    }

    @Test
    fun likeOnThePostScreenIsCounted() {
        // Another user writes the post, so the signed-in user likes a post that is not their own
        // and starts at zero likes.
        val other = Session.signIn("Oli")
        repo.executeSimpleTextPost(mapOf("token" to other, "body" to "Like me here", "privacy_option" to "public")).blockingFirst()
        val token = Session.signIn()
        val detail = Session.openPost(feedOf(token).first { it.body == "Like me here" })
        waitFor { detail.binding.llLike.visibility == View.INVISIBLE } // no likes yet: the like-count group is hidden
        assertTrue(detail.binding.tbLike.isShown) // the Like button stands outside it
        detail.binding.tbLike.performClick()
        // The server's simple_like_count must reach 1 before the screen's count is checked.
        waitFor { feedOf(token).first { it.body == "Like me here" }.simple_like_count == 1 }
        waitFor { detail.binding.tvLikes.text.toString() == "1" }
    }

    @Test
    fun blankCommentIsNotSentAndAnotherUsersPostIsReportedNotDeleted() {
        val other = Session.signIn("Oli")
        repo.executeSimpleTextPost(mapOf("token" to other, "body" to "Someone else's post", "privacy_option" to "public")).blockingFirst()
        val token = Session.signIn()
        val post = feedOf(token).first { it.body == "Someone else's post" }
        val detail = Session.openPost(post)
        // A comment of spaces only counts as blank.
        detail.binding.etComment.setText("   ")
        detail.binding.ivPost.performClick()
        // Read straight after the click with no waiting, so the toast comes from the click itself,
        // before any call is made.
        assertEquals("Blank comments are not allowed", ShadowToast.getTextOfLatestToast())

        detail.binding.optionsDropdown.performClick()
        val options = sheetView(detail, "options")
        // The post belongs to Oli, so the options sheet hides Delete.
        assertEquals(View.GONE, options.findViewById<View>(R.id.deletePost).visibility)
        options.findViewById<View>(R.id.reportPost).performClick()
        val report = sheetView(detail, "report")
        // Submitting before any category is chosen only shows a toast; btn1 below picks a
        // category.
        report.findViewById<View>(R.id.submitBtn).performClick()
        assertEquals(detail.getString(R.string.please_select_a_report_category), ShadowToast.getTextOfLatestToast())
        report.findViewById<View>(R.id.btn1).performClick()
        report.findViewById<View>(R.id.submitBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.post_reported) }
        // No comments on the server confirms that the blank comment was never sent.
        assertEquals(0, repo.executeGetComments(mapOf("token" to token, "post_id" to post.post_id.toString())).blockingFirst().data.size)
    }

    @Test
    fun replyEditDeleteAndReportComments() {
        val other = Session.signIn("Oli")
        repo.executeSimpleTextPost(mapOf("token" to other, "body" to "Talk under this", "privacy_option" to "public")).blockingFirst()
        val token = Session.signIn()
        val post = feedOf(token).first { it.body == "Talk under this" }
        // One comment by the post's author and one by the signed-in user, so both an own and a
        // foreign comment can be tested.
        addComment(other, post.post_id, "Theirs")
        addComment(token, post.post_id, "Mine")
        val detail = Session.openPost(post)
        waitFor { detail.newsFeed?.comments?.size == 2 }

        // The current NewsFeedData object is kept; the waits below insist on a different object,
        // so they pass only after the screen has reloaded the post.
        var shown = detail.newsFeed
        val mine = commentRow(detail, "Mine")
        mine.replyBtn.performClick()
        mine.etCommentReply.setText("A reply")
        mine.ivPostReplyComment.performClick()
        val mineId = detail.newsFeed!!.comments.first { it.body == "Mine" }.id
        // The reply is looked up among the replies under Mine's id, not among the top-level
        // comments.
        waitFor { comments(token, post.post_id, mineId).any { it.body == "A reply" } }
        waitFor { detail.newsFeed !== shown && detail.newsFeed!!.comments.first { it.body == "Mine" }.replies.any { it.body == "A reply" } }
        shown = detail.newsFeed

        commentRow(detail, "Mine").optionsDropdown.performClick()
        sheetView(detail, "dialog").findViewById<View>(R.id.editLayout).performClick()
        // The row is fetched again after the edit option is chosen, so the edit views are read
        // from the holder that is showing now.
        val editing = commentRow(detail, "Mine")
        assertEquals(View.VISIBLE, editing.llCommentEdit.visibility)
        editing.etCommentEdit.setText("Mine, edited")
        editing.ivPostEditComment.performClick()
        // The same id with the new body: the edit changes the comment in place rather than adding
        // a new one.
        waitFor { comments(token, post.post_id).any { it.id == mineId && it.body == "Mine, edited" } }
        waitFor { detail.newsFeed !== shown && detail.newsFeed!!.comments.any { it.body == "Mine, edited" } }

        commentRow(detail, "Mine, edited").optionsDropdown.performClick()
        sheetView(detail, "dialog").findViewById<View>(R.id.deleteLayout).performClick()
        // Deletion is checked by id, on the server first and then in the screen's list.
        waitFor { comments(token, post.post_id).none { it.id == mineId } }
        waitFor { detail.newsFeed!!.comments.none { it.id == mineId } }

        commentRow(detail, "Theirs").optionsDropdown.performClick()
        val options = sheetView(detail, "dialog")
        // On Oli's comment the sheet hides both edit and delete, leaving report.
        assertEquals(View.GONE, options.findViewById<View>(R.id.editLayout).visibility)
        assertEquals(View.GONE, options.findViewById<View>(R.id.deleteLayout).visibility)
        options.findViewById<View>(R.id.reportLayout).performClick()
        val report = sheetView(detail, "report")
        report.findViewById<View>(R.id.btn1).performClick()
        report.findViewById<View>(R.id.submitBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.coment_reported) }
    }

    @Test
    fun editSavedWithoutTypingKeepsTheComment() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "Edit under this", "privacy_option" to "public")).blockingFirst()
        val post = feedOf(token).first { it.body == "Edit under this" }
        addComment(token, post.post_id, "Mine")
        val detail = Session.openPost(post)
        waitFor { detail.newsFeed?.comments?.size == 1 }
        commentRow(detail, "Mine").optionsDropdown.performClick()
        sheetView(detail, "dialog").findViewById<View>(R.id.editLayout).performClick()
        val editing = commentRow(detail, "Mine")
        // Saved without touching the edit box, so the edit starts from the comment's existing
        // text.
        editing.ivPostEditComment.performClick()
        // The shown body is still "Mine" rather than an empty text.
        assertEquals("Mine", editing.tvUserComment.text.toString())
    }

    @Test
    fun editingAReplyOpensItWithItsText() {
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "Reply under this", "privacy_option" to "public")).blockingFirst()
        val post = feedOf(token).first { it.body == "Reply under this" }
        // The inner call creates "Mine" and returns its id; the outer call posts "My reply" under
        // that id.
        addComment(token, post.post_id, "My reply", addComment(token, post.post_id, "Mine").data!!.id)
        val detail = Session.openPost(post)
        waitFor { detail.newsFeed?.comments?.firstOrNull()?.replies?.isNotEmpty() == true }
        val replies = commentRow(detail, "Mine").commentRepliesRecycler
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        replies.layout(0, 0, 1080, 2000)
        // Position 0 of the replies list is the "Load more replies" row (the next test clicks it),
        // so the one reply sits at position 1.
        val reply = replies.findViewHolderForAdapterPosition(1)!!.itemView
        reply.findViewById<View>(R.id.optionsDropdown).performClick()
        sheetView(detail, "dialog").findViewById<View>(R.id.editLayout).performClick()
        // The edit box opens filled with the reply's own text, not the parent comment's.
        assertEquals("My reply", reply.findViewById<TextView>(R.id.etCommentEdit).text.toString())
    }

    @Test
    fun loadMoreRepliesPutsTheOlderRepliesUnderTheirComment() {
        val bob = Session.signIn("Bob")
        repo.executeSimpleTextPost(mapOf("token" to bob, "body" to "Bob's post", "privacy_option" to "public")).blockingFirst()
        val ann = Session.signIn("Ann")
        val post = feedOf(ann).first { it.body == "Bob's post" }
        val annsId = addComment(ann, post.post_id, "Ann's comment").data!!.id
        // Five replies by Bob under Ann's comment, numbered in the order they are posted.
        for (n in 1..5) addComment(bob, post.post_id, "Bob reply $n", annsId)
        // The post is fetched again so the screen opens on data that already includes the
        // comments.
        val detail = Session.openPost(feedOf(ann).first { it.body == "Bob's post" })
        waitFor { detail.newsFeed?.comments?.firstOrNull()?.replies?.isNotEmpty() == true }
        val replies = commentRow(detail, "Ann's comment").commentRepliesRecycler
        replies.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        replies.layout(0, 0, 1080, 2000)
        replies.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // "Load more replies"
        // flatMap searches both the replies and the top-level comments, so the wait passes
        // wherever the older reply lands; the two checks below then pin it down.
        waitFor { detail.newsFeed!!.comments.flatMap { it.replies + it }.any { it.body == "Bob reply 1" } }
        assertEquals(listOf("Ann's comment"), detail.newsFeed!!.comments.map { it.body })
        // All five replies sit under Ann's comment, oldest first.
        assertEquals((1..5).map { "Bob reply $it" }, detail.newsFeed!!.comments[0].replies.map { it.body })
    }

    @Test
    fun savedPostsOfferTheirAuthorsOptionsToHideAnotherUsersPostAndDeleteOwnPost() {
        val other = Session.signIn("Hid")
        repo.executeSimpleTextPost(mapOf("token" to other, "body" to "Hide me", "privacy_option" to "public")).blockingFirst()
        val token = Session.signIn()
        repo.executeSimpleTextPost(mapOf("token" to token, "body" to "Delete me", "privacy_option" to "public")).blockingFirst()
        // Both posts are saved through the repository, so the screen opens on posts that are
        // already saved.
        for (post in feedOf(token).filter { it.body == "Hide me" || it.body == "Delete me" }) repo.executeSavePost(mapOf("token" to token, "post_id" to post.post_id.toString())).blockingFirst()
        val theirs = feedOf(token).first { it.body == "Hide me" }
        val mine = feedOf(token).first { it.body == "Delete me" }
        assertTrue(theirs.isSaved == true && mine.isSaved == true)

        // saved or not, a post's screen offers what its author's posts offer (Unsave is the saved list's)
        var detail = Session.openPost(theirs)
        detail.binding.optionsDropdown.performClick()
        val options = sheetView(detail, "options")
        // Unsave stays hidden on the post screen and report is offered, because the post is
        // another user's.
        assertEquals(View.GONE, options.findViewById<View>(R.id.unsavePost).visibility)
        assertEquals(View.VISIBLE, options.findViewById<View>(R.id.reportPost).visibility)
        options.findViewById<View>(R.id.hidePost).performClick()
        // Hiding removes the post from the user's feed and then closes the screen.
        waitFor { feedOf(token).none { it.post_id == theirs.post_id } }
        waitFor { detail.isFinishing }

        detail = Session.openPost(mine)
        detail.binding.optionsDropdown.performClick()
        assertEquals(View.VISIBLE, sheetView(detail, "options").findViewById<View>(R.id.editPost).visibility)
        // sheetView idles the looper again and finds the same sheet by its tag.
        sheetView(detail, "options").findViewById<View>(R.id.deletePost).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == detail.getString(R.string.post_deleted) }
        // Checked once without waiting: the toast appears only after the delete has been answered.
        assertTrue(feedOf(token).none { it.post_id == mine.post_id })
        waitFor { detail.isFinishing }
    }
}
