/*
 * Shows interests as tappable text rows for a nearby filter, inflating one fixed layout per row. A
 * tap sends the interest's name and id to an onInterestSelected listener, and a null list gives
 * zero rows.
 */
package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.model.Interests

class NearbyInterestsFilterAdapter(val context:Context,val list: ArrayList<Interests>?,val listener:onInterestSelected): RecyclerView.Adapter<NearbyInterestsFilterAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(getLayoutResID(), parent, false)
        return ViewHolder(
            view
        )
    }

    override fun getItemCount(): Int {
        return list?.size ?: 0
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list!! assertion relies on getItemCount: a bind only happens when the list is
        // non-null and has rows.
        holder.tvInterests.text = list!![position].name
        holder.itemView.setOnClickListener {
            listener.interestSelected(list!![position].name,list!![position].id)
        }
    }

    private fun getLayoutResID(): Int {
            return R.layout.item_interest_for_nearby_filter


    }

    /**
     * Returning the position gives every row its own view type, so holders are not reused across
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
      val tvInterests: AppCompatTextView = itemView.findViewById(R.id.tvInterests)


    }
    interface onInterestSelected{
        /**
         * The default body does nothing, so implementers may leave it out.
         */
        fun interestSelected(name:String,id:Long) {}
    }
}
