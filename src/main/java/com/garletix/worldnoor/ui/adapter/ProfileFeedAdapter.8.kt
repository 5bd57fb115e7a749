package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedHeaderBinding
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.databinding.ProfileHeaderBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.ProfileFeedInterractionListener
import com.garletix.worldnoor.model.LanguageData
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class ProfileFeedAdapter(private val context: Activity?) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), View.OnClickListener,
    PostDeleteListener, CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener {
    private var data: ArrayList<NewsFeedData> = ArrayList()
    private var myAudioRecorder: MyAudioRecorder? = null

    private var lastPositionPlayer = 0

    /**
     * Must be assigned before any audio menu item is clicked, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    // Adapter's file selection variables
    private var isProfileFeedCommentReplyAudioSelected = false
    /**
     * Adapter positions read by the menu handlers to find the item whose audio controls should
     * change.
     */
    private var audioIndex = 0
    private var audioIndexComentReply = 0

    private var profileFeedFragmentListener: ProfileFeedInterractionListener? = null

    private fun handleCommentLikesAndDislikes(binding: NewsFeedItemBinding, data: NewsFeedData) {
        // With no comments, both count views are left unchanged.
        if (data.getComments().size > 0) binding.tvCommentLikeCount.text = data.getComments().get(0).simple_like_count.toString()
        if (data.getComments().size > 0) binding.tvCommentDislikeCount.text = data.getComments().get(0).simple_dislike_count.toString()
    }

    override fun onLoadMoreRepliesClicked(recyclerPosition: Int) {
        val postId: Int = data.get(recyclerPosition).post_id
        // Requires a first comment with at least one reply; get(0) throws on an empty list. That
        // reply's id is passed as the starting point for loading more replies.
        val startingPointId: Int = data.get(recyclerPosition).getComments().get(0).replies.get(0).id
        val inReplyToId: Int = data.get(recyclerPosition).getComments().get(0).id
        D.d("debugLoadMoreComments", "profilefeed: startingPointId: $startingPointId inReplyToId: $inReplyToId")
        profileFeedFragmentListener?.onLoadMoreCommentReplies(postId, startingPointId, inReplyToId, recyclerPosition)
    }

    /**
     * Returns true only for the four audio menu ids, so any other item is reported as not handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        var eventHandled = false
        when (item?.itemId) {
            com.garletix.worldnoor.R.id.recordAudio -> {
                toggleAudioPlayer()
                eventHandled = true
            }
            com.garletix.worldnoor.R.id.uploadAudio -> {
                profileFeedFragmentListener?.onSelectAudioClicked(audioIndex)
                eventHandled = true
            }
            com.garletix.worldnoor.R.id.comentReplyRecordAudio -> {
                toggleAudioPlayerCommentReply()
                eventHandled = true
            }
            com.garletix.worldnoor.R.id.comentReplyUploadAudio -> {
                // Only the comment-reply upload path sets this flag; the plain upload path leaves
                // it as it is.
                isProfileFeedCommentReplyAudioSelected = true
                profileFeedFragmentListener?.onSelectAudioClicked(audioIndexComentReply)
                eventHandled = true
            }
        }
        return eventHandled
    }

    private fun toggleAudioPlayerCommentReply() {
        // The cast requires the item at audioIndexComentReply to be on screen and bound as a
        // VHItem; otherwise the lookup returns null or another holder type and this line throws.
        val recyclerViewHolder: VHItem = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply) as VHItem
        recyclerViewHolder.binding.tbAudioRecordCommentReply.isChecked = true
        if (!recyclerViewHolder.binding.tbAudioRecordCommentReply.isChecked) {
            recyclerViewHolder.binding.commentReplyPlayer.visibility = View.GONE
            recyclerViewHolder.binding.selectedCommentReplyAudioView.visibility = View.GONE
        } else  //User wants to record audio
        {
            if (Globals.checkAudioPermissions(context)) {
                recyclerViewHolder.binding.commentReplyPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, recyclerViewHolder.binding.commentReplyPlayer)
                myAudioRecorder?.initialize()
                // Parses the stored language list again on every call, and requires the context to
                // be a BaseActivity.
                val getMetaResponse: MetaLanguagesResponse = Gson().fromJson(
                        ((context as BaseActivity).getSharedPrefsHelper().listOfLanguages),
                        MetaLanguagesResponse::class.java!!
                )
                // Puts a placeholder at index 0, so for stored languages [A, B] the titles become
                // ["Select language", A, B], and a real language sits one position after its index
                // in the stored list.
                getMetaResponse.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                val titles = ArrayList<String?>()
                for (menuItem in getMetaResponse.data) {
                    titles.add(menuItem.name)
                }
                val spinnerArrayAdapter = ArrayAdapter(context!!, com.garletix.worldnoor.R.layout.lang_spinner_item, titles) //selected item will look like a spinner set from XML
                spinnerArrayAdapter.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                recyclerViewHolder.binding.comentReplyAudioLanguageSpinner.adapter = spinnerArrayAdapter
                recyclerViewHolder.binding.selectedCommentReplyAudioView.visibility = View.VISIBLE

                recyclerViewHolder.binding.ivCommentReplySelectedCommentAudio.visibility = View.VISIBLE
            } else {
                // Throws if the adapter was created with a null context.
                val msg = context!!.getString(com.garletix.worldnoor.R.string.audio_permissions_required)
                Globals.toast(context, msg)
            }
        }
    }

    private fun toggleAudioPlayer() {
        // The cast requires the item at audioIndex to be laid out as a VHItem; an off-screen or
        // header position makes it throw.
        val recyclerViewHolder: VHItem =
                recyclerView.findViewHolderForAdapterPosition(audioIndex) as VHItem
        // The layout manager returns null for positions that are not currently laid out, so the
        // safe calls below leave such items untouched.
        if (lastPositionPlayer != recyclerViewHolder.adapterPosition) {
            // Hide the player and uncheck the record button of the previously used item
            val prevView: View? = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            prevView?.findViewById<View>(com.garletix.worldnoor.R.id.incPlayer)?.visibility = View.GONE
            val prevItemView: View? = recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)
            prevItemView?.findViewById<AppCompatToggleButton>(com.garletix.worldnoor.R.id.tbAudioRecord)?.isChecked = false
        }
        if (!recyclerViewHolder.binding.tbAudioRecord.isChecked) {
            recyclerViewHolder.binding.incPlayer.visibility = View.GONE
            recyclerViewHolder.binding.selectedCommentAudioView.visibility = View.GONE
        } else  //User wants to record audio
        {
            if (Globals.checkAudioPermissions(context)) {
                recyclerViewHolder.binding.incPlayer.visibility = View.VISIBLE
                // Each call replaces the held recorder, so only the most recently created one is
                // referenced here.
                myAudioRecorder = MyAudioRecorder(context, recyclerViewHolder.binding.incPlayer)
                myAudioRecorder?.initialize()
                val getMetaResponse: MetaLanguagesResponse = Gson().fromJson(
                        ((context as BaseActivity).getSharedPrefsHelper().listOfLanguages),
                        MetaLanguagesResponse::class.java!!
                )
                getMetaResponse.data.add(0, MetaLanguageData(-1, "Select language", "nil"))
                val titles = ArrayList<String?>()
                for (menuItem in getMetaResponse.data) {
                    titles.add(menuItem.name)
                }
                val spinnerArrayAdapter = ArrayAdapter(context!!, com.garletix.worldnoor.R.layout.lang_spinner_item, titles) //selected item will look like a spinner set from XML
                spinnerArrayAdapter.setDropDownViewResource(com.garletix.worldnoor.R.layout.lang_spinner_item)
                recyclerViewHolder.binding.audioLanguageSpinner.adapter = spinnerArrayAdapter
                recyclerViewHolder.binding.selectedCommentAudioView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The position indexes the backing list directly and throws if it is out of range.
     */
    fun setIsCommentGalleryAudioSelected(position: Int, value: Boolean) {
        data.get(position).commentGalleryAudioSelected = value
    }

    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.getRoot())

    inner class VHHeader(val binding: NewsFeedHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot())

    inner class VHProfileHeader(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.getRoot())
    inner class VHItem2(itemView: View) : RecyclerView.ViewHolder(itemView)

private fun getTempLanguageObject(): LanguageData {
    val userLanguageTitle: String = (context as BaseActivity).getSharedPrefsHelper().getUserLangCode()
    /**
     * Only the user's language code is filled in; the id is 0 and the other text fields are empty.
     */
    return LanguageData(0, "", "", "", "", "", userLanguageTitle, "", "", "")
}

    /**
     * Returns false for every position.
     */
    private fun isPositionHeader(position: Int): Boolean {
        return false
    }

    override fun onClick(v: View?) {}

}
