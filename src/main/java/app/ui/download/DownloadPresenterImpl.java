/*
 * Loads a book's chapter list and downloads chosen chapters' contents into the chapter cache,
 * reporting results to the attached view. Loading goes through the repository, normalizes each
 * chapter name and stamps the book id before the view sees the list. Downloading runs one fetch
 * per chapter concurrently, saves each result under its chapter id in list order, and keeps the
 * active Subscription so that starting a new batch or detaching the view cancels the previous one.
 */
package app.ui.download;

import com.mp.android.apps.readActivity.bean.BookChapterBean;

import app.reader.lib.base.read.manager.ChapterCache;
import app.ui.download.utils.ChapterNames;
import app.ui.download.utils.ResponseTransformer;
import app.reader.lib.base.read.page.ChapterDownloadItem;
import app.reader.lib.base.read.bean.BookBean;
import app.reader.lib.base.read.bean.BookRequest;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

public class DownloadPresenterImpl extends RxPresenter<DownloadView> implements DownloadPresenter {

    /**
     * Subscription of the running download batch, captured in onSubscribe; it is not passed to
     * addDisposable, so it is cancelled by hand in detachView and downloadChapters.
     */
    public Subscription disposable;

    @Override
    public void detachView() {
        super.detachView();
        if (disposable != null) disposable.cancel();
    }

    @Override
    public void loadChapters(BookRequest req) {
        Disposable disposable = ChapterRepository.getInstance()
                .getChapters(req)
                .doOnNext(new Consumer<List<BookChapterBean>>() {
                    @Override
                    public void accept(List<BookChapterBean> bookChapterBeans) {
                        // Runs before ResponseTransformer, so the view receives names already
                        // normalized and every chapter tied to the requesting book's id.
                        for (BookChapterBean bookChapterBean : bookChapterBeans) {
                            bookChapterBean.setChapterName(ChapterNames.normalize(bookChapterBean.getChapterName()));
                            bookChapterBean.setBookId(req.getBookId());
                        }
                    }
                })
                .compose(ResponseTransformer::transform)
                .subscribe(bookChapterBeans -> {
                    view.showChapters(bookChapterBeans);
                });

        addDisposable(disposable);
    }

    @Override
    public void downloadChapters(String bookId, List<ChapterDownloadItem> chapters) {
        int size = chapters.size();
        // Cancelling first means only the latest batch can save chapters or call the view.
        if (disposable != null) disposable.cancel();
        List<Flowable<BookBean>> flowables = new ArrayList<>(chapters.size());
        ArrayDeque<String> ids = new ArrayDeque<>(chapters.size());
        for (int i = 0; i < size; i++) {
            ChapterDownloadItem c = chapters.get(i);
            // Each chapter's id is passed to getBook, and ids is filled in the same order as
            // flowables so the two stay aligned.
            flowables.add(ChapterRepository.getInstance().getBook(c.getChapterId()));
            ids.add(c.getChapterId());
        }
        // concatEager subscribes to all fetches at once on the io scheduler and hands their results
        // on in queue order, on the main thread.
        Flowable.concatEager(flowables)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BookBean>() {

                    // Id of the chapter whose content should arrive next; because results come in
                    // source order, ids a, b, c start with a, and after saving a the next poll
                    // gives b.
                    private String nextTime = ids.poll();

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand lets every result be delivered without further
                        // requests.
                        s.request(Long.MAX_VALUE);
                        disposable = s;
                    }

                    @Override
                    public void onNext(BookBean book) {
                        ChapterCache.getInstance()
                                .saveChapter(bookId, nextTime, book.getContent());

                        view.showSuccess();
                        nextTime = ids.poll();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is shown only while nextTime still equals the first chapter's
                        // id, meaning nothing has been saved yet; a failure after a chapter was
                        // saved stays silent.
                        if (chapters.get(0).getChapterId().equals(nextTime))
                            view.showError();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
