/*
 * Shows the news items for NewsActivity and fills in preview images as they arrive. setItems
 * replaces the adapter's own copy of the list. setPreview later matches items by link, stores the
 * bitmap on them and redraws only those rows.
 */
package com.garletix.worldnoor.ui.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.databinding.ItemForNewsBinding
import com.garletix.worldnoor.model.NewsItem
import com.garletix.worldnoor.ui.activity.NewsActivity

/** The news items of NewsActivity's selected tab: title, date and the page's preview image once loaded. */
class NewsAdapter(private val activity: NewsActivity) : RecyclerView.Adapter<NewsAdapter.Holder>() {
    private val items = ArrayList<NewsItem>()

    class Holder(val binding: ItemForNewsBinding) : RecyclerView.ViewHolder(binding.root)

    fun setItems(list: List<NewsItem>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Every item with the same link gets the bitmap, so all duplicates in the list are updated; a
     * link that is not in the list changes nothing.
     */
    fun setPreview(link: String, bitmap: Bitmap) {
        items.forEachIndexed { i, item ->
            if (item.link == link) {
                item.drawable = bitmap
                item.isLoaded = true
                notifyItemChanged(i)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(ItemForNewsBinding.inflate(LayoutInflater.from(activity), parent, false))

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.binding.tvTitle.text = item.title
        holder.binding.tvDate.text = item.pubDate
        // The image is set on every bind, so a recycled row never keeps another item's picture.
        holder.binding.ivNews.setImageBitmap(item.drawable)
    }
}
