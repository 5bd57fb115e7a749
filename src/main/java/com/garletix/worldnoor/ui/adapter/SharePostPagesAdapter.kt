/*
 * Lists pages as rows with a rounded profile picture and title, handing a tapped page and its
 * position to the click listener. onCreateViewHolder inflates a row with data binding, and
 * onBindViewHolder reads the page at the position once and uses it for the image, title and click
 * handler.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.RvItemPagesSharePostBinding
import com.garletix.worldnoor.model.Page
import com.garletix.worldnoor.utils.Globals

class SharePostPagesAdapter (private val pContext: Context, private val list : ArrayList<Page>,
                                private val click : OnSharedPostPageClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private lateinit var binding: RvItemPagesSharePostBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Replaces the field on each call, so onBindViewHolder fetches the binding from the
        // holder's view.
        binding= DataBindingUtil.inflate(LayoutInflater.from(pContext), getLayoutResID() ,parent,false)
        val view = binding.root
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Fills the view held by `holder`.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = DataBindingUtil.getBinding<RvItemPagesSharePostBinding>(holder.itemView)!!
        val page = list.get(position)
        Globals.setImageRounded(pContext, page.profile_picture_path.toString(), binding.ivPageImage)
        binding.tvPageName.text = page.title

        // The handler captures this page object, so a click reports the page shown at bind time.
        binding.llPageItem.setOnClickListener {
            click.onSharedPostPageClick(page, position)
        }
    }

    private fun getLayoutResID() : Int {
        return R.layout.rv_item_pages_share_post
    }

    /**
     * A distinct type per position means holders are reused only for the same position.
     */
    override fun getItemViewType(position: Int): Int = position

    inner class ViewHolder (itemView: View) : RecyclerView.ViewHolder (itemView)

    interface OnSharedPostPageClickListener {
        fun onSharedPostPageClick (item: Page, position: Int)
    }
}
