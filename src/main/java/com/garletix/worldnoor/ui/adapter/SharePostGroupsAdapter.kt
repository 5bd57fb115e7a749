/*
 * Lists groups as rows with a rounded cover photo and name, passing a tapped group to the
 * listener. Rows are inflated with data binding in onCreateViewHolder and filled in
 * onBindViewHolder from myGroupsList at the bound position.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.RvItemGroupSharePostBinding
import com.garletix.worldnoor.model.Group
import com.garletix.worldnoor.utils.Globals

class SharePostGroupsAdapter(private val pContext: Context, private val myGroupsList: ArrayList<Group>, private val joinedGroupsList: ArrayList<Group>, private val listener : OnSharedPostGroupClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on every inflation, so it refers only to the newest row.
     */
    private lateinit var binding:RvItemGroupSharePostBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding= DataBindingUtil.inflate(LayoutInflater.from(pContext), getLayoutResID() ,parent,false)
        val view = binding.root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The row count, and every bound row, come from myGroupsList alone.
        return myGroupsList.size
    }

    /**
     * Binds through the binding attached to the view of `holder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The row view was inflated through DataBindingUtil, so its binding is attached and the
        // assertion holds.
        val binding = DataBindingUtil.getBinding<RvItemGroupSharePostBinding>(holder.itemView)!!
        Globals.setImageRounded(pContext,myGroupsList[position].cover_photo_path, binding.ivGroupImage)
        binding.tvGroupName.setText(myGroupsList[position].name)
        binding.llGroupItem.setOnClickListener {
            // Sends the group and the position as they were at bind time.
            listener.onSharePostGroupClick(myGroupsList[position], position)
        }
    }

    private fun getLayoutResID() : Int {
        return R.layout.rv_item_group_share_post
    }

    /**
     * Each position gets a distinct view type, so holders are never shared across positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    interface OnSharedPostGroupClickListener{
        fun onSharePostGroupClick(item : Group, position: Int);
    }
}
