/*
 * Stores and reads rows of the user_stories table through Room. Each row holds author fields and a
 * story list kept as one text column through StoriesConverter. The insert and delete-all writes
 * run as suspend calls through CoroutinesRoom.execute, each in an explicit transaction. The
 * full-table read is returned as an RxJava Single, while the existence check runs as a blocking
 * query on the calling thread. deleteAndInsertStories runs the interface's default body inside one
 * Room transaction. The insertion adapter and the delete statement are built once in the
 * constructor and shared by every call.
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
import com.garletix.worldnoor.database.converters.StoriesConverter;
import com.garletix.worldnoor.database.entity.UserStories;
import com.garletix.worldnoor.model.story.Stories;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

public final class UserStoriesDao_Impl implements UserStoriesDao {
  private final RoomDatabase __db;

  /**
   * The adapter's SQL is INSERT OR REPLACE, so a row that conflicts with an existing key replaces
   * the stored row instead of failing the insert.
   */
  private final EntityInsertionAdapter<UserStories> __insertionAdapterOfUserStories;

  /**
   * One compiled DELETE statement, acquired and released around each call so the same statement
   * object is reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUserStories;

  public UserStoriesDao_Impl(RoomDatabase db) {
    super();
    this.__db = db;
    this.__insertionAdapterOfUserStories = new EntityInsertionAdapter<UserStories>(db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder indexes 1 to 7 that bind uses below;
        // changing one means changing the other.
        return "INSERT OR REPLACE INTO `user_stories` (`author_id`,`authorName`,`profileImage`,`username`,`authorGender`,`stories`,`post_type`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, UserStories entity) {
        // Each nullable field is bound as SQL NULL when absent; the Integer author id is unboxed
        // into bindLong only after the null check.
        if (entity.getAuthorId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getAuthorId());
        }
        if (entity.getAuthorName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getAuthorName());
        }
        if (entity.getProfileImage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getProfileImage());
        }
        if (entity.getUsername() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUsername());
        }
        if (entity.getAuthorGender() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getAuthorGender());
        }
        final String _tmp;
        // The whole story list becomes a single string; a null result from the converter is stored
        // as NULL.
        _tmp = StoriesConverter.INSTANCE.nestedDataToString(entity.getStories());
        if (_tmp == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp);
        }
        if (entity.getPost_type() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getPost_type());
        }
      }
    };
    this.__preparedStmtOfDeleteAllUserStories = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user_stories";
        return _query;
      }
    };
  }

  /**
   * No converters are registered for this DAO; StoriesConverter is called directly through its
   * INSTANCE.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object insertUserStories(final List<UserStories> stories, Continuation<? super Unit> $completion) {
    // The true flag marks the call as transactional for Room. The explicit begin and end below
    // make every row of the list commit or roll back together. An empty list just commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfUserStories.insert(stories);
          // Without this mark, endTransaction in the finally block rolls back every row inserted
          // above.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAllUserStories(Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction begins and released in finally after it
        // ends, so it goes back to the shared slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUserStories.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAllUserStories.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Single<List<UserStories>> getAllUserStories() {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final String _sql = "select * from user_stories";
    // A pooled query with zero bind arguments. It is not released after the query runs, because
    // the Single can call the callable again on each subscription.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<UserStories>>() {
      @Override
      public List<UserStories> call() throws Exception {
        // The query runs on whatever thread subscribes to the Single.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once per call, throwing if one is missing, so the column
          // order of select * does not matter.
          final int _cursorIndexOfAuthorId = CursorUtil.getColumnIndexOrThrow(_cursor, "author_id");
          final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
          final int _cursorIndexOfAuthorGender = CursorUtil.getColumnIndexOrThrow(_cursor, "authorGender");
          final int _cursorIndexOfStories = CursorUtil.getColumnIndexOrThrow(_cursor, "stories");
          final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "post_type");
          // The list is presized to the row count; an empty table yields an empty list, not null.
          final List<UserStories> _result = new ArrayList<UserStories>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UserStories _item;
            final Integer _tmpAuthorId;
            // Each column is tested for NULL first, because getInt would return 0 for a NULL and
            // the entity keeps null apart from zero.
            if (_cursor.isNull(_cursorIndexOfAuthorId)) {
              _tmpAuthorId = null;
            } else {
              _tmpAuthorId = _cursor.getInt(_cursorIndexOfAuthorId);
            }
            final String _tmpAuthorName;
            if (_cursor.isNull(_cursorIndexOfAuthorName)) {
              _tmpAuthorName = null;
            } else {
              _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final String _tmpUsername;
            if (_cursor.isNull(_cursorIndexOfUsername)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            }
            final String _tmpAuthorGender;
            if (_cursor.isNull(_cursorIndexOfAuthorGender)) {
              _tmpAuthorGender = null;
            } else {
              _tmpAuthorGender = _cursor.getString(_cursorIndexOfAuthorGender);
            }
            final ArrayList<Stories> _tmpStories;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStories)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStories);
            }
            // A NULL stories column is passed to the converter as null, and the converter decides
            // what list, if any, that becomes.
            _tmpStories = StoriesConverter.INSTANCE.stringToNestedData(_tmp);
            final String _tmpPost_type;
            if (_cursor.isNull(_cursorIndexOfPostType)) {
              _tmpPost_type = null;
            } else {
              _tmpPost_type = _cursor.getString(_cursorIndexOfPostType);
            }
            _item = new UserStories(_tmpAuthorId,_tmpAuthorName,_tmpProfileImage,_tmpUsername,_tmpAuthorGender,_tmpStories,_tmpPost_type);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when building an entity throws.
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this callable is garbage collected, since
      // every subscription reuses the same statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public boolean hasUserStoriesInDB() {
    TreeMap<Integer, RoomSQLiteQuery> map = RoomSQLiteQuery.queryPool;
    final String _sql = "SELECT EXISTS(SELECT * FROM user_stories)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's check that rejects this blocking query while a suspending transaction is open.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS yields one row holding 0 or 1. For example, an empty table gives 0 and the method
      // returns false; if no row comes back, the result is also false.
      if (_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The query is released here right after use, unlike in the Single-based read.
      _statement.release();
    }
  }

  @Override
  public Object deleteAndInsertStories(List<UserStories> list, Continuation<? super Unit> $completion) {
    // withTransaction runs the default body as one transaction, and the suspend insert and delete
    // calls it makes join that transaction.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserStoriesDao.DefaultImpls.deleteAndInsertStories(UserStoriesDao_Impl.this, list, __cont), $completion);
  }
}
