package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

import java.util.ArrayList

/**
 * Feed adapter for group posts. Each row shows only the post's first comment, and replies go to
 * that comment.
 */
class GroupFeedAdapter(
    private val context: Activity,
    private var data: ArrayList<NewsFeedData>,
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener?,
    private val postCommentClick: PostCommentClick?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {
    /**
     * True when reply audio was picked as a file instead of recorded. It is cleared only after a
     * reply is sent, so it survives a rejected attempt.
     */
    private var isGroupFeedCommentReplyAudioSelected = false


    private var myAudioRecorder: MyAudioRecorder? = null

    /**
     * Only comments[0] is shown. With no comments, the count views keep whatever text they already
     * had.
     */
    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        if (data.comments.size > 0) {
            binding.tvCommentLikeCount.text = data.comments[0].simple_like_count.toString()
            binding.tvCommentDislikeCount.text = data.comments[0].simple_dislike_count.toString()
        }
    }

    private fun postClick(
        binding: NewsFeedItemBinding,
        position: Int,
        sharedPrefsHelper: SharedPrefsHelper
    ) {
        // Spinner position 0 counts as no language chosen. A recorded clip can't be posted until
        // one is picked.
        if (myAudioRecorder != null) {
            if (myAudioRecorder!!.isRecorded) {
                if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                    Globals.toast(
                        context,
                        context.getString(R.string.select_language_of_audio)
                    )
                    return
                }
            }
        }

        // && binds tighter than ||: text alone, or a finished recording alone, is enough to post.
        if (binding.etComment.text.toString().length > 0 || myAudioRecorder != null && myAudioRecorder!!.isRecorded) {

            // The same millisecond value is stored in the placeholder and passed to
            // postCommentClick. Two posts in the same millisecond would share it.
            val tempCommentId = System.currentTimeMillis().toString()
            // Empty when nothing was recorded. A non-null output that is not a String would throw
            // on the cast.
            var tempPath = if (myAudioRecorder?.output != null) myAudioRecorder?.output as String else ""

            // The new comment goes in at index 0 so it becomes comments[0], which the counts,
            // replies and load-more read.
            val commentDataArray = data[position].comments
            commentDataArray.add(
                0,
                CommentFileData(
                    1,
                    binding.etComment.text.toString(),
                    "",
                    tempPath,
                    "",
                    0,
                    0,
                    data[position].post_id,
                    "",
                    "",
                    tempCommentId,
                    Author(
                        1,
                        "",
                        sharedPrefsHelper.profileImage.toString(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sharedPrefsHelper.userName.toString(),
                        "",
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        "",
                        0, ""
                    ),
                    false,
                    ArrayList<CommentFiles>(),
                    false,
                    null,
                    0,
                    0,
                    false,
                    false,
                    false,
                    ArrayList<CommentFileData>(),
                    false,
                    "", false, ""
                )
            )

            binding.llComment.visibility = View.VISIBLE
            var commentAudioPath = ""
            if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioPath = tempPath
                setCommentAudio(binding, tempPath)
            } else {
                binding.incCommentAudio.visibility = View.GONE
            }

            Globals.setImageRounded(
                context,
                sharedPrefsHelper.profileImage.toString(),
                binding.ivUserCommentPic
            )
            binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
            binding.tvUserComment.text = binding.etComment.text

            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            postCommentClick?.postCommentClick(
                binding.ivPost,
                position,
                binding.etComment.text.toString(),
                commentAudioPath,
                tempCommentId
            )

            // The field is cleared only after postCommentClick has read its text.
            binding.etComment.setText("")
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.etComment.isFocusableInTouchMode = false
            binding.etComment.clearFocus()

            Globals.hideSoftKeyboard(context, binding.etComment)
            myAudioRecorder?.initialize()
        }
    }

    /**
     * Replies always target comments[0], so this needs at least one comment on the post.
     */
    private fun postClickReply(
        binding: NewsFeedItemBinding,
        position: Int,
        sharedPrefsHelper: SharedPrefsHelper
    ) {
        // A recorded clip is checked against its own language spinner; a picked audio file only when nothing was recorded
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        } else if (isGroupFeedCommentReplyAudioSelected) {
            if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        }
        // A reply needs text, a finished recording or a picked audio file.
        if (binding.etCommentReply.text.toString().length > 0 || myAudioRecorder != null && myAudioRecorder!!.isRecorded || (isGroupFeedCommentReplyAudioSelected)) {

            val tempCommentId = System.currentTimeMillis().toString()
            // A picked file's path is taken from the post's commentVideoPath. Otherwise the
            // recorder output is used, or "" if there is none.
            var tempPath = if (isGroupFeedCommentReplyAudioSelected) {
                data[position].commentVideoPath
            } else {
                if (myAudioRecorder?.output != null) myAudioRecorder?.output as String else ""
            }
            D.d(
                "cmtest",
                "before adding reply size=" + data[position].comments[0].replies.size
            )
            // Replies are appended at the end, unlike top-level comments, which are prepended.
            val commentRepliesDataArray = data[position].comments[0].replies
            commentRepliesDataArray.add(
                CommentFileData(
                    1,
                    binding.etCommentReply.text.toString(),
                    "",
                    tempPath,
                    "",
                    0,
                    0,
                    data[position].post_id,
                    "",
                    "",
                    tempCommentId,
                    Author(
                        1,
                        "",
                        sharedPrefsHelper.profileImage.toString(),
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        "",
                        sharedPrefsHelper.userName.toString(),
                        "",
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        "",
                        0, ""
                    ),
                    false,
                    ArrayList<CommentFiles>(),
                    false,
                    getTempLanguageObject(),
                    0,
                    0,
                    false,
                    false,
                    false,
                    ArrayList<CommentFileData>(),
                    false,
                    "", false, ""

                )

            )
            D.d(
                "cmtest",
                "after adding reply size=" + data[position].comments[0].replies.size
            )
            binding.llComment.visibility = View.VISIBLE
            binding.commentRepliesRecycler.visibility = View.VISIBLE
            var commentAudioPath = ""
            // A recording takes precedence over a picked file, matching the language check above.
            if (myAudioRecorder != null && myAudioRecorder!!.isRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioPath = tempPath
                setCommentAudio(binding, tempPath)
            } else if (isGroupFeedCommentReplyAudioSelected) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioPath = tempPath
                setCommentAudio(binding, commentAudioPath)
            } else {
                binding.incCommentAudio.visibility = View.GONE
            }

            Globals.setImageRounded(
                context,
                sharedPrefsHelper.profileImage.toString(),
                binding.ivUserCommentPic
            )
            binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            binding.tvPosting.visibility = View.VISIBLE
            binding.commentReplyPlayer.visibility = View.GONE
            postCommentClick?.postCommentReply(
                binding.ivPostReplyComment,
                position,
                binding.etCommentReply.text.toString(),
                commentAudioPath,
                tempCommentId,
                data[position].comments[0].id
            )

            binding.etCommentReply.setText("")
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.selectedCommentReplyAudioView.visibility = View.GONE
            binding.selectedAudioComentReply.visibility = View.GONE
            binding.selectedAudioParent.visibility = View.GONE
            binding.etCommentReply.isFocusableInTouchMode = false
            binding.etCommentReply.clearFocus()

            Globals.hideSoftKeyboard(context, binding.etComment)
            // The row is rebound first, then the nested replies list is refreshed so the appended
            // reply appears.
            notifyItemChanged(position)

            binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
            myAudioRecorder?.initialize()
            // Reset after sending so the next reply does not reuse the picked file.
            isGroupFeedCommentReplyAudioSelected = false

        }
    }

    /**
     * Needs at least one comment and one reply, because comments[0] and its replies[0] are indexed
     * directly.
     */
    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val startingPointId = data[recyclerPosition].post_id
        // The first reply's id is sent as inReplyToId, together with the post id and the comment
        // id.
        val inReplyToId = data[recyclerPosition].comments[0].replies[0].id
        val commentId = data[recyclerPosition].comments[0].id
        D.d(
            "debugLoadMoreComments",
            "startingPointId: $inReplyToId inReplyToId: $commentId"
        )
        newsfeedFragmentListener?.onLoadMoreCommentReplies(
            startingPointId,
            inReplyToId,
            commentId,
            recyclerPosition
        )
    }

}
