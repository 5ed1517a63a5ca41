/*
 * View contract for one novel: it receives the novel info, the chapter list and an int chapter
 * index to show, two RecyclerAdapters for the suggestion and comment sections, and callbacks for
 * loading, empty, network-error and retry states.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;
import com.belvolor.read.mvp.model.entity.ChapterInfo;
import com.belvolor.read.mvp.model.entity.NovelInfo;

import java.util.List;

import ui.recycler.adapter.base.RecyclerAdapter;

public interface NovelDetailView extends IView {
    void showNovelInfo(NovelInfo novelInfo);
    void showChapterList(List<ChapterInfo> chapters);
    void showChapter(int index);
    void showLoading();
    void hideLoading();
    void showEmpty();
    void showNetworkError();
    void showRetry();
    void showYouMightLike(RecyclerAdapter adapter);
    void showComments(RecyclerAdapter adapter);
}
