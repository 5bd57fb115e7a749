/*
 * Stores chat messages and conversation summaries in a Room SQLite database, and passes news-feed
 * calls on to a separate DAO. The constructor builds four adapters that hold the SQL text and bind
 * each entity field to a statement slot in column order. The write methods wrap those adapters in
 * a transaction, and the read methods map cursor rows back into model objects. One shared
 * Converter handles list and nested columns in both directions. Blocking methods must not run
 * inside a suspending transaction; the per-conversation query instead returns a Flowable that
 * re-queries when the messages table changes, and the news-feed insert and delete suspend through
 * coroutines.
 */
package com.garletix.worldnoor.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.garletix.worldnoor.model.ConversationListData;
import com.garletix.worldnoor.model.Members;
import com.garletix.worldnoor.model.MessageFiles;
import com.garletix.worldnoor.model.Messages;
import com.garletix.worldnoor.model.RepliedTo;

import com.garletix.worldnoor.database.dao.NewsFeedDao_Impl;
import com.garletix.worldnoor.database.entity.NewsFeed;

import io.reactivex.Flowable;
import io.reactivex.Single;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements Dao over a single RoomDatabase and a NewsFeedDao_Impl built on that same database, so
 * every query and transaction here runs on one connection pool.
 */
public final class Dao_Impl implements Dao {
  /**
   * Every method uses this database to open transactions, run cursors and check transaction state,
   * and each adapter is built on it as well.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR ABORT statement for Messages; both insertMessage and insertFileUrl use it,
   * so they write rows in exactly the same way.
   */
  private final EntityInsertionAdapter<Messages> __insertionAdapterOfMessages;

  /**
   * Holds the INSERT OR REPLACE statement for ConversationListData, so inserting a conversation
   * whose key already exists overwrites the stored row instead of failing.
   */
  private final EntityInsertionAdapter<ConversationListData> __insertionAdapterOfConversationListData;

  /**
   * One Converter instance is shared by all bind methods and read loops; it turns lists, members
   * and reply data into column strings and parses them back again.
   */
  private final Converter __converter = new Converter();

  /**
   * Updates a Messages row matched by id, binding the same 29 values as the insert adapter plus
   * the id again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<Messages> __updateAdapterOfMessages;

  /**
   * Updates a ConversationListData row matched by conversation_id, binding 20 values plus the key
   * for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter<ConversationListData> __updateAdapterOfConversationListData;

  /** The news feed members work on the news_feed table through its own DAO. */
  private final NewsFeedDao_Impl __newsFeedDao;

  /**
   * Builds the news-feed DAO and the four adapters once; each adapter is an anonymous class whose
   * createQuery gives the SQL and whose bind fills the placeholders in the same order as the
   * column list.
   */
  public Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The news-feed DAO gets the same database, so its transactions and the ones opened here share
    // one connection pool.
    this.__newsFeedDao = new NewsFeedDao_Impl(__db);
    this.__insertionAdapterOfMessages = new EntityInsertionAdapter<Messages>(__db) {
      @Override
      public String createQuery() {
        // Lists 29 columns and 29 placeholders; slot n in bind must match the nth column named
        // here, or values land in the wrong columns. OR ABORT makes a constraint conflict fail the
        // statement with an exception.
        return "INSERT OR ABORT INTO `Messages` (`id`,`body`,`user_id`,`conversation_id`,`language_id`,`date_formatted`,`created_at`,`updated_at`,`audio_file`,`speech_to_text`,`post_type_id`,`author_id`,`audio_msg_url`,`profile_image`,`full_name`,`post_type`,`message_files`,`auto_translate`,`original_body`,`original_speech_to_text`,`is_showing_translated`,`identifierString`,`messageSelected`,`new_message_id`,`message_id`,`received`,`isAudioPlaying`,`replied_to`,`mode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Messages value) {
        // id is bound with no null check, whereas nullable strings such as body get a null branch.
        stmt.bindLong(1, value.getId());
        // For string fields, a null value is stored as SQL NULL, not as an empty string, so the
        // read methods can hand null back through their isNull checks.
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        stmt.bindLong(3, value.getUser_id());
        stmt.bindLong(4, value.getConversation_id());
        stmt.bindLong(5, value.getLanguage_id());
        if (value.getDate_formatted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_formatted());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        if (value.getAudio_file() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio_file());
        }
        if (value.getSpeech_to_text() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpeech_to_text());
        }
        stmt.bindLong(11, value.getPost_type_id());
        stmt.bindLong(12, value.getAuthor_id());
        if (value.getAudio_msg_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAudio_msg_url());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProfile_image());
        }
        if (value.getFull_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFull_name());
        }
        if (value.getPost_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPost_type());
        }
        // message_files is stored as one string produced by the converter; if the converter
        // returns null, column 17 is set to NULL.
        final String _tmp;
        _tmp = __converter.listToString(value.getMessage_files());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final int _tmp_1;
        // Booleans are stored as integers, for example auto_translate true binds 1 to slot 18 and
        // false binds 0; the readers decode any non-zero value as true.
        _tmp_1 = value.getAuto_translate() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.getOriginal_body() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOriginal_body());
        }
        if (value.getOriginal_speech_to_text() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOriginal_speech_to_text());
        }
        final int _tmp_2;
        _tmp_2 = value.is_showing_translated() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getIdentifierString() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdentifierString());
        }
        final int _tmp_3;
        _tmp_3 = value.getMessageSelected() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        stmt.bindLong(24, value.getNew_message_id());
        stmt.bindLong(25, value.getMessage_id());
        final int _tmp_4;
        _tmp_4 = value.getReceived() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        final int _tmp_5;
        // Slot 27, isAudioPlaying, is always bound to the constant 0, whatever state the Messages
        // object holds.
        _tmp_5 = 0;
        stmt.bindLong(27, _tmp_5);
        final String _tmp_6;
        // The reply reference is serialized to a single string by the converter, and a null result
        // is stored as NULL in slot 28.
        _tmp_6 = __converter.listToReplied(value.getReplied_to());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
        // mode is the last column, slot 29, and closes the 29-value binding.
        if (value.getMode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMode());
        }
      }
    };
    // Insertion adapter for conversation summaries, which insertRecentChats uses to write whole
    // lists at once.
    this.__insertionAdapterOfConversationListData = new EntityInsertionAdapter<ConversationListData>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE deletes a row that conflicts on a unique key and inserts the new one, so
        // re-saving a conversation list refreshes rows that are already stored.
        return "INSERT OR REPLACE INTO `ConversationListData` (`conversation_id`,`conversation_type`,`name`,`is_mute`,`group_image`,`latest_message`,`profile_image`,`phone`,`dob`,`city`,`country_name`,`username`,`is_online`,`latest_message_time`,`last_updated`,`unreadMessageCount`,`unread_messages_count`,`members`,`admin_ids`,`member_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationListData value) {
        // conversation_id goes first; the update adapter binds this same value again as its WHERE
        // key.
        stmt.bindLong(1, value.getConversation_id());
        if (value.getConversation_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversation_type());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        // is_mute is passed straight to bindLong as a number, while is_online below is turned from
        // a boolean into 1 or 0.
        stmt.bindLong(4, value.is_mute());
        if (value.getGroup_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroup_image());
        }
        if (value.getLatest_message() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatest_message());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfile_image());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getDob() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDob());
        }
        if (value.getCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCity());
        }
        if (value.getCountry_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry_name());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        final int _tmp;
        // is_online true is stored as 1 and false as 0; getAllRecentChats reads any non-zero value
        // as true.
        _tmp = value.is_online() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getLatest_message_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatest_message_time());
        }
        if (value.getLast_updated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLast_updated());
        }
        // Both unread-count fields are stored in separate columns, unreadMessageCount in slot 16
        // and unread_messages_count in slot 17.
        stmt.bindLong(16, value.getUnreadMessageCount());
        stmt.bindLong(17, value.getUnread_messages_count());
        final String _tmp_1;
        // The member list is flattened to one string by the converter; if it returns null, slot 18
        // is set to NULL.
        _tmp_1 = __converter.listOfMembersToString(value.getMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        // Admin ids are stored as one string from intListToString and parsed back with
        // stringToIntList when read.
        _tmp_2 = __converter.intListToString(value.getAdmin_ids());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        // member_id is a nullable Integer, so null becomes SQL NULL instead of throwing an NPE on
        // unboxing; getAllRecentChats keeps that null when it reads the row back.
        if (value.getMember_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getMember_id());
        }
      }
    };
    // Update adapter for messages, used only by updateMessage.
    this.__updateAdapterOfMessages = new EntityDeletionOrUpdateAdapter<Messages>(__db) {
      @Override
      public String createQuery() {
        // Sets all 29 columns, including id itself, and matches the row with WHERE id = ?, so the
        // statement takes 30 parameters.
        return "UPDATE OR ABORT `Messages` SET `id` = ?,`body` = ?,`user_id` = ?,`conversation_id` = ?,`language_id` = ?,`date_formatted` = ?,`created_at` = ?,`updated_at` = ?,`audio_file` = ?,`speech_to_text` = ?,`post_type_id` = ?,`author_id` = ?,`audio_msg_url` = ?,`profile_image` = ?,`full_name` = ?,`post_type` = ?,`message_files` = ?,`auto_translate` = ?,`original_body` = ?,`original_speech_to_text` = ?,`is_showing_translated` = ?,`identifierString` = ?,`messageSelected` = ?,`new_message_id` = ?,`message_id` = ?,`received` = ?,`isAudioPlaying` = ?,`replied_to` = ?,`mode` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Messages value) {
        // Slots 1 to 29 follow the same order as the insert adapter's bind; a column change must
        // be made in both adapters and in the SQL texts.
        stmt.bindLong(1, value.getId());
        if (value.getBody() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getBody());
        }
        stmt.bindLong(3, value.getUser_id());
        stmt.bindLong(4, value.getConversation_id());
        stmt.bindLong(5, value.getLanguage_id());
        if (value.getDate_formatted() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDate_formatted());
        }
        if (value.getCreated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getUpdated_at());
        }
        if (value.getAudio_file() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getAudio_file());
        }
        if (value.getSpeech_to_text() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getSpeech_to_text());
        }
        stmt.bindLong(11, value.getPost_type_id());
        stmt.bindLong(12, value.getAuthor_id());
        if (value.getAudio_msg_url() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAudio_msg_url());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getProfile_image());
        }
        if (value.getFull_name() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getFull_name());
        }
        if (value.getPost_type() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getPost_type());
        }
        final String _tmp;
        _tmp = __converter.listToString(value.getMessage_files());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final int _tmp_1;
        _tmp_1 = value.getAuto_translate() ? 1 : 0;
        stmt.bindLong(18, _tmp_1);
        if (value.getOriginal_body() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOriginal_body());
        }
        if (value.getOriginal_speech_to_text() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOriginal_speech_to_text());
        }
        final int _tmp_2;
        _tmp_2 = value.is_showing_translated() ? 1 : 0;
        stmt.bindLong(21, _tmp_2);
        if (value.getIdentifierString() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getIdentifierString());
        }
        final int _tmp_3;
        _tmp_3 = value.getMessageSelected() ? 1 : 0;
        stmt.bindLong(23, _tmp_3);
        stmt.bindLong(24, value.getNew_message_id());
        stmt.bindLong(25, value.getMessage_id());
        final int _tmp_4;
        _tmp_4 = value.getReceived() ? 1 : 0;
        stmt.bindLong(26, _tmp_4);
        final int _tmp_5;
        // As in the insert adapter, isAudioPlaying is written as 0 on every update.
        _tmp_5 = 0;
        stmt.bindLong(27, _tmp_5);
        final String _tmp_6;
        _tmp_6 = __converter.listToReplied(value.getReplied_to());
        if (_tmp_6 == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, _tmp_6);
        }
        if (value.getMode() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getMode());
        }
        // Slot 30 supplies the WHERE key; because slot 1 binds the same id, the row keeps its key
        // after the update.
        stmt.bindLong(30, value.getId());
      }
    };
    // Update adapter for conversation summaries, used by updateConversations.
    this.__updateAdapterOfConversationListData = new EntityDeletionOrUpdateAdapter<ConversationListData>(__db) {
      @Override
      public String createQuery() {
        // Sets 20 columns and matches on conversation_id, for 21 parameters in all.
        return "UPDATE OR ABORT `ConversationListData` SET `conversation_id` = ?,`conversation_type` = ?,`name` = ?,`is_mute` = ?,`group_image` = ?,`latest_message` = ?,`profile_image` = ?,`phone` = ?,`dob` = ?,`city` = ?,`country_name` = ?,`username` = ?,`is_online` = ?,`latest_message_time` = ?,`last_updated` = ?,`unreadMessageCount` = ?,`unread_messages_count` = ?,`members` = ?,`admin_ids` = ?,`member_id` = ? WHERE `conversation_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversationListData value) {
        // Slots 1 to 20 follow the same order as the conversation insert adapter.
        stmt.bindLong(1, value.getConversation_id());
        if (value.getConversation_type() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getConversation_type());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        stmt.bindLong(4, value.is_mute());
        if (value.getGroup_image() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getGroup_image());
        }
        if (value.getLatest_message() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getLatest_message());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProfile_image());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPhone());
        }
        if (value.getDob() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDob());
        }
        if (value.getCity() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCity());
        }
        if (value.getCountry_name() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getCountry_name());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUsername());
        }
        final int _tmp;
        _tmp = value.is_online() ? 1 : 0;
        stmt.bindLong(13, _tmp);
        if (value.getLatest_message_time() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getLatest_message_time());
        }
        if (value.getLast_updated() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getLast_updated());
        }
        stmt.bindLong(16, value.getUnreadMessageCount());
        stmt.bindLong(17, value.getUnread_messages_count());
        final String _tmp_1;
        _tmp_1 = __converter.listOfMembersToString(value.getMembers());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __converter.intListToString(value.getAdmin_ids());
        if (_tmp_2 == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, _tmp_2);
        }
        if (value.getMember_id() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getMember_id());
        }
        // Slot 21 is the WHERE key, taken from the same conversation_id as slot 1.
        stmt.bindLong(21, value.getConversation_id());
      }
    };
  }

  /**
   * Inserts one message in its own transaction; it blocks the calling thread until the write
   * finishes.
   */
  @Override
  public void insertMessage(final Messages messages) {
    // Room throws here if this blocking call is made inside a suspending coroutine transaction,
    // where it could deadlock.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the OR ABORT insert hits a constraint conflict, the exception skips
      // setTransactionSuccessful, and endTransaction then rolls back.
      __insertionAdapterOfMessages.insert(messages);
      // Marks the transaction for commit; without this call the endTransaction in finally would
      // roll the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Always ends the transaction, committing or rolling back, so a failed insert never leaves
      // it open.
      __db.endTransaction();
    }
  }

  /**
   * Inserts every conversation in the list within one transaction, so either all rows are written
   * or none are. An empty list commits with no rows, and two entries with the same key leave the
   * later one stored because of OR REPLACE.
   */
  @Override
  public void insertRecentChats(final List<ConversationListData> recentChatsList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversationListData.insert(recentChatsList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the same Messages insert adapter as insertMessage, so it uses the same SQL, the same
   * conflict rule and the same transaction handling.
   */
  @Override
  public void insertFileUrl(final Messages messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfMessages.insert(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the stored message whose id matches; if no row matches, nothing changes and no
   * exception is thrown, because the affected-row count from handle is not checked.
   */
  @Override
  public void updateMessage(final Messages messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the 30 values and runs the UPDATE once for this object.
      __updateAdapterOfMessages.handle(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates each conversation in the list by conversation_id inside one transaction, so a failure
   * part-way through rolls back the earlier updates too.
   */
  @Override
  public void updateConversations(final List<ConversationListData> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per list element and adds up the affected rows, a
      // total this method discards.
      __updateAdapterOfConversationListData.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reads every stored message on the calling thread. The query has no ORDER BY, so row order is
   * whatever SQLite returns.
   */
  @Override
  public List<Messages> getAllMessages() {
    final String _sql = "select * from messages";
    // Gets a pooled query object with zero bound arguments; the finally block below returns it to
    // the pool with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The false argument asks for a plain cursor and not a copied one, and null means the query
    // cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before the loop; a missing column throws here
      // and no rows are read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
      final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_formatted");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
      final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
      final int _cursorIndexOfSpeechToText = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_to_text");
      final int _cursorIndexOfPostTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type_id");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfAudioMsgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_msg_url");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
      final int _cursorIndexOfMessageFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "message_files");
      final int _cursorIndexOfAutoTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_translate");
      final int _cursorIndexOfOriginalBody = CursorUtil.getColumnIndexOrThrow(_cursor, "original_body");
      final int _cursorIndexOfOriginalSpeechToText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_speech_to_text");
      final int _cursorIndexOfIsShowingTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing_translated");
      final int _cursorIndexOfIdentifierString = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierString");
      final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
      final int _cursorIndexOfNewMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "new_message_id");
      final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
      final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
      final int _cursorIndexOfIsAudioPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioPlaying");
      final int _cursorIndexOfRepliedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_to");
      final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
      // The result list is pre-sized to the cursor's row count, so it does not regrow while rows
      // are added.
      final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Messages _item;
        final int _tmpId;
        // Integer columns are read with getInt and have no null branch; getInt returns 0 for a SQL
        // NULL.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpBody;
        // Nullable text columns are checked with isNull first, so a stored NULL comes back as null
        // and not as a string.
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        final int _tmpLanguage_id;
        _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
        final String _tmpDate_formatted;
        if (_cursor.isNull(_cursorIndexOfDateFormatted)) {
          _tmpDate_formatted = null;
        } else {
          _tmpDate_formatted = _cursor.getString(_cursorIndexOfDateFormatted);
        }
        final String _tmpCreated_at;
        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
          _tmpCreated_at = null;
        } else {
          _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
        }
        final String _tmpUpdated_at;
        if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
          _tmpUpdated_at = null;
        } else {
          _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
        }
        final String _tmpAudio_file;
        if (_cursor.isNull(_cursorIndexOfAudioFile)) {
          _tmpAudio_file = null;
        } else {
          _tmpAudio_file = _cursor.getString(_cursorIndexOfAudioFile);
        }
        final String _tmpSpeech_to_text;
        if (_cursor.isNull(_cursorIndexOfSpeechToText)) {
          _tmpSpeech_to_text = null;
        } else {
          _tmpSpeech_to_text = _cursor.getString(_cursorIndexOfSpeechToText);
        }
        final int _tmpPost_type_id;
        _tmpPost_type_id = _cursor.getInt(_cursorIndexOfPostTypeId);
        final int _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getInt(_cursorIndexOfAuthorId);
        final String _tmpAudio_msg_url;
        if (_cursor.isNull(_cursorIndexOfAudioMsgUrl)) {
          _tmpAudio_msg_url = null;
        } else {
          _tmpAudio_msg_url = _cursor.getString(_cursorIndexOfAudioMsgUrl);
        }
        final String _tmpProfile_image;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfile_image = null;
        } else {
          _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpFull_name;
        if (_cursor.isNull(_cursorIndexOfFullName)) {
          _tmpFull_name = null;
        } else {
          _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
        }
        final String _tmpPost_type;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPost_type = null;
        } else {
          _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
        }
        final ArrayList<MessageFiles> _tmpMessage_files;
        final String _tmp;
        // A NULL message_files column is passed on as null, and the converter decides what list,
        // if any, that turns into.
        if (_cursor.isNull(_cursorIndexOfMessageFiles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfMessageFiles);
        }
        _tmpMessage_files = __converter.stringToList(_tmp);
        final boolean _tmpAuto_translate;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAutoTranslate);
        // Decodes the stored integer into a boolean: 0 gives false and any other value, such as 1,
        // gives true.
        _tmpAuto_translate = _tmp_1 != 0;
        final String _tmpOriginal_body;
        if (_cursor.isNull(_cursorIndexOfOriginalBody)) {
          _tmpOriginal_body = null;
        } else {
          _tmpOriginal_body = _cursor.getString(_cursorIndexOfOriginalBody);
        }
        final String _tmpOriginal_speech_to_text;
        if (_cursor.isNull(_cursorIndexOfOriginalSpeechToText)) {
          _tmpOriginal_speech_to_text = null;
        } else {
          _tmpOriginal_speech_to_text = _cursor.getString(_cursorIndexOfOriginalSpeechToText);
        }
        final boolean _tmpIs_showing_translated;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowingTranslated);
        _tmpIs_showing_translated = _tmp_2 != 0;
        final String _tmpIdentifierString;
        if (_cursor.isNull(_cursorIndexOfIdentifierString)) {
          _tmpIdentifierString = null;
        } else {
          _tmpIdentifierString = _cursor.getString(_cursorIndexOfIdentifierString);
        }
        final boolean _tmpMessageSelected;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfMessageSelected);
        _tmpMessageSelected = _tmp_3 != 0;
        final int _tmpNew_message_id;
        _tmpNew_message_id = _cursor.getInt(_cursorIndexOfNewMessageId);
        final int _tmpMessage_id;
        _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
        final boolean _tmpReceived;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfReceived);
        _tmpReceived = _tmp_4 != 0;
        final boolean _tmpIsAudioPlaying;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsAudioPlaying);
        _tmpIsAudioPlaying = _tmp_5 != 0;
        final RepliedTo _tmpReplied_to;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfRepliedTo)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfRepliedTo);
        }
        // The reply string goes back through the converter to rebuild the RepliedTo object, or
        // whatever the converter returns for null.
        _tmpReplied_to = __converter.stringToReplied(_tmp_6);
        final String _tmpMode;
        if (_cursor.isNull(_cursorIndexOfMode)) {
          _tmpMode = null;
        } else {
          _tmpMode = _cursor.getString(_cursorIndexOfMode);
        }
        // The constructor's argument order is not the column order; for example created_at is
        // passed first. Some slots receive fixed values (false, an empty string, nulls and an
        // empty list) instead of column data.
        _item = new Messages(_tmpCreated_at,_tmpId,_tmpIdentifierString,false,_tmpBody,"",_tmpUser_id,_tmpConversation_id,_tmpLanguage_id,null,_tmpDate_formatted,_tmpUpdated_at,_tmpAudio_file,_tmpSpeech_to_text,_tmpPost_type_id,_tmpAuthor_id,_tmpAudio_msg_url,_tmpProfile_image,_tmpFull_name,null,null,_tmpPost_type,_tmpMessage_files,_tmpAuto_translate,_tmpOriginal_body,_tmpOriginal_speech_to_text,_tmpIs_showing_translated,_tmpMessageSelected,_tmpNew_message_id,_tmpMessage_id,_tmpReceived,_tmpReplied_to,_tmpMode,null,java.util.Collections.emptyList(),null);
        _result.add(_item);
      }
      // Returns the filled list; with no stored rows it is empty, not null.
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reads every stored conversation summary on the calling thread, using the same isNull-then-get
   * pattern as getAllMessages.
   */
  @Override
  public List<ConversationListData> getAllRecentChats() {
    final String _sql = "select * from conversationlistdata";
    // Zero bound arguments are needed, since the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // As in getAllMessages, each column index is resolved once and a missing column throws
      // before any row is read.
      final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
      final int _cursorIndexOfConversationType = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_type");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfIsMute = CursorUtil.getColumnIndexOrThrow(_cursor, "is_mute");
      final int _cursorIndexOfGroupImage = CursorUtil.getColumnIndexOrThrow(_cursor, "group_image");
      final int _cursorIndexOfLatestMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfDob = CursorUtil.getColumnIndexOrThrow(_cursor, "dob");
      final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
      final int _cursorIndexOfCountryName = CursorUtil.getColumnIndexOrThrow(_cursor, "country_name");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "is_online");
      final int _cursorIndexOfLatestMessageTime = CursorUtil.getColumnIndexOrThrow(_cursor, "latest_message_time");
      final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "last_updated");
      final int _cursorIndexOfUnreadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadMessageCount");
      final int _cursorIndexOfUnreadMessagesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unread_messages_count");
      final int _cursorIndexOfMembers = CursorUtil.getColumnIndexOrThrow(_cursor, "members");
      final int _cursorIndexOfAdminIds = CursorUtil.getColumnIndexOrThrow(_cursor, "admin_ids");
      final int _cursorIndexOfMemberId = CursorUtil.getColumnIndexOrThrow(_cursor, "member_id");
      final List<ConversationListData> _result = new ArrayList<ConversationListData>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ConversationListData _item;
        final int _tmpConversation_id;
        _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
        final String _tmpConversation_type;
        if (_cursor.isNull(_cursorIndexOfConversationType)) {
          _tmpConversation_type = null;
        } else {
          _tmpConversation_type = _cursor.getString(_cursorIndexOfConversationType);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpIs_mute;
        // is_mute is read back as a plain integer, matching the way it was bound.
        _tmpIs_mute = _cursor.getInt(_cursorIndexOfIsMute);
        final String _tmpGroup_image;
        if (_cursor.isNull(_cursorIndexOfGroupImage)) {
          _tmpGroup_image = null;
        } else {
          _tmpGroup_image = _cursor.getString(_cursorIndexOfGroupImage);
        }
        final String _tmpLatest_message;
        if (_cursor.isNull(_cursorIndexOfLatestMessage)) {
          _tmpLatest_message = null;
        } else {
          _tmpLatest_message = _cursor.getString(_cursorIndexOfLatestMessage);
        }
        final String _tmpProfile_image;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfile_image = null;
        } else {
          _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpPhone;
        if (_cursor.isNull(_cursorIndexOfPhone)) {
          _tmpPhone = null;
        } else {
          _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
        }
        final String _tmpDob;
        if (_cursor.isNull(_cursorIndexOfDob)) {
          _tmpDob = null;
        } else {
          _tmpDob = _cursor.getString(_cursorIndexOfDob);
        }
        final String _tmpCity;
        if (_cursor.isNull(_cursorIndexOfCity)) {
          _tmpCity = null;
        } else {
          _tmpCity = _cursor.getString(_cursorIndexOfCity);
        }
        final String _tmpCountry_name;
        if (_cursor.isNull(_cursorIndexOfCountryName)) {
          _tmpCountry_name = null;
        } else {
          _tmpCountry_name = _cursor.getString(_cursorIndexOfCountryName);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final boolean _tmpIs_online;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOnline);
        // is_online is decoded from the stored integer, with 0 giving false and any non-zero value
        // giving true.
        _tmpIs_online = _tmp != 0;
        final String _tmpLatest_message_time;
        if (_cursor.isNull(_cursorIndexOfLatestMessageTime)) {
          _tmpLatest_message_time = null;
        } else {
          _tmpLatest_message_time = _cursor.getString(_cursorIndexOfLatestMessageTime);
        }
        final String _tmpLast_updated;
        if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
          _tmpLast_updated = null;
        } else {
          _tmpLast_updated = _cursor.getString(_cursorIndexOfLastUpdated);
        }
        final int _tmpUnreadMessageCount;
        _tmpUnreadMessageCount = _cursor.getInt(_cursorIndexOfUnreadMessageCount);
        final int _tmpUnread_messages_count;
        _tmpUnread_messages_count = _cursor.getInt(_cursorIndexOfUnreadMessagesCount);
        final ArrayList<Members> _tmpMembers;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMembers)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMembers);
        }
        // The stored member string is parsed back into a list of Members by the converter, which
        // is also given null when the column is NULL.
        _tmpMembers = __converter.stringToListOfMembers(_tmp_1);
        final ArrayList<Integer> _tmpAdmin_ids;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfAdminIds)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfAdminIds);
        }
        // Admin ids are parsed back from their stored string by stringToIntList.
        _tmpAdmin_ids = __converter.stringToIntList(_tmp_2);
        final Integer _tmpMember_id;
        // The isNull check keeps a missing member_id as null; a plain getInt would give 0, which
        // could not be told apart from a real id of 0.
        if (_cursor.isNull(_cursorIndexOfMemberId)) {
          _tmpMember_id = null;
        } else {
          _tmpMember_id = _cursor.getInt(_cursorIndexOfMemberId);
        }
        // Besides the column values, the constructor receives fixed zeros, a false and trailing
        // nulls in several positions, so those properties are never loaded from the table.
        _item = new ConversationListData(_tmpConversation_id,_tmpConversation_type,_tmpName,_tmpIs_mute,0,0,false,_tmpGroup_image,_tmpLatest_message,_tmpProfile_image,_tmpPhone,_tmpDob,_tmpCity,_tmpCountry_name,_tmpUsername,_tmpIs_online,_tmpLatest_message_time,_tmpLast_updated,_tmpUnreadMessageCount,_tmpUnread_messages_count,_tmpMembers,_tmpAdmin_ids,_tmpMember_id,0,null,null,null);
        _result.add(_item);
      }
      // Returns one item per stored row, or an empty list if the table has no rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a Flowable of the messages in one conversation. Each subscription runs the query, and
   * the query runs again after every committed write that touches the messages table.
   */
  @Override
  public Flowable<List<Messages>> getAllMessagesOfConversation(final int conversation_id) {
    final String _sql = "select * from messages where conversation_id = ?";
    // Acquires a pooled query with one argument slot for the conversation id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here, so every later re-run of the query uses the same conversation.
    _statement.bindLong(_argIndex, conversation_id);
    // The false argument means the query does not run in a transaction, and the table array names
    // what Room watches for invalidation: any write to messages triggers a new run.
    return RxRoom.createFlowable(__db, false, new String[]{"messages"}, new Callable<List<Messages>>() {
      @Override
      public List<Messages> call() throws Exception {
        // A new cursor is opened on each run, over the statement that was bound up front.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up again on each run, because every run gets a new cursor.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
          final int _cursorIndexOfConversationId = CursorUtil.getColumnIndexOrThrow(_cursor, "conversation_id");
          final int _cursorIndexOfLanguageId = CursorUtil.getColumnIndexOrThrow(_cursor, "language_id");
          final int _cursorIndexOfDateFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "date_formatted");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "created_at");
          final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updated_at");
          final int _cursorIndexOfAudioFile = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_file");
          final int _cursorIndexOfSpeechToText = CursorUtil.getColumnIndexOrThrow(_cursor, "speech_to_text");
          final int _cursorIndexOfPostTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type_id");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAudioMsgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_msg_url");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "full_name");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
          final int _cursorIndexOfMessageFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "message_files");
          final int _cursorIndexOfAutoTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_translate");
          final int _cursorIndexOfOriginalBody = CursorUtil.getColumnIndexOrThrow(_cursor, "original_body");
          final int _cursorIndexOfOriginalSpeechToText = CursorUtil.getColumnIndexOrThrow(_cursor, "original_speech_to_text");
          final int _cursorIndexOfIsShowingTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing_translated");
          final int _cursorIndexOfIdentifierString = CursorUtil.getColumnIndexOrThrow(_cursor, "identifierString");
          final int _cursorIndexOfMessageSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "messageSelected");
          final int _cursorIndexOfNewMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "new_message_id");
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "message_id");
          final int _cursorIndexOfReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "received");
          final int _cursorIndexOfIsAudioPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioPlaying");
          final int _cursorIndexOfRepliedTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replied_to");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          // Each emission is a new list sized to that run's row count; an empty conversation emits
          // an empty list.
          final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Messages _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final int _tmpUser_id;
            _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
            final int _tmpConversation_id;
            _tmpConversation_id = _cursor.getInt(_cursorIndexOfConversationId);
            final int _tmpLanguage_id;
            _tmpLanguage_id = _cursor.getInt(_cursorIndexOfLanguageId);
            final String _tmpDate_formatted;
            if (_cursor.isNull(_cursorIndexOfDateFormatted)) {
              _tmpDate_formatted = null;
            } else {
              _tmpDate_formatted = _cursor.getString(_cursorIndexOfDateFormatted);
            }
            final String _tmpCreated_at;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreated_at = null;
            } else {
              _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            final String _tmpUpdated_at;
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmpUpdated_at = null;
            } else {
              _tmpUpdated_at = _cursor.getString(_cursorIndexOfUpdatedAt);
            }
            final String _tmpAudio_file;
            if (_cursor.isNull(_cursorIndexOfAudioFile)) {
              _tmpAudio_file = null;
            } else {
              _tmpAudio_file = _cursor.getString(_cursorIndexOfAudioFile);
            }
            final String _tmpSpeech_to_text;
            if (_cursor.isNull(_cursorIndexOfSpeechToText)) {
              _tmpSpeech_to_text = null;
            } else {
              _tmpSpeech_to_text = _cursor.getString(_cursorIndexOfSpeechToText);
            }
            final int _tmpPost_type_id;
            _tmpPost_type_id = _cursor.getInt(_cursorIndexOfPostTypeId);
            final int _tmpAuthor_id;
            _tmpAuthor_id = _cursor.getInt(_cursorIndexOfAuthorId);
            final String _tmpAudio_msg_url;
            if (_cursor.isNull(_cursorIndexOfAudioMsgUrl)) {
              _tmpAudio_msg_url = null;
            } else {
              _tmpAudio_msg_url = _cursor.getString(_cursorIndexOfAudioMsgUrl);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpFull_name;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFull_name = null;
            } else {
              _tmpFull_name = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpPost_type;
            if (_cursor.isNull(_cursorIndexOfPostType)) {
              _tmpPost_type = null;
            } else {
              _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
            }
            final ArrayList<MessageFiles> _tmpMessage_files;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfMessageFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfMessageFiles);
            }
            _tmpMessage_files = __converter.stringToList(_tmp);
            final boolean _tmpAuto_translate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAutoTranslate);
            _tmpAuto_translate = _tmp_1 != 0;
            final String _tmpOriginal_body;
            if (_cursor.isNull(_cursorIndexOfOriginalBody)) {
              _tmpOriginal_body = null;
            } else {
              _tmpOriginal_body = _cursor.getString(_cursorIndexOfOriginalBody);
            }
            final String _tmpOriginal_speech_to_text;
            if (_cursor.isNull(_cursorIndexOfOriginalSpeechToText)) {
              _tmpOriginal_speech_to_text = null;
            } else {
              _tmpOriginal_speech_to_text = _cursor.getString(_cursorIndexOfOriginalSpeechToText);
            }
            final boolean _tmpIs_showing_translated;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsShowingTranslated);
            _tmpIs_showing_translated = _tmp_2 != 0;
            final String _tmpIdentifierString;
            if (_cursor.isNull(_cursorIndexOfIdentifierString)) {
              _tmpIdentifierString = null;
            } else {
              _tmpIdentifierString = _cursor.getString(_cursorIndexOfIdentifierString);
            }
            final boolean _tmpMessageSelected;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfMessageSelected);
            _tmpMessageSelected = _tmp_3 != 0;
            final int _tmpNew_message_id;
            _tmpNew_message_id = _cursor.getInt(_cursorIndexOfNewMessageId);
            final int _tmpMessage_id;
            _tmpMessage_id = _cursor.getInt(_cursorIndexOfMessageId);
            final boolean _tmpReceived;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfReceived);
            _tmpReceived = _tmp_4 != 0;
            final boolean _tmpIsAudioPlaying;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAudioPlaying);
            _tmpIsAudioPlaying = _tmp_5 != 0;
            final RepliedTo _tmpReplied_to;
            final String _tmp_6;
            if (_cursor.isNull(_cursorIndexOfRepliedTo)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfRepliedTo);
            }
            _tmpReplied_to = __converter.stringToReplied(_tmp_6);
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            // Built the same way as in getAllMessages, with the same fixed values in the
            // non-column slots.
            _item = new Messages(_tmpCreated_at,_tmpId,_tmpIdentifierString,false,_tmpBody,"",_tmpUser_id,_tmpConversation_id,_tmpLanguage_id,null,_tmpDate_formatted,_tmpUpdated_at,_tmpAudio_file,_tmpSpeech_to_text,_tmpPost_type_id,_tmpAuthor_id,_tmpAudio_msg_url,_tmpProfile_image,_tmpFull_name,null,null,_tmpPost_type,_tmpMessage_files,_tmpAuto_translate,_tmpOriginal_body,_tmpOriginal_speech_to_text,_tmpIs_showing_translated,_tmpMessageSelected,_tmpNew_message_id,_tmpMessage_id,_tmpReceived,_tmpReplied_to,_tmpMode,null,java.util.Collections.emptyList(),null);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed after each run; the statement must stay alive for the runs
          // that follow.
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized by the garbage
      // collector, since the Flowable may run it any number of times before then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs the news-feed insert inside a database transaction through CoroutinesRoom. The returned
   * Object follows the Kotlin suspend calling convention, and the caller resumes through
   * $completion once the write is done.
   */
  @Override
  public Object insertNewsFeed(final List<NewsFeed> list, final Continuation<? super Unit> $completion) {
    // The true argument runs the block in a transaction, so the whole list is inserted or none of
    // it is.
    return CoroutinesRoom.execute(__db, true, () -> {
      __newsFeedDao.insertNewsFeed(list);
      // Unit.INSTANCE is the completed value that the suspending caller receives.
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Deletes news-feed data inside a transaction through CoroutinesRoom, resuming the caller
   * through $completion when the delete commits.
   */
  @Override
  public Object deleteNewsFeed(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, () -> {
      // Whatever rows the news-feed DAO removes, it removes them in one transaction, so readers
      // never see a partial delete.
      __newsFeedDao.deleteNewsFeed();
      return Unit.INSTANCE;
    }, $completion);
  }

  /**
   * Hands back the news-feed DAO's Single unchanged; no transaction or extra mapping is added
   * here.
   */
  @Override
  public Single<List<NewsFeed>> getNewsFeed() {
    return __newsFeedDao.getNewsFeed();
  }

  /**
   * Returns the news-feed DAO's answer directly, running on the calling thread with no transaction
   * opened here.
   */
  @Override
  public boolean hasNewsFeed() {
    return __newsFeedDao.hasNewsFeed();
  }
}
