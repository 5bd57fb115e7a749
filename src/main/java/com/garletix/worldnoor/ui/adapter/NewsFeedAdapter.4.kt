package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.view.View
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

class NewsFeedAdapter(val context: Activity, private var data: ArrayList<NewsFeedData>, private val postCommentClick: PostCommentClick, private val sharedPrefsHelper: SharedPrefsHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener, CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener, StoriesAdapter.submitVideo, StoriesAdapter.DeleteStories, StoriesAdapter.MoreStories, onEditPost {
    


    companion object {

        /**
         * Kept in the companion object, so one flag is shared by every adapter instance and every
         * row; postClickReply clears it after each send.
         */
        var isComentReplyAudioSelected = false
    }

    var myAudioRecorder: MyAudioRecorder? = null
        set(value) {
            field = value
        }



    /**
     * Shows the new comment in the list right away and hands it to postCommentClick for upload.
     * Text or a recorded clip is required, and a recorded clip must have a language chosen.
     */
    private fun postClick(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {// Check if audio is recorded then language of recorded audio is must


        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            // Spinner position 0 counts as "no language chosen", so recorded audio cannot be sent
            // until another entry is picked.
            if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }

        if (binding.etComment.text.toString().isEmpty() && (myAudioRecorder == null || !myAudioRecorder!!.isRecorded!!)) return


        // The same millisecond id is stored on the local comment and passed to postCommentClick,
        // which ties the two together.
        val referenceId = System.currentTimeMillis().toString()

        var audioPath: String = if (myAudioRecorder?.getOutput() != null) {
            myAudioRecorder?.getOutput() as String
        } else {
            ""
        }

        // Index 0 puts the new comment first. It is added before the callback runs, so it shows
        // while tvPosting is visible.
        data[position].comments.add(0,
                CommentFileData(1,
                        binding.etComment.text.toString(),
                        "",
                        audioPath,
                        "",
                        0,
                        0,
                        data[position].post_id,
                        "",
                        "",
                        referenceId,
                        Author(1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "", "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""),
                        false,
                        ArrayList(),
                        false,
                        null,
                        0, 0, false, false, false, ArrayList(),
                        false,
                        "",
                        false,
                        "" ))

        val post = data[position]
        post.comments_count = post.comments_count + 1

        binding.llComment.visibility = View.VISIBLE

        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioPath)
        } else {
            binding.incCommentAudio.visibility = View.GONE
            // An output path can exist without a finished recording. Clearing it here means the
            // callback gets "" unless audio was actually recorded.
            audioPath = ""
        }


        Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
        binding.tvUserComment.text = binding.etComment.text

        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE

        // This reads etComment before it is cleared below, so the callback receives the typed
        // text.
        postCommentClick.postCommentClick(binding.ivPost, position, binding.etComment.text.toString(), audioPath, referenceId)

        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.selectedAudioComentReply.visibility = View.GONE
        binding.etComment.isFocusableInTouchMode = false

        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)

        if (myAudioRecorder != null) myAudioRecorder!!.initialize() // To reset timer and duration

    }

    /**
     * A reply's audio comes either from a fresh recording or from a selected file
     * (isComentReplyAudioSelected). Each source has its own language spinner, and position 0 is
     * rejected for both.
     */
    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        else if (isComentReplyAudioSelected) {
            if (binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }


        }


        if (binding.etCommentReply.text.toString().isEmpty() && (myAudioRecorder == null || !myAudioRecorder!!.isRecorded!!)) {
            // An empty text box is still allowed when a selected audio file is present.
            if (!isComentReplyAudioSelected) return
        }

        val referenceId = System.currentTimeMillis().toString()
        var audioPath: String


       audioPath = if (isComentReplyAudioSelected) {
            // A selected audio file is read from the post's commentVideoPath, not from the
            // recorder.
            data[position].commentVideoPath
        } else {
                if(myAudioRecorder?.output!=null){
                    myAudioRecorder?.output as String
                }
                else{
                    ""
                }
        }


        D.d("cmtest", "before adding reply size=${data[position].comments[0].replies.size}")
        // Replies always attach to comments[0], so the post must already have at least one
        // comment. An empty list throws here.
        data[position].comments[0].replies.add(CommentFileData(1,
                binding.etCommentReply.text.toString(),
                "",
                audioPath,
                "",
                0,
                0,
                data[position].post_id,
                "",
                "",
                referenceId,
                Author(1, "", sharedPrefsHelper.getProfileImage().toString(), "", "", "", "", "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "", 0, 0, 0, 0, "", 0, ""),
                false,
                ArrayList(),
                false,
                getTempLanguageObject(),
                0,0,false, false, false, ArrayList(),
                false ,
                "",
                false,
                "" ))

        D.d("cmtest", "after adding reply size=${data[position].comments[0].replies.size}")

        binding.llComment.visibility = View.VISIBLE
        binding.commentRepliesRecycler.visibility = View.VISIBLE


        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded!!) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioPath)
        }
        else if (isComentReplyAudioSelected) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, audioPath)
        } else {
            binding.incCommentAudio.visibility = View.GONE
            audioPath = ""
        }

        Globals.setImageRounded(context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic)
        binding.tvUserCommentName.text = sharedPrefsHelper.getUserName().toString()
        binding.tvPosting.visibility = View.VISIBLE
        binding.commentReplyPlayer.visibility = View.GONE
        // The parent id sent with the reply is also taken from comments[0], matching the list the
        // reply was just added to.
        postCommentClick.postCommentReply(binding.ivPostReplyComment, position, binding.etCommentReply.text.toString(), audioPath, referenceId, data[position].comments[0].id)
        binding.etCommentReply.setText("")
        binding.selectedCommentReplyAudioView.visibility=View.GONE
        binding.selectedAudioComentReply.visibility=View.GONE
        binding.selectedAudioParent.visibility=View.GONE
        binding.etCommentReply.isFocusableInTouchMode = false
        binding.etCommentReply.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)
        notifyItemChanged(position)


        binding.commentRepliesRecycler.adapter?.notifyDataSetChanged()
        if (myAudioRecorder != null) myAudioRecorder!!.initialize() // To reset timer and duration
        // Reset after sending so the next reply does not reuse the selected file path.
        isComentReplyAudioSelected = false


    }


}
