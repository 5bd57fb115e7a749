/*
 * Binds each memory post's relative posting time and its body into an item_memory data-binding
 * row. The adapter reads the list it was given directly and has no update method, so whoever owns
 * that list must change it and notify the adapter.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemMemoryBinding
import com.garletix.worldnoor.model.NewsFeedData

/** Memory rows: when the post was made and its text. */
class MemoriesAdapter(val list: ArrayList<NewsFeedData>) : RecyclerView.Adapter<MemoriesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_memory, parent, false))

    override fun getItemCount() = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvTime.text = list[position].posted_time_ago
        holder.binding.tvPostText.text = list[position].body
    }

    /**
     * Keeps the generated binding so each bind reaches the views without findViewById.
     */
    class ViewHolder(val binding: ItemMemoryBinding) : RecyclerView.ViewHolder(binding.root)
}
