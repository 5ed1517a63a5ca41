/*
 * Lazily created shared holder that forwards chapter-list and book requests to a remote API built
 * from the application's repository manager.
 */
package app.ui.download;

import com.mp.android.apps.readActivity.bean.BookChapterBean;
import com.belvolor.read.app.App;
import com.jess.arms.utils.ArmsUtils;

import app.reader.lib.base.read.bean.BookBean;
import app.reader.lib.base.read.bean.BookRequest;
import io.reactivex.Flowable;

import java.util.List;

public class ChapterRepository {

    public static ChapterRepository instance;

    /**
     * Double-checked creation: init() runs inside the lock right after construction, so the thread
     * that creates the instance gets it with api already set.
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
        api = new RemoteBookChapterApi(ArmsUtils.obtainAppComponentFromContext(App.getInstance()).repositoryManager());

    }

    /**
     * Both calls delegate straight to api, so they depend on init() having run.
     */
    public Flowable<List<BookChapterBean>> getChapters(BookRequest req) {
        return api.getChapters(req);
    }

    public Flowable<BookBean> getBook(String id) {
        return api.getBook(id);
    }
}
