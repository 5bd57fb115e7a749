package com.garletix.worldnoor.ui.adapter

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.PopupMenu
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.NewsFeedItemBinding
import com.garletix.worldnoor.helper.MyAudioRecorder
import com.garletix.worldnoor.listener.CommentRepliesAdapterClickListener
import com.garletix.worldnoor.listener.NewsFeedFragmentInterractionListener
import com.garletix.worldnoor.listener.OnStoryRecordListner
import com.garletix.worldnoor.listener.OnStoryUploadListner
import com.garletix.worldnoor.model.MetaLanguageData
import com.garletix.worldnoor.model.MetaLanguagesResponse
import com.garletix.worldnoor.model.NewsFeedData
import com.garletix.worldnoor.ui.activity.CommentDetailActivity
import com.garletix.worldnoor.ui.dialogs.CommentOptionsBottomSheetFragment
import com.garletix.worldnoor.ui.dialogs.PostDeleteListener
import com.garletix.worldnoor.ui.dialogs.onEditPost
import com.garletix.worldnoor.ui.fragment.NewsFeedFragment
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.D
import com.garletix.worldnoor.utils.Globals

class NewsFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>, PostDeleteListener,
    CommentOptionsBottomSheetFragment.CommentOptionsListener,
    CommentRepliesAdapterClickListener, PopupMenu.OnMenuItemClickListener,
    StoriesAdapter.submitVideo, StoriesAdapter.DeleteStories,
    StoriesAdapter.MoreStories, onEditPost{

    private val itemType: Int
    private val storyType: Int


    val context: Activity
    private var audioIndexComentReply = 0
    private lateinit var data: ArrayList<NewsFeedData>
    private lateinit var newsFeedFragment: NewsFeedFragment
    private var mediaPlayer: MediaPlayer? = null
    private var lastPositionPlayer = 0
    private var audioIndex = 0
    private var myAudioRecorder: MyAudioRecorder? = null
    private lateinit var onStoryRecord: OnStoryRecordListner
    private lateinit var onStoryUpload: OnStoryUploadListner
    private var newsfeedFragmentListener: NewsFeedFragmentInterractionListener? = null
    private lateinit var recyclerView: RecyclerView
    private fun hideCommentIcons(binding: NewsFeedItemBinding) {
        binding.ivCameraBtn.visibility = View.GONE
        binding.ivGalleryBtn.visibility = View.GONE
        binding.tbAudioRecord.visibility = View.GONE
    }

    private fun showCommentIcons(binding: NewsFeedItemBinding) {
        binding.ivCameraBtn.visibility = View.VISIBLE
        binding.ivGalleryBtn.visibility = View.VISIBLE
        binding.tbAudioRecord.visibility = View.VISIBLE
    }

    override fun onMenuItemClick(menuItem: MenuItem?): Boolean {

        // The two record entries leave the when and return true at the end.
        when (menuItem?.itemId) {
            R.id.recordVideo -> {
                onStoryRecord.storyRecord()
                return true
            }
            R.id.uploadVideo -> {
                onStoryUpload.storyUpload()
                return true
            }
            R.id.recordAudio -> {
                toggleAudioPlayer()
            }
            R.id.uploadAudio -> {
                // The listener receives the adapter position (index + 1), not the data index.
                newsfeedFragmentListener?.onSelectAudioClicked(audioIndex + 1)
                return true
            }
            R.id.comentReplyRecordAudio -> {
                toggleAudioPlayerCommentReply()
            }
            R.id.comentReplyUploadAudio -> {
                // The flag lives in the companion object, so every instance of this adapter shares
                // it.
                isComentReplyAudioSelected = true
                newsfeedFragmentListener?.onSelectAudioClicked(audioIndexComentReply + 1)
                return true
            }
            else -> return false
        }
        return true
    }

    private fun toggleAudioPlayerCommentReply() {

        // Same + 1 offset as in toggleAudioPlayer; the row must be on screen or the cast throws.
        val holder: NewsFeedAdapter.VHItem = recyclerView.findViewHolderForAdapterPosition(audioIndexComentReply+1)  as NewsFeedAdapter.VHItem

        // Close the reply player left open on another row
        if (lastPositionPlayer != holder.adapterPosition) {
            // If that row is not laid out, findViewByPosition yields null and the ?. chain skips
            // the reset.
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<View>(R.id.commentReplyPlayer)?.visibility =View.GONE

            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecordCommentReply)?.isChecked =false
        }
        if (holder.binding.tbAudioRecordCommentReply.isChecked) {
            // Nothing opens until audio permission is granted, even though the toggle is already
            // checked.
            if(Globals.checkAudioPermissions(context)){
                holder.binding.commentReplyPlayer.visibility = View.VISIBLE
                // Each open replaces the previous recorder reference; only the latest one is kept.
                myAudioRecorder = MyAudioRecorder(context, holder.binding.commentReplyPlayer)
                if (myAudioRecorder != null) {
                    myAudioRecorder!!.initialize()
                }

                val gson = Gson()
                // The stored language list must be present; Gson returns null for null input and
                // langResp.data would then throw.
                val langResp = gson.fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                )
                val langList = langResp.data
                // The placeholder with id -1 takes index 0, so spinner index i maps to langList[i]
                // and 0 means no language picked. The list is parsed again on each toggle, so the
                // placeholder is added only once.
                langList.add(0, MetaLanguageData(-1, "Select language", "nil"))

                val languages = ArrayList<String>()
                for(l in langList){
                    languages.add(l.name)
                }
                val languageAdapter =
                    ArrayAdapter(context, R.layout.lang_spinner_item, languages)
                languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                holder.binding.comentReplyAudioLanguageSpinner.adapter = languageAdapter
                holder.binding.selectedCommentReplyAudioView.visibility = View.VISIBLE
            }
        } else {
            holder.binding.commentReplyPlayer.visibility = View.GONE
            holder.binding.selectedCommentReplyAudioView.visibility = View.GONE
        }

    }

    private fun toggleAudioPlayer() {

        // audioIndex is a data index, hence the + 1 to skip the stories row. The row must be laid
        // out: findViewHolderForAdapterPosition returns null for a row that is not, and the cast
        // then throws.
        val holder: NewsFeedAdapter .VHItem = recyclerView.findViewHolderForAdapterPosition(audioIndex+1)  as NewsFeedAdapter .VHItem

        // Close the comment player left open on another row
        if (lastPositionPlayer != holder.adapterPosition) {
            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<View>(R.id.incPlayer)?.visibility =View.GONE

            recyclerView.layoutManager!!.findViewByPosition(lastPositionPlayer)?.findViewById<AppCompatToggleButton>(R.id.tbAudioRecord)?.isChecked =false
        }
        if (holder.binding.tbAudioRecord.isChecked) {
            if(Globals.checkAudioPermissions(context)) {
                holder.binding.incPlayer.visibility = View.VISIBLE
                myAudioRecorder = MyAudioRecorder(context, holder.binding.incPlayer)

                if (myAudioRecorder != null) {
                    myAudioRecorder!!.initialize()
                }
                val gson = Gson()
                val langResp = gson.fromJson(
                    (context as BaseActivity).sharedPrefsHelper.listOfLanguages,
                    MetaLanguagesResponse::class.java
                )
                val langList = langResp.data
                langList.add(0, MetaLanguageData(-1, "Select language", "nil"))
                val languages = ArrayList<String>()
                for(l in langList){
                    languages.add(l.name)
                }
                val languageAdapter =
                    ArrayAdapter(context, R.layout.lang_spinner_item, languages)
                languageAdapter.setDropDownViewResource(R.layout.lang_spinner_item)
                holder.binding.audioLanguageSpinner.adapter = languageAdapter
                holder.binding.selectedCommentAudioView.visibility = View.VISIBLE
            }
        } else {
            holder.binding.incPlayer.visibility = View.GONE
            holder.binding.selectedCommentAudioView.visibility = View.GONE
        }

    }
    companion object{ private var isComentReplyAudioSelected = false }
    /**
     * Position 0 is always the stories row and every other position is a feed item, so the post at
     * data index i sits at adapter position i + 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position==0){
            storyType
        }else {
            itemType
        }
    }

    /**
     * Holders are recycled, so isCommentInEditMode follows the view, not the post it shows.
     */
    inner class VHItem(val binding: NewsFeedItemBinding) : RecyclerView.ViewHolder(binding.root) {
        var isCommentInEditMode = false
    }


    /**
     * Stop comes before release, and the field is cleared so later calls see no player.
     */
    private fun destroyPlayer(){
        if(mediaPlayer!=null)
            mediaPlayer?.stop()
        if(mediaPlayer!=null)
            mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun openCommentDetail(newsFeedData: NewsFeedData, position: Int, viewPagerPosition: Int) {
        D.d("delehjdshdsi","opening detail for position $position")
        val intent  = Intent(context, CommentDetailActivity::class.java)
        intent.putExtra("coming_from_notifications",false)
        // -1 stands for no notification post, matching the false flag above.
        intent.putExtra("notification_post_id",-1)
        // The post travels as JSON, and position lets the result name the row it came from.
        intent.putExtra("newsFeedDataObject",Gson().toJson(newsFeedData))
        intent.putExtra("position",position)
        intent.putExtra("current_pager_position",viewPagerPosition)
        (newsFeedFragment).startActivityForResult(intent,12)
    }

    private fun log(msg:String){
        D.d("body_newsfeed",msg)
    }
}
