/*
 * Fills a RecyclerView with weather forecasts, one row per Forecasts entry showing an icon, the
 * day and the high and low temperatures. Each holder keeps its binding, so binding a row sets the
 * views directly without looking the binding up.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.LayoutWeatherItemBinding
import com.garletix.worldnoor.model.Forecasts
import com.garletix.worldnoor.utils.Globals
import com.garletix.worldnoor.utils.getWeatherImageUrl

import java.util.ArrayList

class WeatherAdapter(private val context: Context, private val list: ArrayList<Forecasts>)
    : RecyclerView.Adapter<WeatherAdapter.VHItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VHItem {
        val binding = DataBindingUtil.inflate<LayoutWeatherItemBinding>(
            LayoutInflater.from(parent.context), R.layout.layout_weather_item, parent, false)
        return VHItem(binding)
    }

    override fun getItemCount(): Int {
        return list.size
    }
    override fun onBindViewHolder(holder: VHItem, position: Int) {
        // The icon is loaded from a URL that getWeatherImageUrl builds from the forecast's code,
        // through the app's Globals helper.
        Globals.setImageWithoutLoader(context, getWeatherImageUrl(list[position].code), holder.weatherItemBinding.weatherIcon)
        holder.weatherItemBinding.tvTempDay.text=list[position].day
        holder.weatherItemBinding.tvUpperTemp.text="${list[position].high}°"
        // A degree sign is appended to each value, so a high of 31 shows as "31°".
        holder.weatherItemBinding.tvLowerTemp.text="${list[position].low}°"
    }
    inner class VHItem(val weatherItemBinding: LayoutWeatherItemBinding): RecyclerView.ViewHolder(weatherItemBinding.root)

}
