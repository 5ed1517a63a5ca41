/*
 * Callbacks the download presenter drives: the loaded chapter list, one success per saved chapter,
 * and an error when the first chapter fails.
 */
package app.ui.download;

import com.mp.android.apps.readActivity.bean.BookChapterBean;

import app.ui.download.base.BaseViewContract;

import java.util.List;

public interface DownloadView extends BaseViewContract {

    void showChapters(List<BookChapterBean> chapters);

    void showSuccess();

    void showError();
}
