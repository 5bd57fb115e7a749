package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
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
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.ProfileFragment
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

import java.util.ArrayList

/**
 * Feed adapter for the profile screen. It edits rows of data in place when the user posts a
 * comment or reply, then hands the request to postCommentClick.
 */
class ProfileFeedAdapter(
    val context: Activity,
    private var data: ArrayList<NewsFeedData>,
    private var profileFragment: ProfileFragment,
    private val postCommentClick: PostCommentClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    View.OnClickListener, PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {

    private var myAudioRecorder: MyAudioRecorder? = null
    private var isProfileFeedCommentReplyAudioSelected = false
    private var mediaPlayer: MediaPlayer? = null
    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications",false)
        intent.putExtra("notification_post_id", -1)
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        // Started from profileFragment with request code 12, so the result goes to that fragment's
        // onActivityResult, not the Activity's. The post travels as a Gson JSON string.
        profileFragment.startActivityForResult(intent, 12)
    }
    /**
     * Nulling the field makes a second call a no-op instead of touching a released player.
     */
    private fun destroyPlayer() {
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }
    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        // A finished recording needs a language chosen. Spinner index 0 counts as no choice.
        if (myAudioRecorder != null) {
            if (myAudioRecorder!!.isRecorded == true) {
                if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                    Globals.toast(
                        context,
                        context.getString(R.string.select_language_of_audio)
                    )
                    return
                }
            }
        }
        // Empty text is allowed only when a recording exists. Otherwise nothing is posted.
        if (binding.etComment.text.toString().isEmpty()) {
            if (myAudioRecorder == null || (myAudioRecorder != null && myAudioRecorder!!.isRecorded != true)) {
                return
            }
        }
        // The same timestamp string goes into the local comment and the postCommentClick call, so
        // both share one value.
        val time = System.currentTimeMillis().toString()
        var commentAudioPath = myAudioRecorder?.output ?: ""

        val oldCommentList: ArrayList<CommentFileData> = data[position].comments
        val comment = CommentFileData(
            1,
            binding.etComment.text.toString(),
            "",
            commentAudioPath ?: "",
            "",
            0,
            0,
            data[position].post_id,
            "",
            "",
            time,
            Author(
                1,
                "",
                sharedPrefsHelper.profileImage.toString(),
                "",
                "", "", "", "", "", "",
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
                0,
                ""
            ),
            false,
            arrayListOf(),
            false,
            null,
            0,
            0,
            false,
            isReplyLiked = false,
            isReplied = false,
            arrayListOf(),
            false,
            "",
            false,
            ""
        )
        // Index 0 puts the new comment first. It is added to the row's own list before the request
        // is sent.
        oldCommentList.add(0, comment)
        binding.llComment.visibility = View.VISIBLE
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentAudioPath?.let { setCommentAudio(binding, it) }
        } else {
            binding.incCommentAudio.visibility = View.GONE
            // With no recording the path becomes empty, so no stale recorder output reaches
            // postCommentClick.
            commentAudioPath =""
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
        // The comment text is read here before the field is cleared below. Reordering would send
        // an empty string.
        postCommentClick.postCommentClick(
            binding.ivPost,
            position,
            binding.etComment.text.toString(),
            commentAudioPath ?: "",
            time
        )
        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.etComment.isFocusableInTouchMode = false
        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context,binding.etComment)
        // The recorder is re-initialized after each post, so the next isRecorded check reflects
        // that post only.
        if (myAudioRecorder != null)myAudioRecorder!!.initialize()

    }

    private fun postClickReply(
        binding: NewsFeedItemBinding,
        position: Int,
        sharedPrefsHelper: SharedPrefsHelper
    ) {
        // Reply audio has two sources: a fresh recording, which is checked first, or a selected
        // file flagged by isProfileFeedCommentReplyAudioSelected. Each source checks its own
        // language spinner at index 0.
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded == true) {
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        } else if (isProfileFeedCommentReplyAudioSelected) {
            if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(
                    context,
                    context.getString(R.string.select_language_of_audio)
                )
                return
            }
        }

        // An empty reply goes through only if one of the two audio sources is present.
        if (binding.etCommentReply.text.toString().isEmpty()) {
            if (myAudioRecorder == null || (myAudioRecorder != null && myAudioRecorder!!.isRecorded != true)) {
                if(!isProfileFeedCommentReplyAudioSelected) {
                    return
                }
            }
        }
        val time = System.currentTimeMillis().toString()
        var commentReplyAudioPath: String = ""
        if(isProfileFeedCommentReplyAudioSelected)
        {
            // A selected file is read from the row's commentVideoPath, not from the recorder.
            commentReplyAudioPath = data[position].commentVideoPath
        }else{
            commentReplyAudioPath = myAudioRecorder?.output ?: ""
        }
        D.d("cmtest","before adding reply size="+ data[position].comments[0].replies.size)
        // Replies always attach to comments[0], so this row must already hold at least one
        // comment.
        data[position].comments[0].replies.add(
            CommentFileData(
                1,
                binding.etCommentReply.text.toString(),
                "",
                commentReplyAudioPath,
                "",
                0,
                0,
                data[position].post_id,
                "",
                "",
                time,
                Author(
                    1,
                    "",
                    sharedPrefsHelper.profileImage.toString(),
                    "",
                    "", "", "", "", "", "",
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
                    0,
                    ""
                ),
                false,
                arrayListOf(),
                false,
                getTempLanguageObject(),
                0,
                0,
                false,
                isReplyLiked = false,
                isReplied = false,
                arrayListOf(),
                false,
                "",
                false,
                ""
            )
        )
        D.d("cmtest","after adding reply size="+ data[position].comments[0].replies.size)
        binding.llComment.visibility = View.VISIBLE
        binding.commentRepliesRecycler.visibility = View.VISIBLE
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentReplyAudioPath?.let { setCommentAudio(binding, it) }
        } else if (isProfileFeedCommentReplyAudioSelected) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentReplyAudioPath?.let { setCommentAudio(binding, it) }
        } else {
            binding.incCommentAudio.visibility = View.GONE
            commentReplyAudioPath =""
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
        // The id of comments[0] is the parent for the reply, matching where it was added above.
        postCommentClick.postCommentReply(
            binding.ivPostReplyComment,
            position,
            binding.etCommentReply.text.toString(),
            commentReplyAudioPath,
            time,
            data[position].comments[0].id
        )
        binding.etCommentReply.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.selectedCommentReplyAudioView.visibility = View.GONE
        binding.selectedAudioComentReply.visibility = View.GONE
        binding.selectedAudioParent.visibility = View.GONE
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()
        Globals.hideSoftKeyboard(context,binding.etComment)
        // Rebinding the row and refreshing the replies list shows the reply that was just added.
        notifyItemChanged(position)
        binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
        if (myAudioRecorder != null) myAudioRecorder!!.initialize()
        // Clearing the flag makes the next reply use the recorder path unless a file is selected
        // again.
        isProfileFeedCommentReplyAudioSelected = false
    }
}
