/*
 * Lists Gmail contacts by email address and lets the user tick several of them. The selection is
 * kept in each model's isSelected flag, so it survives row recycling, and
 * getListOfSelectedContacts reads it back out.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemGmailContactBinding
import com.garletix.worldnoor.model.GmailContactModel

class GmailContactsAdapter (
    val context: Context,
val list: ArrayList<GmailContactModel>
) : RecyclerView.Adapter<GmailContactsAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder( DataBindingUtil.inflate<ItemGmailContactBinding>(LayoutInflater.from(parent.context), getLayoutResID(), parent, false) as ItemGmailContactBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: GmailContactsAdapter.ViewHolder, position: Int) {
        holder.binding.tvEmail.text = list[position].email
        // The tick icon is set on every bind because recycled rows would otherwise keep the icon
        // state of another contact.
        if (list[position].isSelected){
            holder.binding.ivSelected.visibility = View.VISIBLE
        }
        else{
            holder.binding.ivSelected.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            // Flipping the flag on the model and calling notifyItemChanged rebinds only this row,
            // so its icon follows the new state.
            list[position].isSelected = !list[position].isSelected
            notifyItemChanged(position)
        }
    }
    fun getListOfSelectedContacts():ArrayList<GmailContactModel>{
        // Returns a new list holding the same model objects in list order, or an empty list when
        // nothing is ticked.
        var selectedContacts = ArrayList<GmailContactModel>()
        list.forEach {
            if (it.isSelected){
                selectedContacts.add(it)
            }
        }
        return selectedContacts
    }
    private fun getLayoutResID(): Int {
        return R.layout.item_gmail_contact
    }


    inner class ViewHolder( val binding: ItemGmailContactBinding) :
        RecyclerView.ViewHolder(
            binding.root
        )

}
