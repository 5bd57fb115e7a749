/*
 * Tells DiffUtil how two conversation lists differ, so an adapter can move, insert or rebind only
 * the rows that changed.
 */
package com.garletix.worldnoor.utils.diffutils

import androidx.recyclerview.widget.DiffUtil
import com.garletix.worldnoor.model.ConversationListData

/**
 * Diff of two conversation lists: rows are the same conversation when their ids match.
 */
class ConversationListDiffUtilsCallback(private val oldList: List<ConversationListData>, private val newList: List<ConversationListData>) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // Identity is conversation_id alone, so a conversation whose other fields changed is still
        // matched to its old row.
        return oldList[oldItemPosition].conversation_id == newList[newItemPosition].conversation_id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // A matched row is rebound whenever equals on the whole item reports a difference.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }
}
