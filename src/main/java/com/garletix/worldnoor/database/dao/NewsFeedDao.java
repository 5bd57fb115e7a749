package com.garletix.worldnoor.database.dao;

import com.microsoft.clarity.fo.i;
import com.microsoft.clarity.mp.y;
import com.microsoft.clarity.qp.d;
import com.garletix.worldnoor.database.entity.NewsFeed;

import java.util.List;

public interface NewsFeedDao {
    i<List<NewsFeed>> getNewsFeed(); // Observable to get newsfeed
    List<NewsFeed> getUnloadedFeedItemsLimited();
    Object getRemainingUnloadedItemCount(d<? super Integer> continuation);
    Object getLoadedItemCount(d<? super Integer> continuation);
    Object updateFeedItems(List<NewsFeed> newsFeedItems, d<? super y> continuation);
    void deleteLoadedPosts();
    void deleteNewsFeed();
    void insertNewsFeed(List<NewsFeed> newsFeed);

    /**
     * Replaces all cached news feed rows
     */
    default void deleteAndInsertNewsFeed(List<NewsFeed> newsFeed) {
        // Delete runs before insert, so the new rows survive. Swapping the two calls would wipe
        // the fresh data. An empty list leaves the cache with no rows at all.
        deleteNewsFeed();
        insertNewsFeed(newsFeed);
    }

    boolean hasNewsFeed();


}
