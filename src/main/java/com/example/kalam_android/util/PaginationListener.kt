/*
 * Asks the host for another page when the user scrolls a vertical list back to the top. On each
 * scroll event, onScrolled reads the counts and first visible position from the
 * LinearLayoutManager. It then calls loadMoreItems only if the subclass reports it is neither
 * loading nor on its first page.
 */
package com.example.kalam_android.util

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garletix.worldnoor.utils.D

/**
 * This class is an abstract class to handle scrolling listener for pagination
 */
abstract class PaginationListener(private var layoutManager: LinearLayoutManager) :
    RecyclerView.OnScrollListener() {
    private val TAG = this.javaClass.simpleName
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val visibleItemCount = layoutManager.childCount
        val totalItemCount = layoutManager.itemCount
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        // All four checks must pass: for example childCount 10, itemCount 25 and first visible 0
        // loads. An empty list reports RecyclerView.NO_POSITION (-1) and never loads. Every scroll
        // event at the top repeats this test, so only isLoading stops duplicate requests.
        if (!this.isLoading()
            && !this.isFirstPage()
            && firstVisibleItemPosition == 0
            && totalItemCount >= visibleItemCount
        ) {
            D.d("isDataLoading", "true")
            loadMoreItems()
        }
    }

    protected abstract fun loadMoreItems()
    abstract fun isFirstPage(): Boolean
    abstract fun isLoading(): Boolean
}
