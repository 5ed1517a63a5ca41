/*
 * Adapts the app's Retrofit novel service to the BookChapterApi the download code reads from. Each
 * call gets NovelApi from the repository manager, turns its single Observable response into a
 * buffered Flowable, and maps the entity to reader beans. A response whose isSuccess() is false
 * throws inside map, so subscribers receive it as onError rather than as an empty result.
 */
package app.ui.download;

import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.NovelChapterInfoEntity;
import com.belvolor.read.mvp.model.entity.NovelChapterListEntity;
import com.jess.arms.integration.IRepositoryManager;
import com.mp.android.apps.readActivity.bean.BookChapterBean;

import java.util.ArrayList;
import java.util.List;

import app.read.remote.NovelApi;
import app.reader.lib.base.read.bean.BookBean;
import app.reader.lib.base.read.bean.BookRequest;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

/**
 * BookChapterApi over the app's own chapter calls: novel/getChapterList and novel/getChapterDetail
 * (without buying, isAgree2Buy = 0). getBook takes a chapter id.
 */
public class RemoteBookChapterApi implements BookChapterApi {

    public final IRepositoryManager repositoryManager;

    public RemoteBookChapterApi(IRepositoryManager repositoryManager) {
        this.repositoryManager = repositoryManager;
    }

    @Override
    public Flowable<List<BookChapterBean>> getChapters(BookRequest req) {
        // The requested book id is passed on to toChapters so that every chapter bean gets stamped
        // with it.
        return repositoryManager.obtainRetrofitService(NovelApi.class).getChapterList(req.getBookId())
                .toFlowable(BackpressureStrategy.BUFFER)
                .map(entity -> toChapters(req.getBookId(), entity));
    }

    @Override
    public Flowable<BookBean> getBook(String id) {
        return repositoryManager.obtainRetrofitService(NovelApi.class).getChapterDetail(id, 0)
                .toFlowable(BackpressureStrategy.BUFFER)
                .map(this::toBook);
    }

    public List<BookChapterBean> toChapters(String bookId, NovelChapterListEntity entity) {
        if (!entity.isSuccess()) throw new IllegalStateException("chapter list not available");
        List<BookChapterBean> list = new ArrayList<>();
        // An empty data list gives an empty chapter list, not an error.
        for (ChapterInfo info : entity.data) {
            BookChapterBean b = new BookChapterBean();
            // The chapter id fills id, link and chapterId. Because id is the table's primary key,
            // the same chapter from two fetches maps to one row, and link can be handed straight
            // to getBook.
            b.setId(info.chapterId);
            b.setLink(info.chapterId);
            b.setTitle(info.chapterName);
            b.setChapterId(info.chapterId);
            b.setBookId(bookId);
            // Price and purchase flags are copied as received. Nothing here checks them before
            // content is requested.
            b.price = info.price;
            b.isBuy = info.isBuy;
            b.isNeedBuy = info.isNeedBuy;
            list.add(b);
        }
        return list;
    }

    public BookBean toBook(NovelChapterInfoEntity entity) {
        // Only the chapter name and content are carried into the BookBean.
        if (!entity.isSuccess()) throw new IllegalStateException("chapter not available");
        BookBean b = new BookBean();
        b.setChapterName(entity.data.chapterName);
        b.setContent(entity.data.content);
        return b;
    }
}
