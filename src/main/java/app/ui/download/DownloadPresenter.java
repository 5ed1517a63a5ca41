/*
 * Presenter contract for the download screen: load a book's chapter list, then download chosen
 * chapters for that book, reporting to a DownloadView.
 */
package app.ui.download;

import app.reader.lib.base.read.page.ChapterDownloadItem;
import app.ui.download.base.BasePresenterContract;
import app.reader.lib.base.read.bean.BookRequest;

import java.util.List;

public interface DownloadPresenter extends BasePresenterContract<DownloadView> {

    void loadChapters(BookRequest req);

    void downloadChapters(String bookId, List<ChapterDownloadItem> chapterIds);
}
