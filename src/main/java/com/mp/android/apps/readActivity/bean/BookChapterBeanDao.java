/*
 * Maps BookChapterBean objects to rows of BOOK_CHAPTER_BEAN for greenDAO, keyed by the string
 * chapter id. greenDAO fills insert and update statements through bindValues and builds beans from
 * cursor rows through readEntity. Both walk the columns in the order given by Properties and
 * createTable, so all three must change together. DaoSession gives this DAO a session identity
 * scope, and refresh() empties that scope.
 */
package com.mp.android.apps.readActivity.bean;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_CHAPTER_BEAN", written in greenDAO's generated style.
 */
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, String> {

    public static final String TABLENAME = "BOOK_CHAPTER_BEAN";

    public static class Properties {
        /**
         * The first argument is the column position, and true marks the primary key. Id sits at
         * position 0 and maps to column ID.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property Link = new Property(1, String.class, "link", false, "LINK");
        public final static Property Title = new Property(2, String.class, "title", false, "TITLE");
        public final static Property ChapterId = new Property(3, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property BookId = new Property(4, String.class, "bookId", false, "BOOK_ID");
        public final static Property Price = new Property(5, float.class, "price", false, "PRICE");
        public final static Property IsBuy = new Property(6, int.class, "isBuy", false, "IS_BUY");
        public final static Property IsNeedBuy = new Property(7, int.class, "isNeedBuy", false, "IS_NEED_BUY");
    }

    public BookChapterBeanDao(DaoConfig config, com.mp.android.apps.readActivity.bean.DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true, an existing table is left untouched; when it is false, SQLite
        // reports an error if the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_CHAPTER_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"LINK\" TEXT," +
                "\"TITLE\" TEXT," +
                "\"CHAPTER_ID\" TEXT," +
                "\"BOOK_ID\" TEXT," +
                "\"PRICE\" REAL NOT NULL ," +
                "\"IS_BUY\" INTEGER NOT NULL ," +
                "\"IS_NEED_BUY\" INTEGER NOT NULL );");
    }

    /**
     * Forgets the entities held in the identity scope, so the next query reads the rows afresh.
     */
    public void refresh() {
        detachAll();
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        stmt.clearBindings();
        // Statement parameters are 1-based, one above the Property position: Id at position 0
        // binds to parameter 1. The id is bound without a null check, so it must be set before a
        // bean is inserted or updated.
        stmt.bindString(1, entity.getId());
        // A null text field stays unbound after clearBindings and is therefore stored as NULL.
        if (entity.getLink() != null) stmt.bindString(2, entity.getLink());
        if (entity.getTitle() != null) stmt.bindString(3, entity.getTitle());
        if (entity.getChapterId() != null) stmt.bindString(4, entity.getChapterId());
        if (entity.getBookId() != null) stmt.bindString(5, entity.getBookId());
        // The float price is widened to double for the REAL column, and the int flags are widened
        // to long for the INTEGER columns.
        stmt.bindDouble(6, entity.price);
        stmt.bindLong(7, entity.isBuy);
        stmt.bindLong(8, entity.isNeedBuy);
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        // Same binding as the DatabaseStatement variant above; keep the two in step.
        stmt.clearBindings();
        stmt.bindString(1, entity.getId());
        if (entity.getLink() != null) stmt.bindString(2, entity.getLink());
        if (entity.getTitle() != null) stmt.bindString(3, entity.getTitle());
        if (entity.getChapterId() != null) stmt.bindString(4, entity.getChapterId());
        if (entity.getBookId() != null) stmt.bindString(5, entity.getBookId());
        stmt.bindDouble(6, entity.price);
        stmt.bindLong(7, entity.isBuy);
        stmt.bindLong(8, entity.isNeedBuy);
    }

    @Override
    protected String readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row, so the key is read from
        // that first column.
        return cursor.getString(offset);
    }

    @Override
    protected BookChapterBean readEntity(Cursor cursor, int offset) {
        BookChapterBean entity = new BookChapterBean();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        entity.setId(cursor.getString(offset));
        // Only the nullable text columns are checked with isNull. ID and the NOT NULL numeric
        // columns are read directly.
        entity.setLink(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChapterId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBookId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.price = cursor.getFloat(offset + 5);
        entity.isBuy = cursor.getInt(offset + 6);
        entity.isNeedBuy = cursor.getInt(offset + 7);
    }

    @Override
    protected final String updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        return entity.getId();
    }

    @Override
    public String getKey(BookChapterBean entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        // True once the chapter id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true allows readEntity(cursor, entity, offset) to refill an existing instance
        // in place.
        return true;
    }
}
