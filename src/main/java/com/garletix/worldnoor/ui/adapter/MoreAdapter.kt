/*
 * Shows a fixed seven-day weather list in a RecyclerView, one row per day name. Each row is
 * inflated with data binding and filled by position from parallel arrays of day names and high and
 * low temperatures. A click listener can be stored through setClickListener or the public
 * property.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.LayoutWeatherItemBinding
import com.garletix.worldnoor.ui.fragment.MoreAdapterClickListener

class MoreAdapter(private val context: Context) : RecyclerView.Adapter<MoreAdapter.VHItem>() {

    var listener: MoreAdapterClickListener? = null

    // weather logo for each day of the week
    var weatherLogo = arrayOf(
        R.drawable.ic_about_weather,
        R.drawable.ic_about_weather,
        R.drawable.ic_about_weather,
        R.drawable.ic_about_weather,
        R.drawable.ic_about_weather,
        R.drawable.ic_about_weather,
        R.drawable.ic_about_weather
    )

    // the array contain day of the week
    var tempDays = arrayOf("Today", "Wed", "Thu", "Fri", "Sat", "Sun", "Mon")

    // the upper range of temperature for each day of the week
    var upperTemp = arrayOf("97", "96", "97", "92", "94", "93", "88")

    // the Lower range of temperature for each day of the week
    var lowerTemp = arrayOf("71", "73", "70", "72", "69", "70", "69")

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHItem {
        // With attachToRoot false, the RecyclerView adds the inflated view itself.
        val weaherItemBinding: LayoutWeatherItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.layout_weather_item, parent, false
        )
        return VHItem(weaherItemBinding)
    }

    /**
     * Reads the same index from three parallel arrays, so position 0 shows Today, 97 and 71. For
     * this reason upperTemp and lowerTemp must be at least as long as tempDays.
     */
    override fun onBindViewHolder(holder: VHItem, position: Int) {
        holder.weatherItemBinding.tvTempDay.text = tempDays[position]
        holder.weatherItemBinding.tvUpperTemp.text = upperTemp[position]
        holder.weatherItemBinding.tvLowerTemp.text = lowerTemp[position]
    }

    override fun getItemCount(): Int {
        // The row count comes only from tempDays, which holds seven entries.
        return tempDays.size
    }

    fun setClickListener(listener: MoreAdapterClickListener) {
        this.listener = listener
    }


    inner class VHItem(val weatherItemBinding: LayoutWeatherItemBinding) :
        RecyclerView.ViewHolder(weatherItemBinding.root)
}
