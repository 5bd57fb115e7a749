/*
 * Shows story clips as rows with a thumbnail and author, and routes each row's taps three ways.
 * Tapping the row opens a preview of the whole list at that index. Tapping submit hands the row's
 * language id, paths and position to submitListener. Tapping language opens a bottom sheet that
 * calls setLanguage back on this adapter. The picked language waits in adapter fields until that
 * row is rebound, where it is copied into the list item. The context must be a MainActivity for
 * the sheet to open.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemVideoClipsBySectionBinding
import com.garletix.worldnoor.model.StoriesList
import com.garletix.worldnoor.ui.activity.MainActivity
import com.garletix.worldnoor.ui.activity.VideoClipsPreviewActivity
import com.garletix.worldnoor.ui.dialogs.pages.VideoClipsLanguageBottomSheet
import com.garletix.worldnoor.utils.Globals
import java.io.Serializable

class VideoClipsBySectionAdapter(private val context: Context, private var list: ArrayList<StoriesList>, val submitListener: submitVideoLoaded) : RecyclerView.Adapter<VideoClipsBySectionAdapter.ViewHolder>(), VideoClipsLanguageBottomSheet.SetLanguage {

    private lateinit var binding: ItemVideoClipsBySectionBinding
    /**
     * Holds the id from the last pick and stays 0 until the first one.
     */
    private var languageId = 0
    /**
     * True while a pick from setLanguage is waiting to be copied into a row. The next bind of the
     * picked row, if enabled, consumes it.
     */
    private var languageSet = false
    /**
     * A value of -1 matches no row, so nothing is applied before a pick.
     */
    private var languagePosition = -1
    /**
     * This text reaches a row only through a pick, because rows without a pending pick show their
     * item's own language_name.
     */
    private var languageName = "Select Language"

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResId(), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    /**
     * Returning the position makes every row its own view type, so a holder is only reused for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The !! throws if an item has no path.
        Globals.setImage(context, list[position].path!!, holder.binding.ivImage)
        holder.binding.tvAuther.text = list[position].author?.author_name
        holder.binding.main.setOnClickListener {
            videoClipsPreview(position)
        }
        holder.binding.submit.setOnClickListener {
            // The language id is read at tap time, so a pick copied in below is what a later
            // submit sends.
            submitListener.submitStory(list[position].language_id, list[position].path, list[position].thumbnail_path, position)
        }
        holder.binding.language.setOnClickListener {
            // The position goes to the sheet and comes back as item in setLanguage.
            val bottomSheetFragment = VideoClipsLanguageBottomSheet(this, position)
            bottomSheetFragment.show((context as MainActivity).supportFragmentManager, "dialog")
        }
        if (list[position].enableView) {
            holder.binding.submit.visibility = View.VISIBLE
            holder.binding.language.visibility = View.VISIBLE
            // The pick is consumed only by an enabled row; for a disabled row languageSet stays
            // true until that row binds enabled.
            if (languageSet && position == languagePosition) {
                holder.binding.language.text = languageName
                // Writing the pick into the item keeps it across later rebinds and submits.
                list[position].language_name = languageName
                list[position].language_id = languageId
                languageSet = false
            } else {
                holder.binding.language.text = list[position].language_name
            }
        } else {
            holder.binding.submit.visibility = View.GONE
            holder.binding.language.visibility = View.GONE
        }
    }

    fun updateList(list: ArrayList<StoriesList>?) {
        // The !! throws on null. A pending pick is not cleared and can apply to the new list's row
        // at the same index.
        this.list = list!!
        notifyDataSetChanged()
    }

    private fun videoClipsPreview(position: Int) {
        val intent = Intent(context, VideoClipsPreviewActivity::class.java)
        // The full list and the tapped index are passed so the preview can start at that clip.
        intent.putExtra("clips_for_slide_show_preview_list", list as Serializable)
        intent.putExtra("clips_for_slide_show_preview_position", position)
        context.startActivity(intent)
    }

    /**
     * For example, picking id 7 named French for row 3 stores both, sets the flag and rebinds row
     * 3, which, if enabled, shows French and writes id 7 into list[3].
     */
    override fun setLanguage(id: Int, name: String, item: Int) {
        languageName = name
        languageId = id
        languagePosition = item
        languageSet = true
        notifyItemChanged(item)
    }

    private fun getLayoutResId(): Int {
        return R.layout.item_video_clips_by_section
    }

    inner class ViewHolder(val binding: ItemVideoClipsBySectionBinding) : RecyclerView.ViewHolder(binding.root)

    interface submitVideoLoaded {
        fun submitStory(id: Int, filePath: String?, thumbnail: String?, position: Int)
    }

}
