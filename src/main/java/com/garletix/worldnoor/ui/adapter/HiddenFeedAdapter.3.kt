package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.ui.fragment.HiddenNewsFeedFragment
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

class HiddenFeedAdapter(private val context: Activity,
    private var data: ArrayList<NewsFeedData>,
    private var newsFeedFragment: HiddenNewsFeedFragment,
    private val postCommentClick: PostCommentClick?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, PostUnhideListener, PopupMenu.OnMenuItemClickListener,
    CommentRepliesAdapterClickListener 
{
    private var isHiddenFeedCommentReplyAudioSelected = false
    private var mediaPlayer: MediaPlayer? = null
    private var myAudioRecorder: MyAudioRecorder? = null

    // Stops before releasing, then drops the reference so later calls do nothing until a new
    // player is assigned.
    private fun destroyPlayer() {
        if (this.mediaPlayer != null) {
            if (this.mediaPlayer != null) {
                mediaPlayer?.stop()
            }
            if (this.mediaPlayer != null) {
                mediaPlayer?.release()
            }
            this.mediaPlayer = null
        }
    }

    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        val intent = Intent(context as Context, CommentDetailActivity::class.java)
        // False and -1 tell the detail screen this post did not come from a notification.
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        // The post is handed over as Gson JSON, so the detail screen gets its own copy of the
        // data, not this list's object.
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        // Started from the fragment with request code 12, so the result goes to the fragment
        // rather than to this adapter's activity.
        newsFeedFragment.startActivityForResult(intent, 12)
    }

    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (myAudioRecorder != null) {
            val recorded = myAudioRecorder?.isRecorded()!!
            // Spinner position 0 counts as no language chosen, so recorded audio cannot be posted
            // until a language is picked.
            if (recorded && binding.audioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context as Context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        if (binding.etComment.text.toString().isNotEmpty() || (myAudioRecorder != null && myAudioRecorder?.isRecorded() == java.lang.Boolean.valueOf(true))) {
            // The current time in milliseconds serves as the comment id, both on the local row and
            // in the listener call.
            val commentId = System.currentTimeMillis().toString()
            var commentFilePath = if (myAudioRecorder?.output != null) {
                myAudioRecorder?.output as String
            } else {
                ""
            }
            val commentData = data[position]!!.comments
            val comment = binding.etComment.text.toString()
            val post_id = data[position]!!.post_id
            val comment_id = commentId
            val url = sharedPrefsHelper.profileImage.toString()
            // Only the picture and name come from the current user's prefs. The other fields are
            // blank or zero so the row can show at once.
            val author = Author(1, "", url, "", "", "", "", "", "", "", "", sharedPrefsHelper.userName.toString(), "", "", "", 0, 0, 0, 0, "", 0, "")
            val originalMedia = ArrayList<CommentFiles>()
            // The new comment goes at index 0, so it shows first. It keeps the recorder path even
            // when the path sent to the listener is later cleared.
            commentData.add(0, CommentFileData(1, comment, "", commentFilePath, "", 0, 0, post_id, "", "", comment_id, author, false, originalMedia, false, null, 0, 0, false, false, false, ArrayList(), false, "", false, ""))
            binding.llComment.visibility = View.VISIBLE
            if (myAudioRecorder == null || myAudioRecorder?.isRecorded() != java.lang.Boolean.valueOf(true)) {
                binding.incCommentAudio.visibility = View.GONE
                // Only recorded audio is sent along with the comment
                commentFilePath = ""
            } else {
                binding.incCommentAudio.visibility = View.VISIBLE
                setCommentAudio(binding, commentFilePath)
            }
            Globals.setImageRounded(context as Context, sharedPrefsHelper.profileImage.toString(), binding.ivUserCommentPic as ImageView)
            binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
            binding.tvUserComment.text = binding.etComment.text
            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            val postCommentClick = this.postCommentClick
            if (postCommentClick != null) {
                val ivPost = binding.ivPost
                val etComment = binding.etComment
                // The comment text is read here, before the field is cleared below; swapping these
                // steps would send an empty comment.
                postCommentClick.postCommentClick(ivPost, position, etComment.text.toString(), commentFilePath, commentId)
            }
            binding.etComment.text = null
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.etComment.isFocusableInTouchMode = false
            binding.etComment.clearFocus()
            val context = context as Context
            val etComment2 = binding.etComment
            Globals.hideSoftKeyboard(context, etComment2)
            if (myAudioRecorder != null) {
                // The recorder is reset only after its output has been read and passed on.
                myAudioRecorder?.initialize()
            }
        }
    }

    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        var isReplyRecorded = false
        var audioRecorded = false
        if (myAudioRecorder != null) {
            audioRecorded = myAudioRecorder?.isRecorded()!!
            if (audioRecorded && binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context as Context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        // The selected reply audio's language is only checked when nothing was recorded
        if (!audioRecorded && isHiddenFeedCommentReplyAudioSelected && binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
            Globals.toast(context as Context, context.getString(R.string.select_language_of_audio))
            return
        }
        // Returns without change unless there is reply text, a recorded clip or selected reply
        // audio.
        if (!(binding.etCommentReply.text.toString().isNotEmpty() || (myAudioRecorder != null && myAudioRecorder?.isRecorded() == java.lang.Boolean.valueOf(true)) || isHiddenFeedCommentReplyAudioSelected)) {
            return
        }
        var commentReplyPlayer = System.currentTimeMillis().toString()
        // Selected reply audio takes priority over a recording, and its path comes from the post's
        // commentVideoPath.
        var commentReplyFilePath = if (isHiddenFeedCommentReplyAudioSelected) {
            data[position]!!.commentVideoPath
        } else if (myAudioRecorder?.output != null) {
            myAudioRecorder?.output as String
        } else {
            ""
        }
        D.d("cmtest", "before adding reply size=" + data[position]!!.comments[0].replies.size)
        // Replies are always attached to the first comment of the post. This throws if the post
        // has no comments.
        val replies = data[position]!!.comments[0].replies
        val comment = binding.etCommentReply.text.toString()
        val post_id = data[position]!!.post_id
        val streamId = 1
        val dataTags = ""
        val createdAt = ""
        val commentReplyId = commentReplyPlayer
        val url = sharedPrefsHelper.profileImage.toString()
        val author = Author(1, "", url, "", "", "", "", "", "", "", "", sharedPrefsHelper.userName.toString(), "", "", "", 0, 0, 0, 0, "", 0, "")
        val private = false
        val originalMedia = ArrayList<CommentFiles>()
        val notification = false
        val tranlateMedia = getTempLanguageObject()
        val singlePhoto = false
        val identifyFriends = false
        val onlyBirthday = false
        val multiMedia = false
        // Unlike new comments, replies are added at the end of the list.
        replies.add(CommentFileData(streamId, comment, dataTags, commentReplyFilePath, createdAt, 0, 0, post_id, "", "", commentReplyId, author, private, originalMedia, notification, tranlateMedia, 0, 0, singlePhoto, identifyFriends, onlyBirthday, ArrayList(), multiMedia, "", false, ""))
        D.d("cmtest", "after adding reply size=" + data[position]!!.comments[0].replies.size)
        binding.llComment.visibility = View.VISIBLE
        binding.commentRepliesRecycler.visibility = View.VISIBLE
        // The reply path is cleared only when there is neither a recording nor selected audio, so
        // a text-only reply carries no file.
        if (myAudioRecorder == null || myAudioRecorder?.isRecorded() != java.lang.Boolean.valueOf(true)) {
            if (isHiddenFeedCommentReplyAudioSelected) {
                isReplyRecorded = true
            }
            if (isReplyRecorded) {
                binding.incCommentAudio.visibility = View.VISIBLE
                setCommentAudio(binding, commentReplyFilePath)
            } else {
                binding.incCommentAudio.visibility = View.GONE
                commentReplyFilePath = ""
            }
        } else {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, commentReplyFilePath)
        }
        Globals.setImageRounded(context as Context, sharedPrefsHelper.profileImage.toString(), binding.ivUserCommentPic as ImageView)
        binding.tvUserCommentName.text = sharedPrefsHelper.userName.toString()
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE
        binding.tvPosting.visibility = View.VISIBLE
        binding.commentReplyPlayer.visibility = View.GONE
        val postCommentClick = this.postCommentClick
        if (postCommentClick != null) {
            // The reply is linked to the first comment's id, which matches the list the reply was
            // added to.
            postCommentClick.postCommentReply(binding.ivPostReplyComment, position, binding.etCommentReply.text.toString(), commentReplyFilePath, commentReplyPlayer, data[position]!!.comments[0].id)
        }
        binding.etCommentReply.text = null
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.selectedCommentReplyAudioView.visibility = View.GONE
        binding.selectedAudioComentReply.visibility = View.GONE
        binding.selectedAudioParent.visibility = View.GONE
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()
        val context = context as Context
        val etComment = binding.etComment
        Globals.hideSoftKeyboard(context, etComment)
        // Rebinds the post row, and the nested replies list is refreshed too so the added reply
        // shows.
        notifyItemChanged(position)
        val adapter = binding.commentRepliesRecycler.adapter
        if (adapter != null) {
            adapter.notifyDataSetChanged()
        }
        if (myAudioRecorder != null) {
            myAudioRecorder?.initialize()
        }
        // This is cleared last because every step above still reads whether reply audio was
        // selected.
        this.isHiddenFeedCommentReplyAudioSelected = false
    }

}
