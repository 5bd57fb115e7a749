/*
 * Lists CountriesDatum entries by name and passes the tapped entry to OnCitySelectListener. Each
 * holder's binding is recovered from its itemView at bind time. Because the view type equals the
 * position, every row gets its own holder type.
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
import com.garletix.worldnoor.model.CountriesDatum

class CitiesAdapter(
    val context: Context,
    val list: ArrayList<CountriesDatum>,
    val click: OnCitySelectListener

) : RecyclerView.Adapter<CitiesAdapter.ViewHolder>() {
    /**
     * Overwritten by every onCreateViewHolder call, so it only refers to the most recently created
     * row. Binding does not read it.
     */
    lateinit var binding: ItemCountriesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutResID,
            parent,
            false
        )
        return ViewHolder(binding.root)


    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Using the position as the view type keeps holders from being reused across positions, so
        // every row inflates its own view.
        return position

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getBinding finds the binding because the view was inflated through DataBindingUtil. The
        // !! throws if it was not.
        val binding = DataBindingUtil.getBinding<ItemCountriesBinding>(holder.itemView)!!
        binding.tvCountryName.text = list[position].name
        binding.item.setOnClickListener {
            // Reads list[position] when the tap happens, passing whatever entry is at that index
            // at that moment.
            click.onCitySelectListener(list[position])
        }
    }

    @get:LayoutRes
    private val layoutResID: Int
        get() {

            return R.layout.item_countries
        }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    interface OnCitySelectListener {
        fun onCitySelectListener(item: CountriesDatum)
    }

}
