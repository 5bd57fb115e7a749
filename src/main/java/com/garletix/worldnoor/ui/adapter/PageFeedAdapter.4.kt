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
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

import java.util.ArrayList

class PageFeedAdapter(
    val context: Activity,
    private var data: ArrayList<NewsFeedData>,
    private val itemType: Int, private var headerType: Int,
    private val postCommentClick: PostCommentClick?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    private var myAudioRecorder: MyAudioRecorder? = null
    private var isPageFeedCommentReplyAudioSelected = false

    private fun postClickReply(binding: NewsFeedItemBinding, position: Int, sharedPrefsHelper: SharedPrefsHelper) {

        // A freshly recorded reply needs its language; otherwise a selected audio file needs one
        if (myAudioRecorder != null && myAudioRecorder!!.isRecorded()) {
            // Spinner position 0 counts as no language chosen, so the reply is not sent until a
            // real entry is picked.
            if (binding.comentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio));
                return
            }
        } else if (isPageFeedCommentReplyAudioSelected && binding.selectedComentReplyAudioLanguageSpinner.selectedItemPosition == 0) {
            Globals.toast(context, context.getString(R.string.select_language_of_audio));
            return
        }
        // Nothing is posted unless there is typed text, a finished recording or a selected audio
        // file.
        if (binding.etCommentReply.getText().toString().length > 0 || (myAudioRecorder != null && myAudioRecorder!!.isRecorded()) || isPageFeedCommentReplyAudioSelected) {
            // The same timestamp is stored in the local reply and passed to postCommentReply, so
            // both carry one value.
            val reqTime = System.currentTimeMillis().toString()
            var test = "";
            // A selected audio file wins over any recorder output when both exist.
            if (isPageFeedCommentReplyAudioSelected) {
                test = data[position].commentVideoPath;
            } else {
                test = if (myAudioRecorder?.output != null) {
                    myAudioRecorder?.output as String
                } else {
                    ""
                }
            }
            // comments must hold at least one entry, since index 0 fails on an empty list; the
            // reply always goes under that first comment.
            var list: ArrayList<CommentFileData> =
                (data[position].comments[0] as CommentFileData).replies
            D.d(
                "cmtest",
                "before adding reply size=" + list.size
            )
            // Only the profile image and user name come from prefs; every other field is blank or
            // zero.
            val author = Author(
                1, "", sharedPrefsHelper.getProfileImage().toString(), "", "",
                "", "", "", "", "", "", sharedPrefsHelper.getUserName().toString(), "", "", "",
                0, 0, 0, 0, "", 0, ""
            )
            val languageData: LanguageData = getTempLanguageObject()
            list.add(
                CommentFileData(
                    1,
                    binding.etCommentReply.getText().toString(),
                    "",
                    test,
                    "",
                    0,
                    0,
                    data[position].post_id,
                    "",
                    "",
                    reqTime,
                    author,
                    false,
                    ArrayList<CommentFiles>(),
                    false,
                    languageData,
                    0,
                    0,
                    false,
                    false,
                    false,
                    ArrayList<CommentFileData>(),
                    false,
                    "",
                    false,
                    ""
                )
            )
            D.d(
                "cmtest",
                "after adding reply size=" + (data[position].comments[0] as CommentFileData).replies.size
            )
            binding.llComment.visibility = View.VISIBLE
            binding.commentRepliesRecycler.visibility = View.VISIBLE

            if (myAudioRecorder != null && myAudioRecorder!!.isRecorded()) {
                binding.incCommentAudio.visibility = View.VISIBLE;
                setCommentAudio(binding, test);
            } else if (isPageFeedCommentReplyAudioSelected) {
                binding.incCommentAudio.visibility = View.VISIBLE;
                setCommentAudio(binding, test);
            } else {
                // Clearing the path here stops leftover recorder output from being sent with a
                // text-only reply.
                binding.incCommentAudio.visibility = View.GONE;
                test = "";
            }

            Globals.setImageRounded(
                context, sharedPrefsHelper.getProfileImage().toString(), binding.ivUserCommentPic
            );
            binding.tvUserCommentName.setText(sharedPrefsHelper.getUserName().toString());
            binding.tvPosting.visibility = View.VISIBLE;
            binding.incPlayer.visibility = View.GONE;
            binding.tvPosting.visibility = View.VISIBLE;
            binding.commentReplyPlayer.visibility = View.GONE;
            if (postCommentClick != null) {
                postCommentClick.postCommentReply(
                    binding.ivPostReplyComment, position,
                    binding.etCommentReply.getText().toString(), test, reqTime,
                    (data[position].comments[0] as CommentFileData).id
                )
            }
            binding.etCommentReply.setText("");
            binding.selectedCommentAudioView.visibility = View.GONE;
            binding.selectedCommentReplyAudioView.visibility = View.GONE;
            binding.selectedAudioComentReply.visibility = View.GONE;
            binding.selectedAudioParent.visibility = View.GONE;
            binding.etCommentReply.isFocusableInTouchMode = false;
            binding.etCommentReply.clearFocus();
            Globals.hideSoftKeyboard(context, binding.etComment);
            // The row is rebound first and then the nested replies list is refreshed so the new
            // reply shows.
            notifyItemChanged(position);
            binding.commentRepliesRecycler.adapter?.notifyDataSetChanged();
            // Resetting the recorder and the selection flag keeps the next reply from reusing this
            // audio.
            if (myAudioRecorder != null) {
                myAudioRecorder!!.initialize();
            }
            isPageFeedCommentReplyAudioSelected = false;
        }
    }

    private fun getTempLanguageObject(): LanguageData {
        // context must be a BaseActivity or this cast throws; only the user's language code is
        // filled in.
        return LanguageData(
            0, "", "", "", "", "",
            (context as BaseActivity).sharedPrefsHelper.userLangCode,
            "", "", ""
        )
    }

    override fun getItemCount(): Int {
        // One slot beyond data is counted for the header row, so data indices and adapter
        // positions differ by one wherever the header comes first.
        return data.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (isPositionHeader(position)) headerType else itemType
    }

}
