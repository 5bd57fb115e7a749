/*
 * Calls loadMoreItems once the list is scrolled up to its first item, using the same test as
 * PaginationListener. The subclass supplies the loading and first-page flags that gate the call.
 * Here loadMoreItems runs before the D.d call, not after it.
 */
package com.example.kalam_android.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.utils.D

/**
 * This class is an abstract class to handle scrolling listener for pagination
 */
abstract class PaginationScrollUpListener(private var layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private val TAG = this.javaClass.simpleName
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // loadMoreItems should make isLoading return true before the next scroll event, or
        // reaching position 0 again triggers a second load. For example, with 8 children, 40 items
        // and first visible 0, the call fires.
        if (!this.isLoading()
            && !this.isFirstPage()
            && firstVisibleItemPosition == 0
            && totalItemCount >= visibleItemCount
        ) {
            loadMoreItems()
            D.d("isDataLoading", "true")
        }
    }

    protected abstract fun loadMoreItems()
    abstract fun isFirstPage(): Boolean
    abstract fun isLoading(): Boolean
}
