package com.garletix.worldnoor.database;

import com.microsoft.clarity.lp.a;
import com.garletix.worldnoor.database.dao.NewsFeedDao;
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao;
import com.garletix.worldnoor.database.dao.UserStoriesDao;

public final class LocalRepo_Factory implements a<LocalRepo> {
    private final a<NewsFeedDao> newsFeedDaoProvider;
    private final a<UserStoriesDao> userStoriesDaoProvider;
    private final a<ReelsAndShortVideosDao> reelsAndShortVideosDaoProvider;

    public LocalRepo_Factory(a<NewsFeedDao> newsFeedDaoProvider, a<UserStoriesDao> userStoriesDaoProvider, a<ReelsAndShortVideosDao> reelsAndShortVideosDaoProvider) {
        this.newsFeedDaoProvider = newsFeedDaoProvider;
        this.userStoriesDaoProvider = userStoriesDaoProvider;
        this.reelsAndShortVideosDaoProvider = reelsAndShortVideosDaoProvider;
    }
    @Override
    public LocalRepo get() {
        return newInstance(newsFeedDaoProvider.get(), userStoriesDaoProvider.get(), reelsAndShortVideosDaoProvider.get());
    }

    public static LocalRepo_Factory create(a<NewsFeedDao> newsFeedDaoProvider, a<UserStoriesDao> userStoriesDaoProvider, a<ReelsAndShortVideosDao> reelsAndShortVideosDaoProvider) {
        return new LocalRepo_Factory(newsFeedDaoProvider, userStoriesDaoProvider, reelsAndShortVideosDaoProvider);
    }

    public static LocalRepo newInstance(NewsFeedDao newsFeedDao, UserStoriesDao userStoriesDao, ReelsAndShortVideosDao reelsAndShortVideosDao) {
        return new LocalRepo(newsFeedDao, userStoriesDao, reelsAndShortVideosDao);
    }
}
