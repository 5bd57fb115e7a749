/*
 * Shows voice commands in a RecyclerView, one row per CommandsLst entry with its heading and text.
 * Rows are inflated with data binding in onCreateViewHolder. onBindViewHolder then reads the
 * binding back from the row view.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemVoiceCommandsBinding
import com.garletix.worldnoor.model.CommandsLst
import com.garletix.worldnoor.ui.fragment.settings.VoiceCommandsFragment

import java.util.ArrayList

class VoiceCommandsAdapter(private val list: ArrayList<CommandsLst>, private val context: VoiceCommandsFragment) :
    RecyclerView.Adapter<VoiceCommandsAdapter.ViewHolder>(){

    /**
     * Holds only the binding inflated most recently; binding a row uses the binding attached to
     * that row's own view instead.
     */
    private lateinit var binding : ItemVoiceCommandsBinding

    override fun getItemCount() = list.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutResId(), parent, false);
        return ViewHolder(binding.root)
    }
    override fun onBindViewHolder(holder: VoiceCommandsAdapter.ViewHolder, position: Int) {
            // The non-null assertion holds because every item view comes from
            // DataBindingUtil.inflate, which attaches its binding to the root view.
            val itemBinding = DataBindingUtil.getBinding<ItemVoiceCommandsBinding>(holder.itemView)!!
            itemBinding.tvName.text = list[position].heading
            itemBinding.tvDistance.text = list[position].text
    }
    private fun getLayoutResId(): Int {
        return R.layout.item_voice_commands;
    }
    // Every position gets its own view type
    override fun getItemViewType(position: Int): Int {
        // With a distinct type per row, RecyclerView reuses a holder only at its own position, so
        // onCreateViewHolder runs once for each new position.
        return position
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
