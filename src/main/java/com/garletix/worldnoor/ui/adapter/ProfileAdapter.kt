/*
 * Backs a profile RecyclerView with two row kinds, inflated through data binding: a header at
 * position 0 and details at any other position. With getItemCount fixed at 1, only the header row
 * is created and bound.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ProfileDetailsBinding
import com.garletix.worldnoor.databinding.ProfileHeaderBinding

/**
 * View-type ids; TYPE_PROFILE_HEADER also serves as the header's position in getItemViewType.
 */
private const val TYPE_PROFILE_HEADER = 0

private const val TYPE_PROFILE_DETAILS = 1

class ProfileAdapter(
    private val pContext: Context,
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holds the binding from the most recent inflation of its layout and is replaced whenever
     * onCreateViewHolder creates a row of that type.
     */
    private lateinit var  headerBinding : ProfileHeaderBinding
    private lateinit var  detailsBinding : ProfileDetailsBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val lLayoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than TYPE_PROFILE_HEADER inflates the details layout.
        return if (viewType != TYPE_PROFILE_HEADER){
            detailsBinding = DataBindingUtil.inflate(lLayoutInflater, R.layout.profile_details, parent, false)
            ProfileDetailsHolder(detailsBinding.root)

        } else {
            headerBinding = DataBindingUtil.inflate(lLayoutInflater, R.layout.profile_header, parent, false)
            ProfileHeaderHolder(headerBinding.root)

        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(getItemViewType(position)){
            TYPE_PROFILE_HEADER -> {

            }
            TYPE_PROFILE_DETAILS ->{

            }
        }
    }

    override fun getItemCount(): Int {
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == TYPE_PROFILE_HEADER) {
            TYPE_PROFILE_HEADER
        } else TYPE_PROFILE_DETAILS

    }
    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ProfileDetailsHolder(item: View) : RecyclerView.ViewHolder(item)
    inner class ProfileHeaderHolder(item: View) : RecyclerView.ViewHolder(item)

}
