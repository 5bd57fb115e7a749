/*
 * Lists friends and lets the user pick at most one as the group's new admin, marking the chosen
 * row with a check icon and a gray background. Selection lives in each UserFriendData.isSelected
 * of the caller's list, and both binding and clicks read and write it directly. Picking a row
 * sends its id through NewAdmin before marking it. Deselecting only clears the mark and sends no
 * callback, so the receiver keeps the last id it got.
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

class SelectGroupAdminAdapter (val context: Context,val list:ArrayList<UserFriendData>,val newAdmin: NewAdmin) : RecyclerView.Adapter<SelectGroupAdminAdapter.ViewHolder>(){

    class ViewHolder(val binding: ItemSelectGroupMembersBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the host to learn the id of each newly picked row; it is never called on
     * deselection.
     */
    interface NewAdmin{
        fun newAdmin(id:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_select_group_members, parent, false) as ItemSelectGroupMembersBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Both branches set visibility and color because a recycled holder still shows the previous
     * row's state.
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
                if (list[position].isSelected){
                    list[position].isSelected= false
                    holder.binding.checkIcon.visibility= View.GONE
                    holder.binding.llItem.setBackgroundColor(context.resources.getColor(R.color.colorWhite))

                }else{
                    // If any other row is already selected, the tap only shows a toast. For
                    // example, with row 0 selected, tapping row 2 changes nothing.
                    if (isOneItemSelected()){
                        Globals.toast(context,context.getString(R.string.select_only_one))
                        return
                    }
                    newAdmin.newAdmin(list[position].id)
                    list[position].isSelected = true
                    holder.binding.checkIcon.visibility = View.VISIBLE
                    holder.binding.llItem.setBackgroundColor(context.resources.getColor(R.color.colorGray))
                }
            }

        })
    }

    /**
     * Checks every item and returns true if any is selected; the loop runs over the whole list
     * even after a match.
     */
    fun isOneItemSelected():Boolean{
        var isOneSelected = false
        for (i in 0 until list.size){
            if (list[i].isSelected){
                isOneSelected = true
            }
        }
        return isOneSelected
    }
}
