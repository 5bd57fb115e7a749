package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGroupFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.GroupFeedInteractionListener
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

/**
 * Group feed with a header at adapter position 0, followed by one row per post. It also handles
 * the record and upload audio menu for posts and comment replies.
 */
class GroupFeedAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener,
    PopupMenu.OnMenuItemClickListener {

    lateinit var context: Activity
    private lateinit var recyclerView: RecyclerView
    private lateinit var data : ArrayList<NewsFeedData>
    /**
     * Index into data, not an adapter position; add 1 to find the row.
     */
    private var audioIndex = 0
    private var audioIndexComentReply = 0
    private var groupFeedListeners: GroupFeedInteractionListener? = null
    private var myAudioRecorder: MyAudioRecorder? = null
    private var isGroupFeedCommentReplyAudioSelected = false



    inner class VHItem(val binding: NewsFeedItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class VHHeader(val binding: ItemGroupFeedHeaderBinding):
        RecyclerView.ViewHolder(binding.root)

    /**
     * Placeholder language carrying only the user's language code; every other field is zero or
     * blank.
     */
    private fun getTempLanguageObject(): LanguageData {
        val currentLanguageCode = (context as BaseActivity).sharedPrefsHelper.userLangCode
        return LanguageData(0, "", "", "", "","", currentLanguageCode,"", "", "")
    }
    /**
     * Returns true only for the four audio items, so any other item is left for other handlers.
     */
    override fun onMenuItemClick(item: MenuItem?) = when (item?.itemId) {

        R.id.recordAudio  -> {
            toggleAudioPlayer()
            true
        }

        R.id.uploadAudio -> {
            // The selected file arrives through the same listener call as for posts, so the flag
            // set just below marks it as meant for a comment reply.
            groupFeedListeners?.onPageFeedSelectAudioClicked(audioIndex)
            true
        }
        R.id.comentReplyRecordAudio -> {
            toggleAudioPlayerCommentReply()
            true
        }
        R.id.comentReplyUploadAudio -> {
            isGroupFeedCommentReplyAudioSelected = true
            groupFeedListeners?.onPageFeedSelectAudioClicked(audioIndexComentReply)
            true
        }
       else -> false
    }

    private fun toggleAudioPlayerCommentReply() {
        // adapter position is shifted by one because position 0 is the header
        val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply+1)
        val vh = holder as VHItem
        vh.binding.tbAudioRecordCommentReply.isChecked = true
        if (vh.binding.tbAudioRecordCommentReply.isChecked) {
            if (Globals.checkAudioPermissions(context)) {
                vh.binding.commentReplyPlayer.visibility = VISIBLE

                // Replaces any earlier recorder; posts and comment replies share this one field,
                // so only the latest player is tracked.
                myAudioRecorder = vh.binding.commentReplyPlayer?.let { MyAudioRecorder(context, it) }
                myAudioRecorder?.initialize()

                val languages: ArrayList<MetaLanguageData> = Gson().fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                ).data
                // Spinner position n matches languages[n], and position 0 is the "Select language"
                // placeholder with id -1, so a real language is always at a position of 1 or more.
                languages.add(0, MetaLanguageData(-1, "Select language","nil"))
                val langList: MutableList<String> = ArrayList()
                for (item in languages) {
                    langList.add(item.name)
                }
                val adapter = ArrayAdapter(
                    context,
                    R.layout.lang_spinner_item,
                    langList
                )
                adapter.setDropDownViewResource(
                    R.layout.lang_spinner_item
                )
                vh.binding.comentReplyAudioLanguageSpinner.adapter = adapter
                vh.binding.selectedCommentReplyAudioView.visibility = VISIBLE
                vh.binding.ivCommentReplySelectedCommentAudio.visibility = VISIBLE
            } else
                Globals.toast(context, context.getString(R.string.audio_permissions_required))
        } else  {
            vh.binding.commentReplyPlayer.visibility = GONE
            vh.binding.selectedCommentReplyAudioView.visibility = GONE
        }
    }

    private fun toggleAudioPlayer() {
        // Same header offset as for comment replies: data index 2 is adapter position 3. The row
        // must be on screen for the cast below.
        val holder: RecyclerView.ViewHolder? = recyclerView.findViewHolderForAdapterPosition(audioIndex+1)
        val vh = holder as VHItem
        vh.binding.tbAudioRecord.isChecked = true
        if (vh.binding.tbAudioRecord.isChecked) {
            if (Globals.checkAudioPermissions(context)) {
                vh.binding.incPlayer.visibility = VISIBLE

                myAudioRecorder = vh.binding.incPlayer?.let { MyAudioRecorder(context, it) }
                myAudioRecorder?.initialize()

                val languages: ArrayList<MetaLanguageData> = Gson().fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                ).data
                languages.add(0, MetaLanguageData(-1, "Select language","nil"))
                val langList: MutableList<String> = ArrayList()
                for (item in languages) {
                    langList.add(item.name)
                }
                val adapter = ArrayAdapter(
                    context,
                    R.layout.lang_spinner_item,
                    langList
                )
                adapter.setDropDownViewResource(
                    R.layout.lang_spinner_item
                )
                vh.binding.audioLanguageSpinner.adapter = adapter
                vh.binding.selectedCommentAudioView.visibility = VISIBLE
            }
        } else  {
            vh.binding.incPlayer.visibility = GONE
            vh.binding.selectedCommentAudioView.visibility = GONE
        }
    }

    /**
     * Only position 0 is the header, so data[i] sits at adapter position i + 1.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return position == 0
    }

}
