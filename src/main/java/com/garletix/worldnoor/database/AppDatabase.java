/*
 * Declares the data-access objects the Room database hands out, one abstract getter per DAO;
 * Room's generated subclass supplies each getter's body, and callers fetch DAOs through these.
 */
package com.garletix.worldnoor.database;

import androidx.room.RoomDatabase;

import com.garletix.worldnoor.database.dao.MessagesDao;
import com.garletix.worldnoor.database.dao.NewsFeedDao;
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao;
import com.garletix.worldnoor.database.dao.UserStoriesDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract MessagesDao getMessagesDao();
    public abstract Dao getChatDao();
    public abstract NewsFeedDao getNewsFeedDao();
    public abstract UserStoriesDao getUserStories();
    public abstract ReelsAndShortVideosDao getReelsAndVideos();


}
