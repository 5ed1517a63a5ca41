/*
 * A lazily created singleton over the reader database in DownloadDb. Chapter lists go through the
 * greenDAO BookChapterBeanDao, reached via Session. Chapter texts are read and written with raw
 * SQL on the CHAPTER_CONTENT table, keyed by book id and chapter name. DownloadService fills the
 * cache and ReadController reads from it.
 */
package app.reader.lib.base.read.manager;

import android.database.Cursor;

import com.mp.android.apps.readActivity.bean.BookChapterBean;
import com.mp.android.apps.readActivity.bean.BookChapterBeanDao;

import java.util.List;

/**
 * Chapters kept on the device, in the reader database: the chapter lists (getSession().getDao()) and
 * each chapter's text, stored under its book id and chapter name.
 */
public class ChapterCache {

    public static ChapterCache instance;

    /**
     * synchronized so the download thread and the UI thread get the same instance.
     */
    public static synchronized ChapterCache getInstance() {
        if (instance == null) {
            instance = new ChapterCache();
        }
        return instance;
    }

    public final Session session = new Session();

    public Session getSession() {
        return session;
    }

    public void saveChapters(List<BookChapterBean> chapters) {
        // insertOrReplaceInTx writes the whole list in one transaction and replaces rows that have
        // the same key.
        session.getDao().insertOrReplaceInTx(chapters);
    }

    public void saveChapter(String bookId, String chapterName, String content) {
        // INSERT OR REPLACE on the (BOOK_ID, NAME) key overwrites the text when a chapter name is
        // saved again, so two chapters with the same title in one book share one row.
        DownloadDb.getInstance().database.execSQL("INSERT OR REPLACE INTO CHAPTER_CONTENT (BOOK_ID, NAME, CONTENT) VALUES (?, ?, ?)",
                new Object[]{bookId, chapterName, content});
    }

    /**
     * The cached text of a chapter, or null when it has not been saved.
     */
    public String getContent(String bookId, String chapterName) {
        Cursor cursor = DownloadDb.getInstance().database.rawQuery("SELECT CONTENT FROM CHAPTER_CONTENT WHERE BOOK_ID = ? AND NAME = ?",
                new String[]{bookId, chapterName});
        try {
            // moveToFirst is false when nothing matches, which gives null; a row whose CONTENT is
            // NULL also gives null, so it counts as not cached.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            // Closed in finally so the cursor is released even if reading throws.
            cursor.close();
        }
    }

    /**
     * An inner class whose only job is to forward to the chapter DAO of the shared DownloadDb
     * session.
     */
    public class Session {
        public BookChapterBeanDao getDao() {
            return DownloadDb.getInstance().daoSession.getBookChapterBeanDao();
        }
    }
}
