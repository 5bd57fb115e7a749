/*
 * Binds a list of TownhallDatum entries to item_townhall rows, showing title, counts, election
 * text, and cover and profile images. onCreateViewHolder inflates a data-binding layout, and
 * onBindViewHolder gets that binding back from the holder's itemView, so each row fills its own
 * views. Glide loads both images with center cropping, using the constructor's context.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemTownhallBinding
import com.garletix.worldnoor.model.TownhallDatum

import java.util.ArrayList

class TownHallAdapter(
    val context: Context,
    val list: ArrayList<TownhallDatum>
) : RecyclerView.Adapter<TownHallAdapter.ViewHolder>() {

    /**
     * Reassigned on every onCreateViewHolder; onBindViewHolder fills the holder's own binding.
     */
    private lateinit var binding : ItemTownhallBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflating through DataBindingUtil attaches the binding to its root view, which the
        // getBinding call in onBindViewHolder relies on.
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResID(), parent, false)

        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {

        return list.size


    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val town: TownhallDatum = list[position]
        // The !! assumes itemView came from data-binding inflation in onCreateViewHolder. A view
        // inflated any other way yields null here.
        val binding: ItemTownhallBinding = DataBindingUtil.getBinding(holder.itemView)!!

        binding.tvTitle.text = town.designation
        // Counts become labels, e.g. a page_like_count of 12 gives "Likes: 12". The follower count
        // goes into the comments-count view.
        binding.tvLikes.text = "Likes: " + town.page_like_count
        binding.tvCommentsCount.text = "Followers: " + town.page_follower_counts
        binding.tvName.text = town.page_title
        binding.tvName2.text = town.page_title
        binding.tvDescription.text = town.page_description
        binding.tvElectedIn.text = "Elected In " + town.elected_in
        binding.tvElectedIn.text = "Elected In " + town.elected_in
        // For example, image 3 and video 1 give "3 Images" and "1 Videos", while the reviews label
        // is fixed at 0.
        binding.btnPhotos.text = "${town.image} Images"
        binding.btnVideos.text = "${town.video} Videos"
        binding.btnReviews.text = "0 Reviews"

        // Glide is tied to the constructor's context, so these loads follow that context's
        // lifecycle.
        Glide.with(context)
            .load(list[position].page_cover_image)
            .centerCrop()
            .into(binding.ivBanner)

        Glide.with(context)
            .load(list[position].page_profile_image)
            .centerCrop()
            .into(binding.civProfile)

    }

    // Each position gets its own view type, so item views are never recycled across positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

    private fun getLayoutResID(): Int {
        return R.layout.item_townhall
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
