/*
 * Exposes a single SQLite table, accounts, to other components through content URIs. onCreate
 * opens the writable database into a static field that every other method uses, so no call works
 * before it. Query, update and delete each check the URI against the shared matcher first and then
 * run with the caller's selection. Writes call notifyChange and query cursors watch the request
 * URI, so readers learn of changes after a write.
 */
package com.garletix.worldnoor.content_provider;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;


public final class MyContentProvider extends ContentProvider {

    private static final String PROVIDER_NAME = "com.garletix.worldnoor.mycontentprovider";
    private static final String URL = "content://" + PROVIDER_NAME + "/accounts";
    private static final String CONTENT = "accounts";
    public static final Uri CONTENT_URI = Uri.parse(URL);
    /**
     * Shared by all instances and assigned only in onCreate; it holds null until then.
     */
    public static SQLiteDatabase database;
    /**
     * -1 is the code that match returns for a URI fitting no pattern.
     */
    public static final UriMatcher uriMatcher = new UriMatcher(-1);

    static {
        uriMatcher.addURI(PROVIDER_NAME, CONTENT, 1);
        // Both the table URI and any single path segment below it map to code 1, so the segment
        // never picks a row; only the selection arguments narrow an operation.
        uriMatcher.addURI(PROVIDER_NAME, CONTENT + "/*", 1);
    }

    @Override
    public final int delete(Uri uri, String selection, String[] arrays) {
        if (uriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        // Returns the number of rows removed; a null selection removes every row in the table.
        int count = database.delete(CONTENT, selection, arrays);
        Context context = getContext();
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                contentResolver.notifyChange(uri, null);
            }
        }
        return count;
    }

    @Override
    public final String getType(Uri uri) {
        if (uriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unsupported URI: " + uri);
        }
        // One MIME type serves both matched patterns and marks results as a set of rows.
        return "vnd.android.cursor.dir/accounts";
    }

    @Override
    public final Uri insert(Uri uri, ContentValues values) {
        // SQLiteDatabase.insert returns the new row ID, or -1 when the row cannot be written,
        // which the check below turns into an exception.
        long rowID = database.insert(CONTENT, "", values);
        // If rowID is >0, the insert succeeded
        if (rowID <= 0L) {
            Log.e("asdad", "cp -> insert -> " + uri);
            throw new SQLiteException("Failed to add a record into " + uri);
        }
        Uri _uri = ContentUris.withAppendedId(CONTENT_URI, rowID);
        getContext().getContentResolver().notifyChange(_uri, null);
        Log.e("asdad", "cp -> insert -> " + _uri);
        return _uri;
    }

    @Override
    public final boolean onCreate() {
        database = new DatabaseHelper(getContext()).getWritableDatabase();
        return database != null;
    }

    @Override
    public final Cursor query(
            Uri uri,
            String[] projections,
            String selection,
            String[] selectionArgs,
            String sortOrder
    ) {
        Log.e("asdad", "cp -> query");
        SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
        builder.setTables(CONTENT);
        if (uriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        builder.setProjectionMap(null);
        // A null or empty sortOrder becomes "id", so rows come back in ascending order of that
        // column.
        String sort = (sortOrder == null || sortOrder.isEmpty()) ? "id" : sortOrder;
        Cursor cursor =
                builder.query(database, projections, selection, selectionArgs, null, null, sort);
        Context context = getContext();
        // Registers the cursor on the request URI so the notifyChange calls in the write methods
        // mark it as changed.
        cursor.setNotificationUri(context != null ? context.getContentResolver() : null, uri);
        return cursor;
    }

    @Override
    public final int update(
            Uri uri,
            ContentValues values,
            String selection,
            String[] selectionArgs
    ) {
        if (uriMatcher.match(uri) != 1) {
            throw new IllegalArgumentException("Unknown URI " + uri);
        }
        int count = database.update(CONTENT, values, selection, selectionArgs);
        Context context = getContext();
        if (context != null) {
            ContentResolver contentResolver = context.getContentResolver();
            if (contentResolver != null) {
                contentResolver.notifyChange(uri, null);
            }
        }
        return count;
    }

}
