package com.garletix.worldnoor.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.microsoft.clarity.dk.b0;

/**
 * Paging state is read from and set on the activity. a() reports isLastPage and b() reports
 * isLoading. c() sets isLoadingMore before requesting the next page with loadMore true.
 */
public final class PaginationScrollListener extends b0 {
    public final SearchViewMoreActivity activity;

    public PaginationScrollListener(LinearLayoutManager layoutManager, SearchViewMoreActivity searchViewMoreActivity) {
        super(layoutManager);
        this.activity = searchViewMoreActivity;
    }

    @Override
    public final boolean a() {
        return this.activity.isLastPage;
    }

    @Override
    public final boolean b() {
        return this.activity.isLoading;
    }

    @Override
    public final void c() {
        SearchViewMoreActivity searchActivity = this.activity;
        searchActivity.isLoadingMore = true;
        searchActivity.loadSearchResults(true);
    }
}
