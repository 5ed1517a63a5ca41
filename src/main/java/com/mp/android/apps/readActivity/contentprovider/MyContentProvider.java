/*
 * Exposes DOWNLOAD_TASK_BEAN rows to other components through ContentResolver queries, and every
 * write method throws. query reads straight from DownloadDb's database with the caller's
 * projection, selection, arguments and sort order, and the Uri passed in is not used to choose
 * rows. Each returned cursor is registered on CONTENT_URI, so a notifyChange on that Uri tells
 * open cursors and their observers that the data changed.
 */
package com.mp.android.apps.readActivity.contentprovider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import app.reader.lib.base.read.manager.DownloadDb;

/**
 * Read-only view of the download tasks (authority "com.belvolor.read.download"). The download service
 * notifies CONTENT_URI as a book's chapters are cached.
 */
public class MyContentProvider extends ContentProvider {

    public static final String AUTHORITY = "com.belvolor.read.download";
    public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY + "/download_task");

    @Override
    public boolean onCreate() {
        // There is nothing to set up, because each query reaches the database through DownloadDb.
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        Cursor cursor = DownloadDb.getInstance().database.query("DOWNLOAD_TASK_BEAN", projection, selection, selectionArgs, null, null, sortOrder);
        // This registration is what lets observers reload when the download service notifies
        // CONTENT_URI.
        cursor.setNotificationUri(getContext().getContentResolver(), CONTENT_URI);
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any Uri.
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read-only");
    }
}
