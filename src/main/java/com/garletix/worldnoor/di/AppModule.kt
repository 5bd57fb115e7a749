/*
 * Supplies app-wide objects to the Dagger graph from the given application: the context,
 * resources, a private preferences file, and the Room database with the DAOs and LocalRepo built
 * on it. The database, chat DAO and LocalRepo are singletons within the component, so all
 * consumers share one database object. LocalRepo needs both the DAO and the database, so Dagger
 * creates the database first.
 */
package com.garletix.worldnoor.di

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garletix.worldnoor.database.AppDatabase
import com.garletix.worldnoor.database.Dao
import com.garletix.worldnoor.database.LocalRepo
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * A module providing application-level dependencies to Dagger, e.g. context.
 */
@Module
class AppModule(private val myApplication: MyApplication) {

    @Provides
    fun provideAppContext(): Context {
        return myApplication
    }

    @Provides
    fun provideResources(): Resources {
        return myApplication.resources
    }

    /**
     * Internal members get a module-suffixed JVM name; this pins that name to exactly
     * provideSharedPrefs$app_release.
     */
    @Provides
    @JvmName("provideSharedPrefs\$app_release")
    internal fun provideSharedPrefs(): SharedPreferences {
        return myApplication.getSharedPreferences("worldnoor-prefs", Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideRoomDB(context: Context): AppDatabase {
         // Upgrades a version 1 database by creating the Members and ConversationListData tables;
         // IF NOT EXISTS avoids failure when a table already exists, and the columns must match
         // the entities or Room's schema check rejects the result.
         val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Create the new tables
                database.execSQL("CREATE TABLE IF NOT EXISTS `Members` (`id` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `username` TEXT, `profile_image` TEXT, `is_online` INTEGER NOT NULL, `is_admin` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                database.execSQL("CREATE TABLE IF NOT EXISTS `ConversationListData` (`conversation_id` INTEGER NOT NULL, `conversation_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_mute` INTEGER NOT NULL, `group_image` TEXT, `latest_message` TEXT NOT NULL, `profile_image` TEXT, `phone` TEXT, `dob` TEXT, `city` TEXT, `country_name` TEXT, `username` TEXT, `is_online` INTEGER NOT NULL, `latest_message_time` TEXT, `last_updated` TEXT NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `members` TEXT, `admin_ids` TEXT, PRIMARY KEY(`conversation_id`))")
            }
        }

        // The step covered by MIGRATION_1_2 keeps existing data, while any other version change
        // without a migration path drops and recreates the tables. Queries are also allowed on the
        // main thread.
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java, "worldnoor-database"
        ).fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_1_2)
            .allowMainThreadQueries().build()
    }

    @Provides
    @Singleton
    fun provideDao(database: AppDatabase) : Dao {
        return database.getChatDao()
    }

    @Provides
    @Singleton
    fun getLocalRepo(dao: Dao, database: AppDatabase): LocalRepo{
        return LocalRepo(dao, database.getNewsFeedDao(), database.getUserStories(), database.getReelsAndVideos())
    }
}
