package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.PageFeedInteractionListener
import com.garletix.worldnoor.listener.PostCommentClick
import com.garletix.worldnoor.model.Author
import com.garletix.worldnoor.model.CommentFileData
import com.garletix.worldnoor.model.CommentFiles
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.fragment.pages.PageFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.SharedPrefsHelper

// Adapter for a page's news feed; also handles recording, choosing and posting comment audio.
class PageFeedAdapter(
    val context: Activity,
    private val postCommentClick: PostCommentClick?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    private lateinit var data: ArrayList<NewsFeedData>
    private lateinit var pageFeedFragment: PageFeedFragment
    private var myAudioRecorder: MyAudioRecorder? = null

    var isPageFeedCommentReplyAudioSelected = false

    private var mediaPlayer: MediaPlayer? = null
    private lateinit var recyclerView: RecyclerView

    private var pageFeedFragmentListener: PageFeedInteractionListener? = null

    /**
     * Data index of the row whose menu was opened; the matching holder sits at this value plus
     * one.
     */
    private var audioIndex = 0

    private var audioIndexComentReply = 0

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)


    /**
     * Returning true consumes the click; false leaves unknown items to other handlers.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item?.itemId == R.id.recordAudio) {
            toggleAudioPlayer()
            return true
        } else if (item?.itemId == R.id.uploadAudio) {
            pageFeedFragmentListener?.onPageFeedSelectAudioClicked(audioIndex)
            return true
        } else if (item?.itemId == R.id.comentReplyRecordAudio) {
            toggleAudioPlayerCommentReply()
            return true
        } else if (item?.itemId == R.id.comentReplyUploadAudio) {
            // The callback only receives an index, so this flag marks the chosen audio as
            // belonging to a comment reply rather than a post comment.
            isPageFeedCommentReplyAudioSelected = true
            pageFeedFragmentListener?.onPageFeedSelectAudioClicked(audioIndexComentReply)
            return true
        }
        return false
    }

    private fun toggleAudioPlayerCommentReply() {
        // holder positions are offset by one from the data index
        val item =
            recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply + 1) as VHItem
        // Forcing the toggle on means this menu choice always opens the recorder when audio
        // permission is granted.
        item.binding.tbAudioRecordCommentReply.isChecked = true
        if (!item.binding.tbAudioRecordCommentReply.isChecked) {
            item.binding.commentReplyPlayer.visibility = View.GONE
            item.binding.selectedCommentReplyAudioView.visibility = View.GONE
        } else if (Globals.checkAudioPermissions(context)) {
            item.binding.commentReplyPlayer.visibility = View.VISIBLE
            // Each call replaces the previous recorder, so postClick only ever sees the most
            // recently opened one.
            myAudioRecorder = MyAudioRecorder(context, item.binding.commentReplyPlayer)
            myAudioRecorder?.initialize()

            val gson = Gson()
            val langList = gson.fromJson(
                (context as BaseActivity).getSharedPrefsHelper().listOfLanguages,
                MetaLanguagesResponse::class.java
            )
            val list = langList.data
            // Index 0 is a placeholder, so postClick treats spinner position 0 as "no language
            // chosen"; real languages start at 1.
            list.add(0, MetaLanguageData(-1, "Select language", "nil"))
            val list2 = ArrayList<String>()
            for (i in list) list2.add(i.name)

            val adapter: ArrayAdapter<String> = ArrayAdapter(
                context,
                R.layout.lang_spinner_item,
                list2
            )
            adapter.setDropDownViewResource(R.layout.lang_spinner_item)
            item.binding.comentReplyAudioLanguageSpinner.adapter = adapter

            item.binding.selectedCommentReplyAudioView.visibility = View.VISIBLE
            item.binding.ivCommentReplySelectedCommentAudio.visibility = View.VISIBLE
        } else {
            Globals.toast(context, context.getString(R.string.audio_permissions_required))
        }
    }

    private fun toggleAudioPlayer() {
        // holder positions are offset by one from the data index
        val item = recyclerView.findViewHolderForAdapterPosition(audioIndex + 1) as VHItem
        // Forcing the toggle on means this menu choice always opens the recorder when audio
        // permission is granted.
        item.binding.tbAudioRecord.isChecked = true
        if (!item.binding.tbAudioRecord.isChecked) {
            item.binding.incPlayer.visibility = View.GONE
            item.binding.selectedCommentAudioView.visibility = View.GONE
        } else if (Globals.checkAudioPermissions(context)) {
            item.binding.incPlayer.visibility = View.VISIBLE
            myAudioRecorder = MyAudioRecorder(context, item.binding.incPlayer)
            myAudioRecorder?.initialize()

            val gson = Gson()
            val langList = gson.fromJson(
                (context as BaseActivity).getSharedPrefsHelper().listOfLanguages,
                MetaLanguagesResponse::class.java
            )
            val list = langList.data
            // Index 0 is a placeholder, so postClick treats spinner position 0 as "no language
            // chosen"; real languages start at 1.
            list.add(0, MetaLanguageData(-1, "Select language", "nil"))
            val list2 = ArrayList<String>()
            for (i in list) list2.add(i.name)

            val adapter: ArrayAdapter<String> = ArrayAdapter(
                context,
                R.layout.lang_spinner_item,
                list2
            )
            adapter.setDropDownViewResource(R.layout.lang_spinner_item)
            item.binding.audioLanguageSpinner.adapter = adapter

            item.binding.selectedCommentAudioView.visibility = View.VISIBLE
        }
    }

    private fun destroyPlayer() {
        // Stopped before release; nulling the field makes a second call a no-op.
        mediaPlayer?.stop()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun openCommentDetail(
        newsFeedData: NewsFeedData,
        position: Int,
        viewPagerPosition: Int
    ) {
        val intent = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications", false)
        intent.putExtra("notification_post_id", -1)
        // The row is passed as JSON, so CommentDetailActivity must parse it into the same
        // NewsFeedData shape.
        intent.putExtra("newsFeedDataObject", Gson().toJson(newsFeedData))
        intent.putExtra("position", position)
        intent.putExtra("current_pager_position", viewPagerPosition)
        // The result returns to the fragment's onActivityResult with request code 12, which it has
        // to match.
        pageFeedFragment.startActivityForResult(
            intent,
            12
        )
    }

    private fun log(msg: String) {
        D.d("body_newsfeed", msg)
    }

    private fun postClick(binding: NewsFeedItemBinding, position: Int, pref: SharedPrefsHelper) {
        // a recorded audio needs a language chosen before posting
        if (myAudioRecorder != null && myAudioRecorder?.isRecorded()!!) {
            if (binding.audioLanguageSpinner.selectedItemPosition == 0) {
                Globals.toast(context, context.getString(R.string.select_language_of_audio))
                return
            }
        }
        // nothing to post without text or a recorded audio
        if (binding.etComment.text.toString().isEmpty()) {
            // Empty text is allowed only when a recording exists.
            if (myAudioRecorder == null || !myAudioRecorder?.isRecorded()!!) {
                return
            }
        }

        var auiduo = ""
        // The same timestamp goes into the local comment and the postCommentClick call.
        val time = System.currentTimeMillis().toString()
        if (myAudioRecorder?.getOutput() != null) auiduo = myAudioRecorder?.getOutput()!!

        val temp1 = data[position].getComments()
        val author = Author(
            1,
            "",
            pref.getProfileImage().toString(),
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            pref.getUserName().toString(),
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
        )
        // Inserted at index 0 so the new comment shows first, before the server has accepted it.
        temp1.add(
            0,
            CommentFileData(
                1,
                binding.etComment.text.toString(),
                "",
                auiduo, "",
                0, 0, data[position].getPost_id(), "", "", time,
                author, false, ArrayList<CommentFiles>(), false, null, 0, 0,
                false, false, false, ArrayList<CommentFileData>(), false, "", false, ""
            )
        )
        binding.llComment.visibility = View.VISIBLE
        if (myAudioRecorder != null && myAudioRecorder?.isRecorded()!!) {
            binding.incCommentAudio.visibility = View.VISIBLE
            setCommentAudio(binding, auiduo)
        } else {
            // Only a finished recording is sent; an output path without a recording is sent as an
            // empty string, though the local entry above still holds it.
            auiduo = ""
            binding.incCommentAudio.visibility = View.GONE
        }
        Globals.setImageRounded(
            context,
            pref.getProfileImage().toString(),
            binding.ivUserCommentPic
        )
        binding.tvUserCommentName.text = pref.getUserName().toString()
        binding.tvUserComment.text = binding.etComment.text
        binding.tvPosting.visibility = View.VISIBLE
        binding.incPlayer.visibility = View.GONE

        // Must run before the field is cleared below, or an empty text would be sent.
        postCommentClick?.postCommentClick(
            binding.ivPost,
            position,
            binding.etComment.text.toString(),
            auiduo,
            time
        )
        binding.etComment.setText("")
        binding.selectedCommentAudioView.visibility = View.GONE
        binding.etComment.isFocusableInTouchMode = false
        binding.etComment.clearFocus()
        Globals.hideSoftKeyboard(context, binding.etComment)
        // Re-initialised so the next comment starts without the previous recording.
        myAudioRecorder?.initialize()
    }
}
