package com.garletix.worldnoor.database.dao

import androidx.room.Dao
import androidx.room.Query
import com.garletix.worldnoor.model.Messages

/**
 * Reads the chat messages kept in the Messages table, e.g. the ones still waiting to be sent.
 */
@Dao
interface MessagesDao {

    @Query("SELECT * FROM Messages WHERE identifierString IN (:identifiers)")
    fun getMessagesByIdentifiers(identifiers: List<String>): List<Messages>
}
