/*
 * Lists contacts as rows showing a rounded profile image and full name, and reports a tapped row
 * to the listener. RecyclerView inflates each row through data binding in onCreateViewHolder, then
 * onBindViewHolder fills it from the list entry at that position.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.RvItemContactsSharePostBinding
import com.garletix.worldnoor.model.ContactsData
import com.garletix.worldnoor.utils.Globals

class SharePostContactsAdapter(private val pContext: Context, private val list: List<ContactsData>, private val listener : OnSharedPostContactClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only holds the last inflated row's binding, so binding looks up each row's own.
     */
    private lateinit var binding:RvItemContactsSharePostBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding= DataBindingUtil.inflate(LayoutInflater.from(pContext), getLayoutResID() ,parent,false)
        val view = binding.root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Writes into the binding of the view held by `holder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<RvItemContactsSharePostBinding>(holder.itemView)!!
        Globals.setImageRounded(pContext, list[position].profile_image.toString(), binding.ivContactImage)
        // The names join with one space, so "Ana" and "Lee" become "Ana Lee".
        binding.tvContactName.setText(list[position].firstname + " " + list[position].lastname)
        binding.llContactsItem.setOnClickListener {
            // Uses the position captured at bind time to pick the list entry.
            listener.onSharePostContactClick(list[position], position)
        }
    }

    private fun getLayoutResID() : Int {
        return R.layout.rv_item_contacts_share_post
    }

    /**
     * Each position is its own view type, so a holder is reused only at its own position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    interface OnSharedPostContactClickListener{
        fun onSharePostContactClick(item : ContactsData, position: Int);
    }
}
