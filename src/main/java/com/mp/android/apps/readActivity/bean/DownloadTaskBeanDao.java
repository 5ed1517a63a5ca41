/*
 * Maps DownloadRequest objects to DOWNLOAD_TASK_BEAN rows, each holding a book id with a
 * downloaded count and a total count, keyed by an autoincrement long. The UNIQUE constraint on
 * BOOK_ID allows at most one row per non-null book id. bindValues and readEntity follow the column
 * order of Properties and createTable, so all three must change together.
 */
package com.mp.android.apps.readActivity.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.reader.lib.base.read.bean.DownloadRequest;

/**
 * DAO for table "DOWNLOAD_TASK_BEAN" (one download task per book), written in greenDAO's generated style.
 */
public class DownloadTaskBeanDao extends AbstractDao<DownloadRequest, Long> {

    public static final String TABLENAME = "DOWNLOAD_TASK_BEAN";

    public static class Properties {
        /**
         * The key column is named _id, the Android convention for row ids. This table is also read
         * as a raw cursor through MyContentProvider.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property DownloadedCount = new Property(2, int.class, "downloadedCount", false, "DOWNLOADED_COUNT");
        public final static Property TotalCount = new Property(3, int.class, "totalCount", false, "TOTAL_COUNT");
    }

    public DownloadTaskBeanDao(DaoConfig config, com.mp.android.apps.readActivity.bean.DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_TASK_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"BOOK_ID\" TEXT UNIQUE ," +
                "\"DOWNLOADED_COUNT\" INTEGER NOT NULL ," +
                "\"TOTAL_COUNT\" INTEGER NOT NULL );");
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, DownloadRequest entity) {
        stmt.clearBindings();
        // A new task has a null id, so parameter 1 stays NULL and SQLite assigns the next rowid.
        // AUTOINCREMENT keeps ids of deleted rows from being reused.
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getBookId() != null) stmt.bindString(2, entity.getBookId());
        stmt.bindLong(3, entity.getDownloadedCount());
        stmt.bindLong(4, entity.getTotalCount());
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, DownloadRequest entity) {
        stmt.clearBindings();
        if (entity.getId() != null) stmt.bindLong(1, entity.getId());
        if (entity.getBookId() != null) stmt.bindString(2, entity.getBookId());
        stmt.bindLong(3, entity.getDownloadedCount());
        stmt.bindLong(4, entity.getTotalCount());
    }

    @Override
    protected Long readKey(Cursor cursor, int offset) {
        // Unlike the chapter DAO, the key here may be null.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    protected DownloadRequest readEntity(Cursor cursor, int offset) {
        DownloadRequest entity = new DownloadRequest();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, DownloadRequest entity, int offset) {
        entity.setId(cursor.isNull(offset) ? null : cursor.getLong(offset));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownloadedCount(cursor.getInt(offset + 2));
        entity.setTotalCount(cursor.getInt(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(DownloadRequest entity, long rowId) {
        // The rowid SQLite assigned is written back onto the entity. For example, the first insert
        // into an empty table returns rowId 1, and getId() then returns 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(DownloadRequest entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(DownloadRequest entity) {
        // False for a task that has not been inserted yet.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
