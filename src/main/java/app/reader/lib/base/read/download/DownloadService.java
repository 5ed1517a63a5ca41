/*
 * Downloads a book for offline reading inside a bound service. A client calls download() on the
 * binder, which starts downloadBook on a new thread. downloadBook fetches the chapter list and
 * saves it to ChapterCache. It then creates or reuses the book's task row and fetches each chapter
 * that is not cached yet. After each step it updates the task's downloaded count and notifies
 * observers of MyContentProvider.CONTENT_URI.
 */
package app.reader.lib.base.read.download;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.mp.android.apps.readActivity.bean.BookChapterBean;
import com.mp.android.apps.readActivity.bean.DownloadTaskBeanDao;
import com.mp.android.apps.readActivity.contentprovider.MyContentProvider;

import java.util.List;

import app.reader.lib.base.read.bean.BookRequest;
import app.reader.lib.base.read.bean.DownloadRequest;
import app.reader.lib.base.read.manager.ChapterCache;
import app.reader.lib.base.read.manager.DownloadDb;
import app.reader.lib.base.read.utils.AppLog;
import app.ui.download.ChapterRepository;
import app.ui.download.IDownloadBookInterface;

/**
 * Downloads a whole book for offline reading: fetches its chapter list and every chapter not cached
 * yet, caches them, and keeps the book's task (downloaded / total) in DownloadDb, notifying
 * MyContentProvider.CONTENT_URI after each step.
 */
public class DownloadService extends Service {

    public final IDownloadBookInterface.Stub binder = new IDownloadBookInterface.Stub() {
        @Override
        public void download(DownloadRequest request) {
            // A new thread for every request because downloadBook blocks on the network and the
            // database; two requests for the same book run side by side.
            new Thread(() -> downloadBook(request.getBookId())).start();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void downloadBook(String bookId) {
        try {
            BookRequest book = new BookRequest();
            book.setBookId(bookId);
            // blockingFirst waits for the first chapter list emitted; an error from the repository
            // is thrown here and ends up in the catch.
            List<BookChapterBean> chapters = ChapterRepository.getInstance().getChapters(book).blockingFirst();
            ChapterCache.getInstance().saveChapters(chapters);
            DownloadTaskBeanDao dao = DownloadDb.getInstance().getSession().getDao();
            // Looks up the existing task for this book, so downloading again reuses its row
            // instead of adding one.
            DownloadRequest task = dao.queryBuilder().where(DownloadTaskBeanDao.Properties.BookId.eq(bookId)).build().unique();
            if (task == null) {
                task = new DownloadRequest();
                task.setBookId(bookId);
            }
            task.setTotalCount(chapters.size());
            // Progress restarts at 0 on each run. For example, with 10 chapters of which 4 are
            // cached, the count still goes 1..10 because the loop counts cached chapters too.
            task.setDownloadedCount(0);
            dao.insertOrReplace(task);
            notifyProgress();
            for (BookChapterBean chapter : chapters) {
                // The text is fetched only when the cache has nothing stored under this book id
                // and chapter title.
                if (ChapterCache.getInstance().getContent(bookId, chapter.getTitle()) == null) {
                    String content = ChapterRepository.getInstance().getBook(chapter.getChapterId()).blockingFirst().getContent();
                    ChapterCache.getInstance().saveChapter(bookId, chapter.getTitle(), content);
                }
                // Counted whether the chapter was fetched or already cached, so downloadedCount
                // equals totalCount when the loop finishes.
                task.setDownloadedCount(task.getDownloadedCount() + 1);
                dao.update(task);
                notifyProgress();
            }
        } catch (Exception e) {
            AppLog.error("DownloadService", "download of book " + bookId + " failed: " + e);
        }
    }

    public void notifyProgress() {
        // Tells observers of CONTENT_URI to requery; no data is passed with the change.
        getContentResolver().notifyChange(MyContentProvider.CONTENT_URI, null);
    }
}
