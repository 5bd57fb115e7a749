/*
 * Connects the helper's paging scroll listener to SearchViewMoreActivity. The paging checks read
 * the activity's isLastPage and isLoading flags, and each load request goes to the activity's
 * loadSearchResults.
 */
package com.garletix.worldnoor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;



public final class PaginationScrollListener extends com.garletix.worldnoor.helper.PaginationScrollListener {
    public final SearchViewMoreActivity activity;

    public PaginationScrollListener(LinearLayoutManager layoutManager, SearchViewMoreActivity searchViewMoreActivity) {
        super(layoutManager);
        this.activity = searchViewMoreActivity;
    }

    @Override
    public final boolean isLastPage() {
        return this.activity.isLastPage;
    }

    @Override
    public final boolean isLoading() {
        return this.activity.isLoading;
    }

    @Override
    public final void loadMoreItems() {
        SearchViewMoreActivity searchActivity = this.activity;
        // Set before the request so that consumeSearchResponse appends the arriving page instead
        // of replacing the list.
        searchActivity.isLoadingMore = true;
        searchActivity.loadSearchResults(true);
    }
}
