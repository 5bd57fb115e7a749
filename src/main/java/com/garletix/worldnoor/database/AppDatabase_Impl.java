/*
 * Defines the concrete Room database for the local cache. It creates, drops, validates and clears
 * eight tables: Messages, RepliedTo, MessageFiles, Members, ConversationListData, news_feed,
 * user_stories and reels_short_videos. It also hands out one lazily built object from each of its
 * five DAO getters. createOpenHelper wraps a RoomOpenHelper delegate whose hooks the framework
 * drives on create, open and migration, and onValidateSchema compares each table's expected shape
 * with what the file holds. The table list is repeated in createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables, so any table change must be made
 * in all five places together.
 */
package com.garletix.worldnoor.database;

import android.content.Context;

import androidx.room.util.DBUtil;
import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import com.garletix.worldnoor.database.dao.MessagesDao;
import com.garletix.worldnoor.database.dao.MessagesDao_Impl;
import kotlin.jvm.internal.Intrinsics;
import com.garletix.worldnoor.database.dao.NewsFeedDao;
import com.garletix.worldnoor.database.dao.NewsFeedDao_Impl;
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao;
import com.garletix.worldnoor.database.dao.ReelsAndShortVideosDao_Impl;
import com.garletix.worldnoor.database.dao.UserStoriesDao;
import com.garletix.worldnoor.database.dao.UserStoriesDao_Impl;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Subclass of AppDatabase that supplies Room's abstract hooks: the open helper with its schema
 * delegate, the invalidation tracker, table clearing, migration and converter metadata, and the
 * DAO getters. Each DAO built here is constructed with this instance.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached DAO instances, one per getter, filled on first use. They are volatile so that the
   * unlocked null check in each getter sees a fully constructed object once another thread has
   * published it under the lock. Without volatile, a reader could observe the reference before the
   * constructor's writes become visible.
   */
  private volatile Dao _chatDao;

  private volatile MessagesDao _messagesDao;

  private volatile NewsFeedDao _newsFeedDao;

  private volatile ReelsAndShortVideosDao _reelsAndShortVideosDao;

  private volatile UserStoriesDao _userStoriesDao;

  /**
   * Called by Room with the builder's configuration to build the SQLite open helper. The delegate
   * below supplies the schema creation, dropping, validation and lifecycle hooks. The two strings
   * after it are the current and legacy identity hashes, which RoomOpenHelper checks against the
   * room_master_table row to detect a schema mismatch when an existing file is opened.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(androidx.room.DatabaseConfiguration configuration) {
    // The number passed to the delegate is the schema version. Opening a file stored at a lower
    // version makes Room look for migrations up to this version. With no migration path and
    // destructive fallback allowed, it runs dropAllTables and then createAllTables; without
    // either, opening an older file fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(20) {
      // Runs when the file is first created and again after a destructive reset. Each statement
      // uses IF NOT EXISTS, so running it over tables that already exist leaves them, and their
      // possibly older shape, untouched. Only onValidateSchema notices such a difference.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Messages rows are keyed by the created_at text, not by id. Two messages carrying the
        // same created_at string therefore occupy one row, and a later insert conflicts with or
        // replaces the earlier one. The DEFAULT clauses fill inTransition, translatedString,
        // message_reaction and isAudioPlaying when an insert leaves them out.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`created_at` TEXT NOT NULL, `id` INTEGER NOT NULL, `identifierString` TEXT NOT NULL, `inTransition` INTEGER NOT NULL DEFAULT 0, `body` TEXT, `translatedString` TEXT NOT NULL DEFAULT '', `user_id` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `language_id` INTEGER NOT NULL, `speech_language_id` INTEGER, `date_formatted` TEXT, `updated_at` TEXT NOT NULL, `audio_file` TEXT, `speech_to_text` TEXT, `post_type_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `audio_msg_url` TEXT, `profile_image` TEXT, `full_name` TEXT NOT NULL, `firstname` TEXT, `lastname` TEXT, `post_type` TEXT NOT NULL, `message_files` TEXT, `auto_translate` INTEGER NOT NULL, `original_body` TEXT, `original_speech_to_text` TEXT, `is_showing_translated` INTEGER NOT NULL, `messageSelected` INTEGER NOT NULL, `new_message_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `received` INTEGER NOT NULL, `replied_to` TEXT, `mode` TEXT, `pm_pinned_by` INTEGER, `message_reaction` TEXT NOT NULL DEFAULT '[]', `seenBy` TEXT, `isAudioPlaying` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`created_at`))");
        // RepliedTo repeats most message columns but is keyed by id. Its body, date_formatted and
        // created_at are NOT NULL, while Messages allows a null body and date_formatted, and
        // updated_at here may be null. There are no DEFAULT clauses, so every insert must supply
        // each NOT NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RepliedTo` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `date_formatted` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `audio_file` TEXT, `speech_to_text` TEXT, `post_type_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `audio_msg_url` TEXT, `profile_image` TEXT, `full_name` TEXT NOT NULL, `post_type` TEXT NOT NULL, `message_files` TEXT, `auto_translate` INTEGER NOT NULL, `original_body` TEXT, `original_speech_to_text` TEXT, `is_showing_translated` INTEGER NOT NULL, `identifierString` TEXT NOT NULL, `messageSelected` INTEGER NOT NULL, `new_message_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `received` INTEGER NOT NULL, `isAudioPlaying` INTEGER NOT NULL, `seenBy` TEXT, PRIMARY KEY(`id`))");
        // Attachment rows keyed by id. has_speech_to_text and isUploading are INTEGER columns that
        // must be present, while size and language_id may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageFiles` (`id` INTEGER NOT NULL, `url` TEXT, `post_type` TEXT NOT NULL, `thumbnail_url` TEXT, `name` TEXT, `has_speech_to_text` INTEGER NOT NULL, `speech_to_text` TEXT, `speech_to_text_translated` TEXT, `isUploading` INTEGER NOT NULL, `size` INTEGER, `language_id` INTEGER, `language_name` TEXT, `time_duration` TEXT, `audio_waveform` TEXT, `uploadInfo` TEXT, PRIMARY KEY(`id`))");
        // Members keyed by id; first and last name are required, while username and profile_image
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Members` (`id` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `username` TEXT, `profile_image` TEXT, `is_online` INTEGER NOT NULL, `is_admin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // One row per conversation, keyed by conversation_id. Both unreadMessageCount and
        // unread_messages_count exist as separate NOT NULL columns, while member_id, is_archive
        // and is_unread may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationListData` (`conversation_id` INTEGER NOT NULL, `conversation_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_mute` INTEGER NOT NULL, `is_blocked_conversation` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_leave` INTEGER NOT NULL, `group_image` TEXT, `latest_message` TEXT, `profile_image` TEXT, `phone` TEXT, `dob` TEXT, `city` TEXT, `country_name` TEXT, `username` TEXT, `is_online` INTEGER NOT NULL, `latest_message_time` TEXT, `last_updated` TEXT NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `members` TEXT, `admin_ids` TEXT, `member_id` INTEGER, `is_archive` INTEGER, `is_unread` INTEGER, `mute_time` TEXT, `lastMessage` TEXT, PRIMARY KEY(`conversation_id`))");
        // Feed posts keyed by post_id. post_files, comments and reactionsTypes are NOT NULL TEXT,
        // so each insert needs a value for them. isLoaded exists only in this table and not in
        // reels_short_videos.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `news_feed` (`post_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `profile_image` TEXT, `username` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `posted_on` TEXT NOT NULL, `post_type` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `posted_time_ago` TEXT NOT NULL, `post_type_color_code` TEXT NOT NULL, `body` TEXT NOT NULL, `location` TEXT, `simple_like_count` INTEGER NOT NULL, `simple_dislike_count` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `shares_count` INTEGER NOT NULL, `post_files` TEXT NOT NULL, `comments` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `reactionCount` INTEGER, `isDisliked` INTEGER NOT NULL, `reactionsTypes` TEXT NOT NULL, `language` TEXT, `isAudioPlaying` INTEGER NOT NULL, `isSharePostAudioPlaying` INTEGER NOT NULL, `auto_translate` INTEGER NOT NULL, `is_showing_translated` INTEGER NOT NULL, `is_showing_shared_translated` INTEGER NOT NULL, `original_body` TEXT, `listen_post_as_file` TEXT, `isCommentVideoSelected` INTEGER NOT NULL, `isCommentAudioSelected` INTEGER NOT NULL, `isCommentGalleryAudioSelected` INTEGER NOT NULL, `commentVideoPath` TEXT, `link` TEXT, `link_title` TEXT, `link_meta` TEXT, `link_image` TEXT, `shared_post` TEXT, `live_stream_session_id` TEXT, `live_stream_thumbnail_url` TEXT, `live_stream_recording_url` TEXT, `is_live` INTEGER, `saved_item_id` INTEGER, `str_id` TEXT, `page_slug` TEXT, `page_title` TEXT, `isAuthorFriendOfViewer` TEXT, `isLoaded` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
        // The unique index on post_id must stay as written, because onValidateSchema expects an
        // index with exactly this name, uniqueness and column.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_news_feed_post_id` ON `news_feed` (`post_id`)");
        // Stories grouped per author, keyed by author_id. Because the key is a single column
        // declared INTEGER, SQLite treats it as an alias of the rowid, so a row inserted with a
        // null author_id is given a fresh integer instead of storing null. stories is the only NOT
        // NULL column.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `user_stories` (`author_id` INTEGER, `authorName` TEXT, `profileImage` TEXT, `username` TEXT, `authorGender` TEXT, `stories` TEXT NOT NULL, `post_type` TEXT, PRIMARY KEY(`author_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_stories_author_id` ON `user_stories` (`author_id`)");
        // Same layout as news_feed minus reactionsTypes and isLoaded. location is declared NOT
        // NULL here but nullable in news_feed, so a post without a location can go into the feed
        // table but not into this one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `reels_short_videos` (`post_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `profile_image` TEXT, `username` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `posted_on` TEXT NOT NULL, `post_type` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `posted_time_ago` TEXT NOT NULL, `post_type_color_code` TEXT NOT NULL, `body` TEXT NOT NULL, `location` TEXT NOT NULL, `simple_like_count` INTEGER NOT NULL, `simple_dislike_count` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `shares_count` INTEGER NOT NULL, `post_files` TEXT NOT NULL, `comments` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `reactionCount` INTEGER, `isDisliked` INTEGER NOT NULL, `language` TEXT, `isAudioPlaying` INTEGER NOT NULL, `isSharePostAudioPlaying` INTEGER NOT NULL, `auto_translate` INTEGER NOT NULL, `is_showing_translated` INTEGER NOT NULL, `is_showing_shared_translated` INTEGER NOT NULL, `original_body` TEXT, `listen_post_as_file` TEXT, `isCommentVideoSelected` INTEGER NOT NULL, `isCommentAudioSelected` INTEGER NOT NULL, `isCommentGalleryAudioSelected` INTEGER NOT NULL, `commentVideoPath` TEXT, `link` TEXT, `link_title` TEXT, `link_meta` TEXT, `link_image` TEXT, `shared_post` TEXT, `live_stream_session_id` TEXT, `live_stream_thumbnail_url` TEXT, `live_stream_recording_url` TEXT, `is_live` INTEGER, `saved_item_id` INTEGER, `str_id` TEXT, `page_slug` TEXT, `page_title` TEXT, `isAuthorFriendOfViewer` TEXT, PRIMARY KEY(`post_id`))");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_short_videos_post_id` ON `reels_short_videos` (`post_id`)");
        // Room's own bookkeeping table, which holds the schema identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps a single row however often this runs. The stored
        // hash is the same string passed first to RoomOpenHelper below, and a later open compares
        // the two.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1f277c37da6be885c1bbe5cc9c8ae1c')");
      }

      // Used by destructive migration. It drops all eight data tables but leaves room_master_table
      // in place, then visits each registered callback. DROP TABLE IF EXISTS lets this run even
      // when a table was never created.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Messages`");
        _db.execSQL("DROP TABLE IF EXISTS `RepliedTo`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageFiles`");
        _db.execSQL("DROP TABLE IF EXISTS `Members`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationListData`");
        _db.execSQL("DROP TABLE IF EXISTS `news_feed`");
        _db.execSQL("DROP TABLE IF EXISTS `user_stories`");
        _db.execSQL("DROP TABLE IF EXISTS `reels_short_videos`");
        // mCallbacks can be null when no callbacks were registered, hence the guard before the
        // loop.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the default callback hook does nothing beyond a null check
            mCallbacks.get(_i).getClass();
          }
        }
      }

      // Runs right after createAllTables on a brand-new file. With no callbacks registered it does
      // nothing; otherwise it walks them and checks that the database argument is non-null.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the default callback hook does nothing beyond null checks
            mCallbacks.get(_i).getClass();
            // Throws a NullPointerException naming the db parameter if the database is null. It
            // sits inside the loop, so it fires only when at least one callback exists.
            Intrinsics.checkNotNullParameter(_db, "db");
          }
        }
      }

      // Runs each time the helper opens the file, after any create or migration. The order
      // matters: mDatabase is stored first and the invalidation tracker is prepared on this
      // connection before user callbacks run. A callback that issues queries or registers
      // observers therefore finds both ready.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up the tracker's bookkeeping on this connection, so later writes to the tables
        // listed in createInvalidationTracker can be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Unlike in the create and drop hooks, each callback's onOpen is actually invoked here
            // and receives the open database.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Left empty; nothing runs after a migration completes.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the live schema with the expected one after a migration, and Room rejects the
      // database when the result is invalid. For each table it builds the expected TableInfo,
      // reads the actual one with TableInfo.read, and returns a failing result at the first
      // mismatch, so later tables go unchecked. The order is Messages, RepliedTo, MessageFiles,
      // Members, ConversationListData, news_feed, user_stories, reels_short_videos.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(
          SupportSQLiteDatabase _db) {
        // Expected Messages columns, keyed by column name. The comparison is between maps, so the
        // put order need not follow the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(36);
        // Column arguments are the name, declared type, whether it is NOT NULL, position in the
        // primary key, and default expression. created_at carries position 1 as the sole key
        // column, and every other Messages column has 0, meaning it is not part of the key. A
        // mismatch in any of these, such as declaring body NOT NULL here but not in the DDL, fails
        // validation.
        _columnsMessages.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 1, null, 1));
        _columnsMessages.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("identifierString", new TableInfo.Column("identifierString", "TEXT", true, 0, null, 1));
        _columnsMessages.put("inTransition", new TableInfo.Column("inTransition", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, 1));
        _columnsMessages.put("translatedString", new TableInfo.Column("translatedString", "TEXT", true, 0, null, 1));
        _columnsMessages.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("language_id", new TableInfo.Column("language_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("speech_language_id", new TableInfo.Column("speech_language_id", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("date_formatted", new TableInfo.Column("date_formatted", "TEXT", false, 0, null, 1));
        _columnsMessages.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, 1));
        _columnsMessages.put("audio_file", new TableInfo.Column("audio_file", "TEXT", false, 0, null, 1));
        _columnsMessages.put("speech_to_text", new TableInfo.Column("speech_to_text", "TEXT", false, 0, null, 1));
        _columnsMessages.put("post_type_id", new TableInfo.Column("post_type_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("audio_msg_url", new TableInfo.Column("audio_msg_url", "TEXT", false, 0, null, 1));
        _columnsMessages.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsMessages.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        _columnsMessages.put("firstname", new TableInfo.Column("firstname", "TEXT", false, 0, null, 1));
        _columnsMessages.put("lastname", new TableInfo.Column("lastname", "TEXT", false, 0, null, 1));
        _columnsMessages.put("post_type", new TableInfo.Column("post_type", "TEXT", true, 0, null, 1));
        _columnsMessages.put("message_files", new TableInfo.Column("message_files", "TEXT", false, 0, null, 1));
        _columnsMessages.put("auto_translate", new TableInfo.Column("auto_translate", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("original_body", new TableInfo.Column("original_body", "TEXT", false, 0, null, 1));
        _columnsMessages.put("original_speech_to_text", new TableInfo.Column("original_speech_to_text", "TEXT", false, 0, null, 1));
        _columnsMessages.put("is_showing_translated", new TableInfo.Column("is_showing_translated", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("messageSelected", new TableInfo.Column("messageSelected", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("new_message_id", new TableInfo.Column("new_message_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("received", new TableInfo.Column("received", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("replied_to", new TableInfo.Column("replied_to", "TEXT", false, 0, null, 1));
        _columnsMessages.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, 1));
        _columnsMessages.put("pm_pinned_by", new TableInfo.Column("pm_pinned_by", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("message_reaction", new TableInfo.Column("message_reaction", "TEXT", true, 0, null, 1));
        _columnsMessages.put("seenBy", new TableInfo.Column("seenBy", "TEXT", false, 0, null, 1));
        _columnsMessages.put("isAudioPlaying", new TableInfo.Column("isAudioPlaying", "INTEGER", true, 0, "0", 1));
        // Messages is expected to have no foreign keys and no indices. Adding an index to the DDL
        // without adding it to this set would make validation fail.
        final HashSet _foreignKeysMessages = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessages = new TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        // Reads the actual column, foreign-key and index details of Messages from the open file
        // for comparison.
        final TableInfo _existingMessages = TableInfo.read(_db, "Messages");
        if (!_infoMessages.equals(_existingMessages)) {
          // The failure message names the table and its entity class and then prints both
          // descriptions, so a failed migration shows which column differs.
          return new RoomOpenHelper.ValidationResult(false, "Messages(com.garletix.worldnoor.model.Messages).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // RepliedTo is keyed by id (position 1), and here created_at is a plain NOT NULL column
        // with position 0, the reverse of Messages.
        final HashMap<String, TableInfo.Column> _columnsRepliedTo = new HashMap<String, TableInfo.Column>(27);
        _columnsRepliedTo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsRepliedTo.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        _columnsRepliedTo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("date_formatted", new TableInfo.Column("date_formatted", "TEXT", true, 0, null, 1));
        _columnsRepliedTo.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, 1));
        _columnsRepliedTo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("audio_file", new TableInfo.Column("audio_file", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("speech_to_text", new TableInfo.Column("speech_to_text", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("post_type_id", new TableInfo.Column("post_type_id", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("audio_msg_url", new TableInfo.Column("audio_msg_url", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("full_name", new TableInfo.Column("full_name", "TEXT", true, 0, null, 1));
        _columnsRepliedTo.put("post_type", new TableInfo.Column("post_type", "TEXT", true, 0, null, 1));
        _columnsRepliedTo.put("message_files", new TableInfo.Column("message_files", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("auto_translate", new TableInfo.Column("auto_translate", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("original_body", new TableInfo.Column("original_body", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("original_speech_to_text", new TableInfo.Column("original_speech_to_text", "TEXT", false, 0, null, 1));
        _columnsRepliedTo.put("is_showing_translated", new TableInfo.Column("is_showing_translated", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("identifierString", new TableInfo.Column("identifierString", "TEXT", true, 0, null, 1));
        _columnsRepliedTo.put("messageSelected", new TableInfo.Column("messageSelected", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("new_message_id", new TableInfo.Column("new_message_id", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("message_id", new TableInfo.Column("message_id", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("received", new TableInfo.Column("received", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("isAudioPlaying", new TableInfo.Column("isAudioPlaying", "INTEGER", true, 0, null, 1));
        _columnsRepliedTo.put("seenBy", new TableInfo.Column("seenBy", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysRepliedTo = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesRepliedTo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRepliedTo = new TableInfo("RepliedTo", _columnsRepliedTo, _foreignKeysRepliedTo, _indicesRepliedTo);
        final TableInfo _existingRepliedTo = TableInfo.read(_db, "RepliedTo");
        if (!_infoRepliedTo.equals(_existingRepliedTo)) {
          return new RoomOpenHelper.ValidationResult(false, "RepliedTo(com.garletix.worldnoor.model.RepliedTo).\n"
                  + " Expected:\n" + _infoRepliedTo + "\n"
                  + " Found:\n" + _existingRepliedTo);
        }
        // MessageFiles expectations: id is the only key column, and besides id and post_type, only
        // has_speech_to_text and isUploading are NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsMessageFiles = new HashMap<String, TableInfo.Column>(15);
        _columnsMessageFiles.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMessageFiles.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("post_type", new TableInfo.Column("post_type", "TEXT", true, 0, null, 1));
        _columnsMessageFiles.put("thumbnail_url", new TableInfo.Column("thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("has_speech_to_text", new TableInfo.Column("has_speech_to_text", "INTEGER", true, 0, null, 1));
        _columnsMessageFiles.put("speech_to_text", new TableInfo.Column("speech_to_text", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("speech_to_text_translated", new TableInfo.Column("speech_to_text_translated", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("isUploading", new TableInfo.Column("isUploading", "INTEGER", true, 0, null, 1));
        _columnsMessageFiles.put("size", new TableInfo.Column("size", "INTEGER", false, 0, null, 1));
        _columnsMessageFiles.put("language_id", new TableInfo.Column("language_id", "INTEGER", false, 0, null, 1));
        _columnsMessageFiles.put("language_name", new TableInfo.Column("language_name", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("time_duration", new TableInfo.Column("time_duration", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("audio_waveform", new TableInfo.Column("audio_waveform", "TEXT", false, 0, null, 1));
        _columnsMessageFiles.put("uploadInfo", new TableInfo.Column("uploadInfo", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMessageFiles = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesMessageFiles = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageFiles = new TableInfo("MessageFiles", _columnsMessageFiles, _foreignKeysMessageFiles, _indicesMessageFiles);
        final TableInfo _existingMessageFiles = TableInfo.read(_db, "MessageFiles");
        if (!_infoMessageFiles.equals(_existingMessageFiles)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageFiles(com.garletix.worldnoor.model.MessageFiles).\n"
                  + " Expected:\n" + _infoMessageFiles + "\n"
                  + " Found:\n" + _existingMessageFiles);
        }
        // Members expectations: id is the key, both names are required, and is_online and is_admin
        // are required INTEGER columns.
        final HashMap<String, TableInfo.Column> _columnsMembers = new HashMap<String, TableInfo.Column>(7);
        _columnsMembers.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsMembers.put("firstname", new TableInfo.Column("firstname", "TEXT", true, 0, null, 1));
        _columnsMembers.put("lastname", new TableInfo.Column("lastname", "TEXT", true, 0, null, 1));
        _columnsMembers.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsMembers.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsMembers.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, 1));
        _columnsMembers.put("is_admin", new TableInfo.Column("is_admin", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysMembers = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesMembers = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMembers = new TableInfo("Members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
        final TableInfo _existingMembers = TableInfo.read(_db, "Members");
        if (!_infoMembers.equals(_existingMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "Members(com.garletix.worldnoor.model.Members).\n"
                  + " Expected:\n" + _infoMembers + "\n"
                  + " Found:\n" + _existingMembers);
        }
        // ConversationListData expectations: conversation_id is the key. The trailing member_id,
        // is_archive and is_unread are nullable INTEGER columns, so reads must handle null for
        // them, unlike is_mute or is_online.
        final HashMap<String, TableInfo.Column> _columnsConversationListData = new HashMap<String, TableInfo.Column>(27);
        _columnsConversationListData.put("conversation_id", new TableInfo.Column("conversation_id", "INTEGER", true, 1, null, 1));
        _columnsConversationListData.put("conversation_type", new TableInfo.Column("conversation_type", "TEXT", true, 0, null, 1));
        _columnsConversationListData.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsConversationListData.put("is_mute", new TableInfo.Column("is_mute", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("is_blocked_conversation", new TableInfo.Column("is_blocked_conversation", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("is_blocked", new TableInfo.Column("is_blocked", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("is_leave", new TableInfo.Column("is_leave", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("group_image", new TableInfo.Column("group_image", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("latest_message", new TableInfo.Column("latest_message", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("dob", new TableInfo.Column("dob", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("country_name", new TableInfo.Column("country_name", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("is_online", new TableInfo.Column("is_online", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("latest_message_time", new TableInfo.Column("latest_message_time", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("last_updated", new TableInfo.Column("last_updated", "TEXT", true, 0, null, 1));
        _columnsConversationListData.put("unreadMessageCount", new TableInfo.Column("unreadMessageCount", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("unread_messages_count", new TableInfo.Column("unread_messages_count", "INTEGER", true, 0, null, 1));
        _columnsConversationListData.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("admin_ids", new TableInfo.Column("admin_ids", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("member_id", new TableInfo.Column("member_id", "INTEGER", false, 0, null, 1));
        _columnsConversationListData.put("is_archive", new TableInfo.Column("is_archive", "INTEGER", false, 0, null, 1));
        _columnsConversationListData.put("is_unread", new TableInfo.Column("is_unread", "INTEGER", false, 0, null, 1));
        _columnsConversationListData.put("mute_time", new TableInfo.Column("mute_time", "TEXT", false, 0, null, 1));
        _columnsConversationListData.put("lastMessage", new TableInfo.Column("lastMessage", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysConversationListData = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesConversationListData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationListData = new TableInfo("ConversationListData", _columnsConversationListData, _foreignKeysConversationListData, _indicesConversationListData);
        final TableInfo _existingConversationListData = TableInfo.read(_db, "ConversationListData");
        if (!_infoConversationListData.equals(_existingConversationListData)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationListData(com.garletix.worldnoor.model.ConversationListData).\n"
                  + " Expected:\n" + _infoConversationListData + "\n"
                  + " Found:\n" + _existingConversationListData);
        }
        // news_feed expectations. Keep this list, the CREATE statement and the reels_short_videos
        // list aligned where the two tables share columns, since each table is checked on its own.
        final HashMap<String, TableInfo.Column> _columnsNewsFeed = new HashMap<String, TableInfo.Column>(49);
        _columnsNewsFeed.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 1, null, 1));
        _columnsNewsFeed.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("posted_on", new TableInfo.Column("posted_on", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("post_type", new TableInfo.Column("post_type", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("privacy_type", new TableInfo.Column("privacy_type", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("posted_time_ago", new TableInfo.Column("posted_time_ago", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("post_type_color_code", new TableInfo.Column("post_type_color_code", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        // location is nullable here but NOT NULL in reels_short_videos; changing either side
        // requires editing the DDL and this entry together.
        _columnsNewsFeed.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("simple_like_count", new TableInfo.Column("simple_like_count", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("simple_dislike_count", new TableInfo.Column("simple_dislike_count", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("shares_count", new TableInfo.Column("shares_count", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("post_files", new TableInfo.Column("post_files", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", false, 0, null, 1));
        _columnsNewsFeed.put("isDisliked", new TableInfo.Column("isDisliked", "INTEGER", true, 0, null, 1));
        // reactionsTypes is NOT NULL TEXT and appears only in this table.
        _columnsNewsFeed.put("reactionsTypes", new TableInfo.Column("reactionsTypes", "TEXT", true, 0, null, 1));
        _columnsNewsFeed.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("isAudioPlaying", new TableInfo.Column("isAudioPlaying", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("isSharePostAudioPlaying", new TableInfo.Column("isSharePostAudioPlaying", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("auto_translate", new TableInfo.Column("auto_translate", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("is_showing_translated", new TableInfo.Column("is_showing_translated", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("is_showing_shared_translated", new TableInfo.Column("is_showing_shared_translated", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("original_body", new TableInfo.Column("original_body", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("listen_post_as_file", new TableInfo.Column("listen_post_as_file", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("isCommentVideoSelected", new TableInfo.Column("isCommentVideoSelected", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("isCommentAudioSelected", new TableInfo.Column("isCommentAudioSelected", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("isCommentGalleryAudioSelected", new TableInfo.Column("isCommentGalleryAudioSelected", "INTEGER", true, 0, null, 1));
        _columnsNewsFeed.put("commentVideoPath", new TableInfo.Column("commentVideoPath", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("link_title", new TableInfo.Column("link_title", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("link_meta", new TableInfo.Column("link_meta", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("link_image", new TableInfo.Column("link_image", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("shared_post", new TableInfo.Column("shared_post", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("live_stream_session_id", new TableInfo.Column("live_stream_session_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("live_stream_thumbnail_url", new TableInfo.Column("live_stream_thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("live_stream_recording_url", new TableInfo.Column("live_stream_recording_url", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("is_live", new TableInfo.Column("is_live", "INTEGER", false, 0, null, 1));
        _columnsNewsFeed.put("saved_item_id", new TableInfo.Column("saved_item_id", "INTEGER", false, 0, null, 1));
        _columnsNewsFeed.put("str_id", new TableInfo.Column("str_id", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("page_slug", new TableInfo.Column("page_slug", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("page_title", new TableInfo.Column("page_title", "TEXT", false, 0, null, 1));
        _columnsNewsFeed.put("isAuthorFriendOfViewer", new TableInfo.Column("isAuthorFriendOfViewer", "TEXT", false, 0, null, 1));
        // isLoaded is the last column and exists only in news_feed.
        _columnsNewsFeed.put("isLoaded", new TableInfo.Column("isLoaded", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNewsFeed = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesNewsFeed = new HashSet<TableInfo.Index>(1);
        // The expected unique index must match the CREATE UNIQUE INDEX statement by name,
        // uniqueness, column list and ascending order. An index with the same column but a
        // different name would still fail.
        _indicesNewsFeed.add(new TableInfo.Index("index_news_feed_post_id", true, Arrays.asList("post_id"), Arrays.asList("ASC")));
        final TableInfo _infoNewsFeed = new TableInfo("news_feed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
        final TableInfo _existingNewsFeed = TableInfo.read(_db, "news_feed");
        if (!_infoNewsFeed.equals(_existingNewsFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "news_feed(com.garletix.worldnoor.database.entity.NewsFeed).\n"
                  + " Expected:\n" + _infoNewsFeed + "\n"
                  + " Found:\n" + _existingNewsFeed);
        }
        final HashMap<String, TableInfo.Column> _columnsUserStories = new HashMap<String, TableInfo.Column>(7);
        // author_id is the key but is marked not NOT NULL (false), matching the DDL, which
        // declares the column without NOT NULL.
        _columnsUserStories.put("author_id", new TableInfo.Column("author_id", "INTEGER", false, 1, null, 1));
        _columnsUserStories.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0, null, 1));
        _columnsUserStories.put("profileImage", new TableInfo.Column("profileImage", "TEXT", false, 0, null, 1));
        _columnsUserStories.put("username", new TableInfo.Column("username", "TEXT", false, 0, null, 1));
        _columnsUserStories.put("authorGender", new TableInfo.Column("authorGender", "TEXT", false, 0, null, 1));
        // stories is the one column here that must be non-null.
        _columnsUserStories.put("stories", new TableInfo.Column("stories", "TEXT", true, 0, null, 1));
        _columnsUserStories.put("post_type", new TableInfo.Column("post_type", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysUserStories = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesUserStories = new HashSet<TableInfo.Index>(1);
        // Same index rule as for news_feed, applied to author_id under its own index name.
        _indicesUserStories.add(new TableInfo.Index("index_user_stories_author_id", true, Arrays.asList("author_id"), Arrays.asList("ASC")));
        final TableInfo _infoUserStories = new TableInfo("user_stories", _columnsUserStories, _foreignKeysUserStories, _indicesUserStories);
        final TableInfo _existingUserStories = TableInfo.read(_db, "user_stories");
        if (!_infoUserStories.equals(_existingUserStories)) {
          return new RoomOpenHelper.ValidationResult(false, "user_stories(com.garletix.worldnoor.database.entity.UserStories).\n"
                  + " Expected:\n" + _infoUserStories + "\n"
                  + " Found:\n" + _existingUserStories);
        }
        // reels_short_videos expectations: the same key and index pattern as news_feed, with
        // reactionsTypes and isLoaded absent.
        final HashMap<String, TableInfo.Column> _columnsReelsShortVideos = new HashMap<String, TableInfo.Column>(47);
        _columnsReelsShortVideos.put("post_id", new TableInfo.Column("post_id", "INTEGER", true, 1, null, 1));
        _columnsReelsShortVideos.put("author_name", new TableInfo.Column("author_name", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("profile_image", new TableInfo.Column("profile_image", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("username", new TableInfo.Column("username", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("author_id", new TableInfo.Column("author_id", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("posted_on", new TableInfo.Column("posted_on", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("post_type", new TableInfo.Column("post_type", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("privacy_type", new TableInfo.Column("privacy_type", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("posted_time_ago", new TableInfo.Column("posted_time_ago", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("post_type_color_code", new TableInfo.Column("post_type_color_code", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, 1));
        // location is required (true) here, unlike in news_feed.
        _columnsReelsShortVideos.put("location", new TableInfo.Column("location", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("simple_like_count", new TableInfo.Column("simple_like_count", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("simple_dislike_count", new TableInfo.Column("simple_dislike_count", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("comments_count", new TableInfo.Column("comments_count", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("shares_count", new TableInfo.Column("shares_count", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("post_files", new TableInfo.Column("post_files", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("comments", new TableInfo.Column("comments", "TEXT", true, 0, null, 1));
        _columnsReelsShortVideos.put("isLiked", new TableInfo.Column("isLiked", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("reactionCount", new TableInfo.Column("reactionCount", "INTEGER", false, 0, null, 1));
        _columnsReelsShortVideos.put("isDisliked", new TableInfo.Column("isDisliked", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("isAudioPlaying", new TableInfo.Column("isAudioPlaying", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("isSharePostAudioPlaying", new TableInfo.Column("isSharePostAudioPlaying", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("auto_translate", new TableInfo.Column("auto_translate", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("is_showing_translated", new TableInfo.Column("is_showing_translated", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("is_showing_shared_translated", new TableInfo.Column("is_showing_shared_translated", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("original_body", new TableInfo.Column("original_body", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("listen_post_as_file", new TableInfo.Column("listen_post_as_file", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("isCommentVideoSelected", new TableInfo.Column("isCommentVideoSelected", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("isCommentAudioSelected", new TableInfo.Column("isCommentAudioSelected", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("isCommentGalleryAudioSelected", new TableInfo.Column("isCommentGalleryAudioSelected", "INTEGER", true, 0, null, 1));
        _columnsReelsShortVideos.put("commentVideoPath", new TableInfo.Column("commentVideoPath", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("link_title", new TableInfo.Column("link_title", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("link_meta", new TableInfo.Column("link_meta", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("link_image", new TableInfo.Column("link_image", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("shared_post", new TableInfo.Column("shared_post", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("live_stream_session_id", new TableInfo.Column("live_stream_session_id", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("live_stream_thumbnail_url", new TableInfo.Column("live_stream_thumbnail_url", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("live_stream_recording_url", new TableInfo.Column("live_stream_recording_url", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("is_live", new TableInfo.Column("is_live", "INTEGER", false, 0, null, 1));
        _columnsReelsShortVideos.put("saved_item_id", new TableInfo.Column("saved_item_id", "INTEGER", false, 0, null, 1));
        _columnsReelsShortVideos.put("str_id", new TableInfo.Column("str_id", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("page_slug", new TableInfo.Column("page_slug", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("page_title", new TableInfo.Column("page_title", "TEXT", false, 0, null, 1));
        _columnsReelsShortVideos.put("isAuthorFriendOfViewer", new TableInfo.Column("isAuthorFriendOfViewer", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysReelsShortVideos = new HashSet<>(0);
        final HashSet<TableInfo.Index> _indicesReelsShortVideos = new HashSet<TableInfo.Index>(1);
        // Must match the CREATE UNIQUE INDEX for reels_short_videos by name, uniqueness and
        // column.
        _indicesReelsShortVideos.add(new TableInfo.Index("index_reels_short_videos_post_id", true, Arrays.asList("post_id"), Arrays.asList("ASC")));
        final TableInfo _infoReelsShortVideos = new TableInfo("reels_short_videos", _columnsReelsShortVideos, _foreignKeysReelsShortVideos, _indicesReelsShortVideos);
        final TableInfo _existingReelsShortVideos = TableInfo.read(_db, "reels_short_videos");
        if (!_infoReelsShortVideos.equals(_existingReelsShortVideos)) {
          return new RoomOpenHelper.ValidationResult(false, "reels_short_videos(com.garletix.worldnoor.database.entity.ReelsAndShortVideos).\n"
                  + " Expected:\n" + _infoReelsShortVideos + "\n"
                  + " Found:\n" + _existingReelsShortVideos);
        }
        // Reached only when all eight tables matched; the null message goes with a success result.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Runs before migrations are applied. It removes any triggers Room created to keep FTS
      // tables in sync, so migration statements run against plain tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }
    }, "e1f277c37da6be885c1bbe5cc9c8ae1c", "ef4db562526fd212dfd1a2f37d26c890");
    // The builder's context is required: Intrinsics throws a NullPointerException naming it if it
    // is null, before any helper is built.
    Context context = configuration.context;
    Intrinsics.checkNotNullParameter(context, "context");
    // name is the database file name; a null name makes the helper open an in-memory database.
    String name = configuration.name;
    // The two false flags turn off use of the no-backup directory and allowing data loss on
    // recovery.
    SupportSQLiteOpenHelper.Configuration builder = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback,false, false);
    // The factory chosen in the configuration builds the actual helper, and Room later obtains
    // readable and writable databases through it.
    return configuration.sqliteOpenHelperFactory.create(builder);
  }

  /**
   * The tracker watches exactly the eight table names listed, and a table left out of this list
   * would never notify observers of its changes. The shadow-table and view maps are empty,
   * matching the absence of FTS tables and views in createAllTables.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Messages","RepliedTo","MessageFiles","Members","ConversationListData","news_feed","user_stories","reels_short_videos");
  }

  /**
   * Deletes all rows from every table in one transaction and then compacts the file. It must not
   * run on the main thread: assertNotMainThread throws there unless main-thread queries were
   * allowed on the builder.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    // Opens or reuses the writable connection, which may create or migrate the file if it is not
    // open yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs commit together or not at all. If one throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the deletes back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `Messages`");
      _db.execSQL("DELETE FROM `RepliedTo`");
      _db.execSQL("DELETE FROM `MessageFiles`");
      _db.execSQL("DELETE FROM `Members`");
      _db.execSQL("DELETE FROM `ConversationListData`");
      _db.execSQL("DELETE FROM `news_feed`");
      _db.execSQL("DELETE FROM `user_stories`");
      _db.execSQL("DELETE FROM `reels_short_videos`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even on failure, so the transaction is closed before the cleanup
      // steps.
      super.endTransaction();
      // A FULL WAL checkpoint moves logged pages into the main file. The cursor returned by query
      // is closed at once, since only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction is
      // still open. For example, if clearAllTables is called from within runInTransaction, the
      // inner endTransaction leaves the outer one active and inTransaction returns true.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * No auto-migrations are declared, so version upgrades depend on migrations or destructive
   * fallback configured on the builder.
   */
  @Override
  public List<androidx.room.migration.Migration> getAutoMigrations(
      Map<Class<? extends androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  /**
   * No AutoMigrationSpec classes are required; an empty set is returned.
   */
  @Override
  public Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Tells Room which type-converter classes each DAO needs, so they can be matched against
   * converters supplied on the builder. Dao and MessagesDao need none, and the other three report
   * their own lists.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Dao.class, Collections.<Class<?>>emptyList());
    // The converter list comes from the DAO implementation itself, so adding a converter there
    // needs no change here.
    _typeConvertersMap.put(NewsFeedDao.class, NewsFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStoriesDao.class, UserStoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReelsAndShortVideosDao.class, ReelsAndShortVideosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessagesDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Double-checked locking: the fast path returns the cached instance without locking. Otherwise
   * the lock on this is taken and the field is checked again, since another thread may have built
   * it while this one waited. At most one Dao_Impl is created per database instance.
   */
  @Override
  public Dao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      // All five getters lock on the same object, so building one DAO briefly blocks first calls
      // to the others.
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new Dao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  /**
   * Same once-only lazy construction as getChatDao, cached in _messagesDao.
   */
  @Override
  public MessagesDao getMessagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          _messagesDao = new MessagesDao_Impl(this);
        }
        return _messagesDao;
      }
    }
  }

  /**
   * Same once-only lazy construction, cached in _newsFeedDao.
   */
  @Override
  public NewsFeedDao getNewsFeedDao() {
    if (_newsFeedDao != null) {
      return _newsFeedDao;
    } else {
      synchronized(this) {
        if(_newsFeedDao == null) {
          _newsFeedDao = new NewsFeedDao_Impl(this);
        }
        return _newsFeedDao;
      }
    }
  }

  /**
   * The getter name differs from its field name, but the caching and locking pattern is the same
   * as in the other getters.
   */
  @Override
  public ReelsAndShortVideosDao getReelsAndVideos() {
    if (_reelsAndShortVideosDao != null) {
      return _reelsAndShortVideosDao;
    } else {
      synchronized(this) {
        if(_reelsAndShortVideosDao == null) {
          _reelsAndShortVideosDao = new ReelsAndShortVideosDao_Impl(this);
        }
        return _reelsAndShortVideosDao;
      }
    }
  }

  /**
   * Same once-only lazy construction, cached in _userStoriesDao.
   */
  @Override
  public UserStoriesDao getUserStories() {
    if (_userStoriesDao != null) {
      return _userStoriesDao;
    } else {
      synchronized(this) {
        if(_userStoriesDao == null) {
          _userStoriesDao = new UserStoriesDao_Impl(this);
        }
        return _userStoriesDao;
      }
    }
  }
}
