/*
 * Maps ReelsAndShortVideos objects to and from the 47-column reels_short_videos table of a Room
 * database. Writes use an insert-or-replace adapter and a shared delete-all statement, both built
 * once in the constructor against the same database and reused across calls. Nested lists and
 * objects are stored as strings through the static converter classes. Reads either return a lazy
 * RxJava Single that queries on each subscription, or block to check whether any row exists.
 * Methods taking a Continuation hand their work to Room's coroutine helpers, and
 * deleteAndInsertShortVideos runs the interface's helper inside one withTransaction block.
 */
package com.garletix.worldnoor.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.reactivex.Single;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityInsertionAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.garletix.worldnoor.database.converters.CommentFileDataConverter;
import com.garletix.worldnoor.database.converters.LanguageDataConverter;
import com.garletix.worldnoor.database.converters.PostFilesConverter;
import com.garletix.worldnoor.database.converters.SharedPostConverter;
import com.garletix.worldnoor.database.entity.ReelsAndShortVideos;
import com.garletix.worldnoor.model.CommentFileData;
import com.garletix.worldnoor.model.LanguageData;
import com.garletix.worldnoor.model.PostFileData;
import com.garletix.worldnoor.model.SharedPost;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ReelsAndShortVideosDao_Impl implements ReelsAndShortVideosDao {
  /**
   * Every query, statement and transaction in this class runs against this one database, including
   * the adapter and shared statement created in the constructor.
   */
  private final RoomDatabase db;

  /**
   * Built once and reused, so each insert call reuses the compiled INSERT instead of preparing it
   * again.
   */
  private final EntityInsertionAdapter<ReelsAndShortVideos> insertionAdapter;

  /**
   * Compiled once and handed out through acquire and release, so callers must return it after use
   * or it cannot be reused.
   */
  private final SharedSQLiteStatement deleteAllStatement;

  /**
   * The adapter and statement are created here and not per call, because both keep a reference to
   * the database and cache their compiled SQL.
   */
  public ReelsAndShortVideosDao_Impl(final RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<ReelsAndShortVideos>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on a primary or unique key overwrites the stored row
        // instead of failing the insert, so inserting the same post twice leaves one row with the
        // newer values.
        return "INSERT OR REPLACE INTO `reels_short_videos` (`post_id`,`author_name`,`profile_image`,`username`,`author_id`,`posted_on`,`post_type`,`privacy_type`,`posted_time_ago`,`post_type_color_code`,`body`,`location`,`simple_like_count`,`simple_dislike_count`,`comments_count`,`shares_count`,`post_files`,`comments`,`isLiked`,`reactionCount`,`isDisliked`,`language`,`isAudioPlaying`,`isSharePostAudioPlaying`,`auto_translate`,`is_showing_translated`,`is_showing_shared_translated`,`original_body`,`listen_post_as_file`,`isCommentVideoSelected`,`isCommentAudioSelected`,`isCommentGalleryAudioSelected`,`commentVideoPath`,`link`,`link_title`,`link_meta`,`link_image`,`shared_post`,`live_stream_session_id`,`live_stream_thumbnail_url`,`live_stream_recording_url`,`is_live`,`saved_item_id`,`str_id`,`page_slug`,`page_title`,`isAuthorFriendOfViewer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final ReelsAndShortVideos value) {
        // Parameters are bound by 1-based position, so each index below must match the column
        // order in createQuery exactly; adding a column in the middle shifts every later index.
        // post_id and the count fields are primitives and are bound without a null check.
        stmt.bindLong(1, value.getPost_id());
        // Nullable text fields store SQL NULL rather than an empty string, so a later read can
        // tell a missing value from an empty one.
        if (value.getAuthor_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAuthor_name());
        }
        if (value.getProfile_image() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProfile_image());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getUsername());
        }
        stmt.bindLong(5, value.getAuthor_id());
        if (value.getPosted_on() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPosted_on());
        }
        if (value.getPost_type() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPost_type());
        }
        if (value.getPrivacy_type() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPrivacy_type());
        }
        if (value.getPosted_time_ago() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPosted_time_ago());
        }
        if (value.getPost_type_color_code() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getPost_type_color_code());
        }
        if (value.getBody() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getBody());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getLocation());
        }
        stmt.bindLong(13, value.getSimple_like_count());
        stmt.bindLong(14, value.getSimple_dislike_count());
        stmt.bindLong(15, value.getComments_count());
        stmt.bindLong(16, value.getShares_count());
        // Post files are stored as one text value produced by the converter; if the converter
        // returns null for the list, the column holds NULL.
        final String _tmp = PostFilesConverter.nestedDataToString(value.getPost_files());
        if (_tmp == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp);
        }
        final String _tmp_1 = CommentFileDataConverter.nestedDataToString(value.getComments());
        if (_tmp_1 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_1);
        }
        // Booleans have no SQLite type, so they are stored as 1 for true and 0 for false and read
        // back as nonzero versus zero.
        final int _tmp_2 = value.isLiked() ? 1 : 0;
        stmt.bindLong(19, _tmp_2);
        // reactionCount is a nullable Integer, so NULL and 0 stay distinct here, unlike the
        // primitive like and share counts bound above.
        if (value.getReactionCount() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindLong(20, value.getReactionCount());
        }
        final int _tmp_3 = value.isDisliked() ? 1 : 0;
        stmt.bindLong(21, _tmp_3);
        final String _tmp_4 = LanguageDataConverter.nestedDataToString(value.getLanguage());
        if (_tmp_4 == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, _tmp_4);
        }
        final int _tmp_5 = value.isAudioPlaying() ? 1 : 0;
        stmt.bindLong(23, _tmp_5);
        final int _tmp_6 = value.isSharePostAudioPlaying() ? 1 : 0;
        stmt.bindLong(24, _tmp_6);
        final int _tmp_7 = value.getAuto_translate() ? 1 : 0;
        stmt.bindLong(25, _tmp_7);
        final int _tmp_8 = value.is_showing_translated() ? 1 : 0;
        stmt.bindLong(26, _tmp_8);
        final int _tmp_9 = value.is_showing_shared_translated() ? 1 : 0;
        stmt.bindLong(27, _tmp_9);
        if (value.getOriginal_body() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getOriginal_body());
        }
        if (value.getListen_post_as_file() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getListen_post_as_file());
        }
        final int _tmp_10 = value.isCommentVideoSelected() ? 1 : 0;
        stmt.bindLong(30, _tmp_10);
        final int _tmp_11 = value.isCommentAudioSelected() ? 1 : 0;
        stmt.bindLong(31, _tmp_11);
        final int _tmp_12 = value.isCommentGalleryAudioSelected() ? 1 : 0;
        stmt.bindLong(32, _tmp_12);
        if (value.getCommentVideoPath() == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, value.getCommentVideoPath());
        }
        if (value.getLink() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getLink());
        }
        if (value.getLink_title() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getLink_title());
        }
        if (value.getLink_meta() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getLink_meta());
        }
        if (value.getLink_image() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getLink_image());
        }
        // The shared post is flattened to text by its converter in the same way as the lists
        // above, with null stored as NULL.
        final String _tmp_13 = SharedPostConverter.nestedDataToString(value.getShared_post());
        if (_tmp_13 == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, _tmp_13);
        }
        if (value.getLive_stream_session_id() == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.getLive_stream_session_id());
        }
        if (value.getLive_stream_thumbnail_url() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getLive_stream_thumbnail_url());
        }
        if (value.getLive_stream_recording_url() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getLive_stream_recording_url());
        }
        // is_live comes back as a nullable Integer, not a boolean, so it is bound as a number as
        // it stands, with NULL kept for a missing value.
        if (value.is_live() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindLong(42, value.is_live());
        }
        if (value.getSaved_item_id() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindLong(43, value.getSaved_item_id());
        }
        if (value.getStr_id() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getStr_id());
        }
        if (value.getPage_slug() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPage_slug());
        }
        if (value.getPage_title() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getPage_title());
        }
        // isAuthorFriendOfViewer is a String, so it is stored as text and not as 0 or 1 like the
        // boolean flags above.
        if (value.isAuthorFriendOfViewer() == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindString(47, value.isAuthorFriendOfViewer());
        }
      }
    };
    // Removes every row at once; it takes no parameters, so the same compiled statement serves
    // every call.
    this.deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE from reels_short_videos";
      }
    };
  }

  @Override
  public Single<List<ReelsAndShortVideos>> getReelsAndShortVideos() {
    // Sorting by post_id descending returns the highest ids first, for example rows with ids 5, 42
    // and 17 come back as 42, 17, 5.
    final String _sql = "select * from reels_short_videos order by post_id desc";
    // The query takes no arguments, hence a count of 0; the statement is held for as long as the
    // callable lives and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Callable<List<ReelsAndShortVideos>> _callable = new Callable<List<ReelsAndShortVideos>>() {
      // Single.fromCallable runs call on every subscription, so the statement must outlive any
      // single query; it goes back to the pool only when the callable is garbage collected.
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<ReelsAndShortVideos> call() {
        // false asks Room not to copy the cursor and null means no cancellation signal, so the
        // rows are read straight from the live cursor.
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Each column index is looked up by name once before the loop, so the per-row reads use
          // plain ints; a missing column throws here before any row is read.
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
          // The list is sized to the row count up front; an empty table gives an empty list, which
          // the Single emits as a normal result.
          final List<ReelsAndShortVideos> _result = new ArrayList<ReelsAndShortVideos>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ReelsAndShortVideos _item;
            final int _tmpPost_id;
            // Primitive fields are read without an isNull check, matching how they are bound on
            // insert.
            _tmpPost_id = _cursor.getInt(_cursorIndexOfPostId);
            final String _tmpAuthor_name;
            // Checking isNull first keeps a stored NULL as a Java null instead of whatever
            // getString would return for it.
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
            // The raw text, or null, goes to the converter, so what the entity gets for a NULL
            // column is decided by PostFilesConverter.
            _tmpPost_files = PostFilesConverter.stringToNestedData(_tmp);
            final ArrayList<CommentFileData> _tmpComments;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfComments);
            }
            _tmpComments = CommentFileDataConverter.stringToNestedData(_tmp_1);
            final boolean _tmpIsLiked;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsLiked);
            // Any nonzero stored value reads as true, so the 1 and 0 written by the adapter
            // round-trip to true and false.
            _tmpIsLiked = _tmp_2 != 0;
            final Integer _tmpReactionCount;
            if (_cursor.isNull(_cursorIndexOfReactionCount)) {
              _tmpReactionCount = null;
            } else {
              // Only a NULL column gives null here, so a stored 0 is kept as 0.
              _tmpReactionCount = _cursor.getInt(_cursorIndexOfReactionCount);
            }
            final boolean _tmpIsDisliked;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsDisliked);
            _tmpIsDisliked = _tmp_3 != 0;
            final LanguageData _tmpLanguage;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfLanguage)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfLanguage);
            }
            _tmpLanguage = LanguageDataConverter.stringToNestedData(_tmp_4);
            final boolean _tmpIsAudioPlaying;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfIsAudioPlaying);
            _tmpIsAudioPlaying = _tmp_5 != 0;
            final boolean _tmpIsSharePostAudioPlaying;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsSharePostAudioPlaying);
            _tmpIsSharePostAudioPlaying = _tmp_6 != 0;
            final boolean _tmpAuto_translate;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfAutoTranslate);
            _tmpAuto_translate = _tmp_7 != 0;
            final boolean _tmpIs_showing_translated;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfIsShowingTranslated);
            _tmpIs_showing_translated = _tmp_8 != 0;
            final boolean _tmpIs_showing_shared_translated;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfIsShowingSharedTranslated);
            _tmpIs_showing_shared_translated = _tmp_9 != 0;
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
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfIsCommentVideoSelected);
            _tmpIsCommentVideoSelected = _tmp_10 != 0;
            final boolean _tmpIsCommentAudioSelected;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfIsCommentAudioSelected);
            _tmpIsCommentAudioSelected = _tmp_11 != 0;
            final boolean _tmpIsCommentGalleryAudioSelected;
            final int _tmp_12;
            _tmp_12 = _cursor.getInt(_cursorIndexOfIsCommentGalleryAudioSelected);
            _tmpIsCommentGalleryAudioSelected = _tmp_12 != 0;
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
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfSharedPost)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfSharedPost);
            }
            // The shared post is rebuilt from its stored text by the same converter that flattened
            // it on insert.
            _tmpShared_post = SharedPostConverter.stringToNestedData(_tmp_13);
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
              // is_live is read back as a nullable Integer, mirroring how the adapter bound it.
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
              // Read as text to match the bindString used for this column on insert.
              _tmpIsAuthorFriendOfViewer = _cursor.getString(_cursorIndexOfIsAuthorFriendOfViewer);
            }
            // Arguments are positional and must follow the entity constructor's parameter order;
            // all 47 values are passed, one per column.
            _item = new ReelsAndShortVideos(_tmpPost_id,_tmpAuthor_name,_tmpProfile_image,_tmpUsername,_tmpAuthor_id,_tmpPosted_on,_tmpPost_type,_tmpPrivacy_type,_tmpPosted_time_ago,_tmpPost_type_color_code,_tmpBody,_tmpLocation,_tmpSimple_like_count,_tmpSimple_dislike_count,_tmpComments_count,_tmpShares_count,_tmpPost_files,_tmpComments,_tmpIsLiked,_tmpReactionCount,_tmpIsDisliked,_tmpLanguage,_tmpIsAudioPlaying,_tmpIsSharePostAudioPlaying,_tmpAuto_translate,_tmpIs_showing_translated,_tmpIs_showing_shared_translated,_tmpOriginal_body,_tmpListen_post_as_file,_tmpIsCommentVideoSelected,_tmpIsCommentAudioSelected,_tmpIsCommentGalleryAudioSelected,_tmpCommentVideoPath,_tmpLink,_tmpLink_title,_tmpLink_meta,_tmpLink_image,_tmpShared_post,_tmpLive_stream_session_id,_tmpLive_stream_thumbnail_url,_tmpLive_stream_recording_url,_tmpIs_live,_tmpSaved_item_id,_tmpStr_id,_tmpPage_slug,_tmpPage_title,_tmpIsAuthorFriendOfViewer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even if a converter or getter throws partway through, so a failed
          // read does not leak it.
          _cursor.close();
        }
      }
    };
    // Nothing is queried until the Single is subscribed, and each subscription runs the query
    // again on the subscribing thread.
    final Single<List<ReelsAndShortVideos>> _block = Single.fromCallable(_callable);
    return _block;
  }

  @Override
  public boolean hasReelsAndShortVideosInDB() {
    // EXISTS yields one row holding 1 if the table has any row and 0 if it is empty.
    final String _sql = "SELECT EXISTS(SELECT * FROM reels_short_videos)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This is a blocking read, so Room checks first that it is not being called from inside a
    // suspending transaction.
    this.db.assertNotSuspendingTransaction();
    boolean _result = false;
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // If no row came back, _result keeps its default of false; otherwise a value of 1 becomes
      // true.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Single query, this statement is used once, so it goes back to the pool as soon
      // as the cursor is closed.
      _statement.release();
    }
  }

  /**
   * Returns an empty list, so the database supplies no converter instances for this class; the
   * converters used above are called through static methods.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public Object deleteAllReelsAndShortVideos(final Continuation<? super Unit> p) {
    // Passing true makes Room run the callable on its transaction dispatcher, and the callable
    // still opens its own transaction around the delete.
    return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The shared statement is taken here and handed back in the finally block, so it is
        // released even if the delete throws.
        final SupportSQLiteStatement _stmt = deleteAllStatement.acquire();
        db.beginTransaction();
        try {
          // Every row is removed; on an empty table nothing is deleted and the call still
          // succeeds.
          _stmt.executeUpdateDelete();
          // Reached only when the delete did not throw, so endTransaction commits in that case and
          // rolls back otherwise.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          deleteAllStatement.release(_stmt);
        }
      }
    }, p);
  }

  @Override
  public Object deleteAndInsertShortVideos(List<ReelsAndShortVideos> p0, Continuation<? super Unit> p1) {
    // withTransaction wraps the interface helper's work in one transaction on a Room transaction
    // thread; the lambda's only argument is the continuation Room passes to the transaction block,
    // and it is forwarded as the helper's last argument.
    return RoomDatabaseKt.withTransaction(this.db, __db -> ReelsAndShortVideosDao.DefaultImpls.deleteAndInsertShortVideos(this, p0, __db), p1);
  }

  @Override
  public Object insertReelsAndShortVideos(final List<ReelsAndShortVideos> stories,
      final Continuation<? super Unit> p) {
    // Passing true makes Room run the callable on its transaction dispatcher, and the explicit
    // begin and end below make the whole list one unit.
    return CoroutinesRoom.execute(this.db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        db.beginTransaction();
        try {
          // Each element is bound through the adapter and inserted with OR REPLACE; if any insert
          // throws, none of the list is committed, and an empty list inserts nothing.
          insertionAdapter.insert(stories);
          // Marks success only after every element is inserted, so endTransaction commits them
          // together.
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, p);
  }
}
