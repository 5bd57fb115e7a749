/*
 * Room access to the user stories table. The table is replaced as a whole by
 * deleteAndInsertStories and read back newest first as a Single.
 */
package com.garletix.worldnoor.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import io.reactivex.Single
import com.garletix.worldnoor.database.entity.UserStories

@Dao
interface UserStoriesDao {

    @Query("DELETE FROM user_stories")
    suspend fun deleteAllUserStories()

    /**
     * The delete and insert commit together, so a failed insert leaves the previous stories in
     * place.
     */
    @Transaction
    suspend fun deleteAndInsertStories(list: List<UserStories>) {
        deleteAllUserStories()
        insertUserStories(list)
    }

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertUserStories(list: List<UserStories>)

    @Query("SELECT * FROM user_stories ORDER BY created_at DESC")
    fun getAllUserStories(): Single<List<UserStories>>

    /**
     * Returns true when any row has a non-null story_id.
     */
    @Query("SELECT EXISTS(SELECT * FROM user_stories WHERE story_id IS NOT NULL)")
    fun hasUserStoriesInDB(): Boolean

}
