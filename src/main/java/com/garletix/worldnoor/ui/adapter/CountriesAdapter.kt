/*
 * Lists countries by name, and a tap on a row passes its CountriesDatum to the
 * OnCountrySelectListener. Each position has its own view type, so each row gets its own holder
 * instead of reusing another position's views. Rows are data-bound, and onBindViewHolder gets each
 * row's binding back from its root view.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemCountriesBinding
import com.garletix.worldnoor.listener.OnCountrySelectListener
import com.garletix.worldnoor.model.CountriesDatum

class CountriesAdapter(
    val context: Context,
    val list: ArrayList<CountriesDatum>,
    val click: OnCountrySelectListener
) :
    RecyclerView.Adapter<CountriesAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * This is overwritten on every onCreateViewHolder call, so it only refers to the most recently
     * inflated row.
     */
    lateinit var binding: ItemCountriesBinding

    /**
     * Uses the parent's context rather than the constructor's context for inflation.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(
                parent.context
            ), getLayoutResID(), parent, false
        )
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Reads the binding attached to this holder's view, not the shared field, which may belong
        // to another row. The non-null assertion relies on every row view coming from
        // DataBindingUtil.inflate.
        val binding = DataBindingUtil.getBinding<ItemCountriesBinding>(holder.itemView)!!

        binding.tvCountryName.text = list[position].name

        // The click passes the item at the position captured when the row was bound.
        binding.item.setOnClickListener {
            click.onCountriesSelectListener(list[position])
        }

    }

    @LayoutRes
    private fun getLayoutResID(): Int {
        return R.layout.item_countries
    }

    // Every row gets its own view type, so views are not shared between positions
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
