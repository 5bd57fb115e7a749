/*
 * Lists scored activities with the points each is worth, using a data-bound row whose binding is
 * kept on the ViewHolder. The context passed in must be a BaseActivity, because the singular and
 * plural point labels are fetched through it on every bind.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemPointScoringBinding
import com.garletix.worldnoor.utils.BaseActivity

/**
 * context is cast to BaseActivity in onBindViewHolder, so any other Context type throws
 * ClassCastException when a row is bound.
 */
class PointScoringAdapter(private val context: Context, val list: ArrayList<com.garletix.worldnoor.viewmodel.Activity>) :
    RecyclerView.Adapter<PointScoringAdapter.ViewHolder>() {

    inner class ViewHolder(val binding: ItemPointScoringBinding) :
        RecyclerView.ViewHolder(binding.root)


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(context)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, R.layout.item_point_scoring, parent, false
        ) as ItemPointScoringBinding
        return ViewHolder(binding)

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.tvEventName.text = list[position].activity_name
        holder.binding.tvEventDescription.text = list[position].activity_name

        // A count of exactly 1 uses the singular label, giving "1 " plus text_point; any other
        // count, including 0 or 5, uses text_points.
        if (list[position].points == 1) {
            holder.binding.tvPoint.text =
                "${list[position].points} " + (context as BaseActivity).getString(R.string.text_point)
        } else {
            holder.binding.tvPoint.text =
                "${list[position].points} " + (context as BaseActivity).getString(R.string.text_points)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


}
