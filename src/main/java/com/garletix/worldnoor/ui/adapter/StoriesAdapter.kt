/*
 * Shows stories in a RecyclerView, with one load-more row after the last story while
 * shouldLoadMore is true. Story rows show a thumbnail, the author's name and picture, and send
 * taps to a preview screen, a language bottom sheet, and the submit and delete listeners given to
 * the constructor. A picked language comes back through setLanguage, which holds it in adapter
 * fields and asks for a rebind so onBindViewHolder can copy it into the matching StoriesList item.
 * The host calls showProgress and stopProgress around paging, and update to swap in a new list.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemLoadMoreStoriesBinding
import com.garletix.worldnoor.databinding.ItemStoriesBinding
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.VideoClipsPreviewActivity
import com.garletix.worldnoor.ui.dialogs.pages.VideoClipsLanguageBottomSheet
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

import java.util.ArrayList

/**
 * The context must be both a MainActivity and a BaseActivity, because binding a story row casts it
 * to each.
 */
class StoriesAdapter(private val context: Context, private var storiesList: ArrayList<StoriesList>,
                     val submitListener: submitVideo, val deleteStory: DeleteStories, val moreStories: MoreStories): RecyclerView.Adapter<RecyclerView.ViewHolder>(),VideoClipsLanguageBottomSheet.SetLanguage {

    /**
     * Set by setLanguage() and held only until the picked item is next bound with enableView,
     * which copies them into that item.
     */
    private var languageName = "Select Language"
    private var languageId = 0
    private var languageSet = false
    /**
     * -1 matches no adapter position, so no row takes a pending language before setLanguage has
     * run.
     */
    private var languagePosition = -1
    /**
     * View type codes: 0 marks the load-more row and 1 a story row, and getItemViewType returns
     * only these two values.
     */
    private val storyType = 1
    private var loadMore = 0
    /**
     * When true, getItemCount reports one extra row for the load-more item.
     */
    var shouldLoadMore = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 inflates the load-more layout, and any other value inflates a story row.
        return if (viewType == loadMore) {
            val inflate = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_load_more_stories,
                parent,
                false
            )
            VLHolder(inflate as ItemLoadMoreStoriesBinding)

        } else {
            val inflate = DataBindingUtil.inflate<ViewDataBinding>(
                LayoutInflater.from(context),
                R.layout.item_stories,
                parent,
                false
            )
            ViewHolder(inflate as ItemStoriesBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == loadMore) {

            // The load-more row binds no data, so its layout is shown as inflated.
            val vlHolder = holder as VLHolder

        } else if (viewType == storyType) {

            val viewHolder = holder as ViewHolder
            // path must be non-null here, or the !! throws NullPointerException during binding.
            Globals.setImageWithCurvedEdges(context, storiesList[position].path!! , viewHolder.binding.thumbnail)
            viewHolder.binding.tvName.text = storiesList[position].author?.author_name
            Globals.setImageRound(context, storiesList[position].author?.profile_image , viewHolder.binding.profileImage)

            // Each listener captures the position of this bind and reads storiesList at that index
            // when clicked.
            viewHolder.binding.main.setOnClickListener {

                videoClipsPreview(position)
            }

            viewHolder.binding.submitVideo.setOnClickListener {

                // Sends the item's current language_id, which the setLanguage rebind below has
                // already updated, so a language picked before submitting is included.
                submitListener.submitStory(storiesList[position].language_id,storiesList[position].path,storiesList[position].thumbnail_path, position)
            }
            viewHolder.binding.selectLanguage.setOnClickListener {
                // The sheet gets this adapter as its SetLanguage callback and the row position, so
                // it can report the pick through setLanguage with that position.
                val sheet = VideoClipsLanguageBottomSheet(this, position)
                // Throws ClassCastException if context is not a MainActivity.
                sheet.show((context as MainActivity).supportFragmentManager, "dialog")
            }

            if(storiesList[position].enableView) {
                viewHolder.binding.submitVideo.visibility = View.VISIBLE
                viewHolder.binding.selectLanguage.visibility = View.VISIBLE

                // A language picked in the bottom sheet is applied to the item being rebound
                if (languageSet && languagePosition == position){
                    viewHolder.binding.selectLanguage.text = languageName
                    storiesList[position].language_name = languageName
                    storiesList[position].language_id = languageId
                    // Clearing the flag makes later rebinds of this row read language_name from
                    // the item.
                    languageSet = false
                }else{
                    viewHolder.binding.selectLanguage.text = storiesList[position].language_name
                }
            }
            else{
                // Rows without enableView hide both controls, and a language pending for such a
                // row is not applied.
                viewHolder.binding.submitVideo.visibility = View.GONE
                viewHolder.binding.selectLanguage.visibility = View.GONE
            }


            viewHolder.binding.deletebtn.setOnClickListener {
                // id must be non-null, or the click throws NullPointerException.
                deleteStory.deleteStories(storiesList[position].id!!, position)
            }
            // Only the story's owner sees the delete button
            val userId = (context as BaseActivity).sharedPrefsHelper.userId
            // The check compares strings, so a stored userId of 42 matches a user_id of "42", and
            // an empty user_id never shows the button.
            if (!storiesList[position].user_id.equals("") && storiesList[position].user_id.equals(userId.toString())) {
                viewHolder.binding.deletebtn.visibility = View.VISIBLE
            } else {
                viewHolder.binding.deletebtn.visibility = View.GONE
            }

        }
    }

    private fun videoClipsPreview(position: Int) {

        val intent = Intent(context, VideoClipsPreviewActivity::class.java)
        // Sends the whole list and the tapped index so the preview can start at that clip. The
        // list goes through the Serializable overload of putExtra.
        intent.putExtra("clips_for_slide_show_preview_list", storiesList)
        intent.putExtra("clips_for_slide_show_preview_position", position)
        context.startActivity(intent)

    }

    override fun getItemCount(): Int {
        // Example: 10 stories give 11 rows while loading more, with the load-more row at position
        // 10.
        return if (shouldLoadMore) {
            storiesList.size + 1
        } else
            storiesList.size
    }

    // The position just past the last story holds the load-more item
    override fun getItemViewType(position: Int): Int {
        return if (position == storiesList.size) {
            loadMore
        } else
            storyType
    }

    inner class ViewHolder(val binding : ItemStoriesBinding) : RecyclerView.ViewHolder(binding.root) {

    }

    inner class VLHolder(val binding : ItemLoadMoreStoriesBinding) : RecyclerView.ViewHolder(binding.root) {


    }

    /**
     * Removes the load-more row at index storiesList.size. It should follow showProgress so the
     * reported removal matches the drop in count.
     */
    fun stopProgress() {
        shouldLoadMore = false
        notifyItemRemoved(storiesList.size)
    }

    /**
     * Adds the load-more row at index storiesList.size, which is the position getItemViewType maps
     * to the load-more type.
     */
    fun showProgress() {
        shouldLoadMore = true
        notifyItemInserted(storiesList.size)
    }

    /**
     * Replaces the backing list reference rather than copying its contents, then rebinds every
     * row.
     */
    fun update(list: ArrayList<StoriesList>) {
        this.storiesList = list
        notifyDataSetChanged()
    }

    interface MoreStories {

        fun moreStories()
    }

    interface DeleteStories {

        fun deleteStories(story_id: Int, postion: Int)
    }

    interface submitVideo {

        fun submitStory(languageID: Int, filePath: String?, thumbnailPath: String?, position: Int)
    }

    /**
     * Stores the picked language and rebinds only that row so onBindViewHolder can apply it. A
     * second call before that rebind overwrites the first.
     */
    override fun setLanguage(id: Int, name: String,position: Int) {
        languageName = name
        languageId = id
        languagePosition = position
        languageSet = true
        notifyItemChanged(position)
    }
}
