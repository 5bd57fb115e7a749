/*
 * Shows a fixed list of report reason strings as plain text rows with no click handling, where row
 * n shows list[n].
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemReportReasonBinding

class ReportReasonAdapter(val list:ArrayList<String>): RecyclerView.Adapter<ReportReasonAdapter.ViewHolder>(){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemReportReasonBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_report_reason,
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.categoryName.text=list[position]
    }

    /**
     * The binding is kept on the holder, so binding a row needs no view lookups.
     */
    inner class ViewHolder(val binding: ItemReportReasonBinding):RecyclerView.ViewHolder(binding.root)
}
