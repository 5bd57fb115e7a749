/*
 * Room access to the reels and short videos table. The table is refreshed as a whole through
 * deleteAndInsertShortVideos and read back newest first.
 */
package com.garletix.worldnoor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import com.garletix.worldnoor.database.entity.ReelsAndShortVideos

@Dao
interface ReelsAndShortVideosDao {

    @Query("DELETE FROM reels_and_short_videos")
    suspend fun deleteAllReelsAndShortVideos()

    /**
     * The delete and insert share one transaction, so if the insert fails the old rows remain.
     */
    @Transaction
    suspend fun deleteAndInsertShortVideos(list: List<ReelsAndShortVideos>) {
        deleteAllReelsAndShortVideos()
        insertReelsAndShortVideos(list)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertReelsAndShortVideos(list: List<ReelsAndShortVideos>)

    @Query("SELECT * FROM reels_and_short_videos ORDER BY video_creation_date DESC")
    fun getReelsAndShortVideos(): Single<List<ReelsAndShortVideos>>

    /**
     * Returns true when at least one row has a non-null video_post_id. The call blocks the thread
     * that makes it.
     */
    @Query("SELECT EXISTS(SELECT * FROM reels_and_short_videos WHERE video_post_id IS NOT NULL LIMIT 1)")
    fun hasReelsAndShortVideosInDB(): Boolean

}
