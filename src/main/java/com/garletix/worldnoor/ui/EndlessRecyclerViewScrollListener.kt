/*
 * Calls onLoadMore with a rising page number each time a downward scroll leaves the last row of a
 * LinearLayoutManager list in view.
 */
package com.garletix.worldnoor.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Asks for the next page (1, 2, ...) when a downward scroll shows the last row. */
abstract class EndlessRecyclerViewScrollListener : RecyclerView.OnScrollListener() {
    /**
     * Pre-incremented per call, so the first load gets 2.
     */
    private var page = 1

    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val manager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        if (dy > 0 && manager.findLastVisibleItemPosition() >= manager.itemCount - 1) onLoadMore(++page, manager.itemCount, recyclerView)
    }
}
