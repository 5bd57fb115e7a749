/*
 * Shows competitions in a RecyclerView and gives each row one of three button states: subscribe,
 * subscribe disabled or unsubscribe. The constructor derives every item's button_state from
 * has_joined. subscribeAt and unsubscribeAll change has_joined and button_state on the shared
 * Competition objects in place, then call notifyDataSetChanged so that onBindViewHolder reads the
 * new state. Row taps and button taps go to the optional listener.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemCompetitionBinding
import com.garletix.worldnoor.model.Competition

class CompetitionAdapter(
    private val context: Context,
    private val list: ArrayList<Competition>
) :
    RecyclerView.Adapter<CompetitionAdapter.ViewHolder>() {

    /**
     * While this is null, taps on rows and buttons do nothing.
     */
    var listener: CompetitionAdapterClickListener? = null

    init {
        // The last joined competition gets the unsubscribe button, all others are disabled
        var index = -1
        var reserved = false
        // The scan runs to the end of the list, so index ends at the last joined position. For
        // example, joined flags at 1 and 3 give index 3, so items 0, 1 and 2 become disabled.
        list.forEachIndexed { i, competition ->
            if (competition.has_joined) {
                reserved = true
                index = i
            }
        }
        // When no item has joined, including an empty list, every item falls to the enabled
        // branch.
        if (reserved) {
            list.forEachIndexed { i, competition ->
                if (i == index)
                    competition.button_state = STATE_UNSUBSCRIBE
                else
                    competition.button_state = STATE_SUBSCRIBE_DISABLE
            }
        }
        else {
            list.forEach {competition ->
                competition.button_state = STATE_SUBSCRIBE_ENABLE
            }
        }
    }

    interface CompetitionAdapterClickListener {
        fun onSubscribeClicked(position: Int)
        fun onUnSubscribeClicked(position: Int)
        fun onCompetitionClicked(competition: Competition, position: Int)
    }

    /**
     * Holds the binding so that onBindViewHolder can reach the row's views directly.
     */
    inner class ViewHolder(val binding: ItemCompetitionBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemCompetitionBinding = DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.item_competition, parent, false
        )

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvEventName.text = list[position].name
        holder.binding.tvEventDescription.text = list[position].short_description

        // The row, subscribe and unsubscribe taps all call onCompetitionClicked with the item and
        // the position captured at bind time.
        holder.itemView.setOnClickListener {
            listener?.let {
                it.onCompetitionClicked(list[position], position)
            }
        }
        holder.binding.btnSubscribe.setOnClickListener {
            listener?.let {
                it.onCompetitionClicked(list[position], position)
            }
        }
        holder.binding.btnUnsubscribe.setOnClickListener {
            listener?.let {
                it.onCompetitionClicked(list[position], position)
            }
        }
        // Each state shows exactly one of the three buttons and hides the other two.
        when (list[position].button_state) {
            STATE_SUBSCRIBE_ENABLE -> {
                holder.binding.btnSubscribe.visibility = View.VISIBLE
                holder.binding.btnUnsubscribe.visibility = View.GONE
                holder.binding.btnSubscribeDisable.visibility = View.GONE
            }

            STATE_SUBSCRIBE_DISABLE -> {
                holder.binding.btnSubscribe.visibility = View.GONE
                holder.binding.btnUnsubscribe.visibility = View.GONE
                holder.binding.btnSubscribeDisable.visibility = View.VISIBLE
            }

            STATE_UNSUBSCRIBE -> {
                holder.binding.btnSubscribe.visibility = View.GONE
                holder.binding.btnUnsubscribe.visibility = View.VISIBLE
                holder.binding.btnSubscribeDisable.visibility = View.GONE
            }
        }



    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns true at the first joined item; an empty list gives false.
     */
    fun hasUserJoinedACompetition(): Boolean {
        list.forEach {competition ->
            if(competition.has_joined)
                return true
        }
        return false
    }

    /**
     * Clears every join, so all rows go back to an enabled subscribe button.
     */
    fun unsubscribeAll() {
        list.forEach {competition ->
            competition.button_state = STATE_SUBSCRIBE_ENABLE
            competition.has_joined = false
        }
        notifyDataSetChanged()
    }

    /**
     * Marks only the item at position as joined, and the rest are disabled. A position outside the
     * list matches no index, so every item ends up disabled and unjoined.
     */
    fun subscribeAt(position: Int) {
        list.forEachIndexed { i, competition ->
            if (i == position) {
                competition.has_joined = true
                competition.button_state = STATE_UNSUBSCRIBE
            }
            else {
                competition.has_joined = false
                competition.button_state = STATE_SUBSCRIBE_DISABLE
            }
        }
        notifyDataSetChanged()
    }
}
