/*
 * Shows a user's saved places in a data-bound list, one row each with the place name and address.
 * The same adapter serves both the user's own profile and other users' profiles: otherUserId
 * decides whether the edit control appears. A tap on that control hands the place, its position
 * and the whole list to the OnPlaceEditClick callback.
 */
package com.garletix.worldnoor.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemProfileExpandableViewBinding
import com.garletix.worldnoor.listener.OnPlaceEditClick
import com.garletix.worldnoor.model.Places

class PlacesAdapter(val context: Context, val list: ArrayList<Places>, val click: OnPlaceEditClick,private var otherUserId:Int) :
    RecyclerView.Adapter<PlacesAdapter.ViewHolder>() {


    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Set only to the latest inflated row's binding; each row's binding is looked up from its
     * holder in onBindViewHolder.
     */
    private lateinit var binding: ItemProfileExpandableViewBinding


    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = DataBindingUtil.inflate<ViewDataBinding>(
            inflater, getLayoutResID(), parent, false
        ) as ItemProfileExpandableViewBinding
        return ViewHolder(binding.root)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val binding = DataBindingUtil.getBinding<ItemProfileExpandableViewBinding>(holder.itemView)!!

        // An otherUserId of 0 shows the edit control; any other value, such as 42, hides it.
        if(otherUserId!=0){
            binding.llEdit.visibility= View.GONE
        }else{
            binding.llEdit.visibility= View.VISIBLE
        }

        Glide.with(context).load("").placeholder(R.drawable.ic_launcher_new)
            .into(binding.circularImageView)

        binding.tvTitle.text = list[position].place
        binding.tvDescription.text = list[position].address

        binding.llEdit.setOnClickListener {
            // The callback receives the same list instance the adapter reads from, along with the
            // position captured when this row was bound.
            click.onPlaceEditClick(list[position],position,list)
        }
    }

    private fun getLayoutResID(): Int {
        return R.layout.item_profile_expandable_view
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
