/*
 * Lists movie previews in a RecyclerView from a caller-owned list of MoviesModel. Each row loads
 * its image through Globals.setImage and shows the title. A tap reports the row's position, link
 * and title to a MovieListClickListener. The adapter keeps a reference to the list rather than a
 * copy, so changes to it need adapter notify calls.
 */
package com.garletix.worldnoor.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.garletix.worldnoor.R
import com.garletix.worldnoor.databinding.ItemMoviePreviewBinding
import com.garletix.worldnoor.model.MoviesModel
import com.garletix.worldnoor.utils.Globals

class MoviesAdapter(
    private val context: Context,
    private val movieList: ArrayList<MoviesModel>,
    var listener: MovieListClickListener
) : RecyclerView.Adapter<MoviesAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ItemMoviePreviewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.item_movie_preview,
            parent, false
        )
        return ViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The url!! assertion requires every movie to have a non-null image URL.
        Globals.setImage(context, movieList[position].url!!, holder.binding.movieImage)
        holder.binding.groupTitle.text = movieList[position].title
        // The lambda captures the position from the last bind, so it reports the index the row had
        // at that time.
        holder.itemView.setOnClickListener {
            if (listener != null) listener.onMovieClicked(
                position,
                movieList[position].link,
                movieList[position].title
            )
        }

    }

    override fun getItemCount(): Int {
        return movieList.size
    }
    inner class ViewHolder(val binding: ItemMoviePreviewBinding) :
        RecyclerView.ViewHolder(binding.root)


    interface MovieListClickListener {
        fun onMovieClicked(position: Int, link: String?, title: String?)
    }

}
