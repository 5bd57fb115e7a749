/*
 * Lists contact groups in a RecyclerView. Each row gets the same group icon and the group's title.
 * Tapping a row opens ContactsActivity and passes the group's id under the "groupId" extra. The
 * adapter only reads the list it is given and never changes it.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ContactGroupItemBinding
import com.garletix.worldnoor.model.ContactGroupsData
import com.garletix.worldnoor.ui.activity.ContactsActivity

class ContactGroupsAdapter(private val context: Context, private val data:List<ContactGroupsData>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class VHItem(val binding: ContactGroupItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val vh: ContactGroupItemBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(
                    context
                ),
                R.layout.contact_group_item,
                parent,
                false
            )
        return VHItem(vh)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates VHItem.
        val item = holder as VHItem

        // The icon is the same drawable for every group; only the title comes from the data.
        item.binding.ivLogo.setBackgroundResource(R.drawable.ic_group)
        item.binding.tvTitle.text = data[position].title

        // Launching from the adapter's context relies on that context being able to start an
        // activity.
        item.binding.llItem.setOnClickListener {
            val intent = Intent(context, ContactsActivity::class.java)
            intent.putExtra("groupId", data[position].id)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
