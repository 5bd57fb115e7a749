/*
 * Puts the chat DAO and the news feed, stories and reels DAOs behind one class. Most methods pass
 * a single DAO call through unchanged, so threading and reactive types come from that DAO. Two
 * methods add logic: checkLoadedPostsAndDelete prunes feed posts once a count reaches a threshold,
 * and updatePostsFeedsStatus flags a batch as loaded before it is written back.
 */
package com.garletix.worldnoor.database

import io.reactivex.Single
import com.garletix.worldnoor.database.dao.NewsFeedDao
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao
import com.garletix.worldnoor.database.dao.UserStoriesDao
import com.garletix.worldnoor.database.entity.NewsFeed
import com.garletix.worldnoor.database.entity.ReelsAndShortVideos
import com.garletix.worldnoor.database.entity.UserStories
import com.garletix.worldnoor.model.ConversationListData
import com.garletix.worldnoor.model.Messages

class LocalRepo(private val dao: Dao, private val newsFeedDao: NewsFeedDao, private val userStoriesDao: UserStoriesDao,
                private val reelsAndShortVideosDao: ReelsAndShortVideosDao) {

    /**
     * With a count of 11 nothing happens; at 12 or more, deleteLoadedPosts runs. The count and the
     * delete are separate calls, not one transaction.
     */
    suspend fun checkLoadedPostsAndDelete(){
        if (newsFeedDao.getLoadedItemCount()>=12){
            newsFeedDao.deleteLoadedPosts()
        }
    }

                fun insertNewsFeed(newsFeed : List<NewsFeed>) = newsFeedDao.insertNewsFeed(newsFeed)

                suspend fun updatePostsFeedsStatus(list: List<NewsFeed>){
                    // Each item is replaced by a copy with isLoaded = true, and the caller's list
                    // is left unchanged.
                    val newList = list.map { feed ->
                        feed.copy(isLoaded = true)
                    }
                    newsFeedDao.updateFeedItems(newList)
    }

    suspend fun deleteAllReelsAndShortVideos() =
        reelsAndShortVideosDao.deleteAllReelsAndShortVideos()

    suspend fun deleteAllUserStories() =  userStoriesDao.deleteAllUserStories()

    fun deleteNewsFeed() =  newsFeedDao.deleteNewsFeed()

    fun getAllUserStories(): Single<List<UserStories>> {
        return userStoriesDao.getAllUserStories()
    }


    suspend fun getCountOfUnLoadedPosts() = newsFeedDao.getRemainingUnloadedItemCount()

    fun getLimitedUnloadedFeeds() =  newsFeedDao.getUnloadedFeedItemsLimited()

                fun getNewsFeed(): Single<List<NewsFeed>> = newsFeedDao.getNewsFeed()

    fun getReelsAndShortVideos(): Single<List<ReelsAndShortVideos>> {
        return reelsAndShortVideosDao.getReelsAndShortVideos()
    }

    fun hasNewsFeed() = newsFeedDao.hasNewsFeed()

    fun hasReelsAndShortVideosInDB() = reelsAndShortVideosDao.hasReelsAndShortVideosInDB()

    fun hasUserStoriesInDB() = userStoriesDao.hasUserStoriesInDB()

    /**
     * This replaces the whole reels table: the DAO deletes every row and inserts the list in one
     * transaction, so an empty list leaves the table empty.
     */
    suspend fun insertReelsAndShortVideos(reelsAndShortVideos: List<ReelsAndShortVideos>) = reelsAndShortVideosDao.deleteAndInsertShortVideos(reelsAndShortVideos)

    /**
     * This also replaces all stories rather than adding to them.
     */
    suspend fun insertUserStories(userStories: List<UserStories>) = userStoriesDao.deleteAndInsertStories(userStories)

    fun insertRecentChats(conversation: List<ConversationListData>) = dao.insertRecentChats(conversation)

    fun updateConversations(conversation: List<ConversationListData>) = dao.updateConversations(conversation)

    fun getAllRecentChats(): List<ConversationListData> = dao.getAllRecentChats()

    fun insertMessage(message: Messages) = dao.insertMessage(message)

    fun updateMessage(message: Messages) = dao.updateMessage(message)

    /**
     * Every read runs a new blocking query and returns a new mutable list, so edits to the list
     * never reach the database.
     */
    val allMessages: MutableList<Messages> get() = dao.getAllMessages().toMutableList()

    fun getAllMessagesOfConversation(conversationId: Int) = dao.getAllMessagesOfConversation(conversationId)

    fun insertFileUrlToDB(message: Messages) = dao.insertFileUrl(message)
}
