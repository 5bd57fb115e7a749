package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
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
import com.garletix.worldnoor.ui.fragment.SavedPostFeedFragment
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

import java.util.ArrayList

class SavedPostFeedAdapter(itemType: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener {
    private lateinit var postCommentClick: PostCommentClick
    private lateinit var data: ArrayList<NewsFeedData>
    internal lateinit var context: Activity
    private lateinit var TAG: String
    private lateinit var savedPostFeedFragment: SavedPostFeedFragment
    private val itemType: Int
    private var myAudioRecorder: MyAudioRecorder? = null
    private var mediaPlayer: MediaPlayer? = null

    init {
        this.itemType = itemType
    }

    private fun destroyPlayer() {
        if (mediaPlayer != null) {
            // Stop comes before release; nulling afterwards makes repeat calls do nothing.
            mediaPlayer!!.stop()
        }
        if (mediaPlayer != null) {
            mediaPlayer!!.release()
        }
        mediaPlayer = null
    }

    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        // The whole post travels as a JSON string in the extra.
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        // Started from the fragment, so the result for request code 12 arrives in the fragment's
        // onActivityResult.
        savedPostFeedFragment.startActivityForResult(intent, 12)
    }

    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (myAudioRecorder != null) {
            // A recorded clip cannot be posted until a language is chosen; spinner position 0
            // counts as no choice, so the user gets a toast and nothing is posted.
            if (myAudioRecorder?.isRecorded()!!) {
                val countryPosition: Int = binding.audioLanguageSpinner.getSelectedItemPosition()
                if (countryPosition == 0) {
                    Globals.toast(context, context.getString(R.string.select_language_of_audio))
                    return
                }
            }
        }
        // Empty text is allowed only when a recording exists; with neither, the method returns
        // silently.
        if (binding.etComment.text.toString().length <= 0) {
            if (myAudioRecorder == null) return
            if (!myAudioRecorder?.isRecorded()!!) return
        }
        // The same millisecond id goes into the local entry and to the listener, so both refer to
        // one comment.
        val commentId = System.currentTimeMillis().toString()
        val commentAudioURL: String = if (myAudioRecorder?.getOutput() != null) myAudioRecorder?.getOutput() as String else ""
        val comments: ArrayList<CommentFileData> = data.get(position).comments
        val comment = binding.etComment.text.toString()
        val postId: Int = data.get(position).post_id
        val userProfileUrl: String = sharedPrefsHelper.getProfileImage().toString()
        val username: String = sharedPrefsHelper.getUserName().toString()
        // Inserting at index 0 puts the new comment at the head of the post's comment list.
        comments.add(0, CommentFileData(1, comment, "", commentAudioURL, "", 0, 0, postId, "", "", commentId,
                Author(1, "", userProfileUrl, "", "", "", "", "", "", "", "", username, "", "", "", 0, 0, 0, 0, "", 0, ""),
                false, ArrayList(), false, null,
                0, 0, false, false, false, ArrayList(), false, "", false, ""))
        val newsFeedData: NewsFeedData = data.get(position)
        newsFeedData.comments_count = newsFeedData.comments_count + 1
        binding.llComment.visibility = View.VISIBLE
        var commentAudioFilePath = ""
        if (myAudioRecorder?.isRecorded() == true) {
            binding.incCommentAudio.visibility = View.VISIBLE
            commentAudioFilePath = commentAudioURL
            setCommentAudio(binding, commentAudioFilePath)
        } else binding.incCommentAudio.visibility = View.GONE
        Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
        // This must run before the field is cleared further down, or the preview shows empty text.
        binding.tvUserComment.text = binding.etComment.text
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE
        // Reads the field before it is cleared on the next line; swapping them would send empty
        // text.
        postCommentClick.postCommentClick(binding.ivPost, position, binding.etComment.text.toString(), commentAudioFilePath, commentId)
        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.etComment.setFocusableInTouchMode(false)
        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)
        // Resets the recorder so the next comment does not pick up this clip.
        if (myAudioRecorder != null)
            myAudioRecorder?.initialize()
    }

    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (binding.etCommentReply.text.toString().length > 0) {

            val commentId = System.currentTimeMillis().toString()
            val commentAudioURL: String = if (myAudioRecorder?.getOutput() != null) myAudioRecorder?.getOutput() as String else ""


            D.d("cmtest", "before adding reply size=" + data.get(position).comments[0].replies.size)
            // The reply is attached to comments[0]; the post must already have at least one
            // comment or this throws IndexOutOfBoundsException.
            data.get(position).comments[0].replies.add(
                    CommentFileData(1, binding.etCommentReply.text.toString(), "",
                            commentAudioURL, "", 0, 0, data.get(position).post_id, "", "", commentId,
                            Author(1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "",
                                    "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""),
                            false, ArrayList(), false, getTempLanguageObject(),
                            0, 0, false, false, false, ArrayList(), false, "", false, ""))
            D.d("cmtest", "after adding reply size=" + data.get(position).comments[0].replies.size)



            binding.llComment.visibility = View.VISIBLE
            binding.commentRepliesRecycler.visibility = View.VISIBLE
            var commentAudioFilePath = ""
            if (myAudioRecorder?.isRecorded() == true) {
                binding.incCommentAudio.visibility = View.VISIBLE
                commentAudioFilePath = commentAudioURL
                setCommentAudio(binding, commentAudioFilePath)
            } else binding.incCommentAudio.visibility = View.GONE

            Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
            binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
            binding.tvPosting.visibility = View.VISIBLE
            binding.incPlayer.visibility = View.GONE
            // Sends comments[0].id as the parent, and reads the reply text before it is cleared
            // below.
            postCommentClick.postCommentReply(binding.ivPost, position, binding.etCommentReply.text.toString(), commentAudioFilePath, commentId, data.get(position).comments[0].id)
            binding.etCommentReply.setText("")
            binding.selectedCommentAudioView.visibility = View.GONE
            binding.etCommentReply.setFocusableInTouchMode(false)
            binding.etCommentReply.clearFocus()
            Globals.hideSoftKeyboard(context, binding.etComment)


            // The row and the nested replies list are both refreshed, because the reply was added
            // to data the nested adapter reads.
            notifyItemChanged(position)
            if (binding.commentRepliesRecycler.adapter != null) {
                binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
            }



            if (myAudioRecorder != null)
                myAudioRecorder?.initialize()
        }
    }

    override fun getItemCount(): Int {
        // data and TAG are lateinit, so both must be set before the RecyclerView asks for the
        // count.
        D.d(TAG, "size of adapter is " + data.size)
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Every row reports the same view type, fixed at construction.
        return itemType
    }
}
