/*
 * View contract that takes a RecyclerAdapter and switches among loading, content, empty, error and
 * refresh-done states.
 */
package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

public interface SearchView extends IView {
    void attachSubscription(RecyclerAdapter adapter);
    void hideLoading();
    void showLoading();
    void showContent();
    void showEmpty();
    void showError();
    void showRefreshDone();
}
