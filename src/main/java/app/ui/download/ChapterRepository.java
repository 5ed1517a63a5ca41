package app.ui.download;

import com.mp.android.apps.readActivity.bean.BookChapterBean;

import app.ui.download.model.BookBean;
import app.ui.download.model.BookRequest;
import io.reactivex.Flowable;

import java.util.List;

public class ChapterRepository {

    public static ChapterRepository instance;

    /**
     * Lazily created singleton with double-checked locking. init() runs once, inside the lock.
     */
    public static ChapterRepository getInstance() {
        if (instance == null) {
            synchronized (ChapterRepository.class) {
                if (instance == null) {
                    instance = new ChapterRepository();
                    instance.init();
                }
            }
        }
        return instance;
    }

    public BookChapterApi api;

    public final void init() {

    }

    /**
     * Both methods delegate to api, which must be set before either is called.
     */
    public Flowable<List<BookChapterBean>> getChapters(BookRequest req) {
        return api.getChapters(req);
    }

    public Flowable<BookBean> getBook(String id) {
        return api.getBook(id);
    }
}
