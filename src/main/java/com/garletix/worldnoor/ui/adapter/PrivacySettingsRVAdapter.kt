/*
 * Lists privacy settings, showing for each PrivacyOptionsResponseDatum a title looked up in
 * privacyMap by setting_type and the raw setting_value as the description. Rows are data-bound
 * item_privacy_option layouts. The holder carries no fields, so the binding is recovered from the
 * row view at bind time.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemPrivacyOptionBinding
import com.garletix.worldnoor.model.PrivacyOptionsResponseDatum

import java.util.ArrayList
import java.util.HashMap

class PrivacySettingsRVAdapter (val context : Context, val list : ArrayList<PrivacyOptionsResponseDatum>, private val privacyMap :HashMap<String, String>): RecyclerView.Adapter<PrivacySettingsRVAdapter.ViewHolder>() {


    /**
     * Overwritten by every onCreateViewHolder, so it only refers to the last row created; binding
     * therefore goes through the row view instead.
     */
    private lateinit var binding : ItemPrivacyOptionBinding
    private val layoutResID: Int
        get() = R.layout.item_privacy_option

    /**
     * view holder class for this adapter
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            layoutResID,
            parent,
            false
        )

        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = list[position]
        // getBinding returns the binding attached when DataBindingUtil inflated this row; the !!
        // relies on every holder coming from onCreateViewHolder.
        val binding = DataBindingUtil.getBinding<ItemPrivacyOptionBinding>(holder.itemView)!!

        // A setting_type missing from privacyMap gives a null title, which setText shows as empty
        // text.
        val title = privacyMap[item.setting_type]
        val privacy = item.setting_value

        binding.tvTitle.setText(title)
        binding.tvDescription.setText(privacy)

    }

    override fun getItemCount(): Int {
       return list.size
    }

    override fun getItemViewType(pos: Int): Int {
        // Just return the position
        return pos
    }
}
