/*
 * Lists friends as rows the user can toggle in and out of a multi-selection, marking chosen rows
 * with a check icon and a gray background. Selection is kept on each UserFriendData.isSelected in
 * the caller's own list. Row clicks toggle it, and getSelectedMembers reads it back in one pass
 * and resets it.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemSelectGroupMembersBinding
import com.garletix.worldnoor.model.UserFriendData
import com.garletix.worldnoor.utils.Globals
import java.util.ArrayList

class SelectGroupMembersAdapter (val context: Context,val list:ArrayList<UserFriendData>) : RecyclerView.Adapter<SelectGroupMembersAdapter.ViewHolder>(){

    class ViewHolder(val binding: ItemSelectGroupMembersBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_group_members, parent, false) as ItemSelectGroupMembersBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both branches are needed because a recycled holder keeps the last row's icon and color.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (list[position].isSelected){
            holder.binding.checkIcon.visibility = View.VISIBLE
            holder.binding.llItem.setBackgroundColor(context.resources.getColor(R.color.colorGray))
        }else{
            holder.binding.checkIcon.visibility = View.GONE
            holder.binding.llItem.setBackgroundColor(context.resources.getColor(R.color.colorWhite))
        }
        holder.binding.tvTitle.text = list[position].firstname +" "+list[position].lastname
        holder.binding.tvEmail.text = list[position].email
        Globals.setImageRound(context,list[position].profile_image, holder.binding.ivLogo)
        holder.itemView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The flag is flipped first and the row is drawn from the new value, so repeated
                // taps alternate between selected and unselected.
                list[position].isSelected = !list[position].isSelected
                if (list[position].isSelected){
                    holder.binding.checkIcon.visibility = View.VISIBLE
                    holder.binding.llItem.setBackgroundColor(context.resources.getColor(R.color.colorGray))
                }else{
                    holder.binding.checkIcon.visibility= View.GONE
                    holder.binding.llItem.setBackgroundColor(context.resources.getColor(R.color.colorWhite))
                }
            }

        })
    }

    /**
     * Collects selected items in list order and clears their flags as it goes. For example, with
     * items 1 and 3 selected, the first call returns both and a second call without new taps
     * returns an empty list.
     */
    fun getSelectedMembers():ArrayList<UserFriendData>{
        val arr = ArrayList<UserFriendData>()
        for (item in list){
            if (item.isSelected){
                arr.add(item)
                item.isSelected = false
            }
        }

        return arr
    }
}
