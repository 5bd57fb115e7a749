/*
 * Keeps social feed posts in the news_feed table of a Room database, turning each NewsFeed object
 * into a 49-column row and back again. All writes go through objects built once in the
 * constructor: an insert adapter that replaces conflicting rows, an update adapter keyed on
 * post_id, and two reusable DELETE statements. Each write runs inside a database transaction that
 * commits only if no exception escapes. Reads select whole rows, find each column by name, and
 * rebuild NewsFeed objects. Along the way, 0/1 integers become booleans again and stored text
 * becomes nested objects again through the converter singletons. The isLoaded flag divides the
 * table into loaded and unloaded rows, and the limited query, both count queries and
 * deleteLoadedPosts each filter on it.
 */
package com.garletix.worldnoor.database.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.garletix.worldnoor.database.converters.CommentFileDataConverter;
import com.garletix.worldnoor.database.converters.LanguageDataConverter;
import com.garletix.worldnoor.database.converters.PostFilesConverter;
import com.garletix.worldnoor.database.converters.ReactionsTypesConverter;
import com.garletix.worldnoor.database.converters.SharedPostConverter;
import com.garletix.worldnoor.database.entity.NewsFeed;
import com.garletix.worldnoor.model.CommentFileData;
import com.garletix.worldnoor.model.LanguageData;
import com.garletix.worldnoor.model.PostFileData;
import com.garletix.worldnoor.model.ReactionsDataList;
import com.garletix.worldnoor.model.SharedPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Holds no row data of its own: every field is set once in the constructor and shared by all
 * calls. The shared statements cope with concurrent callers by handing out one cached compiled
 * statement and building a fresh one whenever the cached one is already in use.
 */
public final class NewsFeedDao_Impl implements NewsFeedDao {
  /**
   * Every query, transaction and adapter in this class runs against this database. A transaction
   * opened here nests inside any transaction the calling thread already holds on the same
   * database, so only the outermost one decides whether work is committed.
   */
  private final RoomDatabase __db;

  /**
   * Writes whole NewsFeed objects with INSERT OR REPLACE. insertNewsFeed uses it for lists of
   * posts, and it reuses one compiled statement for every entity in the list.
   */
  private final EntityInsertionAdapter<NewsFeed> __insertionAdapterOfNewsFeed;

  /**
   * Rewrites every column of an existing row, found by its post_id. It is used only by
   * updateFeedItems.
   */
  private final EntityDeletionOrUpdateAdapter<NewsFeed> __updateAdapterOfNewsFeed;

  /**
   * Reusable statement that empties the whole table. It is acquired and released by
   * deleteNewsFeed.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewsFeed;

  /**
   * Reusable statement that removes only rows whose isLoaded column equals 1. Rows with isLoaded 0
   * are kept.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteLoadedPosts;

  /**
   * Only builds the adapter and statement objects. Their SQL strings are compiled into statements
   * when each is first used, so building this object does no database work.
   */
  public NewsFeedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNewsFeed = new EntityInsertionAdapter<NewsFeed>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that conflicts on a unique key, such as one with the same
        // post_id, is deleted and the new row inserted in its place. A list that repeats a post_id
        // therefore leaves only its last copy. The column order here fixes the placeholder numbers
        // used in bind: post_id is 1, author_id is 5 and isLoaded is 49.
        return "INSERT OR REPLACE INTO `news_feed` (`post_id`,`author_name`,`profile_image`,`username`,`author_id`,`posted_on`,`post_type`,`privacy_type`,`posted_time_ago`,`post_type_color_code`,`body`,`location`,`simple_like_count`,`simple_dislike_count`,`comments_count`,`shares_count`,`post_files`,`comments`,`isLiked`,`reactionCount`,`isDisliked`,`reactionsTypes`,`language`,`isAudioPlaying`,`isSharePostAudioPlaying`,`auto_translate`,`is_showing_translated`,`is_showing_shared_translated`,`original_body`,`listen_post_as_file`,`isCommentVideoSelected`,`isCommentAudioSelected`,`isCommentGalleryAudioSelected`,`commentVideoPath`,`link`,`link_title`,`link_meta`,`link_image`,`shared_post`,`live_stream_session_id`,`live_stream_thumbnail_url`,`live_stream_recording_url`,`is_live`,`saved_item_id`,`str_id`,`page_slug`,`page_title`,`isAuthorFriendOfViewer`,`isLoaded`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NewsFeed entity) {
        // post_id and author_id are bound directly as numbers with no null check, so their getters
        // must return primitive values. Text fields are checked first because binding a null
        // string is rejected; a null field is stored as SQL NULL through bindNull instead.
        statement.bindLong(1, entity.getPost_id());
        if (entity.getAuthor_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor_name());
        }
        if (entity.getProfile_image() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfile_image());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        statement.bindLong(5, entity.getAuthor_id());
        if (entity.getPosted_on() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPosted_on());
        }
        if (entity.getPost_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPost_type());
        }
        if (entity.getPrivacy_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrivacy_type());
        }
        if (entity.getPosted_time_ago() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosted_time_ago());
        }
        if (entity.getPost_type_color_code() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPost_type_color_code());
        }
        if (entity.getBody() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBody());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocation());
        }
        // The four count fields are written as plain integers with no null check, so a post with
        // no likes is stored as 0, never NULL.
        statement.bindLong(13, entity.getSimple_like_count());
        statement.bindLong(14, entity.getSimple_dislike_count());
        statement.bindLong(15, entity.getComments_count());
        statement.bindLong(16, entity.getShares_count());
        // Each converter flattens a nested field into one text value. If it returns null, the
        // column gets SQL NULL, and both readers later pass that NULL back to stringToNestedData
        // as a null string.
        final String _tmp;
        _tmp = PostFilesConverter.INSTANCE.nestedDataToString(entity.getPost_files());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = CommentFileDataConverter.INSTANCE.nestedDataToString(entity.getComments());
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_1);
        }
        // Booleans are stored as 1 or 0. For example, a liked post binds 1 at index 19 and an
        // unliked one binds 0; the readers reverse this by testing for a non-zero value.
        final int _tmp_2;
        _tmp_2 = entity.isLiked() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        // reactionCount is a nullable Integer, so null is stored as NULL and zero as 0. This keeps
        // "no value" distinct from a real count of zero when the row is read back.
        if (entity.getReactionCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getReactionCount());
        }
        final int _tmp_3;
        _tmp_3 = entity.isDisliked() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final String _tmp_4;
        _tmp_4 = ReactionsTypesConverter.INSTANCE.nestedDataToString(entity.getReactionsTypes());
        if (_tmp_4 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = LanguageDataConverter.INSTANCE.nestedDataToString(entity.getLanguage());
        if (_tmp_5 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = entity.isAudioPlaying() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isSharePostAudioPlaying() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.getAuto_translate() ? 1 : 0;
        statement.bindLong(26, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.is_showing_translated() ? 1 : 0;
        statement.bindLong(27, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.is_showing_shared_translated() ? 1 : 0;
        statement.bindLong(28, _tmp_10);
        if (entity.getOriginal_body() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOriginal_body());
        }
        if (entity.getListen_post_as_file() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getListen_post_as_file());
        }
        final int _tmp_11;
        _tmp_11 = entity.isCommentVideoSelected() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.isCommentAudioSelected() ? 1 : 0;
        statement.bindLong(32, _tmp_12);
        final int _tmp_13;
        _tmp_13 = entity.isCommentGalleryAudioSelected() ? 1 : 0;
        statement.bindLong(33, _tmp_13);
        if (entity.getCommentVideoPath() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCommentVideoPath());
        }
        if (entity.getLink() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLink());
        }
        if (entity.getLink_title() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getLink_title());
        }
        if (entity.getLink_meta() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLink_meta());
        }
        if (entity.getLink_image() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLink_image());
        }
        final String _tmp_14;
        _tmp_14 = SharedPostConverter.INSTANCE.nestedDataToString(entity.getShared_post());
        if (_tmp_14 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_14);
        }
        if (entity.getLive_stream_session_id() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLive_stream_session_id());
        }
        if (entity.getLive_stream_thumbnail_url() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLive_stream_thumbnail_url());
        }
        if (entity.getLive_stream_recording_url() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLive_stream_recording_url());
        }
        // is_live is written as a nullable number: null becomes NULL, and any integer, such as 1,
        // is stored as that number.
        if (entity.is_live() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.is_live());
        }
        if (entity.getSaved_item_id() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getSaved_item_id());
        }
        if (entity.getStr_id() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getStr_id());
        }
        if (entity.getPage_slug() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getPage_slug());
        }
        if (entity.getPage_title() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getPage_title());
        }
        // isAuthorFriendOfViewer is bound as text, not as 0/1, so the column holds whatever string
        // the entity carries. Both readers return it as a String.
        if (entity.isAuthorFriendOfViewer() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.isAuthorFriendOfViewer());
        }
        // isLoaded is always written as exactly 0 or 1. As a result, each row written by this
        // class matches exactly one of the filters isLoaded = 0 and isLoaded = 1 used by the
        // delete, count and limited queries.
        final int _tmp_15;
        _tmp_15 = entity.isLoaded() ? 1 : 0;
        statement.bindLong(49, _tmp_15);
      }
    };
    // Update adapter whose bind fills the same 49 column placeholders as the insert adapter, plus
    // a 50th placeholder for the WHERE clause.
    this.__updateAdapterOfNewsFeed = new EntityDeletionOrUpdateAdapter<NewsFeed>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT means a constraint violation stops this statement, undoes its own change
        // and throws. Because updateFeedItems wraps the batch in a transaction, the throw also
        // rolls back rows updated earlier in that batch. post_id is both set and matched, so the
        // key itself never changes.
        return "UPDATE OR ABORT `news_feed` SET `post_id` = ?,`author_name` = ?,`profile_image` = ?,`username` = ?,`author_id` = ?,`posted_on` = ?,`post_type` = ?,`privacy_type` = ?,`posted_time_ago` = ?,`post_type_color_code` = ?,`body` = ?,`location` = ?,`simple_like_count` = ?,`simple_dislike_count` = ?,`comments_count` = ?,`shares_count` = ?,`post_files` = ?,`comments` = ?,`isLiked` = ?,`reactionCount` = ?,`isDisliked` = ?,`reactionsTypes` = ?,`language` = ?,`isAudioPlaying` = ?,`isSharePostAudioPlaying` = ?,`auto_translate` = ?,`is_showing_translated` = ?,`is_showing_shared_translated` = ?,`original_body` = ?,`listen_post_as_file` = ?,`isCommentVideoSelected` = ?,`isCommentAudioSelected` = ?,`isCommentGalleryAudioSelected` = ?,`commentVideoPath` = ?,`link` = ?,`link_title` = ?,`link_meta` = ?,`link_image` = ?,`shared_post` = ?,`live_stream_session_id` = ?,`live_stream_thumbnail_url` = ?,`live_stream_recording_url` = ?,`is_live` = ?,`saved_item_id` = ?,`str_id` = ?,`page_slug` = ?,`page_title` = ?,`isAuthorFriendOfViewer` = ?,`isLoaded` = ? WHERE `post_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, NewsFeed entity) {
        // Indices 1 to 49 follow the same column order as the insert bind. Adding or moving a
        // column means changing both SQL strings, both bind bodies, both readers and the NewsFeed
        // constructor call together.
        statement.bindLong(1, entity.getPost_id());
        if (entity.getAuthor_name() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthor_name());
        }
        if (entity.getProfile_image() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfile_image());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        statement.bindLong(5, entity.getAuthor_id());
        if (entity.getPosted_on() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getPosted_on());
        }
        if (entity.getPost_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPost_type());
        }
        if (entity.getPrivacy_type() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getPrivacy_type());
        }
        if (entity.getPosted_time_ago() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getPosted_time_ago());
        }
        if (entity.getPost_type_color_code() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getPost_type_color_code());
        }
        if (entity.getBody() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getBody());
        }
        if (entity.getLocation() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getLocation());
        }
        statement.bindLong(13, entity.getSimple_like_count());
        statement.bindLong(14, entity.getSimple_dislike_count());
        statement.bindLong(15, entity.getComments_count());
        statement.bindLong(16, entity.getShares_count());
        final String _tmp;
        _tmp = PostFilesConverter.INSTANCE.nestedDataToString(entity.getPost_files());
        if (_tmp == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = CommentFileDataConverter.INSTANCE.nestedDataToString(entity.getComments());
        if (_tmp_1 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = entity.isLiked() ? 1 : 0;
        statement.bindLong(19, _tmp_2);
        if (entity.getReactionCount() == null) {
          statement.bindNull(20);
        } else {
          statement.bindLong(20, entity.getReactionCount());
        }
        final int _tmp_3;
        _tmp_3 = entity.isDisliked() ? 1 : 0;
        statement.bindLong(21, _tmp_3);
        final String _tmp_4;
        _tmp_4 = ReactionsTypesConverter.INSTANCE.nestedDataToString(entity.getReactionsTypes());
        if (_tmp_4 == null) {
          statement.bindNull(22);
        } else {
          statement.bindString(22, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = LanguageDataConverter.INSTANCE.nestedDataToString(entity.getLanguage());
        if (_tmp_5 == null) {
          statement.bindNull(23);
        } else {
          statement.bindString(23, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = entity.isAudioPlaying() ? 1 : 0;
        statement.bindLong(24, _tmp_6);
        final int _tmp_7;
        _tmp_7 = entity.isSharePostAudioPlaying() ? 1 : 0;
        statement.bindLong(25, _tmp_7);
        final int _tmp_8;
        _tmp_8 = entity.getAuto_translate() ? 1 : 0;
        statement.bindLong(26, _tmp_8);
        final int _tmp_9;
        _tmp_9 = entity.is_showing_translated() ? 1 : 0;
        statement.bindLong(27, _tmp_9);
        final int _tmp_10;
        _tmp_10 = entity.is_showing_shared_translated() ? 1 : 0;
        statement.bindLong(28, _tmp_10);
        if (entity.getOriginal_body() == null) {
          statement.bindNull(29);
        } else {
          statement.bindString(29, entity.getOriginal_body());
        }
        if (entity.getListen_post_as_file() == null) {
          statement.bindNull(30);
        } else {
          statement.bindString(30, entity.getListen_post_as_file());
        }
        final int _tmp_11;
        _tmp_11 = entity.isCommentVideoSelected() ? 1 : 0;
        statement.bindLong(31, _tmp_11);
        final int _tmp_12;
        _tmp_12 = entity.isCommentAudioSelected() ? 1 : 0;
        statement.bindLong(32, _tmp_12);
        final int _tmp_13;
        _tmp_13 = entity.isCommentGalleryAudioSelected() ? 1 : 0;
        statement.bindLong(33, _tmp_13);
        if (entity.getCommentVideoPath() == null) {
          statement.bindNull(34);
        } else {
          statement.bindString(34, entity.getCommentVideoPath());
        }
        if (entity.getLink() == null) {
          statement.bindNull(35);
        } else {
          statement.bindString(35, entity.getLink());
        }
        if (entity.getLink_title() == null) {
          statement.bindNull(36);
        } else {
          statement.bindString(36, entity.getLink_title());
        }
        if (entity.getLink_meta() == null) {
          statement.bindNull(37);
        } else {
          statement.bindString(37, entity.getLink_meta());
        }
        if (entity.getLink_image() == null) {
          statement.bindNull(38);
        } else {
          statement.bindString(38, entity.getLink_image());
        }
        final String _tmp_14;
        _tmp_14 = SharedPostConverter.INSTANCE.nestedDataToString(entity.getShared_post());
        if (_tmp_14 == null) {
          statement.bindNull(39);
        } else {
          statement.bindString(39, _tmp_14);
        }
        if (entity.getLive_stream_session_id() == null) {
          statement.bindNull(40);
        } else {
          statement.bindString(40, entity.getLive_stream_session_id());
        }
        if (entity.getLive_stream_thumbnail_url() == null) {
          statement.bindNull(41);
        } else {
          statement.bindString(41, entity.getLive_stream_thumbnail_url());
        }
        if (entity.getLive_stream_recording_url() == null) {
          statement.bindNull(42);
        } else {
          statement.bindString(42, entity.getLive_stream_recording_url());
        }
        if (entity.is_live() == null) {
          statement.bindNull(43);
        } else {
          statement.bindLong(43, entity.is_live());
        }
        if (entity.getSaved_item_id() == null) {
          statement.bindNull(44);
        } else {
          statement.bindLong(44, entity.getSaved_item_id());
        }
        if (entity.getStr_id() == null) {
          statement.bindNull(45);
        } else {
          statement.bindString(45, entity.getStr_id());
        }
        if (entity.getPage_slug() == null) {
          statement.bindNull(46);
        } else {
          statement.bindString(46, entity.getPage_slug());
        }
        if (entity.getPage_title() == null) {
          statement.bindNull(47);
        } else {
          statement.bindString(47, entity.getPage_title());
        }
        if (entity.isAuthorFriendOfViewer() == null) {
          statement.bindNull(48);
        } else {
          statement.bindString(48, entity.isAuthorFriendOfViewer());
        }
        final int _tmp_15;
        _tmp_15 = entity.isLoaded() ? 1 : 0;
        statement.bindLong(49, _tmp_15);
        // Index 50 fills the WHERE placeholder with the same post_id. For example, an entity with
        // post_id 42 updates only the row whose post_id is 42; if no such row exists, nothing
        // changes and no row is added.
        statement.bindLong(50, entity.getPost_id());
      }
    };
    // Clears every row regardless of isLoaded. It is used by deleteNewsFeed.
    this.__preparedStmtOfDeleteNewsFeed = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from news_feed";
      }
    };
    // Deletes rows flagged as loaded (isLoaded = 1) and leaves unloaded rows for later queries.
    this.__preparedStmtOfDeleteLoadedPosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from news_feed WHERE isLoaded = 1";
      }
    };
  }

  /**
   * Inserts a list of posts as one unit. If any entity throws during binding or execution,
   * endTransaction runs without the success flag and all rows already inserted in this call are
   * rolled back. An empty list opens and commits a transaction that changes nothing.
   */
  @Override
  public void insertNewsFeed(final List<NewsFeed> newsFeed) {
    // Guards against calling this blocking method from inside a suspending transaction block,
    // where running synchronous database work on the current thread could stall that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfNewsFeed.insert(newsFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Empties the table in its own transaction, using the shared DELETE statement.
   */
  @Override
  public void deleteNewsFeed() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released in the finally block
    // after endTransaction. That order returns it to the cache even when the delete throws, so
    // later calls can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewsFeed.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNewsFeed.release(_stmt);
    }
  }

  /**
   * Returns a lazy Single. No database work happens until it is subscribed, and each subscription
   * runs the callable again with the same query object, reading the table as it is at that moment.
   */
  @Override
  public Single<List<NewsFeed>> getNewsFeed() {
    final String _sql = "select * from news_feed";
    // The query has no placeholders, so it is acquired with zero arguments and nothing is bound
    // before running.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<NewsFeed>> _callable = new Callable<List<NewsFeed>>() {
      @Override
      public List<NewsFeed> call() throws Exception {
        // Runs the query without copying the cursor and without a cancellation signal. The
        // resulting cursor is read row by row below and closed in the finally block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the row loop, because select *
          // gives no guaranteed order. If a column name is missing, getColumnIndexOrThrow throws
          // instead of reading the wrong data.
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_on");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
          final int _cursorIndexOfPrivacyType = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_type");
          final int _cursorIndexOfPostedTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_time_ago");
          final int _cursorIndexOfPostTypeColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type_color_code");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
          final int _cursorIndexOfSimpleLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_like_count");
          final int _cursorIndexOfSimpleDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_dislike_count");
          final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
          final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
          final int _cursorIndexOfPostFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "post_files");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
          final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
          final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisliked");
          final int _cursorIndexOfReactionsTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsTypes");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfIsAudioPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioPlaying");
          final int _cursorIndexOfIsSharePostAudioPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharePostAudioPlaying");
          final int _cursorIndexOfAutoTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_translate");
          final int _cursorIndexOfIsShowingTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing_translated");
          final int _cursorIndexOfIsShowingSharedTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing_shared_translated");
          final int _cursorIndexOfOriginalBody = CursorUtil.getColumnIndexOrThrow(_cursor, "original_body");
          final int _cursorIndexOfListenPostAsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "listen_post_as_file");
          final int _cursorIndexOfIsCommentVideoSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentVideoSelected");
          final int _cursorIndexOfIsCommentAudioSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAudioSelected");
          final int _cursorIndexOfIsCommentGalleryAudioSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentGalleryAudioSelected");
          final int _cursorIndexOfCommentVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "commentVideoPath");
          final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
          final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
          final int _cursorIndexOfLinkMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "link_meta");
          final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
          final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post");
          final int _cursorIndexOfLiveStreamSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_session_id");
          final int _cursorIndexOfLiveStreamThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_thumbnail_url");
          final int _cursorIndexOfLiveStreamRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_recording_url");
          final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_live");
          final int _cursorIndexOfSavedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_item_id");
          final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "str_id");
          final int _cursorIndexOfPageSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "page_slug");
          final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
          final int _cursorIndexOfIsAuthorFriendOfViewer = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorFriendOfViewer");
          final int _cursorIndexOfIsLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoaded");
          // Pre-sizes the list to the cursor's row count. An empty table yields an empty list, not
          // null.
          final List<NewsFeed> _result = new ArrayList<NewsFeed>(_cursor.getCount());
          // Each loop turn reads one row into local values and builds one NewsFeed from them, so
          // the list keeps the cursor's row order.
          while(_cursor.moveToNext()) {
            final NewsFeed _item;
            final int _tmpPost_id;
            // post_id and author_id are read as int, to match the entity constructor. They carry
            // no null check because the writers always bind a number.
            _tmpPost_id = _cursor.getInt(_cursorIndexOfPostId);
            final String _tmpAuthor_name;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthor_name = null;
            } else {
              _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpProfile_image;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfile_image = null;
            } else {
              _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final int _tmpAuthor_id;
            _tmpAuthor_id = _cursor.getInt(_cursorIndexOfAuthorId);
            final String _tmpPosted_on;
            if (_cursor.isNull(_cursorIndexOfPostedOn)) {
              _tmpPosted_on = null;
            } else {
              _tmpPosted_on = _cursor.getString(_cursorIndexOfPostedOn);
            }
            final String _tmpPost_type;
            if (_cursor.isNull(_cursorIndexOfPostType)) {
              _tmpPost_type = null;
            } else {
              _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
            }
            final String _tmpPrivacy_type;
            if (_cursor.isNull(_cursorIndexOfPrivacyType)) {
              _tmpPrivacy_type = null;
            } else {
              _tmpPrivacy_type = _cursor.getString(_cursorIndexOfPrivacyType);
            }
            final String _tmpPosted_time_ago;
            if (_cursor.isNull(_cursorIndexOfPostedTimeAgo)) {
              _tmpPosted_time_ago = null;
            } else {
              _tmpPosted_time_ago = _cursor.getString(_cursorIndexOfPostedTimeAgo);
            }
            final String _tmpPost_type_color_code;
            if (_cursor.isNull(_cursorIndexOfPostTypeColorCode)) {
              _tmpPost_type_color_code = null;
            } else {
              _tmpPost_type_color_code = _cursor.getString(_cursorIndexOfPostTypeColorCode);
            }
            final String _tmpBody;
            if (_cursor.isNull(_cursorIndexOfBody)) {
              _tmpBody = null;
            } else {
              _tmpBody = _cursor.getString(_cursorIndexOfBody);
            }
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final int _tmpSimple_like_count;
            _tmpSimple_like_count = _cursor.getInt(_cursorIndexOfSimpleLikeCount);
            final int _tmpSimple_dislike_count;
            _tmpSimple_dislike_count = _cursor.getInt(_cursorIndexOfSimpleDislikeCount);
            final int _tmpComments_count;
            _tmpComments_count = _cursor.getInt(_cursorIndexOfCommentsCount);
            final int _tmpShares_count;
            _tmpShares_count = _cursor.getInt(_cursorIndexOfSharesCount);
            final ArrayList<PostFileData> _tmpPost_files;
            // A nested column is read as text, or as null when SQL NULL, and handed to its
            // converter, which rebuilds the object. The same read-then-convert pattern repeats for
            // comments, reactionsTypes, language and shared_post.
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPostFiles)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPostFiles);
            }
            _tmpPost_files = PostFilesConverter.INSTANCE.stringToNestedData(_tmp);
            final ArrayList<CommentFileData> _tmpComments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = CommentFileDataConverter.INSTANCE.stringToNestedData(_tmp_1);
            final boolean _tmpIsLiked;
            final int _tmp_2;
            // Any non-zero integer reads as true: a stored 1 becomes true, 0 becomes false, and a
            // value such as 2 would also give true.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
            _tmpIsLiked = _tmp_2 != 0;
            final Integer _tmpReactionCount;
            // isNull is checked before getInt so that a stored NULL comes back as a null Integer
            // rather than a number. This preserves the difference between no reaction count and a
            // count of 0.
            if (_cursor.isNull(_cursorIndexOfReactionCount)) {
              _tmpReactionCount = null;
            } else {
              _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            }
            final boolean _tmpIsDisliked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisliked);
            _tmpIsDisliked = _tmp_3 != 0;
            final ArrayList<ReactionsDataList> _tmpReactionsTypes;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfReactionsTypes)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfReactionsTypes);
            }
            _tmpReactionsTypes = ReactionsTypesConverter.INSTANCE.stringToNestedData(_tmp_4);
            final LanguageData _tmpLanguage;
            final String _tmp_5;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpLanguage = LanguageDataConverter.INSTANCE.stringToNestedData(_tmp_5);
            final boolean _tmpIsAudioPlaying;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudioPlaying);
            _tmpIsAudioPlaying = _tmp_6 != 0;
            final boolean _tmpIsSharePostAudioPlaying;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsSharePostAudioPlaying);
            _tmpIsSharePostAudioPlaying = _tmp_7 != 0;
            final boolean _tmpAuto_translate;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfAutoTranslate);
            _tmpAuto_translate = _tmp_8 != 0;
            final boolean _tmpIs_showing_translated;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsShowingTranslated);
            _tmpIs_showing_translated = _tmp_9 != 0;
            final boolean _tmpIs_showing_shared_translated;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsShowingSharedTranslated);
            _tmpIs_showing_shared_translated = _tmp_10 != 0;
            final String _tmpOriginal_body;
            if (_cursor.isNull(_cursorIndexOfOriginalBody)) {
              _tmpOriginal_body = null;
            } else {
              _tmpOriginal_body = _cursor.getString(_cursorIndexOfOriginalBody);
            }
            final String _tmpListen_post_as_file;
            if (_cursor.isNull(_cursorIndexOfListenPostAsFile)) {
              _tmpListen_post_as_file = null;
            } else {
              _tmpListen_post_as_file = _cursor.getString(_cursorIndexOfListenPostAsFile);
            }
            final boolean _tmpIsCommentVideoSelected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsCommentVideoSelected);
            _tmpIsCommentVideoSelected = _tmp_11 != 0;
            final boolean _tmpIsCommentAudioSelected;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCommentAudioSelected);
            _tmpIsCommentAudioSelected = _tmp_12 != 0;
            final boolean _tmpIsCommentGalleryAudioSelected;
            final int _tmp_13;
            _tmp_13 = _cursor.getInt(_cursorIndexOfIsCommentGalleryAudioSelected);
            _tmpIsCommentGalleryAudioSelected = _tmp_13 != 0;
            final String _tmpCommentVideoPath;
            if (_cursor.isNull(_cursorIndexOfCommentVideoPath)) {
              _tmpCommentVideoPath = null;
            } else {
              _tmpCommentVideoPath = _cursor.getString(_cursorIndexOfCommentVideoPath);
            }
            final String _tmpLink;
            if (_cursor.isNull(_cursorIndexOfLink)) {
              _tmpLink = null;
            } else {
              _tmpLink = _cursor.getString(_cursorIndexOfLink);
            }
            final String _tmpLink_title;
            if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
              _tmpLink_title = null;
            } else {
              _tmpLink_title = _cursor.getString(_cursorIndexOfLinkTitle);
            }
            final String _tmpLink_meta;
            if (_cursor.isNull(_cursorIndexOfLinkMeta)) {
              _tmpLink_meta = null;
            } else {
              _tmpLink_meta = _cursor.getString(_cursorIndexOfLinkMeta);
            }
            final String _tmpLink_image;
            if (_cursor.isNull(_cursorIndexOfLinkImage)) {
              _tmpLink_image = null;
            } else {
              _tmpLink_image = _cursor.getString(_cursorIndexOfLinkImage);
            }
            final SharedPost _tmpShared_post;
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfSharedPost)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfSharedPost);
            }
            _tmpShared_post = SharedPostConverter.INSTANCE.stringToNestedData(_tmp_14);
            final String _tmpLive_stream_session_id;
            if (_cursor.isNull(_cursorIndexOfLiveStreamSessionId)) {
              _tmpLive_stream_session_id = null;
            } else {
              _tmpLive_stream_session_id = _cursor.getString(_cursorIndexOfLiveStreamSessionId);
            }
            final String _tmpLive_stream_thumbnail_url;
            if (_cursor.isNull(_cursorIndexOfLiveStreamThumbnailUrl)) {
              _tmpLive_stream_thumbnail_url = null;
            } else {
              _tmpLive_stream_thumbnail_url = _cursor.getString(_cursorIndexOfLiveStreamThumbnailUrl);
            }
            final String _tmpLive_stream_recording_url;
            if (_cursor.isNull(_cursorIndexOfLiveStreamRecordingUrl)) {
              _tmpLive_stream_recording_url = null;
            } else {
              _tmpLive_stream_recording_url = _cursor.getString(_cursorIndexOfLiveStreamRecordingUrl);
            }
            // is_live and saved_item_id follow the same nullable-Integer path as reactionCount, so
            // their nulls survive a write and a read unchanged.
            final Integer _tmpIs_live;
            if (_cursor.isNull(_cursorIndexOfIsLive)) {
              _tmpIs_live = null;
            } else {
              _tmpIs_live = _cursor.getInt(_cursorIndexOfIsLive);
            }
            final Integer _tmpSaved_item_id;
            if (_cursor.isNull(_cursorIndexOfSavedItemId)) {
              _tmpSaved_item_id = null;
            } else {
              _tmpSaved_item_id = _cursor.getInt(_cursorIndexOfSavedItemId);
            }
            final String _tmpStr_id;
            if (_cursor.isNull(_cursorIndexOfStrId)) {
              _tmpStr_id = null;
            } else {
              _tmpStr_id = _cursor.getString(_cursorIndexOfStrId);
            }
            final String _tmpPage_slug;
            if (_cursor.isNull(_cursorIndexOfPageSlug)) {
              _tmpPage_slug = null;
            } else {
              _tmpPage_slug = _cursor.getString(_cursorIndexOfPageSlug);
            }
            final String _tmpPage_title;
            if (_cursor.isNull(_cursorIndexOfPageTitle)) {
              _tmpPage_title = null;
            } else {
              _tmpPage_title = _cursor.getString(_cursorIndexOfPageTitle);
            }
            // Read back as text, matching how the writers bind it.
            final String _tmpIsAuthorFriendOfViewer;
            if (_cursor.isNull(_cursorIndexOfIsAuthorFriendOfViewer)) {
              _tmpIsAuthorFriendOfViewer = null;
            } else {
              _tmpIsAuthorFriendOfViewer = _cursor.getString(_cursorIndexOfIsAuthorFriendOfViewer);
            }
            final boolean _tmpIsLoaded;
            final int _tmp_15;
            _tmp_15 = _cursor.getInt(_cursorIndexOfIsLoaded);
            _tmpIsLoaded = _tmp_15 != 0;
            // The constructor takes all 49 values by position, in column order. Swapping two
            // arguments of the same type, such as two strings, would still compile but put values
            // into the wrong fields.
            _item = new NewsFeed(_tmpPost_id,_tmpAuthor_name,_tmpProfile_image,_tmpUsername,_tmpAuthor_id,_tmpPosted_on,_tmpPost_type,_tmpPrivacy_type,_tmpPosted_time_ago,_tmpPost_type_color_code,_tmpBody,_tmpLocation,_tmpSimple_like_count,_tmpSimple_dislike_count,_tmpComments_count,_tmpShares_count,_tmpPost_files,_tmpComments,_tmpIsLiked,_tmpReactionCount,_tmpIsDisliked,_tmpReactionsTypes,_tmpLanguage,_tmpIsAudioPlaying,_tmpIsSharePostAudioPlaying,_tmpAuto_translate,_tmpIs_showing_translated,_tmpIs_showing_shared_translated,_tmpOriginal_body,_tmpListen_post_as_file,_tmpIsCommentVideoSelected,_tmpIsCommentAudioSelected,_tmpIsCommentGalleryAudioSelected,_tmpCommentVideoPath,_tmpLink,_tmpLink_title,_tmpLink_meta,_tmpLink_image,_tmpShared_post,_tmpLive_stream_session_id,_tmpLive_stream_thumbnail_url,_tmpLive_stream_recording_url,_tmpIs_live,_tmpSaved_item_id,_tmpStr_id,_tmpPage_slug,_tmpPage_title,_tmpIsAuthorFriendOfViewer,_tmpIsLoaded);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The query object stays alive so that a later
          // subscription can run it again.
          _cursor.close();
        }
      }

      // Returns the query object to Room's pool only when the callable itself is garbage
      // collected. Releasing it after each run would break a Single that is subscribed more than
      // once.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // Single.fromCallable runs the callable on whichever thread subscribes, unless a scheduler is
    // applied. Any exception from the query reaches the subscriber's error path.
    final Single<List<NewsFeed>> _source = Single.fromCallable(_callable);
    return _source;
  }

  /**
   * Runs the interface's default body inside one transaction. Everything that body does on this
   * database commits together, or is rolled back if it throws, so readers never see a
   * half-replaced feed.
   */
  @Override
  public void deleteAndInsertNewsFeed(final List<NewsFeed> newsFeed) {
    __db.beginTransaction();
    try {
      NewsFeedDao.super.deleteAndInsertNewsFeed(newsFeed);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes all rows flagged as loaded inside one transaction. It uses the same acquire-before and
   * release-after-endTransaction order as deleteNewsFeed.
   */
  @Override
  public void deleteLoadedPosts() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before beginTransaction and handed back in the finally block,
    // so it returns to the cache even if executeUpdateDelete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLoadedPosts.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLoadedPosts.release(_stmt);
    }
  }

  /**
   * Blocking read of at most ten rows whose isLoaded is 0. For example, with 25 unloaded rows it
   * returns 10, and with 3 it returns those 3. The query has no ORDER BY, so SQLite decides which
   * ten rows come back.
   */
  @Override
  public List<NewsFeed> getUnloadedFeedItemsLimited() {
    final String _sql = "SELECT * FROM news_feed WHERE isLoaded = 0 LIMIT 10";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Blocks the calling thread, so the same assertion against use inside a suspending transaction
    // applies.
    __db.assertNotSuspendingTransaction();
    // Unlike getNewsFeed, this runs at once on the calling thread, so the caller must already be
    // off the main thread, which Room checks for by default.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "post_id");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "author_name");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_image");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
      final int _cursorIndexOfPostedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_on");
      final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
      final int _cursorIndexOfPrivacyType = CursorUtil.getColumnIndexOrThrow(_cursor, "privacy_type");
      final int _cursorIndexOfPostedTimeAgo = CursorUtil.getColumnIndexOrThrow(_cursor, "posted_time_ago");
      final int _cursorIndexOfPostTypeColorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type_color_code");
      final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfSimpleLikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_like_count");
      final int _cursorIndexOfSimpleDislikeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "simple_dislike_count");
      final int _cursorIndexOfCommentsCount = CursorUtil.getColumnIndexOrThrow(_cursor, "comments_count");
      final int _cursorIndexOfSharesCount = CursorUtil.getColumnIndexOrThrow(_cursor, "shares_count");
      final int _cursorIndexOfPostFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "post_files");
      final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
      final int _cursorIndexOfIsLiked = CursorUtil.getColumnIndexOrThrow(_cursor, "isLiked");
      final int _cursorIndexOfReactionCount = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionCount");
      final int _cursorIndexOfIsDisliked = CursorUtil.getColumnIndexOrThrow(_cursor, "isDisliked");
      final int _cursorIndexOfReactionsTypes = CursorUtil.getColumnIndexOrThrow(_cursor, "reactionsTypes");
      final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
      final int _cursorIndexOfIsAudioPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isAudioPlaying");
      final int _cursorIndexOfIsSharePostAudioPlaying = CursorUtil.getColumnIndexOrThrow(_cursor, "isSharePostAudioPlaying");
      final int _cursorIndexOfAutoTranslate = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_translate");
      final int _cursorIndexOfIsShowingTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing_translated");
      final int _cursorIndexOfIsShowingSharedTranslated = CursorUtil.getColumnIndexOrThrow(_cursor, "is_showing_shared_translated");
      final int _cursorIndexOfOriginalBody = CursorUtil.getColumnIndexOrThrow(_cursor, "original_body");
      final int _cursorIndexOfListenPostAsFile = CursorUtil.getColumnIndexOrThrow(_cursor, "listen_post_as_file");
      final int _cursorIndexOfIsCommentVideoSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentVideoSelected");
      final int _cursorIndexOfIsCommentAudioSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentAudioSelected");
      final int _cursorIndexOfIsCommentGalleryAudioSelected = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommentGalleryAudioSelected");
      final int _cursorIndexOfCommentVideoPath = CursorUtil.getColumnIndexOrThrow(_cursor, "commentVideoPath");
      final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
      final int _cursorIndexOfLinkTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "link_title");
      final int _cursorIndexOfLinkMeta = CursorUtil.getColumnIndexOrThrow(_cursor, "link_meta");
      final int _cursorIndexOfLinkImage = CursorUtil.getColumnIndexOrThrow(_cursor, "link_image");
      final int _cursorIndexOfSharedPost = CursorUtil.getColumnIndexOrThrow(_cursor, "shared_post");
      final int _cursorIndexOfLiveStreamSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_session_id");
      final int _cursorIndexOfLiveStreamThumbnailUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_thumbnail_url");
      final int _cursorIndexOfLiveStreamRecordingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "live_stream_recording_url");
      final int _cursorIndexOfIsLive = CursorUtil.getColumnIndexOrThrow(_cursor, "is_live");
      final int _cursorIndexOfSavedItemId = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_item_id");
      final int _cursorIndexOfStrId = CursorUtil.getColumnIndexOrThrow(_cursor, "str_id");
      final int _cursorIndexOfPageSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "page_slug");
      final int _cursorIndexOfPageTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "page_title");
      final int _cursorIndexOfIsAuthorFriendOfViewer = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthorFriendOfViewer");
      final int _cursorIndexOfIsLoaded = CursorUtil.getColumnIndexOrThrow(_cursor, "isLoaded");
      // The mapping from here to the end of the loop matches getNewsFeed column for column. Any
      // change to one reader has to be made in the other.
      final List<NewsFeed> _result = new ArrayList<NewsFeed>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NewsFeed _item;
        final int _tmpPost_id;
        _tmpPost_id = _cursor.getInt(_cursorIndexOfPostId);
        final String _tmpAuthor_name;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthor_name = null;
        } else {
          _tmpAuthor_name = _cursor.getString(_cursorIndexOfAuthorName);
        }
        final String _tmpProfile_image;
        if (_cursor.isNull(_cursorIndexOfProfileImage)) {
          _tmpProfile_image = null;
        } else {
          _tmpProfile_image = _cursor.getString(_cursorIndexOfProfileImage);
        }
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        final int _tmpAuthor_id;
        _tmpAuthor_id = _cursor.getInt(_cursorIndexOfAuthorId);
        final String _tmpPosted_on;
        if (_cursor.isNull(_cursorIndexOfPostedOn)) {
          _tmpPosted_on = null;
        } else {
          _tmpPosted_on = _cursor.getString(_cursorIndexOfPostedOn);
        }
        final String _tmpPost_type;
        if (_cursor.isNull(_cursorIndexOfPostType)) {
          _tmpPost_type = null;
        } else {
          _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
        }
        final String _tmpPrivacy_type;
        if (_cursor.isNull(_cursorIndexOfPrivacyType)) {
          _tmpPrivacy_type = null;
        } else {
          _tmpPrivacy_type = _cursor.getString(_cursorIndexOfPrivacyType);
        }
        final String _tmpPosted_time_ago;
        if (_cursor.isNull(_cursorIndexOfPostedTimeAgo)) {
          _tmpPosted_time_ago = null;
        } else {
          _tmpPosted_time_ago = _cursor.getString(_cursorIndexOfPostedTimeAgo);
        }
        final String _tmpPost_type_color_code;
        if (_cursor.isNull(_cursorIndexOfPostTypeColorCode)) {
          _tmpPost_type_color_code = null;
        } else {
          _tmpPost_type_color_code = _cursor.getString(_cursorIndexOfPostTypeColorCode);
        }
        final String _tmpBody;
        if (_cursor.isNull(_cursorIndexOfBody)) {
          _tmpBody = null;
        } else {
          _tmpBody = _cursor.getString(_cursorIndexOfBody);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final int _tmpSimple_like_count;
        _tmpSimple_like_count = _cursor.getInt(_cursorIndexOfSimpleLikeCount);
        final int _tmpSimple_dislike_count;
        _tmpSimple_dislike_count = _cursor.getInt(_cursorIndexOfSimpleDislikeCount);
        final int _tmpComments_count;
        _tmpComments_count = _cursor.getInt(_cursorIndexOfCommentsCount);
        final int _tmpShares_count;
        _tmpShares_count = _cursor.getInt(_cursorIndexOfSharesCount);
        final ArrayList<PostFileData> _tmpPost_files;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfPostFiles)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfPostFiles);
        }
        _tmpPost_files = PostFilesConverter.INSTANCE.stringToNestedData(_tmp);
        final ArrayList<CommentFileData> _tmpComments;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfComments);
        }
        _tmpComments = CommentFileDataConverter.INSTANCE.stringToNestedData(_tmp_1);
        final boolean _tmpIsLiked;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
        _tmpIsLiked = _tmp_2 != 0;
        final Integer _tmpReactionCount;
        if (_cursor.isNull(_cursorIndexOfReactionCount)) {
          _tmpReactionCount = null;
        } else {
          _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
        }
        final boolean _tmpIsDisliked;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisliked);
        _tmpIsDisliked = _tmp_3 != 0;
        final ArrayList<ReactionsDataList> _tmpReactionsTypes;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfReactionsTypes)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfReactionsTypes);
        }
        _tmpReactionsTypes = ReactionsTypesConverter.INSTANCE.stringToNestedData(_tmp_4);
        final LanguageData _tmpLanguage;
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLanguage)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfLanguage);
        }
        _tmpLanguage = LanguageDataConverter.INSTANCE.stringToNestedData(_tmp_5);
        final boolean _tmpIsAudioPlaying;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfIsAudioPlaying);
        _tmpIsAudioPlaying = _tmp_6 != 0;
        final boolean _tmpIsSharePostAudioPlaying;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsSharePostAudioPlaying);
        _tmpIsSharePostAudioPlaying = _tmp_7 != 0;
        final boolean _tmpAuto_translate;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfAutoTranslate);
        _tmpAuto_translate = _tmp_8 != 0;
        final boolean _tmpIs_showing_translated;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsShowingTranslated);
        _tmpIs_showing_translated = _tmp_9 != 0;
        final boolean _tmpIs_showing_shared_translated;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfIsShowingSharedTranslated);
        _tmpIs_showing_shared_translated = _tmp_10 != 0;
        final String _tmpOriginal_body;
        if (_cursor.isNull(_cursorIndexOfOriginalBody)) {
          _tmpOriginal_body = null;
        } else {
          _tmpOriginal_body = _cursor.getString(_cursorIndexOfOriginalBody);
        }
        final String _tmpListen_post_as_file;
        if (_cursor.isNull(_cursorIndexOfListenPostAsFile)) {
          _tmpListen_post_as_file = null;
        } else {
          _tmpListen_post_as_file = _cursor.getString(_cursorIndexOfListenPostAsFile);
        }
        final boolean _tmpIsCommentVideoSelected;
        final int _tmp_11;
        _tmp_11 = _cursor.getInt(_cursorIndexOfIsCommentVideoSelected);
        _tmpIsCommentVideoSelected = _tmp_11 != 0;
        final boolean _tmpIsCommentAudioSelected;
        final int _tmp_12;
        _tmp_12 = _cursor.getInt(_cursorIndexOfIsCommentAudioSelected);
        _tmpIsCommentAudioSelected = _tmp_12 != 0;
        final boolean _tmpIsCommentGalleryAudioSelected;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsCommentGalleryAudioSelected);
        _tmpIsCommentGalleryAudioSelected = _tmp_13 != 0;
        final String _tmpCommentVideoPath;
        if (_cursor.isNull(_cursorIndexOfCommentVideoPath)) {
          _tmpCommentVideoPath = null;
        } else {
          _tmpCommentVideoPath = _cursor.getString(_cursorIndexOfCommentVideoPath);
        }
        final String _tmpLink;
        if (_cursor.isNull(_cursorIndexOfLink)) {
          _tmpLink = null;
        } else {
          _tmpLink = _cursor.getString(_cursorIndexOfLink);
        }
        final String _tmpLink_title;
        if (_cursor.isNull(_cursorIndexOfLinkTitle)) {
          _tmpLink_title = null;
        } else {
          _tmpLink_title = _cursor.getString(_cursorIndexOfLinkTitle);
        }
        final String _tmpLink_meta;
        if (_cursor.isNull(_cursorIndexOfLinkMeta)) {
          _tmpLink_meta = null;
        } else {
          _tmpLink_meta = _cursor.getString(_cursorIndexOfLinkMeta);
        }
        final String _tmpLink_image;
        if (_cursor.isNull(_cursorIndexOfLinkImage)) {
          _tmpLink_image = null;
        } else {
          _tmpLink_image = _cursor.getString(_cursorIndexOfLinkImage);
        }
        final SharedPost _tmpShared_post;
        final String _tmp_14;
        if (_cursor.isNull(_cursorIndexOfSharedPost)) {
          _tmp_14 = null;
        } else {
          _tmp_14 = _cursor.getString(_cursorIndexOfSharedPost);
        }
        _tmpShared_post = SharedPostConverter.INSTANCE.stringToNestedData(_tmp_14);
        final String _tmpLive_stream_session_id;
        if (_cursor.isNull(_cursorIndexOfLiveStreamSessionId)) {
          _tmpLive_stream_session_id = null;
        } else {
          _tmpLive_stream_session_id = _cursor.getString(_cursorIndexOfLiveStreamSessionId);
        }
        final String _tmpLive_stream_thumbnail_url;
        if (_cursor.isNull(_cursorIndexOfLiveStreamThumbnailUrl)) {
          _tmpLive_stream_thumbnail_url = null;
        } else {
          _tmpLive_stream_thumbnail_url = _cursor.getString(_cursorIndexOfLiveStreamThumbnailUrl);
        }
        final String _tmpLive_stream_recording_url;
        if (_cursor.isNull(_cursorIndexOfLiveStreamRecordingUrl)) {
          _tmpLive_stream_recording_url = null;
        } else {
          _tmpLive_stream_recording_url = _cursor.getString(_cursorIndexOfLiveStreamRecordingUrl);
        }
        final Integer _tmpIs_live;
        if (_cursor.isNull(_cursorIndexOfIsLive)) {
          _tmpIs_live = null;
        } else {
          _tmpIs_live = _cursor.getInt(_cursorIndexOfIsLive);
        }
        final Integer _tmpSaved_item_id;
        if (_cursor.isNull(_cursorIndexOfSavedItemId)) {
          _tmpSaved_item_id = null;
        } else {
          _tmpSaved_item_id = _cursor.getInt(_cursorIndexOfSavedItemId);
        }
        final String _tmpStr_id;
        if (_cursor.isNull(_cursorIndexOfStrId)) {
          _tmpStr_id = null;
        } else {
          _tmpStr_id = _cursor.getString(_cursorIndexOfStrId);
        }
        final String _tmpPage_slug;
        if (_cursor.isNull(_cursorIndexOfPageSlug)) {
          _tmpPage_slug = null;
        } else {
          _tmpPage_slug = _cursor.getString(_cursorIndexOfPageSlug);
        }
        final String _tmpPage_title;
        if (_cursor.isNull(_cursorIndexOfPageTitle)) {
          _tmpPage_title = null;
        } else {
          _tmpPage_title = _cursor.getString(_cursorIndexOfPageTitle);
        }
        final String _tmpIsAuthorFriendOfViewer;
        if (_cursor.isNull(_cursorIndexOfIsAuthorFriendOfViewer)) {
          _tmpIsAuthorFriendOfViewer = null;
        } else {
          _tmpIsAuthorFriendOfViewer = _cursor.getString(_cursorIndexOfIsAuthorFriendOfViewer);
        }
        final boolean _tmpIsLoaded;
        final int _tmp_15;
        _tmp_15 = _cursor.getInt(_cursorIndexOfIsLoaded);
        _tmpIsLoaded = _tmp_15 != 0;
        // Same positional constructor call as in getNewsFeed. The argument order must follow the
        // column order used by both bind bodies.
        _item = new NewsFeed(_tmpPost_id,_tmpAuthor_name,_tmpProfile_image,_tmpUsername,_tmpAuthor_id,_tmpPosted_on,_tmpPost_type,_tmpPrivacy_type,_tmpPosted_time_ago,_tmpPost_type_color_code,_tmpBody,_tmpLocation,_tmpSimple_like_count,_tmpSimple_dislike_count,_tmpComments_count,_tmpShares_count,_tmpPost_files,_tmpComments,_tmpIsLiked,_tmpReactionCount,_tmpIsDisliked,_tmpReactionsTypes,_tmpLanguage,_tmpIsAudioPlaying,_tmpIsSharePostAudioPlaying,_tmpAuto_translate,_tmpIs_showing_translated,_tmpIs_showing_shared_translated,_tmpOriginal_body,_tmpListen_post_as_file,_tmpIsCommentVideoSelected,_tmpIsCommentAudioSelected,_tmpIsCommentGalleryAudioSelected,_tmpCommentVideoPath,_tmpLink,_tmpLink_title,_tmpLink_meta,_tmpLink_image,_tmpShared_post,_tmpLive_stream_session_id,_tmpLive_stream_thumbnail_url,_tmpLive_stream_recording_url,_tmpIs_live,_tmpSaved_item_id,_tmpStr_id,_tmpPage_slug,_tmpPage_title,_tmpIsAuthorFriendOfViewer,_tmpIsLoaded);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both the cursor and the query object are released here, since this method runs the query
      // only once.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Suspending count of rows whose isLoaded is 1, delivered through the coroutine continuation
   * rather than returned directly.
   */
  @Override
  public Object getLoadedItemCount(final Continuation<? super Integer> $completion) {
    // COUNT(*) always yields exactly one non-NULL row. For example, a table of 30 rows with 12
    // flagged loaded yields 12.
    final String _sql = "SELECT COUNT(*) FROM news_feed WHERE isLoaded = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal is handed to CoroutinesRoom.execute, which ties it to the cancellation of the
    // calling coroutine.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false for the transaction flag runs this read on Room's query executor instead of
    // opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // The null branches only matter if the cursor has no row or the value is NULL, which a
          // COUNT(*) result does not produce. The Integer type still allows null.
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The query object is released right after this single run, whether it succeeds or
          // throws.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending count of rows whose isLoaded is 0. Continuing the earlier example, 30 rows with 12
   * loaded gives 18. Because the writers only ever store 0 or 1, the two counts together equal the
   * table size for rows written by this class.
   */
  @Override
  public Object getRemainingUnloadedItemCount(final Continuation<? super Integer> $completion) {
    // Same query shape as the loaded count, with the filter flipped to 0.
    final String _sql = "SELECT COUNT(*) FROM news_feed WHERE isLoaded = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if (_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Suspending batch update of existing rows, each matched by its post_id. Entities whose post_id
   * has no row are skipped silently and are not inserted.
   */
  @Override
  public Object updateFeedItems(final List<NewsFeed> feedItems,
      final Continuation<? super Unit> $completion) {
    // Passing true runs the callable on Room's transaction executor. The explicit transaction
    // below then makes the whole list succeed or roll back together.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handleMultiple binds and runs the UPDATE once per entity and returns the total number
          // of changed rows. That number is discarded here, so callers cannot tell how many rows
          // matched.
          __updateAdapterOfNewsFeed.handleMultiple(feedItems);
          __db.setTransactionSuccessful();
          // Returning Unit completes the suspending call with no value once the transaction is
          // marked successful. The commit itself happens in endTransaction.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Blocking check for whether the table holds at least one row, whatever its isLoaded value.
   */
  @Override
  public boolean hasNewsFeed() {
    // EXISTS stops at the first row found and yields 1 or 0, so this stays cheap even on a large
    // table.
    final String _sql = "SELECT EXISTS(SELECT * FROM news_feed)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Starts as false so that an unexpected empty cursor reads as "no feed". Otherwise a stored
      // 1 becomes true.
      boolean _result = false;
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because the converters used here are called through their static
   * INSTANCE singletons. The database therefore has no converter instances to supply to this
   * class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
