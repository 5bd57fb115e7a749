/*
 * Shows a list of Academic entries, each row with a placeholder image, a degree title, a
 * graduation date and an edit control. The date may be reformatted, and an edit tap passes the
 * row's item, its position and the whole list to OnEduEditClick.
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
import com.garletix.worldnoor.databinding.ItemProfileExpandableViewBinding
import com.garletix.worldnoor.listener.OnEduEditClick
import com.garletix.worldnoor.model.Academic

import java.text.SimpleDateFormat
import java.util.Date

class AcademicAdapter(
    val context: Context,
    val list: ArrayList<Academic>, val click: OnEduEditClick, otherUserId: Int, val formateDate: Boolean
) : RecyclerView.Adapter<AcademicAdapter.ViewHolder>() {
    /**
     * Shared by all rows, so onBindViewHolder has to fetch the row's own binding before using it.
     */
    private lateinit var binding : ItemProfileExpandableViewBinding
    private var formatDate : Boolean =formateDate
    /**
     * Any nonzero value hides every row's edit control; only 0 shows it.
     */
    private var otherUserId : Int=otherUserId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
            getLayoutResID(), parent, false
        )
        val view: View = binding.root
        return ViewHolder(view)
    }
    override fun getItemCount(): Int {
        return list!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
      // The field may still hold the binding of the last row created, so each bind first takes the
      // binding attached to this holder's view.
      binding = DataBindingUtil.getBinding(holder.itemView)!!
      if(otherUserId!=0){
          binding.llEdit.visibility= View.GONE
      }else{
          binding.llEdit.visibility= View.VISIBLE
      }
            Glide.with(context)
                .load("")
                .placeholder(R.drawable.ic_launcher_new)
                .into(binding.circularImageView)
            binding.tvTitle.setText(list!![position].degree_title)
            if (formatDate) {
                // With formatting on, "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd"; any text that
                // fails to parse is shown unchanged.
                binding.tvDescription.text = list[position].graduation_date?.let { runCatching { dateFormatter(it) }.getOrDefault(it) }
            } else {
                binding.tvDescription.text = list!![position].graduation_date
            }

            binding.llEdit.setOnClickListener {
                click.onEduEditClick(list!![position], position,list)

        }
    }

    private fun dateFormatter(string: String):String{
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val simpleDateFormatNew = SimpleDateFormat("yyyy-MM-dd")
        val date:Date = simpleDateFormat.parse(string)
        val newDate= simpleDateFormatNew.format(date)
        return newDate
    }
    private fun getLayoutResID(): Int {
            return R.layout.item_profile_expandable_view
    }

    /**
     * Returning the position makes every row its own view type, so a holder is reused only at the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }
}
