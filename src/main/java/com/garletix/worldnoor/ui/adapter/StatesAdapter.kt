/*
 * Lists states by name in the countries row layout and passes a tapped state to the
 * OnStateClickListener. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder
 * from list at the bound position.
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
import com.garletix.worldnoor.listener.OnStateClickListener
import com.garletix.worldnoor.model.StatesDatum

class StatesAdapter (val context: Context, val list : ArrayList<StatesDatum>, val click: OnStateClickListener) : RecyclerView.Adapter<StatesAdapter.ViewHolder>(){

    lateinit var binding: ItemCountriesBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflates with the parent's context rather than the context property.
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResID(), parent, false)
        val view = binding.root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Writes to the view bound to `holder`.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        // Fetches this row's own binding, since the binding field only refers to the latest
        // inflated row.
        val itemBinding = DataBindingUtil.getBinding<ItemCountriesBinding>(holder.itemView)!!

        itemBinding.tvCountryName.text = list[position].name

        itemBinding.item.setOnClickListener {
            // Only the state is reported, and the position is not passed.
            click.onStateSelectListener (list[position])
        }

    }

    private fun getLayoutResID() = R.layout.item_countries

    override fun getItemViewType(position: Int): Int = position

    inner class ViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
}
