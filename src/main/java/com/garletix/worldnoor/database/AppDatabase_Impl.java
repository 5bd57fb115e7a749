package com.garletix.worldnoor.database;

import android.content.Context;

import com.microsoft.clarity.ec.k3;
import com.microsoft.clarity.g2.g0;
import com.microsoft.clarity.g2.r;
import com.microsoft.clarity.k2.a.a_2;
import com.microsoft.clarity.k2.a.d;
import com.microsoft.clarity.oj.a;
import com.microsoft.clarity.oj.f;
import com.microsoft.clarity.oj.g;
import com.microsoft.clarity.zp.k;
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
 * Declares the schema of eight data tables plus room_master_table. It checks an existing database
 * file against that schema, clears all data on request, and hands out one lazily built instance
 * per DAO.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Each DAO field is volatile so that a thread reading it outside the lock sees a fully
   * constructed instance. That is what makes the unlocked fast path in the getters valid.
   */
  private volatile a _chatDao;

  private volatile f _messagesDao;

  private volatile NewsFeedDao _newsFeedDao;

  private volatile ReelsAndShortVideosDao _reelsAndShortVideosDao;

  private volatile UserStoriesDao _userStoriesDao;

  @Override
  public com.microsoft.clarity.m2.c createOpenHelper(com.microsoft.clarity.g2.i configuration) {
    final g0 _openCallback = new g0(configuration, new g0.a(20) {
      @Override
      public void createAllTables(com.microsoft.clarity.m2.b _db) {
        // Messages is keyed by the created_at text, not by id. Two messages carrying the same
        // created_at string cannot both be stored, while id and message_id may repeat freely.
        _db.m("CREATE TABLE IF NOT EXISTS `Messages` (`created_at` TEXT NOT NULL, `id` INTEGER NOT NULL, `identifierString` TEXT NOT NULL, `inTransition` INTEGER NOT NULL, `body` TEXT, `translatedString` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `language_id` INTEGER NOT NULL, `speech_language_id` INTEGER, `date_formatted` TEXT, `updated_at` TEXT NOT NULL, `audio_file` TEXT, `speech_to_text` TEXT, `post_type_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `audio_msg_url` TEXT, `profile_image` TEXT, `full_name` TEXT NOT NULL, `firstname` TEXT, `lastname` TEXT, `post_type` TEXT NOT NULL, `message_files` TEXT, `auto_translate` INTEGER NOT NULL, `original_body` TEXT, `original_speech_to_text` TEXT, `is_showing_translated` INTEGER NOT NULL, `messageSelected` INTEGER NOT NULL, `new_message_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `received` INTEGER NOT NULL, `replied_to` TEXT, `mode` TEXT, `pm_pinned_by` INTEGER, `message_reaction` TEXT NOT NULL, `seenBy` TEXT, PRIMARY KEY(`created_at`))");
        // RepliedTo is keyed by id, unlike Messages. It has isAudioPlaying and lacks several
        // Messages columns, so the two column lists are maintained separately.
        _db.m("CREATE TABLE IF NOT EXISTS `RepliedTo` (`id` INTEGER NOT NULL, `body` TEXT NOT NULL, `user_id` INTEGER NOT NULL, `conversation_id` INTEGER NOT NULL, `date_formatted` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT, `audio_file` TEXT, `speech_to_text` TEXT, `post_type_id` INTEGER NOT NULL, `author_id` INTEGER NOT NULL, `audio_msg_url` TEXT, `profile_image` TEXT, `full_name` TEXT NOT NULL, `post_type` TEXT NOT NULL, `message_files` TEXT, `auto_translate` INTEGER NOT NULL, `original_body` TEXT, `original_speech_to_text` TEXT, `is_showing_translated` INTEGER NOT NULL, `identifierString` TEXT NOT NULL, `messageSelected` INTEGER NOT NULL, `new_message_id` INTEGER NOT NULL, `message_id` INTEGER NOT NULL, `received` INTEGER NOT NULL, `isAudioPlaying` INTEGER NOT NULL, `seenBy` TEXT, PRIMARY KEY(`id`))");
        _db.m("CREATE TABLE IF NOT EXISTS `MessageFiles` (`id` INTEGER NOT NULL, `url` TEXT, `post_type` TEXT NOT NULL, `thumbnail_url` TEXT, `name` TEXT, `has_speech_to_text` INTEGER NOT NULL, `speech_to_text` TEXT, `speech_to_text_translated` TEXT, `isUploading` INTEGER NOT NULL, `size` INTEGER, `language_id` INTEGER, `language_name` TEXT, `time_duration` TEXT, `audio_waveform` TEXT, `uploadInfo` TEXT, PRIMARY KEY(`id`))");
        _db.m("CREATE TABLE IF NOT EXISTS `Members` (`id` INTEGER NOT NULL, `firstname` TEXT NOT NULL, `lastname` TEXT NOT NULL, `username` TEXT, `profile_image` TEXT, `is_online` INTEGER NOT NULL, `is_admin` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.m("CREATE TABLE IF NOT EXISTS `ConversationListData` (`conversation_id` INTEGER NOT NULL, `conversation_type` TEXT NOT NULL, `name` TEXT NOT NULL, `is_mute` INTEGER NOT NULL, `is_blocked_conversation` INTEGER NOT NULL, `is_blocked` INTEGER NOT NULL, `is_leave` INTEGER NOT NULL, `group_image` TEXT, `latest_message` TEXT, `profile_image` TEXT, `phone` TEXT, `dob` TEXT, `city` TEXT, `country_name` TEXT, `username` TEXT, `is_online` INTEGER NOT NULL, `latest_message_time` TEXT, `last_updated` TEXT NOT NULL, `unreadMessageCount` INTEGER NOT NULL, `unread_messages_count` INTEGER NOT NULL, `members` TEXT, `admin_ids` TEXT, `member_id` INTEGER, `is_archive` INTEGER, `is_unread` INTEGER, `mute_time` TEXT, `lastMessage` TEXT, PRIMARY KEY(`conversation_id`))");
        _db.m("CREATE TABLE IF NOT EXISTS `news_feed` (`post_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `profile_image` TEXT, `username` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `posted_on` TEXT NOT NULL, `post_type` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `posted_time_ago` TEXT NOT NULL, `post_type_color_code` TEXT NOT NULL, `body` TEXT NOT NULL, `location` TEXT, `simple_like_count` INTEGER NOT NULL, `simple_dislike_count` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `shares_count` INTEGER NOT NULL, `post_files` TEXT NOT NULL, `comments` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `reactionCount` INTEGER, `isDisliked` INTEGER NOT NULL, `reactionsTypes` TEXT NOT NULL, `language` TEXT, `isAudioPlaying` INTEGER NOT NULL, `isSharePostAudioPlaying` INTEGER NOT NULL, `auto_translate` INTEGER NOT NULL, `is_showing_translated` INTEGER NOT NULL, `is_showing_shared_translated` INTEGER NOT NULL, `original_body` TEXT, `listen_post_as_file` TEXT, `isCommentVideoSelected` INTEGER NOT NULL, `isCommentAudioSelected` INTEGER NOT NULL, `isCommentGalleryAudioSelected` INTEGER NOT NULL, `commentVideoPath` TEXT, `link` TEXT, `link_title` TEXT, `link_meta` TEXT, `link_image` TEXT, `shared_post` TEXT, `live_stream_session_id` TEXT, `live_stream_thumbnail_url` TEXT, `live_stream_recording_url` TEXT, `is_live` INTEGER, `saved_item_id` INTEGER, `str_id` TEXT, `page_slug` TEXT, `page_title` TEXT, `isAuthorFriendOfViewer` TEXT, `isLoaded` INTEGER NOT NULL, PRIMARY KEY(`post_id`))");
        // This unique index is also listed in the expected indices at the news_feed validation
        // step. Name, uniqueness and column must match there, or validation fails.
        _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_news_feed_post_id` ON `news_feed` (`post_id`)");
        // author_id is the only primary key here without NOT NULL. In SQLite a single INTEGER
        // primary key column aliases the rowid, so a NULL author_id on insert receives a fresh
        // integer instead of being stored as NULL.
        _db.m("CREATE TABLE IF NOT EXISTS `user_stories` (`author_id` INTEGER, `authorName` TEXT, `profileImage` TEXT, `username` TEXT, `authorGender` TEXT, `stories` TEXT NOT NULL, `post_type` TEXT, PRIMARY KEY(`author_id`))");
        // Must match the index expected for user_stories during validation.
        _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_stories_author_id` ON `user_stories` (`author_id`)");
        // This column list is close to news_feed but not identical. location is NOT NULL here, and
        // reactionsTypes and isLoaded are absent, giving 47 columns against 49. A change to one
        // table does not carry over to the other.
        _db.m("CREATE TABLE IF NOT EXISTS `reels_short_videos` (`post_id` INTEGER NOT NULL, `author_name` TEXT NOT NULL, `profile_image` TEXT, `username` TEXT NOT NULL, `author_id` INTEGER NOT NULL, `posted_on` TEXT NOT NULL, `post_type` TEXT NOT NULL, `privacy_type` TEXT NOT NULL, `posted_time_ago` TEXT NOT NULL, `post_type_color_code` TEXT NOT NULL, `body` TEXT NOT NULL, `location` TEXT NOT NULL, `simple_like_count` INTEGER NOT NULL, `simple_dislike_count` INTEGER NOT NULL, `comments_count` INTEGER NOT NULL, `shares_count` INTEGER NOT NULL, `post_files` TEXT NOT NULL, `comments` TEXT NOT NULL, `isLiked` INTEGER NOT NULL, `reactionCount` INTEGER, `isDisliked` INTEGER NOT NULL, `language` TEXT, `isAudioPlaying` INTEGER NOT NULL, `isSharePostAudioPlaying` INTEGER NOT NULL, `auto_translate` INTEGER NOT NULL, `is_showing_translated` INTEGER NOT NULL, `is_showing_shared_translated` INTEGER NOT NULL, `original_body` TEXT, `listen_post_as_file` TEXT, `isCommentVideoSelected` INTEGER NOT NULL, `isCommentAudioSelected` INTEGER NOT NULL, `isCommentGalleryAudioSelected` INTEGER NOT NULL, `commentVideoPath` TEXT, `link` TEXT, `link_title` TEXT, `link_meta` TEXT, `link_image` TEXT, `shared_post` TEXT, `live_stream_session_id` TEXT, `live_stream_thumbnail_url` TEXT, `live_stream_recording_url` TEXT, `is_live` INTEGER, `saved_item_id` INTEGER, `str_id` TEXT, `page_slug` TEXT, `page_title` TEXT, `isAuthorFriendOfViewer` TEXT, PRIMARY KEY(`post_id`))");
        // Must match the index expected for reels_short_videos during validation.
        _db.m("CREATE UNIQUE INDEX IF NOT EXISTS `index_reels_short_videos_post_id` ON `reels_short_videos` (`post_id`)");
        // room_master_table is created here, but it appears in neither the drop list, the delete
        // list nor the tracked table list. Its identity row therefore survives dropAllTables and
        // clearAllTables.
        _db.m("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row id 42 is fixed, and OR REPLACE keeps exactly one row. This hash literal must
        // stay identical to the first string passed at the end of the callback; change both
        // together or neither.
        _db.m("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'e1f277c37da6be885c1bbe5cc9c8ae1c')");
      }

      @Override
      public void dropAllTables(com.microsoft.clarity.m2.b _db) {
        _db.m("DROP TABLE IF EXISTS `Messages`");
        _db.m("DROP TABLE IF EXISTS `RepliedTo`");
        _db.m("DROP TABLE IF EXISTS `MessageFiles`");
        _db.m("DROP TABLE IF EXISTS `Members`");
        _db.m("DROP TABLE IF EXISTS `ConversationListData`");
        _db.m("DROP TABLE IF EXISTS `news_feed`");
        _db.m("DROP TABLE IF EXISTS `user_stories`");
        _db.m("DROP TABLE IF EXISTS `reels_short_videos`");
        // Only the eight data tables are dropped. Because createAllTables uses IF NOT EXISTS and
        // INSERT OR REPLACE, running it again after a drop rebuilds everything without duplicating
        // the identity row.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the default callback hook does nothing beyond a null check
            mCallbacks.get(_i).getClass();
          }
        }
      }

      @Override
      public void onCreate(com.microsoft.clarity.m2.b _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // the default callback hook does nothing beyond null checks
            mCallbacks.get(_i).getClass();
            k.g(_db, "db");
          }
        }
      }

      @Override
      public void onOpen(com.microsoft.clarity.m2.b _db) {
        // mDatabase is assigned before the invalidation tracker is initialised and before any
        // callback runs, so both see the opened database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks run in list order, after tracker setup.
            mCallbacks.get(_i).a(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(com.microsoft.clarity.m2.b _db) {
      }

      @Override
      public g0.b onValidateSchema(
          com.microsoft.clarity.m2.b _db) {
        // The capacity equals the column count, 36. It is only an initial size, so a stale number
        // after adding columns costs a resize, not correctness.
        final HashMap<String, a_2> _columnsMessages = new HashMap<String, a_2>(36);
        // The first argument is 1 only for created_at, the column named in PRIMARY KEY. The final
        // boolean mirrors NOT NULL in the CREATE statement, so body is false here because it is
        // nullable there. Every entry must agree with that statement column for column.
        _columnsMessages.put("created_at", new a_2(1, 1, "created_at", "TEXT", null, true));
        _columnsMessages.put("id", new a_2(0, 1, "id", "INTEGER", null, true));
        _columnsMessages.put("identifierString", new a_2(0, 1, "identifierString", "TEXT", null, true));
        _columnsMessages.put("inTransition", new a_2(0, 1, "inTransition", "INTEGER", null, true));
        _columnsMessages.put("body", new a_2(0, 1, "body", "TEXT", null, false));
        _columnsMessages.put("translatedString", new a_2(0, 1, "translatedString", "TEXT", null, true));
        _columnsMessages.put("user_id", new a_2(0, 1, "user_id", "INTEGER", null, true));
        _columnsMessages.put("conversation_id", new a_2(0, 1, "conversation_id", "INTEGER", null, true));
        _columnsMessages.put("language_id", new a_2(0, 1, "language_id", "INTEGER", null, true));
        _columnsMessages.put("speech_language_id", new a_2(0, 1, "speech_language_id", "INTEGER", null, false));
        _columnsMessages.put("date_formatted", new a_2(0, 1, "date_formatted", "TEXT", null, false));
        _columnsMessages.put("updated_at", new a_2(0, 1, "updated_at", "TEXT", null, true));
        _columnsMessages.put("audio_file", new a_2(0, 1, "audio_file", "TEXT", null, false));
        _columnsMessages.put("speech_to_text", new a_2(0, 1, "speech_to_text", "TEXT", null, false));
        _columnsMessages.put("post_type_id", new a_2(0, 1, "post_type_id", "INTEGER", null, true));
        _columnsMessages.put("author_id", new a_2(0, 1, "author_id", "INTEGER", null, true));
        _columnsMessages.put("audio_msg_url", new a_2(0, 1, "audio_msg_url", "TEXT", null, false));
        _columnsMessages.put("profile_image", new a_2(0, 1, "profile_image", "TEXT", null, false));
        _columnsMessages.put("full_name", new a_2(0, 1, "full_name", "TEXT", null, true));
        _columnsMessages.put("firstname", new a_2(0, 1, "firstname", "TEXT", null, false));
        _columnsMessages.put("lastname", new a_2(0, 1, "lastname", "TEXT", null, false));
        _columnsMessages.put("post_type", new a_2(0, 1, "post_type", "TEXT", null, true));
        _columnsMessages.put("message_files", new a_2(0, 1, "message_files", "TEXT", null, false));
        _columnsMessages.put("auto_translate", new a_2(0, 1, "auto_translate", "INTEGER", null, true));
        _columnsMessages.put("original_body", new a_2(0, 1, "original_body", "TEXT", null, false));
        _columnsMessages.put("original_speech_to_text", new a_2(0, 1, "original_speech_to_text", "TEXT", null, false));
        _columnsMessages.put("is_showing_translated", new a_2(0, 1, "is_showing_translated", "INTEGER", null, true));
        _columnsMessages.put("messageSelected", new a_2(0, 1, "messageSelected", "INTEGER", null, true));
        _columnsMessages.put("new_message_id", new a_2(0, 1, "new_message_id", "INTEGER", null, true));
        _columnsMessages.put("message_id", new a_2(0, 1, "message_id", "INTEGER", null, true));
        _columnsMessages.put("received", new a_2(0, 1, "received", "INTEGER", null, true));
        _columnsMessages.put("replied_to", new a_2(0, 1, "replied_to", "TEXT", null, false));
        _columnsMessages.put("mode", new a_2(0, 1, "mode", "TEXT", null, false));
        _columnsMessages.put("pm_pinned_by", new a_2(0, 1, "pm_pinned_by", "INTEGER", null, false));
        _columnsMessages.put("message_reaction", new a_2(0, 1, "message_reaction", "TEXT", null, true));
        _columnsMessages.put("seenBy", new a_2(0, 1, "seenBy", "TEXT", null, false));
        // No table in this schema declares a FOREIGN KEY, so every foreign key set is empty.
        final HashSet _foreignKeysMessages = new HashSet<>(0);
        final HashSet<d> _indicesMessages = new HashSet<d>(0);
        final com.microsoft.clarity.k2.a _infoMessages = new com.microsoft.clarity.k2.a("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final com.microsoft.clarity.k2.a _existingMessages = com.microsoft.clarity.k2.a.a(_db, "Messages");
        // The expected description is built from columns, foreign keys and indices. A difference
        // in any of them makes this table fail.
        if (!_infoMessages.equals(_existingMessages)) {
          // Validation stops at the first table that differs, and later tables are not checked in
          // that pass. The message carries both the expected and the found description for that
          // one table.
          return new g0.b(false, "Messages(com.garletix.worldnoor.model.Messages).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // 27 columns, matching the put calls below.
        final HashMap<String, a_2> _columnsRepliedTo = new HashMap<String, a_2>(27);
        _columnsRepliedTo.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
        _columnsRepliedTo.put("body", new a_2(0, 1, "body", "TEXT", null, true));
        _columnsRepliedTo.put("user_id", new a_2(0, 1, "user_id", "INTEGER", null, true));
        _columnsRepliedTo.put("conversation_id", new a_2(0, 1, "conversation_id", "INTEGER", null, true));
        _columnsRepliedTo.put("date_formatted", new a_2(0, 1, "date_formatted", "TEXT", null, true));
        _columnsRepliedTo.put("created_at", new a_2(0, 1, "created_at", "TEXT", null, true));
        _columnsRepliedTo.put("updated_at", new a_2(0, 1, "updated_at", "TEXT", null, false));
        _columnsRepliedTo.put("audio_file", new a_2(0, 1, "audio_file", "TEXT", null, false));
        _columnsRepliedTo.put("speech_to_text", new a_2(0, 1, "speech_to_text", "TEXT", null, false));
        _columnsRepliedTo.put("post_type_id", new a_2(0, 1, "post_type_id", "INTEGER", null, true));
        _columnsRepliedTo.put("author_id", new a_2(0, 1, "author_id", "INTEGER", null, true));
        _columnsRepliedTo.put("audio_msg_url", new a_2(0, 1, "audio_msg_url", "TEXT", null, false));
        _columnsRepliedTo.put("profile_image", new a_2(0, 1, "profile_image", "TEXT", null, false));
        _columnsRepliedTo.put("full_name", new a_2(0, 1, "full_name", "TEXT", null, true));
        _columnsRepliedTo.put("post_type", new a_2(0, 1, "post_type", "TEXT", null, true));
        _columnsRepliedTo.put("message_files", new a_2(0, 1, "message_files", "TEXT", null, false));
        _columnsRepliedTo.put("auto_translate", new a_2(0, 1, "auto_translate", "INTEGER", null, true));
        _columnsRepliedTo.put("original_body", new a_2(0, 1, "original_body", "TEXT", null, false));
        _columnsRepliedTo.put("original_speech_to_text", new a_2(0, 1, "original_speech_to_text", "TEXT", null, false));
        _columnsRepliedTo.put("is_showing_translated", new a_2(0, 1, "is_showing_translated", "INTEGER", null, true));
        _columnsRepliedTo.put("identifierString", new a_2(0, 1, "identifierString", "TEXT", null, true));
        _columnsRepliedTo.put("messageSelected", new a_2(0, 1, "messageSelected", "INTEGER", null, true));
        _columnsRepliedTo.put("new_message_id", new a_2(0, 1, "new_message_id", "INTEGER", null, true));
        _columnsRepliedTo.put("message_id", new a_2(0, 1, "message_id", "INTEGER", null, true));
        _columnsRepliedTo.put("received", new a_2(0, 1, "received", "INTEGER", null, true));
        _columnsRepliedTo.put("isAudioPlaying", new a_2(0, 1, "isAudioPlaying", "INTEGER", null, true));
        _columnsRepliedTo.put("seenBy", new a_2(0, 1, "seenBy", "TEXT", null, false));
        final HashSet _foreignKeysRepliedTo = new HashSet<>(0);
        final HashSet<d> _indicesRepliedTo = new HashSet<d>(0);
        final com.microsoft.clarity.k2.a _infoRepliedTo = new com.microsoft.clarity.k2.a("RepliedTo", _columnsRepliedTo, _foreignKeysRepliedTo, _indicesRepliedTo);
        final com.microsoft.clarity.k2.a _existingRepliedTo = com.microsoft.clarity.k2.a.a(_db, "RepliedTo");
        if (!_infoRepliedTo.equals(_existingRepliedTo)) {
          return new g0.b(false, "RepliedTo(com.garletix.worldnoor.model.RepliedTo).\n"
                  + " Expected:\n" + _infoRepliedTo + "\n"
                  + " Found:\n" + _existingRepliedTo);
        }
        // 15 columns.
        final HashMap<String, a_2> _columnsMessageFiles = new HashMap<String, a_2>(15);
        _columnsMessageFiles.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
        _columnsMessageFiles.put("url", new a_2(0, 1, "url", "TEXT", null, false));
        _columnsMessageFiles.put("post_type", new a_2(0, 1, "post_type", "TEXT", null, true));
        _columnsMessageFiles.put("thumbnail_url", new a_2(0, 1, "thumbnail_url", "TEXT", null, false));
        _columnsMessageFiles.put("name", new a_2(0, 1, "name", "TEXT", null, false));
        _columnsMessageFiles.put("has_speech_to_text", new a_2(0, 1, "has_speech_to_text", "INTEGER", null, true));
        _columnsMessageFiles.put("speech_to_text", new a_2(0, 1, "speech_to_text", "TEXT", null, false));
        _columnsMessageFiles.put("speech_to_text_translated", new a_2(0, 1, "speech_to_text_translated", "TEXT", null, false));
        _columnsMessageFiles.put("isUploading", new a_2(0, 1, "isUploading", "INTEGER", null, true));
        _columnsMessageFiles.put("size", new a_2(0, 1, "size", "INTEGER", null, false));
        _columnsMessageFiles.put("language_id", new a_2(0, 1, "language_id", "INTEGER", null, false));
        _columnsMessageFiles.put("language_name", new a_2(0, 1, "language_name", "TEXT", null, false));
        _columnsMessageFiles.put("time_duration", new a_2(0, 1, "time_duration", "TEXT", null, false));
        _columnsMessageFiles.put("audio_waveform", new a_2(0, 1, "audio_waveform", "TEXT", null, false));
        _columnsMessageFiles.put("uploadInfo", new a_2(0, 1, "uploadInfo", "TEXT", null, false));
        final HashSet _foreignKeysMessageFiles = new HashSet<>(0);
        final HashSet<d> _indicesMessageFiles = new HashSet<d>(0);
        final com.microsoft.clarity.k2.a _infoMessageFiles = new com.microsoft.clarity.k2.a("MessageFiles", _columnsMessageFiles, _foreignKeysMessageFiles, _indicesMessageFiles);
        final com.microsoft.clarity.k2.a _existingMessageFiles = com.microsoft.clarity.k2.a.a(_db, "MessageFiles");
        if (!_infoMessageFiles.equals(_existingMessageFiles)) {
          return new g0.b(false, "MessageFiles(com.garletix.worldnoor.model.MessageFiles).\n"
                  + " Expected:\n" + _infoMessageFiles + "\n"
                  + " Found:\n" + _existingMessageFiles);
        }
        final HashMap<String, a_2> _columnsMembers = new HashMap<String, a_2>(7);
        _columnsMembers.put("id", new a_2(1, 1, "id", "INTEGER", null, true));
        _columnsMembers.put("firstname", new a_2(0, 1, "firstname", "TEXT", null, true));
        _columnsMembers.put("lastname", new a_2(0, 1, "lastname", "TEXT", null, true));
        _columnsMembers.put("username", new a_2(0, 1, "username", "TEXT", null, false));
        _columnsMembers.put("profile_image", new a_2(0, 1, "profile_image", "TEXT", null, false));
        _columnsMembers.put("is_online", new a_2(0, 1, "is_online", "INTEGER", null, true));
        _columnsMembers.put("is_admin", new a_2(0, 1, "is_admin", "INTEGER", null, true));
        final HashSet _foreignKeysMembers = new HashSet<>(0);
        final HashSet<d> _indicesMembers = new HashSet<d>(0);
        final com.microsoft.clarity.k2.a _infoMembers = new com.microsoft.clarity.k2.a("Members", _columnsMembers, _foreignKeysMembers, _indicesMembers);
        final com.microsoft.clarity.k2.a _existingMembers = com.microsoft.clarity.k2.a.a(_db, "Members");
        if (!_infoMembers.equals(_existingMembers)) {
          return new g0.b(false, "Members(com.garletix.worldnoor.model.Members).\n"
                  + " Expected:\n" + _infoMembers + "\n"
                  + " Found:\n" + _existingMembers);
        }
        // 27 columns.
        final HashMap<String, a_2> _columnsConversationListData = new HashMap<String, a_2>(27);
        _columnsConversationListData.put("conversation_id", new a_2(1, 1, "conversation_id", "INTEGER", null, true));
        _columnsConversationListData.put("conversation_type", new a_2(0, 1, "conversation_type", "TEXT", null, true));
        _columnsConversationListData.put("name", new a_2(0, 1, "name", "TEXT", null, true));
        _columnsConversationListData.put("is_mute", new a_2(0, 1, "is_mute", "INTEGER", null, true));
        _columnsConversationListData.put("is_blocked_conversation", new a_2(0, 1, "is_blocked_conversation", "INTEGER", null, true));
        _columnsConversationListData.put("is_blocked", new a_2(0, 1, "is_blocked", "INTEGER", null, true));
        _columnsConversationListData.put("is_leave", new a_2(0, 1, "is_leave", "INTEGER", null, true));
        _columnsConversationListData.put("group_image", new a_2(0, 1, "group_image", "TEXT", null, false));
        _columnsConversationListData.put("latest_message", new a_2(0, 1, "latest_message", "TEXT", null, false));
        _columnsConversationListData.put("profile_image", new a_2(0, 1, "profile_image", "TEXT", null, false));
        _columnsConversationListData.put("phone", new a_2(0, 1, "phone", "TEXT", null, false));
        _columnsConversationListData.put("dob", new a_2(0, 1, "dob", "TEXT", null, false));
        _columnsConversationListData.put("city", new a_2(0, 1, "city", "TEXT", null, false));
        _columnsConversationListData.put("country_name", new a_2(0, 1, "country_name", "TEXT", null, false));
        _columnsConversationListData.put("username", new a_2(0, 1, "username", "TEXT", null, false));
        _columnsConversationListData.put("is_online", new a_2(0, 1, "is_online", "INTEGER", null, true));
        _columnsConversationListData.put("latest_message_time", new a_2(0, 1, "latest_message_time", "TEXT", null, false));
        _columnsConversationListData.put("last_updated", new a_2(0, 1, "last_updated", "TEXT", null, true));
        _columnsConversationListData.put("unreadMessageCount", new a_2(0, 1, "unreadMessageCount", "INTEGER", null, true));
        _columnsConversationListData.put("unread_messages_count", new a_2(0, 1, "unread_messages_count", "INTEGER", null, true));
        _columnsConversationListData.put("members", new a_2(0, 1, "members", "TEXT", null, false));
        _columnsConversationListData.put("admin_ids", new a_2(0, 1, "admin_ids", "TEXT", null, false));
        _columnsConversationListData.put("member_id", new a_2(0, 1, "member_id", "INTEGER", null, false));
        _columnsConversationListData.put("is_archive", new a_2(0, 1, "is_archive", "INTEGER", null, false));
        _columnsConversationListData.put("is_unread", new a_2(0, 1, "is_unread", "INTEGER", null, false));
        _columnsConversationListData.put("mute_time", new a_2(0, 1, "mute_time", "TEXT", null, false));
        _columnsConversationListData.put("lastMessage", new a_2(0, 1, "lastMessage", "TEXT", null, false));
        final HashSet _foreignKeysConversationListData = new HashSet<>(0);
        final HashSet<d> _indicesConversationListData = new HashSet<d>(0);
        final com.microsoft.clarity.k2.a _infoConversationListData = new com.microsoft.clarity.k2.a("ConversationListData", _columnsConversationListData, _foreignKeysConversationListData, _indicesConversationListData);
        final com.microsoft.clarity.k2.a _existingConversationListData = com.microsoft.clarity.k2.a.a(_db, "ConversationListData");
        if (!_infoConversationListData.equals(_existingConversationListData)) {
          return new g0.b(false, "ConversationListData(com.garletix.worldnoor.model.ConversationListData).\n"
                  + " Expected:\n" + _infoConversationListData + "\n"
                  + " Found:\n" + _existingConversationListData);
        }
        // 49 columns, two more than reels_short_videos.
        final HashMap<String, a_2> _columnsNewsFeed = new HashMap<String, a_2>(49);
        _columnsNewsFeed.put("post_id", new a_2(1, 1, "post_id", "INTEGER", null, true));
        _columnsNewsFeed.put("author_name", new a_2(0, 1, "author_name", "TEXT", null, true));
        _columnsNewsFeed.put("profile_image", new a_2(0, 1, "profile_image", "TEXT", null, false));
        _columnsNewsFeed.put("username", new a_2(0, 1, "username", "TEXT", null, true));
        _columnsNewsFeed.put("author_id", new a_2(0, 1, "author_id", "INTEGER", null, true));
        _columnsNewsFeed.put("posted_on", new a_2(0, 1, "posted_on", "TEXT", null, true));
        _columnsNewsFeed.put("post_type", new a_2(0, 1, "post_type", "TEXT", null, true));
        _columnsNewsFeed.put("privacy_type", new a_2(0, 1, "privacy_type", "TEXT", null, true));
        _columnsNewsFeed.put("posted_time_ago", new a_2(0, 1, "posted_time_ago", "TEXT", null, true));
        _columnsNewsFeed.put("post_type_color_code", new a_2(0, 1, "post_type_color_code", "TEXT", null, true));
        _columnsNewsFeed.put("body", new a_2(0, 1, "body", "TEXT", null, true));
        _columnsNewsFeed.put("location", new a_2(0, 1, "location", "TEXT", null, false));
        _columnsNewsFeed.put("simple_like_count", new a_2(0, 1, "simple_like_count", "INTEGER", null, true));
        _columnsNewsFeed.put("simple_dislike_count", new a_2(0, 1, "simple_dislike_count", "INTEGER", null, true));
        _columnsNewsFeed.put("comments_count", new a_2(0, 1, "comments_count", "INTEGER", null, true));
        _columnsNewsFeed.put("shares_count", new a_2(0, 1, "shares_count", "INTEGER", null, true));
        _columnsNewsFeed.put("post_files", new a_2(0, 1, "post_files", "TEXT", null, true));
        _columnsNewsFeed.put("comments", new a_2(0, 1, "comments", "TEXT", null, true));
        _columnsNewsFeed.put("isLiked", new a_2(0, 1, "isLiked", "INTEGER", null, true));
        _columnsNewsFeed.put("reactionCount", new a_2(0, 1, "reactionCount", "INTEGER", null, false));
        _columnsNewsFeed.put("isDisliked", new a_2(0, 1, "isDisliked", "INTEGER", null, true));
        _columnsNewsFeed.put("reactionsTypes", new a_2(0, 1, "reactionsTypes", "TEXT", null, true));
        _columnsNewsFeed.put("language", new a_2(0, 1, "language", "TEXT", null, false));
        _columnsNewsFeed.put("isAudioPlaying", new a_2(0, 1, "isAudioPlaying", "INTEGER", null, true));
        _columnsNewsFeed.put("isSharePostAudioPlaying", new a_2(0, 1, "isSharePostAudioPlaying", "INTEGER", null, true));
        _columnsNewsFeed.put("auto_translate", new a_2(0, 1, "auto_translate", "INTEGER", null, true));
        _columnsNewsFeed.put("is_showing_translated", new a_2(0, 1, "is_showing_translated", "INTEGER", null, true));
        _columnsNewsFeed.put("is_showing_shared_translated", new a_2(0, 1, "is_showing_shared_translated", "INTEGER", null, true));
        _columnsNewsFeed.put("original_body", new a_2(0, 1, "original_body", "TEXT", null, false));
        _columnsNewsFeed.put("listen_post_as_file", new a_2(0, 1, "listen_post_as_file", "TEXT", null, false));
        _columnsNewsFeed.put("isCommentVideoSelected", new a_2(0, 1, "isCommentVideoSelected", "INTEGER", null, true));
        _columnsNewsFeed.put("isCommentAudioSelected", new a_2(0, 1, "isCommentAudioSelected", "INTEGER", null, true));
        _columnsNewsFeed.put("isCommentGalleryAudioSelected", new a_2(0, 1, "isCommentGalleryAudioSelected", "INTEGER", null, true));
        _columnsNewsFeed.put("commentVideoPath", new a_2(0, 1, "commentVideoPath", "TEXT", null, false));
        _columnsNewsFeed.put("link", new a_2(0, 1, "link", "TEXT", null, false));
        _columnsNewsFeed.put("link_title", new a_2(0, 1, "link_title", "TEXT", null, false));
        _columnsNewsFeed.put("link_meta", new a_2(0, 1, "link_meta", "TEXT", null, false));
        _columnsNewsFeed.put("link_image", new a_2(0, 1, "link_image", "TEXT", null, false));
        _columnsNewsFeed.put("shared_post", new a_2(0, 1, "shared_post", "TEXT", null, false));
        _columnsNewsFeed.put("live_stream_session_id", new a_2(0, 1, "live_stream_session_id", "TEXT", null, false));
        _columnsNewsFeed.put("live_stream_thumbnail_url", new a_2(0, 1, "live_stream_thumbnail_url", "TEXT", null, false));
        _columnsNewsFeed.put("live_stream_recording_url", new a_2(0, 1, "live_stream_recording_url", "TEXT", null, false));
        _columnsNewsFeed.put("is_live", new a_2(0, 1, "is_live", "INTEGER", null, false));
        _columnsNewsFeed.put("saved_item_id", new a_2(0, 1, "saved_item_id", "INTEGER", null, false));
        _columnsNewsFeed.put("str_id", new a_2(0, 1, "str_id", "TEXT", null, false));
        _columnsNewsFeed.put("page_slug", new a_2(0, 1, "page_slug", "TEXT", null, false));
        _columnsNewsFeed.put("page_title", new a_2(0, 1, "page_title", "TEXT", null, false));
        _columnsNewsFeed.put("isAuthorFriendOfViewer", new a_2(0, 1, "isAuthorFriendOfViewer", "TEXT", null, false));
        _columnsNewsFeed.put("isLoaded", new a_2(0, 1, "isLoaded", "INTEGER", null, true));
        final HashSet _foreignKeysNewsFeed = new HashSet<>(0);
        final HashSet<d> _indicesNewsFeed = new HashSet<d>(1);
        // The name, the unique flag, the column and "ASC" order must agree with the CREATE UNIQUE
        // INDEX statement for news_feed.
        _indicesNewsFeed.add(new d("index_news_feed_post_id", true, Arrays.asList("post_id"), Arrays.asList("ASC")));
        final com.microsoft.clarity.k2.a _infoNewsFeed = new com.microsoft.clarity.k2.a("news_feed", _columnsNewsFeed, _foreignKeysNewsFeed, _indicesNewsFeed);
        final com.microsoft.clarity.k2.a _existingNewsFeed = com.microsoft.clarity.k2.a.a(_db, "news_feed");
        if (!_infoNewsFeed.equals(_existingNewsFeed)) {
          return new g0.b(false, "news_feed(com.garletix.worldnoor.database.entity.NewsFeed).\n"
                  + " Expected:\n" + _infoNewsFeed + "\n"
                  + " Found:\n" + _existingNewsFeed);
        }
        final HashMap<String, a_2> _columnsUserStories = new HashMap<String, a_2>(7);
        // author_id is flagged as the primary key column but with nullability false, matching the
        // CREATE statement where it lacks NOT NULL.
        _columnsUserStories.put("author_id", new a_2(1, 1, "author_id", "INTEGER", null, false));
        _columnsUserStories.put("authorName", new a_2(0, 1, "authorName", "TEXT", null, false));
        _columnsUserStories.put("profileImage", new a_2(0, 1, "profileImage", "TEXT", null, false));
        _columnsUserStories.put("username", new a_2(0, 1, "username", "TEXT", null, false));
        _columnsUserStories.put("authorGender", new a_2(0, 1, "authorGender", "TEXT", null, false));
        _columnsUserStories.put("stories", new a_2(0, 1, "stories", "TEXT", null, true));
        _columnsUserStories.put("post_type", new a_2(0, 1, "post_type", "TEXT", null, false));
        final HashSet _foreignKeysUserStories = new HashSet<>(0);
        final HashSet<d> _indicesUserStories = new HashSet<d>(1);
        _indicesUserStories.add(new d("index_user_stories_author_id", true, Arrays.asList("author_id"), Arrays.asList("ASC")));
        final com.microsoft.clarity.k2.a _infoUserStories = new com.microsoft.clarity.k2.a("user_stories", _columnsUserStories, _foreignKeysUserStories, _indicesUserStories);
        final com.microsoft.clarity.k2.a _existingUserStories = com.microsoft.clarity.k2.a.a(_db, "user_stories");
        if (!_infoUserStories.equals(_existingUserStories)) {
          return new g0.b(false, "user_stories(com.garletix.worldnoor.database.entity.UserStories).\n"
                  + " Expected:\n" + _infoUserStories + "\n"
                  + " Found:\n" + _existingUserStories);
        }
        // 47 columns.
        final HashMap<String, a_2> _columnsReelsShortVideos = new HashMap<String, a_2>(47);
        _columnsReelsShortVideos.put("post_id", new a_2(1, 1, "post_id", "INTEGER", null, true));
        _columnsReelsShortVideos.put("author_name", new a_2(0, 1, "author_name", "TEXT", null, true));
        _columnsReelsShortVideos.put("profile_image", new a_2(0, 1, "profile_image", "TEXT", null, false));
        _columnsReelsShortVideos.put("username", new a_2(0, 1, "username", "TEXT", null, true));
        _columnsReelsShortVideos.put("author_id", new a_2(0, 1, "author_id", "INTEGER", null, true));
        _columnsReelsShortVideos.put("posted_on", new a_2(0, 1, "posted_on", "TEXT", null, true));
        _columnsReelsShortVideos.put("post_type", new a_2(0, 1, "post_type", "TEXT", null, true));
        _columnsReelsShortVideos.put("privacy_type", new a_2(0, 1, "privacy_type", "TEXT", null, true));
        _columnsReelsShortVideos.put("posted_time_ago", new a_2(0, 1, "posted_time_ago", "TEXT", null, true));
        _columnsReelsShortVideos.put("post_type_color_code", new a_2(0, 1, "post_type_color_code", "TEXT", null, true));
        _columnsReelsShortVideos.put("body", new a_2(0, 1, "body", "TEXT", null, true));
        // location is true here but false for news_feed, because only reels_short_videos declares
        // it NOT NULL. The two tables share most column names, yet each entry follows its own
        // CREATE statement.
        _columnsReelsShortVideos.put("location", new a_2(0, 1, "location", "TEXT", null, true));
        _columnsReelsShortVideos.put("simple_like_count", new a_2(0, 1, "simple_like_count", "INTEGER", null, true));
        _columnsReelsShortVideos.put("simple_dislike_count", new a_2(0, 1, "simple_dislike_count", "INTEGER", null, true));
        _columnsReelsShortVideos.put("comments_count", new a_2(0, 1, "comments_count", "INTEGER", null, true));
        _columnsReelsShortVideos.put("shares_count", new a_2(0, 1, "shares_count", "INTEGER", null, true));
        _columnsReelsShortVideos.put("post_files", new a_2(0, 1, "post_files", "TEXT", null, true));
        _columnsReelsShortVideos.put("comments", new a_2(0, 1, "comments", "TEXT", null, true));
        _columnsReelsShortVideos.put("isLiked", new a_2(0, 1, "isLiked", "INTEGER", null, true));
        _columnsReelsShortVideos.put("reactionCount", new a_2(0, 1, "reactionCount", "INTEGER", null, false));
        _columnsReelsShortVideos.put("isDisliked", new a_2(0, 1, "isDisliked", "INTEGER", null, true));
        _columnsReelsShortVideos.put("language", new a_2(0, 1, "language", "TEXT", null, false));
        _columnsReelsShortVideos.put("isAudioPlaying", new a_2(0, 1, "isAudioPlaying", "INTEGER", null, true));
        _columnsReelsShortVideos.put("isSharePostAudioPlaying", new a_2(0, 1, "isSharePostAudioPlaying", "INTEGER", null, true));
        _columnsReelsShortVideos.put("auto_translate", new a_2(0, 1, "auto_translate", "INTEGER", null, true));
        _columnsReelsShortVideos.put("is_showing_translated", new a_2(0, 1, "is_showing_translated", "INTEGER", null, true));
        _columnsReelsShortVideos.put("is_showing_shared_translated", new a_2(0, 1, "is_showing_shared_translated", "INTEGER", null, true));
        _columnsReelsShortVideos.put("original_body", new a_2(0, 1, "original_body", "TEXT", null, false));
        _columnsReelsShortVideos.put("listen_post_as_file", new a_2(0, 1, "listen_post_as_file", "TEXT", null, false));
        _columnsReelsShortVideos.put("isCommentVideoSelected", new a_2(0, 1, "isCommentVideoSelected", "INTEGER", null, true));
        _columnsReelsShortVideos.put("isCommentAudioSelected", new a_2(0, 1, "isCommentAudioSelected", "INTEGER", null, true));
        _columnsReelsShortVideos.put("isCommentGalleryAudioSelected", new a_2(0, 1, "isCommentGalleryAudioSelected", "INTEGER", null, true));
        _columnsReelsShortVideos.put("commentVideoPath", new a_2(0, 1, "commentVideoPath", "TEXT", null, false));
        _columnsReelsShortVideos.put("link", new a_2(0, 1, "link", "TEXT", null, false));
        _columnsReelsShortVideos.put("link_title", new a_2(0, 1, "link_title", "TEXT", null, false));
        _columnsReelsShortVideos.put("link_meta", new a_2(0, 1, "link_meta", "TEXT", null, false));
        _columnsReelsShortVideos.put("link_image", new a_2(0, 1, "link_image", "TEXT", null, false));
        _columnsReelsShortVideos.put("shared_post", new a_2(0, 1, "shared_post", "TEXT", null, false));
        _columnsReelsShortVideos.put("live_stream_session_id", new a_2(0, 1, "live_stream_session_id", "TEXT", null, false));
        _columnsReelsShortVideos.put("live_stream_thumbnail_url", new a_2(0, 1, "live_stream_thumbnail_url", "TEXT", null, false));
        _columnsReelsShortVideos.put("live_stream_recording_url", new a_2(0, 1, "live_stream_recording_url", "TEXT", null, false));
        _columnsReelsShortVideos.put("is_live", new a_2(0, 1, "is_live", "INTEGER", null, false));
        _columnsReelsShortVideos.put("saved_item_id", new a_2(0, 1, "saved_item_id", "INTEGER", null, false));
        _columnsReelsShortVideos.put("str_id", new a_2(0, 1, "str_id", "TEXT", null, false));
        _columnsReelsShortVideos.put("page_slug", new a_2(0, 1, "page_slug", "TEXT", null, false));
        _columnsReelsShortVideos.put("page_title", new a_2(0, 1, "page_title", "TEXT", null, false));
        _columnsReelsShortVideos.put("isAuthorFriendOfViewer", new a_2(0, 1, "isAuthorFriendOfViewer", "TEXT", null, false));
        final HashSet _foreignKeysReelsShortVideos = new HashSet<>(0);
        final HashSet<d> _indicesReelsShortVideos = new HashSet<d>(1);
        _indicesReelsShortVideos.add(new d("index_reels_short_videos_post_id", true, Arrays.asList("post_id"), Arrays.asList("ASC")));
        final com.microsoft.clarity.k2.a _infoReelsShortVideos = new com.microsoft.clarity.k2.a("reels_short_videos", _columnsReelsShortVideos, _foreignKeysReelsShortVideos, _indicesReelsShortVideos);
        final com.microsoft.clarity.k2.a _existingReelsShortVideos = com.microsoft.clarity.k2.a.a(_db, "reels_short_videos");
        if (!_infoReelsShortVideos.equals(_existingReelsShortVideos)) {
          return new g0.b(false, "reels_short_videos(com.garletix.worldnoor.database.entity.ReelsAndShortVideos).\n"
                  + " Expected:\n" + _infoReelsShortVideos + "\n"
                  + " Found:\n" + _existingReelsShortVideos);
        }
        // Reached only when all eight tables matched their expected descriptions.
        return new g0.b(true, null);
      }

      @Override
      public void onPreMigrate(com.microsoft.clarity.m2.b _db) {
        // Runs before any migration step.
        k3.e(_db);
      }
    }, "e1f277c37da6be885c1bbe5cc9c8ae1c", "ef4db562526fd212dfd1a2f37d26c890");
    Context context = configuration.a;
    k.g(context, "context");
    String name = configuration.b;
    com.microsoft.clarity.m2.c.b builder = new com.microsoft.clarity.m2.c.b(context, name, _openCallback,false, false);
    // The open helper returned is whatever configuration.c builds from this builder.
    return configuration.c.a(builder);
  }

  @Override
  public r createInvalidationTracker() {
    // Both maps are empty because the schema creates no views or virtual tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The names repeat the eight data tables from createAllTables in the same order. A table added
    // there belongs in this list too.
    return new r(this, _shadowTablesMap, _viewTables, "Messages","RepliedTo","MessageFiles","Members","ConversationListData","news_feed","user_stories","reels_short_videos");
  }

  @Override
  public void clearAllTables() {
    // The check runs before the writable database is requested, so a main-thread call fails before
    // touching the file.
    super.assertNotMainThread();
    // The writable handle is obtained before the try, so if opening fails, no transaction is begun
    // and none is ended.
    final com.microsoft.clarity.m2.b _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All eight DELETEs run inside one transaction.
      super.beginTransaction();
      _db.m("DELETE FROM `Messages`");
      _db.m("DELETE FROM `RepliedTo`");
      _db.m("DELETE FROM `MessageFiles`");
      _db.m("DELETE FROM `Members`");
      _db.m("DELETE FROM `ConversationListData`");
      _db.m("DELETE FROM `news_feed`");
      _db.m("DELETE FROM `user_stories`");
      _db.m("DELETE FROM `reels_short_videos`");
      // Reached only when every DELETE succeeded. If one throws, this is skipped and
      // endTransaction runs without it.
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs the transaction end, the checkpoint and the VACUUM step whether or
      // not the deletes succeeded.
      super.endTransaction();
      // wal_checkpoint(FULL) copies write-ahead log content back into the main database file. The
      // returned cursor is closed at once because only the side effect matters.
      _db.O("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside an open transaction, which is why this step comes after
      // endTransaction rather than inside the try.
      if (!_db.c0()) {
        // VACUUM rebuilds the file so that pages freed by the DELETEs are released.
        _db.m("VACUUM");
      }
    }
  }

  @Override
  public List<com.microsoft.clarity.h2.a> getAutoMigrations(
      Map<Class<? extends com.microsoft.clarity.b3.b>, com.microsoft.clarity.b3.b> autoMigrationSpecs) {
    // No automatic migrations are registered, so the list is empty.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends com.microsoft.clarity.b3.b>> getRequiredAutoMigrationSpecs() {
    // Empty, matching the empty automatic migration list above.
    final HashSet<Class<? extends com.microsoft.clarity.b3.b>> _autoMigrationSpecsSet = new HashSet<Class<? extends com.microsoft.clarity.b3.b>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // a and f require no converters and map to empty lists. The other three DAOs report their own
    // lists.
    _typeConvertersMap.put(a.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(NewsFeedDao.class, NewsFeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserStoriesDao.class, UserStoriesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReelsAndShortVideosDao.class, ReelsAndShortVideosDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(f.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public a getChatDao() {
    // Double-checked locking: the unlocked read serves every call after the first, and the second
    // null check inside the lock stops two racing threads from building two instances.
    if (_chatDao != null) {
      return _chatDao;
    } else {
      // All five getters lock on this same object, so building one DAO briefly blocks first-time
      // creation of the others.
      synchronized(this) {
        if(_chatDao == null) {
          // Built once and then returned on every later call.
          _chatDao = new com.microsoft.clarity.oj.d(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public f getMessagesDao() {
    if (_messagesDao != null) {
      return _messagesDao;
    } else {
      synchronized(this) {
        if(_messagesDao == null) {
          // Built once and then returned on every later call.
          _messagesDao = new g(this);
        }
        return _messagesDao;
      }
    }
  }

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
