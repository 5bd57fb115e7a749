/*
 * Looks up the views of one item_search_row row once, when the holder is created, so every later
 * bind reuses them. create inflates the row against the parent without attaching it, as
 * RecyclerView requires.
 */
package com.garletix.worldnoor.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R

/** One row of a search result list (item_search_row): picture, name, text and the two action buttons. */
class SearchRowHolder(view: View) : RecyclerView.ViewHolder(view) {
    val ivImage: ImageView = view.findViewById(R.id.ivImage)
    val tvName: TextView = view.findViewById(R.id.tvName)
    val tvBody: TextView = view.findViewById(R.id.tvBody)
    /**
     * The two buttons are exposed for the adapter to wire up; the holder sets no listeners on them
     * itself.
     */
    val tbLike: Button = view.findViewById(R.id.tbLike)
    val tbDisLike: Button = view.findViewById(R.id.tbDisLike)

    companion object {
        fun create(parent: ViewGroup) =
            SearchRowHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_search_row, parent, false))
    }
}
