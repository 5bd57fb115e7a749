/*
 * Lists login sessions by device user agent, each with a remove button that reports the row's
 * current position and session to an optional listener. removeAt drops an entry from the list and
 * notifies the RecyclerView of that single removal.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemLoginSessionBinding
import com.garletix.worldnoor.listener.LoginSessionAdapterClickListener
import com.garletix.worldnoor.model.LoginSession

class LoginSessionAdapter(private val context: Context, private val list : ArrayList<LoginSession>)
    : RecyclerView.Adapter<LoginSessionAdapter.ViewHolder>() {

    /**
     * Set after construction; while it is null, taps on remove are ignored.
     */
    var listener: LoginSessionAdapterClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<ItemLoginSessionBinding>(LayoutInflater.from(context), R.layout.item_login_session, parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.textView.text = list[position].device_user_agent

        holder.binding.removeBtn.setOnClickListener {
            // Items may have shifted after removeAt, so read the holder's current position
            val currentPosition = holder.adapterPosition
            // NO_POSITION means the holder is not tied to a row, e.g. during its own removal
            // animation, so the tap is dropped.
            if (currentPosition != RecyclerView.NO_POSITION) {
                listener?.onLoginSessionClicked(currentPosition, list[currentPosition])
            }
        }

    }

    /**
     * Removal and notification use the same index so the shown rows stay in step with the list; an
     * out-of-range index makes list.removeAt throw.
     */
    fun removeAt(index: Int) {
        list.removeAt(index)
        notifyItemRemoved(index)
    }

    inner class ViewHolder (val binding : ItemLoginSessionBinding) : RecyclerView.ViewHolder(binding.root) {  }
}
