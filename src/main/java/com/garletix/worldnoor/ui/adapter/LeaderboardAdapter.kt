/*
 * Renders a leaderboard as one header row followed by one row per score, so adapter positions are
 * offset by one from list indices. getItemViewType marks position 0 as TYPE_HEADER and every other
 * position as TYPE_BODY, and onCreateViewHolder inflates the matching layout. onBindViewHolder
 * fills only body rows, comparing each score's user_id with the signed-in user's id to highlight
 * that user's row.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemLeaderboardBinding
import com.garletix.worldnoor.databinding.ItemLeaderboardHeaderBinding
import com.garletix.worldnoor.model.LeaderBoardScore
import com.garletix.worldnoor.utils.BaseActivity
import com.garletix.worldnoor.utils.Globals

class LeaderboardAdapter(val context: Context, val list: ArrayList<LeaderBoardScore>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_HEADER) {
            val binding = DataBindingUtil.inflate<ItemLeaderboardHeaderBinding>(LayoutInflater.from(context), R.layout.item_leaderboard_header, parent, false)
            return LeaderboardHeaderViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ItemLeaderboardBinding>(LayoutInflater.from(context), R.layout.item_leaderboard, parent, false)
            return LeaderboardItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // The extra row is the header: a list of 3 scores yields 4 rows, and an empty list still
        // shows the header.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows need no data, so only body rows are bound; body position p reads list[p -
        // 1], e.g. position 2 shows list[1].
        if (getItemViewType(position) == TYPE_BODY) {
            val itemHolder = holder as LeaderboardItemViewHolder
            itemHolder.binding.tvName.text = list[position - 1].name
            val url = list[position-1].profile_image
            Globals.setImageWithoutLoader(context,url,itemHolder.binding.ivProfile)
            // Location shows "city country" only when both are non-null, and is cleared otherwise
            // so a recycled row keeps no old text.
            if (list[position - 1].city != null && list[position - 1].country != null) {
                itemHolder.binding.tvLocation.text = list[position - 1].city.toString() + " " + list[position - 1].country.toString()
            } else itemHolder.binding.tvLocation.text = ""
            itemHolder.binding.tvRank.text = list[position - 1].rank
            itemHolder.binding.tvPoints.text =list[position - 1].score
            // Requires the context to be a BaseActivity, otherwise the cast throws; the user id is
            // turned into a string so it can match user_id.
            if (list[position - 1].user_id == (context as BaseActivity).sharedPrefsHelper.getUserId().toString()) {
                itemHolder.binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.theme_blue_new))
                itemHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.dark_white))
                itemHolder.binding.tvLocation.setTextColor(ContextCompat.getColor(context, R.color.dark_white))
                itemHolder.binding.tvRank.setTextColor(ContextCompat.getColor(context, R.color.dark_white))
                itemHolder.binding.tvPoints.setTextColor(ContextCompat.getColor(context, R.color.dark_white))
            } else {
                itemHolder.binding.root.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_white))
                itemHolder.binding.tvName.setTextColor(ContextCompat.getColor(context, R.color.colorBlack))
                itemHolder.binding.tvLocation.setTextColor(ContextCompat.getColor(context, R.color.theme_gold_new))
                itemHolder.binding.tvRank.setTextColor(ContextCompat.getColor(context, R.color.theme_blue_new))
                itemHolder.binding.tvPoints.setTextColor(ContextCompat.getColor(context, R.color.theme_blue_new))
            }

        }
    }

    /**
     * Position 0 is always the header, whatever the list holds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_BODY
        }
    }

    inner class LeaderboardItemViewHolder(val binding: ItemLeaderboardBinding) : RecyclerView.ViewHolder(binding.root)
    inner class LeaderboardHeaderViewHolder(val binding: ItemLeaderboardHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
