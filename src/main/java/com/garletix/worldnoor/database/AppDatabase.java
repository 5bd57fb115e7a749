package com.garletix.worldnoor.database;

import androidx.room.RoomDatabase;

import com.microsoft.clarity.oj.f;
import com.garletix.worldnoor.database.dao.NewsFeedDao;
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao;
import com.garletix.worldnoor.database.dao.UserStoriesDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract f getMessagesDao();
    public abstract com.microsoft.clarity.oj.a getChatDao();
    public abstract NewsFeedDao getNewsFeedDao();
    public abstract UserStoriesDao getUserStories();
    public abstract ReelsAndShortVideosDao getReelsAndVideos();


}
