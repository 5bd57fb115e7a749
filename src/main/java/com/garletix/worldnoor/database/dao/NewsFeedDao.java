/*
 * Declares the data-access operations for cached news feed rows. Reads come back as an RxJava
 * Single or as blocking calls, and the methods that take a Continuation and return Object are
 * Kotlin-coroutine style entry points. The default method below builds a full replace out of two
 * of the abstract calls.
 */
package com.garletix.worldnoor.database.dao;

import io.reactivex.Single;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.garletix.worldnoor.database.entity.NewsFeed;

import java.util.List;

public interface NewsFeedDao {
    Single<List<NewsFeed>> getNewsFeed(); // Observable to get newsfeed
    List<NewsFeed> getUnloadedFeedItemsLimited();
    Object getRemainingUnloadedItemCount(Continuation<? super Integer> continuation);
    Object getLoadedItemCount(Continuation<? super Integer> continuation);
    Object updateFeedItems(List<NewsFeed> newsFeedItems, Continuation<? super Unit> continuation);
    void deleteLoadedPosts();
    void deleteNewsFeed();
    void insertNewsFeed(List<NewsFeed> newsFeed);

    /**
     * Replaces all cached news feed rows
     */
    default void deleteAndInsertNewsFeed(List<NewsFeed> newsFeed) {
        // Deleting comes first so that the inserted list becomes the entire table; reversing the
        // two calls would wipe the rows just written.
        deleteNewsFeed();
        insertNewsFeed(newsFeed);
    }

    boolean hasNewsFeed();


}
