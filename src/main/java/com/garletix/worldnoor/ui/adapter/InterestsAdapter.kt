/*
 * Lists interest names using the item_places row layout. Tapping a row passes the interest, its
 * position and that row's selection icon to OnUpdateInterestsClick, which handles the selection.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.listener.OnUpdateInterestsClick
import com.garletix.worldnoor.model.Interests

class InterestsAdapter(
    val context: Context,
    val list: ArrayList<Interests>,
    val multipleTap: OnUpdateInterestsClick,

    ) : RecyclerView.Adapter<InterestsAdapter.ViewHolder>()
{

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(layoutResID, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
       return list.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item: ConstraintLayout =itemView.findViewById(R.id.item)
        val tvName : AppCompatTextView=itemView.findViewById(R.id.tvName)
        val ivSelected : AppCompatImageView = itemView.findViewById(R.id.ivSelected)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int)
    {
        // Only the name is bound here. The adapter itself never changes ivSelected, so its look is
        // whatever the listener last set.
        holder.tvName.text=list[position].name

        holder.item.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?)
            {
                // The position is captured when the row is bound. The icon view is passed directly
                // so the listener can change that row's selection mark.
                multipleTap.onInterestMultipleSelect(
                    list[position],
                    position,
                    holder.ivSelected
                )


            }
        })
    }




    private val layoutResID: Int
        get() = R.layout.item_places

    /**
     * Each position is its own view type, so a holder is never reused for another position. This
     * keeps any selection mark the listener set on ivSelected attached to the right row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
