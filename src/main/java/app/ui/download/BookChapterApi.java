/*
 * Source of chapter data as RxJava Flowables: one call returns the chapter list for a book
 * request, the other a single book entry by id.
 */
package app.ui.download;

import com.mp.android.apps.readActivity.bean.BookChapterBean;

import app.reader.lib.base.read.bean.BookBean;
import app.reader.lib.base.read.bean.BookRequest;
import io.reactivex.Flowable;

import java.util.List;

public interface BookChapterApi {

    Flowable<List<BookChapterBean>> getChapters(BookRequest req);

    Flowable<BookBean> getBook(String id);
}
