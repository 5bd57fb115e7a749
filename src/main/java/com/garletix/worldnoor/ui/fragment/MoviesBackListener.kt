/*
 * Single callback a host implements to handle a back press.
 */
package com.garletix.worldnoor.ui.fragment

interface MoviesBackListener {
    fun onMoviesBackPressed()
}
