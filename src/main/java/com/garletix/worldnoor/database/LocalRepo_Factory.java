/*
 * Builds LocalRepo instances for Dagger from four providers, one per DAO it needs. The providers
 * are stored at construction and read only when get runs. Each get call therefore asks every
 * provider for a value and constructs a fresh LocalRepo through newInstance, with nothing cached
 * here.
 */
package com.garletix.worldnoor.database;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.garletix.worldnoor.database.dao.NewsFeedDao;
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao;
import com.garletix.worldnoor.database.dao.UserStoriesDao;

public final class LocalRepo_Factory implements Factory<LocalRepo> {
    private final Provider<Dao> daoProvider;
    private final Provider<NewsFeedDao> newsFeedDaoProvider;
    private final Provider<UserStoriesDao> userStoriesDaoProvider;
    private final Provider<ReelsAndShortVideosDao> reelsAndShortVideosDaoProvider;

    public LocalRepo_Factory(Provider<Dao> daoProvider, Provider<NewsFeedDao> newsFeedDaoProvider, Provider<UserStoriesDao> userStoriesDaoProvider, Provider<ReelsAndShortVideosDao> reelsAndShortVideosDaoProvider) {
        this.daoProvider = daoProvider;
        this.newsFeedDaoProvider = newsFeedDaoProvider;
        this.userStoriesDaoProvider = userStoriesDaoProvider;
        this.reelsAndShortVideosDaoProvider = reelsAndShortVideosDaoProvider;
    }
    @Override
    public LocalRepo get() {
        // Values are passed in the same order as the LocalRepo constructor takes its parameters.
        return newInstance(daoProvider.get(), newsFeedDaoProvider.get(), userStoriesDaoProvider.get(), reelsAndShortVideosDaoProvider.get());
    }

    public static LocalRepo_Factory create(Provider<Dao> daoProvider, Provider<NewsFeedDao> newsFeedDaoProvider, Provider<UserStoriesDao> userStoriesDaoProvider, Provider<ReelsAndShortVideosDao> reelsAndShortVideosDaoProvider) {
        return new LocalRepo_Factory(daoProvider, newsFeedDaoProvider, userStoriesDaoProvider, reelsAndShortVideosDaoProvider);
    }

    /**
     * Static, so code that already holds the four DAOs can build a LocalRepo without going through
     * providers.
     */
    public static LocalRepo newInstance(Dao dao, NewsFeedDao newsFeedDao, UserStoriesDao userStoriesDao, ReelsAndShortVideosDao reelsAndShortVideosDao) {
        return new LocalRepo(dao, newsFeedDao, userStoriesDao, reelsAndShortVideosDao);
    }
}
