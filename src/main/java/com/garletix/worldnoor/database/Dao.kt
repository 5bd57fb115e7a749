/*
 * Room data access for chat messages, conversations and the news feed. Inserts, updates and full
 * reads are blocking calls, one conversation's messages are observed as a stream, and feed writes
 * suspend. deleteAndInsertNewsFeed runs the feed's delete and insert as one unit.
 */
package com.garletix.worldnoor.database

import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import io.reactivex.Flowable
import io.reactivex.Single
import com.garletix.worldnoor.database.entity.NewsFeed
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.Messages

@androidx.room.Dao
interface Dao {

    /**
     * IGNORE skips a row whose primary key is already stored, so an earlier copy of the message
     * keeps its fields.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertMessage(messages: Messages)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertRecentChats(conversation: List<ConversationListData>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertFileUrl(messages: Messages)



    /**
     * Rows are matched by primary key, and conversations not yet stored are not added.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun updateConversations(conversation: List<ConversationListData>)

    @Query("Select * from Message")
    fun getAllMessages(): List<Messages>

    @Update(entity = Messages::class)
    fun updateMessage(messages: Messages)

    @Query("Select * from Conversation")
    fun getAllRecentChats(): List<ConversationListData>



    /**
     * The Flowable emits again each time the Message table changes, with the oldest message first.
     */
    @Query("Select * from Message where conversationId=:conversationId order by createdAt asc")
    fun getAllMessagesOfConversation(conversationId: Int): Flowable<List<Messages>>



   @Insert(onConflict = OnConflictStrategy.IGNORE)
   suspend fun insertNewsFeed(list : List<NewsFeed>)

   @Query("DELETE FROM news_feed")
   suspend fun deleteNewsFeed()

   /**
    * Both steps run in one transaction, so a failed insert also rolls back the delete.
    */
   @Transaction
   suspend fun deleteAndInsertNewsFeed(list: List<NewsFeed>)
   {
       deleteNewsFeed()
       insertNewsFeed(list)
   }

   @Query("SELECT * FROM news_feed ORDER BY created_at DESC")
   fun getNewsFeed(): Single<List<NewsFeed>>

   @Query("SELECT EXISTS(SELECT * FROM news_feed WHERE post_id IS NOT NULL LIMIT 1)")
   fun hasNewsFeed(): Boolean
}
