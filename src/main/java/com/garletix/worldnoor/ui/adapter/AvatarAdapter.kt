/*
 * Shows each avatar resource as a 64 dp square ImageView. A tap records the tapped position in
 * selected, rebinds every row so only that avatar stays opaque, and passes the position to
 * onChoose.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/** The avatars to choose from after sign-up (SignUpImageAndNameActivity); the chosen one is shown opaque. */
class AvatarAdapter(private val context: Context, private val avatars: ArrayList<Int>, private val onChoose: (Int) -> Unit) :
    RecyclerView.Adapter<AvatarAdapter.Holder>() {

    /** Position of the chosen avatar, -1 for none. */
    var selected = -1

    class Holder(val image: ImageView) : RecyclerView.ViewHolder(image)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        /**
         * Converts 64 dp to pixels; at density 2.0 each avatar is 128 by 128 px.
         */
        val size = (64 * context.resources.displayMetrics.density).toInt()
        return Holder(ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(size, size) })
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.image.setImageResource(avatars[position])
        // With nothing chosen, every avatar is opaque; once one is chosen, the others fade to 40%.
        holder.image.alpha = if (selected == -1 || selected == position) 1f else 0.4f
        holder.image.setOnClickListener {
            selected = holder.bindingAdapterPosition
            // The whole list is rebound because the previously chosen avatar has to fade as well.
            notifyDataSetChanged()
            onChoose(selected)
        }
    }

    override fun getItemCount() = avatars.size
}
