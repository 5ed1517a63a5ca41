package app.read.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.NovelInfo;

import java.util.List;

/**
 * scrollToChapter takes an int position, while showChapterContent takes the ChapterInfo and a
 * selected flag.
 */
public interface ChapterListView extends IView {
    void showNovelHeader(NovelInfo novelInfo);
    void showChapterEntries(List<ChapterInfo> chapters);
    void showChapterRetry();
    void showChapterItem(ChapterInfo chapterInfo);
    void scrollToChapter(int position);
    void showChapterContent(ChapterInfo chapterInfo, boolean selected);
    void hideChapterLoading();
    void showNoNetwork();
    void showNovelEnd();
}
