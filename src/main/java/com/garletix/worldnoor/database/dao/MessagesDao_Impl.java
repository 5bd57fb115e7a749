/*
 * DAO implementation that builds the IN query at run time with one placeholder per identifier and
 * binds the identifiers in order. It maps each cursor row to a Messages through the str, lng and
 * num column helpers, and through the Converter for JSON list columns. Columns are looked up by
 * name, so the table's column order does not matter, but a missing column throws
 * IllegalArgumentException.
 */
package com.garletix.worldnoor.database.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import com.garletix.worldnoor.database.converters.Converter;
import com.garletix.worldnoor.model.Messages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of MessagesDao over the Messages table; list columns are read back with the
 * JSON converters.
 */
public final class MessagesDao_Impl implements MessagesDao {
  private final RoomDatabase __db;

  private final Converter __converter = new Converter();

  public MessagesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  /**
   * Returns an empty list because the Converter used here is created in a field rather than
   * supplied by the database.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<Messages> getMessagesByIdentifiers(final List<String> identifiers) {
    final StringBuilder _sb = StringUtil.newStringBuilder();
    _sb.append("SELECT * FROM Messages WHERE identifierString IN (");
    // For identifiers [a, b, c] this yields IN (?,?,?) and a statement with three arguments. An
    // empty list gives IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_sb, identifiers.size());
    _sb.append(")");
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sb.toString(), identifiers.size());
    // Bind indexes are 1-based and fill the placeholders from left to right.
    int _argIndex = 1;
    for (String _item : identifiers) {
      _statement.bindString(_argIndex++, _item);
    }
    // Throws if called inside a coroutine-based transaction, where this blocking query could
    // deadlock.
    __db.assertNotSuspendingTransaction();
    final Cursor _c = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Messages> _result = new ArrayList<Messages>(_c.getCount());
      while (_c.moveToNext()) {
        // Argument order must match the Messages constructor exactly. Flags are stored as integers
        // where nonzero means true, int columns are narrowed from long, and a NULL read through
        // lng becomes 0, which is false for flags.
        _result.add(new Messages(str(_c, "created_at"), lng(_c, "id"), str(_c, "identifierString"),
            lng(_c, "inTransition") != 0, str(_c, "body"), str(_c, "translatedString"),
            (int) lng(_c, "user_id"), (int) lng(_c, "conversation_id"), (int) lng(_c, "language_id"),
            num(_c, "speech_language_id"), str(_c, "date_formatted"), str(_c, "updated_at"),
            str(_c, "audio_file"), str(_c, "speech_to_text"), (int) lng(_c, "post_type_id"),
            (int) lng(_c, "author_id"), str(_c, "audio_msg_url"), str(_c, "profile_image"),
            str(_c, "full_name"), str(_c, "firstname"), str(_c, "lastname"), str(_c, "post_type"),
            __converter.stringToList(str(_c, "message_files")), lng(_c, "auto_translate") != 0,
            str(_c, "original_body"), str(_c, "original_speech_to_text"),
            lng(_c, "is_showing_translated") != 0, lng(_c, "messageSelected") != 0,
            lng(_c, "new_message_id"), lng(_c, "message_id"), lng(_c, "received") != 0,
            __converter.stringToReplied(str(_c, "replied_to")), str(_c, "mode"),
            num(_c, "pm_pinned_by"), __converter.stringToReactedList(str(_c, "message_reaction")),
            __converter.stringToIntArrayList(str(_c, "seenBy"))));
      }
      return _result;
    } finally {
      // The cursor and the pooled statement are released even if a converter throws partway
      // through a row.
      _c.close();
      _statement.release();
    }
  }

  private static String str(Cursor c, String column) {
    final int i = c.getColumnIndexOrThrow(column);
    // Checking for NULL first keeps NULL text as null rather than relying on getString.
    return c.isNull(i) ? null : c.getString(i);
  }

  private static long lng(Cursor c, String column) {
    return c.getLong(c.getColumnIndexOrThrow(column));
  }

  private static Integer num(Cursor c, String column) {
    final int i = c.getColumnIndexOrThrow(column);
    // Returns a boxed Integer so NULL stays null; used for the nullable speech_language_id and
    // pm_pinned_by columns.
    return c.isNull(i) ? null : c.getInt(i);
  }
}
