package com.garletix.worldnoor.ui.adapter

import android.app.Activity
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
import com.garletix.worldnoor.listener.HiddenFeedInteractionListener
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.PostUnhideListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

class HiddenFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener, PostUnhideListener,
    PopupMenu.OnMenuItemClickListener, CommentRepliesAdapterClickListener {

    /**
     * The one-argument constructor leaves this empty and commentListener null, so the list shows
     * no rows and the upload menu items only return true.
     */
    private var data: ArrayList<NewsFeedData> = arrayListOf()
    private val itemType = 0
    internal val context: Activity
    private var myAudioRecorder: MyAudioRecorder? = null
    private var commentListener: HiddenFeedInteractionListener? = null
    private var audioIndex = 0
    private var audioIndexComentReply:Int=0
    private var isHiddenFeedCommentReplyAudioSelected: Boolean = false
    /**
     * Must be assigned before any menu action runs, because both toggle methods read it to find
     * the row's holder.
     */
    private lateinit var recyclerView: RecyclerView

    constructor(context: Activity) {
        this.context = context
    }

    constructor(
        context: Activity,
        data: ArrayList<NewsFeedData>,
        commentListener: HiddenFeedInteractionListener
    ) {
        this.data = data
        this.context = context
        this.commentListener = commentListener
    }

    // Placeholder language that only carries the user's language code
    private fun getTempLanguageObject(): LanguageData {
        // Requires the adapter's Activity to be a BaseActivity; any other Activity makes this cast
        // throw.
        val userLangCode = (context as BaseActivity).sharedPrefsHelper.userLangCode
        return LanguageData(0, "", "", "", "", "", userLangCode, "", "", "")
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item matches no id and falls through to return false.
        when (item?.itemId) {
            R.id.recordAudio -> {
                toggleAudioPlayer()
                return true
            }
            R.id.uploadAudio -> {
                commentListener?.onPageFeedSelectAudioClicked(audioIndex)
                return true
            }
            R.id.comentReplyRecordAudio -> {
                toggleAudioPlayerCommentReply()
                return true
            }
            R.id.comentReplyUploadAudio->{
                // Only this branch sets the flag, and nothing here clears it; the post-audio
                // upload branch leaves it as it is.
                isHiddenFeedCommentReplyAudioSelected=true
                commentListener?.onPageFeedSelectAudioClicked(audioIndexComentReply)
                return true
            }
            else -> return false
        }
    }

    private fun toggleAudioPlayerCommentReply() {
        // Assumes the row at audioIndexComentReply is laid out on screen and is a VHItem; the cast
        // throws if no holder is found for that position.
        val holder = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply)
        val adapterHolder = holder as VHItem
        adapterHolder.binding.tbAudioRecordCommentReply.isChecked = true
        if (!adapterHolder.binding.tbAudioRecordCommentReply.isChecked) {
            adapterHolder.binding.commentReplyPlayer.visibility = View.GONE
            adapterHolder.binding.selectedCommentReplyAudioView.visibility = View.GONE
        } else {
            if (Globals.checkAudioPermissions(context)) {
                adapterHolder.binding.commentReplyPlayer.visibility = View.VISIBLE
                // Replaces any recorder held before; the adapter keeps a reference to only the
                // newest one.
                myAudioRecorder = MyAudioRecorder(context, adapterHolder.binding.commentReplyPlayer)
                myAudioRecorder?.initialize()
                val listOfLanguages =
                    Gson().fromJson<MetaLanguagesResponse>(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                    ).data
                // Puts a prompt entry at spinner position 0, so each real language moves down one
                // slot: a spinner selection n matches listOfLanguages[n].
                listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                var strArrayLanguages = ArrayList<String>()
                for (item in listOfLanguages)
                    strArrayLanguages.add(item.name)
                val adapter = ArrayAdapter(
                    context, R.layout.lang_spinner_item,
                    strArrayLanguages
                )
                adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                adapterHolder.binding.comentReplyAudioLanguageSpinner.adapter = adapter
                adapterHolder.binding.selectedCommentReplyAudioView.visibility=View.VISIBLE
                adapterHolder.binding.ivCommentReplySelectedCommentAudio.visibility=View.VISIBLE
            } else {
                // The comment-reply path tells the user the permission is needed; the post path
                // stays silent when permission is missing.
                Globals.toast(
                    context,
                    context.getString(R.string.audio_permissions_required)
                )
            }
        }
    }

    private fun toggleAudioPlayer() {
        val holder = recyclerView.findViewHolderForAdapterPosition(audioIndex)
        val adapterHolder = holder as VHItem
        adapterHolder.binding.tbAudioRecord.isChecked = true
        if (!adapterHolder.binding.tbAudioRecord.isChecked) {
            adapterHolder.binding.incPlayer.visibility = View.GONE
            adapterHolder.binding.selectedCommentAudioView.visibility = View.GONE
        } else {
            if (Globals.checkAudioPermissions(context)) {
                adapterHolder.binding.incPlayer.visibility = View.VISIBLE
                myAudioRecorder =
                    MyAudioRecorder(context, adapterHolder.binding.incPlayer)
                myAudioRecorder?.initialize()
                val listOfLanguages =
                    Gson().fromJson<MetaLanguagesResponse>(
                        (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                        MetaLanguagesResponse::class.java
                    ).data
                listOfLanguages.add(0, MetaLanguageData(-1, "Select language", "nil"))
                var strArrayLanguages = ArrayList<String>()
                for (item in listOfLanguages)
                    strArrayLanguages.add(item.name)
                val adapter = ArrayAdapter(
                    context, R.layout.lang_spinner_item,
                    strArrayLanguages
                )
                adapter.setDropDownViewResource(R.layout.lang_spinner_item)
                adapterHolder.binding.audioLanguageSpinner.adapter = adapter
                adapterHolder.binding.selectedCommentAudioView.visibility=View.VISIBLE
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every row has the same view type, which the VHItem casts in the toggle methods depend
        // on.
        return itemType
    }

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return data.size
    }

}
