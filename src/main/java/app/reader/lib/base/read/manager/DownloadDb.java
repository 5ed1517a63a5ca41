/*
 * Opens the single writable "reader.db" connection that all cache and download code shares. The
 * DaoSession wraps that same connection, so greenDAO DAOs and the raw SQL in ChapterCache read and
 * write the same tables. The instance is created lazily from the App instance. The first
 * getInstance() call opens the file and, for a new file, creates the chapter-list, download-task
 * and CHAPTER_CONTENT tables.
 */
package app.reader.lib.base.read.manager;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.belvolor.read.app.App;
import com.mp.android.apps.readActivity.bean.BookChapterBeanDao;
import com.mp.android.apps.readActivity.bean.DaoSession;
import com.mp.android.apps.readActivity.bean.DownloadTaskBeanDao;

import org.greenrobot.greendao.database.StandardDatabase;

/**
 * The reader's database ("reader.db"): the chapter lists, the cached chapter texts and the download
 * tasks. getSession().getDao() is the download-task DAO.
 */
public class DownloadDb {

    public static DownloadDb instance;

    /**
     * The first call opens the database on the calling thread, so App.getInstance() must already
     * be set by then.
     */
    public static synchronized DownloadDb getInstance() {
        if (instance == null) {
            instance = new DownloadDb(App.getInstance());
        }
        return instance;
    }

    public final SQLiteDatabase database;
    public final DaoSession daoSession;
    public final Session session = new Session();

    public DownloadDb(Context context) {
        // The application context is used, so the helper does not hold on to a shorter-lived
        // caller context.
        database = new SQLiteOpenHelper(context.getApplicationContext(), "reader.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                StandardDatabase database = new StandardDatabase(db);
                // onCreate runs only for a new database file, so the tables are created with
                // ifNotExists false.
                BookChapterBeanDao.createTable(database, false);
                DownloadTaskBeanDao.createTable(database, false);
                // The composite primary key makes (book, chapter name) unique, and ChapterCache's
                // INSERT OR REPLACE relies on that to overwrite.
                db.execSQL("CREATE TABLE CHAPTER_CONTENT (BOOK_ID TEXT NOT NULL, NAME TEXT NOT NULL, CONTENT TEXT, PRIMARY KEY (BOOK_ID, NAME))");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase();
        // Wraps the same connection rather than opening a second one, so DAO writes and raw SQL
        // see each other's changes.
        daoSession = new DaoSession(new StandardDatabase(database));
    }

    public Session getSession() {
        return session;
    }

    public class Session {
        public DownloadTaskBeanDao getDao() {
            return daoSession.getDownloadTaskBeanDao();
        }
    }
}
