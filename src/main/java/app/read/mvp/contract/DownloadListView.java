/*
 * Paged list view contract: it takes a RecyclerAdapter, reports load-more end or completion, and
 * switches among content, empty, error and refresh-done states.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

public interface DownloadListView extends IView {
    void setRecyclerAdapter(RecyclerAdapter adapter);
    void loadMoreEnd();
    void loadMoreComplete();
    void showContent();
    void showEmpty();
    void showError();
    void showRefreshDone();
}
