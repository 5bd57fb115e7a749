/*
 * Shows language names in a list and, when a name is tapped, reports that language's id, name and
 * row position to the optional listener.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemLanguageBottomSheetBinding
import com.garletix.worldnoor.model.MetaLanguageData

class VideoClipLanguageSelectionAdapter(private val context: Context, private val list: ArrayList<MetaLanguageData>) : RecyclerView.Adapter<VideoClipLanguageSelectionAdapter.ViewHolder>() {

    /**
     * While this stays null, taps on a row do nothing.
     */
    var listener: LanguageSelectionListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemLanguageBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_language_bottom_sheet, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.languageName.text = list[position].name
        holder.binding.languageName.setOnClickListener {
            // The item is read again from the list at tap time, using the position captured when
            // the row was bound.
            listener?.onLanguageSelected(list[position].id, list[position].name, position)
        }
    }

    inner class ViewHolder(val binding: ItemLanguageBottomSheetBinding) : RecyclerView.ViewHolder(binding.root)

}
