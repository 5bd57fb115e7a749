package com.garletix.worldnoor.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.garletix.worldnoor.model.Messages

/**
 * Diff of two message lists, called as (newList, oldList): messages are the same when their ids match.
 */
class MessagesDiffUtilCallback(private val newList: List<Messages>, private val oldList: List<Messages>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].id == newList[newItemPosition].id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
