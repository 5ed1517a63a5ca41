package app.read.mvp.contract;

import com.jess.arms.mvp.IView;

import ui.recycler.adapter.base.RecyclerAdapter;

/**
 * Adds detachSubscription beside attach, plus separate content, empty and error state callbacks.
 */
public interface ChapterView extends IView {
    void attachSubscription(RecyclerAdapter adapter);
    void detachSubscription(RecyclerAdapter adapter);
    void hideLoading();
    void showLoading();
    void showContent();
    void showEmpty();
    void showError();
}
