/*
 * Lists interest names in a country-row layout; the binding is attached to each row's root view at
 * inflation and looked up again from itemView at bind time.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemCountriesBinding
import com.garletix.worldnoor.model.Interests

class MetaInterestsAdapter(val context: Context, val list: ArrayList<Interests>) : RecyclerView.Adapter<MetaInterestsAdapter.ViewHolder>() {
    /**
     * Holds only the most recently inflated row; binding reads go through
     * DataBindingUtil.getBinding instead.
     */
    lateinit var binding: ItemCountriesBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
         binding = DataBindingUtil.inflate<ItemCountriesBinding>(LayoutInflater.from(parent.context), getLayoutResID(), parent, false)
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Returns early without binding if the item view carries no data binding.
        val rowBinding = DataBindingUtil.getBinding<ItemCountriesBinding>(holder.itemView) ?: return
        rowBinding.tvCountryName.setText(list[position].name)
        rowBinding.item.setOnClickListener { }
    }

    private fun getLayoutResID(): Int {
        return R.layout.item_countries
    }

    /**
     * Every position gets its own view type, so rows are only recycled for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
