package stubs.calllog;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

/**
 * Stand-in for the phone's call log provider (CallLog.Calls), which Robolectric doesn't have: the
 * calls are rows of one in-memory SQLite table with the columns the call-log import and the call
 * tracking read.
 * Registered by tests with Robolectric.setupContentProvider(CallLogProviderStandIn.class, CallLog.AUTHORITY).
 */
public class CallLogProviderStandIn extends ContentProvider {
    private SQLiteDatabase db;

    @Override
    public boolean onCreate() {
        db = SQLiteDatabase.create(null);
        db.execSQL("create table calls (_id integer primary key autoincrement, name text, number text,"
                + " numberlabel text, date integer, duration integer, type integer)");
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return db.query("calls", projection, selection, selectionArgs, null, null, sortOrder, uri.getQueryParameter("limit"));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return ContentUris.withAppendedId(uri, db.insert("calls", null, values));
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return db.update("calls", values, selection, selectionArgs);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return db.delete("calls", selection, selectionArgs);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
