/*
 * View contract that takes a RecyclerAdapter and shows or hides loading, plus a done state.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

public interface ChapterDownloadView extends IView {
    void attachSubscription(RecyclerAdapter adapter);
    void hideLoading();
    void showLoading();
    void showDone();
}
